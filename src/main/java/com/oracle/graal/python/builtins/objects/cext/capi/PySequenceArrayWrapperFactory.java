/*
 * Picks, for each sequence storage passed in, which of five routines turns it into a
 * NativeSequenceStorage, and records one bit per routine so later calls go straight to routines
 * already seen. The Inlined variant reads that state on every call and tries the enabled routines
 * in a fixed order. On a miss it drops to executeAndSpecialize, which sets the bit, creates any
 * data node the routine needs and runs the routine. The Uncached variant makes the same type tests
 * on every call with uncached helper nodes and keeps no state. ManagedData, NativePrimitiveData
 * and EmptyStorageData hold the state bits and node slots of the inlined StorageToNativeNode and
 * GetInternalObjectArrayNode helpers their routines use.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.StorageToNativeNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.sequence.storage.ArrayBasedSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.EmptySequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.MroSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativePrimitiveSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.NativeSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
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
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

/**
 * Holds the ToNativeStorageNode implementations; callers reach them through
 * ToNativeStorageNodeGen.inline or ToNativeStorageNodeGen.getUncached.
 */
@GeneratedBy(PySequenceArrayWrapper.class)
public final class PySequenceArrayWrapperFactory {

    /**
     * Two entry points: inline builds a stateful node whose state lives in fields of the caller's
     * node, and getUncached returns one stateless instance.
     */
    @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
    public static final class ToNativeStorageNodeGen {

        /**
         * Each updater wraps the private state int of one data class; the Inlined constructor
         * splits that int between the helpers stored in the same data node.
         */
        private static final StateField MANAGED__TO_NATIVE_STORAGE_NODE_MANAGED_STATE_0_UPDATER = StateField.create(ToNativeStorageNodeGen.ManagedData.lookup_(), "managed_state_0_");
        private static final StateField NATIVE_PRIMITIVE__TO_NATIVE_STORAGE_NODE_NATIVE_PRIMITIVE_STATE_0_UPDATER = StateField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(), "nativePrimitive_state_0_");
        private static final StateField EMPTY_STORAGE__TO_NATIVE_STORAGE_NODE_EMPTY_STORAGE_STATE_0_UPDATER = StateField.create(ToNativeStorageNodeGen.EmptyStorageData.lookup_(), "emptyStorage_state_0_");
        /**
         * Uncached has no fields, so this one shared instance serves every caller.
         */
        private static final ToNativeStorageNodeGen.Uncached UNCACHED = new ToNativeStorageNodeGen.Uncached();

        /**
         * Builds the exception thrown when no routine accepts the input; TruffleBoundary keeps
         * building it, and its varargs array, out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node thisNode_, Object arg0Value, Object arg1Value, boolean arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Always returns the same shared instance, so repeated calls give an identical node.
         */
        @NeverDefault
        public static PySequenceArrayWrapper.ToNativeStorageNode getUncached() {
            return ToNativeStorageNodeGen.UNCACHED;
        }

        /**
         * The target must supply 5 state bits and then three Node reference slots. The constructor
         * reads them as state index 0 (width 5) and references 1 to 3, so the annotation order and
         * the constructor's indices must match.
         */
        @NeverDefault
        public static PySequenceArrayWrapper.ToNativeStorageNode inline(
                        @RequiredField(bits = 5, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new ToNativeStorageNodeGen.Inlined(target);
        }

        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class Inlined extends PySequenceArrayWrapper.ToNativeStorageNode implements UnadoptableNode {

            /**
             * One bit per routine: 1 managed, 2 nativePrimitive, 4 MRO, 8 native, 16 empty
             * storage. In the code shown, bits are only ORed in and never cleared.
             */
            private final StateField stateField;
            /**
             * Slots for the per-routine data nodes; each stays null until executeAndSpecialize
             * first takes that routine.
             */
            private final ReferenceField<ToNativeStorageNodeGen.ManagedData> managed_cache;
            private final ReferenceField<ToNativeStorageNodeGen.NativePrimitiveData> nativePrimitive_cache;
            private final ReferenceField<ToNativeStorageNodeGen.EmptyStorageData> emptyStorage_cache;

            /**
             * Helper nodes whose state is kept in the matching data node's fields, not in the
             * caller. They are built once here and reused on every call.
             */
            private final StorageToNativeNode managed_storageToNativeNode_;
            private final GetInternalObjectArrayNode managed_getInternalArrayNode_;
            private final StorageToNativeNode nativePrimitive_storageToNativeNode_;
            private final GetInternalObjectArrayNode nativePrimitive_getInternalArrayNode_;
            private final StorageToNativeNode emptyStorage_storageToNativeNode_;

            /**
             * Binds the caller's state bits and reference slots, then wires each helper to fields
             * of its data class.
             */
            private Inlined(InlineTarget target) {
                // Guards against an InlineTarget built for a different node class, whose state and
                // reference layout would not match the indices read below.
                assert target.getTargetClass().isAssignableFrom(PySequenceArrayWrapper.ToNativeStorageNode.class);
                this.stateField = target.getState(0, 5);
                this.managed_cache = target.getReference(1, ToNativeStorageNodeGen.ManagedData.class);
                this.nativePrimitive_cache = target.getReference(2, ToNativeStorageNodeGen.NativePrimitiveData.class);
                this.emptyStorage_cache = target.getReference(3, ToNativeStorageNodeGen.EmptyStorageData.class);
                // The StorageToNativeNode helper uses bits 0 and 1 of managed_state_0_ and the
                // three managed_storageToNativeNode__field slots for its own node references.
                this.managed_storageToNativeNode_ = SequenceStorageNodesFactory.StorageToNativeNodeGen.inline(InlineTarget.create(StorageToNativeNode.class, MANAGED__TO_NATIVE_STORAGE_NODE_MANAGED_STATE_0_UPDATER.subUpdater(0, 2),
                                ReferenceField.create(ToNativeStorageNodeGen.ManagedData.lookup_(), "managed_storageToNativeNode__field1_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.ManagedData.lookup_(), "managed_storageToNativeNode__field2_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.ManagedData.lookup_(), "managed_storageToNativeNode__field3_", Node.class)));
                // The GetInternalObjectArrayNode helper gets the 24 bits starting at bit 2 (bits 2
                // to 25), so the two helpers never overlap inside the one int.
                this.managed_getInternalArrayNode_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class,
                                MANAGED__TO_NATIVE_STORAGE_NODE_MANAGED_STATE_0_UPDATER.subUpdater(2, 24), ReferenceField.create(ToNativeStorageNodeGen.ManagedData.lookup_(),
                                                "managed_getInternalArrayNode__field1_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.ManagedData.lookup_(), "managed_getInternalArrayNode__field2_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.ManagedData.lookup_(), "managed_getInternalArrayNode__field3_", Node.class)));
                // Same layout as the managed pair, but backed by NativePrimitiveData, so the two
                // routines keep separate helper state.
                this.nativePrimitive_storageToNativeNode_ = SequenceStorageNodesFactory.StorageToNativeNodeGen.inline(InlineTarget.create(StorageToNativeNode.class,
                                NATIVE_PRIMITIVE__TO_NATIVE_STORAGE_NODE_NATIVE_PRIMITIVE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(),
                                                "nativePrimitive_storageToNativeNode__field1_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(), "nativePrimitive_storageToNativeNode__field2_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(), "nativePrimitive_storageToNativeNode__field3_", Node.class)));
                this.nativePrimitive_getInternalArrayNode_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class,
                                NATIVE_PRIMITIVE__TO_NATIVE_STORAGE_NODE_NATIVE_PRIMITIVE_STATE_0_UPDATER.subUpdater(2, 24),
                                ReferenceField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(), "nativePrimitive_getInternalArrayNode__field1_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(), "nativePrimitive_getInternalArrayNode__field2_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.NativePrimitiveData.lookup_(), "nativePrimitive_getInternalArrayNode__field3_", Node.class)));
                // The empty-storage routine needs only a StorageToNativeNode, so EmptyStorageData
                // has no GetInternalObjectArrayNode fields.
                this.emptyStorage_storageToNativeNode_ = SequenceStorageNodesFactory.StorageToNativeNodeGen.inline(InlineTarget.create(StorageToNativeNode.class,
                                EMPTY_STORAGE__TO_NATIVE_STORAGE_NODE_EMPTY_STORAGE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(ToNativeStorageNodeGen.EmptyStorageData.lookup_(),
                                                "emptyStorage_storageToNativeNode__field1_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.EmptyStorageData.lookup_(), "emptyStorage_storageToNativeNode__field2_", Node.class),
                                ReferenceField.create(ToNativeStorageNodeGen.EmptyStorageData.lookup_(), "emptyStorage_storageToNativeNode__field3_", Node.class)));
            }

            /**
             * Fast path. It tests only the routines whose bit is set, in the same order as
             * executeAndSpecialize, so an input goes to the same routine the slow path would
             * choose. For example, after one empty storage the state is 16; a later
             * ArrayBasedSequenceStorage fails every enabled check and goes to the slow path, which
             * leaves the state at 17.
             */
            @Override
            public NativeSequenceStorage execute(Node inliningTarget, SequenceStorage nativeStorage, boolean isArrayBasedStorage) {
                int state = this.stateField.get(inliningTarget);
                // State 0 means no routine has run yet, so every check is skipped and the call
                // goes straight to the slow path.
                if (state != 0) {
                    if ((state & 1) != 0 && nativeStorage instanceof final ArrayBasedSequenceStorage s) {
                        ToNativeStorageNodeGen.ManagedData s0_ = this.managed_cache.get(inliningTarget);
                        // A missing data node is treated as a miss rather than passing null into
                        // the routine.
                        if (s0_ != null) {
                            // An ArrayBasedSequenceStorage for which isMroSequenceStorage holds is
                            // kept out of doManaged and falls through to the later checks, where
                            // the MroSequenceStorage test can take it.
                            if (!PySequenceArrayWrapper.ToNativeStorageNode.isMroSequenceStorage(s)) {
                                return PySequenceArrayWrapper.ToNativeStorageNode.doManaged(s0_, s, isArrayBasedStorage, this.managed_storageToNativeNode_, this.managed_getInternalArrayNode_);
                            }
                        }
                    }
                    if ((state & 2) != 0 && nativeStorage instanceof final NativePrimitiveSequenceStorage s1) {
                        ToNativeStorageNodeGen.NativePrimitiveData s1_ = this.nativePrimitive_cache.get(inliningTarget);
                        if (s1_ != null) {
                            return PySequenceArrayWrapper.ToNativeStorageNode.doNativePrimitive(s1_, s1, isArrayBasedStorage, this.nativePrimitive_storageToNativeNode_,
                                            this.nativePrimitive_getInternalArrayNode_);
                        }
                    }
                    // The MRO and native routines need no data node, so the state bit alone
                    // enables them.
                    if ((state & 4) != 0 && nativeStorage instanceof final MroSequenceStorage s2) {
                        return PySequenceArrayWrapper.ToNativeStorageNode.doMroSequenceStorage(inliningTarget, s2, isArrayBasedStorage);
                    }
                    if ((state & 8) != 0 && nativeStorage instanceof final NativeSequenceStorage s3) {
                        return PySequenceArrayWrapper.ToNativeStorageNode.doNative(s3, isArrayBasedStorage);
                    }
                    if ((state & 16) != 0 && nativeStorage instanceof final EmptySequenceStorage s4) {
                        ToNativeStorageNodeGen.EmptyStorageData s6_ = this.emptyStorage_cache.get(inliningTarget);
                        if (s6_ != null) {
                            return PySequenceArrayWrapper.ToNativeStorageNode.doEmptyStorage(s6_, s4, isArrayBasedStorage, this.emptyStorage_storageToNativeNode_);
                        }
                    }
                }
                // A miss means compiled code was built for a smaller set of routines. It is
                // invalidated before the state changes, so it never runs with state it did not
                // expect.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, nativeStorage, isArrayBasedStorage);
            }

            /**
             * Slow path: takes the first routine whose type test matches, ORs its bit into the
             * stored state, creates its data node if needed, and runs it. A null nativeStorage
             * fails every instanceof test and reaches the exception at the end.
             */
            private NativeSequenceStorage executeAndSpecialize(Node inliningTarget, SequenceStorage nativeStorage, boolean isArrayBasedStorage) {
                int state = this.stateField.get(inliningTarget);
                if (nativeStorage instanceof final ArrayBasedSequenceStorage s) {
                    if (!PySequenceArrayWrapper.ToNativeStorageNode.isMroSequenceStorage(s)) {
                        // insert adopts the new data node under the caller node, so its Child
                        // slots belong to the node tree. The fence makes its initialized fields
                        // visible before the reference to it is published.
                        ToNativeStorageNodeGen.ManagedData s0_ = inliningTarget.insert(new ToNativeStorageNodeGen.ManagedData());
                        VarHandle.storeStoreFence();
                        // The reference is stored before the state bit, so a reader that sees the
                        // bit should also find the data node; the fast path still checks for null.
                        this.managed_cache.set(inliningTarget, s0_);
                        state = state | 1;
                        this.stateField.set(inliningTarget, state);
                        return PySequenceArrayWrapper.ToNativeStorageNode.doManaged(s0_, s, isArrayBasedStorage, this.managed_storageToNativeNode_, this.managed_getInternalArrayNode_);
                    }
                }
                if (nativeStorage instanceof final NativePrimitiveSequenceStorage s1) {
                    ToNativeStorageNodeGen.NativePrimitiveData s1_ = inliningTarget.insert(new ToNativeStorageNodeGen.NativePrimitiveData());
                    VarHandle.storeStoreFence();
                    this.nativePrimitive_cache.set(inliningTarget, s1_);
                    state = state | 2;
                    this.stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNativePrimitive(s1_, s1, isArrayBasedStorage, this.nativePrimitive_storageToNativeNode_, this.nativePrimitive_getInternalArrayNode_);
                }
                // The MRO and native routines receive no helper nodes: doMroSequenceStorage takes
                // inliningTarget and doNative takes only the storage and the flag.
                if (nativeStorage instanceof final MroSequenceStorage s2) {
                    state = state | 4;
                    this.stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doMroSequenceStorage(inliningTarget, s2, isArrayBasedStorage);
                }
                if (nativeStorage instanceof final NativeSequenceStorage s3) {
                    state = state | 8;
                    this.stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNative(s3, isArrayBasedStorage);
                }
                if (nativeStorage instanceof final EmptySequenceStorage s4) {
                    ToNativeStorageNodeGen.EmptyStorageData s6_ = inliningTarget.insert(new ToNativeStorageNodeGen.EmptyStorageData());
                    VarHandle.storeStoreFence();
                    this.emptyStorage_cache.set(inliningTarget, s6_);
                    state = state | 16;
                    this.stateField.set(inliningTarget, state);
                    return PySequenceArrayWrapper.ToNativeStorageNode.doEmptyStorage(s6_, s4, isArrayBasedStorage, this.emptyStorage_storageToNativeNode_);
                }
                // No routine accepts this input, for example null or a storage kind not listed
                // above. The exception carries both the caller node and the input values.
                throw ToNativeStorageNodeGen.newUnsupportedSpecializationException3LLZ(this, inliningTarget, nativeStorage, isArrayBasedStorage);
            }
        }

        /**
         * Stateless variant for callers without a node to specialize. It does the same type tests
         * on every call, in the same order as the inlined node.
         */
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class Uncached extends PySequenceArrayWrapper.ToNativeStorageNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public NativeSequenceStorage execute(Node inliningTarget, SequenceStorage nativeStorage, boolean isArrayBasedStorage) {
                if (nativeStorage instanceof final ArrayBasedSequenceStorage s) {
                    if (!PySequenceArrayWrapper.ToNativeStorageNode.isMroSequenceStorage(s)) {
                        // With no data node, inliningTarget is passed in its place, and shared
                        // uncached helper instances stand in for the inlined helpers.
                        return PySequenceArrayWrapper.ToNativeStorageNode.doManaged(inliningTarget, s, isArrayBasedStorage, SequenceStorageNodesFactory.StorageToNativeNodeGen.getUncached(),
                                        SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.getUncached());
                    }
                }
                if (nativeStorage instanceof final NativePrimitiveSequenceStorage s1) {
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNativePrimitive(inliningTarget, s1, isArrayBasedStorage, SequenceStorageNodesFactory.StorageToNativeNodeGen.getUncached(),
                                    SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.getUncached());
                }
                if (nativeStorage instanceof final MroSequenceStorage s2) {
                    return PySequenceArrayWrapper.ToNativeStorageNode.doMroSequenceStorage(inliningTarget, s2, isArrayBasedStorage);
                }
                if (nativeStorage instanceof final NativeSequenceStorage s3) {
                    return PySequenceArrayWrapper.ToNativeStorageNode.doNative(s3, isArrayBasedStorage);
                }
                if (nativeStorage instanceof final EmptySequenceStorage s4) {
                    return PySequenceArrayWrapper.ToNativeStorageNode.doEmptyStorage(inliningTarget, s4, isArrayBasedStorage, SequenceStorageNodesFactory.StorageToNativeNodeGen.getUncached());
                }
                throw ToNativeStorageNodeGen.newUnsupportedSpecializationException3LLZ(this, inliningTarget, nativeStorage, isArrayBasedStorage);
            }
        }

        // Fields of the data classes are accessed by name through lookup_().
        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class ManagedData extends Node implements SpecializationDataNode {

            /**
             * State bits of both helpers stored in this node: StorageToNativeNode uses bits 0 and
             * 1, GetInternalObjectArrayNode bits 2 to 25. CompilationFinal lets compiled code fold
             * the value, so the helpers must invalidate before changing it.
             */
            @CompilationFinal @UnsafeAccessedField private int managed_state_0_;
            /**
             * Node reference slots of the inlined StorageToNativeNode helper; marking them Child
             * makes nodes stored here adopted children of this data node.
             */
            @Node.Child @UnsafeAccessedField private Node managed_storageToNativeNode__field1_;
            @Node.Child @UnsafeAccessedField private Node managed_storageToNativeNode__field2_;
            @Node.Child @UnsafeAccessedField private Node managed_storageToNativeNode__field3_;
            /**
             * Node reference slots of the inlined GetInternalObjectArrayNode helper, in the order
             * the Inlined constructor passes them.
             */
            @Node.Child @UnsafeAccessedField private Node managed_getInternalArrayNode__field1_;
            @Node.Child @UnsafeAccessedField private Node managed_getInternalArrayNode__field2_;
            @Node.Child @UnsafeAccessedField private Node managed_getInternalArrayNode__field3_;

            /**
             * Instances are created only in executeAndSpecialize, one per caller, and only when
             * the managed routine is first taken.
             */
            ManagedData() {
            }

            /**
             * Gives the field updaters access to this class's private fields.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class NativePrimitiveData extends Node implements SpecializationDataNode {

            /**
             * Same split as managed_state_0_: bits 0 and 1 for the StorageToNativeNode helper,
             * bits 2 to 25 for the GetInternalObjectArrayNode helper.
             */
            @CompilationFinal @UnsafeAccessedField private int nativePrimitive_state_0_;
            /**
             * Node reference slots of the StorageToNativeNode helper used by the native-primitive
             * routine.
             */
            @Node.Child @UnsafeAccessedField private Node nativePrimitive_storageToNativeNode__field1_;
            @Node.Child @UnsafeAccessedField private Node nativePrimitive_storageToNativeNode__field2_;
            @Node.Child @UnsafeAccessedField private Node nativePrimitive_storageToNativeNode__field3_;
            /**
             * Node reference slots of the GetInternalObjectArrayNode helper used by the
             * native-primitive routine.
             */
            @Node.Child @UnsafeAccessedField private Node nativePrimitive_getInternalArrayNode__field1_;
            @Node.Child @UnsafeAccessedField private Node nativePrimitive_getInternalArrayNode__field2_;
            @Node.Child @UnsafeAccessedField private Node nativePrimitive_getInternalArrayNode__field3_;

            /**
             * Created only in executeAndSpecialize, when the native-primitive routine is first
             * taken.
             */
            NativePrimitiveData() {
            }

            /**
             * Gives the field updaters access to this class's private fields.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(PySequenceArrayWrapper.ToNativeStorageNode.class)
        @DenyReplace
        private static final class EmptyStorageData extends Node implements SpecializationDataNode {

            /**
             * Only bits 0 and 1 are handed out, to the single StorageToNativeNode helper; the rest
             * of the int is unused here.
             */
            @CompilationFinal @UnsafeAccessedField private int emptyStorage_state_0_;
            /**
             * Node reference slots of that one helper, passed to it by the Inlined constructor.
             */
            @Node.Child @UnsafeAccessedField private Node emptyStorage_storageToNativeNode__field1_;
            @Node.Child @UnsafeAccessedField private Node emptyStorage_storageToNativeNode__field2_;
            @Node.Child @UnsafeAccessedField private Node emptyStorage_storageToNativeNode__field3_;

            /**
             * Created only in executeAndSpecialize, when an EmptySequenceStorage first reaches the
             * slow path.
             */
            EmptyStorageData() {
            }

            /**
             * Gives the field updaters access to this class's private fields.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
