/*
 * Builds two Truffle nodes that each take one argument, accept it only when it is a TruffleString,
 * and pass it, together with two inlined helper nodes, to the inherited get method. Each node
 * keeps all mutable state in its own fields: bit 0 of state_0_ records that the TruffleString case
 * has been seen. The rest of state_0_, all of state_1_ and the reference fields belong to the
 * inlined lookup and scalar item nodes. Callers obtain instances only through create, then call
 * execute, which activates the case on first use and serves later calls through a fast path.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

/**
 * Holds one node class per codec builtin; the two classes share the same layout and the same
 * two-step execute logic.
 */
@GeneratedBy(PythonCextCodecBuiltins.class)
@SuppressWarnings("unused")
public final class PythonCextCodecBuiltinsFactory {

    /**
     * Decoder node; each instance owns the state that its inlined helpers read and write through
     * the static descriptors below.
     */
    @GeneratedBy(PythonCextCodecBuiltins.PyCodec_Decoder.class)
    @SuppressWarnings("unused")
    static final class PyCodec_DecoderNodeGen extends PythonCextCodecBuiltins.PyCodec_Decoder {

        /**
         * Descriptors that let the shared static inlined nodes reach this instance's state_0_ and
         * state_1_ fields; they must name existing int fields or class initialization fails.
         */
        private static final InlineSupport.StateField STATE_1_PyCodec_Decoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_PyCodec_Decoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The lookup helper exists once per class but stores nothing itself: it uses all 32 bits
         * of state_1_, bit 1 of state_0_ and the ten lookupNode reference fields of whichever
         * instance is passed as inlining target.
         */
        private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = CodecsModuleBuiltinsFactory.PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_PyCodec_Decoder_UPDATER.subUpdater(0, 32), STATE_0_PyCodec_Decoder_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field11_", Node.class)));
        /**
         * The scalar item helper takes the nine bits of state_0_ starting at bit 2, that is bits 2
         * through 10, so it never overlaps bit 0 or the lookup helper's bit 1.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_PyCodec_Decoder_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));

        /**
         * Compiled code treats this field as a constant, so every write to it must follow an
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Child slots the lookup helper fills lazily; they are typed as Node because only the
         * helper knows their real types.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;

        /**
         * Private so that instances come only from create.
         */
        private PyCodec_DecoderNodeGen() {
        }

        /**
         * Fast path: when bit 0 is set and the argument is a TruffleString, it calls get at once;
         * anything else drops to the slow path.
         */
        @Override
        public Object execute(Object arg) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 && arg instanceof TruffleString) {
                TruffleString arg_ = (TruffleString) arg;
                // The inlined helpers locate their fields through this node, so the target must be
                // this instance and not null.
                Node inliningTarget = this;
                return get(arg_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // Discards compiled code for this node before state_0_ changes, because compiled code
            // assumed the old value.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg);
        }

        /**
         * Slow path, run in the interpreter: it either activates the TruffleString case and
         * computes the result, or rejects the argument.
         */
        private Object executeAndSpecialize(Object arg) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg instanceof TruffleString) {
                TruffleString arg_ = (TruffleString) arg;
                inliningTarget = this;
                // Example: on the first call with a TruffleString, state_0_ goes from 0 to 1, so
                // the next call with a TruffleString takes the fast path; other bits are kept by
                // the OR.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return get(arg_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // A non-TruffleString argument, such as an Integer, lands here on every call, because
            // state_0_ is left unchanged and the fast path never admits it.
            throw new UnsupportedSpecializationException(this, null, arg);
        }

        /**
         * Returns a fresh node with all state bits clear, so the first execute always goes through
         * the slow path.
         */
        @NeverDefault
        public static PythonCextCodecBuiltins.PyCodec_Decoder create() {
            return new PyCodec_DecoderNodeGen();
        }

    }

    /**
     * Encoder node with the same fields, bit layout and control flow as the decoder node; only the
     * get method it inherits differs.
     */
    @GeneratedBy(PythonCextCodecBuiltins.PyCodec_Encoder.class)
    @SuppressWarnings("unused")
    static final class PyCodec_EncoderNodeGen extends PythonCextCodecBuiltins.PyCodec_Encoder {

        private static final InlineSupport.StateField STATE_1_PyCodec_Encoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_PyCodec_Encoder_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same split as in the decoder: state_1_ plus bit 1 of state_0_ plus ten reference fields
         * go to the lookup helper.
         */
        private static final CodecsModuleBuiltins.PyCodecLookupNode INLINED_LOOKUP_NODE_ = CodecsModuleBuiltinsFactory.PyCodecLookupNodeGen.inline(InlineSupport.InlineTarget.create(CodecsModuleBuiltins.PyCodecLookupNode.class, STATE_1_PyCodec_Encoder_UPDATER.subUpdater(0, 32), STATE_0_PyCodec_Encoder_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupNode__field11_", Node.class)));
        /**
         * Bits 2 through 10 of state_0_ and one child slot go to the scalar item helper, leaving
         * bit 0 for this node's own case.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_PyCodec_Encoder_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode__field1_", Node.class)));

        /**
         * Shared between this node and both inlined helpers, so changing the bit layout means
         * changing both descriptors above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode__field1_;

        private PyCodec_EncoderNodeGen() {
        }

        /**
         * Returns the inherited get result directly for an already-activated TruffleString
         * argument.
         */
        @Override
        public Object execute(Object arg) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 && arg instanceof TruffleString) {
                TruffleString arg_ = (TruffleString) arg;
                Node inliningTarget = this;
                return get(arg_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // Invalidation precedes the state write in executeAndSpecialize; reversing the order
            // would let compiled code run on a stale state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg);
        }

        /**
         * Mirrors the decoder's slow path; it is safe to call repeatedly because setting bit 0
         * again has no further effect.
         */
        private Object executeAndSpecialize(Object arg) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg instanceof TruffleString) {
                TruffleString arg_ = (TruffleString) arg;
                inliningTarget = this;
                // Setting only bit 0 preserves any helper bits already stored in state_0_.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return get(arg_, inliningTarget, INLINED_LOOKUP_NODE_, INLINED_GET_ITEM_SCALAR_NODE_);
            }
            // Passing this node and the argument lets the exception report which node rejected
            // which value.
            throw new UnsupportedSpecializationException(this, null, arg);
        }

        /**
         * Never returns null, which callers that cache the node may rely on.
         */
        @NeverDefault
        public static PythonCextCodecBuiltins.PyCodec_Encoder create() {
            return new PyCodec_EncoderNodeGen();
        }

    }

}
