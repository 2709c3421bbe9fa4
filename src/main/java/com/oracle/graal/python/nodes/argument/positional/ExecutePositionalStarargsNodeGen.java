/*
 * Converts a Python star-args value into a flat Object[] of positional arguments, choosing a path
 * by the runtime type of the value. executeWith checks the activation bits in state_0_ that
 * earlier calls set and calls the matching static method of ExecutePositionalStarargsNode. On a
 * miss, executeAndSpecialize picks the first matching type, sets its bit and lazily creates the
 * shared child nodes. Tuples and lists share one inlined array helper and dicts and sets share one
 * inlined hashing-storage helper; every other object takes an iteration path whose helpers live in
 * a separately inserted StarargsData child. The Uncached variant does the same type dispatch with
 * no state, passing uncached helpers on each call.
 */
package com.oracle.graal.python.nodes.argument.positional;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Self-specializing node whose int state words record which input types have been seen, so that
 * bits are only added and the fast path grows with the types actually met; cached fields are
 * written only inside executeAndSpecialize.
 */
@GeneratedBy(ExecutePositionalStarargsNode.class)
public final class ExecutePositionalStarargsNodeGen extends ExecutePositionalStarargsNode {

    /**
     * Helper nodes for the generic iteration path; null until that path is first taken, and
     * published only after its nextNode has been set.
     */
    @Node.Child private StarargsData starargs_cache;

    /**
     * Separate child holding the state and reference fields used by the inlined PyObjectGetIter
     * and IsBuiltinObjectProfile, plus a GetNextNode; starargs receives it as its node argument so
     * those inlined helpers resolve their fields against it rather than against the outer node.
     */
    @GeneratedBy(ExecutePositionalStarargsNode.class)
    @DenyReplace
    private static final class StarargsData extends Node implements DSLSupport.SpecializationDataNode {

        @Child GetNextNode nextNode;
        /**
         * One int divided between the two inlined helpers: bits 0 to 1 go to the iterator lookup
         * and bits 2 to 23 to the error profile, per the subUpdater calls that build
         * INLINED_STARARGS_GET_ITER_ and INLINED_STARARGS_ERROR_PROFILE_.
         */
        @SuppressWarnings("unused") private static final InlineSupport.StateField STARARGS_STATE_UPDATER = InlineSupport.StateField.create(StarargsData.lookup(), "starargs_state_0_");
        @CompilerDirectives.CompilationFinal @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private int starargs_state_0_;
        /**
         * These four reference slots are read and written only through the inlined helpers' field
         * handles, never directly by name.
         */
        @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node starargs_getIter__field1_;
        @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node starargs_getIter__field2_;
        @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node starargs_errorProfile__field1_;
        @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node starargs_errorProfile__field2_;

        /**
         * Exposes this class's private lookup so static fields of the outer class can build
         * handles to StarargsData's private fields.
         */
        @SuppressWarnings("static-method")
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }
    /**
     * One raise node shared by the doNone and starargs paths; whichever path runs first creates it
     * and the other reuses it.
     */
    @Node.Child private PRaiseNode raise;
    @SuppressWarnings("unused") private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Holds only the state of the inlined array helper, which claims bits 0 to 27.
     */
    @CompilerDirectives.CompilationFinal @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private int state_1_;

    @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node toArray_field1_;
    @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node toArray_field2_;
    @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node toArray_field3_;

    /**
     * Shared by doTuple and doList: both pass the same static helper bound to the same state bits
     * and three reference fields, so one set of profiling data serves both sequence kinds.
     */
    private static final SequenceStorageNodes.ToArrayNode INLINED_TO_ARRAY = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, STATE_1_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArray_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArray_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArray_field3_", Node.class)));

    /**
     * Bits 0 to 6 mark active cases in the order doObjectArray, doTuple, doList, doDict, doSet,
     * doNone, starargs; bits 7 to 25 belong to the inlined dict-storage helper.
     */
    @CompilerDirectives.CompilationFinal @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private int state_0_;
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field1_;
    @Child @SuppressWarnings("unused") @InlineSupport.UnsafeAccessedField private Node doHashingStorage_field2_;

    /**
     * subUpdater(7, 19) places the helper's 19 bits directly above the seven activation bits, so
     * the two never overlap; doDict and doSet both use this instance.
     */
    private static final ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode INLINED_DO_HASHING_STORAGE = ExecutePositionalStarargsDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class, STATE_0_UPDATER.subUpdater(7, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "doHashingStorage_field2_", Node.class)));

    /**
     * Bound to StarargsData's fields, so it can only be used with a StarargsData instance as the
     * node argument.
     */
    private static final PyObjectGetIter INLINED_STARARGS_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, StarargsData.STARARGS_STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(StarargsData.lookup(), "starargs_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup(), "starargs_getIter__field2_", Node.class)));

    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STARARGS_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, StarargsData.STARARGS_STATE_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(StarargsData.lookup(), "starargs_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(StarargsData.lookup(), "starargs_errorProfile__field2_", Node.class)));

    private ExecutePositionalStarargsNodeGen() {
    }

    @Override
    public Object[] executeWith(Frame frameValue, Object starargsValue) {
        int state_0 = state_0_;
        // The mask 0b1111111 covers the seven activation bits; if none are set, no case has been
        // seen yet and the method goes straight to specialization.
        if ((state_0 & 0b1111111) != 0 /* is-active */) {
            // Each case needs both its bit and a matching type. For example, if only the list bit
            // 0b100 is set and a PTuple arrives, every test fails, control reaches the
            // invalidation below, and executeAndSpecialize adds 0b10.
            if ((state_0 & 0b1) != 0 /* is-active doObjectArray(Object[]) */ && starargsValue instanceof Object[]) {
                Object[] starargsValue_ = (Object[]) starargsValue;
                return ExecutePositionalStarargsNode.doObjectArray(starargsValue_);
            }
            if ((state_0 & 0b10) != 0 /* is-active doTuple(PTuple) */ && starargsValue instanceof PTuple) {
                PTuple starargsValue_ = (PTuple) starargsValue;
                return ExecutePositionalStarargsNode.doTuple(starargsValue_, this, INLINED_TO_ARRAY);
            }
            if ((state_0 & 0b100) != 0 /* is-active doList(PList) */ && starargsValue instanceof PList) {
                PList starargsValue_ = (PList) starargsValue;
                return ExecutePositionalStarargsNode.doList(starargsValue_, this, INLINED_TO_ARRAY);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doDict(PDict, $node, ExecutePositionalStarargsDictStorageNode) */ && starargsValue instanceof PDict) {
                PDict starargsValue_ = (PDict) starargsValue;
                return ExecutePositionalStarargsNode.doDict(starargsValue_, this, INLINED_DO_HASHING_STORAGE);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doSet(PSet, $node, ExecutePositionalStarargsDictStorageNode) */ && starargsValue instanceof PSet) {
                PSet starargsValue_ = (PSet) starargsValue;
                return ExecutePositionalStarargsNode.doSet(starargsValue_, this, INLINED_DO_HASHING_STORAGE);
            }
            if ((state_0 & 0b100000) != 0 /* is-active doNone(PNone, PRaiseNode) */ && starargsValue instanceof PNone) {
                PNone starargsValue_ = (PNone) starargsValue;
                PRaiseNode raiseNode__ = this.raise;
                // If the shared raise node is not yet visible, this case is skipped rather than
                // called with null, and the call ends up respecializing.
                if (raiseNode__ != null) {
                    return ExecutePositionalStarargsNode.doNone(starargsValue_, raiseNode__);
                }
            }
            // This case has no type test, so once its bit is set it takes any value that failed
            // the earlier checks. With only 0b1000000 set, even an Object[] is handled by the
            // generic iteration path.
            if ((state_0 & 0b1000000) != 0 /* is-active starargs(VirtualFrame, Object, $node, PRaiseNode, PyObjectGetIter, GetNextNode, BuiltinClassProfiles.IsBuiltinObjectProfile) */) {
                StarargsData s = this.starargs_cache;
                if (s != null) {
                    PRaiseNode raiseNode__ = this.raise;
                    if (raiseNode__ != null) {
                        return ExecutePositionalStarargsNode.starargs((VirtualFrame) frameValue, starargsValue, s, raiseNode__, INLINED_STARARGS_GET_ITER_, s.nextNode, INLINED_STARARGS_ERROR_PROFILE_);
                    }
                }
            }
        }
        // The state is about to change, so any compiled code that assumed the old state is
        // discarded before specializing in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, starargsValue);
    }

    /**
     * Tests the types in the fixed order Object[], PTuple, PList, PDict, PSet, PNone, then
     * anything else. It ORs in the bit of the first match and calls that case, so the next call
     * with the same type takes the fast path.
     */
    private Object[] executeAndSpecialize(Frame frameValue, Object starargsValue) {
        int state_0 = state_0_;
        if (starargsValue instanceof Object[]) {
            Object[] starargsValue_ = (Object[]) starargsValue;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doObjectArray(Object[]) */;
            return ExecutePositionalStarargsNode.doObjectArray(starargsValue_);
        }
        if (starargsValue instanceof PTuple) {
            PTuple starargsValue_ = (PTuple) starargsValue;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doTuple(PTuple) */;
            return ExecutePositionalStarargsNode.doTuple(starargsValue_, this, INLINED_TO_ARRAY);
        }
        if (starargsValue instanceof PList) {
            PList starargsValue_ = (PList) starargsValue;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doList(PList) */;
            return ExecutePositionalStarargsNode.doList(starargsValue_, this, INLINED_TO_ARRAY);
        }
        if (starargsValue instanceof PDict) {
            PDict starargsValue_ = (PDict) starargsValue;
            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doDict(PDict, $node, ExecutePositionalStarargsDictStorageNode) */;
            return ExecutePositionalStarargsNode.doDict(starargsValue_, this, INLINED_DO_HASHING_STORAGE);
        }
        if (starargsValue instanceof PSet) {
            PSet starargsValue_ = (PSet) starargsValue;
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doSet(PSet, $node, ExecutePositionalStarargsDictStorageNode) */;
            return ExecutePositionalStarargsNode.doSet(starargsValue_, this, INLINED_DO_HASHING_STORAGE);
        }
        if (starargsValue instanceof PNone) {
            PNone starargsValue_ = (PNone) starargsValue;
            // Reuses an existing raise node so doNone and starargs never hold two copies; a new
            // one is adopted into the tree through insert.
            PRaiseNode raiseNode__shared = this.raise;
            PRaiseNode raiseNode__;
            if (raiseNode__shared != null) {
                raiseNode__ = raiseNode__shared;
            } else {
                raiseNode__ = this.insert((PRaiseNode.create()));
                if (raiseNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The store fence orders the raise node's initialization before its publication, so a
            // reader that sees the field sees a fully built node.
            if (this.raise == null) {
                VarHandle.storeStoreFence();
                this.raise = raiseNode__;
            }
            // The bit is set only after raise is stored, because the fast path reads raise as soon
            // as it sees this bit.
            this.state_0_ = state_0 = state_0 | 0b100000 /* add-active doNone(PNone, PRaiseNode) */;
            return ExecutePositionalStarargsNode.doNone(starargsValue_, raiseNode__);
        }
        // Reached for every value that is none of the six recognised types; a fresh StarargsData
        // is adopted to hold the iteration helpers.
        StarargsData s = this.insert(new StarargsData());
        PRaiseNode raiseNode__shared = this.raise;
        PRaiseNode raiseNode__;
        if (raiseNode__shared != null) {
            raiseNode__ = raiseNode__shared;
        } else {
            // When missing, the raise node is adopted under s but is also recorded in the outer
            // shared field below, so a later doNone specialization reuses it.
            raiseNode__ = s.insert((PRaiseNode.create()));
            if (raiseNode__ == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        if (this.raise == null) {
            this.raise = raiseNode__;
        }
        GetNextNode nextNode__ = s.insert((GetNextNode.create()));
        // A null GetNextNode is rejected, because a null field is how the fast path recognises an
        // uninitialized cache.
        Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s.nextNode = nextNode__;
        // Ensures nextNode is written before starargs_cache becomes visible; the fast path reads
        // s.nextNode right after loading the cache.
        VarHandle.storeStoreFence();
        this.starargs_cache = s;
        // The starargs bit is set last, after both raise and starargs_cache are in place, so the
        // fast-path null checks normally succeed.
        this.state_0_ = state_0 = state_0 | 0b1000000 /* add-active starargs(VirtualFrame, Object, $node, PRaiseNode, PyObjectGetIter, GetNextNode, BuiltinClassProfiles.IsBuiltinObjectProfile) */;
        return ExecutePositionalStarargsNode.starargs((VirtualFrame) frameValue, starargsValue, s, raiseNode__, INLINED_STARARGS_GET_ITER_, nextNode__, INLINED_STARARGS_ERROR_PROFILE_);
    }

    @NeverDefault
    public static ExecutePositionalStarargsNode create() {
        return new ExecutePositionalStarargsNodeGen();
    }

    @NeverDefault
    public static ExecutePositionalStarargsNode getUncached() {
        return UNCACHED;
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(ExecutePositionalStarargsNode.class)
    @DenyReplace
    private static final class Uncached extends ExecutePositionalStarargsNode implements UnadoptableNode {

        @Override
        public Object[] executeWith(Frame frameValue, Object starargsValue) {
            // Invalidates on each call, so this variant only ever runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (starargsValue instanceof Object[]) {
                Object[] starargsValue_ = (Object[]) starargsValue;
                return ExecutePositionalStarargsNode.doObjectArray(starargsValue_);
            }
            if (starargsValue instanceof PTuple) {
                PTuple starargsValue_ = (PTuple) starargsValue;
                return ExecutePositionalStarargsNode.doTuple(starargsValue_, this, SequenceStorageNodesFactory.ToArrayNodeGen.getUncached());
            }
            if (starargsValue instanceof PList) {
                PList starargsValue_ = (PList) starargsValue;
                return ExecutePositionalStarargsNode.doList(starargsValue_, this, SequenceStorageNodesFactory.ToArrayNodeGen.getUncached());
            }
            if (starargsValue instanceof PDict) {
                PDict starargsValue_ = (PDict) starargsValue;
                return ExecutePositionalStarargsNode.doDict(starargsValue_, this, ExecutePositionalStarargsDictStorageNodeGen.getUncached());
            }
            if (starargsValue instanceof PSet) {
                PSet starargsValue_ = (PSet) starargsValue;
                return ExecutePositionalStarargsNode.doSet(starargsValue_, this, ExecutePositionalStarargsDictStorageNodeGen.getUncached());
            }
            if (starargsValue instanceof PNone) {
                PNone starargsValue_ = (PNone) starargsValue;
                return ExecutePositionalStarargsNode.doNone(starargsValue_, PRaiseNode.getUncached());
            }
            // Passes itself as the node argument where the cached path passes a StarargsData,
            // since there are no inlined fields to resolve.
            return ExecutePositionalStarargsNode.starargs((VirtualFrame) frameValue, starargsValue, this, PRaiseNode.getUncached(), PyObjectGetIter.getUncached(), GetNextNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
        }

    }
    @GeneratedBy(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class)
    static final class ExecutePositionalStarargsDictStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode implements UnadoptableNode {

            @SuppressWarnings("unused") private final InlineSupport.StateField state;
            @SuppressWarnings("unused") private final InlineSupport.ReferenceField<Node> lenNodeField1;
            @SuppressWarnings("unused") private final InlineSupport.ReferenceField<Node> getIterField1;
            @SuppressWarnings("unused") private final HashingStorageNodes.HashingStorageLen lenNode;
            @SuppressWarnings("unused") private final HashingStorageNodes.HashingStorageGetIterator getIter;
            @SuppressWarnings("unused") private final HashingStorageNodes.HashingStorageIteratorNext iterNext;
            @SuppressWarnings("unused") private final HashingStorageNodes.HashingStorageIteratorKey iteratorKey;

            /**
             * Divides the 19 bits among four inlined storage helpers: length gets bits 0 to 3,
             * iterator creation 4 to 7, iterator advance 8 to 14 and key access 15 to 18, which
             * adds up to 4+4+7+4 = 19. Only the first two get reference fields.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class);
                this.state = inlineTarget.getState(0, 19);
                this.lenNodeField1 = inlineTarget.getReference(1, Node.class);
                this.getIterField1 = inlineTarget.getReference(2, Node.class);
                this.lenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, this.state.subUpdater(0, 4), lenNodeField1));
                this.getIter = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, this.state.subUpdater(4, 4), getIterField1));
                this.iterNext = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, this.state.subUpdater(8, 7)));
                this.iteratorKey = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, this.state.subUpdater(15, 4)));
            }

            @Override
            Object[] execute(Node raiseNode, HashingStorage starred) {
                // Assertion-only check that the passed node is the one owning these state and
                // reference fields, since inlined helpers read their data through it.
                assert InlineSupport.validate(raiseNode, this.state, lenNodeField1, this.state, getIterField1, this.state, this.state);
                // Delegates to doIt with the four inlined helpers, using raiseNode both as the
                // field owner and for raising errors.
                return ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.doIt(raiseNode, starred, lenNode, getIter, iterNext, iteratorKey);
            }

        }

        @GeneratedBy(ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.class)
        @DenyReplace
        private static final class Uncached extends ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object[] execute(Node raiseNode, HashingStorage starred) {
                return ExecutePositionalStarargsNode.ExecutePositionalStarargsDictStorageNode.doIt(raiseNode, starred, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached());
            }

        }
    }
}
