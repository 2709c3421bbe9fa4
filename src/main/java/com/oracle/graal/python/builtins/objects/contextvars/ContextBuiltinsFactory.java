/*
 * Supplies the node factories and self-specializing nodes behind ten operations on
 * PContextVarsContext objects: length, item lookup, iteration, keys, values, items, run, copy, get
 * with a default, and membership. getFactories returns one shared factory per operation, and each
 * factory checks its create arguments before building a fresh node. Every node keeps an int
 * state_0_ whose bit 0 marks its single specialization as active. On each call the execute fast
 * path tests that bit and the argument types; on a miss it leaves compiled code and calls
 * executeAndSpecialize, which caches any helper node, sets the bit and runs the operation, or
 * throws UnsupportedSpecializationException when the receiver is not a PContextVarsContext. The
 * run, get-with-default and membership nodes read their own arguments through ReadArgumentNode
 * children, while the others receive their arguments as execute parameters.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no fields of its own. Its nested factories are reached through getFactories or through
 * each factory's static getInstance and create methods.
 */
@GeneratedBy(ContextBuiltins.class)
public final class ContextBuiltinsFactory {

    /**
     * Builds the list with List.of, so it cannot be changed and holds no nulls. The order starts
     * with length and ends with membership, and callers that iterate the list see the factories in
     * that order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(LenNodeFactory.getInstance(), GetContextVarFactory.getInstance(), IterFactory.getInstance(),
                KeysFactory.getInstance(), ValuesFactory.getInstance(), ItemsFactory.getInstance(),
                RunFactory.getInstance(), CopyFactory.getInstance(), GetMethodFactory.getInstance(),
                ContainsFactory.getInstance());
    }

    /**
     * Factory for the length node. It is the only factory here that also offers a shared uncached
     * node, through getUncachedInstance and getUncached.
     */
    @GeneratedBy(ContextBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<ContextBuiltins.LenNode> {

        /**
         * Private, so LEN_NODE_FACTORY_INSTANCE stays the one instance that getInstance hands out.
         */
        private LenNodeFactory() {
        }

        @Override
        public Class<ContextBuiltins.LenNode> getNodeClass() {
            return ContextBuiltins.LenNode.class;
        }

        /**
         * Cached length node. Its state_0_ only ever holds bit 0, so any nonzero state means the
         * len specialization is active.
         */
        @GeneratedBy(ContextBuiltins.LenNode.class)
        @SuppressWarnings("unused")
        public static final class LenNodeGen extends ContextBuiltins.LenNode {

            /**
             * Created once with the class and shared by every caller that asks for the uncached
             * form. Uncached is an UnadoptableNode, so it is never adopted into a tree and one
             * object can serve all callers.
             */
            @SuppressWarnings("hiding") private static final Uncached UNCACHED = new Uncached();

            /**
             * CompilationFinal, so compiled code treats the current value as a constant. Any write
             * must therefore be preceded by invalidating that code, which is why
             * transferToInterpreterAndInvalidate runs before executeAndSpecialize updates it.
             */
            @CompilationFinal private int state_0_;

            private LenNodeGen() {
            }

            /**
             * Returns a primitive int, with no boxing. The fast path needs both a nonzero state
             * and a PContextVarsContext argument. Every other case falls through to
             * specialization, including the very first call, when the state is still 0.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = this.state_0_;
                    if (state_0 != 0 /* is-active len(PContextVarsContext) */) {
                        if (arg0Value instanceof PContextVarsContext arg0Value_) {
                            return len(arg0Value_);
                        }
                    }
                }
                // Must come before the slow path because executeAndSpecialize may rewrite
                // state_0_, a value that compiled code had folded as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Reached only after leaving compiled code. For a PContextVarsContext it ORs in bit 0
             * (state 0 becomes 1) and computes len. Any other receiver, for example a Python int,
             * raises UnsupportedSpecializationException with a null child array, because this node
             * reads no children.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active len(PContextVarsContext) */;
                    return len(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Marked TruffleBoundary so that building the exception, which records the node and
             * the offending argument, stays out of partially evaluated code. Only the uncached
             * path calls it.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(
                            Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Has no fields. Each call re-checks the argument type and calls len directly,
             * recording no specialization state. DenyReplace stops the node from being swapped out
             * of a tree.
             */
            @GeneratedBy(ContextBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends ContextBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    // Any compiled caller that reaches this call is deoptimized, so the type check
                    // and len call below run in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PContextVarsContext arg0Value_) {
                        return len(arg0Value_);
                    }
                    // Throws the exception that the boundary helper built, passing this uncached
                    // node as the node to report.
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }

            }
        }

        /**
         * One entry per execute argument. It is typed as plain Node because the receiver arrives
         * as a parameter of executeInt rather than from a ReadArgumentNode child.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node takes no constructor arguments, which matches the
            // length check in createNode.
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array. Any other count, for example a single argument,
         * throws IllegalArgumentException rather than being ignored.
         */
        @Override
        public ContextBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public ContextBuiltins.LenNode getUncachedInstance() {
            // Returns the same UNCACHED object on every call.
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<ContextBuiltins.LenNode> getInstance() {
            // Returns the same factory object on every call; it is created once when the class
            // initializes.
            return LEN_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells callers that the result is never null. Each call builds a new node
         * with state 0, so every node specializes on its own first call.
         */
        @NeverDefault
        public static ContextBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static ContextBuiltins.LenNode getUncached() {
            // Gives the same shared instance as getUncachedInstance, without going through the
            // NodeFactory interface.
            return LenNodeGen.UNCACHED;
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();
    }

    /**
     * Factory for the item lookup node. The node takes the context and a key as its two execute
     * parameters and reports errors through an inlined PRaiseNode.Lazy.
     */
    @GeneratedBy(ContextBuiltins.GetContextVar.class)
    public static final class GetContextVarFactory implements NodeFactory<ContextBuiltins.GetContextVar> {

        private GetContextVarFactory() {
        }

        @Override
        public Class<ContextBuiltins.GetContextVar> getNodeClass() {
            return ContextBuiltins.GetContextVar.class;
        }

        /**
         * Lookup node whose state_0_ is shared between its own specialization bit and the inlined
         * raise node, so both read and write the one int field.
         */
        @GeneratedBy(ContextBuiltins.GetContextVar.class)
        @SuppressWarnings("unused")
        public static final class GetContextVarNodeGen extends ContextBuiltins.GetContextVar {

            /**
             * Uses a method-handle lookup to let inlined nodes reach chosen bits of state_0_. The
             * inlined raise node keeps its state in this node's field instead of in a separate
             * child.
             */
            private static final StateField STATE_0_GetContextVar_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks get as active and bit 1 belongs to the inlined raise node, as laid out
             * by subUpdater(1, 1). UnsafeAccessedField marks that the updater writes this field
             * outside normal field access.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A reference slot that INLINED_RAISE_ reads and writes through its ReferenceField. It
             * starts null and no other code here touches it.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;

            private GetContextVarNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Passing this node as the inlining target makes the shared inlined raise node use
                // this instance's state_0_ and raise__field1_.
                Node inliningTarget_ = this;
                int state_0 = this.state_0_;
                // Needs the mask, unlike the length node, because bit 1 may be set by the raise
                // node. A state of 0b10 alone, for example, does not count as active.
                if ((state_0 & 0b1) != 0 /* is-active get(PContextVarsContext, Object, Node, PRaiseNode.Lazy) */) {
                    if (arg0Value instanceof PContextVarsContext arg0Value_) {
                        return get(arg0Value_, arg1Value, inliningTarget_, INLINED_RAISE_);
                    }
                }
                // Leaves compiled code before the slow path can change the constant-folded state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Stays null until the receiver passes the type check, so no inlining target is
                // handed out for input that is about to be rejected.
                Node inliningTarget_ = null;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    inliningTarget_ = this;
                    // The OR keeps bit 1 as it is: a state of 0b10 becomes 0b11, and a state of 0
                    // becomes 0b01.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(PContextVarsContext, Object, Node, PRaiseNode.Lazy) */;
                    return get(arg0Value_, arg1Value, inliningTarget_, INLINED_RAISE_);
                }
                // Reports both the context argument and the key. The node array is null because
                // the node reads no children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Static and shared by every lookup node; it reaches per-node data only through the
             * inliningTarget passed on each call. subUpdater(1, 1) means one bit starting at bit
             * 1, which leaves bit 0 free for the specialization.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetContextVar_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, for the context and the key, both passed as execute parameters.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty constructor form exists, so createNode accepts no arguments.
            return List.of(List.of());
        }

        @Override
        public ContextBuiltins.GetContextVar createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.GetContextVar> getInstance() {
            return GET_CONTEXT_VAR_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.GetContextVar create() {
            // Each call builds a separate node with state 0 and an empty raise slot.
            return new GetContextVarNodeGen();
        }

        private static final GetContextVarFactory GET_CONTEXT_VAR_FACTORY_INSTANCE = new GetContextVarFactory();
    }

    /**
     * Factory for the iteration node, which caches a PythonObjectFactory child once its single
     * specialization becomes active.
     */
    @GeneratedBy(ContextBuiltins.Iter.class)
    public static final class IterFactory implements NodeFactory<ContextBuiltins.Iter> {

        private IterFactory() {
        }

        @Override
        public Class<ContextBuiltins.Iter> getNodeClass() {
            return ContextBuiltins.Iter.class;
        }

        /**
         * Iteration node with a cached factory_ child. factory_ stays null until the first
         * specialization, and the fast path reads null as not yet cached.
         */
        @GeneratedBy(ContextBuiltins.Iter.class)
        @SuppressWarnings("unused")
        public static final class IterNodeGen extends ContextBuiltins.Iter {

            /**
             * Only bit 0 is used, so any nonzero value means iter is active.
             */
            @CompilationFinal private int state_0_;
            /**
             * <b>Source</b>:
             * {@link PythonObjectFactory}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private PythonObjectFactory factory_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = this.state_0_;
                    // The fast path needs the state bit, a context receiver and a non-null cached
                    // factory. If any of the three is missing it specializes again.
                    if (state_0 != 0 /* is-active iter(PContextVarsContext, PythonObjectFactory) */) {
                        if (arg0Value instanceof PContextVarsContext arg0Value_) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return iter(arg0Value_, factory__);
                            }
                        }
                    }
                }
                // Leaves compiled code, because the slow path writes both factory_ and state_0_,
                // which compiled code treats as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    // insert adopts the new factory as a child of this node before the node stores
                    // it in factory_.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // Rejects a null factory, because a null factory_ is exactly what the fast
                    // path reads as not yet cached.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes so that the adopted factory is fully built
                    // before factory_ and then the state bit become visible. Another thread that
                    // sees the bit and a non-null field also sees an initialized factory.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Set last, after factory_ is stored, so the state never claims a cache that
                    // is not yet there.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iter(PContextVarsContext, PythonObjectFactory) */;
                    return iter(arg0Value_, factory__);
                }
                // A null child array, because the receiver comes in as a parameter rather than
                // from a child.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry: the context, passed as an execute parameter.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextBuiltins.Iter createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Iter create() {
            // Every call returns a new node with no cached factory.
            return new IterNodeGen();
        }

        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();
    }

    /**
     * Factory for the keys node. Its layout matches the iteration node's: one specialization bit
     * and one cached PythonObjectFactory child.
     */
    @GeneratedBy(ContextBuiltins.Keys.class)
    public static final class KeysFactory implements NodeFactory<ContextBuiltins.Keys> {

        private KeysFactory() {
        }

        @Override
        public Class<ContextBuiltins.Keys> getNodeClass() {
            return ContextBuiltins.Keys.class;
        }

        /**
         * Keys node. Bit 0 of state_0_ together with a non-null factory_ means keys can be called
         * directly.
         */
        @GeneratedBy(ContextBuiltins.Keys.class)
        @SuppressWarnings("unused")
        public static final class KeysNodeGen extends ContextBuiltins.Keys {

            @CompilationFinal private int state_0_;
            /**
             * <b>Source</b>:
             * {@link PythonObjectFactory}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private PythonObjectFactory factory_;

            private KeysNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = this.state_0_;
                    // A nonzero state is enough here because only bit 0 exists. The null check on
                    // factory__ still sends a node with no cached factory to the slow path.
                    if (state_0 != 0 /* is-active keys(PContextVarsContext, PythonObjectFactory) */) {
                        if (arg0Value instanceof PContextVarsContext arg0Value_) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return keys(arg0Value_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    // Makes and adopts a fresh factory each time this slow path runs, then
                    // publishes it before the state bit.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Keeps the factory's construction ordered before the field and state writes
                    // that make it visible to the fast path.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active keys(PContextVarsContext, PythonObjectFactory) */;
                    return keys(arg0Value_, factory__);
                }
                // Any receiver other than a context ends here; no state is changed and no factory
                // is cached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextBuiltins.Keys createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Keys> getInstance() {
            return KEYS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Keys create() {
            // Builds a new keys node starting at state 0.
            return new KeysNodeGen();
        }

        private static final KeysFactory KEYS_FACTORY_INSTANCE = new KeysFactory();
    }

    /**
     * Factory for the values node. It is built with no arguments and takes the context as its one
     * execute parameter.
     */
    @GeneratedBy(ContextBuiltins.Values.class)
    public static final class ValuesFactory implements NodeFactory<ContextBuiltins.Values> {

        private ValuesFactory() {
        }

        @Override
        public Class<ContextBuiltins.Values> getNodeClass() {
            return ContextBuiltins.Values.class;
        }

        /**
         * Values node that caches its PythonObjectFactory as an adopted child the first time it
         * sees a context.
         */
        @GeneratedBy(ContextBuiltins.Values.class)
        @SuppressWarnings("unused")
        public static final class ValuesNodeGen extends ContextBuiltins.Values {

            @CompilationFinal private int state_0_;
            /**
             * <b>Source</b>:
             * {@link PythonObjectFactory}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private PythonObjectFactory factory_;

            private ValuesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Copies the field into a local so the check and the call use one consistent
                    // reading of the state.
                    int state_0 = this.state_0_;
                    if (state_0 != 0 /* is-active values(PContextVarsContext, PythonObjectFactory) */) {
                        if (arg0Value instanceof PContextVarsContext arg0Value_) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return values(arg0Value_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    // The factory is inserted as a child so it becomes part of this node's tree
                    // before values uses it.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Publishes the active bit only after factory_ is set, so a later fast-path
                    // call finds both.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active values(PContextVarsContext, PythonObjectFactory) */;
                    return values(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextBuiltins.Values createNode(Object... arguments) {
            // Only the empty form is valid; for example, passing one stray argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Values> getInstance() {
            return VALUES_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Values create() {
            return new ValuesNodeGen();
        }

        private static final ValuesFactory VALUES_FACTORY_INSTANCE = new ValuesFactory();
    }

    /**
     * Factory for the items node, which builds its result with a cached PythonObjectFactory.
     */
    @GeneratedBy(ContextBuiltins.Items.class)
    public static final class ItemsFactory implements NodeFactory<ContextBuiltins.Items> {

        private ItemsFactory() {
        }

        @Override
        public Class<ContextBuiltins.Items> getNodeClass() {
            return ContextBuiltins.Items.class;
        }

        /**
         * Items node that holds its factory_ child from the first call on a context.
         */
        @GeneratedBy(ContextBuiltins.Items.class)
        @SuppressWarnings("unused")
        public static final class ItemsNodeGen extends ContextBuiltins.Items {

            @CompilationFinal private int state_0_;
            /**
             * <b>Source</b>:
             * {@link PythonObjectFactory}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private PythonObjectFactory factory_;

            private ItemsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = this.state_0_;
                    // Falls through to the slow path while the state is 0, and also if factory_ is
                    // somehow null.
                    if (state_0 != 0 /* is-active items(PContextVarsContext, PythonObjectFactory) */) {
                        if (arg0Value instanceof PContextVarsContext arg0Value_) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return items(arg0Value_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    // A new factory is created and adopted. If this path runs again, the later
                    // child replaces the earlier one in factory_.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active items(PContextVarsContext, PythonObjectFactory) */;
                    return items(arg0Value_, factory__);
                }
                // Receivers that are not contexts raise UnsupportedSpecializationException without
                // touching state_0_ or factory_.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextBuiltins.Items createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Items> getInstance() {
            return ITEMS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Items create() {
            // Returns a fresh items node with no cache.
            return new ItemsNodeGen();
        }

        private static final ItemsFactory ITEMS_FACTORY_INSTANCE = new ItemsFactory();
    }

    /**
     * Factory for the run node. The node reads four arguments through ReadArgumentNode children
     * and calls through a cached CallNode.
     */
    @GeneratedBy(ContextBuiltins.Run.class)
    public static final class RunFactory implements NodeFactory<ContextBuiltins.Run> {

        private RunFactory() {
        }

        @Override
        public Class<ContextBuiltins.Run> getNodeClass() {
            return ContextBuiltins.Run.class;
        }

        /**
         * Run node. Bit 0 of state_0_ marks the specialization and bit 1 belongs to the inlined
         * raise node. call_ is cached on the first successful specialization.
         */
        @GeneratedBy(ContextBuiltins.Run.class)
        @SuppressWarnings("unused")
        public static final class RunNodeGen extends ContextBuiltins.Run {

            /**
             * Exposes state_0_ to the inlined raise node, which owns bit 1 through subUpdater(1,
             * 1).
             */
            private static final StateField STATE_0_Run_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The four children supply the context, the callable argument, the positional
             * arguments and the keyword arguments, in that order.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            /**
             * Read and written both directly and through STATE_0_Run_UPDATER, so the OR in
             * executeAndSpecialize must keep bit 1 unchanged.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * <b>Source</b>:
             * {@link CallNode}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private CallNode call_;
            /**
             * Reference slot reached only through the ReferenceField of INLINED_RAISE_; it starts
             * null.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;

            /**
             * Missing trailing entries become null. An array of length 2 fills arguments0_ and
             * arguments1_ and leaves the other two null, and a null array leaves all four null.
             */
            private RunNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget_ = this;
                int state_0 = this.state_0_;
                // All four children are evaluated first, from 0 to 3, before any state check. Each
                // argument is read once per call, and the same values reach executeAndSpecialize
                // when the fast path misses.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // The specialization needs a PContextVarsContext first argument, an Object[] third
                // and a PKeyword[] fourth. The second value passes through with any type.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, PContextVarsContext, Object, Object[], PKeyword[], Node, CallNode, PRaiseNode.Lazy) */) {
                    if (arguments0Value_ instanceof PContextVarsContext) {
                        PContextVarsContext arguments0Value__ = (PContextVarsContext) arguments0Value_;
                        if (arguments2Value_ instanceof Object[]) {
                            Object[] arguments2Value__ = (Object[]) arguments2Value_;
                            if (arguments3Value_ instanceof PKeyword[]) {
                                PKeyword[] arguments3Value__ = (PKeyword[]) arguments3Value_;
                                {
                                    Node inliningTarget__ = inliningTarget_;
                                    CallNode call__ = this.call_;
                                    // Also requires a cached CallNode; if call_ is still null the
                                    // call goes through specialization, which creates one.
                                    if (call__ != null) {
                                        return get(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, arguments3Value__, inliningTarget__, call__, INLINED_RAISE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and passes on the values already read, so no child runs
                // twice.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                // Stays null unless all three type checks pass, in which case it becomes this
                // node.
                Node inliningTarget_ = null;
                if (arguments0Value instanceof PContextVarsContext) {
                    PContextVarsContext arguments0Value_ = (PContextVarsContext) arguments0Value;
                    if (arguments2Value instanceof Object[]) {
                        Object[] arguments2Value_ = (Object[]) arguments2Value;
                        if (arguments3Value instanceof PKeyword[]) {
                            PKeyword[] arguments3Value_ = (PKeyword[]) arguments3Value;
                            inliningTarget_ = this;
                            // Adopts a new CallNode as a child, rejects a null result, and fences
                            // before storing it, so the fast path never sees a half-built call
                            // node.
                            CallNode call__ = this.insert((CallNode.create()));
                            Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.call_ = call__;
                            // ORs in bit 0 and keeps bit 1: a state of 0b10 becomes 0b11.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active get(VirtualFrame, PContextVarsContext, Object, Object[], PKeyword[], Node, CallNode, PRaiseNode.Lazy) */;
                            return get(frameValue, arguments0Value_, arguments1Value, arguments2Value_, arguments3Value_, inliningTarget_, call__, INLINED_RAISE_);
                        }
                    }
                }
                // Lists the four children next to their values, so the mismatching argument can be
                // traced to the child that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_ }, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            /**
             * Shared by all run nodes. It reads bit 1 and raise__field1_ of whichever node is
             * passed as the inlining target.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_Run_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four ReadArgumentNode entries, one per child, in the same order the children are
            // evaluated.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one constructor form takes a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ContextBuiltins.Run createNode(Object... arguments) {
            // Accepts exactly one argument that is a ReadArgumentNode array or null. A null
            // becomes a node whose four children are all null.
            if (arguments.length == 1 && (arguments[0] instanceof ReadArgumentNode[] || arguments[0] == null)) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Run> getInstance() {
            return RUN_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Run create(ReadArgumentNode[] arguments) {
            // Passes the array straight to the constructor, which copies up to four entries into
            // child fields.
            return new RunNodeGen(arguments);
        }

        private static final RunFactory RUN_FACTORY_INSTANCE = new RunFactory();
    }

    /**
     * Factory for the copy node. It caches a PythonObjectFactory in the same way as the keys,
     * values and items nodes.
     */
    @GeneratedBy(ContextBuiltins.Copy.class)
    public static final class CopyFactory implements NodeFactory<ContextBuiltins.Copy> {

        private CopyFactory() {
        }

        @Override
        public Class<ContextBuiltins.Copy> getNodeClass() {
            return ContextBuiltins.Copy.class;
        }

        /**
         * Copy node that calls doCopy with its cached factory once bit 0 is set.
         */
        @GeneratedBy(ContextBuiltins.Copy.class)
        @SuppressWarnings("unused")
        public static final class CopyNodeGen extends ContextBuiltins.Copy {

            @CompilationFinal private int state_0_;
            /**
             * <b>Source</b>:
             * {@link PythonObjectFactory}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private PythonObjectFactory factory_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = this.state_0_;
                    // Only bit 0 exists here, so a nonzero test is enough; the cached factory must
                    // also be non-null.
                    if (state_0 != 0 /* is-active doCopy(PContextVarsContext, PythonObjectFactory) */) {
                        if (arg0Value instanceof PContextVarsContext arg0Value_) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return doCopy(arg0Value_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PContextVarsContext arg0Value_) {
                    // Adopts a new factory, rejects null, and fences before publishing it, so
                    // readers of factory_ see a complete object.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Sets the state only after factory_ holds the adopted factory.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCopy(PContextVarsContext, PythonObjectFactory) */;
                    return doCopy(arg0Value_, factory__);
                }
                // Non-context receivers are rejected before any cache is made.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ContextBuiltins.Copy createNode(Object... arguments) {
            // Any non-empty argument array throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Copy> getInstance() {
            return COPY_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Copy create() {
            return new CopyNodeGen();
        }

        private static final CopyFactory COPY_FACTORY_INSTANCE = new CopyFactory();
    }

    /**
     * Factory for the get-with-default node. The node reads three arguments through children and
     * uses an inlined condition profile and an inlined raise node.
     */
    @GeneratedBy(ContextBuiltins.GetMethod.class)
    public static final class GetMethodFactory implements NodeFactory<ContextBuiltins.GetMethod> {

        private GetMethodFactory() {
        }

        @Override
        public Class<ContextBuiltins.GetMethod> getNodeClass() {
            return ContextBuiltins.GetMethod.class;
        }

        /**
         * Get-with-default node that packs three pieces of state into state_0_: the specialization
         * bit, the profile's bits and the raise node's bit.
         */
        @GeneratedBy(ContextBuiltins.GetMethod.class)
        @SuppressWarnings("unused")
        public static final class GetMethodNodeGen extends ContextBuiltins.GetMethod {

            /**
             * Gives the inlined profile and raise node their slices of state_0_, as set out by the
             * subUpdater calls below.
             */
            private static final StateField STATE_0_GetMethod_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The children supply the context, the key and the default value, in that order.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node raise__field1_;

            /**
             * Like the run node's constructor: absent entries become null, so an array of length 1
             * sets only arguments0_.
             */
            private GetMethodNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Node inliningTarget_ = this;
                int state_0 = this.state_0_;
                // All three children run before the state check, so each argument is read once
                // even when the call then specializes.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Tests only bit 0, because bits 1 to 3 belong to the inlined profile and raise
                // node and may be set independently.
                if ((state_0 & 0b1) != 0 /* is-active doGetDefault(PContextVarsContext, Object, Object, Node, InlinedConditionProfile, PRaiseNode.Lazy) */) {
                    if (arguments0Value_ instanceof PContextVarsContext) {
                        PContextVarsContext arguments0Value__ = (PContextVarsContext) arguments0Value_;
                        // Only the first argument is type-checked; the key and the default pass
                        // through as Object.
                        return doGetDefault(arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget_, INLINED_NO_VALUE_PROFILE_, INLINED_RAISE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                // Set to this node only after the receiver proves to be a context.
                Node inliningTarget_ = null;
                if (arguments0Value instanceof PContextVarsContext) {
                    PContextVarsContext arguments0Value_ = (PContextVarsContext) arguments0Value;
                    inliningTarget_ = this;
                    // The OR keeps the profile and raise bits: state 0 becomes 0b0001, and a later
                    // value such as 0b1011 still passes the bit 0 test.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGetDefault(PContextVarsContext, Object, Object, Node, InlinedConditionProfile, PRaiseNode.Lazy) */;
                    return doGetDefault(arguments0Value_, arguments1Value, arguments2Value, inliningTarget_, INLINED_NO_VALUE_PROFILE_, INLINED_RAISE_);
                }
                // Reports the three children along with their values.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_ }, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * subUpdater(1, 2) gives the profile two bits starting at bit 1, and subUpdater(3, 1)
             * gives the raise node bit 3. The layout is therefore bit 0 specialization, bits 1 to
             * 2 profile, bit 3 raise, and any new inlined state must start at bit 4.
             */
            private static final InlinedConditionProfile INLINED_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetMethod_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetMethod_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, matching the three child fields.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ContextBuiltins.GetMethod createNode(Object... arguments) {
            // Accepts one ReadArgumentNode array or a null; every other shape throws
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] instanceof ReadArgumentNode[] || arguments[0] == null)) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.GetMethod> getInstance() {
            return GET_METHOD_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.GetMethod create(ReadArgumentNode[] arguments) {
            return new GetMethodNodeGen(arguments);
        }

        private static final GetMethodFactory GET_METHOD_FACTORY_INSTANCE = new GetMethodFactory();
    }

    /**
     * Factory for the membership node, which reads two arguments through children and caches a
     * full PRaiseNode child rather than an inlined one.
     */
    @GeneratedBy(ContextBuiltins.Contains.class)
    public static final class ContainsFactory implements NodeFactory<ContextBuiltins.Contains> {

        private ContainsFactory() {
        }

        @Override
        public Class<ContextBuiltins.Contains> getNodeClass() {
            return ContextBuiltins.Contains.class;
        }

        /**
         * Membership node. Bit 0 of state_0_ marks doIn as active, and raise_ is set on the first
         * call with a context receiver.
         */
        @GeneratedBy(ContextBuiltins.Contains.class)
        @SuppressWarnings("unused")
        public static final class ContainsNodeGen extends ContextBuiltins.Contains {

            /**
             * Children for the context and the value being tested, evaluated in that order.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Holds only bit 0 because no inlined node shares it, so the fast path can test for
             * nonzero.
             */
            @CompilationFinal private int state_0_;
            /**
             * <b>Source</b>:
             * {@link PRaiseNode}
             * <p>
             * <b>Original Expression</b>:
             * {@code create()}
             */
            @Child private PRaiseNode raise_;

            /**
             * An array of length 1 sets only arguments0_; a null array leaves both children null.
             */
            private ContainsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both children run before the state check, and their values are reused on the
                // slow path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active doIn(PContextVarsContext, Object, PRaiseNode) */) {
                    if (arguments0Value_ instanceof PContextVarsContext) {
                        PContextVarsContext arguments0Value__ = (PContextVarsContext) arguments0Value_;
                        PRaiseNode raise__ = this.raise_;
                        // A null raise_ means the cache is not yet set, so the call specializes.
                        if (raise__ != null) {
                            return doIn(arguments0Value__, arguments1Value_, raise__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Returns a primitive boolean taken from doIn. When execute returns that value as an
             * Object, it is boxed.
             */
            @SuppressWarnings("unused")
            private boolean executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PContextVarsContext) {
                    PContextVarsContext arguments0Value_ = (PContextVarsContext) arguments0Value;
                    // Adopts a new PRaiseNode as a child, refuses null, and fences before storing
                    // it, so the fast path never reads a partly built node.
                    PRaiseNode raise__ = this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raise_ = raise__;
                    // Sets the active bit only after raise_ is stored.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doIn(PContextVarsContext, Object, PRaiseNode) */;
                    return doIn(arguments0Value_, arguments1Value, raise__);
                }
                // Reports both children with their values, so the rejected receiver can be traced
                // back to arguments0_.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_ }, arguments0Value, arguments1Value);
            }
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, for the context and the tested value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ContextBuiltins.Contains createNode(Object... arguments) {
            // Same check as the other child-reading factories: exactly one argument, either a
            // ReadArgumentNode array or null.
            if (arguments.length == 1 && (arguments[0] instanceof ReadArgumentNode[] || arguments[0] == null)) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextBuiltins.Contains> getInstance() {
            return CONTAINS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextBuiltins.Contains create(ReadArgumentNode[] arguments) {
            // Each call builds a new node whose raise_ is null until its first specialization.
            return new ContainsNodeGen(arguments);
        }

        private static final ContainsFactory CONTAINS_FACTORY_INSTANCE = new ContainsFactory();
    }
}
