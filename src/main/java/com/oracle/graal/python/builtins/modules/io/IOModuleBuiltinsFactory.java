/*
 * Registers the node factories behind the io module's builtins and defines the Truffle DSL node
 * classes that execute them. getFactories returns one singleton factory per builtin, and each
 * factory's createNode checks the constructor arguments before building its concrete node. Most
 * nodes evaluate their ReadArgumentNode children and create a PythonObjectFactory on the first
 * call, marking bit 0 of state_0_ once it exists; they then pass the argument values and that
 * factory to a static doNew or doGeneric of IOModuleBuiltins. IOOpenNodeGen chooses among ten
 * specializations using the IOMode at argument index 1, the int at index 2 and whether indices 3
 * to 5 are PNone, and each opening path keeps its inlined helper state in its own data node.
 * IOOpenCodeNodeGen and TextEncodingNodeGen receive their values through executeWithoutClinic
 * instead of argument readers.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Serves only as a container. Its sole field is the shared POSIX library factory, and each
 * builtin's factory is a static nested class with a private constructor and one INSTANCE, reached
 * through getInstance.
 */
@GeneratedBy(IOModuleBuiltins.class)
public final class IOModuleBuiltinsFactory {

    /**
     * Resolved once when this class is initialized and shared by the three IOOpenNodeGen
     * specializations that need POSIX access: openText, openBinaryB1 and openBinary. Each calls
     * create on it with the current getPosixSupport() value and keeps the result in its own data
     * node, where the fast path later tests it with accepts.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Returns the thirteen singleton factories in a fixed order as an unmodifiable list. Each
     * getInstance call first initializes its nested factory class, so INSTANCE is already set, and
     * List.of, which rejects null elements, never receives a null here. The raw NodeFactory array
     * lets factories of different node types share one list with the wildcard element type.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{IOBaseNodeFactory.getInstance(), FileIONodeFactory.getInstance(),
                        BufferedReaderNodeFactory.getInstance(), BufferedWriterNodeFactory.getInstance(),
                        BufferedRWPairNodeFactory.getInstance(), BufferedRandomNodeFactory.getInstance(),
                        TextIOWrapperNodeFactory.getInstance(), BytesIONodeFactory.getInstance(),
                        StringIONodeFactory.getInstance(), IncrementalNewlineDecoderNodeFactory.getInstance(),
                        IOOpenCodeNodeFactory.getInstance(), IOOpenNodeFactory.getInstance(),
                        TextEncodingNodeFactory.getInstance()});
    }

    /**
     * Creates IOBaseNodeGen, the one node in this group that evaluates a single ReadArgumentNode
     * and calls doGeneric instead of doNew.
     */
    @GeneratedBy(IOModuleBuiltins.IOBaseNode.class)
    public static final class IOBaseNodeFactory implements NodeFactory<IOModuleBuiltins.IOBaseNode> {

        /**
         * Private, so INSTANCE is the only object of this class. Outside code reaches it through
         * getInstance, or skips it by calling the static create directly.
         */
        private IOBaseNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.IOBaseNode> getNodeClass() {
            return IOModuleBuiltins.IOBaseNode.class;
        }

        @Override
        public IOModuleBuiltins.IOBaseNode createNode(Object... arguments) {
            // Accepts a call with exactly one argument, which must be a ReadArgumentNode array or
            // null. A null array is cast and passed on, and the node is then built with no
            // argument reader. Any other shape, for example createNode() or createNode(array,
            // array), throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Lists one constructor form, a single ReadArgumentNode array, which is the shape
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Holds one entry because execute evaluates only arguments0_. An array longer than one
            // passed to create is accepted, but its extra readers are never stored.
            return List.of(ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.IOBaseNode> getInstance() {
            return INSTANCE;
        }

        /**
         * NeverDefault tells DSL callers that create returns a fresh node, never null, so a cache
         * filled from it needs no default-value check.
         */
        @NeverDefault
        public static IOModuleBuiltins.IOBaseNode create(ReadArgumentNode[] arguments) {
            return new IOBaseNodeGen(arguments);
        }

        /**
         * Set during class initialization, which the JVM completes before getInstance or create
         * can run. getInstance therefore never returns null, even though this field is declared
         * below it.
         */
        private static final IOBaseNodeFactory INSTANCE = new IOBaseNodeFactory();

        /**
         * Concrete node run for the builtin. On each call it reads argument 0 and passes it, with
         * a cached PythonObjectFactory, to IOBaseNode.doGeneric, returning the PythonObject that
         * doGeneric produces.
         */
        @GeneratedBy(IOModuleBuiltins.IOBaseNode.class)
        public static final class IOBaseNodeGen extends IOModuleBuiltins.IOBaseNode {

            /**
             * Adopted as a child so it belongs to this node's tree; it stays null if create was
             * given a null or empty array.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Only bit 0 is used, and it means factory_ has been installed. CompilationFinal lets
             * compiled code fold the value; the transfer to the interpreter in execute discards
             * that code before the value changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until the first execute. After that it holds the same factory for every call,
             * because the slow path is entered only while the fast-path checks fail.
             */
            @Child private PythonObjectFactory factory_;

            private IOBaseNodeGen(ReadArgumentNode[] arguments) {
                // Index 0 is read only if the array exists and has at least one entry, so both a
                // null array and an empty array leave the reader unset.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read before the argument is evaluated. The fast path needs both a
                // non-zero state and a non-null factory, and the null check keeps a cache that is
                // only partly published from being used.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.IOBaseNode.doGeneric(arguments0Value_, factory__);
                    }
                }
                // Either the state bit or the factory was missing. Any compiled code for this node
                // is invalidated, and the call continues in the interpreter, where the cache can
                // be installed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Slow path: it builds the factory, stores it, marks bit 0 and runs doGeneric with the
             * argument that was already evaluated, so the argument reader does not run a second
             * time.
             */
            private PythonObject executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                // insert adopts the new factory as a child of this node, which a Child field
                // requires before the factory runs inside this tree.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                // Turns a null from PythonObjectFactory.create into an immediate
                // NullPointerException with this message, because a null would look to the fast
                // path like a cache that was never set.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores that built and adopted the factory before the store to
                // factory_, so a thread that reads a non-null factory_ also sees a fully built
                // node.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The bit is set only after factory_ holds the node. Because state_0_ is written
                // last, a fast path that sees the bit still checks factory_ for null before using
                // it.
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.IOBaseNode.doGeneric(arguments0Value, factory__);
            }

        }
    }

    /**
     * Creates FileIONodeGen, which reads two arguments and returns the PFileIO built by
     * FileIONode.doNew.
     */
    @GeneratedBy(IOModuleBuiltins.FileIONode.class)
    public static final class FileIONodeFactory implements NodeFactory<IOModuleBuiltins.FileIONode> {

        private FileIONodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.FileIONode> getNodeClass() {
            // Reports the abstract FileIONode class rather than FileIONodeGen, so code that looks
            // up builtins by node class sees the declared type.
            return IOModuleBuiltins.FileIONode.class;
        }

        @Override
        public IOModuleBuiltins.FileIONode createNode(Object... arguments) {
            // For example, createNode(new ReadArgumentNode[]{a, b}) builds a node, while
            // createNode(a, b) has two arguments and throws IllegalArgumentException before any
            // cast is tried.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, in the order execute evaluates them: arguments0_ first, then
            // arguments1_.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        /**
         * Returns the same object on every call. The factory has no fields of its own, so all
         * callers can share it.
         */
        public static NodeFactory<IOModuleBuiltins.FileIONode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.FileIONode create(ReadArgumentNode[] arguments) {
            return new FileIONodeGen(arguments);
        }

        private static final FileIONodeFactory INSTANCE = new FileIONodeFactory();

        @GeneratedBy(IOModuleBuiltins.FileIONode.class)
        public static final class FileIONodeGen extends IOModuleBuiltins.FileIONode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 records that factory_ is set. This node has no other specialization, so every
             * non-zero value means the same thing.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private FileIONodeGen(ReadArgumentNode[] arguments) {
                // With a one-element array, arguments0_ is set and arguments1_ stays null. With a
                // three-element array, both are set and index 2 is ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both readers run before the state check, in index order, so their effects happen
                // exactly once per call whichever path follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.FileIONode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Reached on the first call, or whenever factory_ reads as null. Both argument
                // values are forwarded, so the slow path does not read them again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Typed to return PFileIO, the result of doNew; execute widens it to Object for its
             * caller.
             */
            private PFileIO executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state is changed in a local copy and written back in a single store, after
                // factory_ is already assigned.
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.FileIONode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates BufferedReaderNodeGen. Its doNew yields a PBuffered, the same result type as the
     * writer node and the random-access node below.
     */
    @GeneratedBy(IOModuleBuiltins.BufferedReaderNode.class)
    public static final class BufferedReaderNodeFactory implements NodeFactory<IOModuleBuiltins.BufferedReaderNode> {

        private BufferedReaderNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.BufferedReaderNode> getNodeClass() {
            return IOModuleBuiltins.BufferedReaderNode.class;
        }

        @Override
        public IOModuleBuiltins.BufferedReaderNode createNode(Object... arguments) {
            // An empty call, createNode(), has length 0 and throws. createNode((Object) null) has
            // one null argument and builds a node with both readers unset.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.BufferedReaderNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Callers can use create directly with the argument array, which bypasses createNode's
         * shape check. It still tolerates a null or short array by leaving the missing readers
         * unset.
         */
        @NeverDefault
        public static IOModuleBuiltins.BufferedReaderNode create(ReadArgumentNode[] arguments) {
            return new BufferedReaderNodeGen(arguments);
        }

        private static final BufferedReaderNodeFactory INSTANCE = new BufferedReaderNodeFactory();

        /**
         * Node class whose execute reads two values and returns the PBuffered from
         * BufferedReaderNode.doNew.
         */
        @GeneratedBy(IOModuleBuiltins.BufferedReaderNode.class)
        public static final class BufferedReaderNodeGen extends IOModuleBuiltins.BufferedReaderNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Written only inside executeAndSpecialize, and it only ever gains bit 0.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Belongs to this node alone: every BufferedReaderNodeGen creates its own factory on
             * its first execute.
             */
            @Child private PythonObjectFactory factory_;

            private BufferedReaderNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // While state_0 is still 0, the factory field is not read at all and the slow path
                // runs.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.BufferedReaderNode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Invalidation happens before the slow path, so compiled code that assumed
                // state_0_ was 0 is dropped before the value changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Each call here creates and inserts a new factory. It is reached only while the fast
             * path fails, which normally means only the first call.
             */
            private PBuffered executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1;
                this.state_0_ = state_0;
                // The same two values read in execute are passed on, so doNew sees the pair
                // produced by one evaluation.
                return IOModuleBuiltins.BufferedReaderNode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates BufferedWriterNodeGen, which evaluates two readers and returns the PBuffered
     * produced by BufferedWriterNode.doNew.
     */
    @GeneratedBy(IOModuleBuiltins.BufferedWriterNode.class)
    public static final class BufferedWriterNodeFactory implements NodeFactory<IOModuleBuiltins.BufferedWriterNode> {

        private BufferedWriterNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.BufferedWriterNode> getNodeClass() {
            return IOModuleBuiltins.BufferedWriterNode.class;
        }

        @Override
        public IOModuleBuiltins.BufferedWriterNode createNode(Object... arguments) {
            // The instanceof test on arguments[0] accepts only a ReadArgumentNode array. A List of
            // readers, or a single reader not wrapped in an array, fails it and throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.BufferedWriterNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.BufferedWriterNode create(ReadArgumentNode[] arguments) {
            // Allocates a new node on every call. Two nodes share readers only when the caller
            // passes the same array, and they never share a factory cache.
            return new BufferedWriterNodeGen(arguments);
        }

        private static final BufferedWriterNodeFactory INSTANCE = new BufferedWriterNodeFactory();

        /**
         * Two-argument node for BufferedWriterNode. execute returns Object, while
         * executeAndSpecialize declares the narrower PBuffered.
         */
        @GeneratedBy(IOModuleBuiltins.BufferedWriterNode.class)
        public static final class BufferedWriterNodeGen extends IOModuleBuiltins.BufferedWriterNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit field with a single used bit, 0b1, which is set after factory_ holds its node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private BufferedWriterNodeGen(ReadArgumentNode[] arguments) {
                // arguments1_ needs an array with at least two entries; a one-entry array leaves
                // it null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Reads argument 0 and then argument 1. Swapping these lines would change the
                // order of any side effects of the readers.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // A non-zero state is not enough on its own: the factory field is read again and
                // checked for null.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.BufferedWriterNode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private PBuffered executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                // The factory is adopted by this node through insert before the reference is
                // stored in the field.
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // 0b1 is ORed into the local copy and written back once, and then doNew runs with
                // the new factory.
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.BufferedWriterNode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates BufferedRWPairNodeGen, whose doNew receives both argument values and returns a
     * PRWPair.
     */
    @GeneratedBy(IOModuleBuiltins.BufferedRWPairNode.class)
    public static final class BufferedRWPairNodeFactory implements NodeFactory<IOModuleBuiltins.BufferedRWPairNode> {

        private BufferedRWPairNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.BufferedRWPairNode> getNodeClass() {
            return IOModuleBuiltins.BufferedRWPairNode.class;
        }

        @Override
        public IOModuleBuiltins.BufferedRWPairNode createNode(Object... arguments) {
            // The cast runs only after the instanceof check has passed, or on a null, so it cannot
            // throw ClassCastException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two Class entries tell users of this factory that the node's execute consumes
            // two ReadArgumentNode children.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.BufferedRWPairNode> getInstance() {
            // Static accessor to the single factory; getFactories uses it when it builds the
            // registry list.
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.BufferedRWPairNode create(ReadArgumentNode[] arguments) {
            return new BufferedRWPairNodeGen(arguments);
        }

        private static final BufferedRWPairNodeFactory INSTANCE = new BufferedRWPairNodeFactory();

        /**
         * Node class for BufferedRWPairNode, with the same lazy factory cache as the other
         * two-argument nodes.
         */
        @GeneratedBy(IOModuleBuiltins.BufferedRWPairNode.class)
        public static final class BufferedRWPairNodeGen extends IOModuleBuiltins.BufferedRWPairNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * 0 until the first execute has finished specializing, and 1 from then on.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private BufferedRWPairNodeGen(ReadArgumentNode[] arguments) {
                // Readers are taken from the array in order, so a caller that swaps them also
                // swaps the values doNew sees.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path is taken only when bit 0 is set and the factory reads as non-null.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.BufferedRWPairNode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Compiled code is discarded, then the node specializes using the values already
                // read above.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Returns PRWPair, which is what doNew produces for this node.
             */
            private PRWPair executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Keeps the factory's construction ordered before its reference becomes visible in
                // factory_.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.BufferedRWPairNode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates BufferedRandomNodeGen, a two-argument node whose doNew returns a PBuffered, as the
     * reader and writer nodes do.
     */
    @GeneratedBy(IOModuleBuiltins.BufferedRandomNode.class)
    public static final class BufferedRandomNodeFactory implements NodeFactory<IOModuleBuiltins.BufferedRandomNode> {

        private BufferedRandomNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.BufferedRandomNode> getNodeClass() {
            return IOModuleBuiltins.BufferedRandomNode.class;
        }

        @Override
        public IOModuleBuiltins.BufferedRandomNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                // Either the checked array or a null reaches create; with a null, both reader
                // fields of the new node stay null.
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers, consumed by execute in the order listed.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.BufferedRandomNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.BufferedRandomNode create(ReadArgumentNode[] arguments) {
            return new BufferedRandomNodeGen(arguments);
        }

        private static final BufferedRandomNodeFactory INSTANCE = new BufferedRandomNodeFactory();

        /**
         * Node class for BufferedRandomNode, holding its two readers and a factory cache created
         * on first use.
         */
        @GeneratedBy(IOModuleBuiltins.BufferedRandomNode.class)
        public static final class BufferedRandomNodeGen extends IOModuleBuiltins.BufferedRandomNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created once per node by insert in executeAndSpecialize and never shared with other
             * nodes.
             */
            @Child private PythonObjectFactory factory_;

            private BufferedRandomNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Zero means the node has never specialized, so the fast path is skipped without
                // reading factory_.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.BufferedRandomNode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // From here on the call runs in the interpreter; compiled code for this node is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * PBuffered is doNew's result type; the caller sees it through execute as Object.
             */
            private PBuffered executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Publishing order: the fence and factory_ come first, and state_0_ is written
                // last.
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.BufferedRandomNode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates TextIOWrapperNodeGen, which reads two arguments and returns doNew's PTextIO. This
     * node only calls doNew; it is separate from the inlined TextIOWrapperInitNode that the
     * openText path of IOOpenNodeGen uses.
     */
    @GeneratedBy(IOModuleBuiltins.TextIOWrapperNode.class)
    public static final class TextIOWrapperNodeFactory implements NodeFactory<IOModuleBuiltins.TextIOWrapperNode> {

        private TextIOWrapperNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.TextIOWrapperNode> getNodeClass() {
            return IOModuleBuiltins.TextIOWrapperNode.class;
        }

        @Override
        public IOModuleBuiltins.TextIOWrapperNode createNode(Object... arguments) {
            // One array argument or null is accepted; anything else, including an array of another
            // element type, throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers, matching arguments0_ and arguments1_ in the node.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.TextIOWrapperNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.TextIOWrapperNode create(ReadArgumentNode[] arguments) {
            // Fresh node per call; its factory cache starts empty and fills on that node's first
            // execute.
            return new TextIOWrapperNodeGen(arguments);
        }

        private static final TextIOWrapperNodeFactory INSTANCE = new TextIOWrapperNodeFactory();

        /**
         * Node class for TextIOWrapperNode, built only by create.
         */
        @GeneratedBy(IOModuleBuiltins.TextIOWrapperNode.class)
        public static final class TextIOWrapperNodeGen extends IOModuleBuiltins.TextIOWrapperNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 is set once factory_ holds its node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private TextIOWrapperNodeGen(ReadArgumentNode[] arguments) {
                // Entries beyond the array's length leave their reader fields null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the bit and the cached factory must be present before doNew is called
                // directly.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.TextIOWrapperNode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Slow path entry; the two evaluated values carry over unchanged.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Returns PTextIO, the type doNew produces here.
             */
            private PTextIO executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence separates building the factory from publishing it in factory_.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.TextIOWrapperNode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates BytesIONodeGen, which evaluates two readers and returns the PBytesIO made by
     * BytesIONode.doNew.
     */
    @GeneratedBy(IOModuleBuiltins.BytesIONode.class)
    public static final class BytesIONodeFactory implements NodeFactory<IOModuleBuiltins.BytesIONode> {

        private BytesIONodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.BytesIONode> getNodeClass() {
            return IOModuleBuiltins.BytesIONode.class;
        }

        @Override
        public IOModuleBuiltins.BytesIONode createNode(Object... arguments) {
            // Example: a single null argument builds a node with no readers, while an argument of
            // type Object[] fails the instanceof test and throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each reader that execute runs.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.BytesIONode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.BytesIONode create(ReadArgumentNode[] arguments) {
            return new BytesIONodeGen(arguments);
        }

        private static final BytesIONodeFactory INSTANCE = new BytesIONodeFactory();

        /**
         * Node class for BytesIONode. It has no type checks of its own, so both values go to doNew
         * as plain Objects.
         */
        @GeneratedBy(IOModuleBuiltins.BytesIONode.class)
        public static final class BytesIONodeGen extends IOModuleBuiltins.BytesIONode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Zero before the first execute completes; after that, bit 0 stays set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Lazily created and owned by this node as a child.
             */
            @Child private PythonObjectFactory factory_;

            private BytesIONodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Evaluated once, in index order, before the state is examined.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // A state of 0 sends the call straight to the slow path.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.BytesIONode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Invalidates compiled code, then specializes with the values already read.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Declared to return PBytesIO, the type produced by doNew.
             */
            private PBytesIO executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // factory_ is assigned before the bit is set, so the fast path finds both once the
                // state is non-zero.
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.BytesIONode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates StringIONodeGen, which reads two arguments and returns the PStringIO built by
     * StringIONode.doNew.
     */
    @GeneratedBy(IOModuleBuiltins.StringIONode.class)
    public static final class StringIONodeFactory implements NodeFactory<IOModuleBuiltins.StringIONode> {

        private StringIONodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.StringIONode> getNodeClass() {
            return IOModuleBuiltins.StringIONode.class;
        }

        @Override
        public IOModuleBuiltins.StringIONode createNode(Object... arguments) {
            // Only the one-array shape or a single null argument is accepted, which matches
            // getNodeSignatures.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers, in execution order.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.StringIONode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.StringIONode create(ReadArgumentNode[] arguments) {
            return new StringIONodeGen(arguments);
        }

        private static final StringIONodeFactory INSTANCE = new StringIONodeFactory();

        /**
         * Node class for StringIONode, following the same pattern as BytesIONodeGen but producing
         * a PStringIO.
         */
        @GeneratedBy(IOModuleBuiltins.StringIONode.class)
        public static final class StringIONodeGen extends IOModuleBuiltins.StringIONode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Uses only bit 0, which records that the factory cache is ready.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private StringIONodeGen(ReadArgumentNode[] arguments) {
                // A null array leaves both readers null, as does an empty one.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path needs bit 0 and a visible factory; without them the call falls
                // through.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.StringIONode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Falls through to the interpreter, where the factory is installed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Returns PStringIO, doNew's result for this builtin.
             */
            private PStringIO executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders construction and adoption of the factory before its
                // publication.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.StringIONode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates IncrementalNewlineDecoderNodeGen, which reads two arguments and returns the
     * PNLDecoder from IncrementalNewlineDecoderNode.doNew.
     */
    @GeneratedBy(IOModuleBuiltins.IncrementalNewlineDecoderNode.class)
    public static final class IncrementalNewlineDecoderNodeFactory implements NodeFactory<IOModuleBuiltins.IncrementalNewlineDecoderNode> {

        private IncrementalNewlineDecoderNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.IncrementalNewlineDecoderNode> getNodeClass() {
            return IOModuleBuiltins.IncrementalNewlineDecoderNode.class;
        }

        @Override
        public IOModuleBuiltins.IncrementalNewlineDecoderNode createNode(Object... arguments) {
            // Exactly one argument is allowed: a ReadArgumentNode array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers are evaluated per call.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.IncrementalNewlineDecoderNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.IncrementalNewlineDecoderNode create(ReadArgumentNode[] arguments) {
            return new IncrementalNewlineDecoderNodeGen(arguments);
        }

        private static final IncrementalNewlineDecoderNodeFactory INSTANCE = new IncrementalNewlineDecoderNodeFactory();

        /**
         * Node class for IncrementalNewlineDecoderNode, with two readers and a lazily built
         * factory.
         */
        @GeneratedBy(IOModuleBuiltins.IncrementalNewlineDecoderNode.class)
        public static final class IncrementalNewlineDecoderNodeGen extends IOModuleBuiltins.IncrementalNewlineDecoderNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 set after factory_ is assigned; no other bit is used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private IncrementalNewlineDecoderNodeGen(ReadArgumentNode[] arguments) {
                // Index 0 and index 1 are taken only when the array is long enough.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Skips the factory read entirely while the node has not specialized.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return IOModuleBuiltins.IncrementalNewlineDecoderNode.doNew(arguments0Value_, arguments1Value_, factory__);
                    }
                }
                // Discards compiled code before changing state_0_ in the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Returns PNLDecoder, the decoder object doNew creates.
             */
            private PNLDecoder executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Sets bit 0 in the local copy and writes it back after factory_.
                state_0 |= 0b1;
                this.state_0_ = state_0;
                return IOModuleBuiltins.IncrementalNewlineDecoderNode.doNew(arguments0Value, arguments1Value, factory__);
            }

        }
    }

    /**
     * Creates IOOpenCodeNodeGen, which takes no constructor arguments. Its single input arrives
     * through executeWithoutClinic rather than through a ReadArgumentNode.
     */
    @GeneratedBy(IOModuleBuiltins.IOOpenCodeNode.class)
    public static final class IOOpenCodeNodeFactory implements NodeFactory<IOModuleBuiltins.IOOpenCodeNode> {

        private IOOpenCodeNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.IOOpenCodeNode> getNodeClass() {
            return IOModuleBuiltins.IOOpenCodeNode.class;
        }

        @Override
        public IOModuleBuiltins.IOOpenCodeNode createNode(Object... arguments) {
            // Only an empty argument list is valid; passing anything, even one null, throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor form with no parameters.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, standing for the single value that executeWithoutClinic receives.
            return List.of(Node.class);
        }

        public static NodeFactory<IOModuleBuiltins.IOOpenCodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.IOOpenCodeNode create() {
            // Each node gets its own state_0_ and its own inlined-helper child fields, so nodes
            // never share FileIOInit state.
            return new IOOpenCodeNodeGen();
        }

        private static final IOOpenCodeNodeFactory INSTANCE = new IOOpenCodeNodeFactory();

        /**
         * Node class for IOOpenCodeNode, with one specialization that accepts only a TruffleString
         * and opens it through an inlined FileIOInit.
         */
        @GeneratedBy(IOModuleBuiltins.IOOpenCodeNode.class)
        public static final class IOOpenCodeNodeGen extends IOModuleBuiltins.IOOpenCodeNode {

            /**
             * Lazily created factory for the openCode specialization, owned by this node.
             */
            @Child private PythonObjectFactory factory_;

            private IOOpenCodeNodeGen() {
            }

            /**
             * Fast path: once bit 0 is set, a TruffleString with a non-null factory goes straight
             * to openCode. This node is the inlining target because the inlined FileIOInit keeps
             * its bits in this node's state_0_ and its children in the two initFileIO fields.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return openCode(frameValue, arg0Value_, inliningTarget__, INLINED_INIT_FILE_I_O_, factory__);
                        }
                    }
                }
                // Any other argument type, or a missing cache, leads here; compiled code is
                // invalidated and the slow path decides.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Only a TruffleString can be specialized. Any other value, such as None, reaches
             * UnsupportedSpecializationException, whose null child array means no argument node is
             * reported with the value.
             */
            private PFileIO executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Stays null on the failing path and becomes this node once the TruffleString
                // check passes.
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    // The factory is adopted as a child of this node and checked for null before
                    // it is published.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before the field write that publishes it.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Bit 0 marks the specialization as active. Bits 1 to 3 of the same int belong
                    // to the inlined FileIOInit, so the update ORs into the current value instead
                    // of overwriting it.
                    state_0 |= 0b1;
                    this.state_0_ = state_0;
                    return openCode(frameValue, arg0Value_, inliningTarget__, INLINED_INIT_FILE_I_O_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Child slots owned by the inlined FileIOInit. They are reached only through the field
             * handles given to INLINED_INIT_FILE_I_O_, which is why they carry
             * UnsafeAccessedField.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initFileIO__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node initFileIO__field2_;
            /**
             * Shared bit field: bit 0 records the openCode specialization, and bits 1 to 3, handed
             * out by subUpdater(1, 3), hold the inlined FileIOInit's state. Example: those three
             * bits have the values 0b10, 0b100 and 0b1000.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Handle over state_0_, built with this class's lookup so the private field is
             * reachable through it.
             */
            private static final InlineSupport.StateField STATE_0_IOOpenCodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static FileIOInit instance serves every IOOpenCodeNodeGen. Each call passes the
             * node as inliningTarget, and the instance reads and writes state bits 1 to 3 and the
             * two initFileIO child fields of that node.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_INIT_FILE_I_O_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class, STATE_0_IOOpenCodeNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initFileIO__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "initFileIO__field2_", Node.class)));

        }
    }

    /**
     * Creates IOOpenNodeGen, which reads eight arguments and dispatches among four opening
     * specializations and six specializations that receive the shared raise node.
     */
    @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
    public static final class IOOpenNodeFactory implements NodeFactory<IOModuleBuiltins.IOOpenNode> {

        private IOOpenNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.IOOpenNode> getNodeClass() {
            return IOModuleBuiltins.IOOpenNode.class;
        }

        @Override
        public IOModuleBuiltins.IOOpenNode createNode(Object... arguments) {
            // Same single-array rule as the other reader-based factories; here create also passes
            // the array through createCasts.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Eight entries, one for each reader from arguments0_ to arguments7_.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        public static NodeFactory<IOModuleBuiltins.IOOpenNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.IOOpenNode create(ReadArgumentNode[] arguments) {
            // Each node built here has its own data nodes, caches and state, all empty until the
            // first execute.
            return new IOOpenNodeGen(arguments);
        }

        private static final IOOpenNodeFactory INSTANCE = new IOOpenNodeFactory();

        /**
         * Bits of state_0_: 0b1 openText, 0b10 openBinaryNoBuf, 0b100 openBinaryB1, 0b1000
         * openBinary, then 0b10000 up to 0b1000000000 for unknownMode, invalidTB,
         * invalidUniversal, invalidxrwa, invalidBinary and invalidunbuf, in that order. The
         * opening paths keep their helpers in per-specialization data nodes, while the other six
         * share one PRaiseNode.
         */
        @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
        public static final class IOOpenNodeGen extends IOModuleBuiltins.IOOpenNode {

            /**
             * Handles over the five int state fields of OpenTextData, each built with that class's
             * own lookup so its private fields are reachable from here.
             */
            private static final InlineSupport.StateField OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_0_");
            private static final InlineSupport.StateField OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_1_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_1_");
            private static final InlineSupport.StateField OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_2_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_2_");
            private static final InlineSupport.StateField OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_3_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_3_");
            private static final InlineSupport.StateField OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_4_UPDATER = InlineSupport.StateField.create(OpenTextData.lookup_(), "openText_state_4_");
            /**
             * Each binary data node has a single int state field, so one handle apiece is enough.
             */
            private static final InlineSupport.StateField OPEN_BINARY_NO_BUF__I_O_OPEN_NODE_OPEN_BINARY_NO_BUF_STATE_0_UPDATER = InlineSupport.StateField.create(OpenBinaryNoBufData.lookup_(), "openBinaryNoBuf_state_0_");
            private static final InlineSupport.StateField OPEN_BINARY_B1__I_O_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER = InlineSupport.StateField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_state_0_");
            private static final InlineSupport.StateField OPEN_BINARY__I_O_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER = InlineSupport.StateField.create(OpenBinaryData.lookup_(), "openBinary_state_0_");
            /**
             * Inlined FileIOInit for openText, using bits 0 to 2 of openText_state_0_ and two
             * child fields of OpenTextData. The helpers split that int into disjoint ranges: 0-2
             * here, 3-5 for the buffered IO helper, 6-12 for setAttr, 13-22 for callClose and 23
             * for the raise node, 24 bits in all.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_TEXT_INIT_FILE_I_O_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class,
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initFileIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initFileIO__field2_", Node.class)));
            /**
             * Inlined CreateBufferedIONode for openText, using bits 3 to 5 of openText_state_0_
             * and three child fields.
             */
            private static final IONodes.CreateBufferedIONode INLINED_OPEN_TEXT_CREATE_BUFFERED_I_O_ = IONodesFactory.CreateBufferedIONodeGen.inline(InlineSupport.InlineTarget.create(IONodes.CreateBufferedIONode.class,
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(3, 3),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_createBufferedIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_createBufferedIO__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_createBufferedIO__field3_", Node.class)));
            /**
             * The text wrapper initializer needs more state bits than one int holds. It takes all
             * 32 bits of openText_state_1_, 28 bits of openText_state_2_ and 30 bits of
             * openText_state_3_, plus 62 child fields numbered 3 to 64.
             */
            private static final TextIOWrapperNodes.TextIOWrapperInitNode INLINED_OPEN_TEXT_INIT_TEXT_I_O_ = TextIOWrapperNodesFactory.TextIOWrapperInitNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.TextIOWrapperInitNode.class,
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_1_UPDATER.subUpdater(0, 32),
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_2_UPDATER.subUpdater(0, 28),
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_3_UPDATER.subUpdater(0, 30),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field3_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field4_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field10_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field11_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field12_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field13_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field14_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field15_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field16_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field17_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field18_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field19_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field20_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field21_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field22_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field23_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field24_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field25_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field26_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field27_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field28_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field29_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field30_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field31_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field32_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field33_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field34_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field35_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field36_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field37_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field38_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field39_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field40_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field41_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field42_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field43_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field44_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field45_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field46_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field47_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field48_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field49_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field50_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field51_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field52_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field53_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field54_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field55_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field56_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field57_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field58_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field59_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field60_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field61_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field62_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field63_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_initTextIO__field64_", Node.class)));
            /**
             * Inlined setAttr, using 28 bits of openText_state_4_ and 7 bits (6 to 12) of
             * openText_state_0_. It also gets eight Node children and one Object slot, and that
             * Object slot is declared CompilationFinal in OpenTextData instead of being a child.
             */
            private static final PyObjectSetAttr INLINED_OPEN_TEXT_SET_ATTR_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class,
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_4_UPDATER.subUpdater(0, 28),
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(6, 7),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field3_", Object.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_setAttrNode__field10_", Node.class)));
            /**
             * Inlined method call, named callClose, for the openText path. It uses bits 13 to 22
             * of openText_state_0_ and eleven child fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_OPEN_TEXT_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(13, 10),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field3_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field4_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field10_", Node.class),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_callClose__field11_", Node.class)));
            /**
             * Lazy raise node for openText, with the single bit 23 and one child field.
             */
            private static final PRaiseNode.Lazy INLINED_OPEN_TEXT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            OPEN_TEXT__I_O_OPEN_NODE_OPEN_TEXT_STATE_0_UPDATER.subUpdater(23, 1),
                            InlineSupport.ReferenceField.create(OpenTextData.lookup_(), "openText_raiseNode__field1_", Node.class)));
            /**
             * openBinaryNoBuf inlines only FileIOInit, in bits 0 to 2 of its own state field, and
             * needs no buffered layer, close call or raise node.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_BINARY_NO_BUF_INIT_FILE_I_O_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class,
                            OPEN_BINARY_NO_BUF__I_O_OPEN_NODE_OPEN_BINARY_NO_BUF_STATE_0_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(OpenBinaryNoBufData.lookup_(), "openBinaryNoBuf_initFileIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryNoBufData.lookup_(), "openBinaryNoBuf_initFileIO__field2_", Node.class)));
            /**
             * openBinaryB1 lays out its state int as 0-2 for FileIOInit, 3-5 for the buffered IO
             * helper, 6-15 for callClose and 16 for the raise node. openBinary below uses the same
             * layout in its own field.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_BINARY_B1_INIT_FILE_I_O_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class,
                            OPEN_BINARY_B1__I_O_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_initFileIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_initFileIO__field2_", Node.class)));
            /**
             * Buffered layer for the openBinaryB1 path, bits 3 to 5, with three child fields.
             */
            private static final IONodes.CreateBufferedIONode INLINED_OPEN_BINARY_B1_CREATE_BUFFERED_I_O_ = IONodesFactory.CreateBufferedIONodeGen.inline(InlineSupport.InlineTarget.create(IONodes.CreateBufferedIONode.class,
                            OPEN_BINARY_B1__I_O_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(3, 3),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_createBufferedIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_createBufferedIO__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_createBufferedIO__field3_", Node.class)));
            /**
             * callClose for openBinaryB1: ten bits starting at 6 and eleven child fields.
             */
            private static final PyObjectCallMethodObjArgs INLINED_OPEN_BINARY_B1_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            OPEN_BINARY_B1__I_O_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(6, 10),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field3_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field4_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field10_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_callClose__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_OPEN_BINARY_B1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            OPEN_BINARY_B1__I_O_OPEN_NODE_OPEN_BINARY_B1_STATE_0_UPDATER.subUpdater(16, 1),
                            InlineSupport.ReferenceField.create(OpenBinaryB1Data.lookup_(), "openBinaryB1_raiseNode__field1_", Node.class)));
            /**
             * openBinary has the same four helpers as openBinaryB1, but it caches no WarnNode.
             */
            private static final FileIOBuiltins.FileIOInit INLINED_OPEN_BINARY_INIT_FILE_I_O_ = FileIOBuiltinsFactory.FileIOInitNodeGen.inline(InlineSupport.InlineTarget.create(FileIOBuiltins.FileIOInit.class,
                            OPEN_BINARY__I_O_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_initFileIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_initFileIO__field2_", Node.class)));
            private static final IONodes.CreateBufferedIONode INLINED_OPEN_BINARY_CREATE_BUFFERED_I_O_ = IONodesFactory.CreateBufferedIONodeGen.inline(InlineSupport.InlineTarget.create(IONodes.CreateBufferedIONode.class,
                            OPEN_BINARY__I_O_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(3, 3),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_createBufferedIO__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_createBufferedIO__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_createBufferedIO__field3_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_OPEN_BINARY_CALL_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            OPEN_BINARY__I_O_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(6, 10),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field1_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field2_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field3_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field4_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field5_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field6_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field7_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field8_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field9_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field10_", Node.class),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_callClose__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_OPEN_BINARY_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            OPEN_BINARY__I_O_OPEN_NODE_OPEN_BINARY_STATE_0_UPDATER.subUpdater(16, 1),
                            InlineSupport.ReferenceField.create(OpenBinaryData.lookup_(), "openBinary_raiseNode__field1_", Node.class)));

            /**
             * Readers for the eight arguments, filled from createCasts's result.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @Child private ReadArgumentNode arguments7_;
            /**
             * Bit set for all ten specializations; a bit, once set, is never cleared by this
             * class.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by the four opening specializations. Whichever is specialized first creates
             * it, and the others reuse it.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Shared by the six specializations that take a PRaiseNode; the first of them to run
             * creates it.
             */
            @Child private PRaiseNode raiseNode;
            /**
             * Per-specialization data nodes. Each holds its cached POSIX library where needed,
             * plus the fields its inlined helpers use, and serves as their inlining target.
             */
            @Child private OpenTextData openText_cache;
            @Child private OpenBinaryNoBufData openBinaryNoBuf_cache;
            @Child private OpenBinaryB1Data openBinaryB1_cache;
            @Child private OpenBinaryData openBinary_cache;

            private IOOpenNodeGen(ReadArgumentNode[] arguments) {
                // The readers go through createCasts before being split into fields, so each
                // argument field holds the node that createCasts returned for that index.
                arguments = arguments != null ? createCasts(arguments) : null;
                // An index past the end of the array leaves its field null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
                this.arguments4_ = arguments != null && 4 < arguments.length ? arguments[4] : null;
                this.arguments5_ = arguments != null && 5 < arguments.length ? arguments[5] : null;
                this.arguments6_ = arguments != null && 6 < arguments.length ? arguments[6] : null;
                this.arguments7_ = arguments != null && 7 < arguments.length ? arguments[7] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All eight arguments are evaluated once, in index order, before any guard runs.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                Object arguments7Value_ = this.arguments7_.execute(frameValue);
                if (state_0 != 0) {
                    // Every specialization needs an IOMode at index 1, an Integer at index 2 and a
                    // Boolean at index 6. Values of other types skip every branch and reach
                    // executeAndSpecialize, which then throws.
                    if (arguments1Value_ instanceof IONodes.IOMode) {
                        IONodes.IOMode arguments1Value__ = (IONodes.IOMode) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (Integer) arguments2Value_;
                            if (arguments6Value_ instanceof Boolean) {
                                boolean arguments6Value__ = (Boolean) arguments6Value_;
                                // openText needs a mode that is not binary and passes the isXRWA,
                                // isUnknown, isTB and isValidUniveral checks, an int other than 0
                                // at index 2, and a cached library that accepts the current
                                // getPosixSupport(). If accepts fails, the slow path builds a new
                                // OpenTextData and overwrites openText_cache.
                                if ((state_0 & 0b1) != 0) {
                                    OpenTextData s0_ = this.openText_cache;
                                    if (s0_ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null && s0_.posixLib_.accepts(this.getPosixSupport())
                                                        && !IONodes.IOMode.isXRWA(arguments1Value__)
                                                        && !IONodes.IOMode.isUnknown(arguments1Value__)
                                                        && !IONodes.IOMode.isTB(arguments1Value__)
                                                        && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                                        && !IONodes.IOMode.isBinary(arguments1Value__) && arguments2Value__ != 0) {
                                            // OpenTextData is passed as the inlining target
                                            // because the inlined helpers' state and children live
                                            // there, not on this node.
                                            Node inliningTarget__ = s0_;
                                            return openText(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, inliningTarget__, INLINED_OPEN_TEXT_INIT_FILE_I_O_, INLINED_OPEN_TEXT_CREATE_BUFFERED_I_O_, INLINED_OPEN_TEXT_INIT_TEXT_I_O_, INLINED_OPEN_TEXT_SET_ATTR_NODE_, s0_.posixLib_, INLINED_OPEN_TEXT_CALL_CLOSE_, factory_, INLINED_OPEN_TEXT_RAISE_NODE_);
                                        }
                                    }
                                }
                                // Mask 0b1110 covers the three binary opening bits. All three also
                                // need PNone at indices 3, 4 and 5, so those casts are done once
                                // for them.
                                if ((state_0 & 0b1110) != 0) {
                                    if (arguments3Value_ instanceof PNone) {
                                        PNone arguments3Value__ = (PNone) arguments3Value_;
                                        if (arguments4Value_ instanceof PNone) {
                                            PNone arguments4Value__ = (PNone) arguments4Value_;
                                            if (arguments5Value_ instanceof PNone) {
                                                PNone arguments5Value__ = (PNone) arguments5Value_;
                                                if ((state_0 & 0b10) != 0) {
                                                    OpenBinaryNoBufData s1_ = this.openBinaryNoBuf_cache;
                                                    if (s1_ != null) {
                                                        PythonObjectFactory factory_1 = this.factory;
                                                        // openBinaryNoBuf needs 0 at index 2. It has no
                                                        // POSIX library, so there is no accepts check.
                                                        if (factory_1 != null && !IONodes.IOMode.isXRWA(arguments1Value__)
                                                                        && !IONodes.IOMode.isUnknown(arguments1Value__)
                                                                        && !IONodes.IOMode.isTB(arguments1Value__)
                                                                        && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                                                        && IONodes.IOMode.isBinary(arguments1Value__) && arguments2Value__ == 0) {
                                                            Node inliningTarget__1 = s1_;
                                                            return openBinaryNoBuf(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value_, inliningTarget__1, INLINED_OPEN_BINARY_NO_BUF_INIT_FILE_I_O_, factory_1);
                                                        }
                                                    }
                                                }
                                                if ((state_0 & 0b100) != 0) {
                                                    OpenBinaryB1Data s2_ = this.openBinaryB1_cache;
                                                    if (s2_ != null) {
                                                        PythonObjectFactory factory_2 = this.factory;
                                                        // openBinaryB1 needs exactly 1 at index 2, and it
                                                        // also passes the WarnNode cached in
                                                        // OpenBinaryB1Data.
                                                        if (factory_2 != null && s2_.posixLib_.accepts(this.getPosixSupport())
                                                                        && !IONodes.IOMode.isXRWA(arguments1Value__)
                                                                        && !IONodes.IOMode.isUnknown(arguments1Value__)
                                                                        && !IONodes.IOMode.isTB(arguments1Value__)
                                                                        && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                                                        && IONodes.IOMode.isBinary(arguments1Value__) && arguments2Value__ == 1) {
                                                            Node inliningTarget__2 = s2_;
                                                            return openBinaryB1(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value_, inliningTarget__2, s2_.warnNode_, INLINED_OPEN_BINARY_B1_INIT_FILE_I_O_, INLINED_OPEN_BINARY_B1_CREATE_BUFFERED_I_O_, s2_.posixLib_, INLINED_OPEN_BINARY_B1_CALL_CLOSE_, factory_2, INLINED_OPEN_BINARY_B1_RAISE_NODE_);
                                                        }
                                                    }
                                                }
                                                if ((state_0 & 0b1000) != 0) {
                                                    OpenBinaryData s3_ = this.openBinary_cache;
                                                    if (s3_ != null) {
                                                        PythonObjectFactory factory_3 = this.factory;
                                                        // openBinary takes any other value at index 2, for
                                                        // example -1 or 8192. Together the three binary
                                                        // paths divide the int range without overlap.
                                                        if (factory_3 != null && s3_.posixLib_.accepts(this.getPosixSupport())
                                                                        && !IONodes.IOMode.isXRWA(arguments1Value__)
                                                                        && !IONodes.IOMode.isUnknown(arguments1Value__)
                                                                        && !IONodes.IOMode.isTB(arguments1Value__)
                                                                        && IONodes.IOMode.isValidUniveral(arguments1Value__)
                                                                        && IONodes.IOMode.isBinary(arguments1Value__) && arguments2Value__ != 1
                                                                        && arguments2Value__ != 0) {
                                                            Node inliningTarget__3 = s3_;
                                                            return openBinary(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, arguments6Value__, arguments7Value_, inliningTarget__3, INLINED_OPEN_BINARY_INIT_FILE_I_O_, INLINED_OPEN_BINARY_CREATE_BUFFERED_I_O_, s3_.posixLib_, INLINED_OPEN_BINARY_CALL_CLOSE_, factory_3, INLINED_OPEN_BINARY_RAISE_NODE_);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Mask 0b1111110000 covers the six specializations at bits 4 to 9.
                                // They use the shared raiseNode and do not need PNone at indices 3
                                // to 5.
                                if ((state_0 & 0b1111110000) != 0) {
                                    if ((state_0 & 0b10000) != 0) {
                                        PRaiseNode raiseNode_ = this.raiseNode;
                                        if (raiseNode_ != null) {
                                            // The checks run in a fixed order, so a mode for which
                                            // isUnknown holds reaches unknownMode even if a later
                                            // check would also match.
                                            if (IONodes.IOMode.isUnknown(arguments1Value__)) {
                                                return unknownMode(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, raiseNode_);
                                            }
                                        }
                                    }
                                    if ((state_0 & 0b100000) != 0) {
                                        PRaiseNode raiseNode_1 = this.raiseNode;
                                        if (raiseNode_1 != null) {
                                            // Reached only if the unknownMode bit is clear or
                                            // isUnknown does not hold.
                                            if (IONodes.IOMode.isTB(arguments1Value__)) {
                                                return invalidTB(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, raiseNode_1);
                                            }
                                        }
                                    }
                                    if ((state_0 & 0b1000000) != 0) {
                                        PRaiseNode raiseNode_2 = this.raiseNode;
                                        if (raiseNode_2 != null) {
                                            // Selected when isValidUniveral returns false for the
                                            // mode.
                                            if (!IONodes.IOMode.isValidUniveral(arguments1Value__)) {
                                                return invalidUniversal(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, raiseNode_2);
                                            }
                                        }
                                    }
                                    if ((state_0 & 0b10000000) != 0) {
                                        PRaiseNode raiseNode_3 = this.raiseNode;
                                        if (raiseNode_3 != null) {
                                            // Selected when isXRWA holds, after the three mode
                                            // checks above.
                                            if (IONodes.IOMode.isXRWA(arguments1Value__)) {
                                                return invalidxrwa(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, raiseNode_3);
                                            }
                                        }
                                    }
                                    if ((state_0 & 0b100000000) != 0) {
                                        PRaiseNode raiseNode_4 = this.raiseNode;
                                        if (raiseNode_4 != null) {
                                            // invalidBinary fires for a binary mode when
                                            // isAnyNotNone holds for indices 3 to 5, the case that
                                            // the binary opening paths' PNone casts are meant to
                                            // exclude.
                                            if (IONodes.IOMode.isBinary(arguments1Value__) && IOModuleBuiltins.IOOpenNode.isAnyNotNone(arguments3Value_, arguments4Value_, arguments5Value_)) {
                                                return invalidBinary(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, raiseNode_4);
                                            }
                                        }
                                    }
                                    if ((state_0 & 0b1000000000) != 0) {
                                        PRaiseNode raiseNode_5 = this.raiseNode;
                                        if (raiseNode_5 != null) {
                                            // invalidunbuf fires for a non-binary mode with 0 at
                                            // index 2, the case that openText's guard excludes.
                                            if (!IONodes.IOMode.isBinary(arguments1Value__) && arguments2Value__ == 0) {
                                                return invalidunbuf(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value__, arguments7Value_, raiseNode_5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization accepted these values, so compiled code is invalidated
                // and the slow path picks one, possibly adding a bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value_);
            }

            /**
             * Tries the specializations in the same order as execute and activates the first whose
             * guards hold; state_0_ only gains bits. Example: a binary open with 0 at index 2 and
             * PNone at indices 3 to 5 sets 0b10. A later text open with 1 at index 2 fails every
             * fast-path guard, lands here and adds 0b1, giving 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value, Object arguments7Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof IONodes.IOMode) {
                    IONodes.IOMode arguments1Value_ = (IONodes.IOMode) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (Integer) arguments2Value;
                        if (arguments6Value instanceof Boolean) {
                            boolean arguments6Value_ = (Boolean) arguments6Value;
                            {
                                // Starts null and is set to the new data node only on the branch
                                // that uses it.
                                Node inliningTarget__ = null;
                                if (!IONodes.IOMode.isXRWA(arguments1Value_) && !IONodes.IOMode.isUnknown(arguments1Value_)
                                                && !IONodes.IOMode.isTB(arguments1Value_)
                                                && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                                && !IONodes.IOMode.isBinary(arguments1Value_) && arguments2Value_ != 0) {
                                    // insert adopts the data node as a child of this node, and the
                                    // library, and possibly the factory, are then inserted under
                                    // the data node.
                                    OpenTextData s0_ = insert(new OpenTextData());
                                    inliningTarget__ = s0_;
                                    // The library is created for the current POSIX support object,
                                    // and the fast path later tests it with accepts against
                                    // whatever getPosixSupport() returns then.
                                    PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    // Reuses the shared factory if another opening specialization
                                    // created it. Otherwise it creates one, adopted by this data
                                    // node, and publishes it in the shared field below.
                                    PythonObjectFactory factory__shared = this.factory;
                                    PythonObjectFactory factory_;
                                    if (factory__shared != null) {
                                        factory_ = factory__shared;
                                    } else {
                                        factory_ = s0_.insert(PythonObjectFactory.create());
                                        if (factory_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // Only the first writer sets the shared field, so a factory
                                    // already in place is never replaced.
                                    if (this.factory == null) {
                                        this.factory = factory_;
                                    }
                                    // Fence, then cache publication, then the state bit: the data
                                    // node and all its fields are complete before openText_cache
                                    // makes it reachable, and the bit comes last.
                                    VarHandle.storeStoreFence();
                                    this.openText_cache = s0_;
                                    state_0 |= 0b1;
                                    this.state_0_ = state_0;
                                    return openText(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, inliningTarget__, INLINED_OPEN_TEXT_INIT_FILE_I_O_, INLINED_OPEN_TEXT_CREATE_BUFFERED_I_O_, INLINED_OPEN_TEXT_INIT_TEXT_I_O_, INLINED_OPEN_TEXT_SET_ATTR_NODE_, posixLib__, INLINED_OPEN_TEXT_CALL_CLOSE_, factory_, INLINED_OPEN_TEXT_RAISE_NODE_);
                                }
                            }
                            // The three binary opening specializations share these PNone casts. A
                            // non-PNone value at any of indices 3 to 5 skips them and falls
                            // through to the later checks.
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_ = (PNone) arguments3Value;
                                if (arguments4Value instanceof PNone) {
                                    PNone arguments4Value_ = (PNone) arguments4Value;
                                    if (arguments5Value instanceof PNone) {
                                        PNone arguments5Value_ = (PNone) arguments5Value;
                                        Node inliningTarget__1 = null;
                                        if (!IONodes.IOMode.isXRWA(arguments1Value_) && !IONodes.IOMode.isUnknown(arguments1Value_)
                                                        && !IONodes.IOMode.isTB(arguments1Value_)
                                                        && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                                        && IONodes.IOMode.isBinary(arguments1Value_) && arguments2Value_ == 0) {
                                            // This data node holds only FileIOInit fields, so
                                            // apart from the shared factory nothing is cached
                                            // before publication.
                                            OpenBinaryNoBufData s1_ = insert(new OpenBinaryNoBufData());
                                            inliningTarget__1 = s1_;
                                            PythonObjectFactory factory_1_shared = this.factory;
                                            PythonObjectFactory factory_1;
                                            if (factory_1_shared != null) {
                                                factory_1 = factory_1_shared;
                                            } else {
                                                factory_1 = s1_.insert(PythonObjectFactory.create());
                                                if (factory_1 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            // Shared field written only if still empty, so the
                                            // factory created by an earlier specialization stays
                                            // in place.
                                            if (this.factory == null) {
                                                this.factory = factory_1;
                                            }
                                            VarHandle.storeStoreFence();
                                            this.openBinaryNoBuf_cache = s1_;
                                            // 0b10 marks openBinaryNoBuf active alongside any bits
                                            // already set.
                                            state_0 |= 0b10;
                                            this.state_0_ = state_0;
                                            return openBinaryNoBuf(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value, inliningTarget__1, INLINED_OPEN_BINARY_NO_BUF_INIT_FILE_I_O_, factory_1);
                                        }
                                        Node inliningTarget__2 = null;
                                        if (!IONodes.IOMode.isXRWA(arguments1Value_) && !IONodes.IOMode.isUnknown(arguments1Value_)
                                                        && !IONodes.IOMode.isTB(arguments1Value_)
                                                        && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                                        && IONodes.IOMode.isBinary(arguments1Value_) && arguments2Value_ == 1) {
                                            OpenBinaryB1Data s2_ = insert(new OpenBinaryB1Data());
                                            inliningTarget__2 = s2_;
                                            // The B1 path alone caches a WarnNode. It is created
                                            // and adopted by the data node before the library, and
                                            // both are checked for null.
                                            WarningsModuleBuiltins.WarnNode warnNode__ = s2_.insert(WarningsModuleBuiltins.WarnNode.create());
                                            Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s2_.warnNode_ = warnNode__;
                                            // Library for the current POSIX support object, later
                                            // checked with accepts on the fast path.
                                            PosixSupportLibrary posixLib__1 = s2_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                            Objects.requireNonNull(posixLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s2_.posixLib_ = posixLib__1;
                                            PythonObjectFactory factory_2_shared = this.factory;
                                            PythonObjectFactory factory_2;
                                            if (factory_2_shared != null) {
                                                factory_2 = factory_2_shared;
                                            } else {
                                                factory_2 = s2_.insert(PythonObjectFactory.create());
                                                if (factory_2 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (this.factory == null) {
                                                this.factory = factory_2;
                                            }
                                            VarHandle.storeStoreFence();
                                            // Published only after the fence, so
                                            // openBinaryB1_cache never points at a data node whose
                                            // warnNode_ or posixLib_ is still unset.
                                            this.openBinaryB1_cache = s2_;
                                            state_0 |= 0b100;
                                            this.state_0_ = state_0;
                                            return openBinaryB1(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value, inliningTarget__2, warnNode__, INLINED_OPEN_BINARY_B1_INIT_FILE_I_O_, INLINED_OPEN_BINARY_B1_CREATE_BUFFERED_I_O_, posixLib__1, INLINED_OPEN_BINARY_B1_CALL_CLOSE_, factory_2, INLINED_OPEN_BINARY_B1_RAISE_NODE_);
                                        }
                                        Node inliningTarget__3 = null;
                                        // Neither 0 nor 1 at index 2, so this is the general
                                        // buffered binary path.
                                        if (!IONodes.IOMode.isXRWA(arguments1Value_) && !IONodes.IOMode.isUnknown(arguments1Value_)
                                                        && !IONodes.IOMode.isTB(arguments1Value_)
                                                        && IONodes.IOMode.isValidUniveral(arguments1Value_)
                                                        && IONodes.IOMode.isBinary(arguments1Value_) && arguments2Value_ != 1
                                                        && arguments2Value_ != 0) {
                                            OpenBinaryData s3_ = insert(new OpenBinaryData());
                                            inliningTarget__3 = s3_;
                                            PosixSupportLibrary posixLib__2 = s3_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                            Objects.requireNonNull(posixLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s3_.posixLib_ = posixLib__2;
                                            PythonObjectFactory factory_3_shared = this.factory;
                                            PythonObjectFactory factory_3;
                                            if (factory_3_shared != null) {
                                                factory_3 = factory_3_shared;
                                            } else {
                                                factory_3 = s3_.insert(PythonObjectFactory.create());
                                                if (factory_3 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (this.factory == null) {
                                                this.factory = factory_3;
                                            }
                                            VarHandle.storeStoreFence();
                                            this.openBinary_cache = s3_;
                                            // 0b1000 records openBinary; the earlier binary bits
                                            // are unaffected.
                                            state_0 |= 0b1000;
                                            this.state_0_ = state_0;
                                            return openBinary(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, arguments7Value, inliningTarget__3, INLINED_OPEN_BINARY_INIT_FILE_I_O_, INLINED_OPEN_BINARY_CREATE_BUFFERED_I_O_, posixLib__2, INLINED_OPEN_BINARY_CALL_CLOSE_, factory_3, INLINED_OPEN_BINARY_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            // The remaining six checks each reuse or create the shared raiseNode,
                            // set their own bit, and call their method with that node.
                            if (IONodes.IOMode.isUnknown(arguments1Value_)) {
                                PRaiseNode raiseNode__shared = this.raiseNode;
                                PRaiseNode raiseNode_;
                                if (raiseNode__shared != null) {
                                    raiseNode_ = raiseNode__shared;
                                } else {
                                    raiseNode_ = insert(PRaiseNode.create());
                                    // A null from PRaiseNode.create would be indistinguishable
                                    // from the unset shared field, so it is rejected here.
                                    if (raiseNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The fence is needed only on first publication. Once raiseNode is
                                // set, later specializations read it and skip the write.
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_;
                                }
                                // 0b10000 records unknownMode.
                                state_0 |= 0b10000;
                                this.state_0_ = state_0;
                                return unknownMode(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, raiseNode_);
                            }
                            // Reached only when isUnknown did not hold.
                            if (IONodes.IOMode.isTB(arguments1Value_)) {
                                PRaiseNode raiseNode_1_shared = this.raiseNode;
                                PRaiseNode raiseNode_1;
                                if (raiseNode_1_shared != null) {
                                    raiseNode_1 = raiseNode_1_shared;
                                } else {
                                    raiseNode_1 = insert(PRaiseNode.create());
                                    if (raiseNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_1;
                                }
                                // 0b100000 records invalidTB.
                                state_0 |= 0b100000;
                                this.state_0_ = state_0;
                                return invalidTB(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, raiseNode_1);
                            }
                            // Reached only if neither isUnknown nor isTB held for this mode.
                            if (!IONodes.IOMode.isValidUniveral(arguments1Value_)) {
                                PRaiseNode raiseNode_2_shared = this.raiseNode;
                                PRaiseNode raiseNode_2;
                                if (raiseNode_2_shared != null) {
                                    raiseNode_2 = raiseNode_2_shared;
                                } else {
                                    raiseNode_2 = insert(PRaiseNode.create());
                                    if (raiseNode_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_2;
                                }
                                // 0b1000000 records invalidUniversal.
                                state_0 |= 0b1000000;
                                this.state_0_ = state_0;
                                return invalidUniversal(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, raiseNode_2);
                            }
                            // Checked after the three mode checks above; 0b10000000 records it.
                            if (IONodes.IOMode.isXRWA(arguments1Value_)) {
                                PRaiseNode raiseNode_3_shared = this.raiseNode;
                                PRaiseNode raiseNode_3;
                                if (raiseNode_3_shared != null) {
                                    raiseNode_3 = raiseNode_3_shared;
                                } else {
                                    raiseNode_3 = insert(PRaiseNode.create());
                                    if (raiseNode_3 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_3;
                                }
                                state_0 |= 0b10000000;
                                this.state_0_ = state_0;
                                return invalidxrwa(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, raiseNode_3);
                            }
                            // Binary mode with a value at indices 3 to 5 that isAnyNotNone
                            // reports. When all three are PNone, one of the binary opening paths
                            // above has normally matched first.
                            if (IONodes.IOMode.isBinary(arguments1Value_) && IOModuleBuiltins.IOOpenNode.isAnyNotNone(arguments3Value, arguments4Value, arguments5Value)) {
                                PRaiseNode raiseNode_4_shared = this.raiseNode;
                                PRaiseNode raiseNode_4;
                                if (raiseNode_4_shared != null) {
                                    raiseNode_4 = raiseNode_4_shared;
                                } else {
                                    raiseNode_4 = insert(PRaiseNode.create());
                                    if (raiseNode_4 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_4;
                                }
                                // 0b100000000 records invalidBinary.
                                state_0 |= 0b100000000;
                                this.state_0_ = state_0;
                                return invalidBinary(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, raiseNode_4);
                            }
                            // Non-binary mode with 0 at index 2, the one combination that
                            // openText's guard rejects because of its int check.
                            if (!IONodes.IOMode.isBinary(arguments1Value_) && arguments2Value_ == 0) {
                                PRaiseNode raiseNode_5_shared = this.raiseNode;
                                PRaiseNode raiseNode_5;
                                if (raiseNode_5_shared != null) {
                                    raiseNode_5 = raiseNode_5_shared;
                                } else {
                                    raiseNode_5 = insert(PRaiseNode.create());
                                    if (raiseNode_5 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_5;
                                }
                                // 0b1000000000, the highest bit in use, records invalidunbuf.
                                state_0 |= 0b1000000000;
                                this.state_0_ = state_0;
                                return invalidunbuf(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value, arguments6Value_, arguments7Value, raiseNode_5);
                            }
                        }
                    }
                }
                // No specialization's types and guards matched, for example when index 1 is not an
                // IOMode or index 6 is not a Boolean. All eight readers and values are reported
                // with the exception.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_, this.arguments7_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, arguments7Value);
            }

            /**
             * Holds openText's cached POSIX library and every field its inlined helpers use.
             * DenyReplace forbids replacing this node in the tree, and SpecializationDataNode
             * marks it as a specialization's data holder.
             */
            @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
            @DenyReplace
            private static final class OpenTextData extends Node implements DSLSupport.SpecializationDataNode {

                OpenTextData() {
                }

                /**
                 * Five ints of helper state bits, laid out by the subUpdater ranges in
                 * IOOpenNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openText_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openText_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openText_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openText_state_3_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openText_state_4_;
                /**
                 * Child slots for the inlined helpers. They are accessed only through the
                 * ReferenceField handles in IOOpenNodeGen, which is why they are marked
                 * UnsafeAccessedField.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initFileIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initFileIO__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_createBufferedIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_createBufferedIO__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_createBufferedIO__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field12_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field13_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field14_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field15_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field16_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field17_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field18_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field19_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field20_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field21_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field22_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field23_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field24_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field25_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field26_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field27_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field28_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field29_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field30_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field31_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field32_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field33_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field34_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field35_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field36_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field37_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field38_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field39_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field40_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field41_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field42_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field43_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field44_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field45_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field46_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field47_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field48_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field49_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field50_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field51_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field52_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field53_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field54_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field55_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field56_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field57_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field58_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field59_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field60_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field61_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field62_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field63_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_initTextIO__field64_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field2_;
                /**
                 * The one slot typed Object rather than Node, cached for setAttr, so it is
                 * CompilationFinal instead of a Child.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object openText_setAttrNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_setAttrNode__field10_;
                /**
                 * Package-private and read directly by IOOpenNodeGen, unlike the helper fields.
                 * The fast path checks it with accepts before using it.
                 */
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_callClose__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openText_raiseNode__field1_;

                /**
                 * Returns a lookup with this class's access rights, which the StateField and
                 * ReferenceField handles need to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Smallest data node: one state int and two FileIOInit children, with no POSIX
             * library.
             */
            @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
            @DenyReplace
            private static final class OpenBinaryNoBufData extends Node implements DSLSupport.SpecializationDataNode {

                OpenBinaryNoBufData() {
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openBinaryNoBuf_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryNoBuf_initFileIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryNoBuf_initFileIO__field2_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for the B1 path: the same helpers as OpenBinaryData plus warnNode_.
             */
            @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
            @DenyReplace
            private static final class OpenBinaryB1Data extends Node implements DSLSupport.SpecializationDataNode {

                OpenBinaryB1Data() {
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openBinaryB1_state_0_;
                /**
                 * WarnNode created on specialization and passed to openBinaryB1 on every call.
                 */
                @Node.Child WarningsModuleBuiltins.WarnNode warnNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_initFileIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_initFileIO__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_createBufferedIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_createBufferedIO__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_createBufferedIO__field3_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_callClose__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinaryB1_raiseNode__field1_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Data node for the general buffered binary path, holding FileIOInit, buffered IO,
             * callClose and raise-node fields plus the cached library.
             */
            @GeneratedBy(IOModuleBuiltins.IOOpenNode.class)
            @DenyReplace
            private static final class OpenBinaryData extends Node implements DSLSupport.SpecializationDataNode {

                OpenBinaryData() {
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int openBinary_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_initFileIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_initFileIO__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_createBufferedIO__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_createBufferedIO__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_createBufferedIO__field3_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_callClose__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node openBinary_raiseNode__field1_;

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Package-private, unlike the other factories, so only code in this package, including
     * getFactories, reaches it.
     */
    @GeneratedBy(IOModuleBuiltins.TextEncodingNode.class)
    static final class TextEncodingNodeFactory implements NodeFactory<IOModuleBuiltins.TextEncodingNode> {

        private TextEncodingNodeFactory() {
        }

        @Override
        public Class<IOModuleBuiltins.TextEncodingNode> getNodeClass() {
            return IOModuleBuiltins.TextEncodingNode.class;
        }

        @Override
        public IOModuleBuiltins.TextEncodingNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; the two input values reach the node later
            // through executeWithoutClinic.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for each value executeWithoutClinic takes.
            return List.of(Node.class,
                            Node.class);
        }

        static NodeFactory<IOModuleBuiltins.TextEncodingNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IOModuleBuiltins.TextEncodingNode create() {
            return new TextEncodingNodeGen();
        }

        private static final TextEncodingNodeFactory INSTANCE = new TextEncodingNodeFactory();

        /**
         * Node class for TextEncodingNode with two specializations: textEncoding with a cached
         * WarnNode, used for a PNone and an Integer, and the static fallback textEncoding for
         * everything else.
         */
        @GeneratedBy(IOModuleBuiltins.TextEncodingNode.class)
        static final class TextEncodingNodeGen extends IOModuleBuiltins.TextEncodingNode {

            /**
             * 0b1 marks the WarnNode specialization and 0b10 the fallback; both can be set at
             * once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created when the PNone and Integer specialization is first activated, and reused
             * afterwards.
             */
            @Child private WarningsModuleBuiltins.WarnNode textEncoding_warnNode_;

            private TextEncodingNodeGen() {
            }

            /**
             * Returns false only while bit 0b1 is unset and the inputs are a PNone with an
             * Integer. Such inputs then go to executeAndSpecialize and activate the first
             * specialization instead of being handled by the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (((state_0 & 0b1) == 0) && (arg0Value instanceof PNone) && (arg1Value instanceof Integer)) {
                    return false;
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The first specialization is tried before the fallback, so once 0b1 is set, a
                // PNone with an Integer never reaches the static textEncoding.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (arg0Value instanceof PNone) {
                            PNone arg0Value_ = (PNone) arg0Value;
                            if (arg1Value instanceof Integer) {
                                int arg1Value_ = (Integer) arg1Value;
                                WarningsModuleBuiltins.WarnNode warnNode__ = this.textEncoding_warnNode_;
                                if (warnNode__ != null) {
                                    return textEncoding(frameValue, arg0Value_, arg1Value_, warnNode__);
                                }
                            }
                        }
                    }
                    // The fallback applies only when fallbackGuard_ agrees, which keeps
                    // first-specialization inputs away from it until 0b1 has been set.
                    if ((state_0 & 0b10) != 0) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return IOModuleBuiltins.TextEncodingNode.textEncoding(arg0Value, arg1Value);
                        }
                    }
                }
                // Neither branch applied, so compiled code is invalidated and the slow path
                // chooses.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A PNone with an Integer activates the WarnNode specialization; any other pair
             * activates the fallback without creating a cache.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PNone) {
                    PNone arg0Value_ = (PNone) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (Integer) arg1Value;
                        // The WarnNode is adopted by this node and checked for null before it is
                        // published.
                        WarningsModuleBuiltins.WarnNode warnNode__ = insert(WarningsModuleBuiltins.WarnNode.create());
                        Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the WarnNode's construction before its publication in
                        // textEncoding_warnNode_, which is written before the state bit.
                        VarHandle.storeStoreFence();
                        this.textEncoding_warnNode_ = warnNode__;
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return textEncoding(frameValue, arg0Value_, arg1Value_, warnNode__);
                    }
                }
                // Example: a first call with a string and 2 sets 0b10. A later call with None and
                // 2 fails both fast-path branches, because fallbackGuard_ returns false while 0b1
                // is unset, comes back here, and gets 0b1, leaving 0b11.
                state_0 |= 0b10;
                this.state_0_ = state_0;
                return IOModuleBuiltins.TextEncodingNode.textEncoding(arg0Value, arg1Value);
            }

        }
    }
}
