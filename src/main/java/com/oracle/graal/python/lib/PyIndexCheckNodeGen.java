/*
 * Answers a yes/no question about a value, through per-type paths plus a generic path that looks
 * up the Index special-method slot. The node runs either inlined in a host node or uncached.
 * Inlined keeps a 7-bit state in the host: bits 0-5 each enable one boxed type (Integer,
 * TruffleString, Long, Boolean, Double, PythonBuiltinClassType), and bit 6 enables doGeneric,
 * whose helpers live in a FallbackData child. execute tries the enabled paths and otherwise drops
 * to executeAndSpecialize, which enables the path matching the value. Uncached applies the same
 * type tests with no state and with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.LazyInteropLibrary;
import com.oracle.graal.python.nodes.util.LazyInteropLibraryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyIndexCheckNode.class)
public final class PyIndexCheckNodeGen {

    /**
     * Accessor for FallbackData.fallback_state_0_. The nested LazyInteropLibrary uses bit 0 and
     * the nested GetClassNode uses bits 1-17 of that int, so their state sits in the FallbackData
     * node, not in the host's 7 bits.
     */
    private static final StateField FALLBACK_STATE_UPDATER = StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyIndexCheckNode getUncached() {
        return PyIndexCheckNodeGen.UNCACHED;
    }

    /**
     * Requires one 7-bit state field and one node reference on the host; the constructor reads
     * them as indices 0 and 1.
     */
    @NeverDefault
    public static PyIndexCheckNode inline(@RequiredField(value = StateField.class, bits = 7) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyIndexCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyIndexCheckNode implements UnadoptableNode {

        private final StateField stateField;
        /**
         * Host reference to the FallbackData child; it stays null until doGeneric is first
         * enabled.
         */
        private final ReferenceField<FallbackData> fallbackCache;
        /**
         * These two inlined helpers are bound to fields of FallbackData, so they work only when
         * given that data node as inliningTarget, as execute does with s6_.
         */
        private final LazyInteropLibrary fallbackLazyInteropLibrary;
        private final GetClassNode fallbackGetClassNode;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyIndexCheckNode.class);
            this.stateField = target.getState(0, 7);
            this.fallbackCache = target.getReference(1, FallbackData.class);
            this.fallbackLazyInteropLibrary = LazyInteropLibraryNodeGen.inline(InlineTarget.create(LazyInteropLibrary.class, PyIndexCheckNodeGen.FALLBACK_STATE_UPDATER.subUpdater(0, 1), ReferenceField.create(FallbackData.lookup(), "fallback_lazyInteropLibrary__field1_", Node.class)));
            this.fallbackGetClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, PyIndexCheckNodeGen.FALLBACK_STATE_UPDATER.subUpdater(1, 17), ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class)));
        }

        /**
         * Returns false for a value whose own type path exists but is not yet enabled. Such a
         * value goes to executeAndSpecialize and enables its own path instead of being handled by
         * doGeneric. Example: with state 0b1000000 and a Long, bit 0b100 is clear, so the guard
         * fails. executeAndSpecialize then sets 0b100, giving state 0b1000100. Values whose path
         * is already enabled never reach here, since execute returns earlier for them.
         */
        private boolean fallbackGuard(int state_0, Node inliningTarget, Object object) {
            if (((state_0 & 0b1) == 0 /* is-not-active doInt(int) */) && object instanceof Integer) {
                return false;
            }
            if (((state_0 & 0b10) == 0 /* is-not-active doString(TruffleString) */) && object instanceof TruffleString) {
                return false;
            }
            if (((state_0 & 0b100) == 0 /* is-not-active doLong(long) */) && object instanceof Long) {
                return false;
            }
            if (((state_0 & 0b1000) == 0 /* is-not-active doBoolean(boolean) */) && object instanceof Boolean) {
                return false;
            }
            if (((state_0 & 0b10000) == 0 /* is-not-active doDouble(double) */) && object instanceof Double) {
                return false;
            }
            if (((state_0 & 0b100000) == 0 /* is-not-active doPBCT(PythonBuiltinClassType) */) && object instanceof PythonBuiltinClassType) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            int state_0 = stateField.get(inliningTarget);
            // A single test of all seven bits skips every check while nothing is enabled, as on
            // the first call.
            if ((state_0 & 0b1111111) != 0 /* is-active doInt(int) || doString(TruffleString) || doLong(long) || doBoolean(boolean) || doDouble(double) || doPBCT(PythonBuiltinClassType) || doGeneric(Object, LazyInteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */) {
                if ((state_0 & 0b1) != 0 /* is-active doInt(int) */ && object instanceof Integer) {
                    int value = (int) object;
                    return PyIndexCheckNode.doInt(value);
                }
                if ((state_0 & 0b10) != 0 /* is-active doString(TruffleString) */ && object instanceof TruffleString) {
                    TruffleString value = (TruffleString) object;
                    return PyIndexCheckNode.doString(value);
                }
                if ((state_0 & 0b100) != 0 /* is-active doLong(long) */ && object instanceof Long) {
                    long value = (long) object;
                    return PyIndexCheckNode.doLong(value);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doBoolean(boolean) */ && object instanceof Boolean) {
                    boolean value = (boolean) object;
                    return PyIndexCheckNode.doBoolean(value);
                }
                if ((state_0 & 0b10000) != 0 /* is-active doDouble(double) */ && object instanceof Double) {
                    double value = (double) object;
                    return PyIndexCheckNode.doDouble(value);
                }
                if ((state_0 & 0b100000) != 0 /* is-active doPBCT(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType value = (PythonBuiltinClassType) object;
                    return PyIndexCheckNode.doPBCT(value);
                }
                // doGeneric receives the FallbackData node, not the host, as its first argument,
                // matching where the two fallback helpers keep their state. A null cache means the
                // data node is not yet published, and the call falls through.
                if ((state_0 & 0b1000000) != 0 /* is-active doGeneric(Object, LazyInteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */) {
                    FallbackData s6_ = fallbackCache.get(inliningTarget);
                    if (s6_ != null) {
                        if (fallbackGuard(state_0, inliningTarget, object)) {
                            return PyIndexCheckNode.doGeneric(s6_, object, fallbackLazyInteropLibrary, fallbackGetClassNode, s6_.lookupIndex);
                        }
                    }
                }
            }
            // A value that no enabled path accepts invalidates compiled code and specializes in
            // the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Enables exactly one path per call: the first matching type test sets its bit and
         * returns, and only a value of none of the six types reaches the generic block.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state_0 = stateField.get(inliningTarget);
            if (object instanceof Integer) {
                int value = (int) object;
                state_0 = state_0 | 0b1 /* add-active doInt(int) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doInt(value);
            }
            if (object instanceof TruffleString) {
                TruffleString value = (TruffleString) object;
                state_0 = state_0 | 0b10 /* add-active doString(TruffleString) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doString(value);
            }
            if (object instanceof Long) {
                long value = (long) object;
                state_0 = state_0 | 0b100 /* add-active doLong(long) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doLong(value);
            }
            if (object instanceof Boolean) {
                boolean value = (boolean) object;
                state_0 = state_0 | 0b1000 /* add-active doBoolean(boolean) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doBoolean(value);
            }
            if (object instanceof Double) {
                double value = (double) object;
                state_0 = state_0 | 0b10000 /* add-active doDouble(double) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doDouble(value);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value = (PythonBuiltinClassType) object;
                state_0 = state_0 | 0b100000 /* add-active doPBCT(PythonBuiltinClassType) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doPBCT(value);
            }
            {
                // The data node is adopted by the host, and its Index-slot lookup child is adopted
                // by the data node, so both have a parent before they are used.
                FallbackData s6_ = inliningTarget.insert((new FallbackData()));
                LookupCallableSlotInMRONode lookupIndex__ = s6_.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Index)));
                lookupIndex__ = Objects.requireNonNull(lookupIndex__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s6_.lookupIndex = lookupIndex__;
                // The fence makes the data node and its lookupIndex visible before the cache
                // reference is published to threads reading it in execute.
                VarHandle.storeStoreFence();
                fallbackCache.set(inliningTarget, s6_);
                // The bit is set after the cache is stored, and execute still checks the cache for
                // null before using it.
                state_0 = state_0 | 0b1000000 /* add-active doGeneric(Object, LazyInteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */;
                stateField.set(inliningTarget, state_0);
                return PyIndexCheckNode.doGeneric(s6_, object, fallbackLazyInteropLibrary, fallbackGetClassNode, lookupIndex__);
            }
        }

    }

    /**
     * Child node holding all doGeneric state, so the host needs only one reference and seven bits
     * for it.
     */
    @GeneratedBy(PyIndexCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * State int split by FALLBACK_STATE_UPDATER between the two nested helpers. The two Node
         * fields below are their reference slots, reached by name through lookup().
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_lazyInteropLibrary__field1_;
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child LookupCallableSlotInMRONode lookupIndex;

        FallbackData() {
        }

        /**
         * Gives a lookup with access to this class's private fields, which is needed to create the
         * StateField and ReferenceField accessors by field name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Used where no node tree or profiling is available. No state is recorded, and the boundary
     * annotation stops partial evaluation at this method.
     */
    @GeneratedBy(PyIndexCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyIndexCheckNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public boolean execute(Node inliningTarget, Object object) {
            if (object instanceof Integer) {
                int value = (int) object;
                return PyIndexCheckNode.doInt(value);
            }
            if (object instanceof TruffleString) {
                TruffleString value = (TruffleString) object;
                return PyIndexCheckNode.doString(value);
            }
            if (object instanceof Long) {
                long value = (long) object;
                return PyIndexCheckNode.doLong(value);
            }
            if (object instanceof Boolean) {
                boolean value = (boolean) object;
                return PyIndexCheckNode.doBoolean(value);
            }
            if (object instanceof Double) {
                double value = (double) object;
                return PyIndexCheckNode.doDouble(value);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value = (PythonBuiltinClassType) object;
                return PyIndexCheckNode.doPBCT(value);
            }
            // Uses uncached helpers, including a slot lookup for SpecialMethodSlot.Index, so no
            // FallbackData is needed and the given inliningTarget is passed straight on.
            return PyIndexCheckNode.doGeneric(inliningTarget, object, LazyInteropLibraryNodeGen.getUncached(), GetClassNode.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Index));
        }

    }

}
