/*
 * Decides whether a value counts as a Python number by dispatching on its Java type to static
 * methods of PyNumberCheckNode: TruffleString, Double, Integer, Long, Boolean and PNone each get
 * their own method, and any other object goes to doOthers, which uses interop, the value's class,
 * Index/Float/Int slot lookups and a complex check. Two implementations test the types in the same
 * order. Inlined keeps a 7-bit state and a FallbackData reference in fields of the inlining
 * target, running only cases already seen and enabling new ones lazily in executeAndSpecialize.
 * Uncached keeps no state and uses uncached helper nodes on each call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.LazyInteropLibrary;
import com.oracle.graal.python.nodes.util.LazyInteropLibraryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberCheckNode.class)
public final class PyNumberCheckNodeGen {

    /**
     * Updater over FallbackData.fallback_state_0_; its subUpdater ranges give bit 0 to the interop
     * helper, bits 1 to 17 to the class helper and bits 18 to 20 to the complex check, so the
     * ranges must not overlap.
     */
    private static final InlineSupport.StateField FALLBACK__PY_NUMBER_CHECK_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Single shared instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Child node that exists only once the fallback case has run, holding that case's lookup nodes
     * and the state and child fields of its inlined helpers.
     */
    @GeneratedBy(PyNumberCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        /**
         * Private helper fields are reached by name through ReferenceField.create with lookup_(),
         * so renaming one breaks the lookup in the Inlined constructor.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_interopLibrary__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        /**
         * Slot lookup nodes for Index, Float and Int, assigned once in executeAndSpecialize and
         * checked there to be non-null.
         */
        @Node.Child LookupCallableSlotInMRONode lookupIndex_;
        @Node.Child LookupCallableSlotInMRONode lookupFloat_;
        @Node.Child LookupCallableSlotInMRONode lookupInt_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_checkComplex__field1_;

        FallbackData() {
        }

        /**
         * Gives StateField and ReferenceField access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Holds no mutable state of its own: all state lives in the inlining target's fields described
     * by the InlineTarget, so every call must pass the same inliningTarget that owns those fields.
     */
    @GeneratedBy(PyNumberCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberCheckNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        private final LazyInteropLibrary fallback_interopLibrary_;
        private final GetClassNode fallback_getClassNode_;
        private final PyComplexCheckNode fallback_checkComplex_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert (inlineTarget.getTargetClass().isAssignableFrom(PyNumberCheckNode.class));
            // Bits 0 to 6 each mark one case as active: 0 TruffleString, 1 Double, 2 Integer, 3
            // Long, 4 Boolean, 5 PNone, 6 the fallback.
            this.stateField = inlineTarget.getState(0, 7);
            // Reference slot holding the FallbackData, null until the fallback case first runs.
            this.fallback_cache = inlineTarget.getReference(1, FallbackData.class);
            // The helpers are inlined into FallbackData rather than into the target, so their
            // state fields only exist after FallbackData has been inserted.
            this.fallback_interopLibrary_ = LazyInteropLibraryNodeGen.inline(InlineSupport.InlineTarget.create(LazyInteropLibrary.class, FALLBACK__PY_NUMBER_CHECK_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_interopLibrary__field1_", Node.class)));
            this.fallback_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK__PY_NUMBER_CHECK_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class)));
            this.fallback_checkComplex_ = PyComplexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyComplexCheckNode.class, FALLBACK__PY_NUMBER_CHECK_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_checkComplex__field1_", Node.class)));
        }

        /**
         * Returns false when the value belongs to a type-specific case whose bit is still clear,
         * so such a value goes through executeAndSpecialize and gets its own case rather than
         * being absorbed by the fallback. Example: with state 0b1000000 and value Integer 5, bit
         * 0b100 is clear and the guard returns false.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 0b1) == 0 /* is-not String(value) */ && value instanceof TruffleString) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not Double(value) */ && value instanceof Double) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not Integer(value) */ && value instanceof Integer) {
                return false;
            }
            if ((state & 0b1000) == 0 /* is-not Long(value) */ && value instanceof Long) {
                return false;
            }
            if ((state & 0b10000) == 0 /* is-not Boolean(value) */ && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b100000) == 0 /* is-not None(value) */ && value instanceof PNone) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object value) {
            // The state is read once so every test below sees the same bits.
            int state_0 = stateField.get(inliningTarget);
            // A state of zero means no case has run yet, so execution skips straight to
            // specialization.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active String(value) */ && value instanceof TruffleString) {
                    TruffleString valueCasted = (TruffleString) value;
                    return PyNumberCheckNode.doString(valueCasted);
                }
                if ((state_0 & 0b10) != 0 /* is-active Double(value) */ && value instanceof Double) {
                    double valueCasted = (double) value;
                    return PyNumberCheckNode.doDouble(valueCasted);
                }
                if ((state_0 & 0b100) != 0 /* is-active Integer(value) */ && value instanceof Integer) {
                    int valueCasted = (int) value;
                    return PyNumberCheckNode.doInt(valueCasted);
                }
                if ((state_0 & 0b1000) != 0 /* is-active Long(value) */ && value instanceof Long) {
                    long valueCasted = (long) value;
                    return PyNumberCheckNode.doLong(valueCasted);
                }
                if ((state_0 & 0b10000) != 0 /* is-active Boolean(value) */ && value instanceof Boolean) {
                    boolean valueCasted = (boolean) value;
                    return PyNumberCheckNode.doBoolean(valueCasted);
                }
                if ((state_0 & 0b100000) != 0 /* is-active None(value) */ && value instanceof PNone) {
                    PNone valueCasted = (PNone) value;
                    return PyNumberCheckNode.doNone(valueCasted);
                }
                if ((state_0 & 0b1000000) != 0 /* is-active Others(Object) */) {
                    // The null check covers a read of the cache that does not yet see the stored
                    // FallbackData.
                    FallbackData s6_ = fallback_cache.get(inliningTarget);
                    if (s6_ != null) {
                        // A value of an active type-specific case has already returned above, so
                        // in practice this passes only for values of none of the six types.
                        if (fallbackGuard_(state_0, inliningTarget, value)) {
                            return PyNumberCheckNode.doOthers(s6_, value, fallback_interopLibrary_, fallback_getClassNode_, s6_.lookupIndex_, s6_.lookupFloat_, s6_.lookupInt_, fallback_checkComplex_);
                        }
                    }
                }
            }
            // Any call reaching here changes state, so compiled code that assumed the old state is
            // discarded before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        /**
         * Tests the types in the same order as execute, ORs the matching bit into the old state
         * and runs that case; earlier bits are kept, so a state of 0b100 given a Double becomes
         * 0b110.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object value) {
            int oldState_0_ = stateField.get(inliningTarget);
            {
                if (value instanceof TruffleString) {
                    TruffleString valueCasted = (TruffleString) value;
                    stateField.set(inliningTarget, oldState_0_ | 0b1 /* add-active String(value) */);
                    return PyNumberCheckNode.doString(valueCasted);
                }
                if (value instanceof Double) {
                    double valueCasted = (double) value;
                    stateField.set(inliningTarget, oldState_0_ | 0b10 /* add-active Double(value) */);
                    return PyNumberCheckNode.doDouble(valueCasted);
                }
                if (value instanceof Integer) {
                    int valueCasted = (int) value;
                    stateField.set(inliningTarget, oldState_0_ | 0b100 /* add-active Integer(value) */);
                    return PyNumberCheckNode.doInt(valueCasted);
                }
                if (value instanceof Long) {
                    long valueCasted = (long) value;
                    stateField.set(inliningTarget, oldState_0_ | 0b1000 /* add-active Long(value) */);
                    return PyNumberCheckNode.doLong(valueCasted);
                }
                if (value instanceof Boolean) {
                    boolean valueCasted = (boolean) value;
                    stateField.set(inliningTarget, oldState_0_ | 0b10000 /* add-active Boolean(value) */);
                    return PyNumberCheckNode.doBoolean(valueCasted);
                }
                if (value instanceof PNone) {
                    PNone valueCasted = (PNone) value;
                    stateField.set(inliningTarget, oldState_0_ | 0b100000 /* add-active None(value) */);
                    return PyNumberCheckNode.doNone(valueCasted);
                }
            }
            // FallbackData is inserted under the inlining target so it gets adopted as that node's
            // child.
            FallbackData s7_new = inliningTarget.insert(new FallbackData());
            LookupCallableSlotInMRONode lookupIndexNode__ = s7_new.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Index));
            // Each lookup node must be non-null; a null here throws NullPointerException instead
            // of being cached.
            Objects.requireNonNull(lookupIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s7_new.lookupIndex_ = lookupIndexNode__;
            LookupCallableSlotInMRONode lookupFloatNode__ = s7_new.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Float));
            Objects.requireNonNull(lookupFloatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s7_new.lookupFloat_ = lookupFloatNode__;
            LookupCallableSlotInMRONode lookupIntNode__ = s7_new.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Int));
            Objects.requireNonNull(lookupIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s7_new.lookupInt_ = lookupIntNode__;
            // publish the cache only after its fields are set
            VarHandle.storeStoreFence();
            // The cache is stored before bit 6 is set, so a reader in execute that sees the bit
            // normally finds the cache too.
            fallback_cache.set(inliningTarget, s7_new);
            stateField.set(inliningTarget, oldState_0_ | 0b1000000 /* add-active Others(Object) */);
            // Uses the freshly created lookup nodes directly instead of reading them back from the
            // cache.
            return PyNumberCheckNode.doOthers(s7_new, value, fallback_interopLibrary_, fallback_getClassNode_, lookupIndexNode__, lookupFloatNode__, lookupIntNode__, fallback_checkComplex_);
        }

    }

    /**
     * The target must supply 7 state bits and one Node reference field, matching the getState(0,
     * 7) and getReference(1, ...) calls in the Inlined constructor.
     */
    @NeverDefault
    public static PyNumberCheckNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 7) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static PyNumberCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless variant that always takes the full type chain and never specializes.
     */
    @GeneratedBy(PyNumberCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberCheckNode implements UnadoptableNode {

        /**
         * Kept out of compiled code, since it walks every type test and obtains uncached helpers
         * on each call.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object value) {
            if (value instanceof TruffleString) {
                TruffleString valueCasted = (TruffleString) value;
                return PyNumberCheckNode.doString(valueCasted);
            }
            if (value instanceof Double) {
                double valueCasted = (double) value;
                return PyNumberCheckNode.doDouble(valueCasted);
            }
            if (value instanceof Integer) {
                int valueCasted = (int) value;
                return PyNumberCheckNode.doInt(valueCasted);
            }
            if (value instanceof Long) {
                long valueCasted = (long) value;
                return PyNumberCheckNode.doLong(valueCasted);
            }
            if (value instanceof Boolean) {
                boolean valueCasted = (boolean) value;
                return PyNumberCheckNode.doBoolean(valueCasted);
            }
            if (value instanceof PNone) {
                PNone valueCasted = (PNone) value;
                return PyNumberCheckNode.doNone(valueCasted);
            }
            // Passes inliningTarget as the node argument where the inlined fallback passes its
            // FallbackData, and uses uncached helpers in place of cached children.
            return PyNumberCheckNode.doOthers(inliningTarget, value, LazyInteropLibraryNodeGen.getUncached(), GetClassNode.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Index), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Float), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Int), PyComplexCheckNodeGen.getUncached());
        }

    }
}
