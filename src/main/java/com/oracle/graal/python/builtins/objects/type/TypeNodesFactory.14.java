package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    // Generated node for the metaclass-aware type allocation, with its cached and inlined helper nodes.
    @GeneratedBy(TypeNodes.AllocateTypeWithMetaclassNode.class)
    protected static final class AllocateTypeWithMetaclassNodeGen extends TypeNodes.AllocateTypeWithMetaclassNode {

        /**
         * Each of the four int words packs the bit-level state of several inlined helpers. A
         * helper owns a contiguous range given by subUpdater(offset, width), and ranges sharing
         * one word must not overlap.
         */
        private static final InlineSupport.StateField STATE_0_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Bits 12 to 20 of state_1 (offset 12, width 9) belong to the scalar item getter. Widening
         * it past bit 20 would collide with the weakref check at bit 21.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                        STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(12, 9),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class)));
        /**
         * Bits 21 to 27 of state_1 belong to the weakref check, and it keeps two child nodes in
         * its own reference fields.
         */
        private static final TypeNodes.InstancesOfTypeHaveWeakrefsNode INLINED_HAS_WEAKREFS_NODE_ = InstancesOfTypeHaveWeakrefsNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.InstancesOfTypeHaveWeakrefsNode.class,
                                        STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(21, 7),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasWeakrefsNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasWeakrefsNode__field2_", Node.class)));
        /**
         * Bits 28 to 31 of state_1 belong to the best-base lookup. With width 4 from offset 28,
         * this uses the last bits of the 32-bit word, so nothing more can be added to state_1.
         */
        private static final TypeNodes.GetBestBaseClassNode INLINED_GET_BEST_BASE_NODE_ = GetBestBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBestBaseClassNode.class,
                        STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(28, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBestBaseNode__field1_", Node.class)));
        /**
         * state_2 bits 0 to 7 belong to the indexed-slots count. One of its three fields is an
         * Object held as CompilationFinal rather than a child node.
         */
        private static final TypeNodes.GetIndexedSlotsCountNode INLINED_GET_INDEXED_SLOTS_COUNT_NODE_ = GetIndexedSlotsCountNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.GetIndexedSlotsCountNode.class,
                                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(0, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexedSlotsCountNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexedSlotsCountNode__field2_", Object.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexedSlotsCountNode__field3_", Node.class)));
        /**
         * Only bit 31 of state_0 is given to the lazy raise helper. Bit 0 of the same word is the
         * specialization flag tested in execute, so low bits of state_0 are not free for helpers.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                        STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(31, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
        /**
         * The object-array getter takes bits 0 to 30 of state_3, which is 31 bits and nearly the
         * whole word. That is why it gets a word of its own.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                        STATE_3_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(0, 31),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field1_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field4_", Node.class)));
        /**
         * state_2 bits 8 to 11 belong to the unicode check, directly after the slots-count range
         * ending at bit 7.
         */
        private static final PyUnicodeCheckNode INLINED_STRING_CHECK_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(8, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stringCheck__field1_", Node.class)));
        /**
         * state_2 bits 12 to 19 belong to the cast to TruffleString.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(12, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
        /**
         * A single bit, state_2 bit 20, is enough for the item-size helper. Bits 21 and above of
         * state_2 remain unassigned here.
         */
        private static final TypeNodes.GetItemSizeNode INLINED_GET_ITEM_SIZE_ = GetItemSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetItemSizeNode.class,
                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(20, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemSize__field1_", Node.class)));

        /**
         * These words are CompilationFinal, so compiled code treats the values it read as
         * constants. Any change must go through a deoptimizing path like the one at the end of
         * execute.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;

        /**
         * Call data for indirect calls is cached once and then read as a constant by compiled
         * code. A null value here forces the slow path.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;

        /**
         * Fields named after a helper with a __fieldN_ suffix are storage for inlined helpers.
         * They are reached through the ReferenceField handles above, so renaming one breaks the
         * lookup by name.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageIterator__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashingStorageItKeyHash__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        /**
         * Non-inlined helpers are ordinary child nodes. execute checks each one for null before
         * use.
         */
        @Node.Child private TypeNodes.InstancesOfTypeHaveDictNode hasDictNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hasWeakrefsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hasWeakrefsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBaseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIndexedSlotsCountNode__field1_;
        /**
         * Like getObjectArray__field1_, this slot holds a cached Object rather than a child node,
         * so it is CompilationFinal instead of Child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getIndexedSlotsCountNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIndexedSlotsCountNode__field3_;
        @Node.Child private StringBuiltins.IsIdentifierNode isIdentifier_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
        @Node.Child private PRaiseNode raise_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObjectArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArray__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArray__field4_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child private CastToListExpressionNode.CastToListNode castToListNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node stringCheck__field1_;
        @Node.Child private TruffleString.IsValidNode isValidNode_;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
        @Node.Child private TruffleString.EqualNode equalNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemSize__field1_;

        private AllocateTypeWithMetaclassNodeGen() {
        }

        /**
         * Allocates a class for the given name, bases, namespace dict and keyword arguments. The
         * specialized path is taken only when the flag bit is set and every cached child is
         * present. Anything else goes to executeAndSpecialize.
         */
        @Override
        public PythonClass execute(VirtualFrame frame, TruffleString name, PTuple bases, PDict dict, Object kwargs) {
            // The state is read into a local once, so the flag test works on one snapshot even if
            // specialization updates the field concurrently.
            int state_0 = state_0_;
            // fast path: specialization active and all cached nodes initialized
            if ((state_0 & 1) != 0) {
                // Each cached child is read into a local and checked for null. A set flag alone
                // does not prove the fields are published, and the locals also keep one consistent
                // instance per call.
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    TypeNodes.InstancesOfTypeHaveDictNode hasDictNode__ = this.hasDictNode_;
                    if (hasDictNode__ != null) {
                        StringBuiltins.IsIdentifierNode isIdentifier__ = this.isIdentifier_;
                        if (isIdentifier__ != null) {
                            PRaiseNode raise__ = this.raise_;
                            if (raise__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    CastToListExpressionNode.CastToListNode castToListNode__ = this.castToListNode_;
                                    if (castToListNode__ != null) {
                                        TruffleString.IsValidNode isValidNode__ = this.isValidNode_;
                                        if (isValidNode__ != null) {
                                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                            if (codePointLengthNode__ != null) {
                                                TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                                                if (indexOfCodePointNode__ != null) {
                                                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                                                    if (equalNode__ != null) {
                                                        // The node itself serves as the inlining target.
                                                        // Every INLINED_ helper resolves its state and
                                                        // fields relative to this object, so it must be this
                                                        // exact instance.
                                                        Node inliningTarget__ = this;
                                                        // The static specialization receives every helper
                                                        // explicitly. The argument order must match its
                                                        // parameter list, because several parameters share
                                                        // types such as Node subclasses and a swap may still
                                                        // compile.
                                                        return TypeNodes.AllocateTypeWithMetaclassNode.typeMetaclass(frame, name, bases, dict, kwargs,
                                                                        inliningTarget__, indirectCallData__, INLINED_GET_HASHING_STORAGE_ITEM_,
                                                                        INLINED_SET_HASHING_STORAGE_ITEM_,
                                                                        INLINED_GET_OR_CREATE_DICT_NODE_, INLINED_GET_HASHING_STORAGE_ITERATOR_,
                                                                        INLINED_HASHING_STORAGE_IT_NEXT_,
                                                                        INLINED_HASHING_STORAGE_IT_KEY_, INLINED_HASHING_STORAGE_IT_KEY_HASH_,
                                                                        INLINED_HASHING_STORAGE_IT_VALUE_,
                                                                        INLINED_GET_ITEM_NODE_, hasDictNode__, INLINED_HAS_WEAKREFS_NODE_,
                                                                        INLINED_GET_BEST_BASE_NODE_, INLINED_GET_INDEXED_SLOTS_COUNT_NODE_,
                                                                        isIdentifier__, INLINED_CONSTRUCT_AND_RAISE_NODE_, raise__, INLINED_GET_OBJECT_ARRAY_,
                                                                        factory__, castToListNode__, INLINED_STRING_CHECK_, isValidNode__, codePointLengthNode__, indexOfCodePointNode__,
                                                                        equalNode__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ITEM_SIZE_);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means the state is not yet set up or a child is missing. Compiled code
            // is invalidated before specialization mutates the CompilationFinal fields, otherwise
            // it would keep using stale constants.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // executeAndSpecialize initializes the children and the state bits, then performs the
            // allocation, so the first call is not lost.
            return executeAndSpecialize(frame, name, bases, dict, kwargs);
        }

    }
}
