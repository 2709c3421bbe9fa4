package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated factory class for the float built-in nodes. This part holds the node factories
 * for negation, floor, ceiling, real, imaginary and as_integer_ratio, with their generated
 * node implementations and cached state.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    /**
     * Factory for float negation. Its node switches between a direct double path and a general
     * path that casts its argument first.
     */
    @GeneratedBy(FloatBuiltins.NegNode.class)
    static final class NegNodeFactory implements NodeFactory<FloatBuiltins.NegNode> {

        /**
         * A single shared factory with no state of its own. Each createNode call still builds a
         * fresh node.
         */
        private static final NegNodeFactory NEG_NODE_FACTORY_INSTANCE = new NegNodeFactory();

        private NegNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.NegNode> getNodeClass() {
            return FloatBuiltins.NegNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature, with no constructor parameters.
            return List.of(
                        List.of());
        }

        /**
         * Only the no-argument form is accepted, matching the single empty signature from
         * getNodeSignatures. Any argument throws IllegalArgumentException.
         */
        @Override
        public FloatBuiltins.NegNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.NegNode> getInstance() {
            return NEG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.NegNode create() {
            return new NegNodeGen();
        }

        @GeneratedBy(FloatBuiltins.NegNode.class)
        static final class NegNodeGen extends FloatBuiltins.NegNode {

            /**
             * The state field is located by its name, so "state_0_" must stay in step with the
             * declared field.
             */
            private static final InlineSupport.StateField STATE_0_NegNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 are this node's own specialization flags, so the inlined cast's 16
             * state bits start at offset 2. Its two reference fields are looked up by name and
             * must match other_cast__field1_ and other_cast__field2_ as declared.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, NegNodeGen.STATE_0_NegNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            // bit 0: doDouble active, bit 1: doOther active, bits 2..17: inlined cast state
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private NegNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet. That case, and a non-Double
                // argument while only doDouble is active, both fall through to the slow path.
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && arg0Value instanceof Double) {
                        double arg0Value_ = (Double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before it
                // changes. The slow path then picks a specialization and records it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // doDouble is only added while doOther is inactive, so the two flags are never
                // both set and the fast path in execute can only widen, never narrow.
                if ((state_0 & 0b10) == 0 /* is-not-active doOther */ && (arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    state_0 |= 0b1 /* add-active doDouble */;
                    // The new state is stored before doDouble runs, so the next execute already
                    // takes the fast path even if this call throws.
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Switching to doOther clears the doDouble bit, so after one non-Double argument
                // every later call, Double or not, goes through doOther. The node never returns to
                // doDouble on its own.
                state_0 &= ~0b1 /* remove-active doDouble */;
                state_0 |= 0b10 /* add-active doOther */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }
        }


    }

    /**
     * Factory for floor. Its node has a single unguarded path.
     */
    @GeneratedBy(FloatBuiltins.FloorNode.class)
    static final class FloorNodeFactory implements NodeFactory<FloatBuiltins.FloorNode> {

        private static final FloorNodeFactory FLOOR_NODE_FACTORY_INSTANCE = new FloorNodeFactory();

        private FloorNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FloorNode> getNodeClass() {
            return FloatBuiltins.FloorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.FloorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.FloorNode> getInstance() {
            return FLOOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FloorNode create() {
            return new FloorNodeGen();
        }

        @GeneratedBy(FloatBuiltins.FloorNode.class)
        static final class FloorNodeGen extends FloatBuiltins.FloorNode {

            private static final InlineSupport.StateField STATE_0_FloorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * FloorNodeGen has no specialization flags of its own. The cast therefore uses bits
             * 0..15 of state_0_ and the long conversion bits 16..19.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;

            private FloorNodeGen() {
            }

            /**
             * There are no guards and no specialization here. Every argument goes straight to
             * floor, which does its own cast and conversion.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Inlined nodes keep their state in this node's fields, so this node is passed as
                // the target they read and write through.
                Node inliningTarget__ = this;
                return FloatBuiltins.FloorNode.floor(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
        }


    }

    /**
     * Factory for ceil, laid out like FloorNodeFactory, with the same bit split between the cast
     * and the long conversion.
     */
    @GeneratedBy(FloatBuiltins.CeilNode.class)
    static final class CeilNodeFactory implements NodeFactory<FloatBuiltins.CeilNode> {

        private static final CeilNodeFactory CEIL_NODE_FACTORY_INSTANCE = new CeilNodeFactory();

        private CeilNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.CeilNode> getNodeClass() {
            return FloatBuiltins.CeilNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.CeilNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.CeilNode> getInstance() {
            return CEIL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.CeilNode create() {
            return new CeilNodeGen();
        }

        @GeneratedBy(FloatBuiltins.CeilNode.class)
        static final class CeilNodeGen extends FloatBuiltins.CeilNode {

            private static final InlineSupport.StateField STATE_0_CeilNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;

            private CeilNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.CeilNode.ceil(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
        }


    }

    /**
     * Factory for real. Its node uses the same doDouble/doOther switching as NegNodeGen, including
     * the one-way move to doOther.
     */
    @GeneratedBy(FloatBuiltins.RealNode.class)
    static final class RealNodeFactory implements NodeFactory<FloatBuiltins.RealNode> {

        private static final RealNodeFactory REAL_NODE_FACTORY_INSTANCE = new RealNodeFactory();

        private RealNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.RealNode> getNodeClass() {
            return FloatBuiltins.RealNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.RealNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.RealNode> getInstance() {
            return REAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.RealNode create() {
            return new RealNodeGen();
        }

        @GeneratedBy(FloatBuiltins.RealNode.class)
        static final class RealNodeGen extends FloatBuiltins.RealNode {

            private static final InlineSupport.StateField STATE_0_RealNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, RealNodeGen.STATE_0_RealNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            // bit 0: doDouble active, bit 1: doOther active, bits 2..17: inlined cast state
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private RealNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && arg0Value instanceof Double) {
                        double arg0Value_ = (Double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther */ && (arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    state_0 |= 0b1 /* add-active doDouble */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                state_0 &= ~0b1 /* remove-active doDouble */;
                state_0 |= 0b10 /* add-active doOther */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }
        }


    }

    @GeneratedBy(FloatBuiltins.ImagNode.class)
    static final class ImagNodeFactory implements NodeFactory<FloatBuiltins.ImagNode> {

        private static final ImagNodeFactory IMAG_NODE_FACTORY_INSTANCE = new ImagNodeFactory();

        private ImagNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ImagNode> getNodeClass() {
            return FloatBuiltins.ImagNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.ImagNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.ImagNode> getInstance() {
            return IMAG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ImagNode create() {
            return new ImagNodeGen();
        }

        /**
         * Holds no state and no child nodes, so there is nothing to specialize and execute
         * delegates directly.
         */
        @GeneratedBy(FloatBuiltins.ImagNode.class)
        static final class ImagNodeGen extends FloatBuiltins.ImagNode {

            private ImagNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return FloatBuiltins.ImagNode.get(arg0Value);
            }

        }

    }

    /**
     * Factory for as_integer_ratio. Its node caches a PythonObjectFactory and profiles NaN and
     * infinity inputs.
     */
    @GeneratedBy(FloatBuiltins.AsIntegerRatio.class)
    static final class AsIntegerRatioFactory implements NodeFactory<FloatBuiltins.AsIntegerRatio> {

        private static final AsIntegerRatioFactory AS_INTEGER_RATIO_FACTORY_INSTANCE = new AsIntegerRatioFactory();

        private AsIntegerRatioFactory() {
        }

        @Override
        public Class<FloatBuiltins.AsIntegerRatio> getNodeClass() {
            return FloatBuiltins.AsIntegerRatio.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.AsIntegerRatio createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.AsIntegerRatio> getInstance() {
            return AS_INTEGER_RATIO_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.AsIntegerRatio create() {
            return new AsIntegerRatioNodeGen();
        }

        @GeneratedBy(FloatBuiltins.AsIntegerRatio.class)
        static final class AsIntegerRatioNodeGen extends FloatBuiltins.AsIntegerRatio {

            private static final InlineSupport.StateField STATE_0_AsIntegerRatio_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 holds the get specialization, so the inlined cast starts at bit 1 and takes 16
             * bits (1..16). The NaN profile takes 17..18, the infinity profile 19..20 and the
             * raise node bit 21. Ranges must not overlap, or one inlined node would corrupt
             * another's state, and all of them must fit in the 32-bit int.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * Each condition profile needs two state bits, one for each branch seen.
             */
            private static final InlinedConditionProfile INLINED_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(17, 2)));
            private static final InlinedConditionProfile INLINED_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(19, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            /**
             * The factory is a normal child rather than an inlined one. Its null value marks the
             * get specialization as not yet initialized.
             */
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private AsIntegerRatioNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 is the only flag this node owns. It is set once, on the first call, and
                // never cleared here.
                if ((state_0 & 0b1) != 0 /* is-active get */) {
                    PythonObjectFactory factory__ = factory_;
                    // Both the state bit and the cached factory are checked. If bit 0 is set but
                    // factory_ still reads null, execution falls back to executeAndSpecialize
                    // instead of passing null to get.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return FloatBuiltins.AsIntegerRatio.get(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_NAN_PROFILE_, INLINED_INF_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PTuple executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new factory as a child of this node before it is cached.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                // execute treats a null factory_ as not yet initialized, so a null here would look
                // like an uncached state. The @NeverDefault contract makes such a null fail at
                // once instead.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // publish the inserted factory only after its construction is visible
                VarHandle.storeStoreFence();
                // factory_ is written before the state bit is set, so any reader that sees bit 0
                // set also finds the factory field written.
                factory_ = factory__;
                state_0 |= 0b1 /* add-active get */;
                state_0_ = state_0;
                return FloatBuiltins.AsIntegerRatio.get(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_NAN_PROFILE_, INLINED_INF_PROFILE_, factory__, INLINED_RAISE_NODE_);
            }
        }


    }
}
