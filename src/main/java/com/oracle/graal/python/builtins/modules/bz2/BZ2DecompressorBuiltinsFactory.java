/*
 * Supplies the node factories for five bz2 decompressor builtins: init, decompress, unused data,
 * needs input and EOF. Each factory is a singleton that builds one node subclass, and getFactories
 * hands all five to the builtin registry. Each node's execute reads an int state word. When the
 * bit for a specialization is set and the argument types and guards match, execute calls the
 * cached path directly. Otherwise it drops to the interpreter and calls executeAndSpecialize,
 * which creates and adopts the child nodes it needs, publishes them behind a store-store fence,
 * sets the bit and then makes the call. Decompress chooses among three cases by the type of the
 * data and the decompressor's EOF flag.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

/**
 * Only a holder for the nested factory classes; its own members are static, and nothing in it
 * creates an instance.
 */
@GeneratedBy(BZ2DecompressorBuiltins.class)
public final class BZ2DecompressorBuiltinsFactory {

    /**
     * Returns the factories of all builtin nodes of {@link BZ2DecompressorBuiltins}.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of gives an immutable list, so callers cannot add or remove factories. Its order
        // (init, decompress, unused_data, needs_input, eof) matches the order of the nested
        // factories.
        return List.of(InitNodeFactory.getInstance(), DecompressNodeFactory.getInstance(),
                UnusedDataNodeFactory.getInstance(), NeedsInputNodeFactory.getInstance(), EOFNodeFactory.getInstance());
    }

    /**
     * Factory to create instances of the builtin node {@link BZ2DecompressorBuiltins.InitNode}.
     */
    @GeneratedBy(BZ2DecompressorBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BZ2DecompressorBuiltins.InitNode> {

        /**
         * The single shared instance that getInstance returns. The hiding warning is suppressed
         * because a field of this name can shadow one in an enclosing scope.
         */
        @java.lang.SuppressWarnings("hiding")
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Private so that INIT_NODE_FACTORY_INSTANCE stays the only factory object.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<BZ2DecompressorBuiltins.InitNode> getNodeClass() {
            return BZ2DecompressorBuiltins.InitNode.class;
        }

        /**
         * The execution signature has one Node entry per evaluated argument. Here there is only
         * self, which matches execute(frame, self).
         */
        @Override
        @SuppressWarnings("unchecked")
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters, which is why createNode accepts only
            // an empty bindings array.
            return List.of(List.of());
        }

        @Override
        public BZ2DecompressorBuiltins.InitNode createNode(Object... bindings) {
            // An empty bindings array builds a fresh node; any other array, even one holding a
            // single null, throws IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<BZ2DecompressorBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that the result is never null, so callers may cache it without a
         * null check. Each call returns a new, unadopted node.
         */
        @NeverDefault
        public static BZ2DecompressorBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * This class implements the builtin node {@link BZ2DecompressorBuiltins.InitNode}
         *
         * DSL-generated code. Instances are created through the singleton factory returned by
         * {@link InitNodeFactory#getInstance()} or through {@link InitNodeFactory#create()}.
         *
         * @see InitNodeFactory#getInstance()
         * @see BZ2DecompressorBuiltins.InitNode
         */
        @GeneratedBy(BZ2DecompressorBuiltins.InitNode.class)
        public static final class InitNodeGen extends BZ2DecompressorBuiltins.InitNode {

            /**
             * Bit 0 marks the init specialization as active. Bit 1 is lent to the inlined raise
             * node through subUpdater(1, 1). CompilationFinal lets compiled code treat the value
             * as a constant, so any change must go through a deoptimization first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Invoker passed to init as its createStream argument. It stays null until the first
             * call that specializes, and it is reused after that.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction createStream_;
            /**
             * Second invoker, passed to init as its compressInit argument. It is set alongside
             * createStream_ and follows the same lifecycle.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction compressInit_;
            /**
             * Raw child slot for the inlined raise node. It is written only through the
             * ReferenceField updater declared below, never by name.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node raiseNode__field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                // The state is read once into a local so that every check in this call works from
                // the same snapshot.
                int state_0 = state_0_;
                // The fast path needs both the active bit and a BZ2Decompressor self. Both cached
                // invokers must also be non-null, which covers a reader that sees the bit before
                // the field writes.
                if ((state_0 & 0b1) != 0 /* is-active init(BZ2Decompressor, Node, InvokeNativeFunction, InvokeNativeFunction, Lazy) */ && selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    NativeLibrary.InvokeNativeFunction createStreamValue = this.createStream_;
                    if (createStreamValue != null) {
                        NativeLibrary.InvokeNativeFunction compressInitValue = this.compressInit_;
                        if (compressInitValue != null) {
                            Node inliningTarget = this;
                            return BZ2DecompressorBuiltins.InitNode.init(self, inliningTarget, createStreamValue, compressInitValue, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, so that the state change made by
                // executeAndSpecialize is compiled in later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path: it creates both invokers, records the specialization and runs init once.
             */
            private PNone executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    inliningTarget = this;
                    // insert adopts the new invoker as a child of this node before it is stored.
                    NativeLibrary.InvokeNativeFunction createStreamValue = super.insert(NativeLibrary.InvokeNativeFunction.create());
                    Objects.requireNonNull(createStreamValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the invoker's own fields visible before its reference is
                    // published in createStream_. A thread that reads the field therefore never
                    // sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.createStream_ = createStreamValue;
                    NativeLibrary.InvokeNativeFunction compressInitValue = super.insert(NativeLibrary.InvokeNativeFunction.create());
                    Objects.requireNonNull(compressInitValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.compressInit_ = compressInitValue;
                    // The bit is set only after both caches are stored, so a fast-path reader that
                    // sees the bit also finds non-null invokers.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active init(BZ2Decompressor, Node, InvokeNativeFunction, InvokeNativeFunction, Lazy) */;
                    return BZ2DecompressorBuiltins.InitNode.init(self, inliningTarget, createStreamValue, compressInitValue, INLINED_RAISE_NODE_);
                }
                // Any self that is not a BZ2Decompressor, such as a plain object, has no
                // specialization and raises UnsupportedSpecializationException with that value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Updater that gives inlined nodes access to sub-ranges of state_0_ by field name,
             * through this class's lookup.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Updater for the raiseNode__field1_ slot. The inlined raise node stores its child
             * there.
             */
            @InlineSupport.UnsafeAccessedField private static final InlineSupport.ReferenceField<Node> INLINED_RAISE_NODE__raiseNode__field1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class);

            /**
             * The inlined raise node owns one bit at offset 1 of state_0_ plus one node field.
             * That keeps it from overlapping bit 0, which belongs to init.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InitNode_UPDATER.subUpdater(1, 1), INLINED_RAISE_NODE__raiseNode__field1_UPDATER));
        }

    }

    /**
     * Factory for the decompress node. Its execution signature has three arguments: self, data and
     * the maximum length.
     */
    @GeneratedBy(BZ2DecompressorBuiltins.DecompressNode.class)
    static final class DecompressNodeFactory implements NodeFactory<BZ2DecompressorBuiltins.DecompressNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        @java.lang.SuppressWarnings("hiding")
        private static final DecompressNodeFactory DECOMPRESS_NODE_FACTORY_INSTANCE = new DecompressNodeFactory();

        private DecompressNodeFactory() {
        }

        @Override
        public Class<BZ2DecompressorBuiltins.DecompressNode> getNodeClass() {
            return BZ2DecompressorBuiltins.DecompressNode.class;
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are three Node entries because executeWithoutClinic receives self, data and
            // maxLength as separate evaluated values.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BZ2DecompressorBuiltins.DecompressNode createNode(Object... bindings) {
            // Only an empty bindings array is accepted, as in every factory here; anything else
            // throws.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BZ2DecompressorBuiltins.DecompressNode> getInstance() {
            return DECOMPRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null.
         */
        @NeverDefault
        public static BZ2DecompressorBuiltins.DecompressNode create() {
            return new DecompressNodeGen();
        }

        /**
         * This class implements the builtin node {@link BZ2DecompressorBuiltins.DecompressNode}
         *
         * DSL-generated code. Instances are created through the singleton factory returned by
         * {@link DecompressNodeFactory#getInstance()} or through {@link DecompressNodeFactory#create()}.
         *
         * @see DecompressNodeFactory#getInstance()
         * @see BZ2DecompressorBuiltins.DecompressNode
         */
        @GeneratedBy(BZ2DecompressorBuiltins.DecompressNode.class)
        static final class DecompressNodeGen extends BZ2DecompressorBuiltins.DecompressNode {

            /**
             * Bits 0, 1 and 2 mark doNativeBytes, doNativeObject and err as active. Bits 3 to 26
             * (24 bits from offset 3) belong to the inlined GetInternalByteArrayNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds only inlined state: bits 0 to 5 for the bytes path's decompress node and bits
             * 6 to 11 for the object path's decompress node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Factory shared by doNativeBytes and doNativeObject. Whichever of the two specializes
             * first creates it, and the other reuses it.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * The three slots at 209 to 211 are the node fields of the inlined byte-array node
             * used by doNativeBytes.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeBytes_toBytes__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeBytes_toBytes__field2_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeBytes_toBytes__field3_;
            /**
             * Node field of the inlined decompress node that doNativeBytes uses.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeBytes_decompress__field1_;
            /**
             * Conversion node for data of any type in doNativeObject. It is a normal adopted
             * child, not an inlined one.
             */
            @Node.Child private BytesNodes.ToBytesNode nativeObject_toBytes_;
            /**
             * Node field of the separate inlined decompress node that doNativeObject uses.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeObject_decompress__field1_;
            /**
             * Raise node used only by err. It is created the first time data arrives after the
             * stream has reached EOF.
             */
            @Node.Child private PRaiseNode err_raiseNode_;

            private DecompressNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object dataValue, Object maxLengthValue) {
                // One snapshot of the state is used for all three case checks.
                int state_0 = state_0_;
                // The mask 0b111 skips the whole block until at least one case is active.
                // maxLength must arrive as a boxed Integer; any other type falls through to the
                // slow path and then to UnsupportedSpecializationException.
                if ((state_0 & 0b111) != 0 /* is-active doNativeBytes(BZ2Decompressor, PBytesLike, int, Node, GetInternalByteArrayNode, Bz2NativeDecompress, PythonObjectFactory) || doNativeObject(VirtualFrame, BZ2Decompressor, Object, int, Node, ToBytesNode, Bz2NativeDecompress, PythonObjectFactory) || err(BZ2Decompressor, PBytesLike, int, PRaiseNode) */ && selfValue instanceof BZ2Object.BZ2Decompressor && maxLengthValue instanceof Integer) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    int maxLength = (Integer) maxLengthValue;
                    // The bytes case requires PBytesLike data, the shared factory, and a
                    // decompressor that is not at EOF. The EOF flag is checked again on every call
                    // because it changes as the stream is consumed.
                    if ((state_0 & 0b1) != 0 /* is-SpecializationData(data) doNativeBytes && self.isEOF() == false && factory != null */ && dataValue instanceof PBytesLike) {
                        PBytesLike data = (PBytesLike) dataValue;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue != null) {
                            if (self.isEOF() == false) {
                                Node inliningTarget = this;
                                return BZ2DecompressorBuiltins.DecompressNode.doNativeBytes(self, data, maxLength, inliningTarget, INLINED_NATIVE_BYTES_TO_BYTES_, INLINED_NATIVE_BYTES_DECOMPRESS_, factoryValue);
                            }
                        }
                    }
                    // The object case takes data of any type and is checked after the bytes case.
                    // For example, PBytesLike data with only bit 1 set, state 0b010, is still
                    // handled here.
                    if ((state_0 & 0b10) != 0 /* is-active doNativeObject(VirtualFrame, BZ2Decompressor, Object, int, Node, ToBytesNode, Bz2NativeDecompress, PythonObjectFactory) */) {
                        BytesNodes.ToBytesNode toBytesNodeValue = this.nativeObject_toBytes_;
                        if (toBytesNodeValue != null) {
                            PythonObjectFactory factoryValue1 = this.factory;
                            if (factoryValue1 != null) {
                                if (self.isEOF() == false) {
                                    Node inliningTarget1 = this;
                                    return BZ2DecompressorBuiltins.DecompressNode.doNativeObject(frameValue, self, dataValue, maxLength, inliningTarget1, toBytesNodeValue, INLINED_NATIVE_OBJECT_DECOMPRESS_, factoryValue1);
                                }
                            }
                        }
                    }
                    // Once the decompressor is at EOF, only PBytesLike data is routed to err. EOF
                    // with any other data type matches no case in either path and ends in
                    // UnsupportedSpecializationException.
                    if ((state_0 & 0b100) != 0 /* is-SpecializationData(data) err && self.isEOF() */ && dataValue instanceof PBytesLike) {
                        PBytesLike data1 = (PBytesLike) dataValue;
                        PRaiseNode raiseNodeValue = this.err_raiseNode_;
                        if (raiseNodeValue != null) {
                            if (self.isEOF()) {
                                return BZ2DecompressorBuiltins.DecompressNode.err(self, data1, maxLength, raiseNodeValue);
                            }
                        }
                    }
                }
                // No active case accepted these arguments, so the node deoptimizes and specializes
                // again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue, maxLengthValue);
            }

            /**
             * Tries the cases in a fixed order: bytes-like data before EOF, then any data before
             * EOF, then bytes-like data at EOF. The first match sets its bit and is called at
             * once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object dataValue,
                            Object maxLengthValue) {
                int state_0 = state_0_;
                if (selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    if (maxLengthValue instanceof Integer) {
                        int maxLength = (Integer) maxLengthValue;
                        Node inliningTarget = null;
                        // For example, a fresh decompressor given PBytesLike data takes this
                        // branch, and state_0_ goes from 0 to 0b001.
                        if (dataValue instanceof PBytesLike) {
                            PBytesLike data = (PBytesLike) dataValue;
                            if (self.isEOF() == false) {
                                inliningTarget = this;
                                PythonObjectFactory factorySharedValue = this.factory;
                                PythonObjectFactory factoryValue = factorySharedValue;
                                // The factory is created only when no earlier specialization has
                                // stored one. The second null check at 281 avoids replacing a
                                // factory that another specialization already published.
                                if (factoryValue == null) {
                                    factoryValue = super.insert(PythonObjectFactory.create());
                                    // A null factory is rejected because null in the shared field
                                    // means "not yet initialized", and later calls could not tell
                                    // the two apart.
                                    if (factoryValue == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    if (this.factory == null) {
                                        VarHandle.storeStoreFence();
                                        this.factory = factoryValue;
                                    }
                                }
                                // The bit is set after the factory is published, so the fast path
                                // never sees the bit with a null factory.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNativeBytes(BZ2Decompressor, PBytesLike, int, Node, GetInternalByteArrayNode, Bz2NativeDecompress, PythonObjectFactory) */;
                                return BZ2DecompressorBuiltins.DecompressNode.doNativeBytes(self, data, maxLength, inliningTarget, INLINED_NATIVE_BYTES_TO_BYTES_, INLINED_NATIVE_BYTES_DECOMPRESS_, factoryValue);
                            }
                        }
                        Node inliningTarget1 = null;
                        // Reached with non-PBytesLike data, or with PBytesLike data at EOF, which
                        // then fails this test. For example, a state of 0b001 followed by some
                        // other object type becomes 0b011.
                        if (self.isEOF() == false) {
                            inliningTarget1 = this;
                            // A new adopted ToBytesNode is fenced in before its field is written,
                            // for the same visibility reason as the other caches.
                            BytesNodes.ToBytesNode toBytesNodeValue = super.insert(BytesNodes.ToBytesNode.create());
                            Objects.requireNonNull(toBytesNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.nativeObject_toBytes_ = toBytesNodeValue;
                            // The same shared factory field is used here. If doNativeBytes already
                            // ran, nothing new is created.
                            PythonObjectFactory factoryObjectShared = this.factory;
                            PythonObjectFactory factoryObjectValue = factoryObjectShared;
                            if (factoryObjectValue == null) {
                                factoryObjectValue = super.insert(PythonObjectFactory.create());
                                if (factoryObjectValue == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (this.factory == null) {
                                    VarHandle.storeStoreFence();
                                    this.factory = factoryObjectValue;
                                }
                            }
                            // Bit 1 is added alongside any existing bits, so both data-type cases
                            // can stay active together.
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNativeObject(VirtualFrame, BZ2Decompressor, Object, int, Node, ToBytesNode, Bz2NativeDecompress, PythonObjectFactory) */;
                            return BZ2DecompressorBuiltins.DecompressNode.doNativeObject(frameValue, self, dataValue, maxLength, inliningTarget1, toBytesNodeValue, INLINED_NATIVE_OBJECT_DECOMPRESS_, factoryObjectValue);
                        }
                        // The only remaining case is an exhausted decompressor given PBytesLike
                        // data. err receives all three arguments.
                        if (dataValue instanceof PBytesLike) {
                            PBytesLike data1 = (PBytesLike) dataValue;
                            if (self.isEOF()) {
                                // The raise node is inserted and published before bit 2 is set, so
                                // the fast path sees it as non-null.
                                PRaiseNode raiseNodeValue = super.insert(PRaiseNode.create());
                                Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.err_raiseNode_ = raiseNodeValue;
                                this.state_0_ = state_0 = state_0 | 0b100 /* add-active err(BZ2Decompressor, PBytesLike, int, PRaiseNode) */;
                                return BZ2DecompressorBuiltins.DecompressNode.err(self, data1, maxLength, raiseNodeValue);
                            }
                        }
                    }
                }
                // Reached when self is not a BZ2Decompressor, maxLength is not an Integer, or the
                // data is not PBytesLike at EOF. All three raw values are reported.
                throw new UnsupportedSpecializationException(this, null, selfValue, dataValue, maxLengthValue);
            }

            /**
             * The two updaters at 328 and 329 expose state_0_ and state_1_ by name so that inlined
             * children can claim fixed bit ranges in them.
             */
            private static final InlineSupport.StateField STATE_0_DecompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_DecompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The three updaters at 331 to 333 map the byte-array node's three child slots to
             * fields 209 to 211.
             */
            @InlineSupport.UnsafeAccessedField private static final InlineSupport.ReferenceField<Node> INLINED_NATIVE_BYTES_TO_BYTES__nativeBytes_toBytes__field1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field1_", Node.class);
            @InlineSupport.UnsafeAccessedField private static final InlineSupport.ReferenceField<Node> INLINED_NATIVE_BYTES_TO_BYTES__nativeBytes_toBytes__field2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field2_", Node.class);
            @InlineSupport.UnsafeAccessedField private static final InlineSupport.ReferenceField<Node> INLINED_NATIVE_BYTES_TO_BYTES__nativeBytes_toBytes__field3_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_toBytes__field3_", Node.class);
            /**
             * Updater for the bytes path's decompress node slot.
             */
            @InlineSupport.UnsafeAccessedField private static final InlineSupport.ReferenceField<Node> INLINED_NATIVE_BYTES_DECOMPRESS__nativeBytes_decompress__field1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytes_decompress__field1_", Node.class);
            /**
             * Updater for the object path's decompress node slot.
             */
            @InlineSupport.UnsafeAccessedField private static final InlineSupport.ReferenceField<Node> INLINED_NATIVE_OBJECT_DECOMPRESS__nativeObject_decompress__field1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeObject_decompress__field1_", Node.class);

            /**
             * The inlined byte-array node takes 24 bits starting at bit 3 of state_0_, leaving
             * bits 0 to 2 for the three case flags.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_NATIVE_BYTES_TO_BYTES_ = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(3, 24), INLINED_NATIVE_BYTES_TO_BYTES__nativeBytes_toBytes__field1_UPDATER, INLINED_NATIVE_BYTES_TO_BYTES__nativeBytes_toBytes__field2_UPDATER, INLINED_NATIVE_BYTES_TO_BYTES__nativeBytes_toBytes__field3_UPDATER));

            /**
             * The bytes path's decompress node uses bits 0 to 5 of state_1_.
             */
            private static final Bz2Nodes.Bz2NativeDecompress INLINED_NATIVE_BYTES_DECOMPRESS_ = Bz2NodesFactory.Bz2NativeDecompressNodeGen.inline(InlineSupport.InlineTarget.create(Bz2Nodes.Bz2NativeDecompress.class, STATE_1_DecompressNode_UPDATER.subUpdater(0, 6), INLINED_NATIVE_BYTES_DECOMPRESS__nativeBytes_decompress__field1_UPDATER));

            /**
             * A second, separate decompress node uses bits 6 to 11, so each path keeps its own
             * specialization state and node slot.
             */
            private static final Bz2Nodes.Bz2NativeDecompress INLINED_NATIVE_OBJECT_DECOMPRESS_ = Bz2NodesFactory.Bz2NativeDecompressNodeGen.inline(InlineSupport.InlineTarget.create(Bz2Nodes.Bz2NativeDecompress.class, STATE_1_DecompressNode_UPDATER.subUpdater(6, 6), INLINED_NATIVE_OBJECT_DECOMPRESS__nativeObject_decompress__field1_UPDATER));

        }

    }

    /**
     * Factory for the unused-data node, which takes self only.
     */
    @GeneratedBy(BZ2DecompressorBuiltins.UnusedDataNode.class)
    static final class UnusedDataNodeFactory implements NodeFactory<BZ2DecompressorBuiltins.UnusedDataNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        @java.lang.SuppressWarnings("hiding")
        private static final UnusedDataNodeFactory UNUSED_DATA_NODE_FACTORY_INSTANCE = new UnusedDataNodeFactory();

        private UnusedDataNodeFactory() {
        }

        @Override
        public Class<BZ2DecompressorBuiltins.UnusedDataNode> getNodeClass() {
            return BZ2DecompressorBuiltins.UnusedDataNode.class;
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BZ2DecompressorBuiltins.UnusedDataNode createNode(Object... bindings) {
            // Only an empty bindings array builds a node; any other array throws.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BZ2DecompressorBuiltins.UnusedDataNode> getInstance() {
            return UNUSED_DATA_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, non-null node.
         */
        @NeverDefault
        public static BZ2DecompressorBuiltins.UnusedDataNode create() {
            return new UnusedDataNodeGen();
        }

        /**
         * This class implements the builtin node {@link BZ2DecompressorBuiltins.UnusedDataNode}
         *
         * DSL-generated code. Instances are created through the singleton factory returned by
         * {@link UnusedDataNodeFactory#getInstance()} or through {@link UnusedDataNodeFactory#create()}.
         *
         * @see UnusedDataNodeFactory#getInstance()
         * @see BZ2DecompressorBuiltins.UnusedDataNode
         */
        @GeneratedBy(BZ2DecompressorBuiltins.UnusedDataNode.class)
        static final class UnusedDataNodeGen extends BZ2DecompressorBuiltins.UnusedDataNode {

            /**
             * Only bit 0 is used, so any non-zero value means doit is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Object factory passed to doit. It is created on the first call and kept after that.
             */
            @Node.Child private PythonObjectFactory factory;

            private UnusedDataNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The whole word is tested for non-zero, which is equivalent to testing bit 0
                // because no other bit is ever set.
                if (state_0 != 0 /* is-active doit(BZ2Decompressor, PythonObjectFactory) */ && selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    PythonObjectFactory factoryValue = this.factory;
                    // A null factory, seen before publication, sends the call down the slow path.
                    if (factoryValue != null) {
                        return BZ2DecompressorBuiltins.UnusedDataNode.doit(self, factoryValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * The return type is PBytes, which is what doit returns.
             */
            private PBytes executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    // The factory is adopted, checked for null and fenced before it is stored, and
                    // only then is bit 0 set.
                    PythonObjectFactory factoryValue = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue;
                    this.state_0_ = state_0 | 0b1 /* add-active doit(BZ2Decompressor, PythonObjectFactory) */;
                    return BZ2DecompressorBuiltins.UnusedDataNode.doit(self, factoryValue);
                }
                // Any self that is not a BZ2Decompressor raises
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the needs-input node, which takes self only.
     */
    @GeneratedBy(BZ2DecompressorBuiltins.NeedsInputNode.class)
    static final class NeedsInputNodeFactory implements NodeFactory<BZ2DecompressorBuiltins.NeedsInputNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        @java.lang.SuppressWarnings("hiding")
        private static final NeedsInputNodeFactory NEEDS_INPUT_NODE_FACTORY_INSTANCE = new NeedsInputNodeFactory();

        private NeedsInputNodeFactory() {
        }

        @Override
        public Class<BZ2DecompressorBuiltins.NeedsInputNode> getNodeClass() {
            return BZ2DecompressorBuiltins.NeedsInputNode.class;
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BZ2DecompressorBuiltins.NeedsInputNode createNode(Object... bindings) {
            // Only an empty bindings array builds a node; any other array throws.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BZ2DecompressorBuiltins.NeedsInputNode> getInstance() {
            return NEEDS_INPUT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, non-null node.
         */
        @NeverDefault
        public static BZ2DecompressorBuiltins.NeedsInputNode create() {
            return new NeedsInputNodeGen();
        }

        /**
         * This class implements the builtin node {@link BZ2DecompressorBuiltins.NeedsInputNode}
         *
         * DSL-generated code. Instances are created through the singleton factory returned by
         * {@link NeedsInputNodeFactory#getInstance()} or through {@link NeedsInputNodeFactory#create()}.
         *
         * @see NeedsInputNodeFactory#getInstance()
         * @see BZ2DecompressorBuiltins.NeedsInputNode
         */
        @GeneratedBy(BZ2DecompressorBuiltins.NeedsInputNode.class)
        static final class NeedsInputNodeGen extends BZ2DecompressorBuiltins.NeedsInputNode {

            /**
             * Bit 0 records that a BZ2Decompressor self has been seen. This node has no cached
             * children.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private NeedsInputNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The only guard is the type of self, because doit needs no cached values.
                if (state_0 != 0 /* is-active doit(BZ2Decompressor) */ && selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    // doit is inherited from NeedsInputNode and called on this node.
                    return doit(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * With nothing to cache, specializing only sets the bit and returns doit's boolean
             * result.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    this.state_0_ = state_0 | 0b1 /* add-active doit(BZ2Decompressor) */;
                    return doit(self);
                }
                // Any self that is not a BZ2Decompressor raises
                // UnsupportedSpecializationException.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the EOF node, which takes self only.
     */
    @GeneratedBy(BZ2DecompressorBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<BZ2DecompressorBuiltins.EOFNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        @java.lang.SuppressWarnings("hiding")
        private static final EOFNodeFactory EOF_NODE_FACTORY_INSTANCE = new EOFNodeFactory();

        private EOFNodeFactory() {
        }

        @Override
        public Class<BZ2DecompressorBuiltins.EOFNode> getNodeClass() {
            return BZ2DecompressorBuiltins.EOFNode.class;
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BZ2DecompressorBuiltins.EOFNode createNode(Object... bindings) {
            // Only an empty bindings array builds a node; any other array throws.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BZ2DecompressorBuiltins.EOFNode> getInstance() {
            return EOF_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, non-null node.
         */
        @NeverDefault
        public static BZ2DecompressorBuiltins.EOFNode create() {
            return new EOFNodeGen();
        }

        /**
         * This class implements the builtin node {@link BZ2DecompressorBuiltins.EOFNode}
         *
         * DSL-generated code. Instances are created through the singleton factory returned by
         * {@link EOFNodeFactory#getInstance()} or through {@link EOFNodeFactory#create()}.
         *
         * @see EOFNodeFactory#getInstance()
         * @see BZ2DecompressorBuiltins.EOFNode
         */
        @GeneratedBy(BZ2DecompressorBuiltins.EOFNode.class)
        static final class EOFNodeGen extends BZ2DecompressorBuiltins.EOFNode {

            /**
             * Bit 0 records that a BZ2Decompressor self has been seen. Nothing else is cached.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private EOFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path needs only the bit and a BZ2Decompressor self.
                if (state_0 != 0 /* is-active doit(BZ2Decompressor) */ && selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    // doit is inherited from EOFNode.
                    return doit(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0 and returns doit's boolean result. Any other self type throws at 600.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof BZ2Object.BZ2Decompressor) {
                    BZ2Object.BZ2Decompressor self = (BZ2Object.BZ2Decompressor) selfValue;
                    this.state_0_ = state_0 | 0b1 /* add-active doit(BZ2Decompressor) */;
                    return doit(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

}
