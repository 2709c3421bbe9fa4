/*
 * Builds and hands out the nodes that run the Python-level MemoryBIO builtins: the constructor,
 * pending, eof, read, write and write_eof. Each factory is a stateless singleton that creates one
 * node subclass. Every node starts with an empty state word, so its first call runs
 * executeAndSpecialize, which checks the argument types, stores any cached helper, sets a state
 * bit and calls the inherited operation. Later calls take the fast path in execute while the bit
 * and types still match; otherwise they invalidate compiled code and re-specialize. The write node
 * also keeps a short chain of per-buffer-type entries and falls back to one uncached path when
 * more types appear.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members: one shared library factory and six nested node factories, one for
 * each builtin in MemoryBIOBuiltins.
 */
@GeneratedBy(MemoryBIOBuiltins.class)
public final class MemoryBIOBuiltinsFactory {

    /**
     * Resolved once at class initialization; the write node uses it both to create a library
     * instance for a specific buffer argument and to fetch the uncached instance that accepts any
     * argument.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Factory to create instances of the builtin functions defined in
     * {@link com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins}.
    **/
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of returns an immutable list, so callers cannot add or remove factories; each
        // element is the single shared instance of its factory.
        return List.of(MemoryBIONodeFactory.getInstance(), PendingNodeFactory.getInstance(), EOFNodeFactory.getInstance(), ReadNodeFactory.getInstance(), WriteNodeFactory.getInstance(), WriteEOFNodeFactory.getInstance());
    }

    /**
     * Creates the node behind the MemoryBIO constructor; the node's only cached value is a
     * PythonObjectFactory.
     */
    @GeneratedBy(MemoryBIOBuiltins.MemoryBIONode.class)
    static final class MemoryBIONodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode> {

        private MemoryBIONodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, meaning the node is executed with a single argument value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which matches createNode accepting only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node takes no construction
            // parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode> getInstance() {
            return MEMORY_BIO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode create() {
            return new MemoryBIONodeGen();
        }

        /**
         * Shared instance returned by getInstance; the factory holds no state, so one instance
         * serves every caller.
         */
        private static final MemoryBIONodeFactory MEMORY_BIO_NODE_FACTORY_INSTANCE = new MemoryBIONodeFactory();

        @GeneratedBy(MemoryBIOBuiltins.MemoryBIONode.class)
        static final class MemoryBIONodeGen extends com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.MemoryBIONode {

            /**
             * Bit 0 marks the create specialization as active; being compilation-final, compiled
             * code treats it as a constant, so every change is made only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Filled lazily on the first call and adopted as a child; it stays null until then.
             */
            @Child private PythonObjectFactory factory;

            private MemoryBIONodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_;
                // Both conditions are needed: the state bit says the specialization was chosen,
                // and the non-null check ensures the adopted factory node is visible to this
                // thread.
                if (state != 0 /* is-active create(Object, PythonObjectFactory) */
                            && factory != null) {
                    return create(arg0Value, factory);
                }
                // Leaves compiled code and discards it before the node changes its state, so no
                // compiled version keeps using a stale constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Runs on the first call and whenever the fast-path checks fail; it accepts any
             * argument, so it never throws an unsupported-specialization error.
             */
            private PMemoryBIO executeAndSpecialize(Object arg0Value) {
                int state = state_;
                // insert adopts the new factory node as a child of this node before it is used.
                PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes that initialize the inserted node before the write that
                // publishes it, so a thread that reads a non-null factory also sees its
                // initialized fields.
                VarHandle.storeStoreFence();
                this.factory = factoryValue;
                // Sets bit 0 only after the factory is stored, so a thread seeing the bit set on
                // the fast path still checks that the factory is present.
                int newState = 1;
                state |= newState;
                state_ = state;
                return create(arg0Value, factoryValue);
            }
        }
    }

    /**
     * Creates the node behind the pending query; it caches nothing, so its state word only records
     * that the PMemoryBIO case has been seen.
     */
    @GeneratedBy(MemoryBIOBuiltins.PendingNode.class)
    static final class PendingNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode> {

        private PendingNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode.class;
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
        public com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode> getInstance() {
            return PENDING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode create() {
            return new PendingNodeGen();
        }

        /**
         * Shared stateless instance returned by getInstance.
         */
        private static final PendingNodeFactory PENDING_NODE_FACTORY_INSTANCE = new PendingNodeFactory();

        @GeneratedBy(MemoryBIOBuiltins.PendingNode.class)
        static final class PendingNodeGen extends com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.PendingNode {

            /**
             * Bit 0 is set once a PMemoryBIO argument has been seen; the value is
             * compilation-final, so it is changed only after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_;

            private PendingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_;
                // Only a PMemoryBIO receiver takes the fast path; any other value drops into
                // executeAndSpecialize.
                if (state != 0 /* is-active getPending(PMemoryBIO) */
                            && arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    return getPending(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The int result is boxed by execute, which returns Object.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = state_;
                if (arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    int newState = 1;
                    state |= newState;
                    state_ = state;
                    return getPending(arg0Value_);
                }
                // Any receiver other than PMemoryBIO, null included, ends here; the null stands
                // for the absent array of child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Creates the node behind the eof query, with the same single-bit state and PMemoryBIO-only
     * check as the pending node.
     */
    @GeneratedBy(MemoryBIOBuiltins.EOFNode.class)
    static final class EOFNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode> {

        private EOFNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode.class;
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
        public com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode> getInstance() {
            return EOF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode create() {
            return new EOFNodeGen();
        }

        /**
         * Shared stateless instance returned by getInstance.
         */
        private static final EOFNodeFactory EOF_NODE_FACTORY_INSTANCE = new EOFNodeFactory();

        @GeneratedBy(MemoryBIOBuiltins.EOFNode.class)
        static final class EOFNodeGen extends com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.EOFNode {

            /**
             * Bit 0 is set after the first PMemoryBIO argument; it is compilation-final, so it
             * changes only after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_;

            private EOFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_;
                // Non-PMemoryBIO receivers fail this check and go to executeAndSpecialize, which
                // rejects them.
                if (state != 0 /* is-active eof(PMemoryBIO) */
                            && arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    return eof(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The boolean from eof is returned unboxed here and boxed by execute.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state = state_;
                if (arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    int newState = 1;
                    state |= newState;
                    state_ = state;
                    return eof(arg0Value_);
                }
                // Reached for any receiver that is not a PMemoryBIO, null included.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Creates the node behind read, which takes the BIO and a size and caches a
     * PythonObjectFactory for building the result bytes.
     */
    @GeneratedBy(MemoryBIOBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode> {

        private ReadNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for the receiver and one for the size argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        /**
         * Shared stateless instance returned by getInstance.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        @GeneratedBy(MemoryBIOBuiltins.ReadNode.class)
        static final class ReadNodeGen extends com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.ReadNode {

            /**
             * Bit 0 records that the read specialization is active; it is compilation-final, so it
             * changes only after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Cached object factory passed to read; it stays null until the first successful
             * specialization.
             */
            @Child private PythonObjectFactory factory;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_;
                if (state != 0 /* is-active read(PMemoryBIO, int, PythonObjectFactory) */
                            && arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    // The size must arrive as a boxed Integer; a Long or any other object falls
                    // through to executeAndSpecialize and is rejected there.
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Guards against a thread that sees the state bit before the factory
                        // reference.
                        if (factory != null) {
                            return read(arg0Value_, arg1Value_, factory);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PBytes executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state = state_;
                if (arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Adopts a fresh object factory as a child; if the node is re-specialized
                        // later, the field is simply overwritten with a new one.
                        PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the factory's initialization before its publication through
                        // this.factory.
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue;
                        int newState = 1;
                        state |= newState;
                        state_ = state;
                        return read(arg0Value_, arg1Value_, factoryValue);
                    }
                }
                // Thrown when the receiver is not a PMemoryBIO or the size is not an Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Creates the node behind write, which accepts any buffer-like second argument and picks
     * either a cached per-type path or one uncached path.
     */
    @GeneratedBy(MemoryBIOBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode> {

        private WriteNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        /**
         * Shared stateless instance returned by getInstance.
         */
        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        @GeneratedBy(MemoryBIOBuiltins.WriteNode.class)
        static final class WriteNodeGen extends com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteNode {

            /**
             * Gives bit access to write0_state_0_ inside each cache entry; the entry's two inlined
             * raise helpers each own one bit of it.
             */
            private static final InlineSupport.StateField WRITE0_STATE_UPDATER = InlineSupport.StateField.create(Write0Data.lookup(), "write0_state_0_");
            /**
             * Gives bit access to state_0_ on this node; bits 0 and 1 are the specialization
             * flags, and bits 2 and 3 are handed to the uncached path's inlined helpers.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Allows a volatile read and a compareAndSet on the head of the cache chain, which
             * executeAndSpecialize needs to add entries when threads race.
             */
            static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
            /**
             * Static inlined helper shared by all cache entries; it keeps its state in bit 0 of
             * the entry's write0_state_0_ and its lazily created node in an entry field, so it
             * must be called with that entry as inliningTarget.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_WRITE0_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, WRITE0_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Write0Data.lookup(), "write0_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Same scheme as the construct-and-raise helper above, using bit 1 of the entry state
             * and the entry's raise-node field.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE0_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE0_STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Write0Data.lookup(), "write0_raiseNode__field1_", Node.class)));
            /**
             * Helper for the uncached path, storing its state in bit 2 of state_0_ (value 4) and
             * its node in a field of this node, so it is called with this node as inliningTarget.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_WRITE1_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write1_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Uses bit 3 of state_0_ (value 8) and the write1 raise-node field on this node.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE1_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0: cached chain active; bit 1: uncached path active; bits 2 and 3 belong to the
             * uncached inlined helpers. Compilation-final, so changes go through invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of a linked list of cache entries, newest first, with at most three entries; it
             * is set to null once the uncached path takes over.
             */
            @Child @InlineSupport.UnsafeAccessedField private Write0Data write0_cache;
            /**
             * Call data for the uncached path; the fast path checks it for null before using it,
             * so it is published only after its fence.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData write1IndirectCallData;
            @Child @InlineSupport.UnsafeAccessedField private Node write1_constructAndRaiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node write1_raiseNode__field1_;

            private WriteNodeGen() {
            }

            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                // Masking with 0b11 tests whether either specialization is active before the
                // receiver type is checked at all.
                if ((state & 0b11) != 0 /* is-active */
                            && arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    if ((state & 0b1) != 0 /* is-active write(VirtualFrame, PMemoryBIO, Object, PConstructAndRaiseNode$Lazy, PythonBufferAccessLibrary, PRaiseNode$Lazy) */) {
                        Write0Data s0 = write0_cache;
                        // @ExplodeLoop on this method unrolls the walk in compiled code, which
                        // stays bounded because the chain never grows past three entries.
                        while (s0 != null) {
                            // Each entry's library was created for one argument, and accepts tells
                            // whether this argument can use that same library instance.
                            if ((s0.bufferLib.accepts(arg1Value))) {
                                // The entry itself is the inlining target, so the static inlined
                                // helpers read and write their fields in this entry.
                                Node inliningTarget = s0;
                                return write(frameValue, arg0Value_, arg1Value, inliningTarget, s0.indirectCallData, INLINED_WRITE0_CONSTRUCT_AND_RAISE_NODE, s0.bufferLib, INLINED_WRITE0_RAISE_NODE);
                            }
                            s0 = s0.next;
                        }
                    }
                    // Reached when no cached entry accepted the argument or the chain is inactive;
                    // bits 0 and 1 are not both set, because switching to the uncached path clears
                    // bit 0.
                    if ((state & 0b10) != 0 /* is-active write(VirtualFrame, PMemoryBIO, Object, Node, IndirectCallData, PConstructAndRaiseNode$Lazy, PythonBufferAccessLibrary, PRaiseNode$Lazy) */) {
                        if (write1IndirectCallData != null) {
                            // While the uncached library runs, this node is registered as the
                            // current encapsulating node, so uncached calls can find a node
                            // location; finally restores the previous one even if write raises.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode_ = encapsulating_.set(this);
                            try {
                                Node inliningTarget = this;
                                // The uncached library accepts any receiver, so this branch needs
                                // no accepts check.
                                PythonBufferAccessLibrary uncachedBufferLib = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                                return write(frameValue, arg0Value_, arg1Value, inliningTarget, write1IndirectCallData, INLINED_WRITE1_CONSTRUCT_AND_RAISE_NODE, uncachedBufferLib, INLINED_WRITE1_RAISE_NODE);
                            } finally {
                                encapsulating_.set(encapsulatingNode_);
                            }
                        }
                    }
                }
                // Every combination that matches no active path ends here, including a first call
                // and a new buffer type seen after the chain was built.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses the path for the current argument: reuse or add a cache entry while fewer
             * than three exist, otherwise switch the node to the uncached path for good.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                if (arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    Node inliningTarget = null;
                    IndirectCallData indirectCallData;
                    PythonBufferAccessLibrary bufferLib;
                    // Once bit 1 is set, the chain is no longer searched or extended and every
                    // argument goes straight to the uncached path.
                    if ((state & 0b10) == 0 /* is-not write1(VirtualFrame, PMemoryBIO, Object, Node, IndirectCallData, PConstructAndRaiseNode$Lazy, PythonBufferAccessLibrary, PRaiseNode$Lazy) */) {
                        // retried when another thread replaced the cache head concurrently
                        while (true) {
                            int count0_ = 0;
                            // Volatile read of the head so that entries published by other threads
                            // are seen.
                            Write0Data s0_ = (Write0Data) WRITE0_CACHE_UPDATER.getVolatile(this);
                            Write0Data s0_original = s0_;
                            // Walks the chain for an entry whose library accepts the argument,
                            // counting the entries passed over.
                            while (s0_ != null) {
                                if ((s0_.bufferLib.accepts(arg1Value))) {
                                    inliningTarget = s0_;
                                    break;
                                }
                                s0_ = s0_.next;
                                count0_++;
                            }
                            // Ending with null means no entry matched; a new entry is added only
                            // while fewer than three exist. Example: with entries for three buffer
                            // types, count0_ is 3, so a fourth type creates nothing, the loop
                            // breaks and the uncached path is installed.
                            if (s0_ == null) {
                                if (count0_ < (3)) {
                                    // The new entry links to the old head and is adopted as a
                                    // child, but becomes visible to other calls only after the
                                    // compareAndSet below.
                                    s0_ = insert(new Write0Data(s0_original));
                                    inliningTarget = s0_;
                                    indirectCallData = (IndirectCallData.createFor(s0_));
                                    Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData = indirectCallData;
                                    // The library is created for this argument's type and adopted
                                    // as a child of the entry, so later calls with matching
                                    // arguments pass its accepts check.
                                    bufferLib = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY.create(arg1Value)));
                                    Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib = bufferLib;
                                    // Publishes the entry only if the head is unchanged; if
                                    // another thread added an entry first, this one is dropped and
                                    // continue repeats the search with the new head.
                                    if (!WRITE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Bit 0 is set only after the entry is published, so the fast
                                    // path never sees the flag without the chain.
                                    int newState = 1;
                                    state |= newState;
                                    state_0_ = state;
                                }
                            }
                            // Here s0_ is either an entry that already accepted the argument or
                            // the one just published; each carries its own call data and library.
                            if (s0_ != null) {
                                return write(frameValue, arg0Value_, arg1Value, inliningTarget, s0_.indirectCallData, INLINED_WRITE0_CONSTRUCT_AND_RAISE_NODE, s0_.bufferLib, INLINED_WRITE0_RAISE_NODE);
                            }
                            // Only reached when the chain is full and nothing matched, leaving the
                            // loop for the uncached path below.
                            break;
                        }
                    }
                    bufferLib = null;
                    Node uncachedInliningTarget = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    // The current encapsulating node is saved and replaced by this node for the
                    // uncached call, then put back in finally.
                    Node encapsulatingNode_ = encapsulating_.set(this);
                    try {
                        uncachedInliningTarget = this;
                        indirectCallData = (IndirectCallData.createFor(this));
                        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the call data's initialization before it is published through
                        // write1IndirectCallData, which the fast path reads without a lock.
                        VarHandle.storeStoreFence();
                        write1IndirectCallData = indirectCallData;
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                        // Drops the whole chain and clears bit 0 while keeping bits 2 and 3; with
                        // state 0b1, masking gives 0 and adding bit 1 gives 0b10, so only the
                        // uncached path stays active.
                        write0_cache = null;
                        state = state & 0xfffffffe;
                        int newState = 2;
                        state |= newState;
                        state_0_ = state;
                        return write(frameValue, arg0Value_, arg1Value, uncachedInliningTarget, indirectCallData, INLINED_WRITE1_CONSTRUCT_AND_RAISE_NODE, bufferLib, INLINED_WRITE1_RAISE_NODE);
                    } finally {
                        encapsulating_.set(encapsulatingNode_);
                    }
                }
                // Reached only when the receiver is not a PMemoryBIO; the second argument is never
                // rejected here, since the uncached path accepts any value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @DenyReplace
            @GeneratedBy(MemoryBIOBuiltins.WriteNode.class)
            private static final class Write0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry in the chain, or null for the oldest; adopted as a child so the
                 * whole chain belongs to the write node.
                 */
                @Child Write0Data next;

                /**
                 * Holds the state bits for this entry's two inlined helpers, reached through
                 * WRITE0_STATE_UPDATER rather than by name.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write0_state_0_;
                /**
                 * Created for this entry and read by the fast path when the entry's library
                 * accepts the argument.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
                @Child @InlineSupport.UnsafeAccessedField private Node write0_constructAndRaiseNode__field1_;
                @Child PythonBufferAccessLibrary bufferLib;
                @Child @InlineSupport.UnsafeAccessedField private Node write0_raiseNode__field1_;

                Write0Data(Write0Data next) {
                    this.next = next;
                }

                /**
                 * Returns a lookup with access to this class's private fields, which the outer
                 * class needs to build the field updaters for this entry.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Creates the node behind write_eof, with one state bit and a PMemoryBIO-only receiver check
     * like the pending and eof nodes.
     */
    @GeneratedBy(MemoryBIOBuiltins.WriteEOFNode.class)
    static final class WriteEOFNodeFactory implements NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode> {

        private WriteEOFNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode> getNodeClass() {
            return com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode.class;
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
        public com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode> getInstance() {
            return WRITE_EOF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode create() {
            return new WriteEOFNodeGen();
        }

        /**
         * Shared stateless instance returned by getInstance.
         */
        private static final WriteEOFNodeFactory WRITE_EOF_NODE_FACTORY_INSTANCE = new WriteEOFNodeFactory();

        @GeneratedBy(MemoryBIOBuiltins.WriteEOFNode.class)
        static final class WriteEOFNodeGen extends com.oracle.graal.python.builtins.objects.ssl.MemoryBIOBuiltins.WriteEOFNode {

            /**
             * Bit 0 is set after the first PMemoryBIO argument; it is compilation-final, so it
             * changes only after invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_;

            private WriteEOFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_;
                // Receivers other than PMemoryBIO fail here and are rejected in
                // executeAndSpecialize.
                if (state != 0 /* is-active writeEOF(PMemoryBIO) */
                            && arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    return writeEOF(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns the PNone from writeEOF, the value the Python call sees as its result.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state = state_;
                if (arg0Value instanceof PMemoryBIO) {
                    PMemoryBIO arg0Value_ = (PMemoryBIO) arg0Value;
                    int newState = 1;
                    state |= newState;
                    state_ = state;
                    return writeEOF(arg0Value_);
                }
                // Reached for any receiver that is not a PMemoryBIO, null included.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
