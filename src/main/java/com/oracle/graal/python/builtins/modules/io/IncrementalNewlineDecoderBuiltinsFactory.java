/*
 * Builds the executable nodes behind six builtins of the incremental newline decoder object
 * (PNLDecoder): init, decode, getstate, setstate, reset and the newline value. Each nested factory
 * is a stateless singleton that creates one node class. Each node keeps an int bit set of the
 * cases it has already met and checks those cases on a fast path. On a miss it drops to the
 * interpreter, records the new case and any helper nodes that case needs, then calls the matching
 * static method of IncrementalNewlineDecoderBuiltins. Helpers are created lazily on that first
 * miss and published only after a store-store fence. Inputs that match no case end in
 * UnsupportedSpecializationException, except in setstate, whose catch-all case hands any other
 * pair to its err method.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.DecodeNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.GetStateNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.NewlineNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.ResetNode;
import com.oracle.graal.python.builtins.modules.io.IncrementalNewlineDecoderBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.ConcatNode;
import com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.SubstringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendCodePointNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Has no fields; every member is static, so the class only groups the six factories and their node
 * classes.
 */
@GeneratedBy(IncrementalNewlineDecoderBuiltins.class)
public final class IncrementalNewlineDecoderBuiltinsFactory {

    /**
     * Returns the six factories in a fixed order: init, decode, getstate, setstate, reset,
     * newline. List.of gives an unmodifiable list, so a caller that registers builtins from it
     * cannot reorder or extend it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), DecodeNodeFactory.getInstance(), GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), ResetNodeFactory.getInstance(), NewlineNodeFactory.getInstance());
    }

    /**
     * Factory for the init node. It is public, unlike the other five factories, so code outside
     * this package can reach its singleton and its create method.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * One shared instance serves every caller, since the factory holds no per-node state.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Private so that getInstance and the static create method are the only ways in.
         */
        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four Node entries, one for each argument value that executeWithoutClinic receives
            // after the frame.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built without constructor arguments.
            return List.of(List.of());
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted; a call with one or more arguments fails
            // with IllegalArgumentException and no node is built.
            if (arguments.length == 0) {
                return InitNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public accessor for the singleton; the other factories expose theirs only inside the
         * package.
         */
        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault records that the result is a fresh non-null node each time, so a caller may
         * cache it and use null to mean not yet created.
         */
        @NeverDefault
        public static InitNode create() {
            return new InitNodeFactory.InitNodeGen();
        }

        /**
         * Node for init with a single case: a PNLDecoder receiver, any second argument, a Boolean
         * third argument and a TruffleString fourth.
         */
        @GeneratedBy(IncrementalNewlineDecoderBuiltins.InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Bit set of active cases; only bit 0 is used here. CompilationFinal lets compiled
             * code treat the value as a constant, which is why every change to it is preceded by a
             * deoptimisation.
             */
            private @CompilationFinal int state_0_;

            private InitNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                // Read once into a local so that every check below sees the same snapshot, even if
                // another thread specialises the node meanwhile.
                int state_0 = state_0_;
                // Fast path: taken only once the case is recorded and the three typed arguments
                // still have the expected types; the second argument is passed through without any
                // check.
                if (state_0 != 0 /* is-active doInit(PNLDecoder, Object, boolean, TruffleString) */ && arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (arg2Value instanceof Boolean) {
                        // The unboxing cast cannot fail after the instanceof test above. A Python
                        // int such as 1 is not a Boolean, so it misses this path.
                        boolean arg2Value_ = (boolean) arg2Value;
                        if (arg3Value instanceof TruffleString) {
                            TruffleString arg3Value_ = (TruffleString) arg3Value;
                            return IncrementalNewlineDecoderBuiltins.InitNode.doInit(arg0Value_, arg1Value, arg2Value_, arg3Value_);
                        }
                    }
                }
                // A miss invalidates compiled code that relied on the old state and continues in
                // the interpreter, where the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Slow path: repeats the type tests of the fast path and records the case in state_0_
             * before calling doInit, so later calls with the same types go straight through the
             * fast path.
             */
            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (arg2Value instanceof Boolean) {
                        boolean arg2Value_ = (boolean) arg2Value;
                        if (arg3Value instanceof TruffleString) {
                            TruffleString arg3Value_ = (TruffleString) arg3Value;
                            // The bit is written before doInit runs, so the node stays specialised
                            // for these types even if doInit raises.
                            state_0 = state_0 | 0b1 /* add-active doInit(PNLDecoder, Object, boolean, TruffleString) */;
                            state_0_ = state_0;
                            return IncrementalNewlineDecoderBuiltins.InitNode.doInit(arg0Value_, arg1Value, arg2Value_, arg3Value_);
                        }
                    }
                }
                // Reached when the receiver is not a PNLDecoder, the third argument is not a
                // Boolean or the fourth is not a TruffleString, for example a str passed where the
                // Boolean belongs. The state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }
    }

    /**
     * Factory for the decode node; package-private and reached through getFactories.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.DecodeNode.class)
    static final class DecodeNodeFactory implements NodeFactory<DecodeNode> {

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        private DecodeNodeFactory() {
        }

        @Override
        public Class<DecodeNode> getNodeClass() {
            return DecodeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries: the receiver, the input value and the Boolean flag that the node
            // checks.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DecodeNode createNode(Object... arguments) {
            // Same zero-argument rule as the other factories: any argument is rejected.
            if (arguments.length == 0) {
                return DecodeNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private accessor, used by getFactories.
         */
        static NodeFactory<DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DecodeNode create() {
            return new DecodeNodeFactory.DecodeNodeGen();
        }

        /**
         * Node for decode with one case, covering every PNLDecoder receiver with a Boolean third
         * argument. No hasDecoder() test is made here; the called method gets a branch profile and
         * takes the helpers it needs. Several helpers are folded into this node's own fields
         * instead of living as separate children.
         */
        @GeneratedBy(IncrementalNewlineDecoderBuiltins.DecodeNode.class)
        static final class DecodeNodeGen extends DecodeNode {

            /**
             * Updater over state_0_. The profiles and inlined helpers below each own a slice of
             * that same int, so one field carries both the case bit and their states.
             */
            private static final StateField STATE_0_DecodeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Branch profile on bit 1 of state_0_ (start 1, width 1).
             */
            private static final InlinedBranchProfile INLINED_HAS_DECODER_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_DecodeNode_UPDATER.subUpdater(1, 1)));
            /**
             * Condition profile on bits 2 and 3 (start 2, width 2).
             */
            private static final InlinedConditionProfile INLINED_LEN0_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_DecodeNode_UPDATER.subUpdater(2, 2)));
            /**
             * String cast helper on bits 4 to 11 (start 4, width 8), plus the two reference fields
             * toString__field1_ and toString__field2_ for its own children.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_DecodeNode_UPDATER.subUpdater(4, 8), ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
            /**
             * Method-call helper on bits 12 to 21 (start 12, width 10; 12 + 10 = 22), with eleven
             * reference fields. With the slices above, bits 0 through 21 are claimed. The slices
             * must not overlap, or one helper would overwrite another's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DecodeNode_UPDATER.subUpdater(12, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * Bit 0 is the decode case and the higher bits belong to the inlined profiles and
             * helpers. That is why the fast path masks with 0b1 here, where the init node compares
             * its whole state with zero.
             */
            private @CompilationFinal @UnsafeAccessedField int state_0_;
            /**
             * Storage for the inlined string cast, reached only through the ReferenceField handles
             * in INLINED_TO_STRING_.
             */
            @Child @UnsafeAccessedField private Node toString__field1_;
            @Child @UnsafeAccessedField private Node toString__field2_;
            /**
             * String helper nodes, each created on the first specialisation; the fast path
             * requires all seven to be non-null.
             */
            @Child private CodePointLengthNode codePointLengthNode_;
            @Child private CodePointAtIndexNode codePointAtIndexNode_;
            @Child private IndexOfCodePointNode indexOfCodePointNode_;
            @Child private SubstringNode substringNode_;
            @Child private ConcatNode concatNode_;
            @Child private AppendCodePointNode appendCodePointNode_;
            @Child private ToStringNode toStringNode_;
            /**
             * Storage slots for the inlined method-call helper, reached only through the handles
             * in INLINED_CALL_METHOD_.
             */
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

            private DecodeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Masking with 0b1 isolates the case bit from the helper states that share this
                // int.
                if ((state_0 & 0b1) != 0 /* is-active noDecoder(VirtualFrame, PNLDecoder, Object, boolean, Node, InlinedBranchProfile, InlinedConditionProfile, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, IndexOfCodePointNode, SubstringNode, ConcatNode, AppendCodePointNode, ToStringNode, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (arg2Value instanceof Boolean) {
                        boolean arg2Value_ = (boolean) arg2Value;
                        // Each cached helper is re-read and null-checked. If any is still missing,
                        // the call falls to the slow path as if the node had not been specialised.
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                            if (codePointAtIndexNode__ != null) {
                                IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                                if (indexOfCodePointNode__ != null) {
                                    SubstringNode substringNode__ = this.substringNode_;
                                    if (substringNode__ != null) {
                                        ConcatNode concatNode__ = this.concatNode_;
                                        if (concatNode__ != null) {
                                            AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                                            if (appendCodePointNode__ != null) {
                                                ToStringNode toStringNode__ = this.toStringNode_;
                                                if (toStringNode__ != null) {
                                                    // The node itself is the inlining target because the
                                                    // inlined helpers keep their state in this node's
                                                    // fields.
                                                    Node inliningTarget__ = this;
                                                    // Passes the frame, receiver, untyped input and
                                                    // flag, then the profiles and helpers in the order
                                                    // noDecoder declares them.
                                                    return IncrementalNewlineDecoderBuiltins.DecodeNode.noDecoder(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HAS_DECODER_PROFILE_, INLINED_LEN0_PROFILE_, INLINED_TO_STRING_, codePointLengthNode__, codePointAtIndexNode__, indexOfCodePointNode__, substringNode__, concatNode__, appendCodePointNode__, toStringNode__, INLINED_CALL_METHOD_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state or helper fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: creates each helper, publishes it, then sets bit 0 and calls noDecoder.
             * Any other argument types end in UnsupportedSpecializationException without a change
             * to the state.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Stays null unless the types match; it is only used on that branch.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (arg2Value instanceof Boolean) {
                        boolean arg2Value_ = (boolean) arg2Value;
                        inliningTarget__ = this;
                        // insert adopts the new helper as a child of this node before it is
                        // stored, so the helper has a parent when executed.
                        CodePointLengthNode codePointLengthNode__ = insert(CodePointLengthNode.create());
                        // Null cannot be cached because it marks a helper as not yet created. A
                        // null result fails here at once instead of leaving the node looking
                        // unspecialised.
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the writes that build the helper before the write that
                        // publishes it, so a thread reading the field on the fast path sees a
                        // fully built node.
                        VarHandle.storeStoreFence();
                        this.codePointLengthNode_ = codePointLengthNode__;
                        CodePointAtIndexNode codePointAtIndexNode__ = insert(CodePointAtIndexNode.create());
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.codePointAtIndexNode_ = codePointAtIndexNode__;
                        IndexOfCodePointNode indexOfCodePointNode__ = insert(IndexOfCodePointNode.create());
                        Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indexOfCodePointNode_ = indexOfCodePointNode__;
                        SubstringNode substringNode__ = insert(SubstringNode.create());
                        Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.substringNode_ = substringNode__;
                        ConcatNode concatNode__ = insert(ConcatNode.create());
                        Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.concatNode_ = concatNode__;
                        AppendCodePointNode appendCodePointNode__ = insert(AppendCodePointNode.create());
                        Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendCodePointNode_ = appendCodePointNode__;
                        ToStringNode toStringNode__ = insert(ToStringNode.create());
                        Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode__;
                        // Set only after all seven helpers are stored. The fast path still
                        // null-checks each one, so it copes with seeing the bit before the fields.
                        state_0 = state_0 | 0b1 /* add-active noDecoder(VirtualFrame, PNLDecoder, Object, boolean, Node, InlinedBranchProfile, InlinedConditionProfile, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, IndexOfCodePointNode, SubstringNode, ConcatNode, AppendCodePointNode, ToStringNode, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.DecodeNode.noDecoder(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HAS_DECODER_PROFILE_, INLINED_LEN0_PROFILE_, INLINED_TO_STRING_, codePointLengthNode__, codePointAtIndexNode__, indexOfCodePointNode__, substringNode__, concatNode__, appendCodePointNode__, toStringNode__, INLINED_CALL_METHOD_);
                    }
                }
                // Reached when the receiver is not a PNLDecoder or the third argument is not a
                // Boolean, for example None passed as the flag.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for the getstate node, which takes only the receiver.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<GetStateNode> {

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<GetStateNode> getNodeClass() {
            return GetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry: the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetStateNode createNode(Object... arguments) {
            // Same zero-argument rule as the other factories.
            if (arguments.length == 0) {
                return GetStateNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetStateNode create() {
            return new GetStateNodeFactory.GetStateNodeGen();
        }

        /**
         * Node for getstate with two cases split by the receiver's hasDecoder(). The no-decoder
         * case needs only an object factory. The with-decoder case also needs array, index, size,
         * method-call and raise helpers, kept in a WithDecoderData holder.
         */
        @GeneratedBy(IncrementalNewlineDecoderBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends GetStateNode {

            /**
             * Holder node for the with-decoder case. Its fields carry the state and child storage
             * of the inlined helpers, so they are allocated only if that case is ever hit.
             * DenyReplace keeps node replacement from swapping it out.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.GetStateNode.class)
            @DenyReplace
            private final static class WithDecoderData extends Node implements SpecializationDataNode {

                /**
                 * Two state ints because the helpers need more than 32 bits: 31 + 1 bits in the
                 * first, and 7 + 5 + 10 = 22 bits in the second.
                 */
                private @CompilationFinal @UnsafeAccessedField int withDecoder_state_0_;
                private @CompilationFinal @UnsafeAccessedField int withDecoder_state_1_;
                /**
                 * A plain Object slot, not a child node; its content belongs to the inlined array
                 * helper.
                 */
                @CompilationFinal @UnsafeAccessedField private Object withDecoder_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field5_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field6_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field7_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field8_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field9_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field10_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field11_;
                @Child @UnsafeAccessedField private Node withDecoder_raiseNode__field1_;

                WithDecoderData() {
                }

                /**
                 * Gives the static updaters below a lookup that can reach this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Updaters over the holder's two state ints; the inlined helpers below receive
             * sub-ranges of them.
             */
            private static final StateField WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER = StateField.create(WithDecoderData.lookup_(), "withDecoder_state_0_");
            private static final StateField WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER = StateField.create(WithDecoderData.lookup_(), "withDecoder_state_1_");
            /**
             * Array helper on bits 0 to 30 of the first state int (start 0, width 31).
             */
            private static final GetObjectArrayNode INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineTarget.create(GetObjectArrayNode.class, WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(0, 31), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field1_", Object.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field2_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field3_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field4_", Node.class)));
            /**
             * Index check on bits 0 to 6 of the second int.
             */
            private static final PyIndexCheckNode INLINED_WITH_DECODER_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(0, 7), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_indexCheckNode__field1_", Node.class)));
            /**
             * Size conversion on bits 7 to 11 of the second int (start 7, width 5), directly after
             * the index check.
             */
            private static final PyNumberAsSizeNode INLINED_WITH_DECODER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(7, 5), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_asSizeNode__field1_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_asSizeNode__field2_", Node.class)));
            /**
             * Method-call helper on bits 12 to 21 of the second int.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WITH_DECODER_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(12, 10), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field1_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field2_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field3_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field4_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field5_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field6_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field7_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field8_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field9_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field10_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field11_", Node.class)));
            /**
             * Lazy raise helper on bit 31 of the first int, so 31 + 1 bits fill that int exactly.
             */
            private static final Lazy INLINED_WITH_DECODER_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, WITH_DECODER__GET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the no-decoder case and bit 1 the with-decoder case. Both may be set
             * once receivers of both kinds have been seen.
             */
            private @CompilationFinal int state_0_;
            /**
             * Object factory shared by both cases, created by whichever case is hit first.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Null until a receiver with a decoder is seen.
             */
            @Child private WithDecoderData withDecoder_cache;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means nothing is recorded yet, so every call goes to the slow path.
                if (state_0 != 0 /* is-active noDecoder(PNLDecoder, PythonObjectFactory) || withDecoder(VirtualFrame, PNLDecoder, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) */ && arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active noDecoder(PNLDecoder, PythonObjectFactory) */) {
                        PythonObjectFactory factory_ = this.factory;
                        // The guard is rechecked on every call. One node may see decoders with and
                        // without a wrapped decoder, and each must reach its own case.
                        if (factory_ != null && !arg0Value_.hasDecoder()) {
                            return IncrementalNewlineDecoderBuiltins.GetStateNode.noDecoder(arg0Value_, factory_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active withDecoder(VirtualFrame, PNLDecoder, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) */) {
                        WithDecoderData s1_ = this.withDecoder_cache;
                        if (s1_ != null) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null && arg0Value_.hasDecoder()) {
                                // The holder, not this node, is the inlining target, since the
                                // helpers' state lives in its fields.
                                Node inliningTarget__ = s1_;
                                return IncrementalNewlineDecoderBuiltins.GetStateNode.withDecoder(frameValue, arg0Value_, inliningTarget__, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, factory_1, INLINED_WITH_DECODER_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before a new case is recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path: picks the case from hasDecoder(), creates the shared factory only if it
             * is still null, sets the case bit and calls the case. A receiver that is not a
             * PNLDecoder raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (!arg0Value_.hasDecoder()) {
                        PythonObjectFactory factory_ = this.factory;
                        // An existing factory is reused, so a node that has already served the
                        // other case does not build a second one.
                        if (factory_ == null) {
                            factory_ = insert(PythonObjectFactory.create());
                            // A null here could not be told apart from the not-yet-created state,
                            // so it is rejected.
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only if the field is still null, after a fence, so a reader of
                        // the field sees a fully built factory.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        state_0 = state_0 | 0b1 /* add-active noDecoder(PNLDecoder, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.GetStateNode.noDecoder(arg0Value_, factory_);
                    }
                    Node inliningTarget__ = null;
                    // The hasDecoder() test here mirrors the guard the fast path uses for this
                    // case.
                    if (arg0Value_.hasDecoder()) {
                        // A new holder is inserted as a child; its inlined helpers start with
                        // their state bits clear and record their own cases in it as they run.
                        WithDecoderData s1_ = this.insert(new WithDecoderData());
                        inliningTarget__ = s1_;
                        PythonObjectFactory factory_1 = this.factory;
                        // If no factory exists yet, one is created here and also stored in the
                        // shared field below, so the no-decoder case can reuse it.
                        if (factory_1 == null) {
                            factory_1 = s1_.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory_1;
                        }
                        // This fence comes before the holder is published and covers its
                        // construction and the factory write just above.
                        VarHandle.storeStoreFence();
                        this.withDecoder_cache = s1_;
                        // The bit is set only after the holder is stored, and the fast path also
                        // null-checks the holder.
                        state_0 = state_0 | 0b10 /* add-active withDecoder(VirtualFrame, PNLDecoder, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.GetStateNode.withDecoder(frameValue, arg0Value_, inliningTarget__, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, factory_1, INLINED_WITH_DECODER_RAISE_NODE_);
                    }
                }
                // Reached only for a receiver that is not a PNLDecoder, for example a plain object
                // passed as self.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the setstate node, which takes the receiver and a state value.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: receiver and state.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            // Same zero-argument rule as the other factories.
            if (arguments.length == 0) {
                return SetStateNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeFactory.SetStateNodeGen();
        }

        /**
         * Node for setstate with three cases. Two typed cases take a PNLDecoder and a PTuple and
         * are split by hasDecoder(); a catch-all err case takes every other pair. Because err
         * accepts any two objects, this node has no UnsupportedSpecializationException path.
         */
        @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends SetStateNode {

            /**
             * Holder for the no-decoder case, with array, index and size helpers and a lazy raise
             * helper, but no method-call helper and no factory.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
            @DenyReplace
            private final static class NoDecoderData extends Node implements SpecializationDataNode {

                /**
                 * Same split as the with-decoder holder: the first int gives 31 bits to the array
                 * helper and 1 to the raise helper, the second gives 7 and 5 bits to the index and
                 * size helpers.
                 */
                private @CompilationFinal @UnsafeAccessedField int noDecoder_state_0_;
                private @CompilationFinal @UnsafeAccessedField int noDecoder_state_1_;
                @CompilationFinal @UnsafeAccessedField private Object noDecoder_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node noDecoder_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node noDecoder_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node noDecoder_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node noDecoder_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node noDecoder_raiseNode__field1_;

                NoDecoderData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holder for the with-decoder case. Compared with NoDecoderData it adds the
             * method-call helper and its own object factory.
             */
            @GeneratedBy(IncrementalNewlineDecoderBuiltins.SetStateNode.class)
            @DenyReplace
            private final static class WithDecoderData extends Node implements SpecializationDataNode {

                private @CompilationFinal @UnsafeAccessedField int withDecoder_state_0_;
                private @CompilationFinal @UnsafeAccessedField int withDecoder_state_1_;
                @CompilationFinal @UnsafeAccessedField private Object withDecoder_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_indexCheckNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field5_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field6_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field7_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field8_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field9_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field10_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field11_;
                /**
                 * Factory owned by this holder, not shared. It is set once before the holder is
                 * published and passed to withDecoder on every fast-path call.
                 */
                @Child PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node withDecoder_raiseNode__field1_;

                WithDecoderData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            /**
             * Updaters and inlined helpers for the no-decoder holder. The layout matches the
             * with-decoder set except that it has no method-call slice.
             */
            private static final StateField NO_DECODER__SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER = StateField.create(NoDecoderData.lookup_(), "noDecoder_state_0_");
            private static final StateField NO_DECODER__SET_STATE_NODE_NO_DECODER_STATE_1_UPDATER = StateField.create(NoDecoderData.lookup_(), "noDecoder_state_1_");
            private static final GetObjectArrayNode INLINED_NO_DECODER_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineTarget.create(GetObjectArrayNode.class, NO_DECODER__SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER.subUpdater(0, 31), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field1_", Object.class), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field2_", Node.class), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field3_", Node.class), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_getObjectArrayNode__field4_", Node.class)));
            private static final PyIndexCheckNode INLINED_NO_DECODER_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, NO_DECODER__SET_STATE_NODE_NO_DECODER_STATE_1_UPDATER.subUpdater(0, 7), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_NO_DECODER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, NO_DECODER__SET_STATE_NODE_NO_DECODER_STATE_1_UPDATER.subUpdater(7, 5), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_asSizeNode__field1_", Node.class), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_asSizeNode__field2_", Node.class)));
            /**
             * Raise helper on bit 31 of the first int, after the 31 bits of the array helper.
             */
            private static final Lazy INLINED_NO_DECODER_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, NO_DECODER__SET_STATE_NODE_NO_DECODER_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(NoDecoderData.lookup_(), "noDecoder_raiseNode__field1_", Node.class)));
            /**
             * Updaters and inlined helpers for the with-decoder holder. They are separate objects
             * from their no-decoder twins because each set points at a different holder class's
             * fields.
             */
            private static final StateField WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER = StateField.create(WithDecoderData.lookup_(), "withDecoder_state_0_");
            private static final StateField WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER = StateField.create(WithDecoderData.lookup_(), "withDecoder_state_1_");
            private static final GetObjectArrayNode INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineTarget.create(GetObjectArrayNode.class, WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(0, 31), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field1_", Object.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field2_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field3_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_getObjectArrayNode__field4_", Node.class)));
            private static final PyIndexCheckNode INLINED_WITH_DECODER_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(0, 7), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_indexCheckNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_WITH_DECODER_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(7, 5), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_asSizeNode__field1_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_asSizeNode__field2_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WITH_DECODER_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_1_UPDATER.subUpdater(12, 10), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field1_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field2_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field3_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field4_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field5_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field6_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field7_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field8_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field9_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field10_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field11_", Node.class)));
            private static final Lazy INLINED_WITH_DECODER_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, WITH_DECODER__SET_STATE_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 is the no-decoder case, bit 1 the with-decoder case and bit 2 the catch-all
             * err case.
             */
            private @CompilationFinal int state_0_;
            @Child private NoDecoderData noDecoder_cache;
            @Child private WithDecoderData withDecoder_cache;
            /**
             * Raise node for err. It is a normal child, not inlined, and is created only when an
             * unmatched pair is first seen.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private SetStateNodeGen() {
            }

            /**
             * Decides whether err applies. It returns false only when the receiver is a PNLDecoder
             * and the state a PTuple, since one of the typed cases covers that pair whatever
             * hasDecoder() returns. Example: a decoder with a wrapped decoder and a PTuple passes
             * the first test because hasDecoder() is true, then the second test sees !!true and
             * returns false. A PNLDecoder with a list as state skips both tests and gets true.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                if ((arg0Value instanceof PNLDecoder) && (arg1Value instanceof PTuple)) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (!(arg0Value_.hasDecoder())) {
                        return false;
                    }
                    PNLDecoder arg0Value__ = (PNLDecoder) arg0Value;
                    if (!(!(arg0Value__.hasDecoder()))) {
                        return false;
                    }
                }
                // Any pair other than PNLDecoder with PTuple reaches this and is handed to err.
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means no case is recorded, so every call takes the slow path.
                if (state_0 != 0 /* is-active noDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, Lazy) || withDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) || err(Object, Object, PRaiseNode) */) {
                    // Both typed cases need the same argument types, so the type tests are shared
                    // and made once for either bit.
                    if ((state_0 & 0b11) != 0 /* is-active noDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, Lazy) || withDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) */ && arg0Value instanceof PNLDecoder && arg1Value instanceof PTuple) {
                        PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active noDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, Lazy) */) {
                            NoDecoderData s0_ = this.noDecoder_cache;
                            if (s0_ != null && !arg0Value_.hasDecoder()) {
                                Node inliningTarget__ = s0_;
                                return IncrementalNewlineDecoderBuiltins.SetStateNode.noDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_NO_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_NO_DECODER_INDEX_CHECK_NODE_, INLINED_NO_DECODER_AS_SIZE_NODE_, INLINED_NO_DECODER_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active withDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) */) {
                            WithDecoderData s1_ = this.withDecoder_cache;
                            // The holder's own factory is passed along, not a shared one.
                            if (s1_ != null && arg0Value_.hasDecoder()) {
                                Node inliningTarget__1 = s1_;
                                return IncrementalNewlineDecoderBuiltins.SetStateNode.withDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__1, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, s1_.factory_, INLINED_WITH_DECODER_RAISE_NODE_);
                            }
                        }
                    }
                    // err is checked last. Its guard keeps it from catching a PNLDecoder with a
                    // PTuple whose typed case is not yet active; such a pair goes to the slow path
                    // and gets its own case.
                    if ((state_0 & 0b100) != 0 /* is-active err(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(arg0Value, arg1Value)) {
                            return IncrementalNewlineDecoderBuiltins.SetStateNode.err(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: tries the no-decoder case, then the with-decoder case, then falls through
             * to err. Each typed case allocates a fresh holder, publishes it after a fence and
             * sets its bit before calling the case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNLDecoder && arg1Value instanceof PTuple) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    Node inliningTarget__ = null;
                    if (!arg0Value_.hasDecoder()) {
                        // Only a holder is created; its inlined helpers start uninitialised and
                        // specialise themselves on their first use.
                        NoDecoderData s0_ = this.insert(new NoDecoderData());
                        inliningTarget__ = s0_;
                        VarHandle.storeStoreFence();
                        this.noDecoder_cache = s0_;
                        state_0 = state_0 | 0b1 /* add-active noDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, Lazy) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.SetStateNode.noDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_NO_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_NO_DECODER_INDEX_CHECK_NODE_, INLINED_NO_DECODER_AS_SIZE_NODE_, INLINED_NO_DECODER_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.hasDecoder()) {
                        WithDecoderData s1_ = this.insert(new WithDecoderData());
                        inliningTarget__1 = s1_;
                        // The factory is created inside the holder and stored on it before the
                        // fence, so the fast path never sees a published holder without one.
                        PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                        // Null cannot be cached because it stands for the not-yet-created state,
                        // so it fails here at once.
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        this.withDecoder_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active withDecoder(VirtualFrame, PNLDecoder, PTuple, Node, GetObjectArrayNode, PyIndexCheckNode, PyNumberAsSizeNode, PyObjectCallMethodObjArgs, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.SetStateNode.withDecoder(frameValue, arg0Value_, arg1Value_, inliningTarget__1, INLINED_WITH_DECODER_GET_OBJECT_ARRAY_NODE_, INLINED_WITH_DECODER_INDEX_CHECK_NODE_, INLINED_WITH_DECODER_AS_SIZE_NODE_, INLINED_WITH_DECODER_CALL_METHOD_, factory__, INLINED_WITH_DECODER_RAISE_NODE_);
                    }
                }
                // Every pair other than PNLDecoder with PTuple ends here. For example, setstate
                // with None as state creates the raise node once and records bit 2; later such
                // calls take the fast path.
                PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b100 /* add-active err(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                return IncrementalNewlineDecoderBuiltins.SetStateNode.err(arg0Value, arg1Value, raiseNode__);
            }

        }
    }

    /**
     * Factory for the reset node, which takes only the receiver.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<ResetNode> {

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        private ResetNodeFactory() {
        }

        @Override
        public Class<ResetNode> getNodeClass() {
            return ResetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry: the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ResetNode createNode(Object... arguments) {
            // Same zero-argument rule as the other factories.
            if (arguments.length == 0) {
                return ResetNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ResetNode create() {
            return new ResetNodeFactory.ResetNodeGen();
        }

        /**
         * Node for reset with two cases split by hasDecoder(). The no-decoder case uses no helpers
         * at all; the with-decoder case uses only an inlined method-call helper kept in a holder.
         */
        @GeneratedBy(IncrementalNewlineDecoderBuiltins.ResetNode.class)
        static final class ResetNodeGen extends ResetNode {

            @GeneratedBy(IncrementalNewlineDecoderBuiltins.ResetNode.class)
            @DenyReplace
            private final static class WithDecoderData extends Node implements SpecializationDataNode {

                /**
                 * One state int is enough, since the method-call helper needs only 10 bits (start
                 * 0, width 10).
                 */
                private @CompilationFinal @UnsafeAccessedField int withDecoder_state_0_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field1_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field2_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field3_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field4_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field5_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field6_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field7_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field8_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field9_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field10_;
                @Child @UnsafeAccessedField private Node withDecoder_callMethod__field11_;

                WithDecoderData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
            private static final StateField WITH_DECODER__RESET_NODE_WITH_DECODER_STATE_0_UPDATER = StateField.create(WithDecoderData.lookup_(), "withDecoder_state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_WITH_DECODER_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, WITH_DECODER__RESET_NODE_WITH_DECODER_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field1_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field2_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field3_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field4_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field5_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field6_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field7_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field8_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field9_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field10_", Node.class), ReferenceField.create(WithDecoderData.lookup_(), "withDecoder_callMethod__field11_", Node.class)));

            /**
             * Bit 0 is the no-decoder case and bit 1 the with-decoder case; both can be active on
             * one node.
             */
            private @CompilationFinal int state_0_;
            /**
             * Null until a receiver with a decoder is seen.
             */
            @Child private WithDecoderData withDecoder_cache;

            private ResetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active noDecoder(PNLDecoder) || withDecoder(VirtualFrame, PNLDecoder, Node, PyObjectCallMethodObjArgs) */ && arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    // The no-decoder case has no cached data, so its bit and the guard are the
                    // whole check.
                    if ((state_0 & 0b1) != 0 /* is-active noDecoder(PNLDecoder) */ && !arg0Value_.hasDecoder()) {
                        return IncrementalNewlineDecoderBuiltins.ResetNode.noDecoder(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active withDecoder(VirtualFrame, PNLDecoder, Node, PyObjectCallMethodObjArgs) */) {
                        WithDecoderData s1_ = this.withDecoder_cache;
                        // The holder is null-checked as well as the guard, since the bit and the
                        // field are written separately.
                        if (s1_ != null && arg0Value_.hasDecoder()) {
                            Node inliningTarget__ = s1_;
                            return IncrementalNewlineDecoderBuiltins.ResetNode.withDecoder(frameValue, arg0Value_, inliningTarget__, INLINED_WITH_DECODER_CALL_METHOD_);
                        }
                    }
                }
                // Invalidates compiled code before a new case is recorded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path: the no-decoder case only sets its bit, while the with-decoder case first
             * inserts and publishes a holder. A receiver that is not a PNLDecoder raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNLDecoder) {
                    PNLDecoder arg0Value_ = (PNLDecoder) arg0Value;
                    if (!arg0Value_.hasDecoder()) {
                        // There is no helper to publish, so no fence is needed before setting the
                        // bit.
                        state_0 = state_0 | 0b1 /* add-active noDecoder(PNLDecoder) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.ResetNode.noDecoder(arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    if (arg0Value_.hasDecoder()) {
                        WithDecoderData s1_ = this.insert(new WithDecoderData());
                        inliningTarget__ = s1_;
                        // The fence makes the holder fully built before another thread can read it
                        // from withDecoder_cache.
                        VarHandle.storeStoreFence();
                        this.withDecoder_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active withDecoder(VirtualFrame, PNLDecoder, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return IncrementalNewlineDecoderBuiltins.ResetNode.withDecoder(frameValue, arg0Value_, inliningTarget__, INLINED_WITH_DECODER_CALL_METHOD_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the newline value. Unlike the others, it builds its node around an
     * argument-reading node instead of receiving argument values at execute time.
     */
    @GeneratedBy(IncrementalNewlineDecoderBuiltins.NewlineNode.class)
    static final class NewlineNodeFactory implements NodeFactory<NewlineNode> {

        private static final NewlineNodeFactory NEWLINE_NODE_FACTORY_INSTANCE = new NewlineNodeFactory();

        private NewlineNodeFactory() {
        }

        @Override
        public Class<NewlineNode> getNodeClass() {
            return NewlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode, which the node executes itself to fetch the receiver.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor signature takes an array of argument readers.
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        @Override
        public NewlineNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; any other
            // count or type fails with IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return NewlineNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NewlineNode> getInstance() {
            return NEWLINE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Wraps the array in a new node, of which only the first reader is kept.
         */
        @NeverDefault
        public static NewlineNode create(ReadArgumentNode[] arguments) {
            return new NewlineNodeFactory.NewlineNodeGen(arguments);
        }

        /**
         * Node for the newline value: reads the receiver with its argument reader, then calls
         * newline for any PNLDecoder with a cached object factory.
         */
        @GeneratedBy(IncrementalNewlineDecoderBuiltins.NewlineNode.class)
        static final class NewlineNodeGen extends NewlineNode {

            /**
             * Only bit 0 is used, marking the single case.
             */
            private @CompilationFinal int state_0_;
            /**
             * Reader for the receiver, taken from the first element of the constructor's array.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private PythonObjectFactory factory_;

            private NewlineNodeGen(ReadArgumentNode[] arguments) {
                // Null for a null or empty array; only element 0 is kept and any further readers
                // are dropped.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The receiver is read before the state check, so the slow path gets the value
                // already read and does not execute the reader a second time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active newline(PNLDecoder, PythonObjectFactory) */ && arguments0Value_ instanceof PNLDecoder) {
                    PNLDecoder arguments0Value__ = (PNLDecoder) arguments0Value_;
                    PythonObjectFactory factory__ = this.factory_;
                    // The factory is null-checked because the case bit and the field are written
                    // separately.
                    if (factory__ != null) {
                        return IncrementalNewlineDecoderBuiltins.NewlineNode.newline(arguments0Value__, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Slow path: creates and publishes the factory, sets bit 0 and calls newline. A value
             * that is not a PNLDecoder raises UnsupportedSpecializationException, which names the
             * reader node as the source of the value.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PNLDecoder) {
                    PNLDecoder arguments0Value_ = (PNLDecoder) arguments0Value;
                    // insert adopts the factory as a child of this node before it is stored.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active newline(PNLDecoder, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return IncrementalNewlineDecoderBuiltins.NewlineNode.newline(arguments0Value_, factory__);
                }
                // The reader node is passed with the value, so the exception can point at the node
                // that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }
}
