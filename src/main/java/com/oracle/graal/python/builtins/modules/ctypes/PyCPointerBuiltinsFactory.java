/*
 * Supplies the node factories behind the ctypes pointer builtins: creating a pointer, initializing
 * it, reading and writing its contents, truth testing, item assignment, item reading and
 * subscripting. Each node checks its operands' runtime types against the cases already enabled in
 * an int state bitmask and forwards to a static method of PyCPointerBuiltins. On a miss it leaves
 * compiled code, and executeAndSpecialize sets the bit for the matching case, publishes any cache
 * that case needs and then makes the same call. Helper nodes are inlined: they keep their state in
 * fixed bit ranges of the host's int fields and their children in the host's reference fields, so
 * the offsets and widths given to subUpdater must never overlap. PointerSetContentsNodeGen is not
 * listed in getFactories; it is reached only by inlining it into the init and contents nodes.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.slice.PSlice;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PyCPointerBuiltins.class)
public final class PyCPointerBuiltinsFactory {

    /**
     * Resolved once and shared by every subscript node: the cached-library case asks it for a
     * library specialized to one receiver, and the uncached case asks it for the general instance,
     * so both paths dispatch through the same library type.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list of the seven factory singletons, one per exposed builtin node
     * class. The order of the list is the only thing a caller can rely on, because each
     * getInstance returns the same object on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), PointerContentSNodeFactory.getInstance(), PointerBoolNodeFactory.getInstance(),
                        PointerSetItemNodeFactory.getInstance(), PointerGetItemNodeFactory.getInstance(), PointerSubscriptNodeFactory.getInstance());
    }

    /**
     * Creates inlined instances of {@link PyCPointerBuiltins.PointerSetContentsNode}.
     */
    @GeneratedBy(PyCPointerBuiltins.PointerSetContentsNode.class)
    static final class PointerSetContentsNodeGen {

        /**
         * The RequiredFields list is the contract with the host: a 25-bit state range, an 18-bit
         * state range, then nine Node reference fields. The Inlined constructor reads them back by
         * index 0 to 10 in exactly this order, so a host that passes them in another order would
         * hand a helper the wrong storage.
         */
        @NeverDefault
        public static PyCPointerBuiltins.PointerSetContentsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 25, value = StateField.class),
                        @InlineSupport.RequiredField(bits = 18, value = StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            // The returned object keeps no per-call data of its own. Every read and write goes
            // through the host node that is passed as arg0Value, so one Inlined instance can serve
            // many host nodes at once.
            return new PointerSetContentsNodeGen.Inlined(target);
        }

        /**
         * An inlined view of the set-contents logic. It is marked DenyReplace and UnadoptableNode
         * because it is never a child in the tree; only the host node that owns the fields is part
         * of the tree.
         */
        @GeneratedBy(PyCPointerBuiltins.PointerSetContentsNode.class)
        @DenyReplace
        private static final class Inlined extends PyCPointerBuiltins.PointerSetContentsNode implements UnadoptableNode {

            /**
             * Bit 0 flags the single set case as active. Bits 1 to 18 belong to pyTypeCheck, bit
             * 19 to raiseNode, bits 20 to 21 to keepRefNode and bits 22 to 24 to writePointerNode,
             * which fills all 25 bits that the host reserved.
             */
            private final StateField state_0_;
            /**
             * All 18 bits of this second range go to pyObjectStgDictNode. Its state is too wide to
             * fit into the seven bits left over in the first range.
             */
            private final StateField state_1_;
            /**
             * The field1 and field2 references are the storage that the inlined helpers use for
             * their own children. They are passed through unchanged when each helper is built in
             * the constructor.
             */
            private final ReferenceField<Node> pyTypeCheck__field1_;
            private final ReferenceField<Node> pyTypeCheck__field2_;
            private final ReferenceField<Node> raiseNode__field1_;
            private final ReferenceField<Node> pyObjectStgDictNode__field1_;
            private final ReferenceField<Node> pyObjectStgDictNode__field2_;
            /**
             * This cached child is not inlined, so it lives in a host reference field of its own.
             * It stays null until executeAndSpecialize fills it, and execute treats null as a
             * cache that has not been set up yet.
             */
            private final ReferenceField<BuiltinFunctions.IsInstanceNode> isInstanceNode_;
            private final ReferenceField<Node> keepRefNode__field1_;
            private final ReferenceField<Node> writePointerNode__field1_;
            /**
             * The object factory is a cached child in the same way. It must be present together
             * with isInstanceNode_ before the fast path is taken.
             */
            private final ReferenceField<PythonObjectFactory> factory_;
            /**
             * The helper wrappers are created once in the constructor and never change. They hold
             * only field descriptors, so sharing them across calls and hosts is fine.
             */
            private final CtypesNodes.PyTypeCheck pyTypeCheck_;
            private final PRaiseNode.Lazy raiseNode_;
            private final StgDictBuiltins.PyObjectStgDictNode pyObjectStgDictNode_;
            private final CDataTypeBuiltins.KeepRefNode keepRefNode_;
            private final PointerNodes.WritePointerNode writePointerNode_;

            private Inlined(InlineTarget target) {
                // Guards against building this view over a target class that does not actually
                // declare the requested fields.
                assert target.getTargetClass().isAssignableFrom(PyCPointerBuiltins.PointerSetContentsNode.class);
                // Index 0 and index 1 are the two state ranges, with widths 25 and 18 that match
                // the RequiredFields declaration. Asking for other widths would misalign every
                // helper's bit window.
                this.state_0_ = target.getState(0, 25);
                this.state_1_ = target.getState(1, 18);
                this.pyTypeCheck__field1_ = target.getReference(2, Node.class);
                this.pyTypeCheck__field2_ = target.getReference(3, Node.class);
                this.raiseNode__field1_ = target.getReference(4, Node.class);
                this.pyObjectStgDictNode__field1_ = target.getReference(5, Node.class);
                this.pyObjectStgDictNode__field2_ = target.getReference(6, Node.class);
                this.isInstanceNode_ = target.getReference(7, BuiltinFunctions.IsInstanceNode.class);
                this.keepRefNode__field1_ = target.getReference(8, Node.class);
                this.writePointerNode__field1_ = target.getReference(9, Node.class);
                this.factory_ = target.getReference(10, PythonObjectFactory.class);
                // subUpdater(1, 18) offsets by one bit so the helper never touches bit 0, which is
                // this node's own activation flag.
                this.pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineTarget.create(CtypesNodes.PyTypeCheck.class, state_0_.subUpdater(1, 18), this.pyTypeCheck__field1_, this.pyTypeCheck__field2_));
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(19, 1), this.raiseNode__field1_));
                // The object stg-dict helper takes the whole second state range, starting at
                // offset 0.
                this.pyObjectStgDictNode_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, state_1_.subUpdater(0, 18), this.pyObjectStgDictNode__field1_, this.pyObjectStgDictNode__field2_));
                this.keepRefNode_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, state_0_.subUpdater(20, 2), this.keepRefNode__field1_));
                // writePointerNode takes the top three bits (22 to 24) of the first range, which
                // ends exactly at the 25-bit limit. Any new helper would need a new range, not
                // more bits from this one.
                this.writePointerNode_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineTarget.create(PointerNodes.WritePointerNode.class, state_0_.subUpdater(22, 3), this.writePointerNode__field1_));
            }

            @Override
            void execute(VirtualFrame frameValue, Node arg0Value, CDataObject arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active set(VirtualFrame, Node, CDataObject, Object, ...) */) {
                    BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_.get(arg0Value);
                    if (isInstanceNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_.get(arg0Value);
                        if (factory__ != null) {
                            // With assertions enabled this checks that arg0Value really owns every
                            // listed field, which catches a caller passing the wrong node as the
                            // inline host.
                            assert InlineSupport.validate(arg0Value, this.state_0_, this.pyTypeCheck__field1_, this.pyTypeCheck__field2_, this.state_0_, this.raiseNode__field1_, this.state_1_,
                                            this.pyObjectStgDictNode__field1_, this.pyObjectStgDictNode__field2_, this.state_0_, this.keepRefNode__field1_, this.state_0_, this.writePointerNode__field1_);
                            // Every helper, cached or inlined, is handed to the static set method.
                            // That method works only through these parameters and keeps no state
                            // of its own.
                            PyCPointerBuiltins.PointerSetContentsNode.set(frameValue, arg0Value, arg1Value, arg2Value, this.pyTypeCheck_, this.raiseNode_, this.pyObjectStgDictNode_, isInstanceNode__,
                                            this.keepRefNode_, this.writePointerNode_, factory__);
                            return;
                        }
                    }
                }
                // The state is about to change, so any compiled code that assumed the old state
                // value must be discarded before executeAndSpecialize writes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: it builds both cached children, publishes them in the host and only then
             * sets bit 0, so a reader that sees the bit finds the caches. It then runs the
             * operation once with the fresh caches.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, CDataObject arg1Value, Object arg2Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // insert is called on the host rather than on this view, so the new child's parent
                // is the real tree node. The view itself is unadoptable.
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = arg0Value.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                // The cache is declared never-default. A null here would look exactly like "not
                // initialized" to execute's null check, so it fails loudly instead.
                Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores made while creating and adopting the child before
                // the store of its reference, so another thread that reads the reference sees a
                // fully built node.
                VarHandle.storeStoreFence();
                this.isInstanceNode_.set(arg0Value, isInstanceNode__);
                PythonObjectFactory factory__ = arg0Value.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(arg0Value, factory__);
                // The activation bit is ORed in after both caches are visible. Reordering these
                // steps could let a concurrent execute see the bit but read a null cache; that
                // case is only tolerated because execute also checks for null.
                state_0 = state_0 | 0b1 /* add-active set(VirtualFrame, Node, CDataObject, Object, ...) */;
                this.state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, this.state_0_, this.pyTypeCheck__field1_, this.pyTypeCheck__field2_, this.state_0_, this.raiseNode__field1_, this.state_1_,
                                this.pyObjectStgDictNode__field1_, this.pyObjectStgDictNode__field2_, this.state_0_, this.keepRefNode__field1_, this.state_0_, this.writePointerNode__field1_);
                PyCPointerBuiltins.PointerSetContentsNode.set(frameValue, arg0Value, arg1Value, arg2Value, this.pyTypeCheck_, this.raiseNode_, this.pyObjectStgDictNode_, isInstanceNode__, this.keepRefNode_,
                                this.writePointerNode_, factory__);
            }
        }
    }

    /**
     * Factory to create instances of {@link PyCPointerBuiltins.NewNode}.
     */
    @GeneratedBy(PyCPointerBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<PyCPointerBuiltins.NewNode> {

        /**
         * The constructor is private, so the singleton below is the only instance.
         */
        private NewNodeFactory() {
        }

        @Override
        public Class<PyCPointerBuiltins.NewNode> getNodeClass() {
            return PyCPointerBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node reads three positional values. The second must arrive as Object[] and the
            // third as PKeyword[] at runtime for the only case to apply.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor form exists: one ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCPointerBuiltins.NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; null
            // is cast and passed on. Anything else, including extra arguments, raises
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Eagerly created singleton returned by getInstance.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();


        protected static NodeFactory<PyCPointerBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCPointerBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            // Builds a fresh node each time. Unlike the factory, nodes are not shared, because
            // they carry per-site state.
            return new NewNodeGen(arguments);
        }

        /**
         * This class implements the node with the behavior of all specializations of the node.
         */
        @GeneratedBy(PyCPointerBuiltins.NewNode.class)
        protected static final class NewNodeGen extends PyCPointerBuiltins.NewNode {

            /**
             * Finds the field named state_0_ through a lookup of this class. Renaming that field
             * breaks all three inlined helpers below at class initialization.
             */
            private static final StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type stg-dict helper owns bits 1 to 6 of state_0_, the PyCData-new helper bit 7
             * and the raise helper bit 8. Bit 0 is the Pointer_new activation flag. These static
             * helpers are shared by every NewNodeGen and act on whichever instance is passed as
             * inliningTarget.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 6), ReferenceField
                            .create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(
                            InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, STATE_0_NewNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_",
                                            Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NewNode_UPDATER.subUpdater(8, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Child readers that produce the three call arguments. execute runs all three
             * unconditionally.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * CompilationFinal lets compiled code treat the state as a constant. That is why every
             * write to it happens only after transferToInterpreterAndInvalidate.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * These reference fields are storage for the inlined helpers' children. They are
             * written reflectively through ReferenceField, not by code in this class.
             */
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

            @Child @UnsafeAccessedField private Node pyCDataNewNode__field1_;

            @Child @UnsafeAccessedField private Node pyCDataNewNode__field2_;

            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NewNodeGen(ReadArgumentNode[] arguments) {
                // Each reader is taken from the array when that index exists. A null or shorter
                // array leaves the remaining readers null, and execute then calls them anyway, so
                // callers must supply three.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Pointer_new applies only when the positional arguments are an Object[] and the
                // keywords a PKeyword[]. The first argument is passed on untyped.
                if ((state_0 & 0b1) != 0 /* is-active Pointer_new(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode.Lazy) */ && arguments1Value_ instanceof Object[] arguments1Value__ &&
                                arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    // The node itself is the inline host, so the static helper fields read and
                    // write this instance's state_0_ and reference fields.
                    Node inliningTarget__ = this;
                    return PyCPointerBuiltins.NewNode.Pointer_new(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_,
                                    INLINED_RAISE_NODE_);
                }
                // Reached either on the first call, when state_0_ is still zero, or when the
                // argument shapes do not match.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Re-checks the same two guards. On success it sets bit 0 and calls Pointer_new;
             * otherwise it reports the readers and the values that were read.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        // Bit 0 is written before the call, so a call that throws from inside
                        // Pointer_new still leaves the case enabled for the next call.
                        state_0 = state_0 | 0b1 /* add-active Pointer_new(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, PRaiseNode.Lazy) */;
                        state_0_ = state_0;
                        return PyCPointerBuiltins.NewNode.Pointer_new(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_RAISE_NODE_);

                    }

                }
                // For example, a keyword slot holding anything but a PKeyword[] ends up here. The
                // exception names all three readers so the failing operand can be reported.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);

            }

        }
    }

    /**
     * Factory to create instances of {@link PyCPointerBuiltins.InitNode}.
     */
    @GeneratedBy(PyCPointerBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<PyCPointerBuiltins.InitNode> {

        /**
         * The constructor is private, so getInstance's singleton is the only instance.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<PyCPointerBuiltins.InitNode> getNodeClass() {
            return PyCPointerBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three positional values are read, exactly as for the new node. The first must now
            // also be a CDataObject.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCPointerBuiltins.InitNode createNode(Object... arguments) {
            // Same one-argument contract as the new factory: a single ReadArgumentNode array or
            // null; anything else is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();


        protected static NodeFactory<PyCPointerBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCPointerBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            // Each call site gets its own node, because the node carries per-site state.
            return new InitNodeGen(arguments);
        }

        /**
         * This class implements the node with the behavior of all specializations of the node.
         */
        @GeneratedBy(PyCPointerBuiltins.InitNode.class)
        protected static final class InitNodeGen extends PyCPointerBuiltins.InitNode {

            /**
             * Two state fields are needed: the set-contents helper wants 25 plus 18 bits, and bit
             * 0 of state_0_ is already taken by this node's flag.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The set-contents helper is mapped onto bits 1 to 25 of state_0_ and bits 0 to 17 of
             * state_1_, followed by the nine node reference fields in the order that
             * PointerSetContentsNodeGen.inline requires.
             */
            private static final PyCPointerBuiltins.PointerSetContentsNode INLINED_SET_CONTENTS_NODE_ = PointerSetContentsNodeGen.inline(
                            InlineTarget.create(PyCPointerBuiltins.PointerSetContentsNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 25), STATE_1_InitNode_UPDATER.subUpdater(0, 18),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field5_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field6_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field7_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field8_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field9_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setContentsNode__field10_", Node.class)));

                        /**
                         * Argument readers for the receiver, the positional array and the keyword
                         * array.
                         */
                        @Child private ReadArgumentNode arguments0_;
                        @Child private ReadArgumentNode arguments1_;
                        @Child private ReadArgumentNode arguments2_;

                        /**
                         * Bit 0 enables Pointer_init; bits 1 to 25 belong to the inlined
                         * set-contents helper.
                         */
                        @CompilationFinal @UnsafeAccessedField private int state_0_;
                        /**
                         * Used only by the inlined set-contents helper, through
                         * STATE_1_InitNode_UPDATER.
                         */
                        @CompilationFinal @UnsafeAccessedField private int state_1_;

                        /**
                         * The nine setContentsNode fields are the reference storage the helper
                         * declared. The first three are its type-check and raise children, and the
                         * rest follow in its constructor's index order.
                         */
                        @Child @UnsafeAccessedField private Node setContentsNode__field2_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field3_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field4_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field5_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field6_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field7_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field8_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field9_;

                        @Child @UnsafeAccessedField private Node setContentsNode__field10_;

                        private InitNodeGen(ReadArgumentNode[] arguments) {
                            // As with the new node, a missing array entry leaves that reader null.
                            this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                            this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                            this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                        }

                        @Override
                        public Object execute(VirtualFrame frameValue) {
                            int state_0 = state_0_;
                            Object arguments0Value_ = this.arguments0_.execute(frameValue);
                            Object arguments1Value_ = this.arguments1_.execute(frameValue);
                            Object arguments2Value_ = this.arguments2_.execute(frameValue);
                            // The fast path needs bit 0 and a receiver that is a CDataObject. The
                            // nested checks that follow narrow the other two arguments.
                            if ((state_0 & 0b1) != 0 /* is-active Pointer_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, PointerSetContentsNode) */ &&
                                            arguments0Value_ instanceof CDataObject) {
                                CDataObject arguments0Value__ = (CDataObject) arguments0Value_;
                                if (arguments1Value_ instanceof Object[]) {
                                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                                    if (arguments2Value_ instanceof PKeyword[]) {
                                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                                        Node inliningTarget__ = this;
                                        // The helper's state lives in this node's fields, so this
                                        // is passed as the inline host.
                                        return PyCPointerBuiltins.InitNode.Pointer_init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_SET_CONTENTS_NODE_);
                                    }
                                }
                            }
                            // Reached on the first call or whenever the receiver or the argument
                            // arrays have other types.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
                        }

                        /**
                         * Same three type guards as execute. If they all hold, bit 0 is set and
                         * Pointer_init runs; otherwise an UnsupportedSpecializationException
                         * reports the values.
                         */
                        private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                            int state_0 = state_0_;
                            Node inliningTarget__ = null;
                            if (arguments0Value instanceof CDataObject) {
                                CDataObject arguments0Value_ = (CDataObject) arguments0Value;
                                if (arguments1Value instanceof Object[]) {
                                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                                    if (arguments2Value instanceof PKeyword[]) {
                                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                                        inliningTarget__ = this;
                                        // The flag is set before Pointer_init runs. A Python-level
                                        // error raised during init does not undo the
                                        // specialization.
                                        state_0 = state_0 | 0b1 /* add-active Pointer_init(VirtualFrame, CDataObject, Object[], PKeyword[], Node, PointerSetContentsNode) */;
                                        state_0_ = state_0;
                                        return PyCPointerBuiltins.InitNode.Pointer_init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_SET_CONTENTS_NODE_);

                                    }

                                }

                            }
                            // For example, a receiver that is not a CDataObject lands here,
                            // together with the three readers for error reporting.
                            throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);

                        }

                    }
                }

                /**
                 * Factory to create instances of
                 * {@link PyCPointerBuiltins.PointerContentSNode}.
                 */
                @GeneratedBy(PyCPointerBuiltins.PointerContentSNode.class)
                protected static final class PointerContentSNodeFactory implements NodeFactory<PyCPointerBuiltins.PointerContentSNode> {

                    /**
                     * Private constructor; the singleton below is the only instance.
                     */
                    private PointerContentSNodeFactory() {
                    }

                    @Override
                    public Class<PyCPointerBuiltins.PointerContentSNode> getNodeClass() {
                        return PyCPointerBuiltins.PointerContentSNode.class;
                    }

                    @Override
                    public List<Class<? extends Node>> getExecutionSignature() {
                        // Two operand children: the pointer object, and either a value to store or
                        // the no-value marker.
                        return List.of(Node.class, Node.class);
                    }

                    @Override
                    public List<List<Class<?>>> getNodeSignatures() {
                        // No constructor arguments; operands are supplied directly to execute.
                        return List.of(List.of());
                    }

                    @Override
                    public PyCPointerBuiltins.PointerContentSNode createNode(Object... arguments) {
                        // Only the zero-argument form is valid.
                        if (arguments.length == 0) {
                            return create();
                        } else {
                            throw new IllegalArgumentException("Invalid create signature.");
                        }
                    }

                    private static final PointerContentSNodeFactory POINTER_CONTENT_S_NODE_FACTORY_INSTANCE = new PointerContentSNodeFactory();


                    protected static NodeFactory<PyCPointerBuiltins.PointerContentSNode> getInstance() {
                        return POINTER_CONTENT_S_NODE_FACTORY_INSTANCE;
                    }

                    @NeverDefault
                    public static PyCPointerBuiltins.PointerContentSNode create() {
                        // A fresh node per site, because get and set caches are kept per node.
                        return new PointerContentSNodeGen();
                    }

                    /**
                     * This class implements the node with the behavior of all specializations of the
                     * node.
                     */
                    @GeneratedBy(PyCPointerBuiltins.PointerContentSNode.class)
                    protected static final class PointerContentSNodeGen extends PyCPointerBuiltins.PointerContentSNode {

                        /**
                         * The state updaters point at fields inside the data-node classes. They
                         * use those classes' own lookups so the private fields are reachable from
                         * here.
                         */
                        private static final StateField GET_CONTENTS__POINTER_CONTENT_S_NODE_GET_CONTENTS_STATE_0_UPDATER = StateField.create(Get_contentsData.lookup_(), "get_contents_state_0_");
                        private static final StateField GET_CONTENTS__POINTER_CONTENT_S_NODE_GET_CONTENTS_STATE_1_UPDATER = StateField.create(Get_contentsData.lookup_(), "get_contents_state_1_");
                        private static final StateField SET_CONTENTS__POINTER_CONTENT_S_NODE_SET_CONTENTS_STATE_0_UPDATER = StateField.create(Set_contentsData.lookup_(), "set_contents_state_0_");
                        private static final StateField SET_CONTENTS__POINTER_CONTENT_S_NODE_SET_CONTENTS_STATE_1_UPDATER = StateField.create(Set_contentsData.lookup_(), "set_contents_state_1_");
                        /**
                         * The get helpers split get_contents_state_0_ as follows: bits 0 to 17 for
                         * the object stg-dict helper, bits 18 to 30 for from-base-object and bit
                         * 31 for raising. The 6-bit read-pointer helper moves to
                         * get_contents_state_1_ because no bits are left.
                         */
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_GET_CONTENTS_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                        InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, GET_CONTENTS__POINTER_CONTENT_S_NODE_GET_CONTENTS_STATE_0_UPDATER.subUpdater(0, 18),
                                                        ReferenceField.create(Get_contentsData.lookup_(), "get_contents_pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(Get_contentsData.lookup_(), "get_contents_pyObjectStgDictNode__field2_", Node.class)));
                        private static final CtypesNodes.PyCDataFromBaseObjNode INLINED_GET_CONTENTS_FROM_BASE_OBJ_NODE_ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.inline(
                                        InlineTarget.create(CtypesNodes.PyCDataFromBaseObjNode.class, GET_CONTENTS__POINTER_CONTENT_S_NODE_GET_CONTENTS_STATE_0_UPDATER.subUpdater(18, 13), ReferenceField.create(
                                                        Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field1_", Node.class), ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field2_",
                                                                        Node.class),
                                                        ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field3_", Node.class), ReferenceField.create(Get_contentsData.lookup_(),
                                                                        "get_contents_fromBaseObjNode__field4_", Node.class),
                                                        ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field5_", Node.class), ReferenceField.create(Get_contentsData.lookup_(),
                                                                        "get_contents_fromBaseObjNode__field6_", Node.class),
                                                        ReferenceField.create(Get_contentsData.lookup_(), "get_contents_fromBaseObjNode__field7_", Node.class), ReferenceField.create(Get_contentsData.lookup_(),
                                                                        "get_contents_fromBaseObjNode__field8_", Node.class)));
                        private static final PointerNodes.ReadPointerNode INLINED_GET_CONTENTS_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(
                                        InlineTarget.create(PointerNodes.ReadPointerNode.class, GET_CONTENTS__POINTER_CONTENT_S_NODE_GET_CONTENTS_STATE_1_UPDATER.subUpdater(0, 6), ReferenceField.create(
                                                        Get_contentsData.lookup_(), "get_contents_readPointerNode__field1_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_GET_CONTENTS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                                        InlineTarget.create(PRaiseNode.Lazy.class, GET_CONTENTS__POINTER_CONTENT_S_NODE_GET_CONTENTS_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(Get_contentsData.lookup_(),
                                                        "get_contents_raiseNode__field1_", Node.class)));
                        /**
                         * The set-contents helper gets all 25 bits of set_contents_state_0_
                         * starting at 0. The data node has no activation flag of its own; this
                         * node's state_0_ holds it.
                         */
                        private static final PyCPointerBuiltins.PointerSetContentsNode INLINED_SET_CONTENTS_SET_CONTENTS_NODE_ = PointerSetContentsNodeGen.inline(
                                        InlineTarget.create(PyCPointerBuiltins.PointerSetContentsNode.class, SET_CONTENTS__POINTER_CONTENT_S_NODE_SET_CONTENTS_STATE_0_UPDATER.subUpdater(0, 25),
                                                        SET_CONTENTS__POINTER_CONTENT_S_NODE_SET_CONTENTS_STATE_1_UPDATER.subUpdater(0, 18),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field2_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field3_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field4_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field5_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field6_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field7_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field8_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field9_", Node.class),
                                                        ReferenceField.create(Set_contentsData.lookup_(), "set_contents_setContentsNode__field10_", Node.class)));

                        /**
                         * Bit 0 enables get_contents and bit 1 enables set_contents. Both may be
                         * active at once.
                         */
                        @CompilationFinal private int state_0_;

                        /**
                         * The data nodes are created only when their case is first used, so a site
                         * that only reads never allocates the set helper's storage.
                         */
                        @Child private Get_contentsData get_contents_cache;
                        @Child private Set_contentsData set_contents_cache;

                        private PointerContentSNodeGen() {
                        }

                        @Override
                        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                            int state_0 = state_0_;
                            // A zero state means nothing has run yet, so the type checks are
                            // skipped and control goes straight to specialization.
                            if (state_0 != 0 /* is-active */) {
                                if (arg0Value instanceof CDataObject) {
                                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                                    // The combined mask checks whether either case is enabled
                                    // before the individual tests.
                                    if ((state_0 & 0b11) != 0 /* is-active get_contents(CDataObject, Object, Node, PyObjectStgDictNode, PyCDataFromBaseObjNode, ReadPointerNode, PRaiseNode.Lazy) || set_contents(VirtualFrame, CDataObject, Object, Node, PointerSetContentsNode) */) {
                                        if ((state_0 & 0b1) != 0 /* is-active get_contents(CDataObject, Object, Node, PyObjectStgDictNode, PyCDataFromBaseObjNode, ReadPointerNode, PRaiseNode.Lazy) */ && arg1Value instanceof PNone) {
                                            PNone arg1Value_ = (PNone) arg1Value;
                                            // Besides the bit, the cache must be non-null, because
                                            // the bit can become visible before or after the
                                            // reference depending on timing.
                                            Get_contentsData s0_ = this.get_contents_cache;
                                            if (s0_ != null) {
                                                if ((PGuards.isNoValue(arg1Value_))) {
                                                    // The data node, not this node, is the inline host,
                                                    // because the helper fields live there.
                                                    Node inliningTarget__ = s0_;
                                                    return PyCPointerBuiltins.PointerContentSNode.get_contents(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CONTENTS_PY_OBJECT_STG_DICT_NODE_,
                                                                    INLINED_GET_CONTENTS_FROM_BASE_OBJ_NODE_, INLINED_GET_CONTENTS_READ_POINTER_NODE_, INLINED_GET_CONTENTS_RAISE_NODE_);
                                                }
                                            }
                                        }
                                        // Tested even when get is enabled: a call that fails the
                                        // get guard can still be a valid set.
                                        if ((state_0 & 0b10) != 0 /* is-active set_contents(VirtualFrame, CDataObject, Object, Node, PointerSetContentsNode) */) {
                                            Set_contentsData s1_ = this.set_contents_cache;
                                            if (s1_ != null) {
                                                // Without this guard, a get call could be routed to
                                                // set_contents whenever only bit 1 was enabled.
                                                if (!PGuards.isNoValue(arg1Value)) {
                                                    Node inliningTarget__1 = s1_;
                                                    return PyCPointerBuiltins.PointerContentSNode.set_contents(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_SET_CONTENTS_SET_CONTENTS_NODE_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the receiver is not a CDataObject, when the needed case
                            // is not enabled yet, or when its cache is still null.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                        }

                        /**
                         * Tries get first, then set, and enables the first that matches. A
                         * non-CDataObject receiver skips both and throws.
                         */
                        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                            int state_0 = state_0_;
                            if (arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                Node inliningTarget__ = null;
                                if (arg1Value instanceof PNone) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    if ((PGuards.isNoValue(arg1Value_))) {
                                        // A new data node is adopted under this node, fenced, and
                                        // published before bit 0 is set. This is the same
                                        // publication order used by the other caches.
                                        Get_contentsData s0_ = super.insert(new Get_contentsData());
                                        inliningTarget__ = s0_;
                                        VarHandle.storeStoreFence();
                                        this.get_contents_cache = s0_;
                                        state_0 = state_0 | 0b1 /* add-active get_contents(CDataObject, Object, Node, PyObjectStgDictNode, PyCDataFromBaseObjNode, ReadPointerNode, PRaiseNode.Lazy) */;
                                        state_0_ = state_0;
                                        return PyCPointerBuiltins.PointerContentSNode.get_contents(arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CONTENTS_PY_OBJECT_STG_DICT_NODE_,
                                                        INLINED_GET_CONTENTS_FROM_BASE_OBJ_NODE_, INLINED_GET_CONTENTS_READ_POINTER_NODE_, INLINED_GET_CONTENTS_RAISE_NODE_);
                                    }
                                }
                                Node inliningTarget__1 = null;
                                // For example, an int argument here enables bit 1 and runs
                                // set_contents, with the new Set_contentsData as the helper host.
                                if (!PGuards.isNoValue(arg1Value)) {
                                    Set_contentsData s1_ = super.insert(new Set_contentsData());
                                    inliningTarget__1 = s1_;
                                    VarHandle.storeStoreFence();
                                    this.set_contents_cache = s1_;
                                    state_0 = state_0 | 0b10 /* add-active set_contents(VirtualFrame, CDataObject, Object, Node, PointerSetContentsNode) */;
                                    state_0_ = state_0;
                                    return PyCPointerBuiltins.PointerContentSNode.set_contents(frameValue, arg0Value_, arg1Value, inliningTarget__1, INLINED_SET_CONTENTS_SET_CONTENTS_NODE_);

                                }

                            }
                            // Children are passed as null because the operands arrive as values
                            // rather than from child nodes of this node.
                            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);

                        }

                        /**
                         * Storage for the get path: two state ints and the reference fields of the
                         * stg-dict, from-base-object, read-pointer and raise helpers. It is a
                         * plain node adopted under the contents node.
                         */
                        @GeneratedBy(PyCPointerBuiltins.PointerContentSNode.class)
                        @DenyReplace
                        private static final class Get_contentsData extends Node implements SpecializationDataNode {

                            @CompilationFinal @UnsafeAccessedField private int get_contents_state_0_;
                            @CompilationFinal @UnsafeAccessedField private int get_contents_state_1_;

                            @Child @UnsafeAccessedField private Node get_contents_pyObjectStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node get_contents_pyObjectStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field1_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field2_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field3_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field4_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field5_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field6_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field7_;

                            @Child @UnsafeAccessedField private Node get_contents_fromBaseObjNode__field8_;

                            @Child @UnsafeAccessedField private Node get_contents_readPointerNode__field1_;

                            @Child @UnsafeAccessedField private Node get_contents_raiseNode__field1_;

                            Get_contentsData() {
                            }

                            /**
                             * Gives the enclosing class a lookup with private access, so its
                             * StateField and ReferenceField descriptors can find these fields.
                             */
                            private static MethodHandles.Lookup lookup_() {
                                return MethodHandles.lookup();
                            }
                        }

                        /**
                         * Storage for the set path: the two state ranges and nine reference fields
                         * of the inlined set-contents helper.
                         */
                        @GeneratedBy(PyCPointerBuiltins.PointerContentSNode.class)
                        @DenyReplace
                        private static final class Set_contentsData extends Node implements SpecializationDataNode {

                            @CompilationFinal @UnsafeAccessedField private int set_contents_state_0_;
                            @CompilationFinal @UnsafeAccessedField private int set_contents_state_1_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field2_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field3_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field4_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field5_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field6_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field7_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field8_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field9_;

                            @Child @UnsafeAccessedField private Node set_contents_setContentsNode__field10_;

                            Set_contentsData() {
                            }

                            /**
                             * Same private-access lookup, used for the set_contents field
                             * descriptors.
                             */
                            private static MethodHandles.Lookup lookup_() {
                                return MethodHandles.lookup();
                            }
                        }
                    }
                }

                /**
                 * Factory to create instances of {@link PyCPointerBuiltins.PointerBoolNode}.
                 */
                @GeneratedBy(PyCPointerBuiltins.PointerBoolNode.class)
                protected static final class PointerBoolNodeFactory implements NodeFactory<PyCPointerBuiltins.PointerBoolNode> {

                    private PointerBoolNodeFactory() {
                    }

                    @Override
                    public Class<PyCPointerBuiltins.PointerBoolNode> getNodeClass() {
                        return PyCPointerBuiltins.PointerBoolNode.class;
                    }

                    @Override
                    public List<Class<? extends Node>> getExecutionSignature() {
                        // One operand: the object to test for truth.
                        return List.of(Node.class);
                    }

                    @Override
                    public List<List<Class<?>>> getNodeSignatures() {
                        return List.of(List.of());
                    }

                    @Override
                    public PyCPointerBuiltins.PointerBoolNode createNode(Object... arguments) {
                        if (arguments.length == 0) {
                            return create();
                        } else {
                            throw new IllegalArgumentException("Invalid create signature.");
                        }
                    }

                    /**
                     * This node also supports uncached use: getUncachedInstance returns a shared
                     * stateless instance that checks types on every call.
                     */
                    @Override
                    public PyCPointerBuiltins.PointerBoolNode getUncachedInstance() {
                        return PointerBoolNodeGen.UNCACHED;
                    }

                    private static final PointerBoolNodeFactory POINTER_BOOL_NODE_FACTORY_INSTANCE = new PointerBoolNodeFactory();


                    protected static NodeFactory<PyCPointerBuiltins.PointerBoolNode> getInstance() {
                        return POINTER_BOOL_NODE_FACTORY_INSTANCE;
                    }

                    @NeverDefault
                    public static PyCPointerBuiltins.PointerBoolNode create() {
                        // A cached instance that remembers the one enabled case in state_0_.
                        return new PointerBoolNodeGen();
                    }

                    @NeverDefault
                    public static PyCPointerBuiltins.PointerBoolNode getUncached() {
                        return PointerBoolNodeGen.UNCACHED;
                    }

                    /**
                     * This class implements the node with the behavior of all specializations of the
                     * node. In uncached configuration, the specialization is executed without caching.
                     */
                    @GeneratedBy(PyCPointerBuiltins.PointerBoolNode.class)
                    protected static final class PointerBoolNodeGen extends PyCPointerBuiltins.PointerBoolNode {

                        /**
                         * The shared uncached singleton, created when the class loads.
                         */
                        private static final PointerBoolNodeGen.Uncached UNCACHED = new PointerBoolNodeGen.Uncached();

                        /**
                         * Only bit 0 is used; it means Pointer_bool has been enabled.
                         */
                        @CompilationFinal private int state_0_;

                        private PointerBoolNodeGen() {
                        }

                        @Override
                        public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                            int state_0 = state_0_;
                            if (state_0 != 0 /* is-active */) {
                                if (arg0Value instanceof CDataObject) {
                                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                                    if ((state_0 & 0b1) != 0 /* is-active Pointer_bool(CDataObject) */) {
                                        return Pointer_bool(arg0Value_);
                                    }
                                }
                            }
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(arg0Value);
                        }

                        /**
                         * Enables the case and calls Pointer_bool for a CDataObject. Any other
                         * receiver throws.
                         */
                        private boolean executeAndSpecialize(Object arg0Value) {
                            int state_0 = state_0_;
                            if (arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                state_0 = state_0 | 0b1 /* add-active Pointer_bool(CDataObject) */;
                                state_0_ = state_0;
                                return Pointer_bool(arg0Value_);

                            }
                            throw new UnsupportedSpecializationException(this, null, arg0Value);

                        }

                        /**
                         * Kept behind a TruffleBoundary so that building the exception stays out
                         * of compiled code. Only the uncached variant calls it.
                         */
                        @CompilerDirectives.TruffleBoundary
                        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                            return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
                        }

                        @GeneratedBy(PyCPointerBuiltins.PointerBoolNode.class)
                        @DenyReplace
                        private static final class Uncached extends PyCPointerBuiltins.PointerBoolNode implements UnadoptableNode {

                            @Override
                            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                if (arg0Value instanceof CDataObject) {
                                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                                    return Pointer_bool(arg0Value_);
                                }
                                throw PointerBoolNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                            }

                        }
                    }
                }

                /**
                 * Factory to create instances of {@link PyCPointerBuiltins.PointerSetItemNode}.
                 */
                @GeneratedBy(PyCPointerBuiltins.PointerSetItemNode.class)
                static final class PointerSetItemNodeFactory implements NodeFactory<PyCPointerBuiltins.PointerSetItemNode> {

                    private PointerSetItemNodeFactory() {
                    }

                    @Override
                    public Class<PyCPointerBuiltins.PointerSetItemNode> getNodeClass() {
                        return PyCPointerBuiltins.PointerSetItemNode.class;
                    }

                    @Override
                    public List<Class<? extends Node>> getExecutionSignature() {
                        // Three operands: the pointer, the index and the value to store.
                        return List.of(Node.class, Node.class, Node.class);
                    }

                    @Override
                    public List<List<Class<?>>> getNodeSignatures() {
                        // Zero-argument construction only; the operands come through execute.
                        return List.of(List.of());
                    }

                    @Override
                    public PyCPointerBuiltins.PointerSetItemNode createNode(Object... arguments) {
                        if (arguments.length == 0) {
                            return create();
                        } else {
                            throw new IllegalArgumentException("Invalid create signature.");
                        }
                    }

                    private static final PointerSetItemNodeFactory POINTER_SET_ITEM_NODE_FACTORY_INSTANCE = new PointerSetItemNodeFactory();


                    static NodeFactory<PyCPointerBuiltins.PointerSetItemNode> getInstance() {
                        return POINTER_SET_ITEM_NODE_FACTORY_INSTANCE;
                    }

                    @NeverDefault
                    public static PyCPointerBuiltins.PointerSetItemNode create() {
                        return new PointerSetItemNodeGen();
                    }

                    /**
                     * This class implements the node with the behavior of all specializations of the
                     * node.
                     */
                    @GeneratedBy(PyCPointerBuiltins.PointerSetItemNode.class)
                    static final class PointerSetItemNodeGen extends PyCPointerBuiltins.PointerSetItemNode {

                        /**
                         * Bit 0 enables the case. The rest of state_0_ is split as bits 1 to 18
                         * for the object stg-dict helper, bits 19 to 24 for the type stg-dict
                         * helper, bits 25 to 30 for read-pointer and bit 31 for raise, which uses
                         * all 32 bits.
                         */
                        private static final StateField STATE_0_PointerSetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                        InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_0_PointerSetItemNode_UPDATER.subUpdater(1, 18), ReferenceField.create(MethodHandles.lookup(),
                                                        "pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                                        STATE_0_PointerSetItemNode_UPDATER.subUpdater(19, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
                        private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineTarget.create(PointerNodes.ReadPointerNode.class,
                                        STATE_0_PointerSetItemNode_UPDATER.subUpdater(25, 6), ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PointerSetItemNode_UPDATER.subUpdater(31, 1),
                                        ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

                        @CompilationFinal @UnsafeAccessedField private int state_0_;

                        /**
                         * The set helper is a regular, non-inlined child. It is created on first
                         * use and guarded by a null check on the fast path.
                         */
                        @Child private CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode_;
                        @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field1_;

                        @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field2_;

                        @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

                        @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

                        @Child @UnsafeAccessedField private Node readPointerNode__field1_;

                        @Child @UnsafeAccessedField private Node raiseNode__field1_;

                        private PointerSetItemNodeGen() {
                        }

                        @Override
                        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                            int state_0 = state_0_;
                            if ((state_0 & 0b1) != 0 /* is-active Pointer_ass_item(VirtualFrame, CDataObject, int, Object, Node, PyCDataSetNode, PyObjectStgDictNode, PyTypeStgDictNode, ReadPointerNode, PRaiseNode.Lazy) */ &&
                                            arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                if (arg1Value instanceof Integer) {
                                    int arg1Value_ = (int) ((Integer) arg1Value);
                                    // Read once into a local, so the null check and the call see
                                    // the same child.
                                    CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode__ = this.pyCDataSetNode_;
                                    if (pyCDataSetNode__ != null) {
                                        // This node is the inline host for the four inlined
                                        // helpers.
                                        Node inliningTarget__ = this;
                                        return PyCPointerBuiltins.PointerSetItemNode.Pointer_ass_item(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, pyCDataSetNode__,
                                                        INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
                        }

                        /**
                         * Creates the set child and adopts it, fences, publishes and then sets bit
                         * 0 before making the call. Receivers or indices of other types fall
                         * through to the exception.
                         */
                        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                                        Object arg2Value) {
                            int state_0 = state_0_;
                            Node inliningTarget__ = null;
                            if (arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                if (arg1Value instanceof Integer) {
                                    int arg1Value_ = (int) ((int) arg1Value);
                                    inliningTarget__ = this;
                                    // insert adopts the new child under this node, so it has a
                                    // parent before it runs.
                                    CDataTypeBuiltins.PyCDataSetNode pyCDataSetNode__ = super.insert(CDataTypeBuiltinsFactory.PyCDataSetNodeGen.create());
                                    Objects.requireNonNull(pyCDataSetNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.pyCDataSetNode_ = pyCDataSetNode__;
                                    state_0 = state_0 | 0b1 /* add-active Pointer_ass_item(VirtualFrame, CDataObject, int, Object, Node, PyCDataSetNode, PyObjectStgDictNode, PyTypeStgDictNode, ReadPointerNode, PRaiseNode.Lazy) */;
                                    state_0_ = state_0;
                                    return PyCPointerBuiltins.PointerSetItemNode.Pointer_ass_item(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__, pyCDataSetNode__, INLINED_PY_OBJECT_STG_DICT_NODE_,
                                                    INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);

                                }

                            }
                            // The operands are reported without child nodes, because they were
                            // passed in as values.
                            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);

                        }

                    }
                }

                /**
                 * Factory to create instances of {@link PyCPointerBuiltins.PointerGetItemNode}.
                 */
                @GeneratedBy(PyCPointerBuiltins.PointerGetItemNode.class)
                static final class PointerGetItemNodeFactory implements NodeFactory<PyCPointerBuiltins.PointerGetItemNode> {

                    private PointerGetItemNodeFactory() {
                    }

                    @Override
                    public Class<PyCPointerBuiltins.PointerGetItemNode> getNodeClass() {
                        return PyCPointerBuiltins.PointerGetItemNode.class;
                    }

                    @Override
                    public List<Class<? extends Node>> getExecutionSignature() {
                        // Two operands: the pointer and an index that execute's signature already
                        // types as a primitive int.
                        return List.of(Node.class, Node.class
                        );
                    }

                    @Override
                    public List<List<Class<?>>> getNodeSignatures() {
                        return List.of(List.of());
                    }

                    @Override
                    public PyCPointerBuiltins.PointerGetItemNode createNode(Object... arguments) {
                        if (arguments.length == 0) {
                            return create();
                        } else {
                            throw new IllegalArgumentException("Invalid create signature.");
                        }
                    }

                    private static final PointerGetItemNodeFactory POINTER_GET_ITEM_NODE_FACTORY_INSTANCE = new PointerGetItemNodeFactory();


                    static NodeFactory<PyCPointerBuiltins.PointerGetItemNode> getInstance() {
                        return POINTER_GET_ITEM_NODE_FACTORY_INSTANCE;
                    }

                    @NeverDefault
                    public static PyCPointerBuiltins.PointerGetItemNode create() {
                        // One node per site, because helper state is stored in its fields.
                        return new PointerGetItemNodeGen();
                    }

                    /**
                     * This class implements the node with the behavior of all specializations of the
                     * node.
                     */
                    @GeneratedBy(PyCPointerBuiltins.PointerGetItemNode.class)
                    static final class PointerGetItemNodeGen extends PyCPointerBuiltins.PointerGetItemNode {

                        /**
                         * state_0_ holds the activation flag in bit 0, then bits 1 to 2 for the
                         * PyCData get helper, 3 to 8 for the type stg-dict helper, 9 to 26 for the
                         * object stg-dict helper and bit 27 for raise. Only four bits remain, so
                         * the 6-bit read-pointer helper lives in state_1_.
                         */
                        private static final StateField STATE_0_PointerGetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
                        private static final StateField STATE_1_PointerGetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
                        private static final CDataTypeBuiltins.PyCDataGetNode INLINED_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(
                                        InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field1_",
                                                        Node.class),
                                                        ReferenceField.create(MethodHandles.lookup(), "pyCDataGetNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                                        STATE_0_PointerGetItemNode_UPDATER.subUpdater(3, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                                        ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                        InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(9, 18), ReferenceField.create(MethodHandles.lookup(),
                                                        "pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
                        /**
                         * Read-pointer is the only user of state_1_, bits 0 to 5.
                         */
                        private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineTarget.create(PointerNodes.ReadPointerNode.class,
                                        STATE_1_PointerGetItemNode_UPDATER.subUpdater(0, 6), ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PointerGetItemNode_UPDATER.subUpdater(27, 1),
                                        ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

                        @CompilationFinal @UnsafeAccessedField private int state_0_;
                        @CompilationFinal @UnsafeAccessedField private int state_1_;

                        @Child @UnsafeAccessedField private Node pyCDataGetNode__field1_;

                        @Child @UnsafeAccessedField private Node pyCDataGetNode__field2_;

                        @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;

                        @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

                        @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field1_;

                        @Child @UnsafeAccessedField private Node pyObjectStgDictNode__field2_;

                        @Child @UnsafeAccessedField private Node readPointerNode__field1_;

                        @Child @UnsafeAccessedField private Node raiseNode__field1_;

                        private PointerGetItemNodeGen() {
                        }

                        @Override
                        public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                            int state_0 = state_0_;
                            if ((state_0 & 0b1) != 0 /* is-active Pointer_item(CDataObject, int, Node, PyCDataGetNode, PyTypeStgDictNode, PyObjectStgDictNode, ReadPointerNode, PRaiseNode.Lazy) */ &&
                                            arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                Node inliningTarget__ = this;
                                return PyCPointerBuiltins.PointerGetItemNode.Pointer_item(arg0Value_, arg1Value, inliningTarget__, INLINED_PY_C_DATA_GET_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_,
                                                INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);
                            }
                            // Reached on first use or for a receiver that is not a CDataObject.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(arg0Value, arg1Value);
                        }

                        /**
                         * Enables the case for a CDataObject receiver and runs Pointer_item. Any
                         * other receiver throws.
                         */
                        private Object executeAndSpecialize(Object arg0Value, int arg1Value) {
                            int state_0 = state_0_;
                            Node inliningTarget__ = null;
                            if (arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b1 /* add-active Pointer_item(CDataObject, int, Node, PyCDataGetNode, PyTypeStgDictNode, PyObjectStgDictNode, ReadPointerNode, PRaiseNode.Lazy) */;
                                state_0_ = state_0;
                                return PyCPointerBuiltins.PointerGetItemNode.Pointer_item(arg0Value_, arg1Value, inliningTarget__, INLINED_PY_C_DATA_GET_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_,
                                                INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_READ_POINTER_NODE_, INLINED_RAISE_NODE_);

                            }
                            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);

                        }

                    }
                }

                /**
                 * Factory to create instances of {@link PyCPointerBuiltins.PointerSubscriptNode}.
                 */
                @GeneratedBy(PyCPointerBuiltins.PointerSubscriptNode.class)
                static final class PointerSubscriptNodeFactory implements NodeFactory<PyCPointerBuiltins.PointerSubscriptNode> {

                    private PointerSubscriptNodeFactory() {
                    }

                    @Override
                    public Class<PyCPointerBuiltins.PointerSubscriptNode> getNodeClass() {
                        return PyCPointerBuiltins.PointerSubscriptNode.class;
                    }

                    @Override
                    public List<Class<? extends Node>> getExecutionSignature() {
                        // Two operands: the pointer and a subscript that may be an int, a slice or
                        // any other object.
                        return List.of(Node.class, Node.class
                        );
                    }

                    @Override
                    public List<List<Class<?>>> getNodeSignatures() {
                        return List.of(List.of());
                    }

                    @Override
                    public PyCPointerBuiltins.PointerSubscriptNode createNode(Object... arguments) {
                        if (arguments.length == 0) {
                            return create();
                        } else {
                            throw new IllegalArgumentException("Invalid create signature.");
                        }
                    }

                    private static final PointerSubscriptNodeFactory POINTER_SUBSCRIPT_NODE_FACTORY_INSTANCE = new PointerSubscriptNodeFactory();


                    static NodeFactory<PyCPointerBuiltins.PointerSubscriptNode> getInstance() {
                        return POINTER_SUBSCRIPT_NODE_FACTORY_INSTANCE;
                    }

                    @NeverDefault
                    public static PyCPointerBuiltins.PointerSubscriptNode create() {
                        // One node per site, because each site keeps its own choice of cases.
                        return new PointerSubscriptNodeGen();
                    }

                    /**
                     * This class implements the node with the behavior of all specializations of the
                     * node.
                     */
                    @GeneratedBy(PyCPointerBuiltins.PointerSubscriptNode.class)
                    static final class PointerSubscriptNodeGen extends PyCPointerBuiltins.PointerSubscriptNode {

                        /**
                         * Two state updaters per data-node class. Each is bound to fields of that
                         * class through its own lookup_.
                         */
                        private static final StateField INT__POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER = StateField.create(IntData.lookup_(), "int_state_0_");
                        private static final StateField INT__POINTER_SUBSCRIPT_NODE_INT_STATE_1_UPDATER = StateField.create(IntData.lookup_(), "int_state_1_");
                        private static final StateField SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER = StateField.create(Subscript0Data.lookup_(), "subscript0_state_0_");
                        private static final StateField SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_1_UPDATER = StateField.create(Subscript0Data.lookup_(), "subscript0_state_1_");
                        private static final StateField SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER = StateField.create(Subscript1Data.lookup_(), "subscript1_state_0_");
                        private static final StateField SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_1_UPDATER = StateField.create(Subscript1Data.lookup_(), "subscript1_state_1_");
                        private static final StateField GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
                        private static final StateField GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_1_");

                        /**
                         * A ReferenceField over subscript0_cache supports a volatile read and a
                         * compare-and-set on it. This is why that field, unlike the other caches,
                         * is marked UnsafeAccessedField.
                         */
                        static final InlineSupport.ReferenceField<PyCPointerBuiltinsFactory.PointerSubscriptNodeFactory.PointerSubscriptNodeGen.Subscript0Data> SUBSCRIPT0_CACHE_UPDATER = InlineSupport.ReferenceField
                                        .create(MethodHandles.lookup(), "subscript0_cache", PointerSubscriptNodeFactory.PointerSubscriptNodeGen.Subscript0Data.class);
                        /**
                         * The IntData helpers fill int_state_0_ completely: bits 0 to 1 for the
                         * get helper, 2 to 7 for type stg-dict, 8 to 25 for object stg-dict and 26
                         * to 31 for read-pointer. Raise therefore moves to bit 0 of int_state_1_.
                         */
                        private static final CDataTypeBuiltins.PyCDataGetNode INLINED_INT_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class,
                                        INT__POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field1_", Node.class),
                                        ReferenceField.create(IntData.lookup_(), "int_pyCDataGetNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_INT_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                                        INT__POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(2, 6), ReferenceField.create(IntData.lookup_(), "int_pyTypeStgDictNode__field1_", Node.class),
                                        ReferenceField.create(IntData.lookup_(), "int_pyTypeStgDictNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_INT_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                        InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, INT__POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(8, 18), ReferenceField.create(IntData.lookup_(),
                                                        "int_pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(IntData.lookup_(), "int_pyObjectStgDictNode__field2_", Node.class)));
                        private static final PointerNodes.ReadPointerNode INLINED_INT_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineTarget.create(PointerNodes.ReadPointerNode.class,
                                        INT__POINTER_SUBSCRIPT_NODE_INT_STATE_0_UPDATER.subUpdater(26, 6), ReferenceField.create(IntData.lookup_(), "int_readPointerNode__field1_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_INT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, INT__POINTER_SUBSCRIPT_NODE_INT_STATE_1_UPDATER.subUpdater(0, 1),
                                        ReferenceField.create(IntData.lookup_(), "int_raiseNode__field1_", Node.class)));
                        /**
                         * The cached-slice helpers use bits 0 to 1, 2 to 19, 20 to 25 and 26 to 31
                         * of the first state int. The second int holds as-size in bits 0 to 4 and
                         * raise in bit 5.
                         */
                        private static final CDataTypeBuiltins.PyCDataGetNode INLINED_SUBSCRIPT0_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(
                                        InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(
                                                        Subscript0Data.lookup_(), "subscript0_pyCDataGetNode__field1_", Node.class),
                                                        ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyCDataGetNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                        InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(2, 18), ReferenceField.create(
                                                        Subscript0Data.lookup_(), "subscript0_pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyObjectStgDictNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_SUBSCRIPT0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(
                                        StgDictBuiltins.PyTypeStgDictNode.class, SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(20, 6), ReferenceField.create(Subscript0Data.lookup_(),
                                                        "subscript0_pyTypeStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(Subscript0Data.lookup_(), "subscript0_pyTypeStgDictNode__field2_", Node.class)));
                        private static final PointerNodes.ReadPointerNode INLINED_SUBSCRIPT0_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineTarget.create(PointerNodes.ReadPointerNode.class,
                                        SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_0_UPDATER.subUpdater(26, 6), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_readPointerNode__field1_",
                                                        Node.class)));
                        private static final PyNumberAsSizeNode INLINED_SUBSCRIPT0_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class,
                                        SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_asSizeNode__field1_", Node.class),
                                        ReferenceField.create(Subscript0Data.lookup_(), "subscript0_asSizeNode__field2_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_SUBSCRIPT0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SUBSCRIPT0__POINTER_SUBSCRIPT_NODE_SUBSCRIPT0_STATE_1_UPDATER
                                        .subUpdater(5, 1), ReferenceField.create(Subscript0Data.lookup_(), "subscript0_raiseNode__field1_", Node.class)));
                        /**
                         * The uncached-slice helpers use the same layout as the cached-slice ones,
                         * mapped onto Subscript1Data's fields.
                         */
                        private static final CDataTypeBuiltins.PyCDataGetNode INLINED_SUBSCRIPT1_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(
                                        InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(
                                                        Subscript1Data.lookup_(), "subscript1_pyCDataGetNode__field1_", Node.class),
                                                        ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyCDataGetNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(
                                        InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(2, 18), ReferenceField.create(
                                                        Subscript1Data.lookup_(), "subscript1_pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyObjectStgDictNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_SUBSCRIPT1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(
                                        StgDictBuiltins.PyTypeStgDictNode.class, SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(20, 6), ReferenceField.create(Subscript1Data.lookup_(),
                                                        "subscript1_pyTypeStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(Subscript1Data.lookup_(), "subscript1_pyTypeStgDictNode__field2_", Node.class)));
                        private static final PointerNodes.ReadPointerNode INLINED_SUBSCRIPT1_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineTarget.create(PointerNodes.ReadPointerNode.class,
                                        SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_0_UPDATER.subUpdater(26, 6), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_readPointerNode__field1_",
                                                        Node.class)));
                        private static final PyNumberAsSizeNode INLINED_SUBSCRIPT1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class,
                                        SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_asSizeNode__field1_", Node.class),
                                        ReferenceField.create(Subscript1Data.lookup_(), "subscript1_asSizeNode__field2_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_SUBSCRIPT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SUBSCRIPT1__POINTER_SUBSCRIPT_NODE_SUBSCRIPT1_STATE_1_UPDATER
                                        .subUpdater(5, 1), ReferenceField.create(Subscript1Data.lookup_(), "subscript1_raiseNode__field1_", Node.class)));
                        /**
                         * The generic helpers follow the IntData layout in the first int. The
                         * second int holds as-size in bits 0 to 4, index-check in bits 5 to 11 and
                         * raise in bit 12.
                         */
                        private static final CDataTypeBuiltins.PyCDataGetNode INLINED_GENERIC_PY_C_DATA_GET_NODE_ = CDataTypeBuiltinsFactory.PyCDataGetNodeGen.inline(
                                        InlineTarget.create(CDataTypeBuiltins.PyCDataGetNode.class, GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(
                                                        GenericData.lookup_(), "generic_pyCDataGetNode__field1_", Node.class),
                                                        ReferenceField.create(GenericData.lookup_(), "generic_pyCDataGetNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_GENERIC_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineTarget.create(
                                        StgDictBuiltins.PyTypeStgDictNode.class, GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 6), ReferenceField.create(GenericData.lookup_(),
                                                        "generic_pyTypeStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(GenericData.lookup_(), "generic_pyTypeStgDictNode__field2_", Node.class)));
                        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineTarget.create(
                                        StgDictBuiltins.PyObjectStgDictNode.class, GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(8, 18), ReferenceField.create(GenericData.lookup_(),
                                                        "generic_pyObjectStgDictNode__field1_", Node.class),
                                                        ReferenceField.create(GenericData.lookup_(), "generic_pyObjectStgDictNode__field2_", Node.class)));
                        private static final PointerNodes.ReadPointerNode INLINED_GENERIC_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineTarget.create(PointerNodes.ReadPointerNode.class,
                                        GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(26, 6), ReferenceField.create(GenericData.lookup_(), "generic_readPointerNode__field1_", Node.class)));
                        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class,
                                        GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field1_", Node.class),
                                        ReferenceField.create(GenericData.lookup_(), "generic_asSizeNode__field2_", Node.class)));
                        private static final PyIndexCheckNode INLINED_GENERIC_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class,
                                        GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(5, 7), ReferenceField.create(GenericData.lookup_(), "generic_indexCheckNode__field1_", Node.class)));
                        private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__POINTER_SUBSCRIPT_NODE_GENERIC_STATE_1_UPDATER
                                        .subUpdater(12, 1), ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

                        /**
                         * Bit 0 enables doInt, bit 1 doGeneric, bit 2 doSubscript with a cached
                         * library and bit 3 doSubscript with the uncached library. Bits 0 and 2
                         * are cleared again when the cases that replace them are enabled.
                         */
                        @CompilationFinal private int state_0_;

                        /**
                         * Each non-null cache belongs to a case whose bit is set. The execute
                         * paths check both the bit and the reference.
                         */
                        @Child private IntData int_cache;
                        @Child @UnsafeAccessedField private PointerSubscriptNodeFactory.PointerSubscriptNodeGen.Subscript0Data subscript0_cache;
                        @Child private PointerSubscriptNodeFactory.PointerSubscriptNodeGen.Subscript1Data subscript1_cache;
                        @Child private PointerSubscriptNodeFactory.PointerSubscriptNodeGen.GenericData generic_cache;

                        private PointerSubscriptNodeGen() {
                        }

                        @Override
                        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                            int state_0 = state_0_;
                            if (state_0 != 0 /* is-active */) {
                                if (arg0Value instanceof CDataObject) {
                                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                                    // Only boxed Integer values take this path. Other integral
                                    // types go to doGeneric.
                                    if ((state_0 & 0b1) != 0 /* is-active doInt */ && arg1Value instanceof Integer) {
                                        int arg1Value_ = (int) ((Integer) arg1Value);
                                        IntData s0_ = this.int_cache;
                                        if (s0_ != null) {
                                            Node inliningTarget__ = s0_;
                                            return PyCPointerBuiltins.PointerSubscriptNode.doInt(arg0Value_, arg1Value_, inliningTarget__, INLINED_INT_PY_C_DATA_GET_NODE_, INLINED_INT_PY_TYPE_STG_DICT_NODE_,
                                                            INLINED_INT_PY_OBJECT_STG_DICT_NODE_, INLINED_INT_READ_POINTER_NODE_, INLINED_INT_RAISE_NODE_);
                                        }
                                    }
                                    // Both slice cases are guarded together, so a non-slice index
                                    // skips the library checks entirely.
                                    if ((state_0 & 0b1100) != 0 /* is-active doSubscript (cached) || doSubscript (uncached library) */ && arg1Value instanceof PSlice) {
                                        PSlice arg1Value_ = (PSlice) arg1Value;
                                        if ((state_0 & 0b100) != 0 /* is-active doSubscript (cached library) */) {
                                            Subscript0Data s1_ = this.subscript0_cache;
                                            // The cached library was built for one receiver shape,
                                            // and accepts reports whether it can serve this one.
                                            // If it cannot, control moves on to the uncached case
                                            // or to specialization.
                                            if (s1_ != null && s1_.bufferLib_.accepts(arg0Value_)) {
                                                Node inliningTarget__1 = s1_;
                                                return PyCPointerBuiltins.PointerSubscriptNode.doSubscript(frameValue, arg0Value_, arg1Value_, inliningTarget__1, s1_.bufferLib_, INLINED_SUBSCRIPT0_PY_C_DATA_GET_NODE_,
                                                                INLINED_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT0_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT0_READ_POINTER_NODE_, INLINED_SUBSCRIPT0_AS_SIZE_NODE_,
                                                                s1_.fromByteArrayNode_, s1_.switchEncodingNode_, s1_.factory_, INLINED_SUBSCRIPT0_RAISE_NODE_);
                                            }
                                        }
                                        if ((state_0 & 0b1000) != 0 /* is-active doSubscript (uncached library) */) {
                                            Subscript1Data s2_ = this.subscript1_cache;
                                            if (s2_ != null) {
                                                // The uncached library has no place in the tree, so
                                                // this node is recorded as the current encapsulating
                                                // node for the call. The finally block restores the
                                                // previous one even if doSubscript throws.
                                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                                Node prev_ = encapsulating_.set(this);
                                                try {
                                                    Node inliningTarget__1 = s2_;
                                                    // The uncached library is fetched on each call
                                                    // rather than stored, which is why Subscript1Data
                                                    // has no library field.
                                                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                                    return PyCPointerBuiltins.PointerSubscriptNode.doSubscript(frameValue, arg0Value_, arg1Value_, inliningTarget__1, bufferLib__, INLINED_SUBSCRIPT1_PY_C_DATA_GET_NODE_,
                                                                    INLINED_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT1_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT1_READ_POINTER_NODE_, INLINED_SUBSCRIPT1_AS_SIZE_NODE_,
                                                                    s2_.fromByteArrayNode_, s2_.switchEncodingNode_, s2_.factory_, INLINED_SUBSCRIPT1_RAISE_NODE_);
                                                } finally {
                                                    encapsulating_.set(prev_);
                                                }
                                            }
                                        }
                                    }
                                    // doGeneric excludes slices. A slice that reaches this point
                                    // with both slice bits clear goes to specialization instead.
                                    if ((state_0 & 0b10) != 0 /* is-active doGeneric */) {
                                        GenericData s3_ = this.generic_cache;
                                        if (s3_ != null && !PGuards.isPSlice(arg1Value)) {
                                            Node inliningTarget__2 = s3_;
                                            return PyCPointerBuiltins.PointerSubscriptNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__2, INLINED_GENERIC_PY_C_DATA_GET_NODE_,
                                                            INLINED_GENERIC_PY_TYPE_STG_DICT_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_READ_POINTER_NODE_, INLINED_GENERIC_AS_SIZE_NODE_,
                                                            INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            // Reached on first use, for a receiver that is not a CDataObject, or
                            // when no enabled case's guard and cache match.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                        }

                        /**
                         * Every CDataObject receiver is handled here: Integer indices go to doInt
                         * unless doGeneric is already enabled, slices go to a slice case, and
                         * everything else goes to doGeneric. Only a receiver that is not a
                         * CDataObject reaches the throw at the end.
                         */
                        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                            int state_0 = state_0_;
                            if (arg0Value instanceof CDataObject) {
                                CDataObject arg0Value_ = (CDataObject) arg0Value;
                                Node inliningTarget__ = null;
                                // Once doGeneric is enabled, doInt is never enabled again. For
                                // example, p[1] enables doInt; a later p[k] with a non-Integer k
                                // enables doGeneric and drops doInt; after that p[2] is served by
                                // doGeneric.
                                if ((state_0 & 0b10) == 0 /* is-not doGeneric */ && arg1Value instanceof Integer) {
                                    int arg1Value_ = (int) ((Integer) arg1Value);
                                    IntData s0_ = super.insert(new IntData());
                                    inliningTarget__ = s0_;
                                    VarHandle.storeStoreFence();
                                    this.int_cache = s0_;
                                    state_0 = state_0 | 0b1 /* add-active doInt */;
                                    state_0_ = state_0;
                                    return PyCPointerBuiltins.PointerSubscriptNode.doInt(arg0Value_, arg1Value_, inliningTarget__, INLINED_INT_PY_C_DATA_GET_NODE_, INLINED_INT_PY_TYPE_STG_DICT_NODE_,
                                                    INLINED_INT_PY_OBJECT_STG_DICT_NODE_, INLINED_INT_READ_POINTER_NODE_, INLINED_INT_RAISE_NODE_);
                                }
                                // Slices are tried with a cached library first, unless the node
                                // has already switched to the uncached library.
                                if (arg1Value instanceof PSlice) {
                                    PSlice arg1Value_ = (PSlice) arg1Value;
                                    Node inliningTarget__1 = null;
                                    // After bit 3 is set, every later slice skips straight to the
                                    // uncached case, so the node never goes back to a per-receiver
                                    // library.
                                    if ((state_0 & 0b1000) == 0 /* is-not doSubscript (uncached library) */) {
                                        // The loop repeats only when the compare-and-set below
                                        // loses a race. Every other path returns or breaks out.
                                        while (true) {
                                            int count1_ = 0;
                                            // A volatile read, so the node seen here was fully
                                            // published by whichever thread stored it. The
                                            // original value is kept for the compare-and-set.
                                            Subscript0Data s1_ = SUBSCRIPT0_CACHE_UPDATER.getVolatile(this);
                                            Subscript0Data s1_original = s1_;
                                            if (s1_ != null) {
                                                // An existing cache is reused only if its library
                                                // accepts this receiver. Otherwise count1_ becomes
                                                // 1, which stops a second cached instance from being
                                                // created because the limit is one.
                                                if (s1_.bufferLib_.accepts(arg0Value_)) {
                                                    inliningTarget__1 = s1_;
                                                } else {
                                                    count1_++;
                                                    s1_ = null;
                                                }
                                            }
                                            // For example, the first slice on pointer A builds
                                            // Subscript0Data with a library for A. A later slice
                                            // on a pointer B that this library rejects skips this
                                            // block, breaks out, and switches the node to the
                                            // uncached case.
                                            if (s1_ == null && count1_ < 1) {
                                                s1_ = super.insert(new Subscript0Data());
                                                inliningTarget__1 = s1_;
                                                // The library is created for this receiver and
                                                // adopted under the data node, so its own
                                                // specializations start from this receiver's shape.
                                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_));
                                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s1_.bufferLib_ = bufferLib__;
                                                FromByteArrayNode fromByteArrayNode__ = s1_.insert(FromByteArrayNode.create());
                                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s1_.fromByteArrayNode_ = fromByteArrayNode__;
                                                SwitchEncodingNode switchEncodingNode__ = s1_.insert(SwitchEncodingNode.create());
                                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s1_.switchEncodingNode_ = switchEncodingNode__;
                                                PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s1_.factory_ = factory__;
                                                // The new data node is published only if the field
                                                // still holds the value read above. If another
                                                // thread replaced it, the built node is dropped and
                                                // the loop starts over with a fresh read.
                                                if (!SUBSCRIPT0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                    continue;
                                                }
                                                // Bit 2 is set only after a successful publication,
                                                // so execute never sees the bit without a matching
                                                // cache.
                                                state_0 = state_0 | 0b100 /* add-active doSubscript (cached library) */;
                                                state_0_ = state_0;
                                            }
                                            // A non-null node here is either the reused one or the
                                            // one just published. Both are valid for this
                                            // receiver.
                                            if (s1_ != null) {
                                                return PyCPointerBuiltins.PointerSubscriptNode.doSubscript(frameValue, arg0Value_, arg1Value_, inliningTarget__1, s1_.bufferLib_, INLINED_SUBSCRIPT0_PY_C_DATA_GET_NODE_,
                                                                INLINED_SUBSCRIPT0_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT0_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT0_READ_POINTER_NODE_, INLINED_SUBSCRIPT0_AS_SIZE_NODE_,
                                                                s1_.fromByteArrayNode_, s1_.switchEncodingNode_, s1_.factory_, INLINED_SUBSCRIPT0_RAISE_NODE_);
                                            }
                                            // Reached only when the existing cached library
                                            // rejects the receiver; control continues into the
                                            // uncached case.
                                            break;
                                        }
                                    }
                                    // From here on the node uses the uncached library for all
                                    // slices, which stops it from rebuilding cached libraries for
                                    // every new receiver shape.
                                    PythonBufferAccessLibrary bufferLib__ = null;
                                    Node inliningTarget__11 = null;
                                    // As in execute, this node is made the encapsulating node
                                    // while the uncached library runs, and the previous one is
                                    // restored in the finally block.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        // A new data node for the uncached case. Its string and
                                        // factory helpers are regular cached children adopted
                                        // under it.
                                        Subscript1Data s2_ = super.insert(new Subscript1Data());
                                        inliningTarget__11 = s2_;
                                        bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        FromByteArrayNode fromByteArrayNode__ = s2_.insert(FromByteArrayNode.create());
                                        Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.fromByteArrayNode_ = fromByteArrayNode__;
                                        SwitchEncodingNode switchEncodingNode__ = s2_.insert(SwitchEncodingNode.create());
                                        Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.switchEncodingNode_ = switchEncodingNode__;
                                        PythonObjectFactory factory__ = s2_.insert(PythonObjectFactory.create());
                                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s2_.factory_ = factory__;
                                        // Fences the data node's contents before publishing it.
                                        // The stale cached-library node is released, and bit 2 is
                                        // replaced by bit 3 in one state write.
                                        VarHandle.storeStoreFence();
                                        this.subscript1_cache = s2_;
                                        this.subscript0_cache = null;
                                        // 0xfffffffb clears only bit 2, which is the
                                        // cached-library slice case.
                                        state_0 = state_0 & 0xfffffffb /* remove-active doSubscript (cached library) */;
                                        state_0 = state_0 | 0b1000 /* add-active doSubscript (uncached library) */;
                                        state_0_ = state_0;
                                        return PyCPointerBuiltins.PointerSubscriptNode.doSubscript(frameValue, arg0Value_, arg1Value_, inliningTarget__11, bufferLib__, INLINED_SUBSCRIPT1_PY_C_DATA_GET_NODE_,
                                                        INLINED_SUBSCRIPT1_PY_OBJECT_STG_DICT_NODE_, INLINED_SUBSCRIPT1_PY_TYPE_STG_DICT_NODE_, INLINED_SUBSCRIPT1_READ_POINTER_NODE_, INLINED_SUBSCRIPT1_AS_SIZE_NODE_,
                                                        fromByteArrayNode__, switchEncodingNode__, factory__, INLINED_SUBSCRIPT1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                                // Anything that is not a slice, including Integer indices once
                                // doGeneric is active, takes the generic case.
                                Node inliningTarget__2 = null;
                                if (!PGuards.isPSlice(arg1Value)) {
                                    GenericData s3_ = super.insert(new GenericData());
                                    inliningTarget__2 = s3_;
                                    VarHandle.storeStoreFence();
                                    this.generic_cache = s3_;
                                    // doGeneric also covers Integer indices, so the int cache is
                                    // dropped and bit 0 is cleared with 0xfffffffe. From then on
                                    // execute tests bit 1 instead.
                                    this.int_cache = null;
                                    state_0 = state_0 & 0xfffffffe /* remove-active doInt */;
                                    state_0 = state_0 | 0b10 /* add-active doGeneric */;
                                    state_0_ = state_0;
                                    return PyCPointerBuiltins.PointerSubscriptNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__2, INLINED_GENERIC_PY_C_DATA_GET_NODE_,
                                                    INLINED_GENERIC_PY_TYPE_STG_DICT_NODE_, INLINED_GENERIC_PY_OBJECT_STG_DICT_NODE_, INLINED_GENERIC_READ_POINTER_NODE_, INLINED_GENERIC_AS_SIZE_NODE_,
                                                    INLINED_GENERIC_INDEX_CHECK_NODE_, INLINED_GENERIC_RAISE_NODE_);
                                }
                            }
                            // Reached only for a receiver that is not a CDataObject, because every
                            // subscript type is handled above.
                            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                        }

                        /**
                         * Storage for the doInt case: two state ints and the reference fields of
                         * its five inlined helpers.
                         */
                        @GeneratedBy(PyCPointerBuiltins.PointerSubscriptNode.class)
                        @DenyReplace
                        private static final class IntData extends Node implements SpecializationDataNode {

                            @CompilationFinal @UnsafeAccessedField private int int_state_0_;
                            @CompilationFinal @UnsafeAccessedField private int int_state_1_;

                            @Child @UnsafeAccessedField private Node int_pyCDataGetNode__field1_;

                            @Child @UnsafeAccessedField private Node int_pyCDataGetNode__field2_;

                            @Child @UnsafeAccessedField private Node int_pyTypeStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node int_pyTypeStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node int_pyObjectStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node int_readPointerNode__field1_;

                            @Child @UnsafeAccessedField private Node int_raiseNode__field1_;

                            IntData() {
                            }

                            private static MethodHandles.Lookup lookup_() {
                                return MethodHandles.lookup();
                            }
                        }

                        /**
                         * Storage for the cached-library slice case. The library and the string
                         * and factory children are package-private so that execute can read them
                         * directly, and it holds the other helpers' state as well.
                         */
                        @GeneratedBy(PyCPointerBuiltins.PointerSubscriptNode.class)
                        @DenyReplace
                        private static final class Subscript0Data extends Node implements SpecializationDataNode {

                            @CompilationFinal @UnsafeAccessedField private int subscript0_state_0_;
                            @CompilationFinal @UnsafeAccessedField private int subscript0_state_1_;

                            /**
                             * A library specialized to the receiver seen when this node was built.
                             * The accepts check on it decides whether the node can be reused.
                             */
                            @Child PythonBufferAccessLibrary bufferLib_;
                            @Child @UnsafeAccessedField private Node subscript0_pyCDataGetNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript0_pyCDataGetNode__field2_;

                            @Child @UnsafeAccessedField private Node subscript0_pyObjectStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript0_pyObjectStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node subscript0_pyTypeStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript0_pyTypeStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node subscript0_readPointerNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript0_asSizeNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript0_asSizeNode__field2_;

                            /**
                             * Cached children that are not inlined, passed directly to doSubscript
                             * from both execute and executeAndSpecialize.
                             */
                            @Child FromByteArrayNode fromByteArrayNode_;
                            @Child SwitchEncodingNode switchEncodingNode_;
                            @Child PythonObjectFactory factory_;
                            @Child @UnsafeAccessedField private Node subscript0_raiseNode__field1_;

                            Subscript0Data() {
                            }

                            private static MethodHandles.Lookup lookup_() {
                                return MethodHandles.lookup();
                            }
                        }

                        /**
                         * Storage for the uncached-library slice case. It has the same helpers as
                         * Subscript0Data but no library field, because the uncached library is
                         * looked up on each call.
                         */
                        @GeneratedBy(PyCPointerBuiltins.PointerSubscriptNode.class)
                        @DenyReplace
                        private static final class Subscript1Data extends Node implements SpecializationDataNode {

                            @CompilationFinal @UnsafeAccessedField private int subscript1_state_0_;
                            @CompilationFinal @UnsafeAccessedField private int subscript1_state_1_;

                            @Child @UnsafeAccessedField private Node subscript1_pyCDataGetNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript1_pyCDataGetNode__field2_;

                            @Child @UnsafeAccessedField private Node subscript1_pyObjectStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript1_pyObjectStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node subscript1_pyTypeStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript1_pyTypeStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node subscript1_readPointerNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript1_asSizeNode__field1_;

                            @Child @UnsafeAccessedField private Node subscript1_asSizeNode__field2_;

                            @Child FromByteArrayNode fromByteArrayNode_;
                            @Child SwitchEncodingNode switchEncodingNode_;
                            @Child PythonObjectFactory factory_;
                            @Child @UnsafeAccessedField private Node subscript1_raiseNode__field1_;

                            Subscript1Data() {
                            }

                            private static MethodHandles.Lookup lookup_() {
                                return MethodHandles.lookup();
                            }
                        }

                        /**
                         * Storage for the doGeneric case. Unlike the int and slice cases it adds
                         * an index-check helper, which it uses to handle arbitrary non-slice
                         * subscripts.
                         */
                        @GeneratedBy(PyCPointerBuiltins.PointerSubscriptNode.class)
                        @DenyReplace
                        private static final class GenericData extends Node implements SpecializationDataNode {

                            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
                            @CompilationFinal @UnsafeAccessedField private int generic_state_1_;

                            @Child @UnsafeAccessedField private Node generic_pyCDataGetNode__field1_;

                            @Child @UnsafeAccessedField private Node generic_pyCDataGetNode__field2_;

                            @Child @UnsafeAccessedField private Node generic_pyTypeStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node generic_pyTypeStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field1_;

                            @Child @UnsafeAccessedField private Node generic_pyObjectStgDictNode__field2_;

                            @Child @UnsafeAccessedField private Node generic_readPointerNode__field1_;

                            @Child @UnsafeAccessedField private Node generic_asSizeNode__field1_;

                            @Child @UnsafeAccessedField private Node generic_asSizeNode__field2_;

                            @Child @UnsafeAccessedField private Node generic_indexCheckNode__field1_;

                            @Child @UnsafeAccessedField private Node generic_raiseNode__field1_;

                            GenericData() {
                            }

                            private static MethodHandles.Lookup lookup_() {
                                return MethodHandles.lookup();
                            }
                        }
                    }
                }

            }
