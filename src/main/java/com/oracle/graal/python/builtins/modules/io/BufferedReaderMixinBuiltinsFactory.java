/*
 * Provides the node factories and specializing node classes that run the
 * BufferedReaderMixinBuiltins operations on PBuffered receivers, forwarding each call to a static
 * helper of that class. Every top-level node first tests PBuffered.isOK(): a receiver that is not
 * ready goes to an initError helper, and a ready one goes to a path whose cached nodes are created
 * on first use. Specialization state lives in int bitsets, where low bits mark active
 * specializations and each inlined helper owns a fixed bit slice given by subUpdater(offset,
 * width). The first call runs executeAndSpecialize, which creates and publishes caches and then
 * sets a bit, and later calls test those bits directly. RawReadNode, FillBufferNode and
 * BufferedReadlineNode exist only in inlined form and nest: fill-buffer wraps raw-read, and
 * readline wraps fill-buffer together with lock and flush helpers.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.EnterBufferedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.FlushAndRewindUnlockedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.CheckIsClosedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.EnterBufferedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderMixinBuiltins.FillBufferNode;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderMixinBuiltins.PeekNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import java.lang.invoke.MethodHandles.Lookup;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    /**
     * Resolved once for the whole class. The read-all path of read creates a dispatched library
     * with limit 1 from it, and readinto and readinto1 create libraries bound to one buffer
     * receiver or fetch its uncached instance.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the eight builtin node factories in a fixed order. RawReadNode, FillBufferNode and
     * BufferedReadlineNode are not listed because they have no factory and are only reached
     * through their inline(...) methods from inside these nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ReadableNodeFactory.getInstance(), ReadNodeFactory.getInstance(), Read1NodeFactory.getInstance(), ReadIntoNodeFactory.getInstance(), ReadInto1NodeFactory.getInstance(), ReadlineNodeFactory.getInstance(), PeekNodeFactory.getInstance(), NextNodeFactory.getInstance());
    }

    /**
     * Holder for the inlined form of RawReadNode. It has no standalone node class, so each user
     * embeds the raw-read state and references inside its own fields and passes itself as
     * inliningTarget.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.RawReadNode.class)
    static final class RawReadNodeGen {

        /**
         * The caller must supply, in this order, a 19-bit state slice and 16 Node reference
         * fields. The Inlined constructor reads the state at index 0 and the references at indices
         * 1 through 16, so a change in either count breaks the getState and getReference calls
         * below.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.RawReadNode inline(
                        @RequiredField(bits = 19, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.RawReadNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderMixinBuiltins.RawReadNode implements UnadoptableNode {

            /**
             * Bit layout of the 19-bit slice: bit 0 marks the toBytes specialization active, bits
             * 1-10 belong to the inlined call-method node, bits 11-15 to the size conversion node,
             * bits 16-17 to the osError profile and bit 18 to the lazy raise node (1 + 10 + 5 + 2
             * + 1 = 19).
             */
            private final StateField state_0_;
            /**
             * Eleven reference slots passed unchanged to the inlined PyObjectCallMethodObjArgs.
             * Their number must equal what that node's inline method requires, or its InlineTarget
             * would be rejected.
             */
            private final ReferenceField<Node> callMethodReadInto__field1_;
            private final ReferenceField<Node> callMethodReadInto__field2_;
            private final ReferenceField<Node> callMethodReadInto__field3_;
            private final ReferenceField<Node> callMethodReadInto__field4_;
            private final ReferenceField<Node> callMethodReadInto__field5_;
            private final ReferenceField<Node> callMethodReadInto__field6_;
            private final ReferenceField<Node> callMethodReadInto__field7_;
            private final ReferenceField<Node> callMethodReadInto__field8_;
            private final ReferenceField<Node> callMethodReadInto__field9_;
            private final ReferenceField<Node> callMethodReadInto__field10_;
            private final ReferenceField<Node> callMethodReadInto__field11_;
            /**
             * Two reference slots for the inlined PyNumberAsSizeNode, matching its inline
             * requirements.
             */
            private final ReferenceField<Node> asSizeNode__field1_;
            private final ReferenceField<Node> asSizeNode__field2_;
            /**
             * Descriptors for the cached ToBytesNode and PythonObjectFactory stored in the owner
             * node. A null value read through them means the toBytes specialization has not been
             * set up for that owner.
             */
            private final ReferenceField<ToBytesNode> toBytes_;
            private final ReferenceField<PythonObjectFactory> factory_;
            /**
             * One reference slot in which the lazy raise node keeps the PRaiseNode it creates when
             * an error is first raised.
             */
            private final ReferenceField<Node> lazyRaiseNode__field1_;
            /**
             * Inlined sub-nodes built once in the constructor from sub-ranges of state_0_. They
             * keep no data of their own and are passed as they are to bufferedreaderRawRead on
             * every call.
             */
            private final PyObjectCallMethodObjArgs callMethodReadInto_;
            private final PyNumberAsSizeNode asSizeNode_;
            private final InlinedConditionProfile osError_;
            private final PRaiseNode.Lazy lazyRaiseNode_;

            /**
             * The target's state and reference fields must be read in annotation order, because
             * index positions are the only link between the declared fields and the descriptors
             * stored here.
             */
            private Inlined(InlineTarget target) {
                super();
                // Assertion-only check that the InlineTarget was built for RawReadNode or a
                // supertype of it.
                assert target.getTargetClass().isAssignableFrom(BufferedReaderMixinBuiltins.RawReadNode.class);
                // Index 0 is the state field, and 19 is the width it must provide. Indices 1 and 2
                // are the toBytes and factory slots, and indices 3 to 16 are the helper references
                // in inline() order.
                this.state_0_ = ((StateField) target.getState(0, 19));
                this.toBytes_ = target.getReference(1, ToBytesNode.class);
                this.factory_ = target.getReference(2, PythonObjectFactory.class);
                this.callMethodReadInto__field1_ = target.getReference(3, Node.class);
                this.callMethodReadInto__field2_ = target.getReference(4, Node.class);
                this.callMethodReadInto__field3_ = target.getReference(5, Node.class);
                this.callMethodReadInto__field4_ = target.getReference(6, Node.class);
                this.callMethodReadInto__field5_ = target.getReference(7, Node.class);
                this.callMethodReadInto__field6_ = target.getReference(8, Node.class);
                this.callMethodReadInto__field7_ = target.getReference(9, Node.class);
                this.callMethodReadInto__field8_ = target.getReference(10, Node.class);
                this.callMethodReadInto__field9_ = target.getReference(11, Node.class);
                this.callMethodReadInto__field10_ = target.getReference(12, Node.class);
                this.callMethodReadInto__field11_ = target.getReference(13, Node.class);
                this.asSizeNode__field1_ = target.getReference(14, Node.class);
                this.asSizeNode__field2_ = target.getReference(15, Node.class);
                this.lazyRaiseNode__field1_ = target.getReference(16, Node.class);
                // subUpdater(1, 10) gives the call-method node bits 1 to 10 of the slice. Bit 0
                // stays free for this node's own active flag, so the helper's state changes cannot
                // clear that flag.
                this.callMethodReadInto_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, state_0_.subUpdater(1, 10), callMethodReadInto__field1_, callMethodReadInto__field2_, callMethodReadInto__field3_, callMethodReadInto__field4_, callMethodReadInto__field5_, callMethodReadInto__field6_, callMethodReadInto__field7_, callMethodReadInto__field8_, callMethodReadInto__field9_, callMethodReadInto__field10_, callMethodReadInto__field11_));
                // Bits 11 to 15 (5 bits) go to the size conversion node, the first bits free after
                // the call-method node's range ends at bit 10.
                this.asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(11, 5), asSizeNode__field1_, asSizeNode__field2_));
                // The condition profile takes two bits, 16 and 17, enough for it to record which
                // outcomes it has seen.
                this.osError_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(16, 2)));
                // The last bit, 18, records whether the lazy raise node has created its
                // PRaiseNode. That makes 19 bits in total, the width requested from the target.
                this.lazyRaiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(18, 1), lazyRaiseNode__field1_));
            }

            /**
             * Fast path: if bit 0 is set and both cached nodes are present in the owner, the call
             * goes straight to bufferedreaderRawRead with the cached values and the inlined
             * helpers. Otherwise control leaves compiled code and specializes. The int i is
             * forwarded unchanged, and the byte[] comes from the helper.
             */
            @Override
            public byte[] execute(VirtualFrame frame, Node inliningTarget, PBuffered self, int i) {
                // State is read from the owner node, since this view keeps no per-node data and
                // the same view may be used by several owners.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active toBytes(ToBytesNode, PythonObjectFactory) */) {
                    ToBytesNode toBytesNodeValue_ = this.toBytes_.get(inliningTarget);
                    // The set bit is not relied on alone. Both cached values are also
                    // null-checked, so a reader that sees the bit before the field values falls
                    // back to the slow path instead of passing null to the helper.
                    if (toBytesNodeValue_ != null) {
                        PythonObjectFactory factoryValue_ = this.factory_.get(inliningTarget);
                        if (factoryValue_ != null) {
                            // Assertion-only check that inliningTarget actually holds every state
                            // and reference field this view and its sub-views expect. It catches
                            // the use of an owner with a different layout.
                            assert InlineSupport.validate(inliningTarget, state_0_, callMethodReadInto__field1_, callMethodReadInto__field2_, callMethodReadInto__field3_, callMethodReadInto__field4_, callMethodReadInto__field5_, callMethodReadInto__field6_, callMethodReadInto__field7_, callMethodReadInto__field8_, callMethodReadInto__field9_, callMethodReadInto__field10_, callMethodReadInto__field11_, state_0_, asSizeNode__field1_, asSizeNode__field2_, state_0_, state_0_, lazyRaiseNode__field1_);
                            return BufferedReaderMixinBuiltins.RawReadNode.bufferedreaderRawRead(frame, inliningTarget, self, i, toBytesNodeValue_, factoryValue_, this.callMethodReadInto_, this.asSizeNode_, this.osError_, this.lazyRaiseNode_);
                        }
                    }
                }
                // State fields are compilation-final, so before the slow path changes them the
                // compiled code that assumed the old values is invalidated and execution continues
                // in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, self, i);
            }

            /**
             * Creates a new ToBytesNode and PythonObjectFactory, adopts both under the owner via
             * insert so they join its subtree, stores them, sets bit 0 and then runs the helper.
             * Any nodes stored earlier are overwritten.
             */
            private byte[] executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PBuffered self, int i) {
                int state_0 = state_0_.get(inliningTarget);
                ToBytesNode toBytesNodeValue_ = ((ToBytesNode) inliningTarget.insert((ToBytesNode.create())));
                // A null from create() would look like the uninitialized state on the fast path
                // and cause endless respecialization, so it is rejected at once with a message.
                Objects.requireNonNull(toBytesNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores that build and adopt the node before the store that
                // publishes it in the owner's field.
                VarHandle.storeStoreFence();
                this.toBytes_.set(inliningTarget, toBytesNodeValue_);
                PythonObjectFactory factoryValue_ = ((PythonObjectFactory) inliningTarget.insert((PythonObjectFactory.create())));
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(inliningTarget, factoryValue_);
                // The active bit is written only after both caches are stored. The fast path
                // checks the bit first and then both fields, which matches this order.
                state_0 = state_0 | 0b1 /* add-active toBytes(ToBytesNode, PythonObjectFactory) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, callMethodReadInto__field1_, callMethodReadInto__field2_, callMethodReadInto__field3_, callMethodReadInto__field4_, callMethodReadInto__field5_, callMethodReadInto__field6_, callMethodReadInto__field7_, callMethodReadInto__field8_, callMethodReadInto__field9_, callMethodReadInto__field10_, callMethodReadInto__field11_, state_0_, asSizeNode__field1_, asSizeNode__field2_, state_0_, state_0_, lazyRaiseNode__field1_);
                return BufferedReaderMixinBuiltins.RawReadNode.bufferedreaderRawRead(frame, inliningTarget, self, i, toBytesNodeValue_, factoryValue_, this.callMethodReadInto_, this.asSizeNode_, this.osError_, this.lazyRaiseNode_);
            }

        }
    }

    /**
     * Inline-only form of FillBufferNode. It has no bits or references of its own and hands its
     * whole 19-bit slice and all 16 references to a nested RawReadNode.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.FillBufferNode.class)
    static final class FillBufferNodeGen {

        /**
         * Takes the same shape as RawReadNode's inline method, a 19-bit state and 16 references,
         * because everything is passed through to the nested raw-read node.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.FillBufferNode inline(
                        @RequiredField(bits = 19, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.FillBufferNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderMixinBuiltins.FillBufferNode implements UnadoptableNode {

            /**
             * The slice is owned entirely by the nested raw-read node, so its bit layout here is
             * the raw-read layout: bit 0 for toBytes up to bit 18 for the lazy raise node.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> rawReadNode__field1_;
            private final ReferenceField<Node> rawReadNode__field2_;
            private final ReferenceField<Node> rawReadNode__field3_;
            private final ReferenceField<Node> rawReadNode__field4_;
            private final ReferenceField<Node> rawReadNode__field5_;
            private final ReferenceField<Node> rawReadNode__field6_;
            private final ReferenceField<Node> rawReadNode__field7_;
            private final ReferenceField<Node> rawReadNode__field8_;
            private final ReferenceField<Node> rawReadNode__field9_;
            private final ReferenceField<Node> rawReadNode__field10_;
            private final ReferenceField<Node> rawReadNode__field11_;
            private final ReferenceField<Node> rawReadNode__field12_;
            private final ReferenceField<Node> rawReadNode__field13_;
            private final ReferenceField<Node> rawReadNode__field14_;
            private final ReferenceField<Node> rawReadNode__field15_;
            private final ReferenceField<Node> rawReadNode__field16_;
            /**
             * The nested raw-read view is built once from this node's descriptors and reused on
             * every call.
             */
            private final BufferedReaderMixinBuiltins.RawReadNode rawReadNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(BufferedReaderMixinBuiltins.FillBufferNode.class);
                // Same width as the raw-read requirement; a different width here would make the
                // nested inline call fail its field checks.
                this.state_0_ = ((StateField) target.getState(0, 19));
                this.rawReadNode__field1_ = target.getReference(1, Node.class);
                this.rawReadNode__field2_ = target.getReference(2, Node.class);
                this.rawReadNode__field3_ = target.getReference(3, Node.class);
                this.rawReadNode__field4_ = target.getReference(4, Node.class);
                this.rawReadNode__field5_ = target.getReference(5, Node.class);
                this.rawReadNode__field6_ = target.getReference(6, Node.class);
                this.rawReadNode__field7_ = target.getReference(7, Node.class);
                this.rawReadNode__field8_ = target.getReference(8, Node.class);
                this.rawReadNode__field9_ = target.getReference(9, Node.class);
                this.rawReadNode__field10_ = target.getReference(10, Node.class);
                this.rawReadNode__field11_ = target.getReference(11, Node.class);
                this.rawReadNode__field12_ = target.getReference(12, Node.class);
                this.rawReadNode__field13_ = target.getReference(13, Node.class);
                this.rawReadNode__field14_ = target.getReference(14, Node.class);
                this.rawReadNode__field15_ = target.getReference(15, Node.class);
                this.rawReadNode__field16_ = target.getReference(16, Node.class);
                // Offset 0 and width 19 hand the whole slice to RawReadNode, and all sixteen
                // references go through in the same order in which raw-read's constructor reads
                // them.
                this.rawReadNode_ = RawReadNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, state_0_.subUpdater(0, 19), rawReadNode__field1_, rawReadNode__field2_, rawReadNode__field3_, rawReadNode__field4_, rawReadNode__field5_, rawReadNode__field6_, rawReadNode__field7_, rawReadNode__field8_, rawReadNode__field9_, rawReadNode__field10_, rawReadNode__field11_, rawReadNode__field12_, rawReadNode__field13_, rawReadNode__field14_, rawReadNode__field15_, rawReadNode__field16_));
            }

            /**
             * Has no specializations of its own. It checks the field layout under assertions and
             * always calls bufferedreaderFillBuffer with the nested raw-read node, returning that
             * helper's int result unchanged.
             */
            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, PBuffered self) {
                assert InlineSupport.validate(inliningTarget, state_0_, rawReadNode__field1_, rawReadNode__field2_, rawReadNode__field3_, rawReadNode__field4_, rawReadNode__field5_, rawReadNode__field6_, rawReadNode__field7_, rawReadNode__field8_, rawReadNode__field9_, rawReadNode__field10_, rawReadNode__field11_, rawReadNode__field12_, rawReadNode__field13_, rawReadNode__field14_, rawReadNode__field15_, rawReadNode__field16_);
                return BufferedReaderMixinBuiltins.FillBufferNode.bufferedreaderFillBuffer(frame, inliningTarget, self, this.rawReadNode_);
            }

        }
    }

    /**
     * Factory for the one-argument readable node. The execution signature has one child, and
     * createNode accepts only an empty argument list because the node class has no constructor
     * parameters.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadableNode> {
        private ReadableNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadableNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadableNode.class;
        }

        /**
         * One Node.class entry for each evaluated argument, here only the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty constructor signature, which createNode enforces.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any bindings at all cause an IllegalArgumentException, since the only constructor takes
         * none.
         */
        @Override
        public BufferedReaderMixinBuiltins.ReadableNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the shared singleton, so every lookup through getFactories sees the same factory
         * instance.
         */
        static NodeFactory<BufferedReaderMixinBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Eager singleton created when the class is initialized; the factory itself holds no
         * per-node state.
         */
        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        /**
         * Returns a new, unspecialized node each time; all specialization happens on its first
         * execution.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BufferedReaderMixinBuiltins.ReadableNode {
            @DenyReplace
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadableNode.class)
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {
                /**
                 * Bits 0 to 9 of this int belong to the inlined PyObjectCallMethodObjArgs, and the
                 * rest stay unused.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_callMethod__field11_;

                ItData() {
                }

                /**
                 * Gives the static field descriptors of the enclosing class access to this class's
                 * private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Descriptor for it_state_0_, created once for the class and shared by every
             * ReadableNodeGen. The actual state value lives in each node's own ItData.
             */
            private static final InlineSupport.StateField IT__READABLE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Static inlined call-method view bound to ItData's fields. It works for any
             * ReadableNodeGen as long as the ItData owning the data is passed as inliningTarget.
             */
            private static final PyObjectCallMethodObjArgs INLINED_IT_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, IT__READABLE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_callMethod__field11_", Node.class)));
            /**
             * Active-specialization bits for this node. Being compilation-final, it is treated as
             * a constant in compiled code, so each change needs the invalidation done before
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * PRaiseNode used only by the initError path; it stays null until a not-ready receiver
             * is first seen.
             */
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * Null until the doit path first specializes; afterwards it holds the ItData used as
             * doit's inliningTarget.
             */
            @Node.Child private ItData it_cache;

            private ReadableNodeGen() {
            }

            /**
             * Checks the initError case before doit. A PBuffered that is not OK goes to the error
             * helper, and an OK one with a cached ItData goes to doit. Any other argument, or a
             * needed cache that is missing, leads to specialization.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // state_0 == 0 means nothing has been specialized yet, so both checks are skipped
                // and the first call goes straight to executeAndSpecialize.
                if (state_0 != 0 && arg0Value instanceof PBuffered) {
                    PBuffered buffered = (PBuffered) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active initError */) {
                        PRaiseNode initError_raiseNode__ = initError_raiseNode_;
                        // The null check handles a reader that sees the bit before the raise node
                        // reference becomes visible.
                        if (initError_raiseNode__ != null && !buffered.isOK()) {
                            return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(buffered, initError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBuffered, Node, PyObjectCallMethodObjArgs) */) {
                        ItData it_cache_ = it_cache;
                        // isOK is tested on every call because one receiver object can change
                        // readiness between calls, and doit's guard requires it.
                        if (it_cache_ != null && buffered.isOK()) {
                            Node it_inliningTarget__ = (it_cache_);
                            return BufferedReaderMixinBuiltins.ReadableNode.doit(frame, buffered, it_inliningTarget__, INLINED_IT_CALL_METHOD_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before state_0_ and the caches change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * Chooses by readiness. A receiver that is not OK installs a PRaiseNode and calls
             * initError, and an OK receiver installs a new ItData and calls doit. Arguments that
             * are not PBuffered end in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered buffered = (PBuffered) arg0Value;
                    if (!buffered.isOK()) {
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) (insert(PRaiseNode.create()));
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = initError_raiseNode__;
                        state_0 = state_0 | 0b1 /* add-active initError */;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(buffered, initError_raiseNode__);
                    }
                    // Reached only for OK receivers, since the not-OK case has already returned;
                    // the following test restates doit's guard.
                    Node it_inliningTarget__ = null;
                    if (buffered.isOK()) {
                        // A new ItData is inserted whenever this path specializes. The fence then
                        // publishes it before the state bit.
                        ItData it_cache_ = insert(new ItData());
                        it_inliningTarget__ = it_cache_;
                        VarHandle.storeStoreFence();
                        it_cache = it_cache_;
                        state_0 = state_0 | 0b10 /* add-active doit(VirtualFrame, PBuffered, Node, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return BufferedReaderMixinBuiltins.ReadableNode.doit(frame, buffered, it_inliningTarget__, INLINED_IT_CALL_METHOD_);
                    }
                }
                // Reached only when the argument is not a PBuffered, since both readiness outcomes
                // returned above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the two-argument read node, whose execution children are the receiver and the
     * size.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadNode> {
        private ReadNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for the receiver and one for the size argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * The only valid request is an empty argument list, since the node class has a no-argument
         * constructor.
         */
        @Override
        public BufferedReaderMixinBuiltins.ReadNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        /**
         * Each call returns a fresh, unspecialized node.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedReaderMixinBuiltins.ReadNode {

            /**
             * Descriptors for the two ints of BufferedreaderReadGenericData. state_0 holds the
             * lock (bits 0-5), raw read (6-24) and flush-and-rewind (25-27), 28 bits in all, so
             * the 19-bit fill-buffer node cannot fit and goes into state_1.
             */
            private static final InlineSupport.StateField BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_state_0_");

            private static final InlineSupport.StateField BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_state_1_");
            /**
             * subUpdater(0, 6) gives the enter-buffered lock node the six low bits of the generic
             * path's first state int.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFEREDREADER_READ_GENERIC_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_lock__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_lock__field2_", Node.class)));
            /**
             * Raw read starts right after the lock, at bit 6, and spans its required 19 bits up to
             * bit 24.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFEREDREADER_READ_GENERIC_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER.subUpdater(6, 19), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_rawReadNode__field16_", Node.class)));
            /**
             * Fill buffer gets the low 19 bits of the second state int, since the first one has
             * too few bits left.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFEREDREADER_READ_GENERIC_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_1_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_fillBufferNode__field16_", Node.class)));

            /**
             * Bits 25 to 27 of the first int (6 + 19 = 25 is the first free bit), three bits for
             * flush-and-rewind.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFEREDREADER_READ_GENERIC_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFEREDREADER_READ_GENERIC__READ_NODE_BUFFEREDREADER_READ_GENERIC_STATE_0_UPDATER.subUpdater(25, 3), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadGenericData.lookup_(), "bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field2_", Node.class)));

            /**
             * Read-all state_0 layout: lock 0-5, flush 6-8, readall-presence profile 9-10, size
             * profile 11-12, class lookup 13-29 and raise 30. That uses 31 bits, so the
             * call-method node's 10 bits go into state_1.
             */
            private static final InlineSupport.StateField BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_state_0_");

            private static final InlineSupport.StateField BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_state_1_");
            /**
             * Lock helper for the read-all path, bits 0 to 5 of its first state int, with its own
             * two reference slots.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFEREDREADER_READ_ALL_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_lock__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_lock__field2_", Node.class)));

            /**
             * Flush-and-rewind helper for read-all, bits 6 to 8.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFEREDREADER_READ_ALL_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(6, 3), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_flushAndRewindUnlockedNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Condition profile passed to bufferedreaderReadAll, two bits starting at 9.
             */
            private static final InlinedConditionProfile INLINED_BUFFEREDREADER_READ_ALL_HAS_READALL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(9, 2)));
            /**
             * Second condition profile, bits 11 and 12.
             */
            private static final InlinedConditionProfile INLINED_BUFFEREDREADER_READ_ALL_CURRENT_SIZE0_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(11, 2)));
            /**
             * GetClassNode takes 17 bits, 13 to 29, the largest slice in this layout.
             */
            private static final GetClassNode INLINED_BUFFEREDREADER_READ_ALL_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(13, 17), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_getClassNode__field1_", Node.class)));
            /**
             * The call-method node takes bits 0 to 9 of the second int, with eleven reference
             * slots on the read-all data node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_BUFFEREDREADER_READ_ALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_callMethod__field11_", Node.class)));
            /**
             * One bit, 30, for the lazy raise node, which fills the first int to 31 bits.
             */
            private static final PRaiseNode.Lazy INLINED_BUFFEREDREADER_READ_ALL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, BUFFEREDREADER_READ_ALL__READ_NODE_BUFFEREDREADER_READ_ALL_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(BufferedreaderReadAllData.lookup_(), "bufferedreaderReadAll_raiseNode__field1_", Node.class)));

            /**
             * Active-specialization bits, compilation-final; several can be set at once when calls
             * bring different sizes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared factory. The first path that needs it creates it and later paths reuse it, so
             * all OK-receiver specializations hand the same instance to their helpers.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Raise node for the initError that applies when the receiver is not ready, whatever
             * the size argument.
             */
            @Child private PRaiseNode initError0_raiseNode_;
            /**
             * Data node of the generic read path, or null until that path specializes.
             */
            @Child private BufferedreaderReadGenericData bufferedreaderReadGeneric_cache;
            /**
             * Data node of the read-all path, holding its inlined helpers' fields and three
             * ordinary cached children.
             */
            @Child private BufferedreaderReadAllData bufferedreaderReadAll_cache;
            /**
             * Separate raise node for the invalid-size initError, so each error path has its own
             * cache and state bit.
             */
            @Child private PRaiseNode initError1_raiseNode_;

            private ReadNodeGen() {}

            /**
             * Tries the active specializations in the same order that executeAndSpecialize picks
             * them, and each branch re-evaluates its guard on the current receiver and size. Only
             * int sizes are handled here. Other size objects, or a case whose bit is not yet set,
             * go to specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = state_0_;
                // Empty branch: with nothing specialized, or a receiver that is not PBuffered,
                // control drops through to the slow path below.
                if (state_0 == 0 || !(selfValue instanceof PBuffered self)) {
                } else if ((state_0 & 0x1) != 0 /* is-active initError(PBuffered, Object, PRaiseNode) */ && initError0_raiseNode_ != null && !(self.isOK())) {
                    return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, sizeValue, initError0_raiseNode_);
                } else if ((state_0 & 0x3e) != 0 /* is-active empty || readFast || bufferedreaderReadGeneric || bufferedreaderReadAll || initError */ && sizeValue instanceof Integer) {
                    int size = (int) sizeValue;
                    // Size 0 returns the empty result at once, with no locking or reading. The
                    // double negation in the guard is just isOK().
                    if ((state_0 & 0x2) != 0 /* is-active empty */ && factory != null && (!((!(self.isOK())))) && (size == 0)) {
                        PythonObjectFactory factoryValue = factory;
                        return empty(frameValue, self, size, factoryValue);
                    } else if (((state_0 & 0x4) != 0 /* is-active readFast */ && factory != null && (!((!(self.isOK())))) && (size > 0) && BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size))) {
                        PythonObjectFactory factoryValue1 = factory;
                        return readFast(frameValue, self, size, factoryValue1);
                    } else if ((state_0 & 0x8) != 0 /* is-active bufferedreaderReadGeneric */ && bufferedreaderReadGeneric_cache != null && factory != null && (!((!(self.isOK())))) && (size > 0) && !(BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size))) {
                        BufferedreaderReadGenericData s2_ = bufferedreaderReadGeneric_cache;
                        PythonObjectFactory factoryValue2 = factory;
                        return bufferedreaderReadGeneric(frameValue, self, size, s2_, INLINED_BUFFEREDREADER_READ_GENERIC_LOCK_, INLINED_BUFFEREDREADER_READ_GENERIC_RAW_READ_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FILL_BUFFER_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FLUSH_AND_REWIND_UNLOCKED_NODE_, factoryValue2);
                    } else if (((state_0 & 0x10) != 0 /* is-active bufferedreaderReadAll */ && bufferedreaderReadAll_cache != null && factory != null && (!((!(self.isOK())))) && BufferedReaderMixinBuiltins.ReadNode.isReadAll(size))) {
                        BufferedreaderReadAllData s4_ = bufferedreaderReadAll_cache;
                        PythonObjectFactory factoryValue3 = factory;
                        return bufferedreaderReadAll(frameValue, self, size, s4_, INLINED_BUFFEREDREADER_READ_ALL_LOCK_, INLINED_BUFFEREDREADER_READ_ALL_FLUSH_AND_REWIND_UNLOCKED_NODE_, s4_.readallAttr_, INLINED_BUFFEREDREADER_READ_ALL_HAS_READALL_PROFILE_, INLINED_BUFFEREDREADER_READ_ALL_CURRENT_SIZE0_PROFILE_, s4_.dispatchGetattribute_, INLINED_BUFFEREDREADER_READ_ALL_GET_CLASS_NODE_, INLINED_BUFFEREDREADER_READ_ALL_CALL_METHOD_, s4_.bufferLib_, factoryValue3, INLINED_BUFFEREDREADER_READ_ALL_RAISE_NODE_);
                    } else if ((state_0 & 0x20) != 0 /* is-active initError(VirtualFrame, PBuffered, int, PRaiseNode) */ && initError1_raiseNode_ != null && (!((!(self.isOK())))) && !(BufferedReaderMixinBuiltins.ReadNode.isValidSize(size))) {
                        return BufferedReaderMixinBuiltins.ReadNode.initError(frameValue, self, size, initError1_raiseNode_);
                    }
                }
                // Invalidates compiled code before the slow path adds bits or caches.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, sizeValue);
            }

            /**
             * Order: receiver not ready, then for int sizes zero, fast, generic, read-all and
             * invalid. The first matching case installs its caches, sets its bit and runs.
             * Example: size 0 on an OK receiver sets 0x2, and a later size 5 that fails isReadFast
             * adds 0x8, giving 0xa, so both branches stay on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBuffered) {
                    PBuffered self = (PBuffered) selfValue;
                    // Any size argument, even one that is not an int, is accepted here, because
                    // readiness is judged before the size.
                    if ((!(self.isOK()))) {
                        {
                            PRaiseNode initError0RaiseNode_ = this.insert(PRaiseNode.create());
                            Objects.requireNonNull(initError0RaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.initError0_raiseNode_ = initError0RaiseNode_;
                            state_0 = state_0 | 0x1 /* add-active initError(PBuffered, Object, PRaiseNode) */;
                            state_0_ = state_0;
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, sizeValue, initError0RaiseNode_);
                        }
                    }
                    // Only Integer sizes specialize; any other size object ends in
                    // UnsupportedSpecializationException.
                    if (sizeValue instanceof Integer) {
                        int size = (int) sizeValue;
                        // Zero-size case: it needs only the shared factory, no data node.
                        if (self.isOK() && (size == 0)) {
                            PythonObjectFactory factoryValue = null;
                            {
                                // The shared factory is created only if no earlier specialization
                                // created it. Writing it back only while the field is still null
                                // keeps one instance for every path.
                                factoryValue = factory;
                                if (factoryValue == null) {
                                    factoryValue = this.insert(PythonObjectFactory.create());
                                    if (factoryValue == null) {
                                        // A null from create() could not be told apart from the
                                        // not-yet-created state of the shared field.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (factory == null) {
                                    // Orders the factory's construction before its publication in
                                    // the shared field.
                                    VarHandle.storeStoreFence();
                                    factory = factoryValue;
                                }
                            }
                            // Marks the empty specialization active so the fast path tests it from
                            // now on.
                            state_0 = state_0 | 0x2 /* add-active empty */;
                            state_0_ = state_0;
                            return empty(frameValue, self, size, factoryValue);
                        } else if (self.isOK() && (size > 0) && BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size)) {
                            PythonObjectFactory factoryValue_ = null;
                            {
                                factoryValue_ = factory;
                                if (factoryValue_ == null) {
                                    factoryValue_ = this.insert(PythonObjectFactory.create());
                                    if (factoryValue_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (factory == null) {
                                    VarHandle.storeStoreFence();
                                    factory = factoryValue_;
                                }
                            }
                            state_0 = state_0 | 0x4 /* add-active readFast */;
                            state_0_ = state_0;
                            return readFast(frameValue, self, size, factoryValue_);
                        } else {
                            // Generic case: a new data node holds the state of the four inlined
                            // helpers. It is inserted before use so that its children are adopted
                            // under this node.
                            BufferedreaderReadGenericData s2_ = null;
                            if (self.isOK() && (size > 0) && !(BufferedReaderMixinBuiltins.ReadNode.isReadFast(self, size))) {
                                {
                                    s2_ = this.insert(new BufferedreaderReadGenericData());
                                    PythonObjectFactory factoryValue__ = null;
                                    {
                                        factoryValue__ = factory;
                                        if (factoryValue__ == null) {
                                            // When no factory exists yet, it is created under the
                                            // data node and then also kept in the shared field for
                                            // the other paths.
                                            factoryValue__ = s2_.insert(PythonObjectFactory.create());
                                            if (factoryValue__ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (factory == null) {
                                            factory = factoryValue__;
                                        }
                                    }
                                    // The fence comes before the data node reference is published,
                                    // and the state bit is set after it.
                                    VarHandle.storeStoreFence();
                                    bufferedreaderReadGeneric_cache = s2_;
                                    state_0 = state_0 | 0x8 /* add-active bufferedreaderReadGeneric */;
                                    state_0_ = state_0;
                                    return bufferedreaderReadGeneric(frameValue, self, size, s2_, INLINED_BUFFEREDREADER_READ_GENERIC_LOCK_, INLINED_BUFFEREDREADER_READ_GENERIC_RAW_READ_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FILL_BUFFER_NODE_, INLINED_BUFFEREDREADER_READ_GENERIC_FLUSH_AND_REWIND_UNLOCKED_NODE_, factoryValue__);
                                }
                            }
                            // Read-all case, reached when the size is neither 0 nor positive.
                            BufferedreaderReadAllData s4_ = null;
                            if (self.isOK() && BufferedReaderMixinBuiltins.ReadNode.isReadAll(size)) {
                                {
                                    s4_ = this.insert(new BufferedreaderReadAllData());
                                    LookupAttributeInMRONode readallAttr = null;
                                    // Lookup node created for the attribute name T_READALL and
                                    // stored on the read-all data node.
                                    readallAttr = s4_.insert(LookupAttributeInMRONode.create(BufferedReaderMixinBuiltins.ReadNode.T_READALL));
                                    readallAttr = Objects.requireNonNull(readallAttr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s4_.readallAttr_ = readallAttr;
                                    CallUnaryMethodNode dispatchGetattribute = null;
                                    // Unary call node that bufferedreaderReadAll receives as its
                                    // getattribute dispatch.
                                    dispatchGetattribute = s4_.insert(CallUnaryMethodNode.create());
                                    dispatchGetattribute = Objects.requireNonNull(dispatchGetattribute, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s4_.dispatchGetattribute_ = dispatchGetattribute;
                                    PythonBufferAccessLibrary bufferLib = null;
                                    // Dispatched buffer library with limit 1, which caches for one
                                    // receiver kind and falls back to a generic dispatch beyond
                                    // it.
                                    bufferLib = s4_.insert(BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    bufferLib = Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s4_.bufferLib_ = bufferLib;
                                    PythonObjectFactory factoryValue___ = null;
                                    {
                                        factoryValue___ = factory;
                                        if (factoryValue___ == null) {
                                            factoryValue___ = s4_.insert(PythonObjectFactory.create());
                                            if (factoryValue___ == null) {
                                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                            }
                                        }
                                        if (factory == null) {
                                            factory = factoryValue___;
                                        }
                                    }
                                    // The fence publishes the fully built data node before the
                                    // reference and bit become visible.
                                    VarHandle.storeStoreFence();
                                    bufferedreaderReadAll_cache = s4_;
                                    state_0 = state_0 | 0x10 /* add-active bufferedreaderReadAll */;
                                    state_0_ = state_0;
                                    return bufferedreaderReadAll(frameValue, self, size, s4_, INLINED_BUFFEREDREADER_READ_ALL_LOCK_, INLINED_BUFFEREDREADER_READ_ALL_FLUSH_AND_REWIND_UNLOCKED_NODE_, readallAttr, INLINED_BUFFEREDREADER_READ_ALL_HAS_READALL_PROFILE_, INLINED_BUFFEREDREADER_READ_ALL_CURRENT_SIZE0_PROFILE_, dispatchGetattribute, INLINED_BUFFEREDREADER_READ_ALL_GET_CLASS_NODE_, INLINED_BUFFEREDREADER_READ_ALL_CALL_METHOD_, bufferLib, factoryValue___, INLINED_BUFFEREDREADER_READ_ALL_RAISE_NODE_);
                                }
                            } else if (self.isOK() && !(BufferedReaderMixinBuiltins.ReadNode.isValidSize(size))) {
                                PRaiseNode initError1RaiseNode_ = this.insert(PRaiseNode.create());
                                Objects.requireNonNull(initError1RaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.initError1_raiseNode_ = initError1RaiseNode_;
                                state_0 = state_0 | 0x20 /* add-active initError(VirtualFrame, PBuffered, int, PRaiseNode) */;
                                state_0_ = state_0;
                                return BufferedReaderMixinBuiltins.ReadNode.initError(frameValue, self, size, initError1RaiseNode_);
                            }
                        }
                    }
                }
                // Reached for a receiver that is not PBuffered, a size that is not an Integer, or
                // an int size that none of the guards accepts.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }

            /**
             * Holds the per-node state and child slots of the generic read's four inlined helpers.
             * Its lookup_ lets the static descriptors of ReadNodeGen reach these private fields.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
            @DenyReplace
            private static final class BufferedreaderReadGenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * First state int: lock, raw read and flush-and-rewind bits, 28 of the 32 used.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadGeneric_state_0_;
                /**
                 * Second state int, used only by the fill-buffer helper's 19 bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadGeneric_state_1_;
                /**
                 * Two reference slots for the lock helper; the names must match the strings passed
                 * to ReferenceField.create above.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_lock__field2_;
                /**
                 * Sixteen raw-read slots, the count that RawReadNode's inline method requires.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_rawReadNode__field16_;
                /**
                 * Sixteen fill-buffer slots, passed unchanged to the raw-read node nested inside
                 * fill buffer.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_fillBufferNode__field16_;
                /**
                 * Two reference slots for the flush-and-rewind helper of the generic read path.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field2_;

                BufferedreaderReadGenericData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

            /**
             * Besides the slots of its inlined helpers, this carries three ordinary cached
             * children that bufferedreaderReadAll receives directly: the readall attribute lookup,
             * the getattribute dispatch and the buffer library.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
            @DenyReplace
            private static final class BufferedreaderReadAllData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * First state int, 31 bits used by lock, flush, two profiles, class lookup and
                 * raise.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadAll_state_0_;
                /**
                 * Second state int, used only by the call-method node's 10 bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadAll_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_flushAndRewindUnlockedNode__field2_;
                /**
                 * Set once while specializing, before the data node is published; the fast path
                 * reads it without a null check.
                 */
                @Node.Child LookupAttributeInMRONode readallAttr_;
                /**
                 * Set together with readallAttr_ before publication, and read the same way.
                 */
                @Node.Child CallUnaryMethodNode dispatchGetattribute_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_getClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_callMethod__field11_;
                /**
                 * Dispatched buffer library created with limit 1 while specializing.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                /**
                 * Slot where the lazy raise node keeps its PRaiseNode once an error is raised.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_raiseNode__field1_;

                BufferedreaderReadAllData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for the two-argument read1 node: receiver and size.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.Read1Node> {

        private static final Read1NodeFactory READ1_NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        private Read1NodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.Read1Node> getNodeClass() {
            return BufferedReaderMixinBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is valid; anything else raises IllegalArgumentException.
         */
        @Override
        public BufferedReaderMixinBuiltins.Read1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.Read1Node> getInstance() {
            return READ1_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node whose first execution chooses its path.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.Read1Node create() {
            return new Read1NodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BufferedReaderMixinBuiltins.Read1Node {

            /**
             * Descriptor of ItData's state int, which the lock and raw-read views split between
             * them.
             */
            private static final InlineSupport.StateField IT__READ1_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Lock helper in bits 0 to 5 of ItData's state.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_IT_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                            Read1NodeGen.IT__READ1_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field2_", Node.class)));
            /**
             * Raw-read helper in bits 6 to 24, so 25 of the 32 bits are used.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_IT_RAW_READ_NODE_ = BufferedReaderMixinBuiltinsFactory.RawReadNodeGen.inline(
                            InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, Read1NodeGen.IT__READ1_NODE_IT_STATE_0_UPDATER.subUpdater(6, 19),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field13_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field14_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field15_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_rawReadNode__field16_", Node.class)));

            /**
             * Active-specialization bits, compilation-final.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Raise node for receivers that are not ready; null until one is seen.
             */
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * Null until doit first specializes.
             */
            @Node.Child private ItData it_cache;

            private Read1NodeGen() {
            }

            /**
             * The not-ready check runs before doit. doit is taken only for an Integer size and an
             * OK receiver with a cached ItData, and every other case falls through to
             * specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfObj, Object sizeJava_) {
                int state_0 = state_0_;
                // Skips every check while nothing is specialized or the receiver is not a
                // PBuffered.
                if (state_0 != 0 && selfObj instanceof PBuffered selfJava_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        if (raiseNode__ != null && !selfJava_.isOK()) {
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfJava_, sizeJava_, raiseNode__);
                        }
                    }
                    // doit is tried only for Integer sizes; the size is unboxed before the
                    // readiness test.
                    if ((state_0 & 0b10) != 0 && sizeJava_ instanceof Integer) {
                        int sizeJava_int_ = (int) sizeJava_;
                        ItData s1_ = it_cache;
                        if (s1_ != null) {
                            if (selfJava_.isOK()) {
                                Node inliningTarget__ = s1_;
                                // ItData doubles as inliningTarget, so the static lock and
                                // raw-read views read their state from it.
                                return BufferedReaderMixinBuiltins.Read1Node.doit(frameValue, selfJava_, sizeJava_int_, inliningTarget__, INLINED_IT_LOCK_, s1_.checkIsClosedNode_, INLINED_IT_RAW_READ_NODE_, s1_.factory_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, sizeJava_);
            }

            /**
             * A receiver that is not OK installs the raise node and calls initError with the size
             * unchanged. An OK receiver with an Integer size builds ItData with its closed check
             * and factory and calls doit. Anything else is unsupported.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object sizeJava_) {
                int state_0 = state_0_;
                if (selfObj instanceof PBuffered selfJava_) {
                    if (!selfJava_.isOK()) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfJava_, sizeJava_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // A size that is not an Integer skips doit and reaches the exception at the
                    // end.
                    if (sizeJava_ instanceof Integer) {
                        int sizeJava_int_ = (int) sizeJava_;
                        if (selfJava_.isOK()) {
                            ItData s1_ = insert(new ItData());
                            inliningTarget__ = s1_;
                            // The closed check is created with T_READ and stored on ItData, so
                            // each node keeps one instance.
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_READ));
                            Objects.requireNonNull(checkIsClosedNode__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.checkIsClosedNode_ = checkIsClosedNode__;
                            // The factory is a child of ItData, not of this node; it is handed to
                            // doit on every call.
                            PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.factory_ = factory__;
                            // The fence publishes ItData with its children set before the field
                            // and the bit.
                            VarHandle.storeStoreFence();
                            it_cache = s1_;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BufferedReaderMixinBuiltins.Read1Node.doit(frameValue, selfJava_, sizeJava_int_, inliningTarget__, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_RAW_READ_NODE_, factory__);
                        }
                    }
                }
                // Reached for a receiver that is not PBuffered or an OK receiver with a size that
                // is not an Integer.
                throw new UnsupportedSpecializationException(this, null, selfObj, sizeJava_);
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.Read1Node.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared by the lock and raw-read helper views through sub-updaters of one
                 * descriptor.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lock__field2_;
                /**
                 * Ordinary child read directly on the fast path.
                 */
                @Node.Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_rawReadNode__field16_;
                /**
                 * Ordinary child passed to doit as its object factory.
                 */
                @Node.Child PythonObjectFactory factory_;

                ItData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for the two-argument readinto node: receiver and target buffer.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadIntoNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument list.
         */
        @Override
        public BufferedReaderMixinBuiltins.ReadIntoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh, unspecialized node.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedReaderMixinBuiltins.ReadIntoNode {

            /**
             * Both data classes share one layout: state_0 holds the lock (0-5), flush-and-rewind
             * (6-8) and raw read (9-27), and state_1 holds fill buffer (0-18).
             */
            private static final StateField BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER = StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_0_");
            /**
             * Second state int of the cached entries, given entirely to fill buffer's 19 bits.
             */
            private static final StateField BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER = StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_1_");
            /**
             * Descriptors for the uncached data node, with the same layout as the cached entries.
             */
            private static final StateField BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER = StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_0_");
            private static final StateField BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER = StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_1_");
            /**
             * Descriptor for volatile reads and compare-and-set of the list head, so that
             * concurrent specializations do not silently lose an entry.
             */
            static final ReferenceField<BufferedReadintoGeneric0Data> BUFFERED_READINTO_GENERIC0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "bufferedReadintoGeneric0_cache", BufferedReadintoGeneric0Data.class);
            /**
             * Lock view over cached-entry fields. The same static view serves every entry, because
             * the entry is passed as inliningTarget.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC0_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field2_", Node.class)));
            /**
             * Flush-and-rewind view in bits 6 to 8 of the entry's first state int.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Raw-read view in bits 9 to 27 (9 + 19 = 28 bits used).
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(9, 19), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field16_", Node.class)));
            /**
             * Fill-buffer view in the entry's second state int.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFERED_READINTO_GENERIC0__READ_INTO_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER.subUpdater(0, 19), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field16_", Node.class)));
            /**
             * Second set of helper views, bound to the uncached data node's fields instead of the
             * cached entries'.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC1_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field2_", Node.class)));
            /**
             * Flush-and-rewind for the uncached form, bits 6 to 8.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(6, 3), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Raw read for the uncached form, bits 9 to 27.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(9, 19), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field16_", Node.class)));
            /**
             * Fill buffer for the uncached form, in its second state int.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER.subUpdater(0, 19), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field1_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field2_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field3_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field4_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field5_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field6_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field7_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field8_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field9_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field10_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field11_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field12_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field13_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field14_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field15_", Node.class), ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field16_", Node.class)));
            /**
             * Active-specialization bits, compilation-final.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Raise node for receivers that are not ready.
             */
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * Head of a singly linked list of cached entries joined by next_, with the newest
             * entry first. It is accessed through BUFFERED_READINTO_GENERIC0_CACHE_UPDATER while
             * specializing.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private BufferedReadintoGeneric0Data bufferedReadintoGeneric0_cache;
            /**
             * Set once the node switches to the uncached form; the list head is cleared at the
             * same time.
             */
            @Node.Child private BufferedReadintoGeneric1Data bufferedReadintoGeneric1_cache;
    
            private ReadIntoNodeGen() {
            }
    
            /**
             * ExplodeLoop unrolls the walk over the cached list in compiled code, which stays
             * small because the list holds at most three entries. A receiver that is not ready is
             * handled before any buffer is examined.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object buffer) {
                int state_0 = state_0_;
                // Nothing is checked until some specialization is active and the receiver is a
                // PBuffered.
                if (state_0 != 0 /* is-active executeWithoutClinic(VirtualFrame, Object, Object) */ && self instanceof PBuffered) {
                    PBuffered bufferedSelf = (PBuffered) self;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PBuffered, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!(bufferedSelf.isOK())) {
                                return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(bufferedSelf, buffer, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) {
                        // The first entry whose library accepts this buffer wins. Entries that
                        // reject it are skipped, and if none accepts, control continues to the
                        // uncached check.
                        for (BufferedReadintoGeneric0Data s0_ = bufferedReadintoGeneric0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (!(s0_.bufferLib_.accepts(buffer))) {
                                continue;
                            }
                            // Readiness is rechecked for each entry, matching the guard under
                            // which the entry was created.
                            if (!(bufferedSelf.isOK())) {
                                continue;
                            }
                            // The matching entry is the inliningTarget, so the static helper views
                            // read their state from it.
                            Node inliningTarget__ = s0_;
                            return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                        }
                    }
                    // Uncached form: one data node for any buffer, with the library fetched
                    // uncached on each call.
                    if ((state_0 & 0b100) != 0 /* is-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) {
                        BufferedReadintoGeneric1Data s1_ = bufferedReadintoGeneric1_cache;
                        if (s1_ != null) {
                            if ((bufferedSelf.isOK())) {
                                {
                                    // The uncached library is called with this node set as the
                                    // encapsulating node, and the previous one is restored in
                                    // finally even if the read throws.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = s1_;
                                        PythonBufferAccessLibrary bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                        return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, s1_.indirectCallData_, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the list or the bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, self, buffer);
            }
    
            /**
             * A receiver that is not ready goes to initError. Otherwise, unless the uncached form
             * is active, an accepting entry is searched for, and if there is none and fewer than
             * three exist, one is added by CAS and used. Example: buffers of kinds A, B and C fill
             * the list, so a kind-D buffer walks three entries (count1_ = 3) and the node switches
             * to uncached.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object self, Object buffer) {
                int state_0 = state_0_;
                if (self instanceof PBuffered) {
                    PBuffered bufferedSelf = (PBuffered) self;
                    if (!(bufferedSelf.isOK())) {
                        PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // Chained assignment updates both the field and the local copy used by
                        // later bit changes.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError(PBuffered, Object, PRaiseNode) */;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(bufferedSelf, buffer, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // Once the uncached form is active the cached list is never consulted or grown
                    // again.
                    if ((state_0 & 0b100) == 0 /* is-not-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) {
                        // Retry loop that restarts only when the compareAndSet below loses to a
                        // concurrent change of the list head.
                        while (true) {
                            int count1_ = 0;
                            // Volatile read, so the walk starts from the most recently published
                            // head.
                            BufferedReadintoGeneric0Data s0_ = BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.getVolatile(this);
                            // Keeps the head as observed, both to link the new entry in front of
                            // it and as the expected value for the CAS.
                            BufferedReadintoGeneric0Data s0_original_ = s0_;
                            while (s0_ != null) {
                                // Same acceptance test as the fast path, so a buffer matched here
                                // is matched there too.
                                if ((s0_.bufferLib_.accepts(buffer)) && (bufferedSelf.isOK())) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                s0_ = s0_.next_;
                                count1_++;
                            }
                            if (s0_ == null) {
                                // count1_ < 3 limits the list to three entries; a fourth kind of
                                // buffer leaves s0_ null and falls to the uncached form.
                                if ((bufferedSelf.isOK()) && count1_ < (3)) {
                                    // The new entry links to the observed head and becomes the new
                                    // head if the CAS succeeds.
                                    s0_ = insert(new BufferedReadintoGeneric0Data(s0_original_));
                                    inliningTarget__ = s0_;
                                    // Call data is created per entry, with the entry as its owner.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = (indirectCallData__);
                                    // Library created for this buffer, whose accepts() decides
                                    // which future buffers this entry handles.
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert((BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(buffer)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = (bufferLib__);
                                    // If the head changed since it was read, this entry is
                                    // discarded and the walk starts again from the new head, so an
                                    // entry added concurrently is not overwritten.
                                    if (!BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                        continue;
                                    }
                                    // Sets the cached bit only after the entry is in the list.
                                    state_0 = state_0_ = state_0 | 0b10 /* add-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */;
                                }
                            }
                            // s0_ is either an accepting entry found in the walk or the one just
                            // added.
                            if (s0_ != null) {
                                return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                            }
                            // No entry could be used, so the loop exits and the uncached form is
                            // installed below.
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLib__ = null;
                    {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            // Reset so the uncached data node, not a failed list entry, becomes
                            // the inliningTarget.
                            inliningTarget__ = null;
                            if ((bufferedSelf.isOK())) {
                                // Single data node for the uncached form, inserted so its children
                                // are adopted.
                                BufferedReadintoGeneric1Data s1_ = (insert(new BufferedReadintoGeneric1Data()));
                                inliningTarget__ = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = (indirectCallData__);
                                // The uncached library handles any buffer, so no acceptance test
                                // is needed for this form.
                                bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                // The data node is built before it is published.
                                VarHandle.storeStoreFence();
                                bufferedReadintoGeneric1_cache = s1_;
                                // Drops the list. 0xfffffffd clears bit 0b10 while 0b100 is added,
                                // so the fast path stops walking entries.
                                bufferedReadintoGeneric0_cache = null;
                                state_0 = state_0_ = (state_0 & 0xfffffffd /* remove-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */) | 0b100 /* add-active bufferedReadintoGeneric(VirtualFrame, PBuffered, Object, Node, IndirectCallData, PythonBufferAccessLibrary, EnterBufferedNode, FlushAndRewindUnlockedNode, RawReadNode, FillBufferNode) */;
                                return bufferedReadintoGeneric(frame, bufferedSelf, buffer, inliningTarget__, indirectCallData__, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Reached only for a receiver that is not a PBuffered, since both readiness
                // outcomes return above.
                throw new UnsupportedSpecializationException(this, null, self, buffer);
            }
    
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
            @DenyReplace
            private static final class BufferedReadintoGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {
    
                /**
                 * Link to the next older entry, declared as a child so that the chain is adopted
                 * under this node.
                 */
                @Node.Child BufferedReadintoGeneric0Data next_;
                /**
                 * First state int for lock, flush and raw read of this entry.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric0_state_0_;
                /**
                 * Second state int for this entry's fill buffer.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric0_state_1_;
                /**
                 * Set once before the entry is published and then only read, hence
                 * compilation-final.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Library bound to the buffer that created this entry; its accepts() is the
                 * entry's match test.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field16_;
        
                /**
                 * Takes the current head as next_, which puts the new entry at the front of the
                 * list.
                 */
                BufferedReadintoGeneric0Data(BufferedReadintoGeneric0Data next_) {
                    this.next_ = next_;
                }
        
                /**
                 * Lookup used by the static descriptors to reach this entry's private slots.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.ReadIntoNode.class)
            @DenyReplace
            private static final class BufferedReadintoGeneric1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric1_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric1_state_1_;
                /**
                 * Call data for the uncached form, set once before publication.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field16_;

                /**
                 * Created only when switching to the uncached form.
                 */
                BufferedReadintoGeneric1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the two-argument readinto1 node: receiver and target buffer.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
    static final class ReadInto1NodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadInto1Node> {

        private static final ReadInto1NodeFactory READ_INTO1_NODE_FACTORY_INSTANCE = new ReadInto1NodeFactory();

        private ReadInto1NodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadInto1Node> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadInto1Node.class;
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

        /**
         * Rejects any non-empty argument list.
         */
        @Override
        public BufferedReaderMixinBuiltins.ReadInto1Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadInto1Node> getInstance() {
            return READ_INTO1_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node without specializations.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadInto1Node create() {
            return new ReadInto1NodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends BufferedReaderMixinBuiltins.ReadInto1Node {

            /**
             * Cached-entry state: lock 0-5, flush 6-8 and raw read 9-27 in the first int.
             */
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_0_");
            /**
             * The fill buffer's 19 bits sit in the entry's second int.
             */
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_state_1_");
            /**
             * Uncached data node state, with the same split as the cached entries.
             */
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_0_");
            private static final InlineSupport.StateField BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER = InlineSupport.StateField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_state_1_");
            /**
             * Volatile and CAS access to the list head, used only while specializing.
             */
            static final InlineSupport.ReferenceField<BufferedReadintoGeneric0Data> BUFFERED_READINTO_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bufferedReadintoGeneric0_cache", BufferedReadintoGeneric0Data.class);
            /**
             * Lock view over cached-entry slots, shared by all entries.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC0_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_lock__field2_", Node.class)));
            /**
             * Flush-and-rewind view, bits 6 to 8 of an entry.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(6, 3),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Raw-read view, bits 9 to 27 of an entry, with sixteen reference slots.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_0_UPDATER.subUpdater(9, 19),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field15_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_rawReadNode__field16_", Node.class)));
            /**
             * Fill-buffer view over the entry's second state int.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC0__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC0_STATE_1_UPDATER.subUpdater(0, 19),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field11_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field12_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field13_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field14_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field15_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric0Data.lookup_(), "bufferedReadintoGeneric0_fillBufferNode__field16_", Node.class)));
            /**
             * Lock view for the uncached data node.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_BUFFERED_READINTO_GENERIC1_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_lock__field2_", Node.class)));
            /**
             * Flush-and-rewind view for the uncached data node.
             */
            private static final BufferedIONodes.FlushAndRewindUnlockedNode INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class,
                            ReadInto1NodeGen.BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(6, 3),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_", Node.class)));
            /**
             * Raw-read view for the uncached data node, bits 9 to 27.
             */
            private static final BufferedReaderMixinBuiltins.RawReadNode INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_ = RawReadNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.RawReadNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_0_UPDATER.subUpdater(9, 19), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_rawReadNode__field16_", Node.class)));
            /**
             * Fill-buffer view for the uncached data node.
             */
            private static final BufferedReaderMixinBuiltins.FillBufferNode INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, BUFFERED_READINTO_GENERIC1__READ_INTO1_NODE_BUFFERED_READINTO_GENERIC1_STATE_1_UPDATER.subUpdater(0, 19), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field1_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field2_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field3_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field4_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field5_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field6_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field7_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field8_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field9_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field10_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field11_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field12_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field13_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field14_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field15_", Node.class), InlineSupport.ReferenceField.create(BufferedReadintoGeneric1Data.lookup_(), "bufferedReadintoGeneric1_fillBufferNode__field16_", Node.class)));

            /**
             * Active-specialization bits, compilation-final.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            /**
             * Head of the cached list, newest entry first.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private BufferedReadintoGeneric0Data bufferedReadintoGeneric0_cache;
            /**
             * Uncached data node, set when the list is abandoned.
             */
            @Node.Child private BufferedReadintoGeneric1Data bufferedReadintoGeneric1_cache;

            private ReadInto1NodeGen() {
            }

            /**
             * The walk over at most three entries is unrolled in compiled code. A receiver that is
             * not ready is handled first, then cached entries, then the uncached form.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frame, Object selfImpl, Object bufferImpl) {
                int state_0 = state_0_;
                // Skips all checks before the first specialization or for a receiver that is not a
                // PBuffered.
                if (state_0 != 0 /* is-active */ && selfImpl instanceof PBuffered self) {
                    if ((state_0 & 0b1) != 0 /* is-active initError */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        if (raiseNode__ != null && !(self.isOK())) {
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, bufferImpl, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active cached bufferedReadintoGeneric */) {
                        for (BufferedReadintoGeneric0Data s1_ = bufferedReadintoGeneric0_cache; s1_ != null; s1_ = s1_.next_) {
                            // An entry is used only if its library accepts this buffer and the
                            // receiver is ready.
                            if (s1_.bufferLib_.accepts(bufferImpl) && self.isOK()) {
                                Node inliningTarget__ = s1_;
                                return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__, s1_.indirectCallData_, s1_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                            }
                        }
                    }
                    // Uncached form, tried only when its bit is set.
                    if ((state_0 & 0b100) != 0 /* is-active uncached bufferedReadintoGeneric */) {
                        BufferedReadintoGeneric1Data s2_ = bufferedReadintoGeneric1_cache;
                        if (s2_ != null && self.isOK()) {
                            // Sets this node as the encapsulating node while the uncached library
                            // runs, and restores the previous one in finally.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                Node inliningTarget__ = s2_;
                                PythonBufferAccessLibrary bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__, s2_.indirectCallData_, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Invalidates compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, selfImpl, bufferImpl);
            }

            /**
             * A receiver that is not ready goes to initError. Then, while the uncached form is
             * inactive, an accepting entry is found or one is added by CAS up to three. Failing
             * that, the list is replaced by one uncached data node. Example: with entries for
             * kinds A, B and C, a kind-D buffer ends with count1_ = 3 and triggers the switch.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object selfImpl, Object bufferImpl) {
                int state_0 = state_0_;
                if (selfImpl instanceof PBuffered self) {
                    if (!(self.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0 |= 0b1 /* add-active initError */;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(self, bufferImpl, raiseNode__);
                    }
                    // Holds the entry chosen as inliningTarget for the cached path.
                    Node inliningTarget__ = null;
                    // the cached variant is only tried while the uncached one is not active
                    if ((state_0 & 0b100) == 0) {
                        // Loop repeated only when the CAS on the list head fails.
                        while (true) {
                            int count1_ = 0;
                            // Reads the current head with volatile semantics before walking.
                            BufferedReadintoGeneric0Data s1_ = BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.getVolatile(this);
                            // Expected head for the CAS and next_ of any new entry.
                            BufferedReadintoGeneric0Data s1_original = s1_;
                            // count1_ counts entries walked without a match; after a break it
                            // holds the matching entry's position.
                            for (; s1_ != null; s1_ = s1_.next_) {
                                if (s1_.bufferLib_.accepts(bufferImpl) && self.isOK()) {
                                    inliningTarget__ = s1_;
                                    break;
                                }
                                count1_++;
                            }
                            // A new entry is added only when none accepted the buffer and fewer
                            // than three exist.
                            if (s1_ == null && self.isOK() && count1_ < 3) {
                                // The new entry goes in front of the observed head.
                                s1_ = insert(new BufferedReadintoGeneric0Data(s1_original));
                                inliningTarget__ = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                // Library bound to this buffer; later buffers match this entry
                                // through its accepts().
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(bufferImpl));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                // Losing the CAS means another thread changed the head, so the
                                // loop restarts from the new head.
                                if (!BUFFERED_READINTO_GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Bit set after the entry is in the list, so the fast path finds
                                // both together.
                                state_0 |= 0b10 /* add-active cached bufferedReadintoGeneric */;
                                state_0_ = state_0;
                            }
                            // Uses either the entry found or the one just added.
                            if (s1_ != null) {
                                return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__, s1_.indirectCallData_, s1_.bufferLib_, INLINED_BUFFERED_READINTO_GENERIC0_LOCK_, INLINED_BUFFERED_READINTO_GENERIC0_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC0_FILL_BUFFER_NODE_);
                            }
                            // No usable entry, so control falls to the uncached form.
                            break;
                        }
                    }
                    // Library and inliningTarget for the uncached form, kept separate from the
                    // cached path's variables.
                    PythonBufferAccessLibrary bufferLib__ = null;
                    Node inliningTarget__1 = null;
                    // Sets the encapsulating node around the uncached library call, restored in
                    // finally.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        if (self.isOK()) {
                            // Created once; later calls reach it through the fast path.
                            BufferedReadintoGeneric1Data s2_ = insert(new BufferedReadintoGeneric1Data());
                            inliningTarget__1 = s2_;
                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s2_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.indirectCallData_ = indirectCallData__;
                            // Uncached library, usable for any buffer.
                            bufferLib__ = BufferedReaderMixinBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                            // The data node is fully set up before publication.
                            VarHandle.storeStoreFence();
                            bufferedReadintoGeneric1_cache = s2_;
                            // Drops the cached list so its entries are no longer reachable from
                            // this node.
                            bufferedReadintoGeneric0_cache = null;
                            // Clears the cached bit so the fast path skips the list.
                            state_0 &= ~0b10 /* remove-active cached bufferedReadintoGeneric */;
                            state_0 |= 0b100 /* add-active uncached bufferedReadintoGeneric */;
                            state_0_ = state_0;
                            return bufferedReadintoGeneric(frame, self, bufferImpl, inliningTarget__1, indirectCallData__, bufferLib__, INLINED_BUFFERED_READINTO_GENERIC1_LOCK_, INLINED_BUFFERED_READINTO_GENERIC1_FLUSH_AND_REWIND_UNLOCKED_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_RAW_READ_NODE_, INLINED_BUFFERED_READINTO_GENERIC1_FILL_BUFFER_NODE_);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only for a receiver that is not a PBuffered.
                throw new UnsupportedSpecializationException(this, null, selfImpl, bufferImpl);
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
            @DenyReplace
            private static final class BufferedReadintoGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Child link to the next older entry.
                 */
                @Node.Child BufferedReadintoGeneric0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric0_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric0_state_1_;
                /**
                 * Set once before publication and then only read.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Library whose accepts() is this entry's match test.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_flushAndRewindUnlockedNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_rawReadNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric0_fillBufferNode__field16_;

                /**
                 * The new entry takes the observed head as its successor.
                 */
                BufferedReadintoGeneric0Data(BufferedReadintoGeneric0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.ReadInto1Node.class)
            @DenyReplace
            private static final class BufferedReadintoGeneric1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric1_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedReadintoGeneric1_state_1_;
                /**
                 * Call data for the uncached form, set before publication.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_flushAndRewindUnlockedNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_rawReadNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedReadintoGeneric1_fillBufferNode__field16_;

                BufferedReadintoGeneric1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Inline-only readline helper shared by the readline and next nodes. It needs a whole 32-bit
     * state int and 20 references from its owner.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.BufferedReadlineNode.class)
    static final class BufferedReadlineNodeGen {

        /** Inlining support for {@link BufferedReaderMixinBuiltins.BufferedReadlineNode}. */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.BufferedReadlineNode inline(@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.BufferedReadlineNode.class)
        @DenyReplace
        private static final class Inlined extends BufferedReaderMixinBuiltins.BufferedReadlineNode implements UnadoptableNode {

            /**
             * Layout: lock 0-5, flush 6-8, fill buffer 9-27, not-found profile 28-29 and
             * reached-limit profile 30-31, which is 6 + 3 + 19 + 2 + 2 = 32 bits, the whole int.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Two slots for the lock helper.
             */
            private final InlineSupport.ReferenceField<Node> lock__field1_;
            private final InlineSupport.ReferenceField<Node> lock__field2_;
            /**
             * Two slots for flush-and-rewind.
             */
            private final InlineSupport.ReferenceField<Node> flushAndRewindUnlockedNode__field1_;
            private final InlineSupport.ReferenceField<Node> flushAndRewindUnlockedNode__field2_;
            /**
             * Sixteen slots for fill buffer, passed on to its nested raw-read node.
             */
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field1_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field2_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field3_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field4_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field5_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field6_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field7_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field8_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field9_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field10_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field11_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field12_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field13_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field14_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field15_;
            private final InlineSupport.ReferenceField<Node> fillBufferNode__field16_;
            /**
             * Sub-views built once in the constructor and passed to readline on each call.
             */
            private final BufferedIONodes.EnterBufferedNode lock_;
            private final BufferedIONodes.FlushAndRewindUnlockedNode flushAndRewindUnlockedNode_;
            private final BufferedReaderMixinBuiltins.FillBufferNode fillBufferNode_;
            /**
             * Profiles handed to readline for its two conditional branches.
             */
            private final InlinedConditionProfile notFound_;
            private final InlinedConditionProfile reachedLimit_;

            /**
             * Indices follow inline()'s annotations: state at 0, then lock, flush and fill-buffer
             * references.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Assertion-only check of the target class.
                assert target.getTargetClass().isAssignableFrom(BufferedReaderMixinBuiltins.BufferedReadlineNode.class);
                // Requests the full 32-bit width; an owner with fewer free bits cannot host this
                // node.
                state_0_ = target.getState(0, 32);
                this.lock__field1_ = target.getReference(1, Node.class);
                this.lock__field2_ = target.getReference(2, Node.class);
                this.flushAndRewindUnlockedNode__field1_ = target.getReference(3, Node.class);
                this.flushAndRewindUnlockedNode__field2_ = target.getReference(4, Node.class);
                this.fillBufferNode__field1_ = target.getReference(5, Node.class);
                this.fillBufferNode__field2_ = target.getReference(6, Node.class);
                this.fillBufferNode__field3_ = target.getReference(7, Node.class);
                this.fillBufferNode__field4_ = target.getReference(8, Node.class);
                this.fillBufferNode__field5_ = target.getReference(9, Node.class);
                this.fillBufferNode__field6_ = target.getReference(10, Node.class);
                this.fillBufferNode__field7_ = target.getReference(11, Node.class);
                this.fillBufferNode__field8_ = target.getReference(12, Node.class);
                this.fillBufferNode__field9_ = target.getReference(13, Node.class);
                this.fillBufferNode__field10_ = target.getReference(14, Node.class);
                this.fillBufferNode__field11_ = target.getReference(15, Node.class);
                this.fillBufferNode__field12_ = target.getReference(16, Node.class);
                this.fillBufferNode__field13_ = target.getReference(17, Node.class);
                this.fillBufferNode__field14_ = target.getReference(18, Node.class);
                this.fillBufferNode__field15_ = target.getReference(19, Node.class);
                this.fillBufferNode__field16_ = target.getReference(20, Node.class);
                // Lock helper in bits 0 to 5.
                this.lock_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, state_0_.subUpdater(0, 6), lock__field1_, lock__field2_));
                // Flush-and-rewind in bits 6 to 8.
                this.flushAndRewindUnlockedNode_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, state_0_.subUpdater(6, 3), flushAndRewindUnlockedNode__field1_, flushAndRewindUnlockedNode__field2_));
                // Fill buffer in bits 9 to 27, with its 16 references.
                this.fillBufferNode_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, state_0_.subUpdater(9, 19), fillBufferNode__field1_, fillBufferNode__field2_, fillBufferNode__field3_, fillBufferNode__field4_, fillBufferNode__field5_, fillBufferNode__field6_, fillBufferNode__field7_, fillBufferNode__field8_, fillBufferNode__field9_, fillBufferNode__field10_, fillBufferNode__field11_, fillBufferNode__field12_, fillBufferNode__field13_, fillBufferNode__field14_, fillBufferNode__field15_, fillBufferNode__field16_));
                // Not-found profile in bits 28 and 29.
                this.notFound_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(28, 2)));
                // Reached-limit profile in the two top bits, 30 and 31.
                this.reachedLimit_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(30, 2)));
            }

            /**
             * No specialization of its own: it always calls readline with the five helpers,
             * passing size and the byte[] result through unchanged.
             */
            @Override
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, PBuffered selfValue, int size) {
                // Assertion-only check that the owner carries every field of this view and its
                // sub-views.
                assert InlineSupport.validate(inliningTarget, state_0_, lock__field1_, lock__field2_, state_0_, flushAndRewindUnlockedNode__field1_, flushAndRewindUnlockedNode__field2_, state_0_, fillBufferNode__field1_, fillBufferNode__field2_, fillBufferNode__field3_, fillBufferNode__field4_, fillBufferNode__field5_, fillBufferNode__field6_, fillBufferNode__field7_, fillBufferNode__field8_, fillBufferNode__field9_, fillBufferNode__field10_, fillBufferNode__field11_, fillBufferNode__field12_, fillBufferNode__field13_, fillBufferNode__field14_, fillBufferNode__field15_, fillBufferNode__field16_, state_0_, state_0_);
                return BufferedReaderMixinBuiltins.BufferedReadlineNode.readline(frameValue, inliningTarget, selfValue, size, this.lock_, this.flushAndRewindUnlockedNode_, this.fillBufferNode_, this.notFound_, this.reachedLimit_);
            }
        }
    }

    /**
     * Factory for the two-argument readline node: receiver and size.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadlineNode> {

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadlineNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty argument list.
         */
        @Override
        public BufferedReaderMixinBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh, unspecialized node.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends BufferedReaderMixinBuiltins.ReadlineNode {

            /**
             * Descriptor for ItData's state int, which the readline helper uses in full.
             */
            private static final InlineSupport.StateField IT__READLINE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The readline helper takes all 32 bits of ItData's state and its twenty reference
             * slots.
             */
            private static final BufferedReaderMixinBuiltins.BufferedReadlineNode INLINED_IT_READLINE_NODE_ = BufferedReadlineNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.BufferedReadlineNode.class, ReadlineNodeGen.IT__READLINE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field13_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field14_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field15_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field16_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field17_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field18_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field19_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field20_", Node.class)));

            /**
             * Active-specialization bits, compilation-final.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Raise node for receivers that are not ready.
             */
            @Child
            private PRaiseNode initError_raiseNode_;
            /**
             * Null until doit first specializes.
             */
            @Child
            private ItData it_cache;

            private ReadlineNodeGen() {
            }

            /**
             * The not-ready case is checked before doit. doit needs an Integer size, a cached
             * ItData and an OK receiver, and anything else specializes.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = this.state_0_;
                // Nothing is checked until some specialization is active.
                if (state_0 != 0) {
                    if (selfValue instanceof PBuffered) {
                        PBuffered selfValue_ = (PBuffered) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            {
                                PRaiseNode raiseNode__ = this.initError_raiseNode_;
                                if (raiseNode__ != null) {
                                    if (!selfValue_.isOK()) {
                                        // The size argument is forwarded unconverted to initError.
                                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfValue_, sizeValue, raiseNode__);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            // Only Integer sizes reach doit.
                            if (sizeValue instanceof Integer) {
                                int sizeValue_ = (int) sizeValue;
                                ItData s1_ = this.it_cache;
                                if (s1_ != null) {
                                    if (selfValue_.isOK()) {
                                        Node inliningTarget__ = s1_;
                                        // ItData serves as inliningTarget for the static readline
                                        // view.
                                        return BufferedReaderMixinBuiltins.ReadlineNode.doit(frameValue, selfValue_, sizeValue_, inliningTarget__, s1_.checkIsClosedNode_, INLINED_IT_READLINE_NODE_, s1_.factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, sizeValue);
            }

            /**
             * A receiver that is not ready installs a raise node and calls initError. An OK
             * receiver with an Integer size builds ItData with its closed check and factory and
             * calls doit.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PBuffered) {
                    PBuffered selfValue_ = (PBuffered) selfValue;
                    if (!selfValue_.isOK()) {
                        PRaiseNode raiseNode__ = super.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfValue_, sizeValue, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // Sizes that are not Integer lead to the exception at the end.
                    if (sizeValue instanceof Integer) {
                        int sizeValue_ = (int) sizeValue;
                        if (selfValue_.isOK()) {
                            // ItData is created once and is both the cache holder and the readline
                            // helper's data owner.
                            inliningTarget__ = this.insert(new ItData());
                            Node inliningTarget = inliningTarget__;
                            ItData s1_ = (ItData) inliningTarget__;
                            // Closed check created with T_READLINE.
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert((BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_READLINE)));
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.checkIsClosedNode_ = checkIsClosedNode__;
                            PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.factory_ = factory__;
                            // Publishes the ItData with its children set before the field and the
                            // bit.
                            VarHandle.storeStoreFence();
                            this.it_cache = s1_;
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return BufferedReaderMixinBuiltins.ReadlineNode.doit(frameValue, selfValue_, sizeValue_, inliningTarget, checkIsClosedNode__, INLINED_IT_READLINE_NODE_, factory__);
                        }
                    }
                }
                // Reached for a receiver that is not PBuffered or a size that is not an Integer.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.ReadlineNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * All 32 bits go to the inlined readline helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                /**
                 * Ordinary child read directly on the fast path.
                 */
                @Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field11_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field12_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field13_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field14_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field15_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field16_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field17_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field18_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field19_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field20_;
                /**
                 * Ordinary child passed to doit.
                 */
                @Child PythonObjectFactory factory_;

                ItData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory for the two-argument peek node: receiver and size.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.PeekNode.class)
    static final class PeekNodeFactory implements NodeFactory<PeekNode> {
        private static final PeekNodeFactory PEEK_NODE_FACTORY_INSTANCE = new PeekNodeFactory();

        private PeekNodeFactory() {
        }

        @Override
        public Class<PeekNode> getNodeClass() {
            return PeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any non-empty argument list.
         */
        @Override
        public PeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<PeekNode> getInstance() {
            return PEEK_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh, unspecialized node.
         */
        @NeverDefault
        public static PeekNode create() {
            return new PeekNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.PeekNode.class)
        static final class PeekNodeGen extends PeekNode {

            /**
             * Descriptor of ItData's state int, split among three helpers.
             */
            private final static InlineSupport.StateField IT__PEEK_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Lock in bits 0 to 5.
             */
            private final static EnterBufferedNode INLINED_IT_LOCK_ = EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(EnterBufferedNode.class,
                            IT__PEEK_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field2_", Node.class)));
            /**
             * Fill buffer in bits 6 to 24, with its 16 references.
             */
            private final static FillBufferNode INLINED_IT_FILL_BUFFER_NODE_ = FillBufferNodeGen.inline(
                            InlineSupport.InlineTarget.create(FillBufferNode.class,
                                            IT__PEEK_NODE_IT_STATE_0_UPDATER.subUpdater(6, 19),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field11_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field12_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field13_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field14_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field15_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_fillBufferNode__field16_", Node.class)));
            /**
             * Flush-and-rewind in bits 25 to 27, the first bits free after fill buffer (6 + 19 =
             * 25).
             */
            private final static FlushAndRewindUnlockedNode INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_ = FlushAndRewindUnlockedNodeGen.inline(
                            InlineSupport.InlineTarget.create(FlushAndRewindUnlockedNode.class,
                                            IT__PEEK_NODE_IT_STATE_0_UPDATER.subUpdater(25, 3),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field2_", Node.class)));

            /**
             * Active-specialization bits, compilation-final.
             */
            @CompilationFinal private int state_0_;
            /**
             * Raise node for receivers that are not ready.
             */
            @Child private PRaiseNode initError_raiseNode_;
            /**
             * Null until doit specializes.
             */
            @Child private ItData it_cache;

            private PeekNodeGen() {
            }

            /**
             * The not-ready case is checked first, then doit for an Integer size with a cached
             * ItData. Other cases specialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Skips checks before the first specialization or for a receiver that is not a
                // PBuffered.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PBuffered, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!arg0Value_.isOK()) {
                                return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                            }
                        }
                    }
                    // doit path, with ItData as inliningTarget for the three helper views.
                    if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBuffered, int, Node, EnterBufferedNode, CheckIsClosedNode, FillBufferNode, 
                                FlushAndRewindUnlockedNode, PythonObjectFactory) */) {
                        // Only Integer sizes are handled here.
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            ItData s1_ = it_cache;
                            if (s1_ != null) {
                                if (arg0Value_.isOK()) {
                                    Node inliningTarget__ = (Node) s1_;
                                    return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_LOCK_, s1_.checkIsClosedNode_, INLINED_IT_FILL_BUFFER_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, s1_.factory_);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A receiver that is not ready installs a raise node. An OK receiver with an Integer
             * size builds ItData with a T_PEEK closed check and a factory, then runs doit.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if (!arg0Value_.isOK()) {
                        PRaiseNode raiseNode__ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1 /* add-active initError(PBuffered, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.isOK()) {
                            ItData s1_ = insert((new ItData()));
                            inliningTarget__ = (Node) s1_;
                            // Closed check created with T_PEEK and stored on ItData.
                            CheckIsClosedNode checkIsClosedNode__ = (CheckIsClosedNode) s1_.insert(CheckIsClosedNodeGen.create(IONodes.T_PEEK));
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.checkIsClosedNode_ = checkIsClosedNode__;
                            PythonObjectFactory factory__ = (PythonObjectFactory) s1_.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.factory_ = factory__;
                            // Publishes ItData after its children are set.
                            VarHandle.storeStoreFence();
                            it_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active doit(VirtualFrame, PBuffered, int, Node, EnterBufferedNode, CheckIsClosedNode, FillBufferNode, 
                                FlushAndRewindUnlockedNode, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_FILL_BUFFER_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, factory__);
                        }
                    }
                }
                // Reached for a receiver that is not PBuffered or a size that is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.PeekNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                /**
                 * 28 of the 32 bits are used by the three helpers.
                 */
                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                @Child @UnsafeAccessedField private Node it_lock__field1_;
                @Child @UnsafeAccessedField private Node it_lock__field2_;
                @Child CheckIsClosedNode checkIsClosedNode_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field1_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field2_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field3_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field4_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field5_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field6_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field7_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field8_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field9_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field10_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field11_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field12_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field13_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field14_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field15_;
                @Child @UnsafeAccessedField private Node it_fillBufferNode__field16_;
                @Child @UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field1_;
                @Child @UnsafeAccessedField private Node it_flushAndRewindUnlockedNode__field2_;
                @Child PythonObjectFactory factory_;

                ItData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the one-argument next node, which has only the receiver.
     */
    @GeneratedBy(BufferedReaderMixinBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.NextNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any argument list other than an empty one raises IllegalArgumentException.
         */
        @Override
        public BufferedReaderMixinBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedReaderMixinBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.NextNode.class)
        static final class NextNodeGen extends BufferedReaderMixinBuiltins.NextNode {

            /**
             * Two state ints: readline takes all 32 bits of the first, so the lazy raise node's
             * single bit goes into the second.
             */
            private static final InlineSupport.StateField IT__NEXT_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT__NEXT_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * Readline view over ItData's first state int and its twenty slots.
             */
            private static final BufferedReaderMixinBuiltins.BufferedReadlineNode INLINED_IT_READLINE_NODE_ = BufferedReadlineNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.BufferedReadlineNode.class, IT__NEXT_NODE_IT_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field13_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field14_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field15_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field16_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field17_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field18_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field19_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field20_", Node.class)));
            /**
             * Lazy raise node in bit 0 of the second state int.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IT__NEXT_NODE_IT_STATE_1_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_raiseNode__field1_", Node.class)));

            /**
             * Raise node for receivers that are not ready.
             */
            @Node.Child private com.oracle.graal.python.nodes.PRaiseNode initError_raiseNode_;
            /**
             * Null until doit specializes.
             */
            @Node.Child private ItData it_cache;

            /**
             * Active-specialization bits, compilation-final.
             */
            private @CompilerDirectives.CompilationFinal int state_0_;

            private NextNodeGen() {
            }

            /**
             * The not-ready case comes first, then doit with a cached ItData; anything else
             * specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            com.oracle.graal.python.nodes.PRaiseNode raiseNode__ = this.initError_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!(arg0Value_.isOK())) {
                                    // Uses the one-argument initError helper, since next has no
                                    // size argument.
                                    return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            ItData s1_ = this.it_cache;
                            if (s1_ != null) {
                                // The double negation is simply isOK().
                                if (!(!(arg0Value_.isOK()))) {
                                    Node inliningTarget__ = s1_;
                                    // ItData is the inliningTarget for both the readline and the
                                    // lazy raise views.
                                    return BufferedReaderMixinBuiltins.NextNode.doit(frameValue, arg0Value_, inliningTarget__, s1_.checkIsClosedNode_, INLINED_IT_READLINE_NODE_, s1_.factory_, INLINED_IT_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * A receiver that is not ready installs a raise node and calls initError. An OK
             * receiver builds ItData with its closed check and factory and runs doit. Arguments
             * that are not PBuffered are unsupported.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if (!(arg0Value_.isOK())) {
                        com.oracle.graal.python.nodes.PRaiseNode raiseNode__ = this.insert((com.oracle.graal.python.nodes.PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // Always true here, because receivers that are not OK returned above.
                    if (!(!(arg0Value_.isOK()))) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__ = s1_;
                        // Closed check created with T_READLINE, the same name the readline node
                        // uses.
                        BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_READLINE));
                        Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.checkIsClosedNode_ = checkIsClosedNode__;
                        PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        // Publishes ItData after its children are set.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BufferedReaderMixinBuiltins.NextNode.doit(frameValue, arg0Value_, inliningTarget__, checkIsClosedNode__, INLINED_IT_READLINE_NODE_, factory__, INLINED_IT_RAISE_NODE_);
                    }
                }
                // Reached only for an argument that is not a PBuffered.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.NextNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Fully used by the inlined readline helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                /**
                 * Only bit 0 is used, by the lazy raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @Node.Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field17_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field18_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field19_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_readlineNode__field20_;
                @Node.Child PythonObjectFactory factory_;
                /**
                 * Where the lazy raise node keeps its PRaiseNode once created.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

                ItData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
