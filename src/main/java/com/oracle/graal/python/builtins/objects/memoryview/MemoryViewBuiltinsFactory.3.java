package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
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

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<MemoryViewBuiltins.EqNode> {
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.EqNode> getNodeClass() {
            return MemoryViewBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node has two operand child slots, for self and other.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.EqNode createNode(Object... arguments) {
            // Only creation with no arguments is supported. Any argument fails instead of being
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.EqNode.class)
        public static final class EqNodeGen extends MemoryViewBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined rich-compare node keeps its own state in bits 3 to 27 of state_0_
             * (offset 3, width 25), above the three bits this node uses, and keeps its two
             * children in eqNode_field1_ and eqNode_field2_.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class,
                    EqNodeGen.STATE_0_UPDATER.subUpdater(3, 25),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));

            /**
             * Bit 0 marks eq for two PMemoryView operands, bit 1 marks eq1 for a PMemoryView
             * against a non-memoryview, and bit 2 marks the fallback. The field is
             * compilation-final, so it may only change after compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field2_;
            /**
             * readSelf and readOther are shared by eq and eq1. Whichever specialization is
             * activated first creates them, and the other reuses the same children.
             */
            @Node.Child private MemoryViewNodes.ReadItemAtNode readSelf;
            @Node.Child private MemoryViewNodes.ReadItemAtNode readOther;
            @Node.Child private PyMemoryViewFromObject eq1_memoryViewNode_;
            @Node.Child private MemoryViewNodes.ReleaseNode eq1_releaseNode_;

            private EqNodeGen() {
            }

            /**
             * The fallback may only run when no specialization could take the operands. A
             * specialization that is already active was tried above, so only inactive ones are
             * rechecked here. For example, with bit 0 clear and two PMemoryView operands, this
             * returns false so the pair gets specialized instead.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((arg0Value instanceof PMemoryView)) {
                    if (((state_0 & 0b1) == 0)) {
                        if ((arg1Value instanceof PMemoryView)) {
                            return false;
                        }
                    }
                    if (((state_0 & 0b10) == 0)) {
                        if (!PGuards.isMemoryView(arg1Value)) {
                            return false;
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // When none of the three bits is set, the node is uninitialized and always goes to
                // executeAndSpecialize.
                if ((state_0 & 0b111) != 0 /* is-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) || eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) || fallback(Object, Object) */) {
                    if ((state_0 & 0b11) != 0 /* is-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) || eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) */) {
                        if ((arg0Value instanceof PMemoryView)) {
                            PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) */) {
                                if ((arg1Value instanceof PMemoryView)) {
                                    PMemoryView arg1Value_ = (PMemoryView) arg1Value;
                                    MemoryViewNodes.ReadItemAtNode readSelf_ = this.readSelf;
                                    if (readSelf_ != null) {
                                        MemoryViewNodes.ReadItemAtNode readOther_ = this.readOther;
                                        if (readOther_ != null) {
                                            // The inlined EqNode reads and writes its state
                                            // through this node's fields, so this node has to be
                                            // passed as the inlining target.
                                            Node inliningTarget__ = this;
                                            return eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_NODE, readSelf_, readOther_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) */) {
                                PyMemoryViewFromObject memoryViewNode__ = this.eq1_memoryViewNode_;
                                // A non-null child means it was fully published. A null one sends
                                // the call to specialization instead of failing.
                                if (memoryViewNode__ != null) {
                                    MemoryViewNodes.ReleaseNode releaseNode__ = this.eq1_releaseNode_;
                                    if (releaseNode__ != null) {
                                        MemoryViewNodes.ReadItemAtNode readSelf_1 = this.readSelf;
                                        if (readSelf_1 != null) {
                                            MemoryViewNodes.ReadItemAtNode readOther_1 = this.readOther;
                                            // Two PMemoryView operands are left to eq. This case
                                            // covers only a second operand that isMemoryView
                                            // rejects.
                                            if (readOther_1 != null && !PGuards.isMemoryView(arg1Value)) {
                                                Node inliningTarget__1 = this;
                                                return eq(frameValue, arg0Value_, arg1Value, inliningTarget__1, memoryViewNode__, releaseNode__, INLINED_EQ_NODE, readSelf_1, readOther_1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active fallback(Object, Object) */) {
                        // The fallback bit can be set alongside bits 0 and 1, so the guard still
                        // has to exclude operands that an active-able specialization would accept.
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return MemoryViewBuiltins.EqNode.eq(arg0Value, arg1Value);
                        }
                    }
                }
                // Compiled code assumed the current state, so it is invalidated before the state
                // changes and the call re-runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Caches are stored before their state bit is set, so execute never sees an active bit
             * before its children are in place.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PMemoryView)) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = null;
                    if ((arg1Value instanceof PMemoryView)) {
                        PMemoryView arg1Value_ = (PMemoryView) arg1Value;
                        inliningTarget__ = this;
                        MemoryViewNodes.ReadItemAtNode readSelf__shared = this.readSelf;
                        MemoryViewNodes.ReadItemAtNode readSelf_;
                        if (readSelf__shared != null) {
                            readSelf_ = readSelf__shared;
                        } else {
                            // insert adopts the new child into the tree before it is used or
                            // stored.
                            readSelf_ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readSelf_ == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only if it is still null. Otherwise the other
                        // specialization may already have published a child, and that child must
                        // stay the one in use.
                        if (this.readSelf == null) {
                            // The fence orders the child's initialization before the reference is
                            // published, so another thread that reads a non-null field sees a
                            // complete node.
                            VarHandle.storeStoreFence();
                            this.readSelf = readSelf_;
                        }
                        MemoryViewNodes.ReadItemAtNode readOther__shared = this.readOther;
                        MemoryViewNodes.ReadItemAtNode readOther_;
                        if (readOther__shared != null) {
                            readOther_ = readOther__shared;
                        } else {
                            readOther_ = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readOther_ == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.readOther == null) {
                            VarHandle.storeStoreFence();
                            this.readOther = readOther_;
                        }
                        state_0 = state_0 | 0b1 /* add-active eq(PMemoryView, PMemoryView, Node, PyObjectRichCompareBool.EqNode, ReadItemAtNode, ReadItemAtNode) */;
                        state_0_ = state_0;
                        return eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_NODE, readSelf_, readOther_);
                    }
                    // This branch is reached only when the second operand is not a PMemoryView. It
                    // is also skipped when isMemoryView still accepts that operand, and such
                    // operands end in the fallback.
                    Node inliningTarget__1 = null;
                    if (!PGuards.isMemoryView(arg1Value)) {
                        inliningTarget__1 = this;
                        // Unlike the shared read nodes, these two caches belong to eq1 alone and
                        // are always created fresh here.
                        PyMemoryViewFromObject memoryViewNode__ = this.insert(PyMemoryViewFromObject.create());
                        Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eq1_memoryViewNode_ = memoryViewNode__;
                        MemoryViewNodes.ReleaseNode releaseNode__ = this.insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                        Objects.requireNonNull(releaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eq1_releaseNode_ = releaseNode__;
                        MemoryViewNodes.ReadItemAtNode readSelf_1_shared = this.readSelf;
                        MemoryViewNodes.ReadItemAtNode readSelf_1;
                        if (readSelf_1_shared != null) {
                            readSelf_1 = readSelf_1_shared;
                        } else {
                            readSelf_1 = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readSelf_1 == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.readSelf == null) {
                            VarHandle.storeStoreFence();
                            this.readSelf = readSelf_1;
                        }
                        MemoryViewNodes.ReadItemAtNode readOther_1_shared = this.readOther;
                        MemoryViewNodes.ReadItemAtNode readOther_1;
                        if (readOther_1_shared != null) {
                            readOther_1 = readOther_1_shared;
                        } else {
                            readOther_1 = this.insert(MemoryViewNodesFactory.ReadItemAtNodeGen.create());
                            if ((readOther_1 == null)) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.readOther == null) {
                            VarHandle.storeStoreFence();
                            this.readOther = readOther_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active eq1(PMemoryView, Object, Node, PyMemoryViewFromObject, ReleaseNode, EqNode, ReadItemAtNode, ReadItemAtNode) */;
                        state_0_ = state_0;
                        return eq(frameValue, arg0Value_, arg1Value, inliningTarget__1, memoryViewNode__, releaseNode__, INLINED_EQ_NODE, readSelf_1, readOther_1);
                    }
                }
                // This point is reached when the first operand is not a PMemoryView, or when the
                // second operand is accepted by isMemoryView without being a PMemoryView.
                state_0 = state_0 | 0b100 /* add-active fallback(Object, Object) */;
                this.state_0_ = state_0;
                return MemoryViewBuiltins.EqNode.eq(arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(MemoryViewBuiltins.DelItemNode.class)
    public static final class DelItemNodeFactory implements NodeFactory<MemoryViewBuiltins.DelItemNode> {
        private static final DelItemNodeFactory DEL_ITEM_NODE_FACTORY_INSTANCE = new DelItemNodeFactory();

        private DelItemNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.DelItemNode> getNodeClass() {
            return MemoryViewBuiltins.DelItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node has one operand child, for the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.DelItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MemoryViewBuiltins.DelItemNode> getInstance() {
            return DEL_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.DelItemNode create() {
            return new DelItemNodeGen();
        }

        @GeneratedBy(MemoryViewBuiltins.DelItemNode.class)
        public static final class DelItemNodeGen extends MemoryViewBuiltins.DelItemNode {

            /**
             * This is a single bit, set once the raise node is cached. Zero means uninitialized.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode_;

            private DelItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 != 0 /* is-active error(PMemoryView, PRaiseNode) */)) {
                    if ((arg0Value instanceof PMemoryView)) {
                        PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        // A null raise node means the field is not yet published, so the call
                        // falls through to specialization.
                        if (raiseNode__ != null) {
                            return MemoryViewBuiltins.DelItemNode.error(arg0Value_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((arg0Value instanceof PMemoryView)) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    // The raise node is created once per DelItem node and then reused for every
                    // later call.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the child only after its initialization, just as in the
                    // Eq node.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1 /* add-active error(PMemoryView, PRaiseNode) */;
                    this.state_0_ = state_0;
                    return MemoryViewBuiltins.DelItemNode.error(arg0Value_, raiseNode__);
                }
                // Deleting items is handled only for a PMemoryView receiver. Any other receiver
                // has no specialization and fails here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
