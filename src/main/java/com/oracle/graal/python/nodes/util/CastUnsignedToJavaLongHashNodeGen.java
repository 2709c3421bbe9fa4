/*
 * Chooses, per node, how to turn a value into a Java long for hashing, and remembers each choice
 * in a 9-bit state word so that later calls take the same branch. The inlined form's execute tries
 * the active cases in order and runs the first one whose type check matches. When none matches, it
 * calls executeAndSpecialize, which sets the bit for the input's type and runs the matching
 * CastToJavaLongNode or base-class method. A PInt starts on toLongNoOverflow and, after its first
 * overflow, moves for good to toLong. The uncached form runs the same type tests in the same order
 * with no state.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.OverflowException;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastUnsignedToJavaLongHashNode.class)
public final class CastUnsignedToJavaLongHashNodeGen {
    /**
     * Handle to the int field nativeObject_state_0_ inside NativeObjectData; the inlined
     * GetClassNode keeps its 17 state bits there rather than in the owner's 9 bits.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT__CAST_UNSIGNED_TO_JAVA_LONG_HASH_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");
    /**
     * Shared by every caller of getUncached, which works because Uncached keeps no per-call state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastUnsignedToJavaLongHashNode getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static CastUnsignedToJavaLongHashNode inline(@RequiredField(bits = 9, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastUnsignedToJavaLongHashNode.class)
    @DenyReplace
    private static final class Inlined extends CastUnsignedToJavaLongHashNode implements UnadoptableNode {
        private final StateField state_0_;
        private final ReferenceField<NativeObjectData> nativeObject_cache;
        private final GetClassNode nativeObject_getClassNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastUnsignedToJavaLongHashNode.class);
            this.state_0_ = target.getState(0, 9);
            // Slot 1 holds the NativeObjectData holder, which stays null until the first
            // PythonNativeObject is specialized.
            this.nativeObject_cache = target.getReference(1, NativeObjectData.class);
            // The GetClassNode is inlined into fields of NativeObjectData, not of the owner, so it
            // has storage only after that holder has been inserted.
            this.nativeObject_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, NATIVE_OBJECT__CAST_UNSIGNED_TO_JAVA_LONG_HASH_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class)));
        }

        /**
         * Returns false when the value's type belongs to a case whose bit is still clear, so
         * executeAndSpecialize gets to add that case instead of doUnsupported taking the value.
         * Example: with state 0b100000000 and an Integer, bit 1 is clear, the guard fails, and the
         * int case is then specialized.
         */
        private boolean fallbackGuard_(int state, Node node, Object value) {
            if ((state & 0b1) == 0 /* is-not doLong(byte) */  && value instanceof Byte) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not doLong(int) */  && value instanceof Integer) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not doLong(long) */  && value instanceof Long) {
                return false;
            }
            if ((state & 0b1000) == 0 /* is-not doLong(boolean) */  && value instanceof Boolean) {
                return false;
            }
            // Only the toLong bit is tested for PInt, so a PInt still fails this guard while only
            // toLongNoOverflow is active.
            if ((state & 0b1000000) == 0 /* is-not toLong(PInt) */  && value instanceof PInt) {
                return false;
            }
            if ((state & 0b10000000) == 0 /* is-not doNativeObject(PythonNativeObject) */  && value instanceof PythonNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node node, Object value) throws CannotCastException {
            int state = state_0_.get(node);
            // Mask 0b111011111 covers every case bit except bit 5, which only records an
            // exclusion, so a state holding nothing but bit 5 goes straight to specialization.
            if ((state & 0b111011111) != 0 /* is-active doLong(byte) || doLong(int) || doLong(long) || doLong(boolean) || toLongNoOverflow(PInt) || toLong(PInt) || doNativeObject(PythonNativeObject) || doUnsupported(Object) */) {
                if ((state & 0b1) != 0 /* is-active doLong(byte) */  && value instanceof Byte) {
                    byte castValue = (byte) value;
                    return CastToJavaLongNode.doLong(castValue);
                }
                if ((state & 0b10) != 0 /* is-active doLong(int) */  && value instanceof Integer) {
                    int castValue = (int) value;
                    return CastToJavaLongNode.doLong(castValue);
                }
                if ((state & 0b100) != 0 /* is-active doLong(long) */  && value instanceof Long) {
                    long castValue = (long) value;
                    return CastToJavaLongNode.doLong(castValue);
                }
                if ((state & 0b1000) != 0 /* is-active doLong(boolean) */  && value instanceof Boolean) {
                    boolean castValue = (boolean) value;
                    return CastToJavaLongNode.doLong(castValue);
                }
                // Either PInt case lets the value in here, and toLongNoOverflow is tried first
                // when its bit is set.
                if ((state & 0b1010000) != 0 /* is-active toLongNoOverflow(PInt) || toLong(PInt) */  && value instanceof PInt) {
                    PInt intValue = (PInt) value;
                    if ((state & 0b10000) != 0 /* is-active toLongNoOverflow(PInt) */ ) {
                        try {
                            return toLongNoOverflow(intValue);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            /* fall through */
                        }
                        // On overflow the state is re-read, and mask 0xffffffef clears bit 4 while
                        // bit 5 is set. executeAndSpecialize then picks toLong, and the
                        // no-overflow attempt is never made again on this node.
                        state = state_0_.get(node);
                        state = state & 0xffffffef /* remove toLongNoOverflow(PInt) */;
                        state = state | 0b100000 /* exclude toLongNoOverflow(PInt) */;
                        state_0_.set(node, state);
                        return executeAndSpecialize(node, intValue);
                    }
                    if ((state & 0b1000000) != 0 /* is-active toLong(PInt) */ ) {
                        return toLong(intValue);
                    }
                }
                if ((state & 0b10000000) != 0 /* is-active doNativeObject(PythonNativeObject) */  && value instanceof PythonNativeObject) {
                    PythonNativeObject nativeValue = (PythonNativeObject) value;
                    NativeObjectData s1_ = nativeObject_cache.get(node);
                    // A null holder falls through to specialization instead of running without its
                    // cached nodes.
                    if (s1_ != null) {
                        return CastToJavaLongNode.doNativeObject(s1_, nativeValue, nativeObject_getClassNode_, s1_.isSubtypeNode_);
                    }
                }
                // doUnsupported runs only when fallbackGuard_ confirms that no other case is still
                // waiting to be added for this value's type.
                if ((state & 0b100000000) != 0 /* is-active doUnsupported(Object) */  && fallbackGuard_(state, node, value)) {
                    return CastToJavaLongNode.doUnsupported(value);
                }
            }
            // Reached when no active case matched; the compiled code is invalidated because the
            // state is about to grow.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Tests the value's type in a fixed order: Byte, Integer, Long, Boolean, PInt,
         * PythonNativeObject, then anything else. It ORs in the bit for the first match, stores it
         * and runs that case. Apart from the PInt swap, bits are only ever added, so a node
         * accepts more types over time.
         */
        private long executeAndSpecialize(Node node, Object value) {
            int state = state_0_.get(node);
            if (value instanceof Byte) {
                byte castValue = (byte) value;
                state = state | 0b1 /* add doLong(byte) */;
                state_0_.set(node, state);
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof Integer) {
                int castValue = (int) value;
                state = state | 0b10 /* add doLong(int) */;
                state_0_.set(node, state);
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof Long) {
                long castValue = (long) value;
                state = state | 0b100 /* add doLong(long) */;
                state_0_.set(node, state);
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof Boolean) {
                boolean castValue = (boolean) value;
                state = state | 0b1000 /* add doLong(boolean) */;
                state_0_.set(node, state);
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof PInt) {
                PInt intValue = (PInt) value;
                // toLongNoOverflow is picked only while toLong is inactive and the no-overflow
                // case is not excluded. Example: a PInt too large for a long sets bit 4, throws,
                // has bit 5 set, and the recursion then lands on the toLong path below.
                if ((state & 0b1000000) == 0 /* has-not toLong(PInt) */  && (state & 0b100000) == 0 /* is-not-excluded toLongNoOverflow(PInt) */ ) {
                    state = state | 0b10000 /* add toLongNoOverflow(PInt) */;
                    // The bit is stored before the attempt, so a successful result leaves the case
                    // active.
                    state_0_.set(node, state);
                    try {
                        return toLongNoOverflow(intValue);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        /* fall through */
                    }
                    state = state_0_.get(node);
                    state = state & 0xffffffef /* remove toLongNoOverflow(PInt) */;
                    state = state | 0b100000 /* exclude toLongNoOverflow(PInt) */;
                    state_0_.set(node, state);
                    // The recursive call sees bit 5 and takes the toLong branch, so it recurses at
                    // most once.
                    return executeAndSpecialize(node, intValue);
                }
                // Bit 4 is cleared so that toLong replaces the narrower case instead of both
                // staying active.
                state = state & 0xffffffef /* remove toLongNoOverflow(PInt) */;
                state = state | 0b1000000 /* add toLong(PInt) */;
                state_0_.set(node, state);
                return toLong(intValue);
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject nativeValue = (PythonNativeObject) value;
                // A new holder is inserted as a child of node; it gives the inlined GetClassNode
                // its fields and owns the IsSubtypeNode.
                NativeObjectData s1_ = (node.insert(new NativeObjectData()));
                IsSubtypeNode isSubtypeNode_2 = s1_.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(isSubtypeNode_2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.isSubtypeNode_ = isSubtypeNode_2;
                // The fence makes the holder's fields visible before the holder is published, so a
                // reader that finds the cache also finds isSubtypeNode_ set.
                VarHandle.storeStoreFence();
                nativeObject_cache.set(node, s1_);
                state = state | 0b10000000 /* add doNativeObject(PythonNativeObject) */;
                state_0_.set(node, state);
                return CastToJavaLongNode.doNativeObject(s1_, nativeValue, nativeObject_getClassNode_, isSubtypeNode_2);
            }
            // Any value that passes none of the type tests enables doUnsupported.
            state = state | 0b100000000 /* add doUnsupported(Object) */;
            state_0_.set(node, state);
            return CastToJavaLongNode.doUnsupported(value);
        }
    }

    @GeneratedBy(CastUnsignedToJavaLongHashNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements SpecializationDataNode {
        /**
         * Backing int for the inlined GetClassNode's state, read and written only through the
         * StateField handle.
         */
        @CompilationFinal @UnsafeAccessedField private int nativeObject_state_0_;
        /**
         * Child slot that the inlined GetClassNode uses through a ReferenceField.
         */
        @Child @UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Child IsSubtypeNode isSubtypeNode_;

        NativeObjectData() {
        }

        /**
         * Lets the StateField and ReferenceField factories reach this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(CastUnsignedToJavaLongHashNode.class)
    @DenyReplace
    private static final class Uncached extends CastUnsignedToJavaLongHashNode implements UnadoptableNode {
        @Override
        @TruffleBoundary
        public long execute(Node node, Object value) throws CannotCastException {
            if (value instanceof Byte) {
                byte castValue = (byte) value;
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof Integer) {
                int castValue = (int) value;
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof Long) {
                long castValue = (long) value;
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof Boolean) {
                boolean castValue = (boolean) value;
                return CastToJavaLongNode.doLong(castValue);
            }
            if (value instanceof PInt) {
                PInt intValue = (PInt) value;
                return toLong(intValue);
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject nativeValue = (PythonNativeObject) value;
                // The caller's node is passed in the position where the inlined form passes its
                // holder.
                return CastToJavaLongNode.doNativeObject(node, nativeValue, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            return CastToJavaLongNode.doUnsupported(value);
        }
    }
}
