package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinConstructorsFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.lib.PySequenceSetItemNode;
import com.oracle.graal.python.lib.PySequenceSetItemNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.expression.BinaryOpNode;
import com.oracle.graal.python.nodes.expression.LookupAndCallInplaceNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.class)
    static final class PyTruffleNumber_BinOpNodeGen extends PythonCextAbstractBuiltins.PyTruffleNumber_BinOp {

        /**
         * Gives atomic access to intLikePrimitiveWrapper_cache for the CAS below. The name string
         * must match the field's name.
         */
        static final InlineSupport.ReferenceField<PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData> INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intLikePrimitiveWrapper_cache", PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData.class);

        @CompilerDirectives.CompilationFinal private int state_0_;

        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData intLikePrimitiveWrapper_cache;

        private PyTruffleNumber_BinOpNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (state_0 != 0 /* is-active doIntLikePrimitiveWrapper(Object, Object, int, int, BinaryOpNode) */ && arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                {
                    PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData s1_ = this.intLikePrimitiveWrapper_cache;
                    while (s1_ != null) {
                        // cachedOp_ is compilation-final and the loop is exploded, so compiled
                        // code compares against one constant per cached entry.
                        if (s1_.cachedOp_ == arg2Value_) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                        }
                        s1_ = s1_.next_;
                    }
                }
            }
            // Reached for a non-Integer op, an op not in the list, or an empty cache. It drops
            // compiled code before the slow path can change the cache or the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                while (true) {
                    int count0_ = 0;
                    // A volatile read, so a concurrently published entry is seen with its
                    // cachedOp_ and callNode_ already set.
                    PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData s1_ = INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.getVolatile(this);
                    PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData s1_original = s1_;
                    for (; s1_ != null && s1_.cachedOp_ != arg2Value_; s1_ = s1_.next_) {
                        count0_++;
                    }
                    // An entry is added only when the op is not cached yet and fewer than
                    // MAX_CACHE_SIZE entries exist. Once the list is full, an unseen op leaves s1_
                    // null, breaks out, and throws below; there is no generic fallback for this
                    // builtin.
                    if (s1_ == null && count0_ < PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.MAX_CACHE_SIZE) {
                        // The new entry points at the head read earlier, so entries are prepended.
                        // For example, op 5 cached first and then op 7 gives the chain 7 -> 5, and
                        // execute tests 7 first.
                        s1_ = this.insert(new PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData(s1_original));
                        s1_.cachedOp_ = arg2Value_;
                        s1_.callNode_ = s1_.insert(PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.createCallNode(arg2Value_));
                        // Publishes the new entry only if the head is still the one read above. If
                        // another thread added an entry in the meantime, the loop starts over from
                        // the new head, so no entry is lost and one op is never cached twice.
                        if (!INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        // The active bit is set only after the entry is visible through the CAS.
                        // Execute treats a zero state as an empty cache and skips the walk.
                        state_0 = state_0 | 0b1 /* add-active doIntLikePrimitiveWrapper(Object, Object, int, int, BinaryOpNode) */;
                        this.state_0_ = state_0;
                    }
                    if (s1_ != null) {
                        return PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                    }
                    break;
                }
            }
            // Reached when the op is not an Integer, or when the op is unseen and the cache is
            // already full.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Never returns null, so the result can be stored in a cached field whose null value means
         * uninitialized.
         */
        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleNumber_BinOp create() {
            return new PythonCextAbstractBuiltinsFactory.PyTruffleNumber_BinOpNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_BinOp.class)
        @DenyReplace
        private static final class IntLikePrimitiveWrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData next_;
            @CompilerDirectives.CompilationFinal int cachedOp_;
            /**
             * Built once per entry by createCallNode for that entry's op and reused for every call
             * with the same op.
             */
            @Child BinaryOpNode callNode_;

            IntLikePrimitiveWrapperData(PyTruffleNumber_BinOpNodeGen.IntLikePrimitiveWrapperData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Same per-op cache, CAS publishing, size limit and failure behaviour as
     * PyTruffleNumber_BinOpNodeGen, but the per-op node is a LookupAndCallInplaceNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.class)
    static final class PyTruffleNumber_InPlaceBinOpNodeGen extends PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp {

        static final InlineSupport.ReferenceField<PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData> INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "intLikePrimitiveWrapper_cache", PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData.class);

        @CompilerDirectives.CompilationFinal private int state_0_;

        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData intLikePrimitiveWrapper_cache;

        private PyTruffleNumber_InPlaceBinOpNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (state_0 != 0 /* is-active doIntLikePrimitiveWrapper(Object, Object, int, int, LookupAndCallInplaceNode) */ && arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                {
                    PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData s1_ = this.intLikePrimitiveWrapper_cache;
                    while (s1_ != null) {
                        if (s1_.cachedOp_ == arg2Value_) {
                            return PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                        }
                        s1_ = s1_.next_;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : Integer <- Object
            if (arg2Value instanceof Integer) {
                int arg2Value_ = (int) arg2Value;
                while (true) {
                    int count0_ = 0;
                    PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData s1_ = INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.getVolatile(this);
                    PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData s1_original = s1_;
                    for (; s1_ != null && s1_.cachedOp_ != arg2Value_; s1_ = s1_.next_) {
                        count0_++;
                    }
                    // A full list with an unseen op falls through to the exception below.
                    if (s1_ == null && count0_ < PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.MAX_CACHE_SIZE) {
                        s1_ = this.insert(new PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData(s1_original));
                        s1_.cachedOp_ = arg2Value_;
                        s1_.callNode_ = s1_.insert(PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.createCallNode(arg2Value_));
                        // On a lost race, rescan from the new head so a concurrently added entry
                        // for this op is reused rather than duplicated.
                        if (!INT_LIKE_PRIMITIVE_WRAPPER_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b1 /* add-active doIntLikePrimitiveWrapper(Object, Object, int, int, LookupAndCallInplaceNode) */;
                        this.state_0_ = state_0;
                    }
                    if (s1_ != null) {
                        return PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.doIntLikePrimitiveWrapper(arg0Value, arg1Value, arg2Value_, s1_.cachedOp_, s1_.callNode_);
                    }
                    break;
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp create() {
            return new PythonCextAbstractBuiltinsFactory.PyTruffleNumber_InPlaceBinOpNodeGen();
        }

        @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleNumber_InPlaceBinOp.class)
        @DenyReplace
        private static final class IntLikePrimitiveWrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @Child PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData next_;
            @CompilerDirectives.CompilationFinal int cachedOp_;
            @Child LookupAndCallInplaceNode callNode_;

            IntLikePrimitiveWrapperData(PyTruffleNumber_InPlaceBinOpNodeGen.IntLikePrimitiveWrapperData next_) {
                this.next_ = next_;
            }
        }
    }

    /**
     * Bit 0b1 marks the int-like specialization and bit 0b10 marks the generic one. Both share the
     * single callNode.
     */
    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_InPlacePower.class)
    static final class PyNumber_InPlacePowerNodeGen extends PythonCextAbstractBuiltins.PyNumber_InPlacePower {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @SuppressWarnings("unused")
        @Child private LookupAndCallInplaceNode callNode;

        private PyNumber_InPlacePowerNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            LookupAndCallInplaceNode callNode__;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doIntLikePrimitiveWrapper(PrimitiveNativeWrapper, PrimitiveNativeWrapper, PrimitiveNativeWrapper, LookupAndCallInplaceNode) */
                        && arg0Value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0Value_ = (PrimitiveNativeWrapper) arg0Value;
                    if (arg1Value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper arg1Value_ = (PrimitiveNativeWrapper) arg1Value;
                        if (arg2Value instanceof PrimitiveNativeWrapper) {
                            PrimitiveNativeWrapper arg2Value_ = (PrimitiveNativeWrapper) arg2Value;
                            // The null check keeps the int-like path from running before callNode
                            // has been stored.
                            if ((callNode__ = this.callNode) != null) {
                                // If any argument is not int-like, the check falls through to
                                // doGeneric when that is active, or otherwise to the slow path,
                                // which installs doGeneric.
                                if (arg0Value_.isIntLike() && arg1Value_.isIntLike() && arg2Value_.isIntLike()) {
                                    return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doIntLikePrimitiveWrapper(arg0Value_, arg1Value_, arg2Value_, callNode__);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(Object, Object, Object, LookupAndCallInplaceNode) */
                        && (callNode__ = this.callNode) != null) {
                    return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doGeneric(arg0Value, arg1Value, arg2Value, callNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // The int-like path is considered only while doGeneric is not active. After doGeneric
            // has been added, every call goes to the generic path.
            if ((state_0 & 0b10) == 0 /* is-not-state_0 doGeneric(Object, Object, Object, LookupAndCallInplaceNode) */
                    && arg0Value instanceof PrimitiveNativeWrapper) {
                PrimitiveNativeWrapper arg0Value_ = (PrimitiveNativeWrapper) arg0Value;
                if (arg1Value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg1Value_ = (PrimitiveNativeWrapper) arg1Value;
                    if (arg2Value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper arg2Value_ = (PrimitiveNativeWrapper) arg2Value;
                        if (arg0Value_.isIntLike() && arg1Value_.isIntLike() && arg2Value_.isIntLike()) {
                            LookupAndCallInplaceNode callNode_shared = this.callNode;
                            LookupAndCallInplaceNode callNode__;
                            if (callNode_shared != null) {
                                callNode__ = callNode_shared;
                            } else {
                                callNode__ = this.insert(PythonCextAbstractBuiltins.PyNumber_InPlacePower.createIPow());
                                // A null node cannot be stored here, because a null callNode means
                                // not yet initialized. Storing one would make every call re-enter
                                // this path.
                                if (callNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The node is stored only if the field is still empty, so a node
                            // already shared with the other specialization stays in place.
                            if (this.callNode == null) {
                                // The fence makes the inserted node's contents visible before
                                // other threads can read the field without a lock.
                                VarHandle.storeStoreFence();
                                this.callNode = callNode__;
                            }
                            state_0 = state_0 | 0b1 /* add-state_0  doIntLikePrimitiveWrapper(PrimitiveNativeWrapper, PrimitiveNativeWrapper, PrimitiveNativeWrapper, LookupAndCallInplaceNode) */;
                            this.state_0_ = state_0;
                            return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doIntLikePrimitiveWrapper(arg0Value_, arg1Value_, arg2Value_, callNode__);
                        }
                    }
                }
            }
            LookupAndCallInplaceNode callNode_shared = this.callNode;
            LookupAndCallInplaceNode callNode__;
            if (callNode_shared != null) {
                callNode__ = callNode_shared;
            } else {
                callNode__ = this.insert(PythonCextAbstractBuiltins.PyNumber_InPlacePower.createIPow());
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            // Adding doGeneric clears the int-like bit, so doGeneric replaces it. The shared
            // callNode is kept rather than rebuilt.
            state_0 = state_0 & 0xfffffffe /* remove-state_0  doIntLikePrimitiveWrapper(PrimitiveNativeWrapper, PrimitiveNativeWrapper, PrimitiveNativeWrapper, LookupAndCallInplaceNode) */;
            state_0 = state_0 | 0b10 /* add-state_0  doGeneric(Object, Object, Object, LookupAndCallInplaceNode) */;
            this.state_0_ = state_0;
            return PythonCextAbstractBuiltins.PyNumber_InPlacePower.doGeneric(arg0Value, arg1Value, arg2Value, callNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_InPlacePower create() {
            return new PythonCextAbstractBuiltinsFactory.PyNumber_InPlacePowerNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyNumber_Power.class)
    static final class PyNumber_PowerNodeGen extends PythonCextAbstractBuiltins.PyNumber_Power {

        private PyNumber_PowerNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            // There is no state or cache here: every call goes straight to doGeneric.
            return doGeneric(arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyNumber_Power create() {
            return new PythonCextAbstractBuiltinsFactory.PyNumber_PowerNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_Tuple.class)
    static final class PySequence_TupleNodeGen extends PythonCextAbstractBuiltins.PySequence_Tuple {

        /**
         * Accessor for state_0_, which is shared with the inlined GetClassNode. The name string
         * must match the field's name.
         */
        private static final InlineSupport.StateField STATE_0_PySequence_Tuple_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined GetClassNode keeps its own state in the bits of state_0_ starting at bit 1,
         * and its node in getClassNode__field1_. Bit 0 stays reserved for values, so neither may
         * claim the other's bits.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class, PySequence_TupleNodeGen.STATE_0_PySequence_Tuple_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private BuiltinConstructors.TupleNode tupleNode_;
        @SuppressWarnings("unused")
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

        private PySequence_TupleNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0 /* is-state_0 values(Object, Node, TupleNode, GetClassNode) */) {
                BuiltinConstructors.TupleNode tupleNode__;
                if ((tupleNode__ = this.tupleNode_) != null) {
                    // The inlined GetClassNode reads and writes its state through this node, so
                    // the target must be this instance.
                    Node inliningTarget = this;
                    return values(arg0Value, inliningTarget, tupleNode__, INLINED_GET_CLASS_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            BuiltinConstructors.TupleNode tupleNode__ = null;
            Node inliningTarget = this;
            tupleNode__ = this.insert(BuiltinConstructorsFactory.TupleNodeFactory.create());
            Objects.requireNonNull(tupleNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence publishes the fully built tupleNode before the field store, because
            // execute reads the field without synchronization.
            VarHandle.storeStoreFence();
            this.tupleNode_ = tupleNode__;
            // The existing state is OR-ed in rather than overwritten, so the inlined node's bits
            // survive.
            state_0 = state_0 | 0b1 /* add-state_0  values(Object, Node, TupleNode, GetClassNode) */;
            this.state_0_ = state_0;
            return values(arg0Value, inliningTarget, tupleNode__, PySequence_TupleNodeGen.INLINED_GET_CLASS_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_Tuple create() {
            return new PythonCextAbstractBuiltinsFactory.PySequence_TupleNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_List.class)
    static final class PySequence_ListNodeGen extends PythonCextAbstractBuiltins.PySequence_List {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private ListNodes.ConstructListNode listNode_;

        private PySequence_ListNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = this.state_0_;
            ListNodes.ConstructListNode listNode__;
            // Both the state bit and a non-null listNode_ are required. Execute re-checks the
            // field because the state may be visible before the node.
            if (state_0 != 0 /* is-active values(Object, ConstructListNode) */ && (listNode__ = this.listNode_) != null) {
                return values(arg0Value, listNode__);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            ListNodes.ConstructListNode listNode__ = null;
            listNode__ = this.insert(ListNodes.ConstructListNode.create());
            Objects.requireNonNull(listNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted list node visible to other threads before the reference
            // is.
            VarHandle.storeStoreFence();
            this.listNode_ = listNode__;
            state_0 = state_0 | 0b1 /* add-active values(Object, ConstructListNode) */;
            this.state_0_ = state_0;
            return values(arg0Value, listNode__);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_List create() {
            return new PythonCextAbstractBuiltinsFactory.PySequence_ListNodeGen();
        }
    }

    @GeneratedBy(PythonCextAbstractBuiltins.PyTruffleSequence_SetItem.class)
    public static final class PyTruffleSequence_SetItemNodeGen extends PythonCextAbstractBuiltins.PyTruffleSequence_SetItem {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PySequenceSetItemNode setItemNode_;

        private PyTruffleSequence_SetItemNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : long <- Object
            if (state_0 != 0 /* is-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                PySequenceSetItemNode setItemNode__;
                if ((setItemNode__ = this.setItemNode_) != null) {
                    Node inliningTarget = this;
                    return PythonCextAbstractBuiltins.PyTruffleSequence_SetItem.setItem(arg0Value, arg1Value_, arg2Value, inliningTarget, setItemNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_;
            // Implicit Type Conversion : long <- Object
            Node inliningTarget = null;
            // The index must already be a Long. No wider conversion is attempted, and anything
            // else throws UnsupportedSpecializationException.
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) arg1Value;
                inliningTarget = this;
                // A fresh set-item node is inserted each time this path runs. Execute only takes
                // the fast path once both the state bit and setItemNode_ are set.
                PySequenceSetItemNode setItemNode__ = this.insert(PySequenceSetItemNodeGen.create());
                Objects.requireNonNull(setItemNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the inserted node before setItemNode_ can be read by the
                // unsynchronized fast path.
                VarHandle.storeStoreFence();
                this.setItemNode_ = setItemNode__;
                state_0 = state_0 | 0b1 /* add-active setItem(Object, long, Object, Node, PySequenceSetItemNode) */;
                this.state_0_ = state_0;
                return PythonCextAbstractBuiltins.PyTruffleSequence_SetItem.setItem(arg0Value, arg1Value_, arg2Value, inliningTarget, setItemNode__);
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PyTruffleSequence_SetItem create() {
            return new PythonCextAbstractBuiltinsFactory.PyTruffleSequence_SetItemNodeGen();
        }
    }
}
