/*
 * Supplies node factories and specializing node classes for three CSV writer builtins: writing one
 * row, writing many rows, and returning the writer's dialect. Each factory is a stateless
 * singleton whose createNode takes no arguments and returns a fresh node. Each node keeps integer
 * state words: bit 0 marks that its only specialization, for a CSVWriter receiver, is active, and
 * the other bits are slices lent to inlined helper nodes. A first call, or any call whose
 * fast-path checks fail, leaves compiled code, creates and adopts the cached child nodes, sets bit
 * 0 and runs the matching doIt. The writerows node owns its own writerow node, which it creates
 * through this file's factory.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyNumberCheckNode;
import com.oracle.graal.python.lib.PyNumberCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the three builtin factories; getFactories is the single entry point that hands all of
 * them out together.
 */
@GeneratedBy(CSVWriterBuiltins.class)
public final class CSVWriterBuiltinsFactory {

    /**
     * Returns an immutable list with exactly one shared factory instance per builtin, in the order
     * writerow, writerows, dialect getter; List.of rejects nulls, so every entry is a non-null
     * singleton.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(WriteRowNodeFactory.getInstance(), WriteRowsNodeFactory.getInstance(), GetDialectNodeFactory.getInstance());
    }

    /**
     * Factory to create WriteRowNode.
     */
    @GeneratedBy(CSVWriterBuiltins.WriteRowNode.class)
    public static final class WriteRowNodeFactory implements NodeFactory<CSVWriterBuiltins.WriteRowNode> {

        /**
         * Only the empty argument array is accepted, matching the single empty signature reported
         * by getNodeSignatures; any other arguments are rejected rather than ignored.
         */
        @Override
        public CSVWriterBuiltins.WriteRowNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            // Reached whenever at least one argument is passed, so callers cannot supply child
            // nodes or constants through this factory.
            throw new IllegalArgumentException("Invalid create signature.");
        }
        @Override
        public Class<CSVWriterBuiltins.WriteRowNode> getNodeClass() {
            return CSVWriterBuiltins.WriteRowNode.class;
        }
        /**
         * Two entries because the node's execute method takes two evaluated operands besides the
         * frame: the writer object and the row object.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of()
            );
        }

        /**
         * Single eager instance; the factory has no mutable state, so sharing it between all
         * callers is sufficient.
         */
        private static final WriteRowNodeFactory WRITE_ROW_NODE_FACTORY_INSTANCE = new WriteRowNodeFactory();

        private WriteRowNodeFactory() {
        }

        public static NodeFactory<CSVWriterBuiltins.WriteRowNode> getInstance() {
            return WRITE_ROW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with all state bits clear and no cached children, so its
         * first execute always goes through specialization.
         */
        @NeverDefault
        public static CSVWriterBuiltins.WriteRowNode create() {
            return new WriteRowNodeGen();
        }

        /**
         * This class implements WriteRowNode using specializations.
         */
        @GeneratedBy(CSVWriterBuiltins.WriteRowNode.class)
        public static final class WriteRowNodeGen extends CSVWriterBuiltins.WriteRowNode {

            /**
             * Cached child nodes passed to doIt; each stays null until executeAndSpecialize
             * inserts it, and the fast path treats null in any of them as "not yet specialized".
             */
            @Child private CallUnaryMethodNode callNode_;
            @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Child private TruffleStringIterator.NextNode nextNode_;
            @Child private TruffleString.ByteIndexOfCodePointNode byteIndexOfCodePointNode_;
            @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;
            @Child private GetNextNode getNextNode_;

            /**
             * Three state words are needed because the inlined helpers need more bits than one int
             * holds: state_0_ carries the activation bit plus four helper slices, while state_1_
             * and state_2_ each hold one 22-bit profile slice.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

            /**
             * Field handles through which inlined helpers read and update their own bit ranges
             * inside these state words.
             */
            private static final InlineSupport.StateField STATE_0_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_WriteRowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The iterator helper gets bits 1 and 2 of state_0_ (offset 1, width 2) plus two
             * reference fields of its own, so bit 0 stays free for the activation flag.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_WriteRowNode_UPDATER.subUpdater(1, 2)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class) , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

            /**
             * Offset 3 with width 17 gives the class lookup bits 3 through 19 of state_0_,
             * directly after the iterator helper's bits 1 to 2.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_WriteRowNode_UPDATER.subUpdater(3, 17)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;

            /**
             * This profile needs 22 bits, too many to fit next to the other slices, so it takes
             * bits 0 to 21 of its own word state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_WriteRowNode_UPDATER.subUpdater(0, 22)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class) , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node errorProfile__field2_;

            /**
             * Bits 20 and 21 of state_0_, following the class lookup slice that ends at bit 19.
             */
            private static final PyObjectStrAsTruffleStringNode INLINED_OBJECT_STR_AS_TRUFFLE_STRING_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class, STATE_0_WriteRowNode_UPDATER.subUpdater(20, 2)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectStrAsTruffleStringNode__field1_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node objectStrAsTruffleStringNode__field1_;

            /**
             * Offset 22 with width 7 covers bits 22 through 28 of state_0_.
             */
            private static final PyNumberCheckNode INLINED_PY_NUMBER_CHECK_NODE_ = PyNumberCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberCheckNode.class, STATE_0_WriteRowNode_UPDATER.subUpdater(22, 7)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberCheckNode__field1_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberCheckNode__field1_;

            /**
             * The second 22-bit profile occupies bits 0 to 21 of state_2_, keeping it separate
             * from the error profile in state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, CSVWriterBuiltinsFactory.WriteRowNodeFactory.WriteRowNodeGen.STATE_2_WriteRowNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field2_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;

            /**
             * Bit 29 of state_0_ is the last slice used; bits 30 and 31 stay unused, so all of
             * state_0_'s slices fit in one int without overlap.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_WriteRowNode_UPDATER.subUpdater(29, 1)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private WriteRowNodeGen() {
            }

            /**
             * Fast path: runs doIt directly only when bit 0 is set, the receiver is a CSVWriter
             * and every cached child has been published; any failed check falls through to
             * respecialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object csv, Object rowdict) {
                int state_0 = state_0_;
                // Both the state bit and the runtime type check are required, since the bit only
                // proves a CSVWriter was seen before, not that this receiver is one.
                if ((state_0 & 0b1) != 0 /* is-state_0 doIt(CSVWriter, Object, Node, Node, Node, Node, CallUnaryMethodNode, CreateCodePointIteratorNode, NextNode, ByteIndexOfCodePointNode, AppendCodePointNode, AppendStringNode, ToStringNode, PyObjectStrAsTruffleStringNode, PyNumberCheckNode, GetNextNode, IsBuiltinObjectProfile, Lazy) */ && csv instanceof CSVWriter) {
                    CallUnaryMethodNode callNodeValue = this.callNode_;
                    // The nested null checks guard against seeing the state bit before all child
                    // fields are visible, so doIt is never handed a null node.
                    if (callNodeValue != null) {
                        TruffleString.CreateCodePointIteratorNode createCodePointIteratorNodeValue = this.createCodePointIteratorNode_;
                        if (createCodePointIteratorNodeValue != null) {
                            TruffleStringIterator.NextNode nextNodeValue = this.nextNode_;
                            if (nextNodeValue != null) {
                                TruffleString.ByteIndexOfCodePointNode byteIndexOfCodePointNodeValue = this.byteIndexOfCodePointNode_;
                                if (byteIndexOfCodePointNodeValue != null) {
                                    TruffleStringBuilder.AppendCodePointNode appendCodePointNodeValue = this.appendCodePointNode_;
                                    if (appendCodePointNodeValue != null) {
                                        TruffleStringBuilder.AppendStringNode appendStringNodeValue = this.appendStringNode_;
                                        if (appendStringNodeValue != null) {
                                            TruffleStringBuilder.ToStringNode toStringNodeValue = this.toStringNode_;
                                            if (toStringNodeValue != null) {
                                                GetNextNode getNextNodeValue = this.getNextNode_;
                                                if (getNextNodeValue != null) {
                                                    // Inlined helpers keep their state in this node's
                                                    // fields, so the node itself is passed as the target
                                                    // they read and write through.
                                                    Node inliningTarget = this;
                                                    return CSVWriterBuiltins.WriteRowNode.doIt(frameValue, (CSVWriter) csv, rowdict, inliningTarget, INLINED_GET_ITER_, INLINED_GET_CLASS_, INLINED_ERROR_PROFILE_, callNodeValue, createCodePointIteratorNodeValue, nextNodeValue, byteIndexOfCodePointNodeValue, appendCodePointNodeValue, appendStringNodeValue, toStringNodeValue, INLINED_OBJECT_STR_AS_TRUFFLE_STRING_NODE_, INLINED_PY_NUMBER_CHECK_NODE_, getNextNodeValue, INLINED_IS_BUILTIN_CLASS_PROFILE_, INLINED_RAISE_NODE_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates any compiled code that assumed the current state before children are
                // inserted and state changes, so compiled code is never left relying on stale
                // assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, csv, rowdict);
            }

            /**
             * Slow path: for a CSVWriter receiver it creates all eight cached children, publishes
             * them, sets bit 0 and runs doIt once; for any other receiver it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object csv, Object rowdict) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // The only specialization accepts a CSVWriter; there is no fallback for other
                // receiver types.
                if (csv instanceof CSVWriter) {
                    inliningTarget = this;
                    // insert adopts the new node into this node's tree so it gets a parent before
                    // being stored in the child field.
                    CallUnaryMethodNode callNodeValue = (CallUnaryMethodNode) super.insert(CallUnaryMethodNode.create());
                    // A null cache value would be indistinguishable from the uninitialized state
                    // checked on the fast path, so it is rejected here.
                    Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the creation and adoption writes before the field store, so
                    // another thread that reads the field as non-null sees a fully set-up node.
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNodeValue;
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNodeValue = (TruffleString.CreateCodePointIteratorNode) super.insert(TruffleString.CreateCodePointIteratorNode.create());
                    Objects.requireNonNull(createCodePointIteratorNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.createCodePointIteratorNode_ = createCodePointIteratorNodeValue;
                    TruffleStringIterator.NextNode nextNodeValue = (TruffleStringIterator.NextNode) super.insert(TruffleStringIterator.NextNode.create());
                    Objects.requireNonNull(nextNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNodeValue;
                    TruffleString.ByteIndexOfCodePointNode byteIndexOfCodePointNodeValue = (TruffleString.ByteIndexOfCodePointNode) super.insert(TruffleString.ByteIndexOfCodePointNode.create());
                    Objects.requireNonNull(byteIndexOfCodePointNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.byteIndexOfCodePointNode_ = byteIndexOfCodePointNodeValue;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNodeValue = (TruffleStringBuilder.AppendCodePointNode) super.insert(TruffleStringBuilder.AppendCodePointNode.create());
                    Objects.requireNonNull(appendCodePointNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode_ = appendCodePointNodeValue;
                    TruffleStringBuilder.AppendStringNode appendStringNodeValue = (TruffleStringBuilder.AppendStringNode) super.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNodeValue;
                    TruffleStringBuilder.ToStringNode toStringNodeValue = (TruffleStringBuilder.ToStringNode) super.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNodeValue;
                    GetNextNode getNextNodeValue = (GetNextNode) super.insert(GetNextNode.create());
                    Objects.requireNonNull(getNextNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNextNode_ = getNextNodeValue;
                    // The activation bit is set only after all children are stored, which is the
                    // order the fast path's null checks rely on.
                    state_0 = state_0 | 0b1; /* add-state_0 doIt(CSVWriter, Object, Node, Node, Node, Node, CallUnaryMethodNode, CreateCodePointIteratorNode, NextNode, ByteIndexOfCodePointNode, AppendCodePointNode, AppendStringNode, ToStringNode, PyObjectStrAsTruffleStringNode, PyNumberCheckNode, GetNextNode, IsBuiltinObjectProfile, Lazy) */
                    // Writes back the whole local copy, including the helper bit slices read at
                    // entry, with bit 0 now set.
                    state_0_ = state_0;
                    return CSVWriterBuiltins.WriteRowNode.doIt(frameValue, (CSVWriter) csv, rowdict, inliningTarget, INLINED_GET_ITER_, INLINED_GET_CLASS_, INLINED_ERROR_PROFILE_, callNodeValue, createCodePointIteratorNodeValue, nextNodeValue, byteIndexOfCodePointNodeValue, appendCodePointNodeValue, appendStringNodeValue, toStringNodeValue, INLINED_OBJECT_STR_AS_TRUFFLE_STRING_NODE_, INLINED_PY_NUMBER_CHECK_NODE_, getNextNodeValue, INLINED_IS_BUILTIN_CLASS_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Carries both operands so the failure reports the exact writer and row values
                // that matched no specialization.
                throw new UnsupportedSpecializationException(this, null, csv, rowdict);
            }

        }

    }

    /**
     * Factory to create WriteRowsNode.
     */
    @GeneratedBy(CSVWriterBuiltins.WriteRowsNode.class)
    public static final class WriteRowsNodeFactory implements NodeFactory<CSVWriterBuiltins.WriteRowsNode> {

        /**
         * Same contract as the writerow factory: zero arguments, a fresh unspecialized node each
         * time.
         */
        @Override
        public CSVWriterBuiltins.WriteRowsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }
        @Override
        public Class<CSVWriterBuiltins.WriteRowsNode> getNodeClass() {
            return CSVWriterBuiltins.WriteRowsNode.class;
        }
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands besides the frame: the writer object and the iterable of rows.
            return List.of(Node.class, Node.class);
        }
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of()
            );
        }

        /**
         * Shared stateless singleton, returned by getInstance and listed by getFactories.
         */
        private static final WriteRowsNodeFactory WRITE_ROWS_NODE_FACTORY_INSTANCE = new WriteRowsNodeFactory();

        private WriteRowsNodeFactory() {
        }

        public static NodeFactory<CSVWriterBuiltins.WriteRowsNode> getInstance() {
            return WRITE_ROWS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CSVWriterBuiltins.WriteRowsNode create() {
            return new WriteRowsNodeGen();
        }

        /**
         * This class implements WriteRowsNode using specializations.
         */
        @GeneratedBy(CSVWriterBuiltins.WriteRowsNode.class)
        public static final class WriteRowsNodeGen extends CSVWriterBuiltins.WriteRowsNode {

            /**
             * Private writerow node reused for every row; its specialization state belongs to this
             * writerows node only, separate from any standalone writerow node.
             */
            @Child private CSVWriterBuiltins.WriteRowNode writeRow_;

            /**
             * Bit 0 is the activation flag; bits 1 and 2 belong to the iterator helper and bits 3
             * to 24 to the class profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_WriteRowsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same slice position as in the writerow node, bits 1 and 2 after the activation flag.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_WriteRowsNode_UPDATER.subUpdater(1, 2)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class) , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

            /**
             * Cached iteration helper, null until specialization; the fast path requires it
             * non-null.
             */
            @Child private GetNextNode getNext_;

            /**
             * Offset 3 with width 22 spans bits 3 through 24 of state_0_, which still fits in one
             * int, so this node needs only one state word.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_WriteRowsNode_UPDATER.subUpdater(3, 22)
            , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class) , InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field2_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;

            private WriteRowsNodeGen() {
            }

            /**
             * Fast path for writing many rows: delegates to the inherited doIt with the cached
             * iteration helper and the writerow child once both are published.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object csv, Object rows) {
                int state_0 = state_0_;
                // As in writerow, the bit alone is not enough; the receiver's type is checked on
                // every call.
                if ((state_0 & 0b1) != 0 /* is-state_0 doIt(CSVWriter, Object, Node, Node, GetNextNode, IsBuiltinObjectProfile, WriteRowNode) */ && csv instanceof CSVWriter) {
                    GetNextNode getNextValue = this.getNext_;
                    if (getNextValue != null) {
                        CSVWriterBuiltins.WriteRowNode writeRowValue = this.writeRow_;
                        if (writeRowValue != null) {
                            Node inliningTarget = this;
                            return doIt(frameValue, (CSVWriter) csv, rows, inliningTarget, INLINED_GET_ITER_, getNextValue, INLINED_IS_BUILTIN_CLASS_PROFILE_, writeRowValue);
                        }
                    }
                }
                // Leaves compiled code before respecializing so compiled code never keeps running
                // on a state that is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, csv, rows);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object csv, Object rows) {
                // Two children are created in a fixed order and published with a fence each; the
                // writerow child comes from this file's factory, so it starts unspecialized and
                // specializes on the first row written.
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (csv instanceof CSVWriter) {
                    inliningTarget = this;
                    GetNextNode getNextValue = (GetNextNode) super.insert(GetNextNode.create());
                    Objects.requireNonNull(getNextValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNext_ = getNextValue;
                    // Creates a separate writerow node so the per-row work specializes inside this
                    // node's tree.
                    CSVWriterBuiltins.WriteRowNode writeRowValue = (CSVWriterBuiltins.WriteRowNode) super.insert(CSVWriterBuiltinsFactory.WriteRowNodeFactory.create());
                    Objects.requireNonNull(writeRowValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeRow_ = writeRowValue;
                    // Set last so the fast path sees bit 0 only after both child fields have been
                    // written.
                    state_0 = state_0 | 0b1; /* add-state_0 doIt(CSVWriter, Object, Node, Node, GetNextNode, IsBuiltinObjectProfile, WriteRowNode) */
                    state_0_ = state_0;
                    return doIt(frameValue, (CSVWriter) csv, rows, inliningTarget, INLINED_GET_ITER_, getNextValue, INLINED_IS_BUILTIN_CLASS_PROFILE_, writeRowValue);
                }
                // Any receiver other than a CSVWriter ends here, with the writer and rows operands
                // attached to the exception.
                throw new UnsupportedSpecializationException(this, null, csv, rows);
            }

        }

    }

    /**
     * Factory to create GetDialectNode.
     */
    @GeneratedBy(CSVWriterBuiltins.GetDialectNode.class)
    static final class GetDialectNodeFactory implements NodeFactory<CSVWriterBuiltins.GetDialectNode> {

        /**
         * Accepts only an empty argument list, like the other two factories.
         */
        @Override
        public CSVWriterBuiltins.GetDialectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return GetDialectNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }
        @Override
        public Class<CSVWriterBuiltins.GetDialectNode> getNodeClass() {
            return CSVWriterBuiltins.GetDialectNode.class;
        }
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single operand, the writer, because the dialect getter takes no further input.
            return List.of(Node.class);
        }
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of()
            );
        }

        /**
         * Shared singleton, package-private like its factory class, and exposed through
         * getInstance to getFactories.
         */
        private static final GetDialectNodeFactory GET_DIALECT_NODE_FACTORY_INSTANCE = new GetDialectNodeFactory();

        private GetDialectNodeFactory() {
        }

        /**
         * Package-private accessor used by getFactories in this file.
         */
        static NodeFactory<CSVWriterBuiltins.GetDialectNode> getInstance() {
            return GET_DIALECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CSVWriterBuiltins.GetDialectNode create() {
            return new GetDialectNodeGen();
        }

        /**
         * This class implements GetDialectNode using specializations.
         */
        @GeneratedBy(CSVWriterBuiltins.GetDialectNode.class)
        static final class GetDialectNodeGen extends CSVWriterBuiltins.GetDialectNode {

            /**
             * Only bit 0 is ever set and no helpers are inlined, so any nonzero value means the
             * CSVWriter case has been specialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetDialectNodeGen() {
            }

            /**
             * No cached children exist, so the fast path needs only the state check and a type
             * check before calling the static doIt.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object csv) {
                int state_0 = state_0_;
                // Comparing the whole word with zero is equivalent to testing bit 0, because no
                // other bit is ever written.
                if (state_0 != 0 /* is-state_0 doIt(CSVWriter) */ && csv instanceof CSVWriter) {
                    return CSVWriterBuiltins.GetDialectNode.doIt((CSVWriter) csv);
                }
                // Reached on the first call or for a non-CSVWriter receiver; control leaves
                // compiled code before the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(csv);
            }

            /**
             * Declared to return CSVDialect because the specialization returns the dialect
             * directly; there is nothing to cache, so activation is just setting the bit.
             */
            @SuppressWarnings("static-method")
            private CSVDialect executeAndSpecialize(Object csv) {
                int state_0 = state_0_;
                if (csv instanceof CSVWriter) {
                    // No fence is needed here because no child field is published; the bit alone
                    // records the specialization.
                    state_0 = state_0 | 0b1; /* add-state_0 doIt(CSVWriter) */
                    state_0_ = state_0;
                    return CSVWriterBuiltins.GetDialectNode.doIt((CSVWriter) csv);
                }
                // A non-CSVWriter receiver reaches here on every call, since the bit check is
                // always paired with the type check.
                throw new UnsupportedSpecializationException(this, null, csv);
            }

        }

    }

}
