package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.nodes.PRaiseNode;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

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

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> lock__field1_;
            private final InlineSupport.ReferenceField<Node> lock__field2_;
            private final InlineSupport.ReferenceField<Node> flushAndRewindUnlockedNode__field1_;
            private final InlineSupport.ReferenceField<Node> flushAndRewindUnlockedNode__field2_;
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
            private final BufferedIONodes.EnterBufferedNode lock_;
            private final BufferedIONodes.FlushAndRewindUnlockedNode flushAndRewindUnlockedNode_;
            private final BufferedReaderMixinBuiltins.FillBufferNode fillBufferNode_;
            private final InlinedConditionProfile notFound_;
            private final InlinedConditionProfile reachedLimit_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The target must have been created for this node class, or the field layout below
                // would not match.
                assert target.getTargetClass().isAssignableFrom(BufferedReaderMixinBuiltins.BufferedReadlineNode.class);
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
                // Bits 0-5 of the shared 32-bit state belong to the lock node, and references 1-2
                // hold its children. The ranges below must not overlap: 6+3+19+2+2 = 32 bits fills
                // the int exactly.
                this.lock_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class, state_0_.subUpdater(0, 6), lock__field1_, lock__field2_));
                // Bits 6-8 (3 bits) and references 3-4 belong to the flush-and-rewind node.
                this.flushAndRewindUnlockedNode_ = BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.FlushAndRewindUnlockedNode.class, state_0_.subUpdater(6, 3), flushAndRewindUnlockedNode__field1_, flushAndRewindUnlockedNode__field2_));
                // Bits 9-27 (19 bits) and references 5-20 (16 fields) belong to the fill-buffer
                // node. Growing its state or reference count means shifting every range after it
                // and the required-field list on inline().
                this.fillBufferNode_ = FillBufferNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.FillBufferNode.class, state_0_.subUpdater(9, 19), fillBufferNode__field1_, fillBufferNode__field2_, fillBufferNode__field3_, fillBufferNode__field4_, fillBufferNode__field5_, fillBufferNode__field6_, fillBufferNode__field7_, fillBufferNode__field8_, fillBufferNode__field9_, fillBufferNode__field10_, fillBufferNode__field11_, fillBufferNode__field12_, fillBufferNode__field13_, fillBufferNode__field14_, fillBufferNode__field15_, fillBufferNode__field16_));
                // Bits 28-29 hold the profile for a line terminator not found in the buffer.
                this.notFound_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(28, 2)));
                // Bits 30-31 hold the size-limit profile; this reaches bit 31, so no state bits
                // are left for new members.
                this.reachedLimit_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(30, 2)));
            }

            @Override
            public byte[] execute(VirtualFrame frameValue, Node inliningTarget, PBuffered selfValue, int size) {
                // Checks that every field handle belongs to inliningTarget. state_0_ appears once
                // for each member sharing it, in member order.
                assert InlineSupport.validate(inliningTarget, state_0_, lock__field1_, lock__field2_, state_0_, flushAndRewindUnlockedNode__field1_, flushAndRewindUnlockedNode__field2_, state_0_, fillBufferNode__field1_, fillBufferNode__field2_, fillBufferNode__field3_, fillBufferNode__field4_, fillBufferNode__field5_, fillBufferNode__field6_, fillBufferNode__field7_, fillBufferNode__field8_, fillBufferNode__field9_, fillBufferNode__field10_, fillBufferNode__field11_, fillBufferNode__field12_, fillBufferNode__field13_, fillBufferNode__field14_, fillBufferNode__field15_, fillBufferNode__field16_, state_0_, state_0_);
                // All specializing happens inside the inlined members; this node only forwards to
                // readline.
                return BufferedReaderMixinBuiltins.BufferedReadlineNode.readline(frameValue, inliningTarget, selfValue, size, this.lock_, this.flushAndRewindUnlockedNode_, this.fillBufferNode_, this.notFound_, this.reachedLimit_);
            }
        }
    }

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadlineNode> {

        /**
         * Stateless, so a single shared instance is enough.
         */
        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.ReadlineNode> getNodeClass() {
            return BufferedReaderMixinBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node executes with two child arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one signature is supported, with no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public BufferedReaderMixinBuiltins.ReadlineNode createNode(Object... arguments) {
            // Matches the single empty signature; any argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedReaderMixinBuiltins.ReadlineNode create() {
            // Each call returns a fresh, unspecialized node, since node state is per instance.
            return new ReadlineNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends BufferedReaderMixinBuiltins.ReadlineNode {

            /**
             * The inlined readline node keeps all of its state in it_state_0_ of each ItData
             * instance, found by field name. Renaming that field breaks this lookup.
             */
            private static final InlineSupport.StateField IT__READLINE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * One static instance serves every ReadlineNodeGen. Per-node data lives only in the
             * ItData passed as inlining target, so this object must stay stateless. Its 20
             * reference fields map to it_readlineNode__field1_ to field20_, matching the 20
             * references the inlined node requires.
             */
            private static final BufferedReaderMixinBuiltins.BufferedReadlineNode INLINED_IT_READLINE_NODE_ = BufferedReadlineNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.BufferedReadlineNode.class, ReadlineNodeGen.IT__READLINE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field13_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field14_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field15_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field16_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field17_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field18_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field19_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field20_", Node.class)));

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Child
            private PRaiseNode initError_raiseNode_;
            @Child
            private ItData it_cache;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                // Fast path: it only uses cases already set up, and anything else falls through to
                // executeAndSpecialize.
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if (selfValue instanceof PBuffered) {
                        PBuffered selfValue_ = (PBuffered) selfValue;
                        // The init-error case is tested first, so an object that is not OK never
                        // reaches doit even when both bits are set.
                        if ((state_0 & 0b1) != 0 /* is-active initError */) {
                            {
                                PRaiseNode raiseNode__ = this.initError_raiseNode_;
                                // A null raise node means the case is not set up yet; it falls
                                // through to the slow path instead of failing.
                                if (raiseNode__ != null) {
                                    if (!selfValue_.isOK()) {
                                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfValue_, sizeValue, raiseNode__);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit */) {
                            // doit accepts only an Integer size. Any other size type on an OK
                            // object ends in UnsupportedSpecializationException.
                            if (sizeValue instanceof Integer) {
                                int sizeValue_ = (int) sizeValue;
                                ItData s1_ = this.it_cache;
                                if (s1_ != null) {
                                    if (selfValue_.isOK()) {
                                        Node inliningTarget__ = s1_;
                                        return BufferedReaderMixinBuiltins.ReadlineNode.doit(frameValue, selfValue_, sizeValue_, inliningTarget__, s1_.checkIsClosedNode_, INLINED_IT_READLINE_NODE_, s1_.factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code assumed the current state; it must be dropped before state or
                // children change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, sizeValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object sizeValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PBuffered) {
                    PBuffered selfValue_ = (PBuffered) selfValue;
                    // Objects that are not OK take the init-error path whatever the size type is.
                    if (!selfValue_.isOK()) {
                        PRaiseNode raiseNode__ = super.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted raise node fully visible before the field
                        // is published, so a thread that reads a non-null field sees a complete
                        // node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state bit is set only after the raise node is stored.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfValue_, sizeValue, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (sizeValue instanceof Integer) {
                        int sizeValue_ = (int) sizeValue;
                        if (selfValue_.isOK()) {
                            // ItData is inserted as a child so that it is adopted. It then serves
                            // as the inlining target that holds the inlined readline node's state
                            // and children.
                            inliningTarget__ = this.insert(new ItData());
                            Node inliningTarget = inliningTarget__;
                            ItData s1_ = (ItData) inliningTarget__;
                            // The closed check is built for the readline operation name, which is
                            // presumably what its messages report.
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert((BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_READLINE)));
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.checkIsClosedNode_ = checkIsClosedNode__;
                            PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.factory_ = factory__;
                            // Orders the child stores before it_cache is published; the fast path
                            // reads it_cache without a lock.
                            VarHandle.storeStoreFence();
                            this.it_cache = s1_;
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            // The first call runs doit directly with the fresh values, not through
                            // the fast path.
                            return BufferedReaderMixinBuiltins.ReadlineNode.doit(frameValue, selfValue_, sizeValue_, inliningTarget, checkIsClosedNode__, INLINED_IT_READLINE_NODE_, factory__);
                        }
                    }
                }
                // Reached when self is not a PBuffered, or when size is not an Integer on an OK
                // object.
                throw new UnsupportedSpecializationException(this, null, selfValue, sizeValue);
            }

            @GeneratedBy(BufferedReaderMixinBuiltins.ReadlineNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The 32-bit state of the inlined readline node. The field is written through the
                 * StateField handle, not directly.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child BufferedIONodes.CheckIsClosedNode checkIsClosedNode_;
                /**
                 * Written only through ReferenceField handles; the names must match the strings
                 * used to create them.
                 */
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
                @Child PythonObjectFactory factory_;

                ItData() {
                }

                /**
                 * Field handles for the private fields are created through this lookup, so it must
                 * live in this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
}
