/*
 * Unpacks a Python value into a fixed count of items for the bytecode interpreter, using one of
 * two strategies from UnpackSequenceNode: direct indexed reads from a builtin sequence's storage,
 * or iteration for any other object. execute dispatches on the specialization bits in state_0_.
 * When no active path accepts the value, it drops to the interpreter and calls
 * executeAndSpecialize, which turns on the matching path, creates its cached nodes and runs it.
 * Both paths share one PRaiseNode held in raise, while the iteration path keeps its helper nodes
 * and profile state in a separate FallbackData child. Uncached makes the same choice on every call
 * with no stored state, and getUncached hands out one shared instance of it.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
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

@GeneratedBy(UnpackSequenceNode.class)
public final class UnpackSequenceNodeGen extends UnpackSequenceNode {

    /**
     * state_0_ packs everything for this node: bit 0 turns on doUnpackSequence, bit 1 turns on
     * doUnpackIterable, and the inlined sequence helpers below each take a slice of the higher
     * bits.
     */
    private static final InlineSupport.StateField STATE_0_UnpackSequenceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The three FallbackData state ints are reached through FallbackData's own lookup_, because
     * those fields are private to that nested class.
     */
    private static final InlineSupport.StateField FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * The storage getter is inlined into bits 2 to 4 of state_0_ (offset 2, width 3) plus one
     * reference field. Being a static singleton, it acts on whichever node is passed as inlining
     * target, which for this path is this node.
     */
    private static final SequenceNodes.GetSequenceStorageNode INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_0_UnpackSequenceNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getSequenceStorageNode__field1_", Object.class)));
    /**
     * The scalar item getter takes the next nine bits, 5 through 13, so it overlaps neither the
     * storage getter nor the two flag bits.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_UnpackSequenceNode_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getItemNode__field1_", Node.class)));
    /**
     * The iteration helpers live inside FallbackData rather than this node, so doUnpackIterable
     * must be given the FallbackData instance as its inlining target. getIter uses bits 0 and 1 of
     * fallback_state_0_.
     */
    private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field2_", Node.class)));
    /**
     * The not-iterable profile takes 22 bits from offset 2 of fallback_state_0_, that is bits 2
     * through 23. That leaves too little room, so each stop-iteration profile below gets a state
     * int of its own.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_NOT_ITERABLE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE1_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile1__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile1__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE2_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__UNPACK_SEQUENCE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile2__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile2__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * A single PRaiseNode serves both specializations; whichever path activates first creates it,
     * and it is reused after that.
     */
    @Node.Child private PRaiseNode raise;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object unpackSequence_getSequenceStorageNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node unpackSequence_getItemNode__field1_;
    /**
     * Stays null until doUnpackIterable is first activated; execute checks it before touching the
     * iteration helpers.
     */
    @Node.Child private FallbackData fallback_cache;

    private UnpackSequenceNodeGen() {
    }

    @Override
    public int execute(Frame frame, int index, Object value, int count) {
        int state_0 = state_0_;
        // With neither flag bit set the node is still uninitialized and goes straight to
        // specialization.
        if ((state_0 & 0b11) != 0 /* is-active doUnpackSequence(VirtualFrame, int, PSequence, int, Node, SequenceNodes.GetSequenceStorageNode, SequenceStorageNodes.GetItemScalarNode, PRaiseNode) || doUnpackIterable(Frame, int, Object, int, Node, PyObjectGetIter, GetNextNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PRaiseNode) */) {
            // The sequence path also needs raise to be set and the sequence to be builtin. A
            // sequence that is not builtin fails this guard and is handled by the iteration path
            // instead.
            if ((state_0 & 0b1) != 0 /* is-active doUnpackSequence(VirtualFrame, int, PSequence, int, Node, SequenceNodes.GetSequenceStorageNode, SequenceStorageNodes.GetItemScalarNode, PRaiseNode) */ && value instanceof PSequence) {
                PSequence sequence = (PSequence) value;
                PRaiseNode raise_ = this.raise;
                if (raise_ != null) {
                    if (PGuards.isBuiltinSequence(sequence)) {
                        Node inliningTarget__ = this;
                        return UnpackSequenceNode.doUnpackSequence((VirtualFrame) frame, index, sequence, count, inliningTarget__, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, raise_);
                    }
                }
            }
            // If only bit 1 is set, a builtin sequence fails fallbackGuard_ and falls through to
            // specialization, which then also sets bit 0.
            if ((state_0 & 0b10) != 0 /* is-active doUnpackIterable(Frame, int, Object, int, Node, PyObjectGetIter, GetNextNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PRaiseNode) */) {
                FallbackData fallback = this.fallback_cache;
                if (fallback != null) {
                    PRaiseNode raise_1 = this.raise;
                    if (raise_1 != null) {
                        // The inlining target is fallback, not this, because the iteration
                        // helpers' state fields live in FallbackData.
                        Node inliningTarget__1 = fallback;
                        if (fallbackGuard_(index, value, count)) {
                            return UnpackSequenceNode.doUnpackIterable(frame, index, value, count, inliningTarget__1, INLINED_FALLBACK_GET_ITER_, fallback.getNextNode_, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE1_, INLINED_FALLBACK_STOP_ITERATION_PROFILE2_, raise_1);
                        }
                    }
                }
            }
        }
        // Reaching this point means no active path accepted the value, so compiled code is
        // invalidated before the state is rewritten.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, index, value, count);
    }

    /**
     * Returns false only for a builtin sequence, which belongs to doUnpackSequence. Every other
     * value is accepted, including a sequence that is not builtin: a builtin list yields false,
     * while any non-sequence object yields true.
     */
    private boolean fallbackGuard_(int index, Object value, int count) {
        if ((value instanceof PSequence)) {
            PSequence sequence = (PSequence) value;
            if (PGuards.isBuiltinSequence(sequence)) {
                return false;
            }
        }
        return true;
    }

    private int executeAndSpecialize(Frame frame, int index, Object value, int count) {
        int state_0 = state_0_;
        Node inliningTarget__ = null;
        // Example: a first call with a builtin sequence sets state to 0b01, and a later call with
        // a non-sequence sets bit 1, giving 0b11. Both paths then stay active, and the sequence
        // check is always tried first.
        if (value instanceof PSequence) {
            PSequence sequence = (PSequence) value;
            if (PGuards.isBuiltinSequence(sequence)) {
                inliningTarget__ = this;
                PRaiseNode raise_ = this.raise;
                // raise is created lazily on first need. The store fence makes sure a fully built
                // node is visible before the field is published to readers on the fast path.
                if (raise_ == null) {
                    raise_ = insert((PRaiseNode.create()));
                    if (raise_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.raise = raise_;
                }
                state_0 |= 0b1 /* add-active doUnpackSequence(VirtualFrame, int, PSequence, int, Node, SequenceNodes.GetSequenceStorageNode, SequenceStorageNodes.GetItemScalarNode, PRaiseNode) */;
                // The flag is stored before the call, so any later execute takes the fast path
                // without specializing again.
                state_0_ = state_0;
                return UnpackSequenceNode.doUnpackSequence((VirtualFrame) frame, index, sequence, count, inliningTarget__, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, raise_);
            }
        }
        // Any other value goes to the iteration path; a fresh FallbackData is filled in completely
        // before it is published.
        Node inliningTarget__1 = null;
        FallbackData s1_;
        s1_ = insert(new FallbackData());
        inliningTarget__1 = s1_;
        GetNextNode getNextNode__ = (s1_.insert((GetNextNode.create())));
        // A null here would look like the uninitialized state of getNextNode_, so the
        // initializer's result must be non-null.
        Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.getNextNode_ = getNextNode__;
        PRaiseNode raise_1 = this.raise;
        // raise may already exist from the sequence path, in which case it is shared rather than
        // created again.
        if (raise_1 == null) {
            raise_1 = s1_.insert((PRaiseNode.create()));
            if (raise_1 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
            this.raise = raise_1;
        }
        // The fence orders all writes into s1_ before fallback_cache is set. A concurrent execute
        // that sees a non-null fallback_cache therefore also sees its getNextNode_.
        VarHandle.storeStoreFence();
        this.fallback_cache = s1_;
        state_0 |= 0b10 /* add-active doUnpackIterable(Frame, int, Object, int, Node, PyObjectGetIter, GetNextNode, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, BuiltinClassProfiles.IsBuiltinObjectProfile, PRaiseNode) */;
        state_0_ = state_0;
        // Uses the local getNextNode__ and s1_ as inlining target, matching what the fast path
        // reads later through fallback_cache.
        return UnpackSequenceNode.doUnpackIterable(frame, index, value, count, inliningTarget__1, INLINED_FALLBACK_GET_ITER_, getNextNode__, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE1_, INLINED_FALLBACK_STOP_ITERATION_PROFILE2_, raise_1);
    }

    @NeverDefault
    public static UnpackSequenceNode create() {
        return new UnpackSequenceNodeGen();
    }

    @NeverDefault
    public static UnpackSequenceNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(UnpackSequenceNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * fallback_state_0_ holds getIter in bits 0 to 1 and the not-iterable profile in bits 2 to
         * 23; fallback_state_1_ and fallback_state_2_ each hold one stop-iteration profile in bits
         * 0 to 21.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Each inlined helper keeps up to two child references in this class, reached by name
         * through the ReferenceField entries declared in the outer class.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field2_;
        @Node.Child GetNextNode getNextNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile1__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile1__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile2__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile2__field2_;

        FallbackData() {
        }

        /**
         * Lets the static updaters in the outer class reach the private fields of this class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(UnpackSequenceNode.class)
    @DenyReplace
    private static final class Uncached extends UnpackSequenceNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, int index, Object value, int count) {
            // Keeps every call in the interpreter, since nothing here records state that compiled
            // code could specialize on.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (value instanceof PSequence) {
                PSequence sequence = (PSequence) value;
                if (PGuards.isBuiltinSequence(sequence)) {
                    return UnpackSequenceNode.doUnpackSequence((VirtualFrame) frame, index, sequence, count, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), PRaiseNode.getUncached());
                }
            }
            // Every value that is not a builtin sequence goes through iteration, the same split
            // that fallbackGuard_ draws in the cached node.
            return UnpackSequenceNode.doUnpackIterable(frame, index, value, count, this, PyObjectGetIter.getUncached(), GetNextNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(),
                            PRaiseNode.getUncached());
        }
    }
}
