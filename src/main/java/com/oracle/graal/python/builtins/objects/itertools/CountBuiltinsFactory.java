/*
 * Supplies the node factories and specialized node classes behind four unary builtins on PCount
 * objects, which delegate to CountBuiltins' iter, next, reprPos and reducePos. Each factory is a
 * singleton that reports its node class and an empty creation signature, and getFactories hands
 * all four out as one list. Every node class has one specialization, for a PCount receiver,
 * tracked by bit 0 of its state_0_ field. The first call goes through executeAndSpecialize, which
 * creates any cached child, sets that bit and then runs the builtin; later calls take the short
 * path in execute. The repr and reduce nodes also pack the state of several inlined helper nodes
 * into bit ranges of shared int fields, so those ranges must not overlap.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node; the factories share no state with each other.
 */
@GeneratedBy(CountBuiltins.class)
public final class CountBuiltinsFactory {

    /**
     * Builds IterNode instances; the node needs no constructor arguments, so creation always goes
     * through create.
     */
    @GeneratedBy(CountBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<CountBuiltins.IterNode> {

        /**
         * Only instance, since the constructor is private; getInstance returns it and getFactories
         * lists it.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<CountBuiltins.IterNode> getNodeClass() {
            return CountBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One-entry execution signature, the same shape used by all four factories in this
            // class.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single node signature with no parameters, which is why createNode accepts only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public CountBuiltins.IterNode createNode(Object... arguments) {
            // Any other arity fails; for example createNode(x) with one argument throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CountBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CountBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(CountBuiltins.IterNode.class)
        public static final class IterNodeGen extends CountBuiltins.IterNode {

            /**
             * Bit 0 records that the PCount specialization is active; CompilationFinal lets
             * compiled code treat it as a constant, so any change must first leave compiled code.
             */
            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // Fast path only when the bit is set and the argument is really a PCount; a set
                // bit alone is not enough, because a later call may pass another type.
                if ((state_0 & 0b1) != 0 && arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    return CountBuiltins.IterNode.iter(arg0Cast0);
                }
                // The bit is clear or the type did not match, so leave compiled code and
                // invalidate it before executeAndSpecialize changes state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Slow path: re-checks the type, records the specialization and runs it in the same
             * call.
             */
            private Object executeAndSpecialize(Object arg0) {
                int state_0 = this.state_0_;
                if (arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    // The bit is stored before iter runs, so the next call with a PCount takes the
                    // fast path even if iter throws.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return CountBuiltins.IterNode.iter(arg0Cast0);
                }
                // No specialization covers other receivers; for example an int argument ends in
                // UnsupportedSpecializationException naming this node.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    /**
     * Builds NextNode instances with the same empty-signature, singleton layout as the iter
     * factory.
     */
    @GeneratedBy(CountBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<CountBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<CountBuiltins.NextNode> getNodeClass() {
            return CountBuiltins.NextNode.class;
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
        public CountBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CountBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CountBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(CountBuiltins.NextNode.class)
        public static final class NextNodeGen extends CountBuiltins.NextNode {

            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Addition node cached on first specialization and handed to NextNode.next; null until
             * executeAndSpecialize has run once.
             */
            @Node.Child private BinaryArithmetic.AddNode addNode_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    BinaryArithmetic.AddNode addNode__ = this.addNode_;
                    // The bit may be seen before the child is stored, so a null child also drops
                    // to the slow path, which then creates a new one.
                    if (addNode__ != null) {
                        return CountBuiltins.NextNode.next(frame, arg0Cast0, addNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Creates the addition child, publishes it, sets the bit and then delegates to next
             * with the frame.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = this.state_0_;
                if (arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    // insert adopts the new child into this node's tree so it gets a parent before
                    // it is executed.
                    BinaryArithmetic.AddNode addNode__ = this.insert(BinaryArithmetic.AddNode.create());
                    // create is expected never to return null; a null here would break the fast
                    // path's null check, so it fails at once.
                    Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's construction before the field write, so a thread that
                    // reads addNode_ on the fast path never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.addNode_ = addNode__;
                    // The bit is set only after addNode_ is stored, keeping the fast path's
                    // bit-then-child check consistent.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CountBuiltins.NextNode.next(frame, arg0Cast0, addNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    /**
     * Builds ReprNode instances; again one zero-argument signature and one shared factory
     * instance.
     */
    @GeneratedBy(CountBuiltins.ReprNode.class)
    public static final class ReprNodeFactory implements NodeFactory<CountBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<CountBuiltins.ReprNode> getNodeClass() {
            return CountBuiltins.ReprNode.class;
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
        public CountBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CountBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CountBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(CountBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends CountBuiltins.ReprNode {

            /**
             * Updaters for the three int state words; each inlined helper below receives a
             * sub-range of one of them rather than its own field.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Class lookup uses 17 bits of state_0_ starting at bit 1, so bit 0 stays free for
             * this node's own specialization flag, plus one child slot.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            STATE_0_ReprNode_UPDATER.subUpdater(1, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Attribute lookup takes state_0_ bits 18-19 and two child slots, starting right where
             * the class lookup's range ends.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                                            STATE_0_ReprNode_UPDATER.subUpdater(18, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttrNode__field2_", Node.class)));
            /**
             * Repr helper takes 23 bits, bits 0-22 of state_1_, and five child slots; its width is
             * why it lives in a separate word.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class,
                                            STATE_1_ReprNode_UPDATER.subUpdater(0, 23),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class)));
            /**
             * String cast takes state_1_ bits 23-30, filling that word up to bit 30.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                            STATE_1_ReprNode_UPDATER.subUpdater(23, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStringNode__field2_", Node.class)));
            /**
             * Long cast takes state_0_ bits 20-29, after the attribute lookup's range.
             */
            private static final CastToJavaLongExactNode INLINED_CAST_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class,
                                            STATE_0_ReprNode_UPDATER.subUpdater(20, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castLongNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castLongNode__field2_", Node.class)));
            /**
             * Type check needs 24 bits and gets state_2_ bits 0-23 to itself, with three child
             * slots.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_NODE_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                                            STATE_2_ReprNode_UPDATER.subUpdater(0, 24),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field3_", Node.class)));
            /**
             * One-bit branch profile at state_0_ bit 30; with it state_0_ is used from bit 0
             * through bit 30 with no gaps.
             */
            private static final InlinedBranchProfile INLINED_HAS_DEFAULT_STEP_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_ReprNode_UPDATER.subUpdater(30, 1)));

            /**
             * Besides bit 0, written by the inlined helpers through the updaters above; adding a
             * helper means picking a free bit range here or in a new word.
             */
            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Child slots owned by the inlined helpers and reached only through the ReferenceField
             * descriptors; their names must match the strings passed above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castLongNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field3_;
            /**
             * The one ordinary cached child; it is non-null exactly when the specialization has
             * been set up, so it also guards the fast path.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        // This node is the inlining target: the inlined helpers read their state
                        // and children from its fields, so it is passed alongside each of them.
                        Node inliningTarget__ = this;
                        // reprPos gets every helper plus the profile and format node; how they
                        // combine into the text is decided in CountBuiltins.ReprNode.
                        return CountBuiltins.ReprNode.reprPos(frame, arg0Cast0, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_REPR_NODE_, INLINED_CAST_STRING_NODE_,
                                        INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_, simpleTruffleStringFormatNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Declared to return TruffleString because reprPos does, while execute returns it as
             * Object.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state_0 = this.state_0_;
                // Stays null unless the receiver is a PCount; the unsupported case never reaches
                // code that uses it.
                Node inliningTarget__ = null;
                if (arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    inliningTarget__ = this;
                    // The format node is created and inserted once here; later calls reuse it
                    // through the fast path.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as in the next node: fence, then child field, then
                    // state bit.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CountBuiltins.ReprNode.reprPos(frame, arg0Cast0, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_NODE_, INLINED_REPR_NODE_, INLINED_CAST_STRING_NODE_,
                                    INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    /**
     * Builds ReduceNode instances with the same single, empty creation signature.
     */
    @GeneratedBy(CountBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<CountBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<CountBuiltins.ReduceNode> getNodeClass() {
            return CountBuiltins.ReduceNode.class;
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
        public CountBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CountBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CountBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(CountBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends CountBuiltins.ReduceNode {

            /**
             * Reduce needs only two state words; its helpers are fewer and narrower than repr's.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Class lookup again takes state_0_ bits 1-17, keeping bit 0 for the specialization
             * flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            STATE_0_ReduceNode_UPDATER.subUpdater(1, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Long cast takes state_0_ bits 18-27, directly after the class lookup's range.
             */
            private static final CastToJavaLongExactNode INLINED_CAST_LONG_NODE_ = CastToJavaLongExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToJavaLongExactNode.class,
                                            STATE_0_ReduceNode_UPDATER.subUpdater(18, 10),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castLongNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castLongNode__field2_", Node.class)));
            /**
             * Type check takes 24 bits of state_1_ at its start, like in the repr node.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_NODE_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                                            STATE_1_ReduceNode_UPDATER.subUpdater(0, 24),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field3_", Node.class)));
            /**
             * Condition profile is two bits wide, state_0_ bits 28-29, unlike the one-bit branch
             * profile in the repr node.
             */
            private static final InlinedConditionProfile INLINED_HAS_DEFAULT_STEP_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                            STATE_0_ReduceNode_UPDATER.subUpdater(28, 2)));

            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @SuppressWarnings("FieldMayBeFinal")
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castLongNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field3_;
            /**
             * Object factory passed to reducePos; it is the readiness guard on the fast path, as
             * the format node is for repr.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // reducePos takes no frame, so this path never passes the VirtualFrame on.
                        return CountBuiltins.ReduceNode.reducePos(arg0Cast0, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_,
                                        INLINED_HAS_DEFAULT_STEP_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Takes no frame because nothing in the reduce path needs one.
             */
            private Object executeAndSpecialize(Object arg0) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0 instanceof PCount) {
                    PCount arg0Cast0 = (PCount) arg0;
                    inliningTarget__ = this;
                    // Creates the object factory once and adopts it as a child of this node.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set after factory_ is published, so a fast-path reader that sees
                    // the bit finds either the factory or null, never a partial object.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CountBuiltins.ReduceNode.reducePos(arg0Cast0, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_CAST_LONG_NODE_, INLINED_TYPE_CHECK_NODE_, INLINED_HAS_DEFAULT_STEP_,
                                    factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    /**
     * Lists the four singletons in a fixed order: iter, next, repr, reduce; every entry builds a
     * PythonUnaryBuiltinNode subtype.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(CountBuiltinsFactory.IterNodeFactory.getInstance(), CountBuiltinsFactory.NextNodeFactory.getInstance(), CountBuiltinsFactory.ReprNodeFactory.getInstance(),
                        CountBuiltinsFactory.ReduceNodeFactory.getInstance());
    }

}
