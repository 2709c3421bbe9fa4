/*
 * Builds the specializing Truffle nodes for the builtins of Python method objects: calling,
 * equality, hashing, and reading `__self__`, `__module__`, `__doc__`, `__name__`, `__qualname__`
 * and `__reduce__`. Each nested factory is a singleton that reports its node class and signatures
 * and creates one node type. Each node keeps an int of state bits, one per enabled case. Its
 * execute method tests the enabled bits together with the argument types (`PMethod` or
 * `PBuiltinMethod`) and calls the matching `AbstractMethodBuiltins` method. When no enabled case
 * fits, it leaves compiled code, and `executeAndSpecialize` sets the bit of the first matching
 * case, creates that case's cached helpers and runs it. Bits are only ever added, and inputs that
 * match no case raise `UnsupportedSpecializationException`.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
 * Holder of one factory per method builtin, each as a nested class. It has no instances and no
 * state of its own; the outside world reaches everything through `getFactories` or the public
 * `getInstance` methods.
 */
@GeneratedBy(AbstractMethodBuiltins.class)
public final class AbstractMethodBuiltinsFactory {

    /**
     * Returns the nine singleton factories in one immutable `List.of`, in the order call, self,
     * eq, hash, module, doc, name, qualname, reduce. Each entry is the same instance its own
     * `getInstance` hands out.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CallNodeFactory.getInstance(), SelfNodeFactory.getInstance(), EqNodeFactory.getInstance(),
                HashNodeFactory.getInstance(), GetModuleNodeFactory.getInstance(), DocNodeFactory.getInstance(),
                NameNodeFactory.getInstance(), QualNameNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    /**
     * Factory for the call node, which receives the callable, the positional argument array and
     * the keyword array as execute parameters rather than from child nodes. For that reason it
     * takes no construction arguments.
     */
    @GeneratedBy(AbstractMethodBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<AbstractMethodBuiltins.CallNode> {

        /**
         * The single shared instance, created during class initialization; the private constructor
         * keeps it the only one.
         */
        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        /**
         * The call node with four cases, chosen by the receiver class and by whether its wrapped
         * function passes `PGuards.isFunction`. Function receivers go to `doIt`, the others to
         * `doItNonFunction`.
         */
        @GeneratedBy(AbstractMethodBuiltins.CallNode.class)
        public static final class CallNodeGen extends AbstractMethodBuiltins.CallNode {

            /**
             * Bit `0b1` is a `PMethod` whose function passes `isFunction`, `0b10` is the same for
             * `PBuiltinMethod`, `0b100` is a `PMethod` whose function fails it, and `0b1000` is
             * the same for `PBuiltinMethod`. Compiled code treats this field as a constant, so
             * every write to it must come after `transferToInterpreterAndInvalidate`.
             */
            @CompilerDirectives.CompilationFinal
            private int state;

            private CallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object callable, Object[] args, PKeyword[] keywords) {
                // Reading the field once into a local lets all four checks see the same value
                // within one call.
                int stateLocal = state;
                // Zero means no case has run yet, so all checks are skipped and control goes
                // straight to specialization.
                if (stateLocal != 0) {
                    // The bit alone is not enough, because one node can receive different
                    // receivers. For example, with state `0b1` a `PBuiltinMethod` fails this test
                    // and the next one, falls through to specialization, and leaves the state at
                    // `0b11`.
                    if ((stateLocal & 0b1) != 0 && callable instanceof PMethod method && PGuards.isFunction(method.getFunction())) {
                        return doIt(frameValue, method, args, keywords);
                    }
                    if ((stateLocal & 0b10) != 0 && callable instanceof PBuiltinMethod builtinMethod && PGuards.isFunction(builtinMethod.getFunction())) {
                        return doIt(frameValue, builtinMethod, args, keywords);
                    }
                    // The non-function cases test the negated guard, so for any one callable at
                    // most one of the four conditions holds and the order of the checks does not
                    // change the result.
                    if ((stateLocal & 0b100) != 0 && callable instanceof PMethod method && !PGuards.isFunction(method.getFunction())) {
                        return doItNonFunction(frameValue, method, args, keywords);
                    }
                    if ((stateLocal & 0b1000) != 0 && callable instanceof PBuiltinMethod builtinMethod && !PGuards.isFunction(builtinMethod.getFunction())) {
                        return doItNonFunction(frameValue, builtinMethod, args, keywords);
                    }
                }
                // Discards compiled code built for the current state before `executeAndSpecialize`
                // changes it. Otherwise compiled code would keep its stale assumption about which
                // cases exist.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, callable, args, keywords);
            }

            /**
             * Tests the same guards in the same order as `execute`, but without the bit checks. It
             * ORs in the bit of the first case that matches and runs that case right away, so the
             * current call is served as well.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object callable, Object[] args, PKeyword[] keywords) {
                int stateLocal = state;
                if (callable instanceof PMethod method && PGuards.isFunction(method.getFunction())) {
                    // The field and the local are updated together. Earlier bits are kept, so the
                    // node only widens the set of cases it handles.
                    state = stateLocal = stateLocal | 0b1;
                    return doIt(frameValue, method, args, keywords);
                }
                if (callable instanceof PBuiltinMethod builtinMethod && PGuards.isFunction(builtinMethod.getFunction())) {
                    state = stateLocal = stateLocal | 0b10;
                    return doIt(frameValue, builtinMethod, args, keywords);
                }
                if (callable instanceof PMethod method && !PGuards.isFunction(method.getFunction())) {
                    state = stateLocal = stateLocal | 0b100;
                    return doItNonFunction(frameValue, method, args, keywords);
                }
                if (callable instanceof PBuiltinMethod builtinMethod && !PGuards.isFunction(builtinMethod.getFunction())) {
                    state = stateLocal = stateLocal | 0b1000;
                    return doItNonFunction(frameValue, builtinMethod, args, keywords);
                }
                // A callable that is neither `PMethod` nor `PBuiltinMethod` sets no bit, so a
                // later call with such a value goes through this path again. The `null` stands for
                // the absence of child nodes, since the values arrive as parameters.
                throw new UnsupportedSpecializationException(this, null, callable, args, keywords);
            }

        }

        /**
         * A private constructor, so the factory can only be reached through
         * `CALL_NODE_FACTORY_INSTANCE`.
         */
        private CallNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.CallNode> getNodeClass() {
            return AbstractMethodBuiltins.CallNode.class;
        }

        /**
         * A single signature with no parameters, matching the empty-argument check in
         * `createNode`.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Three generic entries, one for each value handed to `execute`: callable, positional
         * arguments and keywords.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * Accepts only an empty argument array; any other count is rejected with
         * `IllegalArgumentException` rather than ignored.
         */
        @Override
        public AbstractMethodBuiltins.CallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractMethodBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.CallNode create() {
            return new CallNodeGen();
        }

    }

    /**
     * Factory for a node that reads its single argument through a `ReadArgumentNode` child and
     * returns the `__self__` of a method or builtin method.
     */
    @GeneratedBy(AbstractMethodBuiltins.SelfNode.class)
    public static final class SelfNodeFactory implements NodeFactory<AbstractMethodBuiltins.SelfNode> {

        /**
         * The shared singleton returned by `getInstance`.
         */
        private static final SelfNodeFactory SELF_NODE_FACTORY_INSTANCE = new SelfNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.SelfNode.class)
        public static final class SelfNodeGen extends AbstractMethodBuiltins.SelfNode {

            /**
             * The child that supplies the receiver. It is evaluated on each `execute` call and is
             * also reported in the unsupported-specialization error.
             */
            @Node.Child
            private ReadArgumentNode selfNode;
            @CompilerDirectives.CompilationFinal
            private int state;

            /**
             * Takes the first element of the array. A `null` or empty array leaves the child
             * unset, while `execute` calls it unconditionally, so callers must pass at least one
             * argument node.
             */
            private SelfNodeGen(ReadArgumentNode[] arguments) {
                this.selfNode = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state;
                // The child is evaluated before any state test, and its value is handed on to
                // `executeAndSpecialize`. This keeps the argument from being read twice on the
                // specializing path.
                Object selfValue = this.selfNode.execute(frameValue);
                if (stateLocal != 0) {
                    // Bit `0b1` is the `PMethod` case and `0b10` the `PBuiltinMethod` case; both
                    // delegate to the static `SelfNode.doIt` overloads.
                    if ((stateLocal & 0b1) != 0 && selfValue instanceof PMethod method) {
                        return AbstractMethodBuiltins.SelfNode.doIt(method);
                    }
                    if ((stateLocal & 0b10) != 0 && selfValue instanceof PBuiltinMethod builtinMethod) {
                        return AbstractMethodBuiltins.SelfNode.doIt(builtinMethod);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets the bit of whichever of the two receiver classes matches, then runs the same
             * static method that `execute` would have run.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int stateLocal = state;
                if (selfValue instanceof PMethod method) {
                    state = stateLocal = stateLocal | 0b1;
                    return AbstractMethodBuiltins.SelfNode.doIt(method);
                }
                if (selfValue instanceof PBuiltinMethod builtinMethod) {
                    state = stateLocal = stateLocal | 0b10;
                    return AbstractMethodBuiltins.SelfNode.doIt(builtinMethod);
                }
                // The exception carries the child node array alongside the value, so the report
                // can point at the argument node that produced an unsupported receiver.
                throw new UnsupportedSpecializationException(this, new Node[] {this.selfNode}, selfValue);
            }

        }

        private SelfNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.SelfNode> getNodeClass() {
            return AbstractMethodBuiltins.SelfNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor parameter, the `ReadArgumentNode` array handed to `create`.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed child of type `ReadArgumentNode`, the receiver.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public AbstractMethodBuiltins.SelfNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either `null` or a `ReadArgumentNode[]`. A
            // `null` passes through to `create` and yields a node with no child.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractMethodBuiltins.SelfNode> getInstance() {
            return SELF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.SelfNode create(ReadArgumentNode[] arguments) {
            return new SelfNodeGen(arguments);
        }

    }

    /**
     * Factory for the equality node. It is package-private, unlike the call, self, name, qualname
     * and reduce factories.
     */
    @GeneratedBy(AbstractMethodBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<AbstractMethodBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.EqNode.class)
        static final class EqNodeGen extends AbstractMethodBuiltins.EqNode {

            /**
             * Bit `0b1` is the case where both operands are `PMethod`, `0b10` where both are
             * `PBuiltinMethod`, and `0b100` is the fallback for any other pair.
             */
            @CompilerDirectives.CompilationFinal
            private int state;

            private EqNodeGen() {
            }

            /**
             * Returns `false` only when the pair fits a typed case whose bit is not yet set. This
             * keeps the fallback from taking pairs that a typed case should handle. For example,
             * with state `0b100` two `PMethod` operands get `false` here, drop to specialization,
             * and the state becomes `0b101`.
             */
            private boolean fallbackGuard(int stateLocal, Object self, Object other) {
                if ((stateLocal & 0b1) == 0 && self instanceof PMethod && other instanceof PMethod) {
                    return false;
                }
                if ((stateLocal & 0b10) == 0 && self instanceof PBuiltinMethod && other instanceof PBuiltinMethod) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                int stateLocal = state;
                if (stateLocal != 0) {
                    if ((stateLocal & 0b1) != 0 && self instanceof PMethod selfMethod && other instanceof PMethod otherMethod) {
                        // The typed cases call the node's own two-argument `eq` overloads, while
                        // the fallback calls the static `EqNode.eq(Object, Object)`.
                        return eq(selfMethod, otherMethod);
                    }
                    if ((stateLocal & 0b10) != 0 && self instanceof PBuiltinMethod selfMethod && other instanceof PBuiltinMethod otherMethod) {
                        return eq(selfMethod, otherMethod);
                    }
                    // The fallback covers mixed pairs, such as a `PMethod` with a
                    // `PBuiltinMethod`, and pairs where an operand is not a method at all.
                    if ((stateLocal & 0b100) != 0 && fallbackGuard(stateLocal, self, other)) {
                        return AbstractMethodBuiltins.EqNode.eq(self, other);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, other);
            }

            /**
             * Cannot throw `UnsupportedSpecializationException`, because any pair that matches
             * neither typed case ends in the fallback. The `boolean` result is boxed by `execute`.
             */
            private boolean executeAndSpecialize(Object self, Object other) {
                int stateLocal = state;
                if (self instanceof PMethod selfMethod && other instanceof PMethod otherMethod) {
                    state = stateLocal = stateLocal | 0b1;
                    return eq(selfMethod, otherMethod);
                }
                if (self instanceof PBuiltinMethod selfMethod && other instanceof PBuiltinMethod otherMethod) {
                    state = stateLocal = stateLocal | 0b10;
                    return eq(selfMethod, otherMethod);
                }
                // Reached for every pair not matched above, which enables the fallback for later
                // calls as well.
                state = stateLocal = stateLocal | 0b100;
                return AbstractMethodBuiltins.EqNode.eq(self, other);
            }

        }

        private EqNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.EqNode> getNodeClass() {
            return AbstractMethodBuiltins.EqNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two generic executed values, `self` and `other`.
            return List.of(Node.class, Node.class);
        }

        @Override
        public AbstractMethodBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private access, as for the class, so only code in this package can reach the
         * hash factory.
         */
        static NodeFactory<AbstractMethodBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.EqNode create() {
            return new EqNodeGen();
        }

    }

    /**
     * Factory for the hash node, which takes one executed value and returns its hash as a `long`.
     */
    @GeneratedBy(AbstractMethodBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<AbstractMethodBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.HashNode.class)
        static final class HashNodeGen extends AbstractMethodBuiltins.HashNode {

            /**
             * Bit `0b1` is the `PMethod` case and `0b10` the `PBuiltinMethod` case; each calls the
             * matching static `HashNode.hash` overload.
             */
            @CompilerDirectives.CompilationFinal
            private int state;

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int stateLocal = state;
                if (stateLocal != 0) {
                    if ((stateLocal & 0b1) != 0 && self instanceof PMethod method) {
                        return AbstractMethodBuiltins.HashNode.hash(method);
                    }
                    if ((stateLocal & 0b10) != 0 && self instanceof PBuiltinMethod builtinMethod) {
                        return AbstractMethodBuiltins.HashNode.hash(builtinMethod);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Declared to return `long`; `execute` returns `Object`, so the result is boxed on
             * this path while the cached paths return the static method's result directly.
             */
            private long executeAndSpecialize(Object self) {
                int stateLocal = state;
                if (self instanceof PMethod method) {
                    state = stateLocal = stateLocal | 0b1;
                    return AbstractMethodBuiltins.HashNode.hash(method);
                }
                if (self instanceof PBuiltinMethod builtinMethod) {
                    state = stateLocal = stateLocal | 0b10;
                    return AbstractMethodBuiltins.HashNode.hash(builtinMethod);
                }
                // Any other receiver fails here without setting a bit.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

        private HashNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.HashNode> getNodeClass() {
            return AbstractMethodBuiltins.HashNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public AbstractMethodBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AbstractMethodBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.HashNode create() {
            return new HashNodeGen();
        }

    }

    /**
     * Factory for the `__module__` node, which receives `self` and a `value`. When `value` passes
     * `PGuards.isNoValue` the attribute is read; otherwise `value` is stored or handled through
     * the write overloads.
     */
    @GeneratedBy(AbstractMethodBuiltins.GetModuleNode.class)
    static final class GetModuleNodeFactory implements NodeFactory<AbstractMethodBuiltins.GetModuleNode> {

        private static final GetModuleNodeFactory GET_MODULE_NODE_FACTORY_INSTANCE = new GetModuleNodeFactory();

        private GetModuleNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.GetModuleNode> getNodeClass() {
            return AbstractMethodBuiltins.GetModuleNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two generic executed values, the method object and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public AbstractMethodBuiltins.GetModuleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AbstractMethodBuiltins.GetModuleNode> getInstance() {
            return GET_MODULE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node with no cached helpers; each helper is created the first time its
         * case specializes.
         */
        @NeverDefault
        public static AbstractMethodBuiltins.GetModuleNode create() {
            return new GetModuleNodeFactory.GetModuleNodeGen();
        }

        @GeneratedBy(AbstractMethodBuiltins.GetModuleNode.class)
        static final class GetModuleNodeGen extends AbstractMethodBuiltins.GetModuleNode {

            /**
             * An updater for the `int` field `getModule0_state_0_` inside `GetModule0Data`,
             * reached through that class's own lookup. This keeps the inlined lookup's state
             * inside the cache node rather than in this node.
             */
            private static final InlineSupport.StateField GET_MODULE0_STATE_UPDATER = InlineSupport.StateField.create(GetModule0Data.lookup_(), "getModule0_state_0_");
            /**
             * A single static inlined `PyObjectLookupAttr` shared by all instances. Its state
             * lives in bits 0 to 4 of the cache node's state field and its children in the eight
             * `getModule0_lookup__field*_` slots. It only works when given the owning
             * `GetModule0Data` as the inlining target.
             */
            private static final PyObjectLookupAttr INLINED_GET_MODULE0_LOOKUP = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                    GetModuleNodeGen.GET_MODULE0_STATE_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field1_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field2_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field3_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field4_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field5_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field6_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field7_", Node.class),
                    InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_lookup__field8_", Node.class)));

            /**
             * Bit `0b1` is a builtin-method read, `0b10` a builtin-method write, `0b100` a method
             * read and `0b1000` a method write.
             */
            @CompilerDirectives.CompilationFinal
            private int state;
            /**
             * Holds the cached values of the builtin-method read case; it stays `null` until that
             * case specializes.
             */
            @Node.Child
            private GetModule0Data getModule0_cache;
            /**
             * The cached write node of the builtin-method write case, unset until then.
             */
            @Node.Child
            private WriteAttributeToPythonObjectNode getModule1_writeAttrNode;
            /**
             * The `__module__` attribute reader of the method read case.
             */
            @Node.Child
            private GetAttributeNode getModule2_getAttributeNode;
            /**
             * The raise node handed to the method write overload.
             */
            @Node.Child
            private PRaiseNode getModule3_raiseNode;

            private GetModuleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object value) {
                int stateLocal = state;
                if (stateLocal != 0) {
                    // `0b11` covers both builtin cases, so a single `instanceof` test serves the
                    // read and the write branch.
                    if ((stateLocal & 0b11) != 0 && self instanceof PBuiltinMethod builtinMethod) {
                        if ((stateLocal & 0b1) != 0 && value instanceof PNone none) {
                            GetModule0Data cache = this.getModule0_cache;
                            // The bit and the cache are both required. `executeAndSpecialize`
                            // publishes the cache before setting the bit, so a set bit implies the
                            // cache is present.
                            if (cache != null && PGuards.isNoValue(none)) {
                                // The cache node, not `this`, is the inlining target, because the
                                // shared inlined lookup keeps its fields in `GetModule0Data`.
                                Node inliningTarget = cache;
                                return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, builtinMethod, none, inliningTarget, cache.indirectCallData_,
                                        INLINED_GET_MODULE0_LOOKUP, cache.readAttrNode_);
                            }
                        }
                        // The write case accepts any value that fails `isNoValue`, whereas the
                        // read case additionally requires a `PNone` instance.
                        if ((stateLocal & 0b10) != 0) {
                            WriteAttributeToPythonObjectNode writeAttrNode = this.getModule1_writeAttrNode;
                            if (writeAttrNode != null && !PGuards.isNoValue(value)) {
                                return AbstractMethodBuiltins.GetModuleNode.getModule(builtinMethod, value, writeAttrNode);
                            }
                        }
                    }
                    // `0b1100` covers both `PMethod` cases, which share one `instanceof` test.
                    if ((stateLocal & 0b1100) != 0 && self instanceof PMethod method) {
                        if ((stateLocal & 0b100) != 0) {
                            GetAttributeNode getAttributeNode = this.getModule2_getAttributeNode;
                            if (getAttributeNode != null && PGuards.isNoValue(value)) {
                                // The method read case uses a `GetAttributeNode` that was created
                                // for `T___MODULE__` when the case specialized.
                                return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, method, value, getAttributeNode);
                            }
                        }
                        if ((stateLocal & 0b1000) != 0) {
                            PRaiseNode raiseNode = this.getModule3_raiseNode;
                            if (raiseNode != null && !PGuards.isNoValue(value)) {
                                // The method write case delegates to the overload that takes a
                                // `PRaiseNode` instead of a write node.
                                return AbstractMethodBuiltins.GetModuleNode.getModule(method, value, raiseNode);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object value) {
                int stateLocal = state;
                if (self instanceof PBuiltinMethod builtinMethod) {
                    // Starts as `null` and is set to the cache only on the read branch, the only
                    // branch that uses inlined nodes.
                    Node inliningTarget = null;
                    if (value instanceof PNone none && PGuards.isNoValue(none)) {
                        // The cache node is inserted as a child first, so it is adopted into this
                        // node's tree before helpers are created for it.
                        GetModule0Data cache = insert(new GetModule0Data());
                        inliningTarget = cache;
                        // The indirect call data is created for the cache node, matching the
                        // target the read case later runs with.
                        IndirectCallData indirectCallData = IndirectCallData.createFor(cache);
                        // A `null` cache value would look the same as an uninitialized one, so it
                        // is rejected at once with the message shown.
                        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.indirectCallData_ = indirectCallData;
                        // The attribute reader is inserted under the cache node, not under this
                        // node, so both cached values share one parent.
                        ReadAttributeFromPythonObjectNode readAttrNode = cache.insert(ReadAttributeFromPythonObjectNode.create());
                        Objects.requireNonNull(readAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.readAttrNode_ = readAttrNode;
                        // Makes every cache field write visible before the cache reference is
                        // stored. A thread that then sees a non-null `getModule0_cache` also sees
                        // its initialized fields.
                        VarHandle.storeStoreFence();
                        this.getModule0_cache = cache;
                        // The bit is set only after the cache is published, which keeps the order
                        // that `execute` relies on.
                        state = stateLocal = stateLocal | 0b1;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, builtinMethod, none, inliningTarget, indirectCallData,
                                INLINED_GET_MODULE0_LOOKUP, readAttrNode);
                    }
                    // A value that is the no-value marker but not a `PNone` passes neither builtin
                    // branch and goes on to the `PMethod` checks.
                    if (!(PGuards.isNoValue(value))) {
                        WriteAttributeToPythonObjectNode writeAttrNode = insert(WriteAttributeToPythonObjectNode.create());
                        Objects.requireNonNull(writeAttrNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getModule1_writeAttrNode = writeAttrNode;
                        state = stateLocal = stateLocal | 0b10;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(builtinMethod, value, writeAttrNode);
                    }
                }
                if (self instanceof PMethod method) {
                    if ((PGuards.isNoValue(value))) {
                        // The helper is bound to the `__module__` name once, at creation, and
                        // reused for every later read.
                        GetAttributeNode getAttributeNode = insert(GetAttributeNode.create(SpecialAttributeNames.T___MODULE__));
                        Objects.requireNonNull(getAttributeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the fully built child before the state bit, the same ordering
                        // as the cache case above.
                        VarHandle.storeStoreFence();
                        this.getModule2_getAttributeNode = getAttributeNode;
                        state = stateLocal = stateLocal | 0b100;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(frameValue, method, value, getAttributeNode);
                    }
                    if (!(PGuards.isNoValue(value))) {
                        // Creates the raise node for the method write case and publishes it in the
                        // same fence-then-bit order.
                        PRaiseNode raiseNode = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getModule3_raiseNode = raiseNode;
                        state = stateLocal = stateLocal | 0b1000;
                        return AbstractMethodBuiltins.GetModuleNode.getModule(method, value, raiseNode);
                    }
                }
                // Raised when `self` is neither method class, or for a builtin method whose value
                // fits neither builtin branch. No bit changes in either case.
                throw new UnsupportedSpecializationException(this, null, self, value);
            }

            @GeneratedBy(AbstractMethodBuiltins.GetModuleNode.class)
            @DenyReplace
            private static final class GetModule0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the inlined lookup, written only through
                 * `GET_MODULE0_STATE_UPDATER`. Renaming this field would break the updater's
                 * lookup by name.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getModule0_state_0_;
                /**
                 * Set once before the cache is published, so compiled code may treat it as a
                 * constant afterwards.
                 */
                @CompilerDirectives.CompilationFinal
                IndirectCallData indirectCallData_;
                /**
                 * The first of eight child slots owned by the inlined lookup. Their names must
                 * match those listed in `INLINED_GET_MODULE0_LOOKUP` one for one.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field4_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field5_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field6_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field7_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node getModule0_lookup__field8_;
                /**
                 * The attribute reader created for the read case and handed to `getModule` next to
                 * the inlined lookup.
                 */
                @Node.Child
                ReadAttributeFromPythonObjectNode readAttrNode_;

                GetModule0Data() {
                }

                /**
                 * Returns a lookup created inside this class, so the static updaters of the
                 * enclosing node can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for the `__doc__` node, which reads the documentation of a method or builtin method
     * through an inlined `PyObjectGetAttr`.
     */
    @GeneratedBy(AbstractMethodBuiltins.DocNode.class)
    static final class DocNodeFactory implements NodeFactory<AbstractMethodBuiltins.DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.DocNode.class)
        static final class DocNodeGen extends AbstractMethodBuiltins.DocNode {

            /**
             * An updater over this node's own `state_0_`, shared by the specialization bits and
             * the inlined getattr.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined getattr uses bits 2 and 3 (`subUpdater(2, 2)`), while bits 0 and 1 are
             * the specialization bits. If the ranges overlapped, each would overwrite the other's
             * state.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                    DocNodeGen.STATE_0_UPDATER.subUpdater(2, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field2_", Node.class)));

            /**
             * Bit `0b1` is the `PMethod` case and `0b10` the `PBuiltinMethod` case; the bits above
             * them belong to the inlined getattr.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Child slots of the inlined getattr, addressed by name from `INLINED_GET_ATTR`.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr_field2_;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int stateLocal = state_0_;
                // The `0b11` mask looks only at specialization bits, so state set by the inlined
                // getattr alone does not count as an enabled case.
                if ((stateLocal & 0b11) != 0) {
                    if ((stateLocal & 0b1) != 0 && self instanceof PMethod method) {
                        // Here the target is the node itself, because the inlined getattr's fields
                        // are declared on this class.
                        Node inliningTarget = this;
                        return AbstractMethodBuiltins.DocNode.getDoc(method, inliningTarget, INLINED_GET_ATTR);
                    }
                    if ((stateLocal & 0b10) != 0 && self instanceof PBuiltinMethod builtinMethod) {
                        Node inliningTarget = this;
                        return AbstractMethodBuiltins.DocNode.getDoc(builtinMethod, inliningTarget, INLINED_GET_ATTR);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int stateLocal = state_0_;
                if (self instanceof PMethod method) {
                    Node inliningTarget = this;
                    // The OR changes only bit 0 and keeps whatever the inlined getattr has stored
                    // in bits 2 and 3.
                    state_0_ = stateLocal = stateLocal | 0b1;
                    return AbstractMethodBuiltins.DocNode.getDoc(method, inliningTarget, INLINED_GET_ATTR);
                }
                if (self instanceof PBuiltinMethod builtinMethod) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b10;
                    return AbstractMethodBuiltins.DocNode.getDoc(builtinMethod, inliningTarget, INLINED_GET_ATTR);
                }
                // Reached for a receiver that is neither method class.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

        private DocNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.DocNode> getNodeClass() {
            return AbstractMethodBuiltins.DocNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public AbstractMethodBuiltins.DocNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AbstractMethodBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.DocNode create() {
            return new DocNodeFactory.DocNodeGen();
        }

    }

    /**
     * Factory for the `__name__` node, which combines an inlined string cast and an inlined
     * getattr.
     */
    @GeneratedBy(AbstractMethodBuiltins.NameNode.class)
    public static final class NameNodeFactory implements NodeFactory<AbstractMethodBuiltins.NameNode> {

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.NameNode.class)
        public static final class NameNodeGen extends AbstractMethodBuiltins.NameNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string cast takes bits 2 to 9 (`subUpdater(2, 8)`) and the getattr bits 10 and
             * 11, so the three fields of state never overlap.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    NameNodeGen.STATE_0_UPDATER.subUpdater(2, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field2_", Node.class)));
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                    NameNodeGen.STATE_0_UPDATER.subUpdater(10, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field2_", Node.class)));

            /**
             * Bit `0b1` is the `PBuiltinMethod` case and `0b10` the `PMethod` case, the reverse of
             * the doc node's order.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Two child slots for the inlined cast and, below, two for the inlined getattr, all
             * matched to the updater definitions by field name.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toStringNode_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toStringNode_field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr_field2_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int stateLocal = state_0_;
                // Only bits 0 and 1 are tested, so bits written by the inlined cast or getattr are
                // ignored here.
                if ((stateLocal & 0b11) != 0) {
                    if ((stateLocal & 0b1) != 0 && self instanceof PBuiltinMethod builtinMethod) {
                        Node inliningTarget = this;
                        // Both cases hand the frame and both inlined helpers to the static
                        // `getName` overload that matches the receiver.
                        return AbstractMethodBuiltins.NameNode.getName(frameValue, builtinMethod, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                    }
                    if ((stateLocal & 0b10) != 0 && self instanceof PMethod method) {
                        Node inliningTarget = this;
                        return AbstractMethodBuiltins.NameNode.getName(frameValue, method, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Tests `PBuiltinMethod` before `PMethod`, which matches the bit order of `execute`.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int stateLocal = state_0_;
                if (self instanceof PBuiltinMethod builtinMethod) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b1;
                    return AbstractMethodBuiltins.NameNode.getName(frameValue, builtinMethod, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                }
                if (self instanceof PMethod method) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b10;
                    return AbstractMethodBuiltins.NameNode.getName(frameValue, method, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_ATTR);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }

        private NameNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.NameNode> getNodeClass() {
            return AbstractMethodBuiltins.NameNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public AbstractMethodBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractMethodBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.NameNode create() {
            return new NameNodeGen();
        }

    }

    /**
     * Factory for the `__qualname__` node. Its result depends on whether the bound `self` is a
     * module or `null` (per `isSelfModuleOrNull`), or some other object.
     */
    @GeneratedBy(AbstractMethodBuiltins.QualNameNode.class)
    public static final class QualNameNodeFactory implements NodeFactory<AbstractMethodBuiltins.QualNameNode> {

        private static final QualNameNodeFactory QUAL_NAME_NODE_FACTORY_INSTANCE = new QualNameNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.QualNameNode.class)
        public static final class QualNameNodeGen extends AbstractMethodBuiltins.QualNameNode {

            /**
             * The primary state word holds the specialization bits 0 to 3 and the state of five
             * inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A second state word, needed because the class-lookup helper uses 17 bits while
             * `state_0_` has only bits 25 to 31, which is 7 bits, left free.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The string cast takes bits 4 to 11, leaving bits 0 to 3 for the four specialization
             * flags.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    QualNameNodeGen.STATE_0_UPDATER.subUpdater(4, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field2_", Node.class)));
            /**
             * The name lookup takes bits 12 to 16 and eight child slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_NAME = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                    QualNameNodeGen.STATE_0_UPDATER.subUpdater(12, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field6_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field7_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupName_field8_", Node.class)));
            /**
             * The class lookup takes bits 0 to 16 of `state_1_` and one child slot.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    QualNameNodeGen.STATE_1_UPDATER.subUpdater(0, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
            /**
             * The type check takes bits 17 to 21 of `state_0_`.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                    QualNameNodeGen.STATE_0_UPDATER.subUpdater(17, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode_field1_", Node.class)));
            /**
             * The qualname getattr takes bits 22 and 23.
             */
            private static final PyObjectGetAttr INLINED_GET_QUALNAME = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                    QualNameNodeGen.STATE_0_UPDATER.subUpdater(22, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualname_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getQualname_field2_", Node.class)));
            /**
             * The lazy raise node takes bit 24, the last bit used in `state_0_`.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    QualNameNodeGen.STATE_0_UPDATER.subUpdater(24, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * Bit `0b1` is a `PMethod` whose `self` is a module or `null`, `0b10` the same for
             * `PBuiltinMethod`, `0b100` a `PMethod` with any other `self`, and `0b1000` the same
             * for `PBuiltinMethod`.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toStringNode_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toStringNode_field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node lookupName_field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node isTypeNode_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getQualname_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getQualname_field2_;
            /**
             * A regular child, not inlined, that is shared by both object cases and created by
             * `getOrCreateFormatter`.
             */
            @Node.Child
            private StringUtils.SimpleTruffleStringFormatNode formatter;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode_field1_;

            private QualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int stateLocal = state_0_;
                // `0b1111` isolates the four specialization flags from the helper state stored
                // above them.
                if ((stateLocal & 0b1111) != 0) {
                    // The module case calls `isSelfModuleOrNull` itself, and the object cases
                    // require its negation. For any receiver, exactly one of the two cases of its
                    // class applies.
                    if ((stateLocal & 0b1) != 0 && self instanceof PMethod method && AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(method)) {
                        Node inliningTarget = this;
                        return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, method, inliningTarget, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                    }
                    if ((stateLocal & 0b10) != 0 && self instanceof PBuiltinMethod builtinMethod && AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(builtinMethod)) {
                        Node inliningTarget = this;
                        return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, builtinMethod, inliningTarget, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                    }
                    // The formatter must be non-null besides the bit. `executeAndSpecialize`
                    // obtains it before setting either object bit, so a set bit implies a stored
                    // formatter.
                    if ((stateLocal & 0b100) != 0 && self instanceof PMethod method) {
                        StringUtils.SimpleTruffleStringFormatNode format_ = this.formatter;
                        if (format_ != null && !AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(method)) {
                            Node inliningTarget = this;
                            // The object case passes every inlined helper and the shared formatter
                            // to the static `doSelfIsObject`.
                            return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, method, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE,
                                    INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, format_, INLINED_RAISE_NODE);
                        }
                    }
                    if ((stateLocal & 0b1000) != 0 && self instanceof PBuiltinMethod builtinMethod) {
                        StringUtils.SimpleTruffleStringFormatNode format_ = this.formatter;
                        if (format_ != null && !AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(builtinMethod)) {
                            Node inliningTarget = this;
                            return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, builtinMethod, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE,
                                    INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, format_, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self);
            }

            /**
             * Tests the four cases in the same order as `execute`, so specialization picks the
             * case that later calls would match first.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object self) {
                int stateLocal = state_0_;
                if (self instanceof PMethod method && AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(method)) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b1;
                    return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, method, inliningTarget, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                }
                if (self instanceof PBuiltinMethod builtinMethod && AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(builtinMethod)) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b10;
                    return AbstractMethodBuiltins.QualNameNode.doSelfIsModule(frameValue, builtinMethod, inliningTarget, INLINED_TO_STRING_NODE, INLINED_LOOKUP_NAME);
                }
                if (self instanceof PMethod method && !AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(method)) {
                    Node inliningTarget = this;
                    // The formatter is obtained before the bit is set. If the other object case
                    // created it first, the same instance is reused.
                    StringUtils.SimpleTruffleStringFormatNode format_ = getOrCreateFormatter();
                    state_0_ = stateLocal = stateLocal | 0b100;
                    return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, method, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE,
                            INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, format_, INLINED_RAISE_NODE);
                }
                if (self instanceof PBuiltinMethod builtinMethod && !AbstractMethodBuiltins.QualNameNode.isSelfModuleOrNull(builtinMethod)) {
                    Node inliningTarget = this;
                    StringUtils.SimpleTruffleStringFormatNode format_ = getOrCreateFormatter();
                    state_0_ = stateLocal = stateLocal | 0b1000;
                    return AbstractMethodBuiltins.QualNameNode.doSelfIsObject(frameValue, builtinMethod, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_IS_TYPE_NODE,
                            INLINED_TO_STRING_NODE, INLINED_GET_QUALNAME, INLINED_LOOKUP_NAME, format_, INLINED_RAISE_NODE);
                }
                // Reached for a receiver that is neither method class.
                throw new UnsupportedSpecializationException(this, null, self);
            }

            // The formatter is shared between both doSelfIsObject specializations.
            private StringUtils.SimpleTruffleStringFormatNode getOrCreateFormatter() {
                // Reuses the child if the other object case already created it. For example, after
                // a `PMethod` object call, a later `PBuiltinMethod` object call gets the same
                // formatter.
                StringUtils.SimpleTruffleStringFormatNode sharedFormat = this.formatter;
                StringUtils.SimpleTruffleStringFormatNode format_;
                if (sharedFormat != null) {
                    format_ = sharedFormat;
                } else {
                    // `insert` adopts the new formatter as a child of this node before it is used.
                    format_ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // `null` marks the uninitialized state of this shared field, so an initializer
                    // returning it is rejected.
                    if (format_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores the formatter only while the field is still unset. The fence makes the
                // child's construction visible before the reference is.
                if (this.formatter == null) {
                    VarHandle.storeStoreFence();
                    this.formatter = format_;
                }
                return format_;
            }

        }

        private QualNameNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.QualNameNode> getNodeClass() {
            return AbstractMethodBuiltins.QualNameNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public AbstractMethodBuiltins.QualNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractMethodBuiltins.QualNameNode> getInstance() {
            return QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.QualNameNode create() {
            return new QualNameNodeFactory.QualNameNodeGen();
        }

    }

    /**
     * Factory for the `__reduce__` node, which reads `self` and a second argument through two
     * `ReadArgumentNode` children.
     */
    @GeneratedBy(AbstractMethodBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<AbstractMethodBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(AbstractMethodBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends AbstractMethodBuiltins.ReduceNode {

            /**
             * Bits 0 to 3 are specialization flags, bits 4 to 11 the string cast, 12 and 13 the
             * name getattr, and 14 and 15 the getattr used to fetch the `getattr` builtin.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    ReduceNodeGen.STATE_0_UPDATER.subUpdater(4, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode_field2_", Node.class)));
            private static final PyObjectGetAttr INLINED_GET_NAME = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                    ReduceNodeGen.STATE_0_UPDATER.subUpdater(12, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getName_field2_", Node.class)));
            private static final PyObjectGetAttr INLINED_GET_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                    ReduceNodeGen.STATE_0_UPDATER.subUpdater(14, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetAttr_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGetAttr_field2_", Node.class)));

            /**
             * Reader of the method object.
             */
            @Node.Child
            private ReadArgumentNode selfNode;
            /**
             * Reader of the second argument, which is passed unchanged to both `doSelfIsModule`
             * and `doSelfIsObject`.
             */
            @Node.Child
            private ReadArgumentNode otherNode;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toStringNode_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node toStringNode_field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getName_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getName_field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getGetAttr_field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getGetAttr_field2_;
            /**
             * The object factory shared by the two object cases, created lazily by
             * `getOrCreateFactory`.
             */
            @Node.Child
            private PythonObjectFactory factory;

            /**
             * The first array element becomes `selfNode` and the second `otherNode`. A shorter
             * array leaves a child unset, while `execute` evaluates both, so two argument nodes
             * are required.
             */
            private ReduceNodeGen(ReadArgumentNode[] arguments) {
                this.selfNode = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.otherNode = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int stateLocal = state_0_;
                // Both children are evaluated before the state test, so `otherValue` is read even
                // on paths that only dispatch on `selfValue`.
                Object selfValue = this.selfNode.execute(frameValue);
                Object otherValue = this.otherNode.execute(frameValue);
                // `0b1111` isolates the specialization flags; bit `0b1` is `PMethod` with a module
                // or `null` self, `0b10` the same for `PBuiltinMethod`, and `0b100` and `0b1000`
                // the object cases.
                if ((stateLocal & 0b1111) != 0) {
                    if ((stateLocal & 0b1) != 0 && selfValue instanceof PMethod method && AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(method)) {
                        Node inliningTarget = this;
                        // The module case calls the static `doSelfIsModule` with only the cast and
                        // the name getattr.
                        return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, method, otherValue, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                    }
                    if ((stateLocal & 0b10) != 0 && selfValue instanceof PBuiltinMethod builtinMethod && AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(builtinMethod)) {
                        Node inliningTarget = this;
                        return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, builtinMethod, otherValue, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                    }
                    if ((stateLocal & 0b100) != 0 && selfValue instanceof PMethod method) {
                        PythonObjectFactory factory_ = this.factory;
                        // The factory must already be stored; the bit is set only after
                        // `getOrCreateFactory` has published it.
                        if (factory_ != null && !AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(method)) {
                            Node inliningTarget = this;
                            // The object case calls `doSelfIsObject` as an instance method
                            // inherited from `ReduceNode`, not through the class like the module
                            // case.
                            return doSelfIsObject(frameValue, method, otherValue, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, factory_);
                        }
                    }
                    if ((stateLocal & 0b1000) != 0 && selfValue instanceof PBuiltinMethod builtinMethod) {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null && !AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(builtinMethod)) {
                            Node inliningTarget = this;
                            return doSelfIsObject(frameValue, builtinMethod, otherValue, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, factory_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Receives the already evaluated child values, so the argument nodes are not executed
             * a second time.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object other) {
                int stateLocal = state_0_;
                if (self instanceof PMethod method && AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(method)) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b1;
                    return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, method, other, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                }
                if (self instanceof PBuiltinMethod builtinMethod && AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(builtinMethod)) {
                    Node inliningTarget = this;
                    state_0_ = stateLocal = stateLocal | 0b10;
                    return AbstractMethodBuiltins.ReduceNode.doSelfIsModule(frameValue, builtinMethod, other, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_NAME);
                }
                if (self instanceof PMethod method && !AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(method)) {
                    Node inliningTarget = this;
                    // The factory is obtained before the bit is set, which keeps the ordering that
                    // the null check in `execute` depends on.
                    PythonObjectFactory factory_ = getOrCreateFactory();
                    state_0_ = stateLocal = stateLocal | 0b100;
                    return doSelfIsObject(frameValue, method, other, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, factory_);
                }
                if (self instanceof PBuiltinMethod builtinMethod && !AbstractMethodBuiltins.ReduceNode.isSelfModuleOrNull(builtinMethod)) {
                    Node inliningTarget = this;
                    PythonObjectFactory factory_ = getOrCreateFactory();
                    state_0_ = stateLocal = stateLocal | 0b1000;
                    return doSelfIsObject(frameValue, builtinMethod, other, inliningTarget, INLINED_TO_STRING_NODE, INLINED_GET_GET_ATTR, INLINED_GET_NAME, factory_);
                }
                // The report includes both child nodes along with both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.selfNode, this.otherNode}, self, other);
            }

            // The factory is shared between both doSelfIsObject specializations.
            private PythonObjectFactory getOrCreateFactory() {
                // Reuses the factory if the other object case already created it, so both cases
                // share one child.
                PythonObjectFactory sharedFactory = this.factory;
                PythonObjectFactory factory_;
                if (sharedFactory != null) {
                    factory_ = sharedFactory;
                } else {
                    // `insert` adopts the new factory as a child of this node.
                    factory_ = insert(PythonObjectFactory.create());
                    // `null` is reserved for the uninitialized shared field, so such a result is
                    // rejected with an exception.
                    if (factory_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes only if the field is still empty, fencing first so the factory is
                // fully built before other threads can see it.
                if (this.factory == null) {
                    VarHandle.storeStoreFence();
                    this.factory = factory_;
                }
                return factory_;
            }

        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<AbstractMethodBuiltins.ReduceNode> getNodeClass() {
            return AbstractMethodBuiltins.ReduceNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor parameter, the array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed children, read in order: `self` and then `other`.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public AbstractMethodBuiltins.ReduceNode createNode(Object... arguments) {
            // Accepts exactly one argument that is `null` or a `ReadArgumentNode[]`. A `null`
            // yields a node with neither child set.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create(((ReadArgumentNode[]) arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<AbstractMethodBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbstractMethodBuiltins.ReduceNode create(ReadArgumentNode[] arguments) {
            // Creates a node bound to the given readers; see the constructor for how the array is
            // consumed.
            return new ReduceNodeGen(arguments);
        }

    }

}
