/*
 * Implements PySequenceCheckNode's specializations in two forms: an inlined node whose state lives
 * in fields of a host node, and one shared uncached instance. Both forms test the argument against
 * PSequence, TruffleString and PDict in that order. Each match calls the corresponding static
 * method on PySequenceCheckNode, and any other object goes to doGeneric. The inlined form records
 * in four state bits which cases it has seen; a miss deoptimizes and goes through
 * executeAndSpecialize, which sets the bit before computing the result. The helper nodes used by
 * doGeneric keep their state in a separate FallbackData child, created only when the generic case
 * is first hit.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.LazyInteropLibrary;
import com.oracle.graal.python.nodes.util.LazyInteropLibraryNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

@GeneratedBy(PySequenceCheckNode.class)
public final class PySequenceCheckNodeGen {

    /**
     * Updater over FallbackData.fallback_state_0_, which the Inlined constructor slices into bit
     * ranges for the four helpers doGeneric uses, so their state lives in the FallbackData child
     * rather than in the host's 4 bits.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Single instance returned by getUncached; it keeps nothing between calls and dispatches
     * afresh each time.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * The host must supply a state field of at least 4 bits, one per specialization, and one Node
     * reference field; the constructor claims them as index 0 and index 1, the latter holding the
     * FallbackData child.
     */
    @NeverDefault
    public static PySequenceCheckNode inline(@RequiredField(bits = 4, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static PySequenceCheckNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PySequenceCheckNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * Packed state of the inlined generic helpers: bits 0-1 PyDictCheckNode, 2-18
         * GetClassNode, 19-26 GetCachedTpSlotsNode and bit 27 LazyInteropLibrary, 28 bits in all.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        /**
         * This and the next two fields are the reference slots of the inlined GetClassNode,
         * GetCachedTpSlotsNode and LazyInteropLibrary, found by name through ReferenceField.create
         * with lookup_.
         */
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object fallback_getSlotsNode__field1_;
        @Child @UnsafeAccessedField private Node fallback_lazyLib__field1_;

        FallbackData() {
            super();
        }

        /**
         * Gives InlineSupport a lookup with access to this class's private fields, which it
         * resolves by their names.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PySequenceCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceCheckNode implements UnadoptableNode {

        /**
         * Host-provided fields: state0 holds the specialization bits (1 doSequence, 2 doString, 4
         * doDict, 8 doGeneric) and fallbackCache the lazily created FallbackData.
         */
        private final StateField state0;
        private final ReferenceField<FallbackData> fallbackCache;
        private final PyDictCheckNode fallbackDictCheckNode;
        private final GetClassNode fallbackGetClassNode;
        private final GetCachedTpSlotsNode fallbackGetSlotsNode;
        private final LazyInteropLibrary fallbackLazyLib;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceCheckNode.class);
            state0 = target.getState(0, 4);
            fallbackCache = target.getReference(1, FallbackData.class);
            // Each helper is bound to a disjoint bit range of FallbackData's state; ranges that
            // overlapped would let helpers overwrite each other's cached state, and all ranges
            // must fit in the int.
            this.fallbackDictCheckNode = PyDictCheckNodeGen.inline(InlineTarget.create(PyDictCheckNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 2)));
            this.fallbackGetClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class)));
            this.fallbackGetSlotsNode = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(19, 8), ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Object.class)));
            this.fallbackLazyLib = LazyInteropLibraryNodeGen.inline(InlineTarget.create(LazyInteropLibrary.class, FALLBACK_STATE_0_UPDATER.subUpdater(27, 1), ReferenceField.create(FallbackData.lookup_(), "fallback_lazyLib__field1_", Node.class)));
        }

        /**
         * Rejects an object whose own specialization is not yet active, so it reaches
         * executeAndSpecialize and gains its dedicated bit instead of being handled generically.
         * For example, with state 0b1000 a PDict yields false, then executeAndSpecialize sets
         * 0b100 and doDict answers. An object of a type whose bit is already set never gets here,
         * because the earlier branches of execute return first.
         */
        private boolean fallbackGuard(int state, Node node, Object object) {
            if ((state & 1) == 0 && object instanceof PSequence) {
                return false;
            }
            if ((state & 2) == 0 && object instanceof TruffleString) {
                return false;
            }
            if ((state & 4) == 0 && object instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node, Object object) {
            int state = state0.get(node);
            // State 0 means nothing has been specialized yet, so every branch is skipped and the
            // call specializes.
            if (state != 0) {
                if ((state & 0b1) != 0 && (object instanceof PSequence)) {
                    PSequence object1 = (PSequence) object;
                    return PySequenceCheckNode.doSequence(object1);
                } else if ((state & 0b10) != 0 && (object instanceof TruffleString)) {
                    TruffleString object2 = (TruffleString) object;
                    return PySequenceCheckNode.doString(object2);
                } else if ((state & 0b100) != 0 && (object instanceof PDict)) {
                    PDict object3 = (PDict) object;
                    return PySequenceCheckNode.doDict(object3);
                } else if ((state & 0b1000) != 0) {
                    // The fallback bit alone is not enough; the FallbackData must also be non-null
                    // before the helpers whose state lives in it are used.
                    FallbackData s0_ = fallbackCache.get(node);
                    if (s0_ != null && fallbackGuard(state, node, object)) {
                        // s0_ is passed as the node because the inlined helpers read and write
                        // their state through fields of that FallbackData instance.
                        return PySequenceCheckNode.doGeneric(s0_, object, fallbackDictCheckNode, fallbackGetClassNode, fallbackGetSlotsNode, fallbackLazyLib);
                    }
                }
            }
            // No active case matched: leave compiled code and invalidate it, since the
            // specialization state is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, object);
        }

        /**
         * Runs in the interpreter and picks the first matching case in the same type order as
         * execute, ORs in its bit and writes the state back before computing the result. Bits only
         * accumulate: a node that has seen a PSequence and then a TruffleString holds state 0b11
         * and keeps both fast paths.
         */
        private boolean executeAndSpecialize(Node node, Object object) {
            int state = state0.get(node);
            if (object instanceof PSequence) {
                PSequence object1 = (PSequence) object;
                state = state | 0b1;
                state0.set(node, state);
                return PySequenceCheckNode.doSequence(object1);
            }
            if (object instanceof TruffleString) {
                TruffleString object2 = (TruffleString) object;
                state = state | 0b10;
                state0.set(node, state);
                return PySequenceCheckNode.doString(object2);
            }
            if (object instanceof PDict) {
                PDict object3 = (PDict) object;
                state = state | 0b100;
                state0.set(node, state);
                return PySequenceCheckNode.doDict(object3);
            }
            {
                // The new FallbackData is adopted as a child of the host node. The store-store
                // fence makes its initialization visible before any thread can read the reference
                // from fallbackCache.
                FallbackData s0_ = node.insert(new FallbackData());
                VarHandle.storeStoreFence();
                fallbackCache.set(node, s0_);
                state = state | 0b1000;
                state0.set(node, state);
                return PySequenceCheckNode.doGeneric(s0_, object, fallbackDictCheckNode, fallbackGetClassNode, fallbackGetSlotsNode, fallbackLazyLib);
            }
        }
    }

    @GeneratedBy(PySequenceCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceCheckNode implements UnadoptableNode {

        /**
         * Same type order as the inlined form, but stateless: every call re-tests the types, and
         * doGeneric receives uncached helpers.
         */
        @Override
        @TruffleBoundary
        public boolean execute(Node node, Object object) {
            if ((object instanceof PSequence)) {
                PSequence object1 = (PSequence) object;
                return PySequenceCheckNode.doSequence(object1);
            }
            if ((object instanceof TruffleString)) {
                TruffleString object2 = (TruffleString) object;
                return PySequenceCheckNode.doString(object2);
            }
            if ((object instanceof PDict)) {
                PDict object3 = (PDict) object;
                return PySequenceCheckNode.doDict(object3);
            }
            // The caller's node takes the place of the FallbackData the inlined form passes, as
            // the uncached helpers keep no state in it.
            return PySequenceCheckNode.doGeneric(node, object, PyDictCheckNodeGen.getUncached(), GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), LazyInteropLibraryNodeGen.getUncached());
        }
    }
}
