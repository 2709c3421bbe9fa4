/*
 * Builds Python tuples and reads the storage behind tuple objects, with each cached node choosing
 * its code path from the argument types it has already seen. ConstructTupleNodeGen handles three
 * cases in order: no iterable (an empty-argument construction), a builtin tuple passed for the
 * builtin tuple type, and a fallback that iterates any other object into new storage.
 * GetTupleStorageNodeGen returns the storage of a managed PTuple directly and hands native objects
 * to GetNativeTupleStorageNodeGen, which reads them through pointer and 64-bit integer readers.
 * Cached nodes record activated paths in state bits; a fast execute tests those bits and guards,
 * and a miss leaves compiled code and runs executeAndSpecialize, which creates cached children,
 * publishes them and then sets the bit. Uncached variants keep no state and redo the same type
 * checks on every call with shared uncached helpers.
 */
package com.oracle.graal.python.nodes.builtins;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI64Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadPointerNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.CreateStorageFromIteratorNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.builtins.TupleNodes.ConstructTupleNode;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetNativeTupleStorage;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetTupleStorage;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.storage.NativeObjectSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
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
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TupleNodes.class)
public final class TupleNodesFactory {

    @GeneratedBy(TupleNodes.ConstructTupleNode.class)
    public static final class ConstructTupleNodeGen extends TupleNodes.ConstructTupleNode {

        /**
         * Gives access to this node's state1 field; its bits 0 to 5 are lent to the inlined
         * IsSameTypeNode below.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");

        /**
         * Accesses fallbackState inside FallbackData, so the inlined get-iter node keeps its bits
         * in the fallback cache node, not in this node.
         */
        private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallbackState");

        /**
         * One static instance serves every ConstructTupleNodeGen; its per-node data lives in the
         * state1 and isSameTypeNodeField fields of whichever node is passed as inlining target,
         * which is always this node here.
         */
        private static final IsSameTypeNode INLINED_IS_SAME_TYPE_NODE = IsSameTypeNodeGen.inline(
                        InlineSupport.InlineTarget.create(IsSameTypeNode.class, STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNodeField", Node.class)));

        /**
         * Its two bits and two child references live in FallbackData, so every call must pass the
         * fallback cache node as the inlining target, as the fallback path does.
         */
        private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup(), "getIterNode1", Node.class),
                                        InlineSupport.ReferenceField.create(FallbackData.lookup(), "getIterNode2", Node.class)));

        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks the no-value path, bit 1 the builtin-tuple path, bit 3 the fallback; bit 2
         * only records that the inlined type check has been used and activates no path by itself.
         */
        @CompilationFinal private int stateBits;

        /**
         * Backing bits for INLINED_IS_SAME_TYPE_NODE only; read and written through
         * STATE_1_UPDATER.
         */
        @CompilationFinal @UnsafeAccessedField private int state1;

        /**
         * Shared by the no-value path and the fallback; it is stored once and never replaced after
         * being set.
         */
        @Child private PythonObjectFactory factory;
        @Child @UnsafeAccessedField private Node isSameTypeNodeField;
        /**
         * Stays null until the fallback is first taken; holds the storage node and the inlined
         * get-iter data.
         */
        @Child private FallbackData fallback_cache;

        private ConstructTupleNodeGen() {
        }

        // The fallback applies only to arguments that no other specialization accepts.
        private boolean fallbackGuard(int state, Object cls, Object iterable) {
            if (iterable instanceof PNone && PGuards.isNoValue((PNone) iterable)) {
                return false;
            }
            if (iterable instanceof PTuple) {
                Node inliningTarget = this;
                IsSameTypeNode isSameTypeNode = INLINED_IS_SAME_TYPE_NODE;
                // While bit 2 is clear the type check is not run and any tuple is treated as
                // outside the fallback, so it is sent to executeAndSpecialize, which checks it
                // properly; once bit 2 is set, a tuple is excluded only if both the class and the
                // tuple are builtin.
                if ((state & 0b100) == 0 || inliningTarget == null || isSameTypeNode == null || ConstructTupleNode.isBuiltinTupleType(inliningTarget, cls, isSameTypeNode)) {
                    PTuple iterableCast = (PTuple) iterable;
                    if ((state & 0b100) == 0 || PGuards.isBuiltinTuple(iterableCast)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public PTuple execute(Frame frameValue, Object clsValue, Object iterableValue) {
            int state = stateBits;
            // Mask 0b1011 leaves out bit 2, because that bit alone enables no path; a state of 0
            // or 0b100 goes straight to specialization.
            if ((state & 0b1011) != 0 /* is-active specialization 0, 1 || fallback */) {
                if ((state & 0b1) != 0 /* is-active specialization 0 */ && iterableValue instanceof PNone) {
                    PNone iterableValue_ = (PNone) iterableValue;
                    PythonObjectFactory factoryValue = factory;
                    // The factory is read into a local once; if it were missing, the call would
                    // fall through to respecialization instead of failing.
                    if (factoryValue != null && PGuards.isNoValue(iterableValue_)) {
                        return ConstructTupleNode.tuple(clsValue, iterableValue_, factoryValue);
                    }
                }
                if ((state & 0b10) != 0 /* is-active specialization 1 */ && iterableValue instanceof PTuple) {
                    PTuple iterableValue_ = (PTuple) iterableValue;
                    Node inliningTarget = this;
                    // Both guards are checked again because the bit only says this path matched
                    // once; a tuple subclass or another class passed later falls through to the
                    // fallback check.
                    if (ConstructTupleNode.isBuiltinTupleType(inliningTarget, clsValue, INLINED_IS_SAME_TYPE_NODE) && PGuards.isBuiltinTuple(iterableValue_)) {
                        return ConstructTupleNode.tuple(clsValue, iterableValue_, inliningTarget, INLINED_IS_SAME_TYPE_NODE);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active fallback */) {
                    FallbackData fallback_cacheCopy_ = fallback_cache;
                    if (fallback_cacheCopy_ != null) {
                        PythonObjectFactory factoryValue = factory;
                        if (factoryValue != null) {
                            // The FallbackData node serves as the inlining target because
                            // INLINED_GET_ITER keeps its state there.
                            Node fallback_inliningTarget__ = (fallback_cacheCopy_);
                            // This stops the fallback from taking a value an earlier path would
                            // accept, e.g. a builtin tuple arriving before bit 2 is set.
                            if (fallbackGuard(state, clsValue, iterableValue)) {
                                return ConstructTupleNode.tuple((VirtualFrame) frameValue, clsValue, iterableValue, fallback_inliningTarget__, factoryValue,
                                                fallback_cacheCopy_.storageNode, INLINED_GET_ITER);
                            }
                        }
                    }
                }
            }
            // No active path matched, so compiled code for this node is dropped before its state
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, clsValue, iterableValue);
        }

        /**
         * The cases are tried in the same order as in execute and the first match wins; each path
         * stores its cached data before writing its bit, so a reader that sees the bit also finds
         * the data.
         */
        private PTuple executeAndSpecialize(Frame frameValue, Object clsValue, Object iterableValue) {
            int state = stateBits;
            if (iterableValue instanceof PNone) {
                PNone iterableValue_ = (PNone) iterableValue;
                if (PGuards.isNoValue(iterableValue_)) {
                    PythonObjectFactory factoryValue;
                    PythonObjectFactory factoryValue_ = this.factory;
                    if (factoryValue_ != null) {
                        factoryValue = (factoryValue_);
                    } else {
                        // insert adopts the new factory as a child of this node.
                        factoryValue = insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            throw new IllegalStateException(
                                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (factory == null) {
                        // The fence makes the adopted factory fully visible to other threads
                        // before the reference to it is.
                        VarHandle.storeStoreFence();
                        this.factory = (factoryValue);
                    }
                    state |= 0b1 /* add-active specialization 0 */;
                    stateBits = state;
                    return ConstructTupleNode.tuple(clsValue, iterableValue_, factoryValue);
                }
            }
            Node inliningTarget = null;
            if (iterableValue instanceof PTuple) {
                PTuple iterableValue_ = (PTuple) iterableValue;
                boolean typeMatch = false;
                // If the builtin-tuple path is already active and its guards pass, it is reused
                // without touching state.
                if ((state & 0b10) != 0 /* is-active specialization 1 */) {
                    inliningTarget = this;
                    if (ConstructTupleNode.isBuiltinTupleType(inliningTarget, clsValue, INLINED_IS_SAME_TYPE_NODE) && PGuards.isBuiltinTuple(iterableValue_)) {
                        typeMatch = true;
                    }
                }
                if (!typeMatch) {
                    inliningTarget = this;
                    if ((state & 0b100) == 0) {
                        // Bit 2 is added to the local state even when the tuple path is not taken;
                        // it reaches stateBits at the store below or at the fallback's store, so
                        // fallbackGuard can use the type check from then on.
                        state |= 0b100 /* add-active bitset 0 */;

                    }
                    if (ConstructTupleNode.isBuiltinTupleType(inliningTarget, clsValue, INLINED_IS_SAME_TYPE_NODE) && PGuards.isBuiltinTuple(iterableValue_)) {
                        // The bit is added only if it was not set yet; when it is already set, the
                        // block above has already matched.
                        if ((state & 0b10) == 0) {
                            state |= 0b10 /* add-active specialization 1 */;
                            stateBits = state;
                            typeMatch = true;
                        }
                    }
                }
                if (typeMatch) {
                    return ConstructTupleNode.tuple(clsValue, iterableValue_, inliningTarget, INLINED_IS_SAME_TYPE_NODE);
                }
            }
            Node fallback_inliningTarget_;
            PythonObjectFactory factoryValue;
            // A fresh FallbackData is built and filled here, and this.fallback_cache is set only
            // after its storage node is in place.
            FallbackData fallback_cacheCopy_ = this.insert(new FallbackData());
            fallback_inliningTarget_ = (fallback_cacheCopy_);
            PythonObjectFactory factoryValue_ = this.factory;
            if (factoryValue_ != null) {
                factoryValue = (factoryValue_);
            } else {
                // If no factory exists yet, it is adopted under the fallback node and then also
                // kept in this.factory for the no-value path.
                factoryValue = fallback_cacheCopy_.insert(PythonObjectFactory.create());
                if (factoryValue == null) {
                    throw new IllegalStateException(
                                    "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (factory == null) {
                this.factory = (factoryValue);
            }
            CreateStorageFromIteratorNode storageNode = fallback_cacheCopy_.insert((CreateStorageFromIteratorNode.create()));
            // null is reserved to mean not yet created, so a null storage node is rejected at
            // once.
            Objects.requireNonNull(storageNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            fallback_cacheCopy_.storageNode = storageNode;
            // Publishes the fully filled FallbackData before the field that fast-path readers
            // check.
            VarHandle.storeStoreFence();
            fallback_cache = fallback_cacheCopy_;
            state |= 0b1000 /* add-active fallback */;
            stateBits = state;
            // Any value not caught above ends here, e.g. a list, or a tuple paired with a class
            // other than the builtin tuple type.
            return ConstructTupleNode.tuple((VirtualFrame) frameValue, clsValue, iterableValue, fallback_inliningTarget_, factoryValue, storageNode, INLINED_GET_ITER);
        }

        /**
         * A new node starts with every state bit clear, so its first execute call always goes
         * through executeAndSpecialize.
         */
        @NeverDefault
        public static ConstructTupleNode create() {
            return new ConstructTupleNodeGen();
        }

        @NeverDefault
        public static ConstructTupleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Groups the data only the fallback needs, so nodes that never take the fallback do not
         * allocate it.
         */
        @GeneratedBy(TupleNodes.ConstructTupleNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            /**
             * Lets the static field updaters above reach this class's private fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

            @CompilationFinal @UnsafeAccessedField private int fallbackState;
            @Child CreateStorageFromIteratorNode storageNode;

            @Child @UnsafeAccessedField private Node getIterNode1;
            @Child @UnsafeAccessedField private Node getIterNode2;

            FallbackData() {
            }
        }

        /**
         * Keeps no state or children: every call repeats the three checks in order with uncached
         * helpers, passing itself as the inlining target.
         */
        @GeneratedBy(TupleNodes.ConstructTupleNode.class)
        @DenyReplace
        private static final class Uncached extends ConstructTupleNode implements UnadoptableNode {

            @Override
            public PTuple execute(Frame frameValue, Object clsValue, Object iterableValue) {
                // Reached from compiled code, this call leaves it; this variant is meant to run in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (iterableValue instanceof PNone) {
                    PNone iterableValue_ = (PNone) iterableValue;
                    if (PGuards.isNoValue(iterableValue_)) {
                        return ConstructTupleNode.tuple(clsValue, iterableValue_, PythonObjectFactory.getUncached());
                    }
                }
                if (iterableValue instanceof PTuple) {
                    PTuple iterableValue_ = (PTuple) iterableValue;
                    if (ConstructTupleNode.isBuiltinTupleType(this, clsValue, IsSameTypeNodeGen.getUncached()) && PGuards.isBuiltinTuple(iterableValue_)) {
                        return ConstructTupleNode.tuple(clsValue, iterableValue_, this, IsSameTypeNodeGen.getUncached());
                    }
                }
                return ConstructTupleNode.tuple((VirtualFrame) frameValue, clsValue, iterableValue, this, PythonObjectFactory.getUncached(), CreateStorageFromIteratorNode.getUncached(),
                                PyObjectGetIter.getUncached());
            }
        }
    }

    /**
     * Offers only an uncached instance and an inlined form, so the per-node data of a cached use
     * lives in the node that embeds it.
     */
    @GeneratedBy(TupleNodes.GetTupleStorage.class)
    public static final class GetTupleStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Keeps construction of the exception out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object objectValue) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, objectValue);
        }

        @NeverDefault
        public static GetTupleStorage getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply 2 state bits and one Node reference field, as declared by the
         * RequiredField annotations.
         */
        @NeverDefault
        public static GetTupleStorage inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inliningTarget) {
            return new Inlined(inliningTarget);
        }

        @GeneratedBy(TupleNodes.GetTupleStorage.class)
        @DenyReplace
        private static final class Inlined extends GetTupleStorage implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<TupleNodes.GetNativeTupleStorage> getNativeStorage;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(GetTupleStorage.class);
                // Bit 0 marks the managed PTuple path and bit 1 the native-object path.
                this.stateField = inliningTarget.getState(0, 2);
                this.getNativeStorage = inliningTarget.getReference(1, GetNativeTupleStorage.class);
            }

            @Override
            public SequenceStorage execute(Node inliningTarget, Object objectValue) {
                int state = stateField.get(inliningTarget);
                if (state != 0) {
                    if ((state & 0b1) != 0 /* is-active specialization 0 */ && objectValue instanceof PTuple) {
                        PTuple objectValue_ = (PTuple) objectValue;
                        return getManaged(objectValue_);
                    }
                    if ((state & 0b10) != 0 /* is-active specialization 1 */ && objectValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject objectValue_ = (PythonAbstractNativeObject) objectValue;
                        // The child is read from the target's field; null means the native path
                        // was never set up for this target.
                        GetNativeTupleStorage getNativeStorageValue = getNativeStorage.get(inliningTarget);
                        if (getNativeStorageValue != null) {
                            return getNative(objectValue_, getNativeStorageValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, objectValue);
            }

            /**
             * A PTuple needs no cached child, so that path only sets bit 0.
             */
            private SequenceStorage executeAndSpecialize(Node inliningTarget, Object objectValue) {
                int state = stateField.get(inliningTarget);
                if (objectValue instanceof PTuple) {
                    PTuple objectValue_ = (PTuple) objectValue;
                    state |= 0b1 /* add-active specialization 0 */;
                    stateField.set(inliningTarget, state);
                    return getManaged(objectValue_);
                }
                if (objectValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject objectValue_ = (PythonAbstractNativeObject) objectValue;
                    // The child is inserted under inliningTarget because this object is
                    // unadoptable and not part of the tree itself.
                    GetNativeTupleStorage getNativeStorageValue_ = inliningTarget.insert((GetNativeTupleStorageNodeGen.create()));
                    Objects.requireNonNull(getNativeStorageValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNativeStorage.set(inliningTarget, getNativeStorageValue_);
                    state |= 0b10 /* add-active specialization 1 */;
                    stateField.set(inliningTarget, state);
                    return getNative(objectValue_, getNativeStorageValue_);
                }
                // Any other type, e.g. a list, raises UnsupportedSpecializationException without
                // changing the state.
                throw newUnsupportedSpecializationException(this, inliningTarget, objectValue);
            }
        }

        @GeneratedBy(TupleNodes.GetTupleStorage.class)
        @DenyReplace
        private static final class Uncached extends GetTupleStorage implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public SequenceStorage execute(Node inliningTarget, Object objectValue) {
                if (objectValue instanceof PTuple) {
                    PTuple objectValue_ = (PTuple) objectValue;
                    return getManaged(objectValue_);
                }
                if (objectValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject objectValue_ = (PythonAbstractNativeObject) objectValue;
                    return getNative(objectValue_, GetNativeTupleStorageNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException(this, inliningTarget, objectValue);
            }
        }
    }

    /**
     * Has a single path, so a nonzero state means both reader children were created and published.
     */
    @GeneratedBy(TupleNodes.GetNativeTupleStorage.class)
    public static final class GetNativeTupleStorageNodeGen extends GetNativeTupleStorage {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Only bit 0 is used.
         */
        @CompilationFinal private int stateBits;

        /**
         * Both readers are passed to getNative: one reads a pointer and the other a 64-bit integer
         * from the native object.
         */
        @Child private ReadPointerNode getContentsNode;
        @Child private ReadI64Node readI64Node;

        private GetNativeTupleStorageNodeGen() {
        }

        @Override
        public NativeObjectSequenceStorage execute(PythonAbstractNativeObject objectValue) {
            int state = stateBits;
            if (state != 0 /* is-active specialization 0 */) {
                ReadPointerNode getContentsNode_ = this.getContentsNode;
                if (getContentsNode_ != null) {
                    ReadI64Node readI64Node_ = this.readI64Node;
                    if (readI64Node_ != null) {
                        return getNative(objectValue, getContentsNode_, readI64Node_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(objectValue);
        }

        private NativeObjectSequenceStorage executeAndSpecialize(PythonAbstractNativeObject objectValue) {
            int state = stateBits;
            // Each reader is adopted, null-checked and fenced before its field is written, and the
            // state bit comes last, so the fast path sees either both readers or falls back here.
            ReadPointerNode getContentsNode_ = insert((CStructAccessFactory.ReadPointerNodeGen.create()));
            Objects.requireNonNull(getContentsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getContentsNode = getContentsNode_;
            ReadI64Node readI64Node_ = insert((ReadI64Node.create()));
            Objects.requireNonNull(readI64Node_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64Node = readI64Node_;
            state |= 0b1 /* add-active specialization 0 */;
            stateBits = state;
            return getNative(objectValue, getContentsNode_, readI64Node_);
        }

        /**
         * The new node has state 0, so its first call creates both readers.
         */
        @NeverDefault
        public static GetNativeTupleStorage create() {
            return new GetNativeTupleStorageNodeGen();
        }

        @NeverDefault
        public static GetNativeTupleStorage getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(TupleNodes.GetNativeTupleStorage.class)
        @DenyReplace
        private static final class Uncached extends GetNativeTupleStorage implements UnadoptableNode {

            /**
             * Uses the shared uncached readers and runs behind a TruffleBoundary, keeping no
             * children of its own.
             */
            @Override
            @TruffleBoundary
            public NativeObjectSequenceStorage execute(PythonAbstractNativeObject objectValue) {
                return getNative(objectValue, ReadPointerNode.getUncached(), ReadI64Node.getUncached());
            }
        }
    }
}
