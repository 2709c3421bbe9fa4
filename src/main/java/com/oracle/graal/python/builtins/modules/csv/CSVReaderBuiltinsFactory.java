/*
 * Supplies Truffle node factories for four one-argument builtins that act on a CSVReader: starting
 * iteration, reading the next row, returning the dialect, and returning the line number. Each
 * factory is a singleton that builds a node subclass, and that node specializes on its first call.
 * On later calls the fast path runs only if a state bit is set and the argument is a CSVReader;
 * otherwise the node leaves compiled code, sets the bit and runs the specialization. If the
 * argument is not a CSVReader, it throws UnsupportedSpecializationException. The next-row node
 * also creates and caches helper child nodes and passes inlined helper nodes whose state lives in
 * bit ranges of two int fields.
 */
package com.oracle.graal.python.builtins.modules.csv;

import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.GetDialectNode;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.GetLineNumNode;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.IterReaderNode;
import com.oracle.graal.python.builtins.modules.csv.CSVReaderBuiltins.NextReaderNode;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyNumberFloatNode;
import com.oracle.graal.python.lib.PyNumberFloatNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the four factories; getFactories at the end is the single entry point that hands all four
 * out together.
 */
@GeneratedBy(CSVReaderBuiltins.class)
public final class CSVReaderBuiltinsFactory {

    /**
     * Factory for the node that returns a reader's dialect; it and the line-number factory are
     * package-private, while the iter and next factories are public.
     */
    @GeneratedBy(CSVReaderBuiltins.GetDialectNode.class)
    static final class GetDialectNodeFactory implements NodeFactory<GetDialectNode> {

        /**
         * Private, so the static field below holds the only instance of this factory.
         */
        private GetDialectNodeFactory() {
        }

        @Override
        public Class<GetDialectNode> getNodeClass() {
            return GetDialectNode.class;
        }

        /**
         * Declares a single execution argument of type Node, matching the one receiver argument
         * that execute takes.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * Declares one constructor signature with no parameters, which is why createNode accepts
         * only an empty argument array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetDialectNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected; for example, createNode(x) throws
            // IllegalArgumentException rather than ignoring x.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared singleton instead of allocating a new factory per lookup.
         */
        static NodeFactory<GetDialectNode> getInstance() {
            return GET_DIALECT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked NeverDefault because it always returns a freshly allocated, non-null node, so a
         * cache holding the result needs no default-value check.
         */
        @NeverDefault
        public static GetDialectNode create() {
            return new GetDialectNodeGen();
        }

        /**
         * Built eagerly when the class initializes, so getInstance never returns null.
         */
        private static final GetDialectNodeFactory GET_DIALECT_NODE_FACTORY_INSTANCE = new GetDialectNodeFactory();

        @GeneratedBy(CSVReaderBuiltins.GetDialectNode.class)
        static final class GetDialectNodeGen extends GetDialectNode {

            /**
             * Bit 0 records that the doIt(CSVReader) specialization has been activated; being
             * compilation-final, compiled code treats it as a constant, so any change to it must
             * first invalidate that code.
             */
            @CompilerDirectives.CompilationFinal private int stateBits0;

            private GetDialectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object readerObj) {
                // The state bit only says the specialization was seen once; the instanceof test is
                // still needed because the current argument may be of any type.
                int state_0 = stateBits0;
                if (state_0 != 0 /* is-active doIt(CSVReader) */
                        && (readerObj instanceof CSVReader)) {
                    return GetDialectNode.doIt((CSVReader) readerObj);
                }
                // Leaves compiled code and invalidates it before the state field is changed, so a
                // recompile picks up the new bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(readerObj);
            }

            /**
             * Slow path: decides the specialization from the argument's type and records it for
             * the fast path.
             */
            private CSVDialect executeAndSpecialize(Object readerObj) {
                int state_0 = stateBits0;
                if (readerObj instanceof CSVReader) {
                    // ORs the bit in, so specializing again after a deoptimization leaves the
                    // state unchanged.
                    state_0 = state_0 | 0b1;
                    stateBits0 = state_0;
                    return GetDialectNode.doIt((CSVReader) readerObj);
                }
                // Nothing is recorded for a non-reader argument, so every such call comes back
                // through this slow path and throws again.
                throw new UnsupportedSpecializationException(this, null, readerObj);
            }

        }

    }

    /**
     * Factory for the node that returns a reader's line number; it follows the same singleton and
     * specialization scheme as the dialect factory.
     */
    @GeneratedBy(CSVReaderBuiltins.GetLineNumNode.class)
    static final class GetLineNumNodeFactory implements NodeFactory<GetLineNumNode> {

        private GetLineNumNodeFactory() {
        }

        @Override
        public Class<GetLineNumNode> getNodeClass() {
            return GetLineNumNode.class;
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
        public GetLineNumNode createNode(Object... arguments) {
            // Only the no-argument form is valid, as the empty node signature declares.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetLineNumNode> getInstance() {
            return GET_LINE_NUM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetLineNumNode create() {
            return new GetLineNumNodeGen();
        }

        /**
         * Eager singleton returned by getInstance.
         */
        private static final GetLineNumNodeFactory GET_LINE_NUM_NODE_FACTORY_INSTANCE = new GetLineNumNodeFactory();

        @GeneratedBy(CSVReaderBuiltins.GetLineNumNode.class)
        static final class GetLineNumNodeGen extends GetLineNumNode {

            /**
             * Bit 0 marks doIt(CSVReader) as active; no other bit is used.
             */
            @CompilerDirectives.CompilationFinal private int stateBits0;

            private GetLineNumNodeGen() {
            }

            /**
             * Returns Object although doIt yields an int, so the result is boxed when it leaves
             * this method.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object readerObj) {
                int state_0 = stateBits0;
                if (state_0 != 0 /* is-active doIt(CSVReader) */
                        && (readerObj instanceof CSVReader)) {
                    return GetLineNumNode.doIt((CSVReader) readerObj);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(readerObj);
            }

            /**
             * Returns a primitive int; the Object-typed execute boxes it on the way out.
             */
            private int executeAndSpecialize(Object readerObj) {
                int state_0 = stateBits0;
                if (readerObj instanceof CSVReader) {
                    state_0 = state_0 | 0b1;
                    stateBits0 = state_0;
                    return GetLineNumNode.doIt((CSVReader) readerObj);
                }
                // A non-reader argument fails here without setting the state bit.
                throw new UnsupportedSpecializationException(this, null, readerObj);
            }

        }

    }

    /**
     * Public factory for the iteration builtin; its getInstance is also public, unlike the dialect
     * and line-number factories.
     */
    @GeneratedBy(CSVReaderBuiltins.IterReaderNode.class)
    public static final class IterReaderNodeFactory implements NodeFactory<IterReaderNode> {

        private IterReaderNodeFactory() {
        }

        @Override
        public Class<IterReaderNode> getNodeClass() {
            return IterReaderNode.class;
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
        public IterReaderNode createNode(Object... arguments) {
            // Rejects any arguments, since the node has only a no-argument constructor.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IterReaderNode> getInstance() {
            return ITER_READER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterReaderNode create() {
            return new IterReaderNodeGen();
        }

        private static final IterReaderNodeFactory ITER_READER_NODE_FACTORY_INSTANCE = new IterReaderNodeFactory();

        @GeneratedBy(CSVReaderBuiltins.IterReaderNode.class)
        public static final class IterReaderNodeGen extends IterReaderNode {

            /**
             * Bit 0 marks iter(CSVReader) as active.
             */
            @CompilerDirectives.CompilationFinal private int stateBits0;

            private IterReaderNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = stateBits0;
                if (state_0 != 0 /* is-active iter(CSVReader) */
                        && (selfObj instanceof CSVReader)) {
                    CSVReader self_ = (CSVReader) selfObj;
                    // Calls the instance method iter on this node, while the dialect and
                    // line-number nodes call static doIt methods.
                    return iter(self_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            private Object executeAndSpecialize(Object selfObj) {
                int state_0 = stateBits0;
                if (selfObj instanceof CSVReader) {
                    CSVReader self_ = (CSVReader) selfObj;
                    // Records the specialization before the first call to iter, so later calls
                    // take the fast path.
                    state_0 = state_0 | 0b1 /* add-active iter(CSVReader) */;
                    this.stateBits0 = state_0;
                    return iter(self_);
                }
                // A receiver that is not a CSVReader has no matching specialization.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }

    }

    /**
     * Public factory for the next-row builtin, the only node here that needs cached child nodes
     * and inlined helpers.
     */
    @GeneratedBy(CSVReaderBuiltins.NextReaderNode.class)
    public static final class NextReaderNodeFactory implements NodeFactory<NextReaderNode> {

        private NextReaderNodeFactory() {
        }

        @Override
        public Class<NextReaderNode> getNodeClass() {
            return NextReaderNode.class;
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
        public NextReaderNode createNode(Object... arguments) {
            // Accepts only an empty argument list, as the single empty node signature requires.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<NextReaderNode> getInstance() {
            return NEXT_READER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextReaderNode create() {
            return new NextReaderNodeGen();
        }

        private static final NextReaderNodeFactory NEXT_READER_NODE_FACTORY_INSTANCE = new NextReaderNodeFactory();

        @GeneratedBy(CSVReaderBuiltins.NextReaderNode.class)
        public static final class NextReaderNodeGen extends NextReaderNode {

            /**
             * Fully packed: bit 0 marks nextPos active, bits 1-5 belong to the float node, 6-13 to
             * the string cast, 14-30 to the class lookup and bit 31 to the raise node, so
             * 1+5+8+17+1 = 32 bits are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds the 22 state bits (0-21) of the builtin-class profile, which no longer fit in
             * state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * These eight non-inlined children are null until the first specialization stores
             * them, and the fast path checks every one.
             */
            @Child private TruffleString.ByteIndexOfCodePointNode byteIndexOfCodePointNode;
            @Child private TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode;
            @Child private TruffleStringIterator.NextNode nextNode;
            @Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
            @Child private TruffleStringBuilder.ToStringNode toStringNode;
            /**
             * Fields marked UnsafeAccessedField are reached by the inlined nodes through
             * ReferenceField handles, not by name in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyNumberFloatNode__field1_;
            @Child private ListNodes.AppendNode appendNode;
            @Child private GetNextNode getNextNode;
            @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;
            @Child private PythonObjectFactory factory;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            // The inlined nodes keep their state in bit ranges of state_0_ / state_1_ and their children in the fields above.
            private static final InlineSupport.StateField STATE_0_NextReaderNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NextReaderNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlined float conversion: five state bits starting at bit 1 of state_0_, plus one
             * child slot.
             */
            private static final PyNumberFloatNode INLINED_PY_NUMBER_FLOAT_NODE_ = PyNumberFloatNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberFloatNode.class,
                    STATE_0_NextReaderNode_UPDATER.subUpdater(1, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyNumberFloatNode__field1_", Node.class)));
            /**
             * Inlined string cast: eight state bits starting at bit 6, plus two child slots.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    STATE_0_NextReaderNode_UPDATER.subUpdater(6, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
            /**
             * Inlined class lookup: seventeen state bits starting at bit 14, which reach bit 30.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    STATE_0_NextReaderNode_UPDATER.subUpdater(14, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Inlined builtin-class profile: the first 22 bits of state_1_, plus two child slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                    STATE_1_NextReaderNode_UPDATER.subUpdater(0, 22),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field2_", Node.class)));
            /**
             * Inlined raise node: only the top bit, 31, of state_0_, plus one child slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_NextReaderNode_UPDATER.subUpdater(31, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private NextReaderNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                // The fast path needs both the active bit and a CSVReader receiver before it looks
                // at the cached children.
                if ((state_0 & 0b1) != 0 /* is-active nextPos(VirtualFrame, CSVReader, Node, ByteIndexOfCodePointNode, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode, PyNumberFloatNode, AppendNode, GetNextNode, CastToTruffleStringNode, GetClassNode, IsBuiltinObjectProfile, PythonObjectFactory, PRaiseNode.Lazy) */
                        && (selfObj instanceof CSVReader)) {
                    CSVReader self_ = (CSVReader) selfObj;
                    // The bit is written after the children, but each child is also null-checked;
                    // a thread that sees the bit without seeing a child falls to the slow path
                    // instead of passing null.
                    if (this.byteIndexOfCodePointNode != null
                            && this.createCodePointIteratorNode != null
                            && this.nextNode != null
                            && this.appendCodePointNode != null
                            && this.toStringNode != null
                            && this.appendNode != null
                            && this.getNextNode != null
                            && this.factory != null) {
                        // Passes this node as the inlining target; the static inlined helpers read
                        // and write their state and children through it.
                        return NextReaderNode.nextPos(frameValue, self_, this, this.byteIndexOfCodePointNode, this.createCodePointIteratorNode, this.nextNode, this.appendCodePointNode, this.toStringNode, INLINED_PY_NUMBER_FLOAT_NODE_, this.appendNode, this.getNextNode, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_BUILTIN_CLASS_PROFILE_, this.factory, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                // The inlined helpers need an owning node to find their fields, and for this node
                // that owner is itself.
                Node inliningTarget = this;
                if (selfObj instanceof CSVReader) {
                    CSVReader self_ = (CSVReader) selfObj;
                    // insert adopts the new node as a child of this one before it is stored in the
                    // field.
                    TruffleString.ByteIndexOfCodePointNode byteIndexOfCodePointNode_ = this.insert(TruffleString.ByteIndexOfCodePointNode.create());
                    // A null from create would leave the field looking uninitialized and trap the
                    // node in the slow path, so null is rejected at once.
                    Objects.requireNonNull(byteIndexOfCodePointNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's construction visible before its reference is
                    // published, so another thread that reads the field never sees a half-built
                    // node.
                    VarHandle.storeStoreFence();
                    this.byteIndexOfCodePointNode = byteIndexOfCodePointNode_;
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_ = this.insert(TruffleString.CreateCodePointIteratorNode.create());
                    Objects.requireNonNull(createCodePointIteratorNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.createCodePointIteratorNode = createCodePointIteratorNode_;
                    TruffleStringIterator.NextNode nextNode_ = this.insert(TruffleStringIterator.NextNode.create());
                    Objects.requireNonNull(nextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nextNode = nextNode_;
                    TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = this.insert(TruffleStringBuilder.AppendCodePointNode.create());
                    Objects.requireNonNull(appendCodePointNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendCodePointNode = appendCodePointNode_;
                    TruffleStringBuilder.ToStringNode toStringNode_ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode = toStringNode_;
                    ListNodes.AppendNode appendNode_ = this.insert(ListNodes.AppendNode.create());
                    Objects.requireNonNull(appendNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendNode = appendNode_;
                    GetNextNode getNextNode_ = this.insert(GetNextNode.create());
                    Objects.requireNonNull(getNextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNextNode = getNextNode_;
                    // The object factory is cached in the same way as the string and list helpers.
                    PythonObjectFactory factory_ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factory_;
                    // The active bit is set only after all eight children are stored, so a fast
                    // path that sees the bit normally finds them set.
                    state_0 = state_0 | 0b1 /* add-active nextPos(VirtualFrame, CSVReader, Node, ByteIndexOfCodePointNode, CreateCodePointIteratorNode, NextNode, AppendCodePointNode, ToStringNode, PyNumberFloatNode, AppendNode, GetNextNode, CastToTruffleStringNode, GetClassNode, IsBuiltinObjectProfile, PythonObjectFactory, PRaiseNode.Lazy) */;
                    this.state_0_ = state_0;
                    // The first call uses the local copies just created instead of reading the
                    // fields back.
                    return NextReaderNode.nextPos(frameValue, self_, inliningTarget, byteIndexOfCodePointNode_, createCodePointIteratorNode_, nextNode_, appendCodePointNode_, toStringNode_, INLINED_PY_NUMBER_FLOAT_NODE_, appendNode_, getNextNode_, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_CLASS_NODE_, INLINED_IS_BUILTIN_CLASS_PROFILE_, factory_, INLINED_RAISE_NODE_);
                }
                // A receiver that is not a CSVReader leaves all state and children untouched and
                // fails here.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }

    }

    /**
     * Returns an unmodifiable list in a fixed order: iter, next, dialect, line number; each entry
     * is the shared singleton, so repeated calls give the same factories.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterReaderNodeFactory.getInstance(), NextReaderNodeFactory.getInstance(), GetDialectNodeFactory.getInstance(), GetLineNumNodeFactory.getInstance());
    }
}
