/*
 * Runs a starred unpacking step by choosing one of two static helpers in UnpackExNode:
 * doUnpackSequence for values that are PSequence instances passing PGuards.isBuiltinSequence, and
 * doUnpackIterable for every other value. execute reads the active bits in state_0_ and calls the
 * matching helper with the child nodes it has cached. If no enabled path matches, it leaves
 * compiled code, and executeAndSpecialize creates that path's children, sets its bit and runs the
 * helper. Helper nodes kept inline store their state in bit ranges of this node's int field or
 * FallbackData's two int fields. The nested Uncached class is a stateless variant that picks the
 * path on every call.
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
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

@GeneratedBy(UnpackExNode.class)
public final class UnpackExNodeGen extends UnpackExNode {

    /**
     * Bits 0 and 1 of state_0_ are the two path flags; the sub-updaters below take bits 2 to 4 for
     * GetSequenceStorageNode, 5 to 13 for GetItemScalarNode and bit 14 for the lazy raise node, so
     * the ranges must not overlap.
     */
    private static final InlineSupport.StateField STATE_0_UnpackExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Both updaters point into FallbackData rather than this class: fallback_state_0_ holds
     * getIter in bits 0 to 1, the not-iterable profile in 2 to 23 and the raise node in bit 24.
     */
    private static final InlineSupport.StateField FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * fallback_state_1_ holds the StopIteration profile in bits 0 to 21 and the scalar item node
     * in bits 22 to 30.
     */
    private static final InlineSupport.StateField FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    /**
     * Inlined helpers are shared static objects; each one reads and writes its state through the
     * given updater and reference field on the inlining target passed in at call time, never
     * through a node instance of its own.
     */
    private static final SequenceNodes.GetSequenceStorageNode INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_0_UnpackExNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getSequenceStorageNode__field1_", Object.class)));
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_UnpackExNode_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_getItemNode__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_UNPACK_SEQUENCE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UnpackExNode_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unpackSequence_raiseNode__field1_", Node.class)));
    private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_NOT_ITERABLE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_notIterableProfile__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field2_", Node.class)));
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_FALLBACK_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(22, 9), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItemNode__field1_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK__UNPACK_EX_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));
    /**
     * One shared instance serves every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0b1 marks doUnpackSequence as enabled and 0b10 marks doUnpackIterable; being
     * compilation-final, it is only changed after transferToInterpreterAndInvalidate, so compiled
     * code can treat it as a constant.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * One factory child is shared by both paths; whichever path specializes first creates it, and
     * the other reuses it.
     */
    @Child private PythonObjectFactory factory;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object unpackSequence_getSequenceStorageNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node unpackSequence_getItemNode__field1_;
    @Child private SequenceStorageNodes.GetItemSliceNode unpackSequence_getItemSliceNode_;
    @Child @InlineSupport.UnsafeAccessedField private Node unpackSequence_raiseNode__field1_;
    /**
     * Stays null until the iterable path first runs, so values that only ever take the sequence
     * path never allocate its children.
     */
    @Child private FallbackData fallback_cache;

    private UnpackExNodeGen() {
    }

    /**
     * Returns true exactly when the sequence guard fails, which keeps the two paths disjoint: a
     * value that is a builtin sequence gives false, while a non-PSequence value or a PSequence
     * failing isBuiltinSequence gives true.
     */
    private boolean fallbackGuard_(int stackTop, Object value, int topOfStack, int countAfter) {
        if ((value instanceof PSequence) && (PGuards.isBuiltinSequence((PSequence)value))) {
            return false;
        }
        return true;
    }

    @Override
    public int execute(Frame frameValue, int stackTop, Object value, int topOfStack, int countAfter) {
        int state_0 = state_0_;
        if ((state_0 & 0b11) != 0 /* is-active */) {
            // A set bit only means the path was enabled once, so the type and builtin checks run
            // again for each value.
            if ((state_0 & 0b1) != 0 /* is-active doUnpackSequence */ && value instanceof PSequence) {
                PSequence asPSequenceCast = (PSequence) value;
                // The null checks make sure the children read here have been published before they
                // are used.
                if ((unpackSequence_getItemSliceNode_ != null && factory != null) && (PGuards.isBuiltinSequence(asPSequenceCast))) {
                    Node inliningTarget__ = this;
                    return UnpackExNode.doUnpackSequence((VirtualFrame) frameValue, stackTop, asPSequenceCast, topOfStack, countAfter, inliningTarget__, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, unpackSequence_getItemSliceNode_, factory, INLINED_UNPACK_SEQUENCE_RAISE_NODE_);
                }
            }
            // Both bits can be set at once; a value that fails the sequence checks falls through
            // to here.
            if ((state_0 & 0b10) != 0 /* is-active doUnpackIterable */) {
                FallbackData s1_ = fallback_cache;
                if (s1_ != null) {
                    if (factory != null && (fallbackGuard_(stackTop, value, topOfStack, countAfter))) {
                        // The iterable path's inlined helpers keep their fields in FallbackData,
                        // so that object, not this node, is the inlining target.
                        Node inliningTarget__ = s1_;
                        return UnpackExNode.doUnpackIterable((VirtualFrame) frameValue, stackTop, value, topOfStack, countAfter, inliningTarget__, INLINED_FALLBACK_GET_ITER_, s1_.getNextNode_, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, s1_.constructListNode_, INLINED_FALLBACK_GET_ITEM_NODE_, s1_.getItemSliceNode_, factory, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // No enabled path fits this value, so any compiled code is invalidated before the state
        // changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, stackTop, value, topOfStack, countAfter);
    }

    /**
     * Enables the first path whose guard the value meets, creating its children, then runs it
     * right away; it is only reached from the interpreter.
     */
    private int executeAndSpecialize(Frame frameValue, int stackTop, Object value, int topOfStack, int countAfter) {
        int state_0 = state_0_;
        Node inliningTarget__;
        if ((value instanceof PSequence) && (PGuards.isBuiltinSequence((PSequence)value))) {
            PSequence asPSequenceCast = (PSequence) value;
            inliningTarget__ = this;
            // The fence below ensures the inserted child is fully set up before another thread can
            // see it through the field.
            SequenceStorageNodes.GetItemSliceNode unpackSequence_getItemSliceNode__ = (insert(SequenceStorageNodes.GetItemSliceNode.create()));
            unpackSequence_getItemSliceNode__ = Objects.requireNonNull(unpackSequence_getItemSliceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            unpackSequence_getItemSliceNode_ = unpackSequence_getItemSliceNode__;
            // Reuses a factory the iterable path may already have created.
            PythonObjectFactory factory__shared = this.factory;
            PythonObjectFactory factory__;
            if (factory__shared != null) {
                factory__ = factory__shared;
            } else {
                factory__ = (insert(PythonObjectFactory.create()));
                if (factory__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Stored only if still null, so a factory already in use is never replaced.
            if (this.factory == null) {
                VarHandle.storeStoreFence();
                this.factory = factory__;
            }
            // The flag is written after the children, so a reader that sees the bit also finds the
            // children set; the null checks in execute still cover a partial view.
            state_0 |= 0b1 /* add-active doUnpackSequence */;
            state_0_ = state_0;
            return UnpackExNode.doUnpackSequence((VirtualFrame) frameValue, stackTop, asPSequenceCast, topOfStack, countAfter, inliningTarget__, INLINED_UNPACK_SEQUENCE_GET_SEQUENCE_STORAGE_NODE_, INLINED_UNPACK_SEQUENCE_GET_ITEM_NODE_, unpackSequence_getItemSliceNode__, factory__, INLINED_UNPACK_SEQUENCE_RAISE_NODE_);
        }
        // Reached only when the sequence guard failed, which is the same condition fallbackGuard_
        // tests.
        Node inliningTarget__1;
        // Children are inserted under the new FallbackData so it adopts them, and it is only
        // published after all of them are in place.
        FallbackData s1_ = this.insert(new FallbackData());
        inliningTarget__1 = s1_;
        GetNextNode getNextNode__ = (s1_.insert(GetNextNode.create()));
        getNextNode__ = Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.getNextNode_ = getNextNode__;
        ListNodes.ConstructListNode constructListNode__ = (s1_.insert(ListNodes.ConstructListNode.create()));
        constructListNode__ = Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.constructListNode_ = constructListNode__;
        SequenceStorageNodes.GetItemSliceNode getItemSliceNode__ = (s1_.insert(SequenceStorageNodes.GetItemSliceNode.create()));
        getItemSliceNode__ = Objects.requireNonNull(getItemSliceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.getItemSliceNode_ = getItemSliceNode__;
        PythonObjectFactory factory__shared1 = this.factory;
        PythonObjectFactory factory__1;
        if (factory__shared1 != null) {
            factory__1 = factory__shared1;
        } else {
            factory__1 = (s1_.insert(PythonObjectFactory.create()));
            if (factory__1 == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
        }
        // If the sequence path created a factory first, that one stays and the new one is
        // discarded.
        if (this.factory == null) {
            this.factory = factory__1;
        }
        // The fence orders every write to s1_ and the factory before fallback_cache becomes
        // visible.
        VarHandle.storeStoreFence();
        this.fallback_cache = s1_;
        // Setting this bit makes later calls reach doUnpackIterable directly from execute.
        state_0 |= 0b10 /* add-active doUnpackIterable */;
        state_0_ = state_0;
        return UnpackExNode.doUnpackIterable((VirtualFrame) frameValue, stackTop, value, topOfStack, countAfter, inliningTarget__1, INLINED_FALLBACK_GET_ITER_, getNextNode__, INLINED_FALLBACK_NOT_ITERABLE_PROFILE_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, constructListNode__, INLINED_FALLBACK_GET_ITEM_NODE_, getItemSliceNode__, factory__1, INLINED_FALLBACK_RAISE_NODE_);
    }

    @NeverDefault
    public static UnpackExNode create() {
        return new UnpackExNodeGen();
    }

    @NeverDefault
    public static UnpackExNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the iterable path's children and its inline state fields, created as one unit on first
     * use; DenyReplace keeps it in place within the tree.
     */
    @GeneratedBy(UnpackExNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getIter__field2_;
        @Child GetNextNode getNextNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_notIterableProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_stopIterationProfile__field2_;
        @Child ListNodes.ConstructListNode constructListNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getItemNode__field1_;
        @Child SequenceStorageNodes.GetItemSliceNode getItemSliceNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

        FallbackData() {
        }

        @SuppressWarnings("static-method")
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(UnpackExNode.class)
    @DenyReplace
    private static final class Uncached extends UnpackExNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, int stackTop, Object value, int topOfStack, int countAfter) {
            // Compiled code that reaches this call deoptimizes, so this variant only runs in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if ((value instanceof PSequence) && (PGuards.isBuiltinSequence((PSequence)value))) {
                // The same guard as the cached path picks doUnpackSequence for builtin sequences.
                return UnpackExNode.doUnpackSequence((VirtualFrame) frameValue, stackTop, (PSequence) value, topOfStack, countAfter, this, SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), SequenceStorageNodes.GetItemSliceNode.getUncached(), PythonObjectFactory.getUncached(), PRaiseNode.Lazy.getUncached());
            } else {
                // Both profile arguments get the same uncached profile, since it keeps no per-use
                // state.
                return UnpackExNode.doUnpackIterable((VirtualFrame) frameValue, stackTop, value, topOfStack, countAfter, this, PyObjectGetIter.getUncached(), GetNextNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), ListNodes.ConstructListNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), SequenceStorageNodes.GetItemSliceNode.getUncached(), PythonObjectFactory.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }

    }
}
