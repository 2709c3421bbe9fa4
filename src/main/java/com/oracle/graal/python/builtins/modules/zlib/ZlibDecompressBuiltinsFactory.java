/*
 * Builds the executable nodes behind a zlib decompressor object's Python-level operations
 * (decompress, flush, the copy variants, unused_data, unconsumed_tail and eof) and picks which
 * ZlibDecompressBuiltins method handles each call. Each node keeps an int whose bits record the
 * cases it has already met. The fast execute path tests those bits and the cached children, and
 * any miss leaves compiled code and runs executeAndSpecialize, which creates the caches, sets the
 * bit and calls the same target method. Cases split on whether the ZLibCompObject is native-backed
 * or Java-backed. The three copy nodes share an inlined BaseCopyNode, and decompress delegates to
 * an inlined DecompressInnerNode.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressBuiltins.BaseCopyNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.GetNativeBufferNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.NativeDeallocation;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeErrorHandling;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Only static members live here: one NodeFactory per builtin, registered through getFactories,
 * plus the two inline helpers BaseCopyNodeGen and DecompressInnerNodeGen that other nodes embed
 * instead of adopting as separate children.
 */
@GeneratedBy(ZlibDecompressBuiltins.class)
public final class ZlibDecompressBuiltinsFactory {

    /**
     * Resolved once per class load so every DecompressNodeGen can ask it for a dispatched buffer
     * library without repeating the lookup.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list holding the eight singleton factories; both copy factories appear
     * with the others, so a builtin missing from this list would not be created through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                DecompressNodeFactory.getInstance(),
                CopyNodeFactory.getInstance(),
                UndescoreCopyNodeFactory.getInstance(),
                DeepCopyNodeFactory.getInstance(),
                FlushNodeFactory.getInstance(),
                UnusedDataNodeFactory.getInstance(),
                UnconsumedTailNodeFactory.getInstance(),
                EOFNodeFactory.getInstance());
    }

    /**
     * Provides the inlined form of BaseCopyNode: a single stateless object whose per-site data
     * live in fields of the node that embeds it, reached through the inliningTarget argument on
     * every call.
     */
    @GeneratedBy(ZlibDecompressBuiltins.BaseCopyNode.class)
    static final class BaseCopyNodeGen {

        /**
         * Gives access to the private int inside NativeData, which carries the one state bit of
         * the inlined error-handling node created for the native copy case.
         */
        private static final StateField NATIVE__BASE_COPY_NODE_NATIVE_STATE_0_UPDATER = StateField.create(NativeData.lookup_(), "native_state_0_");

        /**
         * The annotations state the layout the embedding node must supply: four state bits, then
         * two Node reference fields in that order. CopyNodeGen, DeepCopyNodeGen and
         * UndescoreCopyNodeGen satisfy it with state bits 1..4 and their copyNode__field1_ and
         * copyNode__field2_ fields.
         */
        @NeverDefault
        public static BaseCopyNode inline(@RequiredField(bits = 4, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BaseCopyNode.class)
        @DenyReplace
        private static final class Inlined extends BaseCopyNode implements UnadoptableNode {

            /**
             * Four bits in the parent's state word: 0b1 native copy, 0b10 Java copy, 0b100 Java
             * object that cannot be copied, 0b1000 uninitialized object.
             */
            private final StateField state_0_;
            /**
             * One PRaiseNode shared by the two error cases; whichever of them specializes first
             * creates it and the other reuses it.
             */
            private final ReferenceField<PRaiseNode> raise;
            /**
             * Points at the NativeData holder that exists only once the native case has been
             * taken; null means that case has not specialized yet.
             */
            private final ReferenceField<NativeData> native_cache;
            /**
             * Its state bit and two references sit inside NativeData rather than in the parent, so
             * the native case carries everything it needs in one child.
             */
            private final ZlibNativeErrorHandling native_errorHandling_;

            @SuppressWarnings("unused")
            private Inlined(InlineTarget target) {
                // The target class has to be compatible with BaseCopyNode, otherwise the field
                // indexes below would address some other node's layout.
                assert target.getTargetClass().isAssignableFrom(BaseCopyNode.class);
                // Index 0 is the four-bit state slice and indexes 1 and 2 the two references,
                // matching the order of the @RequiredField annotations on inline.
                this.state_0_ = target.getState(0, 4);
                this.raise = target.getReference(1, PRaiseNode.class);
                this.native_cache = target.getReference(2, NativeData.class);
                // Builds the error-handling helper against NativeData's own state bit 0 and its
                // two reference fields, so that helper's state is reached through the NativeData
                // instance rather than the outer parent.
                this.native_errorHandling_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, NATIVE__BASE_COPY_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1), ReferenceField.create(NativeData.lookup_(), "native_errorHandling__field1_", Node.class), ReferenceField.create(NativeData.lookup_(), "native_errorHandling__field2_", Node.class)));
            }

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(Node inliningTarget, ZLibCompObject adapter, PythonContext ctx, PythonObjectFactory factory) {
                // The value is read once into a local so every test in this call sees the same
                // bits even if another thread specializes at the same time.
                int state_0 = ((int) this.state_0_.get(inliningTarget));
                if (state_0 != 0 /* is-active */) {
                    // The native case also requires the cached NativeData; its three
                    // InvokeNativeFunction children and the error handler are handed to doNative
                    // together with the context and object factory.
                    if ((state_0 & 0b1) != 0 && adapter instanceof ZLibCompObject.NativeZlibCompObject adapter_) {
                        NativeData s0_ = this.native_cache.get(inliningTarget);
                        if (s0_ != null) {
                            if ((adapter_.isInitialized())) {
                                return ZlibDecompressBuiltins.BaseCopyNode.doNative(s0_, adapter_, ctx, factory, s0_.createCompObject_, s0_.decompressObjCopy_, s0_.deallocateStream_, this.native_errorHandling_);
                            }
                        }
                    }
                    // 0b110 covers both Java cases, so a Java object is cast once and then sent to
                    // doJava or to error depending on canCopy.
                    if ((state_0 & 0b110) != 0 && adapter instanceof ZLibCompObject.JavaZlibCompObject adapter1_) {
                        if ((state_0 & 0b10) != 0) {
                            if ((adapter1_.isInitialized() && adapter1_.canCopy())) {
                                return ZlibDecompressBuiltins.BaseCopyNode.doJava(inliningTarget, adapter1_, ctx, factory);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            PRaiseNode r1_ = this.raise.get(inliningTarget);
                            if (r1_ != null) {
                                // Worked case: a Java object that is initialized but reports
                                // canCopy false fails the 0b10 guard and lands here, raising
                                // through error rather than calling doJava.
                                if ((adapter1_.isInitialized()) && !(adapter1_.canCopy())) {
                                    return ZlibDecompressBuiltins.BaseCopyNode.error(adapter1_, ctx, factory, r1_);
                                }
                            }
                        }
                    }
                    // Applies to any adapter type, native or Java, whose isInitialized is false;
                    // such objects never reach doNative or doJava.
                    if ((state_0 & 0b1000) != 0) {
                        PRaiseNode r2_ = this.raise.get(inliningTarget);
                        if (r2_ != null) {
                            if (!((adapter.isInitialized()))) {
                                return ZlibDecompressBuiltins.BaseCopyNode.error(adapter, ctx, factory, r2_);
                            }
                        }
                    }
                }
                // Leaves compiled code and discards it so the next compilation sees the state bits
                // that executeAndSpecialize is about to set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, adapter, ctx, factory);
            }

            /**
             * Checks the cases in order native initialized, Java copyable, Java not copyable,
             * uninitialized; for each it creates the caches that case needs, publishes them, ORs
             * its bit into the parent's state and then calls the same static method as the fast
             * path.
             */
            private Object executeAndSpecialize(Node inliningTarget, ZLibCompObject adapter, PythonContext ctx, PythonObjectFactory factory) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (adapter instanceof ZLibCompObject.NativeZlibCompObject) {
                    ZLibCompObject.NativeZlibCompObject adapter_ = (ZLibCompObject.NativeZlibCompObject) adapter;
                    if ((adapter_.isInitialized())) {
                        // The holder is inserted under the inliningTarget, so the three
                        // native-call nodes become children of the embedding node rather than of
                        // the shared inlined object.
                        NativeData s0_ = inliningTarget.insert(new NativeData());
                        {
                            InvokeNativeFunction createCompObject__ = (s0_.insert((InvokeNativeFunction.create())));
                            // A null here would look like an empty cache and make the fast path
                            // re-specialize on every call, so a null from the initializer is
                            // rejected at once.
                            Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.createCompObject_ = createCompObject__;
                        }
                        {
                            InvokeNativeFunction decompressObjCopy__ = (s0_.insert((InvokeNativeFunction.create())));
                            Objects.requireNonNull(decompressObjCopy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.decompressObjCopy_ = decompressObjCopy__;
                        }
                        {
                            InvokeNativeFunction deallocateStream__ = (s0_.insert((InvokeNativeFunction.create())));
                            Objects.requireNonNull(deallocateStream__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.deallocateStream_ = deallocateStream__;
                        }
                        // The fence orders the writes into the NativeData fields before the
                        // reference to it is published; a thread on the fast path that sees a
                        // non-null cache then also sees its children.
                        VarHandle.storeStoreFence();
                        this.native_cache.set(inliningTarget, s0_);
                        // The bit is set only after the cache is published, so a fast path that
                        // sees bit 0b1 with a null cache simply re-specializes.
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.BaseCopyNode.doNative(s0_, adapter_, ctx, factory, s0_.createCompObject_, s0_.decompressObjCopy_, s0_.deallocateStream_, this.native_errorHandling_);
                    }
                }
                if (adapter instanceof ZLibCompObject.JavaZlibCompObject) {
                    ZLibCompObject.JavaZlibCompObject adapter1_ = (ZLibCompObject.JavaZlibCompObject) adapter;
                    if ((adapter1_.isInitialized() && adapter1_.canCopy())) {
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.BaseCopyNode.doJava(inliningTarget, adapter1_, ctx, factory);
                    }
                    // Reached when canCopy is false: the raise node is taken from the shared field
                    // if the uninitialized case created it first, else created here.
                    if ((adapter1_.isInitialized()) && !(adapter1_.canCopy())) {
                        PRaiseNode raise__shared = this.raise.get(inliningTarget);
                        PRaiseNode raise_;
                        // Reusing the already stored raise node keeps a single PRaiseNode for both
                        // error cases instead of inserting a second one.
                        if (raise__shared != null) {
                            raise_ = raise__shared;
                        } else {
                            raise_ = inliningTarget.insert((PRaiseNode.create()));
                            if (raise_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The shared field is written only when still empty, so an earlier store
                        // by the other error case stays as it is.
                        if (this.raise.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.raise.set(inliningTarget, raise_);
                        }
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.BaseCopyNode.error(adapter1_, ctx, factory, raise_);
                    }
                }
                // Catches any adapter whose isInitialized is false, including a native one, since
                // the native branch above only accepts initialized objects.
                if (!((adapter.isInitialized()))) {
                    PRaiseNode raise_1_shared = this.raise.get(inliningTarget);
                    PRaiseNode raise_1_;
                    if (raise_1_shared != null) {
                        raise_1_ = raise_1_shared;
                    } else {
                        raise_1_ = inliningTarget.insert((PRaiseNode.create()));
                        if (raise_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raise.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.raise.set(inliningTarget, raise_1_);
                    }
                    state_0 = state_0 | 0b1000;
                    this.state_0_.set(inliningTarget, state_0);
                    return ZlibDecompressBuiltins.BaseCopyNode.error(adapter, ctx, factory, raise_1_);
                }
                // Reached only by an initialized adapter that is neither of the two subtypes
                // tested above; the exception carries this node and all three arguments.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, adapter, ctx, factory);
            }
        }

        @GeneratedBy(BaseCopyNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements SpecializationDataNode {

            NativeData() {
            }

            /**
             * Backing int for the error-handling helper's one state bit; CompilationFinal lets
             * compiled code treat it as constant until a change invalidates that code.
             */
            @CompilationFinal @UnsafeAccessedField private int native_state_0_;
            @Child InvokeNativeFunction createCompObject_;
            @Child InvokeNativeFunction decompressObjCopy_;
            @Child InvokeNativeFunction deallocateStream_;
            /**
             * Untyped slot reached only through the ReferenceField the error-handling helper was
             * built with; its two fields must stay in this order to match that layout.
             */
            @Child @UnsafeAccessedField private Node native_errorHandling__field1_;
            @Child @UnsafeAccessedField private Node native_errorHandling__field2_;

            /**
             * Returns a lookup created inside NativeData so StateField and ReferenceField can
             * reach its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<ZlibDecompressBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.CopyNode> getNodeClass() {
            return ZlibDecompressBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execution argument, the object being copied.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One node signature with no construction parameters, matching createNode, which
            // accepts only an empty argument array.
            return List.of(
                    List.of());
        }

        @Override
        public ZlibDecompressBuiltins.CopyNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node has nothing to configure
            // at construction.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor used by getFactories; it returns the same instance every time.
         */
        static NodeFactory<ZlibDecompressBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.CopyNode.class)
        static final class CopyNodeGen extends ZlibDecompressBuiltins.CopyNode {

            private CopyNodeGen() {
            }

            /**
             * Resolved on this class's own lookup so it can reach the private state_0_ field; the
             * inlined copy node receives only a slice of it.
             */
            private static final StateField STATE_0_CopyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The copy node's four state bits occupy bits 1..4 of state_0_ because bit 0 records
             * this node's own case; for example the native copy bit 0b1 of BaseCopyNode is stored
             * as 0b10 here.
             */
            private static final BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineTarget.create(ZlibDecompressBuiltins.BaseCopyNode.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));

            /**
             * Bit 0 marks that the ZLibCompObject case is set up; bits 1..4 belong to the inlined
             * copy node, so the whole int must never be overwritten with only this node's bit.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node copyNode__field1_;
            @Child @UnsafeAccessedField private Node copyNode__field2_;
            @Child private PythonObjectFactory factory_;

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(VirtualFrame frameValue, Object adapterValue) {
                int state_0 = state_0_;
                // Requires both the state bit and the factory; the factory null check also covers
                // a thread that sees the bit before the field write.
                if ((state_0 & 0b1) != 0 && adapterValue instanceof ZLibCompObject) {
                    ZLibCompObject adapterValue_ = (ZLibCompObject) adapterValue;
                    if (factory_ != null) {
                        Node inliningTarget__ = this;
                        return ZlibDecompressBuiltins.CopyNode.doit(adapterValue_, inliningTarget__, INLINED_COPY_NODE_, factory_);
                    }
                }
                // Anything other than a ZLibCompObject, or a first call, ends here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(adapterValue);
            }

            private Object executeAndSpecialize(Object adapterValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (adapterValue instanceof ZLibCompObject) {
                    ZLibCompObject adapterValue_ = (ZLibCompObject) adapterValue;
                    inliningTarget__ = this;
                    {
                        // The factory is adopted by this node before being published; the fence
                        // below keeps its construction ahead of the field write that makes it
                        // visible.
                        PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        factory_ = factory__;
                    }
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.CopyNode.doit(adapterValue_, inliningTarget__, INLINED_COPY_NODE_, factory_);
                }
                // Any non-ZLibCompObject value, such as None or an int, is reported with the
                // offending argument.
                throw new UnsupportedSpecializationException(this, null, adapterValue);
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<ZlibDecompressBuiltins.DecompressNode> {

        private static final DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new DecompressNodeFactory();

        private DecompressNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.DecompressNode> getNodeClass() {
            return ZlibDecompressBuiltins.DecompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three arguments in call order: the decompressor object, the input data and the
            // maximum output length.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ZlibDecompressBuiltins.DecompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.DecompressNode> getInstance() {
            return DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.DecompressNode create() {
            return new DecompressNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.class)
        static final class DecompressNodeGen extends ZlibDecompressBuiltins.DecompressNode {

            private DecompressNodeGen() {
            }

            private static final StateField STATE_0_DecompressNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inner node takes state bits 1..5 and seven reference fields; with bit 0 for this
             * node's own case and bit 6 for the raise helper, seven bits of state_0_ are in use.
             */
            private static final DecompressInnerNode INLINED_INNER_NODE_ = DecompressInnerNodeGen.inline(InlineTarget.create(ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(1, 5), ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "innerNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "innerNode__field7_", Node.class)));
            /**
             * A lazy raise helper whose one state bit is bit 6, placed after the five bits
             * reserved for the inner node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DecompressNode_UPDATER.subUpdater(6, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Shared between this node's bit 0 and its two inlined helpers, so updates must OR
             * bits in rather than replace the value.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Held as a plain compilation-final field rather than an adopted child, and created
             * for this node by IndirectCallData.createFor.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;
            @Child @UnsafeAccessedField private Node innerNode__field1_;
            @Child @UnsafeAccessedField private Node innerNode__field2_;
            @Child @UnsafeAccessedField private Node innerNode__field3_;
            @Child @UnsafeAccessedField private Node innerNode__field4_;
            @Child @UnsafeAccessedField private Node innerNode__field5_;
            @Child @UnsafeAccessedField private Node innerNode__field6_;
            @Child @UnsafeAccessedField private Node innerNode__field7_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            @SuppressWarnings("fallthrough")
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object dataValue, Object maxLengthValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof ZLibCompObject) {
                    ZLibCompObject selfValue_ = (ZLibCompObject) selfValue;
                    // A max length of any type other than Integer is never accepted, so such a
                    // call always reaches the unsupported-specialization error below.
                    if (maxLengthValue instanceof Integer) {
                        int maxLengthValue_ = (int) maxLengthValue;
                        if (bufferLib_ != null) {
                            if (indirectCallData_ != null) {
                                if (factory_ != null) {
                                    Node inliningTarget__ = this;
                                    return ZlibDecompressBuiltins.DecompressNode.decompress(frameValue, selfValue_, dataValue, maxLengthValue_, inliningTarget__, bufferLib_, indirectCallData_, INLINED_INNER_NODE_, factory_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, maxLengthValue);
            }

            /**
             * Creates the buffer library, the indirect call data and the object factory in that
             * order, publishes each behind a fence, sets bit 0 and then decompresses.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object dataValue, Object maxLengthValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof ZLibCompObject) {
                    ZLibCompObject selfValue_ = (ZLibCompObject) selfValue;
                    if (maxLengthValue instanceof Integer) {
                        int maxLengthValue_ = (int) maxLengthValue;
                        inliningTarget__ = this;
                        {
                            // createDispatched(3) returns a library that keeps specialized entries
                            // for up to three receiver classes before falling back to a generic
                            // lookup, so differing data objects share one cache.
                            PythonBufferAccessLibrary bufferLib__ = (this.insert((ZlibDecompressBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3))));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            bufferLib_ = bufferLib__;
                        }
                        {
                            // Unlike the other two caches it is not inserted into the tree, since
                            // it is a value held by this node rather than a child.
                            IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            indirectCallData_ = indirectCallData__;
                        }
                        {
                            PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            factory_ = factory__;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.DecompressNode.decompress(frameValue, selfValue_, dataValue, maxLengthValue_, inliningTarget__, bufferLib_, indirectCallData_, INLINED_INNER_NODE_, factory_, INLINED_RAISE_NODE_);
                    }
                }
                // Raised for a self that is not a ZLibCompObject or a max length that is not an
                // Integer; all three arguments are included.
                throw new UnsupportedSpecializationException(this, null, selfValue, dataValue, maxLengthValue);
            }
        }

        @GeneratedBy(ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.class)
        static final class DecompressInnerNodeGen {

            @NeverDefault
            public static DecompressInnerNode inline(@RequiredField(bits = 5, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(DecompressInnerNode.class)
            @DenyReplace
            private static final class Inlined extends DecompressInnerNode implements UnadoptableNode {

                private final StateField state_0_;
                private final ReferenceField<Node> native_decompressObj__field1_;
                private final ReferenceField<Node> native_decompressObj__field2_;
                private final ReferenceField<Node> native_decompressObj__field3_;
                private final ReferenceField<Node> native_decompressObj__field4_;
                private final ReferenceField<Node> native_decompressObj__field5_;
                private final ReferenceField<ToBytesNode> java_toBytes_;
                private final ReferenceField<PythonObjectFactory> java_factory_;
                private final ZlibNodes.ZlibNativeDecompressObj native_decompressObj_;

                @SuppressWarnings("unused")
                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(DecompressInnerNode.class);
                    // Bits 0 and 1 record the native and Java cases; bits 2..4 are handed to the
                    // native decompress helper.
                    this.state_0_ = target.getState(0, 5);
                    this.native_decompressObj__field1_ = target.getReference(1, Node.class);
                    this.native_decompressObj__field2_ = target.getReference(2, Node.class);
                    this.native_decompressObj__field3_ = target.getReference(3, Node.class);
                    this.native_decompressObj__field4_ = target.getReference(4, Node.class);
                    this.native_decompressObj__field5_ = target.getReference(5, Node.class);
                    // References 6 and 7 back the Java case's ToBytesNode and object factory;
                    // references 1..5 belong to the native helper.
                    this.java_toBytes_ = target.getReference(6, ToBytesNode.class);
                    this.java_factory_ = target.getReference(7, PythonObjectFactory.class);
                    // The native helper gets a three-bit slice starting at bit 2 and the first
                    // five references, so its state stays within this node's five bits.
                    this.native_decompressObj_ = ZlibNodesFactory.ZlibNativeDecompressObjNodeGen.inline(InlineTarget.create(ZlibNodes.ZlibNativeDecompressObj.class, state_0_.subUpdater(2, 3), native_decompressObj__field1_, native_decompressObj__field2_, native_decompressObj__field3_, native_decompressObj__field4_, native_decompressObj__field5_));
                }

                @SuppressWarnings("fallthrough")
                @Override
                byte[] execute(VirtualFrame frame, Node inliningTarget, Object stream, byte[] data, int datalen, int bufsiz) {
                    int state_0 = ((int) this.state_0_.get(inliningTarget));
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b11) != 0) {
                            if ((state_0 & 0b1) != 0 && stream instanceof ZLibCompObject.NativeZlibCompObject) {
                                ZLibCompObject.NativeZlibCompObject stream_ = (ZLibCompObject.NativeZlibCompObject) stream;
                                // Only runs with assertions enabled and checks that the
                                // inliningTarget really owns the state and reference fields this
                                // helper was built against.
                                assert InlineSupport.validate(inliningTarget, state_0_, native_decompressObj__field1_, native_decompressObj__field2_, native_decompressObj__field3_, native_decompressObj__field4_, native_decompressObj__field5_);
                                return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doNative(inliningTarget, stream_, data, datalen, bufsiz, this.native_decompressObj_);
                            }
                            // The Java case needs both its cached ToBytesNode and factory, read
                            // through the inliningTarget, before calling doJava with the frame.
                            if ((state_0 & 0b10) != 0 && stream instanceof ZLibCompObject.JavaZlibCompObject) {
                                ZLibCompObject.JavaZlibCompObject stream1_ = (ZLibCompObject.JavaZlibCompObject) stream;
                                ToBytesNode toBytes__1 = (java_toBytes_.get(inliningTarget));
                                if (toBytes__1 != null) {
                                    PythonObjectFactory factory__ = (java_factory_.get(inliningTarget));
                                    if (factory__ != null) {
                                        return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doJava(frame, inliningTarget, stream1_, data, datalen, bufsiz, toBytes__1, factory__);
                                    }
                                }
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, inliningTarget, stream, data, datalen, bufsiz);
                }

                /**
                 * A native stream needs no new caches because its helper keeps its state in the
                 * reserved bits; a Java stream gets a ToBytesNode and a factory inserted under the
                 * inliningTarget.
                 */
                private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object stream, byte[] data, int datalen, int bufsiz) {
                    int state_0 = this.state_0_.get(inliningTarget);
                    if (stream instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject stream_ = (ZLibCompObject.NativeZlibCompObject) stream;
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, native_decompressObj__field1_, native_decompressObj__field2_, native_decompressObj__field3_, native_decompressObj__field4_, native_decompressObj__field5_);
                        return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doNative(inliningTarget, stream_, data, datalen, bufsiz, this.native_decompressObj_);
                    }
                    if (stream instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject stream1_ = (ZLibCompObject.JavaZlibCompObject) stream;
                        // Inserted under the inliningTarget because the shared inlined object
                        // cannot adopt children; the fence before each set keeps construction
                        // ahead of publication.
                        ToBytesNode toBytes__ = (inliningTarget.insert((ToBytesNode.create())));
                        Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        java_toBytes_.set(inliningTarget, toBytes__);
                        PythonObjectFactory factory__ = (inliningTarget.insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        java_factory_.set(inliningTarget, factory__);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(inliningTarget, state_0);
                        return ZlibDecompressBuiltins.DecompressNode.DecompressInnerNode.doJava(frame, inliningTarget, stream1_, data, datalen, bufsiz, toBytes__, factory__);
                    }
                    // Reached by any stream that is neither of the two subtypes, with all the
                    // call's arguments attached.
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, stream, data, datalen, bufsiz);
                }
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.DeepCopyNode.class)
    static final class DeepCopyNodeFactory implements NodeFactory<ZlibDecompressBuiltins.DeepCopyNode> {

        private static final DeepCopyNodeFactory DEEP_COPY_NODE_FACTORY_INSTANCE = new DeepCopyNodeFactory();

        private DeepCopyNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.DeepCopyNode> getNodeClass() {
            return ZlibDecompressBuiltins.DeepCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two arguments: the object to copy and a second value that is forwarded to
            // DeepCopyNode.doit without a type check.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ZlibDecompressBuiltins.DeepCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.DeepCopyNode> getInstance() {
            return DEEP_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.DeepCopyNode create() {
            return new DeepCopyNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.DeepCopyNode.class)
        static final class DeepCopyNodeGen extends ZlibDecompressBuiltins.DeepCopyNode {

            private DeepCopyNodeGen() {
            }

            private static final StateField STATE_0_DeepCopyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same slice as in CopyNodeGen: bits 1..4 of state_0_ with this node's bit 0 below
             * them.
             */
            private static final BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineTarget.create(ZlibDecompressBuiltins.BaseCopyNode.class, STATE_0_DeepCopyNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node copyNode__field1_;
            @Child @UnsafeAccessedField private Node copyNode__field2_;
            @Child private PythonObjectFactory factory_;

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(VirtualFrame frameValue, Object adapterValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && adapterValue instanceof ZLibCompObject) {
                    ZLibCompObject adapterValue_ = (ZLibCompObject) adapterValue;
                    if (factory_ != null) {
                        Node inliningTarget__ = this;
                        return ZlibDecompressBuiltins.DeepCopyNode.doit(adapterValue_, selfValue, inliningTarget__, INLINED_COPY_NODE_, factory_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(adapterValue, selfValue);
            }

            private Object executeAndSpecialize(Object adapterValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (adapterValue instanceof ZLibCompObject) {
                    ZLibCompObject adapterValue_ = (ZLibCompObject) adapterValue;
                    inliningTarget__ = this;
                    {
                        PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        factory_ = factory__;
                    }
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.DeepCopyNode.doit(adapterValue_, selfValue, inliningTarget__, INLINED_COPY_NODE_, factory_);
                }
                throw new UnsupportedSpecializationException(this, null, adapterValue, selfValue);
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<ZlibDecompressBuiltins.EOFNode> {

        private static final EOFNodeFactory E_O_F_NODE_FACTORY_INSTANCE = new EOFNodeFactory();

        private EOFNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.EOFNode> getNodeClass() {
            return ZlibDecompressBuiltins.EOFNode.class;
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
        public ZlibDecompressBuiltins.EOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.EOFNode> getInstance() {
            return E_O_F_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.EOFNode create() {
            return new EOFNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.EOFNode.class)
        static final class EOFNodeGen extends ZlibDecompressBuiltins.EOFNode {

            private EOFNodeGen() {
            }

            /**
             * Bits: 0b1 native object already at end or uninitialized, 0b10 live native object
             * queried by a native call, 0b100 Java object.
             */
            @CompilationFinal private int state_0_;
            @Child private InvokeNativeFunction getit_getEOF_;

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(VirtualFrame frameValue, Object streamValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Worked case: a native object that is initialized and not at end fails the
                    // 0b1 guard and, with 0b10 set and the native function cached, goes to getit.
                    if ((state_0 & 0b11) != 0 && streamValue instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject streamValue_ = (ZLibCompObject.NativeZlibCompObject) streamValue;
                        if ((state_0 & 0b1) != 0) {
                            if ((streamValue_.isEof() || !(streamValue_.isInitialized()))) {
                                return ZlibDecompressBuiltins.EOFNode.doit(streamValue_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            InvokeNativeFunction getEOF__ = (this.getit_getEOF_);
                            if (getEOF__ != null) {
                                // Only here is a native call made; an object already marked at end
                                // or uninitialized is answered by doit without one.
                                if (!(streamValue_.isEof()) && streamValue_.isInitialized()) {
                                    return getit(streamValue_, getEOF__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 && streamValue instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject streamValue_1 = (ZLibCompObject.JavaZlibCompObject) streamValue;
                        return ZlibDecompressBuiltins.EOFNode.doit(streamValue_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(streamValue);
            }

            /**
             * Returns a boolean; the native-call child is created only for the live native case,
             * while the other two cases need no cache.
             */
            private boolean executeAndSpecialize(Object streamValue) {
                int state_0 = state_0_;
                if (streamValue instanceof ZLibCompObject.NativeZlibCompObject) {
                    ZLibCompObject.NativeZlibCompObject streamValue_ = (ZLibCompObject.NativeZlibCompObject) streamValue;
                    if ((streamValue_.isEof() || !(streamValue_.isInitialized()))) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.EOFNode.doit(streamValue_);
                    }
                    if (!(streamValue_.isEof()) && streamValue_.isInitialized()) {
                        InvokeNativeFunction getEOF__ = (this.insert((InvokeNativeFunction.create())));
                        Objects.requireNonNull(getEOF__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        getit_getEOF_ = getEOF__;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return getit(streamValue_, getEOF__);
                    }
                }
                // A Java object is answered by doit whatever its initialization or end state.
                if (streamValue instanceof ZLibCompObject.JavaZlibCompObject) {
                    ZLibCompObject.JavaZlibCompObject streamValue_1 = (ZLibCompObject.JavaZlibCompObject) streamValue;
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.EOFNode.doit(streamValue_1);
                }
                // Any object that is neither native nor Java backed ends here.
                throw new UnsupportedSpecializationException(this, null, streamValue);
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<ZlibDecompressBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.FlushNode> getNodeClass() {
            return ZlibDecompressBuiltins.FlushNode.class;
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
        public ZlibDecompressBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.FlushNode.class)
        static final class FlushNodeGen extends ZlibDecompressBuiltins.FlushNode {

            private FlushNodeGen() {
            }

            /**
             * Reaches the private it0_state_0_ inside It0Data; the three inlined helpers below
             * split its bits.
             */
            private static final StateField IT0__FLUSH_NODE_IT0_STATE_0_UPDATER = StateField.create(It0Data.lookup_(), "it0_state_0_");
            /**
             * Bit 0 for the buffer getter, bits 1..2 for the deallocation helper and bit 3 for
             * error handling, four bits of it0_state_0_ in all, each helper with its own two
             * It0Data references.
             */
            private static final GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, IT0__FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 1), ReferenceField.create(It0Data.lookup_(), "it0_getBuffer__field1_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_getBuffer__field2_", Node.class)));
            private static final NativeDeallocation INLINED_IT0_PROCESS_DEALLOCATION_ = ZlibNodesFactory.NativeDeallocationNodeGen.inline(InlineTarget.create(NativeDeallocation.class, IT0__FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(1, 2), ReferenceField.create(It0Data.lookup_(), "it0_processDeallocation__field1_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_processDeallocation__field2_", Node.class)));
            private static final ZlibNativeErrorHandling INLINED_IT0_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, IT0__FLUSH_NODE_IT0_STATE_0_UPDATER.subUpdater(3, 1), ReferenceField.create(It0Data.lookup_(), "it0_errorHandling__field1_", Node.class), ReferenceField.create(It0Data.lookup_(), "it0_errorHandling__field2_", Node.class)));

            /**
             * Five case bits: 0b1 live native, 0b10 live Java, 0b100 Java at end or uninitialized,
             * 0b1000 native at end or uninitialized, 0b10000 length zero or less.
             */
            @CompilationFinal private int state_0_;
            /**
             * One factory shared by the first four cases; whichever of them specializes first
             * creates it and the rest reuse it.
             */
            @Child private PythonObjectFactory factory;
            @Child private It0Data it0_cache;
            @Child private ToBytesNode it1_toBytes_;
            @Child private PRaiseNode error_raiseNode_;

            @SuppressWarnings("fallthrough")
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object streamValue, Object lengthValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && lengthValue instanceof Integer) {
                    int lengthValue_ = (int) lengthValue;
                    if ((state_0 & 0b1) != 0 && streamValue instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject streamValue_ = (ZLibCompObject.NativeZlibCompObject) streamValue;
                        It0Data s0_ = this.it0_cache;
                        if (s0_ != null) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                // The native live case passes the It0Data holder as
                                // inliningTarget, because its inlined helpers keep their state in
                                // It0Data rather than in this node.
                                if ((lengthValue_ > 0 && !(streamValue_.isEof()) && streamValue_.isInitialized())) {
                                    Node inliningTarget__ = s0_;
                                    return ZlibDecompressBuiltins.FlushNode.doit(streamValue_, lengthValue_, inliningTarget__, s0_.decompressObjFlush_, INLINED_IT0_GET_BUFFER_, s0_.getIsInitialised_, INLINED_IT0_PROCESS_DEALLOCATION_, INLINED_IT0_ERROR_HANDLING_, factory_);
                                }
                            }
                        }
                    }
                    // Both Java cases share the cast; the live one requires the cached ToBytesNode
                    // and calls this node's own doit with the frame.
                    if ((state_0 & 0b110) != 0 && streamValue instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject streamValue_1 = (ZLibCompObject.JavaZlibCompObject) streamValue;
                        if ((state_0 & 0b10) != 0) {
                            ToBytesNode toBytes__1 = (this.it1_toBytes_);
                            if (toBytes__1 != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    if ((lengthValue_ > 0 && !(streamValue_1.isEof()) && streamValue_1.isInitialized())) {
                                        return doit(frameValue, streamValue_1, lengthValue_, toBytes__1, factory_1);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            PythonObjectFactory factory_2 = this.factory;
                            if (factory_2 != null) {
                                // A Java object at end or never initialized returns through empty,
                                // with no ToBytesNode needed.
                                if ((lengthValue_ > 0 && (streamValue_1.isEof() || !(streamValue_1.isInitialized())))) {
                                    return ZlibDecompressBuiltins.FlushNode.empty(streamValue_1, lengthValue_, factory_2);
                                }
                            }
                        }
                    }
                    // Worked case: length 0 on any object fails every length > 0 guard above and,
                    // with 0b10000 set, raises through error.
                    if ((state_0 & 0b11000) != 0) {
                        if ((state_0 & 0b1000) != 0 && streamValue instanceof ZLibCompObject.NativeZlibCompObject) {
                            ZLibCompObject.NativeZlibCompObject streamValue_2 = (ZLibCompObject.NativeZlibCompObject) streamValue;
                            PythonObjectFactory factory_3 = this.factory;
                            if (factory_3 != null) {
                                if ((lengthValue_ > 0 && (streamValue_2.isEof() || !(streamValue_2.isInitialized())))) {
                                    return ZlibDecompressBuiltins.FlushNode.empty(streamValue_2, lengthValue_, factory_3);
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0 && streamValue instanceof ZLibCompObject) {
                            ZLibCompObject streamValue_3 = (ZLibCompObject) streamValue;
                            PRaiseNode raiseNode__ = this.error_raiseNode_;
                            if (raiseNode__ != null) {
                                if ((lengthValue_ <= 0)) {
                                    return ZlibDecompressBuiltins.FlushNode.error(streamValue_3, lengthValue_, raiseNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, streamValue, lengthValue);
            }

            /**
             * Checks live native, live Java, finished or uninitialized Java, finished or
             * uninitialized native, then a length of zero or less; the first match creates its
             * caches and sets its bit.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object streamValue, Object lengthValue) {
                int state_0 = state_0_;
                if (lengthValue instanceof Integer) {
                    int lengthValue_ = (int) lengthValue;
                    Node inliningTarget__ = null;
                    if (streamValue instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject streamValue_ = (ZLibCompObject.NativeZlibCompObject) streamValue;
                        if ((lengthValue_ > 0 && !(streamValue_.isEof()) && streamValue_.isInitialized())) {
                            // The holder is inserted before its native-call children so they are
                            // adopted by it, and it becomes the inliningTarget for the helpers.
                            It0Data s0_ = (this.insert(new It0Data()));
                            inliningTarget__ = s0_;
                            InvokeNativeFunction decompressObjFlush__ = (s0_.insert((InvokeNativeFunction.create())));
                            Objects.requireNonNull(decompressObjFlush__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.decompressObjFlush_ = decompressObjFlush__;
                            InvokeNativeFunction getIsInitialised__ = (s0_.insert((InvokeNativeFunction.create())));
                            Objects.requireNonNull(getIsInitialised__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.getIsInitialised_ = getIsInitialised__;
                            // When no factory exists yet it is inserted under the It0Data holder;
                            // the same instance is then stored in the shared factory field for the
                            // other cases.
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = s0_.insert((PythonObjectFactory.create()));
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory_;
                            }
                            // The fence precedes publishing it0_cache, so a reader that sees the
                            // holder also sees the children stored in it above.
                            VarHandle.storeStoreFence();
                            it0_cache = s0_;
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.doit(streamValue_, lengthValue_, inliningTarget__, decompressObjFlush__, INLINED_IT0_GET_BUFFER_, getIsInitialised__, INLINED_IT0_PROCESS_DEALLOCATION_, INLINED_IT0_ERROR_HANDLING_, factory_);
                        }
                    }
                    if (streamValue instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject streamValue_1 = (ZLibCompObject.JavaZlibCompObject) streamValue;
                        if ((lengthValue_ > 0 && !(streamValue_1.isEof()) && streamValue_1.isInitialized())) {
                            ToBytesNode toBytes__ = (this.insert((ToBytesNode.create())));
                            Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            it1_toBytes_ = toBytes__;
                            PythonObjectFactory factory_1_shared = this.factory;
                            PythonObjectFactory factory_1_;
                            if (factory_1_shared != null) {
                                factory_1_ = factory_1_shared;
                            } else {
                                factory_1_ = this.insert((PythonObjectFactory.create()));
                                if (factory_1_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1_;
                            }
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return doit(frameValue, streamValue_1, lengthValue_, toBytes__, factory_1_);
                        }
                        // Worked case: length 16 on a Java object whose isEof is true fails the
                        // live guard above and is answered by empty.
                        if ((lengthValue_ > 0 && (streamValue_1.isEof() || !(streamValue_1.isInitialized())))) {
                            PythonObjectFactory factory_2_shared = this.factory;
                            PythonObjectFactory factory_2_;
                            if (factory_2_shared != null) {
                                factory_2_ = factory_2_shared;
                            } else {
                                factory_2_ = this.insert((PythonObjectFactory.create()));
                                if (factory_2_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_2_;
                            }
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.empty(streamValue_1, lengthValue_, factory_2_);
                        }
                    }
                    // The native counterpart of the empty case; a native object at end or
                    // uninitialized never reaches the native flush call.
                    if (streamValue instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject streamValue_2 = (ZLibCompObject.NativeZlibCompObject) streamValue;
                        if ((lengthValue_ > 0 && (streamValue_2.isEof() || !(streamValue_2.isInitialized())))) {
                            PythonObjectFactory factory_3_shared = this.factory;
                            PythonObjectFactory factory_3_;
                            if (factory_3_shared != null) {
                                factory_3_ = factory_3_shared;
                            } else {
                                factory_3_ = this.insert((PythonObjectFactory.create()));
                                if (factory_3_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_3_;
                            }
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.empty(streamValue_2, lengthValue_, factory_3_);
                        }
                    }
                    if (streamValue instanceof ZLibCompObject) {
                        ZLibCompObject streamValue_3 = (ZLibCompObject) streamValue;
                        // Any ZLibCompObject with a length of zero or less, finished or not, is
                        // routed to error, since every earlier case requires a positive length.
                        if ((lengthValue_ <= 0)) {
                            PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            error_raiseNode_ = raiseNode__;
                            state_0 = state_0 | 0b10000;
                            state_0_ = state_0;
                            return ZlibDecompressBuiltins.FlushNode.error(streamValue_3, lengthValue_, raiseNode__);
                        }
                    }
                }
                // Reached by a non-Integer length or, with a positive length, by an object that is
                // neither native nor Java backed.
                throw new UnsupportedSpecializationException(this, null, streamValue, lengthValue);
            }

            @GeneratedBy(ZlibDecompressBuiltins.FlushNode.class)
            @DenyReplace
            private static final class It0Data extends Node implements SpecializationDataNode {

                It0Data() {
                }

                /**
                 * Backing int for the helpers' four state bits; it belongs to this holder, not to
                 * FlushNodeGen's state_0_.
                 */
                @CompilationFinal @UnsafeAccessedField private int it0_state_0_;
                @Child InvokeNativeFunction decompressObjFlush_;
                @Child @UnsafeAccessedField private Node it0_getBuffer__field1_;
                @Child @UnsafeAccessedField private Node it0_getBuffer__field2_;
                @Child InvokeNativeFunction getIsInitialised_;
                @Child @UnsafeAccessedField private Node it0_processDeallocation__field1_;
                @Child @UnsafeAccessedField private Node it0_processDeallocation__field2_;
                @Child @UnsafeAccessedField private Node it0_errorHandling__field1_;
                @Child @UnsafeAccessedField private Node it0_errorHandling__field2_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.UndescoreCopyNode.class)
    static final class UndescoreCopyNodeFactory implements NodeFactory<ZlibDecompressBuiltins.UndescoreCopyNode> {

        private static final UndescoreCopyNodeFactory UNDESCORE_COPY_NODE_FACTORY_INSTANCE = new UndescoreCopyNodeFactory();

        private UndescoreCopyNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.UndescoreCopyNode> getNodeClass() {
            return ZlibDecompressBuiltins.UndescoreCopyNode.class;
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
        public ZlibDecompressBuiltins.UndescoreCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.UndescoreCopyNode> getInstance() {
            return UNDESCORE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.UndescoreCopyNode create() {
            return new UndescoreCopyNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.UndescoreCopyNode.class)
        static final class UndescoreCopyNodeGen extends ZlibDecompressBuiltins.UndescoreCopyNode {

            private UndescoreCopyNodeGen() {
            }

            private static final StateField STATE_0_UndescoreCopyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The same layout as in the other copy nodes: four bits starting at bit 1, after this
             * node's own bit 0.
             */
            private static final BaseCopyNode INLINED_COPY_NODE_ = BaseCopyNodeGen.inline(InlineTarget.create(ZlibDecompressBuiltins.BaseCopyNode.class, STATE_0_UndescoreCopyNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node copyNode__field1_;
            @Child @UnsafeAccessedField private Node copyNode__field2_;
            @Child private PythonObjectFactory factory_;

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(VirtualFrame frameValue, Object adapterValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && adapterValue instanceof ZLibCompObject) {
                    ZLibCompObject adapterValue_ = (ZLibCompObject) adapterValue;
                    if (factory_ != null) {
                        Node inliningTarget__ = this;
                        // Calls CopyNode.doit rather than a method of its own class, so this
                        // builtin and copy share one implementation.
                        return ZlibDecompressBuiltins.CopyNode.doit(adapterValue_, inliningTarget__, INLINED_COPY_NODE_, factory_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(adapterValue);
            }

            private Object executeAndSpecialize(Object adapterValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (adapterValue instanceof ZLibCompObject) {
                    ZLibCompObject adapterValue_ = (ZLibCompObject) adapterValue;
                    inliningTarget__ = this;
                    {
                        PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        factory_ = factory__;
                    }
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.CopyNode.doit(adapterValue_, inliningTarget__, INLINED_COPY_NODE_, factory_);
                }
                throw new UnsupportedSpecializationException(this, null, adapterValue);
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.UnconsumedTailNode.class)
    static final class UnconsumedTailNodeFactory implements NodeFactory<ZlibDecompressBuiltins.UnconsumedTailNode> {

        private static final UnconsumedTailNodeFactory UNCONSUMED_TAIL_NODE_FACTORY_INSTANCE = new UnconsumedTailNodeFactory();

        private UnconsumedTailNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.UnconsumedTailNode> getNodeClass() {
            return ZlibDecompressBuiltins.UnconsumedTailNode.class;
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
        public ZlibDecompressBuiltins.UnconsumedTailNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.UnconsumedTailNode> getInstance() {
            return UNCONSUMED_TAIL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.UnconsumedTailNode create() {
            return new UnconsumedTailNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.UnconsumedTailNode.class)
        static final class UnconsumedTailNodeGen extends ZlibDecompressBuiltins.UnconsumedTailNode {

            private UnconsumedTailNodeGen() {
            }

            private static final StateField STATE_0_UnconsumedTailNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The buffer getter uses bit 3 of state_0_, just above this node's three case bits
             * 0b1, 0b10 and 0b100.
             */
            private static final GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, STATE_0_UnconsumedTailNode_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it0_getBuffer__field1_;
            @Child @UnsafeAccessedField private Node it0_getBuffer__field2_;
            /**
             * Created only for the initialized native case; the other two cases build their result
             * without it.
             */
            @Child private PythonObjectFactory it0_factory_;

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(VirtualFrame frameValue, Object obj) {
                int state_0 = state_0_;
                // The mask 0b111 ignores bit 3, so the buffer getter's own state alone does not
                // count as an active case.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b11) != 0 && obj instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject obj_ = (ZLibCompObject.NativeZlibCompObject) obj;
                        if ((state_0 & 0b1) != 0) {
                            PythonObjectFactory factory__ = this.it0_factory_;
                            if (factory__ != null) {
                                if ((obj_.isInitialized())) {
                                    Node inliningTarget__ = this;
                                    return ZlibDecompressBuiltins.UnconsumedTailNode.doit(obj_, inliningTarget__, INLINED_IT0_GET_BUFFER_, factory__);
                                }
                            }
                        }
                        // A native object whose isInitialized is false is answered by doeof
                        // without touching native memory.
                        if ((state_0 & 0b10) != 0) {
                            if (!((obj_.isInitialized()))) {
                                return ZlibDecompressBuiltins.UnconsumedTailNode.doeof(obj_);
                            }
                        }
                    }
                    // A Java object goes to the one-argument doit regardless of its state.
                    if ((state_0 & 0b100) != 0 && obj instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject obj1_ = (ZLibCompObject.JavaZlibCompObject) obj;
                        return ZlibDecompressBuiltins.UnconsumedTailNode.doit(obj1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            /**
             * Native initialized objects get the factory and the buffer getter, uninitialized
             * native ones go to doeof, Java ones to doit; anything else is unsupported.
             */
            private PBytes executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof ZLibCompObject.NativeZlibCompObject) {
                    ZLibCompObject.NativeZlibCompObject obj_ = (ZLibCompObject.NativeZlibCompObject) obj;
                    if ((obj_.isInitialized())) {
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        it0_factory_ = factory__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnconsumedTailNode.doit(obj_, inliningTarget__, INLINED_IT0_GET_BUFFER_, factory__);
                    }
                    if (!((obj_.isInitialized()))) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnconsumedTailNode.doeof(obj_);
                    }
                }
                if (obj instanceof ZLibCompObject.JavaZlibCompObject) {
                    ZLibCompObject.JavaZlibCompObject obj1_ = (ZLibCompObject.JavaZlibCompObject) obj;
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.UnconsumedTailNode.doit(obj1_);
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }
    }

    @GeneratedBy(ZlibDecompressBuiltins.UnusedDataNode.class)
    static final class UnusedDataNodeFactory implements NodeFactory<ZlibDecompressBuiltins.UnusedDataNode> {

        private static final UnusedDataNodeFactory UNUSED_DATA_NODE_FACTORY_INSTANCE = new UnusedDataNodeFactory();

        private UnusedDataNodeFactory() {
        }

        @Override
        public Class<ZlibDecompressBuiltins.UnusedDataNode> getNodeClass() {
            return ZlibDecompressBuiltins.UnusedDataNode.class;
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
        public ZlibDecompressBuiltins.UnusedDataNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ZlibDecompressBuiltins.UnusedDataNode> getInstance() {
            return UNUSED_DATA_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ZlibDecompressBuiltins.UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

        @GeneratedBy(ZlibDecompressBuiltins.UnusedDataNode.class)
        static final class UnusedDataNodeGen extends ZlibDecompressBuiltins.UnusedDataNode {

            private UnusedDataNodeGen() {
            }

            private static final StateField STATE_0_UnusedDataNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 3 of state_0_, above the three case bits, holds the buffer getter's state.
             */
            private static final GetNativeBufferNode INLINED_IT0_GET_BUFFER_ = ZlibNodesFactory.GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, STATE_0_UnusedDataNode_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it0_getBuffer__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node it0_getBuffer__field1_;
            @Child @UnsafeAccessedField private Node it0_getBuffer__field2_;
            @Child private PythonObjectFactory it0_factory_;

            @SuppressWarnings("fallthrough")
            @Override
            public Object execute(VirtualFrame frameValue, Object obj) {
                int state_0 = state_0_;
                // Bit 3 is masked out here as well, so only the three case bits decide whether any
                // case has been set up.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b11) != 0 && obj instanceof ZLibCompObject.NativeZlibCompObject) {
                        ZLibCompObject.NativeZlibCompObject obj_ = (ZLibCompObject.NativeZlibCompObject) obj;
                        if ((state_0 & 0b1) != 0) {
                            PythonObjectFactory factory__ = this.it0_factory_;
                            if (factory__ != null) {
                                if ((obj_.isInitialized())) {
                                    Node inliningTarget__ = this;
                                    return ZlibDecompressBuiltins.UnusedDataNode.doit(obj_, inliningTarget__, INLINED_IT0_GET_BUFFER_, factory__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            if (!((obj_.isInitialized()))) {
                                return ZlibDecompressBuiltins.UnusedDataNode.doeof(obj_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 && obj instanceof ZLibCompObject.JavaZlibCompObject) {
                        ZLibCompObject.JavaZlibCompObject obj1_ = (ZLibCompObject.JavaZlibCompObject) obj;
                        return ZlibDecompressBuiltins.UnusedDataNode.doit(obj1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            /**
             * The two native guards are complementary, so a native object is always accepted by
             * one of them; only an object of some other type falls through to the error.
             */
            private PBytes executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof ZLibCompObject.NativeZlibCompObject) {
                    ZLibCompObject.NativeZlibCompObject obj_ = (ZLibCompObject.NativeZlibCompObject) obj;
                    if ((obj_.isInitialized())) {
                        Node inliningTarget__ = null;
                        inliningTarget__ = this;
                        PythonObjectFactory factory__ = (this.insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        it0_factory_ = factory__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnusedDataNode.doit(obj_, inliningTarget__, INLINED_IT0_GET_BUFFER_, factory__);
                    }
                    if (!((obj_.isInitialized()))) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return ZlibDecompressBuiltins.UnusedDataNode.doeof(obj_);
                    }
                }
                // A Java object needs no cached children, so only its bit is recorded before
                // calling doit.
                if (obj instanceof ZLibCompObject.JavaZlibCompObject) {
                    ZLibCompObject.JavaZlibCompObject obj1_ = (ZLibCompObject.JavaZlibCompObject) obj;
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return ZlibDecompressBuiltins.UnusedDataNode.doit(obj1_);
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }
    }
}
