/*
 * Supplies the node factories for four operator built-ins (truth test, item lookup, digest
 * comparison and index conversion) and the concrete nodes those factories build. getFactories
 * hands the four singleton factories out as one list. Each factory's create makes a fresh node
 * subclass whose execute forwards to the matching method of OperatorModuleBuiltins, adding the
 * helper nodes that method needs. The truth, item and index nodes use inlined helpers: one static
 * helper object reads and writes the calling node's own child fields and state bits through field
 * handles. The digest node instead builds its cached helpers on its first execution, publishes
 * them with store fences, and then sets an active bit so later calls take the fast path.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.CompareDigestNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.IndexNode;
import com.oracle.graal.python.builtins.modules.OperatorModuleBuiltins.TruthNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OperatorModuleBuiltins.class)
public final class OperatorModuleBuiltinsFactory {

    /**
     * The list holds exactly these four factories in this order, and List.of makes it
     * unmodifiable, so callers cannot add or drop built-ins through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(TruthNodeFactory.getInstance(), GetItemNodeFactory.getInstance(),
                CompareDigestNodeFactory.getInstance(), IndexNodeFactory.getInstance());
    }

    @GeneratedBy(TruthNode.class)
    static final class TruthNodeFactory implements NodeFactory<TruthNode> {

        private TruthNodeFactory() {
        }

        @Override
        public TruthNode createNode(Object... arguments) {
            // The node takes no construction parameters, so only an empty argument array is
            // accepted; createNode() returns a new node, while createNode("x") throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TruthNode> getNodeClass() {
            return TruthNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single operand that execute receives after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, consistent with createNode
            // accepting zero arguments.
            return List.of(List.of());
        }

        static NodeFactory<TruthNode> getInstance() {
            return TRUTH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Built once when the class initializes and returned by getInstance, so every caller
         * shares this factory object.
         */
        private static final TruthNodeFactory TRUTH_NODE_FACTORY_INSTANCE = new TruthNodeFactory();

        /**
         * Marked as never yielding a default (null) value, since it always returns a newly
         * constructed node.
         */
        @NeverDefault
        public static TruthNode create() {
            return new TruthNodeGen();
        }

        @GeneratedBy(TruthNode.class)
        static final class TruthNodeGen extends TruthNode {

            /**
             * Handle onto this class's state_0_ field, so an inlined helper can read and update
             * bits of that int on a given node instance.
             */
            private static final InlineSupport.StateField STATE_0_TruthNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * One static helper serves every TruthNodeGen and keeps no per-node data itself:
             * subUpdater(0, 15) gives it bits 0 through 14 of state_0_, and the three reference
             * handles point it at the isTrueNode fields below.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_TruthNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueNode__field3_", Node.class)));

            @Child @UnsafeAccessedField private Node isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node isTrueNode__field3_;
            /**
             * Compiled code treats this value as a constant, so any change to it has to go through
             * the helper, which handles invalidation.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private TruthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                // Passing this node as the inlining target is how the shared static helper finds
                // this instance's fields and state bits.
                Node inliningTarget = this;
                return doObject(frameValue, objectValue, inliningTarget, INLINED_IS_TRUE_NODE_);
            }

        }

    }

    @GeneratedBy(GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {

        private GetItemNodeFactory() {
        }

        @Override
        public GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeGen();
        }

        @GeneratedBy(GetItemNode.class)
        static final class GetItemNodeGen extends GetItemNode {

            /**
             * Handle onto state_0_ for the inlined get-item helper, used the same way as in the
             * truth node.
             */
            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The get-item helper receives bits 0 through 3 of state_0_ (subUpdater(0, 4)) and
             * four reference fields. Its bit range must stay in step with the fields declared
             * below.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_GetItemNode_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            /**
             * Holds only the get-item helper's four state bits; this class defines no
             * specialization flags of its own here.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object keyValue) {
                Node inliningTarget = this;
                // Both operands go straight to doObject together with the shared helper; this node
                // does no caching or specializing of its own.
                return doObject(frameValue, objectValue, keyValue, inliningTarget, INLINED_GET_ITEM_);
            }

        }

    }

    @GeneratedBy(CompareDigestNode.class)
    static final class CompareDigestNodeFactory implements NodeFactory<CompareDigestNode> {

        private CompareDigestNodeFactory() {
        }

        @Override
        public CompareDigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<CompareDigestNode> getNodeClass() {
            return CompareDigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<CompareDigestNode> getInstance() {
            return COMPARE_DIGEST_NODE_FACTORY_INSTANCE;
        }

        private static final CompareDigestNodeFactory COMPARE_DIGEST_NODE_FACTORY_INSTANCE = new CompareDigestNodeFactory();

        @NeverDefault
        public static CompareDigestNode create() {
            return new CompareDigestNodeGen();
        }

        @GeneratedBy(CompareDigestNode.class)
        static final class CompareDigestNodeGen extends CompareDigestNode {

            /**
             * Unlike the other nodes, this state int is shared: bit 0 is this node's own compare
             * flag, and the raise helper owns a bit above it.
             */
            private static final InlineSupport.StateField STATE_0_CompareDigestNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The lazy raise helper gets bit 1 only (subUpdater(1, 1)) because bit 0 is the
             * compare-active flag. Starting it at bit 0 would let one overwrite the other.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CompareDigestNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Text for the requireNonNull checks in executeAndSpecialize, used when a cache
             * initializer yields null.
             */
            private static final String NEVER_DEFAULT_MESSAGE = "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.";

            /**
             * These four cached values stay null until the first call to executeAndSpecialize
             * fills them.
             */
            @Child private CastToJavaStringNode cast_;
            @Child private PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child private PythonBufferAccessLibrary bufferLib_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            /**
             * Set once per node together with the children above; compiled code treats it as
             * constant after that.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private CompareDigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object aValue, Object bValue) {
                int state_0 = state_0_;
                // Bit 0 means the compare specialization's cached helpers have been built and
                // stored.
                if ((state_0 & 0x00000001) != 0 /* is-active compare */) {
                    IndirectCallData indirectCallData = indirectCallData_;
                    CastToJavaStringNode cast = cast_;
                    PythonBufferAcquireLibrary bufferAcquireLib = bufferAcquireLib_;
                    PythonBufferAccessLibrary bufferLib = bufferLib_;
                    // If any cached value still reads as null, the fast path is skipped and
                    // specialization runs again rather than calling compare with a missing helper.
                    if (indirectCallData != null
                                    && cast != null
                                    && bufferAcquireLib != null
                                    && bufferLib != null) {
                        Node inliningTarget = this;
                        return compare(frameValue, aValue, bValue, inliningTarget, indirectCallData, cast, bufferAcquireLib, bufferLib, INLINED_RAISE_NODE_);
                    }
                }
                // The node is about to store new fields and state, so this drops any compiled code
                // for it and continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, aValue, bValue);
            }

            /**
             * There is only one specialization. This builds all four cached values, stores them,
             * sets bit 0, then runs compare; the boolean result is boxed by execute.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object aValue, Object bValue) {
                // The current state is read first so that the raise helper's bit 1 survives when
                // bit 0 is ORed in.
                int state_0 = state_0_;
                Node inliningTarget = this;
                {
                    IndirectCallData indirectCallData = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData, NEVER_DEFAULT_MESSAGE);
                    // Fences the finished object's initialization before the field store, so a
                    // thread that sees the field non-null also sees a fully built value.
                    VarHandle.storeStoreFence();
                    indirectCallData_ = indirectCallData;
                    // insert adopts the new node as a child of this one before it is cached.
                    CastToJavaStringNode cast = insert(CastToJavaStringNodeGen.create());
                    Objects.requireNonNull(cast, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    cast_ = cast;
                    // The dispatched library is created with a limit of 3, capping how many
                    // receiver kinds it caches before it goes generic; insert makes it a child
                    // like the cast node.
                    PythonBufferAcquireLibrary bufferAcquireLib = insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                    Objects.requireNonNull(bufferAcquireLib, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    bufferAcquireLib_ = bufferAcquireLib;
                    PythonBufferAccessLibrary bufferLib = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                    Objects.requireNonNull(bufferLib, NEVER_DEFAULT_MESSAGE);
                    VarHandle.storeStoreFence();
                    bufferLib_ = bufferLib;
                    // The active bit is published only after all four fields are stored, so the
                    // check in execute cannot pass with helpers missing.
                    state_0 = state_0 | 0x00000001 /* add-active compare */;
                    state_0_ = state_0;
                    // The first call computes its result with the same freshly cached values that
                    // later fast-path calls will use.
                    return compare(frameValue, aValue, bValue, inliningTarget, indirectCallData, cast, bufferAcquireLib, bufferLib, INLINED_RAISE_NODE_);
                }
            }

        }

    }

    @GeneratedBy(IndexNode.class)
    static final class IndexNodeFactory implements NodeFactory<IndexNode> {

        private IndexNodeFactory() {
        }

        @Override
        public IndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<IndexNode> getNodeClass() {
            return IndexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        @NeverDefault
        public static IndexNode create() {
            return new IndexNodeGen();
        }

        @GeneratedBy(IndexNode.class)
        static final class IndexNodeGen extends IndexNode {

            /**
             * Handle onto state_0_ for the inlined index helper, same scheme as the other inlined
             * nodes.
             */
            private static final InlineSupport.StateField STATE_0_IndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The index helper gets bits 0 through 5 of state_0_ (subUpdater(0, 6)) and five
             * reference fields, the most of the three inlined helpers.
             */
            private static final PyNumberIndexNode INLINED_INDEX_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_IndexNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "index__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "index__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "index__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "index__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "index__field5_", Node.class)));

            @Child @UnsafeAccessedField private Node index__field1_;
            @Child @UnsafeAccessedField private Node index__field2_;
            @Child @UnsafeAccessedField private Node index__field3_;
            @Child @UnsafeAccessedField private Node index__field4_;
            @Child @UnsafeAccessedField private Node index__field5_;
            /**
             * Holds only the index helper's six state bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private IndexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                Node inliningTarget = this;
                // Forwards the operand to asIndex with the shared helper and this node as its
                // storage.
                return asIndex(frameValue, objectValue, inliningTarget, INLINED_INDEX_);
            }

        }

    }

    /**
     * Resolved once when the class loads and shared by every compare-digest node; it is used only
     * when executeAndSpecialize creates the dispatched acquire library.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Used in the same way as the factory above, but for the buffer access library that compare
     * receives as bufferLib.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
}
