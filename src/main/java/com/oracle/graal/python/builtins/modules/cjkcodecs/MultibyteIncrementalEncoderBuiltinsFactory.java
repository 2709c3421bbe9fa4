/*
 * Provides the Truffle node classes behind the Python-level operations of a multibyte incremental
 * encoder: creation, init, encode, getstate, setstate and reset, each of which hands its work to a
 * static method of MultibyteIncrementalEncoderBuiltins. getFactories returns six singleton
 * factories. Each factory creates a node whose execute method first tests a bit in its int state
 * field and the guard types, then calls the delegate with its cached helper nodes. Otherwise the
 * call drops to the interpreter, which creates and caches those helpers and sets the bit before
 * making the same call. The encode node only holds a cached EncodeStatefulNode. That node has two
 * specializations that split input into TruffleString and non-TruffleString values, and both share
 * one set of string helper nodes. Several nodes pack the state of inlined helpers into bit ranges
 * of a single int field.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.ints.IntNodes;
import com.oracle.graal.python.builtins.objects.ints.IntNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// CheckStyle: start generated
@GeneratedBy(MultibyteIncrementalEncoderBuiltins.class)
@SuppressWarnings("unused")
public final class MultibyteIncrementalEncoderBuiltinsFactory {

    /**
     * Returns the factories in a fixed order: new, init, encode, getstate, setstate, reset.
     * List.of makes the result immutable, so callers cannot add to it or reorder it.
     * EncodeStatefulNode has no factory here because this class creates it only as the cached
     * child of the encode node.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), EncodeNodeFactory.getInstance(), GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), ResetNodeFactory.getInstance());
    }

    /**
     * Factory for NewNode. Its node takes two evaluated arguments besides the frame and forwards
     * them, together with its cached helpers, to mbstreamreaderNew.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.NewNode> {

        /**
         * One shared instance is enough because the factory keeps no per-node data; every
         * getInstance call returns this object.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.NewNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.NewNode.class;
        }

        /**
         * The two Node.class entries declare two evaluated argument values, matching the two
         * Object parameters of NewNodeGen.execute after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        /**
         * The single empty signature means the node is built without constructor arguments, and
         * createNode enforces that rule.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException, so a caller that
         * passes constructor arguments fails when the node is created, not when it runs.
         */
        @Override
        public MultibyteIncrementalEncoderBuiltins.NewNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<MultibyteIncrementalEncoderBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault states that create never returns null. Callers can therefore cache the
         * result in a field where null means "not created yet".
         */
        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.NewNode create() {
            return new MultibyteIncrementalEncoderBuiltinsFactory.NewNodeFactory.NewNodeGen();
        }

        /**
         * NewNodeGen has one specialization, tracked by bit 0 of state_0_. Bits 1 to 8 belong to
         * the inlined CastToTruffleStringNode, bits 9 and 10 to the inlined PyObjectGetAttr, and
         * bit 11 to the lazy raise node. So twelve bits of one int record the state of the node
         * and of all three inlined helpers.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.NewNode.class)
        protected static final class NewNodeGen extends MultibyteIncrementalEncoderBuiltins.NewNode {

            /**
             * Gives access to state_0_. Each inlined helper below receives a sub-updater over its
             * own range; for example, subUpdater(1, 8) covers bits 1 through 8 and subUpdater(9,
             * 2) covers bits 9 and 10. This keeps the helpers from overwriting one another's bits.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers are static and shared by every NewNodeGen. They hold no per-node
             * data of their own; they read and write state_0_ and the named child fields of the
             * node passed as inliningTarget. The reference fields are looked up by name, so each
             * string must match a declared field below.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NewNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", com.oracle.truffle.api.nodes.Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NewNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * CompilationFinal lets compiled code treat this value as a constant. It may therefore
             * change only after transferToInterpreterAndInvalidate has discarded that code, which
             * execute does before calling executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * These child slots belong to the inlined cast and getattr helpers. They are reached
             * only through the ReferenceField handles built in the static initializers, not
             * through direct use in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node castToStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node castToStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node getAttr__field2_;
            /**
             * The cached string equality node and object factory are regular children. Both stay
             * null until the first executeAndSpecialize, and the fast path checks each for null
             * before using it.
             */
            @Child
            private TruffleString.EqualNode isEqual_;
            @Child
            private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            /**
             * The constructor is private, so nodes come only from create. A new node starts with
             * state_0_ at 0 and every cached field null.
             */
            private NewNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                // Fast path, taken only when bit 0 is set and both cached children are present.
                // Every other case, including the first call on a fresh node, falls through to the
                // slow path.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 access 0 */) {
                    {
                        TruffleString.EqualNode isEqual__ = this.isEqual_;
                        if (isEqual__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // The node itself is the inlining target because the three inlined
                                // helpers keep their state bits and child slots in this object.
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return MultibyteIncrementalEncoderBuiltins.NewNode.mbstreamreaderNew(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Deoptimizes and invalidates compiled code before the CompilationFinal state and
                // the cached fields change, so no compiled code keeps running on values it treated
                // as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: it creates and adopts the two cached nodes, publishes them, sets bit 0,
             * and then makes the same delegate call as the fast path. The first call therefore
             * returns a real result, not just an initialized node.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                {
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node so it is part of the
                    // tree. requireNonNull then enforces that the cache is never null, since null
                    // is what the fast path reads as an empty slot.
                    TruffleString.EqualNode isEqual__ = (insert((TruffleString.EqualNode.create())));
                    Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence keeps the writes that built the child ordered before
                    // the write that publishes it. Another thread that sees a non-null field
                    // therefore also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.isEqual_ = isEqual__;
                    PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is written after both fields. The fast path still checks each
                    // field for null, so it never calls the delegate with a missing cache.
                    state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                    this.state_0_ = state_0 /* pop-push specialization 0 */;
                    return MultibyteIncrementalEncoderBuiltins.NewNode.mbstreamreaderNew(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory__, INLINED_RAISE_NODE_);
                }
            }

        }
    }

    /**
     * Factory for InitNode, which is executed with the receiver as its only evaluated argument.
     * Unlike most factories here, its getInstance and create are public.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.InitNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MultibyteIncrementalEncoderBuiltins.InitNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared singleton; the factory is stateless, so repeated calls give the same
         * object.
         */
        public static NodeFactory<MultibyteIncrementalEncoderBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.InitNode create() {
            return new MultibyteIncrementalEncoderBuiltinsFactory.InitNodeFactory.InitNodeGen();
        }

        /**
         * InitNodeGen has no cached children, so state_0_ only records that the single case has
         * been seen. The fast path tests for a non-zero state and then for the receiver type.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.InitNode.class)
        public static final class InitNodeGen extends MultibyteIncrementalEncoderBuiltins.InitNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                // Even when the state is active, a receiver that is not a
                // MultibyteIncrementalEncoderObject falls to the slow path. There it reaches the
                // UnsupportedSpecializationException throw on every call.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                        MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                        return MultibyteIncrementalEncoderBuiltins.InitNode.init(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * When the receiver has the expected type, this sets bit 0 and calls init. The state
             * write carries no cached data; it only lets later calls skip this method.
             */
            private PNone executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                    this.state_0_ = state_0 /* pop-push non-specialization */;
                    return MultibyteIncrementalEncoderBuiltins.InitNode.init(arg0Value_);
                }
                // Reached only for a receiver of another type. The exception carries this node and
                // the offending argument value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Chooses between two specializations by the type of the input. ts handles a TruffleString and
     * uses bit 0; notTS handles values that PGuards.isTruffleString rejects and uses bit 1. Both
     * can be active at the same time. Bits 2 and 3 of state_0_ hold the inlined encode node of ts
     * and bit 4 its raise node. The notTS helpers keep their state in a separate NotTSData holder,
     * which is allocated only once a value takes that path.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.class)
    protected static final class EncodeStatefulNodeGen extends MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode {

        /**
         * Updater over this node's state_0_. Only the two ts helpers take sub-ranges of it.
         */
        private static final InlineSupport.StateField STATE_0_EncodeStatefulNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updater over the int inside NotTSData, not over this node. The notTS helpers take ranges
         * of it: bits 0 to 3 for the str node, 4 to 7 for the unicode check, 8 to 15 for the
         * TruffleString cast, 16 and 17 for encoding, and 18 for raising.
         */
        private static final InlineSupport.StateField NOT_T_S__ENCODE_STATEFUL_NODE_NOT_T_S_STATE_0_UPDATER = InlineSupport.StateField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_state_0_");
        private static final MultibyteCodecUtil.EncodeNode INLINED_TS_ENCODE_NODE_ = MultibyteCodecUtilFactory.EncodeNodeGen.inline(InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class, STATE_0_EncodeStatefulNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_encodeNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_encodeNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
        private static final PRaiseNode.Lazy INLINED_TS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_EncodeStatefulNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ts_raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
        /**
         * These helpers are bound to fields of NotTSData through its lookup. That is why the notTS
         * calls pass the NotTSData instance as inliningTarget instead of this node.
         */
        private static final PyObjectStrAsObjectNode INLINED_NOT_T_S_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, NOT_T_S__ENCODE_STATEFUL_NODE_NOT_T_S_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_strNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_strNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
        private static final PyUnicodeCheckNode INLINED_NOT_T_S_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, NOT_T_S__ENCODE_STATEFUL_NODE_NOT_T_S_STATE_0_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_unicodeCheckNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
        private static final CastToTruffleStringNode INLINED_NOT_T_S_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, NOT_T_S__ENCODE_STATEFUL_NODE_NOT_T_S_STATE_0_UPDATER.subUpdater(8, 8), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_toTruffleStringNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_toTruffleStringNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
        private static final MultibyteCodecUtil.EncodeNode INLINED_NOT_T_S_ENCODE_NODE_ = MultibyteCodecUtilFactory.EncodeNodeGen.inline(InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class, NOT_T_S__ENCODE_STATEFUL_NODE_NOT_T_S_STATE_0_UPDATER.subUpdater(16, 2), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_encodeNode__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_encodeNode__field2_", com.oracle.truffle.api.nodes.Node.class)));
        private static final PRaiseNode.Lazy INLINED_NOT_T_S_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NOT_T_S__ENCODE_STATEFUL_NODE_NOT_T_S_STATE_0_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(EncodeStatefulNodeGen.NotTSData.lookup_(), "notTS_raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

        /**
         * Holds the two specialization bits plus the state of the two inlined ts helpers. It is
         * CompilationFinal, so it changes only after the interpreter transfer in execute.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * ConcatNode, CodePointLengthNode and SubstringNode are shared by both specializations.
         * Whichever specialization runs first creates them, and the other reuses the same
         * instances instead of making its own.
         */
        @Child
        private TruffleString.ConcatNode concatNode;
        @Child
        private TruffleString.CodePointLengthNode codePointLengthNode;
        @Child
        private TruffleString.SubstringNode substringNode;
        @Child @InlineSupport.UnsafeAccessedField
        private com.oracle.truffle.api.nodes.Node ts_encodeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField
        private com.oracle.truffle.api.nodes.Node ts_encodeNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField
        private com.oracle.truffle.api.nodes.Node ts_raiseNode__field1_;
        /**
         * Stays null until notTS is first taken. It is published after a fence, so a reader that
         * sees it also sees the holder's fields.
         */
        @Child
        private EncodeStatefulNodeGen.NotTSData notTS_cache;

        private EncodeStatefulNodeGen() {
        }

        /**
         * Only the second argument decides the specialization. The context, the int argument and
         * the PythonObjectFactory are passed unchanged to whichever delegate runs.
         */
        @Override
        java.lang.Object execute(VirtualFrame frameValue, MultibyteStatefulEncoderContext arg0Value, java.lang.Object arg1Value, int arg2Value, PythonObjectFactory arg3Value) {
            int state_0 = state_0_;
            // The combined mask 0b11 skips both checks in one test when neither specialization is
            // active. For example, on the first call state_0_ is 0 and control goes straight to
            // the slow path.
            if ((state_0 & 0b11) != 0 /* is-active specialization 0:1 or 1:1 */) {
                // ts is tried first. It needs bit 0, a TruffleString input, and all three shared
                // string nodes already present.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 access 0 */ && arg1Value instanceof TruffleString) {
                    {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        TruffleString.ConcatNode concatNode_ = this.concatNode;
                        if (concatNode_ != null) {
                            TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                            if (codePointLengthNode_ != null) {
                                TruffleString.SubstringNode substringNode_ = this.substringNode;
                                if (substringNode_ != null) {
                                    com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                    return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.ts(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, inliningTarget__, INLINED_TS_ENCODE_NODE_, concatNode_, codePointLengthNode_, substringNode_, INLINED_TS_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached for input that failed the ts test. The isTruffleString guard is checked
                // after the cached fields; if it fails, the call goes to the slow path, which
                // tests instanceof TruffleString before anything else.
                if ((state_0 & 0b10) != 0 /* is-active specialization 1 access 0 */) {
                    {
                        EncodeStatefulNodeGen.NotTSData s1_ = this.notTS_cache;
                        if (s1_ != null) {
                            TruffleString.ConcatNode concatNode_1 = this.concatNode;
                            if (concatNode_1 != null) {
                                TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                                if (codePointLengthNode_1 != null) {
                                    TruffleString.SubstringNode substringNode_1 = this.substringNode;
                                    if (substringNode_1 != null) {
                                        if (!PGuards.isTruffleString(arg1Value)) {
                                            // The NotTSData holder serves as inlining target
                                            // because the notTS helpers keep their state bits and
                                            // child slots there.
                                            com.oracle.truffle.api.nodes.Node inliningTarget__1 = s1_;
                                            return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.notTS(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, INLINED_NOT_T_S_STR_NODE_, INLINED_NOT_T_S_UNICODE_CHECK_NODE_, INLINED_NOT_T_S_TO_TRUFFLE_STRING_NODE_, INLINED_NOT_T_S_ENCODE_NODE_, concatNode_1, codePointLengthNode_1, substringNode_1, INLINED_NOT_T_S_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Slow path: an instanceof TruffleString test picks ts; otherwise the isTruffleString
         * guard picks notTS. Each branch fills in any missing shared string node, sets its own
         * bit, and then calls its delegate with the same nodes it stored.
         */
        private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, MultibyteStatefulEncoderContext arg0Value, java.lang.Object arg1Value, int arg2Value, PythonObjectFactory arg3Value) {
            int state_0 = state_0_;
            com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
            if (arg1Value instanceof TruffleString) {
                TruffleString arg1Value_ = (TruffleString) arg1Value;
                inliningTarget__ = this;
                TruffleString.ConcatNode concatNode__shared = this.concatNode;
                com.oracle.truffle.api.nodes.Node concatNode__node__ = concatNode__shared;
                TruffleString.ConcatNode concatNode_;
                // A shared node already made by the other specialization is reused. Otherwise a
                // new one is created and adopted by this node, and a null result is rejected
                // because null is how the field marks a node not yet created.
                if (concatNode__node__ != null) {
                    concatNode_ = (TruffleString.ConcatNode) concatNode__node__;
                } else {
                    concatNode_ = super.insert((TruffleString.ConcatNode.create()));
                    if (concatNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only while still null, so a node stored earlier by either
                // branch is never replaced, and both branches end up using one instance.
                if (this.concatNode == null) {
                    VarHandle.storeStoreFence();
                    this.concatNode = concatNode_;
                }
                // Applies the same reuse-or-create step to the code point length node, and below
                // to the substring node, each with its own fence before publishing.
                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                com.oracle.truffle.api.nodes.Node codePointLengthNode__node__ = codePointLengthNode__shared;
                TruffleString.CodePointLengthNode codePointLengthNode_;
                if (codePointLengthNode__node__ != null) {
                    codePointLengthNode_ = (TruffleString.CodePointLengthNode) codePointLengthNode__node__;
                } else {
                    codePointLengthNode_ = super.insert((TruffleString.CodePointLengthNode.create()));
                    if (codePointLengthNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.codePointLengthNode == null) {
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode_;
                }
                TruffleString.SubstringNode substringNode__shared = this.substringNode;
                com.oracle.truffle.api.nodes.Node substringNode__node__ = substringNode__shared;
                TruffleString.SubstringNode substringNode_;
                if (substringNode__node__ != null) {
                    substringNode_ = (TruffleString.SubstringNode) substringNode__node__;
                } else {
                    substringNode_ = super.insert((TruffleString.SubstringNode.create()));
                    if (substringNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.substringNode == null) {
                    VarHandle.storeStoreFence();
                    this.substringNode = substringNode_;
                }
                // Bit 0 is set after all three shared nodes are stored. The fast path still checks
                // each one for null before calling ts.
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                this.state_0_ = state_0 /* pop-push specialization 0 */;
                return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.ts(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, inliningTarget__, INLINED_TS_ENCODE_NODE_, concatNode_, codePointLengthNode_, substringNode_, INLINED_TS_RAISE_NODE_);
            }
            // Runs when the input is not a TruffleString. A fresh NotTSData is inserted as a child
            // so that the notTS helpers have a parent and a place to keep their packed state.
            com.oracle.truffle.api.nodes.Node inliningTarget__1 = null;
            if (!PGuards.isTruffleString(arg1Value)) {
                EncodeStatefulNodeGen.NotTSData s1_ = super.insert(new EncodeStatefulNodeGen.NotTSData());
                inliningTarget__1 = s1_;
                TruffleString.ConcatNode concatNode_1_shared = this.concatNode;
                com.oracle.truffle.api.nodes.Node concatNode_1_node__ = concatNode_1_shared;
                TruffleString.ConcatNode concatNode_1;
                if (concatNode_1_node__ != null) {
                    concatNode_1 = (TruffleString.ConcatNode) concatNode_1_node__;
                } else {
                    // When notTS creates a shared node first, the NotTSData holder adopts it
                    // instead of this node. The node is still stored in this node's field, so a
                    // later ts specialization finds and reuses it.
                    concatNode_1 = s1_.insert((TruffleString.ConcatNode.create()));
                    if (concatNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stored only while still empty, as in the ts branch. These stores are ordered by
                // the single fence placed before notTS_cache is published.
                if (this.concatNode == null) {
                    this.concatNode = concatNode_1;
                }
                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode;
                com.oracle.truffle.api.nodes.Node codePointLengthNode_1_node__ = codePointLengthNode_1_shared;
                TruffleString.CodePointLengthNode codePointLengthNode_1;
                if (codePointLengthNode_1_node__ != null) {
                    codePointLengthNode_1 = (TruffleString.CodePointLengthNode) codePointLengthNode_1_node__;
                } else {
                    codePointLengthNode_1 = s1_.insert((TruffleString.CodePointLengthNode.create()));
                    if (codePointLengthNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.codePointLengthNode == null) {
                    this.codePointLengthNode = codePointLengthNode_1;
                }
                TruffleString.SubstringNode substringNode_1_shared = this.substringNode;
                com.oracle.truffle.api.nodes.Node substringNode_1_node__ = substringNode_1_shared;
                TruffleString.SubstringNode substringNode_1;
                if (substringNode_1_node__ != null) {
                    substringNode_1 = (TruffleString.SubstringNode) substringNode_1_node__;
                } else {
                    substringNode_1 = s1_.insert((TruffleString.SubstringNode.create()));
                    if (substringNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.substringNode == null) {
                    this.substringNode = substringNode_1;
                }
                // One fence orders every earlier store, into the holder and into the shared
                // fields, before the write of notTS_cache. Bit 1 is then set so the fast path can
                // use the cache.
                VarHandle.storeStoreFence();
                this.notTS_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active specialization 1 */;
                this.state_0_ = state_0 /* pop-push specialization 1 */;
                return MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.notTS(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, INLINED_NOT_T_S_STR_NODE_, INLINED_NOT_T_S_UNICODE_CHECK_NODE_, INLINED_NOT_T_S_TO_TRUFFLE_STRING_NODE_, INLINED_NOT_T_S_ENCODE_NODE_, concatNode_1, codePointLengthNode_1, substringNode_1, INLINED_NOT_T_S_RAISE_NODE_);
            }
            // Reached only when neither guard matches. The exception reports all four arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Builds a fresh node with no active specialization. The encode node uses it for its
         * cached child, and it never returns null.
         */
        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode create() {
            return new EncodeStatefulNodeGen();
        }

        /**
         * Holder node for the inlined helpers of notTS: one int of packed state and eight child
         * slots. DenyReplace forbids replacing it through Node.replace, and this class creates it
         * only in executeAndSpecialize.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode.class)
        @DenyReplace
        private static final class NotTSData extends com.oracle.truffle.api.nodes.Node implements DSLSupport.SpecializationDataNode {

            /**
             * Packs the state of the five notTS helpers in bits 0 to 18, as assigned by the
             * sub-updaters in the outer class.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int notTS_state_0_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_strNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_strNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_unicodeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_toTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_toTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_encodeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_encodeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node notTS_raiseNode__field1_;

            NotTSData() {
            }

            /**
             * Returns a lookup created inside NotTSData. The outer class builds its static
             * StateField and ReferenceField handles from this lookup to reach the holder's private
             * fields by name.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Factory for EncodeNode. The three Node.class entries in the execution signature match the
     * three Object arguments of executeWithoutClinic.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeNode.class)
    static final class EncodeNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.EncodeNode> {

        private static final EncodeNodeFactory ENCODE_NODE_FACTORY_INSTANCE = new EncodeNodeFactory();

        private EncodeNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.EncodeNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.EncodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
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
        public MultibyteIncrementalEncoderBuiltins.EncodeNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private accessor for the singleton; getFactories uses it.
         */
        static NodeFactory<MultibyteIncrementalEncoderBuiltins.EncodeNode> getInstance() {
            return ENCODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.EncodeNode create() {
            return new EncodeNodeGen();
        }

        /**
         * EncodeNodeGen caches one EncodeStatefulNode and one PythonObjectFactory and passes both
         * to EncodeNode.encode. Any type split on the input is left to the stateful child's own
         * specializations.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.EncodeNode.class)
        static final class EncodeNodeGen extends MultibyteIncrementalEncoderBuiltins.EncodeNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Child
            private MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode_;
            @Child
            private PythonObjectFactory factory_;

            private EncodeNodeGen() {
            }

            /**
             * The fast path requires a MultibyteStatefulEncoderContext receiver and a third
             * argument that is already a boxed Integer. The second argument gets no type check
             * here.
             */
            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof MultibyteStatefulEncoderContext
                            && arg2Value instanceof Integer) {
                        MultibyteStatefulEncoderContext arg0Value_ = (MultibyteStatefulEncoderContext) arg0Value;
                        // Unboxes the Integer to an int. A java.lang.Boolean or Long in that
                        // position does not match, here or in the slow path, and the call ends in
                        // UnsupportedSpecializationException.
                        int arg2Value_ = (int) (Integer) arg2Value;
                        {
                            MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__ = this.encodeStatefulNode_;
                            if (encodeStatefulNode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    return MultibyteIncrementalEncoderBuiltins.EncodeNode.encode(frameValue, arg0Value_, arg1Value, arg2Value_, encodeStatefulNode__, factory__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates the stateful child through EncodeStatefulNodeGen.create and a
             * PythonObjectFactory, then adopts each, fences it and stores it. It sets bit 0 last
             * and then delegates; any other argument types reach the throw.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteStatefulEncoderContext
                        && arg2Value instanceof Integer) {
                    MultibyteStatefulEncoderContext arg0Value_ = (MultibyteStatefulEncoderContext) arg0Value;
                    int arg2Value_ = (int) (Integer) arg2Value;
                    {
                        MultibyteIncrementalEncoderBuiltins.EncodeStatefulNode encodeStatefulNode__ = (insert((EncodeStatefulNodeGen.create())));
                        Objects.requireNonNull(encodeStatefulNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.encodeStatefulNode_ = encodeStatefulNode__;
                        PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                        this.state_0_ = state_0 /* pop-push specialization 0 */;
                        return MultibyteIncrementalEncoderBuiltins.EncodeNode.encode(frameValue, arg0Value_, arg1Value, arg2Value_, encodeStatefulNode__, factory__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Factory for GetStateNode, which is executed with the receiver alone.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.GetStateNode> {

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.GetStateNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.GetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MultibyteIncrementalEncoderBuiltins.GetStateNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.GetStateNode create() {
            return new MultibyteIncrementalEncoderBuiltinsFactory.GetStateNodeFactory.GetStateNodeGen();
        }

        /**
         * Bit 0 of state_0_ marks the specialization. Bits 1 to 3 hold the inlined
         * hidden-attribute writer, bits 4 to 6 the inlined PyLongFromByteArray node, and bit 7 the
         * lazy raise node.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends MultibyteIncrementalEncoderBuiltins.GetStateNode {

            private static final InlineSupport.StateField STATE_0_GetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HiddenAttr.WriteNode INLINED_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_GetStateNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeHiddenAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * The PyLongFromByteArray helper keeps one plain Object reference and one child node
             * in this node. The Object slot is CompilationFinal and not a child, since it is not
             * part of the node tree.
             */
            private static final IntNodes.PyLongFromByteArray INLINED_FROM_BYTE_ARRAY_ = IntNodesFactory.PyLongFromByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(IntNodes.PyLongFromByteArray.class, STATE_0_GetStateNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromByteArray__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromByteArray__field2_", com.oracle.truffle.api.nodes.Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetStateNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node writeHiddenAttrNode__field1_;
            /**
             * CodecsEncodeToJavaBytesNode is a regular cached child, not inlined. It stays null
             * until the first call and is passed to getstate in its asUTF8AndSize parameter.
             */
            @Child
            private CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode asUTF8AndSize_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private Object fromByteArray__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node fromByteArray__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            private GetStateNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                // Requires bit 0, the receiver type and the cached encoder child. The inlined
                // helpers need no null check here because their slots are in this node and the
                // helpers manage them.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 access 0 */) {
                    if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                        MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                        {
                            CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode asUTF8AndSize__ = this.asUTF8AndSize_;
                            if (asUTF8AndSize__ != null) {
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return MultibyteIncrementalEncoderBuiltins.GetStateNode.getstate(arg0Value_, inliningTarget__, INLINED_WRITE_HIDDEN_ATTR_NODE_, asUTF8AndSize__, INLINED_FROM_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the CodecsEncodeToJavaBytesNode, publishes it behind a fence, sets bit 0 and
             * calls getstate. Only this one child is cached because the other helpers are inlined.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    {
                        inliningTarget__ = this;
                        CodecsModuleBuiltins.CodecsEncodeToJavaBytesNode asUTF8AndSize__ = (insert((CodecsModuleBuiltinsFactory.CodecsEncodeToJavaBytesNodeGen.create())));
                        Objects.requireNonNull(asUTF8AndSize__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.asUTF8AndSize_ = asUTF8AndSize__;
                        state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                        this.state_0_ = state_0 /* pop-push specialization 0 */;
                        return MultibyteIncrementalEncoderBuiltins.GetStateNode.getstate(arg0Value_, inliningTarget__, INLINED_WRITE_HIDDEN_ATTR_NODE_, asUTF8AndSize__, INLINED_FROM_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached for a receiver of any other type. No state bit is set, so the next call
                // tries again.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for SetStateNode, executed with the receiver and a state value.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.SetStateNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MultibyteIncrementalEncoderBuiltins.SetStateNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.SetStateNode create() {
            return new SetStateNodeFactory.SetStateNodeGen();
        }

        /**
         * All helpers are inlined, so specializing only sets bit 0. Bit 1 holds the
         * hidden-attribute reader, bits 2 to 5 the PyLongAsByteArray node, and bit 6 the raise
         * node.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends MultibyteIncrementalEncoderBuiltins.SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class)));
            private static final IntNodes.PyLongAsByteArray INLINED_AS_BYTE_ARRAY_ = IntNodesFactory.PyLongAsByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(IntNodes.PyLongAsByteArray.class, STATE_0_SetStateNode_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asByteArray__field1_", com.oracle.truffle.api.nodes.Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asByteArray__field2_", Object.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node readHiddenAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node asByteArray__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private Object asByteArray__field2_;
            @Child @InlineSupport.UnsafeAccessedField
            private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 access 0 */) {
                    // The state argument must be a PInt object. A value boxed as a Java Integer or
                    // Long is not a PInt, so it matches neither here nor in the slow path and ends
                    // in UnsupportedSpecializationException.
                    if (arg0Value instanceof MultibyteIncrementalEncoderObject
                            && arg1Value instanceof PInt) {
                        MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                        PInt arg1Value_ = (PInt) arg1Value;
                        {
                            com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                            return MultibyteIncrementalEncoderBuiltins.SetStateNode.setstate(arg0Value_, arg1Value_, inliningTarget__, INLINED_READ_HIDDEN_ATTR_NODE_, INLINED_AS_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * No cached children are needed, so this records bit 0 and delegates at once. The
             * state write only decides whether later calls use the fast path.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject
                        && arg1Value instanceof PInt) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    PInt arg1Value_ = (PInt) arg1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                    this.state_0_ = state_0 /* pop-push specialization 0 */;
                    return MultibyteIncrementalEncoderBuiltins.SetStateNode.setstate(arg0Value_, arg1Value_, inliningTarget__, INLINED_READ_HIDDEN_ATTR_NODE_, INLINED_AS_BYTE_ARRAY_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for ResetNode, executed with the receiver alone.
     */
    @GeneratedBy(MultibyteIncrementalEncoderBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<MultibyteIncrementalEncoderBuiltins.ResetNode> {

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        private ResetNodeFactory() {
        }

        @Override
        public Class<MultibyteIncrementalEncoderBuiltins.ResetNode> getNodeClass() {
            return MultibyteIncrementalEncoderBuiltins.ResetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public MultibyteIncrementalEncoderBuiltins.ResetNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MultibyteIncrementalEncoderBuiltins.ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MultibyteIncrementalEncoderBuiltins.ResetNode create() {
            return new ResetNodeFactory.ResetNodeGen();
        }

        /**
         * Same shape as InitNodeGen: no cached children, and a non-zero state enables the fast
         * path. Any receiver that is not a MultibyteIncrementalEncoderObject ends in
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(MultibyteIncrementalEncoderBuiltins.ResetNode.class)
        static final class ResetNodeGen extends MultibyteIncrementalEncoderBuiltins.ResetNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private ResetNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                        MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                        return MultibyteIncrementalEncoderBuiltins.ResetNode.reset(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and calls reset when the receiver type matches. As in InitNodeGen,
             * nothing is cached, so the bit is the only thing this slow path changes.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteIncrementalEncoderObject) {
                    MultibyteIncrementalEncoderObject arg0Value_ = (MultibyteIncrementalEncoderObject) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                    this.state_0_ = state_0 /* pop-push non-specialization */;
                    return MultibyteIncrementalEncoderBuiltins.ResetNode.reset(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

}
// CheckStyle: end
