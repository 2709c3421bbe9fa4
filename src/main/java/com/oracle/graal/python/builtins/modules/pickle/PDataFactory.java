/*
 * Supplies the concrete nodes and singleton factories for four PData stack operations used by the
 * pickle module: push, pop, pop into a tuple, and pop into a list. The push and pop nodes forward
 * straight to static methods on their PData base classes. They pass the node itself as the
 * inlining target, together with an inlined lazy raise node whose state lives in this node's own
 * fields. The tuple and list nodes also need a PythonObjectFactory child, created on the first
 * execute. Until it exists, execution deoptimizes, inserts the factory, publishes it and sets an
 * active bit, so later calls take the fast path.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PData.class)
public final class PDataFactory {

    @GeneratedBy(PData.PDataPushNode.class)
    public static final class PDataPushNodeFactory implements NodeFactory<PData.PDataPushNode> {

        /**
         * Singleton returned by getInstance. The factory keeps no per-node state, so one shared
         * instance serves all callers.
         */
        private static final PDataPushNodeFactory P_DATA_PUSH_NODE_FACTORY_INSTANCE = new PDataPushNodeFactory();

        @GeneratedBy(PData.PDataPushNode.class)
        public static final class PDataPushNodeGen extends PData.PDataPushNode {

            /**
             * Gives inlined nodes access to chosen bits of state_ through a handle found by name,
             * so the string must match the field declared below exactly.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The inlined lazy raise node owns one bit of state_, starting at bit 0, and keeps its
             * created node in raise__field1. Any other use of that bit or field would clash with
             * it.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1", Node.class)));

            /**
             * CompilationFinal lets compiled code fold this value as a constant, so any change to
             * it must come with invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raise__field1;

            private PDataPushNodeGen() {
            }

            @Override
            public void execute(final PData x, final Object elem) {
                // Passing this node as the inlining target lets INLINED_RAISE_NODE_ read and write
                // its state bit and child field on this instance.
                Node inliningTarget = this;
                // The push logic lives in PData.PDataPushNode.push; this node only supplies the
                // target and the inlined raise node.
                PData.PDataPushNode.push(x, elem, inliningTarget, INLINED_RAISE_NODE_);
            }

        }

        private PDataPushNodeFactory() {
        }

        @Override
        public Class<PData.PDataPushNode> getNodeClass() {
            return PData.PDataPushNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no constructor arguments, matching the zero-argument
            // create().
            return List.of(List.<Class<?>> of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each execute argument, here x and elem.
            return List.of(Node.class, Node.class);
        }

        @Override
        public PData.PDataPushNode createNode(Object... arguments) {
            // Only the empty argument list is supported. Any argument makes this throw
            // IllegalArgumentException instead of ignoring it.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPushNode> getInstance() {
            return P_DATA_PUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPushNode create() {
            // Each call returns a new, unadopted node. The caller must adopt it into a tree before
            // the inlined raise node can use it as a child holder.
            return new PDataPushNodeGen();
        }

    }

    @GeneratedBy(PData.PDataPopNode.class)
    public static final class PDataPopNodeFactory implements NodeFactory<PData.PDataPopNode> {

        private static final PDataPopNodeFactory P_DATA_POP_NODE_FACTORY_INSTANCE = new PDataPopNodeFactory();

        @GeneratedBy(PData.PDataPopNode.class)
        public static final class PDataPopNodeGen extends PData.PDataPopNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * Same layout as the push node: bit 0 of state_ and raise__field1 belong to the
             * inlined raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raise__field1;

            private PDataPopNodeGen() {
            }

            @Override
            public Object execute(final PData x) {
                Node inliningTarget = this;
                // Returns whatever PData.PDataPopNode.pop yields; any error raising goes through
                // the inlined raise node.
                return PData.PDataPopNode.pop(x, inliningTarget, INLINED_RAISE_NODE_);
            }

        }

        private PDataPopNodeFactory() {
        }

        @Override
        public Class<PData.PDataPopNode> getNodeClass() {
            return PData.PDataPopNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only one execute argument here, the PData x.
            return List.of(Node.class);
        }

        @Override
        public PData.PDataPopNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPopNode> getInstance() {
            return P_DATA_POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPopNode create() {
            return new PDataPopNodeGen();
        }

    }

    @GeneratedBy(PData.PDataPopTupleNode.class)
    public static final class PDataPopTupleNodeFactory implements NodeFactory<PData.PDataPopTupleNode> {

        private static final PDataPopTupleNodeFactory P_DATA_POP_TUPLE_NODE_FACTORY_INSTANCE = new PDataPopTupleNodeFactory();

        @GeneratedBy(PData.PDataPopTupleNode.class)
        public static final class PDataPopTupleNodeGen extends PData.PDataPopTupleNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_");
            /**
             * The raise node uses bit 1 rather than bit 0, because bit 0 of the same state_
             * already marks popTuple as active. Moving either bit without the other would make the
             * two overlap.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field2", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_;
            /**
             * The cached object factory stays null until the first execute goes through
             * executeAndSpecialize.
             */
            @Node.Child private PythonObjectFactory after_factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raise__field2;

            private PDataPopTupleNodeGen() {
            }

            @Override
            public PTuple execute(final PData x, final int size) {
                int state_ = this.state_;
                // The fast path needs both bit 0 set and a non-null factory. If either is missing,
                // control drops to the slow path below.
                if ((state_ & 0b1) != 0 /* is-active popTuple(PData, int, Node, PythonObjectFactory, PRaiseNode.Lazy) */) {
                    PythonObjectFactory after_factoryShared = this.after_factory;
                    if ((after_factoryShared != null)) {
                        Node inliningTarget = this;
                        return PData.PDataPopTupleNode.popTuple(x, size, inliningTarget, after_factoryShared, INLINED_RAISE_NODE_);
                    }
                }
                // Compiled code is thrown away before this node's cached fields change, so no
                // compiled code keeps relying on the old, unspecialized state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(x, size);
            }

            private PTuple executeAndSpecialize(final PData x, final int size) {
                int state_ = this.state_;
                Node inliningTarget = null;
                inliningTarget = this;
                PythonObjectFactory after_factoryThreadLocal0;

                // insert adopts the new factory as a child of this node before it is stored in the
                // field.
                after_factoryThreadLocal0 = ((PythonObjectFactory) insert(((PythonObjectFactory.create()))));
                Objects.requireNonNull(after_factoryThreadLocal0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's initialization before its publication in
                // after_factory, so another thread on the fast path never sees a half-built
                // factory.
                VarHandle.storeStoreFence();
                after_factory = after_factoryThreadLocal0;
                // Only bit 0 is ORed in, so the raise node's bit 1 survives. For example, 0b10
                // becomes 0b11.
                state_ = state_ | 0b1 /* add-active popTuple(PData, int, Node, PythonObjectFactory, PRaiseNode.Lazy) */;
                this.state_ = state_;
                // The first call uses the local reference, so it does not depend on reading back
                // the field it just wrote.
                return PData.PDataPopTupleNode.popTuple(x, size, inliningTarget, after_factoryThreadLocal0, INLINED_RAISE_NODE_);
            }

        }

        private PDataPopTupleNodeFactory() {
        }

        @Override
        public Class<PData.PDataPopTupleNode> getNodeClass() {
            return PData.PDataPopTupleNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public PData.PDataPopTupleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPopTupleNode> getInstance() {
            return P_DATA_POP_TUPLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPopTupleNode create() {
            return new PDataPopTupleNodeGen();
        }

    }

    @GeneratedBy(PData.PDataPopListNode.class)
    public static final class PDataPopListNodeFactory implements NodeFactory<PData.PDataPopListNode> {

        private static final PDataPopListNodeFactory P_DATA_POP_LIST_NODE_FACTORY_INSTANCE = new PDataPopListNodeFactory();

        @GeneratedBy(PData.PDataPopListNode.class)
        public static final class PDataPopListNodeGen extends PData.PDataPopListNode {

            /**
             * Here state_ holds only the popList active flag, since no inlined raise node shares
             * it. That is why the fast path can test state_ != 0 instead of masking a bit.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            @Node.Child private PythonObjectFactory after_factory;

            private PDataPopListNodeGen() {
            }

            @Override
            public PList execute(final PData x, final int size) {
                int state_ = this.state_;
                if (state_ != 0 /* is-active popList(PData, int, PythonObjectFactory) */) {
                    PythonObjectFactory after_factoryShared = this.after_factory;
                    if ((after_factoryShared != null)) {
                        // popList is inherited from PData.PDataPopListNode and receives the cached
                        // factory.
                        return popList(x, size, after_factoryShared);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(x, size);
            }

            private PList executeAndSpecialize(final PData x, final int size) {
                int state_ = this.state_;
                PythonObjectFactory after_factoryThreadLocal0;

                // Same specialization steps as the tuple node: adopt, null-check, fence, publish
                // the field, then set the flag.
                after_factoryThreadLocal0 = ((PythonObjectFactory) insert(((PythonObjectFactory.create()))));
                Objects.requireNonNull(after_factoryThreadLocal0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                after_factory = after_factoryThreadLocal0;
                state_ = state_ | 0b1 /* add-active popList(PData, int, PythonObjectFactory) */;
                this.state_ = state_;
                return popList(x, size, after_factoryThreadLocal0);
            }

        }

        private PDataPopListNodeFactory() {
        }

        @Override
        public Class<PData.PDataPopListNode> getNodeClass() {
            return PData.PDataPopListNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execute arguments: the PData x and the int size.
            return List.of(Node.class, Node.class);
        }

        @Override
        public PData.PDataPopListNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PData.PDataPopListNode> getInstance() {
            return P_DATA_POP_LIST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PData.PDataPopListNode create() {
            return new PDataPopListNodeGen();
        }

    }

    public static List<NodeFactory<? extends PData.PDataBaseNode>> getFactories() {
        // All four factories are returned as one immutable list, in the order pop, push, pop
        // tuple, pop list.
        return List.of(PDataPopNodeFactory.getInstance(), PDataPushNodeFactory.getInstance(), PDataPopTupleNodeFactory.getInstance(), PDataPopListNodeFactory.getInstance());
    }

}
