package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import java.util.Objects;

/**
 * Node factories for the itertools builtins; each nested factory builds a node that picks a
 * specialization from the observed argument shapes.
 */
@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of returns an unmodifiable list and rejects null elements, so every getInstance()
        // here must return a non-null factory.
        return List.of(new NodeFactory[]{AccumulateNodeFactory.getInstance(), CombinationsNodeFactory.getInstance(), CombinationsWithReplacementNodeFactory.getInstance(), CompressNodeFactory.getInstance(), CycleNodeFactory.getInstance(), DropwhileNodeFactory.getInstance(), FilterFalseNodeFactory.getInstance(), GroupByNodeFactory.getInstance(), GrouperNodeFactory.getInstance(), TakewhileNodeFactory.getInstance(), TeeNodeFactory.getInstance(), TeeDataObjectNodeFactory.getInstance(), PermutationsNodeFactory.getInstance(), ProductNodeFactory.getInstance(), RepeatNodeFactory.getInstance(), ChainNodeFactory.getInstance(), CountNodeFactory.getInstance(), StarmapNodeFactory.getInstance(), IsliceNodeFactory.getInstance(), ZipLongestNodeFactory.getInstance(), PairwaiseNodeFactory.getInstance()});
    }

    @GeneratedBy(ItertoolsModuleBuiltins.AccumulateNode.class)
    public static final class AccumulateNodeFactory implements NodeFactory<ItertoolsModuleBuiltins.AccumulateNode> {

        private static final AccumulateNodeFactory ACCUMULATE_NODE_FACTORY_INSTANCE = new AccumulateNodeFactory();

        @GeneratedBy(ItertoolsModuleBuiltins.AccumulateNode.class)
        public static final class AccumulateNodeGen extends ItertoolsModuleBuiltins.AccumulateNode {

            /**
             * state_0_ packs two things: bits 0-4 record which specializations of this node are
             * active, and bits 5-6 belong to the inlined iterator lookup. The masks in execute
             * only test bits 0-4, so the two uses must not overlap.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ bits 0-4 belong entirely to the inlined type check; this node never sets or
             * tests them directly.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined node keeps its state in this node's fields, which is why every call
             * passes this node as the inlining target.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field2_", Node.class)));
            private static final TypeNodes.IsTypeNode INLINED_TYPE_NODE = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeNode_field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNode_field1_;
            @Node.Child private PythonObjectFactory factory;
            @Node.Child private PRaiseNode notype_raiseNode_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;

            private AccumulateNodeGen(ReadArgumentNode[] arguments) {
                // A short or null array leaves the matching children null, and execute calls all
                // four without a check, so callers must supply four argument readers.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once, so every guard below tests the same snapshot even if
                // another thread specializes in the meantime.
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // Bits: 0b1 means both optional arguments are PNone, 0b10 means only the third is
                // PNone, 0b100 means only the fourth is PNone, 0b1000 means neither is None, and
                // 0b10000 means the first argument is not a type. If none is set, nothing has been
                // specialized yet.
                if ((state_0 & 0b11111) != 0) {
                    if ((state_0 & 0b11) != 0) {
                        if (arguments2Value_ instanceof PNone arguments2Value__) {
                            if ((state_0 & 0b1) != 0) {
                                if (arguments3Value_ instanceof PNone arguments3Value__) {
                                    PythonObjectFactory factory_ = this.factory;
                                    // A null factory means no construct specialization has run
                                    // yet, so this path cannot be taken.
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value_)) {
                                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, arguments3Value__, inliningTarget__, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    Node inliningTarget__1 = this;
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__1, arguments0Value_)) {
                                        if (!(PGuards.isNone(arguments3Value_))) {
                                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, arguments3Value_, inliningTarget__1, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b11100) != 0) {
                        if ((state_0 & 0b100) != 0) {
                            if (arguments3Value_ instanceof PNone arguments3Value__) {
                                PythonObjectFactory factory_2 = this.factory;
                                if (factory_2 != null) {
                                    Node inliningTarget__2 = this;
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__2, arguments0Value_)) {
                                        if (!(PGuards.isNone(arguments2Value_))) {
                                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value__, inliningTarget__2, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_2);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b11000) != 0) {
                            if ((state_0 & 0b1000) != 0) {
                                PythonObjectFactory factory_3 = this.factory;
                                if (factory_3 != null) {
                                    Node inliningTarget__3 = this;
                                    if (INLINED_TYPE_NODE.execute(inliningTarget__3, arguments0Value_)) {
                                        if (!(PGuards.isNone(arguments2Value_))) {
                                            if (!(PGuards.isNone(arguments3Value_))) {
                                                return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__3, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_3);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10000) != 0) {
                                PRaiseNode raiseNode__ = this.notype_raiseNode_;
                                // A null raise node means the notype case has never been seen, so
                                // it falls through to specializing.
                                if (raiseNode__ != null) {
                                    Node inliningTarget__4 = this;
                                    if (!INLINED_TYPE_NODE.execute(inliningTarget__4, arguments0Value_)) {
                                        return ItertoolsModuleBuiltins.AccumulateNode.notype(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__4, INLINED_TYPE_NODE, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched these values. Compiled code is dropped before
                // the state changes so it never runs with stale guards.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * Tries the cases in the same order as execute, takes the first whose guards hold,
             * sets its bit, and runs it. Bits are only ever added, never cleared.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                if (arguments2Value instanceof PNone) {
                    PNone arguments2Value_ = (PNone) arguments2Value;
                    // Each case assigns its own inlining target before the type check, so the type
                    // node always runs against this node.
                    Node inliningTarget__ = null;
                    if (arguments3Value instanceof PNone) {
                        PNone arguments3Value_ = (PNone) arguments3Value;
                        inliningTarget__ = this;
                        if (INLINED_TYPE_NODE.execute(inliningTarget__, arguments0Value)) {
                            // One factory child serves all four construct cases. Whichever case
                            // runs first creates it, and later cases reuse it.
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory_;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = insert(PythonObjectFactory.create());
                                // Null marks the uninitialized field, so a null from create()
                                // could not be told apart from "not yet created".
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The field is only written while still null, so a factory already
                            // published by another path is not replaced.
                            if (this.factory == null) {
                                // The fence orders the child's initialization before its
                                // publication, so a thread that sees the field non-null also sees
                                // a fully built child.
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            // The bit is written after the cached child, so execute never finds
                            // the bit set while the child it needs is still null.
                            state_0 = state_0 | 0b1;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value_, inliningTarget__, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_);
                        }
                    }
                    // Reached when the third argument is PNone but the both-PNone case failed,
                    // either because the fourth is not PNone or because the first is not a type.
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__1, arguments0Value)) {
                        if (!(PGuards.isNone(arguments3Value))) {
                            PythonObjectFactory factory_1_shared = this.factory;
                            PythonObjectFactory factory_1;
                            if (factory_1_shared != null) {
                                factory_1 = factory_1_shared;
                            } else {
                                factory_1 = insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1;
                            }
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value, inliningTarget__1, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_1);
                        }
                    }
                }
                // Reached for any third argument once the cases above have not returned.
                Node inliningTarget__2 = null;
                if (arguments3Value instanceof PNone) {
                    PNone arguments3Value_ = (PNone) arguments3Value;
                    inliningTarget__2 = this;
                    if (INLINED_TYPE_NODE.execute(inliningTarget__2, arguments0Value)) {
                        if (!(PGuards.isNone(arguments2Value))) {
                            PythonObjectFactory factory_2_shared = this.factory;
                            PythonObjectFactory factory_2;
                            if (factory_2_shared != null) {
                                factory_2 = factory_2_shared;
                            } else {
                                factory_2 = insert(PythonObjectFactory.create());
                                if (factory_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_2;
                            }
                            state_0 = state_0 | 0b100;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value_, inliningTarget__2, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_2);
                        }
                    }
                }
                // Last construct case: the first argument is a type and neither optional argument
                // is None.
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                if (INLINED_TYPE_NODE.execute(inliningTarget__3, arguments0Value)) {
                    if (!(PGuards.isNone(arguments2Value))) {
                        if (!(PGuards.isNone(arguments3Value))) {
                            PythonObjectFactory factory_3_shared = this.factory;
                            PythonObjectFactory factory_3;
                            if (factory_3_shared != null) {
                                factory_3 = factory_3_shared;
                            } else {
                                factory_3 = insert(PythonObjectFactory.create());
                                if (factory_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_3;
                            }
                            state_0 = state_0 | 0b1000;
                            this.state_0_ = state_0;
                            return ItertoolsModuleBuiltins.AccumulateNode.construct(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__3, INLINED_GET_ITER, INLINED_TYPE_NODE, factory_3);
                        }
                    }
                }
                // Any first argument that is not a type ends here, whatever the other three
                // arguments are.
                Node inliningTarget__4 = null;
                inliningTarget__4 = this;
                if (!INLINED_TYPE_NODE.execute(inliningTarget__4, arguments0Value)) {
                    // Created unconditionally because this is the only path that writes this
                    // field.
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.notype_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b10000;
                    this.state_0_ = state_0;
                    return ItertoolsModuleBuiltins.AccumulateNode.notype(arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__4, INLINED_TYPE_NODE, raiseNode__);
                }
                // Only reached when the first argument is a type but none of the four None/PNone
                // combinations above holds for the optional arguments.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }
        }

        private AccumulateNodeFactory() {
        }

        @Override
        public Class<ItertoolsModuleBuiltins.AccumulateNode> getNodeClass() {
            return ItertoolsModuleBuiltins.AccumulateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is driven by four argument readers, which matches the four children read in
            // execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor shape is a single ReadArgumentNode array.
            return List.of(List.of((Class<?>) ReadArgumentNode[].class));
        }

        @Override
        public ItertoolsModuleBuiltins.AccumulateNode createNode(Object... arguments) {
            // Accepts exactly one argument, either null or a ReadArgumentNode array. A null array
            // gives a node whose argument children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ItertoolsModuleBuiltins.AccumulateNode> getInstance() {
            // Returns the same shared factory instance on every call.
            return ACCUMULATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ItertoolsModuleBuiltins.AccumulateNode create(ReadArgumentNode[] arguments) {
            return new AccumulateNodeGen(arguments);
        }

    }
}
