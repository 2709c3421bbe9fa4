package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIntersect;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIntersectNodeGen;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictItemsView;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictKeysView;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.set.SetNodes.ConstructSetNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<AndNode> {

        private AndNodeFactory() {
        }

        @Override
        public Class<AndNode> getNodeClass() {
            return AndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution children, one for each operand of the & operator.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AndNode createNode(Object... arguments) {
            // The node has no creation-time arguments, so only an empty argument array is
            // accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        static NodeFactory<AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        /** Creates a node with specified implicit or explicit node children and creation-time runtime values. */
        @NeverDefault
        public static AndNode create() {
            return new AndNodeGen();
        }

        @GeneratedBy(DictViewBuiltins.AndNode.class)
        static final class AndNodeGen extends AndNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined intersect node owns no object of its own; its state lives in this node.
             * It gets bits 6 to 24 of state_0_ (19 bits from offset 6), all 32 bits of state_1_,
             * and the intersect_field2_ to intersect_field18_ fields. Bits 0 to 5 of state_0_ stay
             * reserved for the six AndNode specializations, so those two ranges must never
             * overlap.
             */
            private static final HashingStorageIntersect INLINED_INTERSECT = HashingStorageIntersectNodeGen.inline(InlineTarget.create(HashingStorageIntersect.class, STATE_0_UPDATER.subUpdater(6, 19), STATE_1_UPDATER.subUpdater(0, 32),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field2_", Node.class), LongField.create(MethodHandles.lookup(), "intersect_field3_"), IntField.create(MethodHandles.lookup(), "intersect_field4_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field5_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field6_"), IntField.create(MethodHandles.lookup(), "intersect_field7_"), IntField.create(MethodHandles.lookup(), "intersect_field8_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field9_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field10_"), IntField.create(MethodHandles.lookup(), "intersect_field11_"), IntField.create(MethodHandles.lookup(), "intersect_field12_"),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field13_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersect_field15_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersect_field17_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field18_", Node.class)));

            /**
             * Low six bits: 0b1 keys with a set, 0b10 keys with keys, 0b100 keys with any object,
             * 0b1000 items with a set, 0b10000 items with items, 0b100000 items with any object.
             * Higher bits belong to the inlined intersect node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node intersect_field2_;
            @CompilationFinal @UnsafeAccessedField private long intersect_field3_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field4_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field5_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field6_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field7_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field8_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field9_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field10_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field11_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field12_;
            @Child @UnsafeAccessedField private Node intersect_field13_;
            @Child @UnsafeAccessedField private Node intersect_field14_;
            @Child @UnsafeAccessedField private Node intersect_field15_;
            @Child @UnsafeAccessedField private Node intersect_field16_;
            @Child @UnsafeAccessedField private Node intersect_field17_;
            @Child @UnsafeAccessedField private Node intersect_field18_;
            @Child private PythonObjectFactory factory;
            @Child private ConstructSetNode constrSet;

            private AndNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The 0b111111 mask tests all six specialization bits at once, so an unspecialized
                // node skips every type check. The inlined node's bits are left out of this test.
                if ((state_0 & 0b111111) != 0 /* is-active any doKeysView or doItemsView */) {
                    if ((state_0 & 0b111) != 0 /* is-active any doKeysView */) {
                        if (arg0Value instanceof PDictKeysView) {
                            PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                            // Specializations are tried in declaration order, with the narrower
                            // argument type first. For example, a keys view combined with a
                            // PBaseSet takes the 0b1 path even when the 0b100 catch-all is also
                            // active.
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    {
                                        PythonObjectFactory factory_ = this.factory;
                                        // The factory is published after the state bit is set on
                                        // the slow path. A null here is therefore still possible
                                        // and leads to re-specialization rather than a
                                        // NullPointerException.
                                        if (factory_ != null) {
                                            Node inliningTarget__ = this;
                                            return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(PDictKeysView, PDictKeysView) */) {
                                if (arg1Value instanceof PDictKeysView) {
                                    PDictKeysView arg1Value_ = (PDictKeysView) arg1Value;
                                    {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            Node inliningTarget__ = this;
                                            return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_);
                                        }
                                    }
                                }
                            }
                            // This catch-all takes any second argument, so it never type-checks
                            // arg1Value. It relies on constrSet to turn the second argument into a
                            // set before intersecting.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(PDictKeysView, Object) */) {
                                ConstructSetNode constrSet_ = this.constrSet;
                                if (constrSet_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        return AndNode.doKeysView(frameValue, arg0Value_, arg1Value, inliningTarget__, constrSet_, INLINED_INTERSECT, factory_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b111000) != 0 /* is-active any doItemsView */) {
                        if (arg0Value instanceof PDictItemsView) {
                            PDictItemsView arg0Value_1 = (PDictItemsView) arg0Value;
                            if ((state_0 & 0b1000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    {
                                        ConstructSetNode constrSet_1 = this.constrSet;
                                        if (constrSet_1 != null) {
                                            PythonObjectFactory factory_ = this.factory;
                                            if (factory_ != null) {
                                                Node inliningTarget__ = this;
                                                return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_, inliningTarget__, INLINED_INTERSECT, constrSet_1, factory_);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10000) != 0 /* is-active doItemsView(PDictItemsView, PDictItemsView) */) {
                                if (arg1Value instanceof PDictItemsView) {
                                    PDictItemsView arg1Value_1 = (PDictItemsView) arg1Value;
                                    {
                                        ConstructSetNode constrSet_2 = this.constrSet;
                                        if (constrSet_2 != null) {
                                            PythonObjectFactory factory_ = this.factory;
                                            if (factory_ != null) {
                                                Node inliningTarget__ = this;
                                                return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_1, inliningTarget__, INLINED_INTERSECT, constrSet_2, factory_);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100000) != 0 /* is-active doItemsView(PDictItemsView, Object) */) {
                                ConstructSetNode constrSet_3 = this.constrSet;
                                if (constrSet_3 != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value, inliningTarget__, constrSet_3, INLINED_INTERSECT, factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means no active specialization matched these arguments, or a
                // cached node it needs is still null. Compiled code built on the old state is
                // thrown away before the state word can change, so the next compilation sees the
                // widened bit set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs only in the interpreter. It picks the first specialization that matches,
             * creating any missing cached nodes, adds that specialization's bit to state_0 and
             * then runs it. Bits are only ever added here, never cleared. The method never returns
             * a value for a first argument that is neither view type.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDictKeysView) {
                    PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                    // The target is reset to null before each candidate and set to this only once
                    // the candidate matches. Each specialization then receives this node as the
                    // owner of the inlined intersect state.
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        inliningTarget__ = this;
                        PythonObjectFactory factory_shared = this.factory;
                        if (factory_shared == null) {
                            // The factory and constrSet are shared by several specializations, so
                            // they are created at most once per node and reused by whichever
                            // specialization matches later.
                            factory_shared = insert((PythonObjectFactory.create()));
                            // A null from a shared cached initializer cannot be told apart from
                            // "not yet initialized". It is rejected here so that a later fast-path
                            // null check is not mistaken for a missing node.
                            if (factory_shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Makes the adopted child fully visible before its reference is
                            // published, so another thread that reads a non-null field never sees
                            // a half-built node.
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared;
                        }
                        // The state word is written only after every cached node this
                        // specialization reads has been stored. The fast path checks the bit first
                        // and then the node, so this order keeps a set bit from pointing at a null
                        // field.
                        state_0 = state_0 | 0b1 /* add-active doKeysView(PDictKeysView, PBaseSet) */;
                        state_0_ = state_0;
                        return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_shared);
                    }
                    inliningTarget__ = null;
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_ = (PDictKeysView) arg1Value;
                        inliningTarget__ = this;
                        PythonObjectFactory factory_shared1 = this.factory;
                        if (factory_shared1 == null) {
                            factory_shared1 = insert((PythonObjectFactory.create()));
                            if (factory_shared1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared1;
                        }
                        state_0 = state_0 | 0b10 /* add-active doKeysView(PDictKeysView, PDictKeysView) */;
                        state_0_ = state_0;
                        return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_shared1);
                    }
                    // Falling through to here means arg1Value is neither a PBaseSet nor a keys
                    // view. The object catch-all is used, and it needs constrSet in addition to
                    // the factory.
                    inliningTarget__ = null;
                    inliningTarget__ = this;
                    ConstructSetNode constrSet_shared = this.constrSet;
                    if (constrSet_shared == null) {
                        constrSet_shared = insert((ConstructSetNode.create()));
                        if (constrSet_shared == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.constrSet = constrSet_shared;
                    }
                    PythonObjectFactory factory_shared2 = this.factory;
                    if (factory_shared2 == null) {
                        factory_shared2 = insert((PythonObjectFactory.create()));
                        if (factory_shared2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory_shared2;
                    }
                    state_0 = state_0 | 0b100 /* add-active doKeysView(PDictKeysView, Object) */;
                    state_0_ = state_0;
                    return AndNode.doKeysView(frameValue, arg0Value_, arg1Value, inliningTarget__, constrSet_shared, INLINED_INTERSECT, factory_shared2);
                }
                if (arg0Value instanceof PDictItemsView) {
                    PDictItemsView arg0Value_1 = (PDictItemsView) arg0Value;
                    Node inliningTarget__ = null;
                    // Unlike the keys-view set case, items views always need constrSet, even when
                    // the other side is already a set. That is why constrSet is created on every
                    // items branch.
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        inliningTarget__ = this;
                        ConstructSetNode constrSet_shared1 = this.constrSet;
                        if (constrSet_shared1 == null) {
                            constrSet_shared1 = insert((ConstructSetNode.create()));
                            if (constrSet_shared1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.constrSet = constrSet_shared1;
                        }
                        PythonObjectFactory factory_shared3 = this.factory;
                        if (factory_shared3 == null) {
                            factory_shared3 = insert((PythonObjectFactory.create()));
                            if (factory_shared3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared3;
                        }
                        state_0 = state_0 | 0b1000 /* add-active doItemsView(PDictItemsView, PBaseSet) */;
                        state_0_ = state_0;
                        return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_, inliningTarget__, INLINED_INTERSECT, constrSet_shared1, factory_shared3);
                    }
                    inliningTarget__ = null;
                    if (arg1Value instanceof PDictItemsView) {
                        PDictItemsView arg1Value_1 = (PDictItemsView) arg1Value;
                        inliningTarget__ = this;
                        ConstructSetNode constrSet_shared2 = this.constrSet;
                        if (constrSet_shared2 == null) {
                            constrSet_shared2 = insert((ConstructSetNode.create()));
                            if (constrSet_shared2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.constrSet = constrSet_shared2;
                        }
                        PythonObjectFactory factory_shared4 = this.factory;
                        if (factory_shared4 == null) {
                            factory_shared4 = insert((PythonObjectFactory.create()));
                            if (factory_shared4 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared4;
                        }
                        state_0 = state_0 | 0b10000 /* add-active doItemsView(PDictItemsView, PDictItemsView) */;
                        state_0_ = state_0;
                        return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_1, inliningTarget__, INLINED_INTERSECT, constrSet_shared2, factory_shared4);
                    }
                    inliningTarget__ = null;
                    inliningTarget__ = this;
                    ConstructSetNode constrSet_shared3 = this.constrSet;
                    if (constrSet_shared3 == null) {
                        constrSet_shared3 = insert((ConstructSetNode.create()));
                        if (constrSet_shared3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.constrSet = constrSet_shared3;
                    }
                    PythonObjectFactory factory_shared5 = this.factory;
                    if (factory_shared5 == null) {
                        factory_shared5 = insert((PythonObjectFactory.create()));
                        if (factory_shared5 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory_shared5;
                    }
                    state_0 = state_0 | 0b100000 /* add-active doItemsView(PDictItemsView, Object) */;
                    state_0_ = state_0;
                    return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value, inliningTarget__, constrSet_shared3, INLINED_INTERSECT, factory_shared5);
                }
                // Reached only when arg0Value is neither a keys view nor an items view; any second
                // argument is handled by the catch-alls above. The exception carries both values
                // so the caller can report the operand types.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

}
