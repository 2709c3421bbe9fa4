package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.set.SetNodes;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<DictViewBuiltins.EqNode> {

        private EqNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.EqNode> getNodeClass() {
            return DictViewBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each operand of the binary operation, the receiver and the
            // other value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters: the node needs no construction arguments.
            return List.of(List.of());
        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        @Override
        public DictViewBuiltins.EqNode createNode(Object... arguments) {
            // This factory builds nodes only with no arguments, matching the single empty entry
            // from getNodeSignatures. Any argument is rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.EqNode.class)
        public static final class EqNodeGen extends DictViewBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helper keeps its state in bits 0 to 10 of state_0_ (offset 0, width 11)
             * and in the three helperNode__field* slots. EqNodeGen keeps no specialization bits of
             * its own, so the helper may start at bit 0. If EqNode gains specializations, this
             * offset must move past them.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private EqNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
                Node inliningTarget = this;
                // inliningTarget is this node, because the inlined helper reads and writes its
                // state through fields declared in this class. Passing any other node would point
                // the helper at the wrong storage.
                return DictViewBuiltins.EqNode.doIt(frameValue, xValue, yValue, inliningTarget, INLINED_HELPER_NODE_);
            }
        }
    }

    @GeneratedBy(DictViewBuiltins.NeNode.class)
    public static final class NeNodeFactory implements NodeFactory<DictViewBuiltins.NeNode> {

        private NeNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.NeNode> getNodeClass() {
            return DictViewBuiltins.NeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        @Override
        public DictViewBuiltins.NeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.NeNode create() {
            return new NeNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.NeNode.class)
        public static final class NeNodeGen extends DictViewBuiltins.NeNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private DictViewBuiltins.EqNode eqNode_;

            private NeNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
                // state_0_ is read once into a local, so both checks below see the same value even
                // if another thread respecializes during the call.
                int state = state_0_;
                // A set bit alone does not prove the cached child is present. The null check still
                // runs, and a null child sends the call to executeAndSpecialize instead of
                // failing.
                if (state != 0 /* is-active notEqual(VirtualFrame, Object, Object, DictViewBuiltins.EqNode) */) {
                    DictViewBuiltins.EqNode eqNodeValue_ = this.eqNode_;
                    if (eqNodeValue_ != null) {
                        return DictViewBuiltins.NeNode.notEqual(frameValue, xValue, yValue, eqNodeValue_);
                    }
                }
                // Compiled code that assumed the old state is dropped before the node rewrites its
                // fields. Without this, compiled code would keep using stale state after
                // specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, xValue, yValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object xValue, Object yValue) {
                int state = state_0_;
                DictViewBuiltins.EqNode eqNodeValue_ = this.insert((EqNodeFactory.create()));
                // The cached EqNode must be non-null, because eqNode_ uses null to mean
                // uninitialized. A null here would leave the node respecializing on every call.
                Objects.requireNonNull(eqNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the store of the new child visible before the store of eqNode_
                // and the state bit. Without it, a thread that sees the active bit could still
                // read a null or half-built child. The null check in execute guards the same
                // window.
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNodeValue_;
                // state_0_ is written only after eqNode_ is set. A reader that sees bit 0 then
                // always finds the child, barring the null-check case above.
                state |= 0b1 /* add-active notEqual(VirtualFrame, Object, Object, DictViewBuiltins.EqNode) */;
                state_0_ = state;
                return DictViewBuiltins.NeNode.notEqual(frameValue, xValue, yValue, eqNodeValue_);
            }
        }
    }

    @GeneratedBy(DictViewBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<DictViewBuiltins.SubNode> {

        private SubNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.SubNode> getNodeClass() {
            return DictViewBuiltins.SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        @Override
        public DictViewBuiltins.SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DictViewBuiltins.SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.SubNode.class)
        static final class SubNodeGen extends DictViewBuiltins.SubNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined diff node keeps its state inside this node. It uses bits 5 to 27 of
             * state_0_ (offset 5, width 23) and all 32 bits of state_1_, plus the diff_field*
             * slots below. The offset of 5 leaves bits 0 to 4 free for the five specialization
             * flags tested in execute. Adding a specialization to SubNode takes another low bit,
             * and this offset and width must then move so the two bit ranges never overlap.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class, SubNodeGen.STATE_0_UPDATER.subUpdater(5, 23), SubNodeGen.STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "diff_field3_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field8_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field12_"),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field15_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field18_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long diff_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field18_;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child private SetNodes.ConstructSetNode constrSet;

            private SubNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue_, Object otherValue) {
                // A single read of state_0_ keeps all the bit tests below consistent with each
                // other for this call.
                int state_0 = state_0_;
                // The low five bits of state_0_ are this node's own specialization flags, one per
                // case: bit 0 keys view minus set, bit 1 keys view minus keys view, bit 2 keys
                // view minus any object, bit 3 items view minus set, bit 4 the generic case. Bits
                // 5 and up belong to the inlined diff node, so they are masked off here. If
                // state_0_ is zero, nothing has been specialized yet and control falls through to
                // executeAndSpecialize.
                if ((state_0 & 0b11111) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) || doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) || doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */) {
                    if ((state_0 & 0b111) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */ && selfValue_ instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView selfValue_1 = (PDictView.PDictKeysView) selfValue_;
                        if ((state_0 & 0b1) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) */ && otherValue instanceof PBaseSet) {
                            PBaseSet otherValue_1 = (PBaseSet) otherValue;
                            PythonObjectFactory factoryValue = this.factory;
                            if (factoryValue != null) {
                                // The inlined diff node resolves its state fields against
                                // inliningTarget, so this must be the SubNodeGen instance that
                                // owns them.
                                Node inliningTarget = this;
                                return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) */ && otherValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView otherValue_1 = (PDictView.PDictKeysView) otherValue;
                            PythonObjectFactory factoryValue = this.factory;
                            if (factoryValue != null) {
                                Node inliningTarget = this;
                                return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                            }
                        }
                        // This case takes any operand, so it must stay after the two typed
                        // keys-view cases. Otherwise set and keys-view operands would be routed
                        // through ConstructSetNode.
                        if ((state_0 & 0b100) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */) {
                            SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                            if (constructSetNodeValue != null) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    Node inliningTarget = this;
                                    return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                                }
                            }
                        }
                    }
                    // Bit 3 applies only when self is an items view and the operand is a set. Any
                    // other items-view call drops to the generic check below, or to
                    // respecialization.
                    if ((state_0 & 0b1000) != 0 /* is-active doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */ && selfValue_ instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView selfValue_2 = (PDictView.PDictItemsView) selfValue_;
                        if (otherValue instanceof PBaseSet) {
                            PBaseSet otherValue_1 = (PBaseSet) otherValue;
                            SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                            if (constructSetNodeValue != null) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    Node inliningTarget = this;
                                    return DictViewBuiltins.SubNode.doItemsView(frameValue, selfValue_2, otherValue_1, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                                }
                            }
                        }
                    }
                    // The generic case accepts any pair of values. It therefore catches every call
                    // not handled by a more specific active bit above.
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */) {
                        SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                        if (constructSetNodeValue != null) {
                            PythonObjectFactory factoryValue = this.factory;
                            if (factoryValue != null) {
                                Node inliningTarget = this;
                                return DictViewBuiltins.SubNode.doGeneric(frameValue, selfValue_, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue_, otherValue);
            }

            @SuppressWarnings("unused")
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object selfValue_, Object otherValue) {
                // Starting from the current state keeps bits set by earlier calls. Specializations
                // are only ever added here and never removed.
                int state_0 = state_0_;
                // The order of the tests sets precedence, and execute checks the bits in the same
                // order. For a keys view, a set operand wins over a keys-view operand, and any
                // other operand goes to the ConstructSetNode case. Bits accumulate, so several
                // cases can be active at once, and the first matching one is taken.
                if (selfValue_ instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView selfValue_1 = (PDictView.PDictKeysView) selfValue_;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherValue_1 = (PBaseSet) otherValue;
                        Node inliningTarget = this;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            // Null is reserved as the marker for an unset shared cache. A factory
                            // that returned null could not be told apart from one not yet created,
                            // so it is rejected here rather than stored.
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // factory is shared by all five specializations. It is stored only if
                        // still null, so a child that another case already installed is never
                        // replaced. The read at the top may be stale, which is why the field is
                        // checked again here.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        state_0 = state_0 | 0b1 /* add-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) */;
                        // The state bit is written only after every cache the case needs has been
                        // stored. The fast path can then trust the cached fields once it sees the
                        // bit, apart from its own null checks.
                        state_0_ = state_0;
                        return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                    }
                    if (otherValue instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView otherValue_1 = (PDictView.PDictKeysView) otherValue;
                        Node inliningTarget = this;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        state_0 = state_0 | 0b10 /* add-active doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                    }
                    {
                        Node inliningTarget = this;
                        SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                        if (constructSetNodeValue == null) {
                            constructSetNodeValue = this.insert(SetNodes.ConstructSetNode.create());
                            if (constructSetNodeValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constrSet == null) {
                            VarHandle.storeStoreFence();
                            this.constrSet = constructSetNodeValue;
                        }
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        state_0 = state_0 | 0b100 /* add-active doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                    }
                }
                // An items view takes the dedicated path only when the operand is a PBaseSet. An
                // items view with any other operand reaches doGeneric.
                if (selfValue_ instanceof PDictView.PDictItemsView && otherValue instanceof PBaseSet) {
                    PDictView.PDictItemsView selfValue_2 = (PDictView.PDictItemsView) selfValue_;
                    PBaseSet otherValue_1 = (PBaseSet) otherValue;
                    Node inliningTarget = this;
                    SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                    if (constructSetNodeValue == null) {
                        constructSetNodeValue = this.insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constrSet == null) {
                        VarHandle.storeStoreFence();
                        this.constrSet = constructSetNodeValue;
                    }
                    PythonObjectFactory factoryValue = this.factory;
                    if (factoryValue == null) {
                        factoryValue = this.insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue;
                    }
                    state_0 = state_0 | 0b1000 /* add-active doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.SubNode.doItemsView(frameValue, selfValue_2, otherValue_1, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                }
                {
                    Node inliningTarget = this;
                    SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                    if (constructSetNodeValue == null) {
                        constructSetNodeValue = this.insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constrSet == null) {
                        VarHandle.storeStoreFence();
                        this.constrSet = constructSetNodeValue;
                    }
                    PythonObjectFactory factoryValue = this.factory;
                    if (factoryValue == null) {
                        factoryValue = this.insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue;
                    }
                    state_0 = state_0 | 0b10000 /* add-active doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.SubNode.doGeneric(frameValue, selfValue_, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                }
            }
        }
    }
}
