/*
 * Dispatches a get, set or delete of a keyed attribute on a Python exception object. The kind of
 * access comes from value: the no-value marker means read, the delete marker means delete, and
 * anything else means write. BaseExceptionAttrNode.withAttributes then picks one of two variants,
 * for exceptions that have attribute storage and for those that don't. The cached node records
 * each variant it has used in a bit set and, on later calls, tests only those; anything else goes
 * through a specializing slow path. A stateless uncached singleton tests every case on each call,
 * and the three no-storage variants share one EnsureAttrStorageNode that returns an Object[] for
 * the exception.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached implementation whose behavior depends on state_0_ and on the shared child node below;
 * obtain instances through create or getUncached, since the constructor is private.
 */
@GeneratedBy(BaseExceptionAttrNode.class)
@SuppressWarnings("unused")
public final class BaseExceptionAttrNodeGen extends BaseExceptionAttrNode {

    /**
     * One shared uncached instance, returned by getUncached; it holds no fields, so a single
     * object can serve every caller.
     */
    private static final BaseExceptionAttrNodeGen.Uncached UNCACHED = new BaseExceptionAttrNodeGen.Uncached();

    /**
     * Bit set of activated variants: 0b1 get with storage, 0b10 get without, 0b100 set with,
     * 0b1000 set without, 0b10000 delete with, 0b100000 delete without. Bits are only ever added,
     * and CompilationFinal lets compiled code fold the value, which is why every change is
     * preceded by an invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Child shared by the three no-storage variants; it stays null until the first of them runs,
     * so each fast-path use checks it for null.
     */
    @Node.Child private BaseExceptionAttrNode.EnsureAttrStorageNode ensureAttrStorageNode;

    private BaseExceptionAttrNodeGen() {
    }

    @Override
    public Object execute(PBaseException exception, Object value, int key, StorageFactory storage) {
        // Reads the state once into a local so that every test in this call sees the same value.
        int state_0 = state_0_;
        // Zero means no variant has been activated yet, so the call goes straight to the slow
        // path.
        if (state_0 != 0) {
            // Mask 0b11 covers both get variants, so a node that has only seen writes or deletes
            // skips the instanceof check.
            if (((state_0 & 0b11)) != 0) {
                if (value instanceof PNone) {
                    PNone value1 = (PNone) value;
                    // Guards are rechecked because a set bit only means the variant was used once
                    // before; e.g. with state 0b1 and an exception lacking attributes, this test
                    // fails and the slow path adds 0b10.
                    if ((state_0 & 0b1) != 0) {
                        if (PGuards.isNoValue(value1)
                                        && BaseExceptionAttrNode.withAttributes(exception)) {
                            return getAttrWithStorage(exception, value1, key, storage);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        EnsureAttrStorageNode ensureAttrStorageNode__ = this.ensureAttrStorageNode;
                        if (ensureAttrStorageNode__ != null) {
                            if (PGuards.isNoValue(value1)
                                            && !BaseExceptionAttrNode.withAttributes(exception)) {
                                return getAttrNoStorage(exception, value1, key, storage, ensureAttrStorageNode__);
                            }
                        }
                    }
                }
            }
            // Mask 0b111100 covers bits 2 to 5, the set and delete variants, which do not need
            // value to be a PNone.
            if (((state_0 & 0b111100)) != 0) {
                if ((state_0 & 0b100) != 0) {
                    // A write needs value to be neither marker; the storage test picks this
                    // variant or the one below.
                    if (!(PGuards.isNoValue(value))
                                    && !(PGuards.isDeleteMarker(value))
                                    && BaseExceptionAttrNode.withAttributes(exception)) {
                        return setAttrWithStorage(exception, value, key, storage);
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    EnsureAttrStorageNode ensureAttrStorageNode1 = this.ensureAttrStorageNode;
                    if (ensureAttrStorageNode1 != null) {
                        if (!(PGuards.isNoValue(value))
                                        && !(PGuards.isDeleteMarker(value))
                                        && !BaseExceptionAttrNode.withAttributes(exception)) {
                            return setAttrNoStorage(exception, value, key, storage, ensureAttrStorageNode1);
                        }
                    }
                }
                // A delete needs the delete marker and must not be the no-value marker, the same
                // order of tests as in the slow path.
                if ((state_0 & 0b10000) != 0) {
                    if (!(PGuards.isNoValue(value))
                                    && PGuards.isDeleteMarker(value)
                                    && BaseExceptionAttrNode.withAttributes(exception)) {
                        return delAttrWithStorage(exception, value, key, storage);
                    }
                }
                if ((state_0 & 0b100000) != 0) {
                    EnsureAttrStorageNode ensureAttrStorageNode2 = this.ensureAttrStorageNode;
                    if (ensureAttrStorageNode2 != null) {
                        if (!(PGuards.isNoValue(value))
                                        && PGuards.isDeleteMarker(value)
                                        && !BaseExceptionAttrNode.withAttributes(exception)) {
                            return delAttrNoStorage(exception, value, key, storage, ensureAttrStorageNode2);
                        }
                    }
                }
            }
        }
        // No active variant matched, so compiled code for this node is discarded before the
        // compilation-final state is changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(exception, value, key, storage);
    }

    /**
     * Tests the six guards in the same order as execute, ORs the bit of the first match into the
     * state and runs that variant. Earlier bits stay set, so e.g. state 0b100 after a read on an
     * exception without attributes becomes 0b110.
     */
    private Object executeAndSpecialize(PBaseException exception, Object value, int key, StorageFactory storage) {
        int state_0 = state_0_;
        if (value instanceof PNone) {
            PNone value1 = (PNone) value;
            if (PGuards.isNoValue(value1)
                            && BaseExceptionAttrNode.withAttributes(exception)) {
                this.state_0_ = state_0 = state_0 | 0b1;
                return getAttrWithStorage(exception, value1, key, storage);
            } else if (PGuards.isNoValue(value1)
                            && !BaseExceptionAttrNode.withAttributes(exception)) {
                // The shared child is created at most once; whichever no-storage variant runs
                // first creates it, and the other two find it already set.
                EnsureAttrStorageNode ensureAttrStorageNode__shared = this.ensureAttrStorageNode;
                if (ensureAttrStorageNode__shared == null) {
                    EnsureAttrStorageNode newArg = this.insert((EnsureAttrStorageNodeGen.create()));
                    // A null child could not be told apart from the uninitialized field, so it is
                    // rejected.
                    if (newArg == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for "
                                        + "shared cached initializers because the default value is reserved for the uninitialized state." + "");
                    }
                    // The fence makes the child's construction visible before its reference is
                    // stored, so a thread that reads the field as non-null in execute sees a
                    // complete node.
                    VarHandle.storeStoreFence();
                    this.ensureAttrStorageNode = (ensureAttrStorageNode__shared = newArg);
                }
                // The bit is set only after the child is stored, so a later fast-path check of
                // this bit finds the child in place.
                this.state_0_ = state_0 = state_0 | 0b10;
                return getAttrNoStorage(exception, value1, key, storage, ensureAttrStorageNode__shared);
            }
        }
        if (!(PGuards.isNoValue(value))
                        && !(PGuards.isDeleteMarker(value))
                        && BaseExceptionAttrNode.withAttributes(exception)) {
            this.state_0_ = state_0 = state_0 | 0b100;
            return setAttrWithStorage(exception, value, key, storage);
        } else if (!(PGuards.isNoValue(value))
                        && !(PGuards.isDeleteMarker(value))
                        && !BaseExceptionAttrNode.withAttributes(exception)) {
            EnsureAttrStorageNode ensureAttrStorageNode__shared1 = this.ensureAttrStorageNode;
            if (ensureAttrStorageNode__shared1 == null) {
                EnsureAttrStorageNode newArg = this.insert((EnsureAttrStorageNodeGen.create()));
                if (newArg == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for "
                                    + "shared cached initializers because the default value is reserved for the uninitialized state." + "");
                }
                VarHandle.storeStoreFence();
                this.ensureAttrStorageNode = (ensureAttrStorageNode__shared1 = newArg);
            }
            this.state_0_ = state_0 = state_0 | 0b1000;
            return setAttrNoStorage(exception, value, key, storage, ensureAttrStorageNode__shared1);
        } else if (!(PGuards.isNoValue(value))
                        && PGuards.isDeleteMarker(value)
                        && BaseExceptionAttrNode.withAttributes(exception)) {
            this.state_0_ = state_0 = state_0 | 0b10000;
            return delAttrWithStorage(exception, value, key, storage);
        } else if (!(PGuards.isNoValue(value))
                        && PGuards.isDeleteMarker(value)
                        && !BaseExceptionAttrNode.withAttributes(exception)) {
            EnsureAttrStorageNode ensureAttrStorageNode__shared2 = this.ensureAttrStorageNode;
            if (ensureAttrStorageNode__shared2 == null) {
                EnsureAttrStorageNode newArg = this.insert((EnsureAttrStorageNodeGen.create()));
                if (newArg == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for "
                                    + "shared cached initializers because the default value is reserved for the uninitialized state." + "");
                }
                VarHandle.storeStoreFence();
                this.ensureAttrStorageNode = (ensureAttrStorageNode__shared2 = newArg);
            }
            this.state_0_ = state_0 = state_0 | 0b100000;
            return delAttrNoStorage(exception, value, key, storage, ensureAttrStorageNode__shared2);
        } else {
            // Reached only when none of the six guards holds; the state is left unchanged.
            throw new UnsupportedSpecializationException(this, null, exception, value, key, storage);
        }
    }

    /**
     * Behind a TruffleBoundary, so building the exception stays out of compiled code; used by the
     * uncached path.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLIL(Node thisNode, Object exception, Object value, int key, Object storage) {
        return new UnsupportedSpecializationException(thisNode, null, exception, value, key, storage);
    }

    /**
     * Returns a fresh node with empty state; each call site should own its instance, because the
     * state adapts to that site's inputs.
     */
    @NeverDefault
    public static BaseExceptionAttrNode create() {
        return new BaseExceptionAttrNodeGen();
    }

    /**
     * Returns the shared stateless instance for callers that cannot keep a node of their own.
     */
    @NeverDefault
    public static BaseExceptionAttrNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless variant; UnadoptableNode and DenyReplace keep this singleton from being adopted
     * into a tree or replaced, since it is shared by all callers.
     */
    @GeneratedBy(BaseExceptionAttrNode.class)
    @SuppressWarnings("unused")
    @DenyReplace
    private static final class Uncached extends BaseExceptionAttrNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(PBaseException exception, Object value, int key, StorageFactory storage) {
            // Same guard order as the slow path, but with no bits recorded, so every call pays for
            // the full chain of tests.
            if (value instanceof PNone) {
                PNone value1 = (PNone) value;
                if (PGuards.isNoValue(value1)
                                && BaseExceptionAttrNode.withAttributes(exception)) {
                    return getAttrWithStorage(exception, value1, key, storage);
                } else if (PGuards.isNoValue(value1)
                                && !BaseExceptionAttrNode.withAttributes(exception)) {
                    // The no-storage variants get the uncached EnsureAttrStorageNode on each call
                    // instead of a cached child.
                    return getAttrNoStorage(exception, value1, key, storage, EnsureAttrStorageNodeGen.getUncached());
                }
            }
            if (!(PGuards.isNoValue(value))
                            && !(PGuards.isDeleteMarker(value))
                            && BaseExceptionAttrNode.withAttributes(exception)) {
                return setAttrWithStorage(exception, value, key, storage);
            } else if (!(PGuards.isNoValue(value))
                            && !(PGuards.isDeleteMarker(value))
                            && !BaseExceptionAttrNode.withAttributes(exception)) {
                return setAttrNoStorage(exception, value, key, storage, EnsureAttrStorageNodeGen.getUncached());
            } else if (!(PGuards.isNoValue(value))
                            && PGuards.isDeleteMarker(value)
                            && BaseExceptionAttrNode.withAttributes(exception)) {
                return delAttrWithStorage(exception, value, key, storage);
            } else if (!(PGuards.isNoValue(value))
                            && PGuards.isDeleteMarker(value)
                            && !BaseExceptionAttrNode.withAttributes(exception)) {
                return delAttrNoStorage(exception, value, key, storage, EnsureAttrStorageNodeGen.getUncached());
            } else {
                // The exception is built through the boundary helper, keeping its construction out
                // of compiled code.
                throw newUnsupportedSpecializationException4LLIL(this, exception, value, key, storage);
            }
        }
    }

    /**
     * Has one specialization, bit 0 of state_0_, which caches a PythonObjectFactory; the two
     * helper nodes passed to ensure are inlined into this node's own fields rather than kept as
     * separate children.
     */
    @GeneratedBy(BaseExceptionAttrNode.EnsureAttrStorageNode.class)
    @SuppressWarnings("unused")
    static final class EnsureAttrStorageNodeGen extends EnsureAttrStorageNode {

        /**
         * Updater over this class's state_0_ field, found by name, through which the inlined
         * helpers keep their state bits in this node's int.
         */
        private static final InlineSupport.StateField STATE_0_EnsureAttrStorageNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * GetArgsNode's state uses 7 bits starting at bit 1, so bits 1 to 7 sit just above the
         * specialization bit; its three child slots are the getArgsNode__field fields, located by
         * name.
         */
        private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class,
                        STATE_0_EnsureAttrStorageNode_UPDATER.subUpdater(1, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class)));
        /**
         * GetInternalObjectArrayNode's state uses 24 bits from bit 8, so bits 8 to 31; with 1 + 7
         * + 24 = 32, the three users fill the int exactly without overlapping.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_INTERNAL_OBJECT_ARRAY_NODE_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                        STATE_0_EnsureAttrStorageNode_UPDATER.subUpdater(8, 24),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getInternalObjectArrayNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getInternalObjectArrayNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getInternalObjectArrayNode__field3_", Node.class)));

        private static final EnsureAttrStorageNodeGen.Uncached UNCACHED = new EnsureAttrStorageNodeGen.Uncached();

        /**
         * Bit 0 belongs to this node, and bits 1 to 31 are read and written by the inlined helpers
         * through the updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Child slots owned by the inlined helpers, which reach them through the ReferenceField
         * handles above rather than through direct reads here.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getInternalObjectArrayNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getInternalObjectArrayNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getInternalObjectArrayNode__field3_;
        /**
         * Cached factory passed to ensure; null until the first call specializes.
         */
        @Node.Child private PythonObjectFactory factory_;

        private EnsureAttrStorageNodeGen() {
        }

        @Override
        Object[] execute(PBaseException exception, StorageFactory factory) {
            int state_0 = state_0_;
            // Both the bit and a non-null factory are required; otherwise the call takes the slow
            // path.
            if ((state_0 & 0b1) != 0) {
                PythonObjectFactory factoryValue = this.factory_;
                if (factoryValue != null) {
                    // The node itself is the inlining target, because the inlined helpers keep
                    // their state and children in its fields.
                    Node inliningTargetValue = this;
                    return EnsureAttrStorageNode.ensure(exception, factory, inliningTargetValue, INLINED_GET_ARGS_NODE_, INLINED_GET_INTERNAL_OBJECT_ARRAY_NODE_, factoryValue);
                }
            }
            // Invalidates compiled code before state_0_ is changed, since that field is
            // compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(exception, factory);
        }

        /**
         * Creates and adopts a factory, publishes it behind a fence, then sets bit 0 so that later
         * calls take the fast path.
         */
        private Object[] executeAndSpecialize(PBaseException exception, StorageFactory factory) {
            int state_0 = state_0_;
            Node inliningTargetValue = null;
            inliningTargetValue = this;
            PythonObjectFactory factoryValue = this.insert((PythonObjectFactory.create()));
            // Null is the uninitialized value of factory_, so a null factory from the initializer
            // is rejected here.
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factoryValue;
            // The bit is set only after the factory is stored, so a fast-path check of bit 0 finds
            // the factory in place.
            this.state_0_ = state_0 = state_0 | 0b1;
            return EnsureAttrStorageNode.ensure(exception, factory, inliningTargetValue, INLINED_GET_ARGS_NODE_, INLINED_GET_INTERNAL_OBJECT_ARRAY_NODE_, factoryValue);
        }

        /**
         * Returns a fresh node whose state and inlined helper fields are all empty.
         */
        @NeverDefault
        public static EnsureAttrStorageNode create() {
            return new EnsureAttrStorageNodeGen();
        }

        /**
         * Returns the shared stateless instance, for use where no adopted node is available.
         */
        @NeverDefault
        public static EnsureAttrStorageNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless counterpart, unadoptable and not replaceable, so the singleton stays shared.
         */
        @GeneratedBy(BaseExceptionAttrNode.EnsureAttrStorageNode.class)
        @SuppressWarnings("unused")
        @DenyReplace
        private static final class Uncached extends EnsureAttrStorageNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object[] execute(PBaseException exception, StorageFactory factory) {
                // Passes itself as the inlining target together with uncached helpers and an
                // uncached factory, so no state is kept between calls.
                return EnsureAttrStorageNode.ensure(exception, factory, this, ExceptionNodesFactory.GetArgsNodeGen.getUncached(), SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }
        }
    }
}
