/*
 * Builds and hands out the executable nodes behind six tee builtins: creating a tee, copying it,
 * iterating it, stepping it, reducing it and restoring its state. Each factory is a singleton with
 * no fields, and its create method returns a fresh specializing node. Each node keeps a state_0_
 * bitmask plus lazily inserted child nodes. Its execute method takes the fast path only when the
 * matching state bit is set and every cached child is present; otherwise it leaves compiled code
 * and executeAndSpecialize installs the children, sets the bit and runs the same TeeBuiltins
 * operation. Inlined helper nodes keep their own state in reserved bit ranges of that same
 * state_0_ word.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TeeBuiltins.class)
public final class TeeBuiltinsFactory {

    /**
     * List.of yields an unmodifiable list with one shared factory instance per builtin node. A
     * node whose factory is left out of this list cannot be reached through this method.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), CopyNodeFactory.getInstance(), IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    @GeneratedBy(TeeBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<TeeBuiltins.IterNode> {

        /**
         * The one shared instance; the constructor is private, so getInstance is the only way to
         * obtain this factory.
         */
        private final static IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public java.lang.Class<TeeBuiltins.IterNode> getNodeClass() {
            return TeeBuiltins.IterNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // A single Node.class entry, matching the one receiver argument that execute takes.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // One empty signature: create takes no construction arguments, and createNode below
            // enforces this.
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Any non-empty argument array is rejected because the node has no construction-time
         * configuration. For example, createNode() returns a new node, while createNode(x) throws
         * IllegalArgumentException.
         */
        @Override
        public TeeBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TeeBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeBuiltins.IterNode create() {
            return new IterNodeFactory.IterNodeGen();
        }

        @GeneratedBy(TeeBuiltins.IterNode.class)
        public static final class IterNodeGen extends TeeBuiltins.IterNode {

            /**
             * Bit 0 records that a PTee receiver has been seen. The field is CompilationFinal, so
             * compiled code treats it as a constant and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Fast path, taken only once bit 0 is set and only for a real PTee. The first
                // call, or any other receiver type, falls through to specialization.
                if ((state_0 & 0b1) != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    return iter(arg0Value_);
                }
                // Compiled code is invalidated before specializing, because executeAndSpecialize
                // writes state_0_, which that code assumed constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Only a PTee is accepted. The bit is written before iter runs, so later calls take
             * the fast path even if this call raises inside iter.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return iter(arg0Value_);
                }
                // Any receiver that is not a PTee ends here, with the offending value carried in
                // the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(TeeBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<TeeBuiltins.NextNode> {

        private final static NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public java.lang.Class<TeeBuiltins.NextNode> getNodeClass() {
            return TeeBuiltins.NextNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public TeeBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TeeBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeBuiltins.NextNode create() {
            return new NextNodeFactory.NextNodeGen();
        }

        /**
         * Two specializations are selected by the tee's current index: next for an index below
         * 128, and nextNext for 128 and above. Both can be active at the same time, and they share
         * one BuiltinFunctions.NextNode child.
         */
        @GeneratedBy(TeeBuiltins.NextNode.class)
        public static final class NextNodeGen extends TeeBuiltins.NextNode {

            /**
             * Field handle on state_0_ so that inlined helper nodes can read and write their own
             * bit ranges of this word.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node owns one bit of state_0_ at offset 2, above the
             * specialization bits 0 and 1. It keeps its lazily created node in raiseNode_field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NextNodeGen.STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Bit 0 marks next as active, bit 1 marks nextNext, and bit 2 belongs to the inlined
             * raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both specializations: whichever specializes first inserts it, and the
             * other reuses it.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Only nextNext uses an object factory, so this field stays null until an index of 128
             * or more has been seen.
             */
            @Child private PythonObjectFactory nextNext_factory_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Either specialization bit (mask 0b11) admits the fast path. Each branch then
                // rechecks its own bit, its cached children and its index guard.
                if ((state_0 & 0b11) != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        BuiltinFunctions.NextNode nextNode__ = this.nextNode;
                        if (nextNode__ != null) {
                            // The index guard is evaluated on every call. For example, index 5
                            // goes to next here, while index 128 skips this branch and is tested
                            // against the nextNext guard below.
                            if(arg0Value_.getIndex() < 128) {
                                Node inliningTarget__ = this;
                                return next(frameValue, arg0Value_, inliningTarget__, nextNode__, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    // Reached when next is inactive or the index is 128 or more.
                    if ((state_0 & 0b10) != 0) {
                        BuiltinFunctions.NextNode nextNode__1 = this.nextNode;
                        if (nextNode__1 != null) {
                            PythonObjectFactory factory__ = this.nextNext_factory_;
                            if (factory__ != null) {
                                // Complementary guard. If the index has reached 128 but bit 1 is
                                // not yet set, the call falls through to respecialization, which
                                // adds nextNext alongside next.
                                if(arg0Value_.getIndex() >= 128) {
                                    Node inliningTarget__1 = this;
                                    return nextNext(frameValue, arg0Value_, inliningTarget__1, nextNode__1, factory__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, for a non-PTee argument, or when the index guard of
                // an inactive specialization matches.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries next first, then nextNext, in the same order as the fast path. The two index
             * guards are exclusive and together cover every int, so exactly one branch runs for
             * any PTee.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    Node inliningTarget__ = null;
                    if(arg0Value_.getIndex() < 128) {
                        inliningTarget__ = this;
                        BuiltinFunctions.NextNode nextNode__shared = this.nextNode;
                        BuiltinFunctions.NextNode nextNode_;
                        // Reuses the shared NextNode if the other specialization has already
                        // inserted it; otherwise a new one is inserted as a child.
                        if (nextNode__shared != null) {
                            nextNode_ = nextNode__shared;
                        } else {
                            nextNode_ = this.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                            // A null here would be indistinguishable from the unset shared field,
                            // which the fast path reads as "not yet initialized".
                            if (nextNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The child is stored only if the field is still unset, so a shared child
                        // already in place is never replaced under the other specialization.
                        if (this.nextNode == null) {
                            // The fence orders the stores that initialize the child before the
                            // store that publishes the reference, so a thread reading nextNode
                            // without locking sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.nextNode = nextNode_;
                        }
                        // The bit is written after the child is stored. From then on, calls with
                        // an index below 128 take the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return next(frameValue, arg0Value_, inliningTarget__, nextNode_, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__1 = null;
                    // Same steps as above for the nextNext branch, with an object factory cached
                    // in addition to the shared NextNode.
                    if(arg0Value_.getIndex() >= 128) {
                        inliningTarget__1 = this;
                        BuiltinFunctions.NextNode nextNode_1_shared = this.nextNode;
                        BuiltinFunctions.NextNode nextNode_1;
                        if (nextNode_1_shared != null) {
                            nextNode_1 = nextNode_1_shared;
                        } else {
                            nextNode_1 = this.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                            if (nextNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.nextNode == null) {
                            VarHandle.storeStoreFence();
                            this.nextNode = nextNode_1;
                        }
                        // Unlike nextNode, the factory is not shared. It is created and stored
                        // only on this path.
                        PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Same publication order as for nextNode: the factory is fully built
                        // before nextNext_factory_ refers to it.
                        VarHandle.storeStoreFence();
                        this.nextNext_factory_ = factory__;
                        // Bit 1 is ORed in without clearing bit 0, so a tee whose index is below
                        // 128 still reaches next through the fast path.
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return nextNext(frameValue, arg0Value_, inliningTarget__1, nextNode_1, factory__, INLINED_RAISE_NODE);
                    }
                }
                // Only a non-PTee argument reaches this point, since every PTee index satisfies
                // one of the two guards above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(TeeBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<TeeBuiltins.ReduceNode> {

        private final static ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public java.lang.Class<TeeBuiltins.ReduceNode> getNodeClass() {
            return TeeBuiltins.ReduceNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public TeeBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TeeBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeBuiltins.ReduceNode create() {
            return new ReduceNodeFactory.ReduceNodeGen();
        }

        @GeneratedBy(TeeBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends TeeBuiltins.ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class lookup owns 17 bits of state_0_ starting at bit 1, which leaves
             * bit 0 as the specialization flag. It keeps its child node in getClass__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            /**
             * Set once on the first PTee call. The fast path also checks it for null, so a visible
             * state bit with an unset factory still respecializes.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            /**
             * Generic entry point; its logic is the same as the PythonObject overload below.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Overload for callers that already hold a PythonObject. A PythonObject that is not a
             * PTee still ends in UnsupportedSpecializationException.
             */
            @Override
            Object execute(VirtualFrame frameValue, PythonObject arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * inliningTarget__ is assigned only for a PTee. The inlined nodes are always driven
             * with this node as their target.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTee) {
                    inliningTarget__ = this;
                    PTee arg0Value_ = (PTee) arg0Value;
                    // The factory is inserted and published before bit 0 is set, so every path
                    // that reaches reduce passes a non-null factory.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_, factory__);
                }
                // Any non-PTee argument, including one passed through the PythonObject overload,
                // ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(TeeBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<TeeBuiltins.SetStateNode> {

        private final static SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public java.lang.Class<TeeBuiltins.SetStateNode> getNodeClass() {
            return TeeBuiltins.SetStateNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the state argument that execute forwards to setState.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public TeeBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TeeBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeBuiltins.SetStateNode create() {
            return new SetStateNodeFactory.SetStateNodeGen();
        }

        @GeneratedBy(TeeBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends TeeBuiltins.SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined lossy int cast takes 11 bits of state_0_ starting at bit 1 and needs no
             * child field of its own.
             */
            private static final CastToJavaIntLossyNode INLINED_CAST_TO_INT_NODE_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(1, 11)));
            /**
             * The inlined raise node takes bit 12, just above the cast's range 1 to 11, and stores
             * its lazily created node in raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Both tuple children are installed together on the first PTee call. The fast path
             * requires both of them to be non-null.
             */
            @Child private TupleBuiltins.LenNode lenNode_;
            @Child private TupleBuiltins.GetItemNode getItemNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            /**
             * Only the receiver is type-checked here. arg1Value is passed unchanged to setState,
             * which does its own checking with the tuple, cast and raise helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                    if (lenNode__ != null) {
                        TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            Node inliningTarget__ = this;
                            return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_CAST_TO_INT_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * PythonObject overload with the same guard and the same call into setState as the
             * generic entry above.
             */
            @Override
            Object execute(VirtualFrame frameValue, PythonObject arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                    if (lenNode__ != null) {
                        TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            Node inliningTarget__ = this;
                            return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_CAST_TO_INT_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Unlike the nextNode child in NextNodeGen, each tuple child here is created fresh and
             * stored on every respecialization.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTee) {
                    inliningTarget__ = this;
                    PTee arg0Value_ = (PTee) arg0Value;
                    // The length node is built, checked and published before the item node. Bit 0
                    // is set only after both are in place.
                    TupleBuiltins.LenNode lenNode__ = this.insert(TupleBuiltinsFactory.LenNodeFactory.create());
                    Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lenNode_ = lenNode__;
                    TupleBuiltins.GetItemNode getItemNode__ = this.insert(TupleBuiltinsFactory.GetItemNodeFactory.create());
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    // Bits 1 to 12 belong to the inlined cast and raise nodes. This OR leaves them
                    // untouched.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_CAST_TO_INT_NODE_, INLINED_RAISE_NODE_);
                }
                // Both arguments are reported in the exception, though only the first one was
                // tested.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(TeeBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<TeeBuiltins.CopyNode> {

        private final static CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public java.lang.Class<TeeBuiltins.CopyNode> getNodeClass() {
            return TeeBuiltins.CopyNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public TeeBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TeeBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeBuiltins.CopyNode create() {
            return new CopyNodeFactory.CopyNodeGen();
        }

        @GeneratedBy(TeeBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends TeeBuiltins.CopyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Any nonzero state counts as specialized, because bit 0 is the only bit this node
                // ever sets.
                if (state_0 != 0  && arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // copy is a static method of CopyNode, so it receives only the tee and the
                        // factory and no inlining target.
                        return TeeBuiltins.CopyNode.copy(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    // The factory is created and published before the flag bit is set, so the fast
                    // path finds it non-null after the first PTee call.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TeeBuiltins.CopyNode.copy(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(TeeBuiltins.NewNode.class)
    public static final class NewNodeFactory implements NodeFactory<TeeBuiltins.NewNode> {

        private final static NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public java.lang.Class<TeeBuiltins.NewNode> getNodeClass() {
            return TeeBuiltins.NewNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each of the two arguments that execute forwards unchanged to
            // newTee.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public TeeBuiltins.NewNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TeeBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TeeBuiltins.NewNode create() {
            return new NewNodeFactory.NewNodeGen();
        }

        @GeneratedBy(TeeBuiltins.NewNode.class)
        public static final class NewNodeGen extends TeeBuiltins.NewNode {

            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * The inlined iterator lookup takes two bits of state_0_ starting at bit 1, and two
             * child slots for its own nodes.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_NewNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            /**
             * Built by createCopyNode, which is inherited from TeeBuiltins.NewNode rather than
             * taken from a factory in this file.
             */
            @Child private LookupAndCallUnaryNode copyNode_;
            /**
             * Two-bit condition profile at offsets 3 and 4. It records which outcomes of the
             * condition that newTee profiles have occurred, so compiled code can omit a branch
             * never taken.
             */
            private static final InlinedConditionProfile INLINED_IS_TEE_INSTANCE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_NewNode_UPDATER.subUpdater(3, 2)));
            @Child private PythonObjectFactory factory_;

            private NewNodeGen() {
            }

            /**
             * No instanceof check: bit 0 plus both cached children form the whole guard, so any
             * pair of arguments reaches newTee.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Only bit 0 is tested here. Bits 1 to 4 belong to the inlined iterator lookup and
                // profile, which evaluate their own state inside newTee.
                if ((state_0 & 0b1) != 0) {
                    LookupAndCallUnaryNode copyNode__ = this.copyNode_;
                    if (copyNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return newTee(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, copyNode__, INLINED_IS_TEE_INSTANCE_PROFILE_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * There is no UnsupportedSpecializationException path. Specialization always succeeds,
             * and inliningTarget__ is always this node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The copy node is inserted as a child before its reference is published through
                // copyNode_, and the same order is repeated for the factory.
                LookupAndCallUnaryNode copyNode__ = this.insert(createCopyNode());
                Objects.requireNonNull(copyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.copyNode_ = copyNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The flag is set only after both children are stored. The OR leaves the inlined
                // nodes' bits 1 to 4 as they were.
                this.state_0_ = state_0 = state_0 | 0b1;
                return newTee(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, copyNode__, INLINED_IS_TEE_INSTANCE_PROFILE_, factory__);
            }
        }
    }
}
