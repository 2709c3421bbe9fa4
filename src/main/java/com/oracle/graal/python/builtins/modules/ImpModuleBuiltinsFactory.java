/*
 * Builds the executable nodes for the builtins declared in ImpModuleBuiltins. There is one
 * singleton NodeFactory per builtin, and getFactories collects all of them. Each factory's create
 * method instantiates a final subclass that adds specialization state to the matching
 * ImpModuleBuiltins node. Each subclass keeps a state_0_ bit set that records which
 * specializations it has already taken. Its execute method runs the fast path only when those bits
 * and the cached children are present. Otherwise it drops to the interpreter and calls
 * executeAndSpecialize, which allocates the caches, publishes them behind a store-store fence,
 * sets the bit and runs the same operation. Inlined helper nodes keep their state in reserved bit
 * ranges of the host's state fields, and their children in reference fields that are looked up by
 * name.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectStrAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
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
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for the factories. None of the nested classes share mutable state; the only shared
 * values are the two library factories below, which are resolved once when this class initializes.
 */
@GeneratedBy(ImpModuleBuiltins.class)
public final class ImpModuleBuiltinsFactory {

    /**
     * Resolved once and used only by ExecDynamicNodeGen, which derives a dispatched InteropLibrary
     * child from it the first time it sees a PythonModule argument.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * Resolved once and used only by GetFrozenObjectNodeGen, which derives a dispatched buffer
     * access library from it with a limit of one when it first specializes.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the 19 factory singletons as an immutable list. List.of copies the raw array and
     * rejects null entries, so every getInstance call here must return a non-null INSTANCE.
     * Because each INSTANCE field is a static final of its own nested class, the list is only
     * built after those classes have initialized.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{AcquireLockFactory.getInstance(), ReleaseLockNodeFactory.getInstance(),
                LockHeldFactory.getInstance(), GetMagicFactory.getInstance(), CreateDynamicFactory.getInstance(),
                ExecDynamicNodeFactory.getInstance(), IsBuiltinFactory.getInstance(),
                CreateBuiltinFactory.getInstance(), ExecBuiltinFactory.getInstance(), IsFrozenFactory.getInstance(),
                IsFrozenPackageFactory.getInstance(), GetFrozenObjectFactory.getInstance(),
                FindFrozenFactory.getInstance(), InitFrozenFactory.getInstance(), SourceHashNodeFactory.getInstance(),
                FixCoFilenameFactory.getInstance(), ExtensionSuffixesNodeFactory.getInstance(),
                CreateDynamicNodeFactory.getInstance(), OverrideFrozenModulesForTestsFactory.getInstance()});
    }

    /**
     * Factory for the AcquireLock builtin. Its structure is the template every factory below
     * follows: createNode validates the reflective argument array, getNodeClass and the two
     * signature methods describe the node, a private constructor plus INSTANCE make it a
     * singleton, and the static create method builds the specialized node directly.
     */
    @GeneratedBy(ImpModuleBuiltins.AcquireLock.class)
    public static final class AcquireLockFactory implements NodeFactory<ImpModuleBuiltins.AcquireLock> {

        @Override
        public ImpModuleBuiltins.AcquireLock createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. A null
            // element passes the instanceof test through the explicit null check, and the cast
            // then hands null to create. Any other count or type, for example two arrays or a
            // String, falls through to the IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.AcquireLock> getNodeClass() {
            return ImpModuleBuiltins.AcquireLock.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Describes the one constructor shape accepted by createNode: a single
            // ReadArgumentNode array. This must stay in step with the check in createNode and with
            // the parameter of create.
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The list is empty because AcquireLockNodeGen reads no positional argument nodes; its
            // execute takes only the frame.
            return List.of();
        }

        public static NodeFactory<ImpModuleBuiltins.AcquireLock> getInstance() {
            return AcquireLockFactory.INSTANCE;
        }

        private static final AcquireLockFactory INSTANCE = new AcquireLockFactory();

        @NeverDefault
        public static ImpModuleBuiltins.AcquireLock create(
                        ReadArgumentNode[] arguments) {
            return new AcquireLockNodeGen(arguments);
        }

        private AcquireLockFactory() {
        }

        /**
         * Node for AcquireLock. It lazily creates a single GilNode child on the first execution
         * and then passes it to run on every later call.
         */
        @GeneratedBy(ImpModuleBuiltins.AcquireLock.class)
        public static final class AcquireLockNodeGen extends ImpModuleBuiltins.AcquireLock {

            /**
             * The GIL helper, created and adopted on the first call. A null value means the node
             * has not specialized yet, so execute treats null the same as a clear state bit.
             */
            @Node.Child private GilNode gil_;
            /**
             * Bit 0 is set once gil_ has been created. It is CompilationFinal, so compiled code
             * folds the check into a constant, and changing it requires the invalidation in
             * execute.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * The argument array is accepted only to match the factory signature and is discarded,
             * because this builtin reads no arguments.
             */
            private AcquireLockNodeGen(
                            ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                // The fast path requires both the state bit and a non-null gil_. If another thread
                // has set the bit but its field store is not yet visible, the null check sends
                // this call to the slow path instead of using a missing child.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    GilNode gil__ = this.gil_;
                    if (gil__ != null) {
                        return run(gil__);
                    }
                }
                // Deoptimizes any compiled code for this node and marks it for recompilation,
                // because executeAndSpecialize is about to change CompilationFinal fields that the
                // compiled code treated as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private Object executeAndSpecialize(
                            ) {
                int state_0 = state_0_;
                // insert adopts the new GilNode as a child of this node, so it joins the tree
                // before being stored in the @Child field.
                GilNode gil__ = this.insert(GilNode.create());
                // Guards the @NeverDefault contract. A null cache would look like the
                // unspecialized state, so the fast path would never be taken and every call would
                // re-enter this slow path.
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                     + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores made while building the child before the store that publishes
                // it. A thread that reads gil_ as non-null therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                // The bit is set only after the field is published. With this order, a reader that
                // sees bit 0 either finds the child or takes the null fallback.
                this.state_0_ = state_0 = state_0 | 0b1;
                return run(gil__);
            }

        }
    }

    /**
     * Factory for ReleaseLockNode. Its constructor shape and empty execution signature match
     * AcquireLockFactory.
     */
    @GeneratedBy(ImpModuleBuiltins.ReleaseLockNode.class)
    public static final class ReleaseLockNodeFactory implements NodeFactory<ImpModuleBuiltins.ReleaseLockNode> {

        @Override
        public ImpModuleBuiltins.ReleaseLockNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.ReleaseLockNode> getNodeClass() {
            return ImpModuleBuiltins.ReleaseLockNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        public static NodeFactory<ImpModuleBuiltins.ReleaseLockNode> getInstance() {
            return ReleaseLockNodeFactory.INSTANCE;
        }

        private static final ReleaseLockNodeFactory INSTANCE = new ReleaseLockNodeFactory();

        @NeverDefault
        public static ImpModuleBuiltins.ReleaseLockNode create(
                        ReadArgumentNode[] arguments) {
            return new ReleaseLockNodeGen(arguments);
        }

        private ReleaseLockNodeFactory() {
        }

        /**
         * This node has no caches and no state field. execute simply calls run, so it never enters
         * a slow path and never deoptimizes.
         */
        @GeneratedBy(ImpModuleBuiltins.ReleaseLockNode.class)
        public static final class ReleaseLockNodeGen extends ImpModuleBuiltins.ReleaseLockNode {

            /**
             * The argument array is ignored because the node reads no arguments.
             */
            private ReleaseLockNodeGen(
                            ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                return run();
            }

        }
    }

    /**
     * Factory for LockHeld. Like ReleaseLockNodeFactory, it produces a node with no state.
     */
    @GeneratedBy(ImpModuleBuiltins.LockHeld.class)
    public static final class LockHeldFactory implements NodeFactory<ImpModuleBuiltins.LockHeld> {

        @Override
        public ImpModuleBuiltins.LockHeld createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.LockHeld> getNodeClass() {
            return ImpModuleBuiltins.LockHeld.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        public static NodeFactory<ImpModuleBuiltins.LockHeld> getInstance() {
            return LockHeldFactory.INSTANCE;
        }

        private static final LockHeldFactory INSTANCE = new LockHeldFactory();

        @NeverDefault
        public static ImpModuleBuiltins.LockHeld create(
                        ReadArgumentNode[] arguments) {
            return new LockHeldNodeGen(arguments);
        }

        private LockHeldFactory() {
        }

        /**
         * This node has no specialization state, and execute forwards straight to run. The
         * constructor argument array is unused.
         */
        @GeneratedBy(ImpModuleBuiltins.LockHeld.class)
        public static final class LockHeldNodeGen extends ImpModuleBuiltins.LockHeld {

            private LockHeldNodeGen(
                            ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                return run();
            }

        }
    }

    /**
     * Factory for GetMagic. It takes the same single ReadArgumentNode array as the other
     * frame-only builtins.
     */
    @GeneratedBy(ImpModuleBuiltins.GetMagic.class)
    public static final class GetMagicFactory implements NodeFactory<ImpModuleBuiltins.GetMagic> {

        @Override
        public ImpModuleBuiltins.GetMagic createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.GetMagic> getNodeClass() {
            return ImpModuleBuiltins.GetMagic.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        public static NodeFactory<ImpModuleBuiltins.GetMagic> getInstance() {
            return GetMagicFactory.INSTANCE;
        }

        private static final GetMagicFactory INSTANCE = new GetMagicFactory();

        @NeverDefault
        public static ImpModuleBuiltins.GetMagic create(
                        ReadArgumentNode[] arguments) {
            return new GetMagicNodeGen(arguments);
        }

        private GetMagicFactory() {
        }

        /**
         * Node for GetMagic. It chooses between two mutually exclusive paths. While the engine
         * reports a single context, it holds the PBytes returned by getMagicNumberPBytes in a weak
         * reference and passes that object to runCachedSingleContext. Otherwise it switches
         * permanently to run, which computes its result without the cached object.
         */
        @GeneratedBy(ImpModuleBuiltins.GetMagic.class)
        public static final class GetMagicNodeGen extends ImpModuleBuiltins.GetMagic {

            /**
             * Bit 0 means the weak cache is active and bit 1 means the generic path is active. Bit
             * 1, once set, clears bit 0 and keeps it from being set again, so the two bits are
             * never both on.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * A weak reference rather than a strong one, so that a cached PBytes does not keep the
             * object alive. A cleared reference sends the next call back to executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private TruffleWeakReference<PBytes> runCachedSingleContext_weakMagicBytesGen__;

            private GetMagicNodeGen(
                            ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // The cache is used only when the reference exists and its referent is
                        // still alive. If the object has been collected, get returns null and
                        // control moves on to the bit 1 check, which is clear in this state, so
                        // the call reaches the slow path.
                        TruffleWeakReference<PBytes> weakMagicBytesGen___ = runCachedSingleContext_weakMagicBytesGen__;
                        if (weakMagicBytesGen___ != null) {
                            PBytes magicBytes__ = weakMagicBytesGen___.get();
                            // Verifies only under assertions that the single-context guard is
                            // stable, meaning it still holds on the fast path because it held when
                            // the cache was created.
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (magicBytes__ != null) {
                                return runCachedSingleContext(magicBytes__);
                            }
                        }
                    }
                    // The generic path needs no cached data, so the bit alone decides it.
                    if ((state_0 & 0b10) != 0) {
                        return run();
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private PBytes executeAndSpecialize(
                            ) {
                int state_0 = state_0_;
                PBytes magicBytes__ = null;
                // A new weak cache is allowed only if the node has never gone generic and the
                // engine is in single-context mode. After bit 1 is set, this branch is skipped for
                // good.
                if ((state_0 & 0b10) == 0 && (isSingleContext())) {
                    TruffleWeakReference<PBytes> weakMagicBytesGen___ = new TruffleWeakReference<>(getMagicNumberPBytes());
                    magicBytes__ = weakMagicBytesGen___.get();
                    // The referent can already be gone right after the reference is created. In
                    // that case the cache is abandoned and the code falls through to the generic
                    // path.
                    if (magicBytes__ != null) {
                        VarHandle.storeStoreFence();
                        this.runCachedSingleContext_weakMagicBytesGen__ = weakMagicBytesGen___;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return runCachedSingleContext(magicBytes__);
                    }
                }
                // Dropping the reference lets the PBytes be collected. The mask then clears bit 0
                // and sets bit 1. For example, 0b01 becomes (0b01 & 0xfffffffe) | 0b10 = 0b10, and
                // 0b00 becomes 0b10.
                runCachedSingleContext_weakMagicBytesGen__ = null;
                this.state_0_ = state_0 = state_0 & 0xfffffffe | 0b10;
                return run();
            }

        }
    }

    /**
     * Factory for CreateDynamic. It has no constructor arguments, and its execution signature
     * lists two plain Node slots because callers pass both values directly to execute instead of
     * through ReadArgumentNode children.
     */
    @GeneratedBy(ImpModuleBuiltins.CreateDynamic.class)
    public static final class CreateDynamicFactory implements NodeFactory<ImpModuleBuiltins.CreateDynamic> {

        @Override
        public ImpModuleBuiltins.CreateDynamic createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.CreateDynamic> getNodeClass() {
            return ImpModuleBuiltins.CreateDynamic.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        public static NodeFactory<ImpModuleBuiltins.CreateDynamic> getInstance() {
            return CreateDynamicFactory.INSTANCE;
        }

        private static final CreateDynamicFactory INSTANCE = new CreateDynamicFactory();

        @NeverDefault
        public static ImpModuleBuiltins.CreateDynamic create(
) {
            return new CreateDynamicNodeGen();
        }

        private CreateDynamicFactory() {
        }

        /**
         * Node for CreateDynamic. It accepts only a PythonObject as its first argument and accepts
         * anything as its second. On first use it creates indirect call data, two attribute
         * readers and a string equality node, and passes them, together with two inlined helpers,
         * to run.
         */
        @GeneratedBy(ImpModuleBuiltins.CreateDynamic.class)
        public static final class CreateDynamicNodeGen extends ImpModuleBuiltins.CreateDynamic {

            /**
             * Field updater over state_0_. Its subUpdaters give the inlined helpers private bit
             * ranges inside the same int.
             */
            private static final InlineSupport.StateField STATE_0_CreateDynamic_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast keeps its state in 8 bits starting at bit 1 (bits 1 to 8), clear of
             * this node's own bit 0. Its two child slots are found by the field name strings, so
             * renaming those fields breaks this lookup when the class initializes.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_CreateDynamic_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
            /**
             * The lazy construct-and-raise helper uses the single bit 9 and one child slot. With
             * the cast on bits 1 to 8 and the node's own flag on bit 0, bits 0 to 9 are fully
             * allocated.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            STATE_0_CreateDynamic_UPDATER.subUpdater(9, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the PythonObject specialization. Bits 1 to 9 belong to the inlined
             * helpers and change only through their updaters, which is why the field is marked as
             * accessed through unsafe reads and writes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds indirect call data created for this node. It is one of the four caches that
             * must all be non-null before the fast path runs.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * The two attribute readers are separate children, so each keeps its own inline cache
             * for the attribute it reads.
             */
            @Node.Child private ReadAttributeFromPythonObjectNode readNameNode_;
            @Node.Child private ReadAttributeFromPythonObjectNode readOriginNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Node.Child private TruffleString.EqualNode eqNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CreateDynamicNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0 and a PythonObject argument, and then checks each of
                // the four cached fields for null. This node itself is passed as the inlining
                // target so the inlined helpers can reach their state and children in its fields.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        ReadAttributeFromPythonObjectNode readNameNode__ = this.readNameNode_;
                        if (readNameNode__ != null) {
                            ReadAttributeFromPythonObjectNode readOriginNode__ = this.readOriginNode_;
                            if (readOriginNode__ != null) {
                                TruffleString.EqualNode eqNode__ = this.eqNode_;
                                if (eqNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, readNameNode__, readOriginNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * This overload is for callers that already hold a PythonObject, so only the state bit
             * and the caches are checked. Both overloads share the same slow path.
             */
            @Override
            public Object execute(
                            VirtualFrame frameValue,
                            PythonObject arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        ReadAttributeFromPythonObjectNode readNameNode__ = this.readNameNode_;
                        if (readNameNode__ != null) {
                            ReadAttributeFromPythonObjectNode readOriginNode__ = this.readOriginNode_;
                            if (readOriginNode__ != null) {
                                TruffleString.EqualNode eqNode__ = this.eqNode_;
                                if (eqNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return run(frameValue, arg0Value, arg1Value, inliningTarget__, indirectCallData__, readNameNode__, readOriginNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the caches in a fixed order (call data, name reader, origin reader, equality
             * node), fencing before each store. The state bit is set only after all four are
             * stored, so a reader that sees bit 0 finds every cache or falls back on a null.
             */
            private Object executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    ReadAttributeFromPythonObjectNode readNameNode__ = this.insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readNameNode_ = readNameNode__;
                    ReadAttributeFromPythonObjectNode readOriginNode__ = this.insert(ReadAttributeFromPythonObjectNode.create());
                    Objects.requireNonNull(readOriginNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.readOriginNode_ = readOriginNode__;
                    TruffleString.EqualNode eqNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eqNode_ = eqNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, readNameNode__, readOriginNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, eqNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                } else {
                    // Any first argument that is not a PythonObject, including null, raises
                    // UnsupportedSpecializationException. The node array is null because the
                    // values did not come from child nodes.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
            }

        }
    }

    /**
     * Factory for ExecDynamicNode. It takes a ReadArgumentNode array, and its execution signature
     * lists one argument node, which the node reads from the frame itself.
     */
    @GeneratedBy(ImpModuleBuiltins.ExecDynamicNode.class)
    public static final class ExecDynamicNodeFactory implements NodeFactory<ImpModuleBuiltins.ExecDynamicNode> {

        @Override
        public ImpModuleBuiltins.ExecDynamicNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.ExecDynamicNode> getNodeClass() {
            return ImpModuleBuiltins.ExecDynamicNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class);
        }

        public static NodeFactory<ImpModuleBuiltins.ExecDynamicNode> getInstance() {
            return ExecDynamicNodeFactory.INSTANCE;
        }

        private static final ExecDynamicNodeFactory INSTANCE = new ExecDynamicNodeFactory();

        @NeverDefault
        public static ImpModuleBuiltins.ExecDynamicNode create(
                        ReadArgumentNode[] arguments) {
            return new ExecDynamicNodeGen(arguments);
        }

        private ExecDynamicNodeFactory() {
        }

        @GeneratedBy(ImpModuleBuiltins.ExecDynamicNode.class)
        public static final class ExecDynamicNodeGen extends ImpModuleBuiltins.ExecDynamicNode {

            private static final InlineSupport.StateField STATE_0_ExecDynamicNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lazy raise helper takes bit 2 of state_0_, just above the two specialization
             * bits 0 and 1.
             */
            private static final PRaiseNode.Lazy INLINED_PYTHON_MODULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_ExecDynamicNode_UPDATER.subUpdater(2, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pythonModule_raiseNode__field1_", Node.class)));

            /**
             * Supplies the module argument. execute calls it on every run without a null check, so
             * the array given to the factory must contain at least one element.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal private IndirectCallData pythonModule_indirectCallData_;
            @Node.Child private InteropLibrary pythonModule_lib_;
            @Node.Child private CExtNodes.ExecModuleNode pythonModule_execModuleNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pythonModule_raiseNode__field1_;

            private ExecDynamicNodeGen(
                            ReadArgumentNode[] arguments) {
                // Takes the first element, or null when the array is null or empty. Any extra
                // elements are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Keeps doOther from claiming a PythonModule before the module specialization has been
             * tried. It returns false only when bit 0 is clear and the value is a PythonModule.
             * For example, with state 0b10 and a PythonModule value, the guard fails and the call
             * re-specializes into bit 0.
             */
            private boolean fallbackGuard_(
                            int state_0,
                            Object arguments0Value) {
                if ((state_0 & 0b1) == 0 && (arguments0Value instanceof PythonModule)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated before any state check, so a side effect of reading it
                // happens exactly once per call, even when the call then falls to the slow path,
                // which receives the value already read.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Mask 0b11 tests both specialization bits at once. Bit 2 belongs to the raise
                // helper and does not count as a specialization.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonModule) {
                        PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                        IndirectCallData indirectCallData__ = this.pythonModule_indirectCallData_;
                        if (indirectCallData__ != null) {
                            InteropLibrary lib__ = this.pythonModule_lib_;
                            if (lib__ != null) {
                                CExtNodes.ExecModuleNode execModuleNode__ = this.pythonModule_execModuleNode_;
                                if (execModuleNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return doPythonModule(frameValue, arguments0Value__, inliningTarget__, indirectCallData__, lib__, execModuleNode__, INLINED_PYTHON_MODULE_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // The fallback runs doOther only once bit 1 is set and the guard allows it.
                    // Once bit 0 is also set, the guard accepts any value, and PythonModule values
                    // are already caught by the branch above.
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, arguments0Value_)) {
                        return doOther(arguments0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Returns int, so both doPythonModule and doOther return an int result, which execute
             * then boxes as an Object.
             */
            private int executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pythonModule_indirectCallData_ = indirectCallData__;
                    // A dispatched InteropLibrary with limit 1 caches dispatch for one receiver
                    // type. Values of other types go through its slower uncached path inside the
                    // library.
                    InteropLibrary lib__ = this.insert(INTEROP_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pythonModule_lib_ = lib__;
                    CExtNodes.ExecModuleNode execModuleNode__ = this.insert(CExtNodesFactory.ExecModuleNodeGen.create());
                    Objects.requireNonNull(execModuleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pythonModule_execModuleNode_ = execModuleNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doPythonModule(frameValue, arguments0Value_, inliningTarget__, indirectCallData__, lib__, execModuleNode__, INLINED_PYTHON_MODULE_RAISE_NODE_);
                }
                // Bit 1 is ORed in without clearing bit 0. After a module call and then a
                // non-module call the state is 0b11, and both paths stay on the fast path.
                this.state_0_ = state_0 = state_0 | 0b10;
                return doOther(arguments0Value);
            }

        }
    }

    /**
     * Factory for IsBuiltin. It has one ReadArgumentNode child and three specializations on the
     * argument type.
     */
    @GeneratedBy(ImpModuleBuiltins.IsBuiltin.class)
    public static final class IsBuiltinFactory implements NodeFactory<ImpModuleBuiltins.IsBuiltin> {

        @Override
        public ImpModuleBuiltins.IsBuiltin createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.IsBuiltin> getNodeClass() {
            return ImpModuleBuiltins.IsBuiltin.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class);
        }

        public static NodeFactory<ImpModuleBuiltins.IsBuiltin> getInstance() {
            return IsBuiltinFactory.INSTANCE;
        }

        private static final IsBuiltinFactory INSTANCE = new IsBuiltinFactory();

        @NeverDefault
        public static ImpModuleBuiltins.IsBuiltin create(
                        ReadArgumentNode[] arguments) {
            return new IsBuiltinNodeGen(arguments);
        }

        private IsBuiltinFactory() {
        }

        /**
         * Node for IsBuiltin. It tries TruffleString first, then PString through an inlined cast,
         * then a fallback run(Object) for anything else. Each case has its own bit, so any
         * combination can be active.
         */
        @GeneratedBy(ImpModuleBuiltins.IsBuiltin.class)
        public static final class IsBuiltinNodeGen extends ImpModuleBuiltins.IsBuiltin {

            private static final InlineSupport.StateField STATE_0_IsBuiltin_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast owns bits 3 to 10 (8 bits from offset 3), above the three
             * specialization bits 0 to 2 that decide which run overload is called.
             */
            private static final CastToTruffleStringNode INLINED_RUN1_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_IsBuiltin_UPDATER.subUpdater(3, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run1_toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run1_toString__field2_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run1_toString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run1_toString__field2_;

            private IsBuiltinNodeGen(
                            ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * The fallback refuses a value whose own specialization has not been activated yet,
             * which forces a slow-path visit so that TruffleString or PString values get their
             * proper bit. For example, with state 0b101 a PString fails this guard because bit 1
             * is clear.
             */
            private boolean fallbackGuard_(
                            int state_0,
                            Object arguments0Value) {
                if ((state_0 & 0b1) == 0 && (arguments0Value instanceof TruffleString)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && (arguments0Value instanceof PString)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Checks run in specialization order. A TruffleString never reaches the PString or
                // fallback branches while bit 0 is set, which keeps results consistent with the
                // order used in executeAndSpecialize.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof TruffleString) {
                        TruffleString arguments0Value__ = (TruffleString) arguments0Value_;
                        return run(arguments0Value__);
                    }
                    if ((state_0 & 0b10) != 0 && arguments0Value_ instanceof PString) {
                        PString arguments0Value__1 = (PString) arguments0Value_;
                        Node inliningTarget__ = this;
                        return run(arguments0Value__1, inliningTarget__, INLINED_RUN1_TO_STRING_);
                    }
                    if ((state_0 & 0b100) != 0 && fallbackGuard_(state_0, arguments0Value_)) {
                        return run(arguments0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Chooses the first matching type and sets only its bit. A call with an int on a fresh
             * node sets bit 2 and goes to run(Object). A later PString adds bit 1, making the
             * state 0b110.
             */
            private int executeAndSpecialize(
                            Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof TruffleString) {
                    TruffleString arguments0Value_ = (TruffleString) arguments0Value;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(arguments0Value_);
                }
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PString) {
                    PString arguments0Value_1 = (PString) arguments0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b10;
                    return run(arguments0Value_1, inliningTarget__, INLINED_RUN1_TO_STRING_);
                }
                this.state_0_ = state_0 = state_0 | 0b100;
                return run(arguments0Value);
            }

        }
    }

    /**
     * Factory for CreateBuiltin. It reads its single argument through one ReadArgumentNode.
     */
    @GeneratedBy(ImpModuleBuiltins.CreateBuiltin.class)
    public static final class CreateBuiltinFactory implements NodeFactory<ImpModuleBuiltins.CreateBuiltin> {

        @Override
        public ImpModuleBuiltins.CreateBuiltin createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.CreateBuiltin> getNodeClass() {
            return ImpModuleBuiltins.CreateBuiltin.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class);
        }

        public static NodeFactory<ImpModuleBuiltins.CreateBuiltin> getInstance() {
            return CreateBuiltinFactory.INSTANCE;
        }

        private static final CreateBuiltinFactory INSTANCE = new CreateBuiltinFactory();

        @NeverDefault
        public static ImpModuleBuiltins.CreateBuiltin create(
                        ReadArgumentNode[] arguments) {
            return new CreateBuiltinNodeGen(arguments);
        }

        private CreateBuiltinFactory() {
        }

        /**
         * Node for CreateBuiltin. It handles only PythonObject arguments and relies entirely on
         * three inlined helpers: a string cast, an attribute setter and an attribute lookup. It
         * has no cached children of its own beyond their slots.
         */
        @GeneratedBy(ImpModuleBuiltins.CreateBuiltin.class)
        public static final class CreateBuiltinNodeGen extends ImpModuleBuiltins.CreateBuiltin {

            private static final InlineSupport.StateField STATE_0_CreateBuiltin_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A second state int is needed because the attribute setter's state does not fit in
             * the bits left over in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_CreateBuiltin_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final CastToTruffleStringNode INLINED_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_CreateBuiltin_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toStringNode__field2_", Node.class)));
            /**
             * The setter spreads its state across two ranges: 28 bits from bit 0 of state_1_ and 7
             * bits from bit 9 of state_0_. Together with the cast on bits 1 to 8 and the lookup on
             * 16 to 20, state_0_ uses bits 0 to 20 without overlap.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                            STATE_1_CreateBuiltin_UPDATER.subUpdater(0, 28),
                            STATE_0_CreateBuiltin_UPDATER.subUpdater(9, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field3_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttributeNode__field10_", Node.class)));
            /**
             * The lookup owns bits 16 to 20 of state_0_, directly after the setter's range that
             * ends at bit 15, and has eight child slots.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_CreateBuiltin_UPDATER.subUpdater(16, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Bit 0 marks the PythonObject specialization, and the remaining ranges belong to the
             * inlined helpers described above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field2_;
            /**
             * Unlike the other slots, this one is an Object and is not a child. It holds a cached
             * non-node value for the setter that compiled code treats as constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttributeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttributeNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;

            private CreateBuiltinNodeGen(
                            ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // No cached child needs a null check here, because all of the helper state lives
                // in inlined slots. The state bit and the argument type alone decide the fast
                // path.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PythonObject) {
                    PythonObject arguments0Value__ = (PythonObject) arguments0Value_;
                    Node inliningTarget__ = this;
                    return run(frameValue, arguments0Value__, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_LOOKUP_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonObject) {
                    PythonObject arguments0Value_ = (PythonObject) arguments0Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(frameValue, arguments0Value_, inliningTarget__, INLINED_TO_STRING_NODE_, INLINED_SET_ATTRIBUTE_NODE_, INLINED_LOOKUP_);
                }
                // Passes the argument node so that the exception can report which child produced
                // the unsupported value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for ExecBuiltin. It has a single ReadArgumentNode child.
     */
    @GeneratedBy(ImpModuleBuiltins.ExecBuiltin.class)
    public static final class ExecBuiltinFactory implements NodeFactory<ImpModuleBuiltins.ExecBuiltin> {

        @Override
        public ImpModuleBuiltins.ExecBuiltin createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.ExecBuiltin> getNodeClass() {
            return ImpModuleBuiltins.ExecBuiltin.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class);
        }

        public static NodeFactory<ImpModuleBuiltins.ExecBuiltin> getInstance() {
            return ExecBuiltinFactory.INSTANCE;
        }

        private static final ExecBuiltinFactory INSTANCE = new ExecBuiltinFactory();

        @NeverDefault
        public static ImpModuleBuiltins.ExecBuiltin create(
                        ReadArgumentNode[] arguments) {
            return new ExecBuiltinNodeGen(arguments);
        }

        private ExecBuiltinFactory() {
        }

        /**
         * Node for ExecBuiltin. It has one specialization, for PythonModule arguments, and no
         * caches, so state_0_ serves only as the flag that allows the fast path.
         */
        @GeneratedBy(ImpModuleBuiltins.ExecBuiltin.class)
        public static final class ExecBuiltinNodeGen extends ImpModuleBuiltins.ExecBuiltin {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ExecBuiltinNodeGen(
                            ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Any nonzero state means the single specialization is active. A non-module value
                // still reaches the slow path, which then throws.
                if (state_0 != 0 && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return exec(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(
                            Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return exec(arguments0Value_);
                }
                // A value other than PythonModule raises UnsupportedSpecializationException, which
                // reports the argument node as its source.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    /**
     * Factory for IsFrozen. It is package-private, and its execution signature has one Node slot,
     * so the value arrives as a direct parameter.
     */
    @GeneratedBy(ImpModuleBuiltins.IsFrozen.class)
    static final class IsFrozenFactory implements NodeFactory<ImpModuleBuiltins.IsFrozen> {

        @Override
        public ImpModuleBuiltins.IsFrozen createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.IsFrozen> getNodeClass() {
            return ImpModuleBuiltins.IsFrozen.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        static NodeFactory<ImpModuleBuiltins.IsFrozen> getInstance() {
            return IsFrozenFactory.INSTANCE;
        }

        private static final IsFrozenFactory INSTANCE = new IsFrozenFactory();

        @NeverDefault
        public static ImpModuleBuiltins.IsFrozen create(
) {
            return new IsFrozenNodeGen();
        }

        private IsFrozenFactory() {
        }

        /**
         * Node for IsFrozen. It requires a TruffleString and caches one TruffleString.EqualNode,
         * which run uses for comparisons.
         */
        @GeneratedBy(ImpModuleBuiltins.IsFrozen.class)
        static final class IsFrozenNodeGen extends ImpModuleBuiltins.IsFrozen {

            @Node.Child private TruffleString.EqualNode equalNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsFrozenNodeGen() {
            }

            /**
             * Overrides executeWithoutClinic, which receives the argument value directly. There is
             * no ReadArgumentNode in this class.
             */
            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        return run(arg0Value_, equalNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns boolean, which matches the run result. Any non-TruffleString input,
             * including null, throws instead of returning false.
             */
            private boolean executeAndSpecialize(
                            Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(arg0Value_, equalNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for IsFrozenPackage. Its shape matches IsFrozenFactory.
     */
    @GeneratedBy(ImpModuleBuiltins.IsFrozenPackage.class)
    static final class IsFrozenPackageFactory implements NodeFactory<ImpModuleBuiltins.IsFrozenPackage> {

        @Override
        public ImpModuleBuiltins.IsFrozenPackage createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.IsFrozenPackage> getNodeClass() {
            return ImpModuleBuiltins.IsFrozenPackage.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        static NodeFactory<ImpModuleBuiltins.IsFrozenPackage> getInstance() {
            return IsFrozenPackageFactory.INSTANCE;
        }

        private static final IsFrozenPackageFactory INSTANCE = new IsFrozenPackageFactory();

        @NeverDefault
        public static ImpModuleBuiltins.IsFrozenPackage create(
) {
            return new IsFrozenPackageNodeGen();
        }

        private IsFrozenPackageFactory() {
        }

        /**
         * Node for IsFrozenPackage. It needs both a non-inlined construct-and-raise node and an
         * equality node, and passes the frame to run so that a raised exception can use it.
         */
        @GeneratedBy(ImpModuleBuiltins.IsFrozenPackage.class)
        static final class IsFrozenPackageNodeGen extends ImpModuleBuiltins.IsFrozenPackage {

            @Node.Child private PConstructAndRaiseNode constructAndRaiseNode_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IsFrozenPackageNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    // Both children must be non-null before run is called. A partly published
                    // pair, visible while another thread is still in the slow path, falls back
                    // safely.
                    PConstructAndRaiseNode constructAndRaiseNode__ = this.constructAndRaiseNode_;
                    if (constructAndRaiseNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            return run(frameValue, arg0Value_, constructAndRaiseNode__, equalNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private boolean executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    // The raise node is stored before the equality node, and bit 0 is set only
                    // after both. This order matches the null checks on the fast path.
                    PConstructAndRaiseNode constructAndRaiseNode__ = this.insert(PConstructAndRaiseNode.create());
                    Objects.requireNonNull(constructAndRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructAndRaiseNode_ = constructAndRaiseNode__;
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(frameValue, arg0Value_, constructAndRaiseNode__, equalNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for GetFrozenObject. It takes two direct arguments, and only the first one is
     * type-checked.
     */
    @GeneratedBy(ImpModuleBuiltins.GetFrozenObject.class)
    static final class GetFrozenObjectFactory implements NodeFactory<ImpModuleBuiltins.GetFrozenObject> {

        @Override
        public ImpModuleBuiltins.GetFrozenObject createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.GetFrozenObject> getNodeClass() {
            return ImpModuleBuiltins.GetFrozenObject.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        static NodeFactory<ImpModuleBuiltins.GetFrozenObject> getInstance() {
            return GetFrozenObjectFactory.INSTANCE;
        }

        private static final GetFrozenObjectFactory INSTANCE = new GetFrozenObjectFactory();

        @NeverDefault
        public static ImpModuleBuiltins.GetFrozenObject create(
) {
            return new GetFrozenObjectNodeGen();
        }

        private GetFrozenObjectFactory() {
        }

        /**
         * Node for GetFrozenObject. It takes a TruffleString name plus an untyped second value. It
         * uses indirect call data, a buffer library and an equality node, along with three inlined
         * helpers: a condition profile and two lazy raise helpers.
         */
        @GeneratedBy(ImpModuleBuiltins.GetFrozenObject.class)
        static final class GetFrozenObjectNodeGen extends ImpModuleBuiltins.GetFrozenObject {

            private static final InlineSupport.StateField STATE_0_GetFrozenObject_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile records which outcomes it has seen in two bits, 1 and 2, next to the
             * specialization flag at bit 0.
             */
            private static final InlinedConditionProfile INLINED_IS_CODE_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_GetFrozenObject_UPDATER.subUpdater(1, 2)));
            /**
             * The two lazy raise helpers take single bits 3 and 4, so bits 0 to 4 of state_0_ are
             * in use.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            STATE_0_GetFrozenObject_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_GetFrozenObject_UPDATER.subUpdater(4, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private GetFrozenObjectNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // Only the first argument is tested. The second is passed through unchanged to
                // run, which decides how to treat it.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    IndirectCallData indirectCallData__ = this.indirectCallData_;
                    if (indirectCallData__ != null) {
                        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                        if (bufferLib__ != null) {
                            TruffleString.EqualNode equalNode__ = this.equalNode_;
                            if (equalNode__ != null) {
                                Node inliningTarget__ = this;
                                return run(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, equalNode__, INLINED_IS_CODE_OBJECT_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indirectCallData_ = indirectCallData__;
                    // Limit 1 means the buffer library specializes on the first receiver type it
                    // sees and handles others through the uncached fallback.
                    PythonBufferAccessLibrary bufferLib__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.bufferLib_ = bufferLib__;
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, equalNode__, INLINED_IS_CODE_OBJECT_PROFILE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                } else {
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
            }

        }
    }

    /**
     * Factory for FindFrozen. It takes two direct arguments: a name and a boolean flag.
     */
    @GeneratedBy(ImpModuleBuiltins.FindFrozen.class)
    static final class FindFrozenFactory implements NodeFactory<ImpModuleBuiltins.FindFrozen> {

        @Override
        public ImpModuleBuiltins.FindFrozen createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.FindFrozen> getNodeClass() {
            return ImpModuleBuiltins.FindFrozen.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        static NodeFactory<ImpModuleBuiltins.FindFrozen> getInstance() {
            return FindFrozenFactory.INSTANCE;
        }

        private static final FindFrozenFactory INSTANCE = new FindFrozenFactory();

        @NeverDefault
        public static ImpModuleBuiltins.FindFrozen create(
) {
            return new FindFrozenNodeGen();
        }

        private FindFrozenFactory() {
        }

        /**
         * Node for FindFrozen. It needs a TruffleString name and a boxed Boolean, and caches four
         * children: a memoryview constructor node, an equality node, a raise node and an object
         * factory.
         */
        @GeneratedBy(ImpModuleBuiltins.FindFrozen.class)
        static final class FindFrozenNodeGen extends ImpModuleBuiltins.FindFrozen {

            @Node.Child private BuiltinConstructors.MemoryViewNode memoryViewNode_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child private PConstructAndRaiseNode constructAndRaiseNode_;
            @Node.Child private PythonObjectFactory factory_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private FindFrozenNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // Both types must match. A null or non-Boolean second value fails the instanceof
                // test and takes the slow path, which throws. A Boolean is unboxed to a primitive
                // before the call.
                if (state_0 != 0 && arg0Value instanceof TruffleString && arg1Value instanceof Boolean) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    boolean arg1Value_ = (boolean) arg1Value;
                    BuiltinConstructors.MemoryViewNode memoryViewNode__ = this.memoryViewNode_;
                    if (memoryViewNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            PConstructAndRaiseNode constructAndRaiseNode__ = this.constructAndRaiseNode_;
                            if (constructAndRaiseNode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    return run(frameValue, arg0Value_, arg1Value_, memoryViewNode__, equalNode__, constructAndRaiseNode__, factory__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString && arg1Value instanceof Boolean) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    boolean arg1Value_ = (boolean) arg1Value;
                    // The four children are stored in the order they are null-checked on the fast
                    // path, each behind its own fence, and bit 0 is set last.
                    BuiltinConstructors.MemoryViewNode memoryViewNode__ = this.insert(BuiltinConstructors.MemoryViewNode.create());
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.memoryViewNode_ = memoryViewNode__;
                    TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    PConstructAndRaiseNode constructAndRaiseNode__ = this.insert(PConstructAndRaiseNode.create());
                    Objects.requireNonNull(constructAndRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructAndRaiseNode_ = constructAndRaiseNode__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(frameValue, arg0Value_, arg1Value_, memoryViewNode__, equalNode__, constructAndRaiseNode__, factory__);
                }
                // Reports both values, because either one may be the reason no specialization
                // matched.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for InitFrozen. It has one direct argument.
     */
    @GeneratedBy(ImpModuleBuiltins.InitFrozen.class)
    static final class InitFrozenFactory implements NodeFactory<ImpModuleBuiltins.InitFrozen> {

        @Override
        public ImpModuleBuiltins.InitFrozen createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.InitFrozen> getNodeClass() {
            return ImpModuleBuiltins.InitFrozen.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        static NodeFactory<ImpModuleBuiltins.InitFrozen> getInstance() {
            return InitFrozenFactory.INSTANCE;
        }

        private static final InitFrozenFactory INSTANCE = new InitFrozenFactory();

        @NeverDefault
        public static ImpModuleBuiltins.InitFrozen create(
) {
            return new InitFrozenNodeGen();
        }

        private InitFrozenFactory() {
        }

        /**
         * Node for InitFrozen. It has no caches, and bit 0 only marks that a TruffleString has
         * been seen.
         */
        @GeneratedBy(ImpModuleBuiltins.InitFrozen.class)
        static final class InitFrozenNodeGen extends ImpModuleBuiltins.InitFrozen {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitFrozenNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    return run(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a PythonModule, taken from run. Every other input type throws.
             */
            private PythonModule executeAndSpecialize(
                            Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for SourceHashNode. It takes two direct arguments: a long key and a value to hash.
     */
    @GeneratedBy(ImpModuleBuiltins.SourceHashNode.class)
    public static final class SourceHashNodeFactory implements NodeFactory<ImpModuleBuiltins.SourceHashNode> {

        @Override
        public ImpModuleBuiltins.SourceHashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.SourceHashNode> getNodeClass() {
            return ImpModuleBuiltins.SourceHashNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        public static NodeFactory<ImpModuleBuiltins.SourceHashNode> getInstance() {
            return SourceHashNodeFactory.INSTANCE;
        }

        private static final SourceHashNodeFactory INSTANCE = new SourceHashNodeFactory();

        @NeverDefault
        public static ImpModuleBuiltins.SourceHashNode create(
) {
            return new SourceHashNodeGen();
        }

        private SourceHashNodeFactory() {
        }

        /**
         * Node for SourceHashNode. It requires a boxed Long as the first argument, passes the
         * second through as is, and combines an inlined buffer-hash helper with a cached object
         * factory to produce a PBytes.
         */
        @GeneratedBy(ImpModuleBuiltins.SourceHashNode.class)
        public static final class SourceHashNodeGen extends ImpModuleBuiltins.SourceHashNode {

            private static final InlineSupport.StateField STATE_0_SourceHashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hash helper uses 4 bits, 1 to 4, of state_0_ and two child slots. Bit 0 remains
             * this node's Long specialization flag.
             */
            private static final BytesNodes.HashBufferNode INLINED_HASH_BUFFER_NODE_ = BytesNodesFactory.HashBufferNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.HashBufferNode.class,
                            STATE_0_SourceHashNode_UPDATER.subUpdater(1, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashBufferNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashBufferNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashBufferNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashBufferNode__field2_;
            @Node.Child private PythonObjectFactory factory_;

            private SourceHashNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // An Integer does not pass the Long test, so the key must arrive as a Long.
                // Otherwise the call throws from the slow path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return run(arg0Value_, arg1Value, inliningTarget__, INLINED_HASH_BUFFER_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Returns the PBytes that run produced. The object factory is the only cache that
             * needs a fence, because the helper state is inlined.
             */
            private PBytes executeAndSpecialize(
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(arg0Value_, arg1Value, inliningTarget__, INLINED_HASH_BUFFER_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for FixCoFilename. It takes two direct arguments: a code object and a file name.
     */
    @GeneratedBy(ImpModuleBuiltins.FixCoFilename.class)
    public static final class FixCoFilenameFactory implements NodeFactory<ImpModuleBuiltins.FixCoFilename> {

        @Override
        public ImpModuleBuiltins.FixCoFilename createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.FixCoFilename> getNodeClass() {
            return ImpModuleBuiltins.FixCoFilename.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        public static NodeFactory<ImpModuleBuiltins.FixCoFilename> getInstance() {
            return FixCoFilenameFactory.INSTANCE;
        }

        private static final FixCoFilenameFactory INSTANCE = new FixCoFilenameFactory();

        @NeverDefault
        public static ImpModuleBuiltins.FixCoFilename create(
) {
            return new FixCoFilenameNodeGen();
        }

        private FixCoFilenameFactory() {
        }

        /**
         * Node for FixCoFilename. It requires a PCode first argument and accepts the name as
         * either a PString, which it converts through an inlined cast, or a TruffleString, which
         * it passes as is.
         */
        @GeneratedBy(ImpModuleBuiltins.FixCoFilename.class)
        public static final class FixCoFilenameNodeGen extends ImpModuleBuiltins.FixCoFilename {

            private static final InlineSupport.StateField STATE_0_FixCoFilename_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast's state takes 8 bits starting at bit 2 (bits 2 to 9), above specialization
             * bits 0 for PString and 1 for TruffleString.
             */
            private static final CastToTruffleStringNode INLINED_RUN0_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_FixCoFilename_UPDATER.subUpdater(2, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_castToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "run0_castToStringNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run0_castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node run0_castToStringNode__field2_;

            private FixCoFilenameNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // The outer mask 0b11 lets a PCode through if either name specialization is
                // active. The inner tests then choose by the type of the second argument.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PString) {
                        PString arg1Value_ = (PString) arg1Value;
                        Node inliningTarget__ = this;
                        return run(arg0Value_, arg1Value_, inliningTarget__, INLINED_RUN0_CAST_TO_STRING_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        return run(arg0Value_, arg1Value_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // PString is tried before TruffleString. A PCode paired with any other name type,
                // such as an int, throws. For example, (PCode, TruffleString) on a fresh node sets
                // bit 1, giving state 0b10.
                if (arg0Value instanceof PCode) {
                    PCode arg0Value_ = (PCode) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PString) {
                        PString arg1Value_ = (PString) arg1Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return run(arg0Value_, arg1Value_, inliningTarget__, INLINED_RUN0_CAST_TO_STRING_NODE_);
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return run(arg0Value_, arg1Value_1);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for ExtensionSuffixesNode. It takes a ReadArgumentNode array that the node ignores.
     */
    @GeneratedBy(ImpModuleBuiltins.ExtensionSuffixesNode.class)
    public static final class ExtensionSuffixesNodeFactory implements NodeFactory<ImpModuleBuiltins.ExtensionSuffixesNode> {

        @Override
        public ImpModuleBuiltins.ExtensionSuffixesNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.ExtensionSuffixesNode> getNodeClass() {
            return ImpModuleBuiltins.ExtensionSuffixesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        public static NodeFactory<ImpModuleBuiltins.ExtensionSuffixesNode> getInstance() {
            return ExtensionSuffixesNodeFactory.INSTANCE;
        }

        private static final ExtensionSuffixesNodeFactory INSTANCE = new ExtensionSuffixesNodeFactory();

        @NeverDefault
        public static ImpModuleBuiltins.ExtensionSuffixesNode create(
                        ReadArgumentNode[] arguments) {
            return new ExtensionSuffixesNodeGen(arguments);
        }

        private ExtensionSuffixesNodeFactory() {
        }

        /**
         * Node for ExtensionSuffixesNode. It takes no arguments and lazily creates one
         * PythonObjectFactory child, which run uses to build its result.
         */
        @GeneratedBy(ImpModuleBuiltins.ExtensionSuffixesNode.class)
        public static final class ExtensionSuffixesNodeGen extends ImpModuleBuiltins.ExtensionSuffixesNode {

            @Node.Child private PythonObjectFactory factory_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ExtensionSuffixesNodeGen(
                            ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The nonzero state and the non-null factory must both hold. Otherwise the call
                // builds the factory in the slow path.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return run(factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private Object executeAndSpecialize(
                            ) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                     + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return run(factory__);
            }

        }
    }

    /**
     * Factory for CreateDynamicNode. It takes two direct arguments and wraps a nested
     * CreateDynamic node.
     */
    @GeneratedBy(ImpModuleBuiltins.CreateDynamicNode.class)
    public static final class CreateDynamicNodeFactory implements NodeFactory<ImpModuleBuiltins.CreateDynamicNode> {

        @Override
        public ImpModuleBuiltins.CreateDynamicNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.CreateDynamicNode> getNodeClass() {
            return ImpModuleBuiltins.CreateDynamicNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        public static NodeFactory<ImpModuleBuiltins.CreateDynamicNode> getInstance() {
            return CreateDynamicNodeFactory.INSTANCE;
        }

        private static final CreateDynamicNodeFactory INSTANCE = new CreateDynamicNodeFactory();

        @NeverDefault
        public static ImpModuleBuiltins.CreateDynamicNode create(
) {
            return new CreateDynamicNodeGen();
        }

        private CreateDynamicNodeFactory() {
        }

        /**
         * Node for CreateDynamicNode. It requires a PythonObject first argument. It combines a
         * profile, an attribute lookup and a str conversion, all inlined, with a child
         * CreateDynamic node that it builds through CreateDynamicFactory.
         */
        @GeneratedBy(ImpModuleBuiltins.CreateDynamicNode.class)
        public static final class CreateDynamicNodeGen extends ImpModuleBuiltins.CreateDynamicNode {

            private static final InlineSupport.StateField STATE_0_CreateDynamicNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile uses bits 1 and 2, the attribute lookup bits 3 to 7, and the string
             * conversion bits 8 and 9. With bit 0 as the specialization flag, bits 0 to 9 are in
             * use with no overlap.
             */
            private static final InlinedConditionProfile INLINED_FILE_NAME_IS_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                            STATE_0_CreateDynamicNode_UPDATER.subUpdater(1, 2)));
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            STATE_0_CreateDynamicNode_UPDATER.subUpdater(3, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
            private static final PyObjectStrAsTruffleStringNode INLINED_AS_STRING_NODE_ = PyObjectStrAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsTruffleStringNode.class,
                            STATE_0_CreateDynamicNode_UPDATER.subUpdater(8, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asStringNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asStringNode__field1_;
            /**
             * A full child node rather than an inlined one. It is built by
             * CreateDynamicFactory.create, so it carries its own state and caches independently of
             * this node.
             */
            @Node.Child private ImpModuleBuiltins.CreateDynamic createDynamicNode_;

            private CreateDynamicNodeGen() {
            }

            @Override
            public Object execute(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    ImpModuleBuiltins.CreateDynamic createDynamicNode__ = this.createDynamicNode_;
                    if (createDynamicNode__ != null) {
                        Node inliningTarget__ = this;
                        return run(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_FILE_NAME_IS_NO_VALUE_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_AS_STRING_NODE_, createDynamicNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(
                            VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonObject) {
                    PythonObject arg0Value_ = (PythonObject) arg0Value;
                    inliningTarget__ = this;
                    // The nested node is adopted through insert before being stored. Its own first
                    // call then specializes it separately.
                    ImpModuleBuiltins.CreateDynamic createDynamicNode__ = this.insert(CreateDynamicFactory.create());
                    Objects.requireNonNull(createDynamicNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                         + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.createDynamicNode_ = createDynamicNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return run(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_FILE_NAME_IS_NO_VALUE_PROFILE_, INLINED_LOOKUP_ATTR_, INLINED_AS_STRING_NODE_, createDynamicNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for OverrideFrozenModulesForTests. It is package-private and takes one direct
     * argument.
     */
    @GeneratedBy(ImpModuleBuiltins.OverrideFrozenModulesForTests.class)
    static final class OverrideFrozenModulesForTestsFactory implements NodeFactory<ImpModuleBuiltins.OverrideFrozenModulesForTests> {

        @Override
        public ImpModuleBuiltins.OverrideFrozenModulesForTests createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ImpModuleBuiltins.OverrideFrozenModulesForTests> getNodeClass() {
            return ImpModuleBuiltins.OverrideFrozenModulesForTests.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        static NodeFactory<ImpModuleBuiltins.OverrideFrozenModulesForTests> getInstance() {
            return OverrideFrozenModulesForTestsFactory.INSTANCE;
        }

        private static final OverrideFrozenModulesForTestsFactory INSTANCE = new OverrideFrozenModulesForTestsFactory();

        @NeverDefault
        public static ImpModuleBuiltins.OverrideFrozenModulesForTests create(
) {
            return new OverrideFrozenModulesForTestsNodeGen();
        }

        private OverrideFrozenModulesForTestsFactory() {
        }

        /**
         * Node for OverrideFrozenModulesForTests. It requires a boxed Integer, passes it to set,
         * and has no caches.
         */
        @GeneratedBy(ImpModuleBuiltins.OverrideFrozenModulesForTests.class)
        static final class OverrideFrozenModulesForTestsNodeGen extends ImpModuleBuiltins.OverrideFrozenModulesForTests {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private OverrideFrozenModulesForTestsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(
                            VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                // A Long or any other numeric box does not pass the Integer test, so the call goes
                // to the slow path, which throws UnsupportedSpecializationException.
                if (state_0 != 0 && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    return set(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(
                            Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return set(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
