package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the BytesIO read1, readline and readlines builtins. Each node has two
 * specializations: raising on a closed buffer, and reading with an int argument from an open one.
 */
@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    /**
     * Resolved once and shared by all three nodes to create their dispatched buffer libraries.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(BytesIOBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BytesIOBuiltins.Read1Node> {

        private Read1NodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.Read1Node> getNodeClass() {
            return BytesIOBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child positions, matching the self and arg values passed to
            // executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public BytesIOBuiltins.Read1Node createNode(Object... arguments) {
            // Only the empty argument list is accepted; any other argument count is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.Read1Node> getInstance() {
            return READ1_NODE_FACTORY_INSTANCE;
        }

        private static final Read1NodeFactory READ1_NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        @NeverDefault
        public static BytesIOBuiltins.Read1Node create() {
            return new Read1NodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BytesIOBuiltins.Read1Node {

            /**
             * Bit 0b1 marks the closed-error path active, and bit 0b10 marks the read path active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedErrorRaiseNode;
            @Node.Child private PythonBufferAccessLibrary readBufferLib;
            @Node.Child private PythonObjectFactory readFactory;

            private Read1NodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object arg) {
                int state = state_0_;
                // State 0 means no specialization has run yet, so the caches are still null and
                // the slow path must fill them first.
                if (state != 0 && self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    // The closed check runs before the read check, so a PBytesIO whose buffer is
                    // gone always raises instead of reading, even when arg is an Integer.
                    if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */ && closedErrorRaiseNode != null
                                    && !(arg0Cast.hasBuf())) {
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    // Only a boxed Integer matches; any other arg on an open buffer falls through
                    // to executeAndSpecialize, which throws UnsupportedSpecializationException for
                    // it.
                    if ((state & 0b10) != 0 /* is-active read(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */ && arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        // The null checks guard against a racing specializer that has set the bit
                        // on another path; hasBuf is rechecked because closing can happen between
                        // calls.
                        if (readBufferLib != null && readFactory != null
                                        && arg0Cast.hasBuf()) {
                            return BytesIOBuiltins.ReadNode.read(arg0Cast, arg1Cast, readBufferLib, readFactory);
                        }
                    }
                }
                // Reaching here drops compiled code, since a new specialization may be needed and
                // state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, arg);
            }

            /**
             * Runs in the interpreter after invalidation; it installs the cache for whichever case
             * applies, sets that state bit and then performs the call. Each path returns, and the
             * throw is reached only when self is not a PBytesIO, or when the buffer is open and
             * arg is not an Integer.
             */
            private Object executeAndSpecialize(Object self, Object arg) {
                int state = state_0_;
                if (self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    // A closed buffer is handled first and regardless of arg type, so closing
                    // always wins over argument errors.
                    if (!(arg0Cast.hasBuf())) {
                        // requireNonNull enforces the NeverDefault contract: a null cache would be
                        // indistinguishable from the uninitialized state checked on the fast path.
                        this.closedErrorRaiseNode = Objects.requireNonNull(insert(PRaiseNode.create()),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the cached-node store before the state bit below, so a
                        // thread that sees the bit in executeWithoutClinic never sees a null
                        // closedErrorRaiseNode.
                        VarHandle.storeStoreFence();
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if (arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (arg0Cast.hasBuf()) {
                            // The dispatched library with limit 1 caches one buffer type; other
                            // buffer types go through the library's own dispatch rather than
                            // respecializing this node.
                            this.readBufferLib = Objects.requireNonNull(insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Fence after each cache store: readBufferLib and readFactory must
                            // both be visible before bit 0b10 is published, because the fast path
                            // reads them only once it sees that bit set.
                            VarHandle.storeStoreFence();
                            this.readFactory = Objects.requireNonNull(insert(PythonObjectFactory.create()),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            // State is only ever ORed, so bits never clear; once both bits are set
                            // a closed buffer and an open buffer each take the fast path without
                            // respecializing.
                            this.state_0_ = state = state | 0b10 /* add-active read(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */;
                            return BytesIOBuiltins.ReadNode.read(arg0Cast, arg1Cast, readBufferLib, readFactory);
                        }
                    }
                }
                // The null node argument reports no child nodes for the two raw arguments in the
                // exception.
                throw new UnsupportedSpecializationException(this, null, self, arg);
            }
        }

    }

    @GeneratedBy(BytesIOBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<BytesIOBuiltins.ReadlineNode> {

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadlineNode> getNodeClass() {
            return BytesIOBuiltins.ReadlineNode.class;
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

        @Override
        public BytesIOBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        @NeverDefault
        public static BytesIOBuiltins.ReadlineNode create() {
            return new ReadlineNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends BytesIOBuiltins.ReadlineNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedErrorRaiseNode;
            @Node.Child private PythonBufferAccessLibrary readlineBufferLib;
            @Node.Child private PythonObjectFactory readlineFactory;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object arg) {
                int state = state_0_;
                // Same layout as Read1NodeGen: bit 0b1 is closed error, bit 0b10 is readline with
                // an int limit.
                if (state != 0 && self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */ && closedErrorRaiseNode != null
                                    && !(arg0Cast.hasBuf())) {
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if ((state & 0b10) != 0 /* is-active readline(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */ && arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (readlineBufferLib != null && readlineFactory != null
                                        && arg0Cast.hasBuf()) {
                            // Calls the inherited readline rather than a static method on
                            // ReadlineNode, so an override in ReadlineNode changes what both paths
                            // run.
                            return readline(arg0Cast, arg1Cast, readlineBufferLib, readlineFactory);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, arg);
            }

            private Object executeAndSpecialize(Object self, Object arg) {
                int state = state_0_;
                if (self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    if (!(arg0Cast.hasBuf())) {
                        this.closedErrorRaiseNode = Objects.requireNonNull(insert(PRaiseNode.create()),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if (arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (arg0Cast.hasBuf()) {
                            // The fence order matches Read1: both caches must be published before
                            // bit 0b10 is set.
                            this.readlineBufferLib = Objects.requireNonNull(insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readlineFactory = Objects.requireNonNull(insert(PythonObjectFactory.create()),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.state_0_ = state = state | 0b10 /* add-active readline(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */;
                            return readline(arg0Cast, arg1Cast, readlineBufferLib, readlineFactory);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, self, arg);
            }
        }

    }

    @GeneratedBy(BytesIOBuiltins.ReadlinesNode.class)
    static final class ReadlinesNodeFactory implements NodeFactory<BytesIOBuiltins.ReadlinesNode> {

        private ReadlinesNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadlinesNode> getNodeClass() {
            return BytesIOBuiltins.ReadlinesNode.class;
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

        @Override
        public BytesIOBuiltins.ReadlinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.ReadlinesNode> getInstance() {
            return READLINES_NODE_FACTORY_INSTANCE;
        }

        private static final ReadlinesNodeFactory READLINES_NODE_FACTORY_INSTANCE = new ReadlinesNodeFactory();

        @NeverDefault
        public static BytesIOBuiltins.ReadlinesNode create() {
            return new ReadlinesNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.ReadlinesNode.class)
        static final class ReadlinesNodeGen extends BytesIOBuiltins.ReadlinesNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedErrorRaiseNode;
            @Node.Child private PythonBufferAccessLibrary readlinesBufferLib;
            @Node.Child private PythonObjectFactory readlinesFactory;

            private ReadlinesNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object arg) {
                int state = state_0_;
                // Same two-bit scheme for readlines, where the int argument is passed straight to
                // readlines as its hint.
                if (state != 0 && self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */ && closedErrorRaiseNode != null
                                    && !(arg0Cast.hasBuf())) {
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if ((state & 0b10) != 0 /* is-active readlines(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */ && arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (readlinesBufferLib != null && readlinesFactory != null
                                        && arg0Cast.hasBuf()) {
                            return BytesIOBuiltins.ReadlinesNode.readlines(arg0Cast, arg1Cast, readlinesBufferLib, readlinesFactory);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, arg);
            }

            private Object executeAndSpecialize(Object self, Object arg) {
                int state = state_0_;
                if (self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    if (!(arg0Cast.hasBuf())) {
                        this.closedErrorRaiseNode = Objects.requireNonNull(insert(PRaiseNode.create()),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if (arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (arg0Cast.hasBuf()) {
                            this.readlinesBufferLib = Objects.requireNonNull(insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readlinesFactory = Objects.requireNonNull(insert(PythonObjectFactory.create()),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            // After this, a readlines call with an Integer on an open buffer stays
                            // on the fast path until the node is invalidated again.
                            this.state_0_ = state = state | 0b10 /* add-active readlines(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */;
                            return BytesIOBuiltins.ReadlinesNode.readlines(arg0Cast, arg1Cast, readlinesBufferLib, readlinesFactory);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, self, arg);
            }
        }

    }
}
