/*
 * Builds the node objects behind the buffered reader's Python-level builtins and places helper
 * nodes into their fields. Each factory checks its constructor arguments, reports its node class
 * and signatures, and hands out one shared instance; getFactories lists those instances for
 * registration. Each concrete node keeps an int bit set of the cases it has seen. A fast path in
 * execute serves those cases, and any other input drops to executeAndSpecialize, which allocates
 * the needed helper, publishes it, sets the bit and runs the case. Helper nodes are folded in
 * place, so their state lives in bit ranges of a host int field and in the host's reference
 * fields.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no instance state; everything is reached through static members and the nested factory
 * classes.
 */
@GeneratedBy(BufferedReaderBuiltins.class)
public final class BufferedReaderBuiltinsFactory {

    /**
     * Factory for the flush builtin node. It has no fields, so the single instance in
     * FLUSH_NODE_FACTORY_INSTANCE can be shared by every caller.
     */
    @GeneratedBy(BufferedReaderBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BufferedReaderBuiltins.FlushNode> {

        /**
         * Private so that the shared instance is the one handed out.
         */
        private FlushNodeFactory() {
        }

        @Override
        public Class<BufferedReaderBuiltins.FlushNode> getNodeClass() {
            return BufferedReaderBuiltins.FlushNode.class;
        }

        @Override
        public BufferedReaderBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single receiver value that execute takes.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape that takes nothing, which is why createNode requires zero
            // arguments.
            return List.of(List.of());
        }

        @NeverDefault
        public static BufferedReaderBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        static NodeFactory<BufferedReaderBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Built eagerly at class load. Because the factory has no fields, sharing it across
         * threads needs no synchronization.
         */
        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        @GeneratedBy(BufferedReaderBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BufferedReaderBuiltins.FlushNode {

            /**
             * Handle on ItData.it_state_0_. The inlined call-method helper reads and writes its
             * state bits through this handle, on whichever ItData instance is passed to it as the
             * inlining target.
             */
            private static final InlineSupport.StateField IT__FLUSH_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");

            @GeneratedBy(BufferedReaderBuiltins.FlushNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the field handles private access to ItData's own fields; the state updater
                 * and the reference handles below are created with it.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                ItData() {
                }

                /**
                 * Bits 0 to 9 belong to the call-method helper, as set by subUpdater(0, 10).
                 * Compiled code reads this field as a constant.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                /**
                 * These eleven slots hold the helper's own sub-nodes. Nothing here touches them
                 * directly; the ReferenceField handles below reach them, in the order listed
                 * there.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field11_;

            }

            /**
             * One static helper serves every FlushNodeGen. It keeps no per-node data of its own,
             * and each call finds its state in the ItData passed as the inlining target. The
             * ten-bit range and the eleven field handles, in this order, form the layout the
             * helper is inlined with, so they must change together.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            IT__FLUSH_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)
            ));

            /**
             * Bit 0b1 is set once initError has been specialized, and bit 0b10 once doit has; zero
             * means nothing has been seen yet. Compiled code treats this field as a constant, so
             * each change goes together with a deoptimization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Set when the first non-OK buffer arrives. The fast path checks it for null before
             * using it.
             */
            @Node.Child private PRaiseNode initError_raiseNode_;

            /**
             * Stored only after the ItData is inserted and fenced, so a reader that sees it
             * non-null sees a fully built holder.
             */
            @Node.Child private ItData it_cache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state means no case has ever been taken, so control goes straight to
                // specialization.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active initError(PBuffered, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.initError_raiseNode_;
                            if (raiseNode__ != null) {
                                // This guard is checked on every call, because the bit only says
                                // initError was seen before, not that this buffer is
                                // uninitialized.
                                if (!arg0Value_.isOK()) {
                                    return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBuffered, Node, PyObjectCallMethodObjArgs) */) {
                            ItData s1_ = this.it_cache;
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    // The ItData holder itself serves as the inlining target, so
                                    // the static helper finds its state bits and child nodes
                                    // there.
                                    Node inliningTarget__ = s1_;
                                    return BufferedReaderBuiltins.FlushNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, on a case not seen before, or on a non-PBuffered
                // argument. It deoptimizes compiled code because state_0_ is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path that picks the case for this argument, allocates what that case needs,
             * records the bit and runs the case. Bits are only ORed in and never cleared, so once
             * both cases have been seen, an OK or non-OK buffer no longer needs this path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if (!arg0Value_.isOK()) {
                        // Inserted so that the raise node gets this node as its parent.
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's construction before the field store, so the
                        // fast path on another thread cannot see a half-built node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state is written after the field. The fast path still null-checks
                        // the field in case it observes the bit first.
                        state_0 = state_0 | 0b1 /* add-active initError(PBuffered, PRaiseNode) */;
                        this.state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // An OK buffer gets the doit case: a fresh ItData is inserted as a child,
                    // fenced and published before its bit is set.
                    if (arg0Value_.isOK()) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active doit(VirtualFrame, PBuffered, Node, PyObjectCallMethodObjArgs) */;
                        this.state_0_ = state_0;
                        return BufferedReaderBuiltins.FlushNode.doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // An argument that is not a PBuffered matches no case. The exception carries this
                // node and the value, and no state bit is set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Returns the factories in a fixed order, init first and then flush. List.of gives an
     * immutable list, so callers cannot change what is registered.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                InitNodeFactory.getInstance(),
                FlushNodeFactory.getInstance());
    }

    /**
     * Provides the inlined form of the buffered-reader init helper. It creates no standalone node,
     * only a way to lay the helper into fields owned by a host node.
     */
    @GeneratedBy(BufferedReaderBuiltins.BufferedReaderInit.class)
    public static final class BufferedReaderInitNodeGen {

        @NeverDefault
        public static BufferedReaderBuiltins.BufferedReaderInit inline(@InlineSupport.RequiredFields({
                @InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
        }) InlineSupport.InlineTarget target) {
            // Returns a new wrapper on each call. Its fields are only handles, so all mutable data
            // stays in the host.
            return new Inlined(target);
        }

        @GeneratedBy(BufferedReaderBuiltins.BufferedReaderInit.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderBuiltins.BufferedReaderInit implements UnadoptableNode {

            /**
             * Bits 0 to 11 go to the check-readable helper, 12 to 13 to the buffered-init helper
             * and 14 to 18 to the self-class helper, which is 19 bits in all.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * All 17 bits go to the raw-class helper.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * Indices 2 to 14 of the target hold the check-readable helper's thirteen node slots.
             */
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field1_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field2_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field3_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field4_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field5_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field6_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field7_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field8_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field9_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field10_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field11_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field12_;
            private final InlineSupport.ReferenceField<Node> checkReadableNode__field13_;
            /**
             * Indices 15 and 16 serve the buffered-init helper.
             */
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field1_;
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field2_;
            /**
             * Index 17 is the Object-typed slot, followed by indices 18 and 19; all three serve
             * the self-class helper.
             */
            private final InlineSupport.ReferenceField<Object> getSelfClass__field1_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field2_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field3_;
            /**
             * Index 20 is the raw-class helper's single slot.
             */
            private final InlineSupport.ReferenceField<Node> getRawClass__field1_;

            /**
             * Sub-helpers built over the field handles above and passed to doInit on each call.
             */
            private final IOBaseBuiltins.CheckBoolMethodHelperNode checkReadableNode_;
            private final AbstractBufferedIOBuiltins.BufferedInitNode bufferedInitNode_;
            private final GetClassNode.GetPythonObjectClassNode getSelfClass_;
            private final GetClassNode getRawClass_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Catches a host that was laid out for some other class; it runs only when
                // assertions are enabled.
                assert target.getTargetClass().isAssignableFrom(BufferedReaderBuiltins.BufferedReaderInit.class);
                // The index order matches the RequiredFields list of inline: the states sit at 0
                // and 1, and the references run from 2 to 20.
                this.state_0_ = target.getState(0, 19);
                this.state_1_ = target.getState(1, 17);
                this.checkReadableNode__field1_ = target.getReference(2, Node.class);
                this.checkReadableNode__field2_ = target.getReference(3, Node.class);
                this.checkReadableNode__field3_ = target.getReference(4, Node.class);
                this.checkReadableNode__field4_ = target.getReference(5, Node.class);
                this.checkReadableNode__field5_ = target.getReference(6, Node.class);
                this.checkReadableNode__field6_ = target.getReference(7, Node.class);
                this.checkReadableNode__field7_ = target.getReference(8, Node.class);
                this.checkReadableNode__field8_ = target.getReference(9, Node.class);
                this.checkReadableNode__field9_ = target.getReference(10, Node.class);
                this.checkReadableNode__field10_ = target.getReference(11, Node.class);
                this.checkReadableNode__field11_ = target.getReference(12, Node.class);
                this.checkReadableNode__field12_ = target.getReference(13, Node.class);
                this.checkReadableNode__field13_ = target.getReference(14, Node.class);
                this.bufferedInitNode__field1_ = target.getReference(15, Node.class);
                this.bufferedInitNode__field2_ = target.getReference(16, Node.class);
                this.getSelfClass__field1_ = target.getReference(17, Object.class);
                this.getSelfClass__field2_ = target.getReference(18, Node.class);
                this.getSelfClass__field3_ = target.getReference(19, Node.class);
                this.getRawClass__field1_ = target.getReference(20, Node.class);
                // The sub-ranges of state_0_ are laid end to end: offset 0 length 12, then offset
                // 12 length 2, then offset 14 length 5, ending at bit 19, the full declared width.
                // If ranges overlapped, the helpers would overwrite each other's bits.
                this.checkReadableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, this.state_0_.subUpdater(0, 12), this.checkReadableNode__field1_, this.checkReadableNode__field2_, this.checkReadableNode__field3_, this.checkReadableNode__field4_, this.checkReadableNode__field5_, this.checkReadableNode__field6_, this.checkReadableNode__field7_, this.checkReadableNode__field8_, this.checkReadableNode__field9_, this.checkReadableNode__field10_, this.checkReadableNode__field11_, this.checkReadableNode__field12_, this.checkReadableNode__field13_));
                this.bufferedInitNode_ = AbstractBufferedIOBuiltinsFactory.BufferedInitNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.BufferedInitNode.class, this.state_0_.subUpdater(12, 2), this.bufferedInitNode__field1_, this.bufferedInitNode__field2_));
                this.getSelfClass_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, this.state_0_.subUpdater(14, 5), this.getSelfClass__field1_, this.getSelfClass__field2_, this.getSelfClass__field3_));
                // The raw-class helper takes the whole of state_1_, offset 0 with length 17.
                this.getRawClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.state_1_.subUpdater(0, 17), this.getRawClass__field1_));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, Object arg2Value, int arg3Value, PythonObjectFactory arg4Value) {
                assert InlineSupport.validate(arg0Value, this.state_0_, this.checkReadableNode__field1_, this.checkReadableNode__field2_, this.checkReadableNode__field3_, this.checkReadableNode__field4_, this.checkReadableNode__field5_, this.checkReadableNode__field6_, this.checkReadableNode__field7_, this.checkReadableNode__field8_, this.checkReadableNode__field9_, this.checkReadableNode__field10_, this.checkReadableNode__field11_, this.checkReadableNode__field12_, this.checkReadableNode__field13_, this.state_0_, this.bufferedInitNode__field1_, this.bufferedInitNode__field2_, this.state_0_, this.getSelfClass__field1_, this.getSelfClass__field2_, this.getSelfClass__field3_, this.state_1_, this.getRawClass__field1_);
                BufferedReaderBuiltins.BufferedReaderInit.doInit(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this.checkReadableNode_, this.bufferedInitNode_, this.getSelfClass_, this.getRawClass_);
            }

        }

    }

    /**
     * Factory for the reader's init builtin node, whose three inputs come from argument-reading
     * child nodes.
     */
    @GeneratedBy(BufferedReaderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedReaderBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<BufferedReaderBuiltins.InitNode> getNodeClass() {
            return BufferedReaderBuiltins.InitNode.class;
        }

        @Override
        public BufferedReaderBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. A null is
            // passed through to the constructor, which then leaves all three children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three children, one for each value that execute reads before dispatch.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static BufferedReaderBuiltins.InitNode create(ReadArgumentNode[] __arguments) {
            return new InitNodeGen(__arguments);
        }

        public static NodeFactory<BufferedReaderBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Shared instance returned by getInstance; the factory has no fields.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @GeneratedBy(BufferedReaderBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedReaderBuiltins.InitNode {

            /**
             * Field handles on this class's own state ints; they are split into sub-ranges for the
             * inlined helpers below.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The buffer-size helper gets state_0_ bits 1 to 8 (offset 1, length 8), which leaves
             * bit 0 for this node's own case flag. It also gets the two initBufferSizeNode fields.
             */
            private static final AbstractBufferedIOBuiltins.InitBufferSizeNode INLINED_INIT_BUFFER_SIZE_NODE_ = AbstractBufferedIOBuiltinsFactory.InitBufferSizeNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.InitBufferSizeNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field2_", Node.class)));
            /**
             * The init helper gets state_0_ bits 9 to 27 (offset 9, length 19) and state_1_ bits 0
             * to 16. It also gets nineteen reference fields whose order and types, including the
             * Object-typed init__field17_, match the layout BufferedReaderInitNodeGen.inline
             * declares. With bit 0 and bits 1 to 8, that puts 28 of state_0_'s 32 bits in use.
             */
            private static final BufferedReaderBuiltins.BufferedReaderInit INLINED_INIT_ = BufferedReaderBuiltinsFactory.BufferedReaderInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderBuiltins.BufferedReaderInit.class, STATE_0_InitNode_UPDATER.subUpdater(9, 19), STATE_1_InitNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field17_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field20_", Node.class)));

            /**
             * Argument readers. Each one is evaluated on every execute, before any case test.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Bit 0 marks the doIt case as active, and the higher bits belong to the inlined
             * helpers, so this node's own checks test only 0b1.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field16_;
            /**
             * Typed Object rather than Node, so it is marked compilation-final instead of being
             * declared a child slot.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object init__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field20_;
            /**
             * Created on first specialization. Its null check in execute also covers a thread that
             * sees the case bit before the field.
             */
            @Node.Child private PythonObjectFactory factory_;

            private InitNodeGen(ReadArgumentNode[] __arguments) {
                // Copies up to three readers from the array. Missing entries or a null array leave
                // the matching child null, and extra entries are ignored.
                this.arguments0_ = __arguments != null && 0 < __arguments.length ? __arguments[0] : null;
                this.arguments1_ = __arguments != null && 1 < __arguments.length ? __arguments[1] : null;
                this.arguments2_ = __arguments != null && 2 < __arguments.length ? __arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PBuffered, Object, Object, Node, InitBufferSizeNode, BufferedReaderInit, PythonObjectFactory) */) {
                    if (arguments0Value_ instanceof PBuffered) {
                        PBuffered arguments0Value__ = (PBuffered) arguments0Value_;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node itself is the inlining target, so the static helpers find
                            // their state in state_0_, state_1_ and the fields above.
                            Node inliningTarget__ = this;
                            return BufferedReaderBuiltins.InitNode.doIt(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_, factory__);
                        }
                    }
                }
                // Reached on the first call or when the first argument is not a PBuffered. It
                // deoptimizes because the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Receives the values already read, so the arguments are not evaluated a second time.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBuffered) {
                    PBuffered arguments0Value_ = (PBuffered) arguments0Value;
                    inliningTarget__ = this;
                    // The factory is inserted as a child and fenced before it is published, the
                    // same order the flush node uses for its cached nodes.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Only this node's own bit is set here; the helpers' bit ranges are left
                    // untouched.
                    state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PBuffered, Object, Object, Node, InitBufferSizeNode, BufferedReaderInit, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return BufferedReaderBuiltins.InitNode.doIt(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_, factory__);
                }
                // A non-PBuffered first argument matches no case. The exception names the three
                // children and their values, and the state stays as it was.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

}
