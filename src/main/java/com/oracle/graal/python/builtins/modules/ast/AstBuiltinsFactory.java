/*
 * Supplies node factories for three built-in operations used by the ast module: InitNode, DictNode
 * and ReduceNode. Each factory is a singleton that checks the arguments passed to createNode and
 * builds a specializing node subclass. getFactories returns all three factories for registration.
 * Each node keeps an int state word with one bit per activated path. execute takes a fast path
 * when that bit and its cached child are present; otherwise it drops to executeAndSpecialize,
 * which installs the cache, sets the bit and runs the same static method. Helper nodes are
 * inlined: their state lives in bit ranges of the parent's state ints, and their children live in
 * the parent's reference fields.
 */
package com.oracle.graal.python.builtins.modules.ast;

import com.oracle.graal.python.builtins.modules.ast.AstBuiltins.DictNode;
import com.oracle.graal.python.builtins.modules.ast.AstBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.ast.AstBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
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
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the three factory classes and the list accessor. It has no instance state, so every node
 * it hands out carries its own caches.
 */
@GeneratedBy(AstBuiltins.class)
@SuppressWarnings("unused")
public final class AstBuiltinsFactory {
    /**
     * Factory for InitNode. The node takes no constructor arguments and receives the object, the
     * positional array and the keyword array directly in execute.
     */
    @GeneratedBy(InitNode.class)
    static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * The single shared instance returned by getInstance. The private constructor keeps any
         * other instance from being made.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per value passed to execute after the frame: the receiver, the positional
            // argument array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one construction signature, with no parameters. This is why createNode
            // accepts only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Any supplied argument is rejected rather than ignored. For example, createNode(x)
            // throws IllegalArgumentException instead of building a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a fresh, non-null node, so a caller that caches the result never needs
         * a null check.
         */
        @NeverDefault
        public static InitNode create() {
            return new InitNodeFactory.InitNodeGen();
        }

        /**
         * Node with one specialization, doIt. It needs a cached TruffleString.EqualNode plus three
         * inlined helpers: attribute lookup, object-array extraction and attribute setting.
         */
        @GeneratedBy(InitNode.class)
        @SuppressWarnings("unused")
        static final class InitNodeGen extends InitNode {

            /**
             * Cached equality node. It stays null until the first execution installs it, and the
             * fast path checks it together with bit 0 of state_0_.
             */
            @Child private TruffleString.EqualNode equalNode_;

            /**
             * Bit 0 marks doIt as active. Bits 1-5 belong to the inlined lookup helper
             * (subUpdater(1, 5)), and bits 6-20 belong to the inlined set-attribute helper
             * (subUpdater(6, 15)), so the ranges never overlap.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Eight child slots owned by the inlined lookup helper. They are reached only through
             * the ReferenceField updaters declared below, never read directly by this class.
             */
            @Child @UnsafeAccessedField private Node lookupAttrNode__field1_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field2_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field3_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field4_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field5_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field6_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field7_;
            @Child @UnsafeAccessedField private Node lookupAttrNode__field8_;
            /**
             * Child slots owned by the inlined set-attribute helper. Its Object-typed third slot
             * is declared separately further down.
             */
            @Child @UnsafeAccessedField private Node setAttrNode__field2_;
            @Child @UnsafeAccessedField private Node setAttrNode__field4_;
            @Child @UnsafeAccessedField private Node setAttrNode__field5_;
            @Child @UnsafeAccessedField private Node setAttrNode__field6_;
            @Child @UnsafeAccessedField private Node setAttrNode__field7_;
            @Child @UnsafeAccessedField private Node setAttrNode__field8_;
            @Child @UnsafeAccessedField private Node setAttrNode__field9_;
            @Child @UnsafeAccessedField private Node setAttrNode__field10_;
            @Child @UnsafeAccessedField private Node setAttrNode__field11_;
            @Child @UnsafeAccessedField private Node setAttrNode__field12_;
            @Child @UnsafeAccessedField private Node setAttrNode__field13_;

            /**
             * The whole word is handed to the inlined object-array helper through subUpdater(0,
             * 31); this node never tests its bits itself.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Node-typed child slots of the inlined object-array helper. Its first slot is
             * Object-typed, so it can hold a value that is not a child node.
             */
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field2_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field3_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field4_;
            /**
             * Registered with Object.class rather than Node.class, so the helper may store a
             * non-node value here without adopting it as a child.
             */
            @CompilationFinal @UnsafeAccessedField private Object getObjectArrayNode__field1_;

            /**
             * Object-typed slot of the set-attribute helper, registered separately with
             * Object.class for the same reason as the object-array slot above.
             */
            @CompilationFinal @UnsafeAccessedField private Object setAttrNode__field3_;

            /**
             * Given entirely to the inlined set-attribute helper, which also uses bits 6-20 of
             * state_0_, because its state does not fit in one range.
             */
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            /**
             * Updater over state_0_. Sub-updaters carved from it give each inlined helper a
             * disjoint bit range, so a helper specializing never flips this node's own bit 0.
             */
            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_DATA_CLASS_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field1_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field2_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_DATA_CLASS_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", Node.class);
            /**
             * A static helper instance shared by every InitNodeGen. Per-node data is reached
             * through the inlining target passed at call time, which is why doIt receives this
             * node as inliningTarget.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_InitNode_UPDATER.subUpdater(1, 5), LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_DATA_CLASS_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_UPDATE_SLOT_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_2_CACHED_LOOKUP_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_DATA_CLASS_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_UPDATE_SLOT_UPDATER, LOOKUP_ATTR_NODE__LOOKUP_ATTR_NODE_3_CACHED_LOOKUP_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER));
            private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final ReferenceField GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_INTERNAL_OBJECT_ARRAY_UNCACHED_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field1_", Object.class);
            private static final ReferenceField GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_OBJECT_UNCACHED_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field2_", Node.class);
            private static final ReferenceField GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_INTERNAL_OBJECT_ARRAY_UNCACHED_UPDATER_1 = ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field3_", Node.class);
            private static final ReferenceField GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_INTERNAL_OBJECT_ARRAY_CACHED_GET_INTERNAL_OBJECT_ARRAY_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field4_", Node.class);
            /**
             * Inlined object-array helper. It uses all 31 low bits of state_1_ and four reference
             * slots, the first of which is Object-typed.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_1_InitNode_UPDATER.subUpdater(0, 31), GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_INTERNAL_OBJECT_ARRAY_UNCACHED_UPDATER, GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_OBJECT_UNCACHED_UPDATER, GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_INTERNAL_OBJECT_ARRAY_UNCACHED_UPDATER_1, GET_OBJECT_ARRAY_NODE__GET_OBJECT_ARRAY_NODE_2_GET_INTERNAL_OBJECT_ARRAY_CACHED_GET_INTERNAL_OBJECT_ARRAY_UPDATER));
            private static final StateField STATE_2_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_DATA_CLASS_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field2_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__FIELD3_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field3_", Object.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field4_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field5_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field6_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_DATA_CLASS_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field7_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field8_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field9_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field10_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_0_CACHED_SET_ATTR_DATA_CLASS_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field11_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_0_CACHED_SET_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field12_", Node.class);
            private static final ReferenceField SET_ATTR_NODE__SET_ATTR_NODE_0_CACHED_SET_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setAttrNode__field13_", Node.class);
            /**
             * The set-attribute helper gets two state ranges, all of state_2_ plus bits 6-20 of
             * state_0_, and twelve reference slots, one of them Object-typed.
             */
            private static final PyObjectSetAttrO INLINED_SET_ATTR_NODE_ = PyObjectSetAttrONodeGen.inline(InlineTarget.create(PyObjectSetAttrO.class, STATE_2_InitNode_UPDATER.subUpdater(0, 31), STATE_0_InitNode_UPDATER.subUpdater(6, 15), SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_DATA_CLASS_UPDATER, SET_ATTR_NODE__FIELD3_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_UPDATE_SLOT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_2_CACHED_SET_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_DATA_CLASS_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_UPDATE_SLOT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_3_CACHED_SET_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_0_CACHED_SET_ATTR_DATA_CLASS_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_0_CACHED_SET_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER, SET_ATTR_NODE__SET_ATTR_NODE_0_CACHED_SET_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER));

            private InitNodeGen() {
            }

            /**
             * Fast path. It calls doIt only when the specialization has been activated and its
             * cached equality node is present; otherwise control leaves compiled code.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                {
                    int state_0 = state_0_;
                    // Bit 0 alone is not relied on: the cached field is read and null-checked too,
                    // so a missing cache sends the call to specialization instead of passing null
                    // into doIt.
                    if ((state_0 & 0x00000001) != 0 /* is-active equalNode */) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            Node inliningTarget__ = this;
                            return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_LOOKUP_ATTR_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_SET_ATTR_NODE_, equalNode__);
                        }
                    }
                }
                // The node is about to change its state, so compiled code that assumed the old
                // state is invalidated and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Runs once per node in the normal case. It creates and adopts the equality node,
             * publishes it, sets bit 0 and then calls doIt, so the first call returns the same
             * result the fast path would.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node, so it gets a parent before
                // it is stored and used.
                TruffleString.EqualNode equalNode__ = this.insert((TruffleString.EqualNode.create()));
                // Enforces the never-default rule for this cache: a null from create fails here
                // instead of leaving the fast path permanently unable to match.
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child store before the state store, so a thread that observes bit 0
                // set also observes equalNode_ set.
                VarHandle.storeStoreFence();
                this.equalNode_ = equalNode__;
                // Bit 0 is only ever added, never cleared here, so every later call on this node
                // goes through the fast path.
                state_0 = state_0 | 0x00000001 /* add-active equalNode */;
                state_0_ = state_0;
                return doIt(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_LOOKUP_ATTR_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_SET_ATTR_NODE_, equalNode__);
            }

        }
    }

    /**
     * Factory for DictNode. The node takes no constructor arguments and receives the target object
     * and an optional new value in execute.
     */
    @GeneratedBy(DictNode.class)
    @SuppressWarnings("unused")
    public static final class DictNodeFactory implements NodeFactory<DictNode> {

        /**
         * Shared singleton returned by getInstance.
         */
        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        private DictNodeFactory() {
        }

        @Override
        public Class<DictNode> getNodeClass() {
            return DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the object whose dictionary is accessed, and the second value, which
            // decides between reading and replacing.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty construction signature, matching createNode's requirement of zero
            // arguments.
            return List.of(List.of());
        }

        @Override
        public DictNode createNode(Object... arguments) {
            // Any supplied argument raises IllegalArgumentException; the node has nothing to
            // configure.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call and never null.
         */
        @NeverDefault
        public static DictNode create() {
            return new DictNodeFactory.DictNodeGen();
        }

        /**
         * Three specializations chosen by the second argument: the no-value marker reads or
         * creates the dictionary, a PDict replaces it, and any other value goes to setDict with a
         * raise node. The first argument must be a PythonObject in every case.
         */
        @GeneratedBy(DictNode.class)
        @SuppressWarnings("unused")
        public static final class DictNodeGen extends DictNode {

            /**
             * Raise node used only by the setDict path. It stays null until that path is first
             * activated.
             */
            @Child private PRaiseNode setDict_raiseNode_;

            /**
             * Bits 0-2 mark the three specializations. Bits 3-12 belong to the inlined
             * get-or-create helper (subUpdater(3, 10)), and bits 13-19 belong to the inlined
             * set-dict helper (subUpdater(13, 7)).
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Four child slots for the inlined get-or-create dictionary helper, reached through
             * the updaters below.
             */
            @Child @UnsafeAccessedField private Node it_getDict__field1_;
            @Child @UnsafeAccessedField private Node it_getDict__field2_;
            @Child @UnsafeAccessedField private Node it_getDict__field3_;
            @Child @UnsafeAccessedField private Node it_getDict__field4_;
            /**
             * Two child slots for the inlined set-dict helper.
             */
            @Child @UnsafeAccessedField private Node dict_setDict__field1_;
            @Child @UnsafeAccessedField private Node dict_setDict__field2_;

            private static final StateField STATE_0_DictNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ReferenceField ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_DICT_RAISE_NODE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "it_getDict__field1_", Node.class);
            private static final ReferenceField ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_INSTANCE_DICT_DIRECT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "it_getDict__field2_", Node.class);
            private static final ReferenceField ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_INSTANCE_DICT_INDIRECT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "it_getDict__field3_", Node.class);
            private static final ReferenceField ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_DICT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "it_getDict__field4_", Node.class);
            /**
             * Shared static helper. The dictionary read always goes through it with this node as
             * the inlining target, so each DictNodeGen keeps separate cache state.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineTarget.create(GetOrCreateDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(3, 10), ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_DICT_RAISE_NODE_UPDATER, ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_INSTANCE_DICT_DIRECT_UPDATER, ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_INSTANCE_DICT_INDIRECT_UPDATER, ITGET_DICT_GET_DICT_1_CACHED_GET_DICT_1_GET_DICT_UPDATER));
            private static final ReferenceField DICT_SET_DICT_CACHED_SET_DICT_RAISE_NODE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "dict_setDict__field1_", Node.class);
            private static final ReferenceField DICT_SET_DICT_CACHED_SET_DICT_INSTANCE_DICT_DIRECT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "dict_setDict__field2_", Node.class);
            /**
             * Shared static set-dict helper with seven state bits of its own, used only by the
             * PDict path.
             */
            private static final SetDictNode INLINED_DICT_SET_DICT_ = SetDictNodeGen.inline(InlineTarget.create(SetDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(13, 7), DICT_SET_DICT_CACHED_SET_DICT_RAISE_NODE_UPDATER, DICT_SET_DICT_CACHED_SET_DICT_INSTANCE_DICT_DIRECT_UPDATER));

            private DictNodeGen() {
            }

            /**
             * Fast path. It tries each active specialization in declaration order and falls back
             * to specialization when none of their guards hold.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Testing 0b111 first skips all three checks when nothing is active yet or when
                // the receiver is not a PythonObject.
                if ((state_0 & 0b111) != 0 /* is-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) || dict(PythonObject, PDict, Node, SetDictNode) || setDict(PythonObject, Object, PRaiseNode) */ && arg0Value instanceof PythonObject arg0Value_) {
                    // Being a PNone is not enough; the value must also be the no-value marker. A
                    // PNone that fails this test moves on to the later checks.
                    if ((state_0 & 0b1) != 0 /* is-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        Node inliningTarget__ = this;
                        return DictNode.doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_DICT_);
                    }
                    // Any PDict instance selects replacement, including one passed while the read
                    // path is also active, because the read guard has already failed.
                    if ((state_0 & 0b10) != 0 /* is-active dict(PythonObject, PDict, Node, SetDictNode) */ && arg1Value instanceof PDict arg1Value_1) {
                        Node inliningTarget__1 = this;
                        return DictNode.dict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_DICT_SET_DICT_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active setDict(PythonObject, Object, PRaiseNode) */) {
                        PRaiseNode setDict_raiseNodeSharedCast_ = this.setDict_raiseNode_;
                        // These guards mirror the slow path's catch-all test, so a value handled
                        // here is the same kind the slow path would route to setDict.
                        if (setDict_raiseNodeSharedCast_ != null && !(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                            return DictNode.setDict(arg0Value_, arg1Value, setDict_raiseNodeSharedCast_);
                        }
                    }
                }
                // None of the active paths matched, so compiled code is invalidated before a new
                // specialization is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Checks run in a fixed order: no-value, then PDict, then the catch-all. Bits
             * accumulate, so after a read and then a PDict call state_0_ holds 0b11 and both fast
             * checks stay enabled.
             */
            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only PythonObject receivers are handled. Every other receiver falls through to
                // the exception at the end.
                if (arg0Value instanceof PythonObject arg0Value_) {
                    Node inliningTarget__ = null;
                    // The read path has no per-call cache beyond the inlined helper, so activating
                    // it only sets bit 0.
                    if (arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active doit(PythonObject, PNone, Node, GetOrCreateDictNode) */;
                        state_0_ = state_0;
                        return DictNode.doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_DICT_);
                    }
                    Node inliningTarget__1 = null;
                    // Activating the replacement path sets bit 1; the inlined set-dict helper
                    // brings its own state.
                    if (arg1Value instanceof PDict arg1Value_1) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active dict(PythonObject, PDict, Node, SetDictNode) */;
                        state_0_ = state_0;
                        return DictNode.dict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_DICT_SET_DICT_);
                    }
                    // Catch-all for values that are neither the no-value marker nor a dictionary.
                    // Only this path needs a cached raise node.
                    if (!PGuards.isNoValue(arg1Value) && !PGuards.isDict(arg1Value)) {
                        // The raise node is created and adopted once, then reused through
                        // setDict_raiseNode_ on later fast-path calls.
                        PRaiseNode setDict_raiseNodeSharedCast_ = this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(setDict_raiseNodeSharedCast_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the raise node before bit 2, so a fast-path reader that sees
                        // the bit finds the field set.
                        VarHandle.storeStoreFence();
                        this.setDict_raiseNode_ = setDict_raiseNodeSharedCast_;
                        state_0 = state_0 | 0b100 /* add-active setDict(PythonObject, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return DictNode.setDict(arg0Value_, arg1Value, setDict_raiseNodeSharedCast_);
                    }
                }
                // Reached for a non-PythonObject receiver. null is passed for the child-node array
                // because this node reads no arguments through children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for ReduceNode, whose node reads its two arguments from the frame through
     * ReadArgumentNode children instead of receiving them in execute.
     */
    @GeneratedBy(ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers: the first supplies the receiver and the second the extra
            // argument.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One construction signature taking a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            // A null array is accepted as well as a real one, because the cast and the constructor
            // both tolerate null; with null, both reader slots stay unset.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new node around the given readers and never returns null.
         */
        @NeverDefault
        public static ReduceNode create(
                        ReadArgumentNode[] arguments) {
            return new ReduceNodeFactory.ReduceNodeGen(arguments);
        }

        /**
         * Single specialization, doit. It needs a PythonObject receiver, a cached object factory
         * and two inlined helpers, one for the class and one for attribute lookup.
         */
        @GeneratedBy(ReduceNode.class)
        @SuppressWarnings("unused")
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * First argument reader. Its value is checked against PythonObject before doit runs.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Object factory cached on first specialization. It is null before that, which the
             * fast path treats as not ready.
             */
            @Child private PythonObjectFactory factory_;

            /**
             * Bit 0 marks doit as active. Bits 1-17 belong to the inlined class helper and bits
             * 18-22 to the inlined lookup helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Single child slot for the inlined class helper.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Eight child slots for the inlined lookup helper, wired through the updaters below.
             */
            @Child @UnsafeAccessedField private Node lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node lookupAttr__field2_;
            @Child @UnsafeAccessedField private Node lookupAttr__field3_;
            @Child @UnsafeAccessedField private Node lookupAttr__field4_;
            @Child @UnsafeAccessedField private Node lookupAttr__field5_;
            @Child @UnsafeAccessedField private Node lookupAttr__field6_;
            @Child @UnsafeAccessedField private Node lookupAttr__field7_;
            @Child @UnsafeAccessedField private Node lookupAttr__field8_;

            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final ReferenceField DOIT_GET_CLASS_NODE_CACHED_GET_CLASS_NODE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class);
            /**
             * Inlined class helper with a 17-bit state range and one reference slot, shared
             * statically and bound per node through the inlining target.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), DOIT_GET_CLASS_NODE_CACHED_GET_CLASS_NODE_UPDATER));
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_CACHED_GET_CLASS_NODE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_CACHED_CALL_CLASSGETATTR_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_CACHED_CALL_SLOT_GETATTR_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_CACHED_LOOKUP_ATTR_DATA_CLASS_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_CACHED_LOOKUP_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_CACHED_LOOKUP_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_4_UNCACHED_LOOKUP_MISSING_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class);
            private static final ReferenceField LOOKUP_ATTR_LOOKUP_ATTR_4_UNCACHED_LOOKUP_MISSING_EXPLICIT_UPDATE_SLOT_UPDATER = ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class);
            /**
             * Inlined lookup helper using five state bits and eight reference slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 5), LOOKUP_ATTR_LOOKUP_ATTR_CACHED_GET_CLASS_NODE_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_CACHED_CALL_CLASSGETATTR_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_CACHED_CALL_SLOT_GETATTR_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_CACHED_LOOKUP_ATTR_DATA_CLASS_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_CACHED_LOOKUP_ATTR_UPDATE_SLOT_EXPLICIT_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_CACHED_LOOKUP_ATTR_EXPLICIT_UPDATE_SLOT_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_4_UNCACHED_LOOKUP_MISSING_UPDATE_SLOT_UPDATER, LOOKUP_ATTR_LOOKUP_ATTR_4_UNCACHED_LOOKUP_MISSING_EXPLICIT_UPDATE_SLOT_UPDATER));

            private ReduceNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries become null. For example, a one-element array sets arguments0_
                // and leaves arguments1_ null, and entries past index 1 are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Both arguments are read before any state check, so each reader runs exactly once per
             * call, and the slow path receives the values already read.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The receiver type is rechecked on every call, because bit 0 only records that
                // the path was activated once, not the type of the current argument.
                if ((state_0 & 0b1) != 0 /* is-active doit(PythonObject, Object, GetClassNode, PyObjectLookupAttr, PythonObjectFactory) */ && arguments0Value_ instanceof PythonObject arguments0Value__) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return ReduceNode.doit(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_ATTR_, factory__);
                    }
                }
                // The specialization is not ready or the receiver is not a PythonObject, so
                // execution leaves compiled code before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Installs the object factory, sets bit 0 and runs doit. A non-PythonObject receiver
             * activates nothing and throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonObject arguments0Value_) {
                    inliningTarget__ = this;
                    // The factory is adopted as a child so it belongs to this node's tree before
                    // doit uses it.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory store before the state store, so a thread that sees bit 0
                    // also sees factory_ set.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doit(PythonObject, Object, GetClassNode, PyObjectLookupAttr, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return ReduceNode.doit(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_LOOKUP_ATTR_, factory__);
                }
                // The exception carries both reader nodes alongside the values, so the failure can
                // be tied to the child that produced the unsupported argument.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Returns the three factories in a fixed order: InitNode, DictNode, ReduceNode. List.of makes
     * the returned list unmodifiable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                InitNodeFactory.getInstance(),
                DictNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }
}
