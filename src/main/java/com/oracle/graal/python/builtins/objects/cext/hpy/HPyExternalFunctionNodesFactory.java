/*
 * Provides the node implementations for the HPy external-function invoke node and for three
 * result-check nodes, each of which picks a case method of its superclass and hands it the helpers
 * that case needs. The invoke node and the primitive-result node each keep an int bit set of
 * active cases: execute only reads it on the fast path, and any miss leaves compiled code and
 * calls executeAndSpecialize, which updates the bits before running the chosen case. Both move
 * from one cached InteropLibrary entry to the uncached library once a value arrives that the
 * cached entry does not accept, and they never go back. The handle and void result nodes run a
 * single case and keep their state word only for inlined helper nodes, each of which owns a fixed
 * bit range of it. Every node is built through a static create method, and the result-check nodes
 * also offer a shared uncached instance for calls made outside a node tree.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseAndGetHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseAndGetHandleNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PythonContext.PythonThreadState;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only groups the node implementations as nested classes; it keeps no state and has no methods of
 * its own.
 */
@GeneratedBy(HPyExternalFunctionNodes.class)
public final class HPyExternalFunctionNodesFactory {

    /**
     * Chooses between a cached and an uncached way of calling doIt, based on whether one cached
     * InteropLibrary accepts the receiver.
     */
    @GeneratedBy(HPyExternalFunctionNodes.HPyExternalFunctionInvokeNode.class)
    @SuppressWarnings("unused")
    public static final class HPyExternalFunctionInvokeNodeGen extends HPyExternalFunctionNodes.HPyExternalFunctionInvokeNode {

        /**
         * Gives atomic access to invokeCache, so that two threads specializing at once publish an
         * entry by compare-and-set instead of overwriting each other.
         */
        static final InlineSupport.ReferenceField<InvokeCacheData> INVOKE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "invokeCache", InvokeCacheData.class);

        /**
         * Bit 0 means the cached doIt is active and invokeCache holds its data; bit 1 means the
         * uncached doIt is active. Zero means nothing has run yet. Setting bit 1 also clears bit
         * 0, so after that step only bit 1 stays set.
         */
        @CompilationFinal private int specializationState;
        /**
         * Holds at most one entry, valid only for receivers its interop library accepts; it is
         * cleared when the uncached case takes over.
         */
        @Child @UnsafeAccessedField private InvokeCacheData invokeCache;
        /**
         * Used only while bit 1 is set; execute treats a null here or in uncachedRaiseNode as a
         * miss and goes to executeAndSpecialize.
         */
        @CompilationFinal private IndirectCallData uncachedCallData;
        @Child private PRaiseNode uncachedRaiseNode;

        /**
         * create(receiver) gives a library specialized to that receiver, while getUncached() gives
         * one that handles any value at a higher cost.
         */
        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        /**
         * The three constructors differ only in which helper nodes they pass unchanged to the
         * superclass constructor.
         */
        private HPyExternalFunctionInvokeNodeGen() {
        }

        private HPyExternalFunctionInvokeNodeGen(GraalHPyNodes.HPyConvertArgsToSulongNode convertArgsNode) {
            super(convertArgsNode);
        }

        private HPyExternalFunctionInvokeNodeGen(HPyExternalFunctionNodes.HPyCheckFunctionResultNode checkFunctionResultNode, GraalHPyNodes.HPyConvertArgsToSulongNode convertArgsNode) {
            super(checkFunctionResultNode, convertArgsNode);
        }

        /**
         * Fast path: it tries the cached entry first, then the uncached case, and only reads
         * fields, so it can run in compiled code.
         */
        @Override
        public Object execute(VirtualFrame frameValue, TruffleString nameValue, Object receiverValue, GraalHPyContext contextValue, Object[] argsValue) {
            int state = specializationState;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doIt(TruffleString, Object, GraalHPyContext, Object[], IndirectCallData, InteropLibrary, PRaiseNode) */) {
                    InvokeCacheData s0_ = invokeCache;
                    // A cached library is only valid for receivers it accepts; for example, a
                    // receiver of another kind skips this branch and reaches the bit 1 check or
                    // specialization.
                    if (s0_ != null && s0_.interop.accepts(receiverValue)) {
                        return doIt(frameValue, nameValue, receiverValue, contextValue, argsValue, s0_.callData, s0_.interop, s0_.raiseNode);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doIt(TruffleString, Object, GraalHPyContext, Object[], IndirectCallData, InteropLibrary, PRaiseNode) */) {
                    IndirectCallData s2_ = uncachedCallData;
                    if (s2_ != null) {
                        PRaiseNode raiseNode__ = this.uncachedRaiseNode;
                        if (raiseNode__ != null) {
                            // The uncached library has no node of its own in the tree, so this
                            // node is set as the current encapsulating node while it runs; the
                            // finally block restores the previous one, so nested calls keep their
                            // own node.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode_ = encapsulating_.set(this);
                            try {
                                InteropLibrary interop = INTEROP_LIBRARY.getUncached();
                                return doIt(frameValue, nameValue, receiverValue, contextValue, argsValue, s2_, interop, raiseNode__);
                            } finally {
                                encapsulating_.set(encapsulatingNode_);
                            }
                        }
                    }
                }
            }
            // specializationState is compilation-final, so compiled code that read it must be
            // thrown away before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, nameValue, receiverValue, contextValue, argsValue);
        }

        /**
         * Runs in the interpreter after a fast-path miss: it reuses or builds the single cache
         * entry, or else switches to the uncached case, and then calls doIt.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, TruffleString nameValue, Object receiverValue, GraalHPyContext contextValue, Object[] argsValue) {
            int state = specializationState;
            // The cache is only tried while the uncached case is inactive; once bit 1 is set,
            // every receiver uses the uncached library.
            if ((state & 0b10) == 0 /* is-not-active doIt(TruffleString, Object, GraalHPyContext, Object[], IndirectCallData, InteropLibrary, PRaiseNode) */) {
                // Allows one cached entry. Example: receiver A creates the entry and sets bit 0; a
                // later receiver B is not accepted, count0_ becomes 1, which is not below 1, so
                // the loop breaks and the uncached case is installed.
                int max__do_it_0 = 1;
                // retry until the cache could be published without a concurrent update
                while (true) {
                    int count0_ = 0;
                    InvokeCacheData s0_ = INVOKE_CACHE_UPDATER.getVolatile(this);
                    InvokeCacheData s0_original_ = s0_;
                    // A mismatching entry still counts as the one slot in use, which is what stops
                    // a second entry from being built.
                    if (s0_ != null && !s0_.interop.accepts(receiverValue)) {
                        count0_++;
                        s0_ = null;
                    }
                    if (s0_ == null && count0_ < (max__do_it_0)) {
                        // insert adopts the new entry as a child of this node, so its own children
                        // become part of the tree.
                        s0_ = insert(new InvokeCacheData());
                        IndirectCallData callData = (IndirectCallData.createFor(this));
                        // Each initializer result is checked for null, so a published entry always
                        // has callData, interop and raiseNode set.
                        Objects.requireNonNull(callData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.callData = callData;
                        InteropLibrary interop = s0_.insert((INTEROP_LIBRARY.create(receiverValue)));
                        Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.interop = interop;
                        PRaiseNode raiseNode = s0_.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.raiseNode = raiseNode;
                        // Compares against the value read at the top of the loop; if another
                        // thread changed invokeCache meanwhile, this entry is dropped and the loop
                        // reads the field again.
                        if (!INVOKE_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                            continue;
                        }
                        // The bit is set only after the entry is published, so execute never sees
                        // bit 0 with an unset cache.
                        state = state | 0b1 /* add-active doIt(TruffleString, Object, GraalHPyContext, Object[], IndirectCallData, InteropLibrary, PRaiseNode) */;
                        specializationState = state;
                    }
                    // Non-null here means either an existing entry that accepts this receiver or
                    // the entry just published.
                    if (s0_ != null) {
                        return doIt(frameValue, nameValue, receiverValue, contextValue, argsValue, s0_.callData, s0_.interop, s0_.raiseNode);
                    }
                    // Reached only when the single slot belongs to a receiver that this library
                    // does not accept.
                    break;
                }
            }
            InteropLibrary interop = null;
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    IndirectCallData callData = (IndirectCallData.createFor(this));
                    Objects.requireNonNull(callData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built callData before the write that publishes it, so
                    // a thread reading uncachedCallData without a lock does not see it half set
                    // up.
                    VarHandle.storeStoreFence();
                    uncachedCallData = callData;
                    interop = (INTEROP_LIBRARY.getUncached());
                    PRaiseNode raiseNode = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    uncachedRaiseNode = raiseNode;
                    // Dropping the cache together with clearing bit 0 turns, for example, state
                    // 0b01 into 0b10, so execute no longer checks the old entry.
                    invokeCache = null;
                    state = state & 0xfffffffe /* remove-active doIt(TruffleString, Object, GraalHPyContext, Object[], IndirectCallData, InteropLibrary, PRaiseNode) */;
                    state = state | 0b10 /* add-active doIt(TruffleString, Object, GraalHPyContext, Object[], IndirectCallData, InteropLibrary, PRaiseNode) */;
                    specializationState = state;
                    return doIt(frameValue, nameValue, receiverValue, contextValue, argsValue, callData, interop, raiseNode);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }
        }

        /**
         * Each create method returns a new node and never returns null.
         */
        @NeverDefault
        public static HPyExternalFunctionNodes.HPyExternalFunctionInvokeNode create() {
            return new HPyExternalFunctionInvokeNodeGen();
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyExternalFunctionInvokeNode create(GraalHPyNodes.HPyConvertArgsToSulongNode convertArgsNode) {
            return new HPyExternalFunctionInvokeNodeGen(convertArgsNode);
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyExternalFunctionInvokeNode create(HPyExternalFunctionNodes.HPyCheckFunctionResultNode checkFunctionResultNode, GraalHPyNodes.HPyConvertArgsToSulongNode convertArgsNode) {
            return new HPyExternalFunctionInvokeNodeGen(checkFunctionResultNode, convertArgsNode);
        }

        /**
         * A Node, so that the interop library and raise node it holds are adopted into the tree;
         * DenyReplace keeps it from being replaced as a node.
         */
        @GeneratedBy(HPyExternalFunctionNodes.HPyExternalFunctionInvokeNode.class)
        @DenyReplace
        private static final class InvokeCacheData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Written once before the entry is published and not changed afterwards, which is why
             * it can be compilation-final.
             */
            @CompilationFinal IndirectCallData callData;
            @Child InteropLibrary interop;
            @Child PRaiseNode raiseNode;

            InvokeCacheData() {
            }

        }
    }

    /**
     * Has one case only: every call goes to doLongNull with an inlined close-and-get-handle node
     * and an inlined exception-transform node.
     */
    @GeneratedBy(HPyExternalFunctionNodes.HPyCheckHandleResultNode.class)
    @SuppressWarnings("unused")
    public static final class HPyCheckHandleResultNodeGen extends HPyExternalFunctionNodes.HPyCheckHandleResultNode {

        /**
         * Lets the inlined helpers read and write parts of this node's specializationState.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "specializationState");
        /**
         * The close-and-get-handle helper owns the ten bits starting at bit 0 and keeps its child
         * in closeAndGetHandleNode.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode", Node.class)));
        /**
         * The exception-transform helper owns the five bits starting at bit 10, so bits 10 to 14,
         * and keeps its child in transformExceptionFromNativeNode.
         */
        private static final CExtCommonNodes.TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.inline(InlineTarget.create(CExtCommonNodes.TransformExceptionFromNativeNode.class, STATE_UPDATER.subUpdater(10, 5), ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode", Node.class)));

        /**
         * This node never reads its state word itself; the whole word is shared out to the two
         * inlined helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int specializationState;
        @Child @UnsafeAccessedField private Node closeAndGetHandleNode;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode;

        private HPyCheckHandleResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
            // Inlined helpers store their state in this node's fields, so the node is passed to
            // them as the inlining target.
            Node inliningTarget = this;
            return doLongNull(threadStateValue, nameValue, resultValue, inliningTarget, INLINED_CLOSE_AND_GET_HANDLE_NODE, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyCheckHandleResultNode create() {
            return new HPyCheckHandleResultNodeGen();
        }

        /**
         * Returns the single shared uncached instance, for callers that do not hold an adopted
         * node.
         */
        @NeverDefault
        public static HPyExternalFunctionNodes.HPyCheckHandleResultNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * UnadoptableNode keeps the one shared instance from being adopted into any tree, and the
         * boundary keeps execute out of compiled callers; it passes itself as inlining target
         * together with the uncached helpers.
         */
        @GeneratedBy(HPyExternalFunctionNodes.HPyCheckHandleResultNode.class)
        @DenyReplace
        private static final class Uncached extends HPyExternalFunctionNodes.HPyCheckHandleResultNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
                return doLongNull(threadStateValue, nameValue, resultValue, this, HPyCloseAndGetHandleNodeGen.getUncached(), CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.getUncached());
            }
        }
    }

    /**
     * Checks a primitive result by one of four cases: int, long, object with one cached interop
     * library, or object with the uncached library.
     */
    @GeneratedBy(HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode.class)
    @SuppressWarnings("unused")
    static final class HPyCheckPrimitiveResultNodeGen extends HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode {

        /**
         * Bits 0 to 3 of specializationState are this node's cases: doInteger, doLong, cached
         * doObject and uncached doObject.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "specializationState");
        static final ReferenceField<ObjectCacheData> OBJECT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "objectCache", ObjectCacheData.class);
        /**
         * The exception-transform helper owns bits 4 to 8.
         */
        private static final CExtCommonNodes.TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.inline(InlineTarget.create(CExtCommonNodes.TransformExceptionFromNativeNode.class, STATE_UPDATER.subUpdater(4, 5), ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode", Node.class)));
        /**
         * The lazy raise helper owns bit 9 and keeps its child in raiseNode.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(9, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int specializationState;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode;
        @Child @UnsafeAccessedField private Node raiseNode;
        /**
         * Holds at most one entry, whose interop library must accept the result value; it is
         * cleared once the uncached object case is installed.
         */
        @Child @UnsafeAccessedField private ObjectCacheData objectCache;

        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

        private HPyCheckPrimitiveResultNodeGen() {
        }

        /**
         * Tries the cases in the order int, long, cached object, uncached object; each requires
         * its bit and a matching value type.
         */
        @Override
        public Object execute(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
            int state = specializationState;
            // A zero in the low four bits means none of this node's cases has run yet, so the call
            // goes straight to specialization.
            if ((state & 0b1111) != 0) /* is-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) || doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) || doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) || doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */ {
                // For example, with only bit 0 set, a Long result skips this branch and reaches
                // specialization, which replaces doInteger with doLong (0b0001 becomes 0b0010).
                if ((state & 0b1) != 0 /* is-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */ && resultValue instanceof Integer) {
                    int result = (int) resultValue;
                    Node inliningTarget = this;
                    return doInteger(threadStateValue, nameValue, result, inliningTarget, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
                }
                if ((state & 0b10) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */ && resultValue instanceof Long) {
                    long result = (long) resultValue;
                    Node inliningTarget = this;
                    return doLong(threadStateValue, nameValue, result, inliningTarget, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
                }
                if ((state & 0b1100) != 0 /* is-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) || doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */) {
                    if ((state & 0b100) != 0 /* is-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */) {
                        ObjectCacheData s2_ = objectCache;
                        if (s2_ != null) {
                            if ((s2_.interop.accepts(resultValue))) {
                                Node inliningTarget = this;
                                return doObject(threadStateValue, nameValue, resultValue, inliningTarget, s2_.interop, INLINED_RAISE_NODE, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
                            }
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */) {
                        // The uncached path sits behind a boundary method so the uncached interop
                        // calls are not compiled into this fast path.
                        return objectUncachedBoundary(state, threadStateValue, nameValue, resultValue);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(threadStateValue, nameValue, resultValue);
        }

        /**
         * Runs doObject with an uncached library for the value, with this node set as
         * encapsulating node for the call and the previous node restored afterwards.
         */
        @TruffleBoundary
        private Object objectUncachedBoundary(int state, PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                Node inliningTarget = this;
                InteropLibrary interop = (INTEROP_LIBRARY.getUncached(resultValue));
                return doObject(threadStateValue, nameValue, resultValue, inliningTarget, interop, INLINED_RAISE_NODE, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        /**
         * Runs in the interpreter after a miss, picks a case by the value's type and by the bits
         * already set, records it in the state and runs it.
         */
        private Object executeAndSpecialize(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
            int state = specializationState;
            Node inliningTarget = null;
            Node inliningTarget1 = null;
            Node inliningTarget2 = null;
            // An Integer takes doInteger only while doLong is not active; after doLong has
            // replaced it, an Integer is not a Long either, so it falls through to the object
            // cases.
            if ((state & 0b10) == 0 /* is-not-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */ && resultValue instanceof Integer) {
                int result = (int) resultValue;
                inliningTarget = this;
                state = state | 0b1 /* add-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */;
                specializationState = state;
                return doInteger(threadStateValue, nameValue, result, inliningTarget, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            } else if (resultValue instanceof Long) {
                long result = (long) resultValue;
                inliningTarget1 = this;
                state = state & 0xfffffffe /* remove-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */;
                state = state | 0b10 /* add-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */;
                specializationState = state;
                return doLong(threadStateValue, nameValue, result, inliningTarget1, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            } else if ((state & 0b1000) == 0 /* is-not-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */) {
                // Allows one cached entry; a second kind of value that the entry does not accept
                // sends the call to the uncached object case.
                int max__do_object_2 = 1;
                // retry until the cache could be published without a concurrent update
                while (true) {
                    int count1_ = 0;
                    ObjectCacheData s2_ = OBJECT_CACHE_UPDATER.getVolatile(this);
                    ObjectCacheData s2_original_ = s2_;
                    if (s2_ != null) {
                        // An existing entry that accepts the value is reused as it is, without
                        // building a new one.
                        if (s2_.interop.accepts(resultValue)) {
                            inliningTarget2 = this;
                        } else {
                            count1_++;
                            s2_ = null;
                        }
                    }
                    if (s2_ == null && count1_ < (max__do_object_2)) {
                        s2_ = insert(new ObjectCacheData());
                        inliningTarget2 = this;
                        InteropLibrary interop = s2_.insert((INTEROP_LIBRARY.create(resultValue)));
                        Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.interop = interop;
                        // Publishes by compare-and-set against the value read at the top of the
                        // loop; on a concurrent change the loop reads the field again.
                        if (!OBJECT_CACHE_UPDATER.compareAndSet(this, s2_original_, s2_)) {
                            continue;
                        }
                        // Bit 2 is set only after the entry is visible in objectCache.
                        state = state | 0b100 /* add-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */;
                        specializationState = state;
                    }
                    if (s2_ != null) {
                        return doObject(threadStateValue, nameValue, resultValue, inliningTarget2, s2_.interop, INLINED_RAISE_NODE, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
                    }
                    // Reached only when the single slot is held by an entry that rejects this
                    // value.
                    break;
                }
            }
            // Installs the uncached object case: for example, state 0b0100 becomes 0b1000, while
            // bits 0 and 1 keep their values.
            InteropLibrary interop = null;
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    inliningTarget2 = this;
                    interop = (INTEROP_LIBRARY.getUncached(resultValue));
                    // Dropping the cache matches clearing bit 2, so execute never checks a stale
                    // entry.
                    objectCache = null;
                    state = state & 0xfffffffb /* remove-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */;
                    state = state | 0b1000 /* add-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */;
                    specializationState = state;
                    return doObject(threadStateValue, nameValue, resultValue, inliningTarget2, interop, INLINED_RAISE_NODE, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }
        }

        /**
         * Takes an unboxed int; if an object case is active, it boxes the value and goes through
         * execute so all active cases are tried, then unboxes the result.
         */
        @Override
        public int executeInt(PythonThreadState threadStateValue, TruffleString nameValue, int resultValue) {
            int state = specializationState;
            if ((state & 0b1100) != 0) /* is-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) || doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */ {
                Object result1 = this.execute(threadStateValue, nameValue, resultValue);
                return (int) result1;
            }
            // The direct int call runs only with doInteger active; with only doLong active an int
            // goes to specialization, which sends it to the object path.
            if ((state & 0b1) != 0 /* is-active doInteger(PythonThreadState, TruffleString, int, Node, TransformExceptionFromNativeNode) */) {
                Node inliningTarget = this;
                return doInteger(threadStateValue, nameValue, resultValue, inliningTarget, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(threadStateValue, nameValue, resultValue);
        }

        /**
         * Mirrors executeInt for long values: it uses the object cases through execute if active,
         * otherwise doLong directly, otherwise specialization.
         */
        @Override
        public long executeLong(PythonThreadState threadStateValue, TruffleString nameValue, long resultValue) {
            int state = specializationState;
            if ((state & 0b1100) != 0) /* is-active doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) || doObject(PythonThreadState, TruffleString, Object, Node, InteropLibrary, PRaiseNode, TransformExceptionFromNativeNode) */ {
                Object result1 = this.execute(threadStateValue, nameValue, resultValue);
                return (long) result1;
            }
            if ((state & 0b10) != 0 /* is-active doLong(PythonThreadState, TruffleString, long, Node, TransformExceptionFromNativeNode) */) {
                Node inliningTarget = this;
                return doLong(threadStateValue, nameValue, resultValue, inliningTarget, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (long) executeAndSpecialize(threadStateValue, nameValue, resultValue);
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode create() {
            return new HPyCheckPrimitiveResultNodeGen();
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode getUncached() {
            return UNCACHED;
        }

        /**
         * A Node, so its interop child is adopted into the tree when the entry is inserted.
         */
        @GeneratedBy(HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode.class)
        @DenyReplace
        private static final class ObjectCacheData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary interop;

            ObjectCacheData() {
            }

        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * The shared uncached form has no int branch: a Long goes to doLong and every other value,
         * Integer included, goes to doObject with an uncached library for that value.
         */
        @GeneratedBy(HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode.class)
        @DenyReplace
        private static final class Uncached extends HPyExternalFunctionNodes.HPyCheckPrimitiveResultNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
                if (((resultValue instanceof Long))) {
                    long result = (long) (resultValue);
                    return doLong(threadStateValue, nameValue, result, this, CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.getUncached());
                } else {
                    InteropLibrary interop = (INTEROP_LIBRARY.getUncached(resultValue));
                    return doObject(threadStateValue, nameValue, resultValue, this, interop, PRaiseNode.Lazy.getUncached(), CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.getUncached());
                }
            }

            /**
             * Boxes the int and uses execute, so an int result here is handled by doObject.
             */
            @Override
            @TruffleBoundary
            public int executeInt(PythonThreadState threadStateValue, TruffleString nameValue, int resultValue) {
                Object result1 = this.execute(threadStateValue, nameValue, (Object) resultValue);
                return (int) result1;
            }

            /**
             * Boxes the long and uses execute, which sends it to doLong.
             */
            @Override
            @TruffleBoundary
            public long executeLong(PythonThreadState threadStateValue, TruffleString nameValue, long resultValue) {
                Object result1 = this.execute(threadStateValue, nameValue, (Object) resultValue);
                return (long) result1;
            }
        }
    }

    /**
     * Has one case only: every call goes to doGeneric with an inlined exception-transform node.
     */
    @GeneratedBy(HPyExternalFunctionNodes.HPyCheckVoidResultNode.class)
    @SuppressWarnings("unused")
    static final class HPyCheckVoidResultNodeGen extends HPyExternalFunctionNodes.HPyCheckVoidResultNode {

        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "specializationState");
        /**
         * The exception-transform helper owns the five bits starting at bit 0 of
         * specializationState and keeps its child in transformExceptionFromNativeNode.
         */
        private static final CExtCommonNodes.TransformExceptionFromNativeNode INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.inline(InlineTarget.create(CExtCommonNodes.TransformExceptionFromNativeNode.class, STATE_UPDATER.subUpdater(0, 5), ReferenceField.create(MethodHandles.lookup(), "transformExceptionFromNativeNode", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int specializationState;
        @Child @UnsafeAccessedField private Node transformExceptionFromNativeNode;

        private HPyCheckVoidResultNodeGen() {
        }

        @Override
        public Object execute(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
            // The node passes itself as inlining target because the inlined helper keeps its state
            // in this node's fields.
            Node inliningTarget = this;
            return doGeneric(threadStateValue, nameValue, resultValue, inliningTarget, INLINED_TRANSFORM_EXCEPTION_FROM_NATIVE_NODE);
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyCheckVoidResultNode create() {
            return new HPyCheckVoidResultNodeGen();
        }

        @NeverDefault
        public static HPyExternalFunctionNodes.HPyCheckVoidResultNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * The shared uncached instance is never adopted into a tree; it calls doGeneric with
         * itself as target and the uncached exception-transform helper.
         */
        @GeneratedBy(HPyExternalFunctionNodes.HPyCheckVoidResultNode.class)
        @DenyReplace
        private static final class Uncached extends HPyExternalFunctionNodes.HPyCheckVoidResultNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(PythonThreadState threadStateValue, TruffleString nameValue, Object resultValue) {
                return doGeneric(threadStateValue, nameValue, resultValue, this, CExtCommonNodesFactory.TransformExceptionFromNativeNodeGen.getUncached());
            }
        }
    }
}
