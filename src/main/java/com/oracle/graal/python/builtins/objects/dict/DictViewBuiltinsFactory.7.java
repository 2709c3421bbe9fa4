package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.set.SetNodes;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;

@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    @GeneratedBy(DictViewBuiltins.XorNode.class)
    public static final class XorNodeFactory implements NodeFactory<DictViewBuiltins.XorNode> {

        @GeneratedBy(DictViewBuiltins.XorNode.class)
        public static final class XorNodeGen extends DictViewBuiltins.XorNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0..5 mark which of the six specializations are active, and the bits above bit 5
             * hold inlined xor state. Because the field is compilation-final, a change must be
             * followed by invalidation so that compiled code does not keep a stale value.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            private static final InlineSupport.StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            private static final InlineSupport.StateField STATE_3_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            @CompilationFinal @UnsafeAccessedField private int state_3_;

            /**
             * This child is shared by every specialization. A null value means no specialization
             * that needs it has been set up yet, and the fast path then falls through to
             * specialization.
             */
            @Child private PythonObjectFactory factory;
            /**
             * This child is used by both items-view cases and by the keys-view case with an
             * arbitrary other operand. The keys-view cases whose other operand is a set or a keys
             * view never need it, so it may stay null while only they are active.
             */
            @Child private SetNodes.ConstructSetNode constructSet;
            /**
             * The inlined xor node keeps its own specialization state in bits 6..27 of state_0_
             * (offset 6, width 22) and in all of state_1_, the low 24 bits of state_2_ and all of
             * state_3_; bits 0..5 of state_0_ belong to this node's six specializations, so
             * neither side may claim the other's bits. The listed fields must keep this exact
             * order and these names, because the inlined node reaches them by position through the
             * lookup.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_XOR_NODE = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, STATE_0_UPDATER.subUpdater(6, 22), STATE_1_UPDATER.subUpdater(0, 32), STATE_2_UPDATER.subUpdater(0, 24), STATE_3_UPDATER.subUpdater(0, 32), ReferenceField.create(MethodHandles.lookup(), "xorNode_field4_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field5_"), IntField.create(MethodHandles.lookup(), "xorNode_field6_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field7_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field8_"), IntField.create(MethodHandles.lookup(), "xorNode_field9_"), IntField.create(MethodHandles.lookup(), "xorNode_field10_"), IntField.create(MethodHandles.lookup(), "xorNode_field11_"), IntField.create(MethodHandles.lookup(), "xorNode_field12_"), IntField.create(MethodHandles.lookup(), "xorNode_field13_"), IntField.create(MethodHandles.lookup(), "xorNode_field14_"), IntField.create(MethodHandles.lookup(), "xorNode_field15_"), IntField.create(MethodHandles.lookup(), "xorNode_field16_"), IntField.create(MethodHandles.lookup(), "xorNode_field17_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field23_", Node.class), IntField.create(MethodHandles.lookup(), "xorNode_field24_"), IntField.create(MethodHandles.lookup(), "xorNode_field25_"), IntField.create(MethodHandles.lookup(), "xorNode_field26_"), IntField.create(MethodHandles.lookup(), "xorNode_field27_"), IntField.create(MethodHandles.lookup(), "xorNode_field28_"), IntField.create(MethodHandles.lookup(), "xorNode_field29_"), IntField.create(MethodHandles.lookup(), "xorNode_field30_"), IntField.create(MethodHandles.lookup(), "xorNode_field31_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field33_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field34_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field35_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field36_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field37_", Node.class)));
            /**
             * The fields from here to xorNode_field37_ are storage for the single shared
             * INLINED_XOR_NODE instance. It reads and writes them on this node through the
             * updaters, so they must not be touched directly or renamed.
             */
            @Child @UnsafeAccessedField private Node xorNode_field4_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field5_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field6_;
            @Child @UnsafeAccessedField private Node xorNode_field7_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field15_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field16_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field17_;
            @Child @UnsafeAccessedField private Node xorNode_field18_;
            @Child @UnsafeAccessedField private Node xorNode_field19_;
            @Child @UnsafeAccessedField private Node xorNode_field20_;
            @Child @UnsafeAccessedField private Node xorNode_field21_;
            @Child @UnsafeAccessedField private Node xorNode_field22_;
            @Child @UnsafeAccessedField private Node xorNode_field23_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field24_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field25_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field26_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field27_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field28_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field29_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field30_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field31_;
            @Child @UnsafeAccessedField private Node xorNode_field32_;
            @Child @UnsafeAccessedField private Node xorNode_field33_;
            @Child @UnsafeAccessedField private Node xorNode_field34_;
            @Child @UnsafeAccessedField private Node xorNode_field35_;
            @Child @UnsafeAccessedField private Node xorNode_field36_;
            @Child @UnsafeAccessedField private Node xorNode_field37_;

            private XorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local so that every check below sees the same
                // snapshot, even if specialization rewrites the field in between.
                int state_0 = state_0_;
                // When the low six bits are all clear, nothing has been specialized yet, for
                // example on the first call, and control goes straight to specialization.
                if ((state_0 & 0b111111) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, PDictKeysView, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) || doItemsView(PDictItemsView, PBaseSet, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, PDictItemsView, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                    // Bits 0..2 cover the keys-view receiver cases, and bits 3..5 below cover the
                    // items-view receiver cases.
                    if ((state_0 & 0b111) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, PDictKeysView, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                        if (arg0Value instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView arg0Value_ = (PDictView.PDictKeysView) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet, Node, HashingStorageXor, PythonObjectFactory) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    PythonObjectFactory factory__ = this.factory;
                                    // A null child means the specialization bit is set but this
                                    // path has not yet seen the child installed, so it falls
                                    // through instead of passing null on.
                                    if (factory__ != null) {
                                        return doKeysView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, factory__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(PDictKeysView, PDictKeysView, Node, HashingStorageXor, PythonObjectFactory) */) {
                                if (arg1Value instanceof PDictView.PDictKeysView) {
                                    PDictView.PDictKeysView arg1Value_ = (PDictView.PDictKeysView) arg1Value;
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        return doKeysView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, factory__);
                                    }
                                }
                            }
                            // This generic case accepts any second operand. The constructSet child
                            // presumably turns that operand into a set first, and it must be
                            // non-null before the case can be used.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(PDictKeysView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                                SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                if (constructSet__ != null) {
                                    PythonObjectFactory factory1 = this.factory;
                                    if (factory1 != null) {
                                        return doKeysView(frameValue, arg0Value_, arg1Value, this, constructSet__, INLINED_XOR_NODE, factory1);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b111000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, PDictItemsView, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                        if (arg0Value instanceof PDictView.PDictItemsView) {
                            PDictView.PDictItemsView arg0Value_ = (PDictView.PDictItemsView) arg0Value;
                            // Unlike the keys-view case with a set operand, the items-view cases
                            // always need constructSet as well as the factory, so both are
                            // checked.
                            if ((state_0 & 0b1000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                    if (constructSet__ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            return doItemsView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, constructSet__, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10000) != 0 /* is-active doItemsView(PDictItemsView, PDictItemsView, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) */) {
                                if (arg1Value instanceof PDictView.PDictItemsView) {
                                    PDictView.PDictItemsView arg1Value_ = (PDictView.PDictItemsView) arg1Value;
                                    SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                    if (constructSet__ != null) {
                                        PythonObjectFactory factory1 = this.factory;
                                        if (factory1 != null) {
                                            return doItemsView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, constructSet__, factory1);
                                        }
                                    }
                                }
                            }
                            // This is the generic items-view case for any other operand. Note that
                            // it passes constructSet before the xor node, while the two cases
                            // above pass the xor node first, so the argument order matches a
                            // different doItemsView overload.
                            if ((state_0 & 0b100000) != 0 /* is-active doItemsView(PDictItemsView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                                SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                if (constructSet__ != null) {
                                    PythonObjectFactory factory2 = this.factory;
                                    if (factory2 != null) {
                                        return doItemsView(frameValue, arg0Value_, arg1Value, this, constructSet__, INLINED_XOR_NODE, factory2);
                                    }
                                }
                            }
                        }
                    }
                }
                // Control reaches this point when no active specialization matched the argument
                // types or a needed child was still null. The compiled code is discarded before
                // the node state changes, because that state is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // This call picks a specialization, records its bit, sets up the children it needs
                // and runs it. Later calls with the same types then take the fast path above.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

        }
    }
}
