/*
 * Runs the list operations of the C extension layer on PList values: create, size, get item, get
 * or set slice, append, extend, insert, sort, reverse and convert to tuple. Each nested node keeps
 * an int of state bits. Its execute method tests those bits and the argument types to reuse a
 * specialization that is already enabled. Otherwise it drops to the interpreter, invalidates
 * compiled code and calls executeAndSpecialize, which sets a bit, creates and publishes any cached
 * helper node, and then runs the operation. Callers get instances only through the static create
 * methods.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltins.PromoteBorrowedValue;
import com.oracle.graal.python.builtins.modules.cext.PythonCextBuiltinsFactory.PromoteBorrowedValueNodeGen;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_Append;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_AsTuple;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_GetItem;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_GetSlice;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_Insert;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_New;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_Reverse;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_SetSlice;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_Size;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins.PyList_Sort;
import com.oracle.graal.python.builtins.modules.cext.PythonCextListBuiltins._PyList_Extend;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.ListGeneralizationNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.ListGeneralizationNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins.ListExtendNode;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins.ListInsertNode;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins.ListReverseNode;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins.ListSortNode;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes.AppendNode;
import com.oracle.graal.python.nodes.builtins.TupleNodes.ConstructTupleNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for one node class per list operation; it has no state of its own and is never
 * instantiated, since all access goes through each nested class's create method.
 */
@GeneratedBy(PythonCextListBuiltins.class)
public final class PythonCextListBuiltinsFactory {

    /**
     * Builds a new list from a boxed long length, with separate paths for negative, zero and
     * positive lengths, each enabled lazily by its own state bit.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_New.class)
    static final class PyList_NewNodeGen extends PyList_New {

        /**
         * Bit 0b1 enables the negative-length error path, 0b10 the empty-list path and 0b100 the
         * non-empty path; zero means no path has run yet. Because it is compilation-final,
         * compiled code treats the bits as constants, so every change to them must be preceded by
         * invalidation.
         */
        @CompilationFinal private int state;

        /**
         * Created only when a negative length is first seen; the error path is taken only while
         * this field is non-null.
         */
        @Child private PRaiseNode newListError_raiseNode;
        /**
         * One factory shared by the zero-length and positive-length paths, so whichever of them
         * runs first creates it and the other reuses it.
         */
        @Child private PythonObjectFactory factory;

        private PyList_NewNodeGen() {
        }

        /**
         * Only a Long argument can reach any path; anything else, even when bits are set, falls
         * through to executeAndSpecialize and ends in an UnsupportedSpecializationException.
         */
        @Override
        public Object execute(Object length) {
            int state;
            // A state of zero skips every check, so the first call always goes through
            // specialization.
            if ((state = this.state) != 0 && length instanceof Long) {
                long lengthLong = (long) (Long) length;
                // Each test needs both the bit and a non-null cached node; a bit set while the
                // field is still unpublished would otherwise hand a null to the handler.
                if ((state & 0b1) != 0) {
                    PRaiseNode newListError_raiseNodeValue_ = this.newListError_raiseNode;
                    if (newListError_raiseNodeValue_ != null && lengthLong < 0L) {
                        return newListError(lengthLong, newListError_raiseNodeValue_);
                    }
                }
                // For 0L with bit 0b10 set, this returns newEmptyList without touching the raise
                // node.
                if ((state & 0b10) != 0) {
                    PythonObjectFactory factoryValue = this.factory;
                    if (factoryValue != null && lengthLong == 0L) {
                        return newEmptyList(lengthLong, factoryValue);
                    }
                }
                // For a length such as 3L, only bit 0b100 matches; if only 0b10 was set by an
                // earlier 0L call, this test fails and the call respecializes, leaving state
                // 0b110.
                if ((state & 0b100) != 0) {
                    PythonObjectFactory factoryValue1 = this.factory;
                    if (factoryValue1 != null && lengthLong > 0L) {
                        return newList(lengthLong, factoryValue1);
                    }
                }
            }
            // Reaching here means the compiled code's assumptions about the state bits no longer
            // hold, so it is thrown away before the bits change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(length);
        }

        /**
         * Picks exactly one of the three length ranges, enables its bit in addition to any already
         * set, and runs it. Bits are only ever added, never cleared.
         */
        private Object executeAndSpecialize(Object length) {
            int state = this.state;
            if (length instanceof Long) {
                long lengthLong = (long) (Long) length;
                // For -1L this creates a raise node, sets bit 0b1 and calls newListError.
                if (lengthLong < 0L) {
                    PRaiseNode newListError_raiseNodeValue_ = insert(PRaiseNode.create());
                    // A null here could not be told apart from the unset field that the fast path
                    // tests, so every later call would respecialize; the check rejects it at once.
                    Objects.requireNonNull(newListError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that built the raise node before the write that
                    // publishes it, so a thread that sees the field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.newListError_raiseNode = newListError_raiseNodeValue_;
                    state = state | 0b1;
                    this.state = state;
                    return newListError(lengthLong, newListError_raiseNodeValue_);
                }
                if (lengthLong == 0L) {
                    PythonObjectFactory factoryValue;
                    // Reuses the factory that the positive-length path may already have created,
                    // so setting the second bit adds no new child.
                    PythonObjectFactory factoryValue_ = this.factory;
                    if (factoryValue_ != null) {
                        factoryValue = factoryValue_;
                    } else {
                        // A null factory is rejected because the shared field uses null to mean
                        // "not yet created"; storing it would make the two paths create factories
                        // again and again.
                        factoryValue = insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The field is read again after creation and written only if still null,
                        // so the factory that was published first is the one both paths keep.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                    }
                    state = state | 0b10;
                    this.state = state;
                    return newEmptyList(lengthLong, factoryValue);
                }
                // Mirrors the zero-length branch but sets bit 0b100 and calls newList. It shares
                // the same factory field, so the first positive call after a zero call creates no
                // factory.
                if (lengthLong > 0L) {
                    PythonObjectFactory factoryValue1;
                    PythonObjectFactory factoryValue1_ = this.factory;
                    if (factoryValue1_ != null) {
                        factoryValue1 = factoryValue1_;
                    } else {
                        factoryValue1 = insert(PythonObjectFactory.create());
                        if (factoryValue1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue1;
                        }
                    }
                    state = state | 0b100;
                    this.state = state;
                    return newList(lengthLong, factoryValue1);
                }
            }
            // Reached for any non-Long length, such as a boxed Integer; no bit is set, so the same
            // input fails the same way on every call.
            throw new UnsupportedSpecializationException(this, null, length);
        }

        /**
         * Returns a fresh, unspecialized node whose state starts at zero.
         */
        @NeverDefault
        public static PyList_New create() {
            return new PyList_NewNodeGen();
        }

    }

    /**
     * Reads one element of a PList at a long index, using five helper nodes inlined into this
     * object. Their state lives in this node's two int fields and their children in the reference
     * fields below, instead of in separate node objects.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_GetItem.class)
    static final class PyList_GetItemNodeGen extends PyList_GetItem {

        /**
         * Both updaters give inlined helpers access to bit ranges of their named int field; the
         * ranges must never overlap, because every helper writes its own bits into the shared int.
         */
        private static final InlineSupport.StateField STATE_0_PyList_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyList_GetItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The promote helper owns five bits of state_0_ starting at bit 2, just above this node's
         * own bits 0 and 1, and one child reference field.
         */
        private static final PromoteBorrowedValue INLINED_P_LIST_PROMOTE_NODE_ = PromoteBorrowedValueNodeGen.inline(InlineSupport.InlineTarget.create(PromoteBorrowedValue.class, STATE_0_PyList_GetItem_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_promoteNode__field1_", Node.class)));
        /**
         * The generalization helper owns 19 bits of state_0_ starting at bit 7, so bits 7 through
         * 25, plus a compilation-final object field and a child node field.
         */
        private static final ListGeneralizationNode INLINED_P_LIST_GENERALIZATION_NODE_ = ListGeneralizationNodeGen.inline(InlineSupport.InlineTarget.create(ListGeneralizationNode.class, STATE_0_PyList_GetItem_UPDATER.subUpdater(7, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_generalizationNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_generalizationNode__field2_", Node.class)));
        /**
         * The set-item helper fills bits 0 through 15 of state_1_, since state_0_ has too few free
         * bits left for its sixteen.
         */
        private static final SetItemScalarNode INLINED_P_LIST_SET_ITEM_NODE_ = SetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SetItemScalarNode.class, STATE_1_PyList_GetItem_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_setItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_setItemNode__field2_", Node.class)));
        /**
         * The get-item helper owns bits 16 through 24 of state_1_, directly after the set-item
         * range.
         */
        private static final GetItemScalarNode INLINED_P_LIST_GET_ITEM_NODE_ = GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(GetItemScalarNode.class, STATE_1_PyList_GetItem_UPDATER.subUpdater(16, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_getItemNode__field1_", Node.class)));
        /**
         * The lazy raise helper takes bit 26 of state_0_, the first bit after the generalization
         * range, and one child field it fills only when an error is raised.
         */
        private static final Lazy INLINED_P_LIST_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_PyList_GetItem_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pList_raiseNode__field1_", Node.class)));

        /**
         * Bit 0b1 of state_0_ enables doPList and 0b10 enables fallback; the higher bits and all
         * of state_1_ belong to the inlined helpers.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;

        /**
         * These fields are written by the inlined helpers through the reference fields created
         * above. They are declared here so that the helpers' children are adopted into this node's
         * tree.
         */
        @Child @UnsafeAccessedField private Node pList_promoteNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object pList_generalizationNode__field1_;
        @Child @UnsafeAccessedField private Node pList_generalizationNode__field2_;
        @Child @UnsafeAccessedField private Node pList_setItemNode__field1_;
        @Child @UnsafeAccessedField private Node pList_setItemNode__field2_;
        @Child @UnsafeAccessedField private Node pList_getItemNode__field1_;
        @Child @UnsafeAccessedField private Node pList_raiseNode__field1_;

        private PyList_GetItemNodeGen() {
        }

        /**
         * Returns false only when doPList is not yet enabled and the arguments are a PList with a
         * Long index. Such a call must then respecialize to enable doPList instead of being
         * handled by the fallback.
         */
        private boolean fallbackGuard_(int state, Object list, Object index) {
            if ((state & 0b1) == 0 /* is-not doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, Lazy) */ && list instanceof PList && index instanceof Long) {
                return false;
            }
            return true;
        }

        /**
         * Because the helpers are static and keep their state in this node, the fast path needs no
         * null checks on cached fields, only the bit and type tests.
         */
        @Override
        public Object execute(Object list, Object index) {
            int state_0 = state_0_;
            // Masks both own bits at once, so a node that has never run skips straight to
            // specialization.
            if ((state_0 & 0b11) != 0 /* is-active doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, Lazy) || fallback(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, Lazy) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    if (index instanceof Long) {
                        long indexValue_ = (long) (Long) index;
                        // Each inlined helper is called with this node as its target so that it
                        // reads and writes the state and child fields stored here.
                        Node inliningTarget = this;
                        return doPList(listValue_, indexValue_, inliningTarget, INLINED_P_LIST_PROMOTE_NODE_, INLINED_P_LIST_GENERALIZATION_NODE_, INLINED_P_LIST_SET_ITEM_NODE_, INLINED_P_LIST_GET_ITEM_NODE_, INLINED_P_LIST_RAISE_NODE_);
                    }
                }
                // Example: if a PList with an Integer index enabled only fallback, a later PList
                // with a Long index fails both tests and respecializes, and from then on doPList
                // handles it.
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object) */ && (fallbackGuard_(state_0, list, index))) {
                    return fallback(list, index);
                }
            }
            // Any bit change in executeAndSpecialize first needs compiled code discarded, because
            // both state ints are compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, index);
        }

        /**
         * Selects doPList only for a PList with a Long index; any other pair, including a PList
         * with a non-Long index, enables the fallback bit instead.
         */
        private Object executeAndSpecialize(Object list, Object index) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                if (index instanceof Long) {
                    long indexValue_ = (long) (Long) index;
                    inliningTarget = this;
                    // No cached node is created here, because the helpers exist as static
                    // instances; setting the bit is enough.
                    state_0 = state_0 | 0b1 /* add-active doPList(PList, long, Node, PromoteBorrowedValue, ListGeneralizationNode, SetItemScalarNode, GetItemScalarNode, Lazy) */;
                    state_0_ = state_0;
                    return doPList(listValue_, indexValue_, inliningTarget, INLINED_P_LIST_PROMOTE_NODE_, INLINED_P_LIST_GENERALIZATION_NODE_, INLINED_P_LIST_SET_ITEM_NODE_, INLINED_P_LIST_GET_ITEM_NODE_, INLINED_P_LIST_RAISE_NODE_);
                }
            }
            // Bits are added, never cleared, so a node that has seen both kinds of input keeps
            // both paths in its fast path.
            state_0 = state_0 | 0b10 /* add-active fallback(Object, Object) */;
            state_0_ = state_0;
            return fallback(list, index);
        }

        @NeverDefault
        public static PyList_GetItem create() {
            return new PyList_GetItemNodeGen();
        }

    }

    /**
     * Appends one item to a PList through a cached AppendNode; a non-PList list goes to the
     * fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Append.class)
    static final class PyList_AppendNodeGen extends PyList_Append {

        /**
         * Bit 0b1 enables append and 0b10 enables fallback; both may be set at once.
         */
        @CompilationFinal private int state;

        /**
         * Created on the first PList call and then reused for every later append through this
         * node.
         */
        @Child private AppendNode appendNode;

        private PyList_AppendNodeGen() {
        }

        /**
         * Blocks the fallback for a PList while append is not enabled, so the first PList call
         * always specializes and creates the AppendNode.
         */
        private boolean fallbackGuard_(int state, Object list, Object item) {
            if ((state & 0b1) == 0 /* is-not append(PList, Object, AppendNode) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        /**
         * The item is passed through untyped; only the list's type picks the path.
         */
        @Override
        public Object execute(Object list, Object item) {
            int state = this.state;
            // With no bits set, the node has never run, so it goes straight to specialization.
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active append(PList, Object, AppendNode) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    AppendNode appendNodeValue_ = this.appendNode;
                    // The null test covers the gap between setting the bit and publishing the node
                    // as seen by another thread; it sends the call to respecialization instead of
                    // passing null on.
                    if (appendNodeValue_ != null) {
                        return append(listValue_, item, appendNodeValue_);
                    }
                }
                // Reached for non-PList lists, or for a PList while the AppendNode is not visible;
                // the guard keeps the latter out of the fallback.
                if ((state & 0b10) != 0 /* is-active fallback(Object, Object) */ && (fallbackGuard_(state, list, item))) {
                    return fallback(list, item);
                }
            }
            // Discards compiled code before specialization changes the compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, item);
        }

        /**
         * Returns int, which execute boxes into an Object.
         */
        private int executeAndSpecialize(Object list, Object item) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                // Each call into this method for a PList creates and inserts a new AppendNode,
                // replacing any earlier one in the field.
                AppendNode appendNodeValue_ = insert(AppendNode.create());
                Objects.requireNonNull(appendNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the node only after its construction is ordered before this write.
                VarHandle.storeStoreFence();
                this.appendNode = appendNodeValue_;
                state = state | 0b1;
                this.state = state;
                return append(listValue_, item, appendNodeValue_);
            }
            // Any non-PList list, null included, enables and runs the fallback.
            state = state | 0b10;
            this.state = state;
            return fallback(list, item);
        }

        @NeverDefault
        public static PyList_Append create() {
            return new PyList_AppendNodeGen();
        }

    }

    /**
     * Turns a PList into a tuple through a cached ConstructTupleNode, which is passed to the
     * specialization method named append; other inputs use the fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_AsTuple.class)
    static final class PyList_AsTupleNodeGen extends PyList_AsTuple {

        @CompilationFinal private int state;

        /**
         * Created by the first PList call; its presence together with bit 0b1 is what enables the
         * fast PList path.
         */
        @Child private ConstructTupleNode constructTupleNode;

        private PyList_AsTupleNodeGen() {
        }

        /**
         * Prevents the fallback from taking a PList before append is enabled, so a PList always
         * leads to the ConstructTupleNode path.
         */
        private boolean fallbackGuard_(int state, Object list) {
            if ((state & 0b1) == 0 /* is-not append(PList, ConstructTupleNode) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        /**
         * The dispatch matches the other single-child nodes here: try the PList path, then a
         * guarded fallback, otherwise respecialize.
         */
        @Override
        public Object execute(Object list) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active append(PList, ConstructTupleNode) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    ConstructTupleNode constructTupleNodeValue_ = this.constructTupleNode;
                    if (constructTupleNodeValue_ != null) {
                        return append(listValue_, constructTupleNodeValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object) */ && (fallbackGuard_(state, list))) {
                    return fallback(list);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Creates the ConstructTupleNode, sets bit 0b1 and runs append for a PList; it never
         * clears the fallback bit.
         */
        private Object executeAndSpecialize(Object list) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                ConstructTupleNode constructTupleNodeValue_ = insert(ConstructTupleNode.create());
                Objects.requireNonNull(constructTupleNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.constructTupleNode = constructTupleNodeValue_;
                state = state | 0b1;
                this.state = state;
                return append(listValue_, constructTupleNodeValue_);
            }
            // Non-PList input only adds bit 0b10, so a node that later sees a PList still
            // specializes the tuple path.
            state = state | 0b10;
            this.state = state;
            return fallback(list);
        }

        @NeverDefault
        public static PyList_AsTuple create() {
            return new PyList_AsTupleNodeGen();
        }

    }

    /**
     * Reads a slice of a PList from start and end objects, using an inlined PySliceNew and a
     * cached list GetItemNode.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_GetSlice.class)
    static final class PyList_GetSliceNodeGen extends PyList_GetSlice {

        /**
         * Bits 0 and 1 of state_0_ are this node's own; the updater exposes higher bits to the
         * inlined slice helper.
         */
        private static final InlineSupport.StateField STATE_0_PyList_GetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The slice helper owns five bits of state_0_ starting at bit 2, plus one child field.
         */
        private static final PySliceNew INLINED_GET_SLICE_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PyList_GetSlice_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice_sliceNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getSlice_sliceNode__field1_;
        /**
         * Unlike the slice helper, this is an ordinary child node, so the fast path checks that it
         * is non-null.
         */
        @Child private GetItemNode getItemNode;

        private PyList_GetSliceNodeGen() {
        }

        /**
         * Returns false only when getSlice is not yet enabled and the list is a PList, so such a
         * call respecializes instead of reaching the fallback.
         */
        private boolean fallbackGuard_(int state, Object list, Object start, Object end) {
            if ((state & 0b1) == 0 /* is-not getSlice(PList, Object, Object, Node, GetItemNode, PySliceNew) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        /**
         * start and end are passed through untyped; only the list type and the cached node decide
         * the path.
         */
        @Override
        public Object execute(Object list, Object start, Object end) {
            int state_0 = state_0_;
            // Tests both own bits together; the helper's bits above them do not count here.
            if ((state_0 & 0b11) != 0 /* is-active getSlice(PList, Object, Object, Node, GetItemNode, PySliceNew) || fallback(Object, Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active getSlice(PList, Object, Object, Node, GetItemNode, PySliceNew) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    // A null node here sends the call to respecialization, even with bit 0b1 set.
                    GetItemNode getItemNodeValue_ = this.getItemNode;
                    if (getItemNodeValue_ != null) {
                        Node inliningTarget = this;
                        return getSlice(listValue_, start, end, inliningTarget, getItemNodeValue_, INLINED_GET_SLICE_SLICE_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Object) */ && (fallbackGuard_(state_0, list, start, end))) {
                    return fallback(list, start, end);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, start, end);
        }

        /**
         * For a PList this inserts a GetItemNode, sets bit 0b1 and calls getSlice with this node
         * as the target of the inlined slice helper.
         */
        private Object executeAndSpecialize(Object list, Object start, Object end) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                inliningTarget = this;
                // Each PList specialization creates a new GetItemNode through the list builtins
                // factory.
                GetItemNode getItemNodeValue_ = insert(ListBuiltinsFactory.GetItemNodeFactory.create());
                Objects.requireNonNull(getItemNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getItemNode = getItemNodeValue_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return getSlice(listValue_, start, end, inliningTarget, getItemNodeValue_, INLINED_GET_SLICE_SLICE_NODE_);
            }
            // Non-PList input enables only the fallback; the slice helper is not used then.
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return fallback(list, start, end);
        }

        @NeverDefault
        public static PyList_GetSlice create() {
            return new PyList_GetSliceNodeGen();
        }

    }

    /**
     * Assigns a value to a slice of a PList through an inlined PySliceNew and a cached list
     * SetItemNode; the specialization method named getSlice takes the extra value argument.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_SetSlice.class)
    static final class PyList_SetSliceNodeGen extends PyList_SetSlice {

        private static final InlineSupport.StateField STATE_0_PyList_SetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Gives the inlined slice helper bits 2 through 6 of state_0_, the same layout as the
         * get-slice node, since each node has its own state int.
         */
        private static final PySliceNew INLINED_GET_SLICE_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PyList_SetSlice_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlice_sliceNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node getSlice_sliceNode__field1_;
        /**
         * Cached on the first PList call and required to be non-null before the fast path uses it.
         */
        @Child private SetItemNode setItemNode;

        private PyList_SetSliceNodeGen() {
        }

        private boolean fallbackGuard_(int state, Object list, Object start, Object end, Object value) {
            if ((state & 0b1) == 0 /* is-not getSlice(PList, Object, Object, Object, Node, SetItemNode, PySliceNew) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        /**
         * Four untyped arguments; only the list's type and the cached SetItemNode pick between
         * getSlice, the fallback and respecialization.
         */
        @Override
        public Object execute(Object list, Object start, Object end, Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active getSlice(PList, Object, Object, Object, Node, SetItemNode, PySliceNew) || fallback(Object, Object, Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active getSlice(PList, Object, Object, Object, Node, SetItemNode, PySliceNew) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    SetItemNode setItemNodeValue_ = this.setItemNode;
                    if (setItemNodeValue_ != null) {
                        Node inliningTarget = this;
                        return getSlice(listValue_, start, end, value, inliningTarget, setItemNodeValue_, INLINED_GET_SLICE_SLICE_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, Object, Object) */ && (fallbackGuard_(state_0, list, start, end, value))) {
                    return fallback(list, start, end, value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, start, end, value);
        }

        /**
         * Returns int, boxed by execute. A PList enables bit 0b1 with a new SetItemNode; anything
         * else enables bit 0b10 and the fallback.
         */
        private int executeAndSpecialize(Object list, Object start, Object end, Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                inliningTarget = this;
                SetItemNode setItemNodeValue_ = insert(ListBuiltinsFactory.SetItemNodeFactory.create());
                Objects.requireNonNull(setItemNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setItemNode = setItemNodeValue_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return getSlice(listValue_, start, end, value, inliningTarget, setItemNodeValue_, INLINED_GET_SLICE_SLICE_NODE_);
            }
            state_0 = state_0 | 0b10;
            state_0_ = state_0;
            return fallback(list, start, end, value);
        }

        @NeverDefault
        public static PyList_SetSlice create() {
            return new PyList_SetSliceNodeGen();
        }

    }

    /**
     * Extends a PList with the items of an iterable through a cached ListExtendNode; other list
     * objects use the fallback.
     */
    @GeneratedBy(PythonCextListBuiltins._PyList_Extend.class)
    static final class _PyList_ExtendNodeGen extends _PyList_Extend {

        @CompilationFinal private int state;

        /**
         * Created and published on the first PList call and reused afterwards.
         */
        @Child private ListExtendNode extendNode;

        private _PyList_ExtendNodeGen() {
        }

        /**
         * Returns false only for a PList while extend is not enabled, which forces specialization
         * instead of the fallback.
         */
        private boolean fallbackGuard_(int state, Object list, Object iterable) {
            if ((state & 0b1) == 0 /* is-not extend(PList, Object, ListExtendNode) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object list, Object iterable) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active extend(PList, Object, ListExtendNode) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    ListExtendNode extendNodeValue_ = this.extendNode;
                    if (extendNodeValue_ != null) {
                        return extend(listValue_, iterable, extendNodeValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object, Object) */ && (fallbackGuard_(state, list, iterable))) {
                    return fallback(list, iterable);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, iterable);
        }

        /**
         * Both branches set their own bit and run their handler; bits from earlier calls are kept.
         */
        private Object executeAndSpecialize(Object list, Object iterable) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                ListExtendNode extendNodeValue_ = insert(ListExtendNode.create());
                Objects.requireNonNull(extendNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.extendNode = extendNodeValue_;
                state = state | 0b1;
                this.state = state;
                return extend(listValue_, iterable, extendNodeValue_);
            }
            state = state | 0b10;
            this.state = state;
            return fallback(list, iterable);
        }

        @NeverDefault
        public static _PyList_Extend create() {
            return new _PyList_ExtendNodeGen();
        }

    }

    /**
     * Returns the size of a PList directly, with no cached node, or the fallback result for other
     * objects.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Size.class)
    static final class PyList_SizeNodeGen extends PyList_Size {

        /**
         * Bit 0b1 enables size and 0b10 enables fallback.
         */
        @CompilationFinal private int state;

        private PyList_SizeNodeGen() {
        }

        /**
         * Keeps PList arguments out of the fallback until the size path is enabled.
         */
        private boolean fallbackGuard_(int state, Object list) {
            if ((state & 0b1) == 0 /* is-not size(PList) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        /**
         * With no cached node, a set bit and the type test alone decide the size path.
         */
        @Override
        public Object execute(Object list) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active size(PList) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    return size(listValue_);
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object) */ && (fallbackGuard_(state, list))) {
                    return fallback(list);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Returns int, boxed by execute; a PList sets bit 0b1 and any other argument sets bit
         * 0b10.
         */
        private int executeAndSpecialize(Object list) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                state = state | 0b1 /* add-active size(PList) */;
                this.state = state;
                return size(listValue_);
            }
            state = state | 0b10 /* add-active fallback(Object) */;
            this.state = state;
            return fallback(list);
        }

        @NeverDefault
        public static PyList_Size create() {
            return new PyList_SizeNodeGen();
        }

    }

    /**
     * Sorts a PList through a cached ListSortNode, passed to the specialization method named
     * append; other inputs use the fallback.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Sort.class)
    static final class PyList_SortNodeGen extends PyList_Sort {

        @CompilationFinal private int state;

        /**
         * Created and published on the first PList call, then reused by every later sort through
         * this node.
         */
        @Child private ListSortNode sortNode;

        private PyList_SortNodeGen() {
        }

        private boolean fallbackGuard_(int state, Object list) {
            if ((state & 0b1) == 0 /* is-not append(PList, ListSortNode) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        /**
         * Follows the shared pattern: the PList path with a non-null node first, then the guarded
         * fallback, else respecialize.
         */
        @Override
        public Object execute(Object list) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active append(PList, ListSortNode) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    ListSortNode sortNodeValue_ = this.sortNode;
                    if (sortNodeValue_ != null) {
                        return append(listValue_, sortNodeValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object) */ && (fallbackGuard_(state, list))) {
                    return fallback(list);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Returns int, boxed by execute. A PList gets a new ListSortNode and bit 0b1; anything
         * else sets bit 0b10.
         */
        private int executeAndSpecialize(Object list) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                ListSortNode sortNodeValue_ = insert(ListSortNode.create());
                Objects.requireNonNull(sortNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.sortNode = sortNodeValue_;
                state = state | 0b1;
                this.state = state;
                return append(listValue_, sortNodeValue_);
            }
            state = state | 0b10;
            this.state = state;
            return fallback(list);
        }

        @NeverDefault
        public static PyList_Sort create() {
            return new PyList_SortNodeGen();
        }

    }

    /**
     * Inserts an item at an index into a PList through a cached ListInsertNode; the index and item
     * stay untyped here.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Insert.class)
    static final class PyList_InsertNodeGen extends PyList_Insert {

        @CompilationFinal private int state;

        /**
         * Published only after the fence in executeAndSpecialize and then checked for null on
         * every fast-path call.
         */
        @Child private ListInsertNode insertNode;

        private PyList_InsertNodeGen() {
        }

        /**
         * Returns false for a PList while insert is not enabled, so the first PList call
         * specializes rather than taking the fallback.
         */
        private boolean fallbackGuard_(int state, Object list, Object index, Object item) {
            if ((state & 0b1) == 0 /* is-not insert(PList, Object, Object, ListInsertNode) */ && list instanceof PList) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object list, Object index, Object item) {
            int state = this.state;
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active insert(PList, Object, Object, ListInsertNode) */ && list instanceof PList) {
                    PList listValue_ = (PList) list;
                    ListInsertNode insertNodeValue_ = this.insertNode;
                    if (insertNodeValue_ != null) {
                        return insert(listValue_, index, item, insertNodeValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active fallback(Object, Object, Object) */ && (fallbackGuard_(state, list, index, item))) {
                    return fallback(list, index, item);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list, index, item);
        }

        /**
         * Returns int, boxed by execute. A PList enables bit 0b1 with a new ListInsertNode, and
         * any other list enables bit 0b10.
         */
        private int executeAndSpecialize(Object list, Object index, Object item) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                // The node comes from the list builtins factory, not from a create method on
                // ListInsertNode.
                ListInsertNode insertNodeValue_ = insert(ListBuiltinsFactory.ListInsertNodeFactory.create());
                Objects.requireNonNull(insertNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.insertNode = insertNodeValue_;
                state = state | 0b1;
                this.state = state;
                return insert(listValue_, index, item, insertNodeValue_);
            }
            state = state | 0b10;
            this.state = state;
            return fallback(list, index, item);
        }

        @NeverDefault
        public static PyList_Insert create() {
            return new PyList_InsertNodeGen();
        }

    }

    /**
     * Reverses a PList in place through a cached ListReverseNode. This node has no fallback, so
     * any non-PList argument fails.
     */
    @GeneratedBy(PythonCextListBuiltins.PyList_Reverse.class)
    static final class PyList_ReverseNodeGen extends PyList_Reverse {

        /**
         * Only bit 0b1 is used; it is set once the reverse node has been published.
         */
        @CompilationFinal private int state;

        @Child private ListReverseNode reverseNode;

        private PyList_ReverseNodeGen() {
        }

        /**
         * A non-PList argument, or a PList while the node is not yet visible, goes to
         * executeAndSpecialize.
         */
        @Override
        public Object execute(Object list) {
            int state = this.state;
            // A nonzero state can only mean the reverse path, so no single bit is tested.
            if (state != 0 && list instanceof PList) {
                PList listValue_ = (PList) list;
                ListReverseNode reverseNodeValue_ = this.reverseNode;
                if (reverseNodeValue_ != null) {
                    return reverse(listValue_, reverseNodeValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(list);
        }

        /**
         * Returns int, boxed by execute. A PList gets a new ListReverseNode and bit 0b1.
         */
        private int executeAndSpecialize(Object list) {
            int state = this.state;
            if (list instanceof PList) {
                PList listValue_ = (PList) list;
                ListReverseNode reverseNodeValue_ = insert(ListBuiltinsFactory.ListReverseNodeFactory.create());
                Objects.requireNonNull(reverseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.reverseNode = reverseNodeValue_;
                state = state | 0b1;
                this.state = state;
                return reverse(listValue_, reverseNodeValue_);
            }
            // Any non-PList argument, null included, ends here without changing the state, so it
            // fails again on each such call.
            throw new UnsupportedSpecializationException(this, null, list);
        }

        @NeverDefault
        public static PyList_Reverse create() {
            return new PyList_ReverseNodeGen();
        }

    }

}
