package com.oracle.graal.python.builtins.objects.dict;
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

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.XorNode.class)
    public static final class XorNodeFactory implements NodeFactory<DictViewBuiltins.XorNode> {

        @GeneratedBy(DictViewBuiltins.XorNode.class)
        public static final class XorNodeGen extends DictViewBuiltins.XorNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child private SetNodes.ConstructSetNode constructSet;

            // Shared cached nodes are created once and published with a store-store fence.
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local and written back with the new bit set only
                // after the cached nodes are in place, so a reader never sees a bit whose nodes
                // are still null.
                int state_0 = state_0_;
                if (arg0Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg0KeysView__ = (PDictView.PDictKeysView) arg0Value;
                    Node inliningTargetSet__ = null;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Set__ = (PBaseSet) arg1Value;
                        inliningTargetSet__ = this;
                        // The factory child is shared by all six branches: whichever branch runs
                        // first creates it and every later branch reuses the same instance instead
                        // of inserting a second child.
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            // Null is the marker for "not yet created", so a null result from
                            // create() could not be told apart from the uninitialized field and
                            // would be re-created on every call; it is rejected here instead.
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is checked again because another branch, or another thread,
                        // may have published a factory since the read above; an existing value is
                        // never overwritten.
                        if (this.factory == null) {
                            // The fence orders the writes that build the new node before the store
                            // that publishes it, so another thread reading the field sees a fully
                            // built node rather than one with default fields.
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        // Bit 0b1 marks keys view with set; the later branches use 0b10 for keys
                        // with keys, 0b100 for keys with any object, 0b1000 for items with set,
                        // 0b10000 for items with items and 0b100000 for items with any object.
                        // Bits are only ever OR-ed in, so after, say, a keys-with-set call and
                        // then an items-with-items call the state is 0b10001.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doKeysView(frameValue, arg0KeysView__, arg1Set__, inliningTargetSet__, INLINED_XOR_NODE, factoryCached);
                    }
                    Node inliningTargetOtherKeys__ = null;
                    if (arg1Value instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView arg1OtherKeys__ = (PDictView.PDictKeysView) arg1Value;
                        inliningTargetOtherKeys__ = this;
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doKeysView(frameValue, arg0KeysView__, arg1OtherKeys__, inliningTargetOtherKeys__, INLINED_XOR_NODE, factoryCached);
                    }
                    // The generic keys branch is the only keys branch that needs the
                    // set-construction node, since the second operand is an arbitrary object
                    // rather than a set or view; it is created and shared through the constructSet
                    // field like the factory.
                    Node inliningTargetGeneric__ = null;
                    inliningTargetGeneric__ = this;
                    SetNodes.ConstructSetNode constructSetShared = this.constructSet;
                    SetNodes.ConstructSetNode constructSetCached;
                    if (constructSetShared != null) {
                        constructSetCached = constructSetShared;
                    } else {
                        constructSetCached = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSet == null) {
                        VarHandle.storeStoreFence();
                        this.constructSet = constructSetCached;
                    }
                    // The factory may already exist from an earlier keys branch; the suffix 1 on
                    // these locals only keeps them apart from the ones in the branches above.
                    PythonObjectFactory factoryShared1 = this.factory;
                    PythonObjectFactory factoryCached1;
                    if (factoryShared1 != null) {
                        factoryCached1 = factoryShared1;
                    } else {
                        factoryCached1 = insert(PythonObjectFactory.create());
                        if (factoryCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached1;
                    }
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return DictViewBuiltins.XorNode.doKeysView(frameValue, arg0KeysView__, arg1Value, inliningTargetGeneric__, constructSetCached, INLINED_XOR_NODE, factoryCached1);
                }
                if (arg0Value instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView arg0ItemsView__ = (PDictView.PDictItemsView) arg0Value;
                    Node inliningTargetItemsSet__ = null;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Set__ = (PBaseSet) arg1Value;
                        inliningTargetItemsSet__ = this;
                        // All three items branches take both the set-construction node and the
                        // factory, so both shared fields are filled before the state bit is set.
                        SetNodes.ConstructSetNode constructSetShared = this.constructSet;
                        SetNodes.ConstructSetNode constructSetCached;
                        if (constructSetShared != null) {
                            constructSetCached = constructSetShared;
                        } else {
                            constructSetCached = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSet == null) {
                            VarHandle.storeStoreFence();
                            this.constructSet = constructSetCached;
                        }
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doItemsView(frameValue, arg0ItemsView__, arg1Set__, inliningTargetItemsSet__, INLINED_XOR_NODE, constructSetCached, factoryCached);
                    }
                    Node inliningTargetOtherItems__ = null;
                    if (arg1Value instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView arg1OtherItems__ = (PDictView.PDictItemsView) arg1Value;
                        inliningTargetOtherItems__ = this;
                        SetNodes.ConstructSetNode constructSetShared = this.constructSet;
                        SetNodes.ConstructSetNode constructSetCached;
                        if (constructSetShared != null) {
                            constructSetCached = constructSetShared;
                        } else {
                            constructSetCached = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSet == null) {
                            VarHandle.storeStoreFence();
                            this.constructSet = constructSetCached;
                        }
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doItemsView(frameValue, arg0ItemsView__, arg1OtherItems__, inliningTargetOtherItems__, INLINED_XOR_NODE, constructSetCached, factoryCached);
                    }
                    Node inliningTargetItemsGeneric__ = null;
                    inliningTargetItemsGeneric__ = this;
                    SetNodes.ConstructSetNode constructSetShared1 = this.constructSet;
                    SetNodes.ConstructSetNode constructSetCached1;
                    if (constructSetShared1 != null) {
                        constructSetCached1 = constructSetShared1;
                    } else {
                        constructSetCached1 = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSet == null) {
                        VarHandle.storeStoreFence();
                        this.constructSet = constructSetCached1;
                    }
                    PythonObjectFactory factoryShared2 = this.factory;
                    PythonObjectFactory factoryCached2;
                    if (factoryShared2 != null) {
                        factoryCached2 = factoryShared2;
                    } else {
                        factoryCached2 = insert(PythonObjectFactory.create());
                        if (factoryCached2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached2;
                    }
                    state_0 = state_0 | 0b100000;
                    state_0_ = state_0;
                    return DictViewBuiltins.XorNode.doItemsView(frameValue, arg0ItemsView__, arg1Value, inliningTargetItemsGeneric__, constructSetCached1, INLINED_XOR_NODE, factoryCached2);
                }
                // Reached only when the first operand is neither a keys view nor an items view.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(DictViewBuiltins.LessEqualNode.class)
    static final class LessEqualNodeFactory implements NodeFactory<DictViewBuiltins.LessEqualNode> {

        private static final LessEqualNodeFactory LESS_EQUAL_NODE_FACTORY_INSTANCE = new LessEqualNodeFactory();

        @GeneratedBy(DictViewBuiltins.LessEqualNode.class)
        static final class LessEqualNodeGen extends DictViewBuiltins.LessEqualNode {

            /**
             * Updater over state_0_; the inlined helper below is given a sub-updater that owns
             * bits 0 to 10 of this field, so any state this node keeps for itself must use bits
             * from 11 upward.
             */
            private static final InlineSupport.StateField STATE_0_LessEqualNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The richcompare helper is inlined rather than made a child: its state is kept in the
             * low 11 bits of state_0_ and its child nodes in the three helperNode fields, all
             * reached by name through the lookup. Renaming those fields breaks that lookup.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, LessEqualNodeGen.STATE_0_LessEqualNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * These fields are written only by the inlined helper through its reference-field
             * handles and are never read here directly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private LessEqualNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The node itself is passed as the inlining target, because the inlined helper
                // keeps its state and children in this node's fields.
                Node inliningTarget__ = this;
                return DictViewBuiltins.LessEqualNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private LessEqualNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.LessEqualNode> getNodeClass() {
            return DictViewBuiltins.LessEqualNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, both evaluated by child nodes.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single create signature that takes no arguments, which matches createNode below.
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.LessEqualNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; any other count is rejected, not ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewBuiltins.LessEqualNode> getInstance() {
            return LESS_EQUAL_NODE_FACTORY_INSTANCE;
        }

        /**
         * create() never returns null, which is what lets callers use it as a cached initializer.
         */
        @NeverDefault
        public static DictViewBuiltins.LessEqualNode create() {
            return new LessEqualNodeGen();
        }

    }

    @GeneratedBy(DictViewBuiltins.GreaterEqualNode.class)
    static final class GreaterEqualNodeFactory implements NodeFactory<DictViewBuiltins.GreaterEqualNode> {

        private static final GreaterEqualNodeFactory GREATER_EQUAL_NODE_FACTORY_INSTANCE = new GreaterEqualNodeFactory();

        @GeneratedBy(DictViewBuiltins.GreaterEqualNode.class)
        static final class GreaterEqualNodeGen extends DictViewBuiltins.GreaterEqualNode {

            /**
             * Same layout as LessEqualNodeGen: the helper owns bits 0 to 10 of state_0_ and the
             * three helperNode fields.
             */
            private static final InlineSupport.StateField STATE_0_GreaterEqualNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, GreaterEqualNodeGen.STATE_0_GreaterEqualNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private GreaterEqualNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Only the comparison in doIt differs from LessEqualNode; the helper and how it is
                // inlined are the same.
                return DictViewBuiltins.GreaterEqualNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private GreaterEqualNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.GreaterEqualNode> getNodeClass() {
            return DictViewBuiltins.GreaterEqualNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.GreaterEqualNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewBuiltins.GreaterEqualNode> getInstance() {
            return GREATER_EQUAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.GreaterEqualNode create() {
            return new GreaterEqualNodeGen();
        }

    }

    @GeneratedBy(DictViewBuiltins.LessThanNode.class)
    static final class LessThanNodeFactory implements NodeFactory<DictViewBuiltins.LessThanNode> {

        private static final LessThanNodeFactory LESS_THAN_NODE_FACTORY_INSTANCE = new LessThanNodeFactory();

        @GeneratedBy(DictViewBuiltins.LessThanNode.class)
        static final class LessThanNodeGen extends DictViewBuiltins.LessThanNode {

            /**
             * Same layout as LessEqualNodeGen: the helper owns bits 0 to 10 of state_0_ and the
             * three helperNode fields.
             */
            private static final InlineSupport.StateField STATE_0_LessThanNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, LessThanNodeGen.STATE_0_LessThanNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private LessThanNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return DictViewBuiltins.LessThanNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private LessThanNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.LessThanNode> getNodeClass() {
            return DictViewBuiltins.LessThanNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.LessThanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewBuiltins.LessThanNode> getInstance() {
            return LESS_THAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.LessThanNode create() {
            return new LessThanNodeGen();
        }

    }

    @GeneratedBy(DictViewBuiltins.GreaterThanNode.class)
    static final class GreaterThanNodeFactory implements NodeFactory<DictViewBuiltins.GreaterThanNode> {

        private static final GreaterThanNodeFactory GREATER_THAN_NODE_FACTORY_INSTANCE = new GreaterThanNodeFactory();

        @GeneratedBy(DictViewBuiltins.GreaterThanNode.class)
        static final class GreaterThanNodeGen extends DictViewBuiltins.GreaterThanNode {

            /**
             * Same layout as LessEqualNodeGen: the helper owns bits 0 to 10 of state_0_ and the
             * three helperNode fields.
             */
            private static final InlineSupport.StateField STATE_0_GreaterThanNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, GreaterThanNodeGen.STATE_0_GreaterThanNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private GreaterThanNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return DictViewBuiltins.GreaterThanNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private GreaterThanNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.GreaterThanNode> getNodeClass() {
            return DictViewBuiltins.GreaterThanNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.GreaterThanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewBuiltins.GreaterThanNode> getInstance() {
            return GREATER_THAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.GreaterThanNode create() {
            return new GreaterThanNodeGen();
        }

    }
}
