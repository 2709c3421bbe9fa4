/*
 * Implements the Truffle nodes behind the csv module's builtins: registering, removing, looking up
 * and listing dialects, creating readers and writers, the field size limit, and building a dialect
 * from a class type, a dialect object and eight keyword values. Each nested factory is a stateless
 * singleton whose create method wraps an array of argument readers in a concrete node subclass.
 * That node evaluates all of its arguments, then takes a fast path when a state bit shows a
 * specialization is already active and its cached children exist. Otherwise it leaves compiled
 * code, creates and publishes those children, sets the bit and runs the specialization once.
 * Helper nodes that are inlined keep their state in disjoint bit ranges of an int state word and
 * their children in fields of the node passed as inlining target, so their offsets must not
 * overlap.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckExactNode;
import com.oracle.graal.python.lib.PyLongCheckExactNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per builtin node declared in CSVModuleBuiltins; it has no instances and no
 * state of its own, only nested static factory classes and getFactories, which hands the eight
 * singletons out as a list.
 */
@GeneratedBy(CSVModuleBuiltins.class)
public final class CSVModuleBuiltinsFactory {

    /**
     * Factory for the register node, which reads four arguments (a module, two untyped values and
     * a keyword array) and calls register with a string cast helper, an attribute reader, a call
     * node, a dict set-item helper and a raise helper.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVRegisterDialectNode.class)
    public static final class CSVRegisterDialectNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVRegisterDialectNode> {
        /**
         * One shared instance, returned by getInstance; the factory keeps no per-node data, so
         * every call site can use the same object.
         */
        private static final CSVRegisterDialectNodeFactory C_S_V_REGISTER_DIALECT_NODE_FACTORY_INSTANCE = new CSVRegisterDialectNodeFactory();

        /**
         * Concrete register node with a single specialization, active when the first argument is a
         * PythonModule and the fourth a PKeyword[]. Bit 0 of state_0_ is that specialization's
         * active flag; the bits above it belong to the three inlined helpers declared below.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVRegisterDialectNode.class)
        public static final class CSVRegisterDialectNodeGen extends CSVModuleBuiltins.CSVRegisterDialectNode {

            /**
             * Lets the inlined helpers read and write state_0_ by name through a Lookup made in
             * this class; each helper receives its own subUpdater window of the word, here bits 1
             * to 8, 9 to 11 and 12, all kept clear of bit 0.
             */
            private static final InlineSupport.StateField STATE_0_CSVRegisterDialectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * String cast helper inlined into this node: subUpdater(1, 8) means offset 1 and
             * length 8, so bits 1 through 8, and its two child nodes live in nameNode__field1_ and
             * nameNode__field2_, whose names must match the strings passed to
             * ReferenceField.create here.
             */
            private static final CastToTruffleStringNode INLINED_NAME_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_CSVRegisterDialectNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameNode__field2_", Node.class)));
            /**
             * Dict set-item helper: offset 9 and length 3 give it bits 9, 10 and 11, with one
             * child reference and two int fields declared on this node.
             */
            private static final PyDictSetItem INLINED_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class, STATE_0_CSVRegisterDialectNode_UPDATER.subUpdater(9, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.IntField.create(MethodHandles.lookup(), "setItem__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "setItem__field3_")));
            /**
             * Raise helper on the single bit 12; together with the active flag and the two helpers
             * above, the register node uses bits 0 to 12, thirteen of the thirty-two.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CSVRegisterDialectNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Readers for the four call arguments, in order; execute evaluates every one of them
             * before it decides which path to take, so each is read exactly once per call.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;

            /**
             * Active flag plus the inlined helpers' state. CompilationFinal lets compiled code
             * treat the value as a constant, so every change to it happens after
             * transferToInterpreterAndInvalidate in the slow path.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Storage for the inlined helpers' children, reached through the ReferenceField
             * handles above rather than by direct access; renaming any of these breaks the
             * name-based lookup.
             */
            @Child @UnsafeAccessedField private Node nameNode__field1_;
            @Child @UnsafeAccessedField private Node nameNode__field2_;
            /**
             * Attribute reader and call node used by register; both stay null until
             * executeAndSpecialize installs them, and the fast path only runs when it finds both
             * non-null.
             */
            @Child private ReadAttributeFromObjectNode readNode_;
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @CompilationFinal @UnsafeAccessedField private int setItem__field2_;
            @CompilationFinal @UnsafeAccessedField private int setItem__field3_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Copies up to four readers from the array by position; a null array or a shorter one
             * leaves the missing readers null, and entries past index 3 are ignored.
             */
            private CSVRegisterDialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * Reads state_0_ once into a local so all checks below see one value, then evaluates
             * the four arguments. When the register bit is set, the module and keyword types match
             * and both cached nodes exist, it calls register; any miss, including the very first
             * call with a zero state, goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                Object arguments3Value_ = arguments3_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active register(PythonModule, Object, Object, PKeyword[]) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if (arguments3Value_ instanceof PKeyword[]) {
                        PKeyword[] arguments3Value__ = (PKeyword[]) arguments3Value_;
                        ReadAttributeFromObjectNode readNode__ = readNode_;
                        // The null checks let a call that sees the active bit before the cached
                        // nodes are visible fall back to executeAndSpecialize instead of passing
                        // null into register.
                        if (readNode__ != null) {
                            CallNode callNode__ = callNode_;
                            if (callNode__ != null) {
                                // The inlined helpers keep their fields on this node, so this node
                                // is what they are given as inlining target.
                                Node inliningTarget__ = this;
                                return register(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, inliningTarget__, INLINED_NAME_NODE_, readNode__, callNode__, INLINED_SET_ITEM_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path may change
                // state_0_ and the cached fields, which compiled code treats as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Slow path, typed PNone because it returns register's result. With matching types it
             * creates the attribute reader and the call node, adopts each as a child with insert,
             * publishes them, sets bit 0 and runs register once for the current arguments.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule && arguments3Value instanceof PKeyword[]) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    PKeyword[] arguments3Value_ = (PKeyword[]) arguments3Value;
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode readNode__ = this.insert(ReadAttributeFromObjectNode.create());
                    // A null from the initializer would make the fast path's null check fail on
                    // every call and re-enter this method forever, so it is turned into an
                    // exception at once.
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that build the new child before the store that publishes
                    // it, so a thread that reads readNode_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    readNode_ = readNode__;
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callNode_ = callNode__;
                    // The bit is stored only after both cached fields are written, so a call that
                    // sees it normally also sees the nodes; the fast path's null checks cover the
                    // case where it does not.
                    state_0 = state_0 | 0b1 /* add-active register(PythonModule, Object, Object, PKeyword[]) */;
                    state_0_ = state_0;
                    return register(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, inliningTarget__, INLINED_NAME_NODE_, readNode__, callNode__, INLINED_SET_ITEM_, INLINED_RAISE_NODE_);
                }
                // Reached when the first argument is not a PythonModule or the fourth is not a
                // PKeyword[]; the exception carries the four reader nodes and the values they
                // produced.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_, arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

        }
        /**
         * Private so that the static instance behind getInstance is the only one.
         */
        private CSVRegisterDialectNodeFactory() {
        }

        /**
         * Reports the builtin node type this factory stands for, not the concrete subclass it
         * builds.
         */
        public Class<CSVModuleBuiltins.CSVRegisterDialectNode> getNodeClass() {
            return CSVModuleBuiltins.CSVRegisterDialectNode.class;
        }

        /**
         * One ReadArgumentNode per evaluated argument, four here, in the same order as arguments0_
         * to arguments3_.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only constructor shape offered is a single ReadArgumentNode[], which createNode
         * enforces at run time.
         */
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode[]; null is passed on as
         * is, leaving every reader unset. Any other count or type throws IllegalArgumentException
         * with no node built.
         */
        @Override
        public CSVModuleBuiltins.CSVRegisterDialectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVRegisterDialectNode> getInstance() {
            return C_S_V_REGISTER_DIALECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells callers that cache this node that it is never null; each call builds
         * a new CSVRegisterDialectNodeGen.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVRegisterDialectNode create(ReadArgumentNode[] arguments) {
            return new CSVRegisterDialectNodeGen(arguments);
        }

    }
    /**
     * Factory for the unregister node: two arguments, a module and an untyped second value, passed
     * on with an attribute reader, a dict delete helper, a storage get-item helper and a raise
     * helper.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVUnregisterDialectNode.class)
    public static final class CSVUnregisterDialectNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVUnregisterDialectNode> {
        /**
         * Shared stateless instance served by getInstance.
         */
        private static final CSVUnregisterDialectNodeFactory C_S_V_UNREGISTER_DIALECT_NODE_FACTORY_INSTANCE = new CSVUnregisterDialectNodeFactory();

        /**
         * Concrete unregister node with one specialization, active on bit 0 when the first
         * argument is a PythonModule. Its only separately cached child is the attribute reader;
         * the other three helpers are inlined into state_0_ and the fields below.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVUnregisterDialectNode.class)
        public static final class CSVUnregisterDialectNodeGen extends CSVModuleBuiltins.CSVUnregisterDialectNode {

            /**
             * Handle on state_0_ shared by the three inlined helpers: delete-item takes bits 1 to
             * 6, the storage get-item bits 7 to 9 and the raise helper bit 10.
             */
            private static final InlineSupport.StateField STATE_0_CSVUnregisterDialectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 6) gives the dict delete helper six bits, 1 through 6, and its three
             * children live in delItem__field1_ to delItem__field3_.
             */
            private static final PyDictDelItem INLINED_DEL_ITEM_ = PyDictDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictDelItem.class, STATE_0_CSVUnregisterDialectNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class)));
            /**
             * Storage get-item helper at offset 7 with length 3, so bits 7, 8 and 9, plus three
             * child fields on this node.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_CSVUnregisterDialectNode_UPDATER.subUpdater(7, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            /**
             * Raise helper on bit 10, directly after the get-item window; bits 0 to 10, eleven in
             * all, are in use.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CSVUnregisterDialectNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Readers for the module and the second value.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Active flag in bit 0 and inlined-helper state above it, changed only in the slow
             * path after invalidation.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Attribute reader for unregister; null until the first specialization, and required
             * non-null on the fast path.
             */
            @Child private ReadAttributeFromObjectNode readNode_;
            /**
             * Children of the inlined delete, get-item and raise helpers, found by name through
             * the ReferenceField handles above.
             */
            @Child @UnsafeAccessedField private Node delItem__field1_;
            @Child @UnsafeAccessedField private Node delItem__field2_;
            @Child @UnsafeAccessedField private Node delItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Only the first two entries of the array are used; a null or short array leaves the
             * missing readers null.
             */
            private CSVUnregisterDialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Besides an unset bit or a missing reader, only a first argument that is not a
             * PythonModule sends the call to the slow path; the second value is passed on untyped.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active unregister(PythonModule, Object) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    ReadAttributeFromObjectNode readNode__ = readNode_;
                    if (readNode__ != null) {
                        Node inliningTarget__ = this;
                        return unregister(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, readNode__, INLINED_DEL_ITEM_, INLINED_GET_ITEM_, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates compiled code before the slow path may rewrite state_0_ or
                // readNode_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path: caches only the attribute reader, published behind a fence, then sets bit
             * 0 and runs unregister once. The inlined helpers need nothing done here because their
             * state and children sit in this node's own fields.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode readNode__ = this.insert(ReadAttributeFromObjectNode.create());
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readNode_ = readNode__;
                    state_0 = state_0 | 0b1 /* add-active unregister(PythonModule, Object) */;
                    state_0_ = state_0;
                    return unregister(frameValue, arguments0Value_, arguments1Value, inliningTarget__, readNode__, INLINED_DEL_ITEM_, INLINED_GET_ITEM_, INLINED_RAISE_NODE_);
                }
                // Reached only when the first argument is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private CSVUnregisterDialectNodeFactory() {
        }

        public Class<CSVModuleBuiltins.CSVUnregisterDialectNode> getNodeClass() {
            return CSVModuleBuiltins.CSVUnregisterDialectNode.class;
        }

        /**
         * Two readers: the module and the second value.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-array rule as the other factories; any other argument list throws
         * IllegalArgumentException.
         */
        @Override
        public CSVModuleBuiltins.CSVUnregisterDialectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVUnregisterDialectNode> getInstance() {
            return C_S_V_UNREGISTER_DIALECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new CSVUnregisterDialectNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVUnregisterDialectNode create(ReadArgumentNode[] arguments) {
            return new CSVUnregisterDialectNodeGen(arguments);
        }

    }
    /**
     * Factory for the get node, which resolves its second argument against the module and returns
     * a CSVDialect, using a dict get-item helper, an attribute reader and a raise helper.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVGetDialectNode.class)
    public static final class CSVGetDialectNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVGetDialectNode> {
        private static final CSVGetDialectNodeFactory C_S_V_GET_DIALECT_NODE_FACTORY_INSTANCE = new CSVGetDialectNodeFactory();

        /**
         * Concrete get node. Besides the generic execute it overrides a typed execute that takes
         * the module as PythonModule and returns a CSVDialect, so another node holding it as a
         * child can call it directly; DialectNodeGen below keeps CSVGetDialectNode children for
         * its string cases.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVGetDialectNode.class)
        public static final class CSVGetDialectNodeGen extends CSVModuleBuiltins.CSVGetDialectNode {

            /**
             * Handle on state_0_ for the two inlined helpers: dict get-item on bits 1 to 6 and
             * raise on bit 7.
             */
            private static final InlineSupport.StateField STATE_0_CSVGetDialectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 6) gives the get-item helper bits 1 through 6 and three child fields.
             */
            private static final PyDictGetItem INLINED_GET_ITEM_NODE_ = PyDictGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictGetItem.class, STATE_0_CSVGetDialectNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class)));
            /**
             * Raise helper on bit 7; bits 0 to 7 of the word are in use.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CSVGetDialectNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Attribute reader for get, installed once by executeAndSpecialize and shared by both
             * execute methods.
             */
            @Child private ReadAttributeFromObjectNode readNode_;
            @Child @UnsafeAccessedField private Node getItemNode__field1_;
            @Child @UnsafeAccessedField private Node getItemNode__field2_;
            @Child @UnsafeAccessedField private Node getItemNode__field3_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private CSVGetDialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Generic entry point: evaluates both readers, then uses the fast path when bit 0 is
             * set, the first value is a PythonModule and the reader exists; otherwise it
             * specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active get(PythonModule, Object) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    ReadAttributeFromObjectNode readNode__ = readNode_;
                    if (readNode__ != null) {
                        Node inliningTarget__ = this;
                        return get(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_GET_ITEM_NODE_, readNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Typed entry point: the caller already supplies a PythonModule, so only the active
             * bit and the cached reader are checked. On a miss it takes the same slow path, which
             * repeats the module check on the already typed value.
             */
            @Override
            public CSVDialect execute(VirtualFrame frameValue, PythonModule arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active get(PythonModule, Object) */) {
                    ReadAttributeFromObjectNode readNode__ = readNode_;
                    if (readNode__ != null) {
                        Node inliningTarget__ = this;
                        return get(frameValue, arguments0Value, arguments1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, readNode__, INLINED_RAISE_NODE_);
                    }
                }
                // Same invalidation as the generic entry point; both entry points share one state
                // word and one cached reader.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Slow path for both entry points, typed CSVDialect because it returns get's result.
             * It creates and publishes the attribute reader, sets bit 0 and runs get once.
             */
            private CSVDialect executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode readNode__ = this.insert(ReadAttributeFromObjectNode.create());
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readNode_ = readNode__;
                    state_0 = state_0 | 0b1 /* add-active get(PythonModule, Object) */;
                    state_0_ = state_0;
                    return get(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_ITEM_NODE_, readNode__, INLINED_RAISE_NODE_);
                }
                // Reached only when the first value is not a PythonModule, which the typed entry
                // point never passes.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private CSVGetDialectNodeFactory() {
        }

        public Class<CSVModuleBuiltins.CSVGetDialectNode> getNodeClass() {
            return CSVModuleBuiltins.CSVGetDialectNode.class;
        }

        /**
         * Two readers: the module and the value to look up.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Builds a node only from one ReadArgumentNode[] or null; anything else is rejected.
         */
        @Override
        public CSVModuleBuiltins.CSVGetDialectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVGetDialectNode> getInstance() {
            return C_S_V_GET_DIALECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new CSVGetDialectNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVGetDialectNode create(ReadArgumentNode[] arguments) {
            return new CSVGetDialectNodeGen(arguments);
        }

    }
    /**
     * Factory for the listDialects node, which takes only the module and returns a PList built by
     * a list-construction node from what the attribute reader yields.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVListDialectsNode.class)
    public static final class CSVListDialectsNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVListDialectsNode> {
        private static final CSVListDialectsNodeFactory C_S_V_LIST_DIALECTS_NODE_FACTORY_INSTANCE = new CSVListDialectsNodeFactory();

        /**
         * Concrete listDialects node. It inlines no helper, so its state word holds nothing but
         * the active flag, needs no StateField handle, and listDialects gets no inlining target.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVListDialectsNode.class)
        public static final class CSVListDialectsNodeGen extends CSVModuleBuiltins.CSVListDialectsNode {

            /**
             * Reader for the single module argument.
             */
            @Child private ReadArgumentNode arguments0_;

            /**
             * Plain CompilationFinal int without UnsafeAccessedField: nothing reaches it through a
             * handle, and the only value it takes besides 0 is 0b1.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached attribute reader and list constructor, both null until the first
             * specialization and both required non-null on the fast path.
             */
            @Child private ReadAttributeFromObjectNode readNode_;
            @Child private ListNodes.ConstructListNode constructListNode_;

            /**
             * Uses the first array entry only.
             */
            private CSVListDialectsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Evaluates the module reader, then runs listDialects on the fast path when the node
             * is specialized, the value is a PythonModule and both cached nodes exist.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // Testing the whole word against zero is enough here because bit 0 is the only bit
                // this node ever sets.
                if (state_0 != 0 /* is-active listDialects(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    ReadAttributeFromObjectNode readNode__ = readNode_;
                    if (readNode__ != null) {
                        ListNodes.ConstructListNode constructListNode__ = constructListNode_;
                        if (constructListNode__ != null) {
                            return listDialects(frameValue, arguments0Value__, readNode__, constructListNode__);
                        }
                    }
                }
                // Invalidates compiled code before the slow path writes the cached fields and the
                // state word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Slow path: creates the attribute reader, then the list constructor, publishing each
             * behind its own fence before the state bit is set, then runs listDialects once; the
             * result type PList is that of listDialects.
             */
            private PList executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    ReadAttributeFromObjectNode readNode__ = this.insert(ReadAttributeFromObjectNode.create());
                    Objects.requireNonNull(readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    readNode_ = readNode__;
                    ListNodes.ConstructListNode constructListNode__ = this.insert(ListNodes.ConstructListNode.create());
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    constructListNode_ = constructListNode__;
                    state_0 = state_0 | 0b1 /* add-active listDialects(PythonModule) */;
                    state_0_ = state_0;
                    return listDialects(frameValue, arguments0Value_, readNode__, constructListNode__);
                }
                // Reached only when the argument is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private CSVListDialectsNodeFactory() {
        }

        public Class<CSVModuleBuiltins.CSVListDialectsNode> getNodeClass() {
            return CSVModuleBuiltins.CSVListDialectsNode.class;
        }

        /**
         * A single reader, for the module.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-array rule as the other factories.
         */
        @Override
        public CSVModuleBuiltins.CSVListDialectsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVListDialectsNode> getInstance() {
            return C_S_V_LIST_DIALECTS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new CSVListDialectsNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVListDialectsNode create(ReadArgumentNode[] arguments) {
            return new CSVListDialectsNodeGen(arguments);
        }

    }
    /**
     * Factory for the reader node, which takes two untyped values and a keyword array and passes
     * them to createReader with an iterator helper, a call node and a PythonObjectFactory.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVReaderNode.class)
    public static final class CSVReaderNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVReaderNode> {
        /**
         * Shared stateless instance served by getInstance.
         */
        private static final CSVReaderNodeFactory C_S_V_READER_NODE_FACTORY_INSTANCE = new CSVReaderNodeFactory();

        /**
         * Concrete reader node with one specialization on bit 0. Unlike the module-based nodes it
         * checks only the third argument, which must be a PKeyword[]; the first two are passed on
         * as Object.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVReaderNode.class)
        public static final class CSVReaderNodeGen extends CSVModuleBuiltins.CSVReaderNode {

            /**
             * Handle on state_0_ for the one inlined helper, the iterator lookup on bits 1 and 2.
             */
            private static final InlineSupport.StateField STATE_0_CSVReaderNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Offset 1 and length 2 give the iterator helper bits 1 and 2, with two child fields
             * on this node.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_CSVReaderNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            /**
             * Readers for the two positional values and the keyword array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Active flag in bit 0 and the iterator helper's two bits; bits 0 to 2 are in use.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            /**
             * Call node and object factory, installed together by executeAndSpecialize; the fast
             * path uses them only when both are non-null.
             */
            @Child private CallNode callNode_;
            @Child private PythonObjectFactory factory_;

            /**
             * Takes the first three array entries; missing ones stay null.
             */
            private CSVReaderNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Evaluates all three readers; with bit 0 set, a PKeyword[] third value and both
             * cached nodes present, it calls createReader with this node as inlining target,
             * whatever the first two values are.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active createReader(VirtualFrame, Object, Object, PKeyword[]) */ && arguments2Value_ instanceof PKeyword[]) {
                    PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                    CallNode callNode__ = callNode_;
                    if (callNode__ != null) {
                        PythonObjectFactory factory__ = factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return createReader(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, inliningTarget__, INLINED_GET_ITER_, callNode__, factory__);
                        }
                    }
                }
                // Invalidates compiled code before the slow path writes the cached fields and the
                // state word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path: creates the call node and then the object factory, each adopted with
             * insert and published behind a fence, sets bit 0 and runs createReader once for the
             * current values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments2Value instanceof PKeyword[]) {
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callNode_ = callNode__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active createReader(VirtualFrame, Object, Object, PKeyword[]) */;
                    state_0_ = state_0;
                    return createReader(frameValue, arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, INLINED_GET_ITER_, callNode__, factory__);
                }
                // Reached only when the third value is not a PKeyword[].
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private CSVReaderNodeFactory() {
        }

        public Class<CSVModuleBuiltins.CSVReaderNode> getNodeClass() {
            return CSVModuleBuiltins.CSVReaderNode.class;
        }

        /**
         * Three readers: two positional values and the keyword array.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-array rule as the other factories.
         */
        @Override
        public CSVModuleBuiltins.CSVReaderNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVReaderNode> getInstance() {
            return C_S_V_READER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new CSVReaderNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVReaderNode create(ReadArgumentNode[] arguments) {
            return new CSVReaderNodeGen(arguments);
        }

    }
    /**
     * Factory for the writer node, with the same three-argument shape as the reader node.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVWriterNode.class)
    public static final class CSVWriterNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVWriterNode> {
        /**
         * Shared stateless instance served by getInstance.
         */
        private static final CSVWriterNodeFactory C_S_V_WRITER_NODE_FACTORY_INSTANCE = new CSVWriterNodeFactory();

        /**
         * Concrete writer node. Its one specialization is the CSVWriterNode method createReader,
         * called with a call node, an attribute lookup helper, a callable check, a
         * PythonObjectFactory and a raise helper; like the reader node it checks only that the
         * third value is a PKeyword[].
         */
        @GeneratedBy(CSVModuleBuiltins.CSVWriterNode.class)
        public static final class CSVWriterNodeGen extends CSVModuleBuiltins.CSVWriterNode {

            /**
             * Handle on state_0_ for the three inlined helpers: attribute lookup on bits 1 to 5,
             * callable check on bits 6 to 13 and raise on bit 14.
             */
            private static final InlineSupport.StateField STATE_0_CSVWriterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Attribute lookup helper at offset 1 with length 5, so bits 1 to 5, and eight child
             * fields, the most of any helper in this node.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_CSVWriterNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            /**
             * Callable check at offset 6 with length 8, so bits 6 to 13, with a single child
             * field.
             */
            private static final PyCallableCheckNode INLINED_CHECK_CALLABLE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_0_CSVWriterNode_UPDATER.subUpdater(6, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkCallable__field1_", Node.class)));
            /**
             * Raise helper on bit 14; bits 0 to 14 of the word are in use.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CSVWriterNode_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Readers for the two positional values and the keyword array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Active flag and the three helpers' bits, changed only in the slow path.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Call node, null until the first specialization; the fast path needs it together with
             * factory_.
             */
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;
            /**
             * Child of the inlined callable check, reached by name through its ReferenceField.
             */
            @Child @UnsafeAccessedField private Node checkCallable__field1_;
            /**
             * Object factory cached next to the call node and installed in the same slow-path run.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Takes the first three array entries; missing ones stay null.
             */
            private CSVWriterNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Evaluates all three readers, then calls createReader when bit 0 is set, the third
             * value is a PKeyword[] and both cached nodes exist; anything else goes to the slow
             * path.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active createReader(VirtualFrame, Object, Object, PKeyword[]) */ && arguments2Value_ instanceof PKeyword[]) {
                    PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                    CallNode callNode__ = callNode_;
                    if (callNode__ != null) {
                        PythonObjectFactory factory__ = factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return createReader(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, inliningTarget__, callNode__, INLINED_LOOKUP_ATTR_, INLINED_CHECK_CALLABLE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidates compiled code before the slow path changes cached fields and the
                // state word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path: installs the call node and then the object factory, each behind a fence,
             * sets bit 0 and runs createReader once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments2Value instanceof PKeyword[]) {
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    inliningTarget__ = this;
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callNode_ = callNode__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active createReader(VirtualFrame, Object, Object, PKeyword[]) */;
                    state_0_ = state_0;
                    return createReader(frameValue, arguments0Value, arguments1Value, arguments2Value_, inliningTarget__, callNode__, INLINED_LOOKUP_ATTR_, INLINED_CHECK_CALLABLE_, factory__, INLINED_RAISE_NODE_);
                }
                // Reached only when the third value is not a PKeyword[].
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private CSVWriterNodeFactory() {
        }

        public Class<CSVModuleBuiltins.CSVWriterNode> getNodeClass() {
            return CSVModuleBuiltins.CSVWriterNode.class;
        }

        /**
         * Three readers, matching arguments0_ to arguments2_.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-array rule as the other factories.
         */
        @Override
        public CSVModuleBuiltins.CSVWriterNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVWriterNode> getInstance() {
            return C_S_V_WRITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new CSVWriterNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVWriterNode create(ReadArgumentNode[] arguments) {
            return new CSVWriterNodeGen(arguments);
        }

    }
    /**
     * Factory for the field size limit node, which takes the module and one untyped value and
     * returns a long from getOrSetFieldSizeLimit.
     */
    @GeneratedBy(CSVModuleBuiltins.CSVFieldSizeLimitNode.class)
    public static final class CSVFieldSizeLimitNodeFactory implements NodeFactory<CSVModuleBuiltins.CSVFieldSizeLimitNode> {
        /**
         * Shared stateless instance served by getInstance.
         */
        private static final CSVFieldSizeLimitNodeFactory C_S_V_FIELD_SIZE_LIMIT_NODE_FACTORY_INSTANCE = new CSVFieldSizeLimitNodeFactory();

        /**
         * Concrete field size limit node. All of its helpers are inlined, so there is no cached
         * child to create: specializing only sets bit 0, and the fast path needs no null check.
         */
        @GeneratedBy(CSVModuleBuiltins.CSVFieldSizeLimitNode.class)
        public static final class CSVFieldSizeLimitNodeGen extends CSVModuleBuiltins.CSVFieldSizeLimitNode {

            /**
             * Handle on state_0_ for the three inlined helpers: exact integer check on bits 1 to
             * 5, long conversion on bits 6 to 12 and raise on bit 13.
             */
            private static final InlineSupport.StateField STATE_0_CSVFieldSizeLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Exact integer type check at offset 1 with length 5, bits 1 to 5; it is given no
             * child field, only state bits.
             */
            private static final PyLongCheckExactNode INLINED_CHECK_LONG_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, STATE_0_CSVFieldSizeLimitNode_UPDATER.subUpdater(1, 5)));
            /**
             * Long conversion at offset 6 with length 7, so bits 6 to 12, with two child fields.
             */
            private static final PyLongAsLongNode INLINED_CAST_TO_LONG_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_CSVFieldSizeLimitNode_UPDATER.subUpdater(6, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToLong__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToLong__field2_", Node.class)));
            /**
             * Raise helper on bit 13; bits 0 to 13 of the word are in use.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CSVFieldSizeLimitNode_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Readers for the module and the value.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Active flag in bit 0 and the helpers' state above it.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Children of the long conversion and raise helpers, found by name through their
             * ReferenceField handles.
             */
            @Child @UnsafeAccessedField private Node castToLong__field1_;
            @Child @UnsafeAccessedField private Node castToLong__field2_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Uses the first two array entries only.
             */
            private CSVFieldSizeLimitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both readers; with bit 0 set and a PythonModule first value it calls
             * getOrSetFieldSizeLimit directly, since there is no cached field to check.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active getOrSetFieldSizeLimit(VirtualFrame, PythonModule, Object) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return getOrSetFieldSizeLimit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_CHECK_LONG_NODE_, INLINED_CAST_TO_LONG_, INLINED_RAISE_NODE_);
                }
                // Invalidates compiled code before the slow path sets the state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Slow path, typed long like getOrSetFieldSizeLimit: it only sets bit 0 before the
             * call. The second value is not checked here; handling it is left to
             * getOrSetFieldSizeLimit and the inlined helpers it receives.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active getOrSetFieldSizeLimit(VirtualFrame, PythonModule, Object) */;
                    state_0_ = state_0;
                    return getOrSetFieldSizeLimit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_CHECK_LONG_NODE_, INLINED_CAST_TO_LONG_, INLINED_RAISE_NODE_);
                }
                // Reached only when the first value is not a PythonModule.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private CSVFieldSizeLimitNodeFactory() {
        }

        public Class<CSVModuleBuiltins.CSVFieldSizeLimitNode> getNodeClass() {
            return CSVModuleBuiltins.CSVFieldSizeLimitNode.class;
        }

        /**
         * Two readers: the module and the value.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-array rule as the other factories.
         */
        @Override
        public CSVModuleBuiltins.CSVFieldSizeLimitNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.CSVFieldSizeLimitNode> getInstance() {
            return C_S_V_FIELD_SIZE_LIMIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new CSVFieldSizeLimitNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.CSVFieldSizeLimitNode create(ReadArgumentNode[] arguments) {
            return new CSVFieldSizeLimitNodeGen(arguments);
        }

    }
    /**
     * Factory for the dialect construction node, which has ten arguments and seven
     * specializations, more than any other node here.
     */
    @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
    public static final class DialectNodeFactory implements NodeFactory<CSVModuleBuiltins.DialectNode> {
        /**
         * Shared stateless instance served by getInstance.
         */
        private static final DialectNodeFactory DIALECT_NODE_FACTORY_INSTANCE = new DialectNodeFactory();

        /**
         * Concrete dialect node. The first argument must be a PythonBuiltinClassType; the type of
         * the second and whether the eight keyword values are all PNone select one of seven
         * specializations, each owning one bit of state_0_ from 0b1 to 0b1000000. The five
         * keyword-taking ones keep their inlined helpers in a separate data node created when they
         * first activate.
         */
        @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
        public static final class DialectNodeGen extends CSVModuleBuiltins.DialectNode {

            /**
             * Unlike the other nodes, each StateField here points at a state int inside a data
             * node, and uses that data class's lookup_ so its private field can be reached from
             * here.
             */
            private static final InlineSupport.StateField NO_DIALECT_OBJ__DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER = InlineSupport.StateField.create(NoDialectObjData.lookup_(), "noDialectObj_state_0_");
            /**
             * String-with-keywords state word; its helpers fit in one int.
             */
            private static final InlineSupport.StateField STRING_WITH_KEYWORDS__DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER = InlineSupport.StateField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_state_0_");
            /**
             * First state word of the class-with-keywords case: three attribute lookups on bits 0
             * to 14, the truth test on bits 15 to 29 and the raise helper on bit 30.
             */
            private static final InlineSupport.StateField DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER = InlineSupport.StateField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_state_0_");
            /**
             * Second word of the class case, needed because its helpers take 45 bits in all; the
             * long check on bits 0 to 4 and the int conversion on bits 5 to 13 live here.
             */
            private static final InlineSupport.StateField DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_1_UPDATER = InlineSupport.StateField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_state_1_");
            /**
             * First PString-case word: cast on bits 0 to 7, truth test on 8 to 22, long check on
             * 23 to 27 and raise on 28, 29 bits in all.
             */
            private static final InlineSupport.StateField P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER = InlineSupport.StateField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_state_0_");
            /**
             * Second PString-case word, holding only the 9-bit int conversion, which does not fit
             * after bit 28 of the first.
             */
            private static final InlineSupport.StateField P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_1_UPDATER = InlineSupport.StateField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_state_1_");
            /**
             * Generic-case words, laid out exactly like the class case's two words.
             */
            private static final InlineSupport.StateField GENERIC__DIALECT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlineSupport.StateField GENERIC__DIALECT_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            /**
             * Truth test for the no-dialect case at offset 0 with length 15, bits 0 to 14; offsets
             * start at 0 because this word belongs to NoDialectObjData and holds no specialization
             * bit.
             */
            private static final PyObjectIsTrueNode INLINED_NO_DIALECT_OBJ_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, NO_DIALECT_OBJ__DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_isTrueNode__field3_", Node.class)));
            /**
             * Exact integer check on bits 15 to 19, with no child fields.
             */
            private static final PyLongCheckExactNode INLINED_NO_DIALECT_OBJ_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, NO_DIALECT_OBJ__DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(15, 5)));
            /**
             * Int conversion at offset 20 with length 9, bits 20 to 28, with two child fields.
             */
            private static final PyLongAsIntNode INLINED_NO_DIALECT_OBJ_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, NO_DIALECT_OBJ__DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(20, 9), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_pyLongAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_pyLongAsIntNode__field2_", Node.class)));
            /**
             * Raise helper on bit 29, so the no-dialect case uses bits 0 to 29 of its single word.
             */
            private static final PRaiseNode.Lazy INLINED_NO_DIALECT_OBJ_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NO_DIALECT_OBJ__DIALECT_NODE_NO_DIALECT_OBJ_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(NoDialectObjData.lookup_(), "noDialectObj_raiseNode__field1_", Node.class)));
            /**
             * The string-with-keywords case uses the same layout as the no-dialect case: truth
             * test 0 to 14, integer check 15 to 19, int conversion 20 to 28, raise 29, all inside
             * StringWithKeywordsData.
             */
            private static final PyObjectIsTrueNode INLINED_STRING_WITH_KEYWORDS_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STRING_WITH_KEYWORDS__DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_isTrueNode__field3_", Node.class)));
            private static final PyLongCheckExactNode INLINED_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, STRING_WITH_KEYWORDS__DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(15, 5)));
            private static final PyLongAsIntNode INLINED_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STRING_WITH_KEYWORDS__DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(20, 9), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_pyLongAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_pyLongAsIntNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_STRING_WITH_KEYWORDS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STRING_WITH_KEYWORDS__DIALECT_NODE_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(StringWithKeywordsData.lookup_(), "stringWithKeywords_raiseNode__field1_", Node.class)));
            /**
             * Three separate attribute lookup helpers for the class case, each with its own 5-bit
             * window (0 to 4, 5 to 9, 10 to 14) and its own eight child fields, so the three
             * lookup sites do not share state.
             */
            private static final PyObjectLookupAttr INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_FIRST_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getFirstAttributesNode__field8_", Node.class)));
            private static final PyObjectLookupAttr INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_SECOND_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getSecondAttributesNode__field8_", Node.class)));
            private static final PyObjectLookupAttr INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_THIRD_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_getThirdAttributesNode__field8_", Node.class)));
            /**
             * Truth test on bits 15 to 29 of the class case's first word.
             */
            private static final PyObjectIsTrueNode INLINED_DIALECT_CLASS_WITH_KEYWORDS_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_isTrueNode__field3_", Node.class)));
            /**
             * Exact integer check on bits 0 to 4 of the second word.
             */
            private static final PyLongCheckExactNode INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_1_UPDATER.subUpdater(0, 5)));
            /**
             * Int conversion at offset 5 with length 9, bits 5 to 13 of the second word.
             */
            private static final PyLongAsIntNode INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_1_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_pyLongAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_pyLongAsIntNode__field2_", Node.class)));
            /**
             * Raise helper back in the first word, on bit 30, right after the truth test.
             */
            private static final PRaiseNode.Lazy INLINED_DIALECT_CLASS_WITH_KEYWORDS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DIALECT_CLASS_WITH_KEYWORDS__DIALECT_NODE_DIALECT_CLASS_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(DialectClassWithKeywordsData.lookup_(), "dialectClassWithKeywords_raiseNode__field1_", Node.class)));
            /**
             * String cast helper for the PString case on bits 0 to 7, with two child fields.
             */
            private static final CastToTruffleStringNode INLINED_P_STRING_WITH_KEYWORDS_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_castToStringNode__field2_", Node.class)));
            /**
             * Truth test at offset 8 with length 15, bits 8 to 22.
             */
            private static final PyObjectIsTrueNode INLINED_P_STRING_WITH_KEYWORDS_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(8, 15), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_isTrueNode__field3_", Node.class)));
            /**
             * Exact integer check on bits 23 to 27.
             */
            private static final PyLongCheckExactNode INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(23, 5)));
            /**
             * Int conversion on bits 0 to 8 of the PString case's second word.
             */
            private static final PyLongAsIntNode INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_1_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_pyLongAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_pyLongAsIntNode__field2_", Node.class)));
            /**
             * Raise helper on bit 28 of the first word.
             */
            private static final PRaiseNode.Lazy INLINED_P_STRING_WITH_KEYWORDS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, P_STRING_WITH_KEYWORDS__DIALECT_NODE_P_STRING_WITH_KEYWORDS_STATE_0_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(PStringWithKeywordsData.lookup_(), "pStringWithKeywords_raiseNode__field1_", Node.class)));
            /**
             * The generic case repeats the class case's helpers and offsets, but its fields live
             * in GenericData.
             */
            private static final PyObjectLookupAttr INLINED_GENERIC_GET_FIRST_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GENERIC__DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getFirstAttributesNode__field8_", Node.class)));
            private static final PyObjectLookupAttr INLINED_GENERIC_GET_SECOND_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GENERIC__DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSecondAttributesNode__field8_", Node.class)));
            private static final PyObjectLookupAttr INLINED_GENERIC_GET_THIRD_ATTRIBUTES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, GENERIC__DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(10, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field7_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getThirdAttributesNode__field8_", Node.class)));
            /**
             * Truth test on bits 15 to 29 of the generic case's first word.
             */
            private static final PyObjectIsTrueNode INLINED_GENERIC_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, GENERIC__DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(15, 15), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTrueNode__field3_", Node.class)));
            /**
             * Exact integer check and int conversion occupy bits 0 to 13 of the generic case's
             * second word.
             */
            private static final PyLongCheckExactNode INLINED_GENERIC_PY_LONG_CHECK_EXACT_NODE_ = PyLongCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckExactNode.class, GENERIC__DIALECT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 5)));
            private static final PyLongAsIntNode INLINED_GENERIC_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, GENERIC__DIALECT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyLongAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_pyLongAsIntNode__field2_", Node.class)));
            /**
             * Raise helper on bit 30 of the generic case's first word.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__DIALECT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            /**
             * arguments0_ reads the class type, arguments1_ the dialect value, and arguments2_ to
             * arguments9_ the eight keyword values that the two no-keyword cases require to be
             * PNone.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            @Child private ReadArgumentNode arguments8_;
            @Child private ReadArgumentNode arguments9_;

            /**
             * Bits 0 to 6 select the seven specializations; a plain field, because no inlined
             * helper stores state in it.
             */
            @CompilationFinal private int state_0_;
            /**
             * Get-dialect node for the string-without-keywords case, held on this node itself,
             * while the string cases with keywords keep theirs inside their data nodes.
             */
            @Child private CSVModuleBuiltins.CSVGetDialectNode stringWithoutKeywords_getDialect_;
            /**
             * Data node of the no-dialect case; null until that case first activates, after which
             * it also serves as the inlining target for its helpers.
             */
            @Child private NoDialectObjData noDialectObj_cache;
            /**
             * Data nodes of the string, class and PString keyword cases, each created and
             * published once by executeAndSpecialize.
             */
            @Child private StringWithKeywordsData stringWithKeywords_cache;
            @Child private DialectClassWithKeywordsData dialectClassWithKeywords_cache;
            @Child private PStringWithKeywordsData pStringWithKeywords_cache;
            /**
             * Data node of the generic case, created the first time a value passes all of its
             * exclusion guards.
             */
            @Child private GenericData generic_cache;

            /**
             * Ten readers, one per argument slot; a null or short array leaves the missing ones
             * null.
             */
            private DialectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
                this.arguments5_ = arguments != null && 5 < arguments.length ? arguments[5] : null;
                this.arguments6_ = arguments != null && 6 < arguments.length ? arguments[6] : null;
                this.arguments7_ = arguments != null && 7 < arguments.length ? arguments[7] : null;
                this.arguments8_ = arguments != null && 8 < arguments.length ? arguments[8] : null;
                this.arguments9_ = arguments != null && 9 < arguments.length ? arguments[9] : null;
            }

            /**
             * Evaluates all ten readers, then tries the active cases in a fixed order: CSVDialect
             * and string without keywords, then no dialect, string, class, PString and generic
             * with keywords. The first match returns; if none matches it goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                Object arguments3Value_ = arguments3_.execute(frameValue);
                Object arguments4Value_ = arguments4_.execute(frameValue);
                Object arguments5Value_ = arguments5_.execute(frameValue);
                Object arguments6Value_ = arguments6_.execute(frameValue);
                Object arguments7Value_ = arguments7_.execute(frameValue);
                Object arguments8Value_ = arguments8_.execute(frameValue);
                Object arguments9Value_ = arguments9_.execute(frameValue);
                // A zero state means no case is active yet, and a first argument that is not a
                // PythonBuiltinClassType fits no case, so either skips all the checks.
                if (state_0 != 0 && arguments0Value_ instanceof PythonBuiltinClassType) {
                    // The class type is cast once here and shared by every case below.
                    PythonBuiltinClassType arguments0Value__ = (PythonBuiltinClassType) arguments0Value_;
                    // specializations without keyword arguments: all of them must be PNone
                    if ((state_0 & 0b11) != 0
                                    && arguments2Value_ instanceof PNone && arguments3Value_ instanceof PNone && arguments4Value_ instanceof PNone && arguments5Value_ instanceof PNone && arguments6Value_ instanceof PNone && arguments7Value_ instanceof PNone && arguments8Value_ instanceof PNone && arguments9Value_ instanceof PNone) {
                        // The casts are safe to repeat the instanceof checks above; the no-keyword
                        // cases take the keyword values typed as PNone.
                        PNone arguments2Value__ = (PNone) arguments2Value_;
                        PNone arguments3Value__ = (PNone) arguments3Value_;
                        PNone arguments4Value__ = (PNone) arguments4Value_;
                        PNone arguments5Value__ = (PNone) arguments5Value_;
                        PNone arguments6Value__ = (PNone) arguments6Value_;
                        PNone arguments7Value__ = (PNone) arguments7Value_;
                        PNone arguments8Value__ = (PNone) arguments8Value_;
                        PNone arguments9Value__ = (PNone) arguments9Value_;
                        // CSVDialect without keywords: a static specialization that needs neither
                        // a cached node nor an inlining target.
                        if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof CSVDialect) {
                            CSVDialect arguments1Value__ = (CSVDialect) arguments1Value_;
                            return CSVModuleBuiltins.DialectNode.doCSVDialectWithoutKeywords(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__);
                        }
                        // TruffleString without keywords, which also needs the get-dialect node
                        // cached on this node.
                        if ((state_0 & 0b10) != 0 && arguments1Value_ instanceof TruffleString) {
                            TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                            CSVModuleBuiltins.CSVGetDialectNode getDialect__ = stringWithoutKeywords_getDialect_;
                            // A null here means the bit was seen before the cached node; the call
                            // then falls through to the remaining checks and, failing those, to
                            // the slow path.
                            if (getDialect__ != null) {
                                Node inliningTarget__ = this;
                                return CSVModuleBuiltins.DialectNode.doStringWithoutKeywords(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value__, arguments9Value__, inliningTarget__, getDialect__);
                            }
                        }
                    }
                    // Mask 0b1111100 is 124, covering bits 2 to 6, the five keyword-taking cases.
                    // They pass keyword values on as Object, so they also match when every keyword
                    // is PNone: a TruffleString with no keywords reaches doStringWithKeywords here
                    // when 0b1000 is active but 0b10 is not.
                    if ((state_0 & 0b1111100) != 0) {
                        // A PNone second value selects the no-dialect case, whatever the keyword
                        // values are.
                        if ((state_0 & 0b100) != 0 && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            NoDialectObjData s2_ = noDialectObj_cache;
                            if (s2_ != null) {
                                // The data node, not this node, is the inlining target, because
                                // the helpers' fields are declared on NoDialectObjData.
                                Node inliningTarget__1 = s2_;
                                return CSVModuleBuiltins.DialectNode.doNoDialectObj(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, inliningTarget__1, INLINED_NO_DIALECT_OBJ_IS_TRUE_NODE_, INLINED_NO_DIALECT_OBJ_PY_LONG_CHECK_EXACT_NODE_, INLINED_NO_DIALECT_OBJ_PY_LONG_AS_INT_NODE_, INLINED_NO_DIALECT_OBJ_RAISE_NODE_);
                            }
                        }
                        // TruffleString second value with keywords; the string case's get-dialect
                        // node is read from its data node.
                        if ((state_0 & 0b1000) != 0 && arguments1Value_ instanceof TruffleString) {
                            TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                            StringWithKeywordsData s3_ = stringWithKeywords_cache;
                            if (s3_ != null) {
                                Node inliningTarget__2 = s3_;
                                // s3_.getDialect_ was set before the data node was published, so a
                                // non-null s3_ carries it.
                                return CSVModuleBuiltins.DialectNode.doStringWithKeywords(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, inliningTarget__2, s3_.getDialect_, INLINED_STRING_WITH_KEYWORDS_IS_TRUE_NODE_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_STRING_WITH_KEYWORDS_RAISE_NODE_);
                            }
                        }
                        // PythonClass second value: the class case, with its three attribute
                        // lookups and its data node as inlining target.
                        if ((state_0 & 0b10000) != 0 && arguments1Value_ instanceof PythonClass) {
                            PythonClass arguments1Value__ = (PythonClass) arguments1Value_;
                            DialectClassWithKeywordsData s4_ = dialectClassWithKeywords_cache;
                            if (s4_ != null) {
                                Node inliningTarget__3 = s4_;
                                return CSVModuleBuiltins.DialectNode.doDialectClassWithKeywords(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, inliningTarget__3, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_FIRST_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_SECOND_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_THIRD_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_IS_TRUE_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_RAISE_NODE_);
                            }
                        }
                        // PString second value, which the PString case converts with its string
                        // cast helper.
                        if ((state_0 & 0b100000) != 0 && arguments1Value_ instanceof PString) {
                            PString arguments1Value__ = (PString) arguments1Value_;
                            PStringWithKeywordsData s5_ = pStringWithKeywords_cache;
                            if (s5_ != null) {
                                Node inliningTarget__4 = s5_;
                                return CSVModuleBuiltins.DialectNode.doPStringWithKeywords(frameValue, arguments0Value__, arguments1Value__, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, inliningTarget__4, s5_.getDialect_, INLINED_P_STRING_WITH_KEYWORDS_CAST_TO_STRING_NODE_, INLINED_P_STRING_WITH_KEYWORDS_IS_TRUE_NODE_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_RAISE_NODE_);
                            }
                        }
                        // The generic case has no type check of its own and relies on the guards
                        // below.
                        if ((state_0 & 0b1000000) != 0) {
                            GenericData s6_ = generic_cache;
                            // The generic guards run on every call: the value must not be a
                            // CSVDialect, a Python class, a string or PNone, the values the other
                            // cases take.
                            if (s6_ != null && !(CSVModuleBuiltins.DialectNode.isCSVDialect(arguments1Value_)) && !(PGuards.isPythonClass(arguments1Value_)) && !(PGuards.isString(arguments1Value_)) && !(PGuards.isPNone(arguments1Value_))) {
                                Node inliningTarget__5 = s6_;
                                return CSVModuleBuiltins.DialectNode.doGeneric(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, inliningTarget__5, INLINED_GENERIC_GET_FIRST_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_SECOND_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_THIRD_ATTRIBUTES_NODE_, INLINED_GENERIC_IS_TRUE_NODE_, INLINED_GENERIC_PY_LONG_CHECK_EXACT_NODE_, INLINED_GENERIC_PY_LONG_AS_INT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the slow path adds a state bit or installs a
                // cached node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_);
            }

            /**
             * Slow path in the same order as execute: with all keywords PNone it tries CSVDialect
             * and then TruffleString; otherwise, or when neither fits, it picks a keyword case by
             * the second value's type. It adds a bit without clearing others, so several cases can
             * be active and execute tries them in order.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value) {
                int state_0 = state_0_;
                // Any first value other than a PythonBuiltinClassType skips every case and ends in
                // the exception at the end.
                if (arguments0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arguments0Value_ = (PythonBuiltinClassType) arguments0Value;
                    // Only when all eight keyword values are PNone are the no-keyword cases
                    // considered at all.
                    if (arguments2Value instanceof PNone && arguments3Value instanceof PNone && arguments4Value instanceof PNone && arguments5Value instanceof PNone && arguments6Value instanceof PNone && arguments7Value instanceof PNone && arguments8Value instanceof PNone && arguments9Value instanceof PNone) {
                        PNone arguments2Value_ = (PNone) arguments2Value;
                        PNone arguments3Value_ = (PNone) arguments3Value;
                        PNone arguments4Value_ = (PNone) arguments4Value;
                        PNone arguments5Value_ = (PNone) arguments5Value;
                        PNone arguments6Value_ = (PNone) arguments6Value;
                        PNone arguments7Value_ = (PNone) arguments7Value;
                        PNone arguments8Value_ = (PNone) arguments8Value;
                        PNone arguments9Value_ = (PNone) arguments9Value;
                        // Bit 0b1 caches nothing, so only the state word changes before the static
                        // call.
                        if (arguments1Value instanceof CSVDialect) {
                            CSVDialect arguments1Value_ = (CSVDialect) arguments1Value;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return CSVModuleBuiltins.DialectNode.doCSVDialectWithoutKeywords(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_);
                        }
                        Node inliningTarget__ = null;
                        // A TruffleString with no keywords is taken here, so such a call activates
                        // 0b10 and gets a get-dialect node on this node, not 0b1000.
                        if (arguments1Value instanceof TruffleString) {
                            TruffleString arguments1Value_1 = (TruffleString) arguments1Value;
                            inliningTarget__ = this;
                            // Adopted as a child of this node and published behind a fence before
                            // bit 0b10 is set.
                            CSVModuleBuiltins.CSVGetDialectNode getDialect__ = this.insert(CSVModuleBuiltins.CSVGetDialectNode.create());
                            Objects.requireNonNull(getDialect__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            stringWithoutKeywords_getDialect_ = getDialect__;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return CSVModuleBuiltins.DialectNode.doStringWithoutKeywords(frameValue, arguments0Value_, arguments1Value_1, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, inliningTarget__, getDialect__);
                        }
                    }
                    // From here keyword values stay Object; this point is reached when some
                    // keyword is not PNone or the second value was neither a CSVDialect nor a
                    // TruffleString.
                    Node inliningTarget__1 = null;
                    // A PNone second value is checked first among the keyword cases, which matches
                    // the order the fast path uses.
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        // The data node is adopted as a child first and published to
                        // noDialectObj_cache only after the fence, so a call that finds the cache
                        // sees a fully set-up node.
                        NoDialectObjData s2_ = this.insert(new NoDialectObjData());
                        inliningTarget__1 = s2_;
                        VarHandle.storeStoreFence();
                        noDialectObj_cache = s2_;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return CSVModuleBuiltins.DialectNode.doNoDialectObj(frameValue, arguments0Value_, arguments1Value_, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, inliningTarget__1, INLINED_NO_DIALECT_OBJ_IS_TRUE_NODE_, INLINED_NO_DIALECT_OBJ_PY_LONG_CHECK_EXACT_NODE_, INLINED_NO_DIALECT_OBJ_PY_LONG_AS_INT_NODE_, INLINED_NO_DIALECT_OBJ_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    // TruffleString with at least one non-PNone keyword activates the
                    // string-with-keywords case.
                    if (arguments1Value instanceof TruffleString) {
                        TruffleString arguments1Value_1 = (TruffleString) arguments1Value;
                        StringWithKeywordsData s3_ = this.insert(new StringWithKeywordsData());
                        inliningTarget__2 = s3_;
                        // The get-dialect node is inserted into the data node, which becomes its
                        // parent, rather than into this node.
                        CSVModuleBuiltins.CSVGetDialectNode getDialect__1 = s3_.insert(CSVModuleBuiltins.CSVGetDialectNode.create());
                        Objects.requireNonNull(getDialect__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Stored before the fence, so the data node already carries its
                        // get-dialect node when it is published.
                        s3_.getDialect_ = getDialect__1;
                        VarHandle.storeStoreFence();
                        stringWithKeywords_cache = s3_;
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return CSVModuleBuiltins.DialectNode.doStringWithKeywords(frameValue, arguments0Value_, arguments1Value_1, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, inliningTarget__2, getDialect__1, INLINED_STRING_WITH_KEYWORDS_IS_TRUE_NODE_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_STRING_WITH_KEYWORDS_RAISE_NODE_);
                    }
                    Node inliningTarget__3 = null;
                    // PythonClass second value: a new data node for the class case, with no child
                    // created up front.
                    if (arguments1Value instanceof PythonClass) {
                        PythonClass arguments1Value_2 = (PythonClass) arguments1Value;
                        DialectClassWithKeywordsData s4_ = this.insert(new DialectClassWithKeywordsData());
                        inliningTarget__3 = s4_;
                        VarHandle.storeStoreFence();
                        dialectClassWithKeywords_cache = s4_;
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return CSVModuleBuiltins.DialectNode.doDialectClassWithKeywords(frameValue, arguments0Value_, arguments1Value_2, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, inliningTarget__3, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_FIRST_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_SECOND_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_GET_THIRD_ATTRIBUTES_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_IS_TRUE_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_DIALECT_CLASS_WITH_KEYWORDS_RAISE_NODE_);
                    }
                    Node inliningTarget__4 = null;
                    // PString second value: a data node plus its own get-dialect node, published
                    // in the same order as the TruffleString case.
                    if (arguments1Value instanceof PString) {
                        PString arguments1Value_3 = (PString) arguments1Value;
                        PStringWithKeywordsData s5_ = this.insert(new PStringWithKeywordsData());
                        inliningTarget__4 = s5_;
                        CSVModuleBuiltins.CSVGetDialectNode getDialect__2 = s5_.insert(CSVModuleBuiltins.CSVGetDialectNode.create());
                        Objects.requireNonNull(getDialect__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.getDialect_ = getDialect__2;
                        VarHandle.storeStoreFence();
                        pStringWithKeywords_cache = s5_;
                        state_0 = state_0 | 0b100000;
                        state_0_ = state_0;
                        return CSVModuleBuiltins.DialectNode.doPStringWithKeywords(frameValue, arguments0Value_, arguments1Value_3, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, inliningTarget__4, getDialect__2, INLINED_P_STRING_WITH_KEYWORDS_CAST_TO_STRING_NODE_, INLINED_P_STRING_WITH_KEYWORDS_IS_TRUE_NODE_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_CHECK_EXACT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_PY_LONG_AS_INT_NODE_, INLINED_P_STRING_WITH_KEYWORDS_RAISE_NODE_);
                    }
                    Node inliningTarget__5 = null;
                    // Same exclusion guards as the fast path; a CSVDialect with any non-PNone
                    // keyword is kept out here by isCSVDialect.
                    if (!(CSVModuleBuiltins.DialectNode.isCSVDialect(arguments1Value)) && !(PGuards.isPythonClass(arguments1Value)) && !(PGuards.isString(arguments1Value)) && !(PGuards.isPNone(arguments1Value))) {
                        // The generic data node only supplies field storage and the inlining
                        // target; nothing else is created for it.
                        GenericData s6_ = this.insert(new GenericData());
                        inliningTarget__5 = s6_;
                        VarHandle.storeStoreFence();
                        generic_cache = s6_;
                        state_0 = state_0 | 0b1000000;
                        state_0_ = state_0;
                        return CSVModuleBuiltins.DialectNode.doGeneric(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, inliningTarget__5, INLINED_GENERIC_GET_FIRST_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_SECOND_ATTRIBUTES_NODE_, INLINED_GENERIC_GET_THIRD_ATTRIBUTES_NODE_, INLINED_GENERIC_IS_TRUE_NODE_, INLINED_GENERIC_PY_LONG_CHECK_EXACT_NODE_, INLINED_GENERIC_PY_LONG_AS_INT_NODE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Reached when the first value is not a PythonBuiltinClassType or no case accepts
                // the second value with the given keywords; all ten readers and values go into the
                // exception.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_, arguments3_, arguments4_, arguments5_, arguments6_, arguments7_, arguments8_, arguments9_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value);
            }

            /**
             * Holds the generic case's two state ints and the child fields of its seven inlined
             * helpers. It is a Node so it can be inserted as a child and passed as inlining
             * target; DenyReplace keeps it from being replaced in the tree.
             */
            @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements SpecializationDataNode {

                /**
                 * Two state words, split as the GENERIC updaters describe: lookups, truth test and
                 * raise in the first, integer check and int conversion in the second.
                 */
                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_1_;
                /**
                 * Eight child fields for each of the three attribute lookups; the ReferenceField
                 * names in DialectNodeGen must match these names exactly.
                 */
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field1_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field2_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field3_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field4_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field5_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field6_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field7_;
                @Child @UnsafeAccessedField private Node generic_getFirstAttributesNode__field8_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field1_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field2_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field3_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field4_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field5_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field6_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field7_;
                @Child @UnsafeAccessedField private Node generic_getSecondAttributesNode__field8_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field1_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field2_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field3_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field4_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field5_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field6_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field7_;
                @Child @UnsafeAccessedField private Node generic_getThirdAttributesNode__field8_;
                /**
                 * Children of the truth test, the int conversion and the raise helper.
                 */
                @Child @UnsafeAccessedField private Node generic_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node generic_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node generic_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node generic_pyLongAsIntNode__field1_;
                @Child @UnsafeAccessedField private Node generic_pyLongAsIntNode__field2_;
                @Child @UnsafeAccessedField private Node generic_raiseNode__field1_;

                /**
                 * Only DialectNodeGen creates this node, once, in the generic branch of
                 * executeAndSpecialize.
                 */
                GenericData() {
                }

                /**
                 * Returns a Lookup made inside this class, which is what lets DialectNodeGen's
                 * StateField and ReferenceField handles reach the private fields here.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Storage and inlining target for the no-dialect case's four helpers.
             */
            @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
            @DenyReplace
            private static final class NoDialectObjData extends Node implements SpecializationDataNode {

                /**
                 * One state word is enough for this case, since its helpers use bits 0 to 29.
                 */
                @CompilationFinal @UnsafeAccessedField private int noDialectObj_state_0_;
                /**
                 * Children of the truth test, the int conversion and the raise helper; the integer
                 * check has none.
                 */
                @Child @UnsafeAccessedField private Node noDialectObj_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node noDialectObj_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node noDialectObj_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node noDialectObj_pyLongAsIntNode__field1_;
                @Child @UnsafeAccessedField private Node noDialectObj_pyLongAsIntNode__field2_;
                @Child @UnsafeAccessedField private Node noDialectObj_raiseNode__field1_;

                /**
                 * Created once by the PNone branch of executeAndSpecialize.
                 */
                NoDialectObjData() {
                }

                /**
                 * Private-access Lookup for the StateField and ReferenceField handles that target
                 * this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Storage and inlining target for the string-with-keywords case, plus its own
             * get-dialect node.
             */
            @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
            @DenyReplace
            private static final class StringWithKeywordsData extends Node implements SpecializationDataNode {

                /**
                 * Single state word holding bits 0 to 29 for the four inlined helpers.
                 */
                @CompilationFinal @UnsafeAccessedField private int stringWithKeywords_state_0_;
                /**
                 * Package-private rather than private so DialectNodeGen can assign and read it
                 * directly; it is the only field here not reached through a handle.
                 */
                @Child CSVModuleBuiltins.CSVGetDialectNode getDialect_;
                @Child @UnsafeAccessedField private Node stringWithKeywords_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node stringWithKeywords_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node stringWithKeywords_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node stringWithKeywords_pyLongAsIntNode__field1_;
                @Child @UnsafeAccessedField private Node stringWithKeywords_pyLongAsIntNode__field2_;
                @Child @UnsafeAccessedField private Node stringWithKeywords_raiseNode__field1_;

                StringWithKeywordsData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Storage and inlining target for the PString case: five inlined helpers across two
             * state words, plus a get-dialect node.
             */
            @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
            @DenyReplace
            private static final class PStringWithKeywordsData extends Node implements SpecializationDataNode {

                /**
                 * The first word holds bits 0 to 28 for cast, truth test, integer check and raise;
                 * the second holds the int conversion.
                 */
                @CompilationFinal @UnsafeAccessedField private int pStringWithKeywords_state_0_;
                @CompilationFinal @UnsafeAccessedField private int pStringWithKeywords_state_1_;
                /**
                 * Assigned by DialectNodeGen before this node is published, read directly on the
                 * fast path.
                 */
                @Child CSVModuleBuiltins.CSVGetDialectNode getDialect_;
                /**
                 * Children of the string cast helper, found by name through its ReferenceField
                 * handles.
                 */
                @Child @UnsafeAccessedField private Node pStringWithKeywords_castToStringNode__field1_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_castToStringNode__field2_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_pyLongAsIntNode__field1_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_pyLongAsIntNode__field2_;
                @Child @UnsafeAccessedField private Node pStringWithKeywords_raiseNode__field1_;

                PStringWithKeywordsData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Storage and inlining target for the class-with-keywords case, with the same layout
             * as GenericData.
             */
            @GeneratedBy(CSVModuleBuiltins.DialectNode.class)
            @DenyReplace
            private static final class DialectClassWithKeywordsData extends Node implements SpecializationDataNode {

                /**
                 * Two words: lookups, truth test and raise in the first, integer check and int
                 * conversion in the second.
                 */
                @CompilationFinal @UnsafeAccessedField private int dialectClassWithKeywords_state_0_;
                @CompilationFinal @UnsafeAccessedField private int dialectClassWithKeywords_state_1_;
                /**
                 * Eight child fields per attribute lookup, three lookups in all, named to match
                 * the ReferenceField strings in DialectNodeGen.
                 */
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field1_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field2_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field3_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field4_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field5_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field6_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field7_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getFirstAttributesNode__field8_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field1_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field2_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field3_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field4_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field5_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field6_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field7_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getSecondAttributesNode__field8_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field1_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field2_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field3_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field4_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field5_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field6_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field7_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_getThirdAttributesNode__field8_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_pyLongAsIntNode__field1_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_pyLongAsIntNode__field2_;
                @Child @UnsafeAccessedField private Node dialectClassWithKeywords_raiseNode__field1_;

                /**
                 * Created once by the PythonClass branch of executeAndSpecialize.
                 */
                DialectClassWithKeywordsData() {
                }

                /**
                 * Private-access Lookup for the handles that reach this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
        /**
         * Private so that the singleton is the only instance.
         */
        private DialectNodeFactory() {
        }

        /**
         * Reports the builtin node type, not the concrete DialectNodeGen.
         */
        public Class<CSVModuleBuiltins.DialectNode> getNodeClass() {
            return CSVModuleBuiltins.DialectNode.class;
        }

        /**
         * Ten readers, matching arguments0_ to arguments9_.
         */
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Same single-array rule as the other factories; any other argument list throws
         * IllegalArgumentException.
         */
        @Override
        public CSVModuleBuiltins.DialectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CSVModuleBuiltins.DialectNode> getInstance() {
            return DIALECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new DialectNodeGen, never null.
         */
        @NeverDefault
        public static CSVModuleBuiltins.DialectNode create(ReadArgumentNode[] arguments) {
            return new DialectNodeGen(arguments);
        }

    }
    /**
     * Returns an unmodifiable list of the eight singleton factories in a fixed order: register,
     * unregister, get, list, reader, writer, field size limit and dialect. Each element comes from
     * a static final instance, so repeated calls yield lists with the same factory objects.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(CSVRegisterDialectNodeFactory.getInstance(),
                CSVUnregisterDialectNodeFactory.getInstance(),
                CSVGetDialectNodeFactory.getInstance(),
                CSVListDialectsNodeFactory.getInstance(),
                CSVReaderNodeFactory.getInstance(),
                CSVWriterNodeFactory.getInstance(),
                CSVFieldSizeLimitNodeFactory.getInstance(),
                DialectNodeFactory.getInstance());
    }
}
