/*
 * Decides whether a raised exception matches the clause of an except statement, choosing among
 * three strategies by the runtime types of the two arguments. The first handles a Python
 * PException against a non-tuple clause, the second handles any other AbstractTruffleException
 * against a non-tuple clause through InteropLibrary, and the third matches a PTuple clause element
 * by element with a nested matcher. executeMatch runs whichever strategies are enabled under their
 * guards; on a miss it leaves compiled code and calls executeAndSpecialize, which creates the
 * helpers a strategy needs, records it in state_0_ and runs it. ValidExceptionNode and PRaiseNode
 * children are shared by the first two strategies, and a stateless Uncached singleton applies the
 * same dispatch without recording anything.
 */
package com.oracle.graal.python.nodes.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.exception.AbstractTruffleException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * The bits of state_0_ mark the enabled strategies: bit 0 is the Python single-clause path, bit 1
 * the interop path with one cached InteropLibrary, bit 2 the interop path with the uncached
 * library, and bit 3 the tuple path. Bits 4 to 20 belong to the inlined GetClassNode.
 */
@GeneratedBy(ExceptMatchNode.class)
public final class ExceptMatchNodeGen extends ExceptMatchNode {

    /**
     * Accessor over state_0_; a sub-range of it is handed to the inlined GetClassNode so both keep
     * their state in the same int.
     */
    private static final InlineSupport.StateField STATE_0_ExceptMatchNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Accessor for the state int inside each MatchTupleData, found through that class's own
     * lookup_ because the field is private to it.
     */
    private static final InlineSupport.StateField MATCH_TUPLE__EXCEPT_MATCH_NODE_MATCH_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(MatchTupleData.lookup_(), "matchTuple_state_0_");
    /**
     * Atomic accessor used with getVolatile and compareAndSet, so that threads specializing at the
     * same time publish a single cache object.
     */
    static final InlineSupport.ReferenceField<MatchJava0Data> MATCH_JAVA0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchJava0_cache", MatchJava0Data.class);
    /**
     * One GetClassNode instance serves every node of this class: it keeps no fields itself but
     * uses 17 state bits from bit 4 of the target's state_0_ plus its
     * matchPythonSingle_getClassNode__field1_ child, so the inlining target passed with it must be
     * an instance of this class.
     */
    private static final GetClassNode INLINED_MATCH_PYTHON_SINGLE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExceptMatchNode_UPDATER.subUpdater(4, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "matchPythonSingle_getClassNode__field1_", Node.class)));
    /**
     * Uses bits 0 to 8 of a MatchTupleData's matchTuple_state_0_ and its field1 child, which is
     * why the tuple path passes its MatchTupleData, not this node, as inlining target.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_MATCH_TUPLE_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, MATCH_TUPLE__EXCEPT_MATCH_NODE_MATCH_TUPLE_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MatchTupleData.lookup_(), "matchTuple_getItemNode__field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Zero means no strategy is enabled yet. CompilationFinal lets compiled code fold these bits,
     * so every change is preceded by the deoptimization in executeMatch.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

    /**
     * Shared by matchPythonSingle and both matchJava variants; it is null until the first of them
     * specializes and is then reused rather than replaced.
     */
    @Child private ValidExceptionNode isValidException;
    /**
     * Shared in the same way as isValidException and created lazily by whichever strategy needs it
     * first.
     */
    @Child private PRaiseNode raiseNode;
    /**
     * Used only by the Python single-clause path; each specialization of that path stores a fresh
     * node here.
     */
    @Child private IsSubtypeNode matchPythonSingle_isSubtype_;
    /**
     * Holds at most one entry, for bit 1; it is set back to null when bit 2 takes over.
     */
    @Child @InlineSupport.UnsafeAccessedField private MatchJava0Data matchJava0_cache;
    @Child private MatchTupleData matchTuple_cache;
    /**
     * Child slot owned by the inlined GetClassNode, not read directly by this class.
     */
    @Child @InlineSupport.UnsafeAccessedField private Node matchPythonSingle_getClassNode__field1_;

    private ExceptMatchNodeGen() {
    }

    @Override
    public boolean executeMatch(Frame frameValue, Object exceptionValue, Object clauseValue) {
        // State is read once so all checks in this call see the same bits; each path re-reads its
        // children and checks them for null, and any failed guard drops to respecialization at the
        // end.
        int state_0 = this.state_0_;
        if ((state_0 & 0b1111) != 0 /* is-active */) {
            if ((state_0 & 0b111) != 0 /* is-active matchPythonSingle(VirtualFrame, PException, Object, ValidExceptionNode, GetClassNode, IsSubtypeNode, PRaiseNode) || matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */) {
                // Tuple clauses are excluded so they reach the tuple path; for example, a
                // PException with clause (A, B) skips this branch and is handled under bit 3.
                if ((state_0 & 0b1) != 0 /* is-active matchPythonSingle(VirtualFrame, PException, Object, ValidExceptionNode, GetClassNode, IsSubtypeNode, PRaiseNode) */ && exceptionValue instanceof PException) {
                    PException exceptionValue_ = (PException) exceptionValue;
                    ValidExceptionNode isValidExceptionNode__ = this.isValidException;
                    if (isValidExceptionNode__ != null) {
                        IsSubtypeNode isSub = this.matchPythonSingle_isSubtype_;
                        if (isSub != null) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                if (!PGuards.isPTuple(clauseValue)) {
                                    // This node is passed as inlining target because the inlined
                                    // GetClassNode keeps its state in this node's fields.
                                    return ExceptMatchNode.matchPythonSingle((VirtualFrame) frameValue, exceptionValue_, clauseValue, this, isValidExceptionNode__, INLINED_MATCH_PYTHON_SINGLE_GET_CLASS_NODE_, isSub, raiseNode_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b110) != 0 /* is-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */ && exceptionValue instanceof AbstractTruffleException) {
                    AbstractTruffleException exceptionValue_ = (AbstractTruffleException) exceptionValue;
                    if ((state_0 & 0b10) != 0 /* is-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */) {
                        MatchJava0Data s2_ = this.matchJava0_cache;
                        if (s2_ != null) {
                            ValidExceptionNode isValidExceptionNode__1 = this.isValidException;
                            if (isValidExceptionNode__1 != null) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    // accepts confirms the cached library was created for a clause
                                    // it can serve; if not, control moves on to the bit-2 variant
                                    // or to respecialization.
                                    if (s2_.clauseLib_.accepts(clauseValue)) {
                                        if (!PGuards.isPTuple(clauseValue)) {
                                            // A PException is excluded, so Python exceptions are
                                            // matched only by matchPythonSingle or the tuple path.
                                            if (!PGuards.isPException(exceptionValue_)) {
                                                return ExceptMatchNode.matchJava((VirtualFrame) frameValue, exceptionValue_, clauseValue, isValidExceptionNode__1, s2_.clauseLib_, raiseNode_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */) {
                        ValidExceptionNode isValidExceptionNode__2 = this.isValidException;
                        if (isValidExceptionNode__2 != null) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                if (!PGuards.isPTuple(clauseValue)) {
                                    if (!PGuards.isPException(exceptionValue_)) {
                                        // The uncached library has no parent, so this node is set
                                        // as the current encapsulating node while it runs; the
                                        // finally block restores the previous one even if matching
                                        // throws.
                                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                        Node encapsulating = encapsulating_.set(this);
                                        try {
                                            InteropLibrary clauseLib__ = INTEROP_LIBRARY.getUncached();
                                            return ExceptMatchNode.matchJava((VirtualFrame) frameValue, exceptionValue_, clauseValue, isValidExceptionNode__2, clauseLib__, raiseNode_);
                                        } finally {
                                            encapsulating_.set(encapsulating);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any exception type is accepted here; only the clause has to be a PTuple.
            if ((state_0 & 0b1000) != 0 /* is-active matchTuple(VirtualFrame, Object, PTuple, ExceptMatchNode, GetItemScalarNode) */ && clauseValue instanceof PTuple) {
                PTuple clauseValue_ = (PTuple) clauseValue;
                MatchTupleData s3_ = this.matchTuple_cache;
                if (s3_ != null) {
                    // The MatchTupleData is the inlining target, so the inlined GetItemScalarNode
                    // reads its own state from that object.
                    Node inliningTarget = s3_;
                    return ExceptMatchNode.matchTuple((VirtualFrame) frameValue, exceptionValue, clauseValue_, inliningTarget, s3_.recursiveNode, INLINED_MATCH_TUPLE_GET_ITEM_NODE_);
                }
            }
        }
        // Adding a strategy changes CompilationFinal state, so compiled code is invalidated before
        // executeAndSpecialize runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, exceptionValue, clauseValue);
    }

    /**
     * Tries the strategies in the order Python single, interop, tuple, enables the first whose
     * guards hold and returns its result. Strategies are only ever added, except that bit 2
     * replaces bit 1.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object exceptionValue, Object clauseValue) {
        int state_0 = this.state_0_;
        Node inliningTarget = null;
        if (exceptionValue instanceof PException) {
            PException exceptionValue_ = (PException) exceptionValue;
            if (!PGuards.isPTuple(clauseValue)) {
                inliningTarget = this;
                ValidExceptionNode isValidExceptionNode__shared = this.isValidException;
                if (isValidExceptionNode__shared == null) {
                    {
                        // A shared child is created only when absent; insert adopts it as a child
                        // of this node.
                        ValidExceptionNode newNode__ = insert(ValidExceptionNodeGen.create());
                        if (newNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The fence makes the new node's fields visible to other threads before
                        // the reference to it is published.
                        VarHandle.storeStoreFence();
                        this.isValidException = newNode__;
                    }
                }
                // A new IsSubtypeNode is created every time this path specializes and replaces any
                // earlier one.
                IsSubtypeNode isSub = insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSub, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.matchPythonSingle_isSubtype_ = isSub;
                PRaiseNode raiseNode_shared = this.raiseNode;
                if (raiseNode_shared == null) {
                    {
                        PRaiseNode newNode__1 = insert(PRaiseNode.create());
                        if (newNode__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.raiseNode = newNode__1;
                    }
                }
                // The bit is stored only after all children are in place, so the fast path finds
                // them once it sees the bit.
                state_0 = state_0 | 0b1 /* add-active matchPythonSingle(VirtualFrame, PException, Object, ValidExceptionNode, GetClassNode, IsSubtypeNode, PRaiseNode) */;
                this.state_0_ = state_0;
                return ExceptMatchNode.matchPythonSingle((VirtualFrame) frameValue, exceptionValue_, clauseValue, inliningTarget, this.isValidException, INLINED_MATCH_PYTHON_SINGLE_GET_CLASS_NODE_, isSub, this.raiseNode);
            }
        }
        if (exceptionValue instanceof AbstractTruffleException) {
            AbstractTruffleException exceptionValue_ = (AbstractTruffleException) exceptionValue;
            // Once bit 2 is enabled, the per-clause cache is never tried again.
            if ((state_0 & 0b100) == 0 /* !is-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */) {
                lineJava:
                while (true) {
                    // Counts existing entries that do not fit the current arguments; with the
                    // limit of one, any such entry prevents a new one.
                    int count0_ = 0;
                    MatchJava0Data curr = MATCH_JAVA0_CACHE_UPDATER.getVolatile(this);
                    MatchJava0Data s2_ = curr;
                    if (s2_ != null) {
                        // Example: if the cache was built for clause X and its library rejects
                        // clause Y, count0_ becomes 1 and s2_ null, so no entry is built and
                        // control reaches the uncached-library code.
                        if (this.isValidException == null || this.raiseNode == null || !s2_.clauseLib_.accepts(clauseValue) || PGuards.isPTuple(clauseValue) || PGuards.isPException(exceptionValue_)) {
                            count0_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ == null) {
                        if (count0_ < 1) {
                            if (!PGuards.isPTuple(clauseValue)) {
                                if (!PGuards.isPException(exceptionValue_)) {
                                    // The cache object is adopted by this node before its own
                                    // children are inserted into it.
                                    s2_ = insert(new MatchJava0Data());
                                    ValidExceptionNode isValidExceptionNode__shared1 = this.isValidException;
                                    if (isValidExceptionNode__shared1 == null) {
                                        {
                                            this.isValidException = s2_.insert(ValidExceptionNodeGen.create());
                                            if (this.isValidException == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                    }
                                    {
                                        // The library is created for this particular clause value;
                                        // later calls reuse it only while accepts holds.
                                        InteropLibrary clauseLib__ = s2_.insert(INTEROP_LIBRARY.create(clauseValue));
                                        Objects.requireNonNull(clauseLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.clauseLib_ = clauseLib__;
                                    }
                                    PRaiseNode raiseNode_shared1 = this.raiseNode;
                                    if (raiseNode_shared1 == null) {
                                        {
                                            this.raiseNode = s2_.insert(PRaiseNode.create());
                                            if (this.raiseNode == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                    }
                                    // Publishes only if the field still holds the value read at
                                    // the start of the loop; if another thread changed it, the
                                    // loop reads the field again.
                                    if (!MATCH_JAVA0_CACHE_UPDATER.compareAndSet(this, curr, s2_)) {
                                        continue lineJava;
                                    }
                                    state_0 = state_0 | 0b10 /* add-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */;
                                    this.state_0_ = state_0;
                                }
                            }
                        }
                    }
                    // s2_ is null here when a guard failed or the limit was reached, so the loop
                    // exits and control continues below.
                    if (s2_ != null) {
                        return ExceptMatchNode.matchJava((VirtualFrame) frameValue, exceptionValue_, clauseValue, this.isValidException, s2_.clauseLib_, this.raiseNode);
                    }
                    break;
                }
            }
            // Also reached by a PException with a tuple clause; its guards fail, nothing is
            // enabled and control falls through to the tuple path.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                InteropLibrary clauseLib__;
                if (!PGuards.isPTuple(clauseValue)) {
                    if (!PGuards.isPException(exceptionValue_)) {
                        ValidExceptionNode isValidExceptionNode__shared2 = this.isValidException;
                        if (isValidExceptionNode__shared2 == null) {
                            {
                                ValidExceptionNode newNode__ = insert(ValidExceptionNodeGen.create());
                                if (newNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.isValidException = newNode__;
                            }
                        }
                        clauseLib__ = INTEROP_LIBRARY.getUncached();
                        PRaiseNode raiseNode_shared2 = this.raiseNode;
                        if (raiseNode_shared2 == null) {
                            {
                                PRaiseNode newNode__1 = insert(PRaiseNode.create());
                                if (newNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.raiseNode = newNode__1;
                            }
                        }
                        // Drops the cached entry; the mask 0xfffffffd clears bit 1 while bit 2 is
                        // added, so later calls use the uncached library for every clause.
                        this.matchJava0_cache = null;
                        state_0 = (state_0 & 0xfffffffd /* remove-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */) | 0b100 /* add-active matchJava(VirtualFrame, AbstractTruffleException, Object, ValidExceptionNode, InteropLibrary, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return ExceptMatchNode.matchJava((VirtualFrame) frameValue, exceptionValue_, clauseValue, this.isValidException, clauseLib__, this.raiseNode);
                    }
                }
            } finally {
                encapsulating_.set(encapsulating);
            }
        }
        Node inliningTarget1 = null;
        // Reached for any exception type whose clause is a tuple, once the earlier paths have not
        // returned.
        if (clauseValue instanceof PTuple) {
            PTuple clauseValue_ = (PTuple) clauseValue;
            {
                // Each time this path specializes, a fresh MatchTupleData is built and replaces
                // the previous one.
                MatchTupleData s3_ = insert(new MatchTupleData());
                inliningTarget1 = s3_;
                // The nested matcher starts with no strategy enabled and specializes on its own
                // for the tuple's elements.
                ExceptMatchNode recursiveNode__ = s3_.insert(ExceptMatchNode.create());
                Objects.requireNonNull(recursiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.recursiveNode = recursiveNode__;
                // The fence ensures the MatchTupleData and its children are fully visible before
                // matchTuple_cache publishes it.
                VarHandle.storeStoreFence();
                this.matchTuple_cache = s3_;
                state_0 = state_0 | 0b1000 /* add-active matchTuple(VirtualFrame, Object, PTuple, ExceptMatchNode, GetItemScalarNode) */;
                this.state_0_ = state_0;
                return ExceptMatchNode.matchTuple((VirtualFrame) frameValue, exceptionValue, clauseValue_, inliningTarget1, recursiveNode__, INLINED_MATCH_TUPLE_GET_ITEM_NODE_);
            }
        }
        // Reached when no guard holds, for example when the exception is neither a PException nor
        // an AbstractTruffleException and the clause is not a tuple.
        throw new UnsupportedSpecializationException(this, null, exceptionValue, clauseValue);
    }

    /**
     * Marked as a boundary so that building the exception stays out of compiled code; only the
     * Uncached path uses it.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node inliningTarget, Object exceptionValue, Object clauseValue) {
        return new UnsupportedSpecializationException(inliningTarget, null, exceptionValue, clauseValue);
    }

    /**
     * Returns a new node on each call, with no strategy enabled until its first execution.
     */
    @NeverDefault
    public static ExceptMatchNode create() {
        return new ExceptMatchNodeGen();
    }

    @NeverDefault
    public static ExceptMatchNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the per-clause InteropLibrary for bit 1; DenyReplace keeps the node from being
     * replaced once it is published.
     */
    @DenyReplace
    @GeneratedBy(ExceptMatchNode.class)
    private static final class MatchJava0Data extends Node implements DSLSupport.SpecializationDataNode {

        @Child InteropLibrary clauseLib_;

        MatchJava0Data() {
        }

    }

    /**
     * Holds the tuple path's nested matcher and the fields of the inlined GetItemScalarNode; it
     * serves as that node's inlining target.
     */
    @DenyReplace
    @GeneratedBy(ExceptMatchNode.class)
    private static final class MatchTupleData extends Node implements DSLSupport.SpecializationDataNode {

        @Child ExceptMatchNode recursiveNode;
        @Child @InlineSupport.UnsafeAccessedField private Node matchTuple_getItemNode__field1_;

        MatchTupleData() {
        }

        /**
         * State bits of the inlined GetItemScalarNode, separate from the outer node's state_0_.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int matchTuple_state_0_;

        /**
         * Gives the static updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Stateless variant that runs the same type dispatch on each call, using uncached helpers and
     * caching nothing.
     */
    @DenyReplace
    @GeneratedBy(ExceptMatchNode.class)
    private static final class Uncached extends ExceptMatchNode implements UnadoptableNode {

        @Override
        public boolean executeMatch(Frame frameValue, Object exceptionValue, Object clauseValue) {
            // Invalidates any compiled code that reaches this path, so matching through this
            // instance runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (exceptionValue instanceof PException) {
                PException exceptionValue_ = (PException) exceptionValue;
                if (!PGuards.isPTuple(clauseValue)) {
                    return ExceptMatchNode.matchPythonSingle((VirtualFrame) frameValue, exceptionValue_, clauseValue, this, ValidExceptionNodeGen.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.getUncached());
                }
            }
            if (exceptionValue instanceof AbstractTruffleException) {
                AbstractTruffleException exceptionValue_ = (AbstractTruffleException) exceptionValue;
                if (!PGuards.isPTuple(clauseValue)) {
                    if (!PGuards.isPException(exceptionValue_)) {
                        // The library is looked up for this clause value on every call, since
                        // nothing is cached.
                        return ExceptMatchNode.matchJava((VirtualFrame) frameValue, exceptionValue_, clauseValue, ValidExceptionNodeGen.getUncached(), INTEROP_LIBRARY.getUncached(clauseValue), PRaiseNode.getUncached());
                    }
                }
            }
            if (clauseValue instanceof PTuple) {
                PTuple clauseValue_ = (PTuple) clauseValue;
                // Tuple elements are matched through the uncached ExceptMatchNode, with the
                // uncached GetItemScalarNode reading the items.
                return ExceptMatchNode.matchTuple((VirtualFrame) frameValue, exceptionValue, clauseValue_, this, ExceptMatchNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached());
            }
            // The exception is built through the boundary method, so its construction stays out of
            // compiled code.
            throw newUnsupportedSpecializationException2(this, exceptionValue, clauseValue);
        }

    }
}
