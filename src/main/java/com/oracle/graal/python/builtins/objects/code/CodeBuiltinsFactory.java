/*
 * Builds the Truffle nodes behind the built-in operations on PCode objects. getFactories hands out
 * one singleton NodeFactory per node, and each factory creates a subclass of the matching
 * CodeBuiltins node. In each subclass, execute tries a fast path guarded by bits in its state_0_
 * word and by any cached helper fields. On a miss it leaves compiled code and calls
 * executeAndSpecialize, which creates the helpers, publishes them behind a store fence, sets a
 * state bit and calls the inherited method. Helper nodes inlined through InlineSupport keep their
 * state in the owner's state_0_ from bit 1 upward, leaving bit 0 to the owner. Unsupported inputs
 * raise UnsupportedSpecializationException, except in CodeEqNodeGen, which sends them to fail.
 */
package com.oracle.graal.python.builtins.objects.code;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups one nested NodeFactory per CodeBuiltins node, plus the static data those factories share;
 * nothing in it keeps per-call state.
 */
@GeneratedBy(CodeBuiltins.class)
public final class CodeBuiltinsFactory {

    /**
     * Resolved once when this class is initialized and shared by every ReplaceNodeGen, which asks
     * it for a dispatched library instance with a cache limit of 2.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    // @formatter:off
    public static java.util.List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of returns an unmodifiable list that rejects null entries, so every getInstance
        // call here must yield its non-null singleton. The 24 entries follow the order of the
        // nested factories below, and calling getInstance also initializes each factory class.
        return java.util.List.of(
                GetFreeVarsNodeFactory.getInstance(),
                GetCellVarsNodeFactory.getInstance(),
                GetFilenameNodeFactory.getInstance(),
                GetLinenoNodeFactory.getInstance(),
                GetNameNodeFactory.getInstance(),
                GetQualNameNodeFactory.getInstance(),
                GetArgCountNodeFactory.getInstance(),
                GetPosOnlyArgCountNodeFactory.getInstance(),
                GetKnownlyArgCountNodeFactory.getInstance(),
                GetNLocalsNodeFactory.getInstance(),
                GetStackSizeNodeFactory.getInstance(),
                GetFlagsNodeFactory.getInstance(),
                GetCodeNodeFactory.getInstance(),
                GetConstsNodeFactory.getInstance(),
                GetNamesNodeFactory.getInstance(),
                GetVarNamesNodeFactory.getInstance(),
                GetLineTableNodeFactory.getInstance(),
                GetExceptionTableNodeFactory.getInstance(),
                CoLinesNodeFactory.getInstance(),
                CoPositionsNodeFactory.getInstance(),
                CodeReprNodeFactory.getInstance(),
                CodeEqNodeFactory.getInstance(),
                CodeHashNodeFactory.getInstance(),
                ReplaceNodeFactory.getInstance());
    }

    /**
     * Stateless singleton that describes and builds GetFreeVarsNodeGen; its private constructor
     * leaves GET_FREE_VARS_NODE_FACTORY_INSTANCE as the only instance.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode.class)
    public static final class GetFreeVarsNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode> {

        private GetFreeVarsNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode> getNodeClass() {
            // Reports the abstract CodeBuiltins node type rather than the subclass that create
            // returns, so callers see the declared node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry, matching the single Object argument that execute takes besides
            // the frame.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node can only be built with no constructor arguments,
            // which createNode checks.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected; for example createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode> getInstance() {
            // The returned instance is created while this factory class is initialized, which the
            // first call here itself triggers, so it is never null.
            return GET_FREE_VARS_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that this never returns null, so a cache filled from create needs
         * no separate marker for an unset value; each call yields a fresh node whose state_0_ is
         * 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode create() {
            return new GetFreeVarsNodeGen();
        }

        /**
         * Declared after getInstance, but static initializers complete before any static method of
         * the class can return, so getInstance always sees it set.
         */
        private static final GetFreeVarsNodeFactory GET_FREE_VARS_NODE_FACTORY_INSTANCE = new GetFreeVarsNodeFactory();

        /**
         * Handles PCode arguments by calling the inherited get with a lazily created
         * PythonObjectFactory child and an InternStringNode whose state lives inside this node's
         * own fields.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode.class)
        public static final class GetFreeVarsNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFreeVarsNode {

            /**
             * Handle to this class's private state_0_, obtained through MethodHandles.lookup so
             * the inlined node can read and write that field on any instance passed to it.
             */
            private static final InlineSupport.StateField STATE_0_GetFreeVarsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static InternStringNode serves every instance: it keeps nothing itself and works
             * on the fields of the inlining target passed at call time. subUpdater(1, 6) gives it
             * six bits of state_0_ starting at bit 1, mask 0b1111110, leaving bit 0 to this node;
             * the two ReferenceFields become its child slots.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetFreeVarsNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Bit 0 set means the PCode specialization is active; bits 1 to 6 belong to the
             * inlined InternStringNode. CompilationFinal lets compiled code treat the value as
             * constant, so every change must follow a deoptimization.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Child slot written and read only by the inlined InternStringNode through the
             * ReferenceField created above.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;
            /**
             * Null until the first PCode call; the fast path refuses to run while it is still
             * null.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetFreeVarsNodeGen() {
            }

            /**
             * Fast path: with bit 0 set, a PCode argument and the factory present, calls get with
             * this node as inlining target; every other case goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Tests bit 0 alone rather than state_0_ != 0, because the inlined node's bits may
                // be non-zero while this node's own specialization is not yet active.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // A thread that sees bit 0 but not yet the factory store falls through to
                        // the slow path instead of handing null to get.
                        if (factory_ != null) {
                            return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_, factory_);
                        }
                    }
                }
                // Any miss, including the first call and every non-PCode argument, discards
                // compiled code for this node and continues in the interpreter, because
                // executeAndSpecialize changes fields that compiled code assumed constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: for a PCode it creates and publishes the factory, sets bit 0 and calls
             * get; anything else, null included, throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                // Takes a local copy so the OR below keeps any bits the inlined node has already
                // stored in state_0_.
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // insert makes the new factory a child of this node before it is stored.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // The fast path treats null as not yet created, so a null from the cache
                    // initializer is rejected here rather than stored.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders every write that built the factory before the store that publishes
                    // it, so a thread that reads factory_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Bit 0 is set only after factory_ is stored, the order the fast path relies
                    // on; for example a state of 0b0000100 left by the inlined node becomes
                    // 0b0000101.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    // Uses the local factory__ instead of reading the field again.
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_, factory__);
                }
                // null stands in for the child array because this node has no evaluated child
                // nodes; only the offending value is reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetCellVarsNode; it differs from the GetFreeVars factory only in the
     * node class it reports and builds.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode.class)
    public static final class GetCellVarsNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode> {

        private GetCellVarsNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode> getNodeClass() {
            // Returns the abstract node type, while create returns the specialized subclass below.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Single Node.class entry: execute takes exactly one evaluated value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Only a construction with no arguments is declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode createNode(Object... arguments) {
            // createNode accepts only an empty array; any argument leads to
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode> getInstance() {
            // Returns the instance held in GET_CELL_VARS_NODE_FACTORY_INSTANCE.
            return GET_CELL_VARS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new node with state_0_ at 0 and no cached factory.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode create() {
            return new GetCellVarsNodeGen();
        }

        private static final GetCellVarsNodeFactory GET_CELL_VARS_NODE_FACTORY_INSTANCE = new GetCellVarsNodeFactory();

        /**
         * Same structure as GetFreeVarsNodeGen: a factory child created on the first PCode call
         * and an inlined InternStringNode, both passed to the inherited get together with this
         * node.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode.class)
        public static final class GetCellVarsNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCellVarsNode {

            private static final InlineSupport.StateField STATE_0_GetCellVarsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined InternStringNode gets six state bits at offset 1 and two child slots; bit 0
             * is kept for this node's own specialization flag.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetCellVarsNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Shared state word: bit 0 for this node, bits 1 to 6 for the inlined node.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;
            /**
             * Null means the PCode specialization has not yet been set up on this instance.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetCellVarsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Masking bit 0 ignores whatever the inlined node has recorded in the higher bits.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // Falls back to the slow path if the factory store is not yet visible to
                        // this thread.
                        if (factory_ != null) {
                            return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_, factory_);
                        }
                    }
                }
                // Deoptimizes before executeAndSpecialize mutates CompilationFinal state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializes on the first PCode: creates the factory, fences, stores it, sets bit 0
             * and calls get; other inputs throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // The factory is adopted through insert so that it sits in this node's tree.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Keeps null meaning only not yet created, which the fast path depends on.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the factory's own fields visible before the reference to it is
                    // published.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // ORing keeps the inlined node's bits already present in state_0_.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_, factory__);
                }
                // The value is reported with no child nodes, since execute receives it ready-made.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetFilenameNode; construction takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode.class)
    public static final class GetFilenameNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode> {

        private GetFilenameNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode> getNodeClass() {
            // The abstract node class is reported; create builds GetFilenameNodeGen.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the single Object argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so only no-argument creation exists.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode> getInstance() {
            // Returns the instance stored in GET_FILENAME_NODE_FACTORY_INSTANCE.
            return GET_FILENAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call gives a new node with no specialization active.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode create() {
            return new GetFilenameNodeGen();
        }

        private static final GetFilenameNodeFactory GET_FILENAME_NODE_FACTORY_INSTANCE = new GetFilenameNodeFactory();

        /**
         * Calls the inherited get with an inlined InternStringNode; unlike GetFreeVarsNodeGen it
         * caches no factory, so bit 0 is the only condition for the fast path.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode.class)
        public static final class GetFilenameNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFilenameNode {

            private static final InlineSupport.StateField STATE_0_GetFilenameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Six state bits from bit 1 and two child slots are given to the shared inlined
             * InternStringNode.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetFilenameNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Bit 0 flags the PCode specialization; bits 1 to 6 are owned by the inlined node.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;

            private GetFilenameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Only bit 0 is tested, because the inlined node can set its own bits
                // independently.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // No null check is needed: the inlined node is a static constant and
                        // nothing here is created lazily.
                        return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Every non-PCode argument, and the first call, reach this point and leave
                // compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls get for a PCode; there is no cache to create, so no fence is
             * needed before the state write.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // The OR keeps bits 1 to 6; for example 0b10 becomes 0b11.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_);
                }
                // Any other value, including null, is rejected with this node as the failing node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetLinenoNode; creation takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode.class)
    public static final class GetLinenoNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode> {

        private GetLinenoNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode> getNodeClass() {
            // Reports the abstract node class rather than GetLinenoNodeGen.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // The single entry matches the one Object argument of execute.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Only the no-argument signature is declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode createNode(Object... arguments) {
            // Anything other than an empty array is an IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode> getInstance() {
            // Returns the factory held in GET_LINENO_NODE_FACTORY_INSTANCE.
            return GET_LINENO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new node whose state_0_ starts at 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode create() {
            return new GetLinenoNodeGen();
        }

        private static final GetLinenoNodeFactory GET_LINENO_NODE_FACTORY_INSTANCE = new GetLinenoNodeFactory();

        /**
         * Calls the inherited get(PCode) with no cached helpers or inlined nodes; state_0_ only
         * records whether that call has been specialized.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode.class)
        public static final class GetLinenoNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLinenoNode {

            /**
             * Only bit 0 is ever set, so any non-zero value means the PCode specialization is
             * active.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetLinenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Read once into a local so compiled code sees one consistent value for the
                    // check below.
                    int state_0_ = this.state_0_;
                    // With no inlined node sharing the word, comparing against zero is enough.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // Reached on the first call and for each non-PCode argument.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets bit 0 for a PCode and calls get; with nothing to cache, no fence or null check
             * is needed.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // Any argument that is not a PCode ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetNameNode; it accepts only no-argument creation.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode.class)
    public static final class GetNameNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode> {

        private GetNameNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode> getNodeClass() {
            // The reported class is the abstract CodeBuiltins node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the one value execute receives.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // No constructor arguments are declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode createNode(Object... arguments) {
            // A non-empty array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode> getInstance() {
            // Returns GET_NAME_NODE_FACTORY_INSTANCE.
            return GET_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with no active specialization.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode create() {
            return new GetNameNodeGen();
        }

        private static final GetNameNodeFactory GET_NAME_NODE_FACTORY_INSTANCE = new GetNameNodeFactory();

        /**
         * Passes each PCode, this node and the shared inlined InternStringNode to the inherited
         * get; no per-instance cache is created.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode.class)
        public static final class GetNameNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNameNode {

            private static final InlineSupport.StateField STATE_0_GetNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined node is given bits 1 to 6 of state_0_ and two child slots of this
             * instance.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetNameNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Bit 0 for this node's specialization, bits 1 to 6 for the inlined InternStringNode.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;

            private GetNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Checking only bit 0 keeps the inlined node's own state from activating this
                // path.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // this is the inlining target, so the inlined node works on this
                        // instance's fields.
                        return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Leaves compiled code before the slow path changes state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates the PCode specialization and calls get; other inputs throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // The OR keeps bits already set by the inlined node.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_);
                }
                // Reports the unmatched value; the null array means no child nodes are involved.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetQualNameNode with only a no-argument creation path.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode.class)
    public static final class GetQualNameNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode> {

        private GetQualNameNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode> getNodeClass() {
            // Reports the abstract node type; the subclass is an implementation detail of create.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Single Node.class entry matching the one argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // One empty signature: no constructor arguments.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode createNode(Object... arguments) {
            // Rejects any argument with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode> getInstance() {
            // Returns the instance from GET_QUAL_NAME_NODE_FACTORY_INSTANCE.
            return GET_QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node with state_0_ at 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode create() {
            return new GetQualNameNodeGen();
        }

        private static final GetQualNameNodeFactory GET_QUAL_NAME_NODE_FACTORY_INSTANCE = new GetQualNameNodeFactory();

        /**
         * Calls the inherited get with an inlined InternStringNode; bit 0 of state_0_ alone
         * decides whether the fast path may run.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode.class)
        public static final class GetQualNameNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetQualNameNode {

            private static final InlineSupport.StateField STATE_0_GetQualNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined InternStringNode uses six bits starting at bit 1 and two child slots of this
             * node.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetQualNameNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Holds this node's flag in bit 0 and the inlined node's state in bits 1 to 6.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;

            private GetQualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The mask isolates this node's own specialization bit.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // The node itself is the inlining target for the InternStringNode.
                        return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_);
                    }
                }
                // Any miss drops to the interpreter before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * For a PCode, sets bit 0 and calls get; non-PCode inputs throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // Bits 1 to 6 survive the OR unchanged.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_);
                }
                // The failing value is reported with no child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetArgCountNode; only no-argument creation is supported.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode.class)
    public static final class GetArgCountNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode> {

        private GetArgCountNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode> getNodeClass() {
            // The abstract node class is returned, not GetArgCountNodeGen.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the single Object argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // No constructor parameters are declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode createNode(Object... arguments) {
            // Any argument is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode> getInstance() {
            // Returns GET_ARG_COUNT_NODE_FACTORY_INSTANCE.
            return GET_ARG_COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call yields a new node whose state_0_ is 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode create() {
            return new GetArgCountNodeGen();
        }

        private static final GetArgCountNodeFactory GET_ARG_COUNT_NODE_FACTORY_INSTANCE = new GetArgCountNodeFactory();

        /**
         * Forwards each PCode to the inherited get(PCode) once specialized; it holds no helpers,
         * so only state_0_ needs tracking.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode.class)
        public static final class GetArgCountNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetArgCountNode {

            /**
             * 0 before the first PCode call, 1 afterwards; no other bit is ever set.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetArgCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // A single read keeps the check consistent within this call.
                    int state_0_ = this.state_0_;
                    // Non-zero can only mean bit 0, since nothing else shares this field.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // Reached on the first call and for every non-PCode argument.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets bit 0 for a PCode and calls get; other values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // Rejects any argument that is not a PCode.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetPosOnlyArgCountNode; construction takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode.class)
    public static final class GetPosOnlyArgCountNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode> {

        private GetPosOnlyArgCountNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode> getNodeClass() {
            // Reports the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the one evaluated argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Only the empty constructor signature exists.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode createNode(Object... arguments) {
            // Non-empty argument arrays fail with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode> getInstance() {
            // Returns the shared GET_POS_ONLY_ARG_COUNT_NODE_FACTORY_INSTANCE.
            return GET_POS_ONLY_ARG_COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call creates a new, unspecialized node.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode create() {
            return new GetPosOnlyArgCountNodeGen();
        }

        private static final GetPosOnlyArgCountNodeFactory GET_POS_ONLY_ARG_COUNT_NODE_FACTORY_INSTANCE = new GetPosOnlyArgCountNodeFactory();

        /**
         * Calls the inherited get(PCode) without cached helpers; state_0_ is a plain activated
         * flag.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode.class)
        public static final class GetPosOnlyArgCountNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetPosOnlyArgCountNode {

            /**
             * Either 0 or 1, as only bit 0 is ever written.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetPosOnlyArgCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Read once into a local for the check below.
                    int state_0_ = this.state_0_;
                    // Zero means this node has not yet seen a PCode.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // Deoptimizes before the slow path writes state_0_.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Activates the specialization for a PCode and calls get; other values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // Anything other than a PCode ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetKnownlyArgCountNode; it builds nodes with no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode.class)
    public static final class GetKnownlyArgCountNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode> {

        private GetKnownlyArgCountNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode> getNodeClass() {
            // Reports the abstract node class named GetKnownlyArgCountNode.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for execute's single value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Declares creation without arguments only.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode createNode(Object... arguments) {
            // Any supplied argument makes createNode throw.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode> getInstance() {
            // Returns GET_KNOWNLY_ARG_COUNT_NODE_FACTORY_INSTANCE.
            return GET_KNOWNLY_ARG_COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new node with no specialization active.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode create() {
            return new GetKnownlyArgCountNodeGen();
        }

        private static final GetKnownlyArgCountNodeFactory GET_KNOWNLY_ARG_COUNT_NODE_FACTORY_INSTANCE = new GetKnownlyArgCountNodeFactory();

        /**
         * Forwards PCode arguments to the inherited get(PCode); no helpers are cached, so only
         * state_0_ is tracked.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode.class)
        public static final class GetKnownlyArgCountNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetKnownlyArgCountNode {

            /**
             * Becomes 1 after the first PCode call and never returns to 0.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetKnownlyArgCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // The local copy is tested once.
                    int state_0_ = this.state_0_;
                    // Any non-zero value means the single specialization is active.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // The first call and non-PCode arguments both come here.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets bit 0 for a PCode and calls get; otherwise throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // Throws for every non-PCode argument, including null.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetNLocalsNode; nodes take no constructor arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode.class)
    public static final class GetNLocalsNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode> {

        private GetNLocalsNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode> getNodeClass() {
            // Returns the abstract node type rather than the subclass.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching execute's one value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The only signature is the empty one.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode createNode(Object... arguments) {
            // Any argument makes createNode throw IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode> getInstance() {
            // Returns GET_N_LOCALS_NODE_FACTORY_INSTANCE.
            return GET_N_LOCALS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with state_0_ at 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode create() {
            return new GetNLocalsNodeGen();
        }

        private static final GetNLocalsNodeFactory GET_N_LOCALS_NODE_FACTORY_INSTANCE = new GetNLocalsNodeFactory();

        /**
         * Calls the inherited get(PCode) once bit 0 is set; no helper nodes are held.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode.class)
        public static final class GetNLocalsNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNLocalsNode {

            /**
             * Only bit 0 is used; it never goes back to 0.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetNLocalsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Read once so the test uses one value.
                    int state_0_ = this.state_0_;
                    // Non-zero means the PCode path is active.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // Reached on first use and for any non-PCode argument.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * For a PCode, sets bit 0 and calls get; other inputs throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // No other specialization exists, so a non-PCode value is an error.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetStackSizeNode; it builds nodes without arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode.class)
    public static final class GetStackSizeNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode> {

        private GetStackSizeNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode> getNodeClass() {
            // Reports the abstract CodeBuiltins node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the single argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Declares only construction with no arguments.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode createNode(Object... arguments) {
            // createNode accepts only an empty array.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode> getInstance() {
            // Returns GET_STACK_SIZE_NODE_FACTORY_INSTANCE.
            return GET_STACK_SIZE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node with no active specialization.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode create() {
            return new GetStackSizeNodeGen();
        }

        private static final GetStackSizeNodeFactory GET_STACK_SIZE_NODE_FACTORY_INSTANCE = new GetStackSizeNodeFactory();

        /**
         * Calls the inherited get(PCode) without helpers; state_0_ only marks specialization.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode.class)
        public static final class GetStackSizeNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetStackSizeNode {

            /**
             * 0 until the first PCode call, then 1.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetStackSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // A local copy keeps the check to one field read.
                    int state_0_ = this.state_0_;
                    // Any non-zero state means bit 0 is set.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // Drops to the interpreter on a miss.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets bit 0 for a PCode and calls get; other values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // A non-PCode value has no specialization and is rejected here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetFlagsNode; creation takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode.class)
    public static final class GetFlagsNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode> {

        private GetFlagsNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode> getNodeClass() {
            // The abstract node class is reported.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Single Node.class entry for execute's one value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The empty signature is the only one.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode createNode(Object... arguments) {
            // Throws IllegalArgumentException for any supplied argument.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode> getInstance() {
            // Returns GET_FLAGS_NODE_FACTORY_INSTANCE.
            return GET_FLAGS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call creates a node whose state_0_ is 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode create() {
            return new GetFlagsNodeGen();
        }

        private static final GetFlagsNodeFactory GET_FLAGS_NODE_FACTORY_INSTANCE = new GetFlagsNodeFactory();

        /**
         * Passes each PCode to the inherited get(PCode) once specialized; there are no cached
         * helpers.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode.class)
        public static final class GetFlagsNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetFlagsNode {

            /**
             * Set to 1 on the first PCode call; no other value is used.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private GetFlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Read once for the check below.
                    int state_0_ = this.state_0_;
                    // Non-zero can only be bit 0.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return get(arg0Value_);
                        }
                    }
                    // First call and non-PCode arguments reach this point.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Activates bit 0 for a PCode and calls get; anything else throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_);
                }
                // Rejects values that are not PCode, null included.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetCodeNode; construction takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode.class)
    public static final class GetCodeNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode> {

        private GetCodeNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode> getNodeClass() {
            // Reports the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the single argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The only signature is empty.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode> getInstance() {
            // Returns GET_CODE_NODE_FACTORY_INSTANCE.
            return GET_CODE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a node with no factory yet and state_0_ at 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode create() {
            return new GetCodeNodeGen();
        }

        private static final GetCodeNodeFactory GET_CODE_NODE_FACTORY_INSTANCE = new GetCodeNodeFactory();

        /**
         * Calls the inherited get with a PythonObjectFactory child created on the first PCode
         * call; no inlined nodes share its state word.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetCodeNode {

            /**
             * Only bit 0 is used, so != 0 is enough to test it.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until executeAndSpecialize stores it after a fence.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Zero means the factory has not been set up.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            // If the state write is visible before the factory store, the slow
                            // path runs again instead of passing null.
                            if (factory_ != null) {
                                return get(arg0Value_, factory_);
                            }
                        }
                    }
                    // Deoptimizes before specializing.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * For a PCode, creates and publishes the factory, then sets bit 0 and calls get; other
             * values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // insert adopts the factory into this node's tree.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // A null factory would look unset to the fast path, so it is rejected
                    // immediately.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Writes inside the factory are ordered before its publication.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Bit 0 follows the factory store, the order the fast path relies on.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, factory__);
                }
                // Non-PCode arguments have no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetConstsNode; nodes take no constructor arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode.class)
    public static final class GetConstsNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode> {

        private GetConstsNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode> getNodeClass() {
            // Reports the abstract node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the one argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Only no-argument creation is declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode createNode(Object... arguments) {
            // Any argument is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode> getInstance() {
            // Returns GET_CONSTS_NODE_FACTORY_INSTANCE.
            return GET_CONSTS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node with no cached factory.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode create() {
            return new GetConstsNodeGen();
        }

        private static final GetConstsNodeFactory GET_CONSTS_NODE_FACTORY_INSTANCE = new GetConstsNodeFactory();

        /**
         * Combines both helpers seen above: a lazily created PythonObjectFactory and an inlined
         * InternStringNode, passed with this node to the inherited get.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode.class)
        public static final class GetConstsNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetConstsNode {

            private static final InlineSupport.StateField STATE_0_GetConstsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined node takes six bits starting at bit 1 and two child slots, so bit 0
             * remains this node's flag.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetConstsNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Bit 0 marks the PCode specialization; bits 1 to 6 hold the inlined node's state.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;
            /**
             * Null until the first PCode call publishes it.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetConstsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Only bit 0 decides; the inlined node may have set higher bits on its own.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // A factory not yet visible sends the call to the slow path.
                        if (factory_ != null) {
                            return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_, factory_);
                        }
                    }
                }
                // Leaves compiled code before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the factory, fences, stores, sets bit 0 and calls get for a PCode; anything
             * else throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // The factory becomes a child of this node through insert.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Null must stay reserved for not yet created.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the factory only after its construction is visible.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // OR keeps the inlined node's bits while adding bit 0.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_, factory__);
                }
                // Reports the value with no child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetNamesNode; only no-argument creation is supported.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode.class)
    public static final class GetNamesNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode> {

        private GetNamesNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode> getNodeClass() {
            // Returns the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Single Node.class entry for execute's argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // No constructor arguments are declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode createNode(Object... arguments) {
            // A non-empty array leads to IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode> getInstance() {
            // Returns GET_NAMES_NODE_FACTORY_INSTANCE.
            return GET_NAMES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new node with empty state.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode create() {
            return new GetNamesNodeGen();
        }

        private static final GetNamesNodeFactory GET_NAMES_NODE_FACTORY_INSTANCE = new GetNamesNodeFactory();

        /**
         * Same structure as GetConstsNodeGen: factory child plus inlined InternStringNode, both
         * forwarded to the inherited get.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode.class)
        public static final class GetNamesNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetNamesNode {

            private static final InlineSupport.StateField STATE_0_GetNamesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 to 6 and two child slots are handed to the inlined InternStringNode.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetNamesNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Bit 0 for this node, bits 1 to 6 for the inlined node.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;
            /**
             * Stays null until the slow path has run for a PCode.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetNamesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Bit 0 alone means this node's specialization is active.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // Null here means the factory is not yet visible, so the slow path takes
                        // over.
                        if (factory_ != null) {
                            return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_, factory_);
                        }
                    }
                }
                // Deoptimizes on any miss.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets up the factory and bit 0 for a PCode; other inputs throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // insert adopts the new factory.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Rejects a null cache so the fast path's null test keeps its meaning.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before the field store publishes the factory.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Bit 0 is added last, keeping bits 1 to 6.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_, factory__);
                }
                // Only PCode is supported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetVarNamesNode; construction takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode.class)
    public static final class GetVarNamesNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode> {

        private GetVarNamesNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode> getNodeClass() {
            // Reports the abstract node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for execute's single value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The empty signature is the only one.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode createNode(Object... arguments) {
            // Anything but an empty array fails.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode> getInstance() {
            // Returns GET_VAR_NAMES_NODE_FACTORY_INSTANCE.
            return GET_VAR_NAMES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call yields a new, unspecialized node.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode create() {
            return new GetVarNamesNodeGen();
        }

        private static final GetVarNamesNodeFactory GET_VAR_NAMES_NODE_FACTORY_INSTANCE = new GetVarNamesNodeFactory();

        /**
         * Forwards each PCode to the inherited get together with a lazily created factory and the
         * inlined InternStringNode working on this node's fields.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode.class)
        public static final class GetVarNamesNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetVarNamesNode {

            private static final InlineSupport.StateField STATE_0_GetVarNamesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Six state bits from bit 1 and two child slots go to the inlined node.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class,
                    STATE_0_GetVarNamesNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));

            /**
             * Bit 0 is this node's flag; bits 1 to 6 belong to the inlined node.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node internStringNode__field2_;
            /**
             * Null until the first PCode call.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetVarNamesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Tests only this node's bit.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // Falls to the slow path if the factory is not yet visible.
                        if (factory_ != null) {
                            return get(arg0Value_, this, INLINED_INTERN_STRING_NODE_, factory_);
                        }
                    }
                }
                // Any miss leaves compiled code first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * For a PCode, publishes the factory and sets bit 0 before calling get; other values
             * throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // The factory is adopted as a child.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Null is rejected so the field's null state keeps meaning not yet created.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before its publication.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // OR adds bit 0 without touching bits 1 to 6.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, inliningTarget_, INLINED_INTERN_STRING_NODE_, factory__);
                }
                // A non-PCode value cannot be handled.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for GetLineTableNode; nodes take no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode.class)
    public static final class GetLineTableNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode> {

        private GetLineTableNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode> getNodeClass() {
            // Reports the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the single argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // No constructor arguments are declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode createNode(Object... arguments) {
            // Only an empty array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode> getInstance() {
            // Returns GET_LINE_TABLE_NODE_FACTORY_INSTANCE.
            return GET_LINE_TABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call creates a node with no cached factory.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode create() {
            return new GetLineTableNodeGen();
        }

        private static final GetLineTableNodeFactory GET_LINE_TABLE_NODE_FACTORY_INSTANCE = new GetLineTableNodeFactory();

        /**
         * Calls the inherited get with a factory child created on first use; no inlined node
         * shares state_0_.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode.class)
        public static final class GetLineTableNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetLineTableNode {

            /**
             * Only bit 0 is used, so the fast path compares against zero.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until published by executeAndSpecialize.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetLineTableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Zero means no PCode has been seen yet.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            // Runs the slow path again if the factory store is not yet visible.
                            if (factory_ != null) {
                                return get(arg0Value_, factory_);
                            }
                        }
                    }
                    // Deoptimizes before specializing.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * For a PCode, creates and publishes the factory, sets bit 0 and calls get; otherwise
             * throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // insert adopts the factory into this node's tree.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Keeps null reserved for not yet created.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Ensures the factory is fully visible before the reference is.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Bit 0 is set only after the factory field.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, factory__);
                }
                // Non-PCode arguments are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Package-private singleton factory for GetExceptionTableNode, so only code in this package
     * can reach it; its create method stays public.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode.class)
    static final class GetExceptionTableNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode> {

        private GetExceptionTableNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode> getNodeClass() {
            // Reports the abstract node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for execute's argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Only no-argument creation is declared.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode createNode(Object... arguments) {
            // Rejects any argument with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, unlike most getInstance methods here.
         */
        static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode> getInstance() {
            return GET_EXCEPTION_TABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node with no cached factory.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode create() {
            return new GetExceptionTableNodeGen();
        }

        private static final GetExceptionTableNodeFactory GET_EXCEPTION_TABLE_NODE_FACTORY_INSTANCE = new GetExceptionTableNodeFactory();

        /**
         * Calls the inherited get with a lazily created factory child; state_0_ holds only this
         * node's flag.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode.class)
        static final class GetExceptionTableNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.GetExceptionTableNode {

            /**
             * 0 until the first PCode call, then 1.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until executeAndSpecialize publishes it.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private GetExceptionTableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Any non-zero state means bit 0.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            // If the factory is not yet visible, the slow path runs.
                            if (factory_ != null) {
                                return get(arg0Value_, factory_);
                            }
                        }
                    }
                    // Leaves compiled code before state changes.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Publishes a factory and sets bit 0 for a PCode; other values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // The factory becomes a child through insert.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Rejects null so the fast path's test stays meaningful.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Factory construction is ordered before its publication.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Sets bit 0 after the factory is stored.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return get(arg0Value_, factory__);
                }
                // A non-PCode value has no matching specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Package-private singleton factory for CoLinesNode; nodes take no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode.class)
    static final class CoLinesNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode> {

        private CoLinesNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode> getNodeClass() {
            // Reports the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the single argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The only signature is empty.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode createNode(Object... arguments) {
            // Any argument leads to IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for CO_LINES_NODE_FACTORY_INSTANCE.
         */
        static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode> getInstance() {
            return CO_LINES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a node with state_0_ at 0.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode create() {
            return new CoLinesNodeGen();
        }

        private static final CoLinesNodeFactory CO_LINES_NODE_FACTORY_INSTANCE = new CoLinesNodeFactory();

        /**
         * Calls the inherited lines(PCode) with no cached helpers; state_0_ only marks
         * specialization.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode.class)
        static final class CoLinesNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoLinesNode {

            /**
             * Set to 1 on the first PCode call.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private CoLinesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Single read of the state for the test below.
                    int state_0_ = this.state_0_;
                    // Non-zero means the PCode path is active.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return lines(arg0Value_);
                        }
                    }
                    // Reached on the first call and for non-PCode arguments.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets bit 0 for a PCode and calls lines; other values throw.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return lines(arg0Value_);
                }
                // Non-PCode values, null included, are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Package-private singleton factory for CoPositionsNode; construction takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode.class)
    static final class CoPositionsNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode> {

        private CoPositionsNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode> getNodeClass() {
            // Returns the abstract node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One entry for execute's single value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Declares only no-argument creation.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode createNode(Object... arguments) {
            // Non-empty argument arrays are rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for CO_POSITIONS_NODE_FACTORY_INSTANCE.
         */
        static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode> getInstance() {
            return CO_POSITIONS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new, unspecialized node.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode create() {
            return new CoPositionsNodeGen();
        }

        private static final CoPositionsNodeFactory CO_POSITIONS_NODE_FACTORY_INSTANCE = new CoPositionsNodeFactory();

        /**
         * Calls the inherited positions(PCode); no helpers are cached.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode.class)
        static final class CoPositionsNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CoPositionsNode {

            /**
             * Only bit 0 is ever set.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private CoPositionsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    // Read once into a local.
                    int state_0_ = this.state_0_;
                    // Zero means no PCode has been seen.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            return positions(arg0Value_);
                        }
                    }
                    // Deoptimizes before the slow path.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Activates bit 0 for a PCode and calls positions; otherwise throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return positions(arg0Value_);
                }
                // Throws for every argument that is not a PCode.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Package-private singleton factory for CodeReprNode; nodes take no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode.class)
    static final class CodeReprNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode> {

        private CodeReprNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode> getNodeClass() {
            // Reports the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for execute's single value.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The empty signature is the only one.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode createNode(Object... arguments) {
            // Only an empty array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor for CODE_REPR_NODE_FACTORY_INSTANCE.
         */
        static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode> getInstance() {
            return CODE_REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a node with no cached format node.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode create() {
            return new CodeReprNodeGen();
        }

        private static final CodeReprNodeFactory CODE_REPR_NODE_FACTORY_INSTANCE = new CodeReprNodeFactory();

        /**
         * Calls the inherited repr with a SimpleTruffleStringFormatNode child created on the first
         * PCode call.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode.class)
        static final class CodeReprNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeReprNode {

            /**
             * Only bit 0 is used.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until executeAndSpecialize publishes it; the fast path requires it non-null.
             */
            @com.oracle.truffle.api.nodes.Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private CodeReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Non-zero means the specialization has been activated.
                    if (state_0_ != 0) {
                        if (arg0Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            // A format node not yet visible to this thread sends the call to the
                            // slow path.
                            if (simpleTruffleStringFormatNode_ != null) {
                                return repr(arg0Value_, simpleTruffleStringFormatNode_);
                            }
                        }
                    }
                    // Leaves compiled code before changing state.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Declared to return TruffleString, the type of repr's result, though execute returns
             * it as Object; creates the format node, fences, stores it and sets bit 0 before
             * calling repr.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    // insert adopts the new format node as a child.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // Null is rejected so the field's null state keeps meaning not yet created.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the format node's construction before its publication.
                    VarHandle.storeStoreFence();
                    simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Bit 0 is set after the field store.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return repr(arg0Value_, simpleTruffleStringFormatNode__);
                }
                // Non-PCode values are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for CodeEqNode, whose execute takes two values.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode.class)
    public static final class CodeEqNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode> {

        private CodeEqNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode> getNodeClass() {
            // Reports the abstract node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries, one for each operand of execute.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Construction takes no arguments.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode createNode(Object... arguments) {
            // Any argument makes createNode throw.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode> getInstance() {
            // Returns CODE_EQ_NODE_FACTORY_INSTANCE.
            return CODE_EQ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call gives a node with neither specialization active.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode create() {
            return new CodeEqNodeGen();
        }

        private static final CodeEqNodeFactory CODE_EQ_NODE_FACTORY_INSTANCE = new CodeEqNodeFactory();

        /**
         * Two specializations share state_0_: bit 0 enables eq for two PCode values, bit 1 enables
         * fail for every other pair. Both can be active together and neither is ever cleared.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode.class)
        public static final class CodeEqNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeEqNode {

            /**
             * Values 0, 0b01, 0b10 or 0b11 depending on which operand pairs have been seen.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private CodeEqNodeGen() {
            }

            /**
             * Tries eq first, then fail when its guard allows; a pair no active specialization
             * accepts goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0_ = this.state_0_;
                    // Zero means neither specialization is active yet.
                    if (state_0_ != 0) {
                        // Both operands must be PCode; a PCode paired with anything else does not
                        // match here.
                        if ((state_0_ & 0b1) != 0 /* is-active eq(PCode, PCode) */ && arg0Value instanceof PCode
                                        && arg1Value instanceof PCode) {
                            PCode arg0Value_ = (PCode) arg0Value;
                            PCode arg1Value_ = (PCode) arg1Value;
                            return eq(arg0Value_, arg1Value_);
                        }
                        // The fallback is used only when fallbackGuard_ confirms the pair is not
                        // one eq should receive.
                        if ((state_0_ & 0b10) != 0 /* is-active fail(Object, Object) */ && fallbackGuard_(state_0_, arg0Value, arg1Value)) {
                            return fail(arg0Value, arg1Value);
                        }
                    }
                    // Any miss deoptimizes before new state is written.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value, arg1Value);
                }
            }

            /**
             * Never throws for an unmatched pair: two PCode values activate eq, every other pair,
             * nulls included, activates fail. For example (code, 5) sets bit 1 and calls fail; a
             * later (code, code) sets bit 0, giving 0b11.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PCode && arg1Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    PCode arg1Value_ = (PCode) arg1Value;
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return eq(arg0Value_, arg1Value_);
                }
                // Reached for every pair that is not two PCode values.
                this.state_0_ = state_0_ = state_0_ | 0b10;
                return fail(arg0Value, arg1Value);
            }

            /**
             * Returns false only when eq is inactive and both values are PCode, so such a pair
             * goes to the slow path and activates eq instead of being sent to fail. Once bit 0 is
             * set, two PCode values are taken by the eq branch first.
             */
            private boolean fallbackGuard_(int state_0_, Object arg0Value, Object arg1Value) {
                if (((state_0_ & 0b1)) == 0 /* is-not-active eq(PCode, PCode) */ && arg0Value instanceof PCode && arg1Value instanceof PCode) {
                    return false;
                }
                return true;
            }

        }

    }

    /**
     * Singleton factory for CodeHashNode; construction takes no arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode.class)
    public static final class CodeHashNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode> {

        private CodeHashNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode> getNodeClass() {
            // Reports the abstract node type.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry for the single argument.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Only the empty signature exists.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode createNode(Object... arguments) {
            // Rejects any argument with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode> getInstance() {
            // Returns CODE_HASH_NODE_FACTORY_INSTANCE.
            return CODE_HASH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a node with no cached factory.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode create() {
            return new CodeHashNodeGen();
        }

        private static final CodeHashNodeFactory CODE_HASH_NODE_FACTORY_INSTANCE = new CodeHashNodeFactory();

        /**
         * Calls the inherited hash with the frame, an inlined PyObjectHashNode and a lazily
         * created PythonObjectFactory; the frame is passed on both the fast and the slow path.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode.class)
        public static final class CodeHashNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.CodeHashNode {

            private static final InlineSupport.StateField STATE_0_CodeHashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined PyObjectHashNode gets 15 bits of state_0_ starting at bit 1 (bits 1 to
             * 15, mask 0xFFFE) and four child slots; bit 0 remains this node's flag.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                    STATE_0_CodeHashNode_UPDATER.subUpdater(1, 15),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));

            /**
             * Bit 0 for this node's specialization; bits 1 to 15 belong to the inlined hash node.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Child slots written and read only by the inlined PyObjectHashNode through the
             * ReferenceFields above.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node hashNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node hashNode__field2_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node hashNode__field3_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node hashNode__field4_;
            /**
             * Null until the first PCode call.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private CodeHashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Masks bit 0, because the inlined hash node's bits can be set independently.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PCode) {
                        PCode arg0Value_ = (PCode) arg0Value;
                        // A factory not yet visible leads to the slow path instead of a null
                        // argument.
                        if (factory_ != null) {
                            return hash(frameValue, arg0Value_, this, INLINED_HASH_NODE_, factory_);
                        }
                    }
                }
                // Deoptimizes and passes the frame on to the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns long, the type of hash's result; execute boxes it as Object. For a PCode it
             * publishes the factory and sets bit 0 before hashing; other values throw.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    inliningTarget_ = this;
                    // insert adopts the factory into this node's tree.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // Null is rejected so the fast path's null test keeps meaning not yet created.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Ensures the factory is visible before its reference.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // OR adds bit 0 and keeps bits 1 to 15.
                    this.state_0_ = state_0_ = state_0_ | 0b1;
                    return hash(frameValue, arg0Value_, inliningTarget_, INLINED_HASH_NODE_, factory__);
                }
                // Non-PCode values are rejected.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Singleton factory for ReplaceNode, the only node here built from child nodes that read its
     * 19 arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode.class)
    public static final class ReplaceNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode> {

        private ReplaceNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode> getNodeClass() {
            // Reports the abstract node class.
            return com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Nineteen ReadArgumentNode entries, one per value execute evaluates, matching
            // arguments0_ to arguments18_.
            return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // One signature: construction takes a single ReadArgumentNode array.
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]; passing two
            // arrays or a List, for example, throws IllegalArgumentException. A null argument is
            // forwarded to create unchanged.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static com.oracle.truffle.api.dsl.NodeFactory<com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode> getInstance() {
            // Returns REPLACE_NODE_FACTORY_INSTANCE.
            return REPLACE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call builds a new node from the given reader array.
         */
        @com.oracle.truffle.api.dsl.NeverDefault
        public static com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode create(ReadArgumentNode[] arguments) {
            return new ReplaceNodeGen(arguments);
        }

        private static final ReplaceNodeFactory REPLACE_NODE_FACTORY_INSTANCE = new ReplaceNodeFactory();

        /**
         * Reads 19 values through child nodes, checks their types and calls the inherited create
         * with three lazily made caches, an inlined CastToTruffleStringNode and this node as
         * inlining target.
         */
        @com.oracle.truffle.api.dsl.GeneratedBy(com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode.class)
        public static final class ReplaceNodeGen extends com.oracle.graal.python.builtins.objects.code.CodeBuiltins.ReplaceNode {

            private static final InlineSupport.StateField STATE_0_ReplaceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined CastToTruffleStringNode gets eight state bits from bit 1 (bits 1 to 8)
             * and two child slots; bit 0 stays this node's flag.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    STATE_0_ReplaceNode_UPDATER.subUpdater(1, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));

            /**
             * Not a Node, so it is held as a CompilationFinal field rather than inserted; null
             * until the first specialization.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Child created through insert on the first matching call.
             */
            @com.oracle.truffle.api.nodes.Node.Child private CodeNodes.CreateCodeNode createCodeNode_;
            /**
             * Bit 0 marks the create specialization; bits 1 to 8 belong to the inlined cast node.
             */
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node castToTruffleStringNode__field1_;
            @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField @com.oracle.truffle.api.nodes.Node.Child private Node castToTruffleStringNode__field2_;
            /**
             * Dispatched library with a cache limit of 2, obtained from the shared LibraryFactory.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Child that produces argument 0, which must be a PCode; fields 1 to 18 hold the
             * readers for the following positions in order.
             */
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments0_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments1_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments2_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments3_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments4_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments5_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments6_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments7_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments8_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments9_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments10_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments11_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments12_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments13_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments14_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments15_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments16_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments17_;
            @com.oracle.truffle.api.nodes.Node.Child private ReadArgumentNode arguments18_;

            /**
             * The array goes through createCasts first, then index i becomes argumentsi_; if it is
             * shorter, e.g. 17 entries, arguments17_ and arguments18_ stay null, and a null array
             * leaves all 19 null.
             */
            private ReplaceNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
                this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
                this.arguments7_ = arguments_ != null && 7 < arguments_.length ? arguments_[7] : null;
                this.arguments8_ = arguments_ != null && 8 < arguments_.length ? arguments_[8] : null;
                this.arguments9_ = arguments_ != null && 9 < arguments_.length ? arguments_[9] : null;
                this.arguments10_ = arguments_ != null && 10 < arguments_.length ? arguments_[10] : null;
                this.arguments11_ = arguments_ != null && 11 < arguments_.length ? arguments_[11] : null;
                this.arguments12_ = arguments_ != null && 12 < arguments_.length ? arguments_[12] : null;
                this.arguments13_ = arguments_ != null && 13 < arguments_.length ? arguments_[13] : null;
                this.arguments14_ = arguments_ != null && 14 < arguments_.length ? arguments_[14] : null;
                this.arguments15_ = arguments_ != null && 15 < arguments_.length ? arguments_[15] : null;
                this.arguments16_ = arguments_ != null && 16 < arguments_.length ? arguments_[16] : null;
                this.arguments17_ = arguments_ != null && 17 < arguments_.length ? arguments_[17] : null;
                this.arguments18_ = arguments_ != null && 18 < arguments_.length ? arguments_[18] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                {
                    // The state is read before the children run, so the check below uses the value
                    // from the start of this call.
                    int state_0_ = this.state_0_;
                    // All 19 readers run in order 0 to 18 before any type test, so the slow path
                    // receives the same values without evaluating the children again.
                    Object arguments0Value_ = this.arguments0_.execute(frameValue);
                    Object arguments1Value_ = this.arguments1_.execute(frameValue);
                    Object arguments2Value_ = this.arguments2_.execute(frameValue);
                    Object arguments3Value_ = this.arguments3_.execute(frameValue);
                    Object arguments4Value_ = this.arguments4_.execute(frameValue);
                    Object arguments5Value_ = this.arguments5_.execute(frameValue);
                    Object arguments6Value_ = this.arguments6_.execute(frameValue);
                    Object arguments7Value_ = this.arguments7_.execute(frameValue);
                    Object arguments8Value_ = this.arguments8_.execute(frameValue);
                    Object arguments9Value_ = this.arguments9_.execute(frameValue);
                    Object arguments10Value_ = this.arguments10_.execute(frameValue);
                    Object arguments11Value_ = this.arguments11_.execute(frameValue);
                    Object arguments12Value_ = this.arguments12_.execute(frameValue);
                    Object arguments13Value_ = this.arguments13_.execute(frameValue);
                    Object arguments14Value_ = this.arguments14_.execute(frameValue);
                    Object arguments15Value_ = this.arguments15_.execute(frameValue);
                    Object arguments16Value_ = this.arguments16_.execute(frameValue);
                    Object arguments17Value_ = this.arguments17_.execute(frameValue);
                    Object arguments18Value_ = this.arguments18_.execute(frameValue);
                    // Expected types: position 0 PCode, 1 to 7 int, 9 to 13 Object[], 14 to 16
                    // TruffleString; positions 8, 17 and 18 pass through unchecked. Only boxed
                    // Integer values match int, so a Long in position 3, for example, fails this
                    // chain.
                    if ((state_0_ & 0b1) != 0 /* is-active create(VirtualFrame, PCode, int, int, int, int, int, int, int, Object, Object[], Object[], Object[], Object[], Object[], TruffleString, TruffleString, TruffleString, Object, Object, Node, IndirectCallData, CreateCodeNode, CastToTruffleStringNode, PythonBufferAccessLibrary) */) {
                        if (arguments0Value_ instanceof PCode) {
                            PCode arguments0Value__ = (PCode) arguments0Value_;
                            if (arguments1Value_ instanceof Integer) {
                                int arguments1Value__ = (int) arguments1Value_;
                                if (arguments2Value_ instanceof Integer) {
                                    int arguments2Value__ = (int) arguments2Value_;
                                    if (arguments3Value_ instanceof Integer) {
                                        int arguments3Value__ = (int) arguments3Value_;
                                        if (arguments4Value_ instanceof Integer) {
                                            int arguments4Value__ = (int) arguments4Value_;
                                            if (arguments5Value_ instanceof Integer) {
                                                int arguments5Value__ = (int) arguments5Value_;
                                                if (arguments6Value_ instanceof Integer) {
                                                    int arguments6Value__ = (int) arguments6Value_;
                                                    if (arguments7Value_ instanceof Integer) {
                                                        int arguments7Value__ = (int) arguments7Value_;
                                                        if (arguments9Value_ instanceof Object[]) {
                                                            Object[] arguments9Value__ = (Object[]) arguments9Value_;
                                                            if (arguments10Value_ instanceof Object[]) {
                                                                Object[] arguments10Value__ = (Object[]) arguments10Value_;
                                                                if (arguments11Value_ instanceof Object[]) {
                                                                    Object[] arguments11Value__ = (Object[]) arguments11Value_;
                                                                    if (arguments12Value_ instanceof Object[]) {
                                                                        Object[] arguments12Value__ = (Object[]) arguments12Value_;
                                                                        if (arguments13Value_ instanceof Object[]) {
                                                                            Object[] arguments13Value__ = (Object[]) arguments13Value_;
                                                                            if (arguments14Value_ instanceof TruffleString) {
                                                                                TruffleString arguments14Value__ = (TruffleString) arguments14Value_;
                                                                                if (arguments15Value_ instanceof TruffleString) {
                                                                                    TruffleString arguments15Value__ = (TruffleString) arguments15Value_;
                                                                                    if (arguments16Value_ instanceof TruffleString) {
                                                                                        TruffleString arguments16Value__ = (TruffleString) arguments16Value_;
                                                                                        // Each cache is read into a local once and must be
                                                                                        // non-null; otherwise the slow path runs.
                                                                                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                                                                                        if (indirectCallData__ != null) {
                                                                                            CodeNodes.CreateCodeNode createCodeNode__ = this.createCodeNode_;
                                                                                            if (createCodeNode__ != null) {
                                                                                                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                                                                                                if (bufferLib__ != null) {
                                                                                                    // This node serves as the inlining target for the
                                                                                                    // cast node.
                                                                                                    Node inliningTarget_ = this;
                                                                                                    return create(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value__, arguments8Value_, arguments9Value__, arguments10Value__, arguments11Value__, arguments12Value__, arguments13Value__, arguments14Value__, arguments15Value__, arguments16Value__, arguments17Value_, arguments18Value_, inliningTarget_, indirectCallData__, createCodeNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, bufferLib__);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any failed type test or missing cache deoptimizes before the slow path.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value_, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value_, arguments18Value_);
                }
            }

            /**
             * Repeats the type checks on the values already read; on a match it creates all three
             * caches, each published after a fence, sets bit 0 last and calls create.
             */
            private PCode executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value, Object arguments8Value, Object arguments9Value, Object arguments10Value, Object arguments11Value, Object arguments12Value, Object arguments13Value, Object arguments14Value, Object arguments15Value, Object arguments16Value, Object arguments17Value, Object arguments18Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget_ = null;
                if (arguments0Value instanceof PCode) {
                    PCode arguments0Value_ = (PCode) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            if (arguments3Value instanceof Integer) {
                                int arguments3Value_ = (int) arguments3Value;
                                if (arguments4Value instanceof Integer) {
                                    int arguments4Value_ = (int) arguments4Value;
                                    if (arguments5Value instanceof Integer) {
                                        int arguments5Value_ = (int) arguments5Value;
                                        if (arguments6Value instanceof Integer) {
                                            int arguments6Value_ = (int) arguments6Value;
                                            if (arguments7Value instanceof Integer) {
                                                int arguments7Value_ = (int) arguments7Value;
                                                if (arguments9Value instanceof Object[]) {
                                                    Object[] arguments9Value_ = (Object[]) arguments9Value;
                                                    if (arguments10Value instanceof Object[]) {
                                                        Object[] arguments10Value_ = (Object[]) arguments10Value;
                                                        if (arguments11Value instanceof Object[]) {
                                                            Object[] arguments11Value_ = (Object[]) arguments11Value;
                                                            if (arguments12Value instanceof Object[]) {
                                                                Object[] arguments12Value_ = (Object[]) arguments12Value;
                                                                if (arguments13Value instanceof Object[]) {
                                                                    Object[] arguments13Value_ = (Object[]) arguments13Value;
                                                                    if (arguments14Value instanceof TruffleString) {
                                                                        TruffleString arguments14Value_ = (TruffleString) arguments14Value;
                                                                        if (arguments15Value instanceof TruffleString) {
                                                                            TruffleString arguments15Value_ = (TruffleString) arguments15Value;
                                                                            if (arguments16Value instanceof TruffleString) {
                                                                                TruffleString arguments16Value_ = (TruffleString) arguments16Value;
                                                                                inliningTarget_ = this;
                                                                                // Created before the other caches; it is not a Node,
                                                                                // so it is stored without insert.
                                                                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                                                                // A null cache would look unset to the fast path, so
                                                                                // it is rejected.
                                                                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                // Makes the call data visible before its reference
                                                                                // is published.
                                                                                VarHandle.storeStoreFence();
                                                                                this.indirectCallData_ = indirectCallData__;
                                                                                // insert adopts the new CreateCodeNode into this
                                                                                // node's tree.
                                                                                CodeNodes.CreateCodeNode createCodeNode__ = this.insert(CodeNodes.CreateCodeNode.create());
                                                                                // Keeps null reserved for not yet created.
                                                                                Objects.requireNonNull(createCodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                // Fence before publishing the CreateCodeNode.
                                                                                VarHandle.storeStoreFence();
                                                                                this.createCodeNode_ = createCodeNode__;
                                                                                // Dispatched library limited to 2 cached entries,
                                                                                // adopted as a child.
                                                                                PythonBufferAccessLibrary bufferLib__ = this.insert(CodeBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                                                                                // The library must not be null, for the same reason
                                                                                // as the other caches.
                                                                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                                                // Fence before publishing the library.
                                                                                VarHandle.storeStoreFence();
                                                                                this.bufferLib_ = bufferLib__;
                                                                                // Bit 0 is set only after all three caches are
                                                                                // stored, so the fast path finds them all once it
                                                                                // sees the bit; the OR keeps the cast node's bits 1
                                                                                // to 8.
                                                                                this.state_0_ = state_0_ = state_0_ | 0b1;
                                                                                return create(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_, arguments8Value, arguments9Value_, arguments10Value_, arguments11Value_, arguments12Value_, arguments13Value_, arguments14Value_, arguments15Value_, arguments16Value_, arguments17Value, arguments18Value, inliningTarget_, indirectCallData__, createCodeNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, bufferLib__);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports all 19 child nodes alongside the 19 values, so the error can be traced
                // to the reader whose value failed the type checks.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_, arguments3_, arguments4_, arguments5_, arguments6_, arguments7_, arguments8_, arguments9_, arguments10_, arguments11_, arguments12_, arguments13_, arguments14_, arguments15_, arguments16_, arguments17_, arguments18_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value, arguments8Value, arguments9Value, arguments10Value, arguments11Value, arguments12Value, arguments13Value, arguments14Value, arguments15Value, arguments16Value, arguments17Value, arguments18Value);
            }

        }

    }

    // @formatter:on
}
