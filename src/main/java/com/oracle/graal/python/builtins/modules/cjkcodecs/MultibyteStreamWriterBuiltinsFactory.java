/*
 * Creates, for the multibyte stream writer builtins, the nodes that run the constructor, init,
 * write, writelines, reset and stream-accessor operations, and exposes their factories through
 * getFactories. Each node's execute reads a CompilationFinal state bitmask and its cached child
 * nodes, and calls the matching static builtin method directly when both are ready. Otherwise it
 * leaves compiled code and calls executeAndSpecialize, which creates and inserts the children,
 * publishes them behind a store-store fence, sets the state bit and then makes the same call.
 * Inlined helper nodes keep their state in bit ranges of the host's state field and their children
 * in named reference fields. A first argument that is not a MultibyteStreamWriterObject raises
 * UnsupportedSpecializationException, except in writelines, which has a fallback that raises
 * through a PRaiseNode.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.sequence.PSequence;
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
 * Holds one nested factory per builtin operation, each with a private singleton and a node
 * subclass that adds caching and specialization on top of the builtin class it extends.
 */
@GeneratedBy(MultibyteStreamWriterBuiltins.class)
public final class MultibyteStreamWriterBuiltinsFactory {
    /**
     * Returns an immutable list of six factories in a fixed order: New, Init, Write, Writelines,
     * Reset, StreamMember. A builtin that has no entry here is never produced through this list,
     * so a new operation must be added here as well as given its own factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.getInstance(), MultibyteStreamWriterBuiltinsFactory.InitNodeFactory.getInstance(), MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory.getInstance(), MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.getInstance(), MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory.getInstance(), MultibyteStreamWriterBuiltinsFactory.StreamMemberNodeFactory.getInstance());
    }

    /**
     * Unlike the other factories, this one builds a node that reads its three arguments itself
     * through ReadArgumentNode children, so its execute takes only the frame.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<MultibyteStreamWriterBuiltins.NewNode> {
        /**
         * The constructor is private, so this instance is the only one, and getInstance always
         * returns it.
         */
        private static final MultibyteStreamWriterBuiltinsFactory.NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new MultibyteStreamWriterBuiltinsFactory.NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<MultibyteStreamWriterBuiltins.NewNode> getNodeClass() {
            return MultibyteStreamWriterBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists three ReadArgumentNode entries, one for each of the children arguments0_,
            // arguments1_ and arguments2_ that the node evaluates itself.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares a single constructor shape taking a ReadArgumentNode array, and createNode
            // checks for exactly that shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public MultibyteStreamWriterBuiltins.NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array. For
            // example, createNode(new ReadArgumentNode[3]) succeeds, while createNode() or
            // createNode("x") throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<MultibyteStreamWriterBuiltins.NewNode> getInstance() {
            return MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault states that the result is never null. The result is always a fresh
         * NewNodeGen wrapping the given array.
         */
        @NeverDefault
        public static MultibyteStreamWriterBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.NewNodeGen(arguments);
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.NewNode.class)
        protected static final class NewNodeGen extends MultibyteStreamWriterBuiltins.NewNode {
            /**
             * Gives the inlined helpers access to state_0_ through a method-handle lookup. Bit 0
             * is this node's own specialization flag. subUpdater(1, 8) gives the string cast bits
             * 1 to 8, subUpdater(9, 2) gives the attribute lookup bits 9 and 10, and
             * subUpdater(11, 1) gives the lazy raise node bit 11, so the ranges never overlap.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),"state_0_");
            /**
             * A single static instance serves every NewNodeGen. The per-node data lives in
             * state_0_ and in the castToStringNode fields of whichever node is passed as
             * inliningTarget.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, MultibyteStreamWriterBuiltinsFactory.NewNodeFactory.NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Evaluates the first positional argument on every execute; the next two children read
             * the second and third.
             */
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @Node.Child
            private ReadArgumentNode arguments2_;
            /**
             * Bit 0 is set once isEqual_ and factory_ are cached, and the higher bits belong to
             * the inlined helpers. Because the field is CompilationFinal, compiled code treats it
             * as a constant, so any change must go through invalidation.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Storage that the inlined string cast reads and writes through the ReferenceField
             * handles built above, not through direct field access in this class.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node castToStringNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node castToStringNode__field2_;
            /**
             * Child slots owned by the inlined attribute lookup, reached through reflection in the
             * same way as the cast fields.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;
            /**
             * Stays null until the first executeAndSpecialize, which fills it together with
             * factory_.
             */
            @Node.Child
            private TruffleString.EqualNode isEqual_;
            @Node.Child
            private PythonObjectFactory factory_;
            /**
             * The only child slot of the inlined lazy raise node, which also uses state bit 11.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            /**
             * Copies up to three array elements. A shorter or null array leaves the remaining
             * children null; for example, an array of length 2 leaves arguments2_ null.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local, so every check below sees the same snapshot
                // even if another thread specializes meanwhile.
                int state_0 = this.state_0_;
                // All three arguments are evaluated before the state check, so they are evaluated
                // exactly once on either path. executeAndSpecialize receives the values instead of
                // reading them again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs bit 0 and both cached children non-null. The null checks
                // mean a reader that sees the bit before the field stores still falls through to
                // specialization instead of passing null.
                if ((state_0 & 1) != 0) {
                    TruffleString.EqualNode isEqual__ = this.isEqual_;
                    if (isEqual__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return MultibyteStreamWriterBuiltins.NewNode.mbstreamwriterNew(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }

                // Drops to the interpreter and invalidates compiled code that assumed the current
                // state, so recompilation sees the new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * This specialization has no type guard, so it accepts any three values and always
             * succeeds in caching; type errors come from the builtin method itself through its
             * inlined raise node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one. requireNonNull enforces the
                // never-null rule for cached values, and the fence makes the node's initialization
                // visible before its reference is stored in the field that the fast path reads.
                TruffleString.EqualNode isEqual__ = this.insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isEqual_ = isEqual__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The flag is written only after both fields are stored, so a set bit means the
                // caches have already been filled on this thread.
                state_0 |= 1;
                this.state_0_ = state_0;
                // Makes the same call as the fast path, now with the freshly cached EqualNode and
                // factory.
                return MultibyteStreamWriterBuiltins.NewNode.mbstreamwriterNew(frameValue, arguments0Value, arguments1Value, arguments2Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Builds the init node, which receives a single already evaluated argument and caches nothing
     * but a one-bit flag.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<MultibyteStreamWriterBuiltins.InitNode> {
        private static final MultibyteStreamWriterBuiltinsFactory.InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new MultibyteStreamWriterBuiltinsFactory.InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<MultibyteStreamWriterBuiltins.InitNode> getNodeClass() {
            return MultibyteStreamWriterBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // An empty node signature means only the no-argument constructor exists, so createNode
            // accepts zero arguments only.
            return List.of(List.of());
        }

        @Override
        public MultibyteStreamWriterBuiltins.InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return MultibyteStreamWriterBuiltinsFactory.InitNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public, unlike the other getInstance methods apart from the list, so this factory can be
         * reached outside the package.
         */
        public static NodeFactory<MultibyteStreamWriterBuiltins.InitNode> getInstance() {
            return MultibyteStreamWriterBuiltinsFactory.InitNodeFactory.INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteStreamWriterBuiltins.InitNode create() {
            return new MultibyteStreamWriterBuiltinsFactory.InitNodeFactory.InitNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.InitNode.class)
        public static final class InitNodeGen extends MultibyteStreamWriterBuiltins.InitNode {
            /**
             * Holds 0 until the first MultibyteStreamWriterObject arrives, then 1. With no cached
             * children, this flag is the whole state.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Both conditions must hold: a second call with a non-writer value fails the
                // instanceof test, goes to executeAndSpecialize and throws there.
                if (state_0 != 0 && arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    return MultibyteStreamWriterBuiltins.InitNode.init(arg0Value_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return this.executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets the flag on a type match and calls init. Otherwise it throws
             * UnsupportedSpecializationException carrying this node and the argument that matched
             * no specialization.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.InitNode.init(arg0Value_);
                } else {
                    throw new UnsupportedSpecializationException(this, null, new Object[]{arg0Value});
                }
            }
        }
    }

    /**
     * Builds the write node, whose execute receives two evaluated arguments: the writer and the
     * value to write.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<MultibyteStreamWriterBuiltins.WriteNode> {
        private static final MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<MultibyteStreamWriterBuiltins.WriteNode> getNodeClass() {
            return MultibyteStreamWriterBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for each argument that execute receives already evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MultibyteStreamWriterBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteStreamWriterBuiltins.WriteNode> getInstance() {
            return MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory.WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteStreamWriterBuiltins.WriteNode create() {
            return new MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory.WriteNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.WriteNode.class)
        static final class WriteNodeGen extends MultibyteStreamWriterBuiltins.WriteNode {
            private static final InlineSupport.StateField STATE_0_WriteNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),"state_0_");
            /**
             * The method-call helper is inlined over bits 1 to 10 of state_0_ (subUpdater(1, 10))
             * and eleven reference fields, callMethod__field1_ through callMethod__field11_. Bit 0
             * stays free for this node's own flag.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, MultibyteStreamWriterBuiltinsFactory.WriteNodeFactory.WriteNodeGen.STATE_0_WriteNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Cached stateful encoder, created on first specialization and passed to write on
             * every later call.
             */
            @Node.Child
            private MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode_;
            /**
             * The first of eleven child slots owned by the inlined method-call helper. They must
             * keep exactly the names listed in the ReferenceField handles above.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field11_;
            /**
             * Object factory handed to write, cached under the same flag as the encoder.
             */
            @Node.Child
            private PythonObjectFactory factory_;

            private WriteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__;
                PythonObjectFactory factory__;
                Node inliningTarget__;
                // Only the first argument is type-checked. The second passes to write as any
                // Object, so checking its type is left to write.
                if ((state_0 & 1) != 0 && arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    encodeStatefulNode__ = this.encodeStatefulNode_;
                    if (encodeStatefulNode__ != null) {
                        factory__ = this.factory_;
                        if (factory__ != null) {
                            inliningTarget__ = this;
                            return MultibyteStreamWriterBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, encodeStatefulNode__, INLINED_CALL_METHOD_, factory__);
                        }
                    }
                }

                // Reached on the first call, on a non-writer first argument, or if a cache field
                // is still seen as null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Caches the encoder and the factory, each with its own fence before publication, then
             * sets bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    inliningTarget__ = this;
                    // The encoder node comes from the incremental encoder builtins, so the writer
                    // reuses that encoding logic instead of encoding on its own.
                    MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__ = this.insert(MultibyteIncrementalEncoderBuiltinsFactory.EncodeStatefulNodeGen.create());
                    Objects.requireNonNull(encodeStatefulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.encodeStatefulNode_ = encodeStatefulNode__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, encodeStatefulNode__, INLINED_CALL_METHOD_, factory__);
                } else {
                    // Reports both arguments, although only the first one failed the guard.
                    throw new UnsupportedSpecializationException(this, null, new Object[]{arg0Value, arg1Value});
                }
            }
        }
    }

    /**
     * Builds the writelines node, which has a main specialization for a writer plus a PSequence
     * and a fallback for every other argument combination.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.WritelinesNode.class)
    static final class WritelinesNodeFactory implements NodeFactory<MultibyteStreamWriterBuiltins.WritelinesNode> {
        private static final MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory WRITELINES_NODE_FACTORY_INSTANCE = new MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory();

        private WritelinesNodeFactory() {
        }

        @Override
        public Class<MultibyteStreamWriterBuiltins.WritelinesNode> getNodeClass() {
            return MultibyteStreamWriterBuiltins.WritelinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MultibyteStreamWriterBuiltins.WritelinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteStreamWriterBuiltins.WritelinesNode> getInstance() {
            return MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WRITELINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteStreamWriterBuiltins.WritelinesNode create() {
            return new MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.WritelinesNode.class)
        static final class WritelinesNodeGen extends MultibyteStreamWriterBuiltins.WritelinesNode {
            /**
             * Built with WritelinesData's lookup because the state field it updates lives in
             * WritelinesData, not in this node. The inlined helpers therefore keep their state in
             * the data node, which execute passes as inliningTarget.
             */
            private static final InlineSupport.StateField WRITELINES__WRITELINES_NODE_WRITELINES_STATE_0_UPDATER = InlineSupport.StateField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_state_0_");
            /**
             * The storage getter gets bits 0 to 2 of writelines_state_0_ and one Object-typed
             * field; the method-call helper below gets bits 3 to 12 (subUpdater(3, 10)) and eleven
             * node fields.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_WRITELINES_GET_STORAGE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WRITELINES__WRITELINES_NODE_WRITELINES_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_getStorage__field1_", Object.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITELINES_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WRITELINES__WRITELINES_NODE_WRITELINES_STATE_0_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData.lookup_(), "writelines_callMethod__field11_", Node.class)));
            /**
             * Bit 0 means the main specialization is active and bit 1 means the fallback is
             * active. Both can be set, for example after one call with a sequence and one with a
             * non-sequence.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Groups every cached child of the main specialization, so a single null check on this
             * field covers all of them.
             */
            @Node.Child
            private MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData writelines_cache;
            /**
             * Created only when the fallback first runs, and used only by the fallback overload of
             * writelines.
             */
            @Node.Child
            private PRaiseNode fallback_raiseNode_;

            private WritelinesNodeGen() {
            }

            /**
             * Returns false only when bit 0 is unset and the arguments match the main
             * specialization's types. With state 2 and a writer plus a sequence it returns false,
             * so execute goes on to specialize the main case. With state 3 it returns true, but
             * matching arguments have already been handled by the main branch.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 1) == 0 && arg0Value instanceof MultibyteStreamWriterObject && arg1Value instanceof PSequence) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData s0_;
                // A zero state skips both branches, so the first call always goes straight to
                // specialization.
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && arg0Value instanceof MultibyteStreamWriterObject arg0Value_ && arg1Value instanceof PSequence arg1Value_) {
                        s0_ = this.writelines_cache;
                        if (s0_ != null) {
                            // The inlining target is the data node, not this one, because the
                            // state and reference fields of the inlined helpers are declared in
                            // WritelinesData.
                            Node inliningTarget__ = s0_;
                            return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(frameValue, arg0Value_, arg1Value_, inliningTarget__, s0_.encodeStatefulNode_, INLINED_WRITELINES_GET_STORAGE_, s0_.getItem_, INLINED_WRITELINES_CALL_METHOD_, s0_.factory_);
                        }
                    }

                    // Tried only after the main branch has not returned. The guard stops the
                    // fallback from taking arguments that the main specialization should handle.
                    if ((state_0 & 2) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && this.fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            // The fallback overload receives the raw arguments and the raise node,
                            // but not the frame or any encoder.
                            return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses between the two specializations by argument type and records the choice in
             * state_0_ before making the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__;
                SequenceStorageNodes.GetItemNode getItem__;
                PythonObjectFactory factory__;
                if (arg0Value instanceof MultibyteStreamWriterObject arg0Value_ && arg1Value instanceof PSequence arg1Value_) {
                    // The data node is inserted first and its children are inserted into it, so
                    // they become its children. A single fence then covers all three before
                    // writelines_cache is published, because the children can be reached only
                    // through it.
                    MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData s0_ = this.insert(new MultibyteStreamWriterBuiltinsFactory.WritelinesNodeFactory.WritelinesNodeGen.WritelinesData());
                    inliningTarget__ = s0_;
                    encodeStatefulNode__ = s0_.insert(MultibyteIncrementalEncoderBuiltinsFactory.EncodeStatefulNodeGen.create());
                    Objects.requireNonNull(encodeStatefulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.encodeStatefulNode_ = encodeStatefulNode__;
                    getItem__ = s0_.insert(SequenceStorageNodes.GetItemNode.create());
                    Objects.requireNonNull(getItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.getItem_ = getItem__;
                    factory__ = s0_.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.factory_ = factory__;
                    VarHandle.storeStoreFence();
                    this.writelines_cache = s0_;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(frameValue, arg0Value_, arg1Value_, inliningTarget__, encodeStatefulNode__, INLINED_WRITELINES_GET_STORAGE_, getItem__, INLINED_WRITELINES_CALL_METHOD_, factory__);
                } else {
                    // Handles every other combination, for example a writer with a non-sequence
                    // second argument or any non-writer first argument, by caching a raise node
                    // and setting bit 1.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = raiseNode__;
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.WritelinesNode.writelines(arg0Value, arg1Value, raiseNode__);
                }
            }

            /**
             * Carries the main specialization's cached children and the state of its inlined
             * helpers. DenyReplace stops this node from being replaced in the tree.
             */
            @GeneratedBy(MultibyteStreamWriterBuiltins.WritelinesNode.class)
            @DenyReplace
            private static final class WritelinesData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Used entirely by the inlined helpers: bits 0 to 2 for the storage getter and
                 * bits 3 to 12 for the method call.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int writelines_state_0_;
                @Node.Child
                MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode_;
                /**
                 * Typed Object and CompilationFinal instead of a child node field, as required by
                 * the ReferenceField declared with Object.class.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private Object writelines_getStorage__field1_;
                /**
                 * Element reader over the sequence storage, passed to writelines together with the
                 * storage getter.
                 */
                @Node.Child
                SequenceStorageNodes.GetItemNode getItem_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field4_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field5_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field6_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field7_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field8_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field9_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field10_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node writelines_callMethod__field11_;
                /**
                 * Object factory for the main specialization, published with the other children
                 * through writelines_cache.
                 */
                @Node.Child
                PythonObjectFactory factory_;

                WritelinesData() {
                }

                /**
                 * Returns a lookup with private access to this class, which the static field
                 * updaters in WritelinesNodeGen need in order to reach the fields declared here.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Builds the reset node, which takes the writer as its only evaluated argument.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<MultibyteStreamWriterBuiltins.ResetNode> {
        private static final MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory();

        private ResetNodeFactory() {
        }

        @Override
        public Class<MultibyteStreamWriterBuiltins.ResetNode> getNodeClass() {
            return MultibyteStreamWriterBuiltins.ResetNode.class;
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
        public MultibyteStreamWriterBuiltins.ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteStreamWriterBuiltins.ResetNode> getInstance() {
            return MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory.RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteStreamWriterBuiltins.ResetNode create() {
            return new MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory.ResetNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.ResetNode.class)
        static final class ResetNodeGen extends MultibyteStreamWriterBuiltins.ResetNode {
            private static final InlineSupport.StateField STATE_0_ResetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),"state_0_");
            /**
             * The method-call helper gets bits 1 to 10 of state_0_, and the encode helper on the
             * next line gets bits 11 and 12 (subUpdater(11, 2)). Bit 0 is this node's own flag.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory.ResetNodeGen.STATE_0_ResetNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Inlined encoder from the codec utilities, keeping its two children in
             * encodeNode__field1_ and encodeNode__field2_.
             */
            private static final MultibyteCodecUtil.EncodeNode INLINED_ENCODE_NODE_ = MultibyteCodecUtilFactory.EncodeNodeGen.inline(InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class, MultibyteStreamWriterBuiltinsFactory.ResetNodeFactory.ResetNodeGen.STATE_0_ResetNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNode__field2_", Node.class)));
            /**
             * Bit 0 is set after codePointLengthNode_ and factory_ are cached; bits 1 to 12 belong
             * to the two inlined helpers.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field6_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field7_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field10_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callMethod__field11_;
            /**
             * Cached code-point length node, null until the first specialization.
             */
            @Node.Child
            private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node encodeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node encodeNode__field2_;
            @Node.Child
            private PythonObjectFactory factory_;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                TruffleString.CodePointLengthNode codePointLengthNode__;
                PythonObjectFactory factory__;
                Node inliningTarget__;
                // Only the first argument exists and is type-checked. Both caches must also be
                // non-null before reset is called directly.
                if ((state_0 & 1) != 0 && arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    codePointLengthNode__ = this.codePointLengthNode_;
                    if (codePointLengthNode__ != null) {
                        factory__ = this.factory_;
                        if (factory__ != null) {
                            inliningTarget__ = this;
                            return MultibyteStreamWriterBuiltins.ResetNode.reset(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, codePointLengthNode__, INLINED_ENCODE_NODE_, factory__);
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Caches the length node and the factory, each behind its own fence, then sets bit 0.
             * Any value other than a writer throws instead of caching.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    inliningTarget__ = this;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.ResetNode.reset(frameValue, arg0Value_, inliningTarget__, INLINED_CALL_METHOD_, codePointLengthNode__, INLINED_ENCODE_NODE_, factory__);
                } else {
                    // Reports the single argument that is not a MultibyteStreamWriterObject.
                    throw new UnsupportedSpecializationException(this, null, new Object[]{arg0Value});
                }
            }
        }
    }

    /**
     * Builds the node behind the stream accessor, which reads from a writer object and caches
     * nothing but a one-bit flag, like init.
     */
    @GeneratedBy(MultibyteStreamWriterBuiltins.StreamMemberNode.class)
    static final class StreamMemberNodeFactory implements NodeFactory<MultibyteStreamWriterBuiltins.StreamMemberNode> {
        private static final MultibyteStreamWriterBuiltinsFactory.StreamMemberNodeFactory STREAM_MEMBER_NODE_FACTORY_INSTANCE = new MultibyteStreamWriterBuiltinsFactory.StreamMemberNodeFactory();

        private StreamMemberNodeFactory() {
        }

        @Override
        public Class<MultibyteStreamWriterBuiltins.StreamMemberNode> getNodeClass() {
            return MultibyteStreamWriterBuiltins.StreamMemberNode.class;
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
        public MultibyteStreamWriterBuiltins.StreamMemberNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return MultibyteStreamWriterBuiltinsFactory.StreamMemberNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteStreamWriterBuiltins.StreamMemberNode> getInstance() {
            return MultibyteStreamWriterBuiltinsFactory.StreamMemberNodeFactory.STREAM_MEMBER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteStreamWriterBuiltins.StreamMemberNode create() {
            return new MultibyteStreamWriterBuiltinsFactory.StreamMemberNodeFactory.StreamMemberNodeGen();
        }

        @GeneratedBy(MultibyteStreamWriterBuiltins.StreamMemberNode.class)
        static final class StreamMemberNodeGen extends MultibyteStreamWriterBuiltins.StreamMemberNode {
            /**
             * Holds 0 until the first writer argument is seen, then 1, and is never cleared.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private StreamMemberNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The stream accessor runs directly only after the flag has been set and when the
                // argument is a writer. Any other value goes to executeAndSpecialize.
                if (state_0 != 0 && arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    return MultibyteStreamWriterBuiltins.StreamMemberNode.stream(arg0Value_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return this.executeAndSpecialize(arg0Value);
                }
            }

            /**
             * Sets the flag on the first writer and returns its stream. A non-writer argument
             * throws UnsupportedSpecializationException without changing the state.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof MultibyteStreamWriterObject arg0Value_) {
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return MultibyteStreamWriterBuiltins.StreamMemberNode.stream(arg0Value_);
                } else {
                    throw new UnsupportedSpecializationException(this, null, new Object[]{arg0Value});
                }
            }
        }
    }
}
