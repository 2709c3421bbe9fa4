/*
 * Converts a Python-level value to a Java long, accepting Byte, Integer, Long, Boolean,
 * PythonNativeObject and PInt values and sending anything else to
 * CastToJavaLongNode.doUnsupported. The inlined form records the cases it has seen in bits of a
 * host state field and tries only those in execute, calling executeAndSpecialize to add a case.
 * The shared uncached form checks all cases on every call. Native objects need cached helper
 * nodes, which live in a separately inserted NativeObjectData node published through a reference
 * field. PInt values first take a non-overflowing path, then after an OverflowException switch for
 * good to CastToJavaLongExactNode.toLong with a lazily created raise node.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CastToJavaLongExactNode.class)
public final class CastToJavaLongExactNodeGen {

    /**
     * Returns the shared stateless instance, which uses uncached helper nodes for native objects
     * and PInt values.
     */
    @NeverDefault
    public static CastToJavaLongExactNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide 10 state bits and two Node reference slots, one for the native object
     * cache and one for the raise node.
     */
    @NeverDefault
    public static CastToJavaLongExactNode inline(@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Lets the inlined GetClassNode keep its state in the nativeObject_state_0_ field of
     * NativeObjectData rather than in the host; the lookup from that class gives access to the
     * private field.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT_STATE_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Keeps no state of its own; every read and write goes through the fields below against the
     * node passed to each call.
     */
    @GeneratedBy(CastToJavaLongExactNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaLongExactNode implements UnadoptableNode {

        // bits 0-8: active specializations, bit 9: inlined raise node state
        private final InlineSupport.StateField stateField;
        /**
         * Host slot 1: null until the first native object is specialized, then the
         * NativeObjectData that holds the helper nodes.
         */
        private final InlineSupport.ReferenceField<NativeObjectData> nativeObjectCache;
        /**
         * Host slot 2, which holds whatever node the lazy raise node creates.
         */
        private final InlineSupport.ReferenceField<Node> toLongRaiseNodeField;
        /**
         * Its 17 state bits and its child reference sit in NativeObjectData, so it is used only
         * after nativeObjectCache returns a non-null value.
         */
        private final GetClassNode nativeObjectGetClassNode;
        /**
         * Uses bit 9 of stateField and host slot 2 for its own state.
         */
        private final PRaiseNode.Lazy toLongRaiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaLongExactNode.class);
            // Claims the host's first 10 state bits: nine case bits (0-8) and one bit for the
            // raise node.
            this.stateField = target.getState(0, 10);
            this.nativeObjectCache = target.getReference(1, NativeObjectData.class);
            this.toLongRaiseNodeField = target.getReference(2, Node.class);
            this.nativeObjectGetClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CastToJavaLongExactNodeGen.NATIVE_OBJECT_STATE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class)));
            this.toLongRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(9, 1), toLongRaiseNodeField));
        }

        /**
         * Rejects each value kind whose case is not yet active (Byte, Integer, Long, Boolean,
         * PythonNativeObject, and PInt without bit 7), so that such a value goes back to
         * specialization. Values of no handled kind, or of an already active kind, pass.
         */
        private boolean fallbackGuard(int state, Node node, Object value) {
            if ((state & 0b1) == 0 && value instanceof Byte) {
                return false;
            }
            if ((state & 0b10) == 0 && value instanceof Integer) {
                return false;
            }
            if ((state & 0b100) == 0 && value instanceof Long) {
                return false;
            }
            if ((state & 0b1000) == 0 && value instanceof Boolean) {
                return false;
            }
            if ((state & 0b10000) == 0 && value instanceof PythonNativeObject) {
                return false;
            }
            if ((state & 0b10000000) == 0 && value instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node node, Object value) throws CannotCastException {
            int state = stateField.get(node);
            // Mask 0b110111111 covers the case bits but not bit 6, which only marks the
            // non-overflowing PInt case as excluded.
            if ((state & 0b110111111) != 0) {
                if ((state & 0b1) != 0 && value instanceof Byte) {
                    byte valueByte_ = (byte) value;
                    return CastToJavaLongNode.doLong(valueByte_);
                }
                if ((state & 0b10) != 0 && value instanceof Integer) {
                    int valueInt_ = (int) value;
                    return CastToJavaLongNode.doLong(valueInt_);
                }
                if ((state & 0b100) != 0 && value instanceof Long) {
                    long valueLong_ = (long) value;
                    return CastToJavaLongNode.doLong(valueLong_);
                }
                if ((state & 0b1000) != 0 && value instanceof Boolean) {
                    boolean valueBoolean_ = (boolean) value;
                    return CastToJavaLongNode.doLong(valueBoolean_);
                }
                if ((state & 0b10000) != 0 && value instanceof PythonNativeObject) {
                    PythonNativeObject valueNativeObject_ = (PythonNativeObject) value;
                    // A null cache means the helper nodes are not available, so this case is
                    // skipped and the value continues to the checks below.
                    NativeObjectData s2_ = nativeObjectCache.get(node);
                    if (s2_ != null) {
                        return CastToJavaLongNode.doNativeObject(s2_, valueNativeObject_, nativeObjectGetClassNode, s2_.isSubtypeNode);
                    }
                }
                // Mask 0b10100000 tests either PInt case; setting bit 7 always clears bit 5, so at
                // most one of them runs.
                if ((state & 0b10100000) != 0 && value instanceof PInt) {
                    PInt valuePInt = (PInt) value;
                    if ((state & 0b100000) != 0) {
                        try {
                            return CastToJavaLongExactNode.toLongNoOverflow(valuePInt);
                        } catch (OverflowException e) {
                            // Leaves compiled code before changing the state, and rereads the
                            // state since it may have changed since the start of this call.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(node);
                            // Exclude the non-overflowing PInt path from now on
                            state = state & 0xffffffdf;
                            state = state | 0b1000000;
                            stateField.set(node, state);
                            // With bit 6 now set, the rerun takes the toLong branch for this
                            // value.
                            return executeAndSpecialize(node, valuePInt);
                        }
                    } else if ((state & 0b10000000) != 0) {
                        // Checks that node really holds the state and reference fields the raise
                        // node was bound to.
                        assert InlineSupport.validate(node, stateField, toLongRaiseNodeField);
                        return CastToJavaLongExactNode.toLong(node, valuePInt, toLongRaiseNode);
                    }
                }
                if ((state & 0b100000000) != 0 && fallbackGuard(state, node, value)) {
                    return CastToJavaLongNode.doUnsupported(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Tries the cases in the fixed order Byte, Integer, Long, Boolean, PythonNativeObject,
         * PInt, other, and records the first match before converting. Example for a PInt that
         * makes toLongNoOverflow throw on a fresh node: state 0 becomes 0b100000, the catch clears
         * bit 5 and sets bit 6 to give 0b1000000, and the rerun's else branch sets bit 7, leaving
         * 0b11000000 and calling toLong with the raise node.
         */
        private long executeAndSpecialize(Node node, Object value) {
            int state = stateField.get(node);
            if (value instanceof Byte) {
                byte valueByte_ = (byte) value;
                state = state | 0b1;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(valueByte_);
            }
            if (value instanceof Integer) {
                int valueInt_ = (int) value;
                state = state | 0b10;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(valueInt_);
            }
            if (value instanceof Long) {
                long valueLong_ = (long) value;
                state = state | 0b100;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(valueLong_);
            }
            if (value instanceof Boolean) {
                boolean valueBoolean_ = (boolean) value;
                state = state | 0b1000;
                stateField.set(node, state);
                return CastToJavaLongNode.doLong(valueBoolean_);
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject valueNativeObject_ = (PythonNativeObject) value;
                // A new data node is inserted under node each time this case is specialized, so
                // its helpers are adopted into the tree.
                NativeObjectData s2_ = (NativeObjectData) node.insert(new NativeObjectData());
                if (s2_.isSubtypeNode == null) {
                    s2_.isSubtypeNode = (s2_.insert(IsSubtypeNode.create()));
                    // A null IsSubtypeNode is treated as an error, because this cache must never
                    // hold its default value.
                    Objects.requireNonNull(s2_.isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // The fence makes the fully built data node visible before its reference is
                // published, so a reader in execute that sees it as non-null also sees its
                // isSubtypeNode.
                VarHandle.storeStoreFence();
                nativeObjectCache.set(node, s2_);
                // The state bit is set only after the reference is stored, which pairs with the
                // null check in execute.
                state = state | 0b10000;
                stateField.set(node, state);
                return CastToJavaLongNode.doNativeObject(s2_, valueNativeObject_, nativeObjectGetClassNode, s2_.isSubtypeNode);
            }
            if (value instanceof PInt) {
                PInt valuePInt = (PInt) value;
                // The non-overflowing case is tried only while neither bit 7 nor the exclusion bit
                // 6 is set.
                if ((state & 0b10000000) == 0 && (state & 0b1000000) == 0) {
                    {
                        // Stored before the attempt, so later calls take this path directly in
                        // execute.
                        state = state | 0b100000;
                        stateField.set(node, state);

                        try {
                            return CastToJavaLongExactNode.toLongNoOverflow(valuePInt);
                        } catch (OverflowException e) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(node);
                            // Exclude the non-overflowing PInt path from now on
                            state = state & 0xffffffdf;
                            state = state | 0b1000000;
                            stateField.set(node, state);
                            return executeAndSpecialize(node, value);
                        }
                    }
                } else {
                    // Clearing bit 5 keeps the two PInt cases mutually exclusive.
                    state = state & 0xffffffdf;
                    state = state | 0b10000000;
                    stateField.set(node, state);
                    assert InlineSupport.validate(node, stateField, toLongRaiseNodeField);
                    return CastToJavaLongExactNode.toLong(node, valuePInt, toLongRaiseNode);
                }
            }
            // Any other value is recorded as the fallback and handed to doUnsupported.
            state |= 0b100000000;
            stateField.set(node, state);
            return CastToJavaLongNode.doUnsupported(value);
        }

    }
    /**
     * Storage for the native object case: the inlined GetClassNode's state word and child, plus
     * the IsSubtypeNode, all adopted as children of this node.
     */
    @GeneratedBy(CastToJavaLongExactNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Child IsSubtypeNode isSubtypeNode;

        NativeObjectData() {
        }

        /**
         * Gives the state and reference field helpers access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    /**
     * Stateless variant returned by getUncached; each call repeats all type checks in order, and
     * TruffleBoundary keeps these bodies out of compiled callers.
     */
    @GeneratedBy(CastToJavaLongExactNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaLongExactNode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node node, Object value) throws CannotCastException {
            if (value instanceof Byte) {
                byte valueByte_ = (byte) value;
                return CastToJavaLongNode.doLong(valueByte_);
            }
            if (value instanceof Integer) {
                int valueInt_ = (int) value;
                return CastToJavaLongNode.doLong(valueInt_);
            }
            if (value instanceof Long) {
                long valueLong_ = (long) value;
                return CastToJavaLongNode.doLong(valueLong_);
            }
            if (value instanceof Boolean) {
                boolean valueBoolean_ = (boolean) value;
                return CastToJavaLongNode.doLong(valueBoolean_);
            }
            if (value instanceof PythonNativeObject) {
                PythonNativeObject valueNativeObject_ = (PythonNativeObject) value;
                // With no cache node, node itself is passed where the inlined form passes its
                // NativeObjectData, together with uncached class and subtype helpers.
                return CastToJavaLongNode.doNativeObject(node, valueNativeObject_, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            if (value instanceof PInt) {
                PInt valuePInt = (PInt) value;
                // No exclusion state exists here, so a PInt always goes to toLong with an uncached
                // lazy raise node.
                return CastToJavaLongExactNode.toLong(node, valuePInt, PRaiseNode.Lazy.getUncached());
            }
            return CastToJavaLongNode.doUnsupported(value);
        }

    }
}
