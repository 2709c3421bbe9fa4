/*
 * Backs the C API dictionary functions named by the nested classes with Truffle nodes. Each node
 * extends the matching abstract node in PythonCextDictBuiltins and forwards to that class's static
 * implementation methods. Every node keeps an int state word. execute reads it and takes an active
 * case when the argument types and cached fields allow. Otherwise it deoptimizes and calls
 * executeAndSpecialize, which builds cached helpers, publishes them behind a store-store fence,
 * sets the case bit and runs the implementation. Inlined helpers sit in static fields and keep
 * their state in bit ranges of the host's word or of a small data node.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructors.StrNode;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltins.PromoteBorrowedValue;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.SetItemNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.SetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKeyHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorValue;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageCopyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.DictNodes;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyDictSetDefault;
import com.oracle.graal.python.lib.PyDictSetDefaultNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextDictBuiltins.class)
public final class PythonCextDictBuiltinsFactory {

    /**
     * Resolved once for the whole class; only the _PyDict_Next node uses it, to build a dispatched
     * InteropLibrary when its PDict case is first specialized.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for PyDict_New with a single case: it caches a PythonObjectFactory on the first call
     * and then hands that factory to PyDict_New.run on every call. There is no argument to check,
     * so the only guard is whether the case is active.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_New.class)
    static final class PyDict_NewNodeGen extends PythonCextDictBuiltins.PyDict_New {

        /**
         * Bit 0 means the factory case is active. Because the field is CompilationFinal, compiled
         * code folds its value, so each change to it must go together with the invalidation done
         * in execute.
         */
        @CompilationFinal private int state_0_;
        /**
         * Cached object factory. It stays null until the first executeAndSpecialize, and the fast
         * path reads that null as "not yet initialized".
         */
        @Child private PythonObjectFactory factory_;

        private PyDict_NewNodeGen() {
        }

        /**
         * Fast path: if the case bit is set and the factory is present, run directly. Otherwise
         * fall into the specializing slow path.
         */
        @Override
        public Object execute() {
            // The state is read once into a local, so every test in this call sees one consistent
            // value even if another thread specializes at the same time.
            int state = state_0_;
            if (state != 0 /* is-active */) {
                PythonObjectFactory factory = this.factory_;
                // The bit can be seen before the child field is visible to this thread, so the
                // child itself is checked too. A null sends the call to the slow path instead of
                // passing null to run.
                if (factory != null) {
                    return PythonCextDictBuiltins.PyDict_New.run(factory);
                }
            }
            // Leaves compiled code and discards it, so the state change made below is compiled in
            // next time instead of being missed by code that folded the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        /**
         * Slow path, run in the interpreter: it creates the factory, adopts it as a child,
         * publishes it, then marks the case active and runs.
         */
        private Object executeAndSpecialize() {
            int state = state_0_;
            // insert adopts the new factory node as a child of this node before the node is used,
            // so the factory takes part in this node's tree.
            PythonObjectFactory factory = insert(PythonObjectFactory.create());
            // A null would be indistinguishable from the uninitialized field the fast path tests
            // for, so a null from the initializer is rejected here rather than cached.
            Objects.requireNonNull(factory,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the stores that set up the factory before the store that publishes it, so a
            // thread that sees factory_ non-null sees a fully built node.
            VarHandle.storeStoreFence();
            factory_ = factory;
            // The bit is set only after the field is published. A reader that sees the bit but not
            // yet the field falls back to this path through the null check in execute.
            state = state | 0b1 /* add-active */;
            state_0_ = state;
            return PythonCextDictBuiltins.PyDict_New.run(factory);
        }

        /**
         * Factory method used to obtain the node. It always returns a fresh instance with no case
         * active.
         */
        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_New create() {
            return new PyDict_NewNodeGen();
        }

    }

    /**
     * Node for _PyDict_Next with a PDict case and a fallback. The PDict case needs many inlined
     * helpers and five regular children, so their state and fields are kept in a separate NextData
     * node instead of this one.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_Next.class)
    static final class _PyDict_NextNodeGen extends PythonCextDictBuiltins._PyDict_Next {

        /**
         * Two 32-bit state words, both inside NextData. The inlined helpers below carve their bits
         * out of them, so this node's own state_0_ carries only the two case bits.
         */
        private static final StateField NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER = StateField.create(NextData.lookup(), "next_state_0_");
        private static final StateField NEXT___PY_DICT__NEXT_NEXT_STATE_1_UPDATER = StateField.create(NextData.lookup(), "next_state_1_");
        /**
         * Both branch profiles take one bit each of the first NextData state word, bits 0 and 1.
         */
        private static final InlinedBranchProfile INLINED_NEXT_NEEDS_REWRITE_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_NEXT_ECONOMIC_MAP_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(1, 1)));
        /**
         * The length helper uses bits 2–5 of the first word plus one child reference field. The
         * iterator getter uses bits 6–9 plus one more reference field.
         */
        private static final HashingStorageLen INLINED_NEXT_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(2, 4), ReferenceField.create(NextData.lookup(), "next_lenNode__field1_", Node.class)));
        private static final HashingStorageGetIterator INLINED_NEXT_GET_ITERATOR_ = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(6, 4), ReferenceField.create(NextData.lookup(), "next_getIterator__field1_", Node.class)));
        /**
         * The iterator step helper needs 7 bits, 10–16, and no child field. The key and value
         * readers follow at bits 17–20 and 21–24.
         */
        private static final HashingStorageIteratorNext INLINED_NEXT_IT_NEXT_ = HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageIteratorNext.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(10, 7)));
        private static final HashingStorageIteratorKey INLINED_NEXT_IT_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(17, 4)));
        private static final HashingStorageIteratorValue INLINED_NEXT_IT_VALUE_ = HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageIteratorValue.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(21, 4)));
        /**
         * The key-hash reader takes bits 25–28, so the first word's helpers end at bit 28. The
         * promotion and set-item helpers therefore move to the second word.
         */
        private static final HashingStorageIteratorKeyHash INLINED_NEXT_IT_KEY_HASH_ = HashingStorageIteratorKeyHashNodeGen.inline(InlineTarget.create(HashingStorageIteratorKeyHash.class, NEXT___PY_DICT__NEXT_NEXT_STATE_0_UPDATER.subUpdater(25, 4), ReferenceField.create(NextData.lookup(), "next_itKeyHash__field1_", Node.class)));
        /**
         * Key and value promotion each take 5 bits of the second word, bits 0–4 and 5–9, and each
         * has its own child reference field.
         */
        private static final PromoteBorrowedValue INLINED_NEXT_PROMOTE_KEY_NODE_ = PromoteBorrowedValueNodeGen.inline(InlineTarget.create(PromoteBorrowedValue.class, NEXT___PY_DICT__NEXT_NEXT_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(NextData.lookup(), "next_promoteKeyNode__field1_", Node.class)));
        private static final PromoteBorrowedValue INLINED_NEXT_PROMOTE_VALUE_NODE_ = PromoteBorrowedValueNodeGen.inline(InlineTarget.create(PromoteBorrowedValue.class, NEXT___PY_DICT__NEXT_NEXT_STATE_1_UPDATER.subUpdater(5, 5), ReferenceField.create(NextData.lookup(), "next_promoteValueNode__field1_", Node.class)));
        /**
         * The storage set-item helper uses bits 10–15 of the second word and five child reference
         * fields, all inside NextData.
         */
        private static final HashingStorageSetItem INLINED_NEXT_SET_ITEM_ = HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageSetItem.class, NEXT___PY_DICT__NEXT_NEXT_STATE_1_UPDATER.subUpdater(10, 6), ReferenceField.create(NextData.lookup(), "next_setItem__field1_", Node.class), ReferenceField.create(NextData.lookup(), "next_setItem__field2_", Node.class), ReferenceField.create(NextData.lookup(), "next_setItem__field3_", Node.class), ReferenceField.create(NextData.lookup(), "next_setItem__field4_", Node.class), ReferenceField.create(NextData.lookup(), "next_setItem__field5_", Node.class)));

        /**
         * Bit 0 marks the PDict case and bit 1 the fallback. No inlined helper writes here, so any
         * non-zero value means at least one case is active.
         */
        @CompilationFinal private int state_0_;
        /**
         * Holds the cached children and the inlined helpers' fields for the PDict case. It is null
         * until that case is first specialized.
         */
        @Child private NextData next_cache;

        private _PyDict_NextNodeGen() {
        }

        /**
         * Returns false only when the argument is a PDict and the PDict case is not yet active.
         * Such a call goes to executeAndSpecialize to activate the PDict case rather than through
         * the fallback. For example, after a first call with a non-dict (state 0b10), a PDict
         * still gets bit 0 added.
         */
        private boolean fallbackGuard(int state, Object dict, Object pos, Object keyPtr, Object valuePtr, Object hashPtr) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object pos, Object keyPtr, Object valuePtr, Object hashPtr) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                // The PDict case is tried before the fallback. When both bits are set, a PDict is
                // served by the specialized path whenever its data node is visible.
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    NextData s1_ = next_cache;
                    if (s1_ != null) {
                        // The data node is passed as the node whose fields the static inlined
                        // helpers read and write, along with the five regular children stored in
                        // it.
                        return PythonCextDictBuiltins._PyDict_Next.next(dict_, pos, keyPtr, valuePtr, hashPtr, s1_, s1_.lib_, s1_.readI64Node_, s1_.writeLongNode_, s1_.writePointerNode_, s1_.toNativeNode_, INLINED_NEXT_NEEDS_REWRITE_PROFILE_, INLINED_NEXT_ECONOMIC_MAP_PROFILE_, INLINED_NEXT_LEN_NODE_, INLINED_NEXT_GET_ITERATOR_, INLINED_NEXT_IT_NEXT_, INLINED_NEXT_IT_KEY_, INLINED_NEXT_IT_VALUE_, INLINED_NEXT_IT_KEY_HASH_, INLINED_NEXT_PROMOTE_KEY_NODE_, INLINED_NEXT_PROMOTE_VALUE_NODE_, INLINED_NEXT_SET_ITEM_);
                    }
                }
                // The fallback runs PyDict_Next's static run with the raw arguments, for receivers
                // that are not PDict.
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, pos, keyPtr, valuePtr, hashPtr)) {
                    return PythonCextDictBuiltins._PyDict_Next.run(dict, pos, keyPtr, valuePtr, hashPtr);
                }
            }
            // No active case matched, for example on the first call or on a first receiver of a
            // new kind. Compiled code is invalidated before the state grows.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, pos, keyPtr, valuePtr, hashPtr);
        }

        /**
         * The return type here is int while execute returns Object. The static next and run
         * results pass through unchanged.
         */
        private int executeAndSpecialize(Object dict, Object pos, Object keyPtr, Object valuePtr, Object hashPtr) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The data node is adopted by this node first, and the regular children are then
                // adopted by the data node. Their parent chain goes through NextData, which is
                // what the inlined helpers' field updaters target.
                NextData s1_ = super.insert(new NextData());
                // A dispatched interop library with a cache limit of 2, so it handles up to two
                // receiver kinds specialized before going generic.
                InteropLibrary lib = s1_.insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.lib_ = lib;
                CStructAccess.ReadI64Node readI64Node__ = s1_.insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(readI64Node__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.readI64Node_ = readI64Node__;
                CStructAccess.WriteLongNode writeLongNode__ = s1_.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.writeLongNode_ = writeLongNode__;
                CStructAccess.WritePointerNode writePointerNode__ = s1_.insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.writePointerNode_ = writePointerNode__;
                CApiTransitions.PythonToNativeNode toNativeNode__ = s1_.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(toNativeNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.toNativeNode_ = toNativeNode__;
                // All five child fields of the data node are assigned before this fence.
                // Publishing next_cache afterwards means a reader that finds it non-null also
                // finds its children set.
                VarHandle.storeStoreFence();
                next_cache = s1_;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins._PyDict_Next.next(dict_, pos, keyPtr, valuePtr, hashPtr, s1_, lib, readI64Node__, writeLongNode__, writePointerNode__, toNativeNode__, INLINED_NEXT_NEEDS_REWRITE_PROFILE_, INLINED_NEXT_ECONOMIC_MAP_PROFILE_, INLINED_NEXT_LEN_NODE_, INLINED_NEXT_GET_ITERATOR_, INLINED_NEXT_IT_NEXT_, INLINED_NEXT_IT_KEY_, INLINED_NEXT_IT_VALUE_, INLINED_NEXT_IT_KEY_HASH_, INLINED_NEXT_PROMOTE_KEY_NODE_, INLINED_NEXT_PROMOTE_VALUE_NODE_, INLINED_NEXT_SET_ITEM_);
            }
            // A non-PDict receiver needs no cached state: only the fallback bit is set, and the
            // fallback path tests for it.
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return PythonCextDictBuiltins._PyDict_Next.run(dict, pos, keyPtr, valuePtr, hashPtr);
        }

        @NeverDefault
        public static PythonCextDictBuiltins._PyDict_Next create() {
            return new _PyDict_NextNodeGen();
        }

        /**
         * Data node holding everything the PDict case of _PyDict_Next caches. DenyReplace keeps it
         * from being replaced in the tree, so the field updaters that point at it keep working.
         */
        @GeneratedBy(PythonCextDictBuiltins._PyDict_Next.class)
        @DenyReplace
        private static final class NextData extends Node implements SpecializationDataNode {

            /**
             * State words owned by the inlined helpers, with the bit layout given by the updaters
             * in the enclosing class. They are accessed through those updaters, not by name.
             */
            @CompilationFinal @UnsafeAccessedField private int next_state_0_;
            @CompilationFinal @UnsafeAccessedField private int next_state_1_;
            /**
             * Regular cached children, created once in executeAndSpecialize and read directly by
             * execute when calling next.
             */
            @Child InteropLibrary lib_;
            @Child CStructAccess.ReadI64Node readI64Node_;
            @Child CStructAccess.WriteLongNode writeLongNode_;
            @Child CStructAccess.WritePointerNode writePointerNode_;
            @Child CApiTransitions.PythonToNativeNode toNativeNode_;
            /**
             * Child slots for the inlined helpers, one or more per helper, named after the helper
             * and its field index. They are reached only through the ReferenceField handles
             * declared above.
             */
            @Child @UnsafeAccessedField private Node next_lenNode__field1_;
            @Child @UnsafeAccessedField private Node next_getIterator__field1_;
            @Child @UnsafeAccessedField private Node next_itKeyHash__field1_;
            @Child @UnsafeAccessedField private Node next_promoteKeyNode__field1_;
            @Child @UnsafeAccessedField private Node next_promoteValueNode__field1_;
            @Child @UnsafeAccessedField private Node next_setItem__field1_;
            @Child @UnsafeAccessedField private Node next_setItem__field2_;
            @Child @UnsafeAccessedField private Node next_setItem__field3_;
            @Child @UnsafeAccessedField private Node next_setItem__field4_;
            @Child @UnsafeAccessedField private Node next_setItem__field5_;

            NextData() {
            }

            /**
             * Returns a lookup made inside this class, so StateField and ReferenceField can reach
             * its private fields.
             */
            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Node for _PyDict_Pop: a PDict receiver is handled by the static pop method with a cached
     * dict pop node, and any other receiver by the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_Pop.class)
    static final class _PyDict_PopNodeGen extends PythonCextDictBuiltins._PyDict_Pop {

        /**
         * Bit 0 marks the PDict case and bit 1 the fallback. No inlined helper shares this word.
         */
        @CompilationFinal private int state_0_;
        /**
         * Cached pop node for the PDict case. It is null until that case is specialized.
         */
        @Child private DictBuiltins.PopNode pop_popNode_;

        private _PyDict_PopNodeGen() {
        }

        /**
         * Sends a PDict to specialization instead of the fallback while bit 0 is clear. Once bit 0
         * is set, the PDict case in execute comes first.
         */
        private boolean fallbackGuard(int state, Object dict, Object key, Object defaultValue) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object defaultValue) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    DictBuiltins.PopNode popNode__ = pop_popNode_;
                    // The field can be null even with bit 0 set if its publication is not yet
                    // visible to this thread. That case falls through instead of calling pop with
                    // null.
                    if (popNode__ != null) {
                        return PythonCextDictBuiltins._PyDict_Pop.pop(dict_, key, defaultValue, popNode__);
                    }
                }
                // Runs the fallback for any receiver that passes the guard, typically a non-PDict
                // dict argument.
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key, defaultValue)) {
                    return fallback(dict, key, defaultValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, defaultValue);
        }

        private Object executeAndSpecialize(Object dict, Object key, Object defaultValue) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // A new pop node from the dict builtins factory, adopted as a child of this node
                // before it is published.
                DictBuiltins.PopNode popNode__ = super.insert(DictBuiltinsFactory.PopNodeFactory.create());
                Objects.requireNonNull(popNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the creation of the pop node before its publication in pop_popNode_,
                // which the fast path reads without a lock.
                VarHandle.storeStoreFence();
                pop_popNode_ = popNode__;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins._PyDict_Pop.pop(dict_, key, defaultValue, popNode__);
            }
            // Non-PDict receivers need no cache, so only bit 1 is recorded before the fallback
            // runs.
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key, defaultValue);
        }

        @NeverDefault
        public static PythonCextDictBuiltins._PyDict_Pop create() {
            return new _PyDict_PopNodeGen();
        }

    }

    /**
     * Node for PyDict_Size. The PDict case uses an inlined length helper whose state shares this
     * node's own state word, and any other receiver goes to the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Size.class)
    static final class PyDict_SizeNodeGen extends PythonCextDictBuiltins.PyDict_Size {

        /**
         * Field handle over this node's own state_0_, so the inlined length helper can keep its
         * bits in the same int as the case bits.
         */
        private static final StateField STATE_0_PyDict_Size_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The length helper gets bits 2–5 of state_0_. Bits 0 and 1 stay free for the PDict and
         * fallback case bits. Its one child is stored in size_lenNode__field1_.
         */
        private static final HashingStorageLen INLINED_SIZE_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_PyDict_Size_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "size_lenNode__field1_", Node.class)));

        /**
         * Shared state word: bit 0 is PDict, bit 1 is fallback, bits 2–5 belong to the inlined
         * length helper.
         */
        @UnsafeAccessedField @CompilationFinal private int state_0_;
        /**
         * Child slot for the inlined length helper, reached only through the ReferenceField handle
         * above.
         */
        @UnsafeAccessedField @Child private Node size_lenNode__field1_;

        private PyDict_SizeNodeGen() {
        }

        /**
         * False only for a PDict arriving before bit 0 is set. That call is routed to
         * specialization so the inlined length path gets activated.
         */
        private boolean fallbackGuard(int state, Object dict) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state = state_0_;
            // Masking with 0b11 looks only at the case bits. The length helper's bits 2–5 share
            // the word, so a plain non-zero test could pass on helper bits alone. For example,
            // 0b100101 has bit 0 set, so the PDict case is active.
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    // There is no cached child to null-check here. This node itself is passed as
                    // the host whose fields the static inlined helper uses.
                    return PythonCextDictBuiltins.PyDict_Size.size(dict_, (this), INLINED_SIZE_LEN_NODE_);
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        /**
         * The PDict case needs no allocation, so specializing only sets bit 0 and runs.
         */
        private int executeAndSpecialize(Object dict) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // Bit 0 is stored before size runs, because the inlined helper updates other bits
                // of the same word during that call. Storing the case bit later from the stale
                // local would overwrite them.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Size.size(dict_, (this), INLINED_SIZE_LEN_NODE_);
            }
            // Any receiver that is not a PDict activates the fallback only.
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Size create() {
            return new PyDict_SizeNodeGen();
        }

    }

    /**
     * Node for PyDict_Copy. The PDict case uses an inlined storage copy helper sharing this node's
     * state word, plus a cached object factory. Other receivers go to the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Copy.class)
    static final class PyDict_CopyNodeGen extends PythonCextDictBuiltins.PyDict_Copy {

        private static final StateField STATE_0_PyDict_Copy_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The copy helper takes bits 2–7 of state_0_ and two child fields, leaving bits 0 and 1
         * for the case bits.
         */
        private static final HashingStorageCopy INLINED_COPY_COPY_NODE_ = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, STATE_0_PyDict_Copy_UPDATER.subUpdater(2, 6), ReferenceField.create(MethodHandles.lookup(), "copy_copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copy_copyNode__field2_", Node.class)));

        @UnsafeAccessedField @CompilationFinal private int state_0_;
        @UnsafeAccessedField @Child private Node copy_copyNode__field1_;
        @UnsafeAccessedField @Child private Node copy_copyNode__field2_;
        /**
         * Cached factory for the PDict case. It is null until specialized, and execute treats null
         * as not ready.
         */
        @Child private PythonObjectFactory copy_factory_;

        private PyDict_CopyNodeGen() {
        }

        private boolean fallbackGuard(int state, Object dict) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state = state_0_;
            // As in PyDict_Size, the test is masked to the two case bits because the copy helper's
            // bits share the word.
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    PythonObjectFactory factory__ = copy_factory_;
                    // The factory must be visible before the PDict case runs. Otherwise the call
                    // falls through to the guard and the slow path.
                    if (factory__ != null) {
                        return PythonCextDictBuiltins.PyDict_Copy.copy(dict_, (this), INLINED_COPY_COPY_NODE_, factory__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // A new object factory, adopted as a child of this node, then checked for null and
                // published behind a fence.
                PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the factory's setup stores visible before copy_factory_ points to it.
                VarHandle.storeStoreFence();
                copy_factory_ = factory__;
                // The case bit is stored from the local read at entry and before copy runs, so the
                // inlined helper's later writes to the word are kept.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Copy.copy(dict_, (this), INLINED_COPY_COPY_NODE_, factory__);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Copy create() {
            return new PyDict_CopyNodeGen();
        }

    }

    /**
     * Node for PyDict_GetItem and the only public node class here. Its two cases are a PDict
     * receiver and a receiver that isDict rejects. There is no fallback, so a receiver that isDict
     * accepts but is not a PDict raises UnsupportedSpecializationException.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_GetItem.class)
    public static final class PyDict_GetItemNodeGen extends PythonCextDictBuiltins.PyDict_GetItem {

        private static final StateField STATE_0_PyDict_GetItem_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined helpers share state_0_: storage get-item uses bits 2–4, promotion bits 5–9,
         * set-item bits 10–15, and the no-result profile bit 16. Bits 0 and 1 are the case bits.
         */
        private static final HashingStorageGetItem INLINED_GET_ITEM0_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_0_PyDict_GetItem_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "getItem0_getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem0_getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem0_getItem__field3_", Node.class)));
        private static final PromoteBorrowedValue INLINED_GET_ITEM0_PROMOTE_NODE_ = PromoteBorrowedValueNodeGen.inline(InlineTarget.create(PromoteBorrowedValue.class, STATE_0_PyDict_GetItem_UPDATER.subUpdater(5, 5), ReferenceField.create(MethodHandles.lookup(), "getItem0_promoteNode__field1_", Node.class)));
        private static final SetItemNode INLINED_GET_ITEM0_SET_ITEM_NODE_ = SetItemNodeGen.inline(InlineTarget.create(SetItemNode.class, STATE_0_PyDict_GetItem_UPDATER.subUpdater(10, 6), ReferenceField.create(MethodHandles.lookup(), "getItem0_setItemNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem0_setItemNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem0_setItemNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem0_setItemNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem0_setItemNode__field5_", Node.class)));
        private static final InlinedBranchProfile INLINED_GET_ITEM0_NO_RESULT_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyDict_GetItem_UPDATER.subUpdater(16, 1)));

        /**
         * Shared word: bit 0 is PDict, bit 1 is non-dict, and bits 2–16 hold the four inlined
         * helpers' state in the ranges above.
         */
        @UnsafeAccessedField @CompilationFinal private int state_0_;
        /**
         * Child slots for the inlined helpers: three for get-item, one for promotion and five for
         * set-item. They are reached only through the ReferenceField handles.
         */
        @UnsafeAccessedField @Child private Node getItem0_getItem__field1_;
        @UnsafeAccessedField @Child private Node getItem0_getItem__field2_;
        @UnsafeAccessedField @Child private Node getItem0_getItem__field3_;
        @UnsafeAccessedField @Child private Node getItem0_promoteNode__field1_;
        @UnsafeAccessedField @Child private Node getItem0_setItemNode__field1_;
        @UnsafeAccessedField @Child private Node getItem0_setItemNode__field2_;
        @UnsafeAccessedField @Child private Node getItem0_setItemNode__field3_;
        @UnsafeAccessedField @Child private Node getItem0_setItemNode__field4_;
        @UnsafeAccessedField @Child private Node getItem0_setItemNode__field5_;
        /**
         * Children for the non-dict case. Both are created on first use and must both be non-null
         * before the fast path uses them.
         */
        @Child private StrNode getItem1_strNode_;
        @Child private PRaiseNode getItem1_raiseNode_;

        private PyDict_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state = state_0_;
            // Case bits are masked out of the shared word, because the helpers' bits 2–16 alone
            // would make the word non-zero.
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    return PythonCextDictBuiltins.PyDict_GetItem.getItem(dict_, key, (this), INLINED_GET_ITEM0_GET_ITEM_, INLINED_GET_ITEM0_PROMOTE_NODE_, INLINED_GET_ITEM0_SET_ITEM_NODE_, INLINED_GET_ITEM0_NO_RESULT_PROFILE_);
                }
                // This case has its own guard, !isDict(dict), re-checked on every call. A receiver
                // that is neither a PDict nor rejected by isDict finds no active case and goes to
                // the slow path.
                if ((state & 0b10) != 0 /* is-active non-dict getItem */) {
                    StrNode getItem1_strNode__ = getItem1_strNode_;
                    if (getItem1_strNode__ != null) {
                        PRaiseNode getItem1_raiseNode__ = getItem1_raiseNode_;
                        // Both children are checked along with the guard. If either is not yet
                        // visible, the call falls through to specialization rather than passing
                        // null.
                        if (getItem1_raiseNode__ != null && !isDict(dict)) {
                            return PythonCextDictBuiltins.PyDict_GetItem.getItem(dict, key, getItem1_strNode__, getItem1_raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        /**
         * Picks the PDict case first, then the non-dict case. If neither fits there is nothing to
         * run, so an exception is thrown and no bit is set.
         */
        private Object executeAndSpecialize(Object dict, Object key) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The PDict case caches nothing outside the shared word. Setting bit 0 before
                // getItem runs keeps the helpers' later bit updates from being overwritten.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_GetItem.getItem(dict_, key, (this), INLINED_GET_ITEM0_GET_ITEM_, INLINED_GET_ITEM0_PROMOTE_NODE_, INLINED_GET_ITEM0_SET_ITEM_NODE_, INLINED_GET_ITEM0_NO_RESULT_PROFILE_);
            } else if (!isDict(dict)) {
                // The string node is created and published first, then the raise node. execute
                // checks both for null, so either order of visibility is handled.
                StrNode getItem1_strNode__ = super.insert(BuiltinConstructors.StrNode.create());
                Objects.requireNonNull(getItem1_strNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getItem1_strNode_ = getItem1_strNode__;
                PRaiseNode getItem1_raiseNode__ = super.insert(PRaiseNode.create());
                Objects.requireNonNull(getItem1_raiseNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getItem1_raiseNode_ = getItem1_raiseNode__;
                // Bit 1 is set only after both children are published. A later call with, say, a
                // non-dict after a PDict call leaves the case bits at 0b11.
                state = state | 0b10 /* add-active non-dict getItem */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_GetItem.getItem(dict, key, getItem1_strNode__, getItem1_raiseNode__);
            }
            // Reached when dict is not a PDict but isDict accepts it. Because no bit is recorded,
            // each such call repeats this slow path and throws again.
            throw new UnsupportedSpecializationException(this, null, dict, key);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_GetItem create() {
            return new PyDict_GetItemNodeGen();
        }

    }

    /**
     * Node for PyDict_GetItemWithError. It has the same PDict case and helper layout as
     * PyDict_GetItem, but any other receiver goes to the fallback instead of a non-dict case.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_GetItemWithError.class)
    static final class PyDict_GetItemWithErrorNodeGen extends PythonCextDictBuiltins.PyDict_GetItemWithError {

        private static final StateField STATE_0_PyDict_GetItemWithError_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined helpers in state_0_: get-item bits 2–4, promotion bits 5–9, set-item bits 10–15,
         * no-result profile bit 16.
         */
        private static final HashingStorageGetItem INLINED_GET_ITEM_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_0_PyDict_GetItemWithError_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "getItem_getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem_getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem_getItem__field3_", Node.class)));
        private static final PromoteBorrowedValue INLINED_GET_ITEM_PROMOTE_NODE_ = PromoteBorrowedValueNodeGen.inline(InlineTarget.create(PromoteBorrowedValue.class, STATE_0_PyDict_GetItemWithError_UPDATER.subUpdater(5, 5), ReferenceField.create(MethodHandles.lookup(), "getItem_promoteNode__field1_", Node.class)));
        private static final SetItemNode INLINED_GET_ITEM_SET_ITEM_NODE_ = SetItemNodeGen.inline(InlineTarget.create(SetItemNode.class, STATE_0_PyDict_GetItemWithError_UPDATER.subUpdater(10, 6), ReferenceField.create(MethodHandles.lookup(), "getItem_setItemNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem_setItemNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem_setItemNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem_setItemNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem_setItemNode__field5_", Node.class)));
        private static final InlinedBranchProfile INLINED_GET_ITEM_NO_RESULT_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_PyDict_GetItemWithError_UPDATER.subUpdater(16, 1)));

        /**
         * Shared word: bit 0 is PDict, bit 1 is fallback, bits 2–16 are helper state.
         */
        @UnsafeAccessedField @CompilationFinal private int state_0_;
        @UnsafeAccessedField @Child private Node getItem_getItem__field1_;
        @UnsafeAccessedField @Child private Node getItem_getItem__field2_;
        @UnsafeAccessedField @Child private Node getItem_getItem__field3_;
        @UnsafeAccessedField @Child private Node getItem_promoteNode__field1_;
        @UnsafeAccessedField @Child private Node getItem_setItemNode__field1_;
        @UnsafeAccessedField @Child private Node getItem_setItemNode__field2_;
        @UnsafeAccessedField @Child private Node getItem_setItemNode__field3_;
        @UnsafeAccessedField @Child private Node getItem_setItemNode__field4_;
        @UnsafeAccessedField @Child private Node getItem_setItemNode__field5_;

        private PyDict_GetItemWithErrorNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, so that receiver is specialized into the
         * PDict case instead of being handed to the fallback.
         */
        private boolean fallbackGuard(int state, Object dict, Object key) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state = state_0_;
            // Masked to the two case bits because helper bits share the word.
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    return PythonCextDictBuiltins.PyDict_GetItemWithError.getItem(dict_, key, (this), INLINED_GET_ITEM_GET_ITEM_, INLINED_GET_ITEM_PROMOTE_NODE_, INLINED_GET_ITEM_SET_ITEM_NODE_,
                                    INLINED_GET_ITEM_NO_RESULT_PROFILE_);
                }
                // The fallback takes every receiver the guard lets through, and it needs no cached
                // children.
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key)) {
                    return fallback(dict, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        private Object executeAndSpecialize(Object dict, Object key) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The PDict case caches nothing outside the shared word. The bit is stored before
                // getItem so that helper updates made during the call are not overwritten.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_GetItemWithError.getItem(dict_, key, (this), INLINED_GET_ITEM_GET_ITEM_, INLINED_GET_ITEM_PROMOTE_NODE_, INLINED_GET_ITEM_SET_ITEM_NODE_, INLINED_GET_ITEM_NO_RESULT_PROFILE_);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_GetItemWithError create() {
            return new PyDict_GetItemWithErrorNodeGen();
        }

    }

    /**
     * Node for PyDict_SetItem. The PDict case uses an inlined set-item helper whose state shares
     * this node's word, and any other receiver goes to the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_SetItem.class)
    static final class PyDict_SetItemNodeGen extends PythonCextDictBuiltins.PyDict_SetItem {

        private static final StateField STATE_0_PyDict_SetItem_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The set-item helper uses bits 2–7 and five child fields, leaving bits 0 and 1 for the
         * PDict and fallback case bits.
         */
        private static final SetItemNode INLINED_SET_ITEM_SET_ITEM_NODE_ = SetItemNodeGen.inline(InlineTarget.create(SetItemNode.class, STATE_0_PyDict_SetItem_UPDATER.subUpdater(2, 6), ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem_setItemNode__field5_", Node.class)));

        /**
         * Shared word: bit 0 is PDict, bit 1 is fallback, bits 2–7 are the set-item helper's
         * state.
         */
        @UnsafeAccessedField @CompilationFinal private int state_0_;
        @UnsafeAccessedField @Child private Node setItem_setItemNode__field1_;
        @UnsafeAccessedField @Child private Node setItem_setItemNode__field2_;
        @UnsafeAccessedField @Child private Node setItem_setItemNode__field3_;
        @UnsafeAccessedField @Child private Node setItem_setItemNode__field4_;
        @UnsafeAccessedField @Child private Node setItem_setItemNode__field5_;

        private PyDict_SetItemNodeGen() {
        }

        private boolean fallbackGuard(int state, Object dict, Object key, Object value) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object value) {
            int state = state_0_;
            // Only the two case bits decide whether a fast path exists, because bits 2–7 may be
            // set by the helper.
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    // No cached child is needed, so a PDict with bit 0 set always takes this call,
                    // with this node as the helper's host.
                    return PythonCextDictBuiltins.PyDict_SetItem.setItem(dict_, key, value, (this), INLINED_SET_ITEM_SET_ITEM_NODE_);
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key, value)) {
                    return fallback(dict, key, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, value);
        }

        /**
         * int result type: whatever the static setItem or fallback returns is passed back
         * unchanged.
         */
        private int executeAndSpecialize(Object dict, Object key, Object value) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The bit is set before setItem so that the helper's own writes to bits 2–7 during
                // the call are kept.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_SetItem.setItem(dict_, key, value, (this), INLINED_SET_ITEM_SET_ITEM_NODE_);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key, value);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_SetItem create() {
            return new PyDict_SetItemNodeGen();
        }

    }

    /**
     * Node for _PyDict_SetItem_KnownHash. The PDict case needs five inlined helpers, whose state
     * would not fit next to the case bits, so a SetItemData node holds two state words and the
     * helpers' child fields.
     */
    @GeneratedBy(PythonCextDictBuiltins._PyDict_SetItem_KnownHash.class)
    static final class _PyDict_SetItem_KnownHashNodeGen extends PythonCextDictBuiltins._PyDict_SetItem_KnownHash {

        /**
         * Both state words live in SetItemData. This node's state_0_ keeps only the case bits.
         */
        private static final StateField SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_0_UPDATER = StateField.create(SetItemData.lookup(), "setItem_state_0_");
        private static final StateField SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_1_UPDATER = StateField.create(SetItemData.lookup(), "setItem_state_1_");
        /**
         * The hash helper takes 15 bits, 0–14 of the first word, and four child fields.
         */
        private static final PyObjectHashNode INLINED_SET_ITEM_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class, SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(0, 15), ReferenceField.create(SetItemData.lookup(), "setItem_hashNode__field1_", Node.class),
                        ReferenceField.create(SetItemData.lookup(), "setItem_hashNode__field2_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_hashNode__field3_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_hashNode__field4_", Node.class)));
        /**
         * The exact cast to long uses bits 15–24 and two child fields.
         */
        private static final CastToJavaLongExactNode INLINED_SET_ITEM_CAST_TO_LONG_ = CastToJavaLongExactNodeGen.inline(InlineTarget.create(CastToJavaLongExactNode.class, SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(15, 10), ReferenceField.create(SetItemData.lookup(), "setItem_castToLong__field1_", Node.class),
                        ReferenceField.create(SetItemData.lookup(), "setItem_castToLong__field2_", Node.class)));
        /**
         * The set-item helper uses bits 25–30 and five child fields.
         */
        private static final SetItemNode INLINED_SET_ITEM_SET_ITEM_NODE_ = SetItemNodeGen.inline(InlineTarget.create(SetItemNode.class, SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(25, 6), ReferenceField.create(SetItemData.lookup(), "setItem_setItemNode__field1_", Node.class),
                        ReferenceField.create(SetItemData.lookup(), "setItem_setItemNode__field2_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setItemNode__field3_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setItemNode__field4_", Node.class),
                        ReferenceField.create(SetItemData.lookup(), "setItem_setItemNode__field5_", Node.class)));
        /**
         * The wrong-hash profile takes bit 31. That fills the word exactly, since 15 + 10 + 6 + 1
         * = 32, which is why the lazy raise helper below moves to the second word.
         */
        private static final InlinedBranchProfile INLINED_SET_ITEM_WRONG_HASH_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_0_UPDATER.subUpdater(31, 1)));
        /**
         * The lazy raise helper uses bit 0 of the second word and one child field.
         */
        private static final PRaiseNode.Lazy INLINED_SET_ITEM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SET_ITEM___PY_DICT__SET_ITEM__KNOWN_HASH_SET_ITEM_STATE_1_UPDATER.subUpdater(0, 1), ReferenceField.create(SetItemData.lookup(), "setItem_raiseNode__field1_", Node.class)));

        /**
         * Bit 0 is PDict and bit 1 is fallback. No helper shares this word, so a plain non-zero
         * test means some case is active.
         */
        @CompilationFinal private int state_0_;
        /**
         * Data node for the PDict case. It is null until that case is specialized.
         */
        @Child private SetItemData setItem_cache;

        private _PyDict_SetItem_KnownHashNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, so that PDict gets the specialized path.
         */
        private boolean fallbackGuard(int state, Object dict, Object key, Object value, Object hash) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object value, Object hash) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    SetItemData s5_ = setItem_cache;
                    // The data node must be visible before the PDict case runs. It is passed as
                    // the host whose fields the five inlined helpers use.
                    if (s5_ != null) {
                        return PythonCextDictBuiltins._PyDict_SetItem_KnownHash.setItem(dict_, key, value, hash, s5_, INLINED_SET_ITEM_HASH_NODE_, INLINED_SET_ITEM_CAST_TO_LONG_, INLINED_SET_ITEM_SET_ITEM_NODE_, INLINED_SET_ITEM_WRONG_HASH_PROFILE_, INLINED_SET_ITEM_RAISE_NODE_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key, value, hash)) {
                    return fallback(dict, key, value, hash);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, value, hash);
        }

        /**
         * int result type: the result of the static setItem or fallback is passed back unchanged.
         */
        private int executeAndSpecialize(Object dict, Object key, Object value, Object hash) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // No regular children are created here. The data node only supplies state words
                // and child slots for the inlined helpers.
                SetItemData s5_ = super.insert(new SetItemData());
                // Publishes the data node only after its construction and adoption, so readers of
                // setItem_cache see it complete.
                VarHandle.storeStoreFence();
                setItem_cache = s5_;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins._PyDict_SetItem_KnownHash.setItem(dict_, key, value, hash, s5_, INLINED_SET_ITEM_HASH_NODE_, INLINED_SET_ITEM_CAST_TO_LONG_, INLINED_SET_ITEM_SET_ITEM_NODE_, INLINED_SET_ITEM_WRONG_HASH_PROFILE_, INLINED_SET_ITEM_RAISE_NODE_);
            }
            // Non-PDict receivers need nothing cached, so only the fallback bit is added.
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key, value, hash);
        }

        @NeverDefault
        public static PythonCextDictBuiltins._PyDict_SetItem_KnownHash create() {
            return new _PyDict_SetItem_KnownHashNodeGen();
        }

        /**
         * Data node for the known-hash set-item case. DenyReplace keeps it in place so the field
         * handles in the enclosing class keep pointing at a live node.
         */
        @GeneratedBy(PythonCextDictBuiltins._PyDict_SetItem_KnownHash.class)
        @DenyReplace
        private static final class SetItemData extends Node implements SpecializationDataNode {

            /**
             * Two state words split among the inlined helpers as laid out above: the first is
             * fully used by hash, cast, set-item and profile, and the second holds the raise
             * helper's bit.
             */
            @CompilationFinal @UnsafeAccessedField private int setItem_state_0_;
            @CompilationFinal @UnsafeAccessedField private int setItem_state_1_;
            /**
             * Child slots for the hash, cast, set-item and raise helpers, reached only through the
             * ReferenceField handles.
             */
            @Child @UnsafeAccessedField private Node setItem_hashNode__field1_;
            @Child @UnsafeAccessedField private Node setItem_hashNode__field2_;
            @Child @UnsafeAccessedField private Node setItem_hashNode__field3_;
            @Child @UnsafeAccessedField private Node setItem_hashNode__field4_;
            @Child @UnsafeAccessedField private Node setItem_castToLong__field1_;
            @Child @UnsafeAccessedField private Node setItem_castToLong__field2_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field1_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field2_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field3_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field4_;
            @Child @UnsafeAccessedField private Node setItem_setItemNode__field5_;
            @Child @UnsafeAccessedField private Node setItem_raiseNode__field1_;

            SetItemData() {
            }

            /**
             * Lookup created inside this class, giving the field handles access to its private
             * fields.
             */
            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Node for PyDict_SetDefault. The PDict case delegates to one inlined PyDictSetDefault helper
     * that needs 28 state bits and twelve child fields, all kept in a SetItemData node. Other
     * receivers go to the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_SetDefault.class)
    static final class PyDict_SetDefaultNodeGen extends PythonCextDictBuiltins.PyDict_SetDefault {

        /**
         * One state word in the data node, used only by the setdefault helper.
         */
        private static final StateField SET_ITEM__PY_DICT__SET_DEFAULT_SET_ITEM_STATE_0_UPDATER = StateField.create(SetItemData.lookup(), "setItem_state_0_");
        /**
         * The helper takes bits 0–27 of the data node's word and twelve child reference fields.
         * Its state is therefore kept apart from this node's case bits.
         */
        private static final PyDictSetDefault INLINED_SET_ITEM_SET_DEFAULT_ = PyDictSetDefaultNodeGen
                        .inline(InlineTarget.create(PyDictSetDefault.class, SET_ITEM__PY_DICT__SET_DEFAULT_SET_ITEM_STATE_0_UPDATER.subUpdater(0, 28), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field1_", Node.class),
                                                        ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field2_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field3_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field4_", Node.class),
                                                        ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field5_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field6_", Node.class),
                                                        ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field7_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field8_", Node.class),
                                                        ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field9_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field10_", Node.class),
                                                        ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field11_", Node.class), ReferenceField.create(SetItemData.lookup(), "setItem_setDefault__field12_", Node.class)));

        /**
         * Bit 0 is PDict and bit 1 is fallback. No helper shares it, so non-zero means an active
         * case.
         */
        @CompilationFinal private int state_0_;
        /**
         * Data node for the PDict case. It is null until that case is specialized.
         */
        @Child private SetItemData setItem_cache;

        private PyDict_SetDefaultNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, routing it to specialization instead of the
         * fallback.
         */
        private boolean fallbackGuard(int state, Object dict, Object key, Object defaultValue) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key, Object defaultValue) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    SetItemData s0_ = setItem_cache;
                    // The data node is checked for visibility, then passed as the host of the
                    // inlined setdefault helper.
                    if (s0_ != null) {
                        return PythonCextDictBuiltins.PyDict_SetDefault.setItem(dict_, key, defaultValue, s0_, INLINED_SET_ITEM_SET_DEFAULT_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key, defaultValue)) {
                    return fallback(dict, key, defaultValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key, defaultValue);
        }

        private Object executeAndSpecialize(Object dict, Object key, Object defaultValue) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The new data node is adopted as a child. It has no eagerly created children,
                // only slots the inlined helper fills through its field handles.
                SetItemData s0_ = super.insert(new SetItemData());
                VarHandle.storeStoreFence();
                setItem_cache = s0_;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_SetDefault.setItem(dict_, key, defaultValue, s0_, INLINED_SET_ITEM_SET_DEFAULT_);
            }
            // Any receiver that is not a PDict activates only the fallback.
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key, defaultValue);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_SetDefault create() {
            return new PyDict_SetDefaultNodeGen();
        }

        /**
         * Data node for the setdefault case, kept in place by DenyReplace so the field handles
         * stay valid.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_SetDefault.class)
        @DenyReplace
        private static final class SetItemData extends Node implements SpecializationDataNode {

            /**
             * State word owned by the inlined setdefault helper, bits 0–27.
             */
            @CompilationFinal @UnsafeAccessedField private int setItem_state_0_;
            /**
             * Twelve child slots for the setdefault helper, reached only through the
             * ReferenceField handles.
             */
            @Child @UnsafeAccessedField private Node setItem_setDefault__field1_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field2_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field3_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field4_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field5_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field6_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field7_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field8_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field9_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field10_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field11_;
            @Child @UnsafeAccessedField private Node setItem_setDefault__field12_;

            SetItemData() {
            }

            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Node for PyDict_DelItem. A PDict receiver is handled with a cached dict delete-item node,
     * and any other receiver by the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_DelItem.class)
    static final class PyDict_DelItemNodeGen extends PythonCextDictBuiltins.PyDict_DelItem {

        /**
         * Bit 0 is PDict and bit 1 is fallback. No helper shares the word.
         */
        @CompilationFinal private int state_0_;
        /**
         * Cached delete-item node. It is null until the PDict case is specialized.
         */
        @Child private DictBuiltins.DelItemNode delItem_delItemNode_;

        private PyDict_DelItemNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, so that PDict is specialized rather than
         * sent to the fallback.
         */
        private boolean fallbackGuard(int state, Object dict, Object key) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    DictBuiltins.DelItemNode delItemNode__ = delItem_delItemNode_;
                    // If the cached node is not yet visible, the call falls through to the slow
                    // path rather than passing null.
                    if (delItemNode__ != null) {
                        return PythonCextDictBuiltins.PyDict_DelItem.delItem(dict_, key, delItemNode__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key)) {
                    return fallback(dict, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        /**
         * int result type: the static delItem or fallback result is returned as is.
         */
        private int executeAndSpecialize(Object dict, Object key) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // A new delete-item node from the dict builtins factory, adopted as a child of
                // this node and then null-checked and published.
                DictBuiltins.DelItemNode delItemNode__ = super.insert(DictBuiltinsFactory.DelItemNodeFactory.create());
                Objects.requireNonNull(delItemNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the new node's setup visible before delItem_delItemNode_ points at it.
                VarHandle.storeStoreFence();
                delItem_delItemNode_ = delItemNode__;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_DelItem.delItem(dict_, key, delItemNode__);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_DelItem create() {
            return new PyDict_DelItemNodeGen();
        }

    }

    /**
     * Node for PyDict_Update. A PDict target is handled with a cached update node, and any other
     * target by the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Update.class)
    static final class PyDict_UpdateNodeGen extends PythonCextDictBuiltins.PyDict_Update {

        /**
         * Bit 0 is PDict and bit 1 is fallback.
         */
        @CompilationFinal private int state_0_;
        /**
         * Cached update node for the PDict case. It is null until first use.
         */
        @Child private DictNodes.UpdateNode update_updateNode_;

        private PyDict_UpdateNodeGen() {
        }

        /**
         * False only for a PDict target while bit 0 is clear. Only dict is tested; the other
         * argument is not involved.
         */
        private boolean fallbackGuard(int state, Object dict, Object other) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object other) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    DictNodes.UpdateNode updateNode__ = update_updateNode_;
                    // The cached node must be visible before update runs with it. Otherwise the
                    // call goes to the slow path.
                    if (updateNode__ != null) {
                        return PythonCextDictBuiltins.PyDict_Update.update(dict_, other, updateNode__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, other)) {
                    return fallback(dict, other);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, other);
        }

        /**
         * int result type: the static update or fallback result is returned unchanged.
         */
        private int executeAndSpecialize(Object dict, Object other) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // Creates the update node, adopts it, rejects null and publishes it behind a fence
                // before setting bit 0.
                DictNodes.UpdateNode updateNode__ = super.insert(DictNodes.UpdateNode.create());
                Objects.requireNonNull(updateNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                update_updateNode_ = updateNode__;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Update.update(dict_, other, updateNode__);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, other);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Update create() {
            return new PyDict_UpdateNodeGen();
        }

    }

    /**
     * Node for PyDict_Contains. The PDict case uses an inlined storage get-item helper sharing
     * this node's word, and any other receiver goes to the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Contains.class)
    static final class PyDict_ContainsNodeGen extends PythonCextDictBuiltins.PyDict_Contains {

        private static final StateField STATE_0_PyDict_Contains_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The get-item helper uses bits 2–4 and three child fields, leaving bits 0 and 1 for the
         * case bits.
         */
        private static final HashingStorageGetItem INLINED_CONTAINS_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_0_PyDict_Contains_UPDATER.subUpdater(2, 3), ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "contains_getItem__field3_", Node.class)));

        /**
         * Shared word: bit 0 is PDict, bit 1 is fallback, bits 2–4 are the get-item helper's
         * state.
         */
        @UnsafeAccessedField @CompilationFinal private int state_0_;
        @UnsafeAccessedField @Child private Node contains_getItem__field1_;
        @UnsafeAccessedField @Child private Node contains_getItem__field2_;
        @UnsafeAccessedField @Child private Node contains_getItem__field3_;

        private PyDict_ContainsNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, so that PDict is specialized into the
         * inlined path.
         */
        private boolean fallbackGuard(int state, Object dict, Object key) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object key) {
            int state = state_0_;
            // Masked to the two case bits, since helper bits 2–4 can make the word non-zero on
            // their own.
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    // No cached child to check, so every PDict with bit 0 set is handled here,
                    // with this node as the helper's host.
                    return PythonCextDictBuiltins.PyDict_Contains.contains(dict_, key, (this), INLINED_CONTAINS_GET_ITEM_);
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict, key)) {
                    return fallback(dict, key);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, key);
        }

        private int executeAndSpecialize(Object dict, Object key) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The bit is stored before contains runs, so that helper writes to the same word
                // during the call are not lost.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Contains.contains(dict_, key, (this), INLINED_CONTAINS_GET_ITEM_);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, key);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Contains create() {
            return new PyDict_ContainsNodeGen();
        }

    }

    /**
     * Node for PyDict_Clear. A PDict receiver is passed with a cached dict clear node to the
     * static method keys of PyDict_Clear, and any other receiver to the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Clear.class)
    static final class PyDict_ClearNodeGen extends PythonCextDictBuiltins.PyDict_Clear {

        /**
         * Bit 0 is PDict and bit 1 is fallback.
         */
        @CompilationFinal private int state_0_;
        /**
         * Cached clear node for the PDict case. It is null until first use.
         */
        @Child private DictBuiltins.ClearNode keys_clearNode_;

        private PyDict_ClearNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, routing it to specialization.
         */
        private boolean fallbackGuard(int state, Object dict) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    DictBuiltins.ClearNode clearNode__ = keys_clearNode_;
                    // The clear node is null-checked because the bit may be visible to this thread
                    // before the field is.
                    if (clearNode__ != null) {
                        return PythonCextDictBuiltins.PyDict_Clear.keys(dict_, clearNode__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // A new clear node from the dict builtins factory, adopted as a child of this node
                // and published behind a fence.
                DictBuiltins.ClearNode clearNode__ = super.insert(DictBuiltinsFactory.ClearNodeFactory.create());
                Objects.requireNonNull(clearNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                keys_clearNode_ = clearNode__;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Clear.keys(dict_, clearNode__);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Clear create() {
            return new PyDict_ClearNodeGen();
        }

    }

    /**
     * Node for PyDict_Keys. A PDict receiver is handled with a cached list constructor and a
     * cached object factory, and any other receiver by the fallback.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Keys.class)
    static final class PyDict_KeysNodeGen extends PythonCextDictBuiltins.PyDict_Keys {

        /**
         * Bit 0 is PDict and bit 1 is fallback.
         */
        @CompilationFinal private int state_0_;
        /**
         * The two children of the PDict case are set one after the other in executeAndSpecialize,
         * so the fast path checks each of them.
         */
        @Child private ConstructListNode keys_listNode_;
        @Child private PythonObjectFactory keys_factory_;

        private PyDict_KeysNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, so that PDict is specialized instead of
         * being sent to the fallback.
         */
        private boolean fallbackGuard(int state, Object dict) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    ConstructListNode listNode__ = keys_listNode_;
                    // Both children must be visible. If either is still null, for example while
                    // another thread is specializing, the call falls to the slow path.
                    if (listNode__ != null) {
                        PythonObjectFactory factory__ = keys_factory_;
                        if (factory__ != null) {
                            return PythonCextDictBuiltins.PyDict_Keys.keys(dict_, listNode__, factory__);
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The list constructor is created and published first, each behind its own fence,
                // followed by the factory.
                ConstructListNode listNode__ = super.insert(ConstructListNode.create());
                Objects.requireNonNull(listNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                keys_listNode_ = listNode__;
                PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                keys_factory_ = factory__;
                // Bit 0 is set only after both children are published, so a reader that sees the
                // bit finds both fields set, or falls through on a null.
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Keys.keys(dict_, listNode__, factory__);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Keys create() {
            return new PyDict_KeysNodeGen();
        }

    }

    /**
     * Node for PyDict_Values, built like PyDict_Keys: a cached list constructor and object factory
     * for a PDict receiver, and the fallback for anything else.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Values.class)
    static final class PyDict_ValuesNodeGen extends PythonCextDictBuiltins.PyDict_Values {

        /**
         * Bit 0 is PDict and bit 1 is fallback.
         */
        @CompilationFinal private int state_0_;
        @Child private ConstructListNode values_listNode_;
        @Child private PythonObjectFactory values_factory_;

        private PyDict_ValuesNodeGen() {
        }

        /**
         * False only for a PDict while bit 0 is clear, sending it to specialization.
         */
        private boolean fallbackGuard(int state, Object dict) {
            if (((state & 0b1)) == 0 /* is-not PDict */ && dict instanceof PDict) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object dict) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PDict */ && dict instanceof PDict) {
                    PDict dict_ = (PDict) dict;
                    ConstructListNode listNode__ = values_listNode_;
                    // Both children are checked in turn. A null in either means the PDict case is
                    // not ready for this thread yet.
                    if (listNode__ != null) {
                        PythonObjectFactory factory__ = values_factory_;
                        if (factory__ != null) {
                            return PythonCextDictBuiltins.PyDict_Values.values(dict_, listNode__, factory__);
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback */ && fallbackGuard(state, dict)) {
                    return fallback(dict);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict);
        }

        private Object executeAndSpecialize(Object dict) {
            int state = state_0_;
            if (dict instanceof PDict) {
                PDict dict_ = (PDict) dict;
                // The list constructor and the factory are each adopted, null-checked and fenced
                // before their fields are written.
                ConstructListNode listNode__ = super.insert(ConstructListNode.create());
                Objects.requireNonNull(listNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                values_listNode_ = listNode__;
                PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                values_factory_ = factory__;
                state = state | 0b1 /* add-active PDict */;
                state_0_ = state;
                return PythonCextDictBuiltins.PyDict_Values.values(dict_, listNode__, factory__);
            }
            state = state | 0b10 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Values create() {
            return new PyDict_ValuesNodeGen();
        }

    }

    /**
     * Node for PyDict_Merge, with three cases for a PDict target and an Integer override. merge0
     * takes a non-zero override, merge1 a zero override with a PDict source, and merge2 a zero
     * override with a source that isDict rejects. Everything else goes to the fallback. Each case
     * keeps its helpers in its own data node, and merge0 and merge2 share one CallNode.
     */
    @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
    static final class PyDict_MergeNodeGen extends PythonCextDictBuiltins.PyDict_Merge {

        /**
         * Four state words in three data nodes: one for merge0, two for merge1 and one for merge2.
         */
        private static final StateField MERGE0__PY_DICT__MERGE_MERGE0_STATE_0_UPDATER = StateField.create(Merge0Data.lookup(), "merge0_state_0_");
        private static final StateField MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER = StateField.create(Merge1Data.lookup(), "merge1_state_0_");
        private static final StateField MERGE1__PY_DICT__MERGE_MERGE1_STATE_1_UPDATER = StateField.create(Merge1Data.lookup(), "merge1_state_1_");
        private static final StateField MERGE2__PY_DICT__MERGE_MERGE2_STATE_0_UPDATER = StateField.create(Merge2Data.lookup(), "merge2_state_0_");
        /**
         * merge0's two attribute lookups use bits 0–4 and 5–9 of its word, each with eight child
         * fields.
         */
        private static final PyObjectLookupAttr INLINED_MERGE0_LOOKUP_KEYS_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, MERGE0__PY_DICT__MERGE_MERGE0_STATE_0_UPDATER.subUpdater(0, 5),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field1_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field2_", Node.class),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field3_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field4_", Node.class),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field5_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field6_", Node.class),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field7_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupKeys__field8_", Node.class)));
        private static final PyObjectLookupAttr INLINED_MERGE0_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, MERGE0__PY_DICT__MERGE_MERGE0_STATE_0_UPDATER.subUpdater(5, 5),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field1_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field2_", Node.class),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field3_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field4_", Node.class),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field5_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field6_", Node.class),
                        ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field7_", Node.class), ReferenceField.create(Merge0Data.lookup(), "merge0_lookupAttr__field8_", Node.class)));
        /**
         * merge0's lazy raise helper takes bit 10 and one child field.
         */
        private static final PRaiseNode.Lazy INLINED_MERGE0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen
                        .inline(InlineTarget.create(PRaiseNode.Lazy.class, MERGE0__PY_DICT__MERGE_MERGE0_STATE_0_UPDATER.subUpdater(10, 1), ReferenceField.create(Merge0Data.lookup(), "merge0_raiseNode__field1_", Node.class)));
        /**
         * merge1 iterates the source storage: the iterator getter uses bits 0–3, next bits 4–10,
         * key bits 11–14, value bits 15–18 and key hash bits 19–22 of its first word.
         */
        private static final HashingStorageGetIterator INLINED_MERGE1_GET_B_ITER_ = HashingStorageGetIteratorNodeGen
                        .inline(InlineTarget.create(HashingStorageGetIterator.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER.subUpdater(0, 4), ReferenceField.create(Merge1Data.lookup(), "merge1_getBIter__field1_", Node.class)));
        private static final HashingStorageIteratorNext INLINED_MERGE1_IT_B_NEXT_ = HashingStorageIteratorNextNodeGen
                        .inline(InlineTarget.create(HashingStorageIteratorNext.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER.subUpdater(4, 7)));
        private static final HashingStorageIteratorKey INLINED_MERGE1_IT_B_KEY_ = HashingStorageIteratorKeyNodeGen
                        .inline(InlineTarget.create(HashingStorageIteratorKey.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER.subUpdater(11, 4)));
        private static final HashingStorageIteratorValue INLINED_MERGE1_IT_B_VALUE_ = HashingStorageIteratorValueNodeGen
                        .inline(InlineTarget.create(HashingStorageIteratorValue.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER.subUpdater(15, 4)));
        private static final HashingStorageIteratorKeyHash INLINED_MERGE1_IT_B_KEY_HASH_ = HashingStorageIteratorKeyHashNodeGen
                        .inline(InlineTarget.create(HashingStorageIteratorKeyHash.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER.subUpdater(19, 4), ReferenceField.create(Merge1Data.lookup(), "merge1_itBKeyHash__field1_", Node.class)));
        /**
         * merge1's target lookup by hash takes bits 23–26 and three child fields.
         */
        private static final HashingStorageGetItemWithHash INLINED_MERGE1_GET_A_ITEM_ = HashingStorageGetItemWithHashNodeGen
                        .inline(InlineTarget.create(HashingStorageGetItemWithHash.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_0_UPDATER.subUpdater(23, 4), ReferenceField.create(Merge1Data.lookup(), "merge1_getAItem__field1_", Node.class),
                                        ReferenceField.create(Merge1Data.lookup(), "merge1_getAItem__field2_", Node.class), ReferenceField.create(Merge1Data.lookup(), "merge1_getAItem__field3_", Node.class)));
        /**
         * merge1's set-by-hash helper moves to the second word, bits 0–5, with five child fields.
         */
        private static final HashingStorageSetItemWithHash INLINED_MERGE1_SET_A_ITEM_ = HashingStorageSetItemWithHashNodeGen
                        .inline(InlineTarget.create(HashingStorageSetItemWithHash.class, MERGE1__PY_DICT__MERGE_MERGE1_STATE_1_UPDATER.subUpdater(0, 6), ReferenceField.create(Merge1Data.lookup(), "merge1_setAItem__field1_", Node.class),
                                        ReferenceField.create(Merge1Data.lookup(), "merge1_setAItem__field2_", Node.class), ReferenceField.create(Merge1Data.lookup(), "merge1_setAItem__field3_", Node.class),
                                        ReferenceField.create(Merge1Data.lookup(), "merge1_setAItem__field4_", Node.class), ReferenceField.create(Merge1Data.lookup(), "merge1_setAItem__field5_", Node.class)));
        /**
         * merge1's loop profile uses a long and an int field of the data node instead of state
         * bits.
         */
        private static final InlinedLoopConditionProfile INLINED_MERGE1_LOOP_PROFILE_ = InlinedLoopConditionProfile
                        .inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(Merge1Data.lookup(), "merge1_loopProfile__field0_"), IntField.create(Merge1Data.lookup(), "merge1_loopProfile__field1_")));
        /**
         * merge2's helpers share one word: attribute get bits 0–1, item get bits 2–5, target
         * get-item bits 6–8, target set-item bits 9–14.
         */
        private static final PyObjectGetAttr INLINED_MERGE2_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen
                        .inline(InlineTarget.create(PyObjectGetAttr.class, MERGE2__PY_DICT__MERGE_MERGE2_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(Merge2Data.lookup(), "merge2_getAttrNode__field1_", Node.class),
                                        ReferenceField.create(Merge2Data.lookup(), "merge2_getAttrNode__field2_", Node.class)));
        private static final PyObjectGetItem INLINED_MERGE2_GET_VALUE_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, MERGE2__PY_DICT__MERGE_MERGE2_STATE_0_UPDATER.subUpdater(2, 4),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_getValueNode__field1_", Node.class), ReferenceField.create(Merge2Data.lookup(), "merge2_getValueNode__field2_", Node.class),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_getValueNode__field3_", Node.class), ReferenceField.create(Merge2Data.lookup(), "merge2_getValueNode__field4_", Node.class)));
        private static final HashingStorageGetItem INLINED_MERGE2_GET_ITEM_A_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, MERGE2__PY_DICT__MERGE_MERGE2_STATE_0_UPDATER.subUpdater(6, 3),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_getItemA__field1_", Node.class), ReferenceField.create(Merge2Data.lookup(), "merge2_getItemA__field2_", Node.class),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_getItemA__field3_", Node.class)));
        private static final HashingStorageSetItem INLINED_MERGE2_SET_ITEM_A_ = HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageSetItem.class, MERGE2__PY_DICT__MERGE_MERGE2_STATE_0_UPDATER.subUpdater(9, 6),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_setItemA__field1_", Node.class), ReferenceField.create(Merge2Data.lookup(), "merge2_setItemA__field2_", Node.class),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_setItemA__field3_", Node.class), ReferenceField.create(Merge2Data.lookup(), "merge2_setItemA__field4_", Node.class),
                        ReferenceField.create(Merge2Data.lookup(), "merge2_setItemA__field5_", Node.class)));
        /**
         * merge2's loop profile has its own long and int fields, and its no-key branch profile
         * takes bit 15.
         */
        private static final InlinedLoopConditionProfile INLINED_MERGE2_LOOP_PROFILE_ = InlinedLoopConditionProfile
                        .inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(Merge2Data.lookup(), "merge2_loopProfile__field0_"), IntField.create(Merge2Data.lookup(), "merge2_loopProfile__field1_")));
        private static final InlinedBranchProfile INLINED_MERGE2_NO_KEY_PROFILE_ = InlinedBranchProfile
                        .inline(InlineTarget.create(InlinedBranchProfile.class, MERGE2__PY_DICT__MERGE_MERGE2_STATE_0_UPDATER.subUpdater(15, 1)));

        /**
         * Bit 0 is merge0, bit 1 is merge1, bit 2 is merge2 and bit 3 is fallback. No inlined
         * helper writes here.
         */
        @CompilationFinal private int state_0_;
        /**
         * Shared by merge0 and merge2. Whichever of them specializes first creates it, and the
         * other reuses it.
         */
        @Child private CallNode callNode;
        @Child private Merge0Data merge0_cache;
        @Child private Merge1Data merge1_cache;
        @Child private Merge2Data merge2_cache;

        private PyDict_MergeNodeGen() {
        }

        /**
         * Unlike the other nodes, this guard does not depend on the state. It rejects any PDict
         * target with an Integer override that one of the three cases would take, whether or not
         * that case is active yet.
         */
        private boolean fallbackGuard(Object dict, Object other, Object override) {
            // The override has to be a boxed Integer to match a specialized case. For example, a
            // Long 1 skips this block and goes to the fallback even though it is non-zero.
            if (dict instanceof PDict && ((override) instanceof Integer)) {
                int override_ = (int) ((Integer) (override));
                if (override_ != 0) {
                    return false;
                }
                if (other instanceof PDict) {
                    return false;
                }
                // With a zero override, a source that isDict accepts but that is not a PDict
                // matches no case. That combination returns true and is handled by the fallback.
                if (!PGuards.isDict(other)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object dict, Object other, Object override) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                // 0b111 tests whether any of the three merge cases is active before unboxing the
                // override.
                if ((state & 0b111) != 0 /* is-active */ && dict instanceof PDict && ((override) instanceof Integer)) {
                    PDict dict_ = (PDict) dict;
                    int override_ = (int) ((Integer) (override));
                    if ((state & 0b1) != 0 /* is-active merge0 */) {
                        Merge0Data s0_ = merge0_cache;
                        CallNode callNode__ = this.callNode;
                        // merge0 needs its data node and the shared call node to be visible. The
                        // non-zero override check separates it from the other two cases.
                        if (s0_ != null && callNode__ != null && (override_ != 0)) {
                            return PythonCextDictBuiltins.PyDict_Merge.merge(dict_, other, override_, s0_, INLINED_MERGE0_LOOKUP_KEYS_, INLINED_MERGE0_LOOKUP_ATTR_, callNode__, INLINED_MERGE0_RAISE_NODE_);
                        }
                    }
                    // merge1 needs a zero override and a PDict source. Its data node holds all of
                    // its state, so only that node is null-checked.
                    if ((state & 0b10) != 0 /* is-active merge1 */ && (override_ == 0) && other instanceof PDict) {
                        PDict other_ = (PDict) other;
                        Merge1Data s1_ = merge1_cache;
                        if (s1_ != null) {
                            return PythonCextDictBuiltins.PyDict_Merge.merge(dict_, other_, override_, s1_, INLINED_MERGE1_GET_B_ITER_, INLINED_MERGE1_IT_B_NEXT_, INLINED_MERGE1_IT_B_KEY_, INLINED_MERGE1_IT_B_VALUE_, INLINED_MERGE1_IT_B_KEY_HASH_,
                                            INLINED_MERGE1_GET_A_ITEM_, INLINED_MERGE1_SET_A_ITEM_, INLINED_MERGE1_LOOP_PROFILE_);
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active merge2 */) {
                        Merge2Data s0_ = merge2_cache;
                        CallNode callNode__ = this.callNode;
                        // merge2 re-checks that isDict rejects the source on every call, and uses
                        // the shared call node plus the two regular children stored in its data
                        // node.
                        if (s0_ != null && callNode__ != null && override_ == 0 && !PGuards.isDict(other)) {
                            return PythonCextDictBuiltins.PyDict_Merge.merge(dict_, other, override_, s0_, INLINED_MERGE2_GET_ATTR_NODE_, callNode__, s0_.listNode_, s0_.getKeyNode_, INLINED_MERGE2_GET_VALUE_NODE_, INLINED_MERGE2_GET_ITEM_A_,
                                            INLINED_MERGE2_SET_ITEM_A_, INLINED_MERGE2_LOOP_PROFILE_, INLINED_MERGE2_NO_KEY_PROFILE_);
                        }
                    }
                }
                // Runs the fallback for anything the guard lets through, such as a non-Integer
                // override or a non-PDict target.
                if ((state & 0b1000) != 0 /* is-active fallback */ && fallbackGuard(dict, other, override)) {
                    return fallback(dict, other, override);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(dict, other, override);
        }

        /**
         * Tries the three merge cases in order and adds the fallback bit when none fits. The
         * result type is int.
         */
        private int executeAndSpecialize(Object dict, Object other, Object override) {
            int state = state_0_;
            if (dict instanceof PDict && ((override) instanceof Integer)) {
                PDict dict_ = (PDict) dict;
                int override_ = (int) ((Integer) (override));
                // Any non-zero override selects merge0, whatever kind of object the source is.
                if ((override_ != 0)) {
                    // merge0's data node is adopted now but published only after the call node is
                    // settled.
                    Merge0Data s0_ = super.insert(new Merge0Data());
                    // the call node is shared between merge0 and merge2
                    CallNode callNodeShared = this.callNode;
                    CallNode callNode__;
                    if (callNodeShared != null) {
                        callNode__ = callNodeShared;
                    } else {
                        // When merge2 has not created the call node yet, it is adopted by merge0's
                        // data node and then also stored in the shared field.
                        callNode__ = s0_.insert((CallNode.create()));
                        if (callNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Keeps a call node already stored by merge2 rather than replacing it, so both
                    // cases go on using one node.
                    if (this.callNode == null) {
                        this.callNode = (callNode__);
                    }
                    // The fence comes after the data node and the call node are in place, so
                    // merge0_cache is published complete.
                    VarHandle.storeStoreFence();
                    merge0_cache = s0_;
                    state = state | 0b1 /* add-active merge0 */;
                    state_0_ = state;
                    return PythonCextDictBuiltins.PyDict_Merge.merge(dict_, other, override_, s0_, INLINED_MERGE0_LOOKUP_KEYS_, INLINED_MERGE0_LOOKUP_ATTR_, callNode__, INLINED_MERGE0_RAISE_NODE_);
                }
                // A zero override with a PDict source selects merge1. It needs only its data node,
                // since all of its helpers are inlined.
                if ((override_ == 0) && other instanceof PDict) {
                    PDict other_ = (PDict) other;
                    Merge1Data s1_ = super.insert(new Merge1Data());
                    VarHandle.storeStoreFence();
                    merge1_cache = s1_;
                    state = state | 0b10 /* add-active merge1 */;
                    state_0_ = state;
                    return PythonCextDictBuiltins.PyDict_Merge.merge(dict_, other_, override_, s1_, INLINED_MERGE1_GET_B_ITER_, INLINED_MERGE1_IT_B_NEXT_, INLINED_MERGE1_IT_B_KEY_, INLINED_MERGE1_IT_B_VALUE_, INLINED_MERGE1_IT_B_KEY_HASH_,
                                    INLINED_MERGE1_GET_A_ITEM_, INLINED_MERGE1_SET_A_ITEM_, INLINED_MERGE1_LOOP_PROFILE_);
                }
                // A zero override with a source that isDict rejects selects merge2, which needs
                // the shared call node and two regular children.
                if ((override_ == 0) && !(PGuards.isDict(other))) {
                    Merge2Data s0_ = super.insert(new Merge2Data());
                    // Same sharing rule as in merge0: reuse the call node if present, otherwise
                    // create it under merge2's data node and store it in the shared field.
                    CallNode callNodeShared = this.callNode;
                    CallNode callNode__;
                    if (callNodeShared != null) {
                        callNode__ = callNodeShared;
                    } else {
                        callNode__ = s0_.insert((CallNode.create()));
                        if (callNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callNode == null) {
                        this.callNode = (callNode__);
                    }
                    // The list constructor and the sequence item getter are regular children of
                    // merge2's data node. Both are stored before the data node is published.
                    ConstructListNode listNode__ = s0_.insert((ConstructListNode.create()));
                    Objects.requireNonNull(listNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.listNode_ = listNode__;
                    SequenceStorageNodes.GetItemNode getKeyNode__ = s0_.insert((SequenceStorageNodes.GetItemNode.create()));
                    Objects.requireNonNull(getKeyNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.getKeyNode_ = getKeyNode__;
                    VarHandle.storeStoreFence();
                    merge2_cache = s0_;
                    state = state | 0b100 /* add-active merge2 */;
                    state_0_ = state;
                    return PythonCextDictBuiltins.PyDict_Merge.merge(dict_, other, override_, s0_, INLINED_MERGE2_GET_ATTR_NODE_, callNode__, listNode__, getKeyNode__, INLINED_MERGE2_GET_VALUE_NODE_, INLINED_MERGE2_GET_ITEM_A_, INLINED_MERGE2_SET_ITEM_A_,
                                    INLINED_MERGE2_LOOP_PROFILE_, INLINED_MERGE2_NO_KEY_PROFILE_);
                }
            }
            // Reached for a non-PDict target, a non-Integer override, or a zero override with a
            // source that isDict accepts but that is not a PDict.
            state = state | 0b1000 /* add-active fallback */;
            state_0_ = state;
            return fallback(dict, other, override);
        }

        @NeverDefault
        public static PythonCextDictBuiltins.PyDict_Merge create() {
            return new PyDict_MergeNodeGen();
        }

        /**
         * Data node for merge0: one state word and the child slots of its two attribute lookups
         * and raise helper. DenyReplace keeps it in place for the field handles.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
        @DenyReplace
        private static final class Merge0Data extends Node implements SpecializationDataNode {

            /**
             * merge0's helper state: lookups in bits 0–9 and the raise helper in bit 10.
             */
            @CompilationFinal @UnsafeAccessedField private int merge0_state_0_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field1_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field2_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field3_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field4_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field5_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field6_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field7_;
            @Child @UnsafeAccessedField private Node merge0_lookupKeys__field8_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node merge0_lookupAttr__field8_;
            @Child @UnsafeAccessedField private Node merge0_raiseNode__field1_;

            Merge0Data() {
            }

            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node for merge1, holding two state words, the child slots of its iterator and
         * storage helpers, and the loop profile's fields.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
        @DenyReplace
        private static final class Merge1Data extends Node implements SpecializationDataNode {

            /**
             * First word: iterator helpers and target lookup in bits 0–26. Second word: the
             * set-by-hash helper in bits 0–5.
             */
            @CompilationFinal @UnsafeAccessedField private int merge1_state_0_;
            @CompilationFinal @UnsafeAccessedField private int merge1_state_1_;
            @Child @UnsafeAccessedField private Node merge1_getBIter__field1_;
            @Child @UnsafeAccessedField private Node merge1_itBKeyHash__field1_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field1_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field2_;
            @Child @UnsafeAccessedField private Node merge1_getAItem__field3_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field1_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field2_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field3_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field4_;
            @Child @UnsafeAccessedField private Node merge1_setAItem__field5_;
            /**
             * Backing fields of merge1's inlined loop profile, kept as plain fields instead of
             * state bits.
             */
            @CompilationFinal @UnsafeAccessedField private long merge1_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int merge1_loopProfile__field1_;

            Merge1Data() {
            }

            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data node for merge2, holding the inlined helpers' state and child slots plus the two
         * regular children that execute reads directly.
         */
        @GeneratedBy(PythonCextDictBuiltins.PyDict_Merge.class)
        @DenyReplace
        private static final class Merge2Data extends Node implements SpecializationDataNode {

            /**
             * merge2's helper state: attribute get, item get, target get and set, and the no-key
             * profile in bits 0–15.
             */
            @CompilationFinal @UnsafeAccessedField private int merge2_state_0_;
            @Child @UnsafeAccessedField private Node merge2_getAttrNode__field1_;
            @Child @UnsafeAccessedField private Node merge2_getAttrNode__field2_;
            /**
             * Regular children, set once in executeAndSpecialize and passed to merge by execute
             * without separate null checks, since the data node is published only after both are
             * stored.
             */
            @Child ConstructListNode listNode_;
            @Child SequenceStorageNodes.GetItemNode getKeyNode_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field1_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field2_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field3_;
            @Child @UnsafeAccessedField private Node merge2_getValueNode__field4_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field1_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field2_;
            @Child @UnsafeAccessedField private Node merge2_getItemA__field3_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field1_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field2_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field3_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field4_;
            @Child @UnsafeAccessedField private Node merge2_setItemA__field5_;
            /**
             * Backing fields of merge2's inlined loop profile.
             */
            @CompilationFinal @UnsafeAccessedField private long merge2_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int merge2_loopProfile__field1_;

            Merge2Data() {
            }

            private static Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

    }

}
