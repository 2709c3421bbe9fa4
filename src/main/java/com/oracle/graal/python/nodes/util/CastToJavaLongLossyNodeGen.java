/*
 * Converts a Python value to a Java long by dispatching on its runtime type, using a
 * self-specializing inlined node and a state-free uncached node. In the inlined form, each call
 * reads a bit set from the host node. The first call for a new type goes through
 * executeAndSpecialize, which sets that type's bit; later calls take the matching fast-path
 * branch. Bytes, ints, longs and booleans go to CastToJavaLongNode.doLong, native objects go to
 * doNativeObject, and anything else goes to doUnsupported. For PInt, toLong is tried first; after
 * its first OverflowException it is excluded for good and toLongOverflow takes over.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.builtins.objects.ints.PInt;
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

@GeneratedBy(CastToJavaLongLossyNode.class)
public final class CastToJavaLongLossyNodeGen {

    /**
     * Handle to the int field in NativeObjectData that holds the inlined GetClassNode's state
     * bits, so that node's state lives in the cache object rather than in the host.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT__CAST_TO_JAVA_LONG_LOSSY_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");
    /**
     * A single stateless instance returned to every getUncached caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastToJavaLongLossyNode getUncached() {
        return CastToJavaLongLossyNodeGen.UNCACHED;
    }

    /**
     * The host must provide 9 state bits and one reference slot, matching the getState(0, 9) and
     * getReference(1, ...) reads in the Inlined constructor.
     */
    @NeverDefault
    public static CastToJavaLongLossyNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastToJavaLongLossyNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaLongLossyNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<CastToJavaLongLossyNodeGen.NativeObjectData> nativeObject_cache;
        private final GetClassNode nativeObject_getClassNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaLongLossyNode.class);
            // Bits 0-4 mark the Byte, Integer, Long, Boolean and PythonNativeObject cases, bit 5
            // toLong, bit 6 the exclusion of toLong, bit 7 toLongOverflow and bit 8 doUnsupported.
            this.state_0_ = target.getState(0, 9);
            this.nativeObject_cache = target.getReference(1, CastToJavaLongLossyNodeGen.NativeObjectData.class);
            // Places the GetClassNode inline inside NativeObjectData: its state uses bits 0-17 of
            // nativeObject_state_0_ and its reference uses nativeObject_getClassNode__field1_. Its
            // calls must therefore pass the NativeObjectData instance as the node.
            this.nativeObject_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CastToJavaLongLossyNodeGen.NATIVE_OBJECT__CAST_TO_JAVA_LONG_LOSSY_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CastToJavaLongLossyNodeGen.NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class)));
        }

        /**
         * Returns false when x belongs to a type whose specialization is not yet active, so such a
         * value is sent to executeAndSpecialize instead of being taken as unsupported. For PInt
         * only the toLongOverflow bit counts here.
         */
        private boolean fallbackGuard_(int state, Node node_, Object x) {
            if ((state & 0b1) == 0 /* is-not Byte(byte) */ && x instanceof Byte) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not Integer(int) */ && x instanceof Integer) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not Long(long) */ && x instanceof Long) {
                return false;
            }
            if ((state & 0b1000) == 0 /* is-not Boolean(boolean) */ && x instanceof Boolean) {
                return false;
            }
            if ((state & 0b10000) == 0 /* is-not PythonNativeObject(PythonNativeObject) */ && x instanceof PythonNativeObject) {
                return false;
            }
            if ((state & 0b10000000) == 0 /* is-not toLongOverflow(PInt) */ && x instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public long execute(Node node_, Object x) throws CannotCastException {
            int state_0 = state_0_.get(node_);
            // Mask 0b110111111 leaves out bit 6, the exclusion flag. A state holding only that
            // flag (0b1000000) therefore counts as empty and goes straight to specialization.
            if ((state_0 & 0b110111111) != 0) {
                if ((state_0 & 0b1) != 0 /* is-active Byte(byte) */ && x instanceof Byte) {
                    byte x0 = (byte) x;
                    return CastToJavaLongNode.doLong(x0);
                }
                if ((state_0 & 0b10) != 0 /* is-active Integer(int) */ && x instanceof Integer) {
                    int x1 = (int) x;
                    return CastToJavaLongNode.doLong(x1);
                }
                if ((state_0 & 0b100) != 0 /* is-active Long(long) */ && x instanceof Long) {
                    long x2 = (long) x;
                    return CastToJavaLongNode.doLong(x2);
                }
                if ((state_0 & 0b1000) != 0 /* is-active Boolean(boolean) */ && x instanceof Boolean) {
                    boolean x3 = (boolean) x;
                    return CastToJavaLongNode.doLong(x3);
                }
                if ((state_0 & 0b10000) != 0 /* is-active PythonNativeObject(PythonNativeObject) */ && x instanceof PythonNativeObject) {
                    PythonNativeObject y0 = (PythonNativeObject) x;
                    CastToJavaLongLossyNodeGen.NativeObjectData s10_ = this.nativeObject_cache.get(node_);
                    // The cache can still be null even when bit 4 is set. In that case control
                    // falls through and the value is specialized again.
                    if (s10_ != null) {
                        return CastToJavaLongNode.doNativeObject(s10_, y0, this.nativeObject_getClassNode_, s10_.isSubtypeNode_);
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active toLong(PInt) */ && x instanceof PInt) {
                    PInt x5 = (PInt) x;
                    try {
                        return toLong(x5);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // Reread because the local copy may be stale by the time the exception is
                        // caught.
                        state_0 = state_0_.get(node_);
                        state_0 = state_0 & 0xffffffdf /* remove-active toLong(PInt) */;
                        state_0 = state_0 | 0b1000000 /* exclude toLong(PInt) */;
                        state_0_.set(node_, state_0);
                        return executeAndSpecialize(node_, x5);
                    }
                }
                if ((state_0 & 0b10000000) != 0 /* is-active toLongOverflow(PInt) */ && x instanceof PInt) {
                    PInt x6 = (PInt) x;
                    return toLongOverflow(x6);
                }
                // Tested last, and only after fallbackGuard_ confirms that no typed case could
                // take x. A Long reaching a host where only bit 8 is set returns false from the
                // guard, falls through and gets specialized.
                if ((state_0 & 0b100000000) != 0 /* is-active doUnsupported(Object) */ && fallbackGuard_(state_0, node_, x)) {
                    return CastToJavaLongNode.doUnsupported(x);
                }
            }
            // The state is compilation-final, so compiled code is invalidated before it changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, x);
        }

        /**
         * Tests the types in the same order as execute, turns on the first match by OR-ing its bit
         * into the stored state, then runs it. Bits are only added, apart from the
         * toLong-to-toLongOverflow swap.
         */
        private long executeAndSpecialize(Node node_, Object x) {
            int state_0 = state_0_.get(node_);
            if (x instanceof Byte) {
                byte x0 = (byte) x;
                state_0 = state_0 | 0b1 /* add-active Byte(byte) */;
                state_0_.set(node_, state_0);
                return CastToJavaLongNode.doLong(x0);
            }
            if (x instanceof Integer) {
                int x1 = (int) x;
                state_0 = state_0 | 0b10 /* add-active Integer(int) */;
                state_0_.set(node_, state_0);
                return CastToJavaLongNode.doLong(x1);
            }
            if (x instanceof Long) {
                long x2 = (long) x;
                state_0 = state_0 | 0b100 /* add-active Long(long) */;
                state_0_.set(node_, state_0);
                return CastToJavaLongNode.doLong(x2);
            }
            if (x instanceof Boolean) {
                boolean x3 = (boolean) x;
                state_0 = state_0 | 0b1000 /* add-active Boolean(boolean) */;
                state_0_.set(node_, state_0);
                return CastToJavaLongNode.doLong(x3);
            }
            if (x instanceof PythonNativeObject) {
                PythonNativeObject y0 = (PythonNativeObject) x;
                // A fresh cache is created and adopted under the host each time this branch runs.
                CastToJavaLongLossyNodeGen.NativeObjectData s10_ = node_.insert(new CastToJavaLongLossyNodeGen.NativeObjectData());
                IsSubtypeNode isSubtypeNode__ = s10_.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s10_.isSubtypeNode_ = isSubtypeNode__;
                // The fence makes isSubtypeNode_ visible before the cache reference is published.
                // Without it, a thread that reads a non-null cache in execute could see a null
                // child.
                VarHandle.storeStoreFence(); // guard-publish-group(0)
                this.nativeObject_cache.set(node_, s10_);
                // The state bit is set only after the cache is stored, so a fast path that sees
                // bit 4 normally finds the cache filled.
                state_0 = state_0 | 0b10000 /* add-active PythonNativeObject(PythonNativeObject) */;
                state_0_.set(node_, state_0);
                return CastToJavaLongNode.doNativeObject(s10_, y0, this.nativeObject_getClassNode_, isSubtypeNode__);
            }
            if (x instanceof PInt) {
                PInt x5 = (PInt) x;
                // toLong is chosen only if toLongOverflow is not active and toLong has not been
                // excluded.
                if ((state_0 & 0b10000000 /* is-active toLongOverflow(PInt) */) == 0 && (state_0 & 0b1000000) == 0 /* is-not-excluded toLong(PInt) */) {
                    // Bit 5 is set before the call, so an overflow inside toLong goes through the
                    // same removal path as in execute.
                    state_0 = state_0 | 0b100000 /* add-active toLong(PInt) */;
                    state_0_.set(node_, state_0);
                    try {
                        return toLong(x5);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_.get(node_);
                        state_0 = state_0 & 0xffffffdf /* remove-active toLong(PInt) */;
                        state_0 = state_0 | 0b1000000 /* exclude toLong(PInt) */;
                        state_0_.set(node_, state_0);
                        return executeAndSpecialize(node_, x5);
                    }
                } else {
                    // Once toLong is excluded, or toLongOverflow is already active, toLong's bit
                    // is cleared and toLongOverflow serves every PInt from then on.
                    state_0 = state_0 & 0xffffffdf /* remove-active toLong(PInt) */;
                    state_0 = state_0 | 0b10000000 /* add-active toLongOverflow(PInt) */;
                    state_0_.set(node_, state_0);
                    return toLongOverflow(x5);
                }
            }
            // Anything that matched no typed case turns on doUnsupported.
            state_0 = state_0 | 0b100000000 /* add-active doUnsupported(Object) */;
            state_0_.set(node_, state_0);
            return CastToJavaLongNode.doUnsupported(x);
        }

    }

    /**
     * A per-host cache node for the native-object case. Its children must be adopted through
     * insert before it is published.
     */
    @GeneratedBy(CastToJavaLongLossyNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Compilation-final storage for the inlined GetClassNode's state bits, reached through the
         * static updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Node.Child IsSubtypeNode isSubtypeNode_;

        NativeObjectData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Runs without state or caching behind a Truffle boundary, and tests the same types in the
     * same order each time.
     */
    @GeneratedBy(CastToJavaLongLossyNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaLongLossyNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public long execute(Node node_, Object x) throws CannotCastException {
            if (x instanceof Byte) {
                byte x0 = (byte) x;
                return CastToJavaLongNode.doLong(x0);
            }
            if (x instanceof Integer) {
                int x1 = (int) x;
                return CastToJavaLongNode.doLong(x1);
            }
            if (x instanceof Long) {
                long x2 = (long) x;
                return CastToJavaLongNode.doLong(x2);
            }
            if (x instanceof Boolean) {
                boolean x3 = (boolean) x;
                return CastToJavaLongNode.doLong(x3);
            }
            if (x instanceof PythonNativeObject) {
                PythonNativeObject y0 = (PythonNativeObject) x;
                // The host node is passed along with uncached class and subtype nodes, because
                // there is no NativeObjectData here.
                return CastToJavaLongNode.doNativeObject(node_, y0, GetClassNode.getUncached(), IsSubtypeNode.getUncached());
            }
            if (x instanceof PInt) {
                PInt x5 = (PInt) x;
                // Goes straight to toLongOverflow and never tries toLong, because without state
                // the overflow exclusion could not be remembered.
                return toLongOverflow(x5);
            }
            return CastToJavaLongNode.doUnsupported(x);
        }

    }
}
