/*
 * Implements Python list operations as self-specializing Truffle nodes: building a list from a
 * string, nothing, a list or any iterable; dispatching an index value by its type; appending to a
 * list; and reading the storage behind a native list object. Each cached node keeps an int bit set
 * of the cases it has seen. Its execute method tests only those cases, in a fixed order, and calls
 * the matching handler inherited from ListNodes. Any miss drops to the interpreter and into
 * executeAndSpecialize, which creates the needed helper nodes, sets a bit and runs the handler.
 * Uncached variants repeat the same type tests with shared helpers and no state, and
 * FastConstructListNode hands non-list input to a ConstructListNode that it creates lazily.
 */
package com.oracle.graal.python.nodes.builtins;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.graal.python.runtime.sequence.storage.NativeSequenceStorage;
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
import com.oracle.truffle.api.profiles.BranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the concrete node classes for the abstract nodes declared in ListNodes. Callers obtain
 * instances through the static create, getUncached or inline methods rather than constructors,
 * which are all private.
 */
@GeneratedBy(ListNodes.class)
public final class ListNodesFactory {

    /**
     * Bits of state_0_ in this class: 0 is the TruffleString listString case, 1 the PString
     * listString case, 2 none, 3 fromList, 4 listIterable and 5 listObject. Bits 6 to 13 belong to
     * the inlined CastToTruffleStringNode. Bits are only ever added, so after a TruffleString call
     * and a builtin list call the state reads 0b1001 and both paths stay compiled in.
     */
    @GeneratedBy(ListNodes.ConstructListNode.class)
    public static final class ConstructListNodeGen extends ListNodes.ConstructListNode {

        /**
         * Lets inlined helper nodes read and write slices of state_0_ through subUpdater, so they
         * need no int field of their own.
         */
        private static final InlineSupport.StateField STATE_0_ConstructListNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The two data classes keep their own state ints, so the helpers inlined into them get bit
         * ranges that do not collide with the bits of this node.
         */
        private static final InlineSupport.StateField FROM_LIST__CONSTRUCT_LIST_NODE_FROM_LIST_STATE_0_UPDATER = InlineSupport.StateField.create(FromListData.lookup_(), "fromList_state_0_");
        private static final InlineSupport.StateField LIST_ITERABLE__CONSTRUCT_LIST_NODE_LIST_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(ListIterableData.lookup_(), "listIterable_state_0_");
        /**
         * Used only on the PString path. subUpdater(6, 8) gives it the 8 bits starting at bit 6 of
         * state_0_, just above the six case bits, and its two Node fields live in this class,
         * which is why that path passes this as the inlining target.
         */
        private static final CastToTruffleStringNode INLINED_LIST_STRING1_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                        STATE_0_ConstructListNode_UPDATER.subUpdater(6, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "listString1_castToStringNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "listString1_castToStringNode__field2_", Node.class)));
        /**
         * Takes bits 0 to 2 of fromList_state_0_ and one Object field, all inside FromListData, so
         * the fromList path must pass its FromListData instance as the inlining target.
         */
        private static final SequenceNodes.GetSequenceStorageNode INLINED_FROM_LIST_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class,
                        FROM_LIST__CONSTRUCT_LIST_NODE_FROM_LIST_STATE_0_UPDATER.subUpdater(0, 3),
                        InlineSupport.ReferenceField.create(FromListData.lookup_(), "fromList_getSequenceStorageNode__field1_", Object.class)));
        /**
         * Takes bits 3 to 13 of fromList_state_0_, starting right after the three bits of the
         * storage getter, so the two inlined helpers share one int without overlap.
         */
        private static final SequenceStorageNodes.CopyNode INLINED_FROM_LIST_COPY_NODE_ = SequenceStorageNodesFactory.CopyNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.CopyNode.class,
                        FROM_LIST__CONSTRUCT_LIST_NODE_FROM_LIST_STATE_0_UPDATER.subUpdater(3, 11),
                        InlineSupport.ReferenceField.create(FromListData.lookup_(), "fromList_copyNode__field1_", Node.class)));
        /**
         * Takes bits 0 and 1 of listIterable_state_0_ plus two Node fields in ListIterableData,
         * which the listIterable path passes as the inlining target.
         */
        private static final PyObjectGetIter INLINED_LIST_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                        LIST_ITERABLE__CONSTRUCT_LIST_NODE_LIST_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2),
                        InlineSupport.ReferenceField.create(ListIterableData.lookup_(), "listIterable_getIter__field1_", Node.class),
                        InlineSupport.ReferenceField.create(ListIterableData.lookup_(), "listIterable_getIter__field2_", Node.class)));
        /**
         * A single stateless instance returned by getUncached for every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Marked CompilationFinal, so compiled code treats the bits as constants. Each change is
         * preceded by transferToInterpreterAndInvalidate so that compiled code relying on the old
         * value is discarded.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Shared by all five cases that build a PList. Whichever case runs first creates it, and
         * the later cases reuse the stored instance instead of creating another.
         */
        @Child private PythonObjectFactory factory;
        /**
         * This child and the next three are shared by both listString variants, so a PString
         * arriving after a TruffleString reuses nodes that already exist.
         */
        @Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode;
        @Child private TruffleStringIterator.NextNode nextNode;
        @Child private TruffleString.FromCodePointNode fromCodePointNode;
        @Child @InlineSupport.UnsafeAccessedField private Node listString1_castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node listString1_castToStringNode__field2_;
        /**
         * Set once by the first builtin-list specialization. The null check in execute keeps the
         * fast path from using it before it is published.
         */
        @Child private FromListData fromList_cache;
        @Child private ListIterableData listIterable_cache;

        private ConstructListNodeGen() {
        }

        /**
         * Returns true only when no other case could take the value, so listObject runs solely for
         * leftovers. A type check for a listString case applies only while that case is inactive,
         * because once it is active execute already took any such value earlier. Builtin lists and
         * no-value PNone are always excluded. As long as listIterable is inactive, anything that
         * is neither no-value nor a string is excluded too, so listObject is reached only by
         * values for which isNoValue or isString holds but which none of the typed branches
         * accepted.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if (((state_0 & 0b1)) == 0 /* is-not-state_0 listString(Object, TruffleString, PythonObjectFactory, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) */) {
                if (arg1Value instanceof TruffleString) {
                    return false;
                }
            }
            if (((state_0 & 0b10)) == 0 /* is-not-state_0 listString(Object, PString, Node, PythonObjectFactory, CastToTruffleStringNode, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) */) {
                if (arg1Value instanceof PString) {
                    return false;
                }
            }
            if (arg1Value instanceof PNone arg1Value_) {
                if (PGuards.isNoValue(arg1Value_)) {
                    return false;
                }
            }
            if (arg1Value instanceof PList arg1Value_1) {
                if (PGuards.isBuiltinList(arg1Value_1)) {
                    return false;
                }
            }
            if (((state_0 & 0b10000)) == 0 /* is-not-state_0 listIterable(VirtualFrame, Object, Object, Node, PyObjectGetIter, CreateStorageFromIteratorNode, PythonObjectFactory) */) {
                if (!PGuards.isNoValue(arg1Value) && !PGuards.isString(arg1Value)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Tries the active cases in the same order executeAndSpecialize uses. A case runs only if
         * its bit is set, the argument matches and every cached helper it needs is non-null;
         * otherwise control falls through to respecialization.
         */
        @Override
        protected PList execute(Frame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // A quick test over all six case bits, so a node that has never run goes straight to
            // specialization without testing each case.
            if ((state_0 & 0b111111) != 0 /* is-active state_0 listString(Object, TruffleString, PythonObjectFactory, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) || listString(Object, PString, Node, PythonObjectFactory, CastToTruffleStringNode, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) || none(Object, PNone, PythonObjectFactory) || fromList(Object, PList, Node, PythonObjectFactory, GetSequenceStorageNode, CopyNode) || listIterable(VirtualFrame, Object, Object, Node, PyObjectGetIter, CreateStorageFromIteratorNode, PythonObjectFactory) || listObject(Object, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 listString(Object, TruffleString, PythonObjectFactory, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) */) {
                    if (arg1Value instanceof TruffleString) {
                        PythonObjectFactory factoryValue_ = this.factory;
                        if (factoryValue_ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNodeValue_ = this.codePointLengthNode;
                            if (codePointLengthNodeValue_ != null) {
                                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNodeValue_ = this.createCodePointIteratorNode;
                                if (createCodePointIteratorNodeValue_ != null) {
                                    TruffleStringIterator.NextNode nextNodeValue_ = this.nextNode;
                                    if (nextNodeValue_ != null) {
                                        TruffleString.FromCodePointNode fromCodePointNodeValue_ = this.fromCodePointNode;
                                        if (fromCodePointNodeValue_ != null) {
                                            return listString(arg0Value, (TruffleString) arg1Value, factoryValue_, codePointLengthNodeValue_, createCodePointIteratorNodeValue_, nextNodeValue_, fromCodePointNodeValue_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 listString(Object, PString, Node, PythonObjectFactory, CastToTruffleStringNode, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) */) {
                    if (arg1Value instanceof PString) {
                        PythonObjectFactory factoryValue1_ = this.factory;
                        if (factoryValue1_ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNodeValue1_ = this.codePointLengthNode;
                            if (codePointLengthNodeValue1_ != null) {
                                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNodeValue1_ = this.createCodePointIteratorNode;
                                if (createCodePointIteratorNodeValue1_ != null) {
                                    TruffleStringIterator.NextNode nextNodeValue1_ = this.nextNode;
                                    if (nextNodeValue1_ != null) {
                                        TruffleString.FromCodePointNode fromCodePointNodeValue1_ = this.fromCodePointNode;
                                        if (fromCodePointNodeValue1_ != null) {
                                            // The inlined cast node keeps its fields in this node,
                                            // so this node is the inlining target for that helper.
                                            Node inliningTarget__ = this;
                                            return listString(arg0Value, (PString) arg1Value, inliningTarget__, factoryValue1_, INLINED_LIST_STRING1_CAST_TO_STRING_NODE_, codePointLengthNodeValue1_, createCodePointIteratorNodeValue1_, nextNodeValue1_, fromCodePointNodeValue1_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 none(Object, PNone, PythonObjectFactory) */) {
                    if (arg1Value instanceof PNone) {
                        PythonObjectFactory factoryValue2_ = this.factory;
                        if (factoryValue2_ != null) {
                            if (PGuards.isNoValue((PNone) arg1Value)) {
                                return none(arg0Value, (PNone) arg1Value, factoryValue2_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 fromList(Object, PList, Node, PythonObjectFactory, GetSequenceStorageNode, CopyNode) */) {
                    if (arg1Value instanceof PList) {
                        FromListData fromListCacheValue_ = this.fromList_cache;
                        if (fromListCacheValue_ != null) {
                            PythonObjectFactory factoryValue3_ = this.factory;
                            if (factoryValue3_ != null) {
                                if (PGuards.isBuiltinList((PList) arg1Value)) {
                                    // The fromList helpers keep their fields in FromListData, so
                                    // the data node, not this node, is the inlining target here.
                                    Node inliningTarget__1 = fromListCacheValue_;
                                    return fromList(arg0Value, (PList) arg1Value, inliningTarget__1, factoryValue3_, INLINED_FROM_LIST_GET_SEQUENCE_STORAGE_NODE_, INLINED_FROM_LIST_COPY_NODE_);
                                }
                            }
                        }
                    }
                }
                // A combined test of bits 4 and 5 that skips both tail cases with a single branch
                // when neither is active.
                if ((state_0 & 0b110000) != 0 /* is-active listIterable(VirtualFrame, Object, Object, Node, PyObjectGetIter, CreateStorageFromIteratorNode, PythonObjectFactory) || listObject(Object, Object) */) {
                    if ((state_0 & 0b10000) != 0 /* is-state_0 listIterable(VirtualFrame, Object, Object, Node, PyObjectGetIter, CreateStorageFromIteratorNode, PythonObjectFactory) */) {
                        ListIterableData s4_ = this.listIterable_cache;
                        if (s4_ != null) {
                            PythonObjectFactory factoryValue4_ = this.factory;
                            if (factoryValue4_ != null) {
                                if (!PGuards.isNoValue(arg1Value) && !PGuards.isString(arg1Value)) {
                                    Node inliningTarget__2 = s4_;
                                    // listIterable needs a VirtualFrame so that obtaining the
                                    // iterator can call back into Python code. The cast assumes
                                    // callers on this path pass a VirtualFrame.
                                    return listIterable((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__2, INLINED_LIST_ITERABLE_GET_ITER_, s4_.createStorageFromIteratorNode_, factoryValue4_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100000) != 0 /* is-state_0 listObject(Object, Object) */) {
                        // listObject has no guard of its own, so fallbackGuard_ is what keeps it
                        // from catching a value that a not-yet-active case should take.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return listObject(arg0Value, arg1Value);
                        }
                    }
                }
            }
            // Invalidates compiled code before state_0_ and the child fields change, so the node
            // is recompiled with the new case included.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Checks the cases in the same order as execute, and the first match wins. Example: a node
         * that so far has seen only TruffleStrings (state 0b1) receives a builtin PList. The
         * TruffleString and PString tests fail, the PNone test fails, the PList test passes,
         * FromListData is created and bit 3 is added, giving 0b1001.
         */
        private PList executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg1Value instanceof TruffleString) {
                PythonObjectFactory factoryValue_ = this.factory;
                // Creates the shared factory only if no earlier case created it. insert adopts it
                // as a child of this node.
                if (factoryValue_ == null) {
                    factoryValue_ = this.insert(PythonObjectFactory.create());
                    if (factoryValue_ != null) {
                        // The store fence makes a thread that reads the field see a fully built
                        // node, not one whose construction is still in flight.
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue_;
                    } else {
                        // A null result cannot be stored, because null in this field means "not
                        // created yet" and would make the fast path's null check fail forever.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleString.CodePointLengthNode codePointLengthNodeValue_ = this.codePointLengthNode;
                if (codePointLengthNodeValue_ == null) {
                    codePointLengthNodeValue_ = this.insert(TruffleString.CodePointLengthNode.create());
                    if (codePointLengthNodeValue_ != null) {
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode = codePointLengthNodeValue_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNodeValue_ = this.createCodePointIteratorNode;
                if (createCodePointIteratorNodeValue_ == null) {
                    createCodePointIteratorNodeValue_ = this.insert(TruffleString.CreateCodePointIteratorNode.create());
                    if (createCodePointIteratorNodeValue_ != null) {
                        VarHandle.storeStoreFence();
                        this.createCodePointIteratorNode = createCodePointIteratorNodeValue_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleStringIterator.NextNode nextNodeValue_ = this.nextNode;
                if (nextNodeValue_ == null) {
                    nextNodeValue_ = this.insert(TruffleStringIterator.NextNode.create());
                    if (nextNodeValue_ != null) {
                        VarHandle.storeStoreFence();
                        this.nextNode = nextNodeValue_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleString.FromCodePointNode fromCodePointNodeValue_ = this.fromCodePointNode;
                if (fromCodePointNodeValue_ == null) {
                    fromCodePointNodeValue_ = this.insert(TruffleString.FromCodePointNode.create());
                    if (fromCodePointNodeValue_ != null) {
                        VarHandle.storeStoreFence();
                        this.fromCodePointNode = fromCodePointNodeValue_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The case bit is set only after all five helpers are stored, and the local state
                // is updated as well so that it stays in step with the field.
                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 listString(Object, TruffleString, PythonObjectFactory, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) */;
                return listString(arg0Value, (TruffleString) arg1Value, factoryValue_, codePointLengthNodeValue_, createCodePointIteratorNodeValue_, nextNodeValue_, fromCodePointNodeValue_);
            }
            // Stays null unless the PString branch runs, and that branch then uses this node as
            // the target for the inlined cast node.
            Node inliningTarget__ = null;
            if (arg1Value instanceof PString) {
                inliningTarget__ = this;
                PythonObjectFactory factoryValue1_ = this.factory;
                if (factoryValue1_ == null) {
                    factoryValue1_ = this.insert(PythonObjectFactory.create());
                    if (factoryValue1_ != null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue1_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleString.CodePointLengthNode codePointLengthNodeValue1_ = this.codePointLengthNode;
                if (codePointLengthNodeValue1_ == null) {
                    codePointLengthNodeValue1_ = this.insert(TruffleString.CodePointLengthNode.create());
                    if (codePointLengthNodeValue1_ != null) {
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode = codePointLengthNodeValue1_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNodeValue1_ = this.createCodePointIteratorNode;
                if (createCodePointIteratorNodeValue1_ == null) {
                    createCodePointIteratorNodeValue1_ = this.insert(TruffleString.CreateCodePointIteratorNode.create());
                    if (createCodePointIteratorNodeValue1_ != null) {
                        VarHandle.storeStoreFence();
                        this.createCodePointIteratorNode = createCodePointIteratorNodeValue1_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleStringIterator.NextNode nextNodeValue1_ = this.nextNode;
                if (nextNodeValue1_ == null) {
                    nextNodeValue1_ = this.insert(TruffleStringIterator.NextNode.create());
                    if (nextNodeValue1_ != null) {
                        VarHandle.storeStoreFence();
                        this.nextNode = nextNodeValue1_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                TruffleString.FromCodePointNode fromCodePointNodeValue1_ = this.fromCodePointNode;
                if (fromCodePointNodeValue1_ == null) {
                    fromCodePointNodeValue1_ = this.insert(TruffleString.FromCodePointNode.create());
                    if (fromCodePointNodeValue1_ != null) {
                        VarHandle.storeStoreFence();
                        this.fromCodePointNode = fromCodePointNodeValue1_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 listString(Object, PString, Node, PythonObjectFactory, CastToTruffleStringNode, CodePointLengthNode, CreateCodePointIteratorNode, NextNode, FromCodePointNode) */;
                return listString(arg0Value, (PString) arg1Value, inliningTarget__, factoryValue1_, INLINED_LIST_STRING1_CAST_TO_STRING_NODE_, codePointLengthNodeValue1_, createCodePointIteratorNodeValue1_, nextNodeValue1_, fromCodePointNodeValue1_);
            }
            // A PNone that is not the no-value marker skips this case. It then fails the isNoValue
            // check below, so it goes on to listIterable like any other object.
            if (arg1Value instanceof PNone && PGuards.isNoValue((PNone) arg1Value)) {
                PythonObjectFactory factoryValue2_ = this.factory;
                if (factoryValue2_ == null) {
                    factoryValue2_ = this.insert(PythonObjectFactory.create());
                    if (factoryValue2_ != null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue2_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 none(Object, PNone, PythonObjectFactory) */;
                return none(arg0Value, (PNone) arg1Value, factoryValue2_);
            }
            Node inliningTarget__1 = null;
            // A list subclass fails isBuiltinList and is handled by the iterable path below rather
            // than by a storage copy.
            if (arg1Value instanceof PList) {
                if (PGuards.isBuiltinList((PList) arg1Value)) {
                    // Holds the state int and fields of the two inlined helpers for this case, and
                    // it must be adopted as a child so those helpers have a parent.
                    FromListData s3_ = this.insert(new FromListData());
                    inliningTarget__1 = s3_;
                    PythonObjectFactory factoryValue3_ = this.factory;
                    if (factoryValue3_ == null) {
                        // If the factory does not exist yet, it is adopted under the new data node
                        // but still stored in the shared field, so later cases reuse it. No fence
                        // is needed here because the fence below comes before fromList_cache is
                        // published.
                        factoryValue3_ = s3_.insert(PythonObjectFactory.create());
                        if (factoryValue3_ != null) {
                            this.factory = factoryValue3_;
                        } else {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // A single fence orders the factory store and the data node's contents before
                    // fromList_cache becomes visible to the fast path.
                    VarHandle.storeStoreFence();
                    this.fromList_cache = s3_;
                    this.state_0_ = state_0 = state_0 | 0b1000 /* add-state_0 fromList(Object, PList, Node, PythonObjectFactory, GetSequenceStorageNode, CopyNode) */;
                    return fromList(arg0Value, (PList) arg1Value, inliningTarget__1, factoryValue3_, INLINED_FROM_LIST_GET_SEQUENCE_STORAGE_NODE_, INLINED_FROM_LIST_COPY_NODE_);
                }
            }
            Node inliningTarget__2 = null;
            // Takes every remaining value that is neither no-value nor a string, including
            // non-NO_VALUE PNone values and list subclasses, so listObject is left only with the
            // values named in fallbackGuard_.
            if (!PGuards.isNoValue(arg1Value) && !PGuards.isString(arg1Value)) {
                ListIterableData s4_ = this.insert(new ListIterableData());
                inliningTarget__2 = s4_;
                // This helper is an ordinary child of the data node, not inlined, so it is created
                // eagerly and stored in the data node's own field.
                SequenceStorageNodes.CreateStorageFromIteratorNode createStorageFromIteratorNodeValue_ = s4_.insert(SequenceStorageNodes.CreateStorageFromIteratorNode.create());
                // Fails fast on a null helper instead of storing a value the fast path would read
                // as "not created".
                Objects.requireNonNull(createStorageFromIteratorNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.createStorageFromIteratorNode_ = createStorageFromIteratorNodeValue_;
                PythonObjectFactory factoryValue4_ = this.factory;
                if (factoryValue4_ == null) {
                    factoryValue4_ = s4_.insert(PythonObjectFactory.create());
                    if (factoryValue4_ != null) {
                        this.factory = factoryValue4_;
                    } else {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                VarHandle.storeStoreFence();
                this.listIterable_cache = s4_;
                this.state_0_ = state_0 = state_0 | 0b10000 /* add-state_0 listIterable(VirtualFrame, Object, Object, Node, PyObjectGetIter, CreateStorageFromIteratorNode, PythonObjectFactory) */;
                return listIterable((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__2, INLINED_LIST_ITERABLE_GET_ITER_, createStorageFromIteratorNodeValue_, factoryValue4_);
            }
            // The last resort, which needs no cached helpers, so only the bit is recorded.
            this.state_0_ = state_0 = state_0 | 0b100000 /* add-state_0 listObject(Object, Object) */;
            return listObject(arg0Value, arg1Value);
        }

        /**
         * Each call returns a new, unspecialized node with a state of zero.
         */
        @NeverDefault
        public static ListNodes.ConstructListNode create() {
            return new ConstructListNodeGen();
        }

        /**
         * Returns the shared stateless instance, for use where a node cannot be adopted into a
         * tree.
         */
        @NeverDefault
        public static ListNodes.ConstructListNode getUncached() {
            return UNCACHED;
        }

        /**
         * Per-case storage for the fromList path. The state int and the fields of
         * GetSequenceStorageNode and CopyNode live here, so this node is only allocated once a
         * builtin list is seen.
         */
        @GeneratedBy(ListNodes.ConstructListNode.class)
        @DenyReplace
        private static final class FromListData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fromList_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fromList_getSequenceStorageNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fromList_copyNode__field1_;

            FromListData() {
            }

            /**
             * Provides a Lookup with private access, which the static StateField and
             * ReferenceField updaters in the enclosing class need in order to reach this class's
             * fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Per-case storage for the listIterable path. It holds the inlined iterator getter's state
         * and fields and a regular child for building storage from an iterator.
         */
        @GeneratedBy(ListNodes.ConstructListNode.class)
        @DenyReplace
        private static final class ListIterableData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int listIterable_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node listIterable_getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node listIterable_getIter__field2_;
            @Child SequenceStorageNodes.CreateStorageFromIteratorNode createStorageFromIteratorNode_;

            ListIterableData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Runs the same type tests as executeAndSpecialize with no state, passing getUncached
         * helpers everywhere. It calls transferToInterpreterAndInvalidate first, so any compiled
         * code reaching it is deoptimized.
         */
        @GeneratedBy(ListNodes.ConstructListNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.ConstructListNode implements UnadoptableNode {

            @Override
            protected PList execute(Frame frameValue, Object arg0Value, Object arg1Value) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (arg1Value instanceof TruffleString) {
                    return listString(arg0Value, (TruffleString) arg1Value, PythonObjectFactory.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CreateCodePointIteratorNode.getUncached(), TruffleStringIterator.NextNode.getUncached(), TruffleString.FromCodePointNode.getUncached());
                }
                if (arg1Value instanceof PString) {
                    // The uncached variant passes itself as the inlining target because it has no
                    // per-case data nodes.
                    return listString(arg0Value, (PString) arg1Value, this, PythonObjectFactory.getUncached(), CastToTruffleStringNode.getUncached(), TruffleString.CodePointLengthNode.getUncached(), TruffleString.CreateCodePointIteratorNode.getUncached(), TruffleStringIterator.NextNode.getUncached(), TruffleString.FromCodePointNode.getUncached());
                }
                if (arg1Value instanceof PNone) {
                    if (PGuards.isNoValue((PNone) arg1Value)) {
                        return none(arg0Value, (PNone) arg1Value, PythonObjectFactory.getUncached());
                    }
                }
                if (arg1Value instanceof PList) {
                    if (PGuards.isBuiltinList((PList) arg1Value)) {
                        return fromList(arg0Value, (PList) arg1Value, this, PythonObjectFactory.getUncached(), SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.CopyNodeGen.getUncached());
                    }
                }
                if (!PGuards.isNoValue(arg1Value) && !PGuards.isString(arg1Value)) {
                    // As in the cached path, the frame is cast to VirtualFrame. Any value that is
                    // neither no-value nor a string ends up here.
                    return listIterable((VirtualFrame) frameValue, arg0Value, arg1Value, this, PyObjectGetIter.getUncached(), SequenceStorageNodes.CreateStorageFromIteratorNode.getUncached(), PythonObjectFactory.getUncached());
                }
                return listObject(arg0Value, arg1Value);
            }
        }
    }

    /**
     * Provides only inlined and uncached forms, with no standalone create, so a host node must
     * supply the state bits and the reference field.
     */
    @GeneratedBy(ListNodes.FastConstructListNode.class)
    public static final class FastConstructListNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ListNodes.FastConstructListNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 2 state bits, for doPList and doGeneric, and one Node reference
         * field for the lazily created ConstructListNode.
         */
        @NeverDefault
        public static ListNodes.FastConstructListNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ListNodes.FastConstructListNode.class)
        @DenyReplace
        private static final class Inlined extends ListNodes.FastConstructListNode implements UnadoptableNode {

            /**
             * A view onto the 2 bits the host reserved. Bit 0 means doPList is active and bit 1
             * means doGeneric is active.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Points into a field of the host, so each host node keeps its own ConstructListNode
             * even though this Inlined object is shared.
             */
            private final InlineSupport.ReferenceField<ListNodes.ConstructListNode> fallback_constructListNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Index 0 of the target is the state slice and index 1 is the reference field,
                // matching the order declared in the RequiredFields of inline.
                assert target.getTargetClass().isAssignableFrom(ListNodes.FastConstructListNode.class);
                this.state_0_ = target.getState(0, 2);
                this.fallback_constructListNode_ = target.getReference(1, ListNodes.ConstructListNode.class);
            }

            /**
             * Depends on no state bits: a builtin list is always excluded from doGeneric, so it
             * always reaches doPList, after respecialization if that bit is not set yet.
             */
            private boolean fallbackGuard_(Node inliningTarget, Object sequenceValue) {
                if (sequenceValue instanceof PSequence) {
                    if (PGuards.isBuiltinList((PSequence) sequenceValue)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * All state is read through inliningTarget, because this object holds none itself. A
             * builtin list goes to doPList and anything else goes to doGeneric once the
             * ConstructListNode is present.
             */
            @Override
            public PSequence execute(Frame frameValue, Node inliningTarget, Object sequenceValue) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active doPList(PSequence) || doGeneric(VirtualFrame, Object, ConstructListNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 doPList(PSequence) */) {
                        if (sequenceValue instanceof PSequence) {
                            if (PGuards.isBuiltinList((PSequence) sequenceValue)) {
                                return doPList((PSequence) sequenceValue);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(VirtualFrame, Object, ConstructListNode) */) {
                        ListNodes.ConstructListNode constructListNode__ = (fallback_constructListNode_.get(inliningTarget));
                        if (constructListNode__ != null) {
                            if (fallbackGuard_(inliningTarget, sequenceValue)) {
                                return doGeneric((VirtualFrame) frameValue, sequenceValue, constructListNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, sequenceValue);
            }

            /**
             * Example: a fresh host (state 0) receiving a tuple fails the builtin-list test,
             * creates a ConstructListNode, stores it and sets bit 1, giving 0b10. A builtin list
             * seen later adds bit 0, giving 0b11.
             */
            private PSequence executeAndSpecialize(Frame frameValue, Node inliningTarget, Object sequenceValue) {
                int state_0 = state_0_.get(inliningTarget);
                if (sequenceValue instanceof PSequence) {
                    if (PGuards.isBuiltinList((PSequence) sequenceValue)) {
                        // The doPList case needs no helper, so setting its bit is all that is
                        // required before the call.
                        state_0 = state_0 | 0b1 /* add-state_0 doPList(PSequence) */;
                        state_0_.set(inliningTarget, state_0);
                        return doPList((PSequence) sequenceValue);
                    }
                }
                // The child is adopted by the host node, because this Inlined instance is
                // unadoptable and shared across hosts.
                ListNodes.ConstructListNode constructListNode__ = (inliningTarget.insert(ListNodes.ConstructListNode.create()));
                Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the constructed child before the reference field and the
                // state bit make it reachable from the fast path.
                VarHandle.storeStoreFence();
                fallback_constructListNode_.set(inliningTarget, constructListNode__);
                state_0 = state_0 | 0b10 /* add-state_0 doGeneric(VirtualFrame, Object, ConstructListNode) */;
                state_0_.set(inliningTarget, state_0);
                return doGeneric((VirtualFrame) frameValue, sequenceValue, constructListNode__);
            }
        }

        /**
         * Uses the uncached ConstructListNode for non-list input instead of creating a child node.
         */
        @GeneratedBy(ListNodes.FastConstructListNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.FastConstructListNode implements UnadoptableNode {

            @Override
            public PSequence execute(Frame frameValue, Node inliningTarget, Object sequenceValue) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (sequenceValue instanceof PSequence) {
                    if (PGuards.isBuiltinList((PSequence) sequenceValue)) {
                        return doPList((PSequence) sequenceValue);
                    }
                }
                return doGeneric((VirtualFrame) frameValue, sequenceValue, ListNodes.ConstructListNode.getUncached());
            }
        }
    }

    /**
     * Bits of state_0_: 0 is doLong, 1 doPInt, 2 doSlice, 3 doFloat, 4 doDouble and 5 doGeneric.
     * Bits 6 to 8 hold the code for the implicit long conversion in use and bits 9 and 10 the code
     * for the implicit double conversion. isSubscript and isNumber are only evaluated while
     * specializing, so their results must stay fixed for the node's lifetime.
     */
    @GeneratedBy(ListNodes.IndexNode.class)
    public static final class IndexNodeGen extends ListNodes.IndexNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * The message and check type go to the superclass, and the guards isSubscript and isNumber
         * read them there.
         */
        private IndexNodeGen(TruffleString message, ListNodes.IndexNode.CheckType type) {
            super(message, type);
        }

        /**
         * A value that converts implicitly to long never reaches doGeneric. PInt, a PSlice when
         * isSubscript holds and a Float when isNumber holds are excluded only while their own case
         * is inactive, and an implicitly convertible double is always excluded when isNumber
         * holds. Example: with isSubscript false, a PSlice passes this guard and goes to
         * doGeneric.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if (PythonArithmeticTypesGen.isImplicitLong(arg0Value)) {
                return false;
            }
            if (((state_0 & 0b10)) == 0 /* is-not-state_0 doPInt(PInt) */) {
                if (arg0Value instanceof PInt) {
                    return false;
                }
            }
            if (((state_0 & 0b100)) == 0 /* is-not-state_0 doSlice(PSlice) */) {
                if (arg0Value instanceof PSlice) {
                    if (isSubscript()) {
                        return false;
                    }
                }
            }
            if (((state_0 & 0b1000)) == 0 /* is-not-state_0 doFloat(float) */) {
                if (arg0Value instanceof Float) {
                    if (isNumber()) {
                        return false;
                    }
                }
            }
            if (PythonArithmeticTypesGen.isImplicitDouble(arg0Value) && isNumber()) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b111111) != 0 /* is-active doLong(long) || doPInt(PInt) || doSlice(PSlice) || doFloat(float) || doDouble(double) || doGeneric(VirtualFrame, Object) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doLong(long) */) {
                    // Bits 6 to 8 limit which source types the implicit long conversion accepts. A
                    // value of a type not yet recorded fails this test and respecializes, which
                    // adds that type's code.
                    if (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b111000000) >>> 6, arg0Value)) {
                        long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b111000000) >>> 6, arg0Value);
                        return doLong(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doPInt(PInt) */) {
                    if (arg0Value instanceof PInt) {
                        return doPInt((PInt) arg0Value);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doSlice(PSlice) */) {
                    if (arg0Value instanceof PSlice) {
                        // The guard is not re-evaluated on the fast path, so this assertion checks
                        // that isSubscript still gives the answer it gave while specializing.
                        assert DSLSupport.assertIdempotence(isSubscript());
                        return doSlice((PSlice) arg0Value);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doFloat(float) */) {
                    if (arg0Value instanceof Float) {
                        float arg0Value_ = (Float) arg0Value;
                        assert DSLSupport.assertIdempotence(isNumber());
                        return doFloat(arg0Value_);
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 doDouble(double) */) {
                    // Bits 9 and 10 play the same role for the implicit double conversion that
                    // bits 6 to 8 play for long.
                    if (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b11000000000) >>> 9, arg0Value)) {
                        double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b11000000000) >>> 9, arg0Value);
                        assert DSLSupport.assertIdempotence(isNumber());
                        return doDouble(arg0Value_);
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 doGeneric(VirtualFrame, Object) */) {
                    if (fallbackGuard_(state_0, arg0Value)) {
                        return doGeneric(frameValue, arg0Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Tests the cases in this order: implicit long, PInt, slice (only when isSubscript holds),
         * Float (only when isNumber holds), implicit double (only when isNumber holds) and finally
         * doGeneric. The first match wins and adds its bit.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            int longCast0_;
            // A nonzero result is a conversion code c. It is stored as c shifted left by 6, so it
            // lands in bits 6 to 8 without touching the case bits.
            if ((longCast0_ = PythonArithmeticTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast0_, arg0Value);
                // The cast bits are written into both the field and the local copy, so the next
                // line's store includes them along with the case bit.
                this.state_0_ = state_0 = state_0 | (longCast0_ << 6);
                state_0_ = state_0 | 0b1 /* add-state_0 doLong(long) */;
                return doLong(arg0Value_);
            }
            if (arg0Value instanceof PInt) {
                state_0_ = state_0 | 0b10 /* add-state_0 doPInt(PInt) */;
                return doPInt((PInt) arg0Value);
            }
            if (arg0Value instanceof PSlice) {
                if (isSubscript()) {
                    state_0_ = state_0 | 0b100 /* add-state_0 doSlice(PSlice) */;
                    return doSlice((PSlice) arg0Value);
                }
            }
            // A Float whose node fails isNumber is not taken here. It falls through to the double
            // test, whose own isNumber check fails as well, and ends in doGeneric.
            if (arg0Value instanceof Float) {
                float arg0Value_ = (Float) arg0Value;
                if (isNumber()) {
                    state_0_ = state_0 | 0b1000 /* add-state_0 doFloat(float) */;
                    return doFloat(arg0Value_);
                }
            }
            int doubleCast0_;
            if ((doubleCast0_ = PythonArithmeticTypesGen.specializeImplicitDouble(arg0Value)) != 0) {
                double arg0Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast0_, arg0Value);
                // A convertible value with isNumber false records no conversion bits and falls
                // through to doGeneric.
                if (isNumber()) {
                    this.state_0_ = state_0 = state_0 | (doubleCast0_ << 9);
                    state_0_ = state_0 | 0b10000 /* add-state_0 doDouble(double) */;
                    return doDouble(arg0Value_);
                }
            }
            state_0_ = state_0 | 0b100000 /* add-state_0 doGeneric(VirtualFrame, Object) */;
            return doGeneric(frameValue, arg0Value);
        }

        /**
         * The message and check type are fixed per node, so nodes built with a different
         * configuration specialize independently.
         */
        @NeverDefault
        public static ListNodes.IndexNode create(TruffleString message, ListNodes.IndexNode.CheckType type) {
            return new IndexNodeGen(message, type);
        }
    }

    /**
     * Has a single case, appendObjectGeneric, tracked by bit 0 of state_0_. subUpdater(1, 4) gives
     * bits 1 to 4 to the inlined SequenceStorageNodes.AppendNode, whose three Node fields also
     * live here.
     */
    @GeneratedBy(ListNodes.AppendNode.class)
    public static final class AppendNodeGen extends ListNodes.AppendNode {

        private static final InlineSupport.StateField STATE_0_AppendNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class,
                        STATE_0_AppendNode_UPDATER.subUpdater(1, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;

        /**
         * Filled once from ListNodes.AppendNode.getUpdateStoreProfile. Declaring dimensions = 1
         * lets compiled code treat the array elements, as well as the reference, as constants.
         */
        @CompilerDirectives.CompilationFinal(dimensions = 1) private BranchProfile[] updateStoreProfile_;
        private static final Uncached UNCACHED = new Uncached();

        private AppendNodeGen() {
        }

        /**
         * Runs the single case once both the bit and the profile array are present. Otherwise it
         * invalidates and specializes.
         */
        @Override
        public void execute(PList arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-state_0 appendObjectGeneric(PList, Object, Node, AppendNode, BranchProfile[]) */) {
                BranchProfile[] updateStoreProfile__ = updateStoreProfile_;
                if (updateStoreProfile__ != null) {
                    Node inliningTarget__ = this;
                    appendObjectGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_APPEND_NODE_, updateStoreProfile__);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Fetches the profile array, fails on null, fences, publishes the array and only then sets
         * bit 0, so the fast path never finds the bit without the array.
         */
        private void executeAndSpecialize(PList arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            BranchProfile[] updateStoreProfile__ = (ListNodes.AppendNode.getUpdateStoreProfile());
            Objects.requireNonNull(updateStoreProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            updateStoreProfile_ = updateStoreProfile__;
            state_0_ = state_0 = state_0 | 0b1 /* add-state_0 appendObjectGeneric(PList, Object, Node, AppendNode, BranchProfile[]) */;
            appendObjectGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_APPEND_NODE_, updateStoreProfile__);
        }

        @NeverDefault
        public static ListNodes.AppendNode create() {
            return new AppendNodeGen();
        }

        @NeverDefault
        public static ListNodes.AppendNode getUncached() {
            return UNCACHED;
        }

        /**
         * Marked TruffleBoundary so compiled callers make a real call instead of inlining this
         * path, and it uses the uncached storage append node and profiles.
         */
        @GeneratedBy(ListNodes.AppendNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.AppendNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(PList arg0Value, Object arg1Value) {
                appendObjectGeneric(arg0Value, arg1Value, this, SequenceStorageNodes.AppendNode.getUncached(), ListNodes.AppendNode.getUpdateStoreProfileUncached());
            }
        }
    }

    /**
     * Has one case. On first use it creates a pointer reader and a 64-bit integer reader and
     * passes both to getNative, which builds the storage for the native object. It offers no
     * uncached form.
     */
    @GeneratedBy(ListNodes.GetNativeListStorage.class)
    public static final class GetNativeListStorageNodeGen extends ListNodes.GetNativeListStorage {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CStructAccess.ReadPointerNode getContents_;
        @Child private CStructAccess.ReadI64Node readI64Node_;

        private GetNativeListStorageNodeGen() {
        }

        /**
         * Uses the cached readers once bit 0 is set and both children are non-null. Otherwise it
         * invalidates and specializes.
         */
        @Override
        public NativeSequenceStorage execute(PythonAbstractNativeObject arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active getNative(PythonAbstractNativeObject, ReadPointerNode, ReadI64Node) */) {
                CStructAccess.ReadPointerNode getContents__ = this.getContents_;
                if (getContents__ != null) {
                    CStructAccess.ReadI64Node readI64Node__ = this.readI64Node_;
                    if (readI64Node__ != null) {
                        return getNative(arg0Value, getContents__, readI64Node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Each reader is created, checked for null, fenced and published in turn, and bit 0 is set
         * only after both are stored.
         */
        private NativeSequenceStorage executeAndSpecialize(PythonAbstractNativeObject arg0Value) {
            int state_0 = state_0_;
            CStructAccess.ReadPointerNode getContents__ = this.insert(CStructAccessFactory.ReadPointerNodeGen.create());
            Objects.requireNonNull(getContents__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getContents_ = getContents__;
            CStructAccess.ReadI64Node readI64Node__ = this.insert(CStructAccess.ReadI64Node.create());
            Objects.requireNonNull(readI64Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64Node_ = readI64Node__;
            state_0 = state_0 | 0b1 /* add-state_0 getNative(PythonAbstractNativeObject, ReadPointerNode, ReadI64Node) */;
            state_0_ = state_0;
            return getNative(arg0Value, getContents__, readI64Node__);
        }

        /**
         * Each call returns a new node with no readers created yet.
         */
        @NeverDefault
        public static ListNodes.GetNativeListStorage create() {
            return new GetNativeListStorageNodeGen();
        }

    }
}
