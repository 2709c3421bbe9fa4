/*
 * Converts a Python-level value to a Java double by choosing among seven cases: boxed Double,
 * PFloat, Integer, Long, Boolean, a native object whose class passes the float-subtype check, and
 * a generic path for everything else. The Inlined variant keeps a 7-bit state in its host node,
 * with one bit per case, and runs a fast path that tries only the cases whose bits are set. On a
 * miss it drops to executeAndSpecialize, which sets the new bit and lazily builds the cache node
 * for that case. The Uncached variant tests every case on each call and uses shared helper nodes
 * instead of caches.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.floats.PFloat;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinClassExactProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(PyFloatAsDoubleNode.class)
public final class PyFloatAsDoubleNodeGen {

    /**
     * Handles to the private int state fields of NativeData and ObjectData. Each inlined child
     * node gets a sub-updater covering its own bit range inside one of these ints, so several
     * children share one field.
     */
    private static final StateField NATIVE__PY_FLOAT_AS_DOUBLE_NODE_NATIVE_STATE_0_UPDATER = StateField.create(NativeData.lookup_(), "native_state_0_");
    private static final StateField OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_0_UPDATER = StateField.create(ObjectData.lookup_(), "object_state_0_");
    private static final StateField OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_1_UPDATER = StateField.create(ObjectData.lookup_(), "object_state_1_");
    private static final StateField OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_2_UPDATER = StateField.create(ObjectData.lookup_(), "object_state_2_");

    /**
     * Exception construction sits behind a Truffle boundary so it stays out of compiled code. The
     * inlining target and the value are passed as the two reported arguments.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
    }

    /**
     * The first required field is the 7 state bits, one per case from 0b1 up to 0b1000000. The two
     * reference fields hold the NativeData and ObjectData caches, in the order the Inlined
     * constructor reads them as indexes 1 and 2.
     */
    @NeverDefault
    public static PyFloatAsDoubleNode inline(
                        @RequiredFields({@RequiredField(value = InlineSupport.StateField.class, bits = 7), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Only one stateless instance exists, so getUncached always returns the same object.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyFloatAsDoubleNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds no per-call data itself. Every state or cache read goes through the field handles and
     * the inliningTarget passed to execute, so the real state lives in the host node.
     */
    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class Inlined extends PyFloatAsDoubleNode implements UnadoptableNode {

        /**
         * The bits of this state are read and written in a fixed order: 0b1 for Double, 0b10 for
         * PFloat, 0b100 for Integer, 0b1000 for Long, 0b10000 for Boolean, 0b100000 for native,
         * and 0b1000000 for the generic object case.
         */
        private final StateField state_0_;
        private final ReferenceField<NativeData> native_cache;
        private final ReferenceField<ObjectData> object_cache;
        /**
         * Child nodes held here are inlined. Their state lives in bit ranges of the NativeData or
         * ObjectData int fields, and their child references live in that holder's Node fields, so
         * they only work once the holder exists.
         */
        private final GetClassNode native_getClassNode_;
        private final GetClassNode object_getClassNode_;
        private final GetClassNode object_resultClassNode_;
        private final IsBuiltinClassExactProfile object_resultProfile_;
        private final PyIndexCheckNode object_indexCheckNode_;
        private final PyNumberIndexNode object_indexNode_;
        private final CastToJavaDoubleNode object_cast_;
        private final Lazy object_raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyFloatAsDoubleNode.class);
            // Index 0 with width 7 matches the first RequiredField. Indexes 1 and 2 below match
            // the two ReferenceFields.
            this.state_0_ = target.getState(0, 7);
            this.native_cache = target.getReference(1, NativeData.class);
            this.object_cache = target.getReference(2, ObjectData.class);
            // Uses bits 0 to 16 of native_state_0_ (17 bits) and the native_getClassNode__field1_
            // slot.
            this.native_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, NATIVE__PY_FLOAT_AS_DOUBLE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(NativeData.lookup_(), "native_getClassNode__field1_", Node.class)));
            // Layout of object_state_0_: bits 0 to 16 for this class node, bits 17 to 22 for the
            // index node, bits 23 to 27 for the result profile, and bit 28 for the raise node. The
            // ranges must not overlap.
            this.object_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(ObjectData.lookup_(), "object_getClassNode__field1_", Node.class)));
            // Layout of object_state_1_: bits 0 to 16 for the result class node and bits 17 to 23
            // for the index check node.
            this.object_resultClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(ObjectData.lookup_(), "object_resultClassNode__field1_", Node.class)));
            this.object_resultProfile_ = IsBuiltinClassExactProfileNodeGen.inline(InlineTarget.create(IsBuiltinClassExactProfile.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(23, 5)));
            this.object_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_1_UPDATER.subUpdater(17, 7), ReferenceField.create(ObjectData.lookup_(), "object_indexCheckNode__field1_", Node.class)));
            this.object_indexNode_ = PyNumberIndexNodeGen.inline(InlineTarget.create(PyNumberIndexNode.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(17, 6), ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field1_", Node.class), ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field2_", Node.class), ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field3_", Node.class), ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field4_", Node.class), ReferenceField.create(ObjectData.lookup_(), "object_indexNode__field5_", Node.class)));
            // Bits 0 to 15 of object_state_2_ are used only by the cast node.
            this.object_cast_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_2_UPDATER.subUpdater(0, 16), ReferenceField.create(ObjectData.lookup_(), "object_cast__field1_", Node.class), ReferenceField.create(ObjectData.lookup_(), "object_cast__field2_", Node.class)));
            this.object_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, OBJECT__PY_FLOAT_AS_DOUBLE_NODE_OBJECT_STATE_0_UPDATER.subUpdater(28, 1), ReferenceField.create(ObjectData.lookup_(), "object_raiseNode__field1_", Node.class)));
        }

        /**
         * Tries only the cases already marked active, in the same order as specialization, and
         * returns the first result whose type and guard match. Any miss, including a value type
         * never seen before, ends in a deoptimizing call to executeAndSpecialize.
         */
        @Override
        public double execute(VirtualFrame frameValue,
                        Node inliningTarget, Object objectValue) {
            int state_0 = state_0_.get(inliningTarget);
            // A state of 0 means no case has run yet, so the first call always goes to
            // executeAndSpecialize.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1 /* is-active doDouble(double) */) != 0) {
                    if (objectValue instanceof Double) {
                        double doubleObject = (double) objectValue;
                        return PyFloatAsDoubleNode.doDouble(doubleObject);
                    }
                }
                if ((state_0 & 0b10 /* is-active doPFloat(PFloat) */) != 0) {
                    if (objectValue instanceof PFloat) {
                        PFloat floatObject = (PFloat) objectValue;
                        return PyFloatAsDoubleNode.doPFloat(floatObject);
                    }
                }
                if ((state_0 & 0b100 /* is-active doInt(int) */) != 0) {
                    if (objectValue instanceof Integer) {
                        int intObject = (int) objectValue;
                        return PyFloatAsDoubleNode.doInt(intObject);
                    }
                }
                if ((state_0 & 0b1000 /* is-active doLong(long) */) != 0) {
                    if (objectValue instanceof Long) {
                        long longObject = (long) objectValue;
                        return PyFloatAsDoubleNode.doLong(longObject);
                    }
                }
                if ((state_0 & 0b10000 /* is-active doBoolean(boolean) */) != 0) {
                    if (objectValue instanceof Boolean) {
                        boolean booleanObject = (boolean) objectValue;
                        return PyFloatAsDoubleNode.doBoolean(booleanObject);
                    }
                }
                if ((state_0 & 0b100000 /* is-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */) != 0) {
                    if (objectValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) objectValue;
                        // The bit alone is not enough. The cache must also be non-null, and the
                        // float-subtype guard is checked again on each call because it depends on
                        // the object's class.
                        NativeData s1_ = native_cache.get(inliningTarget);
                        if (s1_ != null) {
                            if (PyFloatAsDoubleNode.isFloatSubtype(s1_, nativeObject, native_getClassNode_, s1_.isSubtype_)) {
                                return PyFloatAsDoubleNode.doNative(s1_, nativeObject, native_getClassNode_, s1_.isSubtype_, s1_.read_);
                            }
                        }
                    }
                }
                // A native object that fails the float-subtype check above reaches this generic
                // case, so the native bit does not shadow it.
                if ((state_0 & 0b1000000 /* is-active doObject(VirtualFrame, Node, Object, GetClassNode, IsSubtypeNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, GetClassNode, IsBuiltinClassExactProfile, IsSubtypeNode, PyIndexCheckNode, PyNumberIndexNode, CastToJavaDoubleNode, WarnNode, Lazy) */) != 0) {
                    ObjectData s3_ = object_cache.get(inliningTarget);
                    if (s3_ != null) {
                        // These guards mirror the ones used when the case was activated. Doubles,
                        // Integers, Booleans, PFloats and float-subtype values are never sent to
                        // doObject.
                        if (!PGuards.isDouble(objectValue)) {
                            if (!PGuards.isInteger(objectValue)) {
                                if (!PGuards.isBoolean(objectValue)) {
                                    if (!PGuards.isPFloat(objectValue)) {
                                        if (!PyFloatAsDoubleNode.isFloatSubtype(s3_, objectValue, object_getClassNode_, s3_.isSubtype_)) {
                                            return PyFloatAsDoubleNode.doObject(frameValue, s3_, objectValue, object_getClassNode_, s3_.isSubtype_, s3_.lookup_, s3_.call_, object_resultClassNode_, object_resultProfile_, s3_.resultSubtypeNode_, object_indexCheckNode_, object_indexNode_, object_cast_, s3_.warnNode_, object_raiseNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // State is about to change, so compiled code that assumed the old state is invalidated
            // before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objectValue);
        }

        /**
         * Tests the cases in the same order as execute, ORs in the bit of the first one that
         * matches, and returns its result. For example, on a fresh node a call with Integer 3
         * turns state 0 into 0b100 and returns doInt(3). A later Double call then makes the state
         * 0b101.
         */
        private double executeAndSpecialize(VirtualFrame frameValue,
                        Node inliningTarget, Object objectValue) {
            int state_0 = state_0_.get(inliningTarget);
            if (objectValue instanceof Double) {
                double doubleObject = (double) objectValue;
                state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                state_0_.set(inliningTarget, state_0);
                return PyFloatAsDoubleNode.doDouble(doubleObject);
            }
            if (objectValue instanceof PFloat) {
                PFloat floatObject = (PFloat) objectValue;
                state_0 = state_0 | 0b10 /* add-active doPFloat(PFloat) */;
                state_0_.set(inliningTarget, state_0);
                return PyFloatAsDoubleNode.doPFloat(floatObject);
            }
            if (objectValue instanceof Integer) {
                int intObject = (int) objectValue;
                state_0 = state_0 | 0b100 /* add-active doInt(int) */;
                state_0_.set(inliningTarget, state_0);
                return PyFloatAsDoubleNode.doInt(intObject);
            }
            if (objectValue instanceof Long) {
                long longObject = (long) objectValue;
                state_0 = state_0 | 0b1000 /* add-active doLong(long) */;
                state_0_.set(inliningTarget, state_0);
                return PyFloatAsDoubleNode.doLong(longObject);
            }
            if (objectValue instanceof Boolean) {
                boolean booleanObject = (boolean) objectValue;
                state_0 = state_0 | 0b10000 /* add-active doBoolean(boolean) */;
                state_0_.set(inliningTarget, state_0);
                return PyFloatAsDoubleNode.doBoolean(booleanObject);
            }
            if (objectValue instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) objectValue;
                // Builds the cache at most once. The loop exists only to retry when the
                // compare-and-set below loses a race.
                while (true) {
                    int count1_ = 0;
                    NativeData s1_ = native_cache.getVolatile(inliningTarget);
                    NativeData s1_original_ = s1_;
                    // An existing cache whose guard rejects this object counts as the one allowed
                    // instance, so no second NativeData is built, and control falls on to the
                    // generic case.
                    if (s1_ != null && !PyFloatAsDoubleNode.isFloatSubtype(s1_, nativeObject, native_getClassNode_, s1_.isSubtype_)) {
                        count1_++;
                        s1_ = null;
                    }
                    if (s1_ == null && count1_ < 1) {
                        // The IsSubtypeNode is first attached to inliningTarget so the guard can
                        // run before the new cache is kept. Only if the guard passes is it moved
                        // under s1_.
                        IsSubtypeNode isSubtypeNode__ = inliningTarget.insert((IsSubtypeNode.create()));
                        s1_ = inliningTarget.insert(new NativeData());
                        if (PyFloatAsDoubleNode.isFloatSubtype(s1_, nativeObject, native_getClassNode_, isSubtypeNode__)) {
                            s1_.isSubtype_ = Objects.requireNonNull(s1_.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            CStructAccess.ReadDoubleNode read__ = s1_.insert((CStructAccess.ReadDoubleNode.create()));
                            s1_.read_ = Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fails if another thread replaced the cache after the volatile read.
                            // The loop then starts again with a fresh read, and the nodes built
                            // here are discarded.
                            if (!native_cache.compareAndSet(inliningTarget, s1_original_, s1_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b100000 /* add-active doNative(Node, PythonAbstractNativeObject, GetClassNode, IsSubtypeNode, ReadDoubleNode) */;
                            state_0_.set(inliningTarget, state_0);
                        } else {
                            // The guard failed on a new cache, so nothing is installed and the
                            // state bit stays clear.
                            s1_ = null;
                        }
                    }
                    if (s1_ != null) {
                        return PyFloatAsDoubleNode.doNative(s1_, nativeObject, native_getClassNode_, s1_.isSubtype_, s1_.read_);
                    }
                    break;
                }
            }
            // The generic case follows the same pattern as the native case: read, test the guards,
            // build one ObjectData, install it with compare-and-set, and retry on a lost race.
            while (true) {
                int count3_ = 0;
                ObjectData s3_ = object_cache.getVolatile(inliningTarget);
                ObjectData s3_original_ = s3_;
                // An existing ObjectData is reused only if the value passes every exclusion guard.
                // Otherwise the count reaches 1 and no replacement is built.
                if (s3_ != null && (PGuards.isDouble(objectValue) || PGuards.isInteger(objectValue) || PGuards.isBoolean(objectValue) || PGuards.isPFloat(objectValue) ||
                                PyFloatAsDoubleNode.isFloatSubtype(s3_, objectValue, object_getClassNode_, s3_.isSubtype_))) {
                    count3_++;
                    s3_ = null;
                }
                if (s3_ == null && count3_ < 1) {
                    // Values of the excluded kinds never get a generic cache. They fall through to
                    // the exception below.
                    if (!PGuards.isDouble(objectValue) && !PGuards.isInteger(objectValue) && !PGuards.isBoolean(objectValue) && !PGuards.isPFloat(objectValue)) {
                        IsSubtypeNode isSubtypeNode__ = inliningTarget.insert((IsSubtypeNode.create()));
                        s3_ = inliningTarget.insert(new ObjectData());
                        // Each child is inserted under s3_ before it is stored, so every cached
                        // node is adopted by the ObjectData that the compare-and-set publishes.
                        if (!PyFloatAsDoubleNode.isFloatSubtype(s3_, objectValue, object_getClassNode_, isSubtypeNode__)) {
                            s3_.isSubtype_ = Objects.requireNonNull(s3_.insert(isSubtypeNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            LookupSpecialMethodSlotNode lookup__ = s3_.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Float)));
                            s3_.lookup_ = Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            CallUnaryMethodNode call__ = s3_.insert((CallUnaryMethodNode.create()));
                            s3_.call_ = Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            IsSubtypeNode resultSubtypeNode__ = s3_.insert((IsSubtypeNode.create()));
                            s3_.resultSubtypeNode_ = Objects.requireNonNull(resultSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            WarnNode warnNode__ = s3_.insert((WarnNode.create()));
                            s3_.warnNode_ = Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The bit is set only after the compare-and-set succeeds, so the fast
                            // path never sees the bit without this cache.
                            if (!object_cache.compareAndSet(inliningTarget, s3_original_, s3_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1000000 /* add-active doObject(VirtualFrame, Node, Object, GetClassNode, IsSubtypeNode, LookupSpecialMethodSlotNode, CallUnaryMethodNode, GetClassNode, IsBuiltinClassExactProfile, IsSubtypeNode, PyIndexCheckNode, PyNumberIndexNode, CastToJavaDoubleNode, WarnNode, Lazy) */;
                            state_0_.set(inliningTarget, state_0);
                        } else {
                            s3_ = null;
                        }
                    } else {
                        // Covers a value of an excluded kind when no cache exists yet. It is
                        // discarded in the same way.
                        s3_ = null;
                    }
                }
                if (s3_ != null) {
                    return PyFloatAsDoubleNode.doObject(frameValue, s3_, objectValue, object_getClassNode_, s3_.isSubtype_, s3_.lookup_, s3_.call_, object_resultClassNode_, object_resultProfile_,
                                    s3_.resultSubtypeNode_, object_indexCheckNode_, object_indexNode_, object_cast_, s3_.warnNode_, object_raiseNode_);
                }
                break;
            }
            // Reached when no case accepts the value. One example is a non-native value that is
            // not a PFloat but whose class passes the float-subtype check: the native case needs a
            // native object, and the generic case rejects float subtypes.
            throw PyFloatAsDoubleNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, objectValue);
        }
    }

    /**
     * Holds the nodes for the native case. It also serves as the inlining-target node handed to
     * isFloatSubtype and doNative, and there is at most one instance per host because the limit
     * count is 1.
     */
    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class NativeData extends Node implements SpecializationDataNode {

        /**
         * Holds bits 0 to 16 for the inlined class lookup. It is written only through the
         * sub-updater made in the Inlined constructor.
         */
        @CompilationFinal @UnsafeAccessedField private int native_state_0_;
        @Child @UnsafeAccessedField private Node native_getClassNode__field1_;
        @Child IsSubtypeNode isSubtype_;
        @Child CStructAccess.ReadDoubleNode read_;

        NativeData() {
        }

        /**
         * Gives StateField and ReferenceField private access to this class's fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Holds the nodes for the generic object case. It is published through the object_cache
     * reference only after all its children are in place.
     */
    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class ObjectData extends Node implements SpecializationDataNode {

        /**
         * These three ints carry the packed state of the inlined children, as laid out in the
         * Inlined constructor.
         */
        @CompilationFinal @UnsafeAccessedField private int object_state_0_;
        @CompilationFinal @UnsafeAccessedField private int object_state_1_;
        @CompilationFinal @UnsafeAccessedField private int object_state_2_;
        @Child @UnsafeAccessedField private Node object_getClassNode__field1_;
        @Child IsSubtypeNode isSubtype_;
        @Child LookupSpecialMethodSlotNode lookup_;
        @Child CallUnaryMethodNode call_;
        @Child @UnsafeAccessedField private Node object_resultClassNode__field1_;
        @Child IsSubtypeNode resultSubtypeNode_;
        @Child @UnsafeAccessedField private Node object_indexCheckNode__field1_;
        @Child @UnsafeAccessedField private Node object_indexNode__field1_;
        @Child @UnsafeAccessedField private Node object_indexNode__field2_;
        @Child @UnsafeAccessedField private Node object_indexNode__field3_;
        @Child @UnsafeAccessedField private Node object_indexNode__field4_;
        @Child @UnsafeAccessedField private Node object_indexNode__field5_;
        @Child @UnsafeAccessedField private Node object_cast__field1_;
        @Child @UnsafeAccessedField private Node object_cast__field2_;
        @Child WarnNode warnNode_;
        @Child @UnsafeAccessedField private Node object_raiseNode__field1_;

        ObjectData() {
        }

        /**
         * Needed so the static field handles in the outer class can reach the private fields
         * declared here.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Has no state or caches, so every call runs the full case tests and passes the shared
     * uncached helper nodes.
     */
    @GeneratedBy(PyFloatAsDoubleNode.class)
    @DenyReplace
    private static final class Uncached extends PyFloatAsDoubleNode implements UnadoptableNode {

        @Override
        public double execute(VirtualFrame frameValue,
                        Node inliningTarget, Object objectValue) {
            // Entering this path invalidates any compiled code that reaches it, which keeps
            // uncached execution interpreter-only.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (objectValue instanceof Double) {
                double doubleObject = (double) objectValue;
                return PyFloatAsDoubleNode.doDouble(doubleObject);
            }
            if (objectValue instanceof PFloat) {
                PFloat floatObject = (PFloat) objectValue;
                return PyFloatAsDoubleNode.doPFloat(floatObject);
            }
            if (objectValue instanceof Integer) {
                int intObject = (int) objectValue;
                return PyFloatAsDoubleNode.doInt(intObject);
            }
            if (objectValue instanceof Long) {
                long longObject = (long) objectValue;
                return PyFloatAsDoubleNode.doLong(longObject);
            }
            if (objectValue instanceof Boolean) {
                boolean booleanObject = (boolean) objectValue;
                return PyFloatAsDoubleNode.doBoolean(booleanObject);
            }
            // If the native object fails the float-subtype check, it is not rejected here. It goes
            // on to the generic tests below.
            if (objectValue instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) objectValue;
                if (PyFloatAsDoubleNode.isFloatSubtype(inliningTarget, nativeObject, GetClassNode.getUncached(), IsSubtypeNode.getUncached())) {
                    return PyFloatAsDoubleNode.doNative(inliningTarget, nativeObject, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), CStructAccess.ReadDoubleNode.getUncached());
                }
            }
            // The same exclusion guards as the cached generic case are used, so both variants
            // agree on which values reach doObject.
            if (!PGuards.isDouble(objectValue)) {
                if (!PGuards.isInteger(objectValue)) {
                    if (!PGuards.isBoolean(objectValue)) {
                        if (!PGuards.isPFloat(objectValue)) {
                            if (!PyFloatAsDoubleNode.isFloatSubtype(inliningTarget, objectValue, GetClassNode.getUncached(), IsSubtypeNode.getUncached())) {
                                return PyFloatAsDoubleNode.doObject(frameValue, inliningTarget, objectValue, GetClassNode.getUncached(), IsSubtypeNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Float), CallUnaryMethodNode.getUncached(), GetClassNode.getUncached(), IsBuiltinClassExactProfile.getUncached(), IsSubtypeNode.getUncached(), PyIndexCheckNode.getUncached(), PyNumberIndexNodeGen.getUncached(), CastToJavaDoubleNodeGen.getUncached(), WarnNode.getUncached(), Lazy.getUncached());
                            }
                        }
                    }
                }
            }
            // Reached for the same inputs that make the cached variant throw, such as a non-native
            // float-subtype value that is not a PFloat.
            throw PyFloatAsDoubleNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, objectValue);
        }
    }
}
