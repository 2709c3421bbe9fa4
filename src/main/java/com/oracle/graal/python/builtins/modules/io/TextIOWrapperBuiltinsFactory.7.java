package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadlineNode> {

        /**
         * A single shared factory; the private constructor keeps this the only instance.
         */
        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadlineNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: self and size. getNodeSignatures lists one constructor that takes
            // no arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Only the empty argument list is accepted, matching the single empty node signature; any
         * arguments throw.
         */
        @Override
        public TextIOWrapperBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, since it always constructs a new node; callers may cache the result
         * without a default-value check.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.ReadlineNode create() {
            return new ReadlineNodeFactory.ReadlineNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends TextIOWrapperBuiltins.ReadlineNode {

            /**
             * Bit 0 is initError, bit 1 is attachError and bit 2 is readline. Bits are only ever
             * added, never cleared, so zero means nothing has run yet.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Node.Child private PRaiseNode initErrorRaiseNode;
            @Node.Child private PRaiseNode attachErrorRaiseNode;
            @Node.Child private TextIOWrapperNodes.ReadlineNode readlineReadlineNode;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame Ioframe, Object Ioself, Object IosizeObj) {
                Object self__ = Ioself;
                Object sizeObj__ = IosizeObj;
                int state_ = stateBits;
                if (state_ != 0 /* is-active */) {
                    if (self__ instanceof PTextIO) {
                        PTextIO self_ = (PTextIO) self__;
                        // Both error bits are tested together first so that the common case, with
                        // neither error seen, skips both checks with one test.
                        if ((state_ & 0b11) != 0 /* is-active initError(PTextIO, Object, PRaiseNode) || attachError(PTextIO, Object, PRaiseNode) */) {
                            if ((state_ & 0b1) != 0 /* is-active initError(PTextIO, Object, PRaiseNode) */) {
                                PRaiseNode initErrorRaiseNode__ = this.initErrorRaiseNode;
                                if (initErrorRaiseNode__ != null) {
                                    // The init-error check runs before the attach-error check, and
                                    // the attach guard also requires isOK(), so an uninitialized
                                    // object always reports the init error even if it is also
                                    // detached.
                                    if (!((self_.isOK()))) {
                                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, sizeObj__, initErrorRaiseNode__);
                                    }
                                }
                            }
                            if ((state_ & 0b10) != 0 /* is-active attachError(PTextIO, Object, PRaiseNode) */) {
                                PRaiseNode attachErrorRaiseNode__ = this.attachErrorRaiseNode;
                                if (attachErrorRaiseNode__ != null) {
                                    if (((self_.isOK())) && ((self_.isDetached()))) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, sizeObj__, attachErrorRaiseNode__);
                                    }
                                }
                            }
                        }
                        // Only an int size is handled here; any other size value falls through to
                        // executeAndSpecialize, which throws UnsupportedSpecializationException.
                        if ((state_ & 0b100) != 0 /* is-active readline(VirtualFrame, PTextIO, int, ReadlineNode) */) {
                            if (sizeObj__ instanceof Integer) {
                                int size = (int) sizeObj__;
                                TextIOWrapperNodes.ReadlineNode readlineReadlineNode__ = this.readlineReadlineNode;
                                if (readlineReadlineNode__ != null) {
                                    // checkAttached and isOpen are evaluated again on each call,
                                    // so a stream that was detached or closed since the first call
                                    // leaves the fast path.
                                    if (((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                                        return TextIOWrapperBuiltins.ReadlineNode.readline(Ioframe, self_, size, readlineReadlineNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means either no specialization is active yet or none of the active
                // guards matched; the compiled code is dropped so the new state can be compiled in
                // later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(Ioframe, Ioself, IosizeObj);
            }

            /**
             * Tries the specializations in the same order as the fast path: uninitialized, then
             * detached, then a real readline. The first match installs its cache, sets its bit and
             * runs.
             */
            private Object executeAndSpecialize(VirtualFrame Ioframe, Object Ioself, Object IosizeObj) {
                Object self = Ioself;
                Object sizeObj = IosizeObj;
                int state_ = stateBits;
                if (self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    if (!self_.isOK()) {
                        PRaiseNode initErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        initErrorRaiseNode__ = Objects.requireNonNull(initErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child's own fields visible before the field
                        // publishes it, so another thread reading this.initErrorRaiseNode never
                        // sees a half-built node.
                        VarHandle.storeStoreFence();
                        this.initErrorRaiseNode = initErrorRaiseNode__;
                        state_ = state_ | 0b1 /* add-active initError(PTextIO, Object, PRaiseNode) */;
                        // The bit is set only after the cache field is written, so the fast path's
                        // null check on the field is what guards a thread that sees the bit before
                        // the field.
                        stateBits = state_;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, sizeObj, initErrorRaiseNode__);
                    } else if (((self_.isOK())) && ((self_.isDetached()))) {
                        PRaiseNode attachErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        attachErrorRaiseNode__ = Objects.requireNonNull(attachErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachErrorRaiseNode = attachErrorRaiseNode__;
                        state_ = state_ | 0b10 /* add-active attachError(PTextIO, Object, PRaiseNode) */;
                        stateBits = state_;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, sizeObj, attachErrorRaiseNode__);
                    } else if (sizeObj instanceof Integer) {
                        int size = (int) sizeObj;
                        // If the object is attached but not open, no bit is set and the call ends
                        // in UnsupportedSpecializationException; checkAttached here holds only
                        // when the earlier detached branch did not match.
                        if (((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                            TextIOWrapperNodes.ReadlineNode readlineReadlineNode__ = (insert((TextIOWrapperNodesFactory.ReadlineNodeGen.create())));
                            readlineReadlineNode__ = Objects.requireNonNull(readlineReadlineNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readlineReadlineNode = readlineReadlineNode__;
                            state_ = state_ | 0b100 /* add-active readline(VirtualFrame, PTextIO, int, ReadlineNode) */;
                            stateBits = state_;
                            return TextIOWrapperBuiltins.ReadlineNode.readline(Ioframe, self_, size, readlineReadlineNode__);
                        }
                    }
                }
                // This is reached for a non-PTextIO self, for a non-Integer size on an initialized
                // attached object, and when the open check fails.
                throw new UnsupportedSpecializationException(this, null, self, sizeObj);
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FlushNode> getNodeClass() {
            return TextIOWrapperBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot for self; the flush node takes no size argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.FlushNode create() {
            return new FlushNodeFactory.FlushNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
        static final class FlushNodeGen extends TextIOWrapperBuiltins.FlushNode {

            private static final InlineSupport.StateField FLUSH__FLUSH_NODE_FLUSH_STATE_0_UPDATER = InlineSupport.StateField.create(FlushData.lookup_(), "flush_state_0_");
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_FLUSH_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(
                InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class,
                    FLUSH__FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(0, 2),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_writeFlushNode__field1_", Node.class)));
            /**
             * Bits 2 to 11 of flush_state_0_ belong to the inlined call-method node and bits 0 to
             * 1 to the inlined write-flush node; the two ranges must not overlap, since both read
             * and write the same int.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FLUSH_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                    FLUSH__FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(2, 10),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field2_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field3_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field4_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field5_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field6_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field7_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field8_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field9_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field10_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field11_", Node.class)));

            /**
             * Bit 0 is initError, bit 1 is attachError and bit 2 is flush. As with readline, bits
             * only accumulate.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Node.Child private PRaiseNode initErrorRaiseNode;
            @Node.Child private PRaiseNode attachErrorRaiseNode;
            @Node.Child private FlushData flushCache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame Ioframe, Object Ioself) {
                Object self__ = Ioself;
                int state_ = stateBits;
                if (state_ != 0 /* is-active */) {
                    if (self__ instanceof PTextIO) {
                        PTextIO self_ = (PTextIO) self__;
                        if ((state_ & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                            PRaiseNode initErrorRaiseNode__ = this.initErrorRaiseNode;
                            if (initErrorRaiseNode__ != null) {
                                if (!((self_.isOK()))) {
                                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, initErrorRaiseNode__);
                                }
                            }
                        }
                        if ((state_ & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                            PRaiseNode attachErrorRaiseNode__ = this.attachErrorRaiseNode;
                            if (attachErrorRaiseNode__ != null) {
                                if (((self_.isOK())) && ((self_.isDetached()))) {
                                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, attachErrorRaiseNode__);
                                }
                            }
                        }
                        if ((state_ & 0b100) != 0 /* is-active flush(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs) */) {
                            FlushData s2_ = this.flushCache;
                            if (s2_ != null) {
                                if (((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                                    // The inlined nodes keep their state in this FlushData
                                    // instance, so it must be passed as the inlining target;
                                    // passing this node instead would make them look up fields
                                    // that do not exist here.
                                    Node inliningTarget = s2_;
                                    return TextIOWrapperBuiltins.FlushNode.flush(Ioframe, self_, inliningTarget, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(Ioframe, Ioself);
            }

            private Object executeAndSpecialize(VirtualFrame Ioframe, Object Ioself) {
                Object self = Ioself;
                int state_ = stateBits;
                if (self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    if (!self_.isOK()) {
                        PRaiseNode initErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        initErrorRaiseNode__ = Objects.requireNonNull(initErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initErrorRaiseNode = initErrorRaiseNode__;
                        state_ = state_ | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        stateBits = state_;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, initErrorRaiseNode__);
                    } else if (((self_.isOK())) && ((self_.isDetached()))) {
                        PRaiseNode attachErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        attachErrorRaiseNode__ = Objects.requireNonNull(attachErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachErrorRaiseNode = attachErrorRaiseNode__;
                        state_ = state_ | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        stateBits = state_;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, attachErrorRaiseNode__);
                    } else {
                        // Stays null unless the attached-and-open guard passes, so flush is only
                        // ever called with a FlushData target that is already inserted.
                        Node inliningTarget = null;
                        if (((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                            FlushData s2_ = (insert(new FlushData()));
                            // FlushData is inserted before the fence and the field write, so its
                            // child fields are adopted and visible before the flush bit makes the
                            // fast path use it.
                            inliningTarget = s2_;
                            VarHandle.storeStoreFence();
                            this.flushCache = s2_;
                            state_ = state_ | 0b100 /* add-active flush(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs) */;
                            stateBits = state_;
                            return TextIOWrapperBuiltins.FlushNode.flush(Ioframe, self_, inliningTarget, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                        }
                    }
                }
                // This is reached for a non-PTextIO self, or for an initialized attached stream
                // that isOpen reports as not open.
                throw new UnsupportedSpecializationException(this, null, self);
            }

            /**
             * Holds the state and child slots that the inlined WriteFlushNode and
             * PyObjectCallMethodObjArgs use through field updaters. The field names must match the
             * strings given to StateField and ReferenceField, because they are resolved
             * reflectively.
             */
            @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
            @DenyReplace
            private static final class FlushData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared bitfield for both inlined nodes; see the subUpdater ranges on the static
                 * inline targets.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int flush_state_0_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_writeFlushNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field6_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field7_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field8_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field9_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field10_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field11_;

                FlushData() {
                }

                /**
                 * The lookup must come from inside this class so the updaters can reach its
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

}
