package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the memoryview builtins, with their cached specializations.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.CastNode.class)
    public static final class CastNodeFactory implements NodeFactory<MemoryViewBuiltins.CastNode> {

        private CastNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.CastNode> getNodeClass() {
            return MemoryViewBuiltins.CastNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes three child values in order: the memoryview, the format and the
            // shape.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.CastNode createNode(Object... arguments) {
            // Only the no-argument form exists. Any argument is rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.CastNode> getInstance() {
            return CAST_NODE_FACTORY_INSTANCE;
        }

        /**
         * One shared factory instance serves all callers and holds no per-node state.
         */
        private static final CastNodeFactory CAST_NODE_FACTORY_INSTANCE = new CastNodeFactory();

        @NeverDefault
        public static MemoryViewBuiltins.CastNode create() {
            return new CastNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.CastNode.class)
        public static final class CastNodeGen extends MemoryViewBuiltins.CastNode {

            private static final InlineSupport.StateField STATE_0_CastNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField CAST1__CAST_NODE_CAST1_STATE_0_UPDATER = InlineSupport.StateField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_state_0_");
            /**
             * The raise node for the None-shape cast takes bit 3 of state_0_. Bits 0-2 mark the
             * active specializations: 0 is the cast with shape None, 1 is the cast with a tuple or
             * list shape, and 2 is the error case. Moving these bit ranges would corrupt the other
             * users of the same int.
             */
            private static final PRaiseNode.Lazy INLINED_CAST0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, STATE_0_CastNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast0_raiseNode__field1_", Node.class)));
            /**
             * The tuple/list cast keeps its inlined nodes' state in Cast1Data rather than in this
             * node. Bits 0-2 go to the storage lookup, 3-11 to the scalar item read, 12-16 to the
             * size conversion and 17 to the raise node, so 18 bits of cast1_state_0_ are used.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_getSequenceStorageNode__field1_", Object.class)));
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_CAST1_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_getItemScalarNode__field1_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_CAST1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.lib.PyNumberAsSizeNode.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_CAST1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, CAST1__CAST_NODE_CAST1_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(CastNodeGen.Cast1Data.lookup_(), "cast1_raiseNode__field1_", Node.class)));

            /**
             * This holds the specialization bits 0-2 and the None-cast raise node's bit 3. It is
             * compilation-final, so changing it requires invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private TruffleString.CodePointLengthNode lengthNode;
            @Node.Child private TruffleString.CodePointAtIndexNode atIndexNode;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast0_raiseNode__field1_;
            /**
             * This is null until a tuple or list shape has been seen. Once set, it is never
             * replaced.
             */
            @Node.Child private Cast1Data cast1_cache;
            @Node.Child private PRaiseNode error_raiseNode_;

            private CastNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object memoryViewValue, Object formatValue, Object shapeValue) {
                int state_0 = state_0_;
                // This is the fast path. It proceeds only if some specialization is already active
                // and the receiver is a memoryview. Any other combination falls through to
                // respecialization.
                if ((state_0 & 0b111) != 0 /* is-active cast(PMemoryView, TruffleString, PNone, Node, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) || cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) || error(PMemoryView, TruffleString, Object, PRaiseNode) */
                        && memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    if (formatValue instanceof TruffleString) {
                        TruffleString formatValue_ = (TruffleString) formatValue;
                        // The three cached nodes are shared with the tuple/list cast, so either
                        // specialization may have created them. Each one is null-checked because
                        // null means it is not yet initialized.
                        if ((state_0 & 0b1) != 0 /* is-active cast(PMemoryView, TruffleString, PNone, Node, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */ && shapeValue instanceof PNone) {
                            PNone shapeValue_ = (PNone) shapeValue;
                            TruffleString.CodePointLengthNode lengthNode__ = lengthNode;
                            if (lengthNode__ != null) {
                                TruffleString.CodePointAtIndexNode atIndexNode__ = atIndexNode;
                                if (atIndexNode__ != null) {
                                    PythonObjectFactory factory__ = factory;
                                    if (factory__ != null) {
                                        Node inliningTarget__ = this;
                                        return MemoryViewBuiltins.CastNode.cast(memoryViewValue_, formatValue_, shapeValue_, inliningTarget__, lengthNode__, atIndexNode__, factory__, INLINED_CAST0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b110) != 0) /* is-active cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) || error(PMemoryView, TruffleString, Object, PRaiseNode) */ {
                            if ((state_0 & 0b10) != 0 /* is-active cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */) {
                                CastNodeGen.Cast1Data s1_ = cast1_cache;
                                if (s1_ != null) {
                                    TruffleString.CodePointLengthNode lengthNode__1 = lengthNode;
                                    if (lengthNode__1 != null) {
                                        TruffleString.CodePointAtIndexNode atIndexNode__1 = atIndexNode;
                                        if (atIndexNode__1 != null) {
                                            PythonObjectFactory factory__1 = factory;
                                            if (factory__1 != null) {
                                                // This guard is re-checked on every call because the
                                                // cast1 bit only records that a tuple or list was
                                                // seen once. It does not record that this shape is
                                                // one.
                                                if (PGuards.isPTuple(shapeValue) || PGuards.isList(shapeValue)) {
                                                    Node inliningTarget__1 = s1_;
                                                    return MemoryViewBuiltins.CastNode.cast(frameValue, memoryViewValue_, formatValue_, shapeValue, inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode__1, atIndexNode__1, factory__1, INLINED_CAST1_RAISE_NODE_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active error(PMemoryView, TruffleString, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode__ = error_raiseNode_;
                                if (raiseNode__ != null) {
                                    // This guard excludes tuple, list and None, so the error case
                                    // never overlaps either cast. A shape of exactly one kind
                                    // selects exactly one specialization.
                                    if (!PGuards.isPTuple(shapeValue) && !PGuards.isList(shapeValue) && !PGuards.isPNone(shapeValue)) {
                                        return MemoryViewBuiltins.CastNode.error(memoryViewValue_, formatValue_, shapeValue, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // A miss on the fast path invalidates compiled code before specializing. The newly
                // set state bits must then be seen by the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, memoryViewValue, formatValue, shapeValue);
            }

            /**
             * Checks run in a fixed order: a None shape first, then tuple or list, then any other
             * shape. The state bit is set only after the caches it guards have been stored. Only a
             * non-memoryview receiver or a non-TruffleString format reaches the exception at the
             * end.
             */
            private PMemoryView executeAndSpecialize(VirtualFrame frameValue, Object memoryViewValue, Object formatValue, Object shapeValue) {
                int state_0 = state_0_;
                if (memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    if (formatValue instanceof TruffleString) {
                        TruffleString formatValue_ = (TruffleString) formatValue;
                        if (shapeValue instanceof PNone) {
                            PNone shapeValue_ = (PNone) shapeValue;
                            Node inliningTarget__ = this;
                            // This reuses the length node if the other cast already created it, so
                            // both casts share one instance per CastNodeGen.
                            TruffleString.CodePointLengthNode lengthNode__shared = this.lengthNode;
                            TruffleString.CodePointLengthNode lengthNode__;
                            if (lengthNode__shared != null) {
                                lengthNode__ = lengthNode__shared;
                            } else {
                                lengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                                if (lengthNode__ == null) {
                                    // A cached initializer must not yield null. Null in the shared
                                    // field is how this node tells "not created yet".
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lengthNode == null) {
                                // The fence orders the node's construction before its publication
                                // in the field. Another thread reading the field without locks
                                // then sees a fully built child.
                                VarHandle.storeStoreFence();
                                this.lengthNode = lengthNode__;
                            }
                            TruffleString.CodePointAtIndexNode atIndexNode__shared = this.atIndexNode;
                            TruffleString.CodePointAtIndexNode atIndexNode__;
                            if (atIndexNode__shared != null) {
                                atIndexNode__ = atIndexNode__shared;
                            } else {
                                atIndexNode__ = insert(TruffleString.CodePointAtIndexNode.create());
                                if (atIndexNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                VarHandle.storeStoreFence();
                                this.atIndexNode = atIndexNode__;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory__;
                            if (factory__shared != null) {
                                factory__ = factory__shared;
                            } else {
                                factory__ = insert(PythonObjectFactory.create());
                                if (factory__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__;
                            }
                            // The specialization is marked active only after all three shared
                            // caches are stored, so the fast path never finds the bit without its
                            // nodes.
                            state_0 = state_0 | 0b1 /* add-active cast(PMemoryView, TruffleString, PNone, Node, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return MemoryViewBuiltins.CastNode.cast(memoryViewValue_, formatValue_, shapeValue_, inliningTarget__, lengthNode__, atIndexNode__, factory__, INLINED_CAST0_RAISE_NODE_);
                        }
                        if (PGuards.isPTuple(shapeValue) || PGuards.isList(shapeValue)) {
                            // Cast1Data is inserted as a child so the nodes inlined into it have
                            // an adopted parent. It also serves as their inlining target, which
                            // makes their state live in Cast1Data's fields.
                            CastNodeGen.Cast1Data s1_ = insert(new CastNodeGen.Cast1Data());
                            Node inliningTarget__1 = s1_;
                            TruffleString.CodePointLengthNode lengthNode__1_shared = this.lengthNode;
                            TruffleString.CodePointLengthNode lengthNode__1;
                            if (lengthNode__1_shared != null) {
                                lengthNode__1 = lengthNode__1_shared;
                            } else {
                                // When no shared node exists yet, the new one is adopted under
                                // Cast1Data but is still stored in this node's shared field below.
                                lengthNode__1 = s1_.insert(TruffleString.CodePointLengthNode.create());
                                if (lengthNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lengthNode == null) {
                                this.lengthNode = lengthNode__1;
                            }
                            TruffleString.CodePointAtIndexNode atIndexNode__1_shared = this.atIndexNode;
                            TruffleString.CodePointAtIndexNode atIndexNode__1;
                            if (atIndexNode__1_shared != null) {
                                atIndexNode__1 = atIndexNode__1_shared;
                            } else {
                                atIndexNode__1 = s1_.insert(TruffleString.CodePointAtIndexNode.create());
                                if (atIndexNode__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.atIndexNode == null) {
                                this.atIndexNode = atIndexNode__1;
                            }
                            PythonObjectFactory factory__1_shared = this.factory;
                            PythonObjectFactory factory__1;
                            if (factory__1_shared != null) {
                                factory__1 = factory__1_shared;
                            } else {
                                factory__1 = s1_.insert(PythonObjectFactory.create());
                                if (factory__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory__1;
                            }
                            // One fence covers all the shared-field stores above and the Cast1Data
                            // construction before cast1_cache is published. The fast path checks
                            // cast1_cache for null as well as the state bit.
                            VarHandle.storeStoreFence();
                            this.cast1_cache = s1_;
                            state_0 = state_0 | 0b10 /* add-active cast(VirtualFrame, PMemoryView, TruffleString, Object, Node, GetSequenceStorageNode, GetItemScalarNode, PyNumberAsSizeNode, CodePointLengthNode, CodePointAtIndexNode, PythonObjectFactory, Lazy) */;
                            state_0_ = state_0;
                            return MemoryViewBuiltins.CastNode.cast(frameValue, memoryViewValue_, formatValue_, shapeValue, inliningTarget__1, INLINED_CAST1_GET_SEQUENCE_STORAGE_NODE_, INLINED_CAST1_GET_ITEM_SCALAR_NODE_, INLINED_CAST1_AS_SIZE_NODE_, lengthNode__1, atIndexNode__1, factory__1, INLINED_CAST1_RAISE_NODE_);
                        }
                        if (!PGuards.isPTuple(shapeValue) && !PGuards.isList(shapeValue) && !PGuards.isPNone(shapeValue)) {
                            // The error case gets its own raise node rather than an inlined one,
                            // so it adds no bits to state_0_.
                            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.error_raiseNode_ = raiseNode__;
                            state_0 = state_0 | 0b100 /* add-active error(PMemoryView, TruffleString, Object, PRaiseNode) */;
                            state_0_ = state_0;
                            return MemoryViewBuiltins.CastNode.error(memoryViewValue_, formatValue_, shapeValue, raiseNode__);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, memoryViewValue, formatValue, shapeValue);
            }

            /**
             * This holds per-specialization data for the tuple/list cast. Replacement is denied so
             * the inlined state fields stay at stable addresses.
             */
            @GeneratedBy(MemoryViewBuiltins.CastNode.class)
            @DenyReplace
            private static final class Cast1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cast1_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cast1_getSequenceStorageNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_getItemScalarNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node cast1_raiseNode__field1_;

                Cast1Data() {
                }

                /**
                 * This lookup gives the state and reference fields of Cast1Data private access
                 * when the inlined updaters above are built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    @GeneratedBy(MemoryViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<MemoryViewBuiltins.LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.LenNode> getNodeClass() {
            return MemoryViewBuiltins.LenNode.class;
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
        public MemoryViewBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * This hands out the single uncached len node instead of creating a new one.
         */
        @Override
        public MemoryViewBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<MemoryViewBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        @NeverDefault
        public static MemoryViewBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        @NeverDefault
        public static MemoryViewBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(MemoryViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends MemoryViewBuiltins.LenNode {

            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The zero-dimension profile takes bits 1-2 of state_0_, the raise node takes bit 3,
             * and bit 0 marks len as active.
             */
            private static final InlinedConditionProfile INLINED_ZERO_DIM_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedConditionProfile.class, STATE_0_LenNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, STATE_0_LenNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private LenNodeGen() {
            }

            @Override
            public int executeInt(VirtualFrame frameValue, Object memoryViewValue) {
                int state_0 = state_0_;
                // Once len is active, a memoryview receiver goes straight to the specialization.
                // Anything else, including the first call, goes through respecialization.
                if ((state_0 & 0b1) != 0 /* is-active len(PMemoryView, Node, InlinedConditionProfile, Lazy) */ && memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.LenNode.len(memoryViewValue_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(memoryViewValue);
            }

            private int executeAndSpecialize(Object memoryViewValue) {
                int state_0 = state_0_;
                // This stays null unless the receiver is a memoryview, which is the only case that
                // uses it.
                Node inliningTarget__ = null;
                if (memoryViewValue instanceof PMemoryView) {
                    PMemoryView memoryViewValue_ = (PMemoryView) memoryViewValue;
                    inliningTarget__ = this;
                    // Setting bit 0 leaves bits 1-3 untouched because the inlined profile and
                    // raise node keep their own state there.
                    state_0 = state_0 | 0b1 /* add-active len(PMemoryView, Node, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.LenNode.len(memoryViewValue_, inliningTarget__, INLINED_ZERO_DIM_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Only a non-memoryview receiver gets here. For len it is the single unsupported
                // case.
                throw new UnsupportedSpecializationException(this, null, memoryViewValue);
            }

            /**
             * Building the exception is kept behind a boundary so the uncached path never pulls
             * this construction into compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object memoryView) {
                return new UnsupportedSpecializationException(thisNode_, null, memoryView);
            }

            /**
             * This is a stateless variant shared as one singleton. It cannot be adopted into a
             * tree, so callers without an enclosing node can use it.
             */
            @GeneratedBy(MemoryViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends MemoryViewBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frame, Object memoryViewObj) {
                    // The uncached variant runs only in the interpreter and never specializes.
                    // Each call re-checks the receiver type.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (memoryViewObj instanceof PMemoryView) {
                        PMemoryView memoryView = (PMemoryView) memoryViewObj;
                        {
                            Node inliningTarget = this;
                            // The uncached profile records nothing, so the zero-dimension branch
                            // is taken without any counts.
                            InlinedConditionProfile zeroDimProfile = com.oracle.truffle.api.profiles.InlinedConditionProfile.getUncached();
                            return MemoryViewBuiltins.LenNode.len(memoryView, inliningTarget, zeroDimProfile, PRaiseNode.Lazy.getUncached());
                        }
                    }
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, memoryViewObj);
                }

            }

        }
    }

}
