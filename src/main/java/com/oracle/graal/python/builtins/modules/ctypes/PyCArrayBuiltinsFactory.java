/*
 * Supplies the Truffle node factories behind the ctypes array builtins: construction,
 * initialization, item assignment, item read by int, subscript by index or slice, length and class
 * subscription. Each node keeps an int bitmask state_0_ whose low bits record which
 * specializations are active. execute tests those bits together with the argument types. On a miss
 * it drops to the interpreter and calls executeAndSpecialize, which sets a bit and delegates to a
 * static method of PyCArrayBuiltins. Inlined helper nodes keep their own state in further bit
 * ranges of the same ints, and getFactories exposes all seven factories in one list.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.builtins.objects.slice.SliceNodes;
import com.oracle.graal.python.builtins.objects.slice.SliceNodesFactory;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class. Each nested factory is a singleton reached through its getInstance method, and the
 * buffer-library resolver at the bottom is shared by the subscript node.
 */
@GeneratedBy(PyCArrayBuiltins.class)
public final class PyCArrayBuiltinsFactory {

    /**
     * Factory for the array constructor node. It builds NewNodeGen from an array of argument
     * readers.
     */
    @GeneratedBy(PyCArrayBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<PyCArrayBuiltins.NewNode> {

        /**
         * Reads three values from the frame through child readers: the receiver class, the
         * positional argument array and the keyword array. It then calls newCData with three
         * inlined helpers, all of which use this node as their inlining target.
         */
        @GeneratedBy(PyCArrayBuiltins.NewNode.class)
        protected static final class NewNodeGen extends PyCArrayBuiltins.NewNode {

            /**
             * Layout of state_0_: bit 0 marks newCData as active. Bits 1 to 6 belong to the type
             * stg dict helper (subUpdater offset 1, length 6), bit 7 to the data-creation helper
             * and bit 8 to the lazy raise node. Widening any range means shifting every later
             * offset.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined helpers have no node instance of their own. They read and write the bit
             * ranges and reference fields named here, so these field-name strings must match the
             * declarations below exactly or the lookup fails at class initialization.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "newNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Child readers for the three call arguments, in the order they are executed in
             * execute.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * CompilationFinal lets compiled code treat the bitmask as a constant. It is written
             * only on the slow path, after compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Backing reference slots for the inlined helpers. They stay null until the owning
             * helper fills them lazily.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node newNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node newNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Takes at most the first three readers. A null or shorter array leaves the matching
             * child fields null.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // Fast path. Only the two trailing arguments are type-checked (Object[] and
                // PKeyword[]); the class argument passes through as Object. Example: with state_0_
                // at 0x1, a call carrying (cls, new Object[]{3}, new PKeyword[0]) goes straight to
                // newCData.
                if ((state_0 & 0x1) != 0 /* is-active newCData(Object, Object[], PKeyword[], Node, StgDictBuiltins.PyTypeStgDictNode, GenericPyCDataNewNode, Lazy) */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    Node inliningTarget__ = this;
                    return PyCArrayBuiltins.NewNode.newCData(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_NEW_NODE_, INLINED_RAISE_NODE_);
                }
                // Invalidates compiled code before the state changes, so the next compilation sees
                // the new bit instead of stale machine code continuing to miss.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. On matching types it records bit 0 in state_0_ before delegating, so the
             * next call takes the fast path. Otherwise it throws
             * UnsupportedSpecializationException carrying the three reader nodes and the raw
             * values for diagnostics.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return PyCArrayBuiltins.NewNode.newCData(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_NEW_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }

        /**
         * Single shared instance. The constructor is private, so getInstance is the only way to
         * reach it.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.NewNode> getNodeClass() {
            return PyCArrayBuiltins.NewNode.class;
        }

        /**
         * Declares that the node evaluates three ReadArgumentNode children before it runs.
         */
        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * One constructor shape: a single ReadArgumentNode[] parameter.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCArrayBuiltins.NewNode createNode(Object... arguments) {
            // Reflective creation accepts exactly one argument, which must be null or a
            // ReadArgumentNode[]. Any other count or type throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static final NodeFactory<PyCArrayBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

    }

    /**
     * Factory for the node that runs Array_init. It uses the same three argument readers as the
     * constructor factory.
     */
    @GeneratedBy(PyCArrayBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<PyCArrayBuiltins.InitNode> {

        /**
         * Unlike the constructor node, this node also requires the receiver to be a CDataObject.
         * It passes the frame to Array_init together with the inlined set-item helper.
         */
        @GeneratedBy(PyCArrayBuiltins.InitNode.class)
        protected static final class InitNodeGen extends PyCArrayBuiltins.InitNode {

            /**
             * Bit 0 marks Array_init as active. Bits 1 and 2 hold the inlined set-item helper's
             * state (offset 1, length 2).
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectSetItem INLINED_PY_SEQUENCE_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySequenceSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pySequenceSetItem__field2_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pySequenceSetItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pySequenceSetItem__field2_;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // All three arguments are checked here. A receiver that is not a CDataObject
                // always misses and ends in UnsupportedSpecializationException on the slow path.
                if ((state_0 & 0x1) != 0 /* is-active Array_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, PyObjectSetItem) */ && arguments0Value_ instanceof CDataObject arguments0Value__ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    Node inliningTarget__ = this;
                    return PyCArrayBuiltins.InitNode.Array_init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_SEQUENCE_SET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Mirrors the fast-path guard. Once bit 0 is set, the only way back here is with
             * argument types that guard rejects, and those throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof CDataObject arguments0Value_ && arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return PyCArrayBuiltins.InitNode.Array_init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_SEQUENCE_SET_ITEM_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.InitNode> getNodeClass() {
            return PyCArrayBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-argument rule as the constructor factory. A null argument is forwarded to
         * create, which then leaves all three readers null.
         */
        @Override
        public PyCArrayBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static final NodeFactory<PyCArrayBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

    }

    /**
     * Factory for the array item-assignment node. The node receives array, key and value directly
     * as execute parameters rather than through child readers, hence the empty constructor
     * signature.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArraySetItemNode.class)
    static final class PyCArraySetItemNodeFactory implements NodeFactory<PyCArrayBuiltins.PyCArraySetItemNode> {

        /**
         * Dispatches an assignment (array, key, value) to one of four specializations tracked in
         * the low nibble of state_0_: 0x1 for an Integer key, 0x2 for any non-slice key, 0x4 for a
         * slice key, and 0x8 for a PNone value, which goes to error. Several can be active at
         * once, and the fast path tries them in that order.
         */
        @GeneratedBy(PyCArrayBuiltins.PyCArraySetItemNode.class)
        static final class PyCArraySetItemNodeGen extends PyCArrayBuiltins.PyCArraySetItemNode {

            /**
             * This node's own state_0_ reserves bits 0 to 3 for the four specializations. The
             * int-key path's stg dict helper takes bits 4 to 21 (offset 4, length 18) and its
             * raise node takes bit 22.
             */
            private static final InlineSupport.StateField STATE_0_PyCArraySetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The two subscript specializations keep helper state inside their own data nodes, so
             * their updaters point into Array_ass_subscript0Data and Array_ass_subscript1Data. The
             * slice holder needs two ints because its helpers need more than 32 bits together.
             */
            private static final InlineSupport.StateField ARRAY_ASS_SUBSCRIPT0__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT0_STATE_0_UPDATER = InlineSupport.StateField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_state_0_");
            private static final InlineSupport.StateField ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER = InlineSupport.StateField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_state_0_");
            private static final InlineSupport.StateField ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_1_UPDATER = InlineSupport.StateField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_state_1_");
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_ARRAY_ASS_ITEM_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySetItemNodeGen.STATE_0_PyCArraySetItemNode_UPDATER.subUpdater(4, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_item_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_item_pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_ARRAY_ASS_ITEM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyCArraySetItemNodeGen.STATE_0_PyCArraySetItemNode_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "array_ass_item_raiseNode__field1_", Node.class)));
            /**
             * Non-slice subscript layout in array_ass_subscript0_state_0_: index check in bits 0
             * to 6, as-size in bits 7 to 11, stg dict in bits 12 to 29, raise node in bit 30.
             */
            private static final PyIndexCheckNode INLINED_ARRAY_ASS_SUBSCRIPT0_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT0__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_ARRAY_ASS_SUBSCRIPT0_AS_SINT_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT0__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_asSint__field1_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_asSint__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_ARRAY_ASS_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT0__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(12, 18), InlineSupport.ReferenceField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_ARRAY_ASS_SUBSCRIPT0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT0__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(Array_ass_subscript0Data.lookup_(), "array_ass_subscript0_raiseNode__field1_", Node.class)));
            /**
             * Slice layout in array_ass_subscript1_state_0_: length in bits 0 to 11, get-item in
             * 12 to 15, slice unpack in 16 to 20, adjust indices in bit 21, raise in bit 22. The
             * 18-bit stg dict helper would overflow that int, so it starts at bit 0 of
             * array_ass_subscript1_state_1_.
             */
            private static final PyObjectSizeNode INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_LENGTH_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field1_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field2_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field3_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceLength__field4_", Node.class)));
            private static final PyObjectGetItem INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(12, 4), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field3_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pySequenceGetItem__field4_", Node.class)));
            private static final SliceNodes.SliceUnpack INLINED_ARRAY_ASS_SUBSCRIPT1_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_ARRAY_ASS_SUBSCRIPT1_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_adjustIndices__field1_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_ARRAY_ASS_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_1_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_ARRAY_ASS_SUBSCRIPT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyCArraySetItemNodeGen.ARRAY_ASS_SUBSCRIPT1__PY_C_ARRAY_SET_ITEM_NODE_ARRAY_ASS_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(Array_ass_subscript1Data.lookup_(), "array_ass_subscript1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Set-value child shared by all three assignment specializations. Whichever of them is
             * specialized first creates it, and the others reuse the same instance.
             */
            @Node.Child private CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_item_pyObjectStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_item_pyObjectStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_item_raiseNode__field1_;
            /**
             * Per-specialization data nodes, null until their specialization is first taken. The
             * fast path checks them for null as well as checking the state bit.
             */
            @Node.Child private Array_ass_subscript0Data array_ass_subscript0_cache;
            @Node.Child private Array_ass_subscript1Data array_ass_subscript1_cache;
            /**
             * Raise node for the PNone-value path. It is created only when that path is
             * specialized.
             */
            @Node.Child private PRaiseNode error_raiseNode_;

            private PyCArraySetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // 0xf tests whether any of the four specializations is active, and the single
                // receiver check guards them all. A receiver that is not a CDataObject always goes
                // to the slow path.
                if ((state_0 & 0xf) != 0 /* is-active */ && arg0Value instanceof CDataObject arg0Value_) {
                    // 0x7 lets the three assignment paths be skipped at once when only the error
                    // path is active.
                    if ((state_0 & 0x7) != 0) {
                        // Int-key path, taken for a boxed Integer key with a non-PNone value.
                        // Example: a[2] = 5 once an earlier such call has set state_0_ to 0x1.
                        if ((state_0 & 0x1) != 0 /* is-active Array_ass_item(CDataObject, int, Object, Node, PyObjectStgDictNode, PyCDataSetNode, Lazy) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_ = this.pyCDataSetNode;
                            if (pyCDataSetNode_ != null && !PGuards.isPNone(arg2Value)) {
                                Node inliningTarget__ = this;
                                return PyCArrayBuiltins.PyCArraySetItemNode.Array_ass_item(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_ITEM_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode_, INLINED_ARRAY_ASS_ITEM_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0x2) != 0) {
                            Array_ass_subscript0Data s1_ = this.array_ass_subscript0_cache;
                            if (s1_ != null) {
                                CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_1 = this.pyCDataSetNode;
                                // Handles any non-slice key, such as an index-like object that is
                                // not a boxed Integer. The isPSlice guard leaves slices for the
                                // next branch.
                                if (pyCDataSetNode_1 != null && !PGuards.isPNone(arg2Value) && !PGuards.isPSlice(arg1Value)) {
                                    Node inliningTarget__1 = s1_;
                                    return PyCArrayBuiltins.PyCArraySetItemNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_ARRAY_ASS_SUBSCRIPT0_INDEX_CHECK_NODE_, INLINED_ARRAY_ASS_SUBSCRIPT0_AS_SINT_, INLINED_ARRAY_ASS_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode_1, INLINED_ARRAY_ASS_SUBSCRIPT0_RAISE_NODE_);
                                }
                            }
                        }
                        // Slice-key path. Example: after a[2] = 5 and a[1:3] = (7, 8), state_0_ is
                        // 0x5. A later a[0:2] = x fails the Integer check, skips 0x2 because that
                        // bit is clear, and lands here.
                        if ((state_0 & 0x4) != 0 && arg1Value instanceof PSlice arg1Value_) {
                            Array_ass_subscript1Data s2_ = this.array_ass_subscript1_cache;
                            if (s2_ != null) {
                                CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_2 = this.pyCDataSetNode;
                                if (pyCDataSetNode_2 != null && !PGuards.isPNone(arg2Value)) {
                                    Node inliningTarget__2 = s2_;
                                    return PyCArrayBuiltins.PyCArraySetItemNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_LENGTH_, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_GET_ITEM_, INLINED_ARRAY_ASS_SUBSCRIPT1_SLICE_UNPACK_, INLINED_ARRAY_ASS_SUBSCRIPT1_ADJUST_INDICES_, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode_2, INLINED_ARRAY_ASS_SUBSCRIPT1_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // Taken only when the value is a PNone. All three paths above exclude PNone
                    // values, so this branch never competes with them.
                    if ((state_0 & 0x8) != 0 /* is-active error(CDataObject, Object, PNone, PRaiseNode) */ && arg2Value instanceof PNone arg2Value_) {
                        PRaiseNode raiseNode__ = this.error_raiseNode_;
                        if (raiseNode__ != null) {
                            return PyCArrayBuiltins.PyCArraySetItemNode.error(arg0Value_, arg1Value, arg2Value_, raiseNode__);
                        }
                    }
                }
                // Any guard miss ends here, including a cleared cache or a shared child that is
                // still null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Tries the specializations in the same order as the fast path and installs the first
             * that fits. Once the receiver is a CDataObject one of the four always matches:
             * Integer key with non-PNone value, other non-slice key, slice key, or PNone value.
             * The final throw is therefore reached only for other receivers.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject arg0Value_) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (!PGuards.isPNone(arg2Value)) {
                            inliningTarget__ = this;
                            // Reuses the shared set-value child if another specialization already
                            // created it. Otherwise it creates one and adopts it under this node.
                            CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode__shared = this.pyCDataSetNode;
                            CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_;
                            if (pyCDataSetNode__shared != null) {
                                pyCDataSetNode_ = pyCDataSetNode__shared;
                            } else {
                                pyCDataSetNode_ = super.insert((CDataTypeBuiltinsFactory.PyCDataSetNodeGen.create()));
                                // Null in the shared field means "not yet created", so a factory
                                // returning null could not be told apart from that state and is
                                // rejected.
                                if (pyCDataSetNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes the child only while the field is still unset. The
                            // store-store fence makes sure a thread reading the field sees a fully
                            // built node.
                            if (this.pyCDataSetNode == null) {
                                VarHandle.storeStoreFence();
                                this.pyCDataSetNode = pyCDataSetNode_;
                            }
                            // The bit is set after the child is published. The fast path still
                            // checks the child for null before using it.
                            state_0 = state_0 | 0x1;
                            state_0_ = state_0;
                            return PyCArrayBuiltins.PyCArraySetItemNode.Array_ass_item(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, INLINED_ARRAY_ASS_ITEM_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode_, INLINED_ARRAY_ASS_ITEM_RAISE_NODE_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isPNone(arg2Value) && !PGuards.isPSlice(arg1Value)) {
                        // Creates the data node that hosts this path's inlined helper fields. It
                        // serves as the inlining target, so helper state lives in it rather than
                        // in this node.
                        Array_ass_subscript0Data s1_ = this.insert(new Array_ass_subscript0Data());
                        inliningTarget__1 = s1_;
                        CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_1_shared = this.pyCDataSetNode;
                        CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_1;
                        if (pyCDataSetNode_1_shared != null) {
                            pyCDataSetNode_1 = pyCDataSetNode_1_shared;
                        } else {
                            // When created here, the shared child is adopted by the data node
                            // rather than by this node. It is still published through this node's
                            // pyCDataSetNode field for the other two paths.
                            pyCDataSetNode_1 = s1_.insert((CDataTypeBuiltinsFactory.PyCDataSetNodeGen.create()));
                            if (pyCDataSetNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.pyCDataSetNode == null) {
                            this.pyCDataSetNode = pyCDataSetNode_1;
                        }
                        // A single fence covers both the shared child and the data node before the
                        // cache field becomes visible.
                        VarHandle.storeStoreFence();
                        this.array_ass_subscript0_cache = s1_;
                        state_0 = state_0 | 0x2;
                        state_0_ = state_0;
                        return PyCArrayBuiltins.PyCArraySetItemNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_ARRAY_ASS_SUBSCRIPT0_INDEX_CHECK_NODE_, INLINED_ARRAY_ASS_SUBSCRIPT0_AS_SINT_, INLINED_ARRAY_ASS_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode_1, INLINED_ARRAY_ASS_SUBSCRIPT0_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    // Same pattern as the non-slice path, but with the slice data node and its
                    // larger set of helpers for length, item reads, slice unpacking and index
                    // adjustment.
                    if (arg1Value instanceof PSlice arg1Value_ && !PGuards.isPNone(arg2Value)) {
                        Array_ass_subscript1Data s2_ = this.insert(new Array_ass_subscript1Data());
                        inliningTarget__2 = s2_;
                        CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_2_shared = this.pyCDataSetNode;
                        CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_2;
                        if (pyCDataSetNode_2_shared != null) {
                            pyCDataSetNode_2 = pyCDataSetNode_2_shared;
                        } else {
                            pyCDataSetNode_2 = s2_.insert((CDataTypeBuiltinsFactory.PyCDataSetNodeGen.create()));
                            if (pyCDataSetNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.pyCDataSetNode == null) {
                            this.pyCDataSetNode = pyCDataSetNode_2;
                        }
                        VarHandle.storeStoreFence();
                        this.array_ass_subscript1_cache = s2_;
                        state_0 = state_0 | 0x4;
                        state_0_ = state_0;
                        return PyCArrayBuiltins.PyCArraySetItemNode.Array_ass_subscript(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__2, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_LENGTH_, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_SEQUENCE_GET_ITEM_, INLINED_ARRAY_ASS_SUBSCRIPT1_SLICE_UNPACK_, INLINED_ARRAY_ASS_SUBSCRIPT1_ADJUST_INDICES_, INLINED_ARRAY_ASS_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_, pyCDataSetNode_2, INLINED_ARRAY_ASS_SUBSCRIPT1_RAISE_NODE_);
                    }
                    if (arg2Value instanceof PNone arg2Value_) {
                        // The raise node here is a plain cached child, not an inlined one, and a
                        // null result is rejected before it is stored.
                        PRaiseNode raiseNode__ = super.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0x8;
                        state_0_ = state_0;
                        return PyCArrayBuiltins.PyCArraySetItemNode.error(arg0Value_, arg1Value, arg2Value_, raiseNode__);
                    }
                }
                // Passes null instead of child nodes because this node's operands arrive as
                // execute parameters.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(PyCArrayBuiltins.PyCArraySetItemNode.class)
            @DenyReplace
            private static final class Array_ass_subscript0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int array_ass_subscript0_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript0_indexCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript0_asSint__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript0_asSint__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript0_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript0_pyObjectStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript0_raiseNode__field1_;

                Array_ass_subscript0Data() {
                }

                /**
                 * Gives the static StateField and ReferenceField updaters a lookup with access to
                 * this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for the slice assignment path's inlined state, spread over two state ints and
             * fourteen reference slots.
             */
            @GeneratedBy(PyCArrayBuiltins.PyCArraySetItemNode.class)
            @DenyReplace
            private static final class Array_ass_subscript1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int array_ass_subscript1_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int array_ass_subscript1_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceLength__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pySequenceGetItem__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_sliceUnpack__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_sliceUnpack__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_adjustIndices__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_pyObjectStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node array_ass_subscript1_raiseNode__field1_;

                Array_ass_subscript1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

        private static final PyCArraySetItemNodeFactory PY_C_ARRAY_SET_ITEM_NODE_FACTORY_INSTANCE = new PyCArraySetItemNodeFactory();

        private PyCArraySetItemNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.PyCArraySetItemNode> getNodeClass() {
            return PyCArrayBuiltins.PyCArraySetItemNode.class;
        }

        /**
         * Three plain Node entries stand for the array, key and value operands passed to execute.
         */
        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No constructor arguments, which is why createNode accepts only an empty argument
            // list.
            return List.of(List.of());
        }

        @Override
        public PyCArrayBuiltins.PyCArraySetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static final NodeFactory<PyCArrayBuiltins.PyCArraySetItemNode> getInstance() {
            return PY_C_ARRAY_SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.PyCArraySetItemNode create() {
            return new PyCArraySetItemNodeGen();
        }

    }

    /**
     * Factory for the node that reads one array element by a Java int index.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArrayGetItemNode.class)
    static final class PyCArrayGetItemNodeFactory implements NodeFactory<PyCArrayBuiltins.PyCArrayGetItemNode> {

        /**
         * Has a single specialization, doIt, guarded only by the receiver being a CDataObject. The
         * int index is passed through unchanged.
         */
        @GeneratedBy(PyCArrayBuiltins.PyCArrayGetItemNode.class)
        static final class PyCArrayGetItemNodeGen extends PyCArrayBuiltins.PyCArrayGetItemNode {

            /**
             * Bit 0 marks doIt as active. The raise node takes bit 1, the get helper bits 2 and 3,
             * and the stg dict helper bits 4 to 21.
             */
            private static final InlineSupport.StateField STATE_0_PyCArrayGetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyCArrayGetItemNodeGen.STATE_0_PyCArrayGetItemNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, PyCArrayGetItemNodeGen.STATE_0_PyCArrayGetItemNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArrayGetItemNodeGen.STATE_0_PyCArrayGetItemNode_UPDATER.subUpdater(4, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataGetNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataGetNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;

            private PyCArrayGetItemNodeGen() {
            }

            /**
             * The index already arrives as a primitive int, so only the receiver type is checked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active doIt(CDataObject, int, Node, Lazy, PyCDataGetNode, PyObjectStgDictNode) */ && arg0Value instanceof CDataObject arg0Value_) {
                    Node inliningTarget__ = this;
                    return PyCArrayBuiltins.PyCArrayGetItemNode.doIt(arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, INLINED_PY_C_DATA_GET_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, int arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject arg0Value_) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return PyCArrayBuiltins.PyCArrayGetItemNode.doIt(arg0Value_, arg1Value, inliningTarget__, INLINED_RAISE_NODE_, INLINED_PY_C_DATA_GET_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        private static final PyCArrayGetItemNodeFactory PY_C_ARRAY_GET_ITEM_NODE_FACTORY_INSTANCE = new PyCArrayGetItemNodeFactory();

        private PyCArrayGetItemNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.PyCArrayGetItemNode> getNodeClass() {
            return PyCArrayBuiltins.PyCArrayGetItemNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCArrayBuiltins.PyCArrayGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static final NodeFactory<PyCArrayBuiltins.PyCArrayGetItemNode> getInstance() {
            return PY_C_ARRAY_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.PyCArrayGetItemNode create() {
            return new PyCArrayGetItemNodeGen();
        }

    }

    /**
     * Factory for the array subscript-read node, which accepts Integer, index-like and slice keys.
     */
    @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
    static final class PyCArraySubscriptNodeFactory implements NodeFactory<PyCArrayBuiltins.PyCArraySubscriptNode> {

        /**
         * Has four specializations, each with a bit in state_0_: 0x1 doInt for an Integer key that
         * passes isInvalid, 0x2 doGeneric for other non-slice keys, 0x4 doSlice with a cached
         * buffer library, and 0x8 doSlice with the uncached library. Installing 0x2 removes 0x1
         * and installing 0x8 removes 0x4, so each pair collapses to its more general form.
         */
        @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
        static final class PyCArraySubscriptNodeGen extends PyCArrayBuiltins.PyCArraySubscriptNode {

            /**
             * All helper state lives in the four data nodes rather than in this node, so every
             * updater uses a data class's lookup.
             */
            private static final InlineSupport.StateField INT__PY_C_ARRAY_SUBSCRIPT_NODE_INT_STATE_0_UPDATER = InlineSupport.StateField.create(IntData.lookup_(), "int_state_0_");
            private static final InlineSupport.StateField SLICE0__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER = InlineSupport.StateField.create(Slice0Data.lookup_(), "slice0_state_0_");
            private static final InlineSupport.StateField SLICE1__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER = InlineSupport.StateField.create(Slice1Data.lookup_(), "slice1_state_0_");
            private static final InlineSupport.StateField GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlineSupport.StateField GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * Reference updater on slice0_cache. It provides the volatile read and compare-and-set
             * used when installing the cached slice path.
             */
            static final InlineSupport.ReferenceField<Slice0Data> SLICE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slice0_cache", Slice0Data.class);
            /**
             * Int path layout in int_state_0_: the get helper takes bits 0 and 1, and the stg dict
             * helper takes bits 2 to 19.
             */
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_INT_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, PyCArraySubscriptNodeGen.INT__PY_C_ARRAY_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_INT_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySubscriptNodeGen.INT__PY_C_ARRAY_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(2, 18), InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field2_", Node.class)));
            /**
             * Slice0Data's single state int is packed full: get helper in bits 0 and 1, type stg
             * dict in 2 to 7, object stg dict in 8 to 25, slice unpack in 26 to 30 and adjust
             * indices in bit 31.
             */
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_SLICE0_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, PyCArraySubscriptNodeGen.SLICE0__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyCDataGetNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_SLICE0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, PyCArraySubscriptNodeGen.SLICE0__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyTypeStgDictNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_SLICE0_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySubscriptNodeGen.SLICE0__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(8, 18), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_pyObjectStgDictNode__field2_", Node.class)));
            private static final SliceNodes.SliceUnpack INLINED_SLICE0_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, PyCArraySubscriptNodeGen.SLICE0__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_SLICE0_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, PyCArraySubscriptNodeGen.SLICE0__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE0_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(Slice0Data.lookup_(), "slice0_adjustIndices__field1_", Node.class)));
            /**
             * Slice1Data uses the identical 32-bit layout in its own int.
             */
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_SLICE1_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, PyCArraySubscriptNodeGen.SLICE1__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyCDataGetNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_SLICE1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, PyCArraySubscriptNodeGen.SLICE1__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyTypeStgDictNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_SLICE1_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySubscriptNodeGen.SLICE1__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(8, 18), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_pyObjectStgDictNode__field2_", Node.class)));
            private static final SliceNodes.SliceUnpack INLINED_SLICE1_SLICE_UNPACK_ = SliceNodesFactory.SliceUnpackNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.SliceUnpack.class, PyCArraySubscriptNodeGen.SLICE1__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(26, 5), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_sliceUnpack__field1_", Node.class), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_sliceUnpack__field2_", Node.class)));
            private static final SliceNodes.AdjustIndices INLINED_SLICE1_ADJUST_INDICES_ = SliceNodesFactory.AdjustIndicesNodeGen.inline(InlineSupport.InlineTarget.create(SliceNodes.AdjustIndices.class, PyCArraySubscriptNodeGen.SLICE1__PY_C_ARRAY_SUBSCRIPT_NODE_SLICE1_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(Slice1Data.lookup_(), "slice1_adjustIndices__field1_", Node.class)));
            /**
             * GenericData layout in generic_state_0_: index in bits 0 to 5, index check in 6 to
             * 12, as-size in 13 to 17, negative-index profile in 18 and 19, get helper in 20 and
             * 21, raise in 22. The 18-bit stg dict helper would overflow, so it takes bits 0 to 17
             * of generic_state_1_.
             */
            private static final PyNumberIndexNode INLINED_GENERIC_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexNode__field5_", Node.class)));
            private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 7), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(13, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_GENERIC_NEGATIVE_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 2)));
            private static final CDataTypeBuiltins.PyCDataGetNode INLINED_GENERIC_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(20, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyCArraySubscriptNodeGen.GENERIC__PY_C_ARRAY_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            /**
             * Unlike the other nodes, this state int carries no inlined helper bits, only the four
             * specialization flags.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private IntData int_cache;
            /**
             * Marked UnsafeAccessedField because SLICE0_CACHE_UPDATER reads and writes it through
             * a field handle.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Slice0Data slice0_cache;
            @Node.Child private Slice1Data slice1_cache;
            @Node.Child private GenericData generic_cache;

            private PyCArraySubscriptNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof CDataObject arg0Value_) {
                    // Int fast path, which needs an Integer key, int data in place and isInvalid
                    // returning false. If isInvalid is true the call reaches the slow path, where
                    // the generic path takes over.
                    if ((state_0 & 0x1) != 0 /* is-active doInt(CDataObject, int, Node, PyCDataGetNode, StgDictBuiltins.PyObjectStgDictNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        IntData s0_ = this.int_cache;
                        if (s0_ != null && !isInvalid(arg0Value_, arg1Value_)) {
                            Node inliningTarget__ = s0_;
                            return PyCArrayBuiltins.PyCArraySubscriptNode.doInt(arg0Value_, arg1Value_, inliningTarget__, INLINED_INT_PY_C_DATA_GET_NODE_, INLINED_INT_PY_OBJECT_STG_DICT_NODE_);
                        }
                    }
                    // 0xc checks both slice variants at once, and only a PSlice key gets past this
                    // test.
                    if ((state_0 & 0xc) != 0 && arg1Value instanceof PSlice arg1Value_) {
                        if ((state_0 & 0x4) != 0 /* is-active doSlice(CDataObject, PSlice, PythonBufferAccessLibrary, Node, PyCDataGetNode, StgDictBuiltins.PyTypeStgDictNode, StgDictBuiltins.PyObjectStgDictNode, SliceUnpack, AdjustIndices, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode, PythonObjectFactory) */) {
                            Slice0Data s1_ = this.slice0_cache;
                            // The cached library serves only receivers it accepts. Bits 0x4 and
                            // 0x8 are never set together, so a receiver rejected here ends on the
                            // slow path.
                            if (s1_ != null && s1_.bufferLib_.accepts(arg0Value_)) {
                                Node inliningTarget__1 = s1_;
                                return PyCArrayBuiltins.PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, s1_.bufferLib_, inliningTarget__1, INLINED_SLICE0_PY_C_DATA_GET_NODE_, INLINED_SLICE0_PY_TYPE_STG_DICT_NODE_, INLINED_SLICE0_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE0_SLICE_UNPACK_, INLINED_SLICE0_ADJUST_INDICES_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_, s1_.factory_);
                            }
                        }
                        if ((state_0 & 0x8) != 0 /* is-active doSlice(CDataObject, PSlice, PythonBufferAccessLibrary, Node, PyCDataGetNode, StgDictBuiltins.PyTypeStgDictNode, StgDictBuiltins.PyObjectStgDictNode, SliceUnpack, AdjustIndices, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode, PythonObjectFactory) */) {
                            Slice1Data s2_ = this.slice1_cache;
                            if (s2_ != null) {
                                // The uncached slice variant runs behind a boundary, so the
                                // per-call library lookup is not compiled into this method.
                                return slice1Boundary(state_0, s2_, arg0Value_, arg1Value_);
                            }
                        }
                    }
                    // Generic path for any non-slice key. It also serves Integer keys once it has
                    // replaced the int path.
                    if ((state_0 & 0x2) != 0 /* is-active doGeneric(VirtualFrame, CDataObject, Object, Node, PyNumberIndexNode, PyIndexCheckNode, PyNumberAsSizeNode, InlinedConditionProfile, PyCDataGetNode, StgDictBuiltins.PyObjectStgDictNode, PRaiseNode.Lazy) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null && !PGuards.isPSlice(arg1Value)) {
                            Node inliningTarget__2 = s3_;
                            return PyCArrayBuiltins.PyCArraySubscriptNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__2, INLINED_GENERIC_INDEX_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_NEGATIVE_INDEX_PROFILE_, INLINED_GENERIC_PY_C_DATA_GET_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Registers this node as the encapsulating node while uncached library code runs, so
             * that code can find its calling location. The previous value is restored in the
             * finally block, even when an exception is thrown.
             */
            @CompilerDirectives.TruffleBoundary
            private Object slice1Boundary(int state_0, Slice1Data s2_, CDataObject arg0Value_, PSlice arg1Value_) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // The library is fetched for this receiver on every call rather than cached.
                    PythonBufferAccessLibrary bufferLib__ = PyCArrayBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                    Node inliningTarget__1 = s2_;
                    return PyCArrayBuiltins.PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, bufferLib__, inliningTarget__1, INLINED_SLICE1_PY_C_DATA_GET_NODE_, INLINED_SLICE1_PY_TYPE_STG_DICT_NODE_, INLINED_SLICE1_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE1_SLICE_UNPACK_, INLINED_SLICE1_ADJUST_INDICES_, s2_.fromByteArrayNode_, s2_.switchEncodingNode_, s2_.factory_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Installs the first specialization that fits, in this order: int (skipped once
             * generic is active), cached slice (skipped once uncached slice is active), uncached
             * slice, then generic. With a CDataObject receiver one of them always applies, so only
             * other receivers reach the throw.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject arg0Value_) {
                    Node inliningTarget__ = null;
                    // The (state_0 & 0x2) == 0 test keeps the int path from coming back after
                    // generic has replaced it.
                    if ((state_0 & 0x2) == 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (!isInvalid(arg0Value_, arg1Value_)) {
                            IntData s0_ = this.insert(new IntData());
                            inliningTarget__ = s0_;
                            VarHandle.storeStoreFence();
                            this.int_cache = s0_;
                            state_0 = state_0 | 0x1;
                            state_0_ = state_0;
                            return PyCArrayBuiltins.PyCArraySubscriptNode.doInt(arg0Value_, arg1Value_, inliningTarget__, INLINED_INT_PY_C_DATA_GET_NODE_, INLINED_INT_PY_OBJECT_STG_DICT_NODE_);
                        }
                    }
                    if (arg1Value instanceof PSlice arg1Value_) {
                        Node inliningTarget__1 = null;
                        if ((state_0 & 0x8) == 0) {
                            // Retry loop for installing the cached slice path. It re-reads the
                            // cache whenever a concurrent install changed the field before
                            // compareAndSet.
                            while (true) {
                                int count1_ = 0;
                                Slice0Data s1_ = SLICE0_CACHE_UPDATER.getVolatile(this);
                                Slice0Data s1_original = s1_;
                                if (s1_ != null) {
                                    if (s1_.bufferLib_.accepts(arg0Value_)) {
                                        inliningTarget__1 = s1_;
                                    } else {
                                        // The cache holds one entry. When the existing entry
                                        // rejects the receiver, count1_ becomes 1, the limit test
                                        // below fails and control leaves the loop for the uncached
                                        // variant. Example: a first call on receiver kind A
                                        // installs Slice0Data, and a later call on kind B that A's
                                        // library rejects switches the node to 0x8.
                                        count1_++;
                                        s1_ = null;
                                    }
                                }
                                if (s1_ == null && count1_ < (1)) {
                                    s1_ = this.insert(new Slice0Data());
                                    // The buffer library is specialized for this receiver and
                                    // adopted by the data node before the data node is published.
                                    PythonBufferAccessLibrary bufferLib__ = s1_.insert(PyCArrayBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.bufferLib_ = bufferLib__;
                                    inliningTarget__1 = s1_;
                                    TruffleString.FromByteArrayNode fromByteArrayNode__ = s1_.insert((TruffleString.FromByteArrayNode.create()));
                                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.fromByteArrayNode_ = fromByteArrayNode__;
                                    TruffleString.SwitchEncodingNode switchEncodingNode__ = s1_.insert((TruffleString.SwitchEncodingNode.create()));
                                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.switchEncodingNode_ = switchEncodingNode__;
                                    PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.factory_ = factory__;
                                    // Publishes only if the field still holds the value read at
                                    // the top of the loop. Otherwise the freshly built node is
                                    // dropped and the loop starts over.
                                    if (!SLICE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0x4;
                                    state_0_ = state_0;
                                }
                                // A non-null entry here is either an existing cache that accepted
                                // the receiver or the one just installed.
                                if (s1_ != null) {
                                    return PyCArrayBuiltins.PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, s1_.bufferLib_, inliningTarget__1, INLINED_SLICE0_PY_C_DATA_GET_NODE_, INLINED_SLICE0_PY_TYPE_STG_DICT_NODE_, INLINED_SLICE0_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE0_SLICE_UNPACK_, INLINED_SLICE0_ADJUST_INDICES_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_, s1_.factory_);
                                }
                                break;
                            }
                        }
                        Node inliningTarget__11 = null;
                        PythonBufferAccessLibrary bufferLib__ = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // Builds the uncached slice data node without a library child, because
                            // getUncached supplies the library on every call.
                            Slice1Data s2_ = this.insert(new Slice1Data());
                            bufferLib__ = PyCArrayBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                            inliningTarget__11 = s2_;
                            TruffleString.FromByteArrayNode fromByteArrayNode__ = s2_.insert((TruffleString.FromByteArrayNode.create()));
                            Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.fromByteArrayNode_ = fromByteArrayNode__;
                            TruffleString.SwitchEncodingNode switchEncodingNode__ = s2_.insert((TruffleString.SwitchEncodingNode.create()));
                            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.switchEncodingNode_ = switchEncodingNode__;
                            PythonObjectFactory factory__ = s2_.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.factory_ = factory__;
                            VarHandle.storeStoreFence();
                            this.slice1_cache = s2_;
                            // Drops the cached slice data and swaps bit 0x4 for 0x8, so the fast
                            // path never again tries the cached library. Example: state 0x5
                            // becomes 0x5 & 0xfffffffb | 0x8 = 0x9.
                            this.slice0_cache = null;
                            state_0 = state_0 & 0xfffffffb | 0x8;
                            state_0_ = state_0;
                            return PyCArrayBuiltins.PyCArraySubscriptNode.doSlice(arg0Value_, arg1Value_, bufferLib__, inliningTarget__11, INLINED_SLICE1_PY_C_DATA_GET_NODE_, INLINED_SLICE1_PY_TYPE_STG_DICT_NODE_, INLINED_SLICE1_PY_OBJECT_STG_DICT_NODE_, INLINED_SLICE1_SLICE_UNPACK_, INLINED_SLICE1_ADJUST_INDICES_, fromByteArrayNode__, switchEncodingNode__, factory__);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    Node inliningTarget__2 = null;
                    if (!PGuards.isPSlice(arg1Value)) {
                        // Generic replaces int: int_cache is cleared and bit 0 removed. Example:
                        // state 0x1 becomes 0x1 & 0xfffffffe | 0x2 = 0x2, and later Integer keys
                        // go through doGeneric.
                        GenericData s3_ = this.insert(new GenericData());
                        inliningTarget__2 = s3_;
                        VarHandle.storeStoreFence();
                        this.generic_cache = s3_;
                        this.int_cache = null;
                        state_0 = state_0 & 0xfffffffe | 0x2;
                        state_0_ = state_0;
                        return PyCArrayBuiltins.PyCArraySubscriptNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__2, INLINED_GENERIC_INDEX_NODE_, INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_AS_SIZE_NODE_, INLINED_GENERIC_NEGATIVE_INDEX_PROFILE_, INLINED_GENERIC_PY_C_DATA_GET_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the int path's two inlined helpers: the get helper and the object stg dict
             * helper.
             */
            @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class IntData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int int_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node int_pyCDataGetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node int_pyCDataGetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node int_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node int_pyObjectStgDictNode__field2_;

                IntData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Cached-slice holder. Besides the inlined helper slots, it owns the
             * receiver-specialized buffer library plus the string and object-factory children
             * passed to doSlice.
             */
            @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class Slice0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slice0_state_0_;
                /**
                 * Package-private so that execute and executeAndSpecialize can read it directly
                 * for the accepts check and the doSlice call.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_pyCDataGetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_pyCDataGetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_pyObjectStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_sliceUnpack__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_sliceUnpack__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice0_adjustIndices__field1_;
                @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;
                @Node.Child PythonObjectFactory factory_;

                Slice0Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the same children as Slice0Data except the buffer library, which the uncached
             * variant obtains on each call.
             */
            @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class Slice1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slice1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_pyCDataGetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_pyCDataGetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_pyObjectStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_sliceUnpack__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_sliceUnpack__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node slice1_adjustIndices__field1_;
                @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
                @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;
                @Node.Child PythonObjectFactory factory_;

                Slice1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Generic-path holder, whose inlined helpers need two state ints and thirteen
             * reference slots.
             */
            @GeneratedBy(PyCArrayBuiltins.PyCArraySubscriptNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_indexCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyCDataGetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyCDataGetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_pyObjectStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private static final PyCArraySubscriptNodeFactory PY_C_ARRAY_SUBSCRIPT_NODE_FACTORY_INSTANCE = new PyCArraySubscriptNodeFactory();

        private PyCArraySubscriptNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.PyCArraySubscriptNode> getNodeClass() {
            return PyCArrayBuiltins.PyCArraySubscriptNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCArrayBuiltins.PyCArraySubscriptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static final NodeFactory<PyCArrayBuiltins.PyCArraySubscriptNode> getInstance() {
            return PY_C_ARRAY_SUBSCRIPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.PyCArraySubscriptNode create() {
            return new PyCArraySubscriptNodeGen();
        }

    }

    /**
     * Factory for the length node. Unlike the other factories here, it also offers an uncached
     * instance.
     */
    @GeneratedBy(PyCArrayBuiltins.LenNode.class)
    static final class LenNodeFactory implements NodeFactory<PyCArrayBuiltins.LenNode> {

        /**
         * One specialization for a CDataObject receiver. Array_length takes no cached helpers, so
         * state_0_ acts only as a flag.
         */
        @GeneratedBy(PyCArrayBuiltins.LenNode.class)
        static final class LenNodeGen extends PyCArrayBuiltins.LenNode {

            /**
             * Shared uncached instance, returned by both getUncached and getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal private int state_0_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state means the single specialization is active.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof CDataObject arg0Value_) {
                    return PyCArrayBuiltins.LenNode.Array_length(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject arg0Value_) {
                    state_0 = state_0 | 0x1;
                    state_0_ = state_0;
                    return PyCArrayBuiltins.LenNode.Array_length(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Kept behind a boundary so that building the exception stays out of compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(final Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Stateless variant that is never adopted into a tree (UnadoptableNode). It checks the
             * receiver type on every call.
             */
            @GeneratedBy(PyCArrayBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends PyCArrayBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof CDataObject arg0Value_) {
                        return PyCArrayBuiltins.LenNode.Array_length(arg0Value_);
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        private LenNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.LenNode> getNodeClass() {
            return PyCArrayBuiltins.LenNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCArrayBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Lets callers use the length operation without creating and adopting a node.
         */
        @Override
        public PyCArrayBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        static final NodeFactory<PyCArrayBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static PyCArrayBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

    }

    @GeneratedBy(PyCArrayBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<PyCArrayBuiltins.ClassGetItemNode> {

        /**
         * Has no argument guards: the one specialization accepts any pair of values, so the only
         * thing to set up is the object factory child.
         */
        @GeneratedBy(PyCArrayBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends PyCArrayBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Needs both bit 0 and a non-null factory. If either is missing, the call goes to
                // the slow path.
                if (state_0 != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return PyCArrayBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Always succeeds. It creates and adopts the factory, publishes it behind a fence,
             * sets bit 0 and delegates to classGetItem.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                return PyCArrayBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
            }
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<PyCArrayBuiltins.ClassGetItemNode> getNodeClass() {
            return PyCArrayBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCArrayBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public, unlike the other factories' getInstance methods, so this factory can be reached
         * from outside the package.
         */
        public static NodeFactory<PyCArrayBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCArrayBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

    }

    /**
     * Resolved once when the class is loaded. The subscript node uses it for the cached slice path
     * through create and for the uncached path through getUncached.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list holds, in order: constructor, init, set item, get item, subscript, length and class
     * get item.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), PyCArraySetItemNodeFactory.getInstance(), PyCArrayGetItemNodeFactory.getInstance(), PyCArraySubscriptNodeFactory.getInstance(), LenNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

}
