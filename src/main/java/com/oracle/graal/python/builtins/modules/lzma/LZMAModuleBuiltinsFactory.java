/*
 * Supplies the node factories for five LZMA module builtins and the node classes those factories
 * build. getFactories returns one shared factory instance per builtin. Each factory checks the
 * arguments passed to createNode and builds its node subclass. Four of the nodes specialize on
 * their first run: they leave compiled code, create and adopt the helper nodes they cache, publish
 * each one behind a store-store fence, set bit 0 of their state, and call the builtin method;
 * later runs find the bit and the helpers and call it directly. The helpers of the check-support
 * node and the lossy long cast of the decode node instead live in bit ranges of a state field and
 * in reference fields, reached through static descriptors.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.DecodeFilterPropertiesNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.EncodeFilterPropertiesNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.IsCheckSupportedNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.LZMACompressorNode;
import com.oracle.graal.python.builtins.modules.lzma.LZMAModuleBuiltins.LZMADecompressorNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the factories; it has no instances or state of its own and only exposes the
 * registration list and the nested factory classes.
 */
@GeneratedBy(LZMAModuleBuiltins.class)
public final class LZMAModuleBuiltinsFactory {

    /**
     * The list holds the five singletons in a fixed order: compressor, decompressor, check
     * support, encode properties, decode properties. List.of makes it unmodifiable, so callers
     * cannot add or remove builtins through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(LZMAModuleBuiltinsFactory.LZMACompressorNodeFactory.getInstance(), LZMAModuleBuiltinsFactory.LZMADecompressorNodeFactory.getInstance(), LZMAModuleBuiltinsFactory.IsCheckSupportedNodeFactory.getInstance(), LZMAModuleBuiltinsFactory.EncodeFilterPropertiesNodeFactory.getInstance(), LZMAModuleBuiltinsFactory.DecodeFilterPropertiesNodeFactory.getInstance());
    }

    @GeneratedBy(LZMAModuleBuiltins.LZMACompressorNode.class)
    static final class LZMACompressorNodeFactory implements NodeFactory<LZMACompressorNode> {

        /**
         * Single shared instance; getInstance hands it out, so every caller sees the same factory
         * object.
         */
        private static final LZMACompressorNodeFactory LZMA_COMPRESSOR_NODE_FACTORY_INSTANCE = new LZMACompressorNodeFactory();

        /**
         * Private so that the static instance above is the only one.
         */
        private LZMACompressorNodeFactory() {
        }

        @Override
        public Class<LZMACompressorNode> getNodeClass() {
            return LZMACompressorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers, matching the two child fields arguments0_ and arguments1_ of
            // the node built below.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted creation signature is a single ReadArgumentNode array, which
            // createNode checks against.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LZMACompressorNode createNode(Object... arguments) {
            // Exactly one argument is required, and it must be null or a ReadArgumentNode array.
            // For example, createNode(new ReadArgumentNode[]{a, b}) builds a node, while
            // createNode(a, b) has length 2 and throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return LZMACompressorNodeFactory.create((ReadArgumentNode[]) (arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LZMACompressorNode> getInstance() {
            return LZMA_COMPRESSOR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked as never returning the default value, which lets callers cache the result without
         * a null sentinel.
         */
        @NeverDefault
        public static LZMACompressorNode create(ReadArgumentNode[] arguments) {
            return new LZMACompressorNodeGen(arguments);
        }

        @GeneratedBy(LZMAModuleBuiltins.LZMACompressorNode.class)
        static final class LZMACompressorNodeGen extends LZMACompressorNode {

            /**
             * Reader for the first builtin argument; its result is passed first to doNew.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 set means doNew is active and factory_ has been filled in. Compiled code
             * treats the field as a constant, so any change must go through invalidation.
             */
            @CompilationFinal private int state_0_;

            /**
             * Object factory created on the first execution and reused by every later call to
             * doNew.
             */
            @Child private PythonObjectFactory factory_;

            private LZMACompressorNodeGen(ReadArgumentNode[] arguments) {
                // An array shorter than two, or a null array, leaves the matching reader fields
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before the state check, so each is read exactly
                // once on either the fast or the slow path.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // The fast path needs both the active bit and a non-null cached factory; if either
                // is missing, control falls through to specialization.
                if (state_0 != 0 /* is-active doNew(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factoryValue_ = this.factory_;
                    if (factoryValue_ != null) {
                        return doNew(arguments0Value, arguments1Value, factoryValue_);
                    }
                }
                // Specializing writes compilation-final fields, so compiled code must be discarded
                // and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            /**
             * Creates and caches the factory, marks doNew active, then calls it with the arguments
             * already evaluated by execute.
             */
            private LZMAObject executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                // insert adopts the new node as a child of this node, giving it a parent before it
                // is used.
                PythonObjectFactory factoryValue_ = this.insert(PythonObjectFactory.create());
                // A null here would look the same as an unfilled cache and make the fast path fall
                // back on every call, so it is rejected at once.
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new node's own fields visible before another thread can read
                // it through factory_.
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue_;
                // The bit is set only after factory_ is stored; execute still null-checks the
                // factory, so a reader that sees the bit first just takes the slow path.
                state_0 = state_0 | 0b1 /* add-active doNew(Object, Object, PythonObjectFactory) */;
                state_0_ = state_0;
                return doNew(arguments0Value, arguments1Value, factoryValue_);
            }

        }

    }

    /**
     * Built the same way as the compressor factory, with two argument readers and a single cached
     * object factory.
     */
    @GeneratedBy(LZMAModuleBuiltins.LZMADecompressorNode.class)
    static final class LZMADecompressorNodeFactory implements NodeFactory<LZMADecompressorNode> {

        private static final LZMADecompressorNodeFactory LZMA_DECOMPRESSOR_NODE_FACTORY_INSTANCE = new LZMADecompressorNodeFactory();

        private LZMADecompressorNodeFactory() {
        }

        @Override
        public Class<LZMADecompressorNode> getNodeClass() {
            return LZMADecompressorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LZMADecompressorNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return LZMADecompressorNodeFactory.create((ReadArgumentNode[]) (arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<LZMADecompressorNode> getInstance() {
            return LZMA_DECOMPRESSOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LZMADecompressorNode create(ReadArgumentNode[] arguments) {
            // Every call returns a fresh node; nodes are not shared between call sites.
            return new LZMADecompressorNodeGen(arguments);
        }

        @GeneratedBy(LZMAModuleBuiltins.LZMADecompressorNode.class)
        static final class LZMADecompressorNodeGen extends LZMADecompressorNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal private int state_0_;

            @Child private PythonObjectFactory factory_;

            /**
             * As with the compressor node, a missing array entry leaves the corresponding reader
             * null.
             */
            private LZMADecompressorNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // Fast path again needs bit 0 and the cached factory; otherwise it specializes.
                if (state_0 != 0 /* is-active doNew(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factoryValue_ = this.factory_;
                    if (factoryValue_ != null) {
                        return doNew(arguments0Value, arguments1Value, factoryValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            /**
             * Same steps as the compressor's specialization: adopt the factory, fence, publish it,
             * set bit 0, call doNew.
             */
            private LZMAObject executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factoryValue_ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue_;
                state_0 = state_0 | 0b1 /* add-active doNew(Object, Object, PythonObjectFactory) */;
                state_0_ = state_0;
                return doNew(arguments0Value, arguments1Value, factoryValue_);
            }

        }

    }

    /**
     * Builds the check-support node, which takes one evaluated argument and needs no creation
     * arguments.
     */
    @GeneratedBy(LZMAModuleBuiltins.IsCheckSupportedNode.class)
    static final class IsCheckSupportedNodeFactory implements NodeFactory<IsCheckSupportedNode> {

        private static final IsCheckSupportedNodeFactory IS_CHECK_SUPPORTED_NODE_FACTORY_INSTANCE = new IsCheckSupportedNodeFactory();

        private IsCheckSupportedNodeFactory() {
        }

        @Override
        public Class<IsCheckSupportedNode> getNodeClass() {
            return IsCheckSupportedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution child, matching the single arg0Value parameter of execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single creation signature is empty, so createNode accepts only zero arguments.
            return List.of(List.of());
        }

        @Override
        public IsCheckSupportedNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return IsCheckSupportedNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IsCheckSupportedNode> getInstance() {
            return IS_CHECK_SUPPORTED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IsCheckSupportedNode create() {
            return new IsCheckSupportedNodeGen();
        }

        @GeneratedBy(LZMAModuleBuiltins.IsCheckSupportedNode.class)
        static final class IsCheckSupportedNodeGen extends IsCheckSupportedNode {

            /**
             * Descriptor for state_0_, found by name through a method-handle lookup, so the string
             * must match the field name exactly.
             */
            private static final InlineSupport.StateField STATE_0_IsCheckSupportedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The size conversion keeps its state in bits 0 to 4 of state_0_ (offset 0, length 5)
             * and its child nodes in the two asSizeNode reference fields.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_IsCheckSupportedNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
            /**
             * The check lookup uses bits 5 and 6 (offset 5, length 2), just above the five bits of
             * the size conversion, so the two ranges never overlap; its child lives in
             * isCheckSupported__field1_.
             */
            private static final LZMANodes.IsCheckSupported INLINED_IS_CHECK_SUPPORTED_ = LZMANodesFactory.IsCheckSupportedNodeGen.inline(InlineSupport.InlineTarget.create(LZMANodes.IsCheckSupported.class, STATE_0_IsCheckSupportedNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isCheckSupported__field1_", Node.class)));

            /**
             * Holds only the bits of the two inlined helpers; this node has no specialization bit
             * of its own.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * These fields are written and read through the descriptors above rather than by name
             * in code, so renaming them breaks the lookups.
             */
            @Child @UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node isCheckSupported__field1_;

            private IsCheckSupportedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Passing this node as the inlining target makes the helpers read and write their
                // state and children in this instance's fields.
                Node inliningTarget = this;
                // No specialization step runs here: doInt is called on every execution. The helper
                // descriptors are static and shared by all instances, while each node keeps its
                // own data in its fields.
                return IsCheckSupportedNode.doInt(frameValue, arg0Value, inliningTarget, INLINED_AS_SIZE_NODE_, INLINED_IS_CHECK_SUPPORTED_);
            }

        }

    }

    /**
     * Builds the node for encoding filter properties, which caches an encoder helper and an object
     * factory.
     */
    @GeneratedBy(LZMAModuleBuiltins.EncodeFilterPropertiesNode.class)
    static final class EncodeFilterPropertiesNodeFactory implements NodeFactory<EncodeFilterPropertiesNode> {

        private static final EncodeFilterPropertiesNodeFactory ENCODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE = new EncodeFilterPropertiesNodeFactory();

        private EncodeFilterPropertiesNodeFactory() {
        }

        @Override
        public Class<EncodeFilterPropertiesNode> getNodeClass() {
            return EncodeFilterPropertiesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution child, the single argument handed to encode.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public EncodeFilterPropertiesNode createNode(Object... arguments) {
            // Only the empty creation signature is accepted.
            if (arguments.length == 0) {
                return EncodeFilterPropertiesNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<EncodeFilterPropertiesNode> getInstance() {
            return ENCODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EncodeFilterPropertiesNode create() {
            return new EncodeFilterPropertiesNodeGen();
        }

        @GeneratedBy(LZMAModuleBuiltins.EncodeFilterPropertiesNode.class)
        static final class EncodeFilterPropertiesNodeGen extends EncodeFilterPropertiesNode {

            /**
             * Bit 0 set means encode is active and both cached helpers have been stored.
             */
            @CompilationFinal private int state_0_;
            /**
             * Helper that does the property encoding; created on the first execution.
             */
            @Child private LZMANodes.EncodeFilterProperties encodeFilterProperties_;
            @Child private PythonObjectFactory factory_;

            private EncodeFilterPropertiesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                {
                    // The fast path checks the encoder first, then bit 0, then the factory; a miss
                    // at any step falls through to specialization.
                    LZMANodes.EncodeFilterProperties encodeFilterPropertiesValue = this.encodeFilterProperties_;
                    if (encodeFilterPropertiesValue != null) {
                        if ((state_0 & 0b1) != 0 /* is-active encode(VirtualFrame, Object, EncodeFilterProperties, PythonObjectFactory) */) {
                            PythonObjectFactory factoryValue_ = this.factory_;
                            if (factoryValue_ != null) {
                                return encode(frameValue, arg0Value, encodeFilterPropertiesValue, factoryValue_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and publishes both helpers in turn, each behind its own fence, before
             * setting bit 0 and calling encode.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The encoder is adopted as a child before it is used.
                LZMANodes.EncodeFilterProperties encodeFilterPropertiesValue = this.insert(LZMANodesFactory.EncodeFilterPropertiesNodeGen.create());
                Objects.requireNonNull(encodeFilterPropertiesValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.encodeFilterProperties_ = encodeFilterPropertiesValue;
                // The factory is created second, after the encoder has been published.
                PythonObjectFactory factoryValue_ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue_;
                // Set last, so a thread that sees bit 0 also finds both helpers non-null.
                state_0 = state_0 | 0b1 /* add-active encode(VirtualFrame, Object, EncodeFilterProperties, PythonObjectFactory) */;
                state_0_ = state_0;
                return encode(frameValue, arg0Value, encodeFilterPropertiesValue, factoryValue_);
            }

        }

    }

    /**
     * Builds the node for decoding filter properties, which takes two evaluated arguments.
     */
    @GeneratedBy(LZMAModuleBuiltins.DecodeFilterPropertiesNode.class)
    static final class DecodeFilterPropertiesNodeFactory implements NodeFactory<DecodeFilterPropertiesNode> {

        private static final DecodeFilterPropertiesNodeFactory DECODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE = new DecodeFilterPropertiesNodeFactory();

        private DecodeFilterPropertiesNodeFactory() {
        }

        @Override
        public Class<DecodeFilterPropertiesNode> getNodeClass() {
            return DecodeFilterPropertiesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution children, matching arg0Value and arg1Value of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DecodeFilterPropertiesNode createNode(Object... arguments) {
            // Only zero creation arguments are accepted; any others throw.
            if (arguments.length == 0) {
                return DecodeFilterPropertiesNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DecodeFilterPropertiesNode> getInstance() {
            return DECODE_FILTER_PROPERTIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DecodeFilterPropertiesNode create() {
            return new DecodeFilterPropertiesNodeGen();
        }

        @GeneratedBy(LZMAModuleBuiltins.DecodeFilterPropertiesNode.class)
        static final class DecodeFilterPropertiesNodeGen extends DecodeFilterPropertiesNode {

            /**
             * Descriptor for this node's state_0_, found by name, which the lossy long cast uses
             * for its bits.
             */
            private static final InlineSupport.StateField STATE_0_DecodeFilterPropertiesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The cast takes bits 1 to 9 of state_0_ (offset 1, length 9), leaving bit 0 free for
             * this node's own active flag, and keeps its child in toLong__field1_.
             */
            private static final CastToJavaLongLossyNode INLINED_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class, STATE_0_DecodeFilterPropertiesNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLong__field1_", Node.class)));

            /**
             * Bit 0 marks encode active; bits 1 to 9 belong to the inlined cast.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Child slot of the inlined cast, reached through the INLINED_TO_LONG_ descriptor and
             * not by name.
             */
            @Child @UnsafeAccessedField private Node toLong__field1_;
            /**
             * Converts an argument to bytes; created on the first execution.
             */
            @Child private BytesNodes.ToBytesNode toBytes_;
            /**
             * Helper that decodes the properties into a dictionary.
             */
            @Child private LZMANodes.DecodeFilterProperties decodeFilterProperties_;
            /**
             * Object factory passed on to encode for building results.
             */
            @Child private PythonObjectFactory factory_;

            private DecodeFilterPropertiesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                {
                    // All three cached helpers and bit 0 must be present before the direct call; a
                    // miss at any step leads to specialization.
                    BytesNodes.ToBytesNode toBytesValue = this.toBytes_;
                    if (toBytesValue != null) {
                        LZMANodes.DecodeFilterProperties decodeFilterPropertiesValue = this.decodeFilterProperties_;
                        if (decodeFilterPropertiesValue != null) {
                            // Only bit 0 is tested; the cast's bits 1 to 9 may be set
                            // independently and do not affect this check.
                            if ((state_0 & 0b1) != 0 /* is-active encode(VirtualFrame, Object, Object, Node, CastToJavaLongLossyNode, ToBytesNode, DecodeFilterProperties, PythonObjectFactory) */) {
                                PythonObjectFactory factoryValue_ = this.factory_;
                                if (factoryValue_ != null) {
                                    // This node serves as the inlining target so the cast uses
                                    // this instance's state bits and child field.
                                    Node inliningTarget = this;
                                    return encode(frameValue, arg0Value, arg1Value, inliningTarget, INLINED_TO_LONG_, toBytesValue, decodeFilterPropertiesValue, factoryValue_);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before the compilation-final fields are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Adopts and publishes the byte converter, the decoder and the factory in that order,
             * each behind a fence, then sets bit 0 and calls encode.
             */
            private PDict executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The inlining target is always this node; the cast needs no separate cache entry.
                Node inliningTarget = null;
                inliningTarget = this;
                // Each helper is adopted before it is stored so that it has this node as its
                // parent.
                BytesNodes.ToBytesNode toBytesValue = this.insert(BytesNodes.ToBytesNode.create());
                Objects.requireNonNull(toBytesValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toBytes_ = toBytesValue;
                LZMANodes.DecodeFilterProperties decodeFilterPropertiesValue = this.insert(LZMANodesFactory.DecodeFilterPropertiesNodeGen.create());
                Objects.requireNonNull(decodeFilterPropertiesValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Published only after the fence so a concurrent reader sees a fully built
                // decoder.
                this.decodeFilterProperties_ = decodeFilterPropertiesValue;
                PythonObjectFactory factoryValue_ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue_;
                // OR-ing in bit 0 keeps the cast's bits unchanged; for example, a state of 0b110
                // becomes 0b111. No helper runs between the read above and this write, so no cast
                // bits are lost.
                state_0 = state_0 | 0b1 /* add-active encode(VirtualFrame, Object, Object, Node, CastToJavaLongLossyNode, ToBytesNode, DecodeFilterProperties, PythonObjectFactory) */;
                state_0_ = state_0;
                // The first call goes through the same encode method as the fast path, with the
                // arguments already evaluated by execute.
                return encode(frameValue, arg0Value, arg1Value, inliningTarget, INLINED_TO_LONG_, toBytesValue, decodeFilterPropertiesValue, factoryValue_);
            }

        }

    }

}
