/*
 * Builds and wires the Truffle nodes behind the buffered writer's init builtin. A singleton
 * NodeFactory creates InitNodeGen from three argument-reading children. On each call the node
 * evaluates those children, and once its first argument has been seen as a PBuffered it stays on a
 * fast path that hands the values to InitNode.doIt, together with a cached PythonObjectFactory and
 * two inlined helper nodes. The helpers hold no state of their own: their specialization bits live
 * in the host's two int state fields and their child nodes in the host's reference fields, so the
 * bit ranges and field order set up here must match what BufferedWriterInitNodeGen.inline and its
 * Inlined class read back.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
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
 * Groups the factories of the buffered writer builtins, reached through static members only.
 */
@GeneratedBy(BufferedWriterBuiltins.class)
public final class BufferedWriterBuiltinsFactory {

    /**
     * Returns the one factory this holder offers, so a caller that registers builtins from this
     * list gets exactly the InitNode factory; List.of makes the returned list unmodifiable.
     */
    public static List<NodeFactory<BufferedWriterBuiltins.InitNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance());
    }

    /**
     * Describes how to build InitNode instances: the node class, the shape of the children it
     * evaluates and the single constructor form that createNode accepts. The private constructor
     * keeps the shared INIT_NODE_FACTORY_INSTANCE as the only instance.
     */
    @GeneratedBy(BufferedWriterBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedWriterBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public Class<BufferedWriterBuiltins.InitNode> getNodeClass() {
            return BufferedWriterBuiltins.InitNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, one for each value that execute reads: the object
            // being initialized and two further arguments, evaluated in that order.
            return java.util.List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // One creation signature, a single ReadArgumentNode array, matching create and the
            // check in createNode.
            return java.util.List.of(java.util.List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedWriterBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. Any other
            // count or type, such as two separate nodes, is rejected with IllegalArgumentException
            // instead of failing in the cast; a null array is passed through and leaves all three
            // children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the shared factory instance, which is set when the class initializes, so every
         * call sees the same object.
         */
        public static NodeFactory<BufferedWriterBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Executable InitNode with a single specialization, doIt on a PBuffered first argument; it
         * also hosts the state and children of the inlined buffer-size and BufferedWriterInit
         * helpers in its own fields.
         */
        @GeneratedBy(BufferedWriterBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedWriterBuiltins.InitNode {

            /**
             * Updaters over the two int state fields below, looked up by field name through
             * MethodHandles so that the inlined helpers can read and write bits of this node.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Shared inlined buffer-size helper. It owns bits 1 to 8 of state_0_ (offset 1, length
             * 8) and the two initBufferSizeNode reference fields; bit 0 stays reserved for this
             * node's own doIt flag.
             */
            private static final AbstractBufferedIOBuiltins.InitBufferSizeNode INLINED_INIT_BUFFER_SIZE_NODE_ = AbstractBufferedIOBuiltinsFactory.InitBufferSizeNodeGen.inline(
                            InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.InitBufferSizeNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 8),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field2_", Node.class)));
            /**
             * Shared inlined BufferedWriterInit. It takes 19 bits of state_0_ starting at bit 9,
             * so bits 9 to 27, plus bits 0 to 16 of state_1_, and the reference fields
             * init__field2_ to init__field20_ in that order. The order must match indices 2 to 20
             * that Inlined reads with getReference, and the one Object-typed entry,
             * init__field17_, must line up with index 17.
             */
            private static final BufferedWriterBuiltins.BufferedWriterInit INLINED_INIT_ = BufferedWriterInitNodeGen.inline(
                            InlineSupport.InlineTarget.create(BufferedWriterBuiltins.BufferedWriterInit.class, STATE_0_InitNode_UPDATER.subUpdater(9, 19), STATE_1_InitNode_UPDATER.subUpdater(0, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field13_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field14_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field15_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field16_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field17_", Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field18_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field19_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field20_", Node.class)));

            /**
             * Children that produce the three argument values; each one is executed on every call
             * before any type check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 of state_0_ marks doIt as active, while the higher bits and all of state_1_
             * belong to the inlined helpers. Both fields are compilation-final, so compiled code
             * treats the bits it read as constants until it is invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Storage for the inlined helpers' child nodes, read and written only through the
             * ReferenceField handles above, never by name in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field16_;
            /**
             * Object-typed slot, so it is compilation-final rather than a child; it backs index
             * 17, the first field of the inlined getSelfClass helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object init__field17_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field18_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field19_;
            @Child @InlineSupport.UnsafeAccessedField private Node init__field20_;

            /**
             * Cached PythonObjectFactory for doIt, created once when the node first specializes;
             * null means doIt has not been set up yet.
             */
            @Child private PythonObjectFactory factory_;

            /**
             * Takes up to three nodes from the array by position; a null or shorter array leaves
             * the missing children null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local so that the checks below all see one consistent
                // set of bits.
                int state_0 = state_0_;
                // All three arguments are evaluated first, so their side effects happen once and
                // in order whether the fast path or executeAndSpecialize runs next.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                // Fast path: it needs the doIt bit, a PBuffered first argument and a cached
                // factory. If any of these tests fails, control falls through to the slow path
                // below.
                if ((state_0 & 0b1) != 0) {
                    if (arguments0Value instanceof PBuffered) {
                        PBuffered arguments0Value_ = (PBuffered) arguments0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // The cached factory is read into a local and tested, so doIt is never
                        // called with a null factory.
                        if (factory__ != null) {
                            // The helpers receive this node as their inlining target because their
                            // state and children live in this node's fields.
                            Node inliningTarget__ = this;
                            return BufferedWriterBuiltins.InitNode.doIt(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_, factory__);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before specializing, because
                // executeAndSpecialize may change state_0_ and factory_, which compiled code
                // assumed were constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Slow path: sets up doIt for a PBuffered first argument and then calls it; any other
             * first argument has no matching specialization. It receives the values already
             * evaluated, so the arguments are not executed a second time.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PBuffered) {
                    PBuffered arguments0Value_ = (PBuffered) arguments0Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node before the factory is
                    // stored in factory_.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // Enforces that this cache is never null, since execute treats null as not yet
                    // initialized.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the writes that built and adopted the factory visible before factory_
                    // is published to other threads.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // ORs the new bit into the existing value, which turns on the fast path and
                    // keeps the bits owned by the helpers; for example, a state of 0b110 becomes
                    // 0b111.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BufferedWriterBuiltins.InitNode.doIt(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_, factory__);
                }
                // Reached by any first argument that is not a PBuffered, such as None; the
                // exception records the three child nodes and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        /**
         * Static entry point used by createNode; it builds a new node on each call and never
         * returns null.
         */
        @NeverDefault
        public static BufferedWriterBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Single shared factory returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

    }

    /**
     * Supplies an inlined form of BufferedWriterInit that keeps no state itself and works on the
     * fields of whatever node hosts it.
     */
    @GeneratedBy(BufferedWriterBuiltins.BufferedWriterInit.class)
    public static final class BufferedWriterInitNodeGen {

        /**
         * Requires a target with a 19-bit state field and a 17-bit state field, followed by 19
         * reference fields. All of the references are of type Node except the sixteenth, which is
         * Object, and the host must declare them in this order. Each call returns a new Inlined
         * bound to that target.
         */
        @NeverDefault
        public static BufferedWriterBuiltins.BufferedWriterInit inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 19, value = InlineSupport.StateField.class),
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
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined BufferedWriterInit that cannot be replaced or adopted, so one instance can be
         * held in a static field and shared; execute always works on the host node passed as its
         * first argument.
         */
        @GeneratedBy(BufferedWriterBuiltins.BufferedWriterInit.class)
        @DenyReplace
        private static final class Inlined extends BufferedWriterBuiltins.BufferedWriterInit implements UnadoptableNode {

            /**
             * Handles to the host's fields: two state ranges and 19 references, split among four
             * inner helpers. The handles hold no values themselves.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field1_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field2_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field3_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field4_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field5_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field6_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field7_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field8_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field9_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field10_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field11_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field12_;
            private final InlineSupport.ReferenceField<Node> checkWritableNode__field13_;
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field1_;
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field2_;
            private final InlineSupport.ReferenceField<Object> getSelfClass__field1_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field2_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field3_;
            private final InlineSupport.ReferenceField<Node> getRawClass__field1_;
            private final IOBaseBuiltins.CheckBoolMethodHelperNode checkWritableNode_;
            private final AbstractBufferedIOBuiltins.BufferedInitNode bufferedInitNode_;
            private final GetClassNode.GetPythonObjectClassNode getSelfClass_;
            private final GetClassNode getRawClass_;

            /**
             * The assert confirms the target was made for BufferedWriterInit. Indices 0 and 1 are
             * the state fields and indices 2 to 20 are the references, in the same order that
             * inline declares.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(BufferedWriterBuiltins.BufferedWriterInit.class);
                this.state_0_ = target.getState(0, 19);
                this.state_1_ = target.getState(1, 17);
                this.checkWritableNode__field1_ = target.getReference(2, Node.class);
                this.checkWritableNode__field2_ = target.getReference(3, Node.class);
                this.checkWritableNode__field3_ = target.getReference(4, Node.class);
                this.checkWritableNode__field4_ = target.getReference(5, Node.class);
                this.checkWritableNode__field5_ = target.getReference(6, Node.class);
                this.checkWritableNode__field6_ = target.getReference(7, Node.class);
                this.checkWritableNode__field7_ = target.getReference(8, Node.class);
                this.checkWritableNode__field8_ = target.getReference(9, Node.class);
                this.checkWritableNode__field9_ = target.getReference(10, Node.class);
                this.checkWritableNode__field10_ = target.getReference(11, Node.class);
                this.checkWritableNode__field11_ = target.getReference(12, Node.class);
                this.checkWritableNode__field12_ = target.getReference(13, Node.class);
                this.checkWritableNode__field13_ = target.getReference(14, Node.class);
                this.bufferedInitNode__field1_ = target.getReference(15, Node.class);
                this.bufferedInitNode__field2_ = target.getReference(16, Node.class);
                this.getSelfClass__field1_ = target.getReference(17, Object.class);
                this.getSelfClass__field2_ = target.getReference(18, Node.class);
                this.getSelfClass__field3_ = target.getReference(19, Node.class);
                this.getRawClass__field1_ = target.getReference(20, Node.class);
                // Writability helper: bits 0 to 11 of this node's 19-bit range plus 13 references.
                // Ranges nest, so with the host placing this range at bit 9 of its state_0_, these
                // are host bits 9 to 20.
                this.checkWritableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(
                                InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, state_0_.subUpdater(0, 12), checkWritableNode__field1_, checkWritableNode__field2_,
                                                checkWritableNode__field3_, checkWritableNode__field4_, checkWritableNode__field5_, checkWritableNode__field6_, checkWritableNode__field7_,
                                                checkWritableNode__field8_, checkWritableNode__field9_, checkWritableNode__field10_, checkWritableNode__field11_,
                                                checkWritableNode__field12_, checkWritableNode__field13_));
                // Buffered init helper: bits 12 and 13 of the range, which are host bits 21 and
                // 22, plus two references.
                this.bufferedInitNode_ = AbstractBufferedIOBuiltinsFactory.BufferedInitNodeGen.inline(
                                InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.BufferedInitNode.class, state_0_.subUpdater(12, 2), bufferedInitNode__field1_, bufferedInitNode__field2_));
                // Class lookup for the self object: bits 14 to 18, which are host bits 23 to 27,
                // plus three references, the first one Object-typed. The 12, 2 and 5 bits together
                // fill the 19-bit range exactly.
                this.getSelfClass_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(
                                InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, state_0_.subUpdater(14, 5), getSelfClass__field1_, getSelfClass__field2_,
                                                getSelfClass__field3_));
                // Raw class lookup: the whole 17-bit second state range and one reference, so it
                // shares no bits with the other helpers.
                this.getRawClass_ = GetClassNodeGen.inline(
                                InlineSupport.InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 17), getRawClass__field1_));
            }

            /**
             * Runs BufferedWriterInit on the host node given as arg0Value; the PBuffered, the raw
             * object, the int and the factory are forwarded unchanged.
             */
            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, PBuffered arg1Value, Object arg2Value, int arg3Value, PythonObjectFactory arg4Value) {
                Node inliningTarget__ = arg0Value;
                // Checks under assertions that arg0Value declares every field these handles point
                // to; a wrong host would otherwise have its unrelated fields read or written.
                assert InlineSupport.validate(arg0Value, this.state_0_, this.checkWritableNode__field1_, this.checkWritableNode__field2_, this.checkWritableNode__field3_, this.checkWritableNode__field4_,
                                this.checkWritableNode__field5_, this.checkWritableNode__field6_, this.checkWritableNode__field7_, this.checkWritableNode__field8_, this.checkWritableNode__field9_,
                                this.checkWritableNode__field10_, this.checkWritableNode__field11_, this.checkWritableNode__field12_, this.checkWritableNode__field13_, this.state_0_,
                                this.bufferedInitNode__field1_, this.bufferedInitNode__field2_, this.state_0_, this.getSelfClass__field1_, this.getSelfClass__field2_, this.getSelfClass__field3_,
                                this.state_1_, this.getRawClass__field1_);

                // arg0Value is passed both as a node argument and as the inlining target, and the
                // four inner helpers read their state from it.
                BufferedWriterBuiltins.BufferedWriterInit.doInit(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, this.checkWritableNode_, this.bufferedInitNode_, this.getSelfClass_,
                                this.getRawClass_);
            }
        }

    }
}
