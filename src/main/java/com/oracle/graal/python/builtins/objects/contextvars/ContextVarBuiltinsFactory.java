/*
 * Supplies the node factories and self-specializing node classes behind four ContextVar builtins:
 * get, set, reset and class item lookup. getFactories hands out one shared factory per builtin,
 * and each factory builds its node with no arguments. Each node keeps an int state bit mask.
 * execute takes the fast path only when the matching bit is set and the argument types fit;
 * otherwise it drops to the interpreter, and executeAndSpecialize checks the types, sets the bit
 * and calls the builtin's method. In the get and reset nodes, higher bits of the same state field
 * hold inlined profile and raise-node state through STATE_UPDATER slices, so those bit ranges must
 * not overlap.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ContextVarBuiltins.class)
public final class ContextVarBuiltinsFactory {

    /**
     * Returns the four factories in a fixed order (get, set, reset, class item lookup); List.of
     * makes the result immutable.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(ContextVarBuiltinsFactory.GetNodeFactory.getInstance(), ContextVarBuiltinsFactory.SetNodeFactory.getInstance(), ContextVarBuiltinsFactory.ResetNodeFactory.getInstance(),
                        ContextVarBuiltinsFactory.ClassGetItemNodeFactory.getInstance());
    }

    @GeneratedBy(ContextVarBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<ContextVarBuiltins.GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<ContextVarBuiltins.GetNode> getNodeClass() {
            return ContextVarBuiltins.GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the two Object arguments that execute takes after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: nodes are built without constructor arguments, which
            // createNode enforces.
            return List.of(List.of());
        }

        @Override
        public ContextVarBuiltins.GetNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the only supported signature is empty.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ContextVarBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextVarBuiltins.GetNode create() {
            return new GetNodeGen();
        }

        /**
         * One shared instance per factory class; getInstance always returns this same object.
         */
        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        @GeneratedBy(ContextVarBuiltins.GetNode.class)
        public static final class GetNodeGen extends ContextVarBuiltins.GetNode {

            /**
             * Bit 0 marks the get specialization as active; the subUpdater offsets below give bits
             * 1-2 to the inlined condition profile and bit 3 to the lazy raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            /**
             * Holds the child that the inlined raise node creates lazily; it is reached through
             * the ReferenceField handle rather than by direct access.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object defaultValue) {
                {
                    int stateValue = state;
                    // The fast path needs both the specialization bit and a PContextVar receiver;
                    // the node itself serves as the inlining target, so the profile and raise node
                    // keep their data in this node's fields.
                    if ((stateValue & 0x00000001) != 0 /* is active get(PContextVar, Object) */ && self instanceof PContextVar contextVar) {
                        Node inliningTarget = this;
                        return get(contextVar, defaultValue, inliningTarget, INLINED_DEF_IS_NO_VALUE_PROFILE, INLINED_RAISE_NODE);
                    }
                }
                // Any miss, including the first call while state is still 0, invalidates compiled
                // code before specializing, so machine code built for the old state is not kept.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, defaultValue);
            }

            private Object executeAndSpecialize(Object self, Object defaultValue) {
                int stateValue = state;
                Node inliningTarget;
                // Only PContextVar receivers are supported; calling get on any other object
                // reaches the UnsupportedSpecializationException below, which carries both
                // arguments.
                if (self instanceof PContextVar contextVar) {
                    inliningTarget = this;
                    // The bit is set before get runs, so later calls take the fast path even if
                    // this call raises.
                    this.state = stateValue = stateValue | 0x00000001 /* add active get(PContextVar, Object) */;
                    return get(contextVar, defaultValue, inliningTarget, INLINED_DEF_IS_NO_VALUE_PROFILE, INLINED_RAISE_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, self, defaultValue);
            }

            /**
             * Lets the inlined profile and raise node read and write their own slices of the state
             * field.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * subUpdater(1, 2) gives the profile two bits starting at bit 1, just above the
             * specialization bit.
             */
            private static final InlinedConditionProfile INLINED_DEF_IS_NO_VALUE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            /**
             * subUpdater(3, 1) gives the raise node bit 3, and the ReferenceField lets it store
             * its lazily created child in raiseNode.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode", Node.class)));
        }
    }

    @GeneratedBy(ContextVarBuiltins.SetNode.class)
    public static final class SetNodeFactory implements NodeFactory<ContextVarBuiltins.SetNode> {

        private SetNodeFactory() {
        }

        @Override
        public Class<ContextVarBuiltins.SetNode> getNodeClass() {
            return ContextVarBuiltins.SetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextVarBuiltins.SetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ContextVarBuiltins.SetNode> getInstance() {
            return SET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextVarBuiltins.SetNode create() {
            return new SetNodeGen();
        }

        private static final SetNodeFactory SET_NODE_FACTORY_INSTANCE = new SetNodeFactory();

        @GeneratedBy(ContextVarBuiltins.SetNode.class)
        public static final class SetNodeGen extends ContextVarBuiltins.SetNode {

            /**
             * State is 0 before the first specialization and 1 afterwards; with a single
             * specialization, execute only needs to test it against zero.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Object factory that is inserted as a child on the first specialization and passed to
             * every set call.
             */
            @Child private PythonObjectFactory factory;

            private SetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object value) {
                {
                    int stateValue = state;
                    if (stateValue != 0 /* is active set(PContextVar, Object) */ && self instanceof PContextVar contextVar) {
                        PythonObjectFactory factoryValue = factory;
                        // If factory reads as null, the call falls back to the slow path instead
                        // of passing null into set.
                        if (factoryValue != null) {
                            return set(contextVar, value, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, value);
            }

            private Object executeAndSpecialize(Object self, Object value) {
                int stateValue = state;
                if (self instanceof PContextVar contextVar) {
                    // insert adopts the new factory as a child of this node, so it becomes part of
                    // the node tree.
                    PythonObjectFactory factoryValue = this.insert(PythonObjectFactory.create());
                    // Enforces the never-default rule: a null factory could not be told apart from
                    // the unset field that the fast path tests.
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the stores that built the factory before the store that
                    // publishes it, so another thread that reads the field sees an initialized
                    // object.
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue;
                    // State is written last, after factory has been stored.
                    this.state = stateValue = stateValue | 0x00000001 /* add active set(PContextVar, Object) */;
                    return set(contextVar, value, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, self, value);
            }
        }
    }

    @GeneratedBy(ContextVarBuiltins.ResetNode.class)
    public static final class ResetNodeFactory implements NodeFactory<ContextVarBuiltins.ResetNode> {

        private ResetNodeFactory() {
        }

        @Override
        public Class<ContextVarBuiltins.ResetNode> getNodeClass() {
            return ContextVarBuiltins.ResetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextVarBuiltins.ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ContextVarBuiltins.ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextVarBuiltins.ResetNode create() {
            return new ResetNodeGen();
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        @GeneratedBy(ContextVarBuiltins.ResetNode.class)
        public static final class ResetNodeGen extends ContextVarBuiltins.ResetNode {

            /**
             * Bit 0 marks reset with a real token, bit 1 marks doError for a non-token argument,
             * and bit 2 belongs to the inlined raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            @Child @InlineSupport.UnsafeAccessedField private Node raise;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object token) {
                {
                    int stateValue = state;
                    // Mask 0x3 checks that either specialization is active before testing types;
                    // with state 2 (only doError) and a real token, both branches below are
                    // skipped and the node specializes again.
                    if ((stateValue & 0x00000003) != 0 /* is-active reset(PContextVar, PContextVarsToken)|doError(PContextVar, Object) */ && self instanceof PContextVar contextVar) {
                        if ((stateValue & 0x00000001) != 0 /* is-active reset(PContextVar, PContextVarsToken) */ && token instanceof PContextVarsToken contextToken) {
                            Node inliningTarget;
                            inliningTarget = this;
                            return reset(contextVar, contextToken, inliningTarget, INLINED_RAISE);
                        }
                        // doError takes any second argument for which isToken is false, which
                        // keeps it apart from the token branch above.
                        if ((stateValue & 0x00000002) != 0 /* is-active doError(PContextVar, Object) */ && !isToken(token)) {
                            Node inliningTarget1;
                            inliningTarget1 = this;
                            return doError(contextVar, token, inliningTarget1, INLINED_RAISE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, token);
            }

            private Object executeAndSpecialize(Object self, Object token) {
                int stateValue = state;
                // The token case is tried first; if self is not a PContextVar, or token is not a
                // PContextVarsToken while isToken still returns true, control reaches the
                // exception.
                if (self instanceof PContextVar contextVar) {
                    Node inliningTarget;
                    if (token instanceof PContextVarsToken contextToken) {
                        inliningTarget = this;
                        this.state = stateValue = stateValue | 0x00000001 /* add active reset(PContextVar, PContextVarsToken) */;
                        // Both specializations share INLINED_RAISE, so one raise-node bit and the
                        // raise field serve both the reset and the error path.
                        return reset(contextVar, contextToken, inliningTarget, INLINED_RAISE);
                    }
                    Node inliningTarget1;
                    if (!isToken(token)) {
                        inliningTarget1 = this;
                        this.state = stateValue = stateValue | 0x00000002 /* add active doError(PContextVar, Object) */;
                        return doError(contextVar, token, inliningTarget1, INLINED_RAISE);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, self, token);
            }

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
            /**
             * subUpdater(2, 1) places the raise node's state at bit 2, right after the two
             * specialization bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise", Node.class)));
        }
    }

    @GeneratedBy(ContextVarBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ContextVarBuiltins.ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ContextVarBuiltins.ClassGetItemNode> getNodeClass() {
            return ContextVarBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextVarBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ContextVarBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextVarBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @GeneratedBy(ContextVarBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ContextVarBuiltins.ClassGetItemNode {

            /**
             * The only specialization accepts any cls and key, so state only ever holds 0 or 1.
             */
            @CompilerDirectives.CompilationFinal private int state;
            @Child private PythonObjectFactory factory;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object key) {
                {
                    int stateValue = state;
                    // No type guard is needed here: once the bit is set and factory is visible,
                    // every call goes straight to classGetItem.
                    if (stateValue != 0 /* is active classGetItem(Object, Object) */) {
                        PythonObjectFactory factoryValue = factory;
                        if (factoryValue != null) {
                            return classGetItem(cls, key, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(cls, key);
            }

            private Object executeAndSpecialize(Object cls, Object key) {
                int stateValue = state;
                // There are no type checks on this path, so the first call always specializes and
                // this node never throws UnsupportedSpecializationException.
                PythonObjectFactory factoryValue = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering as in the set node: the factory is fully built before it is
                // published, and state is written after it.
                VarHandle.storeStoreFence();
                this.factory = factoryValue;
                this.state = stateValue = stateValue | 0x00000001 /* add active classGetItem(Object, Object) */;
                return classGetItem(cls, key, factoryValue);
            }
        }
    }
}
