/*
 * Builds the node that runs initialisation for a buffered random-access object. InitNodeFactory
 * creates InitNodeGen instances, and each instance reads three arguments through ReadArgumentNode
 * children. On its first call with a PBuffered first argument, an InitNodeGen caches a
 * PythonObjectFactory, sets a state bit and calls InitNode.doIt. On later calls it calls doIt
 * directly while that bit is set. doIt receives two helpers that are static and shared by all
 * instances: a buffer-size node and the Inlined form of BufferedRandomInit. Neither helper keeps
 * state of its own; both read and write bit ranges of the int state words and the reference fields
 * of whichever node is passed as inliningTarget, so field order and bit offsets on both sides must
 * agree.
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
 * Holds no state; groups the factory for InitNode with the inline entry point for
 * BufferedRandomInit.
 */
@GeneratedBy(BufferedRandomBuiltins.class)
public final class BufferedRandomBuiltinsFactory {

    /**
     * The list holds one element, the InitNode factory; BufferedRandomInit is reached only through
     * inline(), never through a factory here.
     */
    public static List<NodeFactory<BufferedRandomBuiltins.InitNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance());
    }

    /**
     * Carries the static inline() entry point for BufferedRandomInit; the class itself is never
     * instantiated.
     */
    @GeneratedBy(BufferedRandomBuiltins.BufferedRandomInit.class)
    public static final class BufferedRandomInitNodeGen {

        /**
         * The annotation fixes what a host must hand over, in order: three state fields of 31, 12
         * and 17 bits, then 45 reference fields. Indices 3 to 43 are Node, index 44 is Object, and
         * 45 to 47 are Node again. The Inlined constructor reads these back by position, so
         * reordering this list without changing the constructor indices would bind helpers to the
         * wrong slots.
         */
        @NeverDefault
        public static BufferedRandomBuiltins.BufferedRandomInit inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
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
            // Each call makes a fresh Inlined wrapper around the accessors in target; nothing is
            // cached here, and the wrapper carries no per-call state.
            return new Inlined(target);
        }

        /**
         * Marked DenyReplace and UnadoptableNode because one instance can be shared by many host
         * nodes; it must not be adopted into one tree or replaced, since all mutable data lives in
         * the host reached through inliningTarget.
         */
        @GeneratedBy(BufferedRandomBuiltins.BufferedRandomInit.class)
        @DenyReplace
        private static final class Inlined extends BufferedRandomBuiltins.BufferedRandomInit implements UnadoptableNode {

            /**
             * 31-bit slice of host state, split into sub-ranges: bits 0-11 seekable check, 12-23
             * readable check, 24-25 buffered init, 26-30 self-class lookup; that uses all 31 bits.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * 12-bit slice that holds the writable check's state in full, because state_0_ has no
             * free bits left.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * 17-bit slice given entirely to the raw-class lookup.
             */
            private final InlineSupport.StateField state_2_;
            /**
             * The thirteen checkSeekableNode reference accessors map to target indices 3 to 15 and
             * are passed, in order, to the seekable helper's own inline target.
             */
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field1_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field2_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field3_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field4_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field5_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field6_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field7_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field8_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field9_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field10_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field11_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field12_;
            private final InlineSupport.ReferenceField<Node> checkSeekableNode__field13_;
            /**
             * Thirteen slots for the readable check, target indices 16 to 28.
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
             * Thirteen slots for the writable check, target indices 29 to 41.
             */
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
            /**
             * Two slots for the buffered init helper, target indices 42 and 43.
             */
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field1_;
            private final InlineSupport.ReferenceField<Node> bufferedInitNode__field2_;
            /**
             * The only Object-typed reference in the layout (target index 44); the self-class
             * helper stores a non-Node value here, and the two following Node slots complete its
             * three fields.
             */
            private final InlineSupport.ReferenceField<Object> getSelfClass__field1_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field2_;
            private final InlineSupport.ReferenceField<Node> getSelfClass__field3_;
            /**
             * Single slot for the raw-class lookup, target index 47, the last entry of the
             * required list.
             */
            private final InlineSupport.ReferenceField<Node> getRawClass__field1_;
            /**
             * Inline views of the six helpers, each built in the constructor over its own bit
             * range and reference slots; they hold accessors, not the helpers' live state.
             */
            private final IOBaseBuiltins.CheckBoolMethodHelperNode checkSeekableNode_;
            private final IOBaseBuiltins.CheckBoolMethodHelperNode checkReadableNode_;
            private final IOBaseBuiltins.CheckBoolMethodHelperNode checkWritableNode_;
            private final AbstractBufferedIOBuiltins.BufferedInitNode bufferedInitNode_;
            private final GetClassNode.GetPythonObjectClassNode getSelfClass_;
            private final GetClassNode getRawClass_;

            /**
             * Binds every accessor by position and then builds the six helper views; all accessors
             * must be assigned before the views, because each view is built from them.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Checked only with assertions enabled: the target must be declared for
                // BufferedRandomInit or a supertype, so the host's field layout was made for this
                // node.
                assert target.getTargetClass().isAssignableFrom(BufferedRandomBuiltins.BufferedRandomInit.class);
                // getState(index, bits) takes slot 0 and asserts it offers 31 bits; widths here
                // must equal those in the RequiredFields annotation.
                this.state_0_ = target.getState(0, 31);
                this.state_1_ = target.getState(1, 12);
                this.state_2_ = target.getState(2, 17);
                // Reference slots start at index 3 because indices 0 to 2 are the three state
                // fields.
                this.checkSeekableNode__field1_ = target.getReference(3, Node.class);
                this.checkSeekableNode__field2_ = target.getReference(4, Node.class);
                this.checkSeekableNode__field3_ = target.getReference(5, Node.class);
                this.checkSeekableNode__field4_ = target.getReference(6, Node.class);
                this.checkSeekableNode__field5_ = target.getReference(7, Node.class);
                this.checkSeekableNode__field6_ = target.getReference(8, Node.class);
                this.checkSeekableNode__field7_ = target.getReference(9, Node.class);
                this.checkSeekableNode__field8_ = target.getReference(10, Node.class);
                this.checkSeekableNode__field9_ = target.getReference(11, Node.class);
                this.checkSeekableNode__field10_ = target.getReference(12, Node.class);
                this.checkSeekableNode__field11_ = target.getReference(13, Node.class);
                this.checkSeekableNode__field12_ = target.getReference(14, Node.class);
                this.checkSeekableNode__field13_ = target.getReference(15, Node.class);
                this.checkReadableNode__field1_ = target.getReference(16, Node.class);
                this.checkReadableNode__field2_ = target.getReference(17, Node.class);
                this.checkReadableNode__field3_ = target.getReference(18, Node.class);
                this.checkReadableNode__field4_ = target.getReference(19, Node.class);
                this.checkReadableNode__field5_ = target.getReference(20, Node.class);
                this.checkReadableNode__field6_ = target.getReference(21, Node.class);
                this.checkReadableNode__field7_ = target.getReference(22, Node.class);
                this.checkReadableNode__field8_ = target.getReference(23, Node.class);
                this.checkReadableNode__field9_ = target.getReference(24, Node.class);
                this.checkReadableNode__field10_ = target.getReference(25, Node.class);
                this.checkReadableNode__field11_ = target.getReference(26, Node.class);
                this.checkReadableNode__field12_ = target.getReference(27, Node.class);
                this.checkReadableNode__field13_ = target.getReference(28, Node.class);
                this.checkWritableNode__field1_ = target.getReference(29, Node.class);
                this.checkWritableNode__field2_ = target.getReference(30, Node.class);
                this.checkWritableNode__field3_ = target.getReference(31, Node.class);
                this.checkWritableNode__field4_ = target.getReference(32, Node.class);
                this.checkWritableNode__field5_ = target.getReference(33, Node.class);
                this.checkWritableNode__field6_ = target.getReference(34, Node.class);
                this.checkWritableNode__field7_ = target.getReference(35, Node.class);
                this.checkWritableNode__field8_ = target.getReference(36, Node.class);
                this.checkWritableNode__field9_ = target.getReference(37, Node.class);
                this.checkWritableNode__field10_ = target.getReference(38, Node.class);
                this.checkWritableNode__field11_ = target.getReference(39, Node.class);
                this.checkWritableNode__field12_ = target.getReference(40, Node.class);
                this.checkWritableNode__field13_ = target.getReference(41, Node.class);
                this.bufferedInitNode__field1_ = target.getReference(42, Node.class);
                this.bufferedInitNode__field2_ = target.getReference(43, Node.class);
                this.getSelfClass__field1_ = target.getReference(44, Object.class);
                this.getSelfClass__field2_ = target.getReference(45, Node.class);
                this.getSelfClass__field3_ = target.getReference(46, Node.class);
                this.getRawClass__field1_ = target.getReference(47, Node.class);
                // Seekable check gets bits 0-11 of state_0_ plus its thirteen slots; a subUpdater
                // at offset 0 width 12 shifts and masks so the helper sees those bits as its own
                // 12-bit state.
                this.checkSeekableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, state_0_.subUpdater(0, 12), this.checkSeekableNode__field1_, this.checkSeekableNode__field2_, this.checkSeekableNode__field3_, this.checkSeekableNode__field4_, this.checkSeekableNode__field5_, this.checkSeekableNode__field6_, this.checkSeekableNode__field7_, this.checkSeekableNode__field8_, this.checkSeekableNode__field9_, this.checkSeekableNode__field10_, this.checkSeekableNode__field11_, this.checkSeekableNode__field12_, this.checkSeekableNode__field13_));
                // Readable check takes the next 12 bits, 12-23, so it cannot overlap the seekable
                // check's bits.
                this.checkReadableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, state_0_.subUpdater(12, 12), this.checkReadableNode__field1_, this.checkReadableNode__field2_, this.checkReadableNode__field3_, this.checkReadableNode__field4_, this.checkReadableNode__field5_, this.checkReadableNode__field6_, this.checkReadableNode__field7_, this.checkReadableNode__field8_, this.checkReadableNode__field9_, this.checkReadableNode__field10_, this.checkReadableNode__field11_, this.checkReadableNode__field12_, this.checkReadableNode__field13_));
                // Writable check uses state_1_ bits 0-11, because bits 0-30 of state_0_ are
                // already split among the other four helpers.
                this.checkWritableNode_ = IOBaseBuiltinsFactory.CheckBoolMethodHelperNodeGen.inline(InlineSupport.InlineTarget.create(IOBaseBuiltins.CheckBoolMethodHelperNode.class, state_1_.subUpdater(0, 12), this.checkWritableNode__field1_, this.checkWritableNode__field2_, this.checkWritableNode__field3_, this.checkWritableNode__field4_, this.checkWritableNode__field5_, this.checkWritableNode__field6_, this.checkWritableNode__field7_, this.checkWritableNode__field8_, this.checkWritableNode__field9_, this.checkWritableNode__field10_, this.checkWritableNode__field11_, this.checkWritableNode__field12_, this.checkWritableNode__field13_));
                // Buffered init needs only 2 state bits, 24-25 of state_0_, and its two reference
                // slots.
                this.bufferedInitNode_ = AbstractBufferedIOBuiltinsFactory.BufferedInitNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.BufferedInitNode.class, state_0_.subUpdater(24, 2), this.bufferedInitNode__field1_, this.bufferedInitNode__field2_));
                // Self-class lookup takes bits 26-30 of state_0_, the last five of the 31,
                // together with the Object slot and two Node slots.
                this.getSelfClass_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, state_0_.subUpdater(26, 5), this.getSelfClass__field1_, this.getSelfClass__field2_, this.getSelfClass__field3_));
                // Raw-class lookup takes all 17 bits of state_2_ and one reference slot.
                this.getRawClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_2_.subUpdater(0, 17), this.getRawClass__field1_));
            }

            /**
             * Receives the host node as inliningTarget; every helper reads and writes that node's
             * fields, so passing a node with a different layout would corrupt its state.
             */
            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, PBuffered self, Object value, int bufferSize, PythonObjectFactory factory) {
                // Assertion-only check that inliningTarget really owns each listed field; state_0_
                // is listed four times, once before each group of references for the four helpers
                // that share it.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.checkSeekableNode__field1_, this.checkSeekableNode__field2_, this.checkSeekableNode__field3_, this.checkSeekableNode__field4_, this.checkSeekableNode__field5_, this.checkSeekableNode__field6_, this.checkSeekableNode__field7_, this.checkSeekableNode__field8_, this.checkSeekableNode__field9_, this.checkSeekableNode__field10_, this.checkSeekableNode__field11_, this.checkSeekableNode__field12_, this.checkSeekableNode__field13_, this.state_0_, this.checkReadableNode__field1_, this.checkReadableNode__field2_, this.checkReadableNode__field3_, this.checkReadableNode__field4_, this.checkReadableNode__field5_, this.checkReadableNode__field6_, this.checkReadableNode__field7_, this.checkReadableNode__field8_, this.checkReadableNode__field9_, this.checkReadableNode__field10_, this.checkReadableNode__field11_, this.checkReadableNode__field12_, this.checkReadableNode__field13_, this.state_1_, this.checkWritableNode__field1_, this.checkWritableNode__field2_, this.checkWritableNode__field3_, this.checkWritableNode__field4_, this.checkWritableNode__field5_, this.checkWritableNode__field6_, this.checkWritableNode__field7_, this.checkWritableNode__field8_, this.checkWritableNode__field9_, this.checkWritableNode__field10_, this.checkWritableNode__field11_, this.checkWritableNode__field12_, this.checkWritableNode__field13_, this.state_0_, this.bufferedInitNode__field1_, this.bufferedInitNode__field2_, this.state_0_, this.getSelfClass__field1_, this.getSelfClass__field2_, this.getSelfClass__field3_, this.state_2_, this.getRawClass__field1_);
                // All logic lives in the static doInit; this method only supplies the six helper
                // views built for the host.
                BufferedRandomBuiltins.BufferedRandomInit.doInit(frame, inliningTarget, self, value, bufferSize, factory, this.checkSeekableNode_, this.checkReadableNode_, this.checkWritableNode_, this.bufferedInitNode_, this.getSelfClass_, this.getRawClass_);
            }

        }
    }

    /**
     * Stateless factory for InitNode; one shared instance is handed out through getInstance().
     */
    @GeneratedBy(BufferedRandomBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BufferedRandomBuiltins.InitNode> {

        /**
         * Created eagerly once per class load, so getInstance() never returns null.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Private so that the singleton above is the only instance.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<BufferedRandomBuiltins.InitNode> getNodeClass() {
            // Reports the abstract node type, not InitNodeGen, so callers see only the declared
            // class.
            return BufferedRandomBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode children are executed in order, matching arguments0_,
            // arguments1_ and arguments2_ in InitNodeGen.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature: a single ReadArgumentNode array holding all argument
            // readers.
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedRandomBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; for example
            // createNode(new ReadArgumentNode[]{a, b, c}) yields a node with three children, while
            // createNode(a, b) has length 2 and throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Raised for any other argument count or type; no partial node is built.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the eager singleton; repeated calls give the same object.
         */
        public static NodeFactory<BufferedRandomBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedRandomBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            // Passes the array straight to the constructor, which tolerates null or short arrays
            // by leaving missing children null.
            return new InitNodeGen(arguments);
        }

        /**
         * Concrete InitNode that caches one PythonObjectFactory and calls doIt, and also hosts the
         * state words and reference fields used by both static helpers.
         */
        @GeneratedBy(BufferedRandomBuiltins.InitNode.class)
        public static final class InitNodeGen extends BufferedRandomBuiltins.InitNode {

            /**
             * Field updaters bound by name through a lookup in this class; the strings must match
             * the int fields declared below, or class initialisation fails.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Shared by every InitNodeGen, so it keeps no state itself; per node it uses bits 1-8
             * of state_0_ (bit 0 is the doIt flag) and the two initBufferSizeNode fields.
             */
            private static final AbstractBufferedIOBuiltins.InitBufferSizeNode INLINED_INIT_BUFFER_SIZE_NODE_ = AbstractBufferedIOBuiltinsFactory.InitBufferSizeNodeGen.inline(InlineSupport.InlineTarget.create(AbstractBufferedIOBuiltins.InitBufferSizeNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initBufferSizeNode__field2_", Node.class)));
            /**
             * Shared BufferedRandomInit whose three state slots are mapped out of order: its
             * 31-bit slot is state_1_ bits 0-30, its 12-bit slot is state_0_ bits 9-20, right
             * after the buffer-size bits, and its 17-bit slot is state_2_ bits 0-16. Its reference
             * slots 3 to 47 map to init__field3_ to init__field47_, so field numbers equal the
             * inline indices.
             */
            private static final BufferedRandomBuiltins.BufferedRandomInit INLINED_INIT_ = BufferedRandomInitNodeGen.inline(InlineSupport.InlineTarget.create(BufferedRandomBuiltins.BufferedRandomInit.class, STATE_1_InitNode_UPDATER.subUpdater(0, 31), STATE_0_InitNode_UPDATER.subUpdater(9, 12), STATE_2_InitNode_UPDATER.subUpdater(0, 17),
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
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field17_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field18_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field19_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field20_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field21_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field22_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field23_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field24_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field25_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field26_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field27_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field28_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field29_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field30_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field31_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field32_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field33_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field34_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field35_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field36_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field37_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field38_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field39_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field40_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field41_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field42_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field43_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field44_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field45_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field46_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init__field47_", Node.class)));

            /**
             * Argument readers executed on every call; arguments0_ supplies the object whose type
             * decides the path.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Bit 0 marks that factory_ is ready and the doIt path is active; bits 1-8 belong to
             * the buffer-size helper and bits 9-20 to the init helper's 12-bit slot.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Entirely the init helper's 31-bit slot; only read and written through
             * STATE_1_InitNode_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Holds the init helper's 17-bit slot, which its raw-class lookup uses.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Reference storage for the shared buffer-size helper, reached only through the
             * ReferenceField accessors made in the static initialiser.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initBufferSizeNode__field2_;
            /**
             * Storage for the init helper's Node references; numbering starts at 3 so that it
             * matches the helper's slot indices, and fields 3 to 43 and 45 to 47 are Node
             * children.
             */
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
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field26_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field27_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field28_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field29_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field35_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field36_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field37_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field38_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field39_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field40_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field41_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field42_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field43_;
            /**
             * The one Object slot of the init helper; as a CompilationFinal field rather than a
             * child, its value is not adopted as a node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object init__field44_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field45_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field46_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node init__field47_;
            /**
             * Set once in executeAndSpecialize and never cleared; the fast path also tests it for
             * null, so a set bit 0 with a missing factory still falls back to specialising.
             */
            @Node.Child private PythonObjectFactory factory_;

            /**
             * Each child is taken from the matching array position if present, else left null; for
             * example a two-element array leaves arguments2_ null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Evaluates all three arguments before any type test and hands the values to
             * executeAndSpecialize, so argument readers never run twice in one call.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frame);
                Object arguments1Value_ = this.arguments1_.execute(frame);
                Object arguments2Value_ = this.arguments2_.execute(frame);
                // Fast path needs both the doIt flag (bit 0) and a PBuffered first argument; any
                // other first argument goes to the slow path.
                if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PBuffered) {
                    PBuffered arguments0Value = (PBuffered) arguments0Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    // Guards against reading factory_ before it was published.
                    if (factory__ != null) {
                        // This node is passed as inliningTarget so that both static helpers
                        // operate on this instance's state words and reference fields.
                        Node inliningTarget = this;
                        return BufferedRandomBuiltins.InitNode.doIt(frame, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_, factory__);
                    }
                }
                // Leaves compiled code and discards it, since the node is about to change its
                // state or throw, and compiled code assumed the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Chooses a path from the actual argument type and records the choice in state_0_ so
             * later calls take the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // The only supported case is a PBuffered first argument; the second and third
                // values are passed on untouched.
                if ((arguments0Value instanceof PBuffered)) {
                    PBuffered arguments0Value_ = (PBuffered) arguments0Value;
                    inliningTarget = this;
                    // insert adopts the new factory as a child of this node before it is stored in
                    // factory_.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // Fails fast if the factory creator returned null, since a null factory_ is
                    // the fast path's sign that nothing has been cached.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores made while creating and adopting the factory before the
                    // store that publishes it, so another thread seeing factory_ sees a finished
                    // object.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Sets bit 0 while keeping the helpers' bits 1-20; for example a state of
                    // 0b110 becomes 0b111.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // Same call as the fast path, made now with the freshly cached factory.
                    return BufferedRandomBuiltins.InitNode.doIt(frame, arguments0Value_, arguments1Value, arguments2Value, inliningTarget, INLINED_INIT_BUFFER_SIZE_NODE_, INLINED_INIT_, factory__);
                }
                // Reached when the first argument is not PBuffered; state is left unchanged, so a
                // later call with a PBuffered can still specialise.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }
}
