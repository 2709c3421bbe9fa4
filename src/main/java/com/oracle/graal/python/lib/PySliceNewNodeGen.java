/*
 * Creates a slice object from start, stop and step arguments by using the runtime types of the
 * three values to pick one of the PySliceNew routines (a doInt overload, doLong or doGeneric), and
 * passes that routine an object factory. Two implementations follow the same dispatch order. One
 * is a single stateless uncached instance that re-tests the types on every call. The other is an
 * inlined form that keeps five state bits and one factory reference in fields owned by the host
 * node. Its execute runs only cases whose bit is already set; anything else drops to
 * executeAndSpecialize, which sets the matching bit, caches the factory, and then computes the
 * result.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;

@GeneratedBy(PySliceNew.class)
public final class PySliceNewNodeGen {

    @GeneratedBy(PySliceNew.class)
    @DenyReplace
    private static final class Uncached extends PySliceNew implements UnadoptableNode {

        /**
         * The boundary keeps this type switch out of compiled code. Each call re-tests the
         * arguments and fetches the uncached factory again, and no state is recorded between
         * calls.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public PSlice execute(Node inliningTarget, Object arg0, Object arg1, Object arg2) {
            // An Integer stop is tested first because three of the five cases need it. If start is
            // an Integer but step is not, neither None-start branch matches and the Long branch
            // rejects an Integer start, so (1, 5, None) ends in doGeneric.
            if (arg1 instanceof Integer) {
                int stopInt_ = (int) arg1;
                if (arg0 instanceof Integer) {
                    int startInt_ = (int) arg0;
                    if (arg2 instanceof Integer) {
                        int stepInt_ = (int) arg2;
                        return PySliceNew.doInt(startInt_, stopInt_, stepInt_, PythonObjectFactory.getUncached());
                    }
                }
                // A None start accepts either a None step or an Integer step; (None, 5, None)
                // reaches the PNone/int/PNone doInt overload.
                if (arg0 instanceof PNone) {
                    PNone startNone_ = (PNone) arg0;
                    if (arg2 instanceof PNone) {
                        PNone stepNone = (PNone) arg2;
                        return PySliceNew.doInt(startNone_, stopInt_, stepNone, PythonObjectFactory.getUncached());
                    }
                    if (arg2 instanceof Integer) {
                        int stepInt_1 = (int) arg2;
                        return PySliceNew.doInt(startNone_, stopInt_, stepInt_1, PythonObjectFactory.getUncached());
                    }
                }
            }
            // Boxed Long start and stop with a None step go to doLong only when both pass
            // PInt.isIntRange. A Long pair that fails that check, or that has a non-None step,
            // goes to doGeneric.
            if (arg0 instanceof Long) {
                long startLong = (long) arg0;
                if (arg1 instanceof Long) {
                    long stopLong = (long) arg1;
                    if (arg2 instanceof PNone) {
                        PNone stepNone_1 = (PNone) arg2;
                        if (PInt.isIntRange(startLong) && PInt.isIntRange(stopLong)) {
                            return PySliceNew.doLong(startLong, stopLong, stepNone_1, PythonObjectFactory.getUncached());
                        }
                    }
                }
            }
            // Every combination not caught above ends here, including mixed Integer/Long pairs
            // such as (1, 5L, None).
            return PySliceNew.doGeneric(arg0, arg1, arg2, PythonObjectFactory.getUncached());
        }
    }

    @GeneratedBy(PySliceNew.class)
    @DenyReplace
    private static final class Inlined extends PySliceNew implements UnadoptableNode {

        /**
         * Five bits live in the host node: 1 is int/int/int, 2 is None/int/None, 4 is
         * None/int/int, 8 is long/long/None and 16 is generic. Bits are only ever ORed in, so a
         * node that has seen several shapes keeps checking all of them.
         */
        private final InlineSupport.StateField stateField;
        /**
         * One factory reference is shared by all five cases. Whichever case specializes first
         * creates it, and later cases reuse it.
         */
        private final InlineSupport.ReferenceField<PythonObjectFactory> factory;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySliceNew.class);
            // Slots 0 and 1 must line up with the two RequiredField annotations on inline(): a
            // 5-bit state field and one reference field.
            this.stateField = target.getState(0, 5);
            this.factory = target.getReference(1, PythonObjectFactory.class);
        }

        @Override
        public PSlice execute(Node inliningTarget, Object arg0, Object arg1, Object arg2) {
            // A state of 0 means no case has run yet, so the call skips straight to the
            // specialization path below.
            int state = this.stateField.get(inliningTarget);
            boolean profileState_;
            if (state != 0) {
                // The mask 7 covers the three cases that need an Integer stop (1|2|4), so one test
                // skips all of them when only the long or generic cases are active.
                profileState_ = (state & 7) != 0;
                if (arg1 instanceof Integer) {
                    int stopInt_ = (int) arg1;
                    boolean profileState_1;
                    if (profileState_) {
                        profileState_1 = (state & 1) != 0;
                        if (profileState_1) {
                            if (arg0 instanceof Integer) {
                                int startInt_ = (int) arg0;
                                if (arg2 instanceof Integer) {
                                    int stepInt_ = (int) arg2;
                                    PythonObjectFactory factory_ = this.factory.get(inliningTarget);
                                    // A null factory is treated as not yet initialized. The call
                                    // then falls through to executeAndSpecialize instead of
                                    // passing null on.
                                    if (factory_ != null) {
                                        return doInt(startInt_, stopInt_, stepInt_, factory_);
                                    }
                                }
                            }
                        }
                    }
                    boolean profileState_2;
                    if (profileState_) {
                        // The mask 6 covers the two cases with a None start (2|4).
                        profileState_2 = (state & 6) != 0;
                        if (profileState_2) {
                            if (arg0 instanceof PNone) {
                                PNone startNone_ = (PNone) arg0;
                                boolean profileState_3;
                                if (profileState_2) {
                                    profileState_3 = (state & 2) != 0;
                                    if (profileState_3) {
                                        if (arg2 instanceof PNone) {
                                            PNone stepNone = (PNone) arg2;
                                            PythonObjectFactory factory_1 = this.factory.get(inliningTarget);
                                            if (factory_1 != null) {
                                                return doInt(startNone_, stopInt_, stepNone, factory_1);
                                            }
                                        }
                                    }
                                }
                                if (profileState_2) {
                                    profileState_3 = (state & 4) != 0;
                                    if (profileState_3) {
                                        if (arg2 instanceof Integer) {
                                            int stepInt_1 = (int) arg2;
                                            PythonObjectFactory factory_2 = this.factory.get(inliningTarget);
                                            if (factory_2 != null) {
                                                return doInt(startNone_, stopInt_, stepInt_1, factory_2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 8) != 0) {
                    if (arg0 instanceof Long) {
                        long startLong = (long) arg0;
                        if (arg1 instanceof Long) {
                            long stopLong = (long) arg1;
                            if (arg2 instanceof PNone) {
                                PNone stepNone_ = (PNone) arg2;
                                PythonObjectFactory factory_3 = this.factory.get(inliningTarget);
                                // The int-range guard is evaluated again on every call, because
                                // bit 8 records only that the case once matched, not that the
                                // current values fit.
                                if (factory_3 != null && PInt.isIntRange(startLong) && PInt.isIntRange(stopLong)) {
                                    return doLong(startLong, stopLong, stepNone_, factory_3);
                                }
                            }
                        }
                    }
                }
                // The generic case runs only when fallbackGuard finds that no disabled specific
                // case would take the arguments; otherwise the call respecializes. For example, if
                // a first call (1, 5, None) sets only 16, a later (1, 5, 7) with bit 1 clear goes
                // to executeAndSpecialize and the state becomes 17.
                profileState_ = (state & 16) != 0;
                if (profileState_) {
                    PythonObjectFactory factory_4 = this.factory.get(inliningTarget);
                    if (factory_4 != null && fallbackGuard(state, inliningTarget, arg0, arg1, arg2)) {
                        return doGeneric(arg0, arg1, arg2, factory_4);
                    }
                }
            }
            // Any compiled code built on the current bit set is discarded before the state is
            // rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, arg0, arg1, arg2);
        }

        /**
         * The state is read again, and the cases are tried in the same order as on the uncached
         * path, so an argument triple picks the same routine in both. The first match sets its bit
         * and returns without testing later cases.
         */
        private PSlice executeAndSpecialize(Node inliningTarget, Object arg0, Object arg1, Object arg2) {
            int state = this.stateField.get(inliningTarget);
            if (arg1 instanceof Integer) {
                int stopInt_ = (int) arg1;
                if (arg0 instanceof Integer) {
                    int startInt_ = (int) arg0;
                    if (arg2 instanceof Integer) {
                        int stepInt_ = (int) arg2;
                        PythonObjectFactory factory_ = this.factory.get(inliningTarget);
                        if (factory_ == null) {
                            // The new factory is adopted as a child of the host node through
                            // insert. A null result could not be told apart from the uninitialized
                            // field, hence the exception.
                            factory_ = inliningTarget.insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Only the first case to specialize stores the factory. The store-store
                        // fence makes the node's construction visible before another thread can
                        // read the reference.
                        if (this.factory.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.factory.set(inliningTarget, factory_);
                        }
                        // The bit is written after the factory store. execute still null-checks
                        // the factory, because it reads the two fields separately.
                        state = state | 1;
                        this.stateField.set(inliningTarget, state);
                        return doInt(startInt_, stopInt_, stepInt_, factory_);
                    }
                }
                if (arg0 instanceof PNone) {
                    PNone startNone_ = (PNone) arg0;
                    if (arg2 instanceof PNone) {
                        PNone stepNone = (PNone) arg2;
                        PythonObjectFactory factory_1 = this.factory.get(inliningTarget);
                        if (factory_1 == null) {
                            factory_1 = inliningTarget.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.factory.set(inliningTarget, factory_1);
                        }
                        state = state | 2;
                        this.stateField.set(inliningTarget, state);
                        return doInt(startNone_, stopInt_, stepNone, factory_1);
                    }
                    if (arg2 instanceof Integer) {
                        int stepInt_1 = (int) arg2;
                        PythonObjectFactory factory_2 = this.factory.get(inliningTarget);
                        if (factory_2 == null) {
                            factory_2 = inliningTarget.insert(PythonObjectFactory.create());
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.factory.set(inliningTarget, factory_2);
                        }
                        state = state | 4;
                        this.stateField.set(inliningTarget, state);
                        return doInt(startNone_, stopInt_, stepInt_1, factory_2);
                    }
                }
            }
            if (arg0 instanceof Long) {
                long startLong = (long) arg0;
                if (arg1 instanceof Long) {
                    long stopLong = (long) arg1;
                    if (arg2 instanceof PNone) {
                        PNone stepNone_ = (PNone) arg2;
                        // The range check comes before factory creation, so out-of-range longs
                        // neither allocate a factory nor set bit 8; they reach the generic case
                        // below.
                        if (PInt.isIntRange(startLong) && PInt.isIntRange(stopLong)) {
                            PythonObjectFactory factory_3 = this.factory.get(inliningTarget);
                            if (factory_3 == null) {
                                factory_3 = inliningTarget.insert(PythonObjectFactory.create());
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory.get(inliningTarget) == null) {
                                VarHandle.storeStoreFence();
                                this.factory.set(inliningTarget, factory_3);
                            }
                            state = state | 8;
                            this.stateField.set(inliningTarget, state);
                            return doLong(startLong, stopLong, stepNone_, factory_3);
                        }
                    }
                }
            }
            PythonObjectFactory factory_4 = this.factory.get(inliningTarget);
            if (factory_4 == null) {
                factory_4 = inliningTarget.insert(PythonObjectFactory.create());
                if (factory_4 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.factory.get(inliningTarget) == null) {
                VarHandle.storeStoreFence();
                this.factory.set(inliningTarget, factory_4);
            }
            // Bit 16 is set for any argument shape that reaches here. From then on execute serves
            // such shapes through fallbackGuard.
            state = state | 16;
            this.stateField.set(inliningTarget, state);
            return doGeneric(arg0, arg1, arg2, factory_4);
        }

        // True when none of the not yet active specializations would accept the arguments.
        private boolean fallbackGuard(int state, Node inliningTarget, Object arg0, Object arg1, Object arg2) {
            // The type tests mirror those of the specific cases. The three Integer-stop cases
            // count only while their bit is clear, whereas an in-range long/long/None triple
            // returns false whatever the state.
            if (arg1 instanceof Integer) {
                if ((state & 1) == 0) {
                    if (arg0 instanceof Integer) {
                        if (arg2 instanceof Integer) {
                            return false;
                        }
                    }
                }
                if (arg0 instanceof PNone) {
                    if ((state & 2) == 0) {
                        if (arg2 instanceof PNone) {
                            return false;
                        }
                    }
                    if ((state & 4) == 0) {
                        if (arg2 instanceof Integer) {
                            return false;
                        }
                    }
                }
            }
            if (arg0 instanceof Long) {
                long startLong = (long) arg0;
                if (arg1 instanceof Long) {
                    long stopLong = (long) arg1;
                    if (arg2 instanceof PNone) {
                        if (PInt.isIntRange(startLong) && PInt.isIntRange(stopLong)) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
    }

    @NeverDefault
    public static PySliceNew getUncached() {
        return UNCACHED;
    }

    /**
     * Each call wraps a fresh Inlined around the caller's field slots. The Inlined object holds
     * only the field accessors; the state and factory live in the host node passed as
     * inliningTarget.
     */
    @NeverDefault
    public static PySliceNew inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

}
