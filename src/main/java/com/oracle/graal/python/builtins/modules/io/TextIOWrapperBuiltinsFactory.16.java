package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the text I/O wrapper builtins.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TruncateNode> {

        private TruncateNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TruncateNode> getNodeClass() {
            return TextIOWrapperBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes feed the execution: the receiver and the size argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.TruncateNode createNode(Object... arguments) {
            // The node takes no constructor arguments, so any non-empty argument array is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TruncateNode create() {
            return new TruncateNodeFactory.TruncateNodeGen();
        }

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends TextIOWrapperBuiltins.TruncateNode {

            /**
             * The inline state lives in truncate_state_0_ inside TruncateData, not in this node's
             * state_0_. The two inlined call nodes split its bits: flush takes bits 0 to 9, and
             * truncate takes bits 10 to 19.
             */
            private static final StateField TRUNCATE__TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER = StateField.create(TruncateData.lookup_(), "truncate_state_0_");
            /**
             * Each inlined call node keeps its eleven child slots as named fields on TruncateData.
             * These names must match the field declarations there exactly, because they are
             * resolved reflectively through lookup_().
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE__TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(TruncateData.lookup_(),
                            "truncate_callMethodFlush__field1_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field2_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field3_", Node.class),
                            ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field4_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field5_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field6_", Node.class),
                            ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field7_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field8_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field9_", Node.class),
                            ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field10_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field11_", Node.class)));
            /**
             * The truncate call uses subUpdater(10, 10), so it starts right after the flush call's
             * ten bits. Growing either width means moving this offset, or the two calls will
             * corrupt each other's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE__TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(10, 10), ReferenceField.create(
                            TruncateData.lookup_(), "truncate_callMethodTruncate__field1_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field2_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                            "truncate_callMethodTruncate__field3_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field4_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                            "truncate_callMethodTruncate__field5_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field6_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                                            "truncate_callMethodTruncate__field7_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field8_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                                                            "truncate_callMethodTruncate__field9_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field10_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                                                                            "truncate_callMethodTruncate__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private TruncateData truncate_cache;

            private TruncateNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object arg0, Object arg1) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet, so every first call goes to
                // executeAndSpecialize. A non-PTextIO receiver also falls through, and there it
                // ends in UnsupportedSpecializationException.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    // The guards are tried in the same order as in executeAndSpecialize: init
                    // error, then detached error, then the real truncate. That way a wrapper that
                    // is not OK never reaches the attached check or the flush and truncate calls.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, Object, PRaiseNode) */) {
                        PRaiseNode initError_raiseNode__ = (this.initError_raiseNode_);
                        // The null check guards against a set bit being seen before the field that
                        // pairs with it. The isOK guard is evaluated again on each call because
                        // the same node can see wrappers in different states.
                        if (initError_raiseNode__ != null && !arg0_.isOK()) {
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0_, arg1, initError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, Object, PRaiseNode) */) {
                        PRaiseNode attachError_raiseNode__ = (this.attachError_raiseNode_);
                        // isOK is re-tested here so that this branch only covers an initialized
                        // but detached wrapper. It stays disjoint from the initError case even
                        // when both bits are active.
                        if (attachError_raiseNode__ != null && arg0_.isOK() && arg0_.isDetached()) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0_, arg1, attachError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active truncate(VirtualFrame, PTextIO, Object, Node, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */) {
                        TruncateData s2_ = this.truncate_cache;
                        if (s2_ != null) {
                            // Even with the truncate bit active, a receiver that fails
                            // checkAttached drops out to respecialization instead of calling
                            // truncate.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(arg0_)) {
                                // The TruncateData instance doubles as the inlining target. The
                                // inlined flush and truncate calls read and write their state
                                // through this node's fields.
                                Node inliningTarget = s2_;
                                // The flush call and the truncate call are handed over as separate
                                // inlined nodes, so each keeps its own cached state.
                                return TextIOWrapperBuiltins.TruncateNode.truncate(frame, arg0_, arg1, inliningTarget, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                            }
                        }
                    }
                }
                // Reaching this point means the cached state did not cover the receiver. The
                // compiled code is invalidated so that the newly added specialization bit can be
                // recompiled into the fast path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0, arg1);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0, Object arg1) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    // An uninitialized wrapper is handled before any other check and always raises
                    // through initError. No truncate data is allocated for it.
                    if (!arg0_.isOK()) {
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the inserted raise node before the store
                        // that publishes it. A thread that reads a non-null field then sees a
                        // fully built child, not a half-initialized one.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = initError_raiseNode__;
                        // Bit 0b1 is set only after the raise node field is written. The fast path
                        // checks the bit first and then re-checks the field for null, so a stale
                        // bit can never reach a missing node.
                        state_0 = state_0 | 0b1 /* add-active initError(PTextIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0_, arg1, initError_raiseNode__);
                    }
                    // Only an initialized wrapper reaches this check. Once it is detached,
                    // attachError raises and the underlying stream is never touched.
                    if (arg0_.isOK() && arg0_.isDetached()) {
                        PRaiseNode attachError_raiseNode__ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(attachError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = attachError_raiseNode__;
                        state_0 = state_0 | 0b10 /* add-active attachError(PTextIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0_, arg1, attachError_raiseNode__);
                    }
                    Node inliningTarget;
                    // If checkAttached fails after both error branches were skipped, no
                    // specialization matches and the UnsupportedSpecializationException below is
                    // thrown.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(arg0_)) {
                        // A new TruncateData is inserted each time this branch runs. Its stores
                        // are fenced before it is published, for the same reason as the raise
                        // nodes above.
                        TruncateData s2_ = (TruncateData) insert(new TruncateData());
                        inliningTarget = s2_;
                        VarHandle.storeStoreFence();
                        this.truncate_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-active truncate(VirtualFrame, PTextIO, Object, Node, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TruncateNode.truncate(frame, arg0_, arg1, inliningTarget, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                    }
                }
                // This is reached for a receiver that is not a PTextIO, or for a PTextIO that
                // matched none of the three guards.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }

            /**
             * TruncateData is marked DenyReplace because the inlined call nodes address its fields
             * through fixed handles. Swapping the node out would orphan that state.
             */
            @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class TruncateData extends Node implements SpecializationDataNode {

                /**
                 * This field holds the packed state bits of both inlined calls (20 bits in all),
                 * as laid out by the two subUpdater ranges above.
                 */
                @CompilationFinal @UnsafeAccessedField private int truncate_state_0_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field1_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field2_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field3_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field4_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field5_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field6_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field7_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field8_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field9_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field10_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field11_;

                TruncateData() {
                }

                /**
                 * The lookup gives the StateField and ReferenceField handles access to the private
                 * fields of this class.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
    static final class EncodingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.EncodingNode> {

        private EncodingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.EncodingNode> getNodeClass() {
            return TextIOWrapperBuiltins.EncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.EncodingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.EncodingNode> getInstance() {
            return ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.EncodingNode create() {
            return new EncodingNodeFactory.EncodingNodeGen();
        }

        private static final EncodingNodeFactory ENCODING_NODE_FACTORY_INSTANCE = new EncodingNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
        static final class EncodingNodeGen extends TextIOWrapperBuiltins.EncodingNode {

            @CompilationFinal private int state_0_;

            private EncodingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // Encoding has a single specialization. Once any bit is set, every PTextIO
                // receiver goes straight to doit without re-checking its state.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    return TextIOWrapperBuiltins.EncodingNode.doit(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private TruffleString executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    // The bit is set with no cached node, so there is nothing to fence before
                    // publishing it.
                    state_0 = state_0 | 0b1 /* add-active doit(PTextIO) */;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.EncodingNode.doit(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
    static final class BufferNodeFactory implements NodeFactory<TextIOWrapperBuiltins.BufferNode> {

        private BufferNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.BufferNode> getNodeClass() {
            return TextIOWrapperBuiltins.BufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.BufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.BufferNode> getInstance() {
            return BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.BufferNode create() {
            return new BufferNodeFactory.BufferNodeGen();
        }

        private static final BufferNodeFactory BUFFER_NODE_FACTORY_INSTANCE = new BufferNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
        static final class BufferNodeGen extends TextIOWrapperBuiltins.BufferNode {

            @CompilationFinal private int state_0_;

            private BufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // Like encoding, the buffer accessor has one unguarded specialization for PTextIO
                // receivers. Any other receiver respecializes and then throws.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    return TextIOWrapperBuiltins.BufferNode.buffer(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    state_0 = state_0 | 0b1 /* add-active buffer(PTextIO) */;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.BufferNode.buffer(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
    static final class LineBufferingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> {

        private LineBufferingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.LineBufferingNode> getNodeClass() {
            return TextIOWrapperBuiltins.LineBufferingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.LineBufferingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> getInstance() {
            return LINE_BUFFERING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.LineBufferingNode create() {
            return new LineBufferingNodeFactory.LineBufferingNodeGen();
        }

        private static final LineBufferingNodeFactory LINE_BUFFERING_NODE_FACTORY_INSTANCE = new LineBufferingNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
        static final class LineBufferingNodeGen extends TextIOWrapperBuiltins.LineBufferingNode {

            @CompilationFinal private int state_0_;

            private LineBufferingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // The line buffering accessor is specialized the same way: one bit and no cache,
                // and it reads the PTextIO directly.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    state_0 = state_0 | 0b1 /* add-active lineBuffering(PTextIO) */;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

}
