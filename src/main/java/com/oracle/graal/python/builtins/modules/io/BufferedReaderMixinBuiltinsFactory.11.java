package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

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

        @Override
        public BufferedReaderMixinBuiltins.NextNode createNode(Object... arguments) {
            // Only a create call with no arguments is accepted. Any other count is rejected,
            // matching the single empty signature listed above.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedReaderMixinBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The result is never null, so it can safely serve as a cached value.
         */
        @NeverDefault
        public static BufferedReaderMixinBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.NextNode.class)
        static final class NextNodeGen extends BufferedReaderMixinBuiltins.NextNode {

            private static final InlineSupport.StateField IT__NEXT_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT__NEXT_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * The readline node gets bits 0 to 31 of it_state_0_ plus twenty reference slots, and
             * the raise node below gets one bit of it_state_1_ plus one slot. These names and
             * types must match the fields declared in ItData, since they are looked up by name
             * through ItData's lookup.
             */
            private static final BufferedReaderMixinBuiltins.BufferedReadlineNode INLINED_IT_READLINE_NODE_ = BufferedReadlineNodeGen.inline(InlineSupport.InlineTarget.create(BufferedReaderMixinBuiltins.BufferedReadlineNode.class, IT__NEXT_NODE_IT_STATE_0_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field4_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field5_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field6_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field7_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field8_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field9_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field10_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field11_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field12_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field13_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field14_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field15_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field16_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field17_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field18_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field19_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_readlineNode__field20_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IT__NEXT_NODE_IT_STATE_1_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_raiseNode__field1_", Node.class)));

            @Node.Child private com.oracle.graal.python.nodes.PRaiseNode initError_raiseNode_;
            @Node.Child private ItData it_cache;

            /**
             * Bit 0b1 means the init-error case has been set up, and bit 0b10 means the normal
             * case has been set up. While this is zero, execute matches nothing, so every call
             * goes through executeAndSpecialize.
             */
            private @CompilerDirectives.CompilationFinal int state_0_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both bits can be set at once. The init-error check runs first, so a buffer that
                // is not OK never reaches doit.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PBuffered) {
                        PBuffered arg0Value_ = (PBuffered) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            com.oracle.graal.python.nodes.PRaiseNode raiseNode__ = this.initError_raiseNode_;
                            // A null field means that case was never set up. That is why the cache
                            // initializers must not return null.
                            if (raiseNode__ != null) {
                                if (!(arg0Value_.isOK())) {
                                    return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            ItData s1_ = this.it_cache;
                            if (s1_ != null) {
                                // The double negation is just isOK(). It keeps this case disjoint
                                // from the init-error case.
                                if (!(!(arg0Value_.isOK()))) {
                                    Node inliningTarget__ = s1_;
                                    return BufferedReaderMixinBuiltins.NextNode.doit(frameValue, arg0Value_, inliningTarget__, s1_.checkIsClosedNode_, INLINED_IT_READLINE_NODE_, s1_.factory_, INLINED_IT_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // state_0_ is compilation-final. Compiled code must be invalidated before
                // executeAndSpecialize changes it, or compiled code would keep the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This runs in the interpreter only. It sets up the case matching the argument,
             * records its bit, and runs it once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // The init-error case needs only a raise node. It returns here, so the normal
                    // case below is never set up for a buffer that is not OK.
                    if (!(arg0Value_.isOK())) {
                        com.oracle.graal.python.nodes.PRaiseNode raiseNode__ = this.insert((com.oracle.graal.python.nodes.PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child insertion before the field write. A thread
                        // that sees the non-null field then also sees an initialized node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonUnaryWithInitErrorBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    // For the normal case, ItData is the inlining target. The inlined readline and
                    // raise nodes keep their state in ItData's fields, not in this node.
                    Node inliningTarget__ = null;
                    if (!(!(arg0Value_.isOK()))) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget__ = s1_;
                        // The closed check is created with IONodes.T_READLINE, the name it uses
                        // when it reports a closed file.
                        BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_READLINE));
                        Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.checkIsClosedNode_ = checkIsClosedNode__;
                        PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        // All ItData children are stored before it_cache is published. execute
                        // reads them through it_cache without further checks.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return BufferedReaderMixinBuiltins.NextNode.doit(frameValue, arg0Value_, inliningTarget__, checkIsClosedNode__, INLINED_IT_READLINE_NODE_, factory__, INLINED_IT_RAISE_NODE_);
                    }
                }
                // Anything that is not a PBuffered matches no case. It raises with no node
                // recorded for the argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * ItData holds the cached children and inlined state for the normal case. It must not
             * be replaced, because the field handles above are bound to its fields.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.NextNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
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
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

                ItData() {
                }

                /**
                 * The lookup is created inside ItData so the field handles can reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
