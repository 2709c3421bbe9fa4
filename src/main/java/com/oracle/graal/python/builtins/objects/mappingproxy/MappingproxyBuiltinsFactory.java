/*
 * Supplies the node factories through which the mappingproxy builtins are instantiated: one shared
 * factory per builtin, all collected by getFactories at the end. Each factory builds a node
 * subclass whose execute method keeps a small int state word in which a set bit means a
 * specialization has already been chosen. Later calls with a matching argument type run straight
 * through; the first call, or one that fails the checks, leaves compiled code and goes through
 * executeAndSpecialize, which sets the bit and then makes the call. Most nodes accept only a
 * PMappingproxy receiver and raise UnsupportedSpecializationException for anything else. Helper
 * nodes either live inline, in spare bits of the state word plus dedicated child fields, or are
 * created lazily as adopted children on first use.
 */
package com.oracle.graal.python.builtins.objects.mappingproxy;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.expression.ContainsNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the nested per-builtin factory classes. It keeps no state of its own; callers reach
 * the factories through getFactories or through each nested factory's getInstance.
 */
@GeneratedBy(MappingproxyBuiltins.class)
public final class MappingproxyBuiltinsFactory {

    /**
     * Factory for the two-argument init builtin. It takes no construction arguments and always
     * hands out the same factory object, while each create call yields a fresh node with its own
     * specialization state.
     */
    @GeneratedBy(MappingproxyBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<MappingproxyBuiltins.InitNode> {

        /**
         * The shared instance returned by getInstance; the private constructor below prevents any
         * other instance from being made.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Node that forwards a PMappingproxy receiver and the second argument to doPMappingproxy.
         * It caches no helper nodes, so its whole state is a single activation bit.
         */
        @GeneratedBy(MappingproxyBuiltins.InitNode.class)
        public static final class InitNodeGen extends MappingproxyBuiltins.InitNode {

            /**
             * Bit 0x1 records that doPMappingproxy has been selected. The field is
             * compilation-final, so compiled code treats its current value as a constant and has
             * to be invalidated before the field may change.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            /**
             * Fast path: once bit 0x1 is set and the receiver is still a PMappingproxy, the call
             * goes directly to doPMappingproxy. The second argument is passed on without any
             * check, so its type never decides which path is taken.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active doPMappingproxy(PMappingproxy, Object) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    return doPMappingproxy(arg0Value_, arg1Value);
                }
                // The invalidation must come before the state is written in executeAndSpecialize;
                // otherwise compiled code would go on using the old constant value of state_0_
                // after the field has changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path. A PMappingproxy receiver turns on bit 0x1 before the call, so a first
             * call moves the state from 0 to 1 and every later matching call takes the fast path.
             * A receiver of any other type leaves the state as it was and raises
             * UnsupportedSpecializationException carrying both argument values; no child nodes are
             * reported because this node has no argument children.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return doPMappingproxy(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        /**
         * Private so that the static instance above remains the only factory of this kind.
         */
        private InitNodeFactory() {
        }

        /**
         * Tells callers which abstract node type this factory builds, so a factory can be matched
         * to its builtin without creating a node.
         */
        @Override
        public Class<MappingproxyBuiltins.InitNode> getNodeClass() {
            return MappingproxyBuiltins.InitNode.class;
        }

        /**
         * Two entries, one for each value the caller evaluates and passes to execute besides the
         * frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * One empty signature, meaning the node is built with no arguments; createNode enforces
         * the same rule at run time.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        /**
         * Accepts only an empty argument array. Any other count, including a single null argument,
         * raises IllegalArgumentException rather than being ignored.
         */
        @Override
        public MappingproxyBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory; repeated calls give the same object.
         */
        public static NodeFactory<MappingproxyBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default because it always returns a new, non-null node; no cache can ever
         * see a null from it.
         */
        @NeverDefault
        public static MappingproxyBuiltins.InitNode create() {
            return new InitNodeGen();
        }

    }

    /**
     * Factory for the iter builtin. Its node obtains the iterator through an inlined
     * PyObjectGetIter helper that stores its state inside the node's own fields.
     */
    @GeneratedBy(MappingproxyBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<MappingproxyBuiltins.IterNode> {

        /**
         * The shared instance handed out by getInstance.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Node whose single specialization is the static iter method of the parent class, called
         * with an inlined get-iter helper.
         */
        @GeneratedBy(MappingproxyBuiltins.IterNode.class)
        public static final class IterNodeGen extends MappingproxyBuiltins.IterNode {

            /**
             * Handle onto state_0_ found by field name. It lets inlined helpers keep their own
             * flags in the same int as this node's activation bit; renaming state_0_ without
             * updating the string would break the lookup.
             */
            private static final InlineSupport.StateField STATE_0_IterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Inlined PyObjectGetIter sharing this node's storage: subUpdater(1, 2) gives it bits
             * 1 and 2 of state_0_, leaving bit 0 for the iter flag, and the two reference fields
             * name the child slots where it keeps its cached nodes. One static helper serves every
             * IterNodeGen because the per-node data lives in the fields of the node passed as
             * inlining target.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_IterNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            /**
             * Bit 0 is the iter activation flag and bits 1 to 2 belong to the inlined helper. Code
             * here must set only bit 0 and keep the other bits intact, which the OR assignment in
             * executeAndSpecialize does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined get-iter helper. They are reached through field
             * handles built from these names, so a rename must also change the strings in the
             * reference fields above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;

            private IterNodeGen() {
            }

            /**
             * Passes this node as the inlining target so the helper reads and writes its state and
             * children here, then lets the static iter method do the real work. Any other
             * receiver, or an unset bit, goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active iter(VirtualFrame, PMappingproxy, Node, PyObjectGetIter) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = IterNodeGen.this;
                        return MappingproxyBuiltins.IterNode.iter(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Same shape as the other slow paths: a PMappingproxy turns on bit 0 and is served at
             * once, while any other receiver raises UnsupportedSpecializationException with no
             * children attached. The inliningTarget local starts null and is set only on the
             * accepting branch.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = IterNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return MappingproxyBuiltins.IterNode.iter(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ITER_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private IterNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.IterNode> getNodeClass() {
            return MappingproxyBuiltins.IterNode.class;
        }

        /**
         * One entry: only the receiver is passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        /**
         * No construction arguments are accepted; any non-empty array raises
         * IllegalArgumentException.
         */
        @Override
        public MappingproxyBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }

    /**
     * Factory for the keys builtin. Its node runs the inherited specialization with an inlined
     * PyObjectCallMethodObjArgs helper.
     */
    @GeneratedBy(MappingproxyBuiltins.KeysNode.class)
    public static final class KeysNodeFactory implements NodeFactory<MappingproxyBuiltins.KeysNode> {

        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory();

        /**
         * Node with one specialization guarded only by the receiver being a PMappingproxy.
         */
        @GeneratedBy(MappingproxyBuiltins.KeysNode.class)
        public static final class KeysNodeGen extends MappingproxyBuiltins.KeysNode {

            /**
             * Handle onto state_0_ through which the inlined call-method helper stores its flags
             * beside this node's bit.
             */
            private static final InlineSupport.StateField STATE_0_KeysNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The call-method helper needs ten state bits and eleven child slots. subUpdater(1,
             * 10) puts its state in bits 1 through 10, so bit 0 stays free for this node's flag
             * and bits 11 and up are left unused.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_KeysNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 marks the specialization as taken; bits 1 to 10 are owned by
             * INLINED_CALL_METHOD_ and must not be touched here.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Eleven slots, one per reference field given to the helper. Each is marked as a child
             * so the helper's cached nodes are adopted into this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private KeysNodeGen() {
            }

            /**
             * Runs the inherited specialization with this node as the inlining target for the
             * call-method helper. An unset bit or a non-PMappingproxy receiver leads to the slow
             * path instead.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active items(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = KeysNodeGen.this;
                        return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                // Leaves compiled code before specializing, because the compilation-final state is
                // about to be rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * A PMappingproxy sets bit 0 and is served at once; the helper's bits in state_0_ are
             * carried over unchanged by the OR. Any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = KeysNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private KeysNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.KeysNode> getNodeClass() {
            return MappingproxyBuiltins.KeysNode.class;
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

        /**
         * Only an empty argument array is valid; anything else raises IllegalArgumentException.
         */
        @Override
        public MappingproxyBuiltins.KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.KeysNode create() {
            return new KeysNodeGen();
        }

    }

    /**
     * Factory for the items builtin. It has the same structure as the keys factory but its own
     * copy of the inlined call-method helper and its own child slots, so the two nodes never share
     * cached state.
     */
    @GeneratedBy(MappingproxyBuiltins.ItemsNode.class)
    public static final class ItemsNodeFactory implements NodeFactory<MappingproxyBuiltins.ItemsNode> {

        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new ItemsNodeFactory();

        /**
         * Node that calls the inherited items specialization for a PMappingproxy receiver.
         */
        @GeneratedBy(MappingproxyBuiltins.ItemsNode.class)
        public static final class ItemsNodeGen extends MappingproxyBuiltins.ItemsNode {

            private static final InlineSupport.StateField STATE_0_ItemsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * A separate static helper bound to this class's field handles. It reserves bits 1 to
             * 10 just as the keys node does, which is possible because each node class has its own
             * state_0_ field.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ItemsNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 is the items flag; bits 1 to 10 belong to the call-method helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage for the helper's eleven cached children, adopted into this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private ItemsNodeGen() {
            }

            /**
             * With bit 0 set and a PMappingproxy receiver, the call goes straight to items with
             * this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active items(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = ItemsNodeGen.this;
                        return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                // Drops to the interpreter before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 for a PMappingproxy receiver and calls items; any other type raises
             * UnsupportedSpecializationException without changing the state.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = ItemsNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return items(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private ItemsNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.ItemsNode> getNodeClass() {
            return MappingproxyBuiltins.ItemsNode.class;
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

        /**
         * Rejects any construction arguments with IllegalArgumentException.
         */
        @Override
        public MappingproxyBuiltins.ItemsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.ItemsNode create() {
            return new ItemsNodeGen();
        }

    }

    /**
     * Factory for the values builtin, built like the keys and items factories around an inlined
     * call-method helper.
     */
    @GeneratedBy(MappingproxyBuiltins.ValuesNode.class)
    public static final class ValuesNodeFactory implements NodeFactory<MappingproxyBuiltins.ValuesNode> {

        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new ValuesNodeFactory();

        /**
         * Node whose only specialization is the inherited values method, guarded by a
         * PMappingproxy receiver.
         */
        @GeneratedBy(MappingproxyBuiltins.ValuesNode.class)
        public static final class ValuesNodeGen extends MappingproxyBuiltins.ValuesNode {

            private static final InlineSupport.StateField STATE_0_ValuesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 10 of this class's state_0_ and eleven child slots go to the call-method
             * helper; bit 0 stays with the node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ValuesNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 marks the values specialization as active.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots filled by the inlined helper as it caches nodes; they start null.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private ValuesNodeGen() {
            }

            /**
             * The fast path requires both bit 0 and a PMappingproxy receiver; a false result on
             * either check falls through to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active values(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = ValuesNodeGen.this;
                        return values(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                // Invalidation comes before the state write so compiled code does not keep the old
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * First call with a PMappingproxy changes the state from 0 to 1 for bit 0, keeping any
             * helper bits, then calls values; any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = ValuesNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return values(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private ValuesNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.ValuesNode> getNodeClass() {
            return MappingproxyBuiltins.ValuesNode.class;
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

        /**
         * Only the empty signature is valid; other arrays raise IllegalArgumentException.
         */
        @Override
        public MappingproxyBuiltins.ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.ValuesNode create() {
            return new ValuesNodeGen();
        }

    }

    /**
     * Factory for the get builtin, one of two factories here whose node reads its own arguments.
     * It is built from an array of ReadArgumentNode children and chooses between two
     * specializations depending on whether a default was supplied.
     */
    @GeneratedBy(MappingproxyBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<MappingproxyBuiltins.GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        /**
         * Node that evaluates receiver, key and default itself and dispatches to one of two get
         * overloads.
         */
        @GeneratedBy(MappingproxyBuiltins.GetNode.class)
        public static final class GetNodeGen extends MappingproxyBuiltins.GetNode {

            /**
             * Handle onto state_0_. Here the two low bits are taken by specializations, so the
             * inlined helper's bits start one position higher than in the other nodes.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(2, 10) puts the helper's state in bits 2 through 11, while bits 0 and 1
             * hold the two get specializations. Both specializations share this single helper and
             * its eleven child slots.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field11_", Node.class)));

            /**
             * Argument readers for receiver, key and default, in that order. Execute evaluates all
             * three before it looks at the state.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0x1 means get with a default that is a no-value PNone; bit 0x2 means get with
             * any other default. Both may be set at once, and the 0x3 mask in execute tests for
             * either.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Eleven child slots for the shared call-method helper.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field11_;

            /**
             * Copies up to three readers out of the array; positions the array does not supply, or
             * all of them when it is null, stay null. Since execute calls every reader, the array
             * must hold at least three entries before the node runs.
             */
            private GetNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Reads the three arguments first so each is evaluated once, then tries the no-default
             * case before the explicit-default case. Example: with state 0x3, a call whose third
             * argument is the no-value PNone takes the first branch, while a call passing an
             * ordinary object fails the first test and takes the second.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if ((state_0 & 0x3) != 0 /* is-active get(VirtualFrame, PMappingproxy, Object, PNone, Node, PyObjectCallMethodObjArgs) || get(VirtualFrame, PMappingproxy, Object, Object, Node, PyObjectCallMethodObjArgs) */ && arguments0Value_ instanceof PMappingproxy) {
                    PMappingproxy arguments0Value__ = (PMappingproxy) arguments0Value_;
                    // The cast to PNone is needed before the guard because that overload's default
                    // parameter is typed PNone.
                    if ((state_0 & 0x1) != 0 && arguments2Value_ instanceof PNone) {
                        PNone arguments2Value__ = (PNone) arguments2Value_;
                        if (PGuards.isNoValue(arguments2Value__)) {
                            {
                                Node inliningTarget__ = GetNodeGen.this;
                                return get(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, inliningTarget__, INLINED_CALL_METHOD);
                            }
                        }
                    }
                    // The explicit-default branch does not require a PNone, so any value for which
                    // isNoValue is false, PNone or not, is accepted here.
                    if ((state_0 & 0x2) != 0 && !PGuards.isNoValue(arguments2Value_)) {
                        {
                            Node inliningTarget__ = GetNodeGen.this;
                            return get(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_CALL_METHOD);
                        }
                    }
                }
                // Reached when no active branch matched, for example on the first call, or on a
                // call with a no-value default after only bit 0x2 had been set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Checks the same guards in the same order as execute and turns on the matching bit:
             * state 0 with a no-value default becomes 0x1, and a later call with a real default
             * ORs in 0x2, giving 0x3. Each branch has its own inlining-target local, but both
             * point to this node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PMappingproxy) {
                    PMappingproxy arguments0Value_ = (PMappingproxy) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments2Value instanceof PNone) {
                        PNone arguments2Value_ = (PNone) arguments2Value;
                        if (PGuards.isNoValue(arguments2Value_)) {
                            inliningTarget__ = GetNodeGen.this;
                            state_0 = state_0 | 0x1;
                            this.state_0_ = state_0;
                            return get(frameValue, arguments0Value_, arguments1Value, arguments2Value_, inliningTarget__, INLINED_CALL_METHOD);
                        }
                    }
                    // Second candidate: reached when the default was not a no-value PNone, and
                    // accepted whenever isNoValue is false for it.
                    Node inliningTarget__1 = null;
                    if (!PGuards.isNoValue(arguments2Value)) {
                        inliningTarget__1 = GetNodeGen.this;
                        state_0 = state_0 | 0x2;
                        this.state_0_ = state_0;
                        return get(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__1, INLINED_CALL_METHOD);
                    }
                }
                // Only a non-PMappingproxy receiver, or a default that fits neither guard, gets
                // here; the exception records the three argument children together with the values
                // they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
        private GetNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.GetNode> getNodeClass() {
            return MappingproxyBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three readers, matching the three child fields.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The node is built from one ReadArgumentNode array, which is the shape createNode
            // checks for.
            return List.of(
            List.of(ReadArgumentNode[].class));
        }

        /**
         * Requires exactly one argument that is either null or a ReadArgumentNode array. The null
         * case is passed on to the constructor, which then leaves every child null.
         */
        @Override
        public MappingproxyBuiltins.GetNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.GetNode create(ReadArgumentNode[] arguments) {
            return new GetNodeGen(arguments);
        }

    }

    /**
     * Factory for key lookup on a proxy. Its node delegates to an inlined PyObjectGetItem helper.
     */
    @GeneratedBy(MappingproxyBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<MappingproxyBuiltins.GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        /**
         * Node with one specialization, selected solely by the receiver's type.
         */
        @GeneratedBy(MappingproxyBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends MappingproxyBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(1, 4) hands bits 1 through 4 to the get-item helper, which keeps four
             * child slots.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_GetItemNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));

            /**
             * Bit 0 is the get-item flag; bits 1 to 4 belong to the helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots for the get-item helper's cached nodes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;

            private GetItemNodeGen() {
            }

            /**
             * The key is forwarded without any type test; only the receiver decides between fast
             * and slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active getItem(VirtualFrame, PMappingproxy, Object, Node, PyObjectGetItem) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = GetItemNodeGen.this;
                        return getItem(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_NODE_);
                    }
                }
                // Leaves compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A PMappingproxy sets bit 0 and calls getItem; any other receiver raises
             * UnsupportedSpecializationException with both values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = GetItemNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return getItem(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private GetItemNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.GetItemNode> getNodeClass() {
            return MappingproxyBuiltins.GetItemNode.class;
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
        public MappingproxyBuiltins.GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

    }

    /**
     * Factory for the membership test. Unlike most nodes here it holds an ordinary cached
     * ContainsNode child, created on first use, instead of an inlined helper.
     */
    @GeneratedBy(MappingproxyBuiltins.ContainsNode.class)
    public static final class ContainsNodeFactory implements NodeFactory<MappingproxyBuiltins.ContainsNode> {

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        /**
         * Node that reads its two arguments itself and tests membership through a cached
         * ContainsNode.
         */
        @GeneratedBy(MappingproxyBuiltins.ContainsNode.class)
        public static final class ContainsNodeGen extends MappingproxyBuiltins.ContainsNode {

            /**
             * Readers for receiver and candidate element; both run on every execute, before the
             * state is checked.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Not shared with any helper, so any nonzero value means the single specialization is
             * active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the first successful specialization. Execute checks it for null as
             * well as checking the state, so a node whose child is not yet visible falls back to
             * the slow path.
             */
            @Node.Child private ContainsNode containsNode_;

            /**
             * Takes the first two entries of the array; execute calls both readers, so the array
             * must supply both.
             */
            private ContainsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * The fast path needs a nonzero state, a PMappingproxy receiver and a published
             * ContainsNode; the element value is passed on unchecked.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active run(VirtualFrame, PMappingproxy, Object, ContainsNode) */ && arguments0Value_ instanceof PMappingproxy) {
                    PMappingproxy arguments0Value__ = (PMappingproxy) arguments0Value_;
                    ContainsNode containsNode__ = this.containsNode_;
                    if (containsNode__ != null) {
                        return run(frameValue, arguments0Value__, arguments1Value_, containsNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Creates and adopts the ContainsNode and publishes it before setting the state bit.
             * The order matters: the fence makes the child's construction visible before the field
             * write, and the state is written last, so a reader that sees the bit also finds a
             * usable child.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PMappingproxy) {
                    PMappingproxy arguments0Value_ = (PMappingproxy) arguments0Value;
                    ContainsNode containsNode__ = this.insert(ContainsNode.create());
                    // Refuses a null cache value with the message shown; ContainsNode.create is
                    // expected never to return null.
                    Objects.requireNonNull(containsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child's initializing writes before its publication in
                    // containsNode_, so another thread reading the field does not see a partly
                    // built node.
                    VarHandle.storeStoreFence();
                    this.containsNode_ = containsNode__;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return run(frameValue, arguments0Value_, arguments1Value, containsNode__);
                }
                // Only a non-PMappingproxy receiver gets here; the exception includes the two
                // reader children alongside their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
        private ContainsNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.ContainsNode> getNodeClass() {
            return MappingproxyBuiltins.ContainsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of(ReadArgumentNode[].class));
        }

        /**
         * Requires exactly one argument, null or a ReadArgumentNode array; anything else raises
         * IllegalArgumentException.
         */
        @Override
        public MappingproxyBuiltins.ContainsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.ContainsNode create(ReadArgumentNode[] arguments) {
            return new ContainsNodeGen(arguments);
        }

    }

    /**
     * Factory for the length builtin. Besides the usual cached node it offers a shared uncached
     * variant that can be used without adoption into a tree.
     */
    @GeneratedBy(MappingproxyBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<MappingproxyBuiltins.LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        /**
         * Node returning the length as a primitive int through an inlined size helper.
         */
        @GeneratedBy(MappingproxyBuiltins.LenNode.class)
        public static final class LenNodeGen extends MappingproxyBuiltins.LenNode {

            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(1, 12) reserves bits 1 through 12 for the size helper, which uses four
             * child slots.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_LenNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

            /**
             * The one uncached instance, returned by both getUncachedInstance and getUncached.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0 is the len flag; bits 1 to 12 belong to the size helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;

            private LenNodeGen() {
            }

            /**
             * Returns a primitive int, so the length is produced without boxing. The size helper
             * is inlined with this node as its target.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active len(VirtualFrame, PMappingproxy, Node, PyObjectSizeNode) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = LenNodeGen.this;
                        return len(frameValue, arg0Value_, inliningTarget__, INLINED_SIZE_NODE_);
                    }
                }
                // Invalidates before specialization rewrites the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * A PMappingproxy sets bit 0 and calls len; any other receiver raises
             * UnsupportedSpecializationException with the value.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = LenNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return len(frameValue, arg0Value_, inliningTarget__, INLINED_SIZE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Kept behind a Truffle boundary so building the exception is never compiled into the
             * caller; only the uncached path uses it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Stateless variant: every call repeats the type check and uses the uncached size
             * node, so it needs no fields and can be shared. DenyReplace and UnadoptableNode keep
             * the single instance from being rewritten or attached to any one parent.
             */
            @GeneratedBy(MappingproxyBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends MappingproxyBuiltins.LenNode implements UnadoptableNode {

                /**
                 * Begins by transferring to the interpreter, then applies the same PMappingproxy
                 * check as the cached node, passing itself as inlining target together with the
                 * uncached size node.
                 */
                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PMappingproxy) {
                        {
                            PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                            return len(frameValue, arg0Value_, this, PyObjectSizeNode.getUncached());
                        }
                    }
                    throw newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }
        private LenNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.LenNode> getNodeClass() {
            return MappingproxyBuiltins.LenNode.class;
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
        public MappingproxyBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * This is the only factory in this set that overrides getUncachedInstance; it exposes the
         * shared Uncached node.
         */
        @Override
        public MappingproxyBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<MappingproxyBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        /**
         * Same object as getUncachedInstance returns, reachable without going through the factory.
         */
        @NeverDefault
        public static MappingproxyBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

    }

    /**
     * Factory for the copy builtin, again built around an inlined call-method helper.
     */
    @GeneratedBy(MappingproxyBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<MappingproxyBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        /**
         * Node that calls the inherited copy method for a PMappingproxy receiver.
         */
        @GeneratedBy(MappingproxyBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends MappingproxyBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 10 of state_0_ and eleven child slots belong to the call-method helper;
             * bit 0 stays with the node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 marks the copy specialization as active.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Children that the inlined call-method helper fills as it caches.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private CopyNodeGen() {
            }

            /**
             * With bit 0 set and a PMappingproxy receiver, calls copy directly with this node as
             * inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active copy(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = CopyNodeGen.this;
                        return copy(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 for a PMappingproxy and calls copy; any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = CopyNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private CopyNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.CopyNode> getNodeClass() {
            return MappingproxyBuiltins.CopyNode.class;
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
        public MappingproxyBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

    }

    /**
     * Factory for equality comparison; its node compares through an inlined
     * PyObjectRichCompareBool.EqNode helper.
     */
    @GeneratedBy(MappingproxyBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<MappingproxyBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        /**
         * Node with one specialization taking a PMappingproxy and any second operand.
         */
        @GeneratedBy(MappingproxyBuiltins.EqNode.class)
        public static final class EqNodeGen extends MappingproxyBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The equality helper takes a wide slice: subUpdater(1, 25) gives it bits 1 through
             * 25, and it keeps two child slots.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_EqNode_UPDATER.subUpdater(1, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));

            /**
             * Bit 0 is the eq flag; bits 1 to 25 belong to the equality helper, leaving bits 26 to
             * 31 unused.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;

            private EqNodeGen() {
            }

            /**
             * The second operand may be any object and is passed to eq unchecked, so comparing
             * with a value of another type still uses the fast path once the bit is set.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active eq(VirtualFrame, PMappingproxy, Object, Node, PyObjectRichCompareBool.EqNode) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = EqNodeGen.this;
                        return eq(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_EQ_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 for a PMappingproxy receiver and calls eq; any other receiver raises
             * UnsupportedSpecializationException with both values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = EqNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return eq(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_EQ_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
        private EqNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.EqNode> getNodeClass() {
            return MappingproxyBuiltins.EqNode.class;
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
        public MappingproxyBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.EqNode create() {
            return new EqNodeGen();
        }

    }

    /**
     * Package-private factory for the str builtin, visible only inside this package. Its node
     * converts through an inlined PyObjectStrAsObjectNode.
     */
    @GeneratedBy(MappingproxyBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<MappingproxyBuiltins.StrNode> {

        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        /**
         * Node whose only specialization is the static str method of the parent class.
         */
        @GeneratedBy(MappingproxyBuiltins.StrNode.class)
        static final class StrNodeGen extends MappingproxyBuiltins.StrNode {

            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 through 4 of state_0_ go to the str helper, which keeps two child slots.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_StrNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field2_", Node.class)));

            /**
             * Bit 0 is the str flag; bits 1 to 4 belong to the helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node strNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node strNode__field2_;

            private StrNodeGen() {
            }

            /**
             * Calls the static str method with this node as inlining target when bit 0 is set and
             * the receiver is a PMappingproxy.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active str(VirtualFrame, PMappingproxy, Node, PyObjectStrAsObjectNode) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = StrNodeGen.this;
                        return MappingproxyBuiltins.StrNode.str(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * A PMappingproxy sets bit 0 and calls str; any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = StrNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return MappingproxyBuiltins.StrNode.str(frameValue, arg0Value_, inliningTarget__, INLINED_STR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private StrNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.StrNode> getNodeClass() {
            return MappingproxyBuiltins.StrNode.class;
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
        public MappingproxyBuiltins.StrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, like the factory itself; outside code reaches this factory through
         * getFactories.
         */
        static NodeFactory<MappingproxyBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.StrNode create() {
            return new StrNodeGen();
        }

    }

    /**
     * Package-private factory for repr. Its node combines an inlined repr helper with a lazily
     * created string-format child.
     */
    @GeneratedBy(MappingproxyBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MappingproxyBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Node whose specialization needs both the inlined repr helper and a cached
         * SimpleTruffleStringFormatNode.
         */
        @GeneratedBy(MappingproxyBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MappingproxyBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(1, 31) gives the repr helper bits 1 through 31, so together with bit 0
             * the whole 32-bit state word is in use and no further flag could be added to it.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));

            /**
             * Fully occupied: bit 0 is the repr flag and the remaining 31 bits belong to the
             * helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            /**
             * Created on first specialization and null until then; execute treats null as not yet
             * specialized.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * The fast path needs bit 0, a PMappingproxy receiver and a published format child;
             * otherwise it specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active repr(VirtualFrame, PMappingproxy, Node, PyObjectReprAsTruffleStringNode, SimpleTruffleStringFormatNode) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNode__ != null) {
                        {
                            Node inliningTarget__ = ReprNodeGen.this;
                            return MappingproxyBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR_NODE_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return TruffleString, which fits the Object return of execute. The
             * format child is inserted, checked for null and fenced before the state bit is set,
             * in the same order as in the contains node.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = ReprNodeGen.this;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return MappingproxyBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_REPR_NODE_, simpleTruffleStringFormatNode__);
                }
                // Only a non-PMappingproxy receiver gets here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private ReprNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.ReprNode> getNodeClass() {
            return MappingproxyBuiltins.ReprNode.class;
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
        public MappingproxyBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MappingproxyBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

    }

    /**
     * Factory for the class-level subscription builtin. It applies to any arguments, so its node
     * never raises UnsupportedSpecializationException.
     */
    @GeneratedBy(MappingproxyBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<MappingproxyBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        /**
         * Node that passes both arguments, whatever their types, to classGetItem with a cached
         * PythonObjectFactory.
         */
        @GeneratedBy(MappingproxyBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends MappingproxyBuiltins.ClassGetItemNode {

            /**
             * Any nonzero value marks that the object factory child is in place.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached PythonObjectFactory child; null until the first call.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            /**
             * No type guard: both arguments go straight to classGetItem once the factory child
             * exists.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active classGetItem(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return MappingproxyBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * In the normal case runs once per node: creates the PythonObjectFactory child,
             * publishes it after the fence, then sets the state. Because there is no guard, every
             * input is accepted.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return MappingproxyBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
            }

        }
        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.ClassGetItemNode> getNodeClass() {
            return MappingproxyBuiltins.ClassGetItemNode.class;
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
        public MappingproxyBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MappingproxyBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

    }

    /**
     * Package-private factory for the or operator; its node keeps no state and no cache.
     */
    @GeneratedBy(MappingproxyBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<MappingproxyBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        /**
         * Node with no fields beyond what it inherits.
         */
        @GeneratedBy(MappingproxyBuiltins.OrNode.class)
        static final class OrNodeGen extends MappingproxyBuiltins.OrNode {

            private OrNodeGen() {
            }

            /**
             * Calls the inherited or method with both operands on every invocation; there is no
             * slow path and nothing to specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                return or(frameValue, arg0Value, arg1Value);
            }

        }
        private OrNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.OrNode> getNodeClass() {
            return MappingproxyBuiltins.OrNode.class;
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
        public MappingproxyBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MappingproxyBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.OrNode create() {
            return new OrNodeGen();
        }

    }

    /**
     * Package-private factory for in-place or. Its node needs only a raise node, created on first
     * use.
     */
    @GeneratedBy(MappingproxyBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<MappingproxyBuiltins.IOrNode> {

        private static final IOrNodeFactory I_OR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        /**
         * Node that passes both operands, unchecked, to the static or method together with a
         * cached raise node.
         */
        @GeneratedBy(MappingproxyBuiltins.IOrNode.class)
        static final class IOrNodeGen extends MappingproxyBuiltins.IOrNode {

            /**
             * Any nonzero value marks that raiseNode_ has been set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * PRaiseNode child given to the static or method; null until the first call.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private IOrNodeGen() {
            }

            /**
             * No type guard; once the raise node exists, every call goes straight to the static or
             * method.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active or(Object, Object, PRaiseNode) */) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return MappingproxyBuiltins.IOrNode.or(arg0Value, arg1Value, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Inserts and publishes the raise node before setting the state, using the same null
             * check and fence as the other lazily cached children.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0x1;
                this.state_0_ = state_0;
                return MappingproxyBuiltins.IOrNode.or(arg0Value, arg1Value, raiseNode__);
            }

        }
        private IOrNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.IOrNode> getNodeClass() {
            return MappingproxyBuiltins.IOrNode.class;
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
        public MappingproxyBuiltins.IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MappingproxyBuiltins.IOrNode> getInstance() {
            return I_OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.IOrNode create() {
            return new IOrNodeGen();
        }

    }

    /**
     * Package-private factory for the reversed builtin, using an inlined call-method helper like
     * the keys and copy factories.
     */
    @GeneratedBy(MappingproxyBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<MappingproxyBuiltins.ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        /**
         * Node whose specialization is the static reversed method of the parent class.
         */
        @GeneratedBy(MappingproxyBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends MappingproxyBuiltins.ReversedNode {

            private static final InlineSupport.StateField STATE_0_ReversedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 10 of this class's state_0_ and eleven child slots belong to the
             * call-method helper.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReversedNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 is the reversed flag; bits 1 to 10 belong to the helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Slots for the helper's cached children, adopted into this node's tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;

            private ReversedNodeGen() {
            }

            /**
             * With bit 0 set and a PMappingproxy receiver, calls the static reversed method with
             * this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active reversed(VirtualFrame, PMappingproxy, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    {
                        Node inliningTarget__ = ReversedNodeGen.this;
                        return MappingproxyBuiltins.ReversedNode.reversed(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 for a PMappingproxy and calls reversed; any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMappingproxy) {
                    PMappingproxy arg0Value_ = (PMappingproxy) arg0Value;
                    inliningTarget__ = ReversedNodeGen.this;
                    state_0 = state_0 | 0x1;
                    this.state_0_ = state_0;
                    return MappingproxyBuiltins.ReversedNode.reversed(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
        private ReversedNodeFactory() {
        }

        @Override
        public Class<MappingproxyBuiltins.ReversedNode> getNodeClass() {
            return MappingproxyBuiltins.ReversedNode.class;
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
        public MappingproxyBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MappingproxyBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MappingproxyBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

    }

    /**
     * Returns all seventeen factories in a fixed, unmodifiable list. It is also how callers
     * outside this package reach the package-private str, repr, or, in-place or and reversed
     * factories, whose getInstance methods are not public.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            InitNodeFactory.getInstance(),
            IterNodeFactory.getInstance(),
            KeysNodeFactory.getInstance(),
            ItemsNodeFactory.getInstance(),
            ValuesNodeFactory.getInstance(),
            GetNodeFactory.getInstance(),
            GetItemNodeFactory.getInstance(),
            ContainsNodeFactory.getInstance(),
            LenNodeFactory.getInstance(),
            CopyNodeFactory.getInstance(),
            EqNodeFactory.getInstance(),
            StrNodeFactory.getInstance(),
            ReprNodeFactory.getInstance(),
            ClassGetItemNodeFactory.getInstance(),
            OrNodeFactory.getInstance(),
            IOrNodeFactory.getInstance(),
            ReversedNodeFactory.getInstance());
    }
}
