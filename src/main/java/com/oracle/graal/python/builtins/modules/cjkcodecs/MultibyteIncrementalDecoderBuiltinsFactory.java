/*
 * Supplies the node factories for the incremental multibyte decoder's built-in methods
 * (construction, init, decode, getstate, setstate and reset), together with the node classes they
 * build. Every node reads a bit in its state_0_ int on each call. When that bit is set and the
 * arguments have the expected Java types, the node calls the matching static method on
 * MultibyteIncrementalDecoderBuiltins directly. Otherwise it drops to the interpreter, creates and
 * stores its cached child nodes, sets the bit and makes the same call, or throws
 * UnsupportedSpecializationException when the types don't fit. Helper nodes held as static inlined
 * instances keep their own state in higher bit ranges of that same state_0_ field.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteCodecUtil.DecodeErrorNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalDecoderBuiltins.DecodeNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalDecoderBuiltins.GetStateNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalDecoderBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalDecoderBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalDecoderBuiltins.ResetNode;
import com.oracle.graal.python.builtins.modules.cjkcodecs.MultibyteIncrementalDecoderBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for one nested factory per built-in; only getFactories and the nested factories'
 * getInstance methods expose them.
 */
@GeneratedBy(MultibyteIncrementalDecoderBuiltins.class)
public final class MultibyteIncrementalDecoderBuiltinsFactory {

    /**
     * Returns the six singleton factories in a fixed order: New, Init, Decode, GetState, SetState,
     * Reset. List.of yields an unmodifiable list and rejects nulls, so every singleton must
     * already be initialised when this runs, which class initialisation of each nested factory
     * guarantees.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), DecodeNodeFactory.getInstance(),
                        GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), ResetNodeFactory.getInstance());
    }

    /**
     * Public, unlike the Decode, GetState, SetState and Reset factories, which are
     * package-private, and the New factory, which is protected; only this one can be reached from
     * outside the package.
     */
    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        @Override
        public InitNode createNode(java.lang.Object... bindings) {
            // The node takes no constructor arguments, so only an empty bindings array is
            // accepted; passing any binding, even null, throws IllegalArgumentException instead of
            // silently ignoring it.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching the zero-argument create method.
            return List.of(List.of());
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // One Node.class per execute argument; init's execute takes a single value, the
            // receiver.
            return List.of(Node.class);
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Shared singleton: getInstance always returns this same object, while create builds a
         * fresh node on every call, so nodes are never shared through the factory.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @NeverDefault
        public static InitNode create() {
            // Each new node starts with state_0_ equal to zero, so its first execution always goes
            // through executeAndSpecialize.
            return new InitNodeGen();
        }

        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            /**
             * Zero until the first call with a decoder object; marked compilation-final, so
             * compiled code treats it as a constant and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private InitNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object self) {
                int state_0 = state_0_;
                // Only bit 0 is ever set in this node, so a nonzero test is the same as testing
                // that bit.
                if (state_0 != 0) {
                    if (self instanceof MultibyteIncrementalDecoderObject) {
                        MultibyteIncrementalDecoderObject decoder = (MultibyteIncrementalDecoderObject) self;
                        return MultibyteIncrementalDecoderBuiltins.InitNode.init(decoder);
                    }
                }
                // Invalidating before the slow path discards compiled code that assumed the old
                // state, so the state write below cannot go unseen by optimised code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private PNone executeAndSpecialize(java.lang.Object self) {
                int state_0 = state_0_;
                if (self instanceof MultibyteIncrementalDecoderObject decoder) {
                    // The bit is set before init runs, so it stays set even if init throws; later
                    // calls with a decoder object use the fast path either way.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return MultibyteIncrementalDecoderBuiltins.InitNode.init(decoder);
                }
                // Any receiver that is not a MultibyteIncrementalDecoderObject ends here, with the
                // receiver carried in the exception.
                throw new UnsupportedSpecializationException(this, null, self);
            }
        }

    }

    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.DecodeNode.class)
    static final class DecodeNodeFactory implements NodeFactory<DecodeNode> {

        @Override
        public DecodeNode createNode(java.lang.Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DecodeNode> getNodeClass() {
            return DecodeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Three Node.class entries, one each for the receiver, the byte data and the final
            // flag.
            return List.of(Node.class, Node.class, Node.class);
        }

        static NodeFactory<DecodeNode> getInstance() {
            return DECODE_NODE_FACTORY_INSTANCE;
        }

        private static final DecodeNodeFactory DECODE_NODE_FACTORY_INSTANCE = new DecodeNodeFactory();

        @NeverDefault
        public static DecodeNode create() {
            return new DecodeNodeGen();
        }

        @GeneratedBy(DecodeNode.class)
        static final class DecodeNodeGen extends DecodeNode {

            /**
             * Gives the inlined helper nodes access to bit ranges of state_0_, so they need no
             * state field of their own.
             */
            private static final InlineSupport.StateField STATE_0_DecodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node gets subUpdater(1, 1): one bit starting at bit 1, just above
             * bit 0, which marks the decode specialization, so the two never overlap. Its lazily
             * created node lives in raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DecodeNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_",
                            Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first specialization; it is the only child node this specialization
             * creates and caches itself.
             */
            @Node.Child private DecodeErrorNode decodeErrorNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DecodeNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value) {
                int state_0 = state_0_;
                // All three type checks must pass: the receiver must be a decoder object, the data
                // a byte[], and the final flag a boxed Integer. For example, a Boolean final flag
                // fails here, and the slow path then throws.
                if ((state_0 & 0b1) != 0 /* is-active decode(VirtualFrame, MultibyteIncrementalDecoderObject, byte[], int, Node, DecodeErrorNode, Lazy) */) {
                    if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                        MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                        if (arg1Value instanceof byte[]) {
                            byte[] data = (byte[]) arg1Value;
                            if (arg2Value instanceof Integer) {
                                int _final = (int) arg2Value;
                                DecodeErrorNode decodeErrorNode__ = this.decodeErrorNode_;
                                // The bit is only set after decodeErrorNode_ has been stored, so
                                // once the bit is seen this check normally passes; if it does not,
                                // control falls to the slow path, which creates and stores a new
                                // node.
                                if (decodeErrorNode__ != null) {
                                    // The inlined raise node reads its bits and its reference
                                    // field from the node passed as inliningTarget, so it must be
                                    // this node.
                                    Node inliningTarget = this;
                                    return MultibyteIncrementalDecoderBuiltins.DecodeNode.decode(frameValue, self, data, _final, inliningTarget, decodeErrorNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value, java.lang.Object arg2Value) {
                int state_0 = state_0_;
                // Stays null unless all type checks pass; it is only read inside the matching
                // branch.
                Node inliningTarget = null;
                if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                    MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                    if (arg1Value instanceof byte[]) {
                        byte[] data = (byte[]) arg1Value;
                        if (arg2Value instanceof Integer) {
                            int _final = (int) arg2Value;
                            inliningTarget = this;
                            // insert adopts the new node as a child of this one, so it belongs to
                            // this node's tree before it is used.
                            DecodeErrorNode decodeErrorNode__ = insert(MultibyteCodecUtilFactory.DecodeErrorNodeGen.create());
                            // A null cache value would look the same as "not yet created" to the
                            // fast-path null check, so a null result is rejected at once.
                            Objects.requireNonNull(decodeErrorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the writes made while building the child before the
                            // write that publishes its reference, so a thread that sees
                            // decodeErrorNode_ also sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.decodeErrorNode_ = decodeErrorNode__;
                            // The bit is written after the field, keeping the fast path's rule
                            // that a set bit comes with a stored decodeErrorNode_.
                            this.state_0_ = state_0 = state_0 | 0b1;
                            return MultibyteIncrementalDecoderBuiltins.DecodeNode.decode(frameValue, self, data, _final, inliningTarget, decodeErrorNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reached when any of the three type checks fails; all three arguments travel with
                // the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<GetStateNode> {

        @Override
        public GetStateNode createNode(java.lang.Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetStateNode> getNodeClass() {
            return GetStateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // One Node.class for the single argument, the receiver.
            return List.of(Node.class);
        }

        static NodeFactory<GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        @NeverDefault
        public static GetStateNode create() {
            return new GetStateNodeGen();
        }

        @GeneratedBy(GetStateNode.class)
        static final class GetStateNodeGen extends GetStateNode {

            /**
             * Bit 0 of state_0_ marks the getstate specialization; the inlined write node takes
             * the bits above it.
             */
            private static final InlineSupport.StateField STATE_0_GetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 3) hands the inlined hidden-attribute writer three bits, 1 to 3, of
             * state_0_; its node reference lives in writeHiddenAttrNode__field1_.
             */
            private static final HiddenAttr.WriteNode INLINED_WRITE_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_GetStateNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "writeHiddenAttrNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHiddenAttrNode__field1_;
            /**
             * Cached object factory passed to getstate; null until the first specialization stores
             * it.
             */
            @Node.Child private PythonObjectFactory factory_;

            private GetStateNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                // The receiver is the only argument with a type guard; apart from it, the fast
                // path only needs the bit and a stored factory.
                if ((state_0 & 0b1) != 0 /* is-active getstate(MultibyteIncrementalDecoderObject, Node, WriteNode, PythonObjectFactory) */) {
                    if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                        MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                        PythonObjectFactory factory = this.factory_;
                        // The field is written before the bit is set, so a null here only happens
                        // if the fast path is reached before the slow path has finished storing
                        // it.
                        if (factory != null) {
                            Node inliningTarget = this;
                            return MultibyteIncrementalDecoderBuiltins.GetStateNode.getstate(self, inliningTarget, INLINED_WRITE_HIDDEN_ATTR_NODE_, factory);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                    MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                    inliningTarget = this;
                    // Builds and adopts the factory node on the first successful call; later calls
                    // reuse it through factory_.
                    PythonObjectFactory factory = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the factory only after its construction writes, for the same
                    // reason as in the decode node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory;
                    // Setting bit 0 last keeps the "bit set means factory_ stored" rule the fast
                    // path relies on.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return MultibyteIncrementalDecoderBuiltins.GetStateNode.getstate(self, inliningTarget, INLINED_WRITE_HIDDEN_ATTR_NODE_, factory);
                }
                // Any receiver that is not a decoder object ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        @Override
        public SetStateNode createNode(java.lang.Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries: the receiver and the state value.
            return List.of(Node.class, Node.class);
        }

        static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(SetStateNode.class)
        static final class SetStateNodeGen extends SetStateNode {

            /**
             * Bit 0 of state_0_ is this node's own specialization bit; the three inlined helpers
             * split the bits above it.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined hidden-attribute reader gets bit 1 (subUpdater(1, 1)) and stores its
             * node in readHiddenAttrNode__field1_.
             */
            private static final HiddenAttr.ReadNode INLINED_READ_HIDDEN_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "readHiddenAttrNode__field1_", Node.class)));
            /**
             * The inlined array getter takes the 24 bits from 2 to 25 (subUpdater(2, 24)) and
             * three reference fields, getArray__field1_ to getArray__field3_.
             */
            private static final GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(2, 24),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_",
                                            Node.class)));
            /**
             * The raise node takes bit 26, directly after the array getter's range (2 + 24 = 26);
             * in total bits 0 to 26 are in use, 27 of the int's 32.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_",
                            Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readHiddenAttrNode__field1_;
            /**
             * The only child that is created and cached by the specialization itself; the other
             * helpers are the static inlined instances above.
             */
            @Node.Child private ToBytesNode toBytesNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active setstate(VirtualFrame, MultibyteIncrementalDecoderObject, PTuple, Node, ReadNode, ToBytesNode, GetInternalObjectArrayNode, Lazy) */) {
                    if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                        MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                        // The state argument must be a PTuple; any other object, such as a list,
                        // goes to the slow path and then raises
                        // UnsupportedSpecializationException.
                        if (arg1Value instanceof PTuple) {
                            PTuple state = (PTuple) arg1Value;
                            ToBytesNode toBytesNode__ = this.toBytesNode_;
                            // Guards against reading the bit before toBytesNode_ is visible; a
                            // null sends the call to the slow path.
                            if (toBytesNode__ != null) {
                                // All three inlined helpers keep their state in this node, so it
                                // is passed as the inlining target.
                                Node inliningTarget = this;
                                return MultibyteIncrementalDecoderBuiltins.SetStateNode.setstate(frameValue, self, state, inliningTarget, INLINED_READ_HIDDEN_ATTR_NODE_, toBytesNode__, INLINED_GET_ARRAY_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                    MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                    if (arg1Value instanceof PTuple) {
                        PTuple state = (PTuple) arg1Value;
                        inliningTarget = this;
                        // Creates the bytes converter only once both argument types have matched,
                        // so a call with wrong types leaves no child behind.
                        ToBytesNode toBytesNode__ = insert(BytesNodes.ToBytesNode.create());
                        Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Fences construction writes before the reference is published, as in the
                        // other nodes.
                        VarHandle.storeStoreFence();
                        this.toBytesNode_ = toBytesNode__;
                        // The bit goes up only after toBytesNode_ is stored, which the fast-path
                        // null check depends on.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return MultibyteIncrementalDecoderBuiltins.SetStateNode.setstate(frameValue, self, state, inliningTarget, INLINED_READ_HIDDEN_ATTR_NODE_, toBytesNode__, INLINED_GET_ARRAY_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached when the receiver is not a decoder object or the state is not a PTuple;
                // both arguments go into the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.ResetNode.class)
    static final class ResetNodeFactory implements NodeFactory<ResetNode> {

        @Override
        public ResetNode createNode(java.lang.Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ResetNode> getNodeClass() {
            return ResetNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // One Node.class for the receiver.
            return List.of(Node.class);
        }

        static NodeFactory<ResetNode> getInstance() {
            return RESET_NODE_FACTORY_INSTANCE;
        }

        private static final ResetNodeFactory RESET_NODE_FACTORY_INSTANCE = new ResetNodeFactory();

        @NeverDefault
        public static ResetNode create() {
            return new ResetNodeGen();
        }

        @GeneratedBy(ResetNode.class)
        static final class ResetNodeGen extends ResetNode {

            /**
             * Only bit 0 is ever used, and there is no inlined helper sharing this int.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ResetNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero value means bit 0 is set, since no other bit is written here.
                if (state_0 != 0) {
                    if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                        MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                        return MultibyteIncrementalDecoderBuiltins.ResetNode.reset(self);
                    }
                }
                // Invalidate first, so compiled code that relied on state_0_ being zero is dropped
                // before it changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof MultibyteIncrementalDecoderObject) {
                    MultibyteIncrementalDecoderObject self = (MultibyteIncrementalDecoderObject) arg0Value;
                    // Set before reset runs, so a throwing reset still leaves the node on its fast
                    // path for later calls.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return MultibyteIncrementalDecoderBuiltins.ResetNode.reset(self);
                }
                // A receiver of any other type, including null, ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(MultibyteIncrementalDecoderBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        @Override
        public NewNode createNode(java.lang.Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries: the class to instantiate and the codec argument.
            return List.of(Node.class, Node.class);
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        @NeverDefault
        public static NewNode create() {
            return new NewNodeGen();
        }

        @GeneratedBy(NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * Bit 0 of state_0_ marks the construction specialization; the inlined helpers use the
             * bits above it.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string cast gets eight bits, 1 to 8 (subUpdater(1, 8)), and two reference
             * fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
            /**
             * The attribute getter follows right after the cast, at bits 9 and 10 (1 + 8 = 9,
             * length 2), with two reference fields.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_NewNode_UPDATER.subUpdater(9, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * The raise node takes bit 11 (9 + 2 = 11), so bits 0 to 11 of state_0_ are in use.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NewNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_",
                            Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Cached equality node, stored before factory and before the bit is set.
             */
            @Node.Child private EqualNode isEqual;
            /**
             * Cached object factory used to build the result; null until the slow path stores it.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NewNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object cls, java.lang.Object codec) {
                int state_0 = state_0_;
                // Neither cls nor codec has a type guard; once bit 0 is set and both cached fields
                // are non-null, any pair of values takes the fast path.
                if ((state_0 & 0b1) != 0 /* is-active mbstreamreaderNew(VirtualFrame, Object, Object, Node, CastToTruffleStringNode, PyObjectGetAttr, EqualNode, PythonObjectFactory, Lazy) */) {
                    EqualNode isEqual__ = this.isEqual;
                    // Both cached children are null-checked separately, because they are published
                    // one after the other in the slow path.
                    if (isEqual__ != null) {
                        PythonObjectFactory factory = this.factory;
                        if (factory != null) {
                            // The three inlined helpers read their state from this node, so it is
                            // the inlining target.
                            Node inliningTarget = this;
                            return MultibyteIncrementalDecoderBuiltins.NewNode.mbstreamreaderNew(frameValue, cls, codec, inliningTarget, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, cls, codec);
            }

            /**
             * The specialization accepts any pair of objects, so unlike the other nodes this path
             * never throws UnsupportedSpecializationException itself.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object cls, java.lang.Object codec) {
                int state_0 = state_0_;
                // Set right away, since there are no type checks to pass first.
                Node inliningTarget = this;
                // Published in the order equality node, then factory, then bit; a call that sees
                // only some of these writes fails a fast-path check and runs this path again.
                EqualNode isEqual__ = insert(EqualNode.create());
                Objects.requireNonNull(isEqual__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before publishing isEqual so its construction writes are visible first.
                VarHandle.storeStoreFence();
                this.isEqual = isEqual__;
                PythonObjectFactory factory = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering for the factory: build, fence, then publish.
                VarHandle.storeStoreFence();
                this.factory = factory;
                // The bit is set last, after both cached children are stored.
                this.state_0_ = state_0 = state_0 | 0b1;
                return MultibyteIncrementalDecoderBuiltins.NewNode.mbstreamreaderNew(frameValue, cls, codec, inliningTarget, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ATTR_, isEqual__, factory, INLINED_RAISE_NODE_);
            }
        }

    }

}
