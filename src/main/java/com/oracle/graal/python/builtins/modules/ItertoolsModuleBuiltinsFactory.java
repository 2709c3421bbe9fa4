/*
 * Supplies the factories that build the executable nodes behind the itertools builtins: one nested
 * factory per builtin, each a singleton that makes nodes specialized through the Truffle DSL, with
 * getFactories gathering the singletons into one list. Every node follows the same path: its
 * execute method tests bits in a CompilationFinal state int and, when an active specialization's
 * cached children are present and its guards hold, calls the matching static method of the parent
 * builtin class. Otherwise it leaves compiled code through transferToInterpreterAndInvalidate, and
 * executeAndSpecialize creates the cached children, publishes them behind a store-store fence,
 * sets the bit and calls the same method. Inlined helper nodes keep their state in sub-ranges of
 * these ints, so slices within one int must never overlap.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.itertools.PCompress;
import com.oracle.graal.python.builtins.objects.itertools.PPairwise;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.LoopConditionProfile;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.PCycle;
import com.oracle.graal.python.builtins.objects.itertools.PDropwhile;
import com.oracle.graal.python.builtins.objects.itertools.PFilterfalse;
import com.oracle.graal.python.builtins.objects.itertools.PGroupBy;
import com.oracle.graal.python.builtins.objects.itertools.PGrouper;
import com.oracle.graal.python.builtins.objects.itertools.PTakewhile;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.graal.python.builtins.objects.itertools.PTeeDataObject;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.RepeatNode;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.ChainNode;
import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.CountNode;
import com.oracle.graal.python.builtins.objects.itertools.PChain;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.builtins.objects.itertools.PStarmap;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.HasObjectInitNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;

/**
 * Acts only as a namespace: it declares no fields, and each builtin's factory and node class is a
 * static nested member reached through getFactories or the individual getInstance and create
 * methods.
 */
@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    /**
     * Builds the registry of node factories; List.of throws on a null element, so every
     * getInstance here must already return its singleton, which each factory ensures through a
     * static final field set when its class initializes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Twenty-one factories in a fixed order; the resulting list is unmodifiable, and a factory
        // left out of this array cannot be reached through it.
        return List.of(new NodeFactory[]{AccumulateNodeFactory.getInstance(), CombinationsNodeFactory.getInstance(), CombinationsWithReplacementNodeFactory.getInstance(), CompressNodeFactory.getInstance(), CycleNodeFactory.getInstance(), DropwhileNodeFactory.getInstance(), FilterFalseNodeFactory.getInstance(), GroupByNodeFactory.getInstance(), GrouperNodeFactory.getInstance(), TakewhileNodeFactory.getInstance(), TeeNodeFactory.getInstance(), TeeDataObjectNodeFactory.getInstance(), PermutationsNodeFactory.getInstance(), ProductNodeFactory.getInstance(), RepeatNodeFactory.getInstance(), ChainNodeFactory.getInstance(), CountNodeFactory.getInstance(), StarmapNodeFactory.getInstance(), IsliceNodeFactory.getInstance(), ZipLongestNodeFactory.getInstance(), PairwaiseNodeFactory.getInstance()});
    }

    /**
     * Creates accumulate nodes; unlike most factories below, its nodes read their four arguments
     * through ReadArgumentNode children and so need the array of those readers at creation time.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.AccumulateNode.class)
    public static final class AccumulateNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.AccumulateNode> {

        /**
         * Single shared instance; the factory holds no per-node state, so one object serves every
         * request.
         */
        private static final AccumulateNodeFactory ACCUMULATE_NODE_FACTORY_INSTANCE = new AccumulateNodeFactory();

        /**
         * Chooses among five specializations recorded in bits 0-4 of state_0_: bit 0 when the
         * third and fourth arguments are PNone instances, bit 1 when the third is a PNone and the
         * fourth is not None by PGuards.isNone, bit 2 the mirror of bit 1, bit 3 when neither is
         * None, each of these with a type as first argument, and bit 4 when the first argument is
         * not a type. The first four share one PythonObjectFactory child.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.AccumulateNode.class)
        public static final class AccumulateNodeGen extends ItertoolsModuleBuiltins.AccumulateNode {

            /**
             * Handle to state_0_; besides the five specialization bits, the slice starting at bit
             * 5 with width 2 is lent to the inlined iterator lookup, so specialization bits may
             * not grow past bit 4 without moving that slice.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle to state_1_, whose bits 0-4 carry the inlined type check's state; that check
             * lives in a second int rather than sharing state_0_ with the flags and the iterator
             * lookup.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * One static PyObjectGetIter serves every instance of this node: its per-node data
             * lives in state_0_ bits 5-6 and the two getIter_field children, found through the
             * inlining target passed on each call.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field2_", Node.class)));
            /**
             * Static type check whose per-node data is state_1_ bits 0-4 plus typeNode_field1_;
             * every guard in execute and executeAndSpecialize calls this same instance, so all
             * five specializations share one type-check state.
             */
            private static final TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));

            /**
             * Specialization flags in bits 0-4 and the iterator lookup's state in bits 5-6;
             * CompilationFinal lets compiled code fold the value as a constant until a transfer to
             * the interpreter invalidates it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds only the inlined type check's five state bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Child slot owned by the inlined iterator lookup; this node never touches it
             * directly, only through INLINED_GET_ITER.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field1_;
            /**
             * Second child slot of the inlined iterator lookup.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field2_;
            /**
             * Child slot owned by the inlined type check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNode_field1_;
            /**
             * Object factory shared by the four construct specializations; it stays null until the
             * first of them specializes, and every writer checks for null before storing, so it is
             * set at most once.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Raise node used only by the notype specialization; written once together with bit 4.
             */
            @Node.Child private PRaiseNode notype_raiseNode_;
            /**
             * Children that read the call's four arguments from the frame; the constructor fills
             * them from the array given to create.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;

            /**
             * Copies up to four argument readers; a null or short array leaves the missing slots
             * null, and entries beyond the fourth are ignored.
             */
            private AccumulateNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * Fast path: reads the arguments, then tries the active specializations in the order 0
             * through 4 and returns from the first whose cached nodes exist and whose guards hold.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read into a local once so all tests in this call see one consistent
                // value even if another thread specializes the node meanwhile.
                int state_0 = this.state_0_;
                // All four arguments are evaluated before any guard, so each reader runs exactly
                // once per call and the same values are handed to executeAndSpecialize when no
                // fast path matches.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Skips the whole cascade while no specialization is active, for example on the
                // very first call when state_0_ is still 0.
                if ((state_0 & 0b11111) != 0) {
                    // Bits 0 and 1 both require the third argument to be a PNone, so that
                    // instanceof test is shared between them.
                    if ((state_0 & 0b11) != 0) {
                        if (arguments2Value_ instanceof PNone arguments2Value__) {
                            // Bit 0 also needs a PNone fourth argument; the pattern variables
                            // carry the narrowed types into construct without a second cast.
                            if ((state_0 & 0b1) != 0) {
                                if (arguments3Value_ instanceof PNone arguments3Value__) {
                                    PythonObjectFactory factory_ = this.factory;
                                    // A null factory means the cached value is not yet visible
                                    // here, so the call falls through to the slow path instead of
                                    // passing null on.
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        // The type check runs on every call, not only when
                                        // specializing, because a later call can pass a non-type
                                        // first argument that has to reach the notype path
                                        // instead.
                                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value_)) {
                                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, arguments3Value__, inliningTarget__, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_);
                                        }
                                    }
                                }
                            }
                            // Bit 1 is still tried when bit 0 failed, for example when the fourth
                            // argument is not a PNone; it reads the same shared factory under its
                            // own local name.
                            if ((state_0 & 0b10) != 0) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    Node inliningTarget__1 = this;
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__1, arguments0Value_)) {
                                        // PGuards.isNone is applied to the raw fourth argument, so
                                        // any fourth value that guard does not report as None is
                                        // accepted here.
                                        if (!(PGuards.isNone(arguments3Value_))) {
                                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, arguments3Value_, inliningTarget__1, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Bits 2-4 do not require a PNone third argument, so they are tested outside
                    // the block above and can still match after it fell through.
                    if ((state_0 & 0b11100) != 0) {
                        if ((state_0 & 0b100) != 0) {
                            // Bit 2 mirrors bit 1: fourth argument a PNone, third argument not
                            // None.
                            if (arguments3Value_ instanceof PNone arguments3Value__) {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    Node inliningTarget__2 = this;
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__2, arguments0Value_)) {
                                        if (!(PGuards.isNone(arguments2Value_))) {
                                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value__, inliningTarget__2, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_2);
                                        }
                                    }
                                }
                            }
                        }
                        // Bits 3 and 4 are grouped so a single test skips both when neither is
                        // active.
                        if ((state_0 & 0b11000) != 0) {
                            // Bit 3: type receiver with neither optional argument None; all four
                            // values pass through unconverted.
                            if ((state_0 & 0b1000) != 0) {
                                PythonObjectFactory factory_3 = this.factory;
                                if (factory_3 != null) {
                                    Node inliningTarget__3 = this;
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__3, arguments0Value_)) {
                                        if (!(PGuards.isNone(arguments2Value_))) {
                                            if (!(PGuards.isNone(arguments3Value_))) {
                                                return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__3, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_3);
                                            }
                                        }
                                    }
                                }
                            }
                            // Bit 4 handles a first argument that is not a type; it needs only the
                            // raise node and leaves the error to notype.
                            if ((state_0 & 0b10000) != 0) {
                                PRaiseNode raiseNode__ = this.notype_raiseNode_;
                                if (raiseNode__ != null) {
                                    Node inliningTarget__4 = this;
                                    // Negated type guard: this is the only case that accepts a
                                    // non-type first argument, so the five cases split on the
                                    // result of one shared type check.
                                    if (!INLINED_TYPE_NODE.execute(inliningTarget__4, arguments0Value_)) {
                                        return ItertoolsModuleBuiltins.AccumulateNode.notype(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__4, INLINED_TYPE_NODE, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization fitted these arguments, so compiled code built on the
                // current state is discarded before the state changes; otherwise it would keep
                // assuming the old set of specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reuses the already evaluated argument values rather than reading the frame a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Slow path: checks the specializations in the same order as execute, creates or
             * reuses the cached nodes of the first whose guards hold, sets its bit and calls it.
             * Example: a type as first argument with PNone third and fourth gives bit 0, so
             * state_0_ goes from 0 to 1 and later calls of that shape stay on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments2Value instanceof PNone) {
                    PNone arguments2Value_ = (PNone) arguments2Value;
                    // The inlining target starts as null and is set to this only on branches that
                    // call an inlined helper, since all inlined data lives in this node's fields.
                    Node inliningTarget__ = null;
                    if (arguments3Value instanceof PNone) {
                        PNone arguments3Value_ = (PNone) arguments3Value;
                        inliningTarget__ = this;
                        // Evaluating the type check here also records its own internal state in
                        // state_1_ before the fast path relies on it.
                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                            // Reuses the factory when another specialization already created it,
                            // so the node keeps at most one PythonObjectFactory child.
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                // insert adopts the new factory as a child of this node, which
                                // Truffle requires before a node is executed.
                                factory_ = insert(PythonObjectFactory.create());
                                // A null from the creator cannot be stored, because null in the
                                // shared field marks the uninitialized state that the fast path's
                                // null checks test for.
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes the factory only if no other path set it; the fence orders
                            // the child's construction before the field write, so a thread that
                            // sees the field also sees a fully built node.
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // The bit is written after the factory field, so a reader that sees
                            // bit 0 set either finds the factory ready or, seeing null, falls back
                            // to this slow path.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            // Passes the narrowed PNone values so the construct overload for two
                            // PNone arguments is chosen.
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value_, inliningTarget__, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_);
                        }
                    }
                    // Reached when the fourth argument was not a PNone or the type check failed;
                    // bit 1 is tried next while the third argument is still known to be a PNone.
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__1, arguments0Value)) {
                        // Example: third argument a PNone and fourth an initial value not None
                        // gives bit 1, leaving state_0_ at 0b10 if nothing else was active.
                        if (!(PGuards.isNone(arguments3Value))) {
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
                            // Adds bit 1 with a bitwise or, so bits set earlier by other argument
                            // shapes stay active and one node can serve several shapes.
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value, inliningTarget__1, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_1);
                        }
                    }
                }
                // The third argument was not a PNone, or neither earlier case applied; bit 2 now
                // tests the fourth argument.
                Node inliningTarget__2 = null;
                if (arguments3Value instanceof PNone) {
                    PNone arguments3Value_ = (PNone) arguments3Value;
                    inliningTarget__2 = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__2, arguments0Value)) {
                        // The third argument must not be None by PGuards.isNone; for example a
                        // function with the fourth argument left as a PNone gives bit 2.
                        if (!(PGuards.isNone(arguments2Value))) {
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
                            // After calls that activated bits 0 and 2, state_0_ reads 0b101 and
                            // both shapes take the fast path.
                            state_0 = state_0 | 0b100;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value_, inliningTarget__2, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_2);
                        }
                    }
                }
                // Last construct case: neither optional argument is None, for example a function
                // plus an initial value, giving bit 3.
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                if (INLINED_TYPE_NODE.execute(inliningTarget__3, arguments0Value)) {
                    if (!(PGuards.isNone(arguments2Value))) {
                        if (!(PGuards.isNone(arguments3Value))) {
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
                            // Bit 3 joins whatever bits were already set; a node that saw all four
                            // shapes holds 0b1111 in the low bits.
                            state_0 = state_0 | 0b1000;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__3, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_3);
                        }
                    }
                }
                // Only a non-type first argument can still be handled; its raise node is a
                // separate child because only this specialization uses it.
                Node inliningTarget__4 = null;
                inliningTarget__4 = this;
                if (!INLINED_TYPE_NODE.execute(inliningTarget__4, arguments0Value)) {
                    // Unlike the shared factory, this cache is created without looking for an
                    // existing one, since only this path writes notype_raiseNode_.
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    // requireNonNull fails fast with its message if the creator ever returned
                    // null, because null is reserved for not yet cached.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before publication so a thread reading notype_raiseNode_ sees a
                    // completely constructed node.
                    VarHandle.storeStoreFence();
                    this.notype_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b10000;
                    this.state_0_ = state_0;
                    // notype receives all four values, the type check and the raise node, and
                    // handles the error for a non-type receiver.
                    return ItertoolsModuleBuiltins.AccumulateNode.notype(arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__4, INLINED_TYPE_NODE, raiseNode__);
                }
                // Reached when the first argument is a type yet none of the four argument shapes
                // matched; the exception carries the four reader children and the values for its
                // report.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }

        /**
         * Private so the static singleton is the only instance.
         */
        private AccumulateNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.AccumulateNode> getNodeClass() {
            return ItertoolsModuleBuiltins.AccumulateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of((Class<?>) ReadArgumentNode[].class));
        }

        @Override
        public ItertoolsModuleBuiltins.AccumulateNode createNode(Object... arguments) {
            // A null array is accepted here and yields a node whose argument readers are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory that getFactories registers.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.AccumulateNode> getInstance() {
            return ACCUMULATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that this method never returns null, so it can serve as a cache
         * initializer without a null check.
         */
        @NeverDefault
        public static ItertoolsModuleBuiltins.AccumulateNode create(ReadArgumentNode[] arguments) {
            // Each call builds a fresh node with its own specialization state.
            return new AccumulateNodeGen(arguments);
        }

    }
    /**
     * Factory for combinations nodes, which receive their three arguments as execute parameters,
     * so no children are passed at creation.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.CombinationsNode.class)
    public static final class CombinationsNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CombinationsNode> {
        /**
         * Shared singleton returned by getInstance.
         */
        private static final CombinationsNodeFactory COMBINATIONS_NODE_FACTORY_INSTANCE = new CombinationsNodeFactory();

        private CombinationsNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CombinationsNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CombinationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node placeholders describe three execution parameters rather than concrete
            // child types.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single create signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CombinationsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.CombinationsNode> getInstance() {
            return COMBINATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.CombinationsNode create() {
            return new CombinationsNodeGen();
        }

        /**
         * One specialization, active once bit 0 of state_0_ is set, requires the third argument to
         * arrive as a Java Integer; it caches an array conversion node, a loop profile and an
         * object factory, and inlines the type check, two condition profiles and a lazy raise
         * node.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.CombinationsNode.class)
        public static final class CombinationsNodeGen extends ItertoolsModuleBuiltins.CombinationsNode {
            /**
             * Single state int shared by the activation flag and four inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_CombinationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Type check state occupies bits 1-5, directly after the activation bit.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CombinationsNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            /**
             * Two-bit condition profile in bits 6-7.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsNode_UPDATER.subUpdater(6, 2)));

            /**
             * A further two-bit condition profile in bits 8-9.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsNode_UPDATER.subUpdater(8, 2)));

            /**
             * The lazy raise node needs only bit 10 plus one child slot, so the slices of this int
             * end at bit 10.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CombinationsNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the specialization as active; bits 1-10 belong to the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;

            /**
             * Child slot owned by the inlined type check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;

            /**
             * Array conversion node cached at specialization; set before bit 0 is written.
             */
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode_;

            /**
             * Not a Child because a LoopConditionProfile is a profile object rather than a node;
             * CompilationFinal still lets compiled code treat the reference as constant.
             */
            @CompilerDirectives.CompilationFinal
            private LoopConditionProfile indicesLoopProfile_;

            /**
             * Object factory passed to construct; cached alongside the other two caches.
             */
            @Node.Child
            private PythonObjectFactory factory_;

            /**
             * Child slot owned by the inlined lazy raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private CombinationsNodeGen() {
            }

            /**
             * Fast path for already evaluated arguments: with bit 0 set, an Integer third argument
             * and all three caches present, calls construct directly.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                // The Integer test is part of the guard; a third argument of any other Java type
                // leaves the fast path even on a specialized node.
                if ((state_0 & 0b1) != 0  && arg2Value instanceof Integer) {
                    // Unboxes the Integer to the primitive int construct expects.
                    int arg2Value_ = (int) ((int) arg2Value);
                    IteratorNodes.ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                      LoopConditionProfile indicesLoopProfile__ = this.indicesLoopProfile_;
                      if (indicesLoopProfile__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                          Node inliningTarget__ = this;
                          // Passes this node as inlining target so the static inlined helpers find
                          // their state in this instance's fields.
                          return ItertoolsModuleBuiltins.CombinationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, indicesLoopProfile__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                        }
                      }
                    }
                }
                // Returns to the interpreter and drops compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates all three caches, publishes each behind a fence, sets bit 0 and calls
             * construct; no cache is shared, so each field is written unconditionally.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Only an Integer third argument can specialize; for example 2 proceeds to
                // construct, while a Long or a PNone reaches the exception below.
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) ((int) arg2Value);
                    {
                        inliningTarget__ = this;
                        // insert makes the new conversion node a child of this node before it is
                        // used.
                        IteratorNodes.ToArrayNode toArrayNode__ = (IteratorNodes.ToArrayNode) this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                        Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Each cached value gets a fence before its own field write so readers of
                        // that field see it fully built.
                        VarHandle.storeStoreFence();
                        this.toArrayNode_ = toArrayNode__;
                        // The profile is created but not inserted, since it is not a node.
                        LoopConditionProfile indicesLoopProfile__ = (LoopConditionProfile.create());
                        Objects.requireNonNull(indicesLoopProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indicesLoopProfile_ = indicesLoopProfile__;
                        PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Bit 0 is set only after all three fields are written, so a fast path
                        // that sees the bit normally finds every cache present.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ItertoolsModuleBuiltins.CombinationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, indicesLoopProfile__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Thrown for any third argument that is not an Integer; no child nodes are passed
                // because the arguments arrived as parameters.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for combinations-with-replacement nodes, the same in shape as the combinations
     * factory above.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.CombinationsWithReplacementNode.class)
    public static final class CombinationsWithReplacementNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CombinationsWithReplacementNode> {
        /**
         * Shared singleton returned by getInstance.
         */
        private static final CombinationsWithReplacementNodeFactory COMBINATIONS_WITH_REPLACEMENT_NODE_FACTORY_INSTANCE = new CombinationsWithReplacementNodeFactory();

        private CombinationsWithReplacementNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CombinationsWithReplacementNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CombinationsWithReplacementNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters, each described by a plain Node placeholder.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No parameters are needed to create a node.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CombinationsWithReplacementNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.CombinationsWithReplacementNode> getInstance() {
            return COMBINATIONS_WITH_REPLACEMENT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.CombinationsWithReplacementNode create() {
            return new CombinationsWithReplacementNodeGen();
        }

        /**
         * Same single Integer-guarded specialization as CombinationsNodeGen but without a loop
         * profile, so only the array conversion node and the object factory are cached.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.CombinationsWithReplacementNode.class)
        public static final class CombinationsWithReplacementNodeGen extends ItertoolsModuleBuiltins.CombinationsWithReplacementNode {
            /**
             * State int: bit 0 activation, then the inlined helpers up to bit 10.
             */
            private static final InlineSupport.StateField STATE_0_CombinationsWithReplacementNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Type check in bits 1-5.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            /**
             * Condition profile in bits 6-7.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(6, 2)));

            /**
             * Condition profile in bits 8-9.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(8, 2)));

            /**
             * Lazy raise node in bit 10 with one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CombinationsWithReplacementNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;

            /**
             * Array conversion node, set before bit 0.
             */
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode_;

            /**
             * Object factory, set before bit 0.
             */
            @Node.Child
            private PythonObjectFactory factory_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private CombinationsWithReplacementNodeGen() {
            }

            /**
             * Takes the fast path only when bit 0 is set, the third argument is an Integer and
             * both caches are present.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                // A non-Integer third argument skips straight to specialization, which then
                // throws.
                if ((state_0 & 0b1) != 0  && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) ((int) arg2Value);
                    IteratorNodes.ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                      PythonObjectFactory factory__ = this.factory_;
                      if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // Hands both caches and the four inlined helpers to construct, with this
                        // node as inlining target.
                        return ItertoolsModuleBuiltins.CombinationsWithReplacementNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                      }
                    }
                }
                // Discards compiled code before any state change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates both caches, publishes each behind a fence, then sets bit 0 and constructs.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The only accepted shape; for example a third argument of 3 specializes, anything
                // but an Integer throws below.
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) ((int) arg2Value);
                    {
                        inliningTarget__ = this;
                        // The new conversion node is adopted as a child before use.
                        IteratorNodes.ToArrayNode toArrayNode__ = (IteratorNodes.ToArrayNode) this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                        Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toArrayNode_ = toArrayNode__;
                        // The factory is adopted the same way.
                        PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Bit set last, after both fields are visible.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ItertoolsModuleBuiltins.CombinationsWithReplacementNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // No child nodes to report; the values alone describe the failed call.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for compress nodes, whose only specialization has no guards at all.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.CompressNode.class)
    public static final class CompressNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CompressNode> {
        /**
         * Shared singleton returned by getInstance.
         */
        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        private CompressNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CompressNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Empty create signature.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.CompressNode> getInstance() {
            // Returns the singleton that getFactories lists.
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.CompressNode create() {
            // New node per call.
            return new CompressNodeGen();
        }

        /**
         * Single unguarded specialization: once bit 0 is set and the factory is present every call
         * goes straight to construct, whatever the argument types.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.CompressNode.class)
        public static final class CompressNodeGen extends ItertoolsModuleBuiltins.CompressNode {
            /**
             * State int split into bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check
             * and bit 8 raise node.
             */
            private static final InlineSupport.StateField STATE_0_CompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Iterator lookup using state bits 1-2 and two child slots.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CompressNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            /**
             * Type check using bits 3-7 and one child slot.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CompressNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            /**
             * Lazy raise node using bit 8 and one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CompressNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getIter__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getIter__field2_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;

            /**
             * The only non-inlined cache; its presence together with bit 0 decides the fast path.
             */
            @Node.Child
            private PythonObjectFactory factory_;

            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private CompressNodeGen() {
            }

            /**
             * Receives three evaluated arguments; nothing besides the activation bit and the
             * factory field is checked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 ) {
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory sends the call to the slow path rather than passing null to
                    // construct.
                    if (factory__ != null) {
                      Node inliningTarget__ = this;
                      return ItertoolsModuleBuiltins.CompressNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Has no failing branch: the first call always specializes, so this node never throws
             * UnsupportedSpecializationException. Returns the PCompress built by construct.
             */
            private PCompress executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                    Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    // The factory is adopted as a child, checked for null and fenced before
                    // publication.
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Bit 0 set after the factory field, so later calls find it ready.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ItertoolsModuleBuiltins.CompressNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
            }
        }
    }

    /**
     * Factory for cycle nodes, which are called with a receiver, a positional argument array and a
     * keyword array.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.CycleNode.class)
    public static final class CycleNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.CycleNode> {

        /**
         * Private so only the singleton exists.
         */
        private CycleNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.CycleNode> getNodeClass() {
            return ItertoolsModuleBuiltins.CycleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters: receiver, positional array and keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no parameters.
            return List.of(
                    List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.CycleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton; its field is declared below, which is fine because class
         * initialization completes before any static method of the class runs.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.CycleNode> getInstance() {
            return CYCLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Static final instance created once when the class initializes.
         */
        private static final CycleNodeFactory CYCLE_NODE_FACTORY_INSTANCE = new CycleNodeFactory();

        @NeverDefault
        public static ItertoolsModuleBuiltins.CycleNode create() {
            return new CycleNodeGen();
        }

        /**
         * One specialization caching a HasObjectInitNode and an object factory, with the iterator
         * lookup, type check and lazy raise node inlined into state_0_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.CycleNode.class)
        public static final class CycleNodeGen extends ItertoolsModuleBuiltins.CycleNode {

            /**
             * Bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check, bit 8 raise node.
             */
            private static final InlineSupport.StateField STATE_0_CycleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CycleNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CycleNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CycleNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Non-inlined cache created in executeAndSpecialize; the fast path requires it to be
             * non-null.
             */
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Object factory cached with the same lifecycle as hasObjectInitNode_.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CycleNodeGen() {
            }

            /**
             * The positional and keyword arrays arrive already typed, so no type guard is needed
             * beyond the activation bit.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    // Both cached nodes must be visible; if either is null the call specializes
                    // again.
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            // The inlining target is this node, where the inlined helpers' fields
                            // live.
                            return ItertoolsModuleBuiltins.CycleNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the HasObjectInitNode and then the factory, each behind its own fence, and
             * only then sets bit 0, so a reader that sees the bit finds both fields set.
             */
            private PCycle executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Adopted as a child and checked for null before publication.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                // Same steps for the factory.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                // Returns the PCycle built by construct from the same inputs the fast path would
                // pass.
                return ItertoolsModuleBuiltins.CycleNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for dropwhile nodes; it mirrors the cycle factory and differs only in the node class
     * and the construct method reached.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.DropwhileNode.class)
    public static final class DropwhileNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.DropwhileNode> {

        private DropwhileNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.DropwhileNode> getNodeClass() {
            return ItertoolsModuleBuiltins.DropwhileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver, positional array and keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(
                    List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.DropwhileNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.DropwhileNode> getInstance() {
            // Returns the shared singleton.
            return DROPWHILE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Initialized when the class initializes, before getInstance can run.
         */
        private static final DropwhileNodeFactory DROPWHILE_NODE_FACTORY_INSTANCE = new DropwhileNodeFactory();

        @NeverDefault
        public static ItertoolsModuleBuiltins.DropwhileNode create() {
            return new DropwhileNodeGen();
        }

        /**
         * Caches a HasObjectInitNode and an object factory for its one specialization; inlined
         * helpers take bits 1-8 of state_0_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.DropwhileNode.class)
        public static final class DropwhileNodeGen extends ItertoolsModuleBuiltins.DropwhileNode {

            /**
             * Bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check, bit 8 raise node.
             */
            private static final InlineSupport.StateField STATE_0_DropwhileNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Iterator lookup inlined with two child slots.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_DropwhileNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            /**
             * Type check inlined with one child slot.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_DropwhileNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Lazy raise node inlined with one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DropwhileNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cache read by the fast path; null until the first specialization.
             */
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DropwhileNodeGen() {
            }

            /**
             * Unguarded apart from the activation bit and the two caches.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    // A missing cache sends the call to the slow path.
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            // This node is the inlining target for the three inlined helpers.
                            return ItertoolsModuleBuiltins.DropwhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Publishes both caches and then bit 0, and returns the PDropwhile built by construct.
             */
            private PDropwhile executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // HasObjectInitNode adopted, checked and fenced.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                // Factory adopted, checked and fenced.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                // Same construct call as the fast path, with the freshly created caches.
                return ItertoolsModuleBuiltins.DropwhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for filterfalse nodes, built like the cycle and dropwhile factories.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.FilterFalseNode.class)
    public static final class FilterFalseNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.FilterFalseNode> {

        private FilterFalseNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.FilterFalseNode> getNodeClass() {
            return ItertoolsModuleBuiltins.FilterFalseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver, positional array and keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(
                    List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.FilterFalseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ItertoolsModuleBuiltins.FilterFalseNode> getInstance() {
            // Returns the singleton that getFactories registers.
            return FILTER_FALSE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Static instance created when the class initializes.
         */
        private static final FilterFalseNodeFactory FILTER_FALSE_NODE_FACTORY_INSTANCE = new FilterFalseNodeFactory();

        @NeverDefault
        public static ItertoolsModuleBuiltins.FilterFalseNode create() {
            return new FilterFalseNodeGen();
        }

        /**
         * One specialization caching a HasObjectInitNode and an object factory, with three inlined
         * helpers sharing state_0_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.FilterFalseNode.class)
        public static final class FilterFalseNodeGen extends ItertoolsModuleBuiltins.FilterFalseNode {

            /**
             * Bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check, bit 8 raise node.
             */
            private static final InlineSupport.StateField STATE_0_FilterFalseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_FilterFalseNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FilterFalseNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FilterFalseNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cache required by the fast path, set before bit 0.
             */
            @Node.Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private FilterFalseNodeGen() {
            }

            /**
             * Fast path guarded only by bit 0 and the presence of the two caches.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    // Either cache missing means the slow path runs.
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            // Passes this node so the static inlined helpers reach their fields
                            // here.
                            return ItertoolsModuleBuiltins.FilterFalseNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates and publishes both caches, sets bit 0 and returns the PFilterfalse from
             * construct.
             */
            private PFilterfalse executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // HasObjectInitNode adopted as a child and fenced.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                // Factory adopted as a child and fenced.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                // Same construct call as the fast path.
                return ItertoolsModuleBuiltins.FilterFalseNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for groupby nodes, which take three already evaluated arguments.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.GroupByNode.class)
    public static final class GroupByNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.GroupByNode> {

        /**
         * Shared singleton returned by getInstance.
         */
        private static final GroupByNodeFactory GROUP_BY_NODE_FACTORY_INSTANCE = new GroupByNodeFactory();

        private GroupByNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.GroupByNode> getNodeClass() {
            return ItertoolsModuleBuiltins.GroupByNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.GroupByNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.GroupByNode> getInstance() {
            return GROUP_BY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.GroupByNode create() {
            return new GroupByNodeGen();
        }

        /**
         * One specialization caching only an object factory; the iterator lookup, type check and
         * raise node are inlined.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.GroupByNode.class)
        public static final class GroupByNodeGen extends ItertoolsModuleBuiltins.GroupByNode {

            /**
             * Bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check, bit 8 raise node.
             */
            private static final StateField STATE_0_GroupByNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Iterator lookup with two child slots.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_GroupByNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            /**
             * Type check with one child slot.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GroupByNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Lazy raise node with one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GroupByNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * The only non-inlined cache.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private GroupByNodeGen() {
            }

            /**
             * Receives three evaluated arguments and checks only bit 0 and the factory.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // Passes this directly as inlining target.
                        return ItertoolsModuleBuiltins.GroupByNode.construct(frameValue, arg0Value, arg1Value, arg2Value, this, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the factory, fences and publishes it, sets bit 0 and returns the PGroupBy
             * from construct; there is no failing branch.
             */
            private PGroupBy executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Factory adopted as a child of this node.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active-specialization-of-construct */;
                state_0_ = state_0;
                // Same call as the fast path with the new factory.
                return ItertoolsModuleBuiltins.GroupByNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for grouper nodes.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.GrouperNode.class)
    public static final class GrouperNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.GrouperNode> {

        /**
         * Shared singleton.
         */
        private static final GrouperNodeFactory GROUPER_NODE_FACTORY_INSTANCE = new GrouperNodeFactory();

        private GrouperNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.GrouperNode> getNodeClass() {
            return ItertoolsModuleBuiltins.GrouperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.GrouperNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.GrouperNode> getInstance() {
            return GROUPER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.GrouperNode create() {
            return new GrouperNodeGen();
        }

        /**
         * One specialization caching an object factory; unlike most nodes here, its construct
         * takes no frame and no iterator lookup, but two condition profiles.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.GrouperNode.class)
        public static final class GrouperNodeGen extends ItertoolsModuleBuiltins.GrouperNode {

            /**
             * Bit 0 activation, bits 1-2 and 3-4 two condition profiles, bits 5-9 type check, bit
             * 10 raise node.
             */
            private static final StateField STATE_0_GrouperNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Two-bit condition profile in bits 1-2.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GrouperNode_UPDATER.subUpdater(1, 2)));
            /**
             * Two-bit condition profile in bits 3-4.
             */
            private static final InlinedConditionProfile INLINED_IS_P_GROUP_BY_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GrouperNode_UPDATER.subUpdater(3, 2)));
            /**
             * Type check in bits 5-9.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GrouperNode_UPDATER.subUpdater(5, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Lazy raise node in bit 10.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GrouperNode_UPDATER.subUpdater(10, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Object factory, the only non-inlined cache.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private GrouperNodeGen() {
            }

            /**
             * The frame parameter is accepted but not passed on, since construct does not need it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // Calls construct without a frame, with this node as inlining target.
                        return ItertoolsModuleBuiltins.GrouperNode.construct(arg0Value, arg1Value, arg2Value, this, INLINED_WRONG_TYPE_PROFILE_, INLINED_IS_P_GROUP_BY_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is dropped here too.
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates and publishes the factory, sets bit 0 and returns the PGrouper from
             * construct.
             */
            private PGrouper executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Factory adopted as a child.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active-specialization-of-construct */;
                state_0_ = state_0;
                // Same call as the fast path.
                return ItertoolsModuleBuiltins.GrouperNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_WRONG_TYPE_PROFILE_, INLINED_IS_P_GROUP_BY_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for takewhile nodes, built like the cycle factory.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.TakewhileNode.class)
    public static final class TakewhileNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.TakewhileNode> {

        /**
         * Shared singleton.
         */
        private static final TakewhileNodeFactory TAKEWHILE_NODE_FACTORY_INSTANCE = new TakewhileNodeFactory();

        private TakewhileNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.TakewhileNode> getNodeClass() {
            return ItertoolsModuleBuiltins.TakewhileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Receiver, positional array and keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.TakewhileNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.TakewhileNode> getInstance() {
            return TAKEWHILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.TakewhileNode create() {
            return new TakewhileNodeGen();
        }

        /**
         * One specialization caching a HasObjectInitNode and an object factory, with three inlined
         * helpers in state_0_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.TakewhileNode.class)
        public static final class TakewhileNodeGen extends ItertoolsModuleBuiltins.TakewhileNode {

            /**
             * Bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check, bit 8 raise node.
             */
            private static final StateField STATE_0_TakewhileNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_TakewhileNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TakewhileNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_TakewhileNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Cache required by the fast path.
             */
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private TakewhileNodeGen() {
            }

            /**
             * Fast path guarded only by bit 0 and the two caches.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    // A null cache leads to the slow path.
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node is the inlining target.
                            return ItertoolsModuleBuiltins.TakewhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, this, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Publishes both caches and then bit 0, and returns the PTakewhile from construct.
             */
            private PTakewhile executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // HasObjectInitNode adopted, checked and fenced.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.insert((TypeNodesFactory.HasObjectInitNodeGen.create()));
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                // Factory adopted, checked and fenced.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active-specialization-of-construct */;
                state_0_ = state_0;
                // Same construct call as the fast path.
                return ItertoolsModuleBuiltins.TakewhileNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for tee nodes, which take an iterable and a count.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.TeeNode.class)
    public static final class TeeNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.TeeNode> {

        /**
         * Shared singleton.
         */
        private static final TeeNodeFactory TEE_NODE_FACTORY_INSTANCE = new TeeNodeFactory();

        private TeeNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.TeeNode> getNodeClass() {
            return ItertoolsModuleBuiltins.TeeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution parameters: the iterable and the count.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.TeeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return TeeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.TeeNode> getInstance() {
            return TEE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.TeeNode create() {
            return new TeeNodeGen();
        }

        /**
         * Splits on the count n: bit 0 negativeN for n below 0, bit 1 zeroN for n equal to 0 and
         * bit 2 tee for n above 0, with the factory shared by zeroN and tee. Example: n of -1, 0
         * and 3 activate bits 0, 1 and 2; a count that is not an Integer throws.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.TeeNode.class)
        public static final class TeeNodeGen extends ItertoolsModuleBuiltins.TeeNode {

            /**
             * Handle to the state int inside TeeData, not this node; TeeData.lookup_ supplies a
             * lookup that can reach that class's private field.
             */
            private static final InlineSupport.StateField TEE__TEE_NODE_TEE_STATE_0_UPDATER = InlineSupport.StateField.create(TeeData.lookup_(), "tee_state_0_");
            /**
             * Attribute lookup inlined into tee_state_0_ bits 0-4 with eight child slots, all
             * inside the TeeData node.
             */
            private static final PyObjectLookupAttr INLINED_TEE_GET_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, TEE__TEE_NODE_TEE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_getAttrNode__field8_", Node.class)));
            /**
             * Callable check in tee_state_0_ bits 5-12 with one child slot.
             */
            private static final PyCallableCheckNode INLINED_TEE_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, TEE__TEE_NODE_TEE_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(TeeData.lookup_(), "tee_callableCheckNode__field1_", Node.class)));
            /**
             * Branch profile in tee_state_0_ bit 13.
             */
            private static final InlinedBranchProfile INLINED_TEE_NOT_CALLABLE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, TEE__TEE_NODE_TEE_STATE_0_UPDATER.subUpdater(13, 1)));

            /**
             * Plain int with bits 0-2 for the three specializations; no inlined helper uses it.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Factory shared by zeroN and tee, set by whichever specializes first.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Raise node for the negative-count case only.
             */
            @Child private PRaiseNode negativeN_raiseNode_;
            /**
             * Data node holding tee's own caches; published only after it is filled.
             */
            @Child private TeeData tee_cache;

            private TeeNodeGen() {
            }

            /**
             * Receives the iterable and the count already evaluated.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object iterableValue, Object nValue) {
                int state_0 = state_0_;
                // Enters the guard cascade only when at least one of the three specializations is
                // active.
                if (state_0 != 0 /* is-active negativeN(Object, int, PRaiseNode) */ || state_0 != 0 /* is-active zeroN(Object, int, PythonObjectFactory) */ || state_0 != 0 /* is-active tee(VirtualFrame, Object, int, Node, BuiltinFunctions.IterNode, PyObjectLookupAttr, PyCallableCheckNode, CallVarargsMethodNode, InlinedBranchProfile, PythonObjectFactory) */) {
                    // All three cases require the count as an Integer.
                    if (nValue instanceof Integer) {
                        int nValue_ = (int) nValue;
                        // Negative counts go to negativeN when it is active.
                        if ((state_0 & 0b1) != 0 /* is-active negativeN(Object, int, PRaiseNode) */) {
                            PRaiseNode negativeNRaiseNode_ = this.negativeN_raiseNode_;
                            // The cached node and the guard n < 0 must both hold.
                            if (negativeNRaiseNode_ != null && (nValue_ < 0)) {
                                return ItertoolsModuleBuiltins.TeeNode.negativeN(iterableValue, nValue_, negativeNRaiseNode_);
                            }
                        }
                        // Zero goes to zeroN when it is active and the factory is visible.
                        if ((state_0 & 0b10) != 0 /* is-active zeroN(Object, int, PythonObjectFactory) */) {
                            PythonObjectFactory factory_ = this.factory;
                            // The guard n == 0 is rechecked on every call.
                            if (factory_ != null && (nValue_ == 0)) {
                                return ItertoolsModuleBuiltins.TeeNode.zeroN(iterableValue, nValue_, factory_);
                            }
                        }
                        // Positive counts use the TeeData caches.
                        if ((state_0 & 0b100) != 0 /* is-active tee(VirtualFrame, Object, int, Node, BuiltinFunctions.IterNode, PyObjectLookupAttr, PyCallableCheckNode, CallVarargsMethodNode, InlinedBranchProfile, PythonObjectFactory) */) {
                            TeeData s2_ = this.tee_cache;
                            // A null TeeData means tee is not yet published here.
                            if (s2_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                // The guard n > 0 keeps a zero or negative count away from tee.
                                if (factory_1 != null && nValue_ > 0) {
                                    // The TeeData node serves as inlining target, so the inlined
                                    // helpers read their state from its fields; its two plain
                                    // children are passed directly.
                                    return ItertoolsModuleBuiltins.TeeNode.tee(frameValue, iterableValue, nValue_, s2_, s2_.iterNode_, INLINED_TEE_GET_ATTR_NODE_, INLINED_TEE_CALLABLE_CHECK_NODE_, s2_.callNode_, INLINED_TEE_NOT_CALLABLE_PROFILE_, factory_1);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, iterableValue, nValue);
            }

            /**
             * Chooses by sign of the count, creating only the caches that case needs, sets its bit
             * and calls it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object iterableValue, Object nValue) {
                int state_0 = state_0_;
                // Any count that is not an Integer skips all three cases and reaches the
                // exception.
                if (nValue instanceof Integer) {
                    int nValue_ = (int) nValue;
                    // Example: n of -2 lands here.
                    if (nValue_ < 0) {
                        {
                            // Raise node adopted, checked and fenced before publication.
                            PRaiseNode negativeNRaiseNode_ = this.insert((PRaiseNode.create()));
                            Objects.requireNonNull(negativeNRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.negativeN_raiseNode_ = negativeNRaiseNode_;
                            // Bit 0 set after the raise node is visible.
                            state_0 = state_0 | 0b1 /* add-active negativeN(Object, int, PRaiseNode) */;
                            state_0_ = state_0;
                            return ItertoolsModuleBuiltins.TeeNode.negativeN(iterableValue, nValue_, negativeNRaiseNode_);
                        }
                    }
                    // Example: n of 0 lands here.
                    if (nValue_ == 0) {
                        {
                            // Reuses the factory tee may already have stored.
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ == null) {
                                factory_ = this.insert((PythonObjectFactory.create()));
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes the factory only if no other path did, behind a fence.
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // Bit 1 joins any bits already set.
                            state_0 = state_0 | 0b10 /* add-active zeroN(Object, int, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return ItertoolsModuleBuiltins.TeeNode.zeroN(iterableValue, nValue_, factory_);
                        }
                    }
                    // Example: n of 3 lands here.
                    if (nValue_ > 0) {
                        {
                            // A new TeeData is adopted as a child of this node so its children get
                            // a parent chain.
                            TeeData s2_ = this.insert(new TeeData());
                            // The iterator node is adopted under TeeData rather than this node.
                            BuiltinFunctions.IterNode iterNode_1 = s2_.insert((BuiltinFunctionsFactory.IterNodeFactory.create()));
                            Objects.requireNonNull(iterNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.iterNode_ = iterNode_1;
                            // The varargs call node is adopted under TeeData too.
                            CallVarargsMethodNode callNode_1 = s2_.insert((CallVarargsMethodNode.create()));
                            Objects.requireNonNull(callNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.callNode_ = callNode_1;
                            // Reuses a factory zeroN already stored.
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 == null) {
                                // When none exists the factory is created under TeeData.
                                factory_1 = s2_.insert((PythonObjectFactory.create()));
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The factory is still stored in this node's shared field so zeroN can
                            // reuse it.
                            if (this.factory == null) {
                                this.factory = factory_1;
                            }
                            // One fence covers every field written into TeeData above, before the
                            // reference is published.
                            VarHandle.storeStoreFence();
                            // Publishes the data node; the fast path checks this field for null.
                            tee_cache = s2_;
                            // Bit 2 set after tee_cache is visible.
                            state_0 = state_0 | 0b100 /* add-active tee(VirtualFrame, Object, int, Node, BuiltinFunctions.IterNode, PyObjectLookupAttr, PyCallableCheckNode, CallVarargsMethodNode, InlinedBranchProfile, PythonObjectFactory) */;
                            state_0_ = state_0;
                            // Calls tee with the freshly created children.
                            return ItertoolsModuleBuiltins.TeeNode.tee(frameValue, iterableValue, nValue_, s2_, iterNode_1, INLINED_TEE_GET_ATTR_NODE_, INLINED_TEE_CALLABLE_CHECK_NODE_, callNode_1, INLINED_TEE_NOT_CALLABLE_PROFILE_, factory_1);
                        }
                    }
                }
                // Reached only when the count is not an Integer, since the three branches above
                // cover every int.
                throw new UnsupportedSpecializationException(this, null, iterableValue, nValue);
            }

            /**
             * Holds the state and children that only the tee case needs, so nodes used only for a
             * negative or zero count never allocate them.
             */
            @GeneratedBy(ItertoolsModuleBuiltins.TeeNode.class)
            @DenyReplace
            private static final class TeeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State for the three helpers inlined into this data node: bits 0-4, 5-12 and 13.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tee_state_0_;
                /**
                 * Plain child passed directly to tee.
                 */
                @Child BuiltinFunctions.IterNode iterNode_;
                /**
                 * Slots for the inlined attribute lookup, eight in all.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node tee_getAttrNode__field8_;
                /**
                 * Slot for the inlined callable check.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node tee_callableCheckNode__field1_;
                /**
                 * Plain child passed directly to tee.
                 */
                @Child CallVarargsMethodNode callNode_;

                /**
                 * Package-private constructor used only by executeAndSpecialize.
                 */
                TeeData() {
                }

                /**
                 * Exposes a lookup with access to this class's private fields, needed by the
                 * static state and reference handles created in TeeNodeGen.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Factory for tee data object nodes.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.TeeDataObjectNode.class)
    public static final class TeeDataObjectNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.TeeDataObjectNode> {

        /**
         * Shared singleton.
         */
        private static final TeeDataObjectNodeFactory TEE_DATA_OBJECT_NODE_FACTORY_INSTANCE = new TeeDataObjectNodeFactory();

        private TeeDataObjectNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.TeeDataObjectNode> getNodeClass() {
            return ItertoolsModuleBuiltins.TeeDataObjectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.TeeDataObjectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return TeeDataObjectNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.TeeDataObjectNode> getInstance() {
            return TEE_DATA_OBJECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.TeeDataObjectNode create() {
            return new TeeDataObjectNodeGen();
        }

        /**
         * One specialization caching an object factory, with a type check and a branch profile
         * inlined into state_0_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.TeeDataObjectNode.class)
        public static final class TeeDataObjectNodeGen extends ItertoolsModuleBuiltins.TeeDataObjectNode {

            /**
             * Bit 0 activation, bits 1-5 type check, bit 6 branch profile.
             */
            private static final InlineSupport.StateField STATE_0_TeeDataObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Type check in bits 1-5.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TeeDataObjectNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Branch profile in bit 6.
             */
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_TeeDataObjectNode_UPDATER.subUpdater(6, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * The only non-inlined cache.
             */
            @Child private PythonObjectFactory factory_;

            private TeeDataObjectNodeGen() {
            }

            /**
             * Receives the iterable and argument arrays; the frame is not passed on.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object iterableValue, Object[] argsValue, PKeyword[] kwargsValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct(Object, Object[], PKeyword[], Node, TypeNodes.IsTypeNode, InlinedBranchProfile, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // The unqualified construct call resolves through the superclass.
                        return construct(iterableValue, argsValue, kwargsValue, this, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, factory__);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is dropped because construct does not take it.
                return executeAndSpecialize(iterableValue, argsValue, kwargsValue);
            }

            /**
             * Creates and publishes the factory, sets bit 0 and returns the PTeeDataObject from
             * construct.
             */
            private PTeeDataObject executeAndSpecialize(Object iterableValue, Object[] argsValue, PKeyword[] kwargsValue) {
                int state_0 = state_0_;
                {
                    Node inliningTarget = this;
                    // Factory adopted as a child.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active construct(Object, Object[], PKeyword[], Node, TypeNodes.IsTypeNode, InlinedBranchProfile, PythonObjectFactory) */;
                    state_0_ = state_0;
                    // Same call as the fast path.
                    return construct(iterableValue, argsValue, kwargsValue, inliningTarget, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, factory__);
                }
            }

        }
    }

    /**
     * Factory for permutations nodes.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.PermutationsNode.class)
    public static final class PermutationsNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.PermutationsNode> {

        /**
         * Shared singleton.
         */
        private static final PermutationsNodeFactory PERMUTATIONS_NODE_FACTORY_INSTANCE = new PermutationsNodeFactory();

        private PermutationsNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.PermutationsNode> getNodeClass() {
            return ItertoolsModuleBuiltins.PermutationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.PermutationsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PermutationsNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.PermutationsNode> getInstance() {
            return PERMUTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.PermutationsNode create() {
            return new PermutationsNodeFactory.PermutationsNodeGen();
        }

        /**
         * One unguarded specialization caching an array conversion node and an object factory;
         * every other helper is inlined, using bits 1-28 of state_0_ and two long-and-int pairs
         * for its loop profiles.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.PermutationsNode.class)
        public static final class PermutationsNodeGen extends ItertoolsModuleBuiltins.PermutationsNode {

            /**
             * Bit 0 activation, then slices through bit 28.
             */
            private static final InlineSupport.StateField STATE_0_PermutationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile in bits 1-2.
             */
            private static final InlinedConditionProfile INLINED_R_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(1, 2)));
            /**
             * Exact int cast in bits 3-16, fourteen bits, plus one child slot.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(3, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToInt__field1_", Node.class)));
            /**
             * Condition profile in bits 17-18.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(17, 2)));
            /**
             * Branch profile in bit 19.
             */
            private static final InlinedBranchProfile INLINED_WRONG_RPROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(19, 1)));
            /**
             * Branch profile in bit 20.
             */
            private static final InlinedBranchProfile INLINED_NEG_RPROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(20, 1)));
            /**
             * Condition profile in bits 21-22.
             */
            private static final InlinedConditionProfile INLINED_NR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(21, 2)));
            /**
             * Loop profile whose counters live in a long and an int field rather than in state_0_,
             * since counts do not fit a few state bits.
             */
            private static final InlinedLoopConditionProfile INLINED_INDICES_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "indicesLoopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "indicesLoopProfile__field1_")));
            /**
             * Second loop profile with its own long and int fields.
             */
            private static final InlinedLoopConditionProfile INLINED_CYCLES_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "cyclesLoopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "cyclesLoopProfile__field1_")));
            /**
             * Type check in bits 23-27.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(23, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Lazy raise node in bit 28.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PermutationsNode_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Activation bit and inlined helper state.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Array conversion node, set before bit 0.
             */
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode_;
            /**
             * Child slot of the inlined int cast.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node castToInt__field1_;
            /**
             * Counter fields of the first loop profile.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long indicesLoopProfile__field0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int indicesLoopProfile__field1_;
            /**
             * Counter fields of the second loop profile.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private long cyclesLoopProfile__field0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int cyclesLoopProfile__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;
            /**
             * Object factory, set before bit 0.
             */
            @Node.Child
            private PythonObjectFactory factory_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private PermutationsNodeGen() {
            }

            /**
             * Fast path guarded only by bit 0 and the two non-inlined caches.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct(Object, Object, Object, Node, InlinedConditionProfile, ToArrayNode, CastToJavaIntExactNode, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, IsTypeNode, PythonObjectFactory, Lazy) */) {
                    IteratorNodes.ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = (this);
                            // Passes every inlined helper with this node as target.
                            return ItertoolsModuleBuiltins.PermutationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_R_IS_NONE_PROFILE_, toArrayNode__, INLINED_CAST_TO_INT_, INLINED_WRONG_TYPE_PROFILE_, INLINED_WRONG_RPROFILE_, INLINED_NEG_RPROFILE_, INLINED_NR_PROFILE_, INLINED_INDICES_LOOP_PROFILE_, INLINED_CYCLES_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates both caches, fences and publishes each, sets bit 0 and calls construct;
             * there is no failing branch.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = (this);
                // Conversion node adopted as a child.
                IteratorNodes.ToArrayNode toArrayNode__ = this.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toArrayNode_ = toArrayNode__;
                // Factory adopted as a child.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1 /* add-active construct(Object, Object, Object, Node, InlinedConditionProfile, ToArrayNode, CastToJavaIntExactNode, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, IsTypeNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                // Same call as the fast path.
                return ItertoolsModuleBuiltins.PermutationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_R_IS_NONE_PROFILE_, toArrayNode__, INLINED_CAST_TO_INT_, INLINED_WRONG_TYPE_PROFILE_, INLINED_WRONG_RPROFILE_, INLINED_NEG_RPROFILE_, INLINED_NR_PROFILE_, INLINED_INDICES_LOOP_PROFILE_, INLINED_CYCLES_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for product nodes, which read three arguments through ReadArgumentNode children.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
    public static final class ProductNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.ProductNode> {

        /**
         * Shared singleton.
         */
        private static final ProductNodeFactory PRODUCT_NODE_FACTORY_INSTANCE = new ProductNodeFactory();

        private ProductNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.ProductNode> getNodeClass() {
            return ItertoolsModuleBuiltins.ProductNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature taking a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ItertoolsModuleBuiltins.ProductNode createNode(Object... arguments) {
            // A null array yields a node with all readers null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return ProductNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.ProductNode> getInstance() {
            return PRODUCT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.ProductNode create(ReadArgumentNode[] arguments) {
            return new ProductNodeFactory.ProductNodeGen(arguments);
        }

        /**
         * Six specializations in state_0_, keyed on the repeat argument: bit 0 a PNone, bit 1
         * equal to 1, bit 2 above 1, bit 3 equal to 0, bit 4 below 0, each with a type receiver
         * and an Object[] second argument, and bit 5 a non-type receiver. Example: repeat 2 with a
         * type sets bit 2.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
        public static final class ProductNodeGen extends ItertoolsModuleBuiltins.ProductNode {

            /**
             * Holds the state of the helpers used only by the repeat-above-1 case, so the other
             * cases never allocate them.
             */
            @GeneratedBy(ItertoolsModuleBuiltins.ProductNode.class)
            @DenyReplace
            private static final class Construct0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State for its inlined type check, bits 0-4.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int construct0_state_0_;
                /**
                 * Counter fields of its loop profile.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private long construct0_loopProfile__field0_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int construct0_loopProfile__field1_;
                /**
                 * Child slot of its inlined type check.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node construct0_isTypeNode__field1_;

                /**
                 * Created only in executeAndSpecialize.
                 */
                Construct0Data() {
                }

                /**
                 * Lookup able to reach this class's private fields for the static handles below.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Handle to state_1_ used by the shared type check.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Second handle to the same state_1_ field, used by three more type checks; the slices
             * 0-4, 5-9, 10-14 and 15-19 do not overlap.
             */
            private static final InlineSupport.StateField STATE_1_ProductNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Handle to the state int inside Construct0Data.
             */
            private static final InlineSupport.StateField CONSTRUCT0__PRODUCT_NODE_CONSTRUCT0_STATE_0_UPDATER = InlineSupport.StateField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_state_0_");
            /**
             * Handle used for volatile reads and compare-and-set on construct0_cache.
             */
            static final InlineSupport.ReferenceField<ProductNodeFactory.ProductNodeGen.Construct0Data> CONSTRUCT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct0_cache", ProductNodeFactory.ProductNodeGen.Construct0Data.class);
            /**
             * Type check shared by the PNone-repeat and non-type cases, bits 0-4 of state_1_.
             */
            private static final TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));
            /**
             * Type check for the repeat-1 case, bits 5-9.
             */
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_ProductNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructOneRepeat_isTypeNode__field1_", Node.class)));
            /**
             * Loop profile whose counters sit in Construct0Data.
             */
            private static final InlinedLoopConditionProfile INLINED_CONSTRUCT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_loopProfile__field0_"), InlineSupport.IntField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_loopProfile__field1_")));
            /**
             * Type check whose state sits in Construct0Data bits 0-4.
             */
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT0_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CONSTRUCT0__PRODUCT_NODE_CONSTRUCT0_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ProductNodeFactory.ProductNodeGen.Construct0Data.lookup_(), "construct0_isTypeNode__field1_", Node.class)));
            /**
             * Type check for the repeat-0 case, bits 10-14.
             */
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_ProductNode_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructNoRepeat_isTypeNode__field1_", Node.class)));
            /**
             * Type check for the negative-repeat case, bits 15-19.
             */
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_ProductNode_UPDATER.subUpdater(15, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructNeg_isTypeNode__field1_", Node.class)));

            /**
             * Argument readers set by the constructor.
             */
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @Node.Child
            private ReadArgumentNode arguments2_;
            /**
             * Six specialization bits; no inlined helper uses this int.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Holds four inlined type checks, twenty bits in all.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            /**
             * Conversion node shared by the first three specializations.
             */
            @Node.Child
            private IteratorNodes.ToArrayNode toArrayNode;
            /**
             * Child slot of the shared type check.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node typeNode_field1_;
            /**
             * Factory shared by four specializations.
             */
            @Node.Child
            private PythonObjectFactory factory;
            /**
             * Raise node shared by the negative-repeat and non-type cases.
             */
            @Node.Child
            private PRaiseNode raiseNode;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructOneRepeat_isTypeNode__field1_;
            /**
             * Data node for the repeat-above-1 case, published by compare-and-set.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private ProductNodeFactory.ProductNodeGen.Construct0Data construct0_cache;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructNoRepeat_isTypeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructNeg_isTypeNode__field1_;

            /**
             * Copies up to three readers; a null or short array leaves missing slots null.
             */
            private ProductNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Reads all three arguments, then tries the active cases in bit order and returns from
             * the first whose caches exist and guards hold.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                // One read of the state for consistent tests.
                int state = state_0_;
                // Each reader runs once per call; the values are reused by the slow path.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                // Skips everything while nothing is specialized.
                if ((state != 0)) {
                    // The first five cases need an Object[] second argument, tested once for all
                    // of them.
                    if ((state & 0b11111) != 0 /* is-active constructNoneRepeat || constructOneRepeat || construct0 || constructNoRepeat || constructNeg */ && arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        // Bit 0: repeat given as a PNone.
                        if ((state & 0b1) != 0 /* is-active constructNoneRepeat */ && arguments2Value instanceof PNone) {
                            PNone arguments2Value_ = (PNone) arguments2Value;
                            IteratorNodes.ToArrayNode toArrayNode_ = this.toArrayNode;
                            if (toArrayNode_ != null) {
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    Node inliningTarget__ = this;
                                    // Uses the shared type check with this node as target.
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                                        return ItertoolsModuleBuiltins.ProductNode.constructNoneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, toArrayNode_, INLINED_TYPE_NODE, factory_);
                                    }
                                }
                            }
                        }
                        // Bits 1-4 all need an Integer repeat.
                        if ((state & 0b11110) != 0 /* is-active constructOneRepeat || construct0 || constructNoRepeat || constructNeg */ && arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            // Bit 1: repeat exactly 1.
                            if ((state & 0b10) != 0 /* is-active constructOneRepeat */) {
                                IteratorNodes.ToArrayNode toArrayNode_1 = this.toArrayNode;
                                if (toArrayNode_1 != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null) {
                                        Node inliningTarget__1 = this;
                                        // Its own type check, then the equality guard.
                                        if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_ == 1) {
                                            return ItertoolsModuleBuiltins.ProductNode.constructOneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__1, toArrayNode_1, INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_, factory_1);
                                        }
                                    }
                                }
                            }
                            // Bit 2: repeat above 1, using the published data node.
                            if ((state & 0b100) != 0 /* is-active construct0 */) {
                                ProductNodeGen.Construct0Data cache0 = this.construct0_cache;
                                if (cache0 != null) {
                                    IteratorNodes.ToArrayNode toArrayNode_2 = this.toArrayNode;
                                    if (toArrayNode_2 != null) {
                                        PythonObjectFactory factory_2 = this.factory;
                                        if (factory_2 != null) {
                                            // The data node is the inlining target, because the
                                            // type check and loop profile keep their state in its
                                            // fields.
                                            Node inliningTarget__2 = cache0;
                                            // Example: repeat 3 passes, repeat 1 fails and moves
                                            // on.
                                            if (INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) && arguments2Value_ > 1) {
                                                return ItertoolsModuleBuiltins.ProductNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__2, toArrayNode_2, INLINED_CONSTRUCT0_LOOP_PROFILE_, INLINED_CONSTRUCT0_IS_TYPE_NODE_, factory_2);
                                            }
                                        }
                                    }
                                }
                            }
                            // Bit 3: repeat exactly 0; needs only the factory.
                            if ((state & 0b1000) != 0 /* is-active constructNoRepeat */) {
                                PythonObjectFactory factory_3 = this.factory;
                                if (factory_3 != null) {
                                    Node inliningTarget__3 = this;
                                    // Guard for zero.
                                    if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_ == 0) {
                                        return ItertoolsModuleBuiltins.ProductNode.constructNoRepeat(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__3, INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_, factory_3);
                                    }
                                }
                            }
                            // Bit 4: negative repeat; needs only the raise node.
                            if ((state & 0b10000) != 0 /* is-active constructNeg */) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    Node inliningTarget__4 = this;
                                    // Guard for below zero.
                                    if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_ < 0) {
                                        return ItertoolsModuleBuiltins.ProductNode.constructNeg(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__4, INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                    // Bit 5 sits outside the Object[] test, so a non-type receiver is handled
                    // whatever the second argument is.
                    if ((state & 0b100000) != 0 /* is-active construct for non-type receivers */) {
                        PRaiseNode raiseNode_1 = this.raiseNode;
                        if (raiseNode_1 != null) {
                            Node inliningTarget__5 = this;
                            // Negated shared type check.
                            if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arguments0Value)) {
                                return ItertoolsModuleBuiltins.ProductNode.construct(arguments0Value, arguments1Value, arguments2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode_1);
                            }
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Slow path: tries the cases in the same order, creating or reusing shared caches, and
             * activates the first that fits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state = state_0_;
                // The first five cases need an Object[] second argument.
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    Node inliningTarget__ = null;
                    // Bit 0 when repeat is a PNone.
                    if (arguments2Value instanceof PNone) {
                        PNone arguments2Value_ = (PNone) arguments2Value;
                        inliningTarget__ = this;
                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                            // Shares the conversion node with bits 1 and 2.
                            IteratorNodes.ToArrayNode toArrayNode__shared = this.toArrayNode;
                            IteratorNodes.ToArrayNode toArrayNode_;
                            if (toArrayNode__shared != null) {
                                toArrayNode_ = toArrayNode__shared;
                            } else {
                                toArrayNode_ = this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                                if (toArrayNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes only if unset, behind a fence.
                            if (this.toArrayNode == null) {
                                VarHandle.storeStoreFence();
                                this.toArrayNode = toArrayNode_;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = this.insert((PythonObjectFactory.create()));
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // Bit 0 set after both caches are visible.
                            state = state | 0b1 /* add-active constructNoneRepeat */;
                            this.state_0_ = state;
                            return ItertoolsModuleBuiltins.ProductNode.constructNoneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, toArrayNode_, INLINED_TYPE_NODE, factory_);
                        }
                    }
                    // Bits 1-4 need an Integer repeat.
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        Node inliningTarget__1 = null;
                        // Tracks whether bit 1 applies, either already active or newly activated.
                        boolean constructOneRepeatDuplicateFound_ = false;
                        // If bit 1 is already active and its guards hold, no new cache is needed.
                        if ((state & 0b10) != 0 /* is-active constructOneRepeat */) {
                            IteratorNodes.ToArrayNode toArrayNode_1 = this.toArrayNode;
                            if (toArrayNode_1 != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    inliningTarget__1 = this;
                                    if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_ == 1) {
                                        constructOneRepeatDuplicateFound_ = true;
                                    }
                                }
                            }
                        }
                        // Otherwise tests the guards and initializes the shared caches if needed.
                        if (!constructOneRepeatDuplicateFound_) {
                            inliningTarget__1 = this;
                            if (INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__1, arguments0Value) && arguments2Value_ == 1) {
                                // Initialization happens only when bit 1 is not yet active.
                                if ((state & 0b10) == 0 /* is-not-active constructOneRepeat */) {
                                    IteratorNodes.ToArrayNode toArrayNode_1_shared = this.toArrayNode;
                                    IteratorNodes.ToArrayNode toArrayNode_1;
                                    if (toArrayNode_1_shared != null) {
                                        toArrayNode_1 = toArrayNode_1_shared;
                                    } else {
                                        toArrayNode_1 = this.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                                        if (toArrayNode_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // Stored only if no other case set it.
                                    if (this.toArrayNode == null) {
                                        this.toArrayNode = toArrayNode_1;
                                    }
                                    PythonObjectFactory factory_1_shared = this.factory;
                                    PythonObjectFactory factory_1;
                                    if (factory_1_shared != null) {
                                        factory_1 = factory_1_shared;
                                    } else {
                                        factory_1 = this.insert((PythonObjectFactory.create()));
                                        if (factory_1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.factory == null) {
                                        this.factory = factory_1;
                                    }
                                    state = state | 0b10 /* add-active constructOneRepeat */;
                                    this.state_0_ = state;
                                    constructOneRepeatDuplicateFound_ = true;
                                }
                            }
                        }
                        // Calls with the fields rather than locals, since either path above may
                        // have set them.
                        if (constructOneRepeatDuplicateFound_) {
                            // Example: repeat 1 with a type receiver ends here.
                            return ItertoolsModuleBuiltins.ProductNode.constructOneRepeat(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__1, this.toArrayNode, INLINED_CONSTRUCT_ONE_REPEAT_IS_TYPE_NODE_, this.factory);
                        }
                        // Repeat above 1 uses the data node.
                        Node inliningTarget__2 = null;
                        ProductNodeGen.Construct0Data cache0;
                        // Reuse the published cache if it matches, otherwise try to publish a new one with a CAS.
                        while (true) {
                            // Counts published caches that failed their guards; with a limit of
                            // one such cache, no second one is created.
                            int count0_ = 0;
                            // Volatile read so a cache published by another thread is seen whole.
                            cache0 = CONSTRUCT0_CACHE_UPDATER.getVolatile(this);
                            ProductNodeGen.Construct0Data cache0_ = cache0;
                            // A present cache is kept only if the shared caches exist and its
                            // guards hold.
                            if (cache0 != null) {
                                IteratorNodes.ToArrayNode toArrayNode_2 = this.toArrayNode;
                                if (toArrayNode_2 != null) {
                                    PythonObjectFactory factory_2 = this.factory;
                                    if (factory_2 != null) {
                                        inliningTarget__2 = cache0;
                                        // Example: repeat 1 fails here and counts the cache as
                                        // unusable.
                                        if (!INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) || arguments2Value_ <= 1) {
                                            count0_++;
                                            cache0 = null;
                                        }
                                    } else {
                                        count0_++;
                                        cache0 = null;
                                    }
                                } else {
                                    count0_++;
                                    cache0 = null;
                                }
                            }
                            // Stops with a usable cache, or when the one allowed cache exists but
                            // does not fit.
                            if (cache0 != null || count0_ >= 1) {
                                break;
                            }
                            // Builds a new data node; it is adopted as a child but not yet
                            // published.
                            cache0 = this.insert(new ProductNodeGen.Construct0Data());
                            inliningTarget__2 = cache0;
                            // The guards run on the new node; if they fail the node is dropped
                            // unpublished.
                            if (!INLINED_CONSTRUCT0_IS_TYPE_NODE_.execute(inliningTarget__2, arguments0Value) || arguments2Value_ <= 1) {
                                cache0 = null;
                                break;
                            }
                            // Reuses the shared conversion node or creates one under the data
                            // node.
                            IteratorNodes.ToArrayNode toArrayNode_2_shared = this.toArrayNode;
                            IteratorNodes.ToArrayNode toArrayNode_2;
                            if (toArrayNode_2_shared != null) {
                                toArrayNode_2 = toArrayNode_2_shared;
                            } else {
                                // Created under the data node when none exists yet.
                                toArrayNode_2 = cache0.insert((IteratorNodesFactory.ToArrayNodeGen.create()));
                                if (toArrayNode_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.toArrayNode == null) {
                                this.toArrayNode = toArrayNode_2;
                            }
                            PythonObjectFactory factory_2_shared = this.factory;
                            PythonObjectFactory factory_2;
                            if (factory_2_shared != null) {
                                factory_2 = factory_2_shared;
                            } else {
                                factory_2 = cache0.insert((PythonObjectFactory.create()));
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_2;
                            }
                            // Publishes only if the field still holds the value read above; on
                            // failure the loop reads again.
                            if (CONSTRUCT0_CACHE_UPDATER.compareAndSet(this, cache0_, cache0)) {
                                state = state | 0b100 /* add-active construct0 */;
                                this.state_0_ = state;
                                break;
                            }
                        }
                        // A null cache here means repeat is not above 1 or the type check failed.
                        if (cache0 != null) {
                            // Uses the fields for the shared caches, which may have been set by
                            // other cases.
                            return ItertoolsModuleBuiltins.ProductNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__2, this.toArrayNode, INLINED_CONSTRUCT0_LOOP_PROFILE_, INLINED_CONSTRUCT0_IS_TYPE_NODE_, this.factory);
                        }
                        Node inliningTarget__3 = null;
                        // Bit 3 follows the same reuse-or-activate pattern for repeat 0.
                        boolean constructNoRepeatDuplicateFound_ = false;
                        if ((state & 0b1000) != 0 /* is-active constructNoRepeat */) {
                            PythonObjectFactory factory_3 = this.factory;
                            if (factory_3 != null) {
                                inliningTarget__3 = this;
                                if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_ == 0) {
                                    constructNoRepeatDuplicateFound_ = true;
                                }
                            }
                        }
                        // Activates bit 3 if its guards hold and it is not yet active.
                        if (!constructNoRepeatDuplicateFound_) {
                            inliningTarget__3 = this;
                            if (INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_.execute(inliningTarget__3, arguments0Value) && arguments2Value_ == 0) {
                                if ((state & 0b1000) == 0 /* is-not-active constructNoRepeat */) {
                                    PythonObjectFactory factory_3_shared = this.factory;
                                    PythonObjectFactory factory_3;
                                    if (factory_3_shared != null) {
                                        factory_3 = factory_3_shared;
                                    } else {
                                        factory_3 = this.insert((PythonObjectFactory.create()));
                                        if (factory_3 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.factory == null) {
                                        this.factory = factory_3;
                                    }
                                    state = state | 0b1000 /* add-active constructNoRepeat */;
                                    this.state_0_ = state;
                                    constructNoRepeatDuplicateFound_ = true;
                                }
                            }
                        }
                        // Example: repeat 0 with a type receiver ends here.
                        if (constructNoRepeatDuplicateFound_) {
                            return ItertoolsModuleBuiltins.ProductNode.constructNoRepeat(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__3, INLINED_CONSTRUCT_NO_REPEAT_IS_TYPE_NODE_, this.factory);
                        }
                        Node inliningTarget__4 = null;
                        // Bit 4 for a negative repeat.
                        boolean constructNegDuplicateFound_ = false;
                        if ((state & 0b10000) != 0 /* is-active constructNeg */) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                inliningTarget__4 = this;
                                if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_ < 0) {
                                    constructNegDuplicateFound_ = true;
                                }
                            }
                        }
                        if (!constructNegDuplicateFound_) {
                            inliningTarget__4 = this;
                            if (INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_.execute(inliningTarget__4, arguments0Value) && arguments2Value_ < 0) {
                                // Reuses or creates the raise node shared with bit 5.
                                if ((state & 0b10000) == 0 /* is-not-active constructNeg */) {
                                    PRaiseNode raiseNode__shared = this.raiseNode;
                                    PRaiseNode raiseNode_;
                                    if (raiseNode__shared != null) {
                                        raiseNode_ = raiseNode__shared;
                                    } else {
                                        // Adopted as a child of this node.
                                        raiseNode_ = this.insert((PRaiseNode.create()));
                                        if (raiseNode_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (this.raiseNode == null) {
                                        this.raiseNode = raiseNode_;
                                    }
                                    state = state | 0b10000 /* add-active constructNeg */;
                                    this.state_0_ = state;
                                    constructNegDuplicateFound_ = true;
                                }
                            }
                        }
                        // Example: repeat -1 ends here.
                        if (constructNegDuplicateFound_) {
                            return ItertoolsModuleBuiltins.ProductNode.constructNeg(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__4, INLINED_CONSTRUCT_NEG_IS_TYPE_NODE_, this.raiseNode);
                        }
                    }
                }
                // Remaining case: a non-type receiver, whatever the other arguments are.
                Node inliningTarget__5 = null;
                inliningTarget__5 = this;
                // Negated shared type check.
                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arguments0Value)) {
                    PRaiseNode raiseNode_1_shared = this.raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = this.insert((PRaiseNode.create()));
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_1;
                    }
                    // Bit 5 set after the raise node is visible.
                    state = state | 0b100000 /* add-active construct for non-type receivers */;
                    this.state_0_ = state;
                    return ItertoolsModuleBuiltins.ProductNode.construct(arguments0Value, arguments1Value, arguments2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode_1);
                }
                // Reached with a type receiver whose arguments fit no case, for example a second
                // argument that is not an Object[].
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for repeat nodes.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.RepeatNode.class)
    public static final class RepeatNodeFactory implements NodeFactory<RepeatNode> {

        /**
         * Private so only the singleton exists.
         */
        private RepeatNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.RepeatNode> getNodeClass() {
            return ItertoolsModuleBuiltins.RepeatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.RepeatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Initialized when the class initializes, before getInstance can run.
         */
        private static final RepeatNodeFactory REPEAT_NODE_FACTORY_INSTANCE = new RepeatNodeFactory();

        /**
         * Returns the singleton.
         */
        public static NodeFactory<RepeatNode> getInstance() {
            return REPEAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.RepeatNode create() {
            return new RepeatNodeGen();
        }

        /**
         * Six specializations keyed on the count argument: bit 0 a PNone, bit 1 a negative
         * Integer, bit 2 an Integer at or above 0, bit 3 a Long at or above 0, bit 4 any other
         * type, each with a type receiver, and bit 5 a non-type receiver. Example: an Integer 5
         * sets bit 2, and an Integer -2 sets bit 1.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.RepeatNode.class)
        public static final class RepeatNodeGen extends RepeatNode {

            /**
             * Handle to state_1_ for the shared type check.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Handle to the state int inside Construct1Data.
             */
            private static final InlineSupport.StateField CONSTRUCT1__REPEAT_NODE_CONSTRUCT1_STATE_0_UPDATER = InlineSupport.StateField.create(Construct1Data.lookup_(), "construct1_state_0_");
            /**
             * Handle for volatile reads and compare-and-set on construct1_cache.
             */
            static final InlineSupport.ReferenceField<Construct1Data> CONSTRUCT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "construct1_cache", Construct1Data.class);
            /**
             * Six specialization bits; no inlined helper uses this int.
             */
            @CompilationFinal private int state_0_;
            /**
             * Bits 0-4 hold the shared type check's state.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Child slot of the shared type check.
             */
            @Child @UnsafeAccessedField private Node typeNode_field1_;
            /**
             * Factory shared by the first four cases.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Raise node shared by bits 4 and 5.
             */
            @Child private PRaiseNode raiseNode;
            /**
             * Data node for the Long case, published by compare-and-set.
             */
            @Child @UnsafeAccessedField private Construct1Data construct1_cache;


            private RepeatNodeGen() {
            }

            /**
             * Tries the active cases in bit order and returns from the first that fits.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Skips the checks while nothing is specialized.
                if (state_0 != 0) {
                    // Bit 0: a PNone count.
                    if ((state_0 & 0b1) != 0 && arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget__ = this;
                            if (INLINED_TYPE_NODE.execute(inliningTarget__, arg0Value)) {
                                return RepeatNode.constructNone(arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_TYPE_NODE, factory_);
                            }
                        }
                    }
                    // Bits 1 and 2 share the Integer test.
                    if ((state_0 & 0b110) != 0 && arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b10) != 0) {
                            PythonObjectFactory factory1 = this.factory;
                            if (factory1 != null) {
                                Node inliningTarget__1 = this;
                                // Guard for a negative count.
                                if (INLINED_TYPE_NODE.execute(inliningTarget__1, arg0Value) && arg2Value_ < 0) {
                                    return RepeatNode.constructNeg(arg0Value, arg1Value, arg2Value_, inliningTarget__1, INLINED_TYPE_NODE, factory1);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            PythonObjectFactory factory2 = this.factory;
                            if (factory2 != null) {
                                Node inliningTarget__2 = this;
                                // Guard for zero or more; together with bit 1 this covers every
                                // int.
                                if (INLINED_TYPE_NODE.execute(inliningTarget__2, arg0Value) && arg2Value_ >= 0) {
                                    return RepeatNode.construct(arg0Value, arg1Value, arg2Value_, inliningTarget__2, INLINED_TYPE_NODE, factory2);
                                }
                            }
                        }
                    }
                    // Bit 3: a Long count.
                    if ((state_0 & 0b1000) != 0 && arg2Value instanceof Long) {
                        long arg2Value_ = (long) arg2Value;
                        // A null data node means it is not yet published.
                        Construct1Data s3_ = this.construct1_cache;
                        if (s3_ != null) {
                            PythonObjectFactory factory3 = this.factory;
                            if (factory3 != null) {
                                // The data node is the inlining target for its own type check and
                                // int conversion.
                                Node inliningTarget__3 = s3_;
                                // A negative Long fails this guard and moves on to the later
                                // checks.
                                if (INLINED_CONSTRUCT1_IS_TYPE_NODE_.execute(inliningTarget__3, arg0Value) && arg2Value_ >= 0) {
                                    return RepeatNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__3, INLINED_CONSTRUCT1_AS_INT_NODE_, INLINED_CONSTRUCT1_IS_TYPE_NODE_, factory3);
                                }
                            }
                        }
                    }
                    // Bits 4 and 5 grouped under one test.
                    if ((state_0 & 0b110000) != 0) {
                        if ((state_0 & 0b10000) != 0) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                Node inliningTarget__4 = this;
                                // Bit 4: type receiver with a count that is neither None, int nor
                                // long by PGuards.
                                if (INLINED_TYPE_NODE.execute(inliningTarget__4, arg0Value) && !PGuards.isNone(arg2Value) && !PGuards.isInt(arg2Value) && !PGuards.isLong(arg2Value)) {
                                    return RepeatNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__4, INLINED_TYPE_NODE, raiseNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b100000) != 0) {
                            PRaiseNode raiseNode1 = this.raiseNode;
                            if (raiseNode1 != null) {
                                Node inliningTarget__5 = this;
                                // Bit 5: non-type receiver.
                                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arg0Value)) {
                                    return RepeatNode.notype(arg0Value, arg1Value, arg2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode1);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: tries the cases in the same order, reusing the shared factory or raise
             * node, and activates the first that fits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // A PNone count with a type receiver gives bit 0.
                if (arg2Value instanceof PNone) {
                    PNone arg2Value_ = (PNone) arg2Value;
                    inliningTarget__ = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__, arg0Value)) {
                        // Reuses a factory created by another case.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ == null) {
                            factory_ = insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes only if unset, behind a fence.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return RepeatNode.constructNone(arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_TYPE_NODE, factory_);
                    }
                }
                // An Integer count picks bit 1 or bit 2 by sign.
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    // Example: -2 lands here.
                    if (INLINED_TYPE_NODE.execute(inliningTarget__1, arg0Value) && arg2Value_ < 0) {
                        PythonObjectFactory factory1 = this.factory;
                        if (factory1 == null) {
                            factory1 = insert(PythonObjectFactory.create());
                            if (factory1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory1;
                        }
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return RepeatNode.constructNeg(arg0Value, arg1Value, arg2Value_, inliningTarget__1, INLINED_TYPE_NODE, factory1);
                    }
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = this;
                    // Example: 5 lands here.
                    if (INLINED_TYPE_NODE.execute(inliningTarget__2, arg0Value) && arg2Value_ >= 0) {
                        PythonObjectFactory factory2 = this.factory;
                        if (factory2 == null) {
                            factory2 = insert(PythonObjectFactory.create());
                            if (factory2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory2;
                        }
                        state_0 = state_0 | 0b100;
                        this.state_0_ = state_0;
                        return RepeatNode.construct(arg0Value, arg1Value, arg2Value_, inliningTarget__2, INLINED_TYPE_NODE, factory2);
                    }
                }
                Node inliningTarget__3 = null;
                // A Long count uses the data node.
                if (arg2Value instanceof Long) {
                    long arg2Value_ = (long) arg2Value;
                    // Retries when another thread replaced the cached data concurrently.
                    while (true) {
                        // Counts a published cache that did not fit; with a limit of one no second
                        // one is made.
                        int count3_ = 0;
                        // Volatile read so a cache from another thread is seen whole.
                        Construct1Data s3_ = CONSTRUCT1_CACHE_UPDATER.getVolatile(this);
                        // Kept as the expected value for compare-and-set.
                        Construct1Data s3_original = s3_;
                        if (s3_ != null) {
                            PythonObjectFactory factory3 = this.factory;
                            if (factory3 != null) {
                                inliningTarget__3 = s3_;
                                // A cache whose guards fail counts as the one allowed and is not
                                // used.
                                if (!INLINED_CONSTRUCT1_IS_TYPE_NODE_.execute(inliningTarget__3, arg0Value) || arg2Value_ < 0) {
                                    count3_++;
                                    s3_ = null;
                                }
                            } else {
                                count3_++;
                                s3_ = null;
                            }
                        }
                        // Builds a cache only when none is published yet.
                        if (s3_ == null && count3_ < (1)) {
                            // Adopted as a child but not yet published.
                            s3_ = insert(new Construct1Data());
                            inliningTarget__3 = s3_;
                            // Guards are evaluated on the new node before publication.
                            if (INLINED_CONSTRUCT1_IS_TYPE_NODE_.execute(inliningTarget__3, arg0Value) && arg2Value_ >= 0) {
                                PythonObjectFactory factory3 = this.factory;
                                // Creates the factory under the data node when none exists.
                                if (factory3 == null) {
                                    factory3 = s3_.insert(PythonObjectFactory.create());
                                    if (factory3 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Still stored in the shared field for the other cases.
                                if (this.factory == null) {
                                    this.factory = factory3;
                                }
                                // On failure another thread changed the field, so the loop reads
                                // it again.
                                if (!CONSTRUCT1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    continue;
                                }
                                // Bit 3 set after successful publication.
                                state_0 = state_0 | 0b1000;
                                this.state_0_ = state_0;
                            } else {
                                s3_ = null;
                            }
                        }
                        // A non-null cache means it fits this call.
                        if (s3_ != null) {
                            // Uses the field, which is set on every path reaching here.
                            return RepeatNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__3, INLINED_CONSTRUCT1_AS_INT_NODE_, INLINED_CONSTRUCT1_IS_TYPE_NODE_, factory);
                        }
                        // Leaves the loop when no cache fits.
                        break;
                    }
                }
                // Type receiver with any other count type.
                Node inliningTarget__4 = null;
                inliningTarget__4 = this;
                // Example: a float count lands here.
                if (INLINED_TYPE_NODE.execute(inliningTarget__4, arg0Value) && !PGuards.isNone(arg2Value) && !PGuards.isInt(arg2Value) && !PGuards.isLong(arg2Value)) {
                    PRaiseNode raiseNode_ = this.raiseNode;
                    if (raiseNode_ == null) {
                        raiseNode_ = insert(PRaiseNode.create());
                        if (raiseNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_;
                    }
                    state_0 = state_0 | 0b10000;
                    this.state_0_ = state_0;
                    return RepeatNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__4, INLINED_TYPE_NODE, raiseNode_);
                }
                Node inliningTarget__5 = null;
                inliningTarget__5 = this;
                // Non-type receiver, whatever the count.
                if (!INLINED_TYPE_NODE.execute(inliningTarget__5, arg0Value)) {
                    PRaiseNode raiseNode1 = this.raiseNode;
                    if (raiseNode1 == null) {
                        raiseNode1 = insert(PRaiseNode.create());
                        if (raiseNode1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode1;
                    }
                    state_0 = state_0 | 0b100000;
                    this.state_0_ = state_0;
                    return RepeatNode.notype(arg0Value, arg1Value, arg2Value, inliningTarget__5, INLINED_TYPE_NODE, raiseNode1);
                }
                // Reached only with a type receiver whose count fits no case, such as a negative
                // Long.
                throw new UnsupportedSpecializationException(this, null, new Object[] {arg0Value, arg1Value, arg2Value});
            }

            /**
             * Holds the state and children used only by the Long case.
             */
            @DenyReplace
            @GeneratedBy(ItertoolsModuleBuiltins.RepeatNode.class)
            private static final class Construct1Data extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * State for its inlined int conversion in bits 0-8 and type check in bits 9-13.
                 */
                @CompilationFinal @UnsafeAccessedField private int construct1_state_0_;
                @Child @UnsafeAccessedField private Node construct1_asIntNode__field1_;
                @Child @UnsafeAccessedField private Node construct1_asIntNode__field2_;
                @Child @UnsafeAccessedField private Node construct1_isTypeNode__field1_;

                /**
                 * Created only in executeAndSpecialize.
                 */
                Construct1Data() {
                }

                /**
                 * Lookup able to reach this class's private fields for the static handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Shared type check in state_1_ bits 0-4.
             */
            private static final TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));
            /**
             * Int conversion whose nine state bits and two child slots live in Construct1Data.
             */
            private static final PyLongAsIntNode INLINED_CONSTRUCT1_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, CONSTRUCT1__REPEAT_NODE_CONSTRUCT1_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(Construct1Data.lookup_(), "construct1_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(Construct1Data.lookup_(), "construct1_asIntNode__field2_", Node.class)));
            /**
             * Type check in Construct1Data bits 9-13.
             */
            private static final TypeNodes.IsTypeNode INLINED_CONSTRUCT1_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, CONSTRUCT1__REPEAT_NODE_CONSTRUCT1_STATE_0_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(Construct1Data.lookup_(), "construct1_isTypeNode__field1_", Node.class)));
        }

    }

    /**
     * Factory for chain nodes, built like the cycle factory.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.ChainNode.class)
    public static final class ChainNodeFactory implements NodeFactory<ChainNode> {

        /**
         * Shared singleton.
         */
        private static final ChainNodeFactory CHAIN_NODE_FACTORY_INSTANCE = new ChainNodeFactory();

        /**
         * One specialization caching a HasObjectInitNode and an object factory, with three inlined
         * helpers in state_0_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.ChainNode.class)
        public static final class ChainNodeGen extends ChainNode {

            /**
             * Bit 0 activation, bits 1-2 iterator lookup, bits 3-7 type check, bit 8 raise node.
             */
            private static final InlineSupport.StateField STATE_0_ChainNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cache required by the fast path.
             */
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;

            /**
             * Object factory, set before bit 0.
             */
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ChainNodeGen() {
            }

            /**
             * Receives the class object, the positional iterables and the keywords.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object clsObj,
                            Object[] iterables,
                            PKeyword[] kwds) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct */) {
                    // Either cache missing means the slow path runs.
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            // This node is the inlining target.
                            return ChainNode.construct(frameValue, clsObj, iterables, kwds, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsObj, iterables, kwds);
            }

            /**
             * Publishes both caches and bit 0, then returns the PChain from construct.
             */
            private PChain executeAndSpecialize(VirtualFrame frameValue,
                            Object clsObj,
                            Object[] iterables,
                            PKeyword[] kwds) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // HasObjectInitNode adopted, checked and fenced.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                // Factory adopted, checked and fenced.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active construct */;
                state_0_ = state_0;
                // Same call as the fast path.
                return ChainNode.construct(frameValue, clsObj, iterables, kwds, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

            /**
             * Static fields initialize when the class loads, so their place after the methods does
             * not matter.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                            ChainNodeGen.STATE_0_ChainNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Type check in bits 3-5 plus... slices: bits 3-7 with one child slot.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                                            ChainNodeGen.STATE_0_ChainNode_UPDATER.subUpdater(3, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Lazy raise node in bit 8.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            ChainNodeGen.STATE_0_ChainNode_UPDATER.subUpdater(8, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
        }

        /**
         * Private so only the singleton exists.
         */
        private ChainNodeFactory() {
        }

        @Override
        public Class<ChainNode> getNodeClass() {
            return ChainNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ChainNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ChainNode> getInstance() {
            return CHAIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainNode create() {
            return new ChainNodeGen();
        }

    }

    /**
     * Factory for count nodes.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.CountNode.class)
    public static final class CountNodeFactory implements NodeFactory<CountNode> {

        /**
         * Shared singleton.
         */
        private static final CountNodeFactory COUNT_NODE_FACTORY_INSTANCE = new CountNodeFactory();

        /**
         * One specialization caching an object factory; its inlined helpers fill all 32 bits of
         * state_0_ and spill into state_1_.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.CountNode.class)
        public static final class CountNodeGen extends CountNode {

            /**
             * Bit 0 activation, bits 1-24 type check, 25-29 attribute lookup, 30 and 31 branch
             * profiles: 1 + 24 + 5 + 1 + 1 makes 32.
             */
            private static final InlineSupport.StateField STATE_0_CountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Second int for the type check in bits 0-4 and the raise node in bit 5, since
             * state_0_ is full.
             */
            private static final InlineSupport.StateField STATE_1_CountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Fully used by the activation bit and inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Three slots of the inlined type check.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field3_;
            /**
             * Eight slots of the inlined attribute lookup.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field8_;
            /**
             * Slot of the inlined type check.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;

            /**
             * The only non-inlined cache.
             */
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CountNodeGen() {
            }

            /**
             * Receives the class object, start and step.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object clsObj,
                            Object startObj,
                            Object stepObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // Passes every inlined helper with this node as target.
                        return construct(frameValue, clsObj, startObj, stepObj, inliningTarget__, INLINED_TYPE_CHECK_NODE_, INLINED_LOOKUP_ATTR_NODE_, INLINED_START_NUMBER_PROFILE_,
                                        INLINED_STEP_NUMBER_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsObj, startObj, stepObj);
            }

            /**
             * Creates the factory, publishes it, sets bit 0 and calls construct; there is no
             * failing branch.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object clsObj,
                            Object startObj,
                            Object stepObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Factory adopted as a child.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active construct */;
                state_0_ = state_0;
                // Same call as the fast path.
                return CountNode.construct(frameValue, clsObj, startObj, stepObj, inliningTarget__, INLINED_TYPE_CHECK_NODE_, INLINED_LOOKUP_ATTR_NODE_, INLINED_START_NUMBER_PROFILE_,
                                INLINED_STEP_NUMBER_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

            /**
             * Type check using 24 bits of state_0_ and three child slots.
             */
            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_NODE_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(1, 24),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field2_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field3_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Attribute lookup using bits 25-29 and eight child slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(25, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field2_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Branch profile in bit 30.
             */
            private static final InlinedBranchProfile INLINED_START_NUMBER_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(30, 1)
                            ));
            /**
             * Branch profile in bit 31, the last bit of state_0_.
             */
            private static final InlinedBranchProfile INLINED_STEP_NUMBER_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(31, 1)
                            ));
            /**
             * Type check in state_1_ bits 0-4.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                                            CountNodeGen.STATE_1_CountNode_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Lazy raise node in state_1_ bit 5.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            CountNodeGen.STATE_1_CountNode_UPDATER.subUpdater(5, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
        }

        /**
         * Private so only the singleton exists.
         */
        private CountNodeFactory() {
        }

        @Override
        public Class<CountNode> getNodeClass() {
            return CountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public CountNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<CountNode> getInstance() {
            return COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CountNode create() {
            return new CountNodeGen();
        }

    }
	/**
	 * Factory for starmap nodes, built like the cycle factory.
	 */
	@GeneratedBy(ItertoolsModuleBuiltins.StarmapNode.class)
	public static final class StarmapNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.StarmapNode> {
		/**
		 * Shared singleton.
		 */
		private static final StarmapNodeFactory STARMAP_NODE_FACTORY_INSTANCE = new StarmapNodeFactory();

		private StarmapNodeFactory() {
		}

		@Override
		public ItertoolsModuleBuiltins.StarmapNode createNode(Object... arguments) {
			if (arguments.length == 0) {
				return create();
			}
			throw new IllegalArgumentException("Invalid create signature.");
		}

		@Override
		public Class<ItertoolsModuleBuiltins.StarmapNode> getNodeClass() {
			return com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.StarmapNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature() {
			// Three execution parameters.
			return List.of(Node.class, Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures() {
			// No create parameters.
			return List.of(List.of());
		}

		/**
		 * Returns the singleton.
		 */
		public static NodeFactory<ItertoolsModuleBuiltins.StarmapNode> getInstance() {
			return STARMAP_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static ItertoolsModuleBuiltins.StarmapNode create() {
			return new ItertoolsModuleBuiltinsFactory.StarmapNodeFactory.StarmapNodeGen();
		}

		/**
		 * One specialization caching a HasObjectInitNode and an object factory, with three inlined
		 * helpers in state_0_.
		 */
		@GeneratedBy(ItertoolsModuleBuiltins.StarmapNode.class)
		public static final class StarmapNodeGen extends ItertoolsModuleBuiltins.StarmapNode {
			/**
			 * Bit 0 activation, then helper slices through bit 8.
			 */
			private static final StateField STATE_0_StarmapNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

			/**
			 * Iterator lookup in bits 1-2.
			 */
			private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_StarmapNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

			/**
			 * Type check in bits 3-7.
			 */
			private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, STATE_0_StarmapNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

			/**
			 * Lazy raise node in bit 8.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_StarmapNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

			@CompilationFinal
			@UnsafeAccessedField
			private int state_0_;

			/**
			 * Cache required by the fast path.
			 */
			@Child
			private HasObjectInitNode hasObjectInitNode_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field1_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field2_;

			@Child
			@UnsafeAccessedField
			private Node isTypeNode__field1_;

			/**
			 * Object factory, set before bit 0.
			 */
			@Child
			private PythonObjectFactory factory_;

			@Child
			@UnsafeAccessedField
			private Node raiseNode__field1_;

			private StarmapNodeGen() {
			}

			/**
			 * Receives the receiver, positional array and keyword array.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */) {
					HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
					// Either cache missing means the slow path runs.
					if (hasObjectInitNode__ != null) {
						PythonObjectFactory factory__ = this.factory_;
						if (factory__ != null) {
							Node inliningTarget__ = this;
							// This node is the inlining target.
							return ItertoolsModuleBuiltins.StarmapNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
						}
					}
				}
				// Leaves compiled code before specializing.
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
			}

			/**
			 * Publishes both caches and bit 0, then returns the PStarmap from construct.
			 */
			private PStarmap executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				Node inliningTarget__ = null;
				inliningTarget__ = this;
				// HasObjectInitNode adopted, checked and fenced.
				HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
				Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				VarHandle.storeStoreFence();
				this.hasObjectInitNode_ = hasObjectInitNode__;
				// Factory adopted, checked and fenced.
				PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
				Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				VarHandle.storeStoreFence();
				this.factory_ = factory__;
				state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */;
				this.state_0_ = state_0;
				// Same call as the fast path.
				return ItertoolsModuleBuiltins.StarmapNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
			}

		}
	}

	/**
	 * Factory for islice nodes.
	 */
	@GeneratedBy(ItertoolsModuleBuiltins.IsliceNode.class)
	public static final class IsliceNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.IsliceNode> {
		/**
		 * Shared singleton.
		 */
		private static final IsliceNodeFactory ISLICE_NODE_FACTORY_INSTANCE = new IsliceNodeFactory();

		private IsliceNodeFactory() {
		}

		@Override
		public ItertoolsModuleBuiltins.IsliceNode createNode(Object... arguments) {
			if (arguments.length == 0) {
				return create();
			}
			throw new IllegalArgumentException("Invalid create signature.");
		}

		@Override
		public Class<ItertoolsModuleBuiltins.IsliceNode> getNodeClass() {
			return com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.IsliceNode.class;
		}

		@Override
		public List<Class<? extends Node>> getExecutionSignature() {
			// Three execution parameters.
			return List.of(Node.class, Node.class, Node.class);
		}

		@Override
		public List<List<Class<?>>> getNodeSignatures() {
			// No create parameters.
			return List.of(List.of());
		}

		public static NodeFactory<ItertoolsModuleBuiltins.IsliceNode> getInstance() {
			return ISLICE_NODE_FACTORY_INSTANCE;
		}

		@NeverDefault
		public static ItertoolsModuleBuiltins.IsliceNode create() {
			return new ItertoolsModuleBuiltinsFactory.IsliceNodeFactory.IsliceNodeGen();
		}

		/**
		 * One specialization, constructOne, caching a HasObjectInitNode and an object factory;
		 * nineteen inlined helpers use bits 1-30 of state_0_.
		 */
		@GeneratedBy(ItertoolsModuleBuiltins.IsliceNode.class)
		public static final class IsliceNodeGen extends ItertoolsModuleBuiltins.IsliceNode {
			/**
			 * Bit 0 activation; only bit 31 is left unused.
			 */
			private static final StateField STATE_0_IsliceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

			/**
			 * Iterator lookup in bits 1-2.
			 */
			private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_IsliceNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

			/**
			 * Size conversion in bits 3-7 with two child slots.
			 */
			private static final PyNumberAsSizeNode INLINED_AS_INT_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(3, 5), ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));

			/**
			 * Branch profiles take one bit each, bits 8 to 16.
			 */
			private static final InlinedBranchProfile INLINED_HAS_START_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(8, 1)));

			private static final InlinedBranchProfile INLINED_HAS_STOP_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(9, 1)));

			private static final InlinedBranchProfile INLINED_HAS_STEP_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(10, 1)));

			/**
			 * Another one-bit branch profile.
			 */
			private static final InlinedBranchProfile INLINED_STOP_NOT_INT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(11, 1)));

			private static final InlinedBranchProfile INLINED_START_NOT_INT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(12, 1)));

			/**
			 * Another one-bit branch profile.
			 */
			private static final InlinedBranchProfile INLINED_STOP_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(13, 1)));

			private static final InlinedBranchProfile INLINED_STEP_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(14, 1)));

			/**
			 * Another one-bit branch profile.
			 */
			private static final InlinedBranchProfile INLINED_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(15, 1)));

			/**
			 * Branch profile at bit 16.
			 */
			private static final InlinedBranchProfile INLINED_OVERFLOW_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(16, 1)));

			/**
			 * Condition profiles take two bits each, bits 17-22.
			 */
			private static final InlinedConditionProfile INLINED_ARGS_LEN1_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(17, 2)));

			private static final InlinedConditionProfile INLINED_ARGS_LEN2_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(19, 2)));

			private static final InlinedConditionProfile INLINED_ARGS_LEN3_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(21, 2)));

			/**
			 * Two branch profiles in bits 23 and 24.
			 */
			private static final InlinedBranchProfile INLINED_WRONG_TYPE_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(23, 1)));

			private static final InlinedBranchProfile INLINED_WRONG_ARGS_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(24, 1)));

			/**
			 * Type check in bits 25-29.
			 */
			private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(25, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

			/**
			 * Lazy raise node in bit 30.
			 */
			private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_IsliceNode_UPDATER.subUpdater(30, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

			@CompilationFinal
			@UnsafeAccessedField
			private int state_0_;

			/**
			 * Cache required by the fast path.
			 */
			@Child
			private HasObjectInitNode hasObjectInitNode_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field1_;

			@Child
			@UnsafeAccessedField
			private Node getIter__field2_;

			/**
			 * Two slots of the size conversion.
			 */
			@Child
			@UnsafeAccessedField
			private Node asIntNode__field1_;

			@Child
			@UnsafeAccessedField
			private Node asIntNode__field2_;

			@Child
			@UnsafeAccessedField
			private Node isTypeNode__field1_;

			@Child
			private PythonObjectFactory factory_;

			@Child
			@UnsafeAccessedField
			private Node raiseNode__field1_;

			private IsliceNodeGen() {
			}

			/**
			 * Receives the receiver, positional array and keyword array.
			 */
			@Override
			public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				if ((state_0 & 0b1) != 0 /* is-active constructOne(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, PyNumberAsSizeNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */) {
					HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
					// Either cache missing means the slow path runs.
					if (hasObjectInitNode__ != null) {
						PythonObjectFactory factory__ = this.factory_;
						if (factory__ != null) {
							Node inliningTarget__ = this;
							// Passes every inlined helper with this node as target.
							return ItertoolsModuleBuiltins.IsliceNode.constructOne(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_AS_INT_NODE_, INLINED_HAS_START_, INLINED_HAS_STOP_, INLINED_HAS_STEP_, INLINED_STOP_NOT_INT_, INLINED_START_NOT_INT_, INLINED_STOP_WRONG_VALUE_, INLINED_STEP_WRONG_VALUE_, INLINED_WRONG_VALUE_, INLINED_OVERFLOW_BRANCH_, INLINED_ARGS_LEN1_, INLINED_ARGS_LEN2_, INLINED_ARGS_LEN3_, INLINED_WRONG_TYPE_BRANCH_, INLINED_WRONG_ARGS_BRANCH_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
						}
					}
				}
				// Leaves compiled code before specializing.
				CompilerDirectives.transferToInterpreterAndInvalidate();
				return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
			}

			/**
			 * Publishes both caches and bit 0, then calls constructOne; there is no failing
			 * branch.
			 */
			private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
				int state_0 = state_0_;
				Node inliningTarget__ = null;
				inliningTarget__ = this;
				// HasObjectInitNode adopted, checked and fenced.
				HasObjectInitNode hasObjectInitNode__ = insert(TypeNodesFactory.HasObjectInitNodeGen.create());
				Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				VarHandle.storeStoreFence();
				this.hasObjectInitNode_ = hasObjectInitNode__;
				// Factory adopted, checked and fenced.
				PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
				Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
				VarHandle.storeStoreFence();
				this.factory_ = factory__;
				state_0 = state_0 | 0b1 /* add-active constructOne(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNodes.HasObjectInitNode, PyObjectGetIter, PyNumberAsSizeNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PythonObjectFactory, PRaiseNode.Lazy) */;
				this.state_0_ = state_0;
				// Same call as the fast path.
				return ItertoolsModuleBuiltins.IsliceNode.constructOne(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_AS_INT_NODE_, INLINED_HAS_START_, INLINED_HAS_STOP_, INLINED_HAS_STEP_, INLINED_STOP_NOT_INT_, INLINED_START_NOT_INT_, INLINED_STOP_WRONG_VALUE_, INLINED_STEP_WRONG_VALUE_, INLINED_WRONG_VALUE_, INLINED_OVERFLOW_BRANCH_, INLINED_ARGS_LEN1_, INLINED_ARGS_LEN2_, INLINED_ARGS_LEN3_, INLINED_WRONG_TYPE_BRANCH_, INLINED_WRONG_ARGS_BRANCH_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
			}

		}
	}

    /**
     * Factory for zip_longest nodes, which read three arguments through ReadArgumentNode children.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.ZipLongestNode.class)
    public static final class ZipLongestNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.ZipLongestNode> {

        /**
         * Shared singleton.
         */
        private static final ZipLongestNodeFactory ZIP_LONGEST_NODE_FACTORY_INSTANCE = new ZipLongestNodeFactory();

        private ZipLongestNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.ZipLongestNode> getNodeClass() {
            return ItertoolsModuleBuiltins.ZipLongestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature taking a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ItertoolsModuleBuiltins.ZipLongestNode createNode(Object... arguments) {
            // A null array yields a node with all readers null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.ZipLongestNode> getInstance() {
            return ZIP_LONGEST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.ZipLongestNode create(ReadArgumentNode[] arguments) {
            return new ZipLongestNodeGen(arguments);
        }

        /**
         * One specialization requiring an Object[] second argument and caching an object factory.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.ZipLongestNode.class)
        public static final class ZipLongestNodeGen extends ItertoolsModuleBuiltins.ZipLongestNode {

            /**
             * Bit 0 marks the only specialization (construct) as active. The remaining slices
             * belong to the inlined nodes: bits 1-2 the iterator lookup, bits 3-4 the fillvalue
             * profile, bits 5-9 the type check, bit 10 the error profile and bit 11 the raise
             * node. The loop profile keeps its counts in its own long and int fields.
             */
            private static final InlineSupport.StateField STATE_0_ZipLongestNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Iterator lookup with two child slots.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ZipLongestNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_FILL_IS_NONE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ZipLongestNode_UPDATER.subUpdater(3, 2)));
            /**
             * Loop profile counters stored in a long and an int field of this node.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_ZipLongestNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ZipLongestNode_UPDATER.subUpdater(10, 1)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ZipLongestNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Argument readers set by the constructor.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Activation bit and inlined helper state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIterNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * The only non-inlined cache.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Copies up to three readers; a null or short array leaves missing slots null.
             */
            private ZipLongestNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Reads all three arguments, then checks bit 0, the Object[] guard and the factory.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Each reader runs once per call; the values are reused by the slow path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // A second argument that is not an Object[] leaves the fast path.
                if ((state_0 & 0b1) != 0 /* is-active construct */ && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // Passes every inlined helper with this node as target.
                        return ItertoolsModuleBuiltins.ZipLongestNode.construct(frameValue, arguments0Value_, arguments1Value__, arguments2Value_, inliningTarget__, INLINED_GET_ITER_NODE_, INLINED_FILL_IS_NONE_, INLINED_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Specializes only for an Object[] second argument; any other shape throws below.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                // The only accepted shape.
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    Node inliningTarget__ = this;
                    // Factory adopted, checked and fenced.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active construct */;
                    this.state_0_ = state_0;
                    return ItertoolsModuleBuiltins.ZipLongestNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value, inliningTarget__, INLINED_GET_ITER_NODE_, INLINED_FILL_IS_NONE_, INLINED_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, INLINED_ERROR_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                // The exception carries the three reader children and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for pairwise nodes.
     */
    @GeneratedBy(ItertoolsModuleBuiltins.PairwaiseNode.class)
    public static final class PairwaiseNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.PairwaiseNode> {

        /**
         * Shared singleton.
         */
        private static final PairwaiseNodeFactory PAIRWAISE_NODE_FACTORY_INSTANCE = new PairwaiseNodeFactory();

        private PairwaiseNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.PairwaiseNode> getNodeClass() {
            return ItertoolsModuleBuiltins.PairwaiseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution parameters.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No create parameters.
            return List.of(List.of());
        }

        @Override
        public ItertoolsModuleBuiltins.PairwaiseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton.
         */
        public static NodeFactory<ItertoolsModuleBuiltins.PairwaiseNode> getInstance() {
            return PAIRWAISE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.PairwaiseNode create() {
            return new PairwaiseNodeGen();
        }

        /**
         * One unguarded specialization caching only an object factory.
         */
        @GeneratedBy(ItertoolsModuleBuiltins.PairwaiseNode.class)
        public static final class PairwaiseNodeGen extends ItertoolsModuleBuiltins.PairwaiseNode {

            /**
             * Bit 0 marks the only specialization (construct) as active. Bits 1-2 belong to the
             * iterator lookup, bits 3-7 to the type check and bit 8 to the raise node.
             */
            private static final InlineSupport.StateField STATE_0_PairwaiseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_PairwaiseNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PairwaiseNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PairwaiseNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Activation bit and inlined helper state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * The only non-inlined cache.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private PairwaiseNodeGen() {
            }

            /**
             * Receives two evaluated arguments.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Unguarded apart from bit 0 and the factory.
                if ((state_0 & 0b1) != 0 /* is-active construct */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // This node is the inlining target.
                        return ItertoolsModuleBuiltins.PairwaiseNode.construct(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates and publishes the factory, sets bit 0 and returns the PPairwise from
             * construct; there is no failing branch.
             */
            private PPairwise executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = this;
                // Factory adopted as a child.
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Bit 0 set after the factory is visible.
                state_0 = state_0 | 0b1 /* add-active construct */;
                this.state_0_ = state_0;
                // Same call as the fast path.
                return ItertoolsModuleBuiltins.PairwaiseNode.construct(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }
        }
    }
}
