/*
 * Converts a Python value to a Java long using an inlinable node that specializes by runtime type
 * and keeps its active cases as bits in the host. Bytes, ints, longs and booleans go to
 * CastToJavaLongNode.doLong, and native objects go to doNativeObject with a per-host cache. Every
 * other value, PInt included, goes to doUnsupported, since this node has no PInt case. The first
 * call for a type goes through executeAndSpecialize, which records the case; later calls take the
 * fast path in execute.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.cext.PythonNativeObject;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

@GeneratedBy(CastToJavaLongNode.class)
final class CastToJavaLongNodeGen {

    /**
     * Accesses NativeObjectData's int field, where the inlined GetClassNode keeps its state bits.
     */
    private static final InlineSupport.StateField NATIVE_OBJECT__CAST_TO_JAVA_LONG_NODE_NATIVE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(NativeObjectData.lookup_(), "nativeObject_state_0_");

    /**
     * The host must supply 6 state bits and one reference slot. There is no uncached factory here.
     */
    @NeverDefault
    public static CastToJavaLongNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastToJavaLongNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaLongNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<CastToJavaLongNodeGen.NativeObjectData> nativeObject_cache;
        private final GetClassNode nativeObject_getClassNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaLongNode.class);
            // Bits 0-4 mark the Byte, Integer, Long, Boolean and PythonNativeObject cases, and bit
            // 5 marks doUnsupported.
            this.state_0_ = target.getState(0, 6);
            this.nativeObject_cache = target.getReference(1, CastToJavaLongNodeGen.NativeObjectData.class);
            // GetClassNode's state goes in bits 0-17 of the cache's field, so its calls must
            // receive the NativeObjectData instance as the node.
            this.nativeObject_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CastToJavaLongNodeGen.NATIVE_OBJECT__CAST_TO_JAVA_LONG_NODE_NATIVE_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CastToJavaLongNodeGen.NativeObjectData.lookup_(), "nativeObject_getClassNode__field1_", Node.class)));
        }

        /**
         * Returns false for a value whose type has a specialization that is not yet active, so
         * that value is specialized rather than taken as unsupported. A PInt is never rejected
         * here because this node has no case for it.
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
            return true;
        }

        @Override
        public long execute(Node node_, Object x) throws CannotCastException {
            int state_0 = state_0_.get(node_);
            // Because all six bits are activation bits, a zero state means nothing has been
            // specialized yet.
            if (state_0 != 0 /* is-not state_0.is_empty() */) {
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
                    CastToJavaLongNodeGen.NativeObjectData s5_ = this.nativeObject_cache.get(node_);
                    // A null cache despite bit 4 falls through to specialization instead of
                    // calling doNativeObject.
                    if (s5_ != null) {
                        return CastToJavaLongNode.doNativeObject(s5_, y0, this.nativeObject_getClassNode_, s5_.isSubtypeNode_);
                    }
                }
                // With bits 4 and 5 both set and a null cache, the guard passes and the native
                // object is handled by doUnsupported.
                if ((state_0 & 0b100000) != 0 /* is-active doUnsupported(Object) */ && fallbackGuard_(state_0, node_, x)) {
                    return CastToJavaLongNode.doUnsupported(x);
                }
            }
            // Compiled code relies on the compilation-final state, so it is invalidated before any
            // bit is added.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, x);
        }

        /**
         * Matches the type order used in execute, ORs in the first matching bit, and runs that
         * case. No bit is ever cleared.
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
                // Creates and adopts a new cache under the host. The IsSubtypeNode child is
                // inserted into the cache, not into the host.
                CastToJavaLongNodeGen.NativeObjectData s5_ = node_.insert(new CastToJavaLongNodeGen.NativeObjectData());
                {
                    IsSubtypeNode isSubtypeNode__ = s5_.insert(IsSubtypeNode.create());
                    s5_.isSubtypeNode_ = Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                }
                // Ensures the child is written before the cache becomes visible to threads that
                // read it in execute.
                VarHandle.storeStoreFence(); // guard-publish-group(0)
                this.nativeObject_cache.set(node_, s5_);
                state_0 = state_0 | 0b10000 /* add-active PythonNativeObject(PythonNativeObject) */;
                state_0_.set(node_, state_0);
                return CastToJavaLongNode.doNativeObject(s5_, y0, this.nativeObject_getClassNode_, s5_.isSubtypeNode_);
            }
            // Anything not matched above, for example a PInt or a String, turns on bit 5.
            state_0 = state_0 | 0b100000 /* add-active doUnsupported(Object) */;
            state_0_.set(node_, state_0);
            return CastToJavaLongNode.doUnsupported(x);
        }

    }

    /**
     * Holds the subtype child and the inlined GetClassNode's fields for the native-object case,
     * one instance per host.
     */
    @GeneratedBy(CastToJavaLongNode.class)
    @DenyReplace
    private static final class NativeObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeObject_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeObject_getClassNode__field1_;
        @Node.Child IsSubtypeNode isSubtypeNode_;

        NativeObjectData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
