/*
 * Builds the Truffle nodes behind three BZ2 compressor builtins: initialization with a compression
 * level, compressing a chunk of data, and flushing. Each node keeps an int of state bits that
 * records which specializations are active. The fast execute path tests those bits together with
 * type checks and guards. On a miss it leaves compiled code and calls executeAndSpecialize, which
 * tries the cases in a fixed order, inserts the child nodes the chosen case needs, sets its bit,
 * and runs it. Compress and flush choose between doing the work and raising an error by whether
 * the compressor isFlushed.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.CompressNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.FlushNode;
import com.oracle.graal.python.builtins.modules.bz2.BZ2CompressorBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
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
 * Groups one NodeFactory per builtin; getFactories at the bottom hands all three to the module as
 * singletons.
 */
@GeneratedBy(BZ2CompressorBuiltins.class)
public final class BZ2CompressorBuiltinsFactory {

    /**
     * Factory to generate {@link BZ2CompressorBuiltins.CompressNode}.
     */
    static final class CompressNodeFactory implements NodeFactory<CompressNode> {

        /**
         * Private so that COMPRESS_NODE_FACTORY_INSTANCE stays the only instance.
         */
        private CompressNodeFactory() {
        }

        @Override
        public Class<CompressNode> getNodeClass() {
            return CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, matching the two values execute takes: the compressor and the
            // data.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, so a node is always built without constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public CompressNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; passing anything else throws
            // IllegalArgumentException instead of ignoring the extra values.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CompressNodeFactory COMPRESS_NODE_FACTORY_INSTANCE = new CompressNodeFactory();

        static NodeFactory<CompressNode> getInstance() {
            return COMPRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Create a new {@link BZ2CompressorBuiltins.CompressNode}.
         */
        @NeverDefault
        public static CompressNode create() {
            // Each call returns a fresh node with all state bits clear, so the first execute
            // always goes through executeAndSpecialize.
            return new CompressNodeGen();
        }

        @GeneratedBy(BZ2CompressorBuiltins.CompressNode.class)
        static final class CompressNodeGen extends CompressNode {

            /**
             * Gives the inlined child below access to this node's stateBits field; bits 0 to 2
             * stay reserved for this node's own three specializations.
             */
            private static final InlineSupport.StateField STATE_BITS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * One static instance is shared by every CompressNodeGen; subUpdater(3, 24) gives it a
             * 24-bit slice of stateBits starting at bit 3, and its per-node data lives in the
             * three nativeBytesToBytesField slots, so it must always be called with this node as
             * inliningTarget.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_NATIVE_BYTES_TO_BYTES = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class, STATE_BITS_UPDATER.subUpdater(3, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytesToBytesField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytesToBytesField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nativeBytesToBytesField3", Node.class)));
            /**
             * Bit 0b1 marks doNativeBytes active, 0b10 doNativeObject, and 0b100 error; the bits
             * from 3 upward belong to the inlined byte-array node. It is CompilationFinal, so
             * compiled code treats it as a constant, and every change is preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            /**
             * Shared by doNativeBytes and doNativeObject: whichever activates first creates it,
             * and the other reuses the same instance.
             */
            @Node.Child private Bz2Nodes.Bz2NativeCompress compress;
            /**
             * Shared the same way as compress between the two non-error specializations.
             */
            @Node.Child private PythonObjectFactory factory;

            /**
             * Data field for the {@link BZ2CompressorBuiltins.CompressNode#doNativeBytes}
             * specialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeBytesToBytesField1;

            /**
             * Data field for the {@link BZ2CompressorBuiltins.CompressNode#doNativeBytes}
             * specialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeBytesToBytesField2;

            /**
             * Data field for the {@link BZ2CompressorBuiltins.CompressNode#doNativeBytes}
             * specialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeBytesToBytesField3;
            /**
             * Used only by doNativeObject, to turn data that is not a PBytesLike into bytes before
             * compressing it.
             */
            @Node.Child private BytesNodes.ToBytesNode nativeObjectToBytes;
            /**
             * Used only by the error specialization, which handles an already flushed compressor.
             */
            @Node.Child private PRaiseNode errorRaiseNode;

            private CompressNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object compressor0Value, Object data1Value) {
                // Read once into a local so that every check in this call sees the same snapshot,
                // even if another thread specializes at the same moment.
                int stateBits = this.stateBits;
                // If none of the three bits is set, control skips straight to specialization; this
                // is always the case on the first call.
                if ((stateBits & 0b111) != 0 /* is-active doNativeBytes(BZ2Compressor, PBytesLike, Node, SequenceStorageNodes.GetInternalByteArrayNode, Bz2NativeCompress, PythonObjectFactory) || doNativeObject(VirtualFrame, BZ2Compressor, Object, BytesNodes.ToBytesNode, Bz2NativeCompress, PythonObjectFactory) || error(BZ2Compressor, Object, PRaiseNode) */) {
                    // doNativeBytes applies only when its bit is set, the receiver is a
                    // BZ2Compressor, and the data is a PBytesLike.
                    if ((stateBits & 0b1) != 0 /* is-active doNativeBytes(BZ2Compressor, PBytesLike, Node, SequenceStorageNodes.GetInternalByteArrayNode, Bz2NativeCompress, PythonObjectFactory) */ && compressor0Value instanceof BZ2Object.BZ2Compressor) {
                        BZ2Object.BZ2Compressor compressor0Cast0 = (BZ2Object.BZ2Compressor) compressor0Value;
                        if (data1Value instanceof PBytesLike) {
                            PBytesLike data1Cast0 = (PBytesLike) data1Value;
                            Bz2Nodes.Bz2NativeCompress compressValue = this.compress;
                            // The children are published one at a time, so a null here means
                            // specialization has not finished storing them; the call then falls
                            // through rather than using a missing child.
                            if (compressValue != null) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    // The flushed guard is rechecked on every call because
                                    // flushing changes it at runtime. Once the compressor is
                                    // flushed, the same bytes argument falls through to the error
                                    // case.
                                    if (!(compressor0Cast0.isFlushed())) {
                                        Node inliningTarget = this;
                                        return doNativeBytes(compressor0Cast0, data1Cast0, inliningTarget, INLINED_NATIVE_BYTES_TO_BYTES, compressValue, factoryValue);
                                    }
                                }
                            }
                        }
                    }
                    // doNativeObject takes any data object. It is reached for data that is not a
                    // PBytesLike, or for PBytesLike data when only doNativeObject is active.
                    if ((stateBits & 0b110) != 0 /* is-active doNativeObject(VirtualFrame, BZ2Compressor, Object, BytesNodes.ToBytesNode, Bz2NativeCompress, PythonObjectFactory) || error(BZ2Compressor, Object, PRaiseNode) */) {
                        if ((stateBits & 0b10) != 0 /* is-active doNativeObject(VirtualFrame, BZ2Compressor, Object, BytesNodes.ToBytesNode, Bz2NativeCompress, PythonObjectFactory) */ && compressor0Value instanceof BZ2Object.BZ2Compressor) {
                            BZ2Object.BZ2Compressor compressor0Cast1 = (BZ2Object.BZ2Compressor) compressor0Value;
                            BytesNodes.ToBytesNode nativeObjectToBytesValue = this.nativeObjectToBytes;
                            if (nativeObjectToBytesValue != null) {
                                Bz2Nodes.Bz2NativeCompress compressValue1 = this.compress;
                                if (compressValue1 != null) {
                                    PythonObjectFactory factoryValue1 = this.factory;
                                    if (factoryValue1 != null) {
                                        if (!(compressor0Cast1.isFlushed())) {
                                            return doNativeObject(frameValue, compressor0Cast1, data1Value, nativeObjectToBytesValue, compressValue1, factoryValue1);
                                        }
                                    }
                                }
                            }
                        }
                        // The error case applies to a flushed compressor, whatever the data
                        // argument is.
                        if ((stateBits & 0b100) != 0 /* is-active error(BZ2Compressor, Object, PRaiseNode) */ && compressor0Value instanceof BZ2Object.BZ2Compressor) {
                            BZ2Object.BZ2Compressor compressor0Cast2 = (BZ2Object.BZ2Compressor) compressor0Value;
                            PRaiseNode raiseNode = this.errorRaiseNode;
                            if (raiseNode != null) {
                                if (compressor0Cast2.isFlushed()) {
                                    return error(compressor0Cast2, data1Value, raiseNode);
                                }
                            }
                        }
                    }
                }
                // Reached when no active case matched, for example on the first call with
                // stateBits 0, or after a flush when only 0b1 is set. Compiled code is invalidated
                // because stateBits is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, compressor0Value, data1Value);
            }

            /**
             * Tries the cases in the same priority as the fast path: doNativeBytes, then
             * doNativeObject, then error. Before calling a case it stores that case's children and
             * its bit.
             */
            private PythonAbstractObject executeAndSpecialize(VirtualFrame frameValue, Object compressor0Value,
                            Object data1Value) {
                int stateBits = this.stateBits;
                if (compressor0Value instanceof BZ2Object.BZ2Compressor) {
                    BZ2Object.BZ2Compressor compressor0Cast0 = (BZ2Object.BZ2Compressor) compressor0Value;
                    // Stays null unless the doNativeBytes branch is taken, since only that case
                    // passes an inlining target.
                    Node inliningTarget = null;
                    if (data1Value instanceof PBytesLike) {
                        PBytesLike data1Cast0 = (PBytesLike) data1Value;
                        if (!(compressor0Cast0.isFlushed())) {
                            inliningTarget = this;
                            Bz2Nodes.Bz2NativeCompress compressValue = this.compress;
                            Bz2Nodes.Bz2NativeCompress compress_;
                            // Reuses a compress child that doNativeObject may already have
                            // inserted, so both cases share one native-compress node.
                            if (compressValue != null) {
                                compress_ = compressValue;
                            } else {
                                compress_ = insert(Bz2NodesFactory.Bz2NativeCompressNodeGen.create());
                                // A null would look the same as the uninitialized state that the
                                // fast path checks for, so it is rejected here rather than cached.
                                if (compress_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.compress == null) {
                                // The fence makes the fully built child visible before the field
                                // write. A fast-path reader that sees a non-null compress
                                // therefore never sees a partly built node.
                                VarHandle.storeStoreFence();
                                this.compress = compress_;
                            }
                            PythonObjectFactory factoryValue = this.factory;
                            PythonObjectFactory factory_;
                            if (factoryValue != null) {
                                factory_ = factoryValue;
                            } else {
                                factory_ = insert(PythonObjectFactory.create());
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // The bit is written back before the call. If doNativeBytes throws,
                            // later calls still take the fast path.
                            stateBits = stateBits | 0b1 /* add-active doNativeBytes(BZ2Compressor, PBytesLike, Node, SequenceStorageNodes.GetInternalByteArrayNode, Bz2NativeCompress, PythonObjectFactory) */;
                            this.stateBits = stateBits;
                            return doNativeBytes(compressor0Cast0, data1Cast0, inliningTarget, INLINED_NATIVE_BYTES_TO_BYTES, compress_, factory_);
                        }
                    }
                    // Reached for a compressor that is not flushed when the data is not a
                    // PBytesLike. Example: bit 0b10 becomes set while 0b1 may stay clear.
                    if (!(compressor0Cast0.isFlushed())) {
                        BytesNodes.ToBytesNode nativeObjectToBytesValue = insert(BytesNodes.ToBytesNode.create());
                        Objects.requireNonNull(nativeObjectToBytesValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nativeObjectToBytes = nativeObjectToBytesValue;
                        // Same sharing rule as in doNativeBytes: keep an existing compress child,
                        // and create one only if neither case has done so yet.
                        Bz2Nodes.Bz2NativeCompress compressValue1 = this.compress;
                        Bz2Nodes.Bz2NativeCompress compress_1;
                        if (compressValue1 != null) {
                            compress_1 = compressValue1;
                        } else {
                            compress_1 = insert(Bz2NodesFactory.Bz2NativeCompressNodeGen.create());
                            if (compress_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.compress == null) {
                            VarHandle.storeStoreFence();
                            this.compress = compress_1;
                        }
                        PythonObjectFactory factoryValue1 = this.factory;
                        PythonObjectFactory factory_2;
                        if (factoryValue1 != null) {
                            factory_2 = factoryValue1;
                        } else {
                            factory_2 = insert(PythonObjectFactory.create());
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_2;
                        }
                        stateBits = stateBits | 0b10 /* add-active doNativeObject(VirtualFrame, BZ2Compressor, Object, BytesNodes.ToBytesNode, Bz2NativeCompress, PythonObjectFactory) */;
                        this.stateBits = stateBits;
                        return doNativeObject(frameValue, compressor0Cast0, data1Value, nativeObjectToBytesValue, compress_1, factory_2);
                    }
                    // Both earlier branches required the compressor not to be flushed, so a
                    // BZ2Compressor that reaches this point is flushed and gets an error raised
                    // through a freshly inserted PRaiseNode.
                    if (compressor0Cast0.isFlushed()) {
                        PRaiseNode raiseNode = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.errorRaiseNode = raiseNode;
                        stateBits = stateBits | 0b100 /* add-active error(BZ2Compressor, Object, PRaiseNode) */;
                        this.stateBits = stateBits;
                        return error(compressor0Cast0, data1Value, raiseNode);
                    }
                }
                // Only a receiver that is not a BZ2Compressor gets here; no case accepts it.
                throw new UnsupportedSpecializationException(this, null, compressor0Value, data1Value);
            }
        }

    }

    /**
     * Factory to generate {@link BZ2CompressorBuiltins.FlushNode}.
     */
    static final class FlushNodeFactory implements NodeFactory<FlushNode> {

        /**
         * Private so that FLUSH_NODE_FACTORY_INSTANCE is the only instance.
         */
        private FlushNodeFactory() {
        }

        @Override
        public Class<FlushNode> getNodeClass() {
            return FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, because flush's execute takes only the compressor.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FlushNode createNode(Object... arguments) {
            // As with the compress factory, any constructor argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        static NodeFactory<FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Create a new {@link BZ2CompressorBuiltins.FlushNode}.
         */
        @NeverDefault
        public static FlushNode create() {
            // The new node starts with stateBits 0, so its first execute specializes.
            return new FlushNodeGen();
        }

        @GeneratedBy(BZ2CompressorBuiltins.FlushNode.class)
        static final class FlushNodeGen extends FlushNode {

            /**
             * Bit 0b1 marks doit active and 0b10 marks error. No child is inlined, so no other
             * bits are used and no updater is needed.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;
            /**
             * Created only when doit activates; unlike in CompressNodeGen, it is not shared with
             * another case.
             */
            @Node.Child private Bz2Nodes.Bz2NativeCompress itCompress;
            @Node.Child private PythonObjectFactory itFactory;
            @Node.Child private PRaiseNode errorRaiseNode;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object compressor0Value) {
                int stateBits = this.stateBits;
                // Testing the whole int is enough, because only the two specialization bits are
                // ever set.
                if (stateBits != 0 /* is-active doit(BZ2Compressor, Bz2NativeCompress, PythonObjectFactory) || error(BZ2Compressor, PRaiseNode) */) {
                    if ((stateBits & 0b1) != 0 /* is-active doit(BZ2Compressor, Bz2NativeCompress, PythonObjectFactory) */ && compressor0Value instanceof BZ2Object.BZ2Compressor) {
                        BZ2Object.BZ2Compressor compressor0Cast0 = (BZ2Object.BZ2Compressor) compressor0Value;
                        Bz2Nodes.Bz2NativeCompress itCompressValue = this.itCompress;
                        if (itCompressValue != null) {
                            PythonObjectFactory itFactoryValue = this.itFactory;
                            if (itFactoryValue != null) {
                                // A compressor that is not flushed goes to doit. Once it has been
                                // flushed, later calls move to the error case instead.
                                if (!(compressor0Cast0.isFlushed())) {
                                    return doit(compressor0Cast0, itCompressValue, itFactoryValue);
                                }
                            }
                        }
                    }
                    // Used when the compressor is already flushed, as long as the error case's
                    // raise node is in place.
                    if ((stateBits & 0b10) != 0 /* is-active error(BZ2Compressor, PRaiseNode) */ && compressor0Value instanceof BZ2Object.BZ2Compressor) {
                        BZ2Object.BZ2Compressor compressor0Cast1 = (BZ2Object.BZ2Compressor) compressor0Value;
                        PRaiseNode errorRaiseNodeValue = this.errorRaiseNode;
                        if (errorRaiseNodeValue != null) {
                            if (compressor0Cast1.isFlushed()) {
                                return error(compressor0Cast1, errorRaiseNodeValue);
                            }
                        }
                    }
                }
                // Reached on the first call, or when the compressor's flushed state no longer
                // matches any active case. For example, after a successful doit flush, the next
                // call finds 0b1 set but isFlushed true and specializes error.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(compressor0Value);
            }

            private PythonAbstractObject executeAndSpecialize(Object compressor0Value) {
                int stateBits = this.stateBits;
                if (compressor0Value instanceof BZ2Object.BZ2Compressor) {
                    BZ2Object.BZ2Compressor compressor0Cast0 = (BZ2Object.BZ2Compressor) compressor0Value;
                    // A compressor that is not flushed activates doit. Both children are inserted
                    // and fenced before the bit is published.
                    if (!(compressor0Cast0.isFlushed())) {
                        Bz2Nodes.Bz2NativeCompress itCompressValue = insert(Bz2NodesFactory.Bz2NativeCompressNodeGen.create());
                        Objects.requireNonNull(itCompressValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.itCompress = itCompressValue;
                        PythonObjectFactory itFactoryValue = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(itFactoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.itFactory = itFactoryValue;
                        stateBits = stateBits | 0b1 /* add-active doit(BZ2Compressor, Bz2NativeCompress, PythonObjectFactory) */;
                        this.stateBits = stateBits;
                        return doit(compressor0Cast0, itCompressValue, itFactoryValue);
                    }
                    // Always true at this point for a BZ2Compressor, because the unflushed case
                    // returned above.
                    if (compressor0Cast0.isFlushed()) {
                        PRaiseNode errorRaiseNodeValue = insert(PRaiseNode.create());
                        Objects.requireNonNull(errorRaiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.errorRaiseNode = errorRaiseNodeValue;
                        stateBits = stateBits | 0b10 /* add-active error(BZ2Compressor, PRaiseNode) */;
                        this.stateBits = stateBits;
                        return error(compressor0Cast0, errorRaiseNodeValue);
                    }
                }
                // Thrown only for a receiver that is not a BZ2Compressor.
                throw new UnsupportedSpecializationException(this, null, compressor0Value);
            }
        }

    }

    /**
     * Factory to generate {@link BZ2CompressorBuiltins.InitNode}.
     */
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Private so that INIT_NODE_FACTORY_INSTANCE is the only instance; unlike the other two
         * factories, this one and its node class are public.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, matching the compressor and level arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Create a new {@link BZ2CompressorBuiltins.InitNode}.
         */
        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(BZ2CompressorBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Updater over this node's stateBits; bits 0 and 1 stay reserved for init and err.
             */
            private static final InlineSupport.StateField STATE_BITS_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * A static, lazily creating raise helper for init. subUpdater(2, 1) gives it the
             * single bit at offset 2, and its node is kept in initRaiseNodeField, so it works only
             * with this node passed as inliningTarget.
             */
            private static final PRaiseNode.Lazy INLINED_INIT_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_BITS_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initRaiseNodeField", Node.class)));
            /**
             * Bit 0b1 marks init active, 0b10 marks err, and 0b100 belongs to the lazy raise
             * helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            /**
             * One of two separate InvokeNativeFunction children that init receives; each is
             * created only when init first activates.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction initCreateStream;
            @Node.Child private NativeLibrary.InvokeNativeFunction initCompressInit;
            /**
             * Passed to init together with the two native-function children; all three are
             * inserted together.
             */
            @Node.Child private GilNode initGil;

            /**
             * Data field for the {@link BZ2CompressorBuiltins.InitNode#init} specialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initRaiseNodeField;

            /**
             * Cache field for the {@link BZ2CompressorBuiltins.InitNode#err} specialization.
             */
            @Node.Child private PRaiseNode fallbackRaiseNode;

            private InitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object compressor0Value, Object level1Value) {
                // Snapshot of the state for this call; only bits 0b1 and 0b10 decide which case
                // runs here.
                int stateBits = this.stateBits;
                if ((stateBits & 0b11) != 0 /* is-active init(BZ2Compressor, int, Node, InvokeNativeFunction, InvokeNativeFunction, GilNode, PRaiseNode.Lazy) || err(Object, Object, PRaiseNode) */) {
                    if ((stateBits & 0b1) != 0 /* is-active init(BZ2Compressor, int, Node, InvokeNativeFunction, InvokeNativeFunction, GilNode, PRaiseNode.Lazy) */ && compressor0Value instanceof BZ2Object.BZ2Compressor) {
                        BZ2Object.BZ2Compressor compressor0Cast0 = (BZ2Object.BZ2Compressor) compressor0Value;
                        // The level must be a boxed Integer. Any other type, including another
                        // numeric type, fails this check and can only be handled by err.
                        if (level1Value instanceof Integer) {
                            int level1Cast0 = (int) level1Value;
                            NativeLibrary.InvokeNativeFunction initCreateStreamValue = this.initCreateStream;
                            if (initCreateStreamValue != null) {
                                NativeLibrary.InvokeNativeFunction initCompressInitValue = this.initCompressInit;
                                if (initCompressInitValue != null) {
                                    GilNode initGilValue = this.initGil;
                                    if (initGilValue != null) {
                                        // The double negation is the same as requiring 1 <= level
                                        // <= 9. Example: 9 passes into init, while 0 or 10 fall
                                        // through toward err.
                                        if (!(!(level1Cast0 >= 1 && level1Cast0 <= 9))) {
                                            Node inliningTarget = this;
                                            return init(compressor0Cast0, level1Cast0, inliningTarget, initCreateStreamValue, initCompressInitValue, initGilValue, INLINED_INIT_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // err is the fallback. Its guard is the exact negation of init's conditions,
                    // so every combination of arguments is handled by one of the two.
                    if ((stateBits & 0b10) != 0 /* is-active err(Object, Object, PRaiseNode) */) {
                        PRaiseNode fallbackRaiseNodeValue = this.fallbackRaiseNode;
                        if (fallbackRaiseNodeValue != null) {
                            // The Integer check comes before each cast, so a level of another type
                            // makes the guard true instead of throwing ClassCastException.
                            if (!(((compressor0Value instanceof BZ2Object.BZ2Compressor && level1Value instanceof Integer && (int) level1Value >= 1 && (int) level1Value <= 9)))) {
                                return err(compressor0Value, level1Value, fallbackRaiseNodeValue);
                            }
                        }
                    }
                }
                // Reached on the first call, or when the current arguments match neither active
                // case. Example: init is active and a level of 0 arrives, so err is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(compressor0Value, level1Value);
            }

            private Object executeAndSpecialize(Object compressor0Value, Object level1Value) {
                int stateBits = this.stateBits;
                // Stays null unless the init branch is taken, since only init receives an inlining
                // target.
                Node inliningTarget = null;
                if (compressor0Value instanceof BZ2Object.BZ2Compressor) {
                    BZ2Object.BZ2Compressor compressor0Cast0 = (BZ2Object.BZ2Compressor) compressor0Value;
                    if (level1Value instanceof Integer) {
                        int level1Cast0 = (int) level1Value;
                        // The range is inclusive: 1 and 9 are accepted, and 0 and 10 go on to the
                        // fallback.
                        if (level1Cast0 >= 1 && level1Cast0 <= 9) {
                            inliningTarget = this;
                            // The three children are stored one by one, each behind a fence,
                            // before the init bit is set. A reader that sees bit 0b1 but a null
                            // child falls back to this method.
                            NativeLibrary.InvokeNativeFunction initCreateStreamValue = insert(NativeLibrary.InvokeNativeFunction.create());
                            Objects.requireNonNull(initCreateStreamValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.initCreateStream = initCreateStreamValue;
                            NativeLibrary.InvokeNativeFunction initCompressInitValue = insert(NativeLibrary.InvokeNativeFunction.create());
                            Objects.requireNonNull(initCompressInitValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.initCompressInit = initCompressInitValue;
                            GilNode initGilValue = insert(GilNode.create());
                            Objects.requireNonNull(initGilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.initGil = initGilValue;
                            stateBits = stateBits | 0b1 /* add-active init(BZ2Compressor, int, Node, InvokeNativeFunction, InvokeNativeFunction, GilNode, PRaiseNode.Lazy) */;
                            this.stateBits = stateBits;
                            return init(compressor0Cast0, level1Cast0, inliningTarget, initCreateStreamValue, initCompressInitValue, initGilValue, INLINED_INIT_RAISE_NODE);
                        }
                    }
                }
                // Every input that init rejects ends here, so this node never throws
                // UnsupportedSpecializationException. Examples are a receiver that is not a
                // compressor, a level that is not an Integer, or an out-of-range level.
                PRaiseNode fallbackRaiseNodeValue = insert(PRaiseNode.create());
                Objects.requireNonNull(fallbackRaiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallbackRaiseNode = fallbackRaiseNodeValue;
                // Setting 0b10 lets later invalid calls take the fast err path without
                // specializing again.
                stateBits = stateBits | 0b10 /* add-active err(Object, Object, PRaiseNode) */;
                this.stateBits = stateBits;
                return err(compressor0Value, level1Value, fallbackRaiseNodeValue);
            }
        }

    }

    /**
     * Returns the three factory singletons in init, compress, flush order; each is created once
     * when its nested class loads, and every call returns the same objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BZ2CompressorBuiltinsFactory.InitNodeFactory.getInstance(), BZ2CompressorBuiltinsFactory.CompressNodeFactory.getInstance(), BZ2CompressorBuiltinsFactory.FlushNodeFactory.getInstance());
    }
}
