/*
 * Builds the executable nodes behind five module built-ins: module construction, dir, the dict
 * accessor, attribute lookup and the annotations accessor. Each nested factory is a stateless
 * singleton that hands out a fresh node on each create call. Each node keeps an int bitmask in
 * state_0_. Its low bits record which specialization is active, and its higher bits hold the state
 * of helper nodes stored inline in the node's own fields. On each call, execute tests the active
 * bits and the operand types and calls the matching method in ModuleBuiltins. On a miss it drops
 * to the interpreter, and executeAndSpecialize creates the cached children, publishes them behind
 * a store-store fence, sets the bit and runs the call. Attribute lookup adds a helper node that
 * receives the module, the key and the PException from a failed lookup.
 */
package com.oracle.graal.python.builtins.objects.module;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.module.ModuleBuiltins.ModuleGetattritbuteNode.HandleGetattrExceptionNode;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins.GetAttributeNode;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.expression.CoerceToBooleanNode;
import com.oracle.graal.python.nodes.expression.CoerceToBooleanNodeFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per module built-in. The nodes each factory creates leave the real work to the
 * matching method of ModuleBuiltins; they only decide which method applies and which helper nodes
 * to cache for it.
 */
@GeneratedBy(ModuleBuiltins.class)
public final class ModuleBuiltinsFactory {

    /**
     * Returns the five factories in a fixed order: module construction, dir, dict, attribute
     * lookup, annotations. List.of yields an immutable list, so callers cannot add or drop
     * entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ModuleNodeFactory.getInstance(), ModuleDirNodeFactory.getInstance(), ModuleDictNodeFactory.getInstance(), ModuleGetattritbuteNodeFactory.getInstance(), AnnotationsNodeFactory.getInstance());
    }

    /**
     * Factory for the module constructor node. Unlike the other four nodes, it reads its three
     * operands through ReadArgumentNode children instead of receiving them as execute parameters.
     */
    @GeneratedBy(ModuleBuiltins.ModuleNode.class)
    public static final class ModuleNodeFactory implements NodeFactory<ModuleBuiltins.ModuleNode> {

        /**
         * The factory holds no state, so this one instance serves every caller of getInstance; the
         * private constructor below keeps it the only one.
         */
        private static final ModuleNodeFactory MODULE_NODE_FACTORY_INSTANCE = new ModuleNodeFactory();

        private ModuleNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleNode> getNodeClass() {
            return ModuleBuiltins.ModuleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, for the receiver, the name and a third operand that module
            // takes as an untyped Object.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted construction form is a single ReadArgumentNode array, which
            // createNode checks before casting.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public ModuleBuiltins.ModuleNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // array is passed on and leaves all three argument children unset.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Raised for any other shape, for example two arguments or a single String, so a wrong
            // caller fails when the node is created rather than when it executes.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleNode create(ReadArgumentNode[] arguments) {
            // Each call builds a new node, so two call sites never share one node's cached state.
            return new ModuleNodeGen(arguments);
        }

        public static NodeFactory<ModuleBuiltins.ModuleNode> getInstance() {
            return MODULE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ModuleBuiltins.ModuleNode.class)
        public static final class ModuleNodeGen extends ModuleBuiltins.ModuleNode {

            /**
             * Describes the state_0_ field to the inlined helper. Bit 0 of that field is the
             * module specialization flag, and bits 1 to 10 are lent to the inlined
             * GetOrCreateDictNode.
             */
            private static final InlineSupport.StateField STATE_0_ModuleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The dict helper is one static object shared by all ModuleNodeGen instances. It keeps
             * its 10 state bits and four child nodes in whichever node is passed as inlining
             * target, which is why module receives this as inliningTarget.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_ModuleNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field4_", Node.class)));

            /**
             * Readers for the three operands, filled from the constructor's array; any index past
             * the array's end stays null.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Specialization bitmask. CompilationFinal lets compiled code treat the current value
             * as a constant, so any change must be preceded by transferToInterpreterAndInvalidate,
             * as execute does before respecializing.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * One attribute writer for each attribute the constructor sets. All five are created
             * together on the first specialization and stay fixed afterwards.
             */
            @Child private WriteAttributeToObjectNode writeName_;
            @Child private WriteAttributeToObjectNode writeDoc_;
            @Child private WriteAttributeToObjectNode writePackage_;
            @Child private WriteAttributeToObjectNode writeLoader_;
            @Child private WriteAttributeToObjectNode writeSpec_;
            /**
             * Child-node slots owned by the inlined GetOrCreateDictNode; only that helper reads or
             * writes them, through the reference fields declared for INLINED_GET_DICT_.
             */
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;
            @Child @UnsafeAccessedField private Node getDict__field4_;

            private ModuleNodeGen(ReadArgumentNode[] arguments) {
                // createCasts is applied to the whole array before the three children are taken
                // from it. An array shorter than three, such as length 2, leaves arguments2_ null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so every check below sees the same
                // snapshot.
                int state_0 = state_0_;
                // All three operands are evaluated in order before any type check. Their side
                // effects therefore happen exactly once and in the same order, whether the fast
                // path or the respecialization path runs.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // Fast path: the specialization is active and the operands have the expected
                // types. Each cached writer is re-read and checked for null, and any miss falls
                // through to respecialization instead of calling module with an unset node.
                if ((state_0 & 0b1) != 0 /* is-active module(PythonModule, TruffleString, Object, Node, WriteAttributeToObjectNode, WriteAttributeToObjectNode, WriteAttributeToObjectNode, WriteAttributeToObjectNode, WriteAttributeToObjectNode, GetOrCreateDictNode) */) {
                    if (arguments0Value_ instanceof PythonModule) {
                        if (arguments1Value_ instanceof TruffleString) {
                            PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                            TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                            WriteAttributeToObjectNode writeName__ = this.writeName_;
                            if (writeName__ != null) {
                                WriteAttributeToObjectNode writeDoc__ = this.writeDoc_;
                                if (writeDoc__ != null) {
                                    WriteAttributeToObjectNode writePackage__ = this.writePackage_;
                                    if (writePackage__ != null) {
                                        WriteAttributeToObjectNode writeLoader__ = this.writeLoader_;
                                        if (writeLoader__ != null) {
                                            WriteAttributeToObjectNode writeSpec__ = this.writeSpec_;
                                            if (writeSpec__ != null) {
                                                Node inliningTarget__ = this;
                                                return module(arguments0Value__, arguments1Value__, arguments2Value_, inliningTarget__, writeName__, writeDoc__, writePackage__, writeLoader__, writeSpec__, INLINED_GET_DICT_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the bit is clear or a type check failed, for example a name that is
                // not a TruffleString. Compiled code is discarded here because state_0_ may be
                // about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path. For a PythonModule receiver and a TruffleString name, it creates the five
             * writers, marks the specialization active and performs the call. The third operand is
             * passed along unchecked.
             */
            private PNone executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    if (arguments1Value instanceof TruffleString) {
                        PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                        TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                        inliningTarget__ = this;
                        // insert adopts the new writer as a child of this node. requireNonNull
                        // enforces that a cached node is never null, because a null field means
                        // uninitialized and the fast path treats it as a miss.
                        WriteAttributeToObjectNode writeName__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the writer's construction before its publication in the
                        // field, so a thread reading writeName_ without locks never sees a
                        // half-built node. The same pattern repeats for every cached node in this
                        // file.
                        VarHandle.storeStoreFence();
                        this.writeName_ = writeName__;
                        WriteAttributeToObjectNode writeDoc__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeDoc__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeDoc_ = writeDoc__;
                        WriteAttributeToObjectNode writePackage__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writePackage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writePackage_ = writePackage__;
                        WriteAttributeToObjectNode writeLoader__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeLoader__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeLoader_ = writeLoader__;
                        WriteAttributeToObjectNode writeSpec__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(writeSpec__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.writeSpec_ = writeSpec__;
                        // The bit is set only after all five writers are stored, so a reader that
                        // finds bit 0 set also finds every writer field filled.
                        state_0 = state_0 | 0b1 /* add-active module(PythonModule, TruffleString, Object, Node, WriteAttributeToObjectNode, WriteAttributeToObjectNode, WriteAttributeToObjectNode, WriteAttributeToObjectNode, WriteAttributeToObjectNode, GetOrCreateDictNode) */;
                        state_0_ = state_0;
                        return module(arguments0Value_, arguments1Value_, arguments2Value, inliningTarget__, writeName__, writeDoc__, writePackage__, writeLoader__, writeSpec__, INLINED_GET_DICT_);
                    }
                }
                // Thrown for any non-module receiver or non-string name, for example a module with
                // an int name. It carries the three argument children and values, and since the
                // state is left unchanged, the next call tries to specialize again.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Factory for the dir node, which takes its one operand as an execute parameter and needs no
     * construction arguments.
     */
    @GeneratedBy(ModuleBuiltins.ModuleDirNode.class)
    public static final class ModuleDirNodeFactory implements NodeFactory<ModuleBuiltins.ModuleDirNode> {

        private static final ModuleDirNodeFactory MODULE_DIR_NODE_FACTORY_INSTANCE = new ModuleDirNodeFactory();

        private ModuleDirNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleDirNode> getNodeClass() {
            return ModuleBuiltins.ModuleDirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ModuleBuiltins.ModuleDirNode createNode(Object... arguments) {
            // Only the zero-argument form exists; any supplied argument raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleDirNode create() {
            return new ModuleDirNodeGen();
        }

        public static NodeFactory<ModuleBuiltins.ModuleDirNode> getInstance() {
            return MODULE_DIR_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ModuleBuiltins.ModuleDirNode.class)
        public static final class ModuleDirNodeGen extends ModuleBuiltins.ModuleDirNode {

            /**
             * Layout of state_0_: bit 0 marks dir active, bits 1 to 6 belong to the inlined
             * PyDictGetItem, bits 7 to 11 to the inlined attribute lookup, and bit 12 to the lazy
             * raise node. So a state of 0b1 means dir is active and no helper has recorded state
             * yet.
             */
            private static final InlineSupport.StateField STATE_0_ModuleDirNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyDictGetItem INLINED_PY_DICT_GET_ITEM_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class, STATE_0_ModuleDirNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyDictGetItem__field3_", Node.class)));
            /**
             * The lookup helper has the most child slots of the three, using lookup__field1_ to
             * lookup__field8_ in this node.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ModuleDirNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));
            /**
             * The lazy raise helper needs only one state bit and one child slot,
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ModuleDirNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node pyDictGetItem__field1_;
            @Child @UnsafeAccessedField private Node pyDictGetItem__field2_;
            @Child @UnsafeAccessedField private Node pyDictGetItem__field3_;
            /**
             * Non-inlined caches for dir, held as ordinary children and set together during
             * specialization.
             */
            @Child private ConstructListNode constructListNode_;
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node lookup__field1_;
            @Child @UnsafeAccessedField private Node lookup__field2_;
            @Child @UnsafeAccessedField private Node lookup__field3_;
            @Child @UnsafeAccessedField private Node lookup__field4_;
            @Child @UnsafeAccessedField private Node lookup__field5_;
            @Child @UnsafeAccessedField private Node lookup__field6_;
            @Child @UnsafeAccessedField private Node lookup__field7_;
            @Child @UnsafeAccessedField private Node lookup__field8_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ModuleDirNodeGen() {
            }

            /**
             * Fast path for a PythonModule receiver when both cached children are present.
             * Anything else, including the very first call, respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active dir(VirtualFrame, PythonModule, Node, PyDictGetItem, ConstructListNode, CallNode, PyObjectLookupAttr, Lazy) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        ConstructListNode constructListNode__ = this.constructListNode_;
                        if (constructListNode__ != null) {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                // The node itself serves as inlining target, so the static inlined
                                // helpers find their state and children in this node's fields.
                                Node inliningTarget__ = this;
                                return ModuleBuiltins.ModuleDirNode.dir(frameValue, arg0Value_, inliningTarget__, INLINED_PY_DICT_GET_ITEM_, constructListNode__, callNode__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the list constructor and the call node, sets bit 0 and calls dir. There is
             * no case for other receivers, so a non-module value such as a string raises
             * UnsupportedSpecializationException, with null in place of the child nodes since this
             * node has none to report.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    ConstructListNode constructListNode__ = this.insert(ConstructListNode.create());
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    state_0 = state_0 | 0b1 /* add-active dir(VirtualFrame, PythonModule, Node, PyDictGetItem, ConstructListNode, CallNode, PyObjectLookupAttr, Lazy) */;
                    state_0_ = state_0;
                    return ModuleBuiltins.ModuleDirNode.dir(frameValue, arg0Value_, inliningTarget__, INLINED_PY_DICT_GET_ITEM_, constructListNode__, callNode__, INLINED_LOOKUP_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the dict accessor node. Its two operands are the receiver and a second value;
     * the no-value marker selects one of the two regular cases, and anything else goes to the
     * error case.
     */
    @GeneratedBy(ModuleBuiltins.ModuleDictNode.class)
    public static final class ModuleDictNodeFactory implements NodeFactory<ModuleBuiltins.ModuleDictNode> {

        private static final ModuleDictNodeFactory MODULE_DICT_NODE_FACTORY_INSTANCE = new ModuleDictNodeFactory();

        private ModuleDictNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleDictNode> getNodeClass() {
            return ModuleBuiltins.ModuleDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ModuleBuiltins.ModuleDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleDictNode create() {
            return new ModuleDictNodeGen();
        }

        public static NodeFactory<ModuleBuiltins.ModuleDictNode> getInstance() {
            return MODULE_DICT_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ModuleBuiltins.ModuleDictNode.class)
        public static final class ModuleDictNodeGen extends ModuleBuiltins.ModuleDictNode {

            /**
             * Bits 0 to 2 of state_0_ flag doManaged, doNativeObject and doError. Bits 3 to 9 hold
             * the inlined SetDictNode state, and bit 10 holds the lazy raise node used by
             * doNativeObject.
             */
            private static final InlineSupport.StateField STATE_0_ModuleDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SetDictNode INLINED_MANAGED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_ModuleDictNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "managed_setDict__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_NATIVE_OBJECT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ModuleDictNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeObject_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Caches for doManaged: a dict lookup node, the two SetDictNode slots below and an
             * object factory.
             */
            @Child private GetDictIfExistsNode managed_getDict_;
            @Child @UnsafeAccessedField private Node managed_setDict__field1_;
            @Child @UnsafeAccessedField private Node managed_setDict__field2_;
            @Child private PythonObjectFactory managed_factory_;
            /**
             * doNativeObject keeps its own dict lookup node, separate from managed_getDict_, so
             * both regular specializations can be active at once, as in state 0b011.
             */
            @Child private GetDictIfExistsNode nativeObject_getDict_;
            @Child @UnsafeAccessedField private Node nativeObject_raiseNode__field1_;
            /**
             * Raise node for doError, created on the first call that matches neither regular case.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private ModuleDictNodeGen() {
            }

            /**
             * Returns false only when a regular case applies: the second operand is a PNone for
             * which isNoValue holds, and the receiver is a PythonModule or a
             * PythonAbstractNativeObject. A module paired with any other value, or any other
             * receiver, yields true and so goes to doError.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                // Any non-PNone value rules out both regular cases at once, since both need a
                // PNone second operand.
                if (!(arg1Value instanceof PNone)) {
                    return true;
                }
                if (arg0Value instanceof PythonModule) {
                    // The cast cannot fail here, because every non-PNone value has already
                    // returned above.
                    PNone arg1Value_ = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_)) {
                        return false;
                    }
                }
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    if (PGuards.isNoValue(arg1Value_)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Tries the active specializations in the order doManaged, doNativeObject, doError.
             * The combined masks 0b111 and 0b11 skip whole groups when none of their bits is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active doManaged(PythonModule, Object, Node, GetDictIfExistsNode, SetDictNode, PythonObjectFactory) || doNativeObject(PythonAbstractNativeObject, Object, Node, GetDictIfExistsNode, Lazy) || doError(Object, Object, PRaiseNode) */) {
                    // Both regular cases need a PNone second operand, so a single instanceof test
                    // guards the pair before each bit is checked.
                    if ((state_0 & 0b11) != 0 /* is-active doManaged(PythonModule, Object, Node, GetDictIfExistsNode, SetDictNode, PythonObjectFactory) || doNativeObject(PythonAbstractNativeObject, Object, Node, GetDictIfExistsNode, Lazy) */) {
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if ((state_0 & 0b1) != 0 /* is-active doManaged(PythonModule, Object, Node, GetDictIfExistsNode, SetDictNode, PythonObjectFactory) */) {
                                if (arg0Value instanceof PythonModule) {
                                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                                    GetDictIfExistsNode getDict__ = this.managed_getDict_;
                                    if (getDict__ != null) {
                                        PythonObjectFactory factory__ = this.managed_factory_;
                                        if (factory__ != null) {
                                            // isNoValue is checked last, after the type and cache
                                            // checks. A PNone that is not the no-value marker
                                            // falls through to doNativeObject's check and then to
                                            // doError.
                                            if (PGuards.isNoValue(arg1Value_)) {
                                                Node inliningTarget__ = this;
                                                return ModuleBuiltins.ModuleDictNode.doManaged(arg0Value_, arg1Value_, inliningTarget__, getDict__, INLINED_MANAGED_SET_DICT_, factory__);
                                            }
                                        }
                                    }
                                }
                            }
                            // Tried after doManaged misses, which covers a native receiver even
                            // when bit 0 is also set.
                            if ((state_0 & 0b10) != 0 /* is-active doNativeObject(PythonAbstractNativeObject, Object, Node, GetDictIfExistsNode, Lazy) */) {
                                if (arg0Value instanceof PythonAbstractNativeObject) {
                                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                                    GetDictIfExistsNode getDict__1 = this.nativeObject_getDict_;
                                    if (getDict__1 != null) {
                                        if (PGuards.isNoValue(arg1Value_)) {
                                            Node inliningTarget__1 = this;
                                            return ModuleBuiltins.ModuleDictNode.doNativeObject(arg0Value_1, arg1Value_, inliningTarget__1, getDict__1, INLINED_NATIVE_OBJECT_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // doError runs only when its bit is set and fallbackGuard_ confirms that no
                    // regular case applies. So a module with NO_VALUE never reaches doError, even
                    // when bit 2 is set and bit 0 is not; it respecializes into doManaged instead.
                    if ((state_0 & 0b100) != 0 /* is-active doError(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(arg0Value, arg1Value)) {
                                return ModuleBuiltins.ModuleDictNode.doError(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Picks the first case that applies: doManaged for a module with NO_VALUE, then
             * doNativeObject for a native object with NO_VALUE, and otherwise doError. Because
             * doError accepts any pair, this node never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__ = this;
                            GetDictIfExistsNode getDict__ = this.insert(GetDictIfExistsNodeGen.create());
                            Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.managed_getDict_ = getDict__;
                            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.managed_factory_ = factory__;
                            // Bit 0 is ORed in, so bits already set for doNativeObject or doError
                            // stay set.
                            state_0 = state_0 | 0b1 /* add-active doManaged(PythonModule, Object, Node, GetDictIfExistsNode, SetDictNode, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return ModuleBuiltins.ModuleDictNode.doManaged(arg0Value_, arg1Value_, inliningTarget__, getDict__, INLINED_MANAGED_SET_DICT_, factory__);
                        }
                    }
                    // Also reached for a module paired with a PNone that is not the no-value
                    // marker. The native-object test then fails, and control falls through to
                    // doError.
                    Node inliningTarget__1 = null;
                    if (arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            inliningTarget__1 = this;
                            GetDictIfExistsNode getDict__1 = this.insert(GetDictIfExistsNodeGen.create());
                            Objects.requireNonNull(getDict__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.nativeObject_getDict_ = getDict__1;
                            state_0 = state_0 | 0b10 /* add-active doNativeObject(PythonAbstractNativeObject, Object, Node, GetDictIfExistsNode, Lazy) */;
                            state_0_ = state_0;
                            return ModuleBuiltins.ModuleDictNode.doNativeObject(arg0Value_1, arg1Value_, inliningTarget__1, getDict__1, INLINED_NATIVE_OBJECT_RAISE_NODE_);
                        }
                    }
                }
                // Fallback for every other combination, for example a module with a dict as second
                // operand, or an int receiver. The new raise node replaces any earlier one in
                // fallback_raiseNode_, and bit 2 is added to whatever bits are already set.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b100 /* add-active doError(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                return ModuleBuiltins.ModuleDictNode.doError(arg0Value, arg1Value, raiseNode__);
            }
        }
    }

    /**
     * Factory for the attribute lookup node. Besides the generic execute, the node offers
     * executeGetAttr for callers that already hold the key as a TruffleString.
     */
    @GeneratedBy(ModuleBuiltins.ModuleGetattritbuteNode.class)
    public static final class ModuleGetattritbuteNodeFactory implements NodeFactory<ModuleBuiltins.ModuleGetattritbuteNode> {

        private static final ModuleGetattritbuteNodeFactory MODULE_GETATTRITBUTE_NODE_FACTORY_INSTANCE = new ModuleGetattritbuteNodeFactory();

        private ModuleGetattritbuteNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.ModuleGetattritbuteNode> getNodeClass() {
            return ModuleBuiltins.ModuleGetattritbuteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ModuleBuiltins.ModuleGetattritbuteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ModuleBuiltins.ModuleGetattritbuteNode create() {
            return new ModuleGetattritbuteNodeGen();
        }

        public static NodeFactory<ModuleBuiltins.ModuleGetattritbuteNode> getInstance() {
            return MODULE_GETATTRITBUTE_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ModuleBuiltins.ModuleGetattritbuteNode.class)
        public static final class ModuleGetattritbuteNodeGen extends ModuleBuiltins.ModuleGetattritbuteNode {

            /**
             * Bits 0 to 2 of state_0_ flag the string-key, generic-key and non-module
             * specializations. Bits 3 to 13 hold the inlined checked string cast, which only the
             * generic-key case uses.
             */
            private static final InlineSupport.StateField STATE_0_ModuleGetattritbuteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_ModuleGetattritbuteNode_UPDATER.subUpdater(3, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattribute0_castKeyToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattribute0_castKeyToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattribute0_castKeyToStringNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by both module specializations. Whichever is specialized first creates these
             * two children and the other reuses them, so moving from the string-key to the generic
             * case keeps the same nodes.
             */
            @Child private GetAttributeNode objectGetattrNode;
            @Child private HandleGetattrExceptionNode handleException;
            @Child @UnsafeAccessedField private Node getattribute0_castKeyToStringNode__field1_;
            @Child @UnsafeAccessedField private Node getattribute0_castKeyToStringNode__field2_;
            @Child @UnsafeAccessedField private Node getattribute0_castKeyToStringNode__field3_;
            /**
             * Raise node for the non-module specialization.
             */
            @Child private PRaiseNode getattribute1_raiseNode_;

            private ModuleGetattritbuteNodeGen() {
            }

            /**
             * Checks the string-key case first, then the generic-key case for module receivers,
             * then the non-module case. A miss in all three respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(Object, Object, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */) {
                        if (arg0Value instanceof PythonModule) {
                            PythonModule arg0Value_ = (PythonModule) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) */) {
                                if (arg1Value instanceof TruffleString) {
                                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                                    GetAttributeNode objectGetattrNode_ = this.objectGetattrNode;
                                    if (objectGetattrNode_ != null) {
                                        HandleGetattrExceptionNode handleException_ = this.handleException;
                                        if (handleException_ != null) {
                                            // String keys skip the cast helper and go straight to
                                            // the shared lookup and exception-handling nodes.
                                            return ModuleBuiltins.ModuleGetattritbuteNode.getattributeStr(frameValue, arg0Value_, arg1Value_, objectGetattrNode_, handleException_);
                                        }
                                    }
                                }
                            }
                            // Once bit 1 is set, bit 0 has been cleared, so this generic branch
                            // also handles string keys, passing them through the inlined cast.
                            if ((state_0 & 0b10) != 0 /* is-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */) {
                                GetAttributeNode objectGetattrNode_1 = this.objectGetattrNode;
                                if (objectGetattrNode_1 != null) {
                                    HandleGetattrExceptionNode handleException_1 = this.handleException;
                                    if (handleException_1 != null) {
                                        Node inliningTarget__ = this;
                                        return ModuleBuiltins.ModuleGetattritbuteNode.getattribute(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_, objectGetattrNode_1, handleException_1);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getattribute(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.getattribute1_raiseNode_;
                        if (raiseNode__ != null) {
                            // The non-module case is guarded by isPythonModule, not by the
                            // instanceof test above, so it runs only for receivers that guard
                            // rejects.
                            if (!PGuards.isPythonModule(arg0Value)) {
                                return ModuleBuiltins.ModuleGetattritbuteNode.getattribute(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Same dispatch as execute, but the key is statically a TruffleString, so the
             * string-key branch needs no instanceof check. The key is widened to Object for the
             * generic and non-module cases and for respecialization.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(Object, Object, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) || getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */) {
                        if (arg0Value instanceof PythonModule) {
                            PythonModule arg0Value_ = (PythonModule) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) */) {
                                GetAttributeNode objectGetattrNode_ = this.objectGetattrNode;
                                if (objectGetattrNode_ != null) {
                                    HandleGetattrExceptionNode handleException_ = this.handleException;
                                    if (handleException_ != null) {
                                        return ModuleBuiltins.ModuleGetattritbuteNode.getattributeStr(frameValue, arg0Value_, arg1Value, objectGetattrNode_, handleException_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */) {
                                GetAttributeNode objectGetattrNode_1 = this.objectGetattrNode;
                                if (objectGetattrNode_1 != null) {
                                    HandleGetattrExceptionNode handleException_1 = this.handleException;
                                    if (handleException_1 != null) {
                                        Node inliningTarget__ = this;
                                        return ModuleBuiltins.ModuleGetattritbuteNode.getattribute(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_, objectGetattrNode_1, handleException_1);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getattribute(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.getattribute1_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!PGuards.isPythonModule(arg0Value)) {
                                return ModuleBuiltins.ModuleGetattritbuteNode.getattribute(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses the string-key case for a module with a TruffleString key only while the
             * generic case is inactive; any other module call installs the generic case, which
             * replaces the string-key one. Example: a TruffleString key sets state 0b001, and a
             * later key of another type sets 0b010, after which string keys also take the generic
             * path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */ && (arg1Value instanceof TruffleString)) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        GetAttributeNode objectGetattrNode_ = this.objectGetattrNode;
                        // The shared child is created only if neither module case has created it
                        // yet. A null result from create would collide with the null that marks an
                        // uninitialized field, hence the IllegalStateException.
                        if (objectGetattrNode_ == null) {
                            objectGetattrNode_ = this.insert((GetAttributeNode.create()));
                            if (objectGetattrNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                        }
                        // Written back even when it was already set, which simply stores the same
                        // node again.
                        this.objectGetattrNode = objectGetattrNode_;
                        HandleGetattrExceptionNode handleException_ = this.handleException;
                        if (handleException_ == null) {
                            handleException_ = this.insert((HandleGetattrExceptionNodeGen.create()));
                            if (handleException_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                        }
                        this.handleException = handleException_;
                        // ORing keeps bit 2 for non-module receivers; bit 1 is known to be clear
                        // here because the branch condition required it.
                        state_0 = state_0 | 0b1 /* add-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) */;
                        state_0_ = state_0;
                        return ModuleBuiltins.ModuleGetattritbuteNode.getattributeStr(frameValue, arg0Value_, arg1Value_, objectGetattrNode_, handleException_);
                    }
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    GetAttributeNode objectGetattrNode_1 = this.objectGetattrNode;
                    if (objectGetattrNode_1 == null) {
                        objectGetattrNode_1 = this.insert((GetAttributeNode.create()));
                        if (objectGetattrNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                    }
                    this.objectGetattrNode = objectGetattrNode_1;
                    HandleGetattrExceptionNode handleException_1 = this.handleException;
                    if (handleException_1 == null) {
                        handleException_1 = this.insert((HandleGetattrExceptionNodeGen.create()));
                        if (handleException_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                    }
                    this.handleException = handleException_1;
                    // Example: state 0b101, string-key plus non-module, becomes (0b101 &
                    // 0xfffffffe) | 0b10 = 0b110.
                    state_0 = (state_0 & 0xfffffffe /* remove-active getattributeStr(VirtualFrame, PythonModule, TruffleString, GetAttributeNode, HandleGetattrExceptionNode) */) | 0b10 /* add-active getattribute(VirtualFrame, PythonModule, Object, Node, CastToTruffleStringCheckedNode, GetAttributeNode, HandleGetattrExceptionNode) */;
                    state_0_ = state_0;
                    return ModuleBuiltins.ModuleGetattritbuteNode.getattribute(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GETATTRIBUTE0_CAST_KEY_TO_STRING_NODE_, objectGetattrNode_1, handleException_1);
                }
                // Non-module receivers get their own specialization. A PythonModule instance never
                // gets here, because both module branches above return.
                if (!PGuards.isPythonModule(arg0Value)) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getattribute1_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b100 /* add-active getattribute(Object, Object, PRaiseNode) */;
                    state_0_ = state_0;
                    return ModuleBuiltins.ModuleGetattritbuteNode.getattribute(arg0Value, arg1Value, raiseNode__);
                }
                // Reached only when the receiver is not a PythonModule instance and isPythonModule
                // still accepts it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * Node that receives a module, the looked-up name and the PException from a failed lookup.
         * Its single specialization passes these, with the cached helpers below, to
         * HandleGetattrExceptionNode.getattribute, which decides the result.
         */
        @GeneratedBy(ModuleBuiltins.ModuleGetattritbuteNode.HandleGetattrExceptionNode.class)
        protected static final class HandleGetattrExceptionNodeGen extends HandleGetattrExceptionNode {

            /**
             * Two state words are needed. state_0_ is fully used: bit 0 for the specialization,
             * bits 1 to 22 for the builtin-object profile, bits 23 and 24 for the condition
             * profile, bits 25 to 30 for the boolean coercion and bit 31 for the lazy raise node,
             * which adds up to 32 bits. So the string cast's 8 bits go into bits 0 to 7 of
             * state_1_.
             */
            private static final InlineSupport.StateField STATE_0_HandleGetattrExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_HandleGetattrExceptionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final IsBuiltinObjectProfile INLINED_IS_ATTR_ERROR_ = IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(IsBuiltinObjectProfile.class, STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isAttrError__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_CUSTOM_GET_ATTR_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(23, 2)));
            private static final CoerceToBooleanNode.YesNode INLINED_CAST_TO_BOOLEAN_NODE_ = CoerceToBooleanNodeFactory.YesNodeGen.inline(InlineSupport.InlineTarget.create(CoerceToBooleanNode.YesNode.class, STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(25, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToBooleanNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_NAME_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_HandleGetattrExceptionNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNameToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castNameToStringNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HandleGetattrExceptionNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node isAttrError__field1_;
            @Child @UnsafeAccessedField private Node isAttrError__field2_;
            /**
             * Regular children for the single specialization, created together on its first call.
             */
            @Child private ReadAttributeFromObjectNode readGetattr_;
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node castToBooleanNode__field1_;
            @Child @UnsafeAccessedField private Node castNameToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castNameToStringNode__field2_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private HandleGetattrExceptionNodeGen() {
            }

            /**
             * The parameters are already typed, so no type checks are needed; the fast path only
             * tests bit 0 and the two cached children.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PythonModule arg0Value, TruffleString arg1Value, PException arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getattribute(VirtualFrame, PythonModule, TruffleString, PException, Node, IsBuiltinObjectProfile, ReadAttributeFromObjectNode, InlinedConditionProfile, CallNode, YesNode, CastToTruffleStringNode, Lazy) */) {
                    ReadAttributeFromObjectNode readGetattr__ = this.readGetattr_;
                    if (readGetattr__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            return HandleGetattrExceptionNode.getattribute(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_IS_ATTR_ERROR_, readGetattr__, INLINED_CUSTOM_GET_ATTR_, callNode__, INLINED_CAST_TO_BOOLEAN_NODE_, INLINED_CAST_NAME_TO_STRING_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Always succeeds: it creates the attribute reader and the call node, sets bit 0 and
             * performs the call, so this node has no UnsupportedSpecializationException path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, PythonModule arg0Value, TruffleString arg1Value, PException arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                ReadAttributeFromObjectNode readGetattr__ = this.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(readGetattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readGetattr_ = readGetattr__;
                CallNode callNode__ = this.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                state_0 = state_0 | 0b1 /* add-active getattribute(VirtualFrame, PythonModule, TruffleString, PException, Node, IsBuiltinObjectProfile, ReadAttributeFromObjectNode, InlinedConditionProfile, CallNode, YesNode, CastToTruffleStringNode, Lazy) */;
                state_0_ = state_0;
                return HandleGetattrExceptionNode.getattribute(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_IS_ATTR_ERROR_, readGetattr__, INLINED_CUSTOM_GET_ATTR_, callNode__, INLINED_CAST_TO_BOOLEAN_NODE_, INLINED_CAST_NAME_TO_STRING_NODE_, INLINED_RAISE_NODE_);
            }

            /**
             * Public way to obtain a fresh handler, since the constructor is private.
             */
            @NeverDefault
            public static HandleGetattrExceptionNode create() {
                return new HandleGetattrExceptionNodeGen();
            }
        }
    }

    /**
     * Factory for the annotations accessor node. Unlike the other factories, it and its
     * getInstance are package-private.
     */
    @GeneratedBy(ModuleBuiltins.AnnotationsNode.class)
    static final class AnnotationsNodeFactory implements NodeFactory<ModuleBuiltins.AnnotationsNode> {

        private static final AnnotationsNodeFactory ANNOTATIONS_NODE_FACTORY_INSTANCE = new AnnotationsNodeFactory();

        private AnnotationsNodeFactory() {
        }

        @Override
        public Class<ModuleBuiltins.AnnotationsNode> getNodeClass() {
            return ModuleBuiltins.AnnotationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ModuleBuiltins.AnnotationsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ModuleBuiltins.AnnotationsNode create() {
            return new AnnotationsNodeGen();
        }

        static NodeFactory<ModuleBuiltins.AnnotationsNode> getInstance() {
            return ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(ModuleBuiltins.AnnotationsNode.class)
        static final class AnnotationsNodeGen extends ModuleBuiltins.AnnotationsNode {

            /**
             * Bits 0 to 2 of state_0_ flag get, delete and set. Bit 3 holds the lazy object
             * factory used by get, and bit 4 holds the lazy raise node used by delete.
             */
            private static final InlineSupport.StateField STATE_0_AnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PythonObjectFactory.Lazy INLINED_GET_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_AnnotationsNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_factory__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_DELETE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_AnnotationsNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delete_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * read and write are shared by get and delete, and write also by set. Whichever
             * specialization comes first creates them, and later ones reuse the same nodes.
             */
            @Child private ReadAttributeFromObjectNode read;
            @Child private WriteAttributeToObjectNode write;
            @Child @UnsafeAccessedField private Node get_factory__field1_;
            @Child @UnsafeAccessedField private Node delete_raiseNode__field1_;

            private AnnotationsNodeGen() {
            }

            /**
             * Lets set take the no-value or delete marker only after the matching get or delete
             * specialization is already active; before that it returns false, so the call
             * respecializes. Example: with only set active (state 0b100), a NO_VALUE operand fails
             * this guard, executeAndSpecialize adds get, and the state becomes 0b101.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */) {
                    if (PGuards.isNoValue(arg1Value)) {
                        return false;
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not-active delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */) {
                    if (PGuards.isDeleteMarker(arg1Value)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Tries get for the no-value marker, delete for the delete marker and set for all
             * other values, in that order.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) || delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) || set(Object, Object, WriteAttributeToObjectNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */) {
                        ReadAttributeFromObjectNode read_ = this.read;
                        if (read_ != null) {
                            WriteAttributeToObjectNode write_ = this.write;
                            if (write_ != null) {
                                // get is selected by the marker value alone; the receiver is
                                // passed on whatever its type.
                                if (PGuards.isNoValue(arg1Value)) {
                                    Node inliningTarget__ = this;
                                    return ModuleBuiltins.AnnotationsNode.get(arg0Value, arg1Value, inliningTarget__, read_, write_, INLINED_GET_FACTORY_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */) {
                        ReadAttributeFromObjectNode read_1 = this.read;
                        if (read_1 != null) {
                            WriteAttributeToObjectNode write_1 = this.write;
                            if (write_1 != null) {
                                if (PGuards.isDeleteMarker(arg1Value)) {
                                    Node inliningTarget__1 = this;
                                    return ModuleBuiltins.AnnotationsNode.delete(arg0Value, arg1Value, inliningTarget__1, read_1, write_1, INLINED_DELETE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active set(Object, Object, WriteAttributeToObjectNode) */) {
                        WriteAttributeToObjectNode write_2 = this.write;
                        if (write_2 != null) {
                            // The guard receives the state snapshot so it can tell whether get or
                            // delete already covers the value.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return ModuleBuiltins.AnnotationsNode.set(arg0Value, arg1Value, write_2);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Selection depends on the second operand only: NO_VALUE activates get, the delete
             * marker activates delete, and anything else activates set. The receiver is never
             * checked, so this node never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (PGuards.isNoValue(arg1Value)) {
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode read__ = this.read;
                    // Shared caches are created only while still null. A null from create is
                    // rejected with IllegalStateException, because a null field means
                    // uninitialized.
                    if (read__ == null) {
                        read__ = this.insert((ReadAttributeFromObjectNode.create()));
                        if (read__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                    }
                    this.read = read__;
                    WriteAttributeToObjectNode write__ = this.write;
                    if (write__ == null) {
                        write__ = this.insert((WriteAttributeToObjectNode.create()));
                        if (write__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                    }
                    this.write = write__;
                    state_0 = state_0 | 0b1 /* add-active get(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */;
                    state_0_ = state_0;
                    return ModuleBuiltins.AnnotationsNode.get(arg0Value, arg1Value, inliningTarget__, read__, write__, INLINED_GET_FACTORY_);
                }
                Node inliningTarget__1 = null;
                if (PGuards.isDeleteMarker(arg1Value)) {
                    inliningTarget__1 = this;
                    ReadAttributeFromObjectNode read_1_ = this.read;
                    if (read_1_ == null) {
                        read_1_ = this.insert((ReadAttributeFromObjectNode.create()));
                        if (read_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                    }
                    this.read = read_1_;
                    WriteAttributeToObjectNode write_1_ = this.write;
                    if (write_1_ == null) {
                        write_1_ = this.insert((WriteAttributeToObjectNode.create()));
                        if (write_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                    }
                    this.write = write_1_;
                    state_0 = state_0 | 0b10 /* add-active delete(Object, Object, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */;
                    state_0_ = state_0;
                    return ModuleBuiltins.AnnotationsNode.delete(arg0Value, arg1Value, inliningTarget__1, read_1_, write_1_, INLINED_DELETE_RAISE_NODE_);
                }
                // set needs only the writer, so a node that only ever assigns never creates the
                // reader.
                WriteAttributeToObjectNode write_2_ = this.write;
                if (write_2_ == null) {
                    write_2_ = this.insert((WriteAttributeToObjectNode.create()));
                    if (write_2_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                }
                this.write = write_2_;
                // Bit 2 is added to any get or delete bits already set, so all three can be active
                // together, as in 0b111.
                state_0 = state_0 | 0b100 /* add-active set(Object, Object, WriteAttributeToObjectNode) */;
                state_0_ = state_0;
                return ModuleBuiltins.AnnotationsNode.set(arg0Value, arg1Value, write_2_);
            }
        }
    }
}
