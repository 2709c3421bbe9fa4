/*
 * Supplies node factories for two unary builtins on foreign array iterators, a next operation and
 * an iter operation, together with the node classes that dispatch to them. Each node starts with
 * no active case, so the first execute call goes through executeAndSpecialize. That method checks
 * that the argument is a PForeignArrayIterator and records this in state_0_; for the next node it
 * also creates and stores the cached children before setting the state bit. Later calls take the
 * fast path in execute while the state and argument type still match, and any other argument type
 * raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ForeignIteratorBuiltins.class)
public final class ForeignIteratorBuiltinsFactory {

    /**
     * Resolved once and shared, so every next node creates its interop child from this factory.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Lists both factories, next first and then iter; each yields a unary builtin node.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                ForeignIteratorBuiltinsFactory.NextNodeFactory.getInstance(),
                ForeignIteratorBuiltinsFactory.IterNodeFactory.getInstance());
    }

    @GeneratedBy(ForeignIteratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<ForeignIteratorBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<ForeignIteratorBuiltins.NextNode> getNodeClass() {
            return ForeignIteratorBuiltins.NextNode.class;
        }

        /**
         * There is one execution child and one empty creation signature, which matches createNode
         * accepting only zero arguments.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ForeignIteratorBuiltins.NextNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because no creation signature takes
            // parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ForeignIteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, non-null node, so the result can be used directly as a cached
         * value.
         */
        @NeverDefault
        public static ForeignIteratorBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(ForeignIteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends ForeignIteratorBuiltins.NextNode {

            /**
             * state_0_ is shared by several users. Bit 0 marks the next case as active, bits 1 to
             * 5 belong to the inlined size node (subUpdater(1, 5)), and bit 6 belongs to the
             * inlined raise node (subUpdater(6, 1)).
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * These inlined nodes are static and shared by all instances. Their per-node data
             * lives in this node's state bits and asSizeNode__field/raiseNode__field slots, which
             * they find through the inlining target passed at the call.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField
                            .create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compiled code treats this value as a constant, so it may change only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PForeignToPTypeNode fromForeignNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;
            @Node.Child private InteropLibrary interop_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set, a PForeignArrayIterator argument and all three
                // cached children present. If any check fails, control drops to respecialization
                // below.
                if ((state_0 & 0b1) != 0 /* is-active next(PForeignArrayIterator, Node, PForeignToPTypeNode, PyNumberAsSizeNode, InteropLibrary, GilNode, Lazy) */
                                && arg0Value instanceof PForeignArrayIterator) {
                    PForeignArrayIterator arg0Value_ = (PForeignArrayIterator) arg0Value;
                    PForeignToPTypeNode fromForeignNode__ = this.fromForeignNode_;
                    if (fromForeignNode__ != null) {
                        InteropLibrary interop__ = this.interop_;
                        if (interop__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                // Passing this node as the inlining target lets the inlined size
                                // and raise nodes reach their fields and state bits stored here.
                                Node inliningTarget__ = this;
                                return next(arg0Value_, inliningTarget__, fromForeignNode__, INLINED_AS_SIZE_NODE_, interop__, gil__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Leaves compiled code and discards it before state_0_ or the cached children
                // change, since that code assumed their old values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PForeignArrayIterator) {
                    PForeignArrayIterator arg0Value_ = (PForeignArrayIterator) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree. requireNonNull enforces
                    // that the cache is never null, and the fence makes the child fully built
                    // before another thread can read the field.
                    PForeignToPTypeNode fromForeignNode__ = this.insert(PForeignToPTypeNode.create());
                    Objects.requireNonNull(fromForeignNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromForeignNode_ = fromForeignNode__;
                    // A dispatched interop library with a limit of 3, built from the shared
                    // factory.
                    InteropLibrary interop__ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                    Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.interop_ = interop__;
                    GilNode gil__ = this.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    // The active bit is published only after all three children are stored, so a
                    // later fast-path check finds them set.
                    state_0 = state_0 | 0b1 /* add-active next(PForeignArrayIterator, Node, PForeignToPTypeNode, PyNumberAsSizeNode, InteropLibrary, GilNode, Lazy) */;
                    state_0_ = state_0;
                    return next(arg0Value_, inliningTarget__, fromForeignNode__, INLINED_AS_SIZE_NODE_, interop__, gil__, INLINED_RAISE_NODE_);
                }
                // Reached for any argument that is not a PForeignArrayIterator; nothing is cached
                // and the state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(ForeignIteratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<ForeignIteratorBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<ForeignIteratorBuiltins.IterNode> getNodeClass() {
            return ForeignIteratorBuiltins.IterNode.class;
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
        public ForeignIteratorBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ForeignIteratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ForeignIteratorBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(ForeignIteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends ForeignIteratorBuiltins.IterNode {

            /**
             * A single state value; nonzero means the doForeignArrayIterator case is active. There
             * are no cached children, so no fences are needed.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // While active, a PForeignArrayIterator argument is passed straight to
                // doForeignArrayIterator, and any other type falls through.
                if (state_0 != 0 /* is-active doForeignArrayIterator(PForeignArrayIterator) */ && arg0Value instanceof PForeignArrayIterator) {
                    PForeignArrayIterator arg0Value_ = (PForeignArrayIterator) arg0Value;
                    return doForeignArrayIterator(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * On the first PForeignArrayIterator argument, sets bit 0 and then handles the call.
             */
            private PForeignArrayIterator executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PForeignArrayIterator) {
                    PForeignArrayIterator arg0Value_ = (PForeignArrayIterator) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doForeignArrayIterator(PForeignArrayIterator) */;
                    state_0_ = state_0;
                    return doForeignArrayIterator(arg0Value_);
                }
                // Any other argument type is rejected with UnsupportedSpecializationException, and
                // the state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }
}
