/*
 * Decides whether a value can be treated as a double by its runtime type: Double, Integer, Long,
 * Boolean, TruffleString and PythonBuiltinClassType each go to a matching static handler in
 * CanBeDoubleNode, and anything else goes to doGeneric along with interop, class and Float and
 * Index special-slot lookup helpers. The inlined variant keeps a 7-bit state word in the host
 * node, enables each type branch the first time it is hit, and afterwards tests only the enabled
 * branches. The uncached variant keeps no state and tests every branch on each call.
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
import com.oracle.truffle.api.dsl.DSLSupport;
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
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CanBeDoubleNode.class)
public final class CanBeDoubleNodeGen {

    /**
     * Holds the helper nodes used only by the generic path, so they are allocated only once some
     * value first needs that path. Its own state int backs the inlined LazyInteropLibrary (bit 0)
     * and GetClassNode (bits 1 to 17).
     */
    @GeneratedBy(CanBeDoubleNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @Child @UnsafeAccessedField private Node fallback_lazyInteropLibrary__field1_;
        @Child LookupCallableSlotInMRONode lookupFloat;
        @Child LookupCallableSlotInMRONode lookupIndex;
        @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;

        /**
         * Gives InlineSupport access to this class's private fields, so the state and reference
         * field handles below can be built.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        FallbackData() {
        }
    }

    /**
     * The FallbackData state int is split with subUpdater into the ranges used by the two inlined
     * helpers in the Inlined constructor.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * The single stateless instance that getUncached returns.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(CanBeDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends CanBeDoubleNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        private final LazyInteropLibrary lazyInteropLibrary;
        private final GetClassNode getClassNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CanBeDoubleNode.class);
            // Bits 0 to 5 each mark one type branch as enabled and bit 6 marks the fallback, so 7
            // bits are needed, matching the @RequiredField on inline.
            this.stateField = target.getState(0, 7);
            this.fallback_cache = target.getReference(1, FallbackData.class);
            this.lazyInteropLibrary = LazyInteropLibraryNodeGen.inline(InlineTarget.create(LazyInteropLibrary.class, FALLBACK_STATE_UPDATER.subUpdater(0, 1), ReferenceField.create(
                            FallbackData.lookup(), "fallback_lazyInteropLibrary__field1_", Node.class)));
            this.getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(1, 17), ReferenceField.create(FallbackData.lookup(),
                            "fallback_getClassNode__field1_", Node.class)));
        }

        /**
         * Returns false when the object is an instance of a type whose bit is still clear, so that
         * value goes through executeAndSpecialize and enables its own branch instead of being
         * taken by the fallback. If the bit is set, execute has already returned for that object.
         * For example, with state 0b1000000 and an Integer, bit 0b10 is clear, so the guard fails
         * and specialization turns the state into 0b1000010.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object object) {
            if ((state & 0b1) == 0b0 /* is-not Double(object) */ && object instanceof Double) {
                return false;
            }
            if ((state & 0b10) == 0b0 /* is-not Integer(object) */ && object instanceof Integer) {
                return false;
            }
            if ((state & 0b100) == 0b0 /* is-not Long(object) */ && object instanceof Long) {
                return false;
            }
            if ((state & 0b1000) == 0b0 /* is-not Boolean(object) */ && object instanceof Boolean) {
                return false;
            }
            if ((state & 0b10000) == 0b0 /* is-not TruffleString(object) */ && object instanceof TruffleString) {
                return false;
            }
            if ((state & 0b100000) == 0b0 /* is-not PythonBuiltinClassType(object) */ && object instanceof PythonBuiltinClassType) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            // A state of zero means no branch has been enabled yet, so every test is skipped and
            // the call goes straight to specialization.
            int state = stateField.get(inliningTarget);
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is Double(object) */ && object instanceof Double doubleObject) {
                    return CanBeDoubleNode.doDouble(doubleObject);
                }
                if ((state & 0b10) != 0 /* is Integer(object) */ && object instanceof Integer integerObject) {
                    return CanBeDoubleNode.doInt(integerObject);
                }
                if ((state & 0b100) != 0 /* is Long(object) */ && object instanceof Long longObject) {
                    return CanBeDoubleNode.doLong(longObject);
                }
                if ((state & 0b1000) != 0 /* is Boolean(object) */ && object instanceof Boolean booleanObject) {
                    return CanBeDoubleNode.doBoolean(booleanObject);
                }
                if ((state & 0b10000) != 0 /* is TruffleString(object) */ && object instanceof TruffleString truffleStringObject) {
                    return CanBeDoubleNode.doString(truffleStringObject);
                }
                if ((state & 0b100000) != 0 /* is PythonBuiltinClassType(object) */ && object instanceof PythonBuiltinClassType pythonBuiltinClassTypeObject) {
                    return CanBeDoubleNode.doPBCT(pythonBuiltinClassTypeObject);
                }
                if ((state & 0b1000000) != 0 /* is-active fallback(Object) */) {
                    FallbackData s0_ = fallback_cache.get(inliningTarget);
                    // If the holder reference is null, the call falls through to specialization
                    // instead of using helpers that are not there.
                    if (s0_ != null) {
                        if (fallbackGuard(state, inliningTarget, object)) {
                            return CanBeDoubleNode.doGeneric(s0_, object, lazyInteropLibrary, s0_.lookupFloat, s0_.lookupIndex, getClassNode);
                        }
                    }
                }
            }
            // Execution is about to add state bits, so any compiled code that assumed the old
            // state is invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Tests the types in the same order as execute, ORs in the bit for the first type that
         * matches, stores it, and then runs that handler. Bits are only ever added, so a branch
         * that has been enabled stays enabled.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state = stateField.get(inliningTarget);
            if (object instanceof Double doubleObject) {
                state = state | 0b1 /* add Double(object) */;
                stateField.set(inliningTarget, state);
                return CanBeDoubleNode.doDouble(doubleObject);
            }
            if (object instanceof Integer integerObject) {
                state = state | 0b10 /* add Integer(object) */;
                stateField.set(inliningTarget, state);
                return CanBeDoubleNode.doInt(integerObject);
            }
            if (object instanceof Long longObject) {
                state = state | 0b100 /* add Long(object) */;
                stateField.set(inliningTarget, state);
                return CanBeDoubleNode.doLong(longObject);
            }
            if (object instanceof Boolean booleanObject) {
                state = state | 0b1000 /* add Boolean(object) */;
                stateField.set(inliningTarget, state);
                return CanBeDoubleNode.doBoolean(booleanObject);
            }
            if (object instanceof TruffleString truffleStringObject) {
                state = state | 0b10000 /* add TruffleString(object) */;
                stateField.set(inliningTarget, state);
                return CanBeDoubleNode.doString(truffleStringObject);
            }
            if (object instanceof PythonBuiltinClassType pythonBuiltinClassTypeObject) {
                state = state | 0b100000 /* add PythonBuiltinClassType(object) */;
                stateField.set(inliningTarget, state);
                return CanBeDoubleNode.doPBCT(pythonBuiltinClassTypeObject);
            }
            // Inserting the holder adopts it as a child of the inlining target, so its own child
            // helper nodes get a parent.
            FallbackData s0_ = inliningTarget.insert(new FallbackData());
            LookupCallableSlotInMRONode lookupFloat = s0_.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Float));
            // Fails fast if the lookup factory returned null, because a null cache would look the
            // same as an uncreated one.
            Objects.requireNonNull(lookupFloat, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.lookupFloat = lookupFloat;
            LookupCallableSlotInMRONode lookupIndex = s0_.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Index));
            Objects.requireNonNull(lookupIndex, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s0_.lookupIndex = lookupIndex;
            // Makes the holder's field writes visible before the holder is published through
            // fallback_cache, so a thread that reads the reference sees lookupFloat and
            // lookupIndex already set.
            VarHandle.storeStoreFence();
            fallback_cache.set(inliningTarget, s0_);
            // The fallback bit is set only after the holder is stored, so execute never sees the
            // bit without a holder that has been written.
            state = state | 0b1000000 /* add fallback(Object) */;
            stateField.set(inliningTarget, state);
            // The holder is passed as the node whose fields store the inlined helpers' state,
            // which matches the FALLBACK_STATE_UPDATER handles built in the constructor.
            return CanBeDoubleNode.doGeneric(s0_, object, lazyInteropLibrary, lookupFloat, lookupIndex, getClassNode);
        }
    }

    /**
     * @see CanBeDoubleNode
     */
    @NeverDefault
    public static CanBeDoubleNode getUncached() {
        // Every caller gets the same stateless instance.
        return UNCACHED;
    }

    /**
     * @see CanBeDoubleNode
     */
    @NeverDefault
    public static CanBeDoubleNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        // The target must supply the 7-bit state field and one Node reference field for the
        // FallbackData holder.
        return new Inlined(target);
    }

    /**
     * Same type order and handlers as the inlined path, but with no state or caching, so every
     * call tests each branch in turn.
     */
    @GeneratedBy(CanBeDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends CanBeDoubleNode implements UnadoptableNode {

        /**
         * Marked as a boundary so this type-testing path is kept out of partially evaluated code.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object object) {
            if (object instanceof Double doubleObject) {
                return CanBeDoubleNode.doDouble(doubleObject);
            }
            if (object instanceof Integer integerObject) {
                return CanBeDoubleNode.doInt(integerObject);
            }
            if (object instanceof Long longObject) {
                return CanBeDoubleNode.doLong(longObject);
            }
            if (object instanceof Boolean booleanObject) {
                return CanBeDoubleNode.doBoolean(booleanObject);
            }
            if (object instanceof TruffleString truffleStringObject) {
                return CanBeDoubleNode.doString(truffleStringObject);
            }
            if (object instanceof PythonBuiltinClassType pythonBuiltinClassTypeObject) {
                return CanBeDoubleNode.doPBCT(pythonBuiltinClassTypeObject);
            }
            // The uncached helper variants keep no inline state, so inliningTarget is passed
            // through as it is and no FallbackData holder is needed.
            return CanBeDoubleNode.doGeneric(inliningTarget, object, LazyInteropLibraryNodeGen.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Float),
                            LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Index), GetClassNode.getUncached());
        }
    }
}
