package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories and cached node classes for the builtins of TextIOWrapper, among them
 * isatty and seek.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IsAttyNode> {

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IsAttyNode> getNodeClass() {
            return TextIOWrapperBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes a single child, the receiver object.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IsAttyNode createNode(Object... arguments) {
            // The factory takes no construction arguments. Any non-empty argument array is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory is a shared singleton, and every caller receives the same instance.
         */
        static NodeFactory<TextIOWrapperBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends TextIOWrapperBuiltins.IsAttyNode {

            /**
             * The isatty_state_0_ field in IsattyData supplies the bits for the inlined
             * method-call node. Bits 0 to 9 are handed to it through subUpdater(0, 10).
             */
            private static final InlineSupport.StateField ISATTY__IS_ATTY_NODE_ISATTY_STATE_0_UPDATER = InlineSupport.StateField.create(IsattyData.lookup_(), "isatty_state_0_");
            /**
             * The inlined call node keeps its children in the eleven isatty_callMethod__fieldN_
             * fields of IsattyData. Renaming or removing any of those fields breaks this
             * reflective lookup.
             */
            private static final PyObjectCallMethodObjArgs INLINED_ISATTY_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ISATTY__IS_ATTY_NODE_ISATTY_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field11_", Node.class)));

            /**
             * Bit 0b1 is initError, bit 0b10 is attachError and bit 0b100 is isatty. Zero means
             * nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private IsattyData isatty_cache;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: a zero state means no specialization has been activated yet, and a
                // non-PTextIO argument never matches any of them, so both go straight to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // Bit 0b1 guards the initError case. It is tested before attachError so that
                    // an object whose isOK() is false reports the init error, even if it would
                    // also count as detached.
                    if ((state_0 & 0b1) != 0 /* is-active initError */) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!arg0Value_.isOK()) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError */) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        if (raiseNode__1 != null) {
                            // The isOK() test repeats the condition of the earlier branch. It
                            // keeps attachError from being chosen for an uninitialized object when
                            // only the 0b10 bit is active.
                            if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active isatty(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                        IsattyData s2_ = this.isatty_cache;
                        if (s2_ != null) {
                            // checkAttached must still hold for the cached isatty specialization
                            // to apply. When it does not hold, the call falls through and is
                            // respecialized rather than reaching isatty on a detached wrapper.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                Node inliningTarget__ = s2_;
                                return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, inliningTarget__, INLINED_ISATTY_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the argument.
                // Compiled code is invalidated so that the new state bits set by
                // executeAndSpecialize are seen on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The guards here are checked in the same order as in execute: init error,
                    // then attach error, then isatty. This keeps the slow path and the fast path
                    // choosing the same specialization for the same object.
                    if (!arg0Value_.isOK()) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the cached node before the store of the
                        // state bit. A reader that sees the bit set in execute will then also see
                        // the non-null cache field.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state bits only accumulate and are never cleared here. Once a case
                        // has been seen, execute keeps checking it on every later call.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    // The inlining target stays null unless checkAttached succeeds. In that case
                    // it becomes the freshly inserted IsattyData node, which holds the inlined
                    // call node's state.
                    Node inliningTarget__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        IsattyData s2_ = insert(new IsattyData());
                        inliningTarget__ = s2_;
                        VarHandle.storeStoreFence();
                        this.isatty_cache = s2_;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active isatty(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, inliningTarget__, INLINED_ISATTY_CALL_METHOD_);
                    }
                }
                // Reached for an argument that is not a PTextIO, or a PTextIO that matches none of
                // the three guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * IsattyData is a per-node holder for the isatty specialization's inlined state. It is
             * marked DenyReplace so that it cannot be replaced while the inlined fields refer to
             * it.
             */
            @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
            @DenyReplace
            private static final class IsattyData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isatty_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field11_;

                IsattyData() {
                }

                /**
                 * This lookup gives InlineSupport access to the private fields of this class.
                 * Lookups made from another class would fail to reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekNode> {

        private SeekNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The seek node takes three children.
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.SeekNode create() {
            return new SeekNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
        static final class SeekNodeGen extends TextIOWrapperBuiltins.SeekNode {

            /**
             * The four state fields of SeekData are shared among the inlined nodes that follow.
             * Each node owns a disjoint bit range given by subUpdater(offset, width).
             */
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_0_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_1_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_2_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_2_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_3_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_3_");
            /**
             * State 0 bits are laid out as follows: bits 0 to 1 go to the overflow profile, 2 to
             * 10 to the long cast, 11 to 16 to the index node, 17 to 19 to decoder setstate, 20 to
             * 21 to decoder reset, and 22 to 23 to encoder reset. A range must not overlap its
             * neighbours, so widening any width means shifting the offsets after it.
             */
            private static final InlinedConditionProfile INLINED_SEEK_OVERFLOW_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * The cast reads its single child node from the seek_toLong__field1_ field of
             * SeekData.
             */
            private static final CastToJavaLongLossyNode INLINED_SEEK_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_toLong__field1_", Node.class)));
            /**
             * The five seek_indexNode__fieldN_ fields of SeekData must exist under exactly these
             * names for the reflective field lookup to succeed.
             */
            private static final PyNumberIndexNode INLINED_SEEK_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(11, 6), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field5_", Node.class)));
            private static final TextIOWrapperNodes.DecoderSetStateNode INLINED_SEEK_DECODER_SET_STATE_NODE_ = TextIOWrapperNodesFactory.DecoderSetStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderSetStateNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(17, 3), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_SEEK_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(20, 2), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderResetNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.EncoderResetNode INLINED_SEEK_ENCODER_RESET_NODE_ = TextIOWrapperNodesFactory.EncoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.EncoderResetNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field2_", Node.class)));
            /**
             * State 1 is split into three 10-bit ranges, one each for the tell, flush and seek
             * method calls: 0 to 9, 10 to 19 and 20 to 29. That leaves two bits of the int unused.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_SEEK_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field11_", Node.class)));
        }

    }
}
