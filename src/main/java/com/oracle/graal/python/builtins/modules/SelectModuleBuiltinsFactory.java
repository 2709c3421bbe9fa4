/*
 * Provides the Truffle NodeFactory for SelectNode and a node that reads four arguments from child
 * ReadArgumentNodes and runs a single generic specialization, doGeneric, which returns a PTuple.
 * The first execute finds bit 0 of state_0_ clear and calls executeAndSpecialize. That method
 * creates and adopts a dispatched PosixSupportLibrary, a GilNode and a PythonObjectFactory, then
 * sets the bit. The helper nodes that doGeneric uses (branch profiles, size, item access, list
 * construction, time conversion, file-descriptor conversion and lazy raise nodes) are inlined.
 * Their state lives in bit ranges of state_0_ and state_1_, and their child nodes live in the
 * __field fields of this node.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.SelectModuleBuiltins.SelectNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptor;
import com.oracle.graal.python.lib.PyObjectAsFileDescriptorNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SelectModuleBuiltins.class)
public final class SelectModuleBuiltinsFactory {

    @GeneratedBy(SelectModuleBuiltins.SelectNode.class)
    static final class SelectNodeFactory implements NodeFactory<SelectNode> {

        private SelectNodeFactory() {
        }

        @Override
        public SelectNode createNode(Object... arguments) {
            // One argument is required, either null or a ReadArgumentNode array; a null array is
            // passed on, and the constructor then leaves all four children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SelectNode> getNodeClass() {
            return SelectNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four execution children, one for each ReadArgumentNode that execute evaluates before
            // dispatching.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @NeverDefault
        public static SelectNode create(ReadArgumentNode[] arguments) {
            return new SelectNodeGen(arguments);
        }

        private static final SelectNodeFactory SELECT_NODE_FACTORY_INSTANCE = new SelectNodeFactory();

        static NodeFactory<SelectNode> getInstance() {
            return SELECT_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(SelectModuleBuiltins.SelectNode.class)
    static final class SelectNodeGen extends SelectNode {

        /**
         * These StateFields give the inlined helpers bit-level access to the private state ints
         * through this class's lookup.
         */
        private static final StateField STATE_0_SelectNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField STATE_1_SelectNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");

        @Child private ReadArgumentNode arguments0_;
        @Child private ReadArgumentNode arguments1_;
        @Child private ReadArgumentNode arguments2_;
        @Child private ReadArgumentNode arguments3_;
        /**
         * Bit 0 marks doGeneric as active. Bits 1 to 31 hold the inlined helpers' state, as laid
         * out by the subUpdater offsets below.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Exists because state_0_ is full: 1 + 1 + 12 + 4 + 2 + 9 + 1 + 1 + 1 = 32 bits, so the
         * file-descriptor helper takes bits 0 to 3 of this second int.
         */
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Like the other two cached children below, this stays null until executeAndSpecialize
         * creates and adopts it.
         */
        @Child private PosixSupportLibrary posixLib_;
        @Child private GilNode gil_;
        @Child private PythonObjectFactory factory_;

        /**
         * Each inlined helper is a static singleton that keeps no per-node data. It works on the
         * subUpdater(offset, length) bit range and the ReferenceFields of whichever node is passed
         * as the inlining target. For example, this profile uses state_0_ bit 1, and the size
         * helper uses bits 2 to 13.
         */
        private static final InlinedBranchProfile INLINED_IS_NOT_NONE_TIMEOUT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_SelectNode_UPDATER.subUpdater(1, 1)));
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, STATE_0_SelectNode_UPDATER.subUpdater(2, 12),
                        ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        private static final PyObjectGetItem INLINED_CALL_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, STATE_0_SelectNode_UPDATER.subUpdater(14, 4),
                        ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callGetItemNode__field4_", Node.class)));
        private static final ListNodes.FastConstructListNode INLINED_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineTarget.create(ListNodes.FastConstructListNode.class, STATE_0_SelectNode_UPDATER.subUpdater(18, 2),
                        ReferenceField.create(MethodHandles.lookup(), "constructListNode__field1_", Node.class)));
        private static final PyTimeFromObjectNode INLINED_PY_TIME_FROM_OBJECT_NODE_ = PyTimeFromObjectNodeGen.inline(InlineTarget.create(PyTimeFromObjectNode.class, STATE_0_SelectNode_UPDATER.subUpdater(20, 9),
                        ReferenceField.create(MethodHandles.lookup(), "pyTimeFromObjectNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "pyTimeFromObjectNode__field2_", Node.class)));
        /**
         * The only helper placed in state_1_, using bits 0 to 3 because state_0_ has no free bits
         * left.
         */
        private static final PyObjectAsFileDescriptor INLINED_AS_FILE_DESCRIPTOR_ = PyObjectAsFileDescriptorNodeGen.inline(InlineTarget.create(PyObjectAsFileDescriptor.class, STATE_1_SelectNode_UPDATER.subUpdater(0, 4),
                        ReferenceField.create(MethodHandles.lookup(), "asFileDescriptor__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "asFileDescriptor__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "asFileDescriptor__field3_", Node.class)));
        private static final InlinedBranchProfile INLINED_NOT_SELECTABLE_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_SelectNode_UPDATER.subUpdater(29, 1)));
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SelectNode_UPDATER.subUpdater(30, 1),
                        ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SelectNode_UPDATER.subUpdater(31, 1),
                        ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Child slots owned by this node on behalf of the inlined helpers. The helpers reach them
         * only through the ReferenceFields declared above, which is why they are marked
         * UnsafeAccessedField.
         */
        @UnsafeAccessedField @Child private Node sizeNode__field1_;
        @UnsafeAccessedField @Child private Node sizeNode__field2_;
        @UnsafeAccessedField @Child private Node sizeNode__field3_;
        @UnsafeAccessedField @Child private Node sizeNode__field4_;
        @UnsafeAccessedField @Child private Node callGetItemNode__field1_;
        @UnsafeAccessedField @Child private Node callGetItemNode__field2_;
        @UnsafeAccessedField @Child private Node callGetItemNode__field3_;
        @UnsafeAccessedField @Child private Node callGetItemNode__field4_;
        @UnsafeAccessedField @Child private Node constructListNode__field1_;
        @UnsafeAccessedField @Child private Node pyTimeFromObjectNode__field1_;
        @UnsafeAccessedField @Child private Node pyTimeFromObjectNode__field2_;
        @UnsafeAccessedField @Child private Node asFileDescriptor__field1_;
        @UnsafeAccessedField @Child private Node asFileDescriptor__field2_;
        @UnsafeAccessedField @Child private Node asFileDescriptor__field3_;
        @UnsafeAccessedField @Child private Node constructAndRaiseNode__field1_;
        @UnsafeAccessedField @Child private Node raiseNode__field1_;

        /**
         * Each position the array does not cover is left null, and so is every position when the
         * array itself is null. An array longer than four has its extra entries ignored.
         */
        private SelectNodeGen(ReadArgumentNode[] arguments) {
            this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
        }

        @Override
        public Object execute(VirtualFrame frameValue) {
            int state_0 = state_0_;
            // All four arguments are evaluated once, in order, before the state check, so both the
            // fast path and the specializing path receive the same values.
            Object arguments0Value_ = this.arguments0_.execute(frameValue);
            Object arguments1Value_ = this.arguments1_.execute(frameValue);
            Object arguments2Value_ = this.arguments2_.execute(frameValue);
            Object arguments3Value_ = this.arguments3_.execute(frameValue);
            // The fast path requires bit 0 and all three cached nodes to be non-null; failing any
            // of these checks leads to respecialization.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Object, Node, InlinedBranchProfile, PosixSupportLibrary, PyObjectSizeNode, PyObjectGetItem, FastConstructListNode, PyTimeFromObjectNode, PyObjectAsFileDescriptor, InlinedBranchProfile, GilNode, Lazy, PythonObjectFactory, Lazy) */) {
                PosixSupportLibrary posixLibValue__ = this.posixLib_;
                if (posixLibValue__ != null) {
                    GilNode gilValue__ = this.gil_;
                    if (gilValue__ != null) {
                        PythonObjectFactory factoryValue__ = this.factory_;
                        if (factoryValue__ != null) {
                            // This node serves as the inlining target, so the static inlined
                            // helpers read and write their state in this instance's fields.
                            Node inliningTarget__ = this;
                            return doGeneric(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, INLINED_IS_NOT_NONE_TIMEOUT_, posixLibValue__, INLINED_SIZE_NODE_, INLINED_CALL_GET_ITEM_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_PY_TIME_FROM_OBJECT_NODE_, INLINED_AS_FILE_DESCRIPTOR_, INLINED_NOT_SELECTABLE_BRANCH_, gilValue__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it before executeAndSpecialize writes the
            // compilation-final fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
        }

        private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // createDispatched(1) builds a library node whose dispatch cache is limited to one
            // receiver. insert then adopts it as a child of this node.
            PosixSupportLibrary posixLibValue__ = this.insert(POSIX_SUPPORT_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(posixLibValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Each fence orders construction of the new node before the field that publishes it,
            // so concurrent readers never see a partly built cache.
            VarHandle.storeStoreFence();
            this.posixLib_ = posixLibValue__;
            GilNode gilValue__ = this.insert(GilNode.create());
            Objects.requireNonNull(gilValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.gil_ = gilValue__;
            PythonObjectFactory factoryValue__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factoryValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factoryValue__;
            // The active bit is set only after all three cached fields are stored, which lets
            // execute rely on the bit together with its null checks.
            state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Object, Node, InlinedBranchProfile, PosixSupportLibrary, PyObjectSizeNode, PyObjectGetItem, FastConstructListNode, PyTimeFromObjectNode, PyObjectAsFileDescriptor, InlinedBranchProfile, GilNode, Lazy, PythonObjectFactory, Lazy) */;
            state_0_ = state_0;
            // The values already evaluated by execute are reused here, so the argument children
            // are not run a second time.
            return doGeneric(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, INLINED_IS_NOT_NONE_TIMEOUT_, posixLibValue__, INLINED_SIZE_NODE_, INLINED_CALL_GET_ITEM_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_PY_TIME_FROM_OBJECT_NODE_, INLINED_AS_FILE_DESCRIPTOR_, INLINED_NOT_SELECTABLE_BRANCH_, gilValue__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue__, INLINED_RAISE_NODE_);
        }

    }

    /**
     * The library factory is resolved once for the whole class and shared by every SelectNodeGen
     * when creating its dispatched PosixSupportLibrary.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Returns a one-element list with the shared SelectNodeFactory instance.
     */
    public static List<NodeFactory<SelectModuleBuiltins.SelectNode>> getFactories() {
        return List.of(SelectNodeFactory.getInstance());
    }
}
