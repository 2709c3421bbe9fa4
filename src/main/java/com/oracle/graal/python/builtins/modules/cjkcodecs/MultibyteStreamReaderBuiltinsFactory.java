/*
 * Supplies the factories and specialized node classes behind the builtin nodes of
 * MultibyteStreamReaderBuiltins: object creation, init, read, readline, readlines, reset and the
 * stream member. Every node class keeps a state int whose lowest bit marks its single
 * specialization as active. The first call takes a slow path that builds cached child nodes,
 * publishes them behind a store fence and sets that bit; later calls go straight to the parent
 * class's method. The read, readline and readlines nodes each own a separate IReadNode child and
 * pass it to the parent's method. getFactories returns seven factories, and IReadNode is built
 * only through IReadNodeGen.create.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.IReadNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ReadNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ReadlineNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ReadlinesNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.ResetNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteStreamReaderBuiltins.StreamMemberNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one factory per builtin node so that callers can register them all through getFactories;
 * the class itself holds no state.
 */
@GeneratedBy(MultibyteStreamReaderBuiltins.class)
public final class MultibyteStreamReaderBuiltinsFactory {

    /**
     * Creates NewNode instances; its createNode accepts only an empty argument list, and each node
     * gets fresh, unspecialized state.
     */
    @GeneratedBy(NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each of the three Object arguments that NewNodeGen.execute
            // takes after the frame.
            return List.of(Node.class,Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which matches createNode accepting only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because NewNodeGen has no constructor
            // parameters to fill.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * One stateless instance is shared by every caller, so getInstance never allocates.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewNode create() {
            return new NewNodeGen();
        }

        @GeneratedBy(NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * Drives atomic updates of state_0_; the sub-updaters below carve bit ranges out of it
             * for the inlined helper nodes.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string cast node occupies bits 1 through 8 of state_0_ (start 1, width 8) and
             * keeps its children in the two castToStringNode fields, so it needs no separate node
             * object.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
            /**
             * Attribute lookup uses bits 9 and 10 of state_0_ (start 9, width 2), right after the
             * string cast's range, so the two ranges never overlap.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NewNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * The lazy raise node needs one bit, bit 11, plus one reference field, which holds the
             * raise node if it is ever created.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NewNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks mbstreamreaderNew as active, and bits 1 to 11 belong to the inlined
             * nodes. Writers must OR bits in rather than overwrite them, or the inlined nodes'
             * states would be lost.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node castToStringNode__field1_;
            @Child @UnsafeAccessedField private Node castToStringNode__field2_;
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Cached equality node for TruffleString. It is null until the slow path runs and is
             * then never replaced.
             */
            @Child private TruffleString.EqualNode isEqual_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The null checks on isEqual_ and factory_ keep the fast path from handing a
                // missing cache to mbstreamreaderNew, even if the state bit is seen before the
                // fields.
                if ((state_0 & 0b1) != 0 /* is-active mbstreamreaderNew(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PyObjectGetAttr, EqualNode, PythonObjectFactory, Lazy) */ && isEqual_ != null && factory_ != null) {
                    Node inliningTarget__ = this;
                    return mbstreamreaderNew(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual_, factory_, INLINED_RAISE_NODE_);
                }
                // Leaves compiled code and invalidates it, so the code is compiled again from the
                // updated state after specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Runs at most once per node in practice: after it sets bit 0, later calls pass the
             * fast-path test, because the specialization has no argument guards.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                {
                    // insert adopts the new node as a child of this node before it is stored in
                    // the field.
                    TruffleString.EqualNode isEqual__ = this.insert((TruffleString.EqualNode.create()));
                    // Fails with a NullPointerException rather than caching null, since a null
                    // field would make the fast path fall through forever.
                    isEqual__ = Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the fully built child before the field write, so a thread that reads
                    // a non-null isEqual_ sees a complete node.
                    VarHandle.storeStoreFence();
                    this.isEqual_ = isEqual__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Only bit 0 is added; the local copy still holds whatever bits the inlined
                    // nodes had set, so writing it back keeps them.
                    state_0 = state_0 | 0b1 /* add-active mbstreamreaderNew(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PyObjectGetAttr, EqualNode, PythonObjectFactory, Lazy) */;
                    state_0_ = state_0;
                    // Uses the local copies just built rather than rereading the fields, which
                    // avoids a second volatile-free read on this first call.
                    return mbstreamreaderNew(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory__, INLINED_RAISE_NODE_);
                }
            }
        }

    }

    /**
     * Public factory for InitNode; the node has no cached children, only the active bit.
     */
    @GeneratedBy(InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the single receiver argument that InitNodeGen.execute takes after the
            // frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Only bit 0 is used; it records that init has been seen with a
             * MultibyteStreamReaderObject receiver.
             */
            @CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active init(MultibyteStreamReaderObject) */ && arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    return init(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns PNone, so the init method of the parent class returns that type when given a
             * MultibyteStreamReaderObject.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active init(MultibyteStreamReaderObject) */;
                    state_0_ = state_0;
                    return init(arg0Value_);
                }
                // Any other receiver, for example a plain object or null, reaches this exception
                // with the offending value attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Node for the shared read helper used by ReadNode, ReadlineNode and ReadlinesNode. Its
     * execute takes already typed arguments (reader, TruffleString, long), so it performs no type
     * checks of its own.
     */
    @GeneratedBy(IReadNode.class)
    static final class IReadNodeGen extends IReadNode {

        /**
         * The first state word; its bits are shared by the active flag and four of the inlined
         * helpers.
         */
        private static final InlineSupport.StateField STATE_0_IReadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A second state word exists because the first is full. Bit 0 plus the ranges of widths
         * 10, 17, 3 and 1 come to 32 bits, so the name lookup cannot fit in state_0_.
         */
        private static final InlineSupport.StateField STATE_1_IReadNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Method calling takes bits 1 through 10 of state_0_ and eleven reference fields for its
         * children, making it the largest inlined helper here.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_IReadNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Class lookup takes 17 bits, 11 through 27, right after the method call range.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_IReadNode_UPDATER.subUpdater(11, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * The bytes check takes bits 28 to 30, leaving only bit 31.
         */
        private static final PyBytesCheckNode INLINED_BYTES_CHECK_NODE_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, STATE_0_IReadNode_UPDATER.subUpdater(28, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesCheckNode__field1_", Node.class)));
        /**
         * Type name lookup lives in bits 0 to 3 of state_1_, the only user of that word.
         */
        private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_1_IReadNode_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
        /**
         * The lazy raise node takes the last free bit, 31, of state_0_.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_IReadNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Bit 0 marks iread as active; the remaining 31 bits belong to inlined helpers and must be
         * preserved on every write.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node callMethod__field1_;
        @Child @UnsafeAccessedField private Node callMethod__field2_;
        @Child @UnsafeAccessedField private Node callMethod__field3_;
        @Child @UnsafeAccessedField private Node callMethod__field4_;
        @Child @UnsafeAccessedField private Node callMethod__field5_;
        @Child @UnsafeAccessedField private Node callMethod__field6_;
        @Child @UnsafeAccessedField private Node callMethod__field7_;
        @Child @UnsafeAccessedField private Node callMethod__field8_;
        @Child @UnsafeAccessedField private Node callMethod__field9_;
        @Child @UnsafeAccessedField private Node callMethod__field10_;
        @Child @UnsafeAccessedField private Node callMethod__field11_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node bytesCheckNode__field1_;
        /**
         * Conversion to bytes is a regular cached child, not inlined, so it has its own field and
         * is created on the slow path.
         */
        @Child private BytesNodes.ToBytesNode toBytesNode_;
        @Child @UnsafeAccessedField private Node getNameNode__field1_;
        /**
         * Cached decoder error handler, created together with toBytesNode_ on the first call.
         */
        @Child private MultibyteCodecUtil.DecodeErrorNode decodeErrorNode_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private IReadNodeGen() {
        }

        @Override
        TruffleString execute(VirtualFrame frameValue, MultibyteStreamReaderObject arg0Value, TruffleString arg1Value, long arg2Value) {
            int state_0 = state_0_;
            // Both cached children must be present as well as the active bit; otherwise control
            // falls to the slow path.
            if ((state_0 & 0b1) != 0 /* is-active iread(VirtualFrame, MultibyteStreamReaderObject, TruffleString, long, Node, PyObjectCallMethodObjArgs, GetClassNode, PyBytesCheckNode, ToBytesNode, GetNameNode, DecodeErrorNode, Lazy) */ && toBytesNode_ != null && decodeErrorNode_ != null) {
                Node inliningTarget__ = this;
                return iread(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_METHOD_, INLINED_GET_CLASS_NODE_, INLINED_BYTES_CHECK_NODE_, toBytesNode_, INLINED_GET_NAME_NODE_, decodeErrorNode_, INLINED_RAISE_NODE_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Creates both cached children in a fixed order and publishes each behind its own fence
         * before bit 0 is set.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, MultibyteStreamReaderObject arg0Value, TruffleString arg1Value, long arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            {
                // Becomes a child of this IReadNode, so each reader builtin node ends up with its
                // own conversion node.
                BytesNodes.ToBytesNode toBytesNode__ = this.insert((BytesNodes.ToBytesNode.create()));
                toBytesNode__ = Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toBytesNode_ = toBytesNode__;
                // The decode error node comes from its own factory class and is inserted as a
                // child in the same way.
                MultibyteCodecUtil.DecodeErrorNode decodeErrorNode__ = this.insert((MultibyteCodecUtilFactory.DecodeErrorNodeGen.create()));
                decodeErrorNode__ = Objects.requireNonNull(decodeErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.decodeErrorNode_ = decodeErrorNode__;
                // ORs in bit 0 only, after both fields are stored, so a fast path that sees the
                // bit also finds both children.
                state_0 = state_0 | 0b1 /* add-active iread(VirtualFrame, MultibyteStreamReaderObject, TruffleString, long, Node, PyObjectCallMethodObjArgs, GetClassNode, PyBytesCheckNode, ToBytesNode, GetNameNode, DecodeErrorNode, Lazy) */;
                state_0_ = state_0;
                return iread(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_METHOD_, INLINED_GET_CLASS_NODE_, INLINED_BYTES_CHECK_NODE_, toBytesNode__, INLINED_GET_NAME_NODE_, decodeErrorNode__, INLINED_RAISE_NODE_);
            }
        }

        @NeverDefault
        public static IReadNode create() {
            return new IReadNodeGen();
        }

    }

    /**
     * Package-private factory for ReadNode, whose node delegates to read with a per-node IReadNode
     * child.
     */
    @GeneratedBy(ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        @Override
        public Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, for the receiver and the size argument passed to executeWithoutClinic.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        /**
         * Package-private, so only code in this package, such as getFactories, can obtain the
         * shared instance.
         */
        static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(ReadNode.class)
        static final class ReadNodeGen extends ReadNode {

            @CompilationFinal private int state_0_;
            /**
             * IReadNode child owned by this read node; it is created lazily and never shared with
             * the readline or readlines nodes.
             */
            @Child private IReadNode iReadNode_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active read(VirtualFrame, MultibyteStreamReaderObject, long, IReadNode) */ && arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    // Only a java.lang.Long matches. An Integer or any other boxed number fails
                    // this test and, on the slow path, ends in the exception below.
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        if (iReadNode_ != null) {
                            return read(frameValue, arg0Value_, arg1Value_, iReadNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * When both arguments have the expected types, this builds the IReadNode child, sets
             * bit 0 and reads; otherwise it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        {
                            // Creates the read helper through IReadNodeGen.create, since IReadNode
                            // has no factory.
                            IReadNode iReadNode__ = this.insert((IReadNodeGen.create()));
                            iReadNode__ = Objects.requireNonNull(iReadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.iReadNode_ = iReadNode__;
                            state_0 = state_0 | 0b1 /* add-active read(VirtualFrame, MultibyteStreamReaderObject, long, IReadNode) */;
                            state_0_ = state_0;
                            return read(frameValue, arg0Value_, arg1Value_, iReadNode__);
                        }
                    }
                }
                // Reached for a receiver that is not a MultibyteStreamReaderObject or a size that
                // is not a Long, for example null; both values are attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for ReadlineNode, which is built the same way as ReadNode but delegates to readline.
     */
    @GeneratedBy(ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<ReadlineNode> {

        @Override
        public Class<ReadlineNode> getNodeClass() {
            return ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        static NodeFactory<ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(ReadlineNode.class)
        static final class ReadlineNodeGen extends ReadlineNode {

            @CompilationFinal private int state_0_;
            /**
             * A private IReadNode, separate from the one owned by any ReadNode, so each builtin
             * keeps its own helper state.
             */
            @Child private IReadNode iReadNode_;

            private ReadlineNodeGen() {
            }

            /**
             * Same guards as the read node: the receiver type, a boxed Long, and a non-null cached
             * child.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active readline(VirtualFrame, MultibyteStreamReaderObject, long, IReadNode) */ && arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        if (iReadNode_ != null) {
                            return readline(frameValue, arg0Value_, arg1Value_, iReadNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        {
                            // Allocated only on the slow path, once bit 0 is still clear and both
                            // arguments have the expected types.
                            IReadNode iReadNode__ = this.insert((IReadNodeGen.create()));
                            iReadNode__ = Objects.requireNonNull(iReadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.iReadNode_ = iReadNode__;
                            state_0 = state_0 | 0b1 /* add-active readline(VirtualFrame, MultibyteStreamReaderObject, long, IReadNode) */;
                            state_0_ = state_0;
                            return readline(frameValue, arg0Value_, arg1Value_, iReadNode__);
                        }
                    }
                }
                // Rejects receivers and sizes of the wrong type, attaching both values, just like
                // the read node.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for ReadlinesNode, whose node needs two cached children: a line splitter and a read
     * helper.
     */
    @GeneratedBy(ReadlinesNode.class)
    static final class ReadlinesNodeFactory implements NodeFactory<ReadlinesNode> {

        @Override
        public Class<ReadlinesNode> getNodeClass() {
            return ReadlinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReadlinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReadlinesNodeFactory READLINES_NODE_FACTORY_INSTANCE = new ReadlinesNodeFactory();

        static NodeFactory<ReadlinesNode> getInstance() {
            return READLINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadlinesNode create() {
            return new ReadlinesNodeGen();
        }

        @GeneratedBy(ReadlinesNode.class)
        static final class ReadlinesNodeGen extends ReadlinesNode {

            @CompilationFinal private int state_0_;
            /**
             * Cached line splitter from the string builtins, passed to readlines together with the
             * read helper.
             */
            @Child private StringBuiltins.SplitLinesNode splitLinesNode_;
            @Child private IReadNode iReadNode_;

            private ReadlinesNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs the active bit, a reader receiver, a boxed Long and both
                // children; a missing child falls through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active readlines(VirtualFrame, MultibyteStreamReaderObject, long, SplitLinesNode, IReadNode) */ && arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        // Both cached fields are checked because they are published one after the
                        // other on the slow path.
                        if (splitLinesNode_ != null) {
                            if (iReadNode_ != null) {
                                return readlines(frameValue, arg0Value_, arg1Value_, splitLinesNode_, iReadNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    if (arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        {
                            // The splitter is created and fenced first, then the read helper, and
                            // only after both does bit 0 get set.
                            StringBuiltins.SplitLinesNode splitLinesNode__ = this.insert((StringBuiltinsFactory.SplitLinesNodeFactory.create()));
                            splitLinesNode__ = Objects.requireNonNull(splitLinesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.splitLinesNode_ = splitLinesNode__;
                            // Each readlines node has its own IReadNode, distinct from those of
                            // the read and readline nodes.
                            IReadNode iReadNode__ = this.insert((IReadNodeGen.create()));
                            iReadNode__ = Objects.requireNonNull(iReadNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.iReadNode_ = iReadNode__;
                            state_0 = state_0 | 0b1 /* add-active readlines(VirtualFrame, MultibyteStreamReaderObject, long, SplitLinesNode, IReadNode) */;
                            state_0_ = state_0;
                            return readlines(frameValue, arg0Value_, arg1Value_, splitLinesNode__, iReadNode__);
                        }
                    }
                }
                // A non-reader receiver or a non-Long size ends here with both values attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    /**
     * Factory for ResetNode, a one-argument node with no cached children.
     */
    @GeneratedBy(ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<ResetNode> {

        @Override
        public Class<ResetNode> getNodeClass() {
            return ResetNode.class;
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
        public ResetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        static NodeFactory<ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ResetNode create() {
            return new ResetNodeGen();
        }

        @GeneratedBy(ResetNode.class)
        static final class ResetNodeGen extends ResetNode {

            @CompilationFinal private int state_0_;

            private ResetNodeGen() {
            }

            /**
             * The receiver type is checked on each call; bit 0 only records that a matching
             * receiver has been seen.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reset(MultibyteStreamReaderObject) */ && arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    return reset(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls reset for a MultibyteStreamReaderObject; any other receiver
             * throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active reset(MultibyteStreamReaderObject) */;
                    state_0_ = state_0;
                    return reset(arg0Value_);
                }
                // Reports the rejected receiver, for example null or an object of another type.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for StreamMemberNode, which exposes the reader's stream through the stream method
     * and takes one argument.
     */
    @GeneratedBy(StreamMemberNode.class)
    static final class StreamMemberNodeFactory implements NodeFactory<StreamMemberNode> {

        @Override
        public Class<StreamMemberNode> getNodeClass() {
            return StreamMemberNode.class;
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
        public StreamMemberNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final StreamMemberNodeFactory STREAM_MEMBER_NODE_FACTORY_INSTANCE = new StreamMemberNodeFactory();

        static NodeFactory<StreamMemberNode> getInstance() {
            return STREAM_MEMBER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StreamMemberNode create() {
            return new StreamMemberNodeGen();
        }

        @GeneratedBy(StreamMemberNode.class)
        static final class StreamMemberNodeGen extends StreamMemberNode {

            @CompilationFinal private int state_0_;

            private StreamMemberNodeGen() {
            }

            /**
             * Same single-guard pattern as init and reset: a type check on the receiver, then
             * delegation to stream.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active stream(MultibyteStreamReaderObject) */ && arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    return stream(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The first call with a reader receiver sets bit 0; because there are no caches, later
             * calls differ from this one only in skipping the state write.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStreamReaderObject) {
                    MultibyteStreamReaderObject arg0Value_ = (MultibyteStreamReaderObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active stream(MultibyteStreamReaderObject) */;
                    state_0_ = state_0;
                    return stream(arg0Value_);
                }
                // A receiver of any other type cannot be handled and is reported with this
                // exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Returns the seven factories in a fixed order: new, init, read, readline, readlines, reset,
     * stream. The read helper is left out because it has no factory. The list is immutable, so
     * callers cannot add to it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                NewNodeFactory.getInstance(),
                InitNodeFactory.getInstance(),
                ReadNodeFactory.getInstance(),
                ReadlineNodeFactory.getInstance(),
                ReadlinesNodeFactory.getInstance(),
                ResetNodeFactory.getInstance(),
                StreamMemberNodeFactory.getInstance());
    }

}
