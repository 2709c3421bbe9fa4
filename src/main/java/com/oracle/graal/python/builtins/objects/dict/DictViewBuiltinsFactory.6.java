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
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Generated node factories for the set-operator nodes of dictionary views, which build
 * the node instances and their specialised execute paths.
 */
@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.OrNode.class)
    public static final class OrNodeFactory implements NodeFactory<DictViewBuiltins.OrNode> {

        /**
         * There is a single shared instance, so the constructor is private and callers use
         * getInstance.
         */
        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.OrNode> getNodeClass() {
            return DictViewBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two child operands, self and other, matching the two Object parameters of
            // execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // This factory has exactly one creation signature, and it takes no arguments.
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.OrNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, in line with getNodeSignatures. Any other
            // count is rejected instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        /**
         * This never returns null. Callers may cache the result as a shared value without it being
         * confused with the uninitialized state.
         */
        @NeverDefault
        public static DictViewBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.OrNode.class)
        public static final class OrNodeGen extends DictViewBuiltins.OrNode {

            /**
             * One int field holds this node's own specialization bits and the state of both
             * inlined nodes, which share it through sub-updaters at fixed bit offsets.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined copy node owns 6 bits of state_0_ starting at bit 6, that is bits 6 to
             * 11, plus the two reference fields named here. These ranges must not overlap the
             * add-all range or this node's own low six bits.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, 
                            STATE_0_UPDATER.subUpdater(6, 6), 
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_field1_", Node.class), 
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_field2_", Node.class)));
            /**
             * The inlined add-all node owns 2 bits starting at bit 12, that is bits 12 and 13,
             * right after the copy node's range. Moving either range would corrupt the other
             * node's state.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, 
                            STATE_0_UPDATER.subUpdater(12, 2), 
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAll_field1_", Node.class)));

            /**
             * This is CompilationFinal, so compiled code treats the bit set as a constant. Any
             * change to it has to go through transferToInterpreterAndInvalidate, as execute does
             * before specializing.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copy_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copy_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node addAll_field1_;
            @Child private PythonObjectFactory factory;
            @Child private SetNodes.ConstructSetNode constructSetNode;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // Bits 0 to 5 of state_0_ each mark one specialization already in use; if none is
                // set, every call falls through to executeAndSpecialize. Bits 6 to 11 belong to
                // the inlined copy node and bits 12 to 13 to the inlined add-all node, so these
                // masks must never cover them.
                if ((state_0 & 0b111111) != 0 /* is-active any doKeysView or doItemsView */) {
                    if ((state_0 & 0b111) != 0 /* is-active any doKeysView */) {
                        if (selfValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView selfValue_ = (PDictView.PDictKeysView) selfValue;
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet) */) {
                                // Order matters here because a keys view is not a PBaseSet, so
                                // these checks do not overlap. The Object case below catches
                                // everything else and has to stay last.
                                if (otherValue instanceof PBaseSet) {
                                    PBaseSet otherValue_ = (PBaseSet) otherValue;
                                    PythonObjectFactory factory_ = this.factory;
                                    // A null factory means the shared cached value has not yet
                                    // been published by executeAndSpecialize, so the fast path
                                    // does not use it and falls through to specialization instead.
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(PDictKeysView, PDictKeysView) */) {
                                if (otherValue instanceof PDictView.PDictKeysView) {
                                    PDictView.PDictKeysView otherValue_ = (PDictView.PDictKeysView) otherValue;
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                            // This is the generic fallback for any other operand. It also needs
                            // constructSetNode, which turns that operand into a set first.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(PDictKeysView, Object) */) {
                                SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                if (constructSetNode_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue, this, constructSetNode_, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b111000) != 0 /* is-active any doItemsView */) {
                        if (selfValue instanceof PDictView.PDictItemsView) {
                            PDictView.PDictItemsView selfValue_ = (PDictView.PDictItemsView) selfValue;
                            // Unlike the keys-view cases, every items-view case needs
                            // constructSetNode, even when the other operand is already a set.
                            if ((state_0 & 0b1000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet) */) {
                                if (otherValue instanceof PBaseSet) {
                                    PBaseSet otherValue_ = (PBaseSet) otherValue;
                                    SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                    if (constructSetNode_ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10000) != 0 /* is-active doItemsView(PDictItemsView, PDictItemsView) */) {
                                if (otherValue instanceof PDictView.PDictItemsView) {
                                    PDictView.PDictItemsView otherValue_ = (PDictView.PDictItemsView) otherValue;
                                    SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                    if (constructSetNode_ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100000) != 0 /* is-active doItemsView(PDictItemsView, Object) */) {
                                SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                if (constructSetNode_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_, otherValue, this, constructSetNode_, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is deoptimized before the
                // state changes. Otherwise compiled code would keep assuming the old bit set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * This is the slow path. It picks the first specialization that fits the argument
             * types, creates any missing cached nodes, records its bit in state_0_ and calls it.
             * Bits are only ever added here and never removed, so execute accepts more and more
             * shapes over time. If self is neither a keys view nor an items view, it throws
             * UnsupportedSpecializationException.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView selfValue_ = (PDictView.PDictKeysView) selfValue;
                    Node inliningTarget__ = null;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherValue_ = (PBaseSet) otherValue;
                        inliningTarget__ = this;
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            // The factory field is shared by all six specializations, so it is
                            // created once by whichever one runs first, and the later ones reuse
                            // it.
                            factory_ = insert(PythonObjectFactory.create());
                            // Null is reserved to mean "not yet initialized" for shared fields. If
                            // create() ever returned null, the fast path would treat the field as
                            // absent forever, so that case is rejected outright.
                            if (factory_ == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is only set if it is still unset, so an instance stored by an
                        // earlier specialization is never replaced.
                        if (this.factory == null) {
                            // This fence orders the writes that construct the node before the
                            // store that publishes it. Another thread that reads a non-null field
                            // then never sees a half-built node.
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        // The bit is stored before the call on purpose. If doKeysView throws, the
                        // specialization stays active, which is fine because its inputs were
                        // accepted.
                        state_0 = state_0 | 0b1 /* add-active doKeysView(PDictKeysView, PBaseSet) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_, inliningTarget__, INLINED_COPY, INLINED_ADD_ALL, factory_);
                    }
                    Node inliningTarget_1 = null;
                    if (otherValue instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView otherValue_1 = (PDictView.PDictKeysView) otherValue;
                        inliningTarget_1 = this;
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active doKeysView(PDictKeysView, PDictKeysView) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_1, inliningTarget_1, INLINED_COPY, INLINED_ADD_ALL, factory_1);
                    }
                    // The keys view has to be paired with an operand that is neither a PBaseSet
                    // nor a keys view. That operand goes through ConstructSetNode, so both shared
                    // fields have to be ready before the call.
                    Node inliningTarget_2 = null;
                    inliningTarget_2 = this;
                    SetNodes.ConstructSetNode constructSetNode__shared = this.constructSetNode;
                    SetNodes.ConstructSetNode constructSetNode_;
                    if (constructSetNode__shared != null) {
                        constructSetNode_ = constructSetNode__shared;
                    } else {
                        // ConstructSetNode is shared across specializations the same way the
                        // factory is. This first-use creation is mirrored in every specialization
                        // that needs it.
                        constructSetNode_ = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNode_ == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSetNode == null) {
                        VarHandle.storeStoreFence();
                        this.constructSetNode = constructSetNode_;
                    }
                    PythonObjectFactory factory_2_shared = this.factory;
                    PythonObjectFactory factory_2;
                    if (factory_2_shared != null) {
                        factory_2 = factory_2_shared;
                    } else {
                        factory_2 = insert(PythonObjectFactory.create());
                        if (factory_2 == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_2;
                    }
                    state_0 = state_0 | 0b100 /* add-active doKeysView(PDictKeysView, Object) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue, inliningTarget_2, constructSetNode_, INLINED_COPY, INLINED_ADD_ALL, factory_2);
                }
                // Items views get their own group of bits, 3 to 5, and the same three operand
                // shapes as keys views, which are tried in the same order.
                if (selfValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView selfValue_1 = (PDictView.PDictItemsView) selfValue;
                    Node inliningTarget_3 = null;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherValue_2 = (PBaseSet) otherValue;
                        inliningTarget_3 = this;
                        SetNodes.ConstructSetNode constructSetNode_1_shared = this.constructSetNode;
                        SetNodes.ConstructSetNode constructSetNode_1;
                        if (constructSetNode_1_shared != null) {
                            constructSetNode_1 = constructSetNode_1_shared;
                        } else {
                            constructSetNode_1 = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetNode_1 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSetNode == null) {
                            VarHandle.storeStoreFence();
                            this.constructSetNode = constructSetNode_1;
                        }
                        PythonObjectFactory factory_3_shared = this.factory;
                        PythonObjectFactory factory_3;
                        if (factory_3_shared != null) {
                            factory_3 = factory_3_shared;
                        } else {
                            factory_3 = insert(PythonObjectFactory.create());
                            if (factory_3 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_3;
                        }
                        state_0 = state_0 | 0b1000 /* add-active doItemsView(PDictItemsView, PBaseSet) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_1, otherValue_2, inliningTarget_3, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_1, factory_3);
                    }
                    Node inliningTarget_4 = null;
                    if (otherValue instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView otherValue_3 = (PDictView.PDictItemsView) otherValue;
                        inliningTarget_4 = this;
                        SetNodes.ConstructSetNode constructSetNode_2_shared = this.constructSetNode;
                        SetNodes.ConstructSetNode constructSetNode_2;
                        if (constructSetNode_2_shared != null) {
                            constructSetNode_2 = constructSetNode_2_shared;
                        } else {
                            constructSetNode_2 = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetNode_2 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSetNode == null) {
                            VarHandle.storeStoreFence();
                            this.constructSetNode = constructSetNode_2;
                        }
                        PythonObjectFactory factory_4_shared = this.factory;
                        PythonObjectFactory factory_4;
                        if (factory_4_shared != null) {
                            factory_4 = factory_4_shared;
                        } else {
                            factory_4 = insert(PythonObjectFactory.create());
                            if (factory_4 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_4;
                        }
                        state_0 = state_0 | 0b10000 /* add-active doItemsView(PDictItemsView, PDictItemsView) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_1, otherValue_3, inliningTarget_4, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_2, factory_4);
                    }
                    Node inliningTarget_5 = null;
                    inliningTarget_5 = this;
                    SetNodes.ConstructSetNode constructSetNode_3_shared = this.constructSetNode;
                    SetNodes.ConstructSetNode constructSetNode_3;
                    if (constructSetNode_3_shared != null) {
                        constructSetNode_3 = constructSetNode_3_shared;
                    } else {
                        constructSetNode_3 = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNode_3 == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSetNode == null) {
                        VarHandle.storeStoreFence();
                        this.constructSetNode = constructSetNode_3;
                    }
                    PythonObjectFactory factory_5_shared = this.factory;
                    PythonObjectFactory factory_5;
                    if (factory_5_shared != null) {
                        factory_5 = factory_5_shared;
                    } else {
                        factory_5 = insert(PythonObjectFactory.create());
                        if (factory_5 == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_5;
                    }
                    state_0 = state_0 | 0b100000 /* add-active doItemsView(PDictItemsView, Object) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_1, otherValue, inliningTarget_5, constructSetNode_3, INLINED_COPY, INLINED_ADD_ALL, factory_5);
                }
                // Only keys and items views are handled. Any other self value, including null,
                // reaches this point.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

        }
    }

    @GeneratedBy(DictViewBuiltins.XorNode.class)
    public static final class XorNodeFactory implements NodeFactory<DictViewBuiltins.XorNode> {

        /**
         * There is a single shared instance, so callers use getInstance and do not construct their
         * own.
         */
        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.XorNode> getNodeClass() {
            return DictViewBuiltins.XorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two operands, self and other, which is the same shape as OrNodeFactory.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.XorNode createNode(Object... arguments) {
            // As with OrNodeFactory, only a call with no arguments is valid.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.XorNode create() {
            return new XorNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.XorNode.class)
        public static final class XorNodeGen extends DictViewBuiltins.XorNode {

            /**
             * XorNodeGen declares four separate state fields, each with its own updater. Any
             * sub-updaters carved from them must keep their bit ranges from overlapping within
             * each field.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");

        }
    }
}
