/*
 * Converts any value to a Java double through three node forms that share the PyNumberFloatNode
 * handlers: an inlined form that records which input kinds it has seen, an uncached singleton, and
 * a holder node for the general object case. Boxed Double, Integer, Long and Boolean values go
 * straight to their own static handlers. Any other value goes to doObject, together with helper
 * nodes for class lookup, the float special-method call, index conversion, casting, warnings,
 * raising and string parsing. In the inlined form, the first call of each kind runs in the
 * interpreter and sets one of five bits in the host's state field. For the object case it also
 * builds an ObjectData that keeps the helpers' children and packed state words, and later calls
 * test those bits and dispatch directly.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberFloatNode.class)
public final class PyNumberFloatNodeGen {

    /**
     * Updaters over the four int state words of ObjectData. Each helper inlined for the object
     * case gets its own sub-range of these words. For example, word 0 holds class lookup in bits
     * 0-16, index conversion in 17-22, string parsing in 23-26 and the exact-class profile in
     * 27-31, so the ranges must never overlap.
     */
    private static final InlineSupport.StateField OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_0_");
    private static final InlineSupport.StateField OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_1_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_1_");
    private static final InlineSupport.StateField OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_2_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_2_");
    private static final InlineSupport.StateField OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_3_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_3_");
    /**
     * One shared instance is returned by getUncached; it holds no per-call state, so any caller
     * can use it.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyNumberFloatNode getUncached() {
        return PyNumberFloatNodeGen.UNCACHED;
    }

    /**
     * The target must supply five state bits, one per specialization, and one Node reference slot,
     * which later holds the ObjectData of the object case.
     */
    @NeverDefault
    public static PyNumberFloatNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
        return new PyNumberFloatNodeGen.Inlined(target);
    }

    /**
     * Specializing form embedded in a host node. Its fields hold only accessors into the host's
     * state and into ObjectData, not values, so every read and write goes through the
     * inliningTarget passed to execute.
     */
    @GeneratedBy(PyNumberFloatNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberFloatNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ObjectData> objectCache;
        private final GetClassNode object_getClassNode_;
        private final GetClassNode object_resultClassNode_;
        private final BuiltinClassProfiles.IsBuiltinClassExactProfile object_resultProfile_;
        private final PyIndexCheckNode object_indexCheckNode_;
        private final PyNumberIndexNode object_indexNode_;
        private final CastToJavaDoubleNode object_cast_;
        private final PRaiseNode.Lazy object_raiseNode_;
        private final PyFloatFromString object_fromString_;


        /**
         * Binds state bits 0-4 and the second required field of the target. It then builds each
         * helper on named ObjectData fields, so the helpers keep their state inside whatever
         * ObjectData is later passed to them as inlining target, not inside the host.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyNumberFloatNode.class);
            state_0_ = target.getState(0, 5);
            objectCache = target.getReference(1, ObjectData.class);
            object_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_getClassNode__field1_", Node.class)));
            object_resultClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_resultClassNode__field1_", Node.class)));
            // The exact-class profile needs only five state bits and no reference slot.
            object_resultProfile_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_0_UPDATER.subUpdater(27, 5)));
            object_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_1_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexCheckNode__field1_", Node.class)));
            object_indexNode_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field5_", Node.class)));
            object_cast_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_2_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_cast__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_cast__field2_", Node.class)));
            // The lazy raise node uses a single state bit, bit 24 of word 1, and one child slot.
            object_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_1_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_raiseNode__field1_", Node.class)));
            // String parsing needs two state ranges, bits 23-26 of word 0 and bits 0-30 of word 3,
            // plus eleven reference slots.
            object_fromString_ = PyFloatFromStringNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatFromString.class, OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_0_UPDATER.subUpdater(23, 4), OBJECT__PY_NUMBER_FLOAT_NODE_OBJECT_STATE_3_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field2_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field3_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field4_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field5_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field6_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field7_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field8_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field9_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field10_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field11_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_fromString__field12_", Node.class)));
        }

        @Override
        public double execute(Frame frameValue, Node inliningTarget, Object object) {
            // Zero means no call has specialized this host yet, so control drops straight to the
            // slow path below.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                // Each test needs both its bit and a matching boxed type. For example, after an
                // Integer the state is 0b10, and a later Double fails every test here and reaches
                // the slow path, which then adds 0b1.
                if ((state_0 & 0b1) != 0 /* is-state_0 doDouble(double) */ && object instanceof Double) {
                    double object1 = (double) object;
                    return PyNumberFloatNode.doDouble(object1);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doInt(int) */ && object instanceof Integer) {
                    int object1 = (int) object;
                    return PyNumberFloatNode.doInt(object1);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doLong(long) */ && object instanceof Long) {
                    long object1 = (long) object;
                    return PyNumberFloatNode.doLong(object1);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doBoolean(boolean) */ && object instanceof Boolean) {
                    boolean object1 = (boolean) object;
                    return PyNumberFloatNode.doBoolean(object1);
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 doObject(VirtualFrame, ObjectData, Object, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, GetClassNode, IsBuiltinClassExactProfile, IsSubtypeNode, PyIndexCheckNode, PyNumberIndexNode, CastToJavaDoubleNode, WarnNode, Lazy, PyFloatFromString) */) {
                    // The bit alone is not relied on; the ObjectData must also be present before
                    // its children are read.
                    ObjectData s0_ = objectCache.get(inliningTarget);
                    if (s0_ != null) {
                        // Repeats the specialization guard, so values it rejects never reach
                        // doObject even when the object bit is set.
                        if (!PGuards.isDouble(object) && !PGuards.isInteger(object) && !PGuards.isBoolean(object)) {
                            // s0_ goes in the inlining-target position because the inlined helpers
                            // were bound to ObjectData fields. The cached children are read from
                            // s0_, and the rest come from this node's fields.
                            return PyNumberFloatNode.doObject((VirtualFrame)frameValue, s0_, object, object_getClassNode_, s0_.lookupNode, s0_.callNode, object_resultClassNode_, object_resultProfile_, s0_.resultSubtypeNode, object_indexCheckNode_, object_indexNode_, object_cast_, s0_.warnNode, object_raiseNode_, object_fromString_);
                        }
                    }
                }
            }
            // No enabled case matched, so compiled code is dropped and specialization continues in
            // the interpreter, keeping allocation and state writes out of the fast path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, object);
        }

        /**
         * Tests the kinds in the same order as execute, ORs the matching bit into the state,
         * stores it and runs that handler. Bits are only ever added, so the set of accepted kinds
         * grows and never shrinks.
         */
        private double executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof Double) {
                double object1 = (double) object;
                state_0 = state_0 | 0b1 /* add-state_0 doDouble(double) */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberFloatNode.doDouble(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                state_0 = state_0 | 0b10 /* add-state_0 doInt(int) */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberFloatNode.doInt(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                state_0 = state_0 | 0b100 /* add-state_0 doLong(long) */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberFloatNode.doLong(object1);
            }
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                state_0 = state_0 | 0b1000 /* add-state_0 doBoolean(boolean) */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberFloatNode.doBoolean(object1);
            }
            // General case: it builds a fresh ObjectData and inserts it under the host so it joins
            // the node tree, then inserts each cached child under the ObjectData.
            if (!PGuards.isDouble(object) && !PGuards.isInteger(object) && !PGuards.isBoolean(object)) {
                ObjectData s0_ = new ObjectData();
                s0_ = inliningTarget.insert((s0_));
                Object temp = s0_.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Float)));
                // Cache initializers must not yield null; this check fails at once with that
                // explanation rather than storing an empty child.
                Objects.requireNonNull(temp, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.lookupNode = (LookupSpecialMethodSlotNode) temp;
                temp = s0_.insert((CallUnaryMethodNode.create()));
                Objects.requireNonNull(temp, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.callNode = (CallUnaryMethodNode) temp;
                temp = s0_.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(temp, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.resultSubtypeNode = (IsSubtypeNode) temp;
                temp = s0_.insert((WarningsModuleBuiltins.WarnNode.create()));
                Objects.requireNonNull(temp, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.warnNode = (WarningsModuleBuiltins.WarnNode) temp;
                // The fence orders the child stores before the cache is published, so a thread
                // that reads a non-null objectCache also sees its children. The state bit is set
                // only after that.
                VarHandle.storeStoreFence();
                objectCache.set(inliningTarget, s0_);
                state_0 = state_0 | 0b10000 /* add-state_0 doObject(VirtualFrame, ObjectData, Object, GetClassNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, GetClassNode, IsBuiltinClassExactProfile, IsSubtypeNode, PyIndexCheckNode, PyNumberIndexNode, CastToJavaDoubleNode, WarnNode, Lazy, PyFloatFromString) */;
                state_0_.set(inliningTarget, state_0);
                // This first object call already runs with the new cache, the same way the fast
                // path will on later calls.
                return PyNumberFloatNode.doObject((VirtualFrame)frameValue, s0_, object, object_getClassNode_, s0_.lookupNode, s0_.callNode, object_resultClassNode_, object_resultProfile_, s0_.resultSubtypeNode, object_indexCheckNode_, object_indexNode_, object_cast_, s0_.warnNode, object_raiseNode_, object_fromString_);
            }
            // Reached only when the guard rejects the value, that is, a value for which a PGuards
            // test held but none of the four instanceof tests did.
            throw newUnsupportedSpecializationException2(this, inliningTarget, object);
        }
    }

    /**
     * Per-host storage for the object case. It holds four packed int state words, the child slots
     * used by the inlined helpers, and four ordinary cached children created once in
     * executeAndSpecialize.
     */
    @GeneratedBy(PyNumberFloatNode.class)
    @DenyReplace
    private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * CompilationFinal lets compiled code treat these words as constants until code is
         * invalidated. The sub-updaters built in Inlined split them among the helpers.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int object_state_3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_getClassNode__field1_;
        /**
         * Looks up the float special-method slot; it is created once for SpecialMethodSlot.Float.
         */
        @Node.Child LookupSpecialMethodSlotNode lookupNode;
        @Node.Child CallUnaryMethodNode callNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_resultClassNode__field1_;
        /**
         * Together with the result class node and the exact-class profile, it lets doObject
         * inspect the class of the value the special method returned.
         */
        @Node.Child IsSubtypeNode resultSubtypeNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_indexCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_indexNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_cast__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_cast__field2_;
        /**
         * Cached warnings node handed to doObject.
         */
        @Node.Child WarningsModuleBuiltins.WarnNode warnNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node object_fromString__field12_;


        ObjectData() {
        }

        /**
         * Gives the state and reference accessors built above access to this class's private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Interpreter-only form with no state. Each call tests the same kinds in the same order and
     * passes getUncached helpers, with the caller's inliningTarget in place of an ObjectData.
     */
    @GeneratedBy(PyNumberFloatNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberFloatNode implements UnadoptableNode {

        @Override
        public double execute(Frame frameValue, Node inliningTarget, Object object) {
            // Invalidates any compiled code that reaches this form and leaves execution in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (object instanceof Double) {
                double object1 = (double) object;
                return PyNumberFloatNode.doDouble(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                return PyNumberFloatNode.doInt(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                return PyNumberFloatNode.doLong(object1);
            }
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                return PyNumberFloatNode.doBoolean(object1);
            }
            if (!PGuards.isDouble(object) && !PGuards.isInteger(object) && !PGuards.isBoolean(object)) {
                // Same guard as the specializing form; here the lookup node for the float slot is
                // fetched anew on each call instead of being cached.
                return PyNumberFloatNode.doObject((VirtualFrame)frameValue, inliningTarget, object, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Float), CallUnaryMethodNode.getUncached(), GetClassNode.getUncached(), BuiltinClassProfiles.IsBuiltinClassExactProfile.getUncached(), IsSubtypeNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberIndexNodeGen.getUncached(), CastToJavaDoubleNodeGen.getUncached(), WarningsModuleBuiltins.WarnNode.getUncached(), PRaiseNode.Lazy.getUncached(), PyFloatFromStringNodeGen.getUncached());
            }
            // Only values that pass a PGuards test but match none of the boxed types end up here.
            throw newUnsupportedSpecializationException2(this, inliningTarget, object);
        }
    }

    /**
     * Kept behind a boundary so building the exception stays out of compiled code. It reports no
     * supplied nodes and lists the inlining target and the value as the rejected arguments.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object inliningTarget, Object object) {
        return new UnsupportedSpecializationException(node, null, inliningTarget, object);
    }

}
