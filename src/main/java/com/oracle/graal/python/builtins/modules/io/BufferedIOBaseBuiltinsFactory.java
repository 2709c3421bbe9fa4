/*
 * Supplies node factories and specialized node classes for six buffered I/O builtins, plus one
 * standalone readinto node, in the Truffle-based Python runtime. getFactories hands out singleton
 * factories. Each factory checks the arguments given to createNode and builds a node subclass; on
 * its first execution that node creates its cached helpers, sets a state bit, and then forwards to
 * the matching operation in BufferedIOBaseBuiltins. The detach, read, read1 and write nodes get
 * their argument values from ReadArgumentNode children and cache one PRaiseNode each. The three
 * readinto nodes take two argument values directly and pass IndirectCallData, a dispatched buffer
 * library and four inlined helpers into readinto.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BufferedIOBaseBuiltins.class)
public final class BufferedIOBaseBuiltinsFactory {

    /**
     * Resolved once, when the class is initialized. All three readinto node classes share it and
     * create their own dispatched library instances from it on the slow path.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list in a fixed order: detach, read, read1, readinto, readinto1, write.
     * ReadIntoGenericNodeGen has no factory here and is built only through its own create().
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of rejects null elements. Each getInstance returns a static final singleton that is
        // set during class initialization, so every element is non-null by the time this runs.
        return List.of(DetachNodeFactory.getInstance(), ReadNodeFactory.getInstance(), Read1NodeFactory.getInstance(),
                ReadIntoNodeFactory.getInstance(), ReadInto1NodeFactory.getInstance(), WriteNodeFactory.getInstance());
    }

    /**
     * Singleton factory for the detach builtin. It declares a single ReadArgumentNode execution
     * child and turns a ReadArgumentNode array into a DetachNodeGen.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<BufferedIOBaseBuiltins.DetachNode> {

        /**
         * The only instance. The private constructor stops other instances from being made, so
         * getInstance always returns this same object.
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        /**
         * Evaluates one argument child and passes its value, together with a cached PRaiseNode, to
         * DetachNode.detach. The raise node is created on the first execution.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.DetachNode.class)
        static final class DetachNodeGen extends BufferedIOBaseBuiltins.DetachNode {

            /**
             * Produces the first argument on each call. execute dereferences it with no null
             * check, so the array given to the constructor must hold at least one element.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * State word in which only bit 0 is used: it is set once raiseNode_ has been filled.
             * Because the field is CompilationFinal, compiled code treats it as a constant, so the
             * change is made only after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Adopted through insert on the slow path. It stays null until the first call.
             */
            @Child private PRaiseNode raiseNode_;

            /**
             * Copies element 0 when the array is non-null and non-empty; otherwise the child stays
             * null. Any elements past index 0 are ignored, so a two-element array uses only its
             * first node.
             */
            private DetachNodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local, so the fast-path test works on one
                // consistent value.
                int state_ = state_0_;
                // The argument is evaluated before the state check, so it runs exactly once
                // whichever path follows. The slow path receives the value already computed and
                // does not execute the child again.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                // Both tests must pass for the fast path: bit state says the cache was filled, and
                // the local null check guards the field value actually read.
                if (state_ != 0) {
                    PRaiseNode raiseNodeValue_ = raiseNode_;
                    if (raiseNodeValue_ != null) {
                        return BufferedIOBaseBuiltins.DetachNode.detach(arguments0Value, raiseNodeValue_);
                    }
                }
                // Reaching this line means the node has not been initialized. Compiled code must
                // be invalidated because executeAndSpecialize rewrites CompilationFinal state and
                // adopts a new child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_ = state_0_;
                // insert adopts the new PRaiseNode as a child of this node, which gives it a
                // parent in the tree before it is stored and used.
                PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                // Turns a null from PRaiseNode.create into a NullPointerException carrying this
                // message, instead of caching null. A cached null would make the fast-path null
                // test fail on every call.
                raiseNodeValue_ = Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores that built the child before the store that publishes it in
                // raiseNode_. Another thread that reads a non-null raiseNode_ therefore sees a
                // fully built node.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNodeValue_;
                // Bit 0 is the only bit: state 0 becomes 0b1, and later calls take the fast path.
                // The bit is set after the field store, so the state never announces a cache that
                // has not been written yet.
                state_ = state_ | 0b1;
                state_0_ = state_;
                // The first call is served here with the values already computed, giving the same
                // result a fast-path call would.
                return BufferedIOBaseBuiltins.DetachNode.detach(arguments0Value, raiseNodeValue_);
            }
        }

        private DetachNodeFactory() {
        }

        @Override
        public Class<BufferedIOBaseBuiltins.DetachNode> getNodeClass() {
            return BufferedIOBaseBuiltins.DetachNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode entry, matching the single arguments0_ child.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted construction shape is a single ReadArgumentNode[] parameter.
            // createNode enforces this shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedIOBaseBuiltins.DetachNode createNode(Object... arguments) {
            // Accepts exactly one element that is null or a ReadArgumentNode[]. For example,
            // createNode((Object) new ReadArgumentNode[1]) builds a node, while createNode(a, b)
            // with two elements throws. A null element passes the check and yields a node whose
            // child is null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOBaseBuiltins.DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault tells the DSL that create never returns null, so cached callers need no
         * null handling.
         */
        @NeverDefault
        public static BufferedIOBaseBuiltins.DetachNode create(ReadArgumentNode[] arguments) {
            return new DetachNodeGen(arguments);
        }
    }

    /**
     * Singleton factory for the read builtin. It follows the detach factory's pattern but has two
     * argument children, forwarded to ReadNode.read.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BufferedIOBaseBuiltins.ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        /**
         * Evaluates two argument children and passes both values, plus a cached PRaiseNode, to
         * ReadNode.read.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BufferedIOBaseBuiltins.ReadNode {

            /**
             * First argument child, evaluated first on every call.
             */
            @Child private ReadArgumentNode arguments0_;
            /**
             * Second argument child, evaluated after arguments0_. Like the first, execute
             * dereferences it with no null check.
             */
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode_;

            /**
             * Each index is copied only if the array is long enough. A one-element array sets
             * arguments0_ and leaves arguments1_ null, so callers must pass two nodes.
             */
            private ReadNodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                // Index 1 needs a length of at least 2; the test 1 < length gives exactly that.
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_ = state_0_;
                // Arguments are evaluated left to right before the state test, so both side
                // effects happen once, in order, on either path.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_ != 0) {
                    PRaiseNode raiseNodeValue_ = raiseNode_;
                    if (raiseNodeValue_ != null) {
                        // Fast path: the state bit is set and the cached raise node is present.
                        return BufferedIOBaseBuiltins.ReadNode.read(arguments0Value, arguments1Value, raiseNodeValue_);
                    }
                }
                // The node is uninitialized here. Invalidating compiled code comes before the
                // CompilationFinal state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_ = state_0_;
                // The raise node is created and adopted exactly as in the detach node. The
                // publishing order below is also the same: fence, then field, then state bit.
                PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                raiseNodeValue_ = Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNodeValue_;
                state_ = state_ | 0b1;
                // Sets bit 0 only after raiseNode_ has been stored, keeping the fast-path
                // invariant.
                state_0_ = state_;
                return BufferedIOBaseBuiltins.ReadNode.read(arguments0Value, arguments1Value, raiseNodeValue_);
            }
        }

        private ReadNodeFactory() {
        }

        @Override
        public Class<BufferedIOBaseBuiltins.ReadNode> getNodeClass() {
            return BufferedIOBaseBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries, matching arguments0_ and arguments1_. The node
            // signature below still takes a single array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedIOBaseBuiltins.ReadNode createNode(Object... arguments) {
            // Same rule as the detach factory: exactly one element, which must be null or an array
            // of argument nodes.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOBaseBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOBaseBuiltins.ReadNode create(ReadArgumentNode[] arguments) {
            return new ReadNodeGen(arguments);
        }
    }

    /**
     * Singleton factory for the read1 builtin. Its construction and two-child layout match the
     * read factory, and calls are forwarded to Read1Node.read1.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.Read1Node.class)
    static final class Read1NodeFactory implements NodeFactory<BufferedIOBaseBuiltins.Read1Node> {

        private static final Read1NodeFactory READ1_NODE_FACTORY_INSTANCE = new Read1NodeFactory();

        /**
         * Same two-argument, one-cached-raise-node structure as ReadNodeGen, but it calls read1.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BufferedIOBaseBuiltins.Read1Node {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode_;

            /**
             * A null or short array leaves the missing children null. Two nodes are needed for
             * execute to work.
             */
            private Read1NodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_ = state_0_;
                // Both arguments are computed before the state is checked, so the slow path gets
                // the values without executing the children again.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                // A zero state means the first call has not happened yet, and control falls
                // through to the slow path.
                if (state_ != 0) {
                    PRaiseNode raiseNodeValue_ = raiseNode_;
                    if (raiseNodeValue_ != null) {
                        return BufferedIOBaseBuiltins.Read1Node.read1(arguments0Value, arguments1Value, raiseNodeValue_);
                    }
                }
                // Leaving compiled code is required before the CompilationFinal state_0_ and the
                // child raiseNode_ are rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_ = state_0_;
                // The raise node is adopted with insert and then checked for null before it is
                // cached.
                PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                raiseNodeValue_ = Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes sure a thread that sees the new raiseNode_ also sees a fully
                // initialized node.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNodeValue_;
                state_ = state_ | 0b1;
                // Once bit 0 is set, every later call uses the fast path.
                state_0_ = state_;
                return BufferedIOBaseBuiltins.Read1Node.read1(arguments0Value, arguments1Value, raiseNodeValue_);
            }
        }

        private Read1NodeFactory() {
        }

        @Override
        public Class<BufferedIOBaseBuiltins.Read1Node> getNodeClass() {
            return BufferedIOBaseBuiltins.Read1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode children, in the same order as the constructor copies them.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedIOBaseBuiltins.Read1Node createNode(Object... arguments) {
            // Rejects any other shape with IllegalArgumentException; for example, two arrays
            // passed as two elements.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOBaseBuiltins.Read1Node> getInstance() {
            return READ1_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOBaseBuiltins.Read1Node create(ReadArgumentNode[] arguments) {
            return new Read1NodeGen(arguments);
        }
    }

    /**
     * Receives its two arguments directly through executeWithoutClinic and forwards them, with the
     * frame, to the inherited readinto. It also passes cached IndirectCallData, a dispatched
     * buffer-access library and four inlined helpers, and those helpers keep their state in this
     * object's fields.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadIntoGenericNode.class)
    static final class ReadIntoGenericNodeGen extends BufferedIOBaseBuiltins.ReadIntoGenericNode {

        /**
         * Handle to state_0_ that the inlined helpers share, each owning a bit range. Bit 0 marks
         * this specialization, bits 1–10 belong to callMethod, 11–12 to isBytes, 13–14 to oversize
         * and 15 to the raise node, so bits 0–15 of one int are used.
         */
        private static final InlineSupport.StateField STATE_0_ReadIntoGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static, shared description of an inlined method-call helper. Its state lives in 10 bits
         * starting at bit 1, and its child nodes live in callMethod__field1_ through
         * callMethod__field11_, which are found by name, so those names must match the declared
         * fields.
         */
        private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
        /**
         * Inlined condition profile stored in two bits starting at bit 11. The two bits record
         * whether the true outcome and the false outcome have been seen.
         */
        private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(11, 2)));
        /**
         * Second inlined condition profile, stored in bits 13 and 14, directly after
         * INLINED_IS_BYTES_ so the ranges do not overlap.
         */
        private static final InlinedConditionProfile INLINED_OVERSIZE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(13, 2)));
        /**
         * Inlined lazy raise node. It uses bit 15 as its flag and raiseNode__field1_ to hold the
         * node once created.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ReadIntoGenericNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Shared by this class and the inlined helpers, which write their bit ranges through
         * STATE_0_ReadIntoGenericNode_UPDATER. This class itself sets only bit 0.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Set once on the first call and passed unchanged to every later readinto call. It is a
         * plain CompilationFinal field, not a child node.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
        /**
         * Dispatched buffer library adopted as a child. It is null until the slow path has run.
         */
        @Child private PythonBufferAccessLibrary bufferLib_;
        /**
         * This field and the ten callMethod fields after it are storage for INLINED_CALL_METHOD_.
         * They are reached through its reference-field handles, not by name in this class's
         * methods.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
        /**
         * Holds the raise node that INLINED_RAISE_NODE_ creates lazily. It is accessed through the
         * handle and flag bit 15.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Takes no arguments: every input arrives as a parameter of executeWithoutClinic.
         */
        private ReadIntoGenericNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_ = state_0_;
            // Only bit 0 guards this path. The inlined helpers' bits do not take part in the test.
            if ((state_ & 1) != 0) {
                IndirectCallData indirectCallDataValue_ = indirectCallData_;
                // Both cached values are checked after the bit test before use, so a missing cache
                // falls through to the slow path.
                if (indirectCallDataValue_ != null) {
                    PythonBufferAccessLibrary bufferLibValue_ = bufferLib_;
                    if (bufferLibValue_ != null) {
                        // The node itself is the inlining target, so the inlined helpers read and
                        // write their state in this node's fields.
                        Node inliningTarget_ = this;
                        return readinto(frameValue, arg0Value, arg1Value, inliningTarget_, indirectCallDataValue_, bufferLibValue_, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
                    }
                }
            }
            // A clear bit 0 or a missing cache leads here. Compiled code is invalidated before the
            // CompilationFinal fields are written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_ = state_0_;
            Node inliningTarget_ = null;
            inliningTarget_ = this;
            // Call data is created for this node and cached. A null result is rejected just below,
            // so indirectCallData_ is never published as null.
            IndirectCallData indirectCallDataValue_ = IndirectCallData.createFor(this);
            indirectCallDataValue_ = Objects.requireNonNull(indirectCallDataValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the creation of the call data before its publication in indirectCallData_.
            VarHandle.storeStoreFence();
            this.indirectCallData_ = indirectCallDataValue_;
            // createDispatched(3) gives a library that keeps up to three receiver-specific cached
            // versions before dispatching generically. insert adopts it as a child of this node.
            PythonBufferAccessLibrary bufferLibValue_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
            bufferLibValue_ = Objects.requireNonNull(bufferLibValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLibValue_;
            // Both caches are stored before bit 0 is set. A fast-path reader that finds the bit
            // set therefore also finds both fields non-null.
            state_ = state_ | 0b1;
            state_0_ = state_;
            // The first call is served with the caches just filled and the shared static inlined
            // helpers.
            return readinto(frameValue, arg0Value, arg1Value, inliningTarget_, indirectCallDataValue_, bufferLibValue_, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
        }

        /**
         * Builds a fresh node with every cache empty; the first execution fills them.
         */
        @NeverDefault
        public static BufferedIOBaseBuiltins.ReadIntoGenericNode create() {
            return new ReadIntoGenericNodeGen();
        }
    }

    /**
     * Singleton factory for the readinto builtin. Its node takes two argument values as parameters
     * instead of argument children, so createNode accepts no arguments.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BufferedIOBaseBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        /**
         * Mirrors ReadIntoGenericNodeGen: it forwards to the inherited readinto with the frame,
         * the two values, cached call data and library, and the four inlined helpers.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BufferedIOBaseBuiltins.ReadIntoNode {

            /**
             * Handle to this class's own state_0_. The inlined helpers use the same bit layout
             * here: 0 specialization, 1–10 call, 11–12 and 13–14 profiles, 15 raise.
             */
            private static final InlineSupport.StateField STATE_0_ReadIntoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The call helper's 10 state bits begin at bit 1, and its eleven child fields are
             * found by name in this class.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(11, 2)));
            private static final InlinedConditionProfile INLINED_OVERSIZE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(13, 2)));
            /**
             * The lazy raise helper keeps its flag in bit 15 and its node in raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ReadIntoNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Written directly for bit 0 and through the updater for the inlined helpers' ranges.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Null until the slow path adopts a dispatched library with limit 3.
             */
            @Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Storage owned by INLINED_CALL_METHOD_, as are fields 2 through 11 that follow.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ReadIntoNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                // The fast path needs bit 0 and both cached references. Any missing piece falls to
                // executeAndSpecialize.
                if ((state_ & 1) != 0) {
                    IndirectCallData indirectCallDataValue_ = indirectCallData_;
                    if (indirectCallDataValue_ != null) {
                        PythonBufferAccessLibrary bufferLibValue_ = bufferLib_;
                        if (bufferLibValue_ != null) {
                            // Passing this node as the inlining target keeps the helpers' state
                            // inside this node.
                            Node inliningTarget_ = this;
                            return readinto(frameValue, arg0Value, arg1Value, inliningTarget_, indirectCallDataValue_, bufferLibValue_, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidate before the CompilationFinal cache fields are written on the slow
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                // Call data is created for this node and must not be null, which the check below
                // enforces.
                IndirectCallData indirectCallDataValue_ = IndirectCallData.createFor(this);
                indirectCallDataValue_ = Objects.requireNonNull(indirectCallDataValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallDataValue_;
                // The library is adopted as a child. It caches at most three receiver-specific
                // versions before falling back to generic dispatch.
                PythonBufferAccessLibrary bufferLibValue_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                bufferLibValue_ = Objects.requireNonNull(bufferLibValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the adopted library only after its construction is visible.
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLibValue_;
                // Bit 0 is set last, after both caches are in place.
                state_ = state_ | 0b1;
                state_0_ = state_;
                return readinto(frameValue, arg0Value, arg1Value, inliningTarget_, indirectCallDataValue_, bufferLibValue_, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
            }
        }

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BufferedIOBaseBuiltins.ReadIntoNode> getNodeClass() {
            return BufferedIOBaseBuiltins.ReadIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the values arrive as parameters of executeWithoutClinic rather
            // than through ReadArgumentNode children.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the no-argument create below.
            return List.of(List.of());
        }

        @Override
        public BufferedIOBaseBuiltins.ReadIntoNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. For example, createNode() builds a node,
            // while createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOBaseBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOBaseBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }
    }

    /**
     * Singleton factory for the readinto1 builtin. Its shape matches the readinto factory: no
     * construction arguments and two parameter-passed values.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.ReadInto1Node.class)
    static final class ReadInto1NodeFactory implements NodeFactory<BufferedIOBaseBuiltins.ReadInto1Node> {

        private static final ReadInto1NodeFactory READ_INTO1_NODE_FACTORY_INSTANCE = new ReadInto1NodeFactory();

        /**
         * Forwards to the inherited readinto, exactly as ReadIntoNodeGen does, with its own copies
         * of the caches and the inlined-helper storage.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.ReadInto1Node.class)
        static final class ReadInto1NodeGen extends BufferedIOBaseBuiltins.ReadInto1Node {

            /**
             * Handle over this class's state_0_. The helpers below carve the same bit ranges out
             * of it: 1–10, 11–12, 13–14 and 15.
             */
            private static final InlineSupport.StateField STATE_0_ReadInto1Node_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(1, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_BYTES_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(11, 2)));
            private static final InlinedConditionProfile INLINED_OVERSIZE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(13, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ReadInto1Node_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the filled caches. The other bits belong to the inlined helpers and are
             * written through the updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            @Child private PythonBufferAccessLibrary bufferLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ReadInto1NodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                // The fast path runs only when bit 0 is set and both cached objects are non-null.
                if ((state_ & 1) != 0) {
                    IndirectCallData indirectCallDataValue_ = indirectCallData_;
                    if (indirectCallDataValue_ != null) {
                        PythonBufferAccessLibrary bufferLibValue_ = bufferLib_;
                        if (bufferLibValue_ != null) {
                            Node inliningTarget_ = this;
                            return readinto(frameValue, arg0Value, arg1Value, inliningTarget_, indirectCallDataValue_, bufferLibValue_, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // On a miss, compiled code is discarded before the slow path changes the
                // CompilationFinal fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_ = state_0_;
                Node inliningTarget_ = null;
                inliningTarget_ = this;
                // Created and cached once per node. The same call data reaches every later
                // readinto call.
                IndirectCallData indirectCallDataValue_ = IndirectCallData.createFor(this);
                indirectCallDataValue_ = Objects.requireNonNull(indirectCallDataValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallDataValue_;
                // The dispatched library, with limit 3, is adopted through insert before it is
                // stored.
                PythonBufferAccessLibrary bufferLibValue_ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                bufferLibValue_ = Objects.requireNonNull(bufferLibValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.bufferLib_ = bufferLibValue_;
                // Setting bit 0 after both stores keeps the fast-path guarantee that the caches
                // are present.
                state_ = state_ | 0b1;
                state_0_ = state_;
                return readinto(frameValue, arg0Value, arg1Value, inliningTarget_, indirectCallDataValue_, bufferLibValue_, INLINED_CALL_METHOD_, INLINED_IS_BYTES_, INLINED_OVERSIZE_, INLINED_RAISE_NODE_);
            }
        }

        private ReadInto1NodeFactory() {
        }

        @Override
        public Class<BufferedIOBaseBuiltins.ReadInto1Node> getNodeClass() {
            return BufferedIOBaseBuiltins.ReadInto1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, since both argument values come in as parameters.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public BufferedIOBaseBuiltins.ReadInto1Node createNode(Object... arguments) {
            // Zero arguments are required; any other count throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOBaseBuiltins.ReadInto1Node> getInstance() {
            return READ_INTO1_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BufferedIOBaseBuiltins.ReadInto1Node create() {
            return new ReadInto1NodeGen();
        }
    }

    /**
     * Singleton factory for the write builtin. It uses two ReadArgumentNode children and forwards
     * to WriteNode.write with a cached PRaiseNode.
     */
    @GeneratedBy(BufferedIOBaseBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BufferedIOBaseBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        /**
         * Same two-argument, one-cached-raise-node structure as the read node, but it calls write.
         */
        @GeneratedBy(BufferedIOBaseBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BufferedIOBaseBuiltins.WriteNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode_;

            private WriteNodeGen(ReadArgumentNode[] argumentNodes) {
                // Missing array entries leave the children null. Since execute dereferences both,
                // two nodes must be supplied.
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_ = state_0_;
                // The first argument is evaluated first, then the second on the next line, before
                // the state is checked.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                if (state_ != 0) {
                    PRaiseNode raiseNodeValue_ = raiseNode_;
                    if (raiseNodeValue_ != null) {
                        // Fast path: state bit 0 is set and the raise node is cached.
                        return BufferedIOBaseBuiltins.WriteNode.write(arguments0Value, arguments1Value, raiseNodeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value, arguments1Value);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_ = state_0_;
                // The raise node is adopted through insert and cached after the null check and
                // fence. Bit 0 is set after that.
                PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                raiseNodeValue_ = Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNodeValue_;
                state_ = state_ | 0b1;
                state_0_ = state_;
                return BufferedIOBaseBuiltins.WriteNode.write(arguments0Value, arguments1Value, raiseNodeValue_);
            }
        }

        private WriteNodeFactory() {
        }

        @Override
        public Class<BufferedIOBaseBuiltins.WriteNode> getNodeClass() {
            return BufferedIOBaseBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument children, in the order arguments0_, arguments1_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public BufferedIOBaseBuiltins.WriteNode createNode(Object... arguments) {
            // Exactly one element is allowed, and it must be null or a ReadArgumentNode[];
            // anything else throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BufferedIOBaseBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null; the node it returns has an empty cache that is filled on first
         * execution.
         */
        @NeverDefault
        public static BufferedIOBaseBuiltins.WriteNode create(ReadArgumentNode[] arguments) {
            return new WriteNodeGen(arguments);
        }
    }
}
