package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {
    /**
     * Library factories are resolved once per class and shared by every node that creates
     * dispatched buffer libraries.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * The order of this list is the order of registration; each entry is a shared singleton
     * factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), ReadNodeFactory.getInstance(),
                Read1NodeFactory.getInstance(), ReadlineNodeFactory.getInstance(), ReadlinesNodeFactory.getInstance(),
                ReadIntoNodeFactory.getInstance(), TruncateNodeFactory.getInstance(), WriteNodeFactory.getInstance(),
                WriteLinesNodeFactory.getInstance(), IsAttyNodeFactory.getInstance(), TellNodeFactory.getInstance(),
                SeekNodeFactory.getInstance(), GetBufferNodeFactory.getInstance(), GetValueNodeFactory.getInstance(),
                GetStateNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), FlushNodeFactory.getInstance(),
                SeekableNodeFactory.getInstance(), ReadableNodeFactory.getInstance(), WritableNodeFactory.getInstance(),
                ClosedNodeFactory.getInstance(), CloseNodeFactory.getInstance(), IternextNodeFactory.getInstance()});
    }

    /**
     * Unary closed-state guard: its one specialization raises through closedError when the
     * PBytesIO no longer holds a buffer.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.class)
    static final class ClosedCheckPythonUnaryBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private ClosedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Fast path: once bit 0 is set and the raise node is cached, a closed PBytesIO
            // (hasBuf() false) raises without respecializing.
            if ((state_0 != 0) && arg0Value instanceof PBytesIO) {
                PRaiseNode raiseNode__ = raiseNode_;
                if (raiseNode__ != null) {
                    if (!((PBytesIO) arg0Value).hasBuf()) {
                        return closedError((PBytesIO) arg0Value, raiseNode__);
                    }
                }
            }
            // Any call the fast path cannot serve (no specialization yet, raise node not yet
            // inserted, or buffer still present) drops back to the interpreter and invalidates
            // compiled code, so executeAndSpecialize can record a new state bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytesIO) {
                if (!((PBytesIO) arg0Value).hasBuf()) {
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that build the inserted child before the field
                    // store, so a thread that sees a non-null raiseNode_ sees a fully built node;
                    // the fast path's null check relies on this order.
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNode__;
                    // The state bit is set only after the cached node is stored; the fast path
                    // tests both, so it never reaches closedError without a raise node.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return closedError((PBytesIO) arg0Value, raiseNode__);
                }
            }
            // Only a PBytesIO whose buffer is gone is handled here; an open buffer or any other
            // receiver ends here, which leaves the real work to the subclass that overrides this
            // check.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode create() {
            return new ClosedCheckPythonUnaryBuiltinNodeGen();
        }

    }

    /**
     * Same guard as the unary form, with a second argument passed through to closedError.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.class)
    static final class ClosedCheckPythonBinaryBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private ClosedCheckPythonBinaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 != 0) && arg0Value instanceof PBytesIO) {
                PRaiseNode raiseNode__ = raiseNode_;
                if (raiseNode__ != null) {
                    if (!((PBytesIO) arg0Value).hasBuf()) {
                        return closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytesIO) {
                if (!((PBytesIO) arg0Value).hasBuf()) {
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode create() {
            return new ClosedCheckPythonBinaryBuiltinNodeGen();
        }

    }

    /**
     * Same guard for clinic-converted binary builtins; the entry point is executeWithoutClinic, so
     * arguments reach it after argument conversion.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.class)
    static final class ClosedCheckPythonBinaryClinicBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private ClosedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 != 0) && arg0Value instanceof PBytesIO) {
                PRaiseNode raiseNode__ = raiseNode_;
                if (raiseNode__ != null) {
                    if (!((PBytesIO) arg0Value).hasBuf()) {
                        return closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytesIO) {
                if (!((PBytesIO) arg0Value).hasBuf()) {
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNode__;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode create() {
            return new ClosedCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(BytesIOBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BytesIOBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.InitNode createNode(Object... arguments) {
            // Builtin nodes here take no constructor arguments, so any non-empty argument array is
            // rejected.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<BytesIOBuiltins.InitNode> getNodeClass() {
            return BytesIOBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries give the two execution arguments of a binary builtin, the receiver
            // and one argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public static NodeFactory<BytesIOBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Singleton instance; getInstance always returns this same factory.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @GeneratedBy(BytesIOBuiltins.InitNode.class)
        public static final class InitNodeGen extends BytesIOBuiltins.InitNode {

            /**
             * Bits 0 and 1 select the two init specializations; bit 2 is lent to the inlined raise
             * node as its own state through subUpdater(2, 1), so it must not be reused for a new
             * specialization.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private BytesIOBuiltins.WriteNode init1_writeNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b11 covers only the specialization bits and ignores bit 2, which belongs
                // to the inlined raise node.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PBytesIO) {
                    // A PNone initial value takes the plain path, which needs no write node.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        Node inliningTarget__ = this;
                        return init((PBytesIO) arg0Value, (PNone) arg1Value, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b10) != 0) {
                        BytesIOBuiltins.WriteNode writeNode__ = init1_writeNode_;
                        if (writeNode__ != null) {
                            // Any non-PNone value goes through the cached WriteNode; the two
                            // guards are exclusive, so one argument never matches both branches.
                            if (!(PGuards.isPNone(arg1Value))) {
                                Node inliningTarget__1 = this;
                                return init(frameValue, (PBytesIO) arg0Value, arg1Value, inliningTarget__1, writeNode__, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO) {
                    Node inliningTarget__ = null;
                    // The instanceof check here and PGuards.isPNone below split all arguments
                    // between the two paths; a non-PBytesIO receiver is the only thing that
                    // reaches the exception.
                    if (arg1Value instanceof PNone) {
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return init((PBytesIO) arg0Value, (PNone) arg1Value, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__1 = null;
                    if (!(PGuards.isPNone(arg1Value))) {
                        inliningTarget__1 = this;
                        // The WriteNode is created once, on the first non-None initial value, and
                        // is reused by every later call through init1_writeNode_.
                        BytesIOBuiltins.WriteNode writeNode__ = (insert(WriteNodeFactory.create()));
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        init1_writeNode_ = writeNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return init(frameValue, (PBytesIO) arg0Value, arg1Value, inliningTarget__1, writeNode__, INLINED_RAISE_NODE);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node is inlined into this node instead of being a separate child: its
             * state lives in bit 2 of state_0_ and its lazily created node lives in
             * raiseNode_field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        }

    }

    @GeneratedBy(BytesIOBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BytesIOBuiltins.ReadNode> {

        private ReadNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<BytesIOBuiltins.ReadNode> getNodeClass() {
            return BytesIOBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        static NodeFactory<BytesIOBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        @GeneratedBy(BytesIOBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BytesIOBuiltins.ReadNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            @Node.Child private PythonBufferAccessLibrary read_bufferLib_;
            @Node.Child private PythonObjectFactory read_factory_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bit 0 is the closed path and bit 1 is the read path; both can be set on one node
                // when it has seen both open and closed objects.
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = closedError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!((PBytesIO) arg0Value).hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                    // The read fast path takes only a boxed Integer size; any other size type,
                    // such as a long, drops to executeAndSpecialize and ends in
                    // UnsupportedSpecializationException.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary bufferLib__ = read_bufferLib_;
                        if (bufferLib__ != null) {
                            PythonObjectFactory factory__ = read_factory_;
                            if (factory__ != null) {
                                // hasBuf() is checked again because a PBytesIO can be closed after
                                // the read path was specialized; a closed object then falls
                                // through and respecializes into the closed branch.
                                if (((PBytesIO) arg0Value).hasBuf()) {
                                    return read((PBytesIO) arg0Value, arg1Value_, bufferLib__, factory__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO) {
                    // The closed check comes before the read path, so a closed object raises even
                    // when the size argument is not an Integer.
                    if (!((PBytesIO) arg0Value).hasBuf()) {
                        PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                    }
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if (((PBytesIO) arg0Value).hasBuf()) {
                            // A dispatched buffer library with limit 1 caches one receiver shape
                            // and dispatches any other shape without caching.
                            PythonBufferAccessLibrary bufferLib__ = (insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            read_bufferLib_ = bufferLib__;
                            // Each cached child is fenced and stored before bit 1 is set, so the
                            // fast path never sees bit 1 with a null library or factory.
                            PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            read_factory_ = factory__;
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return read((PBytesIO) arg0Value, arg1Value_, bufferLib__, factory__);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
