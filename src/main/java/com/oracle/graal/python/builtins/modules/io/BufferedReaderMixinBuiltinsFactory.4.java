package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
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

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedReaderMixinBuiltins.class)
public final class BufferedReaderMixinBuiltinsFactory {

    @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.ReadNode> {

        @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedReaderMixinBuiltins.ReadNode {

            /**
             * Holds the state words and the inlined children of the generic read case. The lock
             * takes two reference slots, the raw read and fill buffer nodes take sixteen each, and
             * flush-and-rewind takes two.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
            @DenyReplace
            private static final class BufferedreaderReadGenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Two state ints are used here because the inlined nodes of this case together
                 * need more bits than one int can hold.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadGeneric_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadGeneric_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_lock__field2_;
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
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadGeneric_flushAndRewindUnlockedNode__field2_;

                BufferedreaderReadGenericData() {
                }

                /**
                 * Grants private field access for the reference-field lookups by name.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

            /**
             * Holds the state and children of the read-all case. Inlined nodes use the fields
             * typed as plain Node, and directly held children have their own types.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.ReadNode.class)
            @DenyReplace
            private static final class BufferedreaderReadAllData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadAll_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bufferedreaderReadAll_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_lock__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_flushAndRewindUnlockedNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_flushAndRewindUnlockedNode__field2_;
                /**
                 * These children are ordinary cached nodes, not inlined ones, so they are reached
                 * directly by field rather than through a field updater.
                 */
                @Node.Child LookupAttributeInMRONode readallAttr_;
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
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node bufferedreaderReadAll_raiseNode__field1_;

                BufferedreaderReadAllData() {
                }

                /**
                 * Grants private field access for the reference-field lookups by name.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

    }

    @GeneratedBy(BufferedReaderMixinBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BufferedReaderMixinBuiltins.Read1Node> {

        /**
         * A single shared instance is used, since the factory has no state.
         */
        private static final Read1NodeFactory READ1_NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        private Read1NodeFactory() {
        }

        @Override
        public Class<BufferedReaderMixinBuiltins.Read1Node> getNodeClass() {
            return BufferedReaderMixinBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries are the self and size arguments of the builtin, in that order.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single empty signature means create() takes no arguments. createNode accepts
            // only that form.
            return List.of(List.of());
        }

        @Override
        public BufferedReaderMixinBuiltins.Read1Node createNode(Object... arguments) {
            // Any argument at all is rejected, because no constructor takes parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BufferedReaderMixinBuiltins.Read1Node> getInstance() {
            return READ1_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedReaderMixinBuiltins.Read1Node create() {
            return new Read1NodeGen();
        }

        @GeneratedBy(BufferedReaderMixinBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BufferedReaderMixinBuiltins.Read1Node {

            /**
             * it_state_0_ is a single int that the inlined nodes share, and each gets a fixed bit
             * range of it. The field name string must match the declaration in ItData. The lookup
             * happens during static initialisation, so a rename fails when the class loads.
             */
            private static final InlineSupport.StateField IT__READ1_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The lock node gets state bits 0 to 5 (offset 0, length 6) and the two reference
             * fields it_lock__field1_ and it_lock__field2_.
             */
            private static final BufferedIONodes.EnterBufferedNode INLINED_IT_LOCK_ = BufferedIONodesFactory.EnterBufferedNodeGen.inline(InlineSupport.InlineTarget.create(BufferedIONodes.EnterBufferedNode.class,
                            Read1NodeGen.IT__READ1_NODE_IT_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lock__field2_", Node.class)));
            /**
             * The raw read node gets 19 state bits starting at bit 6, which is bits 6 to 24.
             * Together with the lock, 6 + 19 = 25 of the 32 bits are used. Any change to either
             * width has to keep these ranges from overlapping.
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

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private ItData it_cache;

            private Read1NodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfObj, Object sizeJava_) {
                int state_0 = state_0_;
                // The fast path runs only once at least one specialization has been set up and
                // self is a PBuffered; anything else falls through to the slow path below.
                if (state_0 != 0 && selfObj instanceof PBuffered selfJava_) {
                    // Bit 0b1 of state_0_ marks the init-error case as set up. Bit 0b10 marks the
                    // doit case as set up. The two are kept apart by isOK(): not-OK objects raise,
                    // and OK objects read.
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        // The null check covers a thread that sees the state bit before the raise
                        // node. The slow path then takes over instead of raising with a missing
                        // node.
                        if (raiseNode__ != null && !selfJava_.isOK()) {
                            return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfJava_, sizeJava_, raiseNode__);
                        }
                    }
                    // Only an int size reaches doit. Any other boxed type misses both cases and
                    // ends in UnsupportedSpecializationException on the slow path.
                    if ((state_0 & 0b10) != 0 && sizeJava_ instanceof Integer) {
                        int sizeJava_int_ = (int) sizeJava_;
                        ItData s1_ = it_cache;
                        if (s1_ != null) {
                            // isOK() is checked again even though the init-error branch came
                            // first. Bit 0b1 may be unset, so that branch may have been skipped
                            // for an OK object.
                            if (selfJava_.isOK()) {
                                // The ItData node is the inlining target, so INLINED_IT_LOCK_ and
                                // INLINED_IT_RAW_READ_NODE_ keep their per-call-site state in its
                                // fields.
                                Node inliningTarget__ = s1_;
                                return BufferedReaderMixinBuiltins.Read1Node.doit(frameValue, selfJava_, sizeJava_int_, inliningTarget__, INLINED_IT_LOCK_, s1_.checkIsClosedNode_, INLINED_IT_RAW_READ_NODE_, s1_.factory_);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code has to be invalidated before the
                // slow path changes it. Otherwise compiled code would keep the stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, sizeJava_);
            }

            /**
             * This path sets up at most one case per call, publishes it, and then runs it. The
             * state is read once at entry so that both bits are merged into a single write.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object sizeJava_) {
                int state_0 = state_0_;
                if (selfObj instanceof PBuffered selfJava_) {
                    if (!selfJava_.isOK()) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        // A null cached node would be indistinguishable from an unset cache, so a
                        // null from the factory is rejected at once.
                        Objects.requireNonNull(raiseNode__,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the stores into the new node visible before the field
                        // that publishes it. A thread that reads initError_raiseNode_ then never
                        // sees a half-built node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // The state bit is written after the cache field. Readers on the fast path
                        // test the bit first and then the field.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return AbstractBufferedIOBuiltins.PythonBinaryWithInitErrorClinicBuiltinNode.initError(selfJava_, sizeJava_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    if (sizeJava_ instanceof Integer) {
                        int sizeJava_int_ = (int) sizeJava_;
                        if (selfJava_.isOK()) {
                            // All nodes that the doit case keeps are attached to one ItData child.
                            // Its fields must be filled before it_cache is published.
                            ItData s1_ = insert(new ItData());
                            inliningTarget__ = s1_;
                            BufferedIONodes.CheckIsClosedNode checkIsClosedNode__ = s1_.insert(BufferedIONodesFactory.CheckIsClosedNodeGen.create(IONodes.T_READ));
                            Objects.requireNonNull(checkIsClosedNode__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.checkIsClosedNode_ = checkIsClosedNode__;
                            PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.factory_ = factory__;
                            // The same publish order applies here as for the raise node: first the
                            // fence, then it_cache, then the 0b10 bit.
                            VarHandle.storeStoreFence();
                            it_cache = s1_;
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BufferedReaderMixinBuiltins.Read1Node.doit(frameValue, selfJava_, sizeJava_int_, inliningTarget__, INLINED_IT_LOCK_, checkIsClosedNode__, INLINED_IT_RAW_READ_NODE_, factory__);
                        }
                    }
                }
                // Reached when self is not a PBuffered or size is not an Integer. The null
                // argument means no child nodes are attached to the error.
                throw new UnsupportedSpecializationException(this, null, selfObj, sizeJava_);
            }

            /**
             * ItData holds the state and child nodes of the doit case. Inlined nodes write its
             * fields directly, so replacing this node would orphan that state.
             */
            @GeneratedBy(BufferedReaderMixinBuiltins.Read1Node.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit layout follows the sub-updaters above: bits 0 to 5 for the lock and bits 6
                 * to 24 for the raw read node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lock__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lock__field2_;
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
                @Node.Child PythonObjectFactory factory_;

                ItData() {
                }

                /**
                 * A Lookup taken inside this class is needed so that the private fields can be
                 * resolved by name from the outer class.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

    }

}
