/*
 * Provides the node factories for three warnings-module builtins, so callers can build each
 * builtin node from an array of argument-reading nodes. Each factory is a single shared instance
 * that checks the `createNode` arguments and builds a node subclass. Each node reads its
 * positional arguments from the frame and checks bit 0 of its `state_0_` field. If the bit is set
 * and the argument types fit, it calls the specialization directly. Otherwise it leaves compiled
 * code and runs `executeAndSpecialize`, which checks the types, fills any caches, sets the bit and
 * makes the call. Any other argument types raise `UnsupportedSpecializationException`.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(WarningsModuleBuiltins.class)
public final class WarningsModuleBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: warn, then warn_explicit, then filters-mutated.
     * Callers that index into it depend on that order.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(WarnBuiltinNodeFactory.getInstance(), WarnExplicitBuiltinNodeFactory.getInstance(),
                        FiltersMutatedFactory.getInstance());
    }

    /**
     * Factory to create WarnBuiltinNode.
     */
    @GeneratedBy(WarningsModuleBuiltins.WarnBuiltinNode.class)
    public static final class WarnBuiltinNodeFactory implements NodeFactory<WarningsModuleBuiltins.WarnBuiltinNode> {

        /**
         * Private so the static instance below is the only one; callers reach it through
         * `getInstance`.
         */
        private WarnBuiltinNodeFactory() {
        }

        @Override
        public Class<WarningsModuleBuiltins.WarnBuiltinNode> getNodeClass() {
            return WarningsModuleBuiltins.WarnBuiltinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five argument readers in the same order as the typed `execute` parameters: module,
            // message, category, stacklevel, source.
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor shape is accepted: one `ReadArgumentNode` array.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public WarningsModuleBuiltins.WarnBuiltinNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a `ReadArgumentNode` array. For
            // example, `createNode(new ReadArgumentNode[5])` builds a node, while `createNode(a,
            // b)` or `createNode("x")` throws `IllegalArgumentException`. A null array gets
            // through, and every child is then left null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<WarningsModuleBuiltins.WarnBuiltinNode> getInstance() {
            return WARN_BUILTIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created once when the class is initialized and shared by every caller of `getInstance`.
         */
        private static final WarnBuiltinNodeFactory WARN_BUILTIN_NODE_FACTORY_INSTANCE = new WarnBuiltinNodeFactory();

        @NeverDefault
        public static WarningsModuleBuiltins.WarnBuiltinNode create(ReadArgumentNode[] arguments) {
            // Each call returns a fresh node with its own specialization state, so nodes are never
            // shared between call sites.
            return new WarnBuiltinNodeGen(arguments);
        }

        @GeneratedBy(WarningsModuleBuiltins.WarnBuiltinNode.class)
        public static final class WarnBuiltinNodeGen extends WarningsModuleBuiltins.WarnBuiltinNode {

            @Node.Child private ReadArgumentNode argument0Node;
            @Node.Child private ReadArgumentNode argument1Node;
            @Node.Child private ReadArgumentNode argument2Node;
            @Node.Child private ReadArgumentNode argument3Node;
            @Node.Child private ReadArgumentNode argument4Node;
            /**
             * Bit 0 means the `doWarn` specialization is active. Being compilation-final, compiled
             * code treats the value as a constant, and any change must go through invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first successful specialization stores it; the fast paths test for
             * null before using it.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
            /**
             * Adopted as a child through `insert` when specializing, so it joins this node's tree.
             */
            @Node.Child private WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode_;

            private WarnBuiltinNodeGen(ReadArgumentNode[] arguments) {
                // The array passes through `createCasts` before it is split. Any slot beyond the
                // array's length leaves the matching child null; with three readers, for example,
                // `argument3Node` and `argument4Node` stay null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.argument0Node = (arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null;
                this.argument1Node = (arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null;
                this.argument2Node = (arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null;
                this.argument3Node = (arguments_ != null && 3 < arguments_.length) ? arguments_[3] : null;
                this.argument4Node = (arguments_ != null && 4 < arguments_.length) ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue, PythonModule module, Object message, Object category, int stacklevel, Object source) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doWarn(PythonModule, Object, Object, int, Object, IndirectCallData, WarningsModuleNode) */) {
                    IndirectCallData indirectCallData_ = this.indirectCallData;
                    if (indirectCallData_ != null) {
                        WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode__ = this.moduleFunctionsNode_;
                        if (moduleFunctionsNode__ != null) {
                            return doWarn(frameValue, module, message, category, stacklevel, source, indirectCallData_, moduleFunctionsNode__);
                        }
                    }
                }
                // Drops to the interpreter and invalidates compiled code, so the state change made
                // in `executeAndSpecialize` is seen when the code is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, module, message, category, stacklevel, source);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All five readers run in order before the state is checked.
                // `executeAndSpecialize` then receives these values, so each argument is read only
                // once even on the slow path.
                Object arguments_0_ = this.argument0Node.execute(frameValue);
                Object arguments_1_ = this.argument1Node.execute(frameValue);
                Object arguments_2_ = this.argument2Node.execute(frameValue);
                Object arguments_3_ = this.argument3Node.execute(frameValue);
                Object arguments_4_ = this.argument4Node.execute(frameValue);
                // The guard checks only argument 0 (`PythonModule`) and argument 3 (a boxed
                // `Integer`). For example, a stacklevel passed as `Long` 2L fails here, fails
                // again in `executeAndSpecialize`, and ends in
                // `UnsupportedSpecializationException`.
                if ((state_0 & 0b1) != 0 /* is-active doWarn(PythonModule, Object, Object, int, Object, IndirectCallData, WarningsModuleNode) */ && arguments_0_ instanceof PythonModule && arguments_3_ instanceof Integer) {
                    PythonModule module__ = (PythonModule) arguments_0_;
                    // Implicit cast to: int
                    int stacklevel__ = (Integer) arguments_3_;
                    IndirectCallData indirectCallData_ = this.indirectCallData;
                    if (indirectCallData_ != null) {
                        WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode__ = this.moduleFunctionsNode_;
                        if (moduleFunctionsNode__ != null) {
                            return doWarn(frameValue, module__, arguments_1_, arguments_2_, stacklevel__, arguments_4_, indirectCallData_, moduleFunctionsNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments_0_, arguments_1_, arguments_2_, arguments_3_, arguments_4_);
            }

            /**
             * Runs only in the interpreter. It repeats the type guard, creates both caches,
             * publishes them, sets bit 0 and then makes the first call itself.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object moduleValue, Object messageValue,
                            Object categoryValue, Object stacklevelValue, Object sourceValue) {
                int state_0 = state_0_;
                // The same two-argument guard as the fast path; the message, category and source
                // values go through unchecked as `Object`.
                if (moduleValue instanceof PythonModule && stacklevelValue instanceof Integer) {
                    PythonModule module_ = (PythonModule) moduleValue;
                    // Implicit cast to: int
                    int stacklevel_ = (Integer) stacklevelValue;
                    // The call data is created for this node, tying it to this call site.
                    IndirectCallData indirectCallData_ = IndirectCallData.createFor(this);
                    // A null cache would look like "not yet initialized" to the fast path, so the
                    // code refuses null here rather than storing it.
                    Objects.requireNonNull(indirectCallData_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that built the object before the field store
                    // below. A thread that reads the field without a lock then sees a fully built
                    // object.
                    VarHandle.storeStoreFence();
                    this.indirectCallData = indirectCallData_;
                    // `insert` adopts the new node as a child of this one before it is stored in
                    // the child field.
                    WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode__ = this.insert(WarningsModuleBuiltins.WarningsModuleNode.create());
                    Objects.requireNonNull(moduleFunctionsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The second fence does the same job for the child node before it is
                    // published.
                    VarHandle.storeStoreFence();
                    this.moduleFunctionsNode_ = moduleFunctionsNode__;
                    // The bit is set only after both caches are stored. Later fast-path calls see
                    // the bit and also find both fields non-null.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doWarn(PythonModule, Object, Object, int, Object, IndirectCallData, WarningsModuleNode) */;
                    return doWarn(frameValue, module_, messageValue, categoryValue, stacklevel_, sourceValue, indirectCallData_, moduleFunctionsNode__);
                }
                // Reports the nine-argument node's children along with the raw values, so the
                // error shows which argument had an unexpected type.
                throw new UnsupportedSpecializationException(this, new Node[] {this.argument0Node, this.argument1Node, this.argument2Node, this.argument3Node, this.argument4Node}, moduleValue, messageValue, categoryValue, stacklevelValue, sourceValue);
            }

        }
    }

    /**
     * Factory to create WarnExplicitBuiltinNode.
     */
    @GeneratedBy(WarningsModuleBuiltins.WarnExplicitBuiltinNode.class)
    static final class WarnExplicitBuiltinNodeFactory implements NodeFactory<WarningsModuleBuiltins.WarnExplicitBuiltinNode> {

        /**
         * Private; the single instance below is reached through the package-private `getInstance`.
         */
        private WarnExplicitBuiltinNodeFactory() {
        }

        @Override
        public Class<WarningsModuleBuiltins.WarnExplicitBuiltinNode> getNodeClass() {
            return WarningsModuleBuiltins.WarnExplicitBuiltinNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Nine argument readers, matching the `executeAndSpecialize` parameter order: module,
            // message, category, filename, lineno, module name, registry, module globals, source.
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public WarningsModuleBuiltins.WarnExplicitBuiltinNode createNode(Object... arguments) {
            // Same rule as the other factories: one argument that is null or a `ReadArgumentNode`
            // array, otherwise `IllegalArgumentException`.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private, unlike the warn factory's public `getInstance`, so only code in this
         * package can get this factory directly.
         */
        static NodeFactory<WarningsModuleBuiltins.WarnExplicitBuiltinNode> getInstance() {
            return WARN_EXPLICIT_BUILTIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Built once during class initialization and returned on every `getInstance` call.
         */
        private static final WarnExplicitBuiltinNodeFactory WARN_EXPLICIT_BUILTIN_NODE_FACTORY_INSTANCE = new WarnExplicitBuiltinNodeFactory();

        @NeverDefault
        public static WarningsModuleBuiltins.WarnExplicitBuiltinNode create(ReadArgumentNode[] arguments) {
            // A new node is made for every call to `create`.
            return new WarnExplicitBuiltinNodeGen(arguments);
        }

        @GeneratedBy(WarningsModuleBuiltins.WarnExplicitBuiltinNode.class)
        static final class WarnExplicitBuiltinNodeGen extends WarningsModuleBuiltins.WarnExplicitBuiltinNode {

            /**
             * A handle on `state_0_` that lets the inlined helper nodes below keep their own state
             * in slices of this node's single `int`.
             */
            private static final InlineSupport.StateField STATE_0_WarnExplicitBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined string-cast helper gets the 8 bits starting at bit 1 (bits 1–8) of
             * `state_0_`, plus two node fields of its own. Bit 0 stays free for this node's
             * `doWarn` flag.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_ = CastToTruffleStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_WarnExplicitBuiltinNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStr__field2_", Node.class)));
            /**
             * The lazy raise helper gets the one bit at position 9 and one node field. Its slice
             * follows the cast helper's, so the two never overlap.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_WarnExplicitBuiltinNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode argument0Node;
            @Node.Child private ReadArgumentNode argument1Node;
            @Node.Child private ReadArgumentNode argument2Node;
            @Node.Child private ReadArgumentNode argument3Node;
            @Node.Child private ReadArgumentNode argument4Node;
            @Node.Child private ReadArgumentNode argument5Node;
            @Node.Child private ReadArgumentNode argument6Node;
            @Node.Child private ReadArgumentNode argument7Node;
            @Node.Child private ReadArgumentNode argument8Node;
            /**
             * Shared state word: bit 0 for `doWarn`, bits 1–8 for the cast helper, bit 9 for the
             * raise helper. The inlined helpers write it through handles, which is why it is
             * marked as accessed that way.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cache filled once in `executeAndSpecialize`; null means the fast path must not be
             * taken.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
            /**
             * Storage for the inlined cast helper's child nodes, reached only through the handles
             * created above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castStr__field2_;
            /**
             * Adopted via `insert` during specialization, then reused by every fast-path call.
             */
            @Node.Child private WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode_;
            /**
             * Storage for the inlined raise helper's child node, reached through its handle.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private WarnExplicitBuiltinNodeGen(ReadArgumentNode[] arguments) {
                // As in the warn node, the readers pass through `createCasts` and unfilled slots
                // stay null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.argument0Node = (arguments_ != null && 0 < arguments_.length) ? arguments_[0] : null;
                this.argument1Node = (arguments_ != null && 1 < arguments_.length) ? arguments_[1] : null;
                this.argument2Node = (arguments_ != null && 2 < arguments_.length) ? arguments_[2] : null;
                this.argument3Node = (arguments_ != null && 3 < arguments_.length) ? arguments_[3] : null;
                this.argument4Node = (arguments_ != null && 4 < arguments_.length) ? arguments_[4] : null;
                this.argument5Node = (arguments_ != null && 5 < arguments_.length) ? arguments_[5] : null;
                this.argument6Node = (arguments_ != null && 6 < arguments_.length) ? arguments_[6] : null;
                this.argument7Node = (arguments_ != null && 7 < arguments_.length) ? arguments_[7] : null;
                this.argument8Node = (arguments_ != null && 8 < arguments_.length) ? arguments_[8] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so the check below uses a single consistent
                // value.
                int state_0 = state_0_;
                // All nine readers run in order before any check, so the slow path reuses these
                // values instead of reading the arguments again.
                Object arguments_0_ = this.argument0Node.execute(frameValue);
                Object arguments_1_ = this.argument1Node.execute(frameValue);
                Object arguments_2_ = this.argument2Node.execute(frameValue);
                Object arguments_3_ = this.argument3Node.execute(frameValue);
                Object arguments_4_ = this.argument4Node.execute(frameValue);
                Object arguments_5_ = this.argument5Node.execute(frameValue);
                Object arguments_6_ = this.argument6Node.execute(frameValue);
                Object arguments_7_ = this.argument7Node.execute(frameValue);
                Object arguments_8_ = this.argument8Node.execute(frameValue);
                // Only argument 0 (module) and argument 4 (lineno) are type-checked. Filename and
                // the rest reach `doWarn` as plain objects and are handled there, for example by
                // the string-cast helper.
                if ((state_0 & 0b1) != 0 /* is-active doWarn(PythonModule, Object, Object, Object, int, Object, Object, Object, Object, Node, IndirectCallData, CastToTruffleStringNode, WarningsModuleNode, PRaiseNode.Lazy) */ && arguments_0_ instanceof PythonModule && arguments_4_ instanceof Integer) {
                    PythonModule module__ = (PythonModule) arguments_0_;
                    // Implicit cast to: int
                    int lineno__ = (Integer) arguments_4_;
                    IndirectCallData indirectCallData_ = this.indirectCallData;
                    if (indirectCallData_ != null) {
                        WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode__ = this.moduleFunctionsNode_;
                        if (moduleFunctionsNode__ != null) {
                            // This node acts as the inlining target: the static inlined helpers
                            // find their state and child fields through it.
                            Node inliningTarget__ = this;
                            // `doWarn` is static here, so the node is passed in explicitly along
                            // with the shared inlined helpers and the per-node caches.
                            return WarningsModuleBuiltins.WarnExplicitBuiltinNode.doWarn(frameValue, module__, arguments_1_, arguments_2_, arguments_3_, lineno__, arguments_5_, arguments_6_, arguments_7_, arguments_8_, inliningTarget__, indirectCallData_, INLINED_CAST_STR_, moduleFunctionsNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Any guard or cache miss invalidates compiled code before specializing, just as
                // in the warn node.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments_0_, arguments_1_, arguments_2_, arguments_3_, arguments_4_, arguments_5_, arguments_6_, arguments_7_, arguments_8_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object moduleValue, Object messageValue,
                            Object categoryValue, Object filenameValue, Object linenoValue, Object moduleNameValue,
                            Object registryValue, Object moduleGlobalsValue, Object sourceValue) {
                int state_0 = state_0_;
                // Null until the guard passes; it is then set to this node and passed to `doWarn`
                // as the inlining target.
                Node inliningTarget__shared = null;
                if (moduleValue instanceof PythonModule && linenoValue instanceof Integer) {
                    PythonModule module_ = (PythonModule) moduleValue;
                    // Implicit cast to: int
                    int lineno_ = (Integer) linenoValue;
                    inliningTarget__shared = this;
                    // The call data is created for this node.
                    IndirectCallData indirectCallData_ = IndirectCallData.createFor(this);
                    // Null is refused because the fast path reads a null cache as "not yet
                    // specialized".
                    Objects.requireNonNull(indirectCallData_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the cache only after it is fully built.
                    VarHandle.storeStoreFence();
                    this.indirectCallData = indirectCallData_;
                    WarningsModuleBuiltins.WarningsModuleNode moduleFunctionsNode__ = this.insert(WarningsModuleBuiltins.WarningsModuleNode.create());
                    Objects.requireNonNull(moduleFunctionsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The same ordering rule applies before the child node is published.
                    VarHandle.storeStoreFence();
                    this.moduleFunctionsNode_ = moduleFunctionsNode__;
                    // ORing in bit 0 keeps bits 1–9, which the inlined helpers may already have
                    // set. Overwriting the word would wipe their state.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doWarn(PythonModule, Object, Object, Object, int, Object, Object, Object, Object, Node, IndirectCallData, CastToTruffleStringNode, WarningsModuleNode, PRaiseNode.Lazy) */;
                    return WarningsModuleBuiltins.WarnExplicitBuiltinNode.doWarn(frameValue, module_, messageValue, categoryValue, filenameValue, lineno_, moduleNameValue, registryValue, moduleGlobalsValue, sourceValue, inliningTarget__shared, indirectCallData_, INLINED_CAST_STR_, moduleFunctionsNode__, INLINED_RAISE_NODE_);
                }
                // Lists all nine children and raw values when argument 0 is not a `PythonModule`
                // or argument 4 is not an `Integer`.
                throw new UnsupportedSpecializationException(this, new Node[] {this.argument0Node, this.argument1Node, this.argument2Node, this.argument3Node, this.argument4Node, this.argument5Node, this.argument6Node, this.argument7Node, this.argument8Node}, moduleValue, messageValue, categoryValue, filenameValue, linenoValue, moduleNameValue, registryValue, moduleGlobalsValue, sourceValue);
            }

        }
    }

    /**
     * Factory to create FiltersMutated.
     */
    @GeneratedBy(WarningsModuleBuiltins.FiltersMutated.class)
    static final class FiltersMutatedFactory implements NodeFactory<WarningsModuleBuiltins.FiltersMutated> {

        private FiltersMutatedFactory() {
        }

        @Override
        public Class<WarningsModuleBuiltins.FiltersMutated> getNodeClass() {
            return WarningsModuleBuiltins.FiltersMutated.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument reader, which supplies the module passed to `mutate`.
            return List.of(
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public WarningsModuleBuiltins.FiltersMutated createNode(Object... arguments) {
            // Same single-array check as the other factories; any other shape throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the one shared instance created below.
         */
        static NodeFactory<WarningsModuleBuiltins.FiltersMutated> getInstance() {
            return FILTERS_MUTATED_FACTORY_INSTANCE;
        }

        private static final FiltersMutatedFactory FILTERS_MUTATED_FACTORY_INSTANCE = new FiltersMutatedFactory();

        @NeverDefault
        public static WarningsModuleBuiltins.FiltersMutated create(ReadArgumentNode[] arguments) {
            // Returns a new node per call with a cleared state bit.
            return new FiltersMutatedNodeGen(arguments);
        }

        @GeneratedBy(WarningsModuleBuiltins.FiltersMutated.class)
        static final class FiltersMutatedNodeGen extends WarningsModuleBuiltins.FiltersMutated {

            @Node.Child private ReadArgumentNode argument0Node;
            /**
             * Only bit 0 is used, marking `mutate` as active; this node has no caches to fill.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private FiltersMutatedNodeGen(ReadArgumentNode[] arguments) {
                // The array is used directly with no `createCasts` step, and only its first entry
                // is kept. A null or empty array leaves the child null.
                this.argument0Node = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The single argument is read once and handed to the slow path unchanged if the
                // guard fails.
                Object arguments_0_ = this.argument0Node.execute(frameValue);
                // The fast path needs both the active bit and a `PythonModule` argument. For
                // example, passing an `int` fails here, goes to `executeAndSpecialize`, and throws
                // there.
                if ((state_0 & 0b1) != 0 /* is-active mutate(PythonModule) */ && arguments_0_ instanceof PythonModule) {
                    PythonModule self_ = (PythonModule) arguments_0_;
                    return mutate(self_);
                } else {
                    // Invalidates compiled code before changing state, so compiled code never uses
                    // an out-of-date value of `state_0_`.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arguments_0_);
                }
            }

            /**
             * The `PNone` return type follows from `mutate(PythonModule)`, which is the only path
             * that returns a value.
             */
            private PNone executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PythonModule) {
                    PythonModule self_ = (PythonModule) selfValue;
                    // Marks the specialization active before the first call, so later calls with a
                    // module argument take the fast path.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active mutate(PythonModule) */;
                    return mutate(self_);
                }
                // Any argument that is not a `PythonModule` ends here, with the reader node and
                // the value attached.
                throw new UnsupportedSpecializationException(this, new Node[] {this.argument0Node}, selfValue);
            }

        }
    }

}
