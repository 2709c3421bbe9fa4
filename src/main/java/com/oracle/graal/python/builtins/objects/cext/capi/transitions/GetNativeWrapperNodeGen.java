/*
 * Maps any value to the PythonNativeWrapper that stands for it on the native C API side, by
 * choosing one of thirteen handlers in GetNativeWrapperNode according to the value's runtime type
 * and guards. The cached node records in the low 13 bits of state_0_ which handlers it has seen.
 * execute tries only those handlers; on a miss it drops to the interpreter and calls
 * executeAndSpecialize, which tests the handlers in the same fixed order, sets the bit of the
 * first one that matches and allocates any cache nodes that handler needs. Profiles and helper
 * nodes keep their state inline in bit ranges of state_0_, state_1_ and two holder nodes. Uncached
 * runs the same checks in the same order with uncached helpers and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.type.PythonManagedClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetNativeWrapperNode.class)
public final class GetNativeWrapperNodeGen extends GetNativeWrapperNode {

    /**
     * state_0_ layout: bits 0–12 are the active flags of the thirteen handlers (mask 0x1fff), bits
     * 13–14 hold the string profile, bits 15–16 the boolean profile and bits 17–20 the GetNameNode
     * used for managed classes.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Each holder node has its own state word. The updater is built from the holder's own lookup
     * so that the private field can be reached from here.
     */
    private static final StateField PYTHON_TYPE_UNCACHED_STATE_0_UPDATER = StateField.create(PythonTypeUncachedData.lookup(), "pythonTypeUncached_state_0_");
    private static final StateField RUN_ABSTRACT_OBJECT_STATE_0_UPDATER = StateField.create(RunAbstractObjectData.lookup(), "runAbstractObject_state_0_");
    private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Used for a volatile read and a compareAndSet on runAbstractObject_cache, so two threads
     * specializing at once cannot both install a holder.
     */
    static final ReferenceField<RunAbstractObjectData> RUN_ABSTRACT_OBJECT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "runAbstractObject_cache", RunAbstractObjectData.class);

    private static final InlinedConditionProfile INLINED_STRING_NO_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(13, 2)));
    private static final InlinedConditionProfile INLINED_BOOLEAN_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(15, 2)));

    /**
     * The inlined GetNameNode keeps its state in bits 17–20 of state_0_ and its child node in
     * pythonClassUncached_getNameNode__field1_, so it must be called with this node as its owner.
     */
    private static final TypeNodes.GetNameNode INLINED_PYTHON_CLASS_UNCACHED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                    InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_UPDATER.subUpdater(17, 4), ReferenceField.create(MethodHandles.lookup(), "pythonClassUncached_getNameNode__field1_", Node.class)));
    /**
     * The state lives in bits 0–3 of the PythonTypeUncachedData holder, so calls must pass that
     * holder as the node, not this; execute does so through tpNode.
     */
    private static final TypeNodes.GetNameNode INLINED_PYTHON_TYPE_UNCACHED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                    InlineTarget.create(TypeNodes.GetNameNode.class, PYTHON_TYPE_UNCACHED_STATE_0_UPDATER.subUpdater(0, 4), ReferenceField.create(PythonTypeUncachedData.lookup(),
                                    "pythonTypeUncached_getNameNode__field1_", Node.class)));
    /**
     * The holder's state word gives bits 0–1 to this profile and bits 2–6 to the IsTypeNode below.
     */
    private static final InlinedConditionProfile INLINED_RUN_ABSTRACT_OBJECT_NO_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(
                    InlineTarget.create(InlinedConditionProfile.class, RUN_ABSTRACT_OBJECT_STATE_0_UPDATER.subUpdater(0, 2)));
    private static final TypeNodes.IsTypeNode INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class,
                    RUN_ABSTRACT_OBJECT_STATE_0_UPDATER.subUpdater(2, 5), ReferenceField.create(RunAbstractObjectData.lookup(), "runAbstractObject_isTypeNode__field1_", Node.class)));

    /**
     * IsForeignObjectNode takes bits 0–7 of state_1_, which is the whole use of that word.
     */
    private static final IsForeignObjectNode INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(
                    InlineTarget.create(IsForeignObjectNode.class, STATE_1_UPDATER.subUpdater(0, 8)));

    /**
     * One shared instance is handed out by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compiled code treats these words as constants, so any write to them must first invalidate
     * compiled code, as execute does before executeAndSpecialize.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    /**
     * Stays null until doString is first specialized; execute checks for null before using it.
     */
    @Child private PythonObjectFactory stringFactory;
    @Child @UnsafeAccessedField private Node pythonClassUncached_getNameNode__field1_;
    @Child private PythonTypeUncachedData pythonTypeUncachedCache;
    @Child @UnsafeAccessedField private RunAbstractObjectData runAbstractObject_cache;

    private GetNativeWrapperNodeGen() {
    }

    @Override
    public PythonNativeWrapper execute(Object arg0) {
        // Reads the state once so that every check in this call sees the same snapshot.
        int state_0 = state_0_;
        // With no bits set, as on the first call after create, every check is skipped and control
        // goes straight to specialization.
        if ((state_0 & 0x00001fff) != 0 /* is-active doString(TruffleString, Node, PythonObjectFactory, InlinedConditionProfile) || doBoolean(boolean, Node, InlinedConditionProfile) || doIntegerSmall(int, Node) || doInteger(int) || doLongSmall(long, Node) || doLong(long) || doDouble(double) || doDoubleNaN(double, Node) || doSingleton(PythonAbstractObject, Node) || doPythonClassUncached(PythonManagedClass, Node, GetNameNode) || doPythonTypeUncached(PythonBuiltinClassType, Node, GetNameNode) || runAbstractObject(PythonAbstractObject, Node, InlinedConditionProfile, IsTypeNode) || doForeignObject(Object, Node, IsForeignObjectNode) */) {
            // doString also needs the factory to be present. If it is null, the check falls
            // through to the later cases and finally to respecialization.
            if ((state_0 & 0x00000001) != 0 /* is-active doString(TruffleString, Node, PythonObjectFactory, InlinedConditionProfile) */ && arg0 instanceof TruffleString) {
                TruffleString arg0Cast0 = (TruffleString) arg0;
                PythonObjectFactory stringFactoryCast = this.stringFactory;
                if (stringFactoryCast != null) {
                    Node inlinedNode = this;
                    return GetNativeWrapperNode.doString(arg0Cast0, inlinedNode, stringFactoryCast, INLINED_STRING_NO_WRAPPER_PROFILE_);
                }
            }
            if ((state_0 & 0x00000002) != 0 /* is-active doBoolean(boolean, Node, InlinedConditionProfile) */ && arg0 instanceof Boolean) {
                boolean arg0Cast1 = (boolean) ((Boolean) arg0);
                return GetNativeWrapperNode.doBoolean(arg0Cast1, this, INLINED_BOOLEAN_PROFILE_);
            }
            // Both int handlers share mask 0xc, and isSmallInteger splits the values between them.
            // An int matches only when the half it falls in has been activated.
            if ((state_0 & 0x0000000c) != 0 /* is-active doIntegerSmall(int, Node) || doInteger(int) */ && arg0 instanceof Integer) {
                int arg0Cast2 = (int) ((Integer) arg0);
                if ((state_0 & 0x00000004) != 0 /* is-active doIntegerSmall(int, Node) */ && CApiGuards.isSmallInteger(arg0Cast2)) {
                    return GetNativeWrapperNode.doIntegerSmall(arg0Cast2, this);
                }
                if ((state_0 & 0x00000008) != 0 /* is-active doInteger(int) */ && !CApiGuards.isSmallInteger(arg0Cast2)) {
                    return GetNativeWrapperNode.doInteger(arg0Cast2);
                }
            }
            if ((state_0 & 0x00000030) != 0 /* is-active doLongSmall(long, Node) || doLong(long) */ && arg0 instanceof Long) {
                long arg0Cast3 = (long) ((Long) arg0);
                if ((state_0 & 0x00000010) != 0 /* is-active doLongSmall(long, Node) */ && CApiGuards.isSmallLong(arg0Cast3)) {
                    return GetNativeWrapperNode.doLongSmall(arg0Cast3, this);
                }
                if ((state_0 & 0x00000020) != 0 /* is-active doLong(long) */ && !CApiGuards.isSmallLong(arg0Cast3)) {
                    return GetNativeWrapperNode.doLong(arg0Cast3);
                }
            }
            // NaN is kept apart from the other doubles: 1.5 takes doDouble, while Double.NaN takes
            // doDoubleNaN. Each needs its own bit.
            if ((state_0 & 0x000000c0) != 0 /* is-active doDouble(double) || doDoubleNaN(double, Node) */ && arg0 instanceof Double) {
                double arg0Cast4 = (double) ((Double) arg0);
                if ((state_0 & 0x00000040) != 0 /* is-active doDouble(double) */ && !isNaN(arg0Cast4)) {
                    return GetNativeWrapperNode.doDouble(arg0Cast4);
                }
                if ((state_0 & 0x00000080) != 0 /* is-active doDoubleNaN(double, Node) */ && isNaN(arg0Cast4)) {
                    return GetNativeWrapperNode.doDoubleNaN(arg0Cast4, this);
                }
            }
            // Special singletons are tested before the class and abstract object cases.
            // runAbstractObject's guard excludes them, so this branch is the only one that handles
            // them.
            if ((state_0 & 0x00000100) != 0 /* is-active doSingleton(PythonAbstractObject, Node) */ && arg0 instanceof PythonAbstractObject) {
                PythonAbstractObject arg0Cast6 = (PythonAbstractObject) arg0;
                if (CApiGuards.isSpecialSingleton(arg0Cast6)) {
                    return GetNativeWrapperNode.doSingleton(arg0Cast6, this);
                }
            }
            if ((state_0 & 0x00000200) != 0 /* is-active doPythonClassUncached(PythonManagedClass, Node, GetNameNode) */ && arg0 instanceof PythonManagedClass) {
                PythonManagedClass arg0Cast7 = (PythonManagedClass) arg0;
                return GetNativeWrapperNode.doPythonClassUncached(arg0Cast7, this, INLINED_PYTHON_CLASS_UNCACHED_GET_NAME_NODE_);
            }
            // The builtin class type handler is called with the holder node so that its inlined
            // GetNameNode reads its state from the holder.
            if ((state_0 & 0x00000400) != 0 /* is-active doPythonTypeUncached(PythonBuiltinClassType, Node, GetNameNode) */ && arg0 instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType arg0Cast8 = (PythonBuiltinClassType) arg0;
                PythonTypeUncachedData s = pythonTypeUncachedCache;
                if (s != null) {
                    Node tpNode = s;
                    return GetNativeWrapperNode.doPythonTypeUncached(arg0Cast8, tpNode, INLINED_PYTHON_TYPE_UNCACHED_GET_NAME_NODE_);
                }
            }
            // The guard is negated. Classes, native objects and special singletons take the empty
            // branch and fall through to the foreign object check or to respecialization.
            if ((state_0 & 0x00000800) != 0 /* is-active runAbstractObject(PythonAbstractObject, Node, InlinedConditionProfile, IsTypeNode) */ && arg0 instanceof PythonAbstractObject) {
                PythonAbstractObject arg0Cast10 = (PythonAbstractObject) arg0;
                RunAbstractObjectData s = runAbstractObject_cache;
                if (s != null) {
                    Node tpNode__ = s;
                    // isClass is evaluated with the holder as owner because the IsTypeNode's state
                    // is stored there.
                    if (PGuards.isClass(tpNode__, arg0Cast10, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_) || PGuards.isNativeObject(arg0Cast10) || CApiGuards.isSpecialSingleton(arg0Cast10)) {
                    } else {
                        return GetNativeWrapperNode.runAbstractObject(arg0Cast10, tpNode__, INLINED_RUN_ABSTRACT_OBJECT_NO_WRAPPER_PROFILE_, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_);
                    }
                }
            }
            // A value counts as foreign only if IsForeignObjectNode accepts it and it is neither a
            // native wrapper nor native null.
            if ((state_0 & 0x00001000) != 0 /* is-active doForeignObject(Object, Node, IsForeignObjectNode) */) {
                Node tpNode_ = this;
                if (INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_.execute(tpNode_, arg0) && !(CApiGuards.isNativeWrapper(arg0)) && !(CApiGuards.isNativeNull(arg0))) {
                    return GetNativeWrapperNode.doForeignObject(arg0, tpNode_, INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_);
                }
            }
        }
        // No active handler matched. Specializing writes compilation-final fields, so compiled
        // code is invalidated first and the work continues in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0);
    }

    /**
     * Tests the handlers in the same order as execute and runs the first one that matches. Bits
     * are only ever added, so handlers that were active before stay active. Caches are stored
     * before the state bit that makes them visible to execute.
     */
    private PythonNativeWrapper executeAndSpecialize(Object arg0) {
        int state_0 = state_0_;
        Node inlinedNode = null;
        if (arg0 instanceof TruffleString) {
            TruffleString arg0Cast0 = (TruffleString) arg0;
            inlinedNode = this;
            // insert adopts the new factory as a child of this node. The requireNonNull below is
            // needed because execute reads a null factory as "not yet initialized".
            PythonObjectFactory stringFactoryCast = this.insert(PythonObjectFactory.create());
            stringFactoryCast = Objects.requireNonNull(stringFactoryCast, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the store of the factory before the later stores of the field and
            // state. That way a thread that sees the doString bit or a non-null stringFactory also
            // sees a fully built factory.
            VarHandle.storeStoreFence();
            this.stringFactory = stringFactoryCast;
            state_0 = state_0 | 0x00000001 /* add-active doString(TruffleString, Node, PythonObjectFactory, InlinedConditionProfile) */;
            state_0_ = state_0;
            return GetNativeWrapperNode.doString(arg0Cast0, inlinedNode, stringFactoryCast, INLINED_STRING_NO_WRAPPER_PROFILE_);
        }
        if (arg0 instanceof Boolean) {
            boolean arg0Cast1 = (boolean) ((Boolean) arg0);
            inlinedNode = this;
            state_0 = state_0 | 0x00000002 /* add-active doBoolean(boolean, Node, InlinedConditionProfile) */;
            state_0_ = state_0;
            return GetNativeWrapperNode.doBoolean(arg0Cast1, inlinedNode, INLINED_BOOLEAN_PROFILE_);
        }
        if (arg0 instanceof Integer) {
            int arg0Cast2 = (int) ((Integer) arg0);
            if (CApiGuards.isSmallInteger(arg0Cast2)) {
                inlinedNode = this;
                state_0 = state_0 | 0x00000004 /* add-active doIntegerSmall(int, Node) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doIntegerSmall(arg0Cast2, inlinedNode);
            }
            // This is the complement of the check above, so every Integer returns from one of the
            // two branches.
            if (!CApiGuards.isSmallInteger(arg0Cast2)) {
                state_0 = state_0 | 0x00000008 /* add-active doInteger(int) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doInteger(arg0Cast2);
            }
        }
        if (arg0 instanceof Long) {
            long arg0Cast3 = (long) ((Long) arg0);
            if (CApiGuards.isSmallLong(arg0Cast3)) {
                inlinedNode = this;
                state_0 = state_0 | 0x00000010 /* add-active doLongSmall(long, Node) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doLongSmall(arg0Cast3, inlinedNode);
            }
            if (!CApiGuards.isSmallLong(arg0Cast3)) {
                state_0 = state_0 | 0x00000020 /* add-active doLong(long) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doLong(arg0Cast3);
            }
        }
        if (arg0 instanceof Double) {
            double arg0Cast4 = (double) ((Double) arg0);
            if (!isNaN(arg0Cast4)) {
                state_0 = state_0 | 0x00000040 /* add-active doDouble(double) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doDouble(arg0Cast4);
            }
            if (isNaN(arg0Cast4)) {
                inlinedNode = this;
                state_0 = state_0 | 0x00000080 /* add-active doDoubleNaN(double, Node) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doDoubleNaN(arg0Cast4, inlinedNode);
            }
        }
        // A PythonAbstractObject that is not a special singleton continues to the managed class,
        // builtin type and abstract object checks.
        if (arg0 instanceof PythonAbstractObject) {
            PythonAbstractObject arg0Cast6 = (PythonAbstractObject) arg0;
            if (CApiGuards.isSpecialSingleton(arg0Cast6)) {
                inlinedNode = this;
                state_0 = state_0 | 0x00000100 /* add-active doSingleton(PythonAbstractObject, Node) */;
                state_0_ = state_0;
                return GetNativeWrapperNode.doSingleton(arg0Cast6, inlinedNode);
            }
        }
        if (arg0 instanceof PythonManagedClass) {
            PythonManagedClass arg0Cast7 = (PythonManagedClass) arg0;
            inlinedNode = this;
            state_0 = state_0 | 0x00000200 /* add-active doPythonClassUncached(PythonManagedClass, Node, GetNameNode) */;
            state_0_ = state_0;
            return GetNativeWrapperNode.doPythonClassUncached(arg0Cast7, inlinedNode, INLINED_PYTHON_CLASS_UNCACHED_GET_NAME_NODE_);
        }
        if (arg0 instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType arg0Cast8 = (PythonBuiltinClassType) arg0;
            // Each pass through this branch makes a new holder, which replaces any earlier one.
            // The fence then publishes it before the field and state writes.
            PythonTypeUncachedData s = this.insert(new PythonTypeUncachedData());
            inlinedNode = s;
            VarHandle.storeStoreFence();
            this.pythonTypeUncachedCache = s;
            state_0 = state_0 | 0x00000400 /* add-active doPythonTypeUncached(PythonBuiltinClassType, Node, GetNameNode) */;
            state_0_ = state_0;
            return GetNativeWrapperNode.doPythonTypeUncached(arg0Cast8, inlinedNode, INLINED_PYTHON_TYPE_UNCACHED_GET_NAME_NODE_);
        }
        if (arg0 instanceof PythonAbstractObject) {
            PythonAbstractObject arg0Cast10 = (PythonAbstractObject) arg0;
            while (true) {
                int min__runAbstractObject_cache__ = 0;
                // s__ keeps the value that was read so that compareAndSet can tell whether another
                // thread installed a holder in the meantime.
                RunAbstractObjectData s_ = RUN_ABSTRACT_OBJECT_CACHE_UPDATER.getVolatile(this);
                RunAbstractObjectData s__ = s_;
                // This loop runs at most once. If an existing holder is present but this object
                // fails the guard, the counter becomes 1 and s_ becomes null. No new holder is
                // created, and the object moves on to the foreign object check.
                while (s_ != null) {
                    inlinedNode = s_;
                    if (PGuards.isClass(inlinedNode, arg0Cast10, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_) || PGuards.isNativeObject(arg0Cast10) || CApiGuards.isSpecialSingleton(arg0Cast10)) {
                        min__runAbstractObject_cache__++;
                        s_ = null;
                    }
                    break;
                }
                // With no holder yet, a fresh one is created and the guard is evaluated through
                // it, because the IsTypeNode keeps its state in that holder.
                if (s_ == null && min__runAbstractObject_cache__ < 1) {
                    s_ = this.insert(new RunAbstractObjectData());
                    inlinedNode = s_;
                    if (!PGuards.isClass(inlinedNode, arg0Cast10, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_) && !PGuards.isNativeObject(arg0Cast10) && !CApiGuards.isSpecialSingleton(arg0Cast10)) {
                        // If another thread stored a different holder first, continue rereads it
                        // and checks the guard again with that holder.
                        if (!RUN_ABSTRACT_OBJECT_CACHE_UPDATER.compareAndSet(this, s__, s_)) {
                            continue;
                        }
                        state_0 = state_0 | 0x00000800 /* add-active runAbstractObject(PythonAbstractObject, Node, InlinedConditionProfile, IsTypeNode) */;
                        state_0_ = state_0;
                    } else {
                        // The object is a class, a native object or a special singleton, so the
                        // fresh holder is dropped and never installed.
                        s_ = null;
                    }
                }
                if (s_ != null) {
                    return GetNativeWrapperNode.runAbstractObject(arg0Cast10, inlinedNode, INLINED_RUN_ABSTRACT_OBJECT_NO_WRAPPER_PROFILE_, INLINED_RUN_ABSTRACT_OBJECT_IS_TYPE_NODE_);
                }
                break;
            }
        }
        // Records whether doForeignObject applies. When its bit is already set and the guard
        // passes, the state is left unchanged.
        boolean doForeignObject0 = false;
        if ((state_0 & 0x00001000) != 0 /* is-active doForeignObject(Object, Node, IsForeignObjectNode) */) {
            inlinedNode = this;
            if (INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_.execute(inlinedNode, arg0) && !(CApiGuards.isNativeWrapper(arg0)) && !(CApiGuards.isNativeNull(arg0))) {
                doForeignObject0 = true;
            }
        }
        if (!doForeignObject0) {
            inlinedNode = this;
            if (INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_.execute(inlinedNode, arg0) && !(CApiGuards.isNativeWrapper(arg0)) && !(CApiGuards.isNativeNull(arg0))) {
                if ((state_0 & 0x00001000) == 0 /* only-active doForeignObject(Object, Node, IsForeignObjectNode) */) {
                    state_0 = state_0 | 0x00001000 /* add-active doForeignObject(Object, Node, IsForeignObjectNode) */;
                    state_0_ = state_0;
                    doForeignObject0 = true;
                }
            }
        }
        if (doForeignObject0) {
            return GetNativeWrapperNode.doForeignObject(arg0, inlinedNode, INLINED_FOREIGN_OBJECT_IS_FOREIGN_OBJECT_NODE_);
        }
        // Reached when every guard fails; the exception carries this node and the offending
        // argument.
        throw newUnsupportedSpecializationException(this, arg0);
    }

    /**
     * The boundary keeps the construction of the exception out of compiled code. No child nodes
     * are supplied, only the argument value.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object arg0) {
        return new UnsupportedSpecializationException(node, null, arg0);
    }

    /**
     * Returns a fresh node with all state bits cleared, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static GetNativeWrapperNode create() {
        return new GetNativeWrapperNodeGen();
    }

    @NeverDefault
    public static GetNativeWrapperNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holder for the builtin class type handler. It gives the inlined GetNameNode its own state
     * word and child slot, and it is passed to the handler in place of this.
     */
    @GeneratedBy(GetNativeWrapperNode.class)
    @DenyReplace
    private static final class PythonTypeUncachedData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int pythonTypeUncached_state_0_;
        @Child @UnsafeAccessedField private Node pythonTypeUncached_getNameNode__field1_;

        PythonTypeUncachedData() {
        }

        /**
         * Lets the outer class build StateField and ReferenceField updaters for this class's
         * private fields.
         */
        private static Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holder for runAbstractObject. It stores the state of the no-wrapper profile and of the
     * IsTypeNode, and it is installed with compareAndSet.
     */
    @GeneratedBy(GetNativeWrapperNode.class)
    @DenyReplace
    private static final class RunAbstractObjectData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int runAbstractObject_state_0_;
        @Child @UnsafeAccessedField private Node runAbstractObject_isTypeNode__field1_;

        RunAbstractObjectData() {
        }

        private static Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant. It cannot be adopted as a child, so one instance can be shared. Every
     * call checks the cases anew in the cached order, using uncached helpers, behind a
     * TruffleBoundary.
     */
    @GeneratedBy(GetNativeWrapperNode.class)
    @DenyReplace
    private static final class Uncached extends GetNativeWrapperNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public PythonNativeWrapper execute(Object arg0) {
            if (arg0 instanceof TruffleString) {
                TruffleString arg0Cast0 = (TruffleString) arg0;
                // Uncached factory and profile objects take the place of the cached child node and
                // the inlined profile bits.
                return GetNativeWrapperNode.doString(arg0Cast0, this, PythonObjectFactory.getUncached(), InlinedConditionProfile.getUncached());
            }
            if (arg0 instanceof Boolean) {
                boolean arg0Cast1 = (boolean) ((Boolean) arg0);
                return GetNativeWrapperNode.doBoolean(arg0Cast1, this, InlinedConditionProfile.getUncached());
            }
            if (arg0 instanceof Integer) {
                int arg0Cast2 = (int) ((Integer) arg0);
                if (CApiGuards.isSmallInteger(arg0Cast2)) {
                    return GetNativeWrapperNode.doIntegerSmall(arg0Cast2, this);
                }
                if (!CApiGuards.isSmallInteger(arg0Cast2)) {
                    return GetNativeWrapperNode.doInteger(arg0Cast2);
                }
            }
            if (arg0 instanceof Long) {
                long arg0Cast3 = (long) ((Long) arg0);
                if (CApiGuards.isSmallLong(arg0Cast3)) {
                    return GetNativeWrapperNode.doLongSmall(arg0Cast3, this);
                }
                if (!CApiGuards.isSmallLong(arg0Cast3)) {
                    return GetNativeWrapperNode.doLong(arg0Cast3);
                }
            }
            if (arg0 instanceof Double) {
                double arg0Cast4 = (double) ((Double) arg0);
                if (!isNaN(arg0Cast4)) {
                    return GetNativeWrapperNode.doDouble(arg0Cast4);
                }
                if (isNaN(arg0Cast4)) {
                    return GetNativeWrapperNode.doDoubleNaN(arg0Cast4, this);
                }
            }
            if (arg0 instanceof PythonAbstractObject) {
                PythonAbstractObject arg0Cast6 = (PythonAbstractObject) arg0;
                if (CApiGuards.isSpecialSingleton(arg0Cast6)) {
                    return GetNativeWrapperNode.doSingleton(arg0Cast6, this);
                }
            }
            if (arg0 instanceof PythonManagedClass) {
                PythonManagedClass arg0Cast7 = (PythonManagedClass) arg0;
                return GetNativeWrapperNode.doPythonClassUncached(arg0Cast7, this, TypeNodesFactory.GetNameNodeGen.getUncached());
            }
            if (arg0 instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType arg0Cast8 = (PythonBuiltinClassType) arg0;
                return GetNativeWrapperNode.doPythonTypeUncached(arg0Cast8, this, TypeNodesFactory.GetNameNodeGen.getUncached());
            }
            // This is the same negated guard as in the cached path: classes, native objects and
            // special singletons fall through to the foreign object check.
            if (arg0 instanceof PythonAbstractObject) {
                PythonAbstractObject arg0Cast10 = (PythonAbstractObject) arg0;
                if (PGuards.isClass(this, arg0Cast10, TypeNodesFactory.IsTypeNodeGen.getUncached()) || PGuards.isNativeObject(arg0Cast10) || CApiGuards.isSpecialSingleton(arg0Cast10)) {
                } else {
                    return GetNativeWrapperNode.runAbstractObject(arg0Cast10, this, InlinedConditionProfile.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached());
                }
            }
            // Last resort: a foreign value that is neither a native wrapper nor native null. Any
            // other value that gets here raises UnsupportedSpecializationException.
            if (IsForeignObjectNodeGen.getUncached().execute(this, arg0) && !(CApiGuards.isNativeWrapper(arg0)) && !(CApiGuards.isNativeNull(arg0))) {
                return GetNativeWrapperNode.doForeignObject(arg0, this, IsForeignObjectNodeGen.getUncached());
            }
            throw newUnsupportedSpecializationException(this, arg0);
        }

    }
}
