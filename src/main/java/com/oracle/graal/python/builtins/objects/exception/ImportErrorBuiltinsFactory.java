/*
 * Supplies the node factories and node classes behind six ImportError builtins: init, msg, name,
 * path, reduce and str. Each factory is a stateless singleton that reports its node class and
 * signatures and builds nodes through create. Each node keeps a compilation-final state int that
 * starts at zero. A call takes the fast path only when the state bit is set, the receiver is a
 * PBaseException and every cached child is non-null. Otherwise it deoptimizes and runs
 * executeAndSpecialize, which inserts the cached children, publishes them behind a store-store
 * fence, then sets the bit and delegates to the matching method in ImportErrorBuiltins.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionBuiltins.BaseExceptionInitNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorInitNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorMsgNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorNameNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorPathNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorReduceNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorStrNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one NodeFactory per ImportError builtin node. The annotation ties each nested class back
 * to the ImportErrorBuiltins node it implements.
 */
@GeneratedBy(ImportErrorBuiltins.class)
public final class ImportErrorBuiltinsFactory {

    /**
     * Returns an immutable List.of with the six singleton factories in a fixed order: init, msg,
     * name, path, reduce, str. A new builtin node in ImportErrorBuiltins is reachable through this
     * list only once its factory is added here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ImportErrorInitNodeFactory.getInstance(), ImportErrorMsgNodeFactory.getInstance(), ImportErrorNameNodeFactory.getInstance(), ImportErrorPathNodeFactory.getInstance(),
                        ImportErrorReduceNodeFactory.getInstance(), ImportErrorStrNodeFactory.getInstance());
    }

    /**
     * Factory to create ImportErrorInitNode.
     *
     * @see ImportErrorInitNode
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorInitNode.class)
    public static final class ImportErrorInitNodeFactory implements NodeFactory<ImportErrorInitNode> {

        /**
         * The constructor is private, so IMPORT_ERROR_INIT_NODE_FACTORY_INSTANCE is the only
         * instance and all callers share it through getInstance.
         */
        private ImportErrorInitNodeFactory() {
        }

        @Override
        public Class<ImportErrorInitNode> getNodeClass() {
            return ImportErrorInitNode.class;
        }

        /**
         * Reports three plain Node entries. These match the receiver, the positional argument
         * array and the keyword array that execute takes as direct parameters rather than through
         * argument child nodes.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * Exactly one creation signature is reported, and it is empty, matching create() with no
         * parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public ImportErrorInitNode createNode(Object... arguments) {
            // Only a zero-length argument array is accepted. Any other length, including a single
            // null, throws IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Eagerly built when the factory class initializes. The factory holds no mutable state, so
         * sharing it is sufficient.
         */
        private static final ImportErrorInitNodeFactory IMPORT_ERROR_INIT_NODE_FACTORY_INSTANCE = new ImportErrorInitNodeFactory();

        public static NodeFactory<ImportErrorInitNode> getInstance() {
            return IMPORT_ERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The zero argument variant of the default node factory. Use this factory to create node up
         * from a parser.
         *
         */
        @NeverDefault
        public static ImportErrorInitNode create() {
            // Returns a fresh node each time with state_0_ at zero, so the first execute on every
            // instance goes through executeAndSpecialize.
            return new ImportErrorInitNodeGen();
        }

        @GeneratedBy(ImportErrorBuiltins.ImportErrorInitNode.class)
        public static final class ImportErrorInitNodeGen extends ImportErrorInitNode {

            /**
             * Both cached children stay null until the first specialization inserts them. The fast
             * path null-checks them before use.
             */
            @Child private BaseExceptionInitNode baseExceptionInitNode_;
            @Child private TruffleString.EqualNode equalNode_;

            /**
             * Zero means no specialization is active yet, and bit 0 marks init as active. Being
             * compilation-final, compiled code treats it as a constant, so every change must be
             * preceded by invalidation.
             */
            @CompilationFinal private int state_0_;

            private ImportErrorInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // The field is read once into a local so the activity check and the later
                // specialization decision work from one snapshot.
                int state_0 = state_0_;
                // This node has a single specialization, so any non-zero state means it is active.
                // The instanceof check still guards the receiver, because a non-PBaseException
                // argument must reach executeAndSpecialize to raise the error.
                if (state_0 != 0 /* is-active init(PBaseException, Object[], PKeyword[], BaseExceptionInitNode, EqualNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionInitNode baseExceptionInitNode__ = this.baseExceptionInitNode_;
                    // If either cached node is unexpectedly null, control falls through to
                    // respecialization instead of passing null into init.
                    if (baseExceptionInitNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            return init(arg0Value_, arg1Value, arg2Value, baseExceptionInitNode__, equalNode__);
                        }
                    }
                }
                // Deoptimizes any compiled code that assumed the current state before
                // executeAndSpecialize rewrites compilation-final fields. Without it, compiled
                // code could keep using stale constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Performs the slow path. For a PBaseException receiver it creates and caches both
             * children, marks the specialization active and runs init on this same call. For any
             * other receiver it raises an error and leaves the state unchanged.
             */
            private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    // insert adopts the new node as a child of this node, so it belongs to the
                    // same tree, before it is stored in the field.
                    BaseExceptionInitNode baseExceptionInitNode__ = insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                    // Enforces the never-default contract. A null cache value could not be told
                    // apart from the uninitialized field, which would make the fast path fall back
                    // to respecializing on every call.
                    Objects.requireNonNull(baseExceptionInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence orders the child's construction before its
                    // publication, so another thread reading the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    baseExceptionInitNode_ = baseExceptionInitNode__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    equalNode_ = equalNode__;
                    // The state bit is written only after both child fields are assigned. A reader
                    // that observes the bit then also finds the children, and the null checks
                    // cover any remaining window.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return init(arg0Value_, arg1Value, arg2Value, baseExceptionInitNode__, equalNode__);
                }
                // No argument child nodes are passed here because this node receives its values
                // directly as execute parameters; the three raw values are reported instead.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Factory to create ImportErrorMsgNode.
     *
     * @see ImportErrorMsgNode
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorMsgNode.class)
    public static final class ImportErrorMsgNodeFactory implements NodeFactory<ImportErrorMsgNode> {

        private ImportErrorMsgNodeFactory() {
        }

        @Override
        public Class<ImportErrorMsgNode> getNodeClass() {
            return ImportErrorMsgNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries describe the receiver and the second argument, which
            // this node evaluates itself in execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public ImportErrorMsgNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array.
            // Anything else, such as two separate nodes, throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ImportErrorMsgNodeFactory IMPORT_ERROR_MSG_NODE_FACTORY_INSTANCE = new ImportErrorMsgNodeFactory();

        public static NodeFactory<ImportErrorMsgNode> getInstance() {
            return IMPORT_ERROR_MSG_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the node reading its two arguments from the given argument nodes.
         */
        @NeverDefault
        public static ImportErrorMsgNode create(ReadArgumentNode[] arguments) {
            // The array is passed straight to the constructor, which keeps only its first two
            // entries.
            return new ImportErrorMsgNodeGen(arguments);
        }

        @GeneratedBy(ImportErrorBuiltins.ImportErrorMsgNode.class)
        public static final class ImportErrorMsgNodeGen extends ImportErrorMsgNode {

            /**
             * Holds the shared exception-attribute node once the specialization has run; it stays
             * null before then.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;

            /**
             * The constructor copies entries 0 and 1 and leaves a child null when the array is
             * null or too short. For example, a one-element array sets arguments0_ and leaves
             * arguments1_ null, while execute calls both children unconditionally, so both must be
             * supplied.
             */
            private ImportErrorMsgNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before any dispatch. The slow path therefore
                // receives already computed values and never re-executes the argument nodes, so
                // their side effects happen once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The second argument is passed through as an untyped Object. Only the receiver
                // type decides the specialization, and generic in ImportErrorMsgNode interprets
                // the value.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                // Invalidates compiled code before the state and attrNode_ fields change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * On a PBaseException receiver it inserts a single BaseExceptionAttrNode, publishes
             * it, sets bit 0 and calls generic. Otherwise it throws with the state left at zero,
             * so a later call with a valid receiver can still specialize.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    // The attribute node is created through BaseExceptionAttrNodeGen.create and
                    // adopted by insert before publication.
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    // Setting the bit after attrNode_ is published keeps the fast-path condition
                    // from holding while the field is still unset.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Passes the two argument child nodes alongside their values, so the exception can
                // associate each rejected value with the node that produced it.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory to create ImportErrorNameNode.
     *
     * @see ImportErrorNameNode
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorNameNode.class)
    public static final class ImportErrorNameNodeFactory implements NodeFactory<ImportErrorNameNode> {

        private ImportErrorNameNodeFactory() {
        }

        @Override
        public Class<ImportErrorNameNode> getNodeClass() {
            return ImportErrorNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Uses the same receiver-plus-value shape as the msg node: two ReadArgumentNode
            // children that are evaluated in execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public ImportErrorNameNode createNode(Object... arguments) {
            // The same strict single-argument rule applies: null or a ReadArgumentNode array,
            // otherwise IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ImportErrorNameNodeFactory IMPORT_ERROR_NAME_NODE_FACTORY_INSTANCE = new ImportErrorNameNodeFactory();

        public static NodeFactory<ImportErrorNameNode> getInstance() {
            return IMPORT_ERROR_NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the node reading its two arguments from the given argument nodes.
         */
        @NeverDefault
        public static ImportErrorNameNode create(ReadArgumentNode[] arguments) {
            return new ImportErrorNameNodeGen(arguments);
        }

        @GeneratedBy(ImportErrorBuiltins.ImportErrorNameNode.class)
        public static final class ImportErrorNameNodeGen extends ImportErrorNameNode {

            /**
             * Lazily cached attribute node for the name builtin, used only once bit 0 of state_0_
             * is set.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;

            /**
             * Missing array entries leave the corresponding child null, and execute dereferences
             * both children, so callers must supply at least two nodes.
             */
            private ImportErrorNameNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The receiver and the value are both evaluated up front. A failed type check
                // below therefore reuses these values instead of reading the frame again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Dispatches to generic in ImportErrorNameNode only when the specialization is
                // active and the receiver is a PBaseException; every other combination
                // deoptimizes.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * For a PBaseException receiver it installs the attribute node, marks bit 0 and
             * delegates to generic on this same call. Other receivers throw
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the attribute node's initialization before its field store,
                    // matching the publication order used by the other nodes here.
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Reports both argument nodes and their values so the error can point at the
                // offending argument.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory to create ImportErrorPathNode.
     *
     * @see ImportErrorPathNode
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorPathNode.class)
    public static final class ImportErrorPathNodeFactory implements NodeFactory<ImportErrorPathNode> {

        private ImportErrorPathNodeFactory() {
        }

        @Override
        public Class<ImportErrorPathNode> getNodeClass() {
            return ImportErrorPathNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries stand for the receiver and the optional value of the
            // path builtin.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        @Override
        public ImportErrorPathNode createNode(Object... arguments) {
            // A null array is accepted and yields a node whose children are both null, which
            // execute cannot run.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ImportErrorPathNodeFactory IMPORT_ERROR_PATH_NODE_FACTORY_INSTANCE = new ImportErrorPathNodeFactory();

        public static NodeFactory<ImportErrorPathNode> getInstance() {
            return IMPORT_ERROR_PATH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the node reading its two arguments from the given argument nodes.
         */
        @NeverDefault
        public static ImportErrorPathNode create(ReadArgumentNode[] arguments) {
            return new ImportErrorPathNodeGen(arguments);
        }

        @GeneratedBy(ImportErrorBuiltins.ImportErrorPathNode.class)
        public static final class ImportErrorPathNodeGen extends ImportErrorPathNode {

            /**
             * Set once during specialization and read on every fast-path call. It is null only
             * before the first call reaches executeAndSpecialize.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            @CompilationFinal private int state_0_;

            /**
             * Only indices 0 and 1 are read; extra entries in the array are ignored.
             */
            private ImportErrorPathNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both children run on every call, fast or slow, before the receiver type is
                // tested.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Compares the whole state to zero, which is enough here because this node has no
                // inlined sub-nodes sharing the int.
                if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */ && arguments0Value_ instanceof PBaseException) {
                    PBaseException arguments0Value__ = (PBaseException) arguments0Value_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(arguments0Value__, arguments1Value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * The slow path repeats the receiver test, caches a new attribute node, sets the
             * active bit and returns generic from ImportErrorPathNode.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PBaseException) {
                    PBaseException arguments0Value_ = (PBaseException) arguments0Value;
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Without this fence, a concurrent reader could see attrNode_ set before the
                    // node's own fields were written.
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return generic(arguments0Value_, arguments1Value, attrNode__);
                }
                // Rejected receivers leave state_0_ untouched, so the node can still specialize
                // later for a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

    }

    /**
     * Factory to create ImportErrorReduceNode.
     *
     * @see ImportErrorReduceNode
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorReduceNode.class)
    public static final class ImportErrorReduceNodeFactory implements NodeFactory<ImportErrorReduceNode> {

        private ImportErrorReduceNodeFactory() {
        }

        @Override
        public Class<ImportErrorReduceNode> getNodeClass() {
            return ImportErrorReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists one Node entry for the single receiver parameter of execute.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public ImportErrorReduceNode createNode(Object... arguments) {
            // Only the empty argument list creates a node; the reduce node takes no construction
            // arguments.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ImportErrorReduceNodeFactory IMPORT_ERROR_REDUCE_NODE_FACTORY_INSTANCE = new ImportErrorReduceNodeFactory();

        public static NodeFactory<ImportErrorReduceNode> getInstance() {
            return IMPORT_ERROR_REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * The zero argument variant of the default node factory. Use this factory to create node up
         * from a parser.
         *
         */
        @NeverDefault
        public static ImportErrorReduceNode create() {
            // A new instance starts with both state ints at zero and all child and inlined fields
            // unset.
            return new ImportErrorReduceNodeGen();
        }

        @GeneratedBy(ImportErrorBuiltins.ImportErrorReduceNode.class)
        public static final class ImportErrorReduceNodeGen extends ImportErrorReduceNode {

            /**
             * Wraps state_0_ through a method-handle lookup so inlined sub-nodes can read and
             * write their own bit ranges of this int. The field name must match the declared field
             * exactly.
             */
            private static final InlineSupport.StateField STATE_0_ImportErrorReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Gives access to the second state int, which holds inlined state that no longer fits
             * in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_ImportErrorReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * GetClassNode is inlined into bits 1 to 17 of state_0_, which is offset 1 and 17 bits
             * wide. Bit 0 stays reserved for the reduce specialization, and 1 + 17 = 18 is where
             * the next range starts.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class,
                                            STATE_0_ImportErrorReduceNode_UPDATER.subUpdater(1, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * GetArgsNode takes bits 18 to 24 (offset 18, width 7). Since 18 + 7 = 25, the next
             * range starts at bit 25, and its three child references live in the getArgsNode
             * fields.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(
                            InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class,
                                            STATE_0_ImportErrorReduceNode_UPDATER.subUpdater(18, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class)));
            /**
             * HashingStorageSetItem takes bits 25 to 30 (offset 25, width 6), and 25 + 6 = 31.
             * Another 6-bit range would not fit in state_0_, which is why the copy node's state
             * goes to state_1_.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class,
                                            STATE_0_ImportErrorReduceNode_UPDATER.subUpdater(25, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));
            /**
             * HashingStorageCopy is inlined into bits 0 to 5 of state_1_ and stores its two child
             * references in the copyStorageNode fields.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_STORAGE_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class,
                                            STATE_1_ImportErrorReduceNode_UPDATER.subUpdater(0, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field2_", Node.class)));

            /**
             * These three children are ordinary cached nodes rather than inlined ones, so each
             * keeps its own field and is inserted individually on specialization.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            @Child private GetDictIfExistsNode getDictIfExistsNode_;
            @Child private PythonObjectFactory factory_;
            /**
             * This and the following unsafe-accessed fields hold the child nodes of the inlined
             * sub-nodes. They are located by name through ReferenceField handles, so renaming one
             * breaks the matching lookup at class initialization.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getArgsNode__field1_;
            @Child @UnsafeAccessedField private Node getArgsNode__field2_;
            @Child @UnsafeAccessedField private Node getArgsNode__field3_;
            @Child @UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @Child @UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @Child @UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @Child @UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @Child @UnsafeAccessedField private Node setHashingStorageItem__field5_;
            @Child @UnsafeAccessedField private Node copyStorageNode__field1_;
            @Child @UnsafeAccessedField private Node copyStorageNode__field2_;

            /**
             * Bit 0 marks reduce as active, and bits 1 to 30 belong to the three inlined nodes
             * placed in this int. Code of this node must change only bit 0 and preserve the rest.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Only bits 0 to 5 are in use, all owned by the inlined copy node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            private ImportErrorReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masks with 0b1 instead of testing for non-zero, because the inlined nodes' bits
                // in the same int can be set independently of reduce being active.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PBaseException, Node, BaseExceptionAttrNode, GetClassNode, GetDictIfExistsNode, GetArgsNode, HashingStorageSetItem, HashingStorageCopy, PythonObjectFactory) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        GetDictIfExistsNode getDictIfExistsNode__ = this.getDictIfExistsNode_;
                        if (getDictIfExistsNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // The inlined nodes are static and shared by all instances.
                                // Passing this as the inlining target makes them read and write
                                // the state and child fields of this particular node.
                                Node inliningTarget__ = this;
                                // Inlined singletons and per-instance cached children are mixed in
                                // one call. Swapping inliningTarget__ for another node would make
                                // the inlined nodes use that node's fields.
                                return reduce(arg0Value_, inliningTarget__, attrNode__, INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, INLINED_GET_ARGS_NODE_, INLINED_SET_HASHING_STORAGE_ITEM_, INLINED_COPY_STORAGE_NODE_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The slow path caches the attribute, dict-lookup and object-factory nodes in that
             * order, sets bit 0 and calls reduce. The inlined nodes need no setup here because
             * they initialize lazily within their own bit ranges.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Stays null unless the receiver check passes; only the PBaseException branch
                // needs an inlining target.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    GetDictIfExistsNode getDictIfExistsNode__ = insert(GetDictIfExistsNodeGen.create());
                    Objects.requireNonNull(getDictIfExistsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getDictIfExistsNode_ = getDictIfExistsNode__;
                    // The object factory is inserted as a child like the other cached nodes and
                    // must not be null under the never-default rule.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // The OR keeps any inlined-node bits read into the local earlier and adds only
                    // the reduce bit. A plain assignment of 1 would clear the inlined nodes'
                    // state.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget__, attrNode__, INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, INLINED_GET_ARGS_NODE_, INLINED_SET_HASHING_STORAGE_ITEM_, INLINED_COPY_STORAGE_NODE_, factory__);
                }
                // Only the receiver is reported, because the reduce node has no argument child
                // nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create ImportErrorStrNode.
     *
     * @see ImportErrorStrNode
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorStrNode.class)
    public static final class ImportErrorStrNodeFactory implements NodeFactory<ImportErrorStrNode> {

        private ImportErrorStrNodeFactory() {
        }

        @Override
        public Class<ImportErrorStrNode> getNodeClass() {
            return ImportErrorStrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry describes the receiver taken by execute.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public ImportErrorStrNode createNode(Object... arguments) {
            // create() takes no parameters, so any non-empty argument array is rejected with
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ImportErrorStrNodeFactory IMPORT_ERROR_STR_NODE_FACTORY_INSTANCE = new ImportErrorStrNodeFactory();

        public static NodeFactory<ImportErrorStrNode> getInstance() {
            return IMPORT_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * The zero argument variant of the default node factory. Use this factory to create node up
         * from a parser.
         *
         */
        @NeverDefault
        public static ImportErrorStrNode create() {
            // Each call returns a separate node whose state, cached children and inlined state all
            // start empty.
            return new ImportErrorStrNodeGen();
        }

        @GeneratedBy(ImportErrorBuiltins.ImportErrorStrNode.class)
        public static final class ImportErrorStrNodeGen extends ImportErrorStrNode {

            /**
             * Exposes state_0_ as a StateField so the inlined unicode check can share its bits
             * with this node's own active bit.
             */
            private static final InlineSupport.StateField STATE_0_ImportErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyUnicodeCheckExactNode is inlined into bits 1 to 3 of state_0_ (offset 1, width 3),
             * next to bit 0. It stores no child references, so it needs only these state bits.
             */
            private static final PyUnicodeCheckExactNode INLINED_UNICODE_CHECK_EXACT_NODE_ = PyUnicodeCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class,
                                            STATE_0_ImportErrorStrNode_UPDATER.subUpdater(1, 3)));

            /**
             * Both children are filled on first specialization and remain null before it. The fast
             * path checks each one.
             */
            @Child private BaseExceptionAttrNode attrNode_;
            /**
             * Holds the base-exception string conversion node, obtained from
             * BaseExceptionBuiltinsFactory.StrNodeFactory.
             */
            @Child private BaseExceptionBuiltins.StrNode exStrNode_;

            /**
             * Bit 0 flags the str specialization, and bits 1 to 3 belong to the inlined unicode
             * check.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private ImportErrorStrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The 0b1 mask keeps the inlined check's bits from being mistaken for this node's
                // own active flag.
                if ((state_0 & 0b1) != 0 /* is-active str(VirtualFrame, PBaseException, Node, BaseExceptionAttrNode, StrNode, PyUnicodeCheckExactNode) */ && arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        BaseExceptionBuiltins.StrNode exStrNode__ = this.exStrNode_;
                        if (exStrNode__ != null) {
                            Node inliningTarget__ = this;
                            // Unlike the other nodes here, str also receives the frame along with
                            // this node as the inlining target for the shared static unicode
                            // check.
                            return str(frameValue, arg0Value_, inliningTarget__, attrNode__, exStrNode__, INLINED_UNICODE_CHECK_EXACT_NODE_);
                        }
                    }
                }
                // Deoptimizes before the slow path modifies compilation-final state or the child
                // fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The slow path caches the attribute and string nodes, sets bit 0 while keeping the
             * inlined check's bits, and then calls str with the same frame.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__ = this;
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    // Created through its own factory and adopted with insert, so it joins this
                    // node's tree before being published.
                    BaseExceptionBuiltins.StrNode exStrNode__ = insert(BaseExceptionBuiltinsFactory.StrNodeFactory.create());
                    Objects.requireNonNull(exStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    exStrNode_ = exStrNode__;
                    // Setting bit 0 last keeps the fast path from passing while either cached
                    // child field is still unassigned.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return str(frameValue, arg0Value_, inliningTarget__, attrNode__, exStrNode__, INLINED_UNICODE_CHECK_EXACT_NODE_);
                }
                // A non-PBaseException receiver ends here. The state and the inlined bits stay as
                // they were, so a later valid call can still specialize.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

}
