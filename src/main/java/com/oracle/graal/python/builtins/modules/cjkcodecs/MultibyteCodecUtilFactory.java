/*
 * Supplies the runnable Truffle nodes behind the four helper nodes declared in MultibyteCodecUtil:
 * decode-error handling, encode-error handling, calling the error callback, and encoding. Each
 * node has one specialization. The first call finds its cached children missing, so it invalidates
 * compiled code, creates and publishes the children, sets bit 0 of its state word, and forwards to
 * the matching static method; later calls take a fast path straight to that method. Inlined
 * helpers such as the type checks, the raise node, CallErrorCallbackNode and EncodeNode keep their
 * state bits and children in slices of the host node's own int state fields and reference fields.
 * EncodeErrorNode inlines EncodeNode, and EncodeNode creates its own separate EncodeErrorNode
 * child the first time it runs.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistryFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNodeGen;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes; it has no state of its own. The nested classes are package-private
 * or private, so callers reach them only through the static create or inline methods.
 */
@GeneratedBy(MultibyteCodecUtil.class)
public final class MultibyteCodecUtilFactory {

    /**
     * Specialized DecodeErrorNode: it caches three child nodes directly and inlines six helpers
     * into its two state ints, then forwards every call to DecodeErrorNode.decerror.
     */
    @GeneratedBy(MultibyteCodecUtil.DecodeErrorNode.class)
    static final class DecodeErrorNodeGen extends MultibyteCodecUtil.DecodeErrorNode {

        /**
         * Updater over the state_0_ int. Bit 0 marks the decerror specialization as active, and
         * the higher bits are handed out to inlined helpers below through subUpdater(offset,
         * width).
         */
        private static final InlineSupport.StateField STATE_0_DecodeErrorNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
        /**
         * Updater over state_1_, which exists because the helpers need more than the 31 bits left
         * free in state_0_.
         */
        private static final InlineSupport.StateField STATE_1_DecodeErrorNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_1_");
        /**
         * The array-access helper takes bits 1 to 24 of state_0_ (offset 1, width 24) and the
         * three getArray__field reference slots. Overlapping ranges would let one helper's
         * specialization flip another's bits.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                                        DecodeErrorNodeGen.STATE_0_DecodeErrorNode_UPDATER.subUpdater(1, 24),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        /**
         * The unicode check takes bits 25 to 28 of state_0_, directly after the array helper's
         * range, plus one reference slot.
         */
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                        DecodeErrorNodeGen.STATE_0_DecodeErrorNode_UPDATER.subUpdater(25, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * The long check starts a fresh word at bits 0 to 4 of state_1_, because state_0_ has only
         * bits 29 to 31 free.
         */
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                                        DecodeErrorNodeGen.STATE_1_DecodeErrorNode_UPDATER.subUpdater(0, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
        /**
         * The int conversion helper uses bits 5 to 13 of state_1_ and two reference slots.
         */
        private static final PyLongAsIntNode INLINED_AS_SIZE_NODE_ = PyLongAsIntNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                        DecodeErrorNodeGen.STATE_1_DecodeErrorNode_UPDATER.subUpdater(5, 9),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
        /**
         * CallErrorCallbackNode is inlined with exactly the 12 state bits and 4 reference slots
         * its inline method demands, here bits 14 to 25 of state_1_. Its fourth slot ends up
         * holding its CallNode.
         */
        private static final MultibyteCodecUtil.CallErrorCallbackNode INLINED_CALL_ERROR_CALLBACK_NODE_ = CallErrorCallbackNodeGen.inline(
                        InlineSupport.InlineTarget.create(MultibyteCodecUtil.CallErrorCallbackNode.class,
                                        DecodeErrorNodeGen.STATE_1_DecodeErrorNode_UPDATER.subUpdater(14, 12),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field4_", Node.class)));
        /**
         * The lazy raise node needs only one bit, taken from bit 29 of state_0_. That leaves bits
         * 30 and 31 of state_0_ and bits 26 to 31 of state_1_ unused.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        DecodeErrorNodeGen.STATE_0_DecodeErrorNode_UPDATER.subUpdater(29, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Compilation-final state word: compiled code treats the bits as constants, so any change
         * must go through a deoptimization, as executeAndSpecialize does.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Directly cached children. A null value means "not yet specialized", and the fast path in
         * execute checks for that.
         */
        @Child private PythonObjectFactory factory_;
        @Child private BaseExceptionAttrNode attrNode_;
        /**
         * Storage slots the inlined helpers read and write through the ReferenceField handles
         * above. This class never touches them by name.
         */
        @Child @UnsafeAccessedField private Node getArray__field1_;
        @Child @UnsafeAccessedField private Node getArray__field2_;
        @Child @UnsafeAccessedField private Node getArray__field3_;
        @Child @UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Child @UnsafeAccessedField private Node longCheckNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field2_;
        /**
         * Cached cast node passed to decerror. It is created with the factory and the attribute
         * node in executeAndSpecialize.
         */
        @Child private CastToJavaStringNode toString_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field1_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field2_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field3_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field4_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Private constructor, so instances come only from create(). All children start null and
         * all state bits start at zero.
         */
        private DecodeErrorNodeGen() {
        }

        /**
         * Fast path: forwards to decerror only when bit 0 is set and all three directly cached
         * children are non-null. Otherwise it drops to the interpreter and specializes.
         */
        @Override
        void execute(VirtualFrame frameValue, MultibyteCodec codec, MultibyteDecodeBuffer buffer, TruffleString input, int position) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active decerror(VirtualFrame, MultibyteCodec, MultibyteDecodeBuffer, TruffleString, int, Node, PythonObjectFactory, BaseExceptionAttrNode, GetInternalObjectArrayNode, PyUnicodeCheckNode, PyLongCheckNode, PyLongAsIntNode, CastToJavaStringNode, CallErrorCallbackNode, Lazy) */) {
                // Each cache field is read once into a local, so the null check and the call use
                // the same reference even if another thread writes the field in between.
                PythonObjectFactory factoryValue_ = this.factory_;
                if (factoryValue_ != null) {
                    BaseExceptionAttrNode attrNodeValue_ = this.attrNode_;
                    if (attrNodeValue_ != null) {
                        CastToJavaStringNode toStringValue_ = this.toString_;
                        if (toStringValue_ != null) {
                            // This node is itself the inlining target: the inlined helper
                            // constants find their state bits and child slots in this object's
                            // fields.
                            Node inliningTarget__ = this;
                            MultibyteCodecUtil.DecodeErrorNode.decerror(frameValue, codec, buffer, input, position, inliningTarget__, factoryValue_, attrNodeValue_, INLINED_GET_ARRAY_, INLINED_UNICODE_CHECK_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_AS_SIZE_NODE_, toStringValue_, INLINED_CALL_ERROR_CALLBACK_NODE_, INLINED_RAISE_NODE_);
                            return;
                        }
                    }
                }
            }
            // Specializing rewrites compilation-final state, so compiled code that assumed the old
            // state must be invalidated before continuing in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, codec, buffer, input, position);
            return;
        }

        /**
         * Slow path run on first use. It creates the factory, attribute and cast children, adopts
         * each one with insert, then marks the specialization active and makes the call itself, so
         * the first call still produces its result.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, MultibyteCodec codec, MultibyteDecodeBuffer buffer, TruffleString input, int position) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // super.insert adopts the new node as a child of this node, so it belongs to this AST
            // and can reach its root and frame context.
            PythonObjectFactory factoryValue = super.insert((PythonObjectFactory.create()));
            // A null cache would look the same as an unset one to the fast path and cause endless
            // respecialization, so the initializer result must be non-null.
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The store-store fence makes the fully built child visible before its reference is
            // published in the field that the unsynchronized fast path reads.
            VarHandle.storeStoreFence();
            this.factory_ = factoryValue;
            BaseExceptionAttrNode attrNodeValue = super.insert((BaseExceptionAttrNodeGen.create()));
            Objects.requireNonNull(attrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.attrNode_ = attrNodeValue;
            CastToJavaStringNode toStringValue = super.insert((CastToJavaStringNodeGen.create()));
            Objects.requireNonNull(toStringValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toString_ = toStringValue;
            // The active bit is set only after all three caches are stored. A reader that sees bit
            // 0 set also finds the children, and the null checks in execute cover any remaining
            // race.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active decerror(VirtualFrame, MultibyteCodec, MultibyteDecodeBuffer, TruffleString, int, Node, PythonObjectFactory, BaseExceptionAttrNode, GetInternalObjectArrayNode, PyUnicodeCheckNode, PyLongCheckNode, PyLongAsIntNode, CastToJavaStringNode, CallErrorCallbackNode, Lazy) */;
            // The locals just created are passed instead of re-reading the fields. The result of
            // decerror is void, so any error is reported only by what decerror raises or changes
            // in the buffer.
            MultibyteCodecUtil.DecodeErrorNode.decerror(frameValue, codec, buffer, input, position, inliningTarget__, factoryValue, attrNodeValue, INLINED_GET_ARRAY_, INLINED_UNICODE_CHECK_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_AS_SIZE_NODE_, toStringValue, INLINED_CALL_ERROR_CALLBACK_NODE_, INLINED_RAISE_NODE_);
            return;
        }

        @NeverDefault
        public static MultibyteCodecUtil.DecodeErrorNode create() {
            return new DecodeErrorNodeGen();
        }
    }

    /**
     * CallErrorCallbackNode in two forms: this class is an ordinary cached node, and the nested
     * Inlined class runs the same logic with its state held in a host node.
     */
    @GeneratedBy(MultibyteCodecUtil.CallErrorCallbackNode.class)
    static final class CallErrorCallbackNodeGen extends MultibyteCodecUtil.CallErrorCallbackNode {

        /**
         * For this stand-alone form, bit 0 of state_0_ marks callErrorCallback as active, and bits
         * 1 to 11 go to the two inlined helpers below.
         */
        private static final InlineSupport.StateField STATE_0_CallErrorCallbackNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
        /**
         * The string cast helper gets bits 1 to 8 and two reference slots. These are the same
         * offsets the Inlined constructor uses, so both forms lay out state alike.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        CallErrorCallbackNodeGen.STATE_0_CallErrorCallbackNode_UPDATER.subUpdater(1, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
        /**
         * The error handler lookup helper gets bits 9 to 11, for a total of 12 bits including bit
         * 0, the width that inline() requires.
         */
        private static final CodecsRegistry.PyCodecLookupErrorNode INLINED_LOOKUP_ERROR_NODE_ = CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(
                        InlineSupport.InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class,
                                        CallErrorCallbackNodeGen.STATE_0_CallErrorCallbackNode_UPDATER.subUpdater(9, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupErrorNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node castToStringNode__field1_;
        @Child @UnsafeAccessedField private Node castToStringNode__field2_;
        @Child @UnsafeAccessedField private Node lookupErrorNode__field1_;
        /**
         * CallNode is cached directly rather than inlined. It is created only on the first
         * execute.
         */
        @Child private CallNode callNode_;

        private CallErrorCallbackNodeGen() {
        }

        /**
         * The inliningTarget argument is ignored here: this stand-alone node passes itself as the
         * target, because the inlined helpers' fields live on this object.
         */
        @Override
        Object execute(VirtualFrame frameValue, Node inliningTarget, Object errors, Object exc) {
            int state_0 = state_0_;
            // Fast path condition: bit 0 is set and the CallNode cache is filled. Both must hold,
            // because the cache is published before the bit.
            if ((state_0 & 0b1) != 0 /* is-active callErrorCallback(VirtualFrame, Node, Object, Object, CastToTruffleStringNode, PyCodecLookupErrorNode, CallNode) */) {
                CallNode callNodeValue_ = this.callNode_;
                if (callNodeValue_ != null) {
                    return MultibyteCodecUtil.CallErrorCallbackNode.callErrorCallback(frameValue, this, errors, exc, INLINED_CAST_TO_STRING_NODE_, INLINED_LOOKUP_ERROR_NODE_, callNodeValue_);
                }
            }
            // Specialization is about to change compilation-final state, so compiled callers are
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, errors, exc);
        }

        /**
         * Creates and adopts the CallNode, publishes it behind a fence, then sets bit 0 and
         * performs the first call directly with the new node.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object errors, Object exc) {
            int state_0 = state_0_;
            CallNode callNodeValue = this.insert((CallNode.create()));
            Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNodeValue;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active callErrorCallback(VirtualFrame, Node, Object, Object, CastToTruffleStringNode, PyCodecLookupErrorNode, CallNode) */;
            return MultibyteCodecUtil.CallErrorCallbackNode.callErrorCallback(frameValue, this, errors, exc, INLINED_CAST_TO_STRING_NODE_, INLINED_LOOKUP_ERROR_NODE_, callNodeValue);
        }

        /**
         * Creates a stand-alone CallErrorCallbackNode that owns its fields. Host nodes that embed
         * it use inline() instead.
         */
        @NeverDefault
        public static MultibyteCodecUtil.CallErrorCallbackNode create() {
            return new CallErrorCallbackNodeGen();
        }

        /**
         * Builds a field-less Inlined view over a host node's slots. The host must give it a
         * 12-bit state range and four Node reference fields, in the order the constructor reads
         * them.
         */
        @NeverDefault
        public static MultibyteCodecUtil.CallErrorCallbackNode inline(
                        @RequiredFields({
                                        // Bit budget: bit 0 for the specialization, bits 1 to 8
                                        // for the string cast, and bits 9 to 11 for the lookup
                                        // helper. Widening any helper means widening this number
                                        // and the host's subUpdater width.
                                        @RequiredField(bits = 12, value = InlineSupport.StateField.class),
                                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        }) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared, stateless form of CallErrorCallbackNode. It is UnadoptableNode and DenyReplace
         * because one instance serves every host, so it must never be adopted into a tree or
         * replaced in one.
         */
        @GeneratedBy(MultibyteCodecUtil.CallErrorCallbackNode.class)
        @DenyReplace
        private static final class Inlined extends MultibyteCodecUtil.CallErrorCallbackNode implements UnadoptableNode {

            /**
             * These are handles, not values: every get or set takes the host node as its receiver,
             * so one Inlined object can drive many hosts.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> castToStringNode__field1_;
            private final ReferenceField<Node> castToStringNode__field2_;
            private final ReferenceField<Node> lookupErrorNode__field1_;
            private final ReferenceField<CallNode> callNode_;

            /**
             * Nested inlined helpers, built once from sub-ranges of the host's state and the
             * host's reference slots.
             */
            private final CastToTruffleStringNode castToStringNode_;
            private final CodecsRegistry.PyCodecLookupErrorNode lookupErrorNode_;

            /**
             * Maps the host's slots in a fixed order: state at index 0, then the cast helper's two
             * slots, the lookup helper's slot, and last the CallNode slot.
             */
            private Inlined(InlineTarget target) {
                // Checks that the host declared this node type as its inline target, so the slot
                // layout below matches.
                assert target.getTargetClass().isAssignableFrom(MultibyteCodecUtil.CallErrorCallbackNode.class);
                // Asks the target for exactly 12 bits starting at its offset 0. With the offsets
                // above, this lands on bits 14 to 25 of state_1_ in DecodeErrorNodeGen and bits 0
                // to 11 of state_2_ in EncodeErrorNodeGen.
                StateField targetState_0_ = target.getState(0, 12);
                ReferenceField<Node> targetCastToStringNode__field1_ = target.getReference(1, Node.class);
                ReferenceField<Node> targetCastToStringNode__field2_ = target.getReference(2, Node.class);
                ReferenceField<Node> targetLookupErrorNode__field1_ = target.getReference(3, Node.class);
                // The fourth reference slot is typed as CallNode here, while the hosts declare it
                // as a plain Node field. It holds the CallNode that executeAndSpecialize inserts.
                ReferenceField<CallNode> targetCallNode_ = target.getReference(4, CallNode.class);
                this.state_0_ = targetState_0_;
                this.castToStringNode__field1_ = targetCastToStringNode__field1_;
                this.castToStringNode__field2_ = targetCastToStringNode__field2_;
                this.lookupErrorNode__field1_ = targetLookupErrorNode__field1_;
                this.callNode_ = targetCallNode_;
                // Gives the cast helper bits 1 to 8 of this node's 12-bit range, the same offsets
                // as the stand-alone form.
                this.castToStringNode_ = CastToTruffleStringNodeGen.inline(
                                InlineTarget.create(CastToTruffleStringNode.class, targetState_0_.subUpdater(1, 8), targetCastToStringNode__field1_, targetCastToStringNode__field2_));
                // Gives the lookup helper bits 9 to 11. That is the last of the 12 bits, so the
                // nested helpers do not overlap.
                this.lookupErrorNode_ = CodecsRegistryFactory.PyCodecLookupErrorNodeGen.inline(
                                InlineTarget.create(CodecsRegistry.PyCodecLookupErrorNode.class, targetState_0_.subUpdater(9, 3), targetLookupErrorNode__field1_));
            }

            /**
             * Same fast path as the stand-alone form, except that state and the CallNode are read
             * from the host passed as inliningTarget, and that host is forwarded to
             * callErrorCallback.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, Object errors, Object exc) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /*
                                          * is-active callErrorCallback(VirtualFrame, Node, Object,
                                          * Object, CastToTruffleStringNode,
                                          * PyCodecLookupErrorNode, CallNode)
                                          */) {
                    CallNode callNodeValue_ = this.callNode_.get(inliningTarget);
                    if (callNodeValue_ != null) {
                        // Assertion-only check that the inliningTarget really owns the fields
                        // these handles point at. A wrong target would otherwise read another
                        // node's state.
                        assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, state_0_, lookupErrorNode__field1_);
                        return MultibyteCodecUtil.CallErrorCallbackNode.callErrorCallback(frameValue, inliningTarget, errors, exc, castToStringNode_, lookupErrorNode_, callNodeValue_);
                    }
                }
                // Drops out of compiled code before rewriting the host's compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, errors, exc);
            }

            /**
             * Slow path for the inlined form: the CallNode is adopted by the host node, not by
             * this unadoptable object, and is stored in the host's slot.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object errors, Object exc) {
                int state_0 = state_0_.get(inliningTarget);
                // inliningTarget.insert makes the host the CallNode's parent, which is necessary
                // because Inlined itself can never be a parent.
                CallNode callNodeValue = inliningTarget.insert((CallNode.create()));
                Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The slot is written through the ReferenceField handle after the fence, so the
                // fast path in any thread sees a fully built CallNode.
                this.callNode_.set(inliningTarget, callNodeValue);
                // Only bit 0 of this node's slice is set; the set writes through the handle, so
                // the other bits in the host's int keep their values.
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active callErrorCallback(VirtualFrame, Node, Object, Object, CastToTruffleStringNode, PyCodecLookupErrorNode, CallNode) */);
                assert InlineSupport.validate(inliningTarget, state_0_, castToStringNode__field1_, castToStringNode__field2_, state_0_, lookupErrorNode__field1_);
                return MultibyteCodecUtil.CallErrorCallbackNode.callErrorCallback(frameValue, inliningTarget, errors, exc, castToStringNode_, lookupErrorNode_, callNodeValue);
            }
        }
    }

    /**
     * Specialized EncodeErrorNode: four directly cached children plus eight inlined helpers spread
     * across three state ints. Every call goes to EncodeErrorNode.encerror, which returns an int.
     */
    @GeneratedBy(MultibyteCodecUtil.EncodeErrorNode.class)
    static final class EncodeErrorNodeGen extends MultibyteCodecUtil.EncodeErrorNode {

        /**
         * Three state words are needed here: the helpers' widths add up to more than the 31 bits
         * left in one word after bit 0.
         */
        private static final InlineSupport.StateField STATE_0_EncodeErrorNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_EncodeErrorNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_EncodeErrorNode_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_2_");
        /**
         * Array helper: bits 1 to 24 of state_0_, laid out the same way as in DecodeErrorNodeGen.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                                        EncodeErrorNodeGen.STATE_0_EncodeErrorNode_UPDATER.subUpdater(1, 24),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        /**
         * Unicode check: bits 25 to 28 of state_0_.
         */
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                        EncodeErrorNodeGen.STATE_0_EncodeErrorNode_UPDATER.subUpdater(25, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * The string cast starts state_1_ at bits 0 to 7, because state_0_ has only bits 29 to 31
         * free and those go to the bytes check.
         */
        private static final CastToTruffleStringNode INLINED_TO_T_STRING_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        EncodeErrorNodeGen.STATE_1_EncodeErrorNode_UPDATER.subUpdater(0, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTString__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTString__field2_", Node.class)));
        /**
         * Long check: bits 8 to 12 of state_1_.
         */
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                                        EncodeErrorNodeGen.STATE_1_EncodeErrorNode_UPDATER.subUpdater(8, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
        /**
         * The bytes check fills bits 29 to 31, so every bit of state_0_ is now in use. Any new
         * helper needing bits must go into state_1_ or state_2_.
         */
        private static final PyBytesCheckNode INLINED_BYTES_CHECK_NODE_ = PyBytesCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyBytesCheckNode.class,
                                        EncodeErrorNodeGen.STATE_0_EncodeErrorNode_UPDATER.subUpdater(29, 3),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesCheckNode__field1_", Node.class)));
        /**
         * Int conversion: bits 13 to 21 of state_1_.
         */
        private static final PyLongAsIntNode INLINED_AS_SIZE_NODE_ = PyLongAsIntNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                        EncodeErrorNodeGen.STATE_1_EncodeErrorNode_UPDATER.subUpdater(13, 9),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
        /**
         * The callback helper needs 12 contiguous bits, more than state_1_ has left after bit 24,
         * so it gets bits 0 to 11 of state_2_.
         */
        private static final MultibyteCodecUtil.CallErrorCallbackNode INLINED_CALL_ERROR_CALLBACK_NODE_ = CallErrorCallbackNodeGen.inline(
                        InlineSupport.InlineTarget.create(MultibyteCodecUtil.CallErrorCallbackNode.class,
                                        EncodeErrorNodeGen.STATE_2_EncodeErrorNode_UPDATER.subUpdater(0, 12),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callErrorCallbackNode__field4_", Node.class)));
        /**
         * EncodeNode inlined with its required 2 bits (22 and 23 of state_1_). Its first reference
         * slot, encodeNode__field1_, ends up holding the nested EncodeErrorNode that EncodeNode
         * creates itself.
         */
        private static final MultibyteCodecUtil.EncodeNode INLINED_ENCODE_NODE_ = EncodeNodeGen.inline(
                        InlineSupport.InlineTarget.create(MultibyteCodecUtil.EncodeNode.class,
                                        EncodeErrorNodeGen.STATE_1_EncodeErrorNode_UPDATER.subUpdater(22, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "encodeNode__field2_", Node.class)));
        /**
         * Raise node: bit 24 of state_1_. The last state word still has bits 12 to 31 free.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        EncodeErrorNodeGen.STATE_1_EncodeErrorNode_UPDATER.subUpdater(24, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Compilation-final state words. Any transition in them must go through
         * transferToInterpreterAndInvalidate first.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        @Child private PythonObjectFactory factory_;
        @Child private BaseExceptionAttrNode attrNode_;
        @Child @UnsafeAccessedField private Node getArray__field1_;
        @Child @UnsafeAccessedField private Node getArray__field2_;
        @Child @UnsafeAccessedField private Node getArray__field3_;
        @Child @UnsafeAccessedField private Node unicodeCheckNode__field1_;
        /**
         * Directly cached code point length node, non-null once specialized. It is checked on the
         * fast path like the other three caches.
         */
        @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Child @UnsafeAccessedField private Node toTString__field1_;
        @Child @UnsafeAccessedField private Node toTString__field2_;
        @Child @UnsafeAccessedField private Node longCheckNode__field1_;
        @Child @UnsafeAccessedField private Node bytesCheckNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node asSizeNode__field2_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field1_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field2_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field3_;
        @Child @UnsafeAccessedField private Node callErrorCallbackNode__field4_;
        /**
         * Directly cached bytes conversion node, the fourth cache that the fast path requires to
         * be non-null.
         */
        @Child private ToBytesNode toBytesNode_;
        @Child @UnsafeAccessedField private Node encodeNode__field1_;
        @Child @UnsafeAccessedField private Node encodeNode__field2_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Only create() builds instances. The caches start null and the state words start at zero.
         */
        private EncodeErrorNodeGen() {
        }

        /**
         * Fast path: bit 0 plus four non-null caches lead straight to encerror, whose int result
         * is passed back unchanged.
         */
        @Override
        int execute(VirtualFrame frameValue, MultibyteCodec codec, MultibyteCodecState state, MultibyteEncodeBuffer buffer, Object errors, int errorPosition) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /*
                                      * is-active encerror(VirtualFrame, MultibyteCodec,
                                      * MultibyteCodecState, MultibyteEncodeBuffer, Object, int,
                                      * Node, PythonObjectFactory, BaseExceptionAttrNode,
                                      * GetInternalObjectArrayNode, PyUnicodeCheckNode,
                                      * CodePointLengthNode, CastToTruffleStringNode,
                                      * PyLongCheckNode, PyBytesCheckNode, PyLongAsIntNode,
                                      * CallErrorCallbackNode, ToBytesNode, EncodeNode,
                                      * PRaiseNode.Lazy)
                                      */) {
                // Single field reads into locals keep the checked value and the value passed to
                // encerror the same.
                PythonObjectFactory factoryValue_ = this.factory_;
                if (factoryValue_ != null) {
                    BaseExceptionAttrNode attrNodeValue_ = this.attrNode_;
                    if (attrNodeValue_ != null) {
                        CodePointLengthNode codePointLengthNodeValue_ = this.codePointLengthNode_;
                        if (codePointLengthNodeValue_ != null) {
                            ToBytesNode toBytesNodeValue_ = this.toBytesNode_;
                            if (toBytesNodeValue_ != null) {
                                // This node is the inlining target, so the inlined helpers,
                                // including the nested EncodeNode and its EncodeErrorNode slot,
                                // store into this object's fields.
                                Node inliningTarget__ = this;
                                return MultibyteCodecUtil.EncodeErrorNode.encerror(frameValue, codec, state, buffer, errors, errorPosition, inliningTarget__, factoryValue_, attrNodeValue_, INLINED_GET_ARRAY_,
                                                INLINED_UNICODE_CHECK_NODE_, codePointLengthNodeValue_, INLINED_TO_T_STRING_, INLINED_LONG_CHECK_NODE_, INLINED_BYTES_CHECK_NODE_, INLINED_AS_SIZE_NODE_,
                                                INLINED_CALL_ERROR_CALLBACK_NODE_, toBytesNodeValue_, INLINED_ENCODE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // First use, or a cache seen as null: the node leaves compiled code, then specializes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, codec, state, buffer, errors, errorPosition);
        }

        /**
         * Creates and adopts the four direct caches in turn, each fenced before it is published,
         * then sets bit 0 and performs the call with the fresh locals.
         */
        private int executeAndSpecialize(VirtualFrame frameValue, MultibyteCodec codec, MultibyteCodecState state, MultibyteEncodeBuffer buffer, Object errors, int errorPosition) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PythonObjectFactory factoryValue = super.insert((PythonObjectFactory.create()));
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factoryValue;
            BaseExceptionAttrNode attrNodeValue = super.insert((BaseExceptionAttrNodeGen.create()));
            Objects.requireNonNull(attrNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.attrNode_ = attrNodeValue;
            // The code point length node comes from TruffleString's own factory. The null check
            // after it guards the invariant that the fast path uses null as "unset".
            CodePointLengthNode codePointLengthNodeValue = super.insert((TruffleString.CodePointLengthNode.create()));
            Objects.requireNonNull(codePointLengthNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointLengthNode_ = codePointLengthNodeValue;
            // The bytes conversion child is created the same way. It must be stored before bit 0
            // is set, or the fast path would see an active bit with a missing cache.
            ToBytesNode toBytesNodeValue = super.insert((ToBytesNode.create()));
            Objects.requireNonNull(toBytesNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toBytesNode_ = toBytesNodeValue;
            // Bit 0 of state_0_ is set last, after all four caches are stored. The bits of the
            // inlined helpers are left alone and change only when they specialize themselves.
            this.state_0_ = state_0 = state_0 | 0b1 /*
                                                     * add-active encerror(VirtualFrame,
                                                     * MultibyteCodec, MultibyteCodecState,
                                                     * MultibyteEncodeBuffer, Object, int, Node,
                                                     * PythonObjectFactory, BaseExceptionAttrNode,
                                                     * GetInternalObjectArrayNode,
                                                     * PyUnicodeCheckNode, CodePointLengthNode,
                                                     * CastToTruffleStringNode, PyLongCheckNode,
                                                     * PyBytesCheckNode, PyLongAsIntNode,
                                                     * CallErrorCallbackNode, ToBytesNode,
                                                     * EncodeNode, PRaiseNode.Lazy)
                                                     */;
            // The first call's result comes from this direct call, so specializing does not run
            // encerror a second time.
            return MultibyteCodecUtil.EncodeErrorNode.encerror(frameValue, codec, state, buffer, errors, errorPosition, inliningTarget__, factoryValue, attrNodeValue, INLINED_GET_ARRAY_,
                            INLINED_UNICODE_CHECK_NODE_, codePointLengthNodeValue, INLINED_TO_T_STRING_, INLINED_LONG_CHECK_NODE_, INLINED_BYTES_CHECK_NODE_, INLINED_AS_SIZE_NODE_,
                            INLINED_CALL_ERROR_CALLBACK_NODE_, toBytesNodeValue, INLINED_ENCODE_NODE_, INLINED_RAISE_NODE_);
        }

        /**
         * Factory for a stand-alone EncodeErrorNode. EncodeNodeGen.Inlined also calls it to fill
         * its error-node slot.
         */
        @NeverDefault
        public static MultibyteCodecUtil.EncodeErrorNode create() {
            return new EncodeErrorNodeGen();
        }
    }

    /**
     * EncodeNode is offered only in inlined form; this holder has no constructor and no create
     * method.
     */
    @GeneratedBy(MultibyteCodecUtil.EncodeNode.class)
    static final class EncodeNodeGen {

        /**
         * Returns a field-less view of EncodeNode over a host's 2-bit state range and two Node
         * slots: the first is for the EncodeErrorNode child, the second for the raise node.
         */
        @NeverDefault
        public static MultibyteCodecUtil.EncodeNode inline(
                        @RequiredFields({
                                        // Bit 0 marks encode as active and bit 1 belongs to the
                                        // lazy raise node. That is two bits in total, matching
                                        // subUpdater(22, 2) in EncodeErrorNodeGen.
                                        @RequiredField(bits = 2, value = InlineSupport.StateField.class),
                                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        }) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared, stateless encoder view. It is unadoptable and non-replaceable because one
         * instance acts on the fields of many host nodes.
         */
        @GeneratedBy(MultibyteCodecUtil.EncodeNode.class)
        @DenyReplace
        private static final class Inlined extends MultibyteCodecUtil.EncodeNode implements UnadoptableNode {

            private final StateField state_0_;
            /**
             * Holds the error node as a full child in a host slot, not as an inlined helper.
             * EncodeErrorNode inlines EncodeNode, so the nesting grows by one node the first time
             * each encoder runs.
             */
            private final ReferenceField<MultibyteCodecUtil.EncodeErrorNode> encodeErrorNode_;
            private final ReferenceField<Node> raiseNode__field1_;

            /**
             * Raise helper built over bit 1 of this node's range and the second reference slot.
             */
            private final PRaiseNode.Lazy raiseNode_;

            /**
             * Reads state index 0 with a width of 2, then reference indexes 1 and 2, in the order
             * the host passed them to InlineTarget.create.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(MultibyteCodecUtil.EncodeNode.class);
                StateField targetState_0_ = target.getState(0, 2);
                ReferenceField<MultibyteCodecUtil.EncodeErrorNode> targetEncodeErrorNode_ = target.getReference(1, MultibyteCodecUtil.EncodeErrorNode.class);
                ReferenceField<Node> targetRaiseNode__field1_ = target.getReference(2, Node.class);
                this.state_0_ = targetState_0_;
                this.encodeErrorNode_ = targetEncodeErrorNode_;
                this.raiseNode__field1_ = targetRaiseNode__field1_;
                // Nests the raise node at offset 1, width 1 within this node's two bits, so it
                // cannot clash with the active flag at bit 0.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                                InlineTarget.create(PRaiseNode.Lazy.class, targetState_0_.subUpdater(1, 1), targetRaiseNode__field1_));
            }

            /**
             * Fast path for encoding. The factory is a parameter, not a cache, so only the error
             * node and the raise node live in the host.
             */
            @Override
            PBytes execute(VirtualFrame frameValue, Node inliningTarget, MultibyteCodec codec, MultibyteCodecState state, MultibyteEncodeBuffer buffer, Object unicodeObj, int orgPosition,
                            PythonObjectFactory factory) {
                // State is read from the host through the handle. For EncodeErrorNodeGen these are
                // bits 22 and 23 of its state_1_.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /*
                                          * is-active encode(VirtualFrame, Node, MultibyteCodec,
                                          * MultibyteCodecState, MultibyteEncodeBuffer, Object, int,
                                          * PythonObjectFactory, EncodeErrorNode, Lazy)
                                          */) {
                    // The error node is read once from the host slot. A null here, even with bit 0
                    // set, sends the call to the slow path.
                    MultibyteCodecUtil.EncodeErrorNode encodeErrorNodeValue_ = this.encodeErrorNode_.get(inliningTarget);
                    if (encodeErrorNodeValue_ != null) {
                        // Assertion that the host owns the state and raise node slots that these
                        // handles point at.
                        assert InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_);
                        return MultibyteCodecUtil.EncodeNode.encode(frameValue, inliningTarget, codec, state, buffer, unicodeObj, orgPosition, factory, encodeErrorNodeValue_, raiseNode_);
                    }
                }
                // Invalidates compiled code before writing the host's compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, codec, state, buffer, unicodeObj, orgPosition, factory);
            }

            /**
             * Slow path: creates an EncodeErrorNode, adopts it under the host, publishes it, sets
             * bit 0, then runs encode once with the new child.
             */
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, MultibyteCodec codec,
                            MultibyteCodecState state, MultibyteEncodeBuffer buffer, Object unicodeObj, int orgPosition,
                            PythonObjectFactory factory) {
                int state_0 = state_0_.get(inliningTarget);
                // A separate EncodeErrorNode is adopted under the host node, since this Inlined
                // object cannot be a parent. That new node gets its own unset inlined EncodeNode
                // slots.
                MultibyteCodecUtil.EncodeErrorNode encodeErrorNodeValue = inliningTarget.insert((EncodeErrorNodeGen.create()));
                Objects.requireNonNull(encodeErrorNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The error node is published behind the fence, before the active bit, so the fast
                // path's null check and bit check stay consistent.
                this.encodeErrorNode_.set(inliningTarget, encodeErrorNodeValue);
                // Sets only bit 0 of this node's slice, keeping the raise node's bit 1 and the
                // host's other bits.
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active encode(VirtualFrame, Node, MultibyteCodec, MultibyteCodecState, MultibyteEncodeBuffer, Object, int, PythonObjectFactory, EncodeErrorNode, Lazy) */);
                assert InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_);
                // Returns the PBytes from encode directly, so the first call is not repeated after
                // specializing.
                return MultibyteCodecUtil.EncodeNode.encode(frameValue, inliningTarget, codec, state, buffer, unicodeObj, orgPosition, factory, encodeErrorNodeValue, raiseNode_);
            }
        }
    }
}
