/*
 * Provides node factories for the context iterator's two unary builtins, Iter and Next, and lists
 * them through getFactories. Each factory is a stateless singleton whose createNode takes no
 * arguments and builds a fresh node. Each node keeps a state word. Its execute method takes the
 * fast path only when the bit for a PContextIterator argument is already set. Otherwise it drops
 * to the interpreter, where executeAndSpecialize sets that bit before calling the builtin. For
 * Next, executeAndSpecialize also creates the cached object factory. An argument that is not a
 * PContextIterator raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

@GeneratedBy(ContextIteratorBuiltins.class)
public final class ContextIteratorBuiltinsFactory {

    @GeneratedBy(ContextIteratorBuiltins.Iter.class)
    public static final class IterFactory implements NodeFactory<ContextIteratorBuiltins.Iter> {

        private static final IterFactory ITER_FACTORY_INSTANCE = new IterFactory();

        private IterFactory() {
        }

        @Override
        public Class<ContextIteratorBuiltins.Iter> getNodeClass() {
            return ContextIteratorBuiltins.Iter.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one signature and it is empty, which matches createNode accepting only an
            // empty argument list.
            return List.of(List.of());
        }

        @Override
        public ContextIteratorBuiltins.Iter createNode(Object... arguments) {
            // For example, createNode() returns a new IterNodeGen, while createNode(x) with any
            // argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextIteratorBuiltins.Iter> getInstance() {
            return ITER_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextIteratorBuiltins.Iter create() {
            return new IterNodeGen();
        }

        @GeneratedBy(ContextIteratorBuiltins.Iter.class)
        public static final class IterNodeGen extends ContextIteratorBuiltins.Iter {

            /**
             * This is zero until the first PContextIterator argument arrives. Because it is
             * compilation-final, compiled code treats its value as a constant, so every change to
             * it must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state means the single specialization is active, so only the type
                // test remains on the fast path.
                if (state_0 != 0 /* is-active iter(PContextIterator) */) {
                    if (arg0Value instanceof PContextIterator) {
                        PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                        return ContextIteratorBuiltins.Iter.iter(arg0Value_);
                    }
                }
                // Reaching this point means the current state does not cover the argument.
                // Invalidating first discards compiled code that was built on the old state before
                // executeAndSpecialize changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PContextIterator) {
                    PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                    // Starting from state 0 this gives 1, so the next call with a PContextIterator
                    // takes the fast path in execute.
                    state_0 |= (int) 1 /* add-active iter(PContextIterator) */;
                    state_0_ = state_0;
                    return ContextIteratorBuiltins.Iter.iter(arg0Value_);
                }
                // No specialization handles other types, such as an int argument. The state is
                // left unchanged, so each such call comes back here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(ContextIteratorBuiltins.Next.class)
    public static final class NextFactory implements NodeFactory<ContextIteratorBuiltins.Next> {

        private static final NextFactory NEXT_FACTORY_INSTANCE = new NextFactory();

        private NextFactory() {
        }

        @Override
        public Class<ContextIteratorBuiltins.Next> getNodeClass() {
            return ContextIteratorBuiltins.Next.class;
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
        public ContextIteratorBuiltins.Next createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContextIteratorBuiltins.Next> getInstance() {
            return NEXT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextIteratorBuiltins.Next create() {
            return new NextNodeGen();
        }

        @GeneratedBy(ContextIteratorBuiltins.Next.class)
        public static final class NextNodeGen extends ContextIteratorBuiltins.Next {

            /**
             * This handle exposes state_0_ to inlined nodes. Through subUpdater(1, 1), the inlined
             * raise node gets its own bits of the same word, separate from bit 0, which Next uses
             * for its specialization.
             */
            private static final InlineSupport.StateField STATE_0_Next_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node is inlined rather than kept as a separate child. Its state lives in
             * state_0_ and its node reference lives in raiseNode__field1_, with this node serving
             * as the inlining target. It is passed to next so the builtin can raise errors.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_Next_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * This is null until executeAndSpecialize stores it, and it is read on every fast-path
             * call after that.
             */
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x00000001) != 0 /* is-active next(PContextIterator, Node, PythonObjectFactory, Lazy) */) {
                    if (arg0Value instanceof PContextIterator) {
                        PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // A null factory sends the call to the slow path instead of passing null
                        // into next.
                        if (factory__ != null) {
                            // The inlined raise node keeps its data in this node's fields, so this
                            // node itself is the inlining target handed to next.
                            Node inliningTarget__ = this;
                            return ContextIteratorBuiltins.Next.next(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PContextIterator) {
                    PContextIterator arg0Value_ = (PContextIterator) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node so that it becomes
                    // part of the node tree.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    // The cache must never hold null, because execute treats a null factory_ as
                    // meaning the specialization is not yet set up.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built factory visible before the field that
                    // publishes it, so a thread that reads a non-null factory_ sees an initialised
                    // node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set only after factory_ is stored. Together with the null check
                    // in execute, this keeps the fast path from running without a factory.
                    state_0 |= (int) 0x00000001 /* add-active next(PContextIterator, Node, PythonObjectFactory, Lazy) */;
                    state_0_ = state_0;
                    return ContextIteratorBuiltins.Next.next(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Iter comes first and Next second. Both node classes share PythonUnaryBuiltinNode as their
     * common type.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterFactory.getInstance(), NextFactory.getInstance());
    }
}
