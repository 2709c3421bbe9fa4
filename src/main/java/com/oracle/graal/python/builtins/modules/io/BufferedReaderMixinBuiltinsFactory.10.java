package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.CheckIsClosedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.EnterBufferedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodes.FlushAndRewindUnlockedNode;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.CheckIsClosedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.EnterBufferedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedIONodesFactory.FlushAndRewindUnlockedNodeGen;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderMixinBuiltins.FillBufferNode;
import com.oracle.graal.python.builtins.modules.io.BufferedReaderMixinBuiltins.PeekNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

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
            // The node takes two child operands: the buffer object and the peek size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PeekNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any arguments are rejected instead of
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<PeekNode> getInstance() {
            return PEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PeekNode create() {
            return new PeekNodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.PeekNode.class)
        static final class PeekNodeGen extends PeekNode {

            /**
             * One int field in ItData holds the state bits of all three inlined nodes. The ranges
             * are lock 0–5, fill buffer 6–24 (19 bits) and flush/rewind 25–27, so 28 bits are
             * used. The ranges must not overlap, and any resizing has to shift the later offsets.
             */
            private final static InlineSupport.StateField IT__PEEK_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private final static EnterBufferedNode INLINED_IT_LOCK_ = EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(EnterBufferedNode.class,
                            IT__PEEK_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field2_", Node.class)));
            /**
             * The sixteen reference fields listed here must match it_fillBufferNode__field1_
             * through field16_ in ItData, by name and count.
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
            private final static FlushAndRewindUnlockedNode INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_ = FlushAndRewindUnlockedNodeGen.inline(
                            InlineSupport.InlineTarget.create(FlushAndRewindUnlockedNode.class,
                                            IT__PEEK_NODE_IT_STATE_0_UPDATER.subUpdater(25, 3),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_flushAndRewindUnlockedNode__field2_", Node.class)));

            /**
             * Bit 0 marks initError as active and bit 1 marks doit. Zero means nothing is
             * specialized yet, so every call goes to executeAndSpecialize.
             */
            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private ItData it_cache;

            private PeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Fast path. Both specializations require arg0 to be a PBuffered, so one type
                // check covers both.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PBuffered, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        // This can be null if bit 0 is seen before the field write. The call then
                        // falls through to respecialization instead of passing a null raise node.
                        if (raiseNode__ != null) {
                            if (!arg0Value_.isOK()) {
                                return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBuffered, int, Node, EnterBufferedNode, CheckIsClosedNode, FillBufferNode, 
                                FlushAndRewindUnlockedNode, PythonObjectFactory) */) {
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            ItData s1_ = it_cache;
                            if (s1_ != null) {
                                // doit must only run on an initialized buffer. This guard mirrors
                                // the one in executeAndSpecialize.
                                if (arg0Value_.isOK()) {
                                    // ItData itself is the inlining target. The inlined nodes keep
                                    // their state and children in its fields, not in separate
                                    // nodes.
                                    Node inliningTarget__ = (Node) s1_;
                                    return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_LOCK_, s1_.checkIsClosedNode_, INLINED_IT_FILL_BUFFER_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, s1_.factory_);
                                }
                            }
                        }
                    }
                }
                // Any call that misses the cached paths lands here. Compiled code built on the old
                // state_0_ is discarded before the state changes, because that field is
                // @CompilationFinal.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuffered) {
                    PBuffered arg0Value_ = (PBuffered) arg0Value;
                    // A buffer that is not OK always takes the initError path, whatever arg1 is.
                    // That check comes before the int check, so an uninitialized buffer never
                    // reaches doit.
                    if (!arg0Value_.isOK()) {
                        PRaiseNode raiseNode__ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The raise node must be fully stored before the state bit is published.
                        // Otherwise another thread could see bit 0 set while initError_raiseNode_
                        // is still null.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1 /* add-active initError(PBuffered, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                    }
                    // This stays null on every path that does not create the doit cache.
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (arg0Value_.isOK()) {
                            // One ItData instance holds the doit cache. It is inserted as a child
                            // so its nodes are adopted into this tree.
                            ItData s1_ = insert((new ItData()));
                            inliningTarget__ = (Node) s1_;
                            // The closed check is created with the peek name, so that name is what
                            // it carries for this method.
                            CheckIsClosedNode checkIsClosedNode__ = (CheckIsClosedNode) s1_.insert(CheckIsClosedNodeGen.create(IONodes.T_PEEK));
                            Objects.requireNonNull(checkIsClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.checkIsClosedNode_ = checkIsClosedNode__;
                            PythonObjectFactory factory__ = (PythonObjectFactory) s1_.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.factory_ = factory__;
                            // The children of ItData are written before it_cache is published. A
                            // reader that sees a non-null cache then also sees checkIsClosedNode_
                            // and factory_ set.
                            VarHandle.storeStoreFence();
                            it_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active doit(VirtualFrame, PBuffered, int, Node, EnterBufferedNode, CheckIsClosedNode, FillBufferNode, 
                                FlushAndRewindUnlockedNode, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_FILL_BUFFER_NODE_, INLINED_IT_FLUSH_AND_REWIND_UNLOCKED_NODE_, factory__);
                        }
                    }
                }
                // This is reached when arg0 is not a PBuffered, or when an OK buffer comes with an
                // arg1 that is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * This node cannot be replaced. The inlined nodes reach its fields through handles
             * bound to this class, and a substitute would break those accesses.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.PeekNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                /**
                 * This holds the 28 packed state bits of the lock, fill buffer and flush/rewind
                 * nodes inlined into this instance.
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

                /**
                 * This gives InlineSupport access to the private fields above, by name.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
