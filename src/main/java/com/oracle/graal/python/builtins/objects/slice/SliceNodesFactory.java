/*
 * Backs each slice node declared in SliceNodes with runnable classes that choose a case method
 * from the argument types and call it with the helper nodes it needs. The specializing variants
 * keep a bitset of activated cases. Their execute tries only the active cases, and on a miss it
 * leaves compiled code and calls executeAndSpecialize, which takes the first matching case in a
 * fixed order, creates that case's helpers, sets its bit and calls it. Inlined variants keep these
 * bits and children in fields of a host node, located through InlineTarget offsets. Uncached
 * variants test the same order on every call with shared singleton helpers, and the cast nodes
 * near the end are the helpers handed to the slice nodes above.
 */
package com.oracle.graal.python.builtins.objects.slice;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.ints.IntNodes;
import com.oracle.graal.python.builtins.objects.ints.IntNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups one nested class per SliceNodes node type. Callers reach these classes only through their
 * static create, getUncached and inline methods, so the constructors stay private.
 */
@GeneratedBy(SliceNodes.class)
public final class SliceNodesFactory {

    /**
     * Dispatches on the Java types of start, stop and step across four cases, each with its own
     * bit in state_0_: bit 0 doInt(int, int, int), bit 1 doInt(PNone, int, PNone), bit 2
     * doInt(PNone, int, int) and bit 3 doGeneric. All four cases receive the same
     * PythonObjectFactory child. Because the bits only accumulate, a node that has seen both
     * integer and other arguments keeps several cases active at once.
     */
    @GeneratedBy(SliceNodes.CreateSliceNode.class)
    public static final class CreateSliceNodeGen extends SliceNodes.CreateSliceNode {

        /**
         * A single shared instance serves every caller that has no node tree to adopt a child
         * into. It is safe to share because the Uncached class keeps no per-call state.
         */
        private static final CreateSliceNodeGen.Uncached UNCACHED = new CreateSliceNodeGen.Uncached();

        /**
         * Compiled code treats this value as a constant. Every change therefore happens in
         * executeAndSpecialize, which is reached only after transferToInterpreterAndInvalidate has
         * discarded the compiled code that assumed the old value.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the first specialization runs. After that every case reuses this one
         * instance rather than creating a factory per case, and because the field is written only
         * while it is still null, the first factory stored is kept.
         */
        @Node.Child private PythonObjectFactory factory;

        private CreateSliceNodeGen() {
            super();
        }

        /**
         * Keeps doGeneric from taking arguments that one of the typed cases could handle but that
         * has not been activated yet. Such a call should specialize the typed case instead. For
         * example, with state 0b1000 (only doGeneric active) and arguments (1, 5, 1), stop is an
         * Integer, bit 0 is clear and start and step are Integers, so the method returns false.
         * Execute then falls through to executeAndSpecialize, which activates doInt(int, int,
         * int).
         */
        private boolean fallbackGuard_(int state_0, Object start, Object stop, Object step) {
            if (stop instanceof Integer) {
                if ((state_0 & 0b1) == 0 /* is-not doInt(int, int, int) */ && (start instanceof Integer && step instanceof Integer)) {
                    return false;
                }
                // The two PNone-start cases differ only in the type of step. A PNone start with a
                // step that is neither PNone nor Integer passes this block and returns true, so
                // doGeneric takes it.
                if (start instanceof PNone) {
                    if ((state_0 & 0b10) == 0 /* is-not doInt(PNone, int, PNone) */ && (step instanceof PNone)) {
                        return false;
                    }
                    if ((state_0 & 0b100) == 0 /* is-not doInt(PNone, int, int) */ && (step instanceof Integer)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public PSlice execute(Object start, Object stop, Object step) {
            // Reading the field once gives every test in this call the same snapshot, even if
            // another thread specializes the node at the same moment.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                // The mask 0b111 covers the three cases that all need an Integer stop. Unboxing
                // stop once here serves every branch below. When only doGeneric is active this
                // block is skipped entirely.
                if ((state_0 & 0b111) != 0 /* is-active doInt(int, int, int) || doInt(PNone, int, PNone) || doInt(PNone, int, int) */ && stop instanceof Integer) {
                    int stopInt_ = (int) stop;
                    if ((state_0 & 0b1) != 0 /* is-active doInt(int, int, int) */ && start instanceof Integer) {
                        int startInt_ = (int) start;
                        if (step instanceof Integer) {
                            int stepInt_ = (int) step;
                            PythonObjectFactory factory_ = this.factory;
                            // The factory is set before any bit, so this guard passes once a case
                            // is active. If the guard ever fails, control drops to the slow path,
                            // which installs the factory.
                            if (factory_ != null) {
                                return SliceNodes.CreateSliceNode.doInt(startInt_, stopInt_, stepInt_, factory_);
                            }
                        }
                    }
                    // This branch is reached when start is not an Integer or step is not an
                    // Integer. For example, (PNone, 10, PNone) fails the first branch because
                    // start is not an Integer and is then handled here when bit 1 is set.
                    if ((state_0 & 0b110) != 0 /* is-active doInt(PNone, int, PNone) || doInt(PNone, int, int) */ && start instanceof PNone) {
                        PNone startPNone_ = (PNone) start;
                        if ((state_0 & 0b10) != 0 /* is-active doInt(PNone, int, PNone) */ && step instanceof PNone) {
                            PNone stepPNone_ = (PNone) step;
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                return SliceNodes.CreateSliceNode.doInt(startPNone_, stopInt_, stepPNone_, factory_1);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doInt(PNone, int, int) */ && step instanceof Integer) {
                            int stepInt_1 = (int) step;
                            PythonObjectFactory factory_2 = this.factory;
                            if (factory_2 != null) {
                                return SliceNodes.CreateSliceNode.doInt(startPNone_, stopInt_, stepInt_1, factory_2);
                            }
                        }
                    }
                }
                // Tested last, so the typed cases always get the first chance. fallbackGuard_
                // receives the same state snapshot, which keeps its answer consistent with the
                // checks just made.
                if ((state_0 & 0b1000) != 0 /* is-active doGeneric(Object, Object, Object) */) {
                    PythonObjectFactory factory_3 = this.factory;
                    if (factory_3 != null && fallbackGuard_(state_0, start, stop, step)) {
                        return SliceNodes.CreateSliceNode.doGeneric(start, stop, step, factory_3);
                    }
                }
            }
            // Leaves compiled code and invalidates it before executeAndSpecialize changes
            // state_0_. Any compiled code that had folded the old bitset as a constant is thrown
            // away, so the new case is seen after recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(start, stop, step);
        }

        /**
         * Tests the cases in the same order as execute. The first match sets its bit, stores the
         * state and calls the case method. Each branch either reuses this.factory or creates one.
         * The code that obtains the factory is repeated per branch so that each branch works on
         * its own whichever case is specialized first.
         */
        private PSlice executeAndSpecialize(Object start, Object stop, Object step) {
            int state_0 = state_0_;
            if (stop instanceof Integer) {
                int stopInt__ = (int) stop;
                if (start instanceof Integer) {
                    int startInt__ = (int) start;
                    if (step instanceof Integer) {
                        int stepInt__ = (int) step;
                        PythonObjectFactory factory_shared = this.factory;
                        PythonObjectFactory factory__;
                        if (factory_shared != null) {
                            factory__ = factory_shared;
                        } else {
                            // insert adopts the new factory as a child of this node, so it joins
                            // the node tree. The null check enforces that a shared cached value is
                            // never null, because null is what marks the field as not yet
                            // initialized.
                            factory__ = insert(PythonObjectFactory.create());
                            if (factory__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publishes the factory only if no earlier specialization did. The
                        // store-store fence makes the factory's own fields visible to other
                        // threads before the reference to it, so a thread reading a non-null
                        // factory in execute never sees it half built.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__;
                        }
                        // Bits are OR-ed into the snapshot. For example, a node whose state is
                        // 0b1000 after a generic call becomes 0b1001 here and from then on serves
                        // both paths from execute.
                        state_0 = state_0 | 0b1 /* add doInt(int, int, int) */;
                        state_0_ = state_0;
                        return SliceNodes.CreateSliceNode.doInt(startInt__, stopInt__, stepInt__, factory__);
                    }
                }
                if (start instanceof PNone) {
                    PNone startPNone__ = (PNone) start;
                    if (step instanceof PNone) {
                        PNone stepPNone__ = (PNone) step;
                        PythonObjectFactory factory_shared1 = this.factory;
                        PythonObjectFactory factory__1;
                        if (factory_shared1 != null) {
                            factory__1 = factory_shared1;
                        } else {
                            factory__1 = insert(PythonObjectFactory.create());
                            if (factory__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__1;
                        }
                        state_0 = state_0 | 0b10 /* add doInt(PNone, int, PNone) */;
                        state_0_ = state_0;
                        return SliceNodes.CreateSliceNode.doInt(startPNone__, stopInt__, stepPNone__, factory__1);
                    }
                    if (step instanceof Integer) {
                        int stepInt__1 = (int) step;
                        PythonObjectFactory factory_shared2 = this.factory;
                        PythonObjectFactory factory__2;
                        if (factory_shared2 != null) {
                            factory__2 = factory_shared2;
                        } else {
                            factory__2 = insert(PythonObjectFactory.create());
                            if (factory__2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__2;
                        }
                        state_0 = state_0 | 0b100 /* add doInt(PNone, int, int) */;
                        state_0_ = state_0;
                        return SliceNodes.CreateSliceNode.doInt(startPNone__, stopInt__, stepInt__1, factory__2);
                    }
                }
            }
            // Reached for every argument mix the typed cases reject. For example, (1, 5, PNone)
            // has an Integer start but a non-Integer step and a start that is not PNone, so it
            // lands here. doGeneric has no guard during specialization, so this method never
            // throws.
            PythonObjectFactory factory_shared3 = this.factory;
            PythonObjectFactory factory__3;
            if (factory_shared3 != null) {
                factory__3 = factory_shared3;
            } else {
                factory__3 = insert(PythonObjectFactory.create());
                if (factory__3 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.factory == null) {
                VarHandle.storeStoreFence();
                this.factory = factory__3;
            }
            state_0 = state_0 | 0b1000 /* add doGeneric(Object, Object, Object) */;
            state_0_ = state_0;
            return SliceNodes.CreateSliceNode.doGeneric(start, stop, step, factory__3);
        }

        /**
         * Returns a fresh node whose state is 0 and whose factory is null. The first execute
         * always takes the slow path.
         */
        @NeverDefault
        public static SliceNodes.CreateSliceNode create() {
            return new CreateSliceNodeGen();
        }

        /**
         * Returns the shared instance. It suits code that runs without a node tree, at the cost of
         * testing types on every call.
         */
        @NeverDefault
        public static SliceNodes.CreateSliceNode getUncached() {
            return UNCACHED;
        }

        /**
         * Checks the same case order as executeAndSpecialize but keeps no state and takes the
         * uncached PythonObjectFactory. The boundary annotation keeps the body out of partial
         * evaluation. DenyReplace and UnadoptableNode keep this shared instance from being
         * replaced or adopted into any one tree.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.CreateSliceNode.class)
        private static final class Uncached extends SliceNodes.CreateSliceNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PSlice execute(Object start, Object stop, Object step) {
                if (stop instanceof Integer) {
                    int stopInt__ = (int) stop;
                    if (start instanceof Integer) {
                        int startInt__ = (int) start;
                        if (step instanceof Integer) {
                            int stepInt__ = (int) step;
                            return SliceNodes.CreateSliceNode.doInt(startInt__, stopInt__, stepInt__, PythonObjectFactory.getUncached());
                        }
                    }
                    if (start instanceof PNone) {
                        PNone startPNone__ = (PNone) start;
                        if (step instanceof PNone) {
                            PNone stepPNone__ = (PNone) step;
                            return SliceNodes.CreateSliceNode.doInt(startPNone__, stopInt__, stepPNone__, PythonObjectFactory.getUncached());
                        }
                        if (step instanceof Integer) {
                            int stepInt__1 = (int) step;
                            return SliceNodes.CreateSliceNode.doInt(startPNone__, stopInt__, stepInt__1, PythonObjectFactory.getUncached());
                        }
                    }
                }
                return SliceNodes.CreateSliceNode.doGeneric(start, stop, step, PythonObjectFactory.getUncached());
            }

        }
    }

    /**
     * Has a single case, calc, so neither variant branches on types. There is no create method:
     * callers either inline the node into a host or use the uncached instance.
     */
    @GeneratedBy(SliceNodes.AdjustIndices.class)
    public static final class AdjustIndicesNodeGen {

        private static final AdjustIndicesNodeGen.Uncached UNCACHED = new AdjustIndicesNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.AdjustIndices getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply one state bit and one Node reference field. Both go to the lazily
         * created PRaiseNode that calc receives.
         */
        @NeverDefault
        public static SliceNodes.AdjustIndices inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new AdjustIndicesNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.AdjustIndices.class)
        private static final class Inlined extends SliceNodes.AdjustIndices implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final PRaiseNode.Lazy raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.AdjustIndices.class);
                // Takes the first required field and sizes it to one bit, matching the bits = 1
                // declaration on inline.
                this.state_0_ = target.getState(0, 1);
                this.raiseNode__field1_ = target.getReference(1, Node.class);
                // The raise node gets bit 0 of that one-bit field and the reference field in slot
                // 1. The two are used only if calc raises.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(0, 1), raiseNode__field1_));
            }

            @Override
            public PSlice.SliceInfo execute(Node inliningTarget, int length, PSlice.SliceInfo slice) {
                // With assertions on, this checks that inliningTarget is the node that owns the
                // fields this Inlined instance was built for. Passing the wrong host would read or
                // write another node's state.
                assert InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_);
                return SliceNodes.AdjustIndices.calc(inliningTarget, length, slice, raiseNode_);
            }
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.AdjustIndices.class)
        private static final class Uncached extends SliceNodes.AdjustIndices implements UnadoptableNode {

            /**
             * Same call as the inlined form, but with the uncached lazy raise node, behind a
             * boundary so it runs only in the interpreter.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PSlice.SliceInfo execute(Node inliningTarget, int length, PSlice.SliceInfo slice) {
                return SliceNodes.AdjustIndices.calc(inliningTarget, length, slice, PRaiseNode.Lazy.getUncached());
            }
        }
    }

    /**
     * Chooses among three cases by slice subclass and the sign of length: bit 0 PIntSlice with
     * length >= 0, bit 1 PObjectSlice with length >= 0, and bit 2 any slice with a negative
     * length, which also needs a PRaiseNode. Bits 3 to 8 of the same state_0_ belong to the three
     * inlined SliceExactCastToInt nodes used by the object case.
     */
    @GeneratedBy(SliceNodes.ComputeIndices.class)
    public static final class ComputeIndicesNodeGen extends SliceNodes.ComputeIndices {

        /**
         * Gives the inlined casts access to this node's state_0_ field, so that they can share it
         * bit range by bit range.
         */
        private static final InlineSupport.StateField STATE_0_ComputeIndices_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The start cast owns bits 3 to 4, the stop cast bits 5 to 6 and the step cast bits 7 to
         * 8, each 2 bits wide as SliceExactCastToInt requires. Bits 0 to 2 stay reserved for this
         * node's own cases, and the ranges must not overlap or one node's writes would corrupt
         * another's state.
         */
        private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_CAST_START_NODE_ = SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class,
                        STATE_0_ComputeIndices_UPDATER.subUpdater(3, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceObject_castStartNode__field1_", Node.class)));
        private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_CAST_STOP_NODE_ = SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class,
                        STATE_0_ComputeIndices_UPDATER.subUpdater(5, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceObject_castStopNode__field1_", Node.class)));
        private static final SliceNodes.SliceExactCastToInt INLINED_SLICE_OBJECT_CAST_STEP_NODE_ = SliceExactCastToIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceExactCastToInt.class,
                        STATE_0_ComputeIndices_UPDATER.subUpdater(7, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sliceObject_castStepNode__field1_", Node.class)));

        private static final ComputeIndicesNodeGen.Uncached UNCACHED = new ComputeIndicesNodeGen.Uncached();

        /**
         * Holds up to 9 used bits: 3 case bits plus 2 for each of the three casts.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * These three child slots hold whatever node each inlined cast creates, such as its
         * GenericData. They are written only through reference fields, which is why they are
         * marked as accessed through unsafe field access.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStartNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStopNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_castStepNode__field1_;
        /**
         * Used only by the negative-length case. It is created on the first such call, so nodes
         * that never see a negative length never allocate it.
         */
        @Child private PRaiseNode sliceInt1_raise_;

        private ComputeIndicesNodeGen() {
            super();
        }

        @Override
        public PSlice.SliceInfo execute(Frame frameValue, PSlice slice, int length) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active doSliceInt(PIntSlice, int) || doSliceObject(PObjectSlice, int) || doSliceInt(PSlice, int) */) {
                if ((state_0 & 0b1) != 0 /* is-active doSliceInt(PIntSlice, int) */ && slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    if (length >= 0) {
                        return doSliceInt(sliceCast0, length);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doSliceObject(PObjectSlice, int) */ && slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    if (length >= 0) {
                        // Passing this node as the inlining target tells the three static cast
                        // instances to read their state and children from this node's fields.
                        Node inliningTarget__ = this;
                        return doSliceObject((VirtualFrame) frameValue, sliceCast1, length, inliningTarget__, INLINED_SLICE_OBJECT_CAST_START_NODE_,
                                        INLINED_SLICE_OBJECT_CAST_STOP_NODE_, INLINED_SLICE_OBJECT_CAST_STEP_NODE_);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active doSliceInt(PSlice, int) */) {
                    PRaiseNode raise__ = sliceInt1_raise_;
                    // The raise node is published before bit 2 is set. The null check only guards
                    // a state where the bit is visible but the node is not yet.
                    if (raise__ != null) {
                        if (length < 0) {
                            return doSliceInt(slice, length, raise__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, slice, length);
        }

        /**
         * Tests the same order as execute. Only the negative-length case creates a node, the
         * PRaiseNode, because the two non-negative cases use the inlined casts, which set up their
         * own data on first use.
         */
        private PSlice.SliceInfo executeAndSpecialize(Frame frameValue, PSlice slice, int length) {
            int state_0 = state_0_;
            if (slice instanceof PIntSlice) {
                PIntSlice sliceCast0 = (PIntSlice) slice;
                if (length >= 0) {
                    state_0 = state_0 | 0b1 /* add doSliceInt(PIntSlice, int) */;
                    state_0_ = state_0;
                    return doSliceInt(sliceCast0, length);
                }
            }
            // The inlining target is assigned only inside the PObjectSlice branch, which is the
            // only branch that needs it.
            Node inliningTarget__ = null;
            if (slice instanceof PObjectSlice) {
                PObjectSlice sliceCast1 = (PObjectSlice) slice;
                if (length >= 0) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b10 /* add doSliceObject(PObjectSlice, int) */;
                    state_0_ = state_0;
                    return doSliceObject((VirtualFrame) frameValue, sliceCast1, length, inliningTarget__, INLINED_SLICE_OBJECT_CAST_START_NODE_, INLINED_SLICE_OBJECT_CAST_STOP_NODE_,
                                    INLINED_SLICE_OBJECT_CAST_STEP_NODE_);
                }
            }
            // Any slice subclass reaches this case when length is negative, including a PIntSlice
            // or PObjectSlice, because the earlier branches required length >= 0.
            if (length < 0) {
                // insert adopts the raise node, and requireNonNull enforces that this cache may
                // never be null. The fence then publishes the node before bit 2 makes the case
                // visible to execute.
                PRaiseNode raise__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                sliceInt1_raise_ = raise__;
                state_0 = state_0 | 0b100 /* add doSliceInt(PSlice, int) */;
                state_0_ = state_0;
                return doSliceInt(slice, length, raise__);
            }
            // Reached only when length >= 0 and the slice is neither a PIntSlice nor a
            // PObjectSlice. The exception carries both arguments.
            throw new UnsupportedSpecializationException(this, null, slice, length);
        }

        /**
         * Builds the exception behind a boundary, so the uncached path can throw it without
         * pulling the constructor into compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LI(Node thisNode_, Object slice, int length) {
            return new UnsupportedSpecializationException(thisNode_, null, slice, length);
        }

        @NeverDefault
        public static SliceNodes.ComputeIndices create() {
            return new ComputeIndicesNodeGen();
        }

        @NeverDefault
        public static SliceNodes.ComputeIndices getUncached() {
            return UNCACHED;
        }

        /**
         * Runs the same three tests on every call with uncached casts and raise node. It has no
         * boundary annotation. Instead it calls transferToInterpreterAndInvalidate first, so
         * reaching it from compiled code leaves that code. The frame is still passed on because
         * doSliceObject takes a VirtualFrame.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.ComputeIndices.class)
        private static final class Uncached extends SliceNodes.ComputeIndices implements UnadoptableNode {

            @Override
            public PSlice.SliceInfo execute(Frame frameValue, PSlice slice, int length) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    if (length >= 0) {
                        return doSliceInt(sliceCast0, length);
                    }
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    if (length >= 0) {
                        return doSliceObject((VirtualFrame) frameValue, sliceCast1, length, this, SliceExactCastToIntNodeGen.getUncached(), SliceExactCastToIntNodeGen.getUncached(),
                                        SliceExactCastToIntNodeGen.getUncached());
                    }
                }
                if (length < 0) {
                    return doSliceInt(slice, length, PRaiseNode.getUncached());
                }
                throw ComputeIndicesNodeGen.newUnsupportedSpecializationException2LI(this, slice, length);
            }
        }
    }

    /**
     * Turns any slice into a PObjectSlice through three cases: bit 0 for a PIntSlice, bit 1 for a
     * PObjectSlice for which isBigInt holds, and bit 2 for any other PObjectSlice. The first and
     * third cases convert start, stop and step through three inlined SliceCastToToBigInt nodes and
     * build the result with the shared factory. The bigint case receives only the slice.
     */
    @GeneratedBy(SliceNodes.CoerceToObjectSlice.class)
    public static final class CoerceToObjectSliceNodeGen extends SliceNodes.CoerceToObjectSlice {

        /**
         * Two state words are needed. Each cast takes 14 bits: 3 case bits plus 14 for start plus
         * 14 for stop uses 31 bits of state_0_. The step cast's 14 bits cannot fit in the one bit
         * left, so they go to state_1_.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The start cast owns bits 3 to 16 of state_0_ and two child slots. The stop cast owns
         * bits 17 to 30. The step cast owns bits 0 to 13 of state_1_.
         */
        private static final SliceNodes.SliceCastToToBigInt INLINED_START = SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class,
                        CoerceToObjectSliceNodeGen.STATE_0_UPDATER.subUpdater(3, 14),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "start_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "start_field2_", Node.class)));
        private static final SliceNodes.SliceCastToToBigInt INLINED_STOP = SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class,
                        CoerceToObjectSliceNodeGen.STATE_0_UPDATER.subUpdater(17, 14),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stop_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stop_field2_", Node.class)));
        private static final SliceNodes.SliceCastToToBigInt INLINED_STEP = SliceCastToToBigIntNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceCastToToBigInt.class,
                        CoerceToObjectSliceNodeGen.STATE_1_UPDATER.subUpdater(0, 14),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "step_field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "step_field2_", Node.class)));

        private static final CoerceToObjectSliceNodeGen.Uncached UNCACHED = new CoerceToObjectSliceNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Two child slots per cast, matching the two reference fields that SliceCastToToBigInt
         * declares in its inline signature.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node start_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node start_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node stop_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node stop_field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node step_field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node step_field2_;
        /**
         * Shared by the PIntSlice case and the general PObjectSlice case. The bigint case never
         * touches it, so a node that only sees bigint slices leaves it null.
         */
        @Child private PythonObjectFactory factory;

        private CoerceToObjectSliceNodeGen() {
            super();
        }

        @Override
        public PObjectSlice execute(PSlice slice) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active doSliceInt(PIntSlice) || doSliceObject(PObjectSlice) with big ints || doSliceObject(PObjectSlice) */) {
                if ((state_0 & 0b1) != 0 /* is-active doSliceInt(PIntSlice) */ && slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ != null) {
                        Node inliningTarget__ = this;
                        return doSliceInt(sliceCast0, inliningTarget__, INLINED_START, INLINED_STOP, INLINED_STEP, factory_);
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active doSliceObject(PObjectSlice) with big ints || doSliceObject(PObjectSlice) */) {
                    if (slice instanceof PObjectSlice) {
                        PObjectSlice sliceCast1 = (PObjectSlice) slice;
                        // If only bit 2 has been set, this test fails and the next branch accepts
                        // any PObjectSlice, including one for which isBigInt would hold.
                        if ((state_0 & 0b10) != 0 /* is-active doSliceObject(PObjectSlice) with big ints */ && SliceNodes.CoerceToObjectSlice.isBigInt(sliceCast1)) {
                            return doSliceObject(sliceCast1);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doSliceObject(PObjectSlice) */) {
                            PythonObjectFactory factory1 = this.factory;
                            // The factory is published before bit 0 or bit 2, so this guard fails
                            // only in a state where the bit is visible but the factory is not yet.
                            if (factory1 != null) {
                                Node inliningTarget1 = this;
                                return doSliceObject(sliceCast1, inliningTarget1, INLINED_START, INLINED_STOP, INLINED_STEP, factory1);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(slice);
        }

        /**
         * Tests PIntSlice first, then a bigint PObjectSlice, then any PObjectSlice. Each branch
         * that needs the factory reuses this.factory if it exists or creates and publishes one.
         */
        private PObjectSlice executeAndSpecialize(PSlice slice) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (slice instanceof PIntSlice) {
                PIntSlice sliceCast0 = (PIntSlice) slice;
                inliningTarget__ = this;
                PythonObjectFactory factory_shared = this.factory;
                PythonObjectFactory factory_;
                if (factory_shared != null) {
                    factory_ = factory_shared;
                } else {
                    // Adopted as a child so it becomes part of this node's tree. A null here would
                    // break the convention that null marks an uninitialized shared cache, hence
                    // the exception.
                    factory_ = insert(PythonObjectFactory.create());
                    if (factory_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factory_;
                }
                state_0 = state_0 | 0b1 /* add doSliceInt(PIntSlice) */;
                state_0_ = state_0;
                return doSliceInt(sliceCast0, inliningTarget__, INLINED_START, INLINED_STOP, INLINED_STEP, factory_);
            }
            if (slice instanceof PObjectSlice) {
                PObjectSlice sliceCast1 = (PObjectSlice) slice;
                // This case needs no helpers, so it only sets bit 1 and returns. No factory is
                // created on this path.
                if (SliceNodes.CoerceToObjectSlice.isBigInt(sliceCast1)) {
                    state_0 = state_0 | 0b10 /* add doSliceObject(PObjectSlice) with big ints */;
                    state_0_ = state_0;
                    return doSliceObject(sliceCast1);
                }
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                PythonObjectFactory factory_shared1 = this.factory;
                PythonObjectFactory factory1;
                if (factory_shared1 != null) {
                    factory1 = factory_shared1;
                } else {
                    factory1 = insert(PythonObjectFactory.create());
                    if (factory1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factory1;
                }
                state_0 = state_0 | 0b100 /* add doSliceObject(PObjectSlice) */;
                state_0_ = state_0;
                return doSliceObject(sliceCast1, inliningTarget1, INLINED_START, INLINED_STOP, INLINED_STEP, factory1);
            }
            // Reached only for a PSlice that is neither a PIntSlice nor a PObjectSlice.
            throw new UnsupportedSpecializationException(this, null, slice);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object slice) {
            return new UnsupportedSpecializationException(thisNode_, null, slice);
        }

        @NeverDefault
        public static SliceNodes.CoerceToObjectSlice create() {
            return new CoerceToObjectSliceNodeGen();
        }

        @NeverDefault
        public static SliceNodes.CoerceToObjectSlice getUncached() {
            return UNCACHED;
        }

        /**
         * Uses three uncached cast instances and the uncached factory. Passing this node as the
         * inlining target is enough because uncached casts keep no state in it.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.CoerceToObjectSlice.class)
        private static final class Uncached extends SliceNodes.CoerceToObjectSlice implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PObjectSlice execute(PSlice slice) {
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    return doSliceInt(sliceCast0, this, SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(),
                                    PythonObjectFactory.getUncached());
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    if (SliceNodes.CoerceToObjectSlice.isBigInt(sliceCast1)) {
                        return doSliceObject(sliceCast1);
                    }
                    return doSliceObject(sliceCast1, this, SliceCastToToBigIntNodeGen.getUncached(), SliceCastToToBigIntNodeGen.getUncached(),
                                    SliceCastToToBigIntNodeGen.getUncached(), PythonObjectFactory.getUncached());
                }
                throw CoerceToObjectSliceNodeGen.newUnsupportedSpecializationException1(this, slice);
            }
        }
    }

    /**
     * Turns a slice into an int-based one. A PIntSlice uses bit 0 with no helpers. A PObjectSlice
     * uses bit 1 and a separate SliceObjectData node holding three lossy int casts and a factory.
     * Keeping that data in its own node means hosts that only see PIntSlice spend just two state
     * bits and one reference.
     */
    @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
    public static final class CoerceToIntSliceNodeGen {

        /**
         * Points at sliceObject_state_0_ in SliceObjectData, not at the host. The three casts
         * therefore keep their bits inside the data node.
         */
        private static final InlineSupport.StateField SLICE_OBJECT__COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(
                        CoerceToIntSliceNodeGen.SliceObjectData.lookup_(), "sliceObject_state_0_");

        private static final CoerceToIntSliceNodeGen.Uncached UNCACHED = new CoerceToIntSliceNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.CoerceToIntSlice getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
        private static final class Inlined extends SliceNodes.CoerceToIntSlice implements UnadoptableNode {

            /**
             * Host-side state: bit 0 for doSliceInt and bit 1 for doSliceObject.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Refers to the host field that holds the SliceObjectData. It stays null until the
             * first PObjectSlice arrives.
             */
            private final InlineSupport.ReferenceField<CoerceToIntSliceNodeGen.SliceObjectData> sliceObject_cache;
            private final SliceNodes.SliceLossyCastToInt sliceObject_start_;
            private final SliceNodes.SliceLossyCastToInt sliceObject_stop_;
            private final SliceNodes.SliceLossyCastToInt sliceObject_step_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.CoerceToIntSlice.class);
                // Two bits, matching bits = 2 in the inline signature.
                this.state_0_ = target.getState(0, 2);
                this.sliceObject_cache = target.getReference(1, CoerceToIntSliceNodeGen.SliceObjectData.class);
                // Start uses bits 0 to 1, stop bits 2 to 3 and step bits 4 to 5 of
                // SliceObjectData's state. Each cast also has its own child slot there.
                this.sliceObject_start_ = SliceLossyCastToIntNodeGen.inline(
                                InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, CoerceToIntSliceNodeGen.SLICE_OBJECT__COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(0, 2),
                                                InlineSupport.ReferenceField.create(CoerceToIntSliceNodeGen.SliceObjectData.lookup_(), "sliceObject_start__field1_", Node.class)));
                this.sliceObject_stop_ = SliceLossyCastToIntNodeGen.inline(
                                InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, CoerceToIntSliceNodeGen.SLICE_OBJECT__COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(2, 2),
                                                InlineSupport.ReferenceField.create(CoerceToIntSliceNodeGen.SliceObjectData.lookup_(), "sliceObject_stop__field1_", Node.class)));
                this.sliceObject_step_ = SliceLossyCastToIntNodeGen.inline(
                                InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, CoerceToIntSliceNodeGen.SLICE_OBJECT__COERCE_TO_INT_SLICE_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(4, 2),
                                                InlineSupport.ReferenceField.create(CoerceToIntSliceNodeGen.SliceObjectData.lookup_(), "sliceObject_step__field1_", Node.class)));
            }

            @Override
            public PSlice execute(Node inliningTarget, PSlice slice) {
                // The state lives in the host, so it is read through inliningTarget rather than
                // from a field of this object.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-active doSliceInt(PIntSlice) || doSliceObject(PObjectSlice) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doSliceInt(PIntSlice) */ && slice instanceof PIntSlice) {
                            PIntSlice sliceCast0 = (PIntSlice) slice;
                            return SliceNodes.CoerceToIntSlice.doSliceInt(sliceCast0);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doSliceObject(PObjectSlice) */ && slice instanceof PObjectSlice) {
                            PObjectSlice sliceCast1 = (PObjectSlice) slice;
                            // The data node is read after the bit test. A null means publication
                            // has not been observed yet, and the call respecializes.
                            CoerceToIntSliceNodeGen.SliceObjectData s1_ = this.sliceObject_cache.get(inliningTarget);
                            if (s1_ != null) {
                                // s1_ is passed as the node argument, so the three casts find
                                // their state and children inside the data node rather than in the
                                // host.
                                return SliceNodes.CoerceToIntSlice.doSliceObject(s1_, sliceCast1, this.sliceObject_start_, this.sliceObject_stop_, this.sliceObject_step_, s1_.factory_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, slice);
            }

            private PSlice executeAndSpecialize(Node inliningTarget, PSlice slice) {
                int state_0 = state_0_.get(inliningTarget);
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    state_0 = state_0 | 0b1 /* add doSliceInt(PIntSlice) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.CoerceToIntSlice.doSliceInt(sliceCast0);
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    // The steps run in a set order. The data node is adopted under the host, the
                    // factory is adopted under the data node and stored, the fence publishes these
                    // writes, and only then are the reference and the bit stored. A reader that
                    // sees the reference therefore sees a complete data node.
                    CoerceToIntSliceNodeGen.SliceObjectData s1_ = inliningTarget.insert(new CoerceToIntSliceNodeGen.SliceObjectData());
                    PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.factory_ = factory__;
                    VarHandle.storeStoreFence();
                    this.sliceObject_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10 /* add doSliceObject(PObjectSlice) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.CoerceToIntSlice.doSliceObject(s1_, sliceCast1, this.sliceObject_start_, this.sliceObject_stop_, this.sliceObject_step_, factory__);
                }
                // Reached only for a PSlice that is neither a PIntSlice nor a PObjectSlice.
                throw CoerceToIntSliceNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        /**
         * The host must provide two state bits and one Node reference for the data node. The
         * casts' larger state lives in the data node, so it is not part of this count.
         */
        @NeverDefault
        public static SliceNodes.CoerceToIntSlice inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CoerceToIntSliceNodeGen.Inlined(target);
        }

        /**
         * A Node subclass, so that its factory and cast children are adopted into the tree beneath
         * the host.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
        private static final class SliceObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The three casts use 6 bits of this field, 2 each.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObject_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_start__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_stop__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_step__field1_;
            /**
             * Package-private rather than reached through a reference field, because the
             * doSliceObject specialization is handed the factory directly.
             */
            @Child PythonObjectFactory factory_;

            SliceObjectData() {
            }

            /**
             * Gives the static updaters and reference fields access to this class's private
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Passes the caller's inliningTarget as the node argument to doSliceObject, along with
         * uncached casts and factory.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.CoerceToIntSlice.class)
        private static final class Uncached extends SliceNodes.CoerceToIntSlice implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PSlice execute(Node inliningTarget, PSlice slice) {
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    return SliceNodes.CoerceToIntSlice.doSliceInt(sliceCast0);
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    return SliceNodes.CoerceToIntSlice.doSliceObject(inliningTarget, sliceCast1, SliceLossyCastToIntNodeGen.getUncached(), SliceLossyCastToIntNodeGen.getUncached(),
                                    SliceLossyCastToIntNodeGen.getUncached(), PythonObjectFactory.getUncached());
                }
                throw CoerceToIntSliceNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        /**
         * Shared by both variants. It records inliningTarget and slice as the values for which no
         * case matched.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object slice) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, slice);
        }
    }

    /**
     * Unpacks a slice into SliceInfo. A PIntSlice uses bit 0 with no helpers. A PObjectSlice uses
     * bit 1 with one lossy int cast and a lazy raise node. Unlike CoerceToIntSlice, the helpers
     * live directly in the host, which must therefore give 5 bits and two references.
     */
    @GeneratedBy(SliceNodes.SliceUnpack.class)
    public static final class SliceUnpackNodeGen {

        private static final SliceUnpackNodeGen.Uncached UNCACHED = new SliceUnpackNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.SliceUnpack getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static SliceNodes.SliceUnpack inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SliceUnpackNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceUnpack.class)
        private static final class Inlined extends SliceNodes.SliceUnpack implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> sliceObject_toInt__field1_;
            private final InlineSupport.ReferenceField<Node> sliceObject_raiseNode__field1_;
            private final SliceNodes.SliceLossyCastToInt sliceObject_toInt_;
            private final PRaiseNode.Lazy sliceObject_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceUnpack.class);
                // Five host bits: 0 and 1 for the cases, 2 to 3 for the cast, 4 for the raise
                // node.
                this.state_0_ = target.getState(0, 5);
                this.sliceObject_toInt__field1_ = target.getReference(1, Node.class);
                this.sliceObject_raiseNode__field1_ = target.getReference(2, Node.class);
                // The single cast instance is handed to doSliceObject, which can call it for each
                // of start, stop and step. Its 2 bits start at offset 2, after the two case bits.
                this.sliceObject_toInt_ = SliceLossyCastToIntNodeGen.inline(
                                InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToInt.class, state_0_.subUpdater(2, 2), sliceObject_toInt__field1_));
                this.sliceObject_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(4, 1), sliceObject_raiseNode__field1_));
            }

            @Override
            public PSlice.SliceInfo execute(Node inliningTarget, PSlice slice) {
                // Both cases are static methods whose helpers are already built, so the fast path
                // only checks the bit and the slice class.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0 /* is-active doSliceInt(PIntSlice) || doSliceObject(PObjectSlice) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doSliceInt(PIntSlice) */ && slice instanceof PIntSlice) {
                        PIntSlice sliceCast0 = (PIntSlice) slice;
                        return SliceNodes.SliceUnpack.doSliceInt(sliceCast0);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSliceObject(PObjectSlice) */ && slice instanceof PObjectSlice) {
                        PObjectSlice sliceCast1 = (PObjectSlice) slice;
                        // Checks that inliningTarget owns the four fields this node uses before
                        // handing it to the helpers.
                        assert InlineSupport.validate(inliningTarget, state_0_, sliceObject_toInt__field1_, state_0_, sliceObject_raiseNode__field1_);
                        return SliceNodes.SliceUnpack.doSliceObject(inliningTarget, sliceCast1, this.sliceObject_toInt_, this.sliceObject_raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, slice);
            }

            /**
             * Sets a case bit and calls the case. It creates nothing itself because the inlined
             * cast and raise node set up their own state through the host's fields.
             */
            private PSlice.SliceInfo executeAndSpecialize(Node inliningTarget, PSlice slice) {
                int state_0 = state_0_.get(inliningTarget);
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    state_0 = state_0 | 0b1 /* add doSliceInt(PIntSlice) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceUnpack.doSliceInt(sliceCast0);
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    state_0 = state_0 | 0b10 /* add doSliceObject(PObjectSlice) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, sliceObject_toInt__field1_, state_0_, sliceObject_raiseNode__field1_);
                    return SliceNodes.SliceUnpack.doSliceObject(inliningTarget, sliceCast1, this.sliceObject_toInt_, this.sliceObject_raiseNode_);
                }
                throw SliceUnpackNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        /**
         * Same two tests with uncached helpers. The boundary keeps the body out of partial
         * evaluation.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceUnpack.class)
        private static final class Uncached extends SliceNodes.SliceUnpack implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PSlice.SliceInfo execute(Node inliningTarget, PSlice slice) {
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    return SliceNodes.SliceUnpack.doSliceInt(sliceCast0);
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    return SliceNodes.SliceUnpack.doSliceObject(inliningTarget, sliceCast1, SliceLossyCastToIntNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                throw SliceUnpackNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        /**
         * Shared by both variants of this node.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object slice) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, slice);
        }
    }

    /**
     * Unpacks a slice into SliceInfoLong. The PIntSlice case (bit 0) needs a lazy raise node at
     * host bit 2. The PObjectSlice case (bit 1) needs a lossy long cast and its own raise node,
     * both kept in a SliceObjectData node, so the host provides 3 bits and two references.
     */
    @GeneratedBy(SliceNodes.SliceUnpackLong.class)
    public static final class SliceUnpackLongNodeGen {

        private static final InlineSupport.StateField SLICE_OBJECT__SLICE_UNPACK_LONG_SLICE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(
                        SliceUnpackLongNodeGen.SliceObjectData.lookup_(), "sliceObject_state_0_");

        private static final SliceUnpackLongNodeGen.Uncached UNCACHED = new SliceUnpackLongNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.SliceUnpackLong getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static SliceNodes.SliceUnpackLong inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SliceUnpackLongNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceUnpackLong.class)
        private static final class Inlined extends SliceNodes.SliceUnpackLong implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> sliceInt_raiseNode__field1_;
            private final InlineSupport.ReferenceField<SliceUnpackLongNodeGen.SliceObjectData> sliceObject_cache;
            private final PRaiseNode.Lazy sliceInt_raiseNode_;
            private final SliceNodes.SliceLossyCastToLong sliceObject_toInt_;
            private final PRaiseNode.Lazy sliceObject_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceUnpackLong.class);
                // Three bits: 0 and 1 for the cases and 2 for the int-case raise node.
                this.state_0_ = target.getState(0, 3);
                this.sliceInt_raiseNode__field1_ = target.getReference(1, Node.class);
                this.sliceObject_cache = target.getReference(2, SliceUnpackLongNodeGen.SliceObjectData.class);
                this.sliceInt_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(2, 1), sliceInt_raiseNode__field1_));
                // The long cast takes bits 0 to 14 of the data node's state and four child slots.
                // The object-case raise node takes bit 15, so that field holds 16 used bits.
                this.sliceObject_toInt_ = SliceLossyCastToLongNodeGen.inline(
                                InlineSupport.InlineTarget.create(SliceNodes.SliceLossyCastToLong.class, SliceUnpackLongNodeGen.SLICE_OBJECT__SLICE_UNPACK_LONG_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(0, 15),
                                                InlineSupport.ReferenceField.create(SliceUnpackLongNodeGen.SliceObjectData.lookup_(), "sliceObject_toInt__field1_", Node.class),
                                                InlineSupport.ReferenceField.create(SliceUnpackLongNodeGen.SliceObjectData.lookup_(), "sliceObject_toInt__field2_", Node.class),
                                                InlineSupport.ReferenceField.create(SliceUnpackLongNodeGen.SliceObjectData.lookup_(), "sliceObject_toInt__field3_", Node.class),
                                                InlineSupport.ReferenceField.create(SliceUnpackLongNodeGen.SliceObjectData.lookup_(), "sliceObject_toInt__field4_", Node.class)));
                this.sliceObject_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                SliceUnpackLongNodeGen.SLICE_OBJECT__SLICE_UNPACK_LONG_SLICE_OBJECT_STATE_0_UPDATER.subUpdater(15, 1),
                                InlineSupport.ReferenceField.create(SliceUnpackLongNodeGen.SliceObjectData.lookup_(), "sliceObject_raiseNode__field1_", Node.class)));
            }

            @Override
            public PSlice.SliceInfoLong execute(Node inliningTarget, PSlice slice) {
                // The int case has no data node to check. The object case also requires its data
                // node to be non-null before calling.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0 /* is-active doSliceInt(PIntSlice) || doSliceObject(PObjectSlice) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doSliceInt(PIntSlice) */ && slice instanceof PIntSlice) {
                        PIntSlice sliceCast0 = (PIntSlice) slice;
                        // Confirms the host owns the state and raise-node fields before the int
                        // case may touch them.
                        assert InlineSupport.validate(inliningTarget, state_0_, sliceInt_raiseNode__field1_);
                        return SliceNodes.SliceUnpackLong.doSliceInt(inliningTarget, sliceCast0, sliceInt_raiseNode_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSliceObject(PObjectSlice) */ && slice instanceof PObjectSlice) {
                        PObjectSlice sliceCast1 = (PObjectSlice) slice;
                        SliceUnpackLongNodeGen.SliceObjectData s1_ = this.sliceObject_cache.get(inliningTarget);
                        if (s1_ != null) {
                            return SliceNodes.SliceUnpackLong.doSliceObject(s1_, sliceCast1, this.sliceObject_toInt_, this.sliceObject_raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, slice);
            }

            private PSlice.SliceInfoLong executeAndSpecialize(Node inliningTarget, PSlice slice) {
                int state_0 = state_0_.get(inliningTarget);
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    state_0 = state_0 | 0b1 /* add doSliceInt(PIntSlice) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, sliceInt_raiseNode__field1_);
                    return SliceNodes.SliceUnpackLong.doSliceInt(inliningTarget, sliceCast0, sliceInt_raiseNode_);
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    // Adopts a new data node under the host and publishes it with a fence before
                    // setting bit 1. Its children are filled later by the cast and raise node
                    // themselves, so no factory is made here.
                    SliceUnpackLongNodeGen.SliceObjectData s1_ = inliningTarget.insert(new SliceUnpackLongNodeGen.SliceObjectData());
                    VarHandle.storeStoreFence();
                    this.sliceObject_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10 /* add doSliceObject(PObjectSlice) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceUnpackLong.doSliceObject(s1_, sliceCast1, this.sliceObject_toInt_, this.sliceObject_raiseNode_);
                }
                throw SliceUnpackLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        /**
         * Groups the long cast's state, its four children and the raise node's child, so they cost
         * the host nothing until a PObjectSlice is seen.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceUnpackLong.class)
        private static final class SliceObjectData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sliceObject_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_toInt__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_toInt__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_toInt__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_toInt__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sliceObject_raiseNode__field1_;

            SliceObjectData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Uses uncached raise nodes and the uncached long cast, passing the caller's
         * inliningTarget as the node.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceUnpackLong.class)
        private static final class Uncached extends SliceNodes.SliceUnpackLong implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PSlice.SliceInfoLong execute(Node inliningTarget, PSlice slice) {
                if (slice instanceof PIntSlice) {
                    PIntSlice sliceCast0 = (PIntSlice) slice;
                    return SliceNodes.SliceUnpackLong.doSliceInt(inliningTarget, sliceCast0, PRaiseNode.Lazy.getUncached());
                }
                if (slice instanceof PObjectSlice) {
                    PObjectSlice sliceCast1 = (PObjectSlice) slice;
                    return SliceNodes.SliceUnpackLong.doSliceObject(inliningTarget, sliceCast1, SliceLossyCastToLongNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                throw SliceUnpackLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, slice);
            }
        }

        /**
         * Shared by both variants.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object slice) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, slice);
        }
    }

    /**
     * Converts one slice bound. A PNone uses doNone (bit 0). Any other value uses doGeneric (bit
     * 1), which needs a branch profile, a lazy raise node and a CastToJavaBigIntegerNode. The host
     * must give 14 bits: 2 case bits + 1 profile + 1 raise + 10 cast = 14, plus two references.
     */
    @GeneratedBy(SliceNodes.SliceCastToToBigInt.class)
    public static final class SliceCastToToBigIntNodeGen {

        private static final SliceCastToToBigIntNodeGen.Uncached UNCACHED = new SliceCastToToBigIntNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.SliceCastToToBigInt getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static SliceNodes.SliceCastToToBigInt inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SliceCastToToBigIntNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceCastToToBigInt.class)
        private static final class Inlined extends SliceNodes.SliceCastToToBigInt implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> generic_raise__field1_;
            private final InlineSupport.ReferenceField<Node> generic_cast__field1_;
            private final InlinedBranchProfile generic_exceptionProfile_;
            private final PRaiseNode.Lazy generic_raise_;
            private final CastToJavaBigIntegerNode generic_cast_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceCastToToBigInt.class);
                // The 14 bits match the width that CoerceToObjectSlice sets aside for each cast.
                this.state_0_ = target.getState(0, 14);
                this.generic_raise__field1_ = target.getReference(1, Node.class);
                this.generic_cast__field1_ = target.getReference(2, Node.class);
                // Profile at bit 2, raise node at bit 3 and the big-integer cast at bits 4 to 13.
                // These offsets add up to the 14-bit width requested above.
                this.generic_exceptionProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(2, 1)));
                this.generic_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(3, 1), generic_raise__field1_));
                this.generic_cast_ = CastToJavaBigIntegerNodeGen.inline(
                                InlineSupport.InlineTarget.create(CastToJavaBigIntegerNode.class, state_0_.subUpdater(4, 10), generic_cast__field1_));
            }

            @Override
            public Object execute(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                // The two guards split on PNone. The doGeneric guard uses PGuards.isPNone rather
                // than instanceof, so the two tests are written differently but are meant to cover
                // every value between them.
                if ((state_0 & 0b11) != 0 /* is-active doNone(PNone) || doGeneric(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doNone(PNone) */ && value instanceof PNone) {
                        PNone valueCast0 = (PNone) value;
                        return SliceNodes.SliceCastToToBigInt.doNone(valueCast0);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object) */ && !(PGuards.isPNone(value))) {
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_, generic_raise__field1_, state_0_, generic_cast__field1_);
                        return SliceNodes.SliceCastToToBigInt.doGeneric(inliningTarget, value, this.generic_exceptionProfile_, this.generic_raise_, this.generic_cast_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Sets the bit for whichever guard matches. No node is created here because the
             * helpers keep their own state in the host's bits.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof PNone) {
                    PNone valueCast0 = (PNone) value;
                    state_0 = state_0 | 0b1 /* add doNone(PNone) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceCastToToBigInt.doNone(valueCast0);
                }
                if (!(PGuards.isPNone(value))) {
                    state_0 = state_0 | 0b10 /* add doGeneric(Object) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, generic_raise__field1_, state_0_, generic_cast__field1_);
                    return SliceNodes.SliceCastToToBigInt.doGeneric(inliningTarget, value, this.generic_exceptionProfile_, this.generic_raise_, this.generic_cast_);
                }
                // Reached only if value is not an instance of PNone yet PGuards.isPNone reports it
                // as one.
                throw SliceCastToToBigIntNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, value);
            }
        }

        /**
         * Same two guards with uncached helpers, behind a boundary.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceCastToToBigInt.class)
        private static final class Uncached extends SliceNodes.SliceCastToToBigInt implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object value) {
                if (value instanceof PNone) {
                    PNone valueCast0 = (PNone) value;
                    return SliceNodes.SliceCastToToBigInt.doNone(valueCast0);
                }
                if (!(PGuards.isPNone(value))) {
                    return SliceNodes.SliceCastToToBigInt.doGeneric(inliningTarget, value, InlinedBranchProfile.getUncached(), PRaiseNode.Lazy.getUncached(), CastToJavaBigIntegerNodeGen.getUncached());
                }
                throw SliceCastToToBigIntNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, value);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, value);
        }
    }

    /**
     * Converts one slice bound to an int-typed result. A PNone uses doNone (bit 0). Any other
     * value uses doGeneric (bit 1), whose raise, index-check and as-size helpers live in a
     * GenericData node. The host pays only 2 bits and one reference.
     */
    @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
    public static final class SliceExactCastToIntNodeGen {

        /**
         * Points the helpers' state at generic_state_0_ inside GenericData.
         */
        private static final InlineSupport.StateField GENERIC__SLICE_EXACT_CAST_TO_INT_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(
                        SliceExactCastToIntNodeGen.GenericData.lookup_(), "generic_state_0_");

        private static final SliceExactCastToIntNodeGen.Uncached UNCACHED = new SliceExactCastToIntNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.SliceExactCastToInt getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Raise node at bit 0, index check at bits 1 to 7 and as-size at bits 8 to 12, so 13
             * bits are used.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_raise__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
            /**
             * PyNumberAsSizeNode needs two child slots, matching its two reference fields in the
             * inline call below.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field2_;

            GenericData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
        private static final class Inlined extends SliceNodes.SliceExactCastToInt implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<SliceExactCastToIntNodeGen.GenericData> generic_cache;
            private final PRaiseNode.Lazy generic_raise_;
            private final PyIndexCheckNode generic_indexCheckNode_;
            private final PyNumberAsSizeNode generic_asSizeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceExactCastToInt.class);
                this.state_0_ = target.getState(0, 2);
                this.generic_cache = target.getReference(1, SliceExactCastToIntNodeGen.GenericData.class);
                // All three helpers read their state and children from GenericData. doGeneric is
                // therefore handed the GenericData node, not the host.
                this.generic_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                SliceExactCastToIntNodeGen.GENERIC__SLICE_EXACT_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(0, 1),
                                InlineSupport.ReferenceField.create(SliceExactCastToIntNodeGen.GenericData.lookup_(), "generic_raise__field1_", Node.class)));
                this.generic_indexCheckNode_ = PyIndexCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyIndexCheckNode.class, SliceExactCastToIntNodeGen.GENERIC__SLICE_EXACT_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(1, 7),
                                                InlineSupport.ReferenceField.create(SliceExactCastToIntNodeGen.GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
                this.generic_asSizeNode_ = PyNumberAsSizeNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SliceExactCastToIntNodeGen.GENERIC__SLICE_EXACT_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(8, 5),
                                                InlineSupport.ReferenceField.create(SliceExactCastToIntNodeGen.GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class),
                                                InlineSupport.ReferenceField.create(SliceExactCastToIntNodeGen.GenericData.lookup_(), "generic_asSizeNode__field2_", Node.class)));
            }

            /**
             * The frame is not passed to either case. Neither case method nor executeAndSpecialize
             * takes one.
             */
            @Override
            public Object execute(Frame frameValue, Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doNone(PNone) */ && obj instanceof PNone) {
                        PNone objCast0 = (PNone) obj;
                        return SliceNodes.SliceExactCastToInt.doNone(objCast0);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object) */) {
                        SliceExactCastToIntNodeGen.GenericData s1_ = this.generic_cache.get(inliningTarget);
                        // Both the data node and the non-PNone guard must hold. A published bit
                        // with unpublished data falls to the slow path.
                        if (s1_ != null && !(PGuards.isPNone(obj))) {
                            return SliceNodes.SliceExactCastToInt.doGeneric(s1_, obj, this.generic_raise_, this.generic_indexCheckNode_, this.generic_asSizeNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (obj instanceof PNone) {
                    PNone objCast0 = (PNone) obj;
                    state_0 = state_0 | 0b1 /* add doNone(PNone) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceExactCastToInt.doNone(objCast0);
                }
                if (!(PGuards.isPNone(obj))) {
                    // Adopts the data node, fences and publishes it, then sets bit 1. A reader
                    // that sees the bit and a non-null reference therefore gets initialized data.
                    SliceExactCastToIntNodeGen.GenericData s1_ = inliningTarget.insert(new SliceExactCastToIntNodeGen.GenericData());
                    VarHandle.storeStoreFence();
                    this.generic_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10 /* add doGeneric(Object) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceExactCastToInt.doGeneric(s1_, obj, this.generic_raise_, this.generic_indexCheckNode_, this.generic_asSizeNode_);
                }
                // Reached only if obj is not an instance of PNone yet PGuards.isPNone reports it
                // as one.
                throw SliceExactCastToIntNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        @NeverDefault
        public static SliceNodes.SliceExactCastToInt inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SliceExactCastToIntNodeGen.Inlined(target);
        }

        /**
         * Like ComputeIndices' uncached form, it has no boundary and instead calls
         * transferToInterpreterAndInvalidate, so compiled callers leave compiled code when they
         * reach it.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceExactCastToInt.class)
        private static final class Uncached extends SliceNodes.SliceExactCastToInt implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node inliningTarget, Object obj) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (obj instanceof PNone) {
                    PNone objCast0 = (PNone) obj;
                    return SliceNodes.SliceExactCastToInt.doNone(objCast0);
                }
                if (!(PGuards.isPNone(obj))) {
                    return SliceNodes.SliceExactCastToInt.doGeneric(inliningTarget, obj, PRaiseNode.Lazy.getUncached(), PyIndexCheckNode.getUncached(),
                                    PyNumberAsSizeNode.getUncached());
                }
                throw SliceExactCastToIntNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, obj);
        }
    }

    /**
     * Same case split as SliceExactCastToInt: doNone for PNone and doGeneric for anything else,
     * with doGeneric's helpers in a GenericData node. doGeneric here also receives an
     * InlinedBranchProfile, which shifts the helpers' bit ranges by one.
     */
    @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
    public static final class SliceLossyCastToIntNodeGen {

        private static final InlineSupport.StateField GENERIC__SLICE_LOSSY_CAST_TO_INT_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(
                        SliceLossyCastToIntNodeGen.GenericData.lookup_(), "generic_state_0_");

        private static final SliceLossyCastToIntNodeGen.Uncached UNCACHED = new SliceLossyCastToIntNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.SliceLossyCastToInt getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Profile at bit 0, raise at bit 1, index check at bits 2 to 8 and as-size at bits 9
             * to 13, so 14 bits are used.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_raise__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field2_;

            GenericData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @NeverDefault
        public static SliceNodes.SliceLossyCastToInt inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SliceLossyCastToIntNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
        private static final class Inlined extends SliceNodes.SliceLossyCastToInt implements UnadoptableNode {

            /**
             * Host-side state: bit 0 for doNone and bit 1 for doGeneric, matching bits = 2 in the
             * inline signature.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<SliceLossyCastToIntNodeGen.GenericData> generic_cache;
            private final InlinedBranchProfile generic_exceptionProfile_;
            private final PRaiseNode.Lazy generic_raise_;
            private final PyIndexCheckNode generic_indexCheckNode_;
            private final PyNumberAsSizeNode generic_asSizeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceLossyCastToInt.class);
                this.state_0_ = target.getState(0, 2);
                this.generic_cache = target.getReference(1, SliceLossyCastToIntNodeGen.GenericData.class);
                // The profile gets only a state range and no child, because a branch profile keeps
                // nothing but a bit.
                this.generic_exceptionProfile_ = InlinedBranchProfile
                                .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, SliceLossyCastToIntNodeGen.GENERIC__SLICE_LOSSY_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(0, 1)));
                this.generic_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                SliceLossyCastToIntNodeGen.GENERIC__SLICE_LOSSY_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(1, 1),
                                InlineSupport.ReferenceField.create(SliceLossyCastToIntNodeGen.GenericData.lookup_(), "generic_raise__field1_", Node.class)));
                this.generic_indexCheckNode_ = PyIndexCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyIndexCheckNode.class, SliceLossyCastToIntNodeGen.GENERIC__SLICE_LOSSY_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(2, 7),
                                                InlineSupport.ReferenceField.create(SliceLossyCastToIntNodeGen.GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
                this.generic_asSizeNode_ = PyNumberAsSizeNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SliceLossyCastToIntNodeGen.GENERIC__SLICE_LOSSY_CAST_TO_INT_GENERIC_STATE_0_UPDATER.subUpdater(9, 5),
                                                InlineSupport.ReferenceField.create(SliceLossyCastToIntNodeGen.GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class),
                                                InlineSupport.ReferenceField.create(SliceLossyCastToIntNodeGen.GenericData.lookup_(), "generic_asSizeNode__field2_", Node.class)));
            }

            @Override
            public Object execute(Node inliningTarget, Object obj) {
                // Tests the same two guards as the exact cast. The generic branch also requires
                // GenericData, because all its helpers keep their state there.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doNone(PNone) */ && obj instanceof PNone) {
                        PNone objCast0 = (PNone) obj;
                        return SliceNodes.SliceLossyCastToInt.doNone(objCast0);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object) */) {
                        SliceLossyCastToIntNodeGen.GenericData s1_ = this.generic_cache.get(inliningTarget);
                        if (s1_ != null && !(PGuards.isPNone(obj))) {
                            return SliceNodes.SliceLossyCastToInt.doGeneric(s1_, obj, this.generic_exceptionProfile_, this.generic_raise_, this.generic_indexCheckNode_,
                                            this.generic_asSizeNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (obj instanceof PNone) {
                    PNone objCast0 = (PNone) obj;
                    state_0 = state_0 | 0b1 /* add doNone(PNone) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceLossyCastToInt.doNone(objCast0);
                }
                if (!(PGuards.isPNone(obj))) {
                    // The data node is adopted under the host, then the fence ensures it is fully
                    // built before the reference and then the bit become visible.
                    SliceLossyCastToIntNodeGen.GenericData s1_ = inliningTarget.insert(new SliceLossyCastToIntNodeGen.GenericData());
                    VarHandle.storeStoreFence();
                    this.generic_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10 /* add doGeneric(Object) */;
                    state_0_.set(inliningTarget, state_0);
                    return SliceNodes.SliceLossyCastToInt.doGeneric(s1_, obj, this.generic_exceptionProfile_, this.generic_raise_, this.generic_indexCheckNode_,
                                    this.generic_asSizeNode_);
                }
                // Reached only if obj is not an instance of PNone yet PGuards.isPNone reports it
                // as one.
                throw SliceLossyCastToIntNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        /**
         * Uses uncached instances of the profile, raise, index-check and as-size nodes, behind a
         * boundary.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceLossyCastToInt.class)
        private static final class Uncached extends SliceNodes.SliceLossyCastToInt implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node inliningTarget, Object obj) {
                if (obj instanceof PNone) {
                    PNone objCast0 = (PNone) obj;
                    return SliceNodes.SliceLossyCastToInt.doNone(objCast0);
                }
                if (!(PGuards.isPNone(obj))) {
                    return SliceNodes.SliceLossyCastToInt.doGeneric(inliningTarget, obj, InlinedBranchProfile.getUncached(), PRaiseNode.Lazy.getUncached(), PyIndexCheckNode.getUncached(),
                                    PyNumberAsSizeNode.getUncached());
                }
                throw SliceLossyCastToIntNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, obj);
        }
    }

    /**
     * Has one case, doGeneric, for non-PNone values and returns a primitive long. No PNone case
     * exists, so a PNone argument always ends in UnsupportedSpecializationException. The host
     * gives 15 bits and four references: one each for raise, index check, a PyLongSign node and
     * as-long.
     */
    @GeneratedBy(SliceNodes.SliceLossyCastToLong.class)
    public static final class SliceLossyCastToLongNodeGen {

        private static final SliceLossyCastToLongNodeGen.Uncached UNCACHED = new SliceLossyCastToLongNodeGen.Uncached();

        @NeverDefault
        public static SliceNodes.SliceLossyCastToLong getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static SliceNodes.SliceLossyCastToLong inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 15, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new SliceLossyCastToLongNodeGen.Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(SliceNodes.SliceLossyCastToLong.class)
        private static final class Inlined extends SliceNodes.SliceLossyCastToLong implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> raise__field1_;
            private final InlineSupport.ReferenceField<Node> indexCheckNode__field1_;
            /**
             * Holds a full PyLongSign node rather than an inlined one. It is created on first
             * specialization and doubles as the marker that the case's cache is ready.
             */
            private final InlineSupport.ReferenceField<IntNodes.PyLongSign> signNode_;
            private final InlineSupport.ReferenceField<Node> asSizeNode__field1_;
            private final PRaiseNode.Lazy raise_;
            private final PyIndexCheckNode indexCheckNode_;
            private final PyLongAsLongAndOverflowNode asSizeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SliceNodes.SliceLossyCastToLong.class);
                // Bit 0 is the case bit, bit 1 the raise node, bits 2 to 8 the index check and
                // bits 9 to 14 the as-long node, which adds up to 15.
                this.state_0_ = target.getState(0, 15);
                this.raise__field1_ = target.getReference(1, Node.class);
                this.indexCheckNode__field1_ = target.getReference(2, Node.class);
                this.signNode_ = target.getReference(3, IntNodes.PyLongSign.class);
                this.asSizeNode__field1_ = target.getReference(4, Node.class);
                this.raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(1, 1), raise__field1_));
                this.indexCheckNode_ = PyIndexCheckNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyIndexCheckNode.class, state_0_.subUpdater(2, 7), indexCheckNode__field1_));
                this.asSizeNode_ = PyLongAsLongAndOverflowNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class, state_0_.subUpdater(9, 6), asSizeNode__field1_));
            }

            @Override
            public long execute(Node inliningTarget, Object obj) {
                // The cached sign node must be non-null besides the bit. A missing node means the
                // case is not fully published, so the call respecializes.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, IntNodes.PyLongSign) */) {
                    IntNodes.PyLongSign signNode__ = this.signNode_.get(inliningTarget);
                    if (signNode__ != null && !(PGuards.isPNone(obj))) {
                        assert InlineSupport.validate(inliningTarget, state_0_, raise__field1_, state_0_, indexCheckNode__field1_, state_0_, asSizeNode__field1_);
                        return SliceNodes.SliceLossyCastToLong.doGeneric(inliningTarget, obj, this.raise_, this.indexCheckNode_, signNode__, this.asSizeNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            private long executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (!(PGuards.isPNone(obj))) {
                    // The sign node is adopted under the host and must be non-null. It is
                    // published with a fence before the bit, so execute's non-null check and the
                    // bit agree.
                    IntNodes.PyLongSign signNode__ = inliningTarget.insert(IntNodesFactory.PyLongSignNodeGen.create());
                    Objects.requireNonNull(signNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.signNode_.set(inliningTarget, signNode__);
                    state_0 = state_0 | 0b1 /* add doGeneric(Object, IntNodes.PyLongSign) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, raise__field1_, state_0_, indexCheckNode__field1_, state_0_, asSizeNode__field1_);
                    return SliceNodes.SliceLossyCastToLong.doGeneric(inliningTarget, obj, this.raise_, this.indexCheckNode_, signNode__, this.asSizeNode_);
                }
                // Every PNone argument ends here, in both variants, since no case accepts it.
                throw SliceLossyCastToLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        /**
         * Passes the uncached PyLongSign and as-long nodes. As with the inlined form, PNone is
         * rejected.
         */
        @DenyReplace
        @GeneratedBy(SliceNodes.SliceLossyCastToLong.class)
        private static final class Uncached extends SliceNodes.SliceLossyCastToLong implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, Object obj) {
                if (!(PGuards.isPNone(obj))) {
                    return SliceNodes.SliceLossyCastToLong.doGeneric(inliningTarget, obj, PRaiseNode.Lazy.getUncached(), PyIndexCheckNode.getUncached(),
                                    IntNodesFactory.PyLongSignNodeGen.getUncached(), PyLongAsLongAndOverflowNodeGen.getUncached());
                }
                throw SliceLossyCastToLongNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        /**
         * Shared by both variants. It records inliningTarget and obj as the values no case
         * accepted.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object obj) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, obj);
        }
    }
}
