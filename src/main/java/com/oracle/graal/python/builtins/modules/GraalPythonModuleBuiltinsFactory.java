package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.array.PArray;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.nodes.util.ToNativePrimitiveStorageNode;
import com.oracle.graal.python.nodes.util.ToNativePrimitiveStorageNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(GraalPythonModuleBuiltins.class)
public final class GraalPythonModuleBuiltinsFactory {

    /**
     * The library factories are resolved once per class. The posix one is used by the
     * module-backend node and the interop one by the extend node.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Returns the factories of all builtin nodes of this module.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The order of this list is the order in which the module's builtins are offered. Each
        // entry is a stateless singleton, so calling this method repeatedly allocates only the
        // list.
        return List.of(RunPathNodeFactory.getInstance(), ReadFileNodeFactory.getInstance(),
                DumpTruffleAstNodeFactory.getInstance(), CurrentImportFactory.getInstance(),
                BlackholeFactory.getInstance(), DebugNodeFactory.getInstance(), BuiltinNodeFactory.getInstance(),
                BuiltinMethodNodeFactory.getInstance(), ForceSplitDirectCallsNodeFactory.getInstance(),
                GetToolchainToolsForVenvFactory.getInstance(), IsManagedLauncherFactory.getInstance(),
                GetToolPathNodeFactory.getInstance(), GetPlatformIdFactory.getInstance(),
                GetToolchainPathsNodeFactory.getInstance(), DetermineSystemToolchainFactory.getInstance(),
                PosixModuleBackendNodeFactory.getInstance(), Sha3ModuleBackendNodeFactory.getInstance(),
                TimeMillisFactory.getInstance(), SetStorageStrategyNodeFactory.getInstance(),
                StorageToNativeFactory.getInstance(), JavaExtendNodeFactory.getInstance(), DisNodeFactory.getInstance(),
                JavaSuperNodeFactory.getInstance(), WhichNodeFactory.getInstance(), DumpHeapNodeFactory.getInstance(),
                JavaAssertNodeFactory.getInstance(), IsNativeObjectFactory.getInstance(),
                PyTruffle_CreateTypeFactory.getInstance(), GetGraalVmVersionFactory.getInstance(),
                GetJdkVersionFactory.getInstance(), GetMaxProcessCountFactory.getInstance(),
                GetPythonHomePathsFactory.getInstance(), StorageToNativePrimitiveFactory.getInstance());
    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.RunPathNode}. This node can
     * also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.RunPathNode.class)
    static final class RunPathNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.RunPathNode> {

        /**
         * Factories hold no state, so one shared instance serves every caller.
         */
        private static final RunPathNodeFactory RUN_PATH_NODE_FACTORY_INSTANCE = new RunPathNodeFactory();

        private RunPathNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.RunPathNode createNode(Object... arguments) {
            // A null array is accepted as "no argument readers". The cast of null to an array type
            // is valid Java, so create receives null instead of the call throwing.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                // Any shape other than a single reader array, or null, is rejected. This keeps
                // createNode in step with getNodeSignatures.
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.RunPathNode> getNodeClass() {
            return GraalPythonModuleBuiltins.RunPathNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // An empty execution signature means the argument readers are not evaluated as execute
            // children.
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor shape is one array of argument readers, matching
            // create(ReadArgumentNode[]).
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.RunPathNode> getInstance() {
            return RUN_PATH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.RunPathNode create(ReadArgumentNode[] arguments) {
            return new RunPathNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.RunPathNode.class)
        static final class RunPathNodeGen extends GraalPythonModuleBuiltins.RunPathNode {

            /**
             * The argument readers are dropped. run() takes no inputs, so there is nothing to read
             * from the frame.
             */
            private RunPathNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return run();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.ReadFileNode}. This node can
     * also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ReadFileNode.class)
    public static final class ReadFileNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ReadFileNode> {

        private static final ReadFileNodeFactory READ_FILE_NODE_FACTORY_INSTANCE = new ReadFileNodeFactory();

        private ReadFileNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.ReadFileNode createNode(Object... arguments) {
            // This node takes no constructor arguments; any argument given to createNode is an
            // error.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.ReadFileNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ReadFileNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child slot means execute receives exactly one evaluated value besides the
            // frame.
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.ReadFileNode> getInstance() {
            return READ_FILE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.ReadFileNode create() {
            return new ReadFileNodeFactory.ReadFileNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ReadFileNode.class)
        public static final class ReadFileNodeGen extends GraalPythonModuleBuiltins.ReadFileNode {

            /**
             * One int field holds the state of this node and of every inlined child. Each inlined
             * node gets its own bit slice through subUpdater(offset, length), and the field is
             * found by name, so renaming state_0_ breaks the lookup when the class is loaded.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined cast node keeps its own state in bits 1 to 8 of state_0_, so bit 0 stays
             * free for the doString flag. If another inlined node or specialization is added, its
             * bit range must not overlap these 8 bits, or the two would corrupt each other's
             * state.
             */
            private static final CastToTruffleStringNode CAST_TO_TRUFFLE_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
            /**
             * The lazy raise node takes bit 9 of state_0_, just past the 8 bits of the cast node.
             * Moving either range means shifting the other so that both still fit in the one int.
             */
            private static final PConstructAndRaiseNode.Lazy CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Compilation-final: compiled code treats the value as a constant, so every write to
             * it must first call transferToInterpreterAndInvalidate, as executeAndSpecialize's
             * callers do.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            /**
             * Cached node for string equality, passed into doString. It is null until the first
             * specialization.
             */
            @Child private TruffleString.EqualNode eqNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Object factory passed into doString. It is null until the first specialization.
             */
            @Child private PythonObjectFactory factory_;

            private ReadFileNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object pathValue) {
                int state_0 = state_0_;
                // Bit 0 alone means doString is ready. Inlined children use the higher bits, so
                // this test masks rather than comparing the whole state against 0.
                if ((state_0 & 0b1) != 0 /* is-active doString(VirtualFrame, Object, Node, CastToTruffleStringNode, EqualNode, Lazy, PythonObjectFactory) */) {
                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                    if (eqNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            return doString(frameValue, pathValue, inliningTarget, CAST_TO_TRUFFLE_STRING_NODE, eqNode__, CONSTRUCT_AND_RAISE_NODE, factory__);
                        }
                    }
                }
                // Reaching here means the node is not yet specialized or is still being set up.
                // Compiled code is invalidated so that the new state is seen the next time it is
                // compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, pathValue);
            }

            /**
             * There is only one specialization, so this step never throws: it creates the cached
             * string-equality node and object factory, marks doString active and runs it on the
             * same input.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object pathValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                TruffleString.EqualNode eqNode__;
                PythonObjectFactory factory__;
                inliningTarget = this;
                eqNode__ = this.insert(TruffleString.EqualNode.create());
                // The cache must never hold null, because the fast path reads null as "not yet
                // initialised" and would specialize again on every call.
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the child's own construction from being reordered after its
                // publication. Another thread that sees a non-null eqNode_ then also sees a fully
                // built node. The fast path relies on this when it checks eqNode_ != null before
                // using it.
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNode__;
                // The factory is inserted as a child, so it is adopted into this node's tree
                // before use.
                factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is set only after both cached children are stored. A reader that
                // sees bit 0 may still find a null field in a racing case, which is why execute
                // also null-checks eqNode_ and factory_ and falls back here if either is null.
                state_0 = state_0_ = state_0 | 0b1 /* add-active doString(VirtualFrame, Object, Node, CastToTruffleStringNode, EqualNode, Lazy, PythonObjectFactory) */;
                return doString(frameValue, pathValue, inliningTarget, CAST_TO_TRUFFLE_STRING_NODE, eqNode__, CONSTRUCT_AND_RAISE_NODE, factory__);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.DumpTruffleAstNode}. This
     * node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DumpTruffleAstNode.class)
    public static final class DumpTruffleAstNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DumpTruffleAstNode> {

        private static final DumpTruffleAstNodeFactory DUMP_TRUFFLE_AST_NODE_FACTORY_INSTANCE = new DumpTruffleAstNodeFactory();

        private DumpTruffleAstNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.DumpTruffleAstNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.DumpTruffleAstNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DumpTruffleAstNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.DumpTruffleAstNode> getInstance() {
            return DUMP_TRUFFLE_AST_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.DumpTruffleAstNode create() {
            return new DumpTruffleAstNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DumpTruffleAstNode.class)
        public static final class DumpTruffleAstNodeGen extends GraalPythonModuleBuiltins.DumpTruffleAstNode {

            /**
             * Each bit stands for one specialization that has been seen: 0b1 PFunction, 0b10
             * PMethod, 0b100 PGenerator, 0b1000 PCode, 0b10000 generic. Bits are only ever added,
             * never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DumpTruffleAstNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                // A zero state means no call has run yet, so every per-type test is skipped and
                // the call goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doIt(PFunction) */ 
                            && objValue instanceof PFunction) {
                        PFunction objValue_ = (PFunction) objValue;
                        return doIt(objValue_);
                    }
                    // A PMethod passes only if isFunction holds for its wrapped function. Any
                    // other PMethod falls through to the generic doit(Object) check below.
                    if ((state_0 & 0b10) != 0 /* is-active doIt(PMethod) */ 
                            && objValue instanceof PMethod) {
                        PMethod objValue_ = (PMethod) objValue;
                        if (isFunction(
                                objValue_.getFunction())) {
                            return doIt(objValue_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doIt(PGenerator) */ 
                            && objValue instanceof PGenerator) {
                        PGenerator objValue_ = (PGenerator) objValue;
                        return doIt(objValue_);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doIt(PCode) */ 
                            && objValue instanceof PCode) {
                        PCode objValue_ = (PCode) objValue;
                        return doIt(objValue_);
                    }
                    // The generic path is checked last, so the typed specializations take priority
                    // once they are active.
                    if ((state_0 & 0b10000) != 0 /* is-active doit(Object) */ 
                            && fallbackGuard_(state_0, objValue)) {
                        return doit(objValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path re-reads state_0_ itself, so this value is not passed along.
                return executeAndSpecialize(objValue);
            }

            /**
             * The checks follow the same order as in execute. Anything that fails all four typed
             * checks, including a PMethod whose function fails isFunction, activates the generic
             * path, so this node never throws for an unsupported type.
             */
            private TruffleString executeAndSpecialize(Object objValue) {
                int state_0 = state_0_;
                if (objValue instanceof PFunction) {
                    PFunction objValue_ = (PFunction) objValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(PFunction) */;
                    return doIt(objValue_);
                }
                if (objValue instanceof PMethod) {
                    PMethod objValue_1 = (PMethod) objValue;
                    if (isFunction(
                                objValue_1.getFunction())) {
                        state_0 = state_0_ = state_0 | 0b10 /* add-active doIt(PMethod) */;
                        return doIt(objValue_1);
                    }
                }
                if (objValue instanceof PGenerator) {
                    PGenerator objValue_2 = (PGenerator) objValue;
                    state_0 = state_0_ = state_0 | 0b100 /* add-active doIt(PGenerator) */;
                    return doIt(objValue_2);
                }
                if (objValue instanceof PCode) {
                    PCode objValue_3 = (PCode) objValue;
                    state_0 = state_0_ = state_0 | 0b1000 /* add-active doIt(PCode) */;
                    return doIt(objValue_3);
                }
                // Once this bit is set, later unknown types are handled on the fast path through
                // fallbackGuard_ without specializing again.
                state_0 = state_0_ = state_0 | 0b10000 /* add-active doit(Object) */;
                return doit(objValue);
            }

            /**
             * The fallback runs only for values no other specialization would accept. A PFunction,
             * PGenerator or PCode whose specialization is already active never gets here, because
             * that specialization would have handled it earlier in execute. A type whose
             * specialization is not yet active is excluded here, so that it goes through
             * executeAndSpecialize and gets its own bit instead of being treated as generic.
             */
            private boolean fallbackGuard_(int state_0, Object objValue) {
                if (((state_0 & 0b1) == 0 /* is-not-active doIt(PFunction) */) && objValue instanceof PFunction) {
                    return false;
                }
                // The PMethod test ignores the state bit. Any PMethod whose function passes
                // isFunction is kept out of the fallback, even when its own specialization is
                // already active. This mirrors the guard on doIt(PMethod), so such a method never
                // reaches doit(Object).
                if (objValue instanceof PMethod && isFunction(
                        ((PMethod) objValue).getFunction())) {
                    return false;
                }
                if (((state_0 & 0b100) == 0 /* is-not-active doIt(PGenerator) */) && objValue instanceof PGenerator) {
                    return false;
                }
                if (((state_0 & 0b1000) == 0 /* is-not-active doIt(PCode) */) && objValue instanceof PCode) {
                    return false;
                }
                return true;
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.CurrentImport}. This node can
     * also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.CurrentImport.class)
    public static final class CurrentImportFactory implements NodeFactory<GraalPythonModuleBuiltins.CurrentImport> {

        private static final CurrentImportFactory CURRENT_IMPORT_FACTORY_INSTANCE = new CurrentImportFactory();

        private CurrentImportFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.CurrentImport createNode(Object... arguments) {
            // As with the other array-based factories, a single null argument is passed on as a
            // null reader array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.CurrentImport> getNodeClass() {
            return GraalPythonModuleBuiltins.CurrentImport.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.CurrentImport> getInstance() {
            return CURRENT_IMPORT_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.CurrentImport create(ReadArgumentNode[] arguments) {
            return new CurrentImportFactory.CurrentImportNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.CurrentImport.class)
        public static final class CurrentImportNodeGen extends GraalPythonModuleBuiltins.CurrentImport {

            /**
             * The reader array is not stored; doIt() reads no arguments.
             */
            private CurrentImportNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return doIt();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.Blackhole}. This node can
     * also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.Blackhole.class)
    public static final class BlackholeFactory implements NodeFactory<GraalPythonModuleBuiltins.Blackhole> {

        private static final BlackholeFactory BLACKHOLE_FACTORY_INSTANCE = new BlackholeFactory();

        private BlackholeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.Blackhole createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.Blackhole> getNodeClass() {
            return GraalPythonModuleBuiltins.Blackhole.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.Blackhole> getInstance() {
            return BLACKHOLE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.Blackhole create() {
            return new BlackholeFactory.BlackholeNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.Blackhole.class)
        public static final class BlackholeNodeGen extends GraalPythonModuleBuiltins.Blackhole {

            private BlackholeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object valueValue) {
                // There is no state here: doIt accepts any value and nothing is cached.
                return doIt(valueValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.DebugNode}. This node can
     * also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DebugNode.class)
    public static final class DebugNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DebugNode> {

        private static final DebugNodeFactory DEBUG_NODE_FACTORY_INSTANCE = new DebugNodeFactory();

        private DebugNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.DebugNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.DebugNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DebugNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Unlike the other reader-array nodes, this one declares an execution child, because
            // its generated node really evaluates the first reader.
            return List.of(
                ReadArgumentNode.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.DebugNode> getInstance() {
            return DEBUG_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.DebugNode create(ReadArgumentNode[] arguments) {
            return new DebugNodeFactory.DebugNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DebugNode.class)
        public static final class DebugNodeGen extends GraalPythonModuleBuiltins.DebugNode {

            @Child private ReadArgumentNode arguments0_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DebugNodeGen(ReadArgumentNode[] arguments) {
                // Only the first element is kept; further entries are ignored. A null or empty
                // array leaves arguments0_ null, and execute(VirtualFrame) would then throw a
                // NullPointerException.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(Object[] argumentsValue) {
                // This overload already receives an Object[], so a nonzero state is enough and no
                // type test is repeated.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    return doIt(argumentsValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argumentsValue);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument child is evaluated before the state check. Its side effects
                // therefore happen exactly once, even when the node goes on to specialize.
                Object argumentsValue = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active */) {
                    if (argumentsValue instanceof Object[]) {
                        Object[] argumentsValue_ = (Object[]) argumentsValue;
                        return doIt(argumentsValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argumentsValue);
            }

            /**
             * Shared by both execute overloads. Only an Object[] is accepted; anything else,
             * including null, throws.
             */
            private Object executeAndSpecialize(Object argumentsValue) {
                int state_0 = state_0_;
                if (argumentsValue instanceof Object[]) {
                    Object[] argumentsValue_1 = (Object[]) argumentsValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(Object[]) */;
                    return doIt(argumentsValue_1);
                }
                // Only the argument child is reported as the source of the value. This is the one
                // path here that names the child node in the exception.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, argumentsValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.BuiltinNode}. This node can
     * also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.BuiltinNode.class)
    public static final class BuiltinNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.BuiltinNode> {

        private static final BuiltinNodeFactory BUILTIN_NODE_FACTORY_INSTANCE = new BuiltinNodeFactory();

        private BuiltinNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.BuiltinNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.BuiltinNode> getNodeClass() {
            return GraalPythonModuleBuiltins.BuiltinNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.BuiltinNode> getInstance() {
            return BUILTIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.BuiltinNode create() {
            return new BuiltinNodeFactory.BuiltinNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.BuiltinNode.class)
        public static final class BuiltinNodeGen extends GraalPythonModuleBuiltins.BuiltinNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined item lookup uses bits 1 to 4 of state_0_ and four reference fields named
             * below. The field names in these ReferenceField lookups must match the declarations
             * exactly.
             */
            private static final PyObjectGetItem GET_ITEM = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));

            /**
             * Bit 0 is the PFunction specialization. Bits 1 to 4 belong to the inlined item
             * lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field4_;
            @Child private PythonObjectFactory factory_;

            private BuiltinNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object builtinValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PFunction, Node, PyObjectGetItem, PythonObjectFactory) */ 
                        && builtinValue instanceof PFunction) {
                    // The factory may still be null if another thread is halfway through
                    // specializing. In that case the call also goes the slow way.
                    PFunction builtinValue_ = (PFunction) builtinValue;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget = this;
                        return doIt(frameValue, builtinValue_, inliningTarget, GET_ITEM, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, builtinValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object builtinValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (builtinValue instanceof PFunction) {
                    PFunction builtinValue_ = (PFunction) builtinValue;
                    PythonObjectFactory factory__;
                    inliningTarget = this;
                    // Inserted under this node and then published behind a fence, as with the
                    // other cached children.
                    factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Setting bit 0 enables the PFunction fast path. Any other argument type still
                    // throws UnsupportedSpecializationException on every call, because there is no
                    // fallback specialization.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(VirtualFrame, PFunction, Node, PyObjectGetItem, PythonObjectFactory) adopt-active */;
                    return doIt(frameValue, builtinValue_, inliningTarget, GET_ITEM, factory__);
                }
                // The null node array means no child node is blamed for the bad value. The
                // exception carries only the rejected argument.
                throw new UnsupportedSpecializationException(this, null, builtinValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.BuiltinMethodNode}. This node
     * can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.BuiltinMethodNode.class)
    public static final class BuiltinMethodNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.BuiltinMethodNode> {

        private static final BuiltinMethodNodeFactory BUILTIN_METHOD_NODE_FACTORY_INSTANCE = new BuiltinMethodNodeFactory();

        private BuiltinMethodNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.BuiltinMethodNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.BuiltinMethodNode> getNodeClass() {
            return GraalPythonModuleBuiltins.BuiltinMethodNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.BuiltinMethodNode> getInstance() {
            return BUILTIN_METHOD_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.BuiltinMethodNode create() {
            return new BuiltinMethodNodeFactory.BuiltinMethodNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.BuiltinMethodNode.class)
        public static final class BuiltinMethodNodeGen extends GraalPythonModuleBuiltins.BuiltinMethodNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined root-node lookup keeps its state in bits 1 to 4 and caches one Object in
             * getRootNode__field1_. That field is compilation-final, so changes to it must go
             * through the inlined node, which invalidates compiled code as needed.
             */
            private static final CodeNodes.GetCodeRootNode GET_ROOT_NODE = CodeNodesFactory.GetCodeRootNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeRootNode.class, STATE_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getRootNode__field1_", Object.class)));

            /**
             * Bit 0 is the PFunction specialization. Bits 1 to 4 belong to the inlined root-node
             * lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getRootNode__field1_;

            private BuiltinMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object functionValue) {
                int state_0 = state_0_;
                // Bit 0 covers the whole PFunction path. No cached child is needed besides the
                // inlined lookup, so there is no null check before the call.
                if ((state_0 & 0b1) != 0 /* is-active doIt(PFunction, Node, GetCodeRootNode) */ 
                        && functionValue instanceof PFunction) {
                    PFunction functionValue_ = (PFunction) functionValue;
                    Node inliningTarget = this;
                    return doIt(functionValue_, inliningTarget, GET_ROOT_NODE);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(functionValue);
            }

            private Object executeAndSpecialize(Object functionValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (functionValue instanceof PFunction) {
                    PFunction functionValue_ = (PFunction) functionValue;
                    inliningTarget = this;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(PFunction, Node, GetCodeRootNode) */;
                    return doIt(functionValue_, inliningTarget, GET_ROOT_NODE);
                }
                // Any non-PFunction input, null included, throws.
                throw new UnsupportedSpecializationException(this, null, functionValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.ForceSplitDirectCallsNode}.
     * This node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.ForceSplitDirectCallsNode.class)
    public static final class ForceSplitDirectCallsNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.ForceSplitDirectCallsNode> {

        private static final ForceSplitDirectCallsNodeFactory FORCE_SPLIT_DIRECT_CALLS_NODE_FACTORY_INSTANCE = new ForceSplitDirectCallsNodeFactory();

        private ForceSplitDirectCallsNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.ForceSplitDirectCallsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.ForceSplitDirectCallsNode> getNodeClass() {
            return GraalPythonModuleBuiltins.ForceSplitDirectCallsNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.ForceSplitDirectCallsNode> getInstance() {
            return FORCE_SPLIT_DIRECT_CALLS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.ForceSplitDirectCallsNode create() {
            return new ForceSplitDirectCallsNodeFactory.ForceSplitDirectCallsNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.ForceSplitDirectCallsNode.class)
        public static final class ForceSplitDirectCallsNodeGen extends GraalPythonModuleBuiltins.ForceSplitDirectCallsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ForceSplitDirectCallsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object functionValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Only PFunction is accepted. The outer nonzero check is just a quick way out
                    // before the bit test.
                    if ((state_0 & 0b1) != 0 /* is-active doIt(PFunction) */ 
                            && functionValue instanceof PFunction) {
                        PFunction functionValue_ = (PFunction) functionValue;
                        return doIt(functionValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(functionValue);
            }

            private Object executeAndSpecialize(Object functionValue) {
                int state_0 = state_0_;
                if (functionValue instanceof PFunction) {
                    PFunction functionValue_ = (PFunction) functionValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(PFunction) */;
                    return doIt(functionValue_);
                }
                // Methods, builtins and other callables are rejected here rather than unwrapped.
                throw new UnsupportedSpecializationException(this, null, functionValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetToolchainToolsForVenv}.
     * This node can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetToolchainToolsForVenv.class)
    public static final class GetToolchainToolsForVenvFactory implements NodeFactory<GraalPythonModuleBuiltins.GetToolchainToolsForVenv> {

        private static final GetToolchainToolsForVenvFactory GET_TOOLCHAIN_TOOLS_FOR_VENV_FACTORY_INSTANCE = new GetToolchainToolsForVenvFactory();

        private GetToolchainToolsForVenvFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetToolchainToolsForVenv createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetToolchainToolsForVenv> getNodeClass() {
            return GraalPythonModuleBuiltins.GetToolchainToolsForVenv.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.GetToolchainToolsForVenv> getInstance() {
            return GET_TOOLCHAIN_TOOLS_FOR_VENV_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetToolchainToolsForVenv create(ReadArgumentNode[] arguments) {
            return new GetToolchainToolsForVenvFactory.GetToolchainToolsForVenvNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetToolchainToolsForVenv.class)
        public static final class GetToolchainToolsForVenvNodeGen extends GraalPythonModuleBuiltins.GetToolchainToolsForVenv {

            private GetToolchainToolsForVenvNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments are read; the result comes from getToolPath() alone.
                return getToolPath();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.IsManagedLauncher}. This node
     * can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.IsManagedLauncher.class)
    public static final class IsManagedLauncherFactory implements NodeFactory<GraalPythonModuleBuiltins.IsManagedLauncher> {

        private static final IsManagedLauncherFactory IS_MANAGED_LAUNCHER_FACTORY_INSTANCE = new IsManagedLauncherFactory();

        private IsManagedLauncherFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.IsManagedLauncher createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.IsManagedLauncher> getNodeClass() {
            return GraalPythonModuleBuiltins.IsManagedLauncher.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.IsManagedLauncher> getInstance() {
            return IS_MANAGED_LAUNCHER_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.IsManagedLauncher create(ReadArgumentNode[] arguments) {
            return new IsManagedLauncherFactory.IsManagedLauncherNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.IsManagedLauncher.class)
        public static final class IsManagedLauncherNodeGen extends GraalPythonModuleBuiltins.IsManagedLauncher {

            private IsManagedLauncherNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state: each call simply calls isManaged().
                return isManaged();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetToolPathNode}. This node
     * can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetToolPathNode.class)
    public static final class GetToolPathNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.GetToolPathNode> {

        private static final GetToolPathNodeFactory GET_TOOL_PATH_NODE_FACTORY_INSTANCE = new GetToolPathNodeFactory();

        private GetToolPathNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetToolPathNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetToolPathNode> getNodeClass() {
            return GraalPythonModuleBuiltins.GetToolPathNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.GetToolPathNode> getInstance() {
            return GET_TOOL_PATH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetToolPathNode create() {
            return new GetToolPathNodeFactory.GetToolPathNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetToolPathNode.class)
        public static final class GetToolPathNodeGen extends GraalPythonModuleBuiltins.GetToolPathNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetToolPathNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object toolValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Same contract as the other tool-path node: the tool must already be a
                    // TruffleString.
                    if ((state_0 & 0b1) != 0 /* is-active getToolPath(TruffleString) */ 
                            && toolValue instanceof TruffleString) {
                        TruffleString toolValue_ = (TruffleString) toolValue;
                        return getToolPath(toolValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(toolValue);
            }

            private Object executeAndSpecialize(Object toolValue) {
                int state_0 = state_0_;
                if (toolValue instanceof TruffleString) {
                    TruffleString toolValue_1 = (TruffleString) toolValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getToolPath(TruffleString) */;
                    return getToolPath(toolValue_1);
                }
                // Any non-TruffleString tool, null included, throws.
                throw new UnsupportedSpecializationException(this, null, toolValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetPlatformId}. This node can
     * also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetPlatformId.class)
    public static final class GetPlatformIdFactory implements NodeFactory<GraalPythonModuleBuiltins.GetPlatformId> {

        private static final GetPlatformIdFactory GET_PLATFORM_ID_FACTORY_INSTANCE = new GetPlatformIdFactory();

        private GetPlatformIdFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetPlatformId createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetPlatformId> getNodeClass() {
            return GraalPythonModuleBuiltins.GetPlatformId.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.GetPlatformId> getInstance() {
            return GET_PLATFORM_ID_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetPlatformId create(ReadArgumentNode[] arguments) {
            return new GetPlatformIdFactory.GetPlatformIdNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetPlatformId.class)
        public static final class GetPlatformIdNodeGen extends GraalPythonModuleBuiltins.GetPlatformId {

            private GetPlatformIdNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return getPlatformId();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetToolchainPathsNode}. This
     * node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetToolchainPathsNode.class)
    public static final class GetToolchainPathsNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.GetToolchainPathsNode> {

        private static final GetToolchainPathsNodeFactory GET_TOOLCHAIN_PATHS_NODE_FACTORY_INSTANCE = new GetToolchainPathsNodeFactory();

        private GetToolchainPathsNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetToolchainPathsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetToolchainPathsNode> getNodeClass() {
            return GraalPythonModuleBuiltins.GetToolchainPathsNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.GetToolchainPathsNode> getInstance() {
            return GET_TOOLCHAIN_PATHS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetToolchainPathsNode create() {
            return new GetToolchainPathsNodeFactory.GetToolchainPathsNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetToolchainPathsNode.class)
        public static final class GetToolchainPathsNodeGen extends GraalPythonModuleBuiltins.GetToolchainPathsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetToolchainPathsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object tool) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Only TruffleString tools are handled. A Java String or any other value
                    // throws UnsupportedSpecializationException, since there is no conversion
                    // path.
                    if ((state_0 & 0b1) != 0 /* is-active getToolPath(TruffleString) */ 
                            && tool instanceof TruffleString) {
                        TruffleString tool_ = (TruffleString) tool;
                        return getToolPath(tool_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(tool);
            }

            private Object executeAndSpecialize(Object tool) {
                int state_0 = state_0_;
                if (tool instanceof TruffleString) {
                    TruffleString tool_1 = (TruffleString) tool;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getToolPath(TruffleString) */;
                    return getToolPath(tool_1);
                }
                // Any non-TruffleString tool, null included, throws.
                throw new UnsupportedSpecializationException(this, null, tool);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.DetermineSystemToolchain}.
     * This node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DetermineSystemToolchain.class)
    public static final class DetermineSystemToolchainFactory implements NodeFactory<GraalPythonModuleBuiltins.DetermineSystemToolchain> {

        private static final DetermineSystemToolchainFactory DETERMINE_SYSTEM_TOOLCHAIN_FACTORY_INSTANCE = new DetermineSystemToolchainFactory();

        private DetermineSystemToolchainFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.DetermineSystemToolchain createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.DetermineSystemToolchain> getNodeClass() {
            return GraalPythonModuleBuiltins.DetermineSystemToolchain.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.DetermineSystemToolchain> getInstance() {
            return DETERMINE_SYSTEM_TOOLCHAIN_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.DetermineSystemToolchain create() {
            return new DetermineSystemToolchainFactory.DetermineSystemToolchainNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DetermineSystemToolchain.class)
        public static final class DetermineSystemToolchainNodeGen extends GraalPythonModuleBuiltins.DetermineSystemToolchain {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private DetermineSystemToolchainNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object javaHomeValue) {
                int state_0 = state_0_;
                // doGeneric takes any Object, so the only condition for the fast path is a
                // published factory.
                if (state_0 != 0 /* is-active */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doGeneric(javaHomeValue, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(javaHomeValue);
            }

            /**
             * This node never throws for an unsupported type: the first call for any input
             * installs the factory and activates doGeneric.
             */
            private PDict executeAndSpecialize(Object javaHomeValue) {
                int state_0 = state_0_;
                PythonObjectFactory factory__;
                // The inserted factory becomes a child of this node, so it is part of the node
                // tree like any other child.
                factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(Object, PythonObjectFactory) adopt-active */;
                return doGeneric(javaHomeValue, factory__);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.PosixModuleBackendNode}. This
     * node can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.PosixModuleBackendNode.class)
    public static final class PosixModuleBackendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.PosixModuleBackendNode> {

        private static final PosixModuleBackendNodeFactory POSIX_MODULE_BACKEND_NODE_FACTORY_INSTANCE = new PosixModuleBackendNodeFactory();

        private PosixModuleBackendNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.PosixModuleBackendNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.PosixModuleBackendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.PosixModuleBackendNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.PosixModuleBackendNode> getInstance() {
            return POSIX_MODULE_BACKEND_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.PosixModuleBackendNode create(ReadArgumentNode[] arguments) {
            return new PosixModuleBackendNodeFactory.PosixModuleBackendNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.PosixModuleBackendNode.class)
        public static final class PosixModuleBackendNodeGen extends GraalPythonModuleBuiltins.PosixModuleBackendNode {

            /**
             * Bit 0 is set once the posix library child is installed. The library's accepts check
             * still gates each call.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PosixSupportLibrary posixLib_;

            private PosixModuleBackendNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    // The cached library fits only the receiver it was created for. If
                    // getPosixSupport() returns an object the library no longer accepts, the node
                    // goes back to specialize, which creates and inserts a fresh library for the
                    // current receiver.
                    if (posixLib__ != null && posixLib__.accepts(getPosixSupport())) {
                        return posixModuleBackend(posixLib__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private TruffleString executeAndSpecialize() {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__;
                // The library is built for the current posix support object. This specialization
                // has no limit, so each call to this method replaces the cached library.
                posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Published after the fence and before the active bit, matching the null check on
                // the fast path.
                this.posixLib_ = posixLib__;
                state_0 = state_0_ = state_0 | 0b1 /* add-active posixModuleBackend(PosixSupportLibrary) adopt-active */;
                return posixModuleBackend(posixLib__);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.Sha3ModuleBackendNode}. This
     * node can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.Sha3ModuleBackendNode.class)
    public static final class Sha3ModuleBackendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.Sha3ModuleBackendNode> {

        private static final Sha3ModuleBackendNodeFactory SHA3_MODULE_BACKEND_NODE_FACTORY_INSTANCE = new Sha3ModuleBackendNodeFactory();

        private Sha3ModuleBackendNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.Sha3ModuleBackendNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.Sha3ModuleBackendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.Sha3ModuleBackendNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.Sha3ModuleBackendNode> getInstance() {
            return SHA3_MODULE_BACKEND_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.Sha3ModuleBackendNode create(ReadArgumentNode[] arguments) {
            return new Sha3ModuleBackendNodeFactory.Sha3ModuleBackendNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.Sha3ModuleBackendNode.class)
        public static final class Sha3ModuleBackendNodeGen extends GraalPythonModuleBuiltins.Sha3ModuleBackendNode {

            private Sha3ModuleBackendNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return sha3ModuleBackend();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.TimeMillis}. This node can
     * also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.TimeMillis.class)
    public static final class TimeMillisFactory implements NodeFactory<GraalPythonModuleBuiltins.TimeMillis> {

        private static final TimeMillisFactory TIME_MILLIS_FACTORY_INSTANCE = new TimeMillisFactory();

        private TimeMillisFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.TimeMillis createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.TimeMillis> getNodeClass() {
            return GraalPythonModuleBuiltins.TimeMillis.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.TimeMillis> getInstance() {
            return TIME_MILLIS_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.TimeMillis create() {
            return new TimeMillisFactory.TimeMillisNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.TimeMillis.class)
        public static final class TimeMillisNodeGen extends GraalPythonModuleBuiltins.TimeMillis {

            private TimeMillisNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object ignoreValue) {
                // The argument is forwarded unchanged to doIt; this node keeps no state.
                return doIt(ignoreValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.SetStorageStrategyNode}. This
     * node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.SetStorageStrategyNode.class)
    public static final class SetStorageStrategyNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.SetStorageStrategyNode> {

        private static final SetStorageStrategyNodeFactory SET_STORAGE_STRATEGY_NODE_FACTORY_INSTANCE = new SetStorageStrategyNodeFactory();

        private SetStorageStrategyNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.SetStorageStrategyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.SetStorageStrategyNode> getNodeClass() {
            return GraalPythonModuleBuiltins.SetStorageStrategyNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots match the two-value execute, object and strategy.
            return List.of(
                Node.class,
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.SetStorageStrategyNode> getInstance() {
            return SET_STORAGE_STRATEGY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.SetStorageStrategyNode create() {
            return new SetStorageStrategyNodeFactory.SetStorageStrategyNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.SetStorageStrategyNode.class)
        public static final class SetStorageStrategyNodeGen extends GraalPythonModuleBuiltins.SetStorageStrategyNode {

            /**
             * Bits: 0b1 set, 0b10 dict.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SetStorageStrategyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object builtinValue, Object strategy) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet. Skipping the per-type tests
                // saves work on the first call.
                if (state_0 != 0 /* is-active */) {
                    // The strategy must be a TruffleString for either branch. A set or dict paired
                    // with any other strategy type falls through and throws.
                    if ((state_0 & 0b1) != 0 /* is-active doSet(PSet, TruffleString) */ 
                            && builtinValue instanceof PSet
                            && strategy instanceof TruffleString) {
                        PSet builtinValue_ = (PSet) builtinValue;
                        TruffleString strategy_ = (TruffleString) strategy;
                        return doSet(builtinValue_, strategy_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doDict(PDict, TruffleString) */ 
                            && builtinValue instanceof PDict
                            && strategy instanceof TruffleString) {
                        PDict builtinValue_1 = (PDict) builtinValue;
                        TruffleString strategy_1 = (TruffleString) strategy;
                        return doDict(builtinValue_1, strategy_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(builtinValue, strategy);
            }

            /**
             * The strategy type is checked first because both specializations require it. PSet is
             * tried before PDict.
             */
            private Object executeAndSpecialize(Object builtinValue, Object strategy) {
                int state_0 = state_0_;
                if (strategy instanceof TruffleString) {
                    TruffleString strategy_2 = (TruffleString) strategy;
                    if (builtinValue instanceof PSet) {
                        PSet builtinValue_2 = (PSet) builtinValue;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active doSet(PSet, TruffleString) */;
                        return doSet(builtinValue_2, strategy_2);
                    }
                    if (builtinValue instanceof PDict) {
                        PDict builtinValue_3 = (PDict) builtinValue;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active doDict(PDict, TruffleString) */;
                        return doDict(builtinValue_3, strategy_2);
                    }
                }
                // Unsupported inputs are reported with both arguments so the error shows the pair
                // that failed.
                throw new UnsupportedSpecializationException(this, null, builtinValue, strategy);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.StorageToNative}. This node
     * can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.StorageToNative.class)
    static final class StorageToNativeFactory implements NodeFactory<GraalPythonModuleBuiltins.StorageToNative> {

        private static final StorageToNativeFactory STORAGE_TO_NATIVE_FACTORY_INSTANCE = new StorageToNativeFactory();

        private StorageToNativeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.StorageToNative createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.StorageToNative> getNodeClass() {
            return GraalPythonModuleBuiltins.StorageToNative.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.StorageToNative> getInstance() {
            return STORAGE_TO_NATIVE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.StorageToNative create() {
            return new StorageToNativeFactory.StorageToNativeNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.StorageToNative.class)
        static final class StorageToNativeNodeGen extends GraalPythonModuleBuiltins.StorageToNative {

            /**
             * Bits: 0b1 array, 0b10 sequence.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private StorageToNativeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object storageValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // PArray is checked before the more general PSequence path, on both the fast
                    // and the slow path.
                    if ((state_0 & 0b1) != 0 /* is-active toNative(PArray) */ 
                            && storageValue instanceof PArray) {
                        PArray storageValue_ = (PArray) storageValue;
                        return toNative(storageValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active toNative(PSequence) */ 
                            && storageValue instanceof PSequence) {
                        PSequence storageValue_1 = (PSequence) storageValue;
                        return toNative(storageValue_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(storageValue);
            }

            private Object executeAndSpecialize(Object storageValue) {
                int state_0 = state_0_;
                if (storageValue instanceof PArray) {
                    PArray storageValue_2 = (PArray) storageValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active toNative(PArray) */;
                    return toNative(storageValue_2);
                }
                if (storageValue instanceof PSequence) {
                    PSequence storageValue_3 = (PSequence) storageValue;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active toNative(PSequence) */;
                    return toNative(storageValue_3);
                }
                // Anything that is neither an array nor a sequence throws, and no state bit is set
                // for it.
                throw new UnsupportedSpecializationException(this, null, storageValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.JavaExtendNode}. This node
     * can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.JavaExtendNode.class)
    public static final class JavaExtendNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.JavaExtendNode> {

        private static final JavaExtendNodeFactory JAVA_EXTEND_NODE_FACTORY_INSTANCE = new JavaExtendNodeFactory();

        private JavaExtendNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.JavaExtendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.JavaExtendNode> getNodeClass() {
            return GraalPythonModuleBuiltins.JavaExtendNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.JavaExtendNode> getInstance() {
            return JAVA_EXTEND_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.JavaExtendNode create() {
            return new JavaExtendNodeFactory.JavaExtendNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.JavaExtendNode.class)
        public static final class JavaExtendNodeGen extends GraalPythonModuleBuiltins.JavaExtendNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The lazy raise node takes only bit 1 of state_0_. Bit 0 is the doIt flag.
             */
            private static final PRaiseNode.Lazy RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 is the doIt specialization; bit 1 belongs to the lazy raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private JavaExtendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object klassValue) {
                int state_0 = state_0_;
                // doIt accepts any Object, so the only requirement for the fast path is that the
                // interop library has been set up.
                if ((state_0 & 0b1) != 0 /* is-active doIt(Object, Node, InteropLibrary, PRaiseNode.Lazy) */) {
                    InteropLibrary lib__ = this.lib_;
                    if (lib__ != null) {
                        Node inliningTarget = this;
                        return doIt(klassValue, inliningTarget, lib__, RAISE_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(klassValue);
            }

            private Object executeAndSpecialize(Object klassValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                InteropLibrary lib__;
                inliningTarget = this;
                // The dispatched interop library serves up to 3 different receiver shapes before
                // it turns generic. Raising the limit adds more cached dispatch entries to this
                // node.
                lib__ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Published after the fence; the active bit below is set last.
                this.lib_ = lib__;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doIt(Object, Node, InteropLibrary, PRaiseNode.Lazy) adopt-active */;
                return doIt(klassValue, inliningTarget, lib__, RAISE_NODE);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.DisNode}. This node can also
     * be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DisNode.class)
    static final class DisNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DisNode> {

        private static final DisNodeFactory DIS_NODE_FACTORY_INSTANCE = new DisNodeFactory();

        private DisNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.DisNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.DisNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DisNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: the target and the flag passed to executeWithoutClinic.
            return List.of(
                Node.class,
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.DisNode> getInstance() {
            return DIS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.DisNode create() {
            return new DisNodeFactory.DisNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DisNode.class)
        static final class DisNodeGen extends GraalPythonModuleBuiltins.DisNode {

            /**
             * Bits: 0b1 method, 0b10 function, 0b100 code, 0b1000 generic. They are only ever set,
             * never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DisNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object targetValue, Object flag) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Mask 0b111 groups the three specializations that need a Boolean flag, so the
                    // unboxing is done once for all of them. A non-Boolean flag skips straight to
                    // the doObject check.
                    if ((state_0 & 0b111) != 0 /* is-active doMethod(PMethod, boolean), doFunction(PFunction, boolean), doCode(PCode, boolean) */ 
                            && flag instanceof Boolean) {
                        // The cast unboxes the Boolean. The instanceof check above rules out null,
                        // so the unboxing cannot throw.
                        boolean flag_ = (boolean) flag;
                        if ((state_0 & 0b1) != 0 /* is-active doMethod(PMethod, boolean) */ 
                                && targetValue instanceof PMethod) {
                            PMethod targetValue_ = (PMethod) targetValue;
                            return doMethod(targetValue_, flag_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doFunction(PFunction, boolean) */ 
                                && targetValue instanceof PFunction) {
                            PFunction targetValue_1 = (PFunction) targetValue;
                            return doFunction(targetValue_1, flag_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doCode(PCode, boolean) */ 
                                && targetValue instanceof PCode) {
                            PCode targetValue_2 = (PCode) targetValue;
                            return doCode(targetValue_2, flag_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doObject(Object, Object) */ 
                            && fallbackGuard_(state_0, targetValue, flag)) {
                        return doObject(targetValue, flag);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Specialization can add at most one bit per call. The fourth branch, doObject,
                // covers every remaining input.
                return executeAndSpecialize(targetValue, flag);
            }

            /**
             * Any combination that is not a Boolean flag with a PMethod, PFunction or PCode target
             * ends in doObject, so this node never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object targetValue, Object flag) {
                int state_0 = state_0_;
                if (flag instanceof Boolean) {
                    boolean flag_ = (boolean) flag;
                    if (targetValue instanceof PMethod) {
                        PMethod targetValue_3 = (PMethod) targetValue;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active doMethod(PMethod, boolean) */;
                        return doMethod(targetValue_3, flag_);
                    }
                    if (targetValue instanceof PFunction) {
                        PFunction targetValue_4 = (PFunction) targetValue;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active doFunction(PFunction, boolean) */;
                        return doFunction(targetValue_4, flag_);
                    }
                    if (targetValue instanceof PCode) {
                        PCode targetValue_5 = (PCode) targetValue;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active doCode(PCode, boolean) */;
                        return doCode(targetValue_5, flag_);
                    }
                }
                // doObject also receives a Boolean flag paired with any other target type, such as
                // a plain object.
                state_0 = state_0_ = state_0 | 0b1000 /* add-active doObject(Object, Object) */;
                return doObject(targetValue, flag);
            }

            /**
             * With a Boolean flag, a PMethod, PFunction or PCode target is excluded here unless
             * its own specialization is already active. Such a target goes through
             * executeAndSpecialize and gets its own handler rather than doObject. With any other
             * flag every target is accepted, because the typed handlers all require a boolean.
             */
            private boolean fallbackGuard_(int state_0, Object targetValue, Object flag) {
                if (flag instanceof Boolean) {
                    if (((state_0 & 0b1) == 0 /* is-not-active doMethod(PMethod, boolean) */) && targetValue instanceof PMethod) {
                        return false;
                    }
                    if (((state_0 & 0b10) == 0 /* is-not-active doFunction(PFunction, boolean) */) && targetValue instanceof PFunction) {
                        return false;
                    }
                    if (((state_0 & 0b100) == 0 /* is-not-active doCode(PCode, boolean) */) && targetValue instanceof PCode) {
                        return false;
                    }
                }
                return true;
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.JavaSuperNode}. This node can
     * also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.JavaSuperNode.class)
    public static final class JavaSuperNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.JavaSuperNode> {

        private static final JavaSuperNodeFactory JAVA_SUPER_NODE_FACTORY_INSTANCE = new JavaSuperNodeFactory();

        private JavaSuperNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.JavaSuperNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.JavaSuperNode> getNodeClass() {
            return GraalPythonModuleBuiltins.JavaSuperNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        public static NodeFactory<GraalPythonModuleBuiltins.JavaSuperNode> getInstance() {
            return JAVA_SUPER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.JavaSuperNode create() {
            return new JavaSuperNodeFactory.JavaSuperNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.JavaSuperNode.class)
        public static final class JavaSuperNodeGen extends GraalPythonModuleBuiltins.JavaSuperNode {

            private JavaSuperNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                // doIt accepts any object and nothing is cached, so this node never specializes.
                return doIt(objectValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.WhichNode}. This node can
     * also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.WhichNode.class)
    static final class WhichNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.WhichNode> {

        private static final WhichNodeFactory WHICH_NODE_FACTORY_INSTANCE = new WhichNodeFactory();

        private WhichNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.WhichNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.WhichNode> getNodeClass() {
            return GraalPythonModuleBuiltins.WhichNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.WhichNode> getInstance() {
            return WHICH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.WhichNode create() {
            return new WhichNodeFactory.WhichNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.WhichNode.class)
        static final class WhichNodeGen extends GraalPythonModuleBuiltins.WhichNode {

            /**
             * Bits: 0b1 builtin function, 0b10 builtin method, 0b100 generic.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private WhichNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object builtinValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active which(PBuiltinFunction) */ 
                            && builtinValue instanceof PBuiltinFunction) {
                        PBuiltinFunction builtinValue_ = (PBuiltinFunction) builtinValue;
                        return which(builtinValue_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active which(PBuiltinMethod) */ 
                            && builtinValue instanceof PBuiltinMethod) {
                        PBuiltinMethod builtinValue_1 = (PBuiltinMethod) builtinValue;
                        return which(builtinValue_1);
                    }
                    // which(Object) has no guard, so after bit 0b100 is set any value matches
                    // here. This is still correct because the two typed checks come first and
                    // catch their types once their own bits are active.
                    if ((state_0 & 0b100) != 0 /* is-active which(Object) */) {
                        return which(builtinValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // After all three bits are set, this line is never reached again, since
                // which(Object) matches everything.
                return executeAndSpecialize(builtinValue);
            }

            /**
             * The more specific PBuiltinFunction and PBuiltinMethod overloads are tried first.
             * Everything else, null included, activates which(Object), so this node never throws
             * for an unsupported type.
             */
            private Object executeAndSpecialize(Object builtinValue) {
                int state_0 = state_0_;
                if (builtinValue instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinValue_2 = (PBuiltinFunction) builtinValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active which(PBuiltinFunction) */;
                    return which(builtinValue_2);
                }
                if (builtinValue instanceof PBuiltinMethod) {
                    PBuiltinMethod builtinValue_3 = (PBuiltinMethod) builtinValue;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active which(PBuiltinMethod) */;
                    return which(builtinValue_3);
                }
                state_0 = state_0_ = state_0 | 0b100 /* add-active which(Object) */;
                return which(builtinValue);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.DumpHeapNode}. This node can
     * also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.DumpHeapNode.class)
    static final class DumpHeapNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.DumpHeapNode> {

        private static final DumpHeapNodeFactory DUMP_HEAP_NODE_FACTORY_INSTANCE = new DumpHeapNodeFactory();

        private DumpHeapNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.DumpHeapNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.DumpHeapNode> getNodeClass() {
            return GraalPythonModuleBuiltins.DumpHeapNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.DumpHeapNode> getInstance() {
            return DUMP_HEAP_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.DumpHeapNode create(ReadArgumentNode[] arguments) {
            return new DumpHeapNodeFactory.DumpHeapNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.DumpHeapNode.class)
        static final class DumpHeapNodeGen extends GraalPythonModuleBuiltins.DumpHeapNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The lazy raise node takes bit 1 of state_0_, next to the doit flag in bit 0.
             */
            private static final PConstructAndRaiseNode.Lazy CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 is the doit specialization; bit 1 belongs to the lazy raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child private TruffleString.EqualNode eqNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * The reader array is ignored; doit reads only the frame and its cached string nodes.
             */
            private DumpHeapNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The fast path requires both cached string nodes. Either being null, which is
                // possible in a brief race with specialization, sends the call back to
                // executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, Node, FromJavaStringNode, EqualNode, Lazy) */) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    if (fromJavaStringNode__ != null) {
                        TruffleString.EqualNode eqNode__ = this.eqNode_;
                        if (eqNode__ != null) {
                            Node inliningTarget = this;
                            return doit(frameValue, inliningTarget, fromJavaStringNode__, eqNode__, CONSTRUCT_AND_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                TruffleString.FromJavaStringNode fromJavaStringNode__;
                TruffleString.EqualNode eqNode__;
                inliningTarget = this;
                // Two caches are published one after the other, each with its own fence, and the
                // active bit is set only after both. This matches the two null checks in execute.
                fromJavaStringNode__ = this.insert(TruffleString.FromJavaStringNode.create());
                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNode__;
                eqNode__ = this.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNode__;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doit(VirtualFrame, Node, FromJavaStringNode, EqualNode, Lazy) adopt-active */;
                return doit(frameValue, inliningTarget, fromJavaStringNode__, eqNode__, CONSTRUCT_AND_RAISE_NODE);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.JavaAssertNode}. This node
     * can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.JavaAssertNode.class)
    static final class JavaAssertNodeFactory implements NodeFactory<GraalPythonModuleBuiltins.JavaAssertNode> {

        private static final JavaAssertNodeFactory JAVA_ASSERT_NODE_FACTORY_INSTANCE = new JavaAssertNodeFactory();

        private JavaAssertNodeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.JavaAssertNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.JavaAssertNode> getNodeClass() {
            return GraalPythonModuleBuiltins.JavaAssertNode.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.JavaAssertNode> getInstance() {
            return JAVA_ASSERT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.JavaAssertNode create(ReadArgumentNode[] arguments) {
            return new JavaAssertNodeFactory.JavaAssertNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.JavaAssertNode.class)
        static final class JavaAssertNodeGen extends GraalPythonModuleBuiltins.JavaAssertNode {

            private JavaAssertNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return doit();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.IsNativeObject}. This node
     * can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.IsNativeObject.class)
    static final class IsNativeObjectFactory implements NodeFactory<GraalPythonModuleBuiltins.IsNativeObject> {

        private static final IsNativeObjectFactory IS_NATIVE_OBJECT_FACTORY_INSTANCE = new IsNativeObjectFactory();

        private IsNativeObjectFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.IsNativeObject createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.IsNativeObject> getNodeClass() {
            return GraalPythonModuleBuiltins.IsNativeObject.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.IsNativeObject> getInstance() {
            return IS_NATIVE_OBJECT_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.IsNativeObject create() {
            return new IsNativeObjectFactory.IsNativeObjectNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.IsNativeObject.class)
        static final class IsNativeObjectNodeGen extends GraalPythonModuleBuiltins.IsNativeObject {

            /**
             * Bits: 0b1 native object, 0b10 generic.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsNativeObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object o) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active isNative(PythonAbstractNativeObject) */ 
                            && o instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject o_ = (PythonAbstractNativeObject) o;
                        return isNative(o_);
                    }
                    // Once both bits are set, a native object still reaches the typed overload
                    // first, because that check comes earlier.
                    if ((state_0 & 0b10) != 0 /* is-active isNative(Object) */ 
                            && fallbackGuard_(state_0, o)) {
                        return isNative(o);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // At most two bits are ever set. After that, this line is reached only when a bit
                // is seen before its specialization has finished publishing.
                return executeAndSpecialize(o);
            }

            /**
             * Returns a primitive boolean, which execute boxes as Object. Any value other than a
             * native object activates the generic overload, so there is no throwing path.
             */
            private boolean executeAndSpecialize(Object o) {
                int state_0 = state_0_;
                if (o instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject o_1 = (PythonAbstractNativeObject) o;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active isNative(PythonAbstractNativeObject) */;
                    return isNative(o_1);
                }
                state_0 = state_0_ = state_0 | 0b10 /* add-active isNative(Object) */;
                return isNative(o);
            }

            /**
             * Only a native object whose own specialization is not yet active is excluded. It then
             * specializes through executeAndSpecialize instead of being answered by the generic
             * isNative(Object).
             */
            private boolean fallbackGuard_(int state_0, Object o) {
                if (((state_0 & 0b1) == 0 /* is-not-active isNative(PythonAbstractNativeObject) */) && o instanceof PythonAbstractNativeObject) {
                    return false;
                }
                return true;
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.PyTruffle_CreateType}. This
     * node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.PyTruffle_CreateType.class)
    static final class PyTruffle_CreateTypeFactory implements NodeFactory<GraalPythonModuleBuiltins.PyTruffle_CreateType> {

        private static final PyTruffle_CreateTypeFactory PY_TRUFFLE__CREATE_TYPE_FACTORY_INSTANCE = new PyTruffle_CreateTypeFactory();

        private PyTruffle_CreateTypeFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.PyTruffle_CreateType createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.PyTruffle_CreateType> getNodeClass() {
            return GraalPythonModuleBuiltins.PyTruffle_CreateType.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four child slots match name, bases, dict and type in execute.
            return List.of(
                Node.class,
                Node.class,
                Node.class,
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.PyTruffle_CreateType> getInstance() {
            return PY_TRUFFLE__CREATE_TYPE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.PyTruffle_CreateType create() {
            return new PyTruffle_CreateTypeFactory.PyTruffle_CreateTypeNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.PyTruffle_CreateType.class)
        static final class PyTruffle_CreateTypeNodeGen extends GraalPythonModuleBuiltins.PyTruffle_CreateType {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private TypeNodes.CreateTypeNode createType_;

            private PyTruffle_CreateTypeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object nameValue, Object basesValue, Object dictValue, Object type) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // All three of name, bases and dict must have their exact types. The fourth
                    // argument, type, is passed through unchecked, so any value including null is
                    // accepted for it.
                    if ((state_0 & 0b1) != 0 /* is-active createType(VirtualFrame, TruffleString, PTuple, PDict, Object, CreateTypeNode) */ 
                            && nameValue instanceof TruffleString
                            && basesValue instanceof PTuple
                            && dictValue instanceof PDict) {
                        TruffleString nameValue_ = (TruffleString) nameValue;
                        PTuple basesValue_ = (PTuple) basesValue;
                        PDict dictValue_ = (PDict) dictValue;
                        TypeNodes.CreateTypeNode createType__ = this.createType_;
                        // A null child means setup has not finished being published yet, so the
                        // call goes to specialize again rather than using the node.
                        if (createType__ != null) {
                            return createType(frameValue, nameValue_, basesValue_, dictValue_, type, createType__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nameValue, basesValue, dictValue, type);
            }

            /**
             * Any mismatch in the first three arguments throws UnsupportedSpecializationException,
             * and the exception includes all four arguments.
             */
            private PythonClass executeAndSpecialize(VirtualFrame frameValue, Object nameValue, Object basesValue, Object dictValue, Object type) {
                int state_0 = state_0_;
                if (nameValue instanceof TruffleString) {
                    TruffleString nameValue_1 = (TruffleString) nameValue;
                    if (basesValue instanceof PTuple) {
                        PTuple basesValue_1 = (PTuple) basesValue;
                        if (dictValue instanceof PDict) {
                            PDict dictValue_1 = (PDict) dictValue;
                            TypeNodes.CreateTypeNode createType__;
                            // The type-creation child is created once and then reused for every
                            // later call.
                            createType__ = this.insert(TypeNodesFactory.CreateTypeNodeGen.create());
                            Objects.requireNonNull(createType__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            // Published only after the fence, so a racing reader never sees a
                            // half-built type-creation node.
                            this.createType_ = createType__;
                            state_0 = state_0_ = state_0 | 0b1 /* add-active createType(VirtualFrame, TruffleString, PTuple, PDict, Object, CreateTypeNode) adopt-active */;
                            return createType(frameValue, nameValue_1, basesValue_1, dictValue_1, type, createType__);
                        }
                    }
                }
                // The first failing type check stops the nested tests, but all four values are
                // reported.
                throw new UnsupportedSpecializationException(this, null, nameValue, basesValue, dictValue, type);
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetGraalVmVersion}. This node
     * can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetGraalVmVersion.class)
    static final class GetGraalVmVersionFactory implements NodeFactory<GraalPythonModuleBuiltins.GetGraalVmVersion> {

        private static final GetGraalVmVersionFactory GET_GRAAL_VM_VERSION_FACTORY_INSTANCE = new GetGraalVmVersionFactory();

        private GetGraalVmVersionFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetGraalVmVersion createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetGraalVmVersion> getNodeClass() {
            return GraalPythonModuleBuiltins.GetGraalVmVersion.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.GetGraalVmVersion> getInstance() {
            return GET_GRAAL_VM_VERSION_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetGraalVmVersion create(ReadArgumentNode[] arguments) {
            return new GetGraalVmVersionFactory.GetGraalVmVersionNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetGraalVmVersion.class)
        static final class GetGraalVmVersionNodeGen extends GraalPythonModuleBuiltins.GetGraalVmVersion {

            private GetGraalVmVersionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return get();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetJdkVersion}. This node can
     * also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetJdkVersion.class)
    static final class GetJdkVersionFactory implements NodeFactory<GraalPythonModuleBuiltins.GetJdkVersion> {

        private static final GetJdkVersionFactory GET_JDK_VERSION_FACTORY_INSTANCE = new GetJdkVersionFactory();

        private GetJdkVersionFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetJdkVersion createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetJdkVersion> getNodeClass() {
            return GraalPythonModuleBuiltins.GetJdkVersion.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.GetJdkVersion> getInstance() {
            return GET_JDK_VERSION_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetJdkVersion create(ReadArgumentNode[] arguments) {
            return new GetJdkVersionFactory.GetJdkVersionNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetJdkVersion.class)
        static final class GetJdkVersionNodeGen extends GraalPythonModuleBuiltins.GetJdkVersion {

            private GetJdkVersionNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return get();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetMaxProcessCount}. This
     * node can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetMaxProcessCount.class)
    static final class GetMaxProcessCountFactory implements NodeFactory<GraalPythonModuleBuiltins.GetMaxProcessCount> {

        private static final GetMaxProcessCountFactory GET_MAX_PROCESS_COUNT_FACTORY_INSTANCE = new GetMaxProcessCountFactory();

        private GetMaxProcessCountFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetMaxProcessCount createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetMaxProcessCount> getNodeClass() {
            return GraalPythonModuleBuiltins.GetMaxProcessCount.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.GetMaxProcessCount> getInstance() {
            return GET_MAX_PROCESS_COUNT_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetMaxProcessCount create(ReadArgumentNode[] arguments) {
            return new GetMaxProcessCountFactory.GetMaxProcessCountNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetMaxProcessCount.class)
        static final class GetMaxProcessCountNodeGen extends GraalPythonModuleBuiltins.GetMaxProcessCount {

            private GetMaxProcessCountNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return get();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.GetPythonHomePaths}. This
     * node can also be created directly using {@link #create(ReadArgumentNode[])}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.GetPythonHomePaths.class)
    static final class GetPythonHomePathsFactory implements NodeFactory<GraalPythonModuleBuiltins.GetPythonHomePaths> {

        private static final GetPythonHomePathsFactory GET_PYTHON_HOME_PATHS_FACTORY_INSTANCE = new GetPythonHomePathsFactory();

        private GetPythonHomePathsFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.GetPythonHomePaths createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.GetPythonHomePaths> getNodeClass() {
            return GraalPythonModuleBuiltins.GetPythonHomePaths.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.GetPythonHomePaths> getInstance() {
            return GET_PYTHON_HOME_PATHS_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.GetPythonHomePaths create(ReadArgumentNode[] arguments) {
            return new GetPythonHomePathsFactory.GetPythonHomePathsNodeGen(arguments);
        }

        @GeneratedBy(GraalPythonModuleBuiltins.GetPythonHomePaths.class)
        static final class GetPythonHomePathsNodeGen extends GraalPythonModuleBuiltins.GetPythonHomePaths {

            private GetPythonHomePathsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No arguments and no cached state.
                return get();
            }

        }

    }

    /**
     * Factory to create instances of {@link GraalPythonModuleBuiltins.StorageToNativePrimitive}.
     * This node can also be created directly using {@link #create()}.
     */
    @GeneratedBy(GraalPythonModuleBuiltins.StorageToNativePrimitive.class)
    static final class StorageToNativePrimitiveFactory implements NodeFactory<GraalPythonModuleBuiltins.StorageToNativePrimitive> {

        private static final StorageToNativePrimitiveFactory STORAGE_TO_NATIVE_PRIMITIVE_FACTORY_INSTANCE = new StorageToNativePrimitiveFactory();

        private StorageToNativePrimitiveFactory() {
        }

        /**
         * Create an uninitialized node with children nodes.
         *
         * @return the created node
         */
        @Override
        public GraalPythonModuleBuiltins.StorageToNativePrimitive createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Return the class of the node without creating a new instance.
         */
        @Override
        public Class<GraalPythonModuleBuiltins.StorageToNativePrimitive> getNodeClass() {
            return GraalPythonModuleBuiltins.StorageToNativePrimitive.class;
        }

        /**
         * Return the execution signatures of the node without creating a new instance.
         */

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        /**
         * Return the signatures of the constructors of the node without creating a new instance.
         */

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());

        }

        /**
         * Return the singleton instance of this factory.
         *
         * @return the singleton instance
         */
        static NodeFactory<GraalPythonModuleBuiltins.StorageToNativePrimitive> getInstance() {
            return STORAGE_TO_NATIVE_PRIMITIVE_FACTORY_INSTANCE;
        }

        /**
         * Instantiate the node with children nodes for the first time in an AST. This method should
         * be used by parent nodes in the {@code create} method of their factory.
         *
         * @return the create node
         */
        @NeverDefault
        public static GraalPythonModuleBuiltins.StorageToNativePrimitive create() {
            return new StorageToNativePrimitiveFactory.StorageToNativePrimitiveNodeGen();
        }

        @GeneratedBy(GraalPythonModuleBuiltins.StorageToNativePrimitive.class)
        static final class StorageToNativePrimitiveNodeGen extends GraalPythonModuleBuiltins.StorageToNativePrimitive {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 0 and 1 of state_0_ belong to the array and sequence specializations. The
             * inlined storage converter therefore starts at bit 2 and takes one bit. Using offset
             * 1 here would overlap the doSequence flag.
             */
            private static final ToNativePrimitiveStorageNode TO_NATIVE_PRIMITIVE_NODE = ToNativePrimitiveStorageNodeGen.inline(InlineSupport.InlineTarget.create(ToNativePrimitiveStorageNode.class, STATE_UPDATER.subUpdater(2, 1)));

            /**
             * Bits 0 and 1 are the two specializations; bit 2 belongs to the inlined converter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private StorageToNativePrimitiveNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object storageValue) {
                int state_0 = state_0_;
                // Mask 0b11 is a quick test that at least one of the two specializations is active
                // before the per-type checks.
                if ((state_0 & 0b11) != 0 /* is-active doArray(PArray, Node, ToNativePrimitiveStorageNode), doSequence(PSequence, Node, ToNativePrimitiveStorageNode) */) {
                    // PArray is tested before PSequence on both the fast and the slow path.
                    // Keeping that order decides which method handles any value that matches both
                    // tests.
                    if ((state_0 & 0b1) != 0 /* is-active doArray(PArray, Node, ToNativePrimitiveStorageNode) */ 
                            && storageValue instanceof PArray) {
                        PArray storageValue_ = (PArray) storageValue;
                        Node inliningTarget = this;
                        // The argument order is value, converter, target. It differs from most of
                        // the other nodes here, which pass the target before the cached child.
                        return doArray(storageValue_, TO_NATIVE_PRIMITIVE_NODE, inliningTarget);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doSequence(PSequence, Node, ToNativePrimitiveStorageNode) */ 
                            && storageValue instanceof PSequence) {
                        PSequence storageValue_1 = (PSequence) storageValue;
                        Node inliningTargetSeq = this;
                        return doSequence(storageValue_1, TO_NATIVE_PRIMITIVE_NODE, inliningTargetSeq);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(storageValue);
            }

            private Object executeAndSpecialize(Object storageValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (storageValue instanceof PArray) {
                    PArray storageValue_2 = (PArray) storageValue;
                    inliningTarget = this;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doArray(PArray, Node, ToNativePrimitiveStorageNode) */;
                    return doArray(storageValue_2, TO_NATIVE_PRIMITIVE_NODE, inliningTarget);
                } else {
                    Node inliningTargetSeq = null;
                    if (storageValue instanceof PSequence) {
                        PSequence storageValue_3 = (PSequence) storageValue;
                        inliningTargetSeq = this;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active doSequence(PSequence, Node, ToNativePrimitiveStorageNode) */;
                        return doSequence(storageValue_3, TO_NATIVE_PRIMITIVE_NODE, inliningTargetSeq);
                    }
                }
                // Values that are neither PArray nor PSequence always throw; no state bit is set
                // for them.
                throw new UnsupportedSpecializationException(this, null, storageValue);
            }

        }

    }

}
