/*
 * Builds the Truffle nodes behind five builtin operations on PRandom objects: seeding, setting
 * state, getting state, drawing a double, and drawing a requested number of random bits. Each
 * factory is a singleton NodeFactory whose createNode checks the argument shape and hands off to a
 * static create that builds the node subclass. Each node keeps an int bitset, state_0_, that
 * records which cases it has already met. execute tries only those enabled cases on a fast path;
 * otherwise it leaves compiled code and calls executeAndSpecialize, which picks the first matching
 * case in a fixed order, sets its bit and runs it. Cached helper nodes are inserted and published
 * behind a store-store fence before their state bit is set.
 */
package com.oracle.graal.python.builtins.objects.random;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNode;
import com.oracle.graal.python.nodes.util.CastToJavaUnsignedLongNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(RandomBuiltins.class)
public final class RandomBuiltinsFactory {

    /**
     * Returns the five factories in a fixed order (seed, setstate, getstate, random, getrandbits)
     * as an immutable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SeedNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), GetStateNodeFactory.getInstance(), RandomNodeFactory.getInstance(), GetRandBitsNodeFactory.getInstance());
    }

    @GeneratedBy(RandomBuiltins.SeedNode.class)
    public static final class SeedNodeFactory implements NodeFactory<RandomBuiltins.SeedNode> {

        private SeedNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.SeedNode> getNodeClass() {
            return RandomBuiltins.SeedNode.class;
        }

        @Override
        public RandomBuiltins.SeedNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be a ReadArgumentNode array or null. A null
            // passes through the cast and gives a node whose reader children are null. Any other
            // shape throws, for example createNode() with no arguments, or createNode(a, b) with
            // two arguments.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers are declared: the receiver and the seed value, matching
            // arguments0_ and arguments1_ in SeedNodeGen.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * A single shared instance is handed out by getInstance; the private constructor prevents
         * any other instance.
         */
        private static final SeedNodeFactory SEED_NODE_FACTORY_INSTANCE = new SeedNodeFactory();

        public static NodeFactory<RandomBuiltins.SeedNode> getInstance() {
            return SEED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.SeedNode create(ReadArgumentNode[] arguments) {
            // Always returns a new node, never null, as the NeverDefault marker promises to
            // cached-value users.
            return new SeedNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.SeedNode.class)
        public static final class SeedNodeGen extends RandomBuiltins.SeedNode {

            /**
             * Reader for the receiver; evaluated on every execute before any case is chosen.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Holds the inlined hash node's state for the generic case; it stays null until the
             * generic case is first specialized.
             */
            @Child private SeedGenericData seedGeneric_cache;

            /**
             * Bits 0 to 3 enable seedNone, seedLong, seedBigInteger and seedGeneric in that order;
             * bits 4 to 6 hold the implicit-long type code recorded for seedLong.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Gives atomic-style access to the private int seedGeneric_state_0_ inside
             * SeedGenericData, using that class's own lookup so the private field can be reached.
             */
            private static final InlineSupport.StateField SEED_GENERIC__SEED_NODE_SEED_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(SeedGenericData.lookup(), "seedGeneric_state_0_");
            /**
             * The inlined hash node takes bits 0 to 14 of SeedGenericData's state field and its
             * four reference fields, so every call must pass a SeedGenericData instance as the
             * node that owns these fields.
             */
            private static final PyObjectHashNode INLINED_SEED_GENERIC_HASH_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, SEED_GENERIC__SEED_NODE_SEED_GENERIC_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(SeedGenericData.lookup(), "seedGeneric_hash__field1_", Node.class), InlineSupport.ReferenceField.create(SeedGenericData.lookup(), "seedGeneric_hash__field2_", Node.class), InlineSupport.ReferenceField.create(SeedGenericData.lookup(), "seedGeneric_hash__field3_", Node.class), InlineSupport.ReferenceField.create(SeedGenericData.lookup(), "seedGeneric_hash__field4_", Node.class)));

            private SeedNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries in a short or null array leave the matching child null instead
                // of throwing here.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Read once into a local so that every check in this call sees the same snapshot,
                // even if specialization changes the field meanwhile.
                int state_0 = state_0_;
                // Both arguments are evaluated up front, so each reader runs exactly once per call
                // whichever case matches.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // One mask test covers all four seed cases; when none is enabled, or the receiver
                // is not a PRandom, control goes straight to specialization.
                if ((state_0 & 0b1111) != 0 /* is-state_0 seedNone || seedLong || seedBigInteger || seedGeneric */ && arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    if ((state_0 & 0b1) != 0 /* is-state_0 seedNone */ && arguments1Value_ instanceof PNone) {
                        PNone arguments1Value = (PNone) arguments1Value_;
                        return seedNone(arguments0Value, arguments1Value);
                    }
                    // The fast path accepts only the source types whose codes are already stored
                    // in bits 4 to 6; a value of a type not yet seen fails here and is added
                    // through executeAndSpecialize.
                    if ((state_0 & 0b10) != 0 /* is-state_0 seedLong */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b1110000) >>> 4 /* extract-implicit-state_0 seedLong */, arguments1Value_))) {
                        long arguments1Value = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b1110000) >>> 4 /* extract-implicit-state_0 seedLong */, arguments1Value_);
                        return RandomBuiltins.SeedNode.seedLong(arguments0Value, arguments1Value);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 seedBigInteger */ && arguments1Value_ instanceof PInt) {
                        PInt arguments1Value = (PInt) arguments1Value_;
                        return RandomBuiltins.SeedNode.seedBigInteger(arguments0Value, arguments1Value);
                    }
                    // Mirrors the slow-path guard. None and integer-like values belong to earlier
                    // cases, so the generic case takes only the rest, and only after its data node
                    // exists.
                    if ((state_0 & 0b1000) != 0 /* is-state_0 seedGeneric */ && (seedGeneric_cache) != null && (!PGuards.canBeInteger(arguments1Value_)) && (!PGuards.isPNone(arguments1Value_))) {
                        SeedGenericData seedGenericData__ = this.seedGeneric_cache;
                        // Re-checked on the local copy so the value passed on cannot be a null
                        // read between the field test and its use.
                        if (seedGenericData__ != null) {
                            // The data node itself serves as the inlining target, because the
                            // inlined hash node's fields live inside it.
                            Node seedGeneric_hashNodeuncached_initializer0_ = (seedGenericData__);
                            return RandomBuiltins.SeedNode.seedGeneric(frameValue, arguments0Value, arguments1Value_, seedGeneric_hashNodeuncached_initializer0_, INLINED_SEED_GENERIC_HASH_);
                        }
                    }
                }
                // Any fall-through means the state bits are about to change, so compiled code
                // built on the old bits is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Cases are tried in the order None, implicit long, PInt, generic; the first match
             * wins and enables its bit. For example, a Python int small enough for a long enables
             * seedLong, not seedBigInteger.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value_, Object arguments1Value_) {
                int state_0 = state_0_;
                if (arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    if (arguments1Value_ instanceof PNone) {
                        PNone arguments1Value = (PNone) arguments1Value_;
                        state_0 = state_0 | 0b1; /* add-state_0 seedNone */
                        this.state_0_ = state_0;
                        return seedNone(arguments0Value, arguments1Value);
                    }
                    int arguments1Value_cast2_;
                    // A nonzero return is the type code for an accepted implicit-long conversion;
                    // zero means the value cannot be read as a long.
                    if ((arguments1Value_cast2_ = PythonArithmeticTypesGen.specializeImplicitLong(arguments1Value_)) != 0 /* is-implicit-state_0 seedLong */) {
                        long arguments1Value = PythonArithmeticTypesGen.asImplicitLong(arguments1Value_cast2_, arguments1Value_);
                        // The code is ORed into bits 4 to 6, so types seen earlier stay accepted.
                        // For example, code 1 becomes 0b0010000 in the state.
                        state_0 = state_0 | (arguments1Value_cast2_ << 4) /* set-implicit-state_0 seedLong */;
                        state_0 = state_0 | 0b10; /* add-state_0 seedLong */
                        this.state_0_ = state_0;
                        return RandomBuiltins.SeedNode.seedLong(arguments0Value, arguments1Value);
                    }
                    // Reached only when the implicit-long check returned zero for this value.
                    if (arguments1Value_ instanceof PInt) {
                        PInt arguments1Value = (PInt) arguments1Value_;
                        state_0 = state_0 | 0b100; /* add-state_0 seedBigInteger */
                        this.state_0_ = state_0;
                        return RandomBuiltins.SeedNode.seedBigInteger(arguments0Value, arguments1Value);
                    }
                    Node seedGeneric_hashNodeuncached_initializer0_ = null;
                    if ((!PGuards.canBeInteger(arguments1Value_)) && (!PGuards.isPNone(arguments1Value_))) {
                        // insert adopts the new data node into this node's tree before it is used
                        // as an inlining target.
                        SeedGenericData seedGenericData__ = this.insert((new SeedGenericData()));
                        seedGeneric_hashNodeuncached_initializer0_ = (seedGenericData__);
                        // The fence orders the data node's construction before the store that
                        // publishes it, so a thread that sees the cache reference sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.seedGeneric_cache = seedGenericData__;
                        state_0 = state_0 | 0b1000; /* add-state_0 seedGeneric */
                        this.state_0_ = state_0;
                        return RandomBuiltins.SeedNode.seedGeneric(frameValue, arguments0Value, arguments1Value_, seedGeneric_hashNodeuncached_initializer0_, INLINED_SEED_GENERIC_HASH_);
                    }
                }
                // Reached when the receiver is not a PRandom, or when the seed value matches none
                // of the four guards.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value_, arguments1Value_);
            }

            /**
             * Holds the per-node storage for the inlined hash node used by seedGeneric; replacing
             * it is denied because the inlined node's fields are reached by direct field access.
             */
            @GeneratedBy(RandomBuiltins.SeedNode.class)
            @DenyReplace
            private static final class SeedGenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 14 of this field belong to the inlined hash node, as set up by the
                 * subUpdater(0, 15) call.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seedGeneric_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node seedGeneric_hash__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node seedGeneric_hash__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node seedGeneric_hash__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node seedGeneric_hash__field4_;

                SeedGenericData() {
                }

                /**
                 * Gives the field accessors access to this class's private fields; the lookup must
                 * come from this class for that access to work.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    @GeneratedBy(RandomBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<RandomBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.SetStateNode> getNodeClass() {
            return RandomBuiltins.SetStateNode.class;
        }

        @Override
        public RandomBuiltins.SetStateNode createNode(Object... arguments) {
            // Same shape rule as the other factories: one ReadArgumentNode array or null,
            // otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Singleton handed out by getInstance.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        public static NodeFactory<RandomBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.SetStateNode create(ReadArgumentNode[] arguments) {
            return new SetStateNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends RandomBuiltins.SetStateNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Raise node for the fallback case; it is set only once the fallback has been
             * specialized, and the fast path tests it for null.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            /**
             * Bit 0 enables setstate and bit 1 enables the fallback; bits 2 to 8 belong to the
             * inlined cast node and bit 9 to the lazy raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bits 0 to 30 of this field belong to the inlined GetObjectArrayNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * The object-array node's first slot is a plain Object reference that is fixed for
             * compilation, not a child node; its other three slots are children.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setstate_getObjectArrayNode__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_getObjectArrayNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_castNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setstate_raiseNode__field1_;

            /**
             * Each accessor is built from this class's lookup, because the fields it reaches are
             * private to this class.
             */
            private static final InlineSupport.StateField STATE_1_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The object-array node has state_1_ to itself, as shown by subUpdater(0, 31).
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SETSTATE_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_1_SetStateNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_getObjectArrayNode__field4_", Node.class)));
            /**
             * The cast node takes 7 bits starting at bit 2 of state_0_; together with the raise
             * node at bit 9, it shares state_0_ with the specialization bits 0 and 1 without
             * overlap.
             */
            private static final CastToJavaUnsignedLongNode INLINED_SETSTATE_CAST_NODE_ = CastToJavaUnsignedLongNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaUnsignedLongNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_castNode__field1_", Node.class)));
            /**
             * The raise node is the lazy variant and is handed to setstate together with this node
             * as its inlining target.
             */
            private static final PRaiseNode.Lazy INLINED_SETSTATE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setstate_raiseNode__field1_", Node.class)));

            private SetStateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            // The fallback applies unless the (PRandom, PTuple) specialization is not yet active and matches.
            private boolean fallbackGuard(int state_0, Object arguments0Value, Object arguments1Value) {
                // For example, with state_0 equal to 0b10 (only the fallback enabled) and a
                // (PRandom, PTuple) pair, this returns false, so the pair goes to specialization
                // and enables setstate, instead of being handled by the fallback.
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PRandom && arguments1Value instanceof PTuple) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // A single test for either case; with neither enabled, control goes straight to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-state_0 setstate || setstate_fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 setstate */ && arguments0Value_ instanceof PRandom) {
                        PRandom arguments0Value = (PRandom) arguments0Value_;
                        if (arguments1Value_ instanceof PTuple) {
                            PTuple arguments1Value = (PTuple) arguments1Value_;
                            // Inlined nodes keep their state in this node's fields, so this node
                            // is passed as their target.
                            Node inliningTarget = this;
                            return setstate(arguments0Value, arguments1Value, inliningTarget, INLINED_SETSTATE_GET_OBJECT_ARRAY_NODE_, INLINED_SETSTATE_CAST_NODE_, INLINED_SETSTATE_RAISE_NODE_);
                        }
                    }
                    {
                        PRaiseNode raise;
                        // Tried only when setstate did not match or is not enabled; the raise node
                        // read must be non-null, because it is published only together with bit 1.
                        if ((state_0 & 0b10) != 0 /* is-state_0 setstate_fallback */ && (raise = this.fallback_raiseNode_) != null) {
                            // Once setstate is enabled the guard always passes, because a matching
                            // pair has already been taken by the branch above.
                            if (fallbackGuard(state_0, arguments0Value_, arguments1Value_)) {
                                return setstate(arguments0Value_, arguments1Value_, raise);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Has no failing branch: a (PRandom, PTuple) pair enables setstate, and every other
             * input enables the fallback.
             */
            private Object executeAndSpecialize(Object arguments0Value_, Object arguments1Value_) {
                int state_0 = state_0_;
                // Stays null unless the setstate case is chosen; the fallback passes a raise node
                // instead.
                Node inliningTarget = null;
                if (arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    if (arguments1Value_ instanceof PTuple) {
                    PTuple arguments1Value = (PTuple) arguments1Value_;
                        inliningTarget = this;
                        state_0 = state_0 | 0b1; /* add-state_0 setstate */
                        this.state_0_ = state_0;
                        return setstate(arguments0Value, arguments1Value, inliningTarget, INLINED_SETSTATE_GET_OBJECT_ARRAY_NODE_, INLINED_SETSTATE_CAST_NODE_, INLINED_SETSTATE_RAISE_NODE_);
                    }
                }
                // insert adopts the new raise node into this node's tree; requireNonNull enforces
                // that a cache initializer never produces null.
                PRaiseNode raise = (PRaiseNode) this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raise, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the raise node after its construction; the fast path relies on seeing
                // either null or a complete node.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raise;
                state_0 = state_0 | 0b10; /* add-state_0 setstate_fallback */
                this.state_0_ = state_0;
                return setstate(arguments0Value_, arguments1Value_, raise);
            }

        }

    }

    @GeneratedBy(RandomBuiltins.GetStateNode.class)
    public static final class GetStateNodeFactory implements NodeFactory<RandomBuiltins.GetStateNode> {

        private GetStateNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.GetStateNode> getNodeClass() {
            return RandomBuiltins.GetStateNode.class;
        }

        @Override
        public RandomBuiltins.GetStateNode createNode(Object... arguments) {
            // One ReadArgumentNode array or null is accepted; anything else throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only the receiver is read; getstate takes no further arguments.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        public static NodeFactory<RandomBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.GetStateNode create(ReadArgumentNode[] arguments) {
            return new GetStateNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.GetStateNode.class)
        public static final class GetStateNodeGen extends RandomBuiltins.GetStateNode {

            @Child private ReadArgumentNode arguments0_;
            /**
             * Object factory used by getstate to build the result tuple; it is created on first
             * specialization.
             */
            @Child private PythonObjectFactory factory_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetStateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // A single case exists, so any nonzero state means getstate is enabled.
                if (state_0 != 0 /* is-state_0 getstate */ && arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    PythonObjectFactory factory = this.factory_;
                    // Read into a local and null-checked so that a call racing with specialization
                    // falls back to the slow path instead of using an unset factory.
                    if (factory != null) {
                        return getstate(arguments0Value, factory);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private PTuple executeAndSpecialize(Object arguments0Value_) {
                int state_0 = state_0_;
                if (arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    // Each node gets its own factory instance, adopted into the tree before it is
                    // used.
                    PythonObjectFactory factory = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before the store that lets the fast path
                    // see it.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory;
                    state_0 = state_0 | 0b1; /* add-state_0 getstate */
                    this.state_0_ = state_0;
                    return getstate(arguments0Value, factory);
                }
                // Thrown for any receiver that is not a PRandom.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value_);
            }

        }

    }

    @GeneratedBy(RandomBuiltins.RandomNode.class)
    public static final class RandomNodeFactory implements NodeFactory<RandomBuiltins.RandomNode> {

        private RandomNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.RandomNode> getNodeClass() {
            return RandomBuiltins.RandomNode.class;
        }

        @Override
        public RandomBuiltins.RandomNode createNode(Object... arguments) {
            // One ReadArgumentNode array or null is accepted; anything else throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        private static final RandomNodeFactory RANDOM_NODE_FACTORY_INSTANCE = new RandomNodeFactory();

        public static NodeFactory<RandomBuiltins.RandomNode> getInstance() {
            return RANDOM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.RandomNode create(ReadArgumentNode[] arguments) {
            return new RandomNodeGen(arguments);
        }

        @GeneratedBy(RandomBuiltins.RandomNode.class)
        public static final class RandomNodeGen extends RandomBuiltins.RandomNode {

            @Child private ReadArgumentNode arguments0_;

            /**
             * Only bit 0 is used, enabling the single random case.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private RandomNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // No cached values are needed, so once the bit is set any PRandom receiver takes
                // the fast path.
                if (state_0 != 0 /* is-state_0 random */ && arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    return random(arguments0Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * The double result is boxed when execute returns it as an Object.
             */
            private double executeAndSpecialize(Object arguments0Value_) {
                int state_0 = state_0_;
                if (arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    state_0 = state_0 | 0b1; /* add-state_0 random */
                    this.state_0_ = state_0;
                    return random(arguments0Value);
                }
                // Thrown for any receiver that is not a PRandom.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value_);
            }

        }

    }

    @GeneratedBy(RandomBuiltins.GetRandBitsNode.class)
    public static final class GetRandBitsNodeFactory implements NodeFactory<RandomBuiltins.GetRandBitsNode> {

        private GetRandBitsNodeFactory() {
        }

        @Override
        public Class<RandomBuiltins.GetRandBitsNode> getNodeClass() {
            return RandomBuiltins.GetRandBitsNode.class;
        }

        @Override
        public RandomBuiltins.GetRandBitsNode createNode(Object... arguments) {
            // Takes no creation arguments, because the argument values reach executeWithoutClinic
            // directly instead of through reader children.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries are declared for the receiver and the bit count, without any
            // reader type.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one accepted creation signature is empty, matching create().
            return List.of(List.of());
        }

        private static final GetRandBitsNodeFactory GET_RAND_BITS_NODE_FACTORY_INSTANCE = new GetRandBitsNodeFactory();

        public static NodeFactory<RandomBuiltins.GetRandBitsNode> getInstance() {
            return GET_RAND_BITS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RandomBuiltins.GetRandBitsNode create() {
            return new GetRandBitsNodeGen();
        }

        @GeneratedBy(RandomBuiltins.GetRandBitsNode.class)
        public static final class GetRandBitsNodeGen extends RandomBuiltins.GetRandBitsNode {

            /**
             * Raise node for the negative case; it is set only when that case is first
             * specialized.
             */
            @Child private PRaiseNode negative_raiseNode_;

            /**
             * Bits 0 to 5 enable negative, zero, genInt, gen32Bits, genLong and genBigInteger in
             * that order.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRandBitsNodeGen() {
            }

            /**
             * Receives the already evaluated receiver and bit count, so there are no reader
             * children to run.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arguments0Value_, Object arguments1Value_) {
                int state_0 = state_0_;
                // The six guards split every int value into disjoint ranges: below 0, 0, 1 to 31,
                // 32, 33 to 63, and 64 or more. For example, 40 goes to genLong and 64 to
                // genBigInteger.
                if (state_0 != 0 /* is-state_0 negative || zero || genInt || gen32Bits || genLong || genBigInteger */ && arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    // Only a boxed Integer count is handled; any other count type falls to
                    // executeAndSpecialize, which also requires an Integer.
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value = (int) arguments1Value_;
                        {
                            PRaiseNode raise;
                            // The negative case needs its cached raise node, which must have been
                            // published before the bit could be seen.
                            if ((state_0 & 0b1) != 0 /* is-state_0 negative */ && (raise = this.negative_raiseNode_) != null) {
                                if (arguments1Value < 0) {
                                    return negative(arguments0Value, arguments1Value, raise);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-state_0 zero */ && arguments1Value == 0) {
                            return zero(arguments0Value, arguments1Value);
                        }
                        // 31 is the upper bound here because 32, 33 to 63, and 64 or more each
                        // have their own cases below.
                        if ((state_0 & 0b100) != 0 /* is-state_0 genInt */ && arguments1Value >= 1 && arguments1Value <= 31) {
                            return genInt(arguments0Value, arguments1Value);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-state_0 gen32Bits */ && arguments1Value == 32) {
                            return gen32Bits(arguments0Value, arguments1Value);
                        }
                        if ((state_0 & 0b10000) != 0 /* is-state_0 genLong */ && arguments1Value >= 33 && arguments1Value <= 63) {
                            return genLong(arguments0Value, arguments1Value);
                        }
                        if ((state_0 & 0b100000) != 0 /* is-state_0 genBigInteger */ && arguments1Value >= 64) {
                            return genBigInteger(arguments0Value, arguments1Value);
                        }
                    }
                }
                // A count in a range whose bit is not yet set also ends up here; for example, a
                // first call with 70 after earlier calls with 8 adds genBigInteger.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Checks the ranges in the same order as the fast path and enables only the first one
             * that matches, so each call adds at most one bit.
             */
            private Object executeAndSpecialize(Object arguments0Value_, Object arguments1Value_) {
                int state_0 = state_0_;
                if (arguments0Value_ instanceof PRandom) {
                    PRandom arguments0Value = (PRandom) arguments0Value_;
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value = (int) arguments1Value_;
                        if (arguments1Value < 0) {
                            // The raise node is created only when a negative count is first seen,
                            // then adopted into the tree and null-checked.
                            PRaiseNode raise = (PRaiseNode) this.insert((PRaiseNode.create()));
                            Objects.requireNonNull(raise, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes the raise node after its construction, before the negative
                            // bit is set.
                            VarHandle.storeStoreFence();
                            this.negative_raiseNode_ = raise;
                            state_0 = state_0 | 0b1; /* add-state_0 negative */
                            this.state_0_ = state_0;
                            return negative(arguments0Value, arguments1Value, raise);
                        }
                        if (arguments1Value == 0) {
                            state_0 = state_0 | 0b10; /* add-state_0 zero */
                            this.state_0_ = state_0;
                            return zero(arguments0Value, arguments1Value);
                        }
                        if (arguments1Value >= 1 && arguments1Value <= 31) {
                            state_0 = state_0 | 0b100; /* add-state_0 genInt */
                            this.state_0_ = state_0;
                            return genInt(arguments0Value, arguments1Value);
                        }
                        if (arguments1Value == 32) {
                            state_0 = state_0 | 0b1000; /* add-state_0 gen32Bits */
                            this.state_0_ = state_0;
                            return gen32Bits(arguments0Value, arguments1Value);
                        }
                        if (arguments1Value >= 33 && arguments1Value <= 63) {
                            state_0 = state_0 | 0b10000; /* add-state_0 genLong */
                            this.state_0_ = state_0;
                            return genLong(arguments0Value, arguments1Value);
                        }
                        if (arguments1Value >= 64) {
                            state_0 = state_0 | 0b100000; /* add-state_0 genBigInteger */
                            this.state_0_ = state_0;
                            return genBigInteger(arguments0Value, arguments1Value);
                        }
                    }
                }
                // Reached when the receiver is not a PRandom or the count is not an Integer; no
                // child nodes are named because this node has none.
                throw new UnsupportedSpecializationException(this, null, arguments0Value_, arguments1Value_);
            }

        }

    }

}
