package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Each nested factory turns one BytesIO builtin into an executable node. The pattern is the same
 * throughout: a fast path that only trusts bits already set in state_0_, and a slow path that sets
 * bits and fills caches. Bits in state_0_ are only ever added, never cleared, so a node keeps
 * every path it has seen.
 */
@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    /**
     * One shared resolved library factory. IternextNodeGen creates its dispatched buffer-access
     * instance from it on first use.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(BytesIOBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BytesIOBuiltins.ReadableNode> {

        /**
         * A single stateless instance is enough, because the factory keeps no per-node data.
         */
        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadableNode> getNodeClass() {
            return BytesIOBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is exactly one executed child, the self argument, so every node here takes a
            // single value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature is the empty one, which matches createNode accepting
            // zero arguments.
            return List.of(List.of());
        }

        @Override
        public BytesIOBuiltins.ReadableNode createNode(Object... arguments) {
            // Any argument at all is rejected, because the node has no constructor parameters to
            // fill.
            if (arguments.length == 0) {
                return ReadableNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadableNode create() {
            return new ReadableNodeFactory.ReadableNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BytesIOBuiltins.ReadableNode {

            /**
             * Bit 0b1 means the closed-error path has been seen, and bit 0b10 means the readable
             * path has been seen. A value of zero means nothing has run yet, so the first call
             * always takes the slow path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This field stays null until the first closed-object call. The fast path tests it for
             * null, so a non-null value is what makes it usable there.
             */
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Non-PBytesIO values, and calls made before any bit is set, fall through to
                // executeAndSpecialize. For a non-PBytesIO value that slow path throws.
                if (state_0 != 0 /* is-active closedError(PBytesIO, PRaiseNode), readable(PBytesIO) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    // The closed check comes before the readable check. An object without a buffer
                    // raises instead of reporting readability.
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                        // The null test guards against seeing the state bit before the cached node
                        // is published. Only objects without a buffer (closed ones) take this
                        // branch.
                        if (closedError_raiseNode__ != null && !selfValue_.hasBuf()) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                        }
                    }
                    // This bit alone is not enough: hasBuf is re-checked on every call. An object
                    // that has since been closed then misses here and goes back to the slow path.
                    if ((state_0 & 0b10) != 0 /* is-active readable(PBytesIO) */ && selfValue_.hasBuf()) {
                        return readable(selfValue_);
                    }
                }
                // Reaching here means the compiled code did not cover this case. Dropping to the
                // interpreter and invalidating lets the new state bit be compiled in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if (!selfValue_.hasBuf()) {
                        // The raise node is created and adopted only on the first closed-object
                        // call. Objects that stay open never pay for it.
                        PRaiseNode closedError_raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                        // Null is the fast path's "not initialized" marker, so the cache must
                        // never hold it.
                        Objects.requireNonNull(closedError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the adopted node's construction before its publication
                        // in the field. Another thread that reads the field non-null therefore
                        // sees a complete node.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        // The field is stored before the state bit. The fast path may then see the
                        // bit with the field still null, but never a set field with a missing bit
                        // it depends on.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    } else if (selfValue_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active readable(PBytesIO) */;
                        return readable(selfValue_);
                    }
                }
                // This is reached only for a self that is not a PBytesIO. Null ends up here as
                // well, because instanceof is false for it.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    @GeneratedBy(BytesIOBuiltins.WritableNode.class)
    static final class WritableNodeFactory implements NodeFactory<BytesIOBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.WritableNode> getNodeClass() {
            return BytesIOBuiltins.WritableNode.class;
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
        public BytesIOBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return WritableNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.WritableNode create() {
            return new WritableNodeFactory.WritableNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.WritableNode.class)
        static final class WritableNodeGen extends BytesIOBuiltins.WritableNode {

            /**
             * The layout matches ReadableNodeGen: 0b1 is the closed error and 0b10 is writable.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Every non-PBytesIO value, and the very first call, goes to executeAndSpecialize.
                if (state_0 != 0 /* is-active closedError(PBytesIO, PRaiseNode), writable(PBytesIO) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                        // A closed object, meaning one with no buffer, raises before writable is
                        // consulted.
                        if (closedError_raiseNode__ != null && !selfValue_.hasBuf()) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                        }
                    }
                    // hasBuf is re-checked on every call, so an object closed after specialization
                    // misses here and takes the slow path.
                    if ((state_0 & 0b10) != 0 /* is-active writable(PBytesIO) */ && selfValue_.hasBuf()) {
                        return writable(selfValue_);
                    }
                }
                // This leaves compiled code so that the newly needed path can be added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if (!selfValue_.hasBuf()) {
                        PRaiseNode closedError_raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(closedError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // This fence publishes the fully built raise node before any thread can
                        // read it through the field.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        // The state bit is set after the field store, matching the null test in
                        // the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    } else if (selfValue_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active writable(PBytesIO) */;
                        return writable(selfValue_);
                    }
                }
                // This is reached only when self is not a PBytesIO.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    @GeneratedBy(BytesIOBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<BytesIOBuiltins.ClosedNode> {

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        private ClosedNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ClosedNode> getNodeClass() {
            return BytesIOBuiltins.ClosedNode.class;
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
        public BytesIOBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ClosedNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedNode create() {
            return new ClosedNodeFactory.ClosedNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BytesIOBuiltins.ClosedNode {

            /**
             * Bit 0b1 is the only state. It has no closed check, so closed() answers for open and
             * closed objects alike.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Once the bit is set, any PBytesIO goes straight to closed(), with no buffer
                // test.
                if (state_0 != 0 /* is-active closed(PBytesIO) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    return closed(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    // No cache is needed, so setting the bit is the whole of specialization.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active closed(PBytesIO) */;
                    return closed(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    @GeneratedBy(BytesIOBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<BytesIOBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.CloseNode> getNodeClass() {
            return BytesIOBuiltins.CloseNode.class;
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
        public BytesIOBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return CloseNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.CloseNode create() {
            return new CloseNodeFactory.CloseNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BytesIOBuiltins.CloseNode {

            /**
             * The state int is shared. Bit 0 records the close path, and the inlined raise node
             * keeps its own state in bit 1. Moving either bit, or widening the sub-range, would
             * let the two overwrite each other.
             */
            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node is inlined into this node, using bit 1 of state_0_ and the
             * raiseNode__field1_ field. No separate child exists until the lazy node first needs
             * one.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CloseNodeGen.STATE_0_CloseNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * The field is accessed through the updater above as well as directly, so it must keep
             * this exact name and type.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Only bit 0 is tested. The inlined node's bit 1 says nothing about whether close
                // has been specialized.
                if ((state_0 & 0b1) != 0 /* is-active close(PBytesIO, Node, Lazy) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    // The inlining target is this node. The inlined raise node reads its state and
                    // child from this node's own fields.
                    Node inliningTarget__ = this;
                    return close(selfValue_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget__;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    inliningTarget__ = this;
                    // Setting bit 0 leaves bit 1 as it is, so the inlined node's state is kept.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active close(PBytesIO, Node, Lazy) */;
                    return close(selfValue_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // This is reached only when self is not a PBytesIO.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    @GeneratedBy(BytesIOBuiltins.IternextNode.class)
    static final class IternextNodeFactory implements NodeFactory<BytesIOBuiltins.IternextNode> {

        private static final IternextNodeFactory ITERNEXT_NODE_FACTORY_INSTANCE = new IternextNodeFactory();

        private IternextNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.IternextNode> getNodeClass() {
            return BytesIOBuiltins.IternextNode.class;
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
        public BytesIOBuiltins.IternextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return IternextNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.IternextNode> getInstance() {
            return ITERNEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.IternextNode create() {
            return new IternextNodeFactory.IternextNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.IternextNode.class)
        static final class IternextNodeGen extends BytesIOBuiltins.IternextNode {

            /**
             * Bits 0 and 1 record closedError and doit. The inlined raise node for doit takes bit
             * 2 through subUpdater(2, 1).
             */
            private static final InlineSupport.StateField STATE_0_IternextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This raise node is used only by doit and lives in it_raiseNode__field1_. It is
             * separate from closedError_raiseNode_.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, IternextNodeGen.STATE_0_IternextNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            @Node.Child private PythonBufferAccessLibrary it_bufferLib_;
            @Node.Child private PythonObjectFactory it_factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

            private IternextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // The mask 0b11 leaves out bit 2, which belongs to the inlined raise node. Without
                // the mask, that bit alone could send calls into the fast path.
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, PRaiseNode), doit(PBytesIO, Node, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                        if (closedError_raiseNode__ != null) {
                            if (!selfValue_.hasBuf()) {
                                // A closed object raises here before any buffer access is tried.
                                return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit(PBytesIO, Node, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */) {
                        PythonBufferAccessLibrary it_bufferLib__ = this.it_bufferLib_;
                        // Both caches must be non-null before doit runs, because they are filled
                        // one after the other on the slow path.
                        if (it_bufferLib__ != null) {
                            PythonObjectFactory it_factory__ = this.it_factory_;
                            if (it_factory__ != null) {
                                // hasBuf is re-checked, so an object closed since specialization
                                // falls back to the slow path.
                                if (selfValue_.hasBuf()) {
                                    Node inliningTarget__ = this;
                                    return doit(selfValue_, inliningTarget__, it_bufferLib__, it_factory__, INLINED_IT_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget__;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if (!selfValue_.hasBuf()) {
                        PRaiseNode closedError_raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(closedError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    } else {
                        inliningTarget__ = this;
                        if (selfValue_.hasBuf()) {
                            // A dispatched library with limit 1 caches the buffer type seen first.
                            // Other buffer types go through its generic dispatch.
                            PythonBufferAccessLibrary it_bufferLib__ = (PythonBufferAccessLibrary) this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(it_bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence publishes the adopted library before the field can be read
                            // non-null.
                            VarHandle.storeStoreFence();
                            this.it_bufferLib_ = it_bufferLib__;
                            PythonObjectFactory it_factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(it_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence publishes the factory before its field store.
                            VarHandle.storeStoreFence();
                            this.it_factory_ = it_factory__;
                            // The bit is set only after both caches are stored, so the fast path
                            // never runs doit with half its caches in place.
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit(PBytesIO, Node, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */;
                            return doit(selfValue_, inliningTarget__, it_bufferLib__, it_factory__, INLINED_IT_RAISE_NODE_);
                        }
                    }
                }
                // This is reached only for a self that is not a PBytesIO. The hasBuf test above
                // always holds in that else branch.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

}
