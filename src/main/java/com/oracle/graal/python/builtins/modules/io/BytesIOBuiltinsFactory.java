/*
 * Supplies the specialized node for each Python-level operation on a PBytesIO and lists their
 * factories through getFactories. Each node keeps a state_0_ bit set of the cases it has already
 * specialized. On the fast path, execute tests those bits and their guards. On a miss it
 * deoptimizes into executeAndSpecialize, which creates and adopts the needed children, publishes
 * them behind a store-store fence, sets the bit and calls the matching BytesIOBuiltins method.
 * Most nodes send a PBytesIO whose hasBuf() is false to a closedError method before any real work.
 * Inlined helper nodes keep their state in sub-ranges of an owner int plus reference fields, so
 * those bit ranges must stay disjoint from the case bits.
 */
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
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;

/**
 * Static holder that ties each BytesIO builtin to a node factory. The two library factories below
 * are shared by all nested nodes. Every nested *NodeFactory is a stateless singleton whose
 * create() returns a fresh, unspecialized node, so specialization state is per node instance and
 * two call sites of the same builtin specialize independently.
 */
@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {
    /**
     * Resolved once when the class is initialized. Nodes call createDispatched(limit) on it, where
     * the limit bounds how many receiver kinds one cached library instance specializes for before
     * it switches to a generic form. Most nodes here pass 1, WriteNode passes 2 and ReadIntoNode
     * passes 3.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Used only by WriteNodeGen. create(dataValue) yields an instance specialized to the kind of
     * that one data object. getUncached() gives the instance used once three such kinds are cached
     * and a fourth arrives.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    /**
     * Returns the 23 operation factories in a fixed order. The three ClosedCheck* node classes
     * have no factory and are not listed. List.of makes the result unmodifiable and rejects null
     * elements, so each getInstance() must return its already initialized singleton.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The raw NodeFactory array is passed to List.of as its varargs array. The order written
        // here is the order callers see, so a new builtin needs its getInstance() added at the
        // wanted position.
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
     * Node for the closed-object case alone. A PBytesIO whose hasBuf() is false is routed to
     * closedError. An open PBytesIO, or any other argument, has no matching case and ends in
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.class)
    static final class ClosedCheckPythonUnaryBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode {

        /**
         * Bit 0 records that the closed case has been specialized. CompilationFinal makes compiled
         * code fold it as a constant, which is why any change must be preceded by
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Raise node cached on the first closed call. Null means that case has not been
         * specialized yet, which the fast path checks before using it.
         */
        @Node.Child private PRaiseNode raiseNode_;

        private ClosedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            // Copying the state into a local gives every guard below one consistent snapshot, even
            // if another thread specializes this node concurrently.
            int state_0 = state_0_;
            if ((state_0 != 0) && arg0Value instanceof PBytesIO) {
                PRaiseNode raiseNode__ = raiseNode_;
                // The null check covers a reader that sees the state bit before the child
                // reference. In that case control simply drops to the specializing path instead of
                // using a null child.
                if (raiseNode__ != null) {
                    // hasBuf() is evaluated on every call because an object that is open on one
                    // call may be closed on the next. The cached case applies only while it is
                    // false.
                    if (!((PBytesIO) arg0Value).hasBuf()) {
                        return closedError((PBytesIO) arg0Value, raiseNode__);
                    }
                }
            }
            // Reached on the first call (state 0) and on any input the active cases do not cover.
            // Compiled code is discarded because it was built on the assumption that only the
            // active cases exist.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if (arg0Value instanceof PBytesIO) {
                if (!((PBytesIO) arg0Value).hasBuf()) {
                    // insert adopts the new PRaiseNode as a child of this node, so it gets a
                    // parent and takes part in the node tree like any other child.
                    PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                    // A null here would be indistinguishable from the uninitialized cache the fast
                    // path tests for. It is therefore turned into an immediate error with an
                    // explanatory message.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the PRaiseNode's construction writes before the reference
                    // store, so a thread on the fast path never observes a partly built child.
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNode__;
                    // The bit is set after the cache field is written, so a reader that sees the
                    // bit normally finds the node already visible. The null check on the fast path
                    // handles the remaining window.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return closedError((PBytesIO) arg0Value, raiseNode__);
                }
            }
            // An open PBytesIO also lands here, because this node specializes only the closed
            // case.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * NeverDefault declares that create() never returns null, so its result can serve as a
         * cached value without a null check.
         */
        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode create() {
            return new ClosedCheckPythonUnaryBuiltinNodeGen();
        }

    }

    /**
     * Two-argument variant of the closed-only node. The second argument is not inspected and is
     * only passed on to closedError.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.class)
    static final class ClosedCheckPythonBinaryBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode {

        /**
         * Same layout as the unary node: bit 0 for the closed case and one cached raise node.
         */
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
                        // The second argument is forwarded as is, because its type plays no part
                        // in this branch.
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
            // Both arguments go into the exception, so the failure report shows the exact pair
            // that had no case.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode create() {
            return new ClosedCheckPythonBinaryBuiltinNodeGen();
        }

    }

    /**
     * Closed-only node entered through executeWithoutClinic instead of execute. Otherwise it
     * behaves like the binary variant and forwards the second argument untouched.
     */
    @GeneratedBy(BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.class)
    static final class ClosedCheckPythonBinaryClinicBuiltinNodeGen extends BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNode_;

        private ClosedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        /**
         * Override point that takes the two arguments directly. Dispatch follows the same
         * bit-test-then-guard sequence used by execute in the other nodes.
         */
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

    /**
     * Factory for the BytesIO initializer. Unlike the other factories here, this class, its
     * getInstance and its node class are public.
     */
    @GeneratedBy(BytesIOBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<BytesIOBuiltins.InitNode> {

        private InitNodeFactory() {
        }

        /**
         * The node has no constructor parameters, so only an empty argument array is accepted and
         * anything else is a caller error.
         */
        @Override
        public BytesIOBuiltins.InitNode createNode(Object... arguments) {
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
            // One entry per evaluated child argument: the receiver and the initial value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one signature, and it is empty, because the node is built without arguments.
            return List.of(
                        List.of());
        }

        /**
         * Public accessor for the singleton, so callers outside the package can obtain this
         * factory.
         */
        public static NodeFactory<BytesIOBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call returns a new, unspecialized node, and nothing is shared between instances.
         */
        @NeverDefault
        public static BytesIOBuiltins.InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Eagerly built singleton. The factory has no state, so one instance serves all callers.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        /**
         * Initializer node with two cases. Bit 0 handles a PNone value, where nothing is stored.
         * Bit 1 handles any other value, which is written into the object through a cached
         * WriteNode. Neither case checks hasBuf(), so initialization also runs on a previously
         * closed object.
         */
        @GeneratedBy(BytesIOBuiltins.InitNode.class)
        public static final class InitNodeGen extends BytesIOBuiltins.InitNode {

            /**
             * Bits 0-1 mark the two cases and bit 2 is lent to the inlined lazy raise node.
             * UnsafeAccessedField marks the field as read and written through STATE_0_UPDATER as
             * well as directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Write node used only by the non-PNone case. It stays null until that case is first
             * taken.
             */
            @Node.Child private BytesIOBuiltins.WriteNode init1_writeNode_;
            /**
             * Reference slot lent to INLINED_RAISE_NODE, which keeps its node here instead of in a
             * child object of its own.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask tests both case bits at once, so a node that has specialized nothing
                // skips straight to specialization.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PBytesIO) {
                    // Any PNone is handled without the write node. The next branch's guard
                    // excludes PNone, so the two cases never compete for one value.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                        // The inlined raise node stores its state in this node's fields, so this
                        // node is the inlining target it must receive.
                        Node inliningTarget__ = this;
                        return init((PBytesIO) arg0Value, (PNone) arg1Value, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    if ((state_0 & 0b10) != 0) {
                        BytesIOBuiltins.WriteNode writeNode__ = init1_writeNode_;
                        if (writeNode__ != null) {
                            // The write node may still be null if a reader sees bit 1 early. In
                            // that case control falls back to specialization.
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

            /**
             * Both cases return PNone, hence the narrow return type. Only a receiver that is not a
             * PBytesIO reaches the exception.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO) {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        inliningTarget__ = this;
                        // The PNone case caches nothing, so setting the bit is the only
                        // specialization work.
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return init((PBytesIO) arg0Value, (PNone) arg1Value, inliningTarget__, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__1 = null;
                    if (!(PGuards.isPNone(arg1Value))) {
                        inliningTarget__1 = this;
                        // Each initializer node gets its own write node, which specializes on the
                        // data passed here independently of any other write node.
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

            /**
             * Private lookup on this class, so the updater can reach state_0_ on behalf of the
             * inlined node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 1) lends bit 2 only, just above the two case bits. Adding a case would
             * require moving this offset so the ranges stay disjoint.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        }

    }

    /**
     * Factory for the read node. It is package-private and reached through getFactories.
     */
    @GeneratedBy(BytesIOBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<BytesIOBuiltins.ReadNode> {

        private ReadNodeFactory() {
        }

        /**
         * Same no-argument contract as the other factories, because the node takes nothing at
         * construction.
         */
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

        /**
         * Two cases. A closed object goes to the ClosedCheck closedError (bit 0). An open one
         * whose size argument is a Java Integer goes to read (bit 1), with a cached buffer library
         * and object factory. Any other size type has no case here and fails with
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(BytesIOBuiltins.ReadNode.class)
        static final class ReadNodeGen extends BytesIOBuiltins.ReadNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Raise node for the closed case only.
             */
            @Node.Child private PRaiseNode closedError_raiseNode_;
            /**
             * Buffer library for read, dispatched with limit 1, so it specializes on the first
             * buffer kind and turns generic if another appears.
             */
            @Node.Child private PythonBufferAccessLibrary read_bufferLib_;
            /**
             * Object factory passed to read, cached in the same step as the library.
             */
            @Node.Child private PythonObjectFactory read_factory_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Cases are tried in declaration order. The read case also requires hasBuf(), so a
                // closed object can only match the first.
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = closedError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!((PBytesIO) arg0Value).hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                    // The Integer test runs before unboxing, so a boxed Long or any non-Integer
                    // object skips this branch.
                    if ((state_0 & 0b10) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonBufferAccessLibrary bufferLib__ = read_bufferLib_;
                        if (bufferLib__ != null) {
                            PythonObjectFactory factory__ = read_factory_;
                            if (factory__ != null) {
                                // Rechecked per call, because the object may have been closed
                                // after the read case was cached.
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
                    // The closed case is decided before the size type. A closed object with any
                    // size argument therefore gets the closed error instead of an unsupported-case
                    // failure.
                    if (!((PBytesIO) arg0Value).hasBuf()) {
                        PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError((PBytesIO) arg0Value, arg1Value, raiseNode__);
                    }
                    // Example: read with size Integer 5 lands here. A size of another Java type
                    // skips both cases and throws below.
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // Always true at this point, since the closed case has returned, but it is
                        // kept as the read guard.
                        if (((PBytesIO) arg0Value).hasBuf()) {
                            // Library created for dispatch and adopted as a child before it is
                            // published.
                            PythonBufferAccessLibrary bufferLib__ = (insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            read_bufferLib_ = bufferLib__;
                            PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Each field gets its own fence, so each child reference becomes
                            // visible only after its construction writes.
                            VarHandle.storeStoreFence();
                            read_factory_ = factory__;
                            // Setting bit 1 after both fields means a reader that sees the bit
                            // normally finds both. The null checks on the fast path cover the
                            // rest.
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return read((PBytesIO) arg0Value, arg1Value_, bufferLib__, factory__);
                        }
                    }
                }
                // Non-PBytesIO receivers, and non-Integer sizes on an open object, end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the one-call read variant. Its members are ordered differently but keep the same
     * contract as ReadNodeFactory.
     */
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
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public BytesIOBuiltins.Read1Node createNode(Object... arguments) {
            // Only an empty argument array builds a node, matching the single empty node
            // signature.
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

        /**
         * Mirrors ReadNodeGen but calls ReadNode.read for the open case, so the two builtins share
         * one read implementation. State bits are laid out identically: closed at bit 0 and read
         * at bit 1.
         */
        @GeneratedBy(BytesIOBuiltins.Read1Node.class)
        static final class Read1NodeGen extends BytesIOBuiltins.Read1Node {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached raise node for the closed case. The three caches here use different field
             * names from ReadNodeGen but play the same roles.
             */
            @Node.Child private PRaiseNode closedErrorRaiseNode;
            @Node.Child private PythonBufferAccessLibrary readBufferLib;
            @Node.Child private PythonObjectFactory readFactory;

            private Read1NodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object arg) {
                int state = state_0_;
                if (state != 0 && self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    // All three conditions must hold: the case bit is set, the raise node is
                    // visible, and the object is closed.
                    if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */ && closedErrorRaiseNode != null
                                    && !(arg0Cast.hasBuf())) {
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if ((state & 0b10) != 0 /* is-active read(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */ && arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        // Both cached children must be visible before they are used. If either is
                        // null, the call re-specializes.
                        if (readBufferLib != null && readFactory != null
                                        && arg0Cast.hasBuf()) {
                            return BytesIOBuiltins.ReadNode.read(arg0Cast, arg1Cast, readBufferLib, readFactory);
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
                        // The order is store, fence, then set the bit. The fence stands between
                        // the child reference and the state write, so the bit never becomes
                        // visible ahead of the child.
                        this.closedErrorRaiseNode = Objects.requireNonNull(insert(PRaiseNode.create()),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if (arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (arg0Cast.hasBuf()) {
                            // Library and factory are each followed by a fence, so neither can be
                            // seen ahead of its initialization.
                            this.readBufferLib = Objects.requireNonNull(insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readFactory = Objects.requireNonNull(insert(PythonObjectFactory.create()),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.state_0_ = state = state | 0b10 /* add-active read(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */;
                            // The fields are read back here instead of from locals. They were just
                            // written on this thread, so they hold the values stored above.
                            return BytesIOBuiltins.ReadNode.read(arg0Cast, arg1Cast, readBufferLib, readFactory);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, self, arg);
            }
        }

    }

    /**
     * Factory for the line-reading node.
     */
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

        /**
         * Same closed/Integer split as the read node. The open case calls the inherited readline
         * and passes the Integer argument as is.
         */
        @GeneratedBy(BytesIOBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends BytesIOBuiltins.ReadlineNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedErrorRaiseNode;
            /**
             * Buffer library dispatched with limit 1 and used only by this node.
             */
            @Node.Child private PythonBufferAccessLibrary readlineBufferLib;
            @Node.Child private PythonObjectFactory readlineFactory;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object self, Object arg) {
                int state = state_0_;
                if (state != 0 && self instanceof PBytesIO) {
                    PBytesIO arg0Cast = (PBytesIO) self;
                    if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */ && closedErrorRaiseNode != null
                                    && !(arg0Cast.hasBuf())) {
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    // Non-Integer arguments skip this case, and this node has no fallback for
                    // them.
                    if ((state & 0b10) != 0 /* is-active readline(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */ && arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (readlineBufferLib != null && readlineFactory != null
                                        && arg0Cast.hasBuf()) {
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
                        // Closed objects are diverted before the argument type is looked at.
                        this.closedErrorRaiseNode = Objects.requireNonNull(insert(PRaiseNode.create()),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(arg0Cast, arg, closedErrorRaiseNode);
                    }
                    if (arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (arg0Cast.hasBuf()) {
                            // Library and factory are created only when the first open call
                            // arrives, so a node used only on closed objects never allocates them.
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

    /**
     * Factory for the node that returns all lines.
     */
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

        /**
         * Same two-case layout again. The open case calls ReadlinesNode.readlines with the Integer
         * argument.
         */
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
                            // Static call: readlines needs only the object, the int argument and
                            // the two cached children.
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
                    // Example: an argument of Integer 0 or Integer -1 still matches here. What the
                    // value means is left entirely to readlines.
                    if (arg instanceof Integer) {
                        int arg1Cast = (int) arg;
                        if (arg0Cast.hasBuf()) {
                            this.readlinesBufferLib = Objects.requireNonNull(insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readlinesFactory = Objects.requireNonNull(insert(PythonObjectFactory.create()),
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.state_0_ = state = state | 0b10 /* add-active readlines(PBytesIO, int, PythonBufferAccessLibrary, PythonObjectFactory) */;
                            return BytesIOBuiltins.ReadlinesNode.readlines(arg0Cast, arg1Cast, readlinesBufferLib, readlinesFactory);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, self, arg);
            }
        }

    }

    /**
     * Factory for the read-into node. Its singleton is declared before the constructor, but it is
     * otherwise like the others.
     */
    @GeneratedBy(BytesIOBuiltins.ReadIntoNode.class)
    static final class ReadIntoNodeFactory implements NodeFactory<BytesIOBuiltins.ReadIntoNode> {

        private static final ReadIntoNodeFactory READ_INTO_NODE_FACTORY_INSTANCE = new ReadIntoNodeFactory();

        private ReadIntoNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadIntoNode> getNodeClass() {
            return BytesIOBuiltins.ReadIntoNode.class;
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
        public BytesIOBuiltins.ReadIntoNode createNode(Object... arguments) {
            // An empty argument array is the only accepted form.
            if (arguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.ReadIntoNode> getInstance() {
            return READ_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.ReadIntoNode create() {
            return new ReadIntoNodeGen();
        }

        /**
         * Two cases: closed (bit 0) and readinto (bit 1). The buffer argument has no type guard,
         * so any object passed to an open PBytesIO reaches readinto, together with the frame and a
         * per-node IndirectCallData.
         */
        @GeneratedBy(BytesIOBuiltins.ReadIntoNode.class)
        static final class ReadIntoNodeGen extends BytesIOBuiltins.ReadIntoNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            /**
             * IndirectCallData is a plain object, not a node, so it is CompilationFinal rather
             * than a Child and is not adopted.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData readinto_indirectCallData_;
            /**
             * Buffer library for the target buffer; its dispatch limit is set where it is created.
             */
            @Node.Child private PythonBufferAccessLibrary readinto_bufferLib_;

            private ReadIntoNodeGen(
                    ) {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object buffer) {
                int state_0 = state_0_;
                // A node that has never specialized skips all checks.
                if (state_0 != 0) {
                    if (self instanceof PBytesIO) {
                        PBytesIO self_ = (PBytesIO) self;
                        if ((state_0 & 0x00000001) != 0 /* is-state_0 closedError(PBytesIO, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!(self_.hasBuf())) {
                                    return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(self_, buffer, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0x00000002) != 0 /* is-state_0 readinto(VirtualFrame, PBytesIO, Object, IndirectCallData, PythonBufferAccessLibrary) */) {
                            IndirectCallData indirectCallData__ = this.readinto_indirectCallData_;
                            if (indirectCallData__ != null) {
                                PythonBufferAccessLibrary bufferLib__ = this.readinto_bufferLib_;
                                if (bufferLib__ != null) {
                                    // Rechecked even with bit 1 set, because the object can be
                                    // closed between calls.
                                    if (self_.hasBuf()) {
                                        return BytesIOBuiltins.ReadIntoNode.readinto(frameValue, self_, buffer, indirectCallData__, bufferLib__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, buffer);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object buffer) {
                int state_0 = state_0_;
                if (self instanceof PBytesIO) {
                    PBytesIO self_ = (PBytesIO) self;
                    // The closed case comes first, so closed objects never create the readinto
                    // caches.
                    if (!(self_.hasBuf())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0x00000001;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.closedError(self_, buffer, raiseNode__);
                    }
                    // Always true after the closed branch; it serves as the readinto guard.
                    if (self_.hasBuf()) {
                        // createFor(this) builds the call data for this node. It is not inserted
                        // because it is not a node.
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.readinto_indirectCallData_ = indirectCallData__;
                        // Limit 3, higher than elsewhere in this file, so the library stays
                        // specialized for up to three distinct buffer kinds before becoming
                        // generic.
                        PythonBufferAccessLibrary bufferLib__ = insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.readinto_bufferLib_ = bufferLib__;
                        // state_0 is updated in a local and written back once, after both caches
                        // are in place.
                        state_0 = state_0 | 0x00000002;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ReadIntoNode.readinto(frameValue, self_, buffer, indirectCallData__, bufferLib__);
                    }
                }
                // Reached when the receiver is not a PBytesIO.
                throw new UnsupportedSpecializationException(this, null, self, buffer);
            }

        }
    }

    /**
     * Factory for the truncate node.
     */
    @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<BytesIOBuiltins.TruncateNode> {

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        private TruncateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.TruncateNode> getNodeClass() {
            return BytesIOBuiltins.TruncateNode.class;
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
        public BytesIOBuiltins.TruncateNode createNode(Object... arguments) {
            if (arguments.length == 0)
                return create();
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<BytesIOBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.TruncateNode create() {
            return new TruncateNodeGen();
        }

        /**
         * Four cases share state_0_: closed (bit 0), a Java Integer size (bit 1), PNone (bit 2),
         * and any other non-PNone size (bit 3). The last is converted by an inlined
         * PyNumberAsSizeNode that lives in a Truncate2Data child. The buffer library and factory
         * are shared by bits 1-3 and created by whichever open case comes first.
         */
        @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends BytesIOBuiltins.TruncateNode {

            /**
             * Updater over state_0_ for the raise node inlined directly into this node.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updater over the state field of Truncate2Data, whose lookup_ grants the private
             * access it needs.
             */
            private static final InlineSupport.StateField TRUNCATE2__TRUNCATE_NODE_TRUNCATE2_STATE_0_UPDATER = InlineSupport.StateField.create(Truncate2Data.lookup_(), "truncate2_state_0_");
            /**
             * Lazy raise node for the Integer and PNone cases, at bit 4, just past the four case
             * bits tested by mask 0b1111.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Size conversion for the generic case uses bits 0-4 of truncate2_state_0_ plus two
             * reference fields, all inside Truncate2Data.
             */
            private static final PyNumberAsSizeNode INLINED_TRUNCATE2_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TRUNCATE2__TRUNCATE_NODE_TRUNCATE2_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Truncate2Data.lookup_(), "truncate2_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(Truncate2Data.lookup_(), "truncate2_asSizeNode__field2_", Node.class)));
            /**
             * A separate lazy raise node for the generic case, at bit 5 of the same Truncate2Data
             * state, so the two raise nodes never share bits.
             */
            private static final PRaiseNode.Lazy INLINED_TRUNCATE2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, TRUNCATE2__TRUNCATE_NODE_TRUNCATE2_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(Truncate2Data.lookup_(), "truncate2_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared cache: null until the first open case, then reused by the others without
             * being replaced.
             */
            @Node.Child private PythonBufferAccessLibrary lib;
            @Node.Child private PythonObjectFactory factory;
            /**
             * Reference slot for INLINED_RAISE_NODE.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            /**
             * Holds the generic case's inlined state; it is non-null once bit 3 is published.
             */
            @Node.Child private Truncate2Data truncate2_cache;

            private TruncateNodeGen(
                    ) {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b1111 covers all four case bits. Bit 4 belongs to the raise node and is
                // excluded.
                if ((state_0 & 0b1111) != 0) {
                    if (arg0Value instanceof PBytesIO) {
                        PBytesIO self_ = (PBytesIO) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!(self_.hasBuf())) {
                                    return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, arg1Value, raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            // Example: a size of Integer 3 stops here. A value of another Java
                            // type continues to the PNone and generic branches.
                            if (arg1Value instanceof Integer) {
                                int size = (int) arg1Value;
                                PythonBufferAccessLibrary lib__ = this.lib;
                                if (lib__ != null) {
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        if (self_.hasBuf()) {
                                            Node inliningTarget__ = this;
                                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__, lib__, factory__, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            // PNone stands for an absent size. The truncate overload for PNone
                            // decides what size that means.
                            if (arg1Value instanceof PNone) {
                                PNone size = (PNone) arg1Value;
                                PythonBufferAccessLibrary lib__ = this.lib;
                                if (lib__ != null) {
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        if (self_.hasBuf()) {
                                            Node inliningTarget__ = this;
                                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__, lib__, factory__, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                        // The generic branch is tried last and requires its data node plus both
                        // shared caches.
                        if ((state_0 & 0b1000) != 0) {
                            Truncate2Data truncate2Node_ = this.truncate2_cache;
                            if (truncate2Node_ != null) {
                                PythonBufferAccessLibrary lib__ = this.lib;
                                if (lib__ != null) {
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        if (self_.hasBuf()) {
                                            // An Integer also passes this guard. If only bit 3 is
                                            // active, an Integer size is therefore converted
                                            // through the generic path instead of causing
                                            // respecialization.
                                            if (!(PGuards.isPNone(arg1Value))) {
                                                // Inlined nodes for this case keep their state in
                                                // Truncate2Data, so that node is passed as the
                                                // inlining target instead of this one.
                                                Node inliningTarget__ = truncate2Node_;
                                                return BytesIOBuiltins.TruncateNode.truncate(frameValue, self_, arg1Value, inliningTarget__, INLINED_TRUNCATE2_AS_SIZE_NODE_, lib__, factory__, INLINED_TRUNCATE2_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO self_ = (PBytesIO) arg0Value;
                    // Closed objects get the closed error before any size handling and never
                    // create the shared caches.
                    if (!(self_.hasBuf())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, arg1Value, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // Integer sizes are matched first, before PNone and the generic case.
                    if (arg1Value instanceof Integer) {
                        int size = (int) arg1Value;
                        if (self_.hasBuf()) {
                            inliningTarget__ = this;
                            PythonBufferAccessLibrary lib__ = this.lib;
                            // Reuse the shared library if another case already created it;
                            // otherwise create it here.
                            if (lib__ == null) {
                                lib__ = insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                // Null is the uninitialized marker for a shared field, so a null
                                // result from the initializer cannot be cached and is rejected
                                // outright.
                                if (lib__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored only while still null, so a library published by another case
                            // is never replaced.
                            if (this.lib == null) {
                                VarHandle.storeStoreFence();
                                this.lib = lib__;
                            }
                            PythonObjectFactory factory__ = this.factory;
                            if (factory__ == null) {
                                factory__ = insert(PythonObjectFactory.create());
                                if (factory__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__;
                            }
                            // Bit 1 is added to whatever bits were already set. Cases accumulate
                            // in this node and none is removed.
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__, lib__, factory__, INLINED_RAISE_NODE);
                        }
                    }
                    Node inliningTarget__1 = null;
                    // PNone case, with the same shared-cache handling as the Integer case above.
                    if (arg1Value instanceof PNone) {
                        PNone size = (PNone) arg1Value;
                        if (self_.hasBuf()) {
                            inliningTarget__1 = this;
                            PythonBufferAccessLibrary lib__1 = this.lib;
                            if (lib__1 == null) {
                                lib__1 = insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                if (lib__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lib == null) {
                                VarHandle.storeStoreFence();
                                this.lib = lib__1;
                            }
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 == null) {
                                factory_1 = insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1;
                            }
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return BytesIOBuiltins.TruncateNode.truncate(self_, size, inliningTarget__1, lib__1, factory_1, INLINED_RAISE_NODE);
                        }
                    }
                    Node inliningTarget__2 = null;
                    // Reached for an open object whose size is neither Integer nor PNone, since
                    // those cases returned above.
                    if (self_.hasBuf()) {
                        if (!(PGuards.isPNone(arg1Value))) {
                            // The data node is inserted first, so new library or factory instances
                            // can be adopted beneath it.
                            Truncate2Data truncate2Node_ = insert(new Truncate2Data());
                            inliningTarget__2 = truncate2Node_;
                            PythonBufferAccessLibrary lib__2 = this.lib;
                            if (lib__2 == null) {
                                // A library created here is adopted by the Truncate2Data node but
                                // is still stored in the shared field for the other cases.
                                lib__2 = truncate2Node_.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                if (lib__2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.lib == null) {
                                this.lib = lib__2;
                            }
                            PythonObjectFactory factory__1 = this.factory;
                            if (factory__1 == null) {
                                factory__1 = truncate2Node_.insert(PythonObjectFactory.create());
                                if (factory__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                this.factory = factory__1;
                            }
                            // This single fence precedes publication of truncate2_cache. It thus
                            // orders every earlier store, including the shared lib and factory
                            // assignments above that have no fence of their own.
                            VarHandle.storeStoreFence();
                            this.truncate2_cache = truncate2Node_;
                            state_0 = state_0 | 0b1000;
                            state_0_ = state_0;
                            // The size conversion and raise node here use Truncate2Data state,
                            // separate from the INLINED_RAISE_NODE used by the Integer and PNone
                            // cases.
                            return BytesIOBuiltins.TruncateNode.truncate(frameValue, self_, arg1Value, inliningTarget__2, INLINED_TRUNCATE2_AS_SIZE_NODE_, lib__2, factory__1, INLINED_TRUNCATE2_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Data node for the generic truncate case. DenyReplace prevents it from being swapped
             * out by node replacement, and it exists only to hold the inlined nodes' state and
             * references.
             */
            @GeneratedBy(BytesIOBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class Truncate2Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0-4 serve size conversion and bit 5 the generic raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int truncate2_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node truncate2_raiseNode__field1_;

                Truncate2Data() {
                }

                /**
                 * Private lookup on this class, needed by the static updaters to reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the write node, which InitNode, WriteLinesNode and SetStateNode also create as a
     * child.
     */
    @GeneratedBy(BytesIOBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<BytesIOBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.WriteNode createNode(Object... arguments) {
            // A node is built only from an empty argument array.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<BytesIOBuiltins.WriteNode> getNodeClass() {
            return BytesIOBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static BytesIOBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        static NodeFactory<BytesIOBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Write node. Closed objects go to closedError (bit 0). Open ones call doWrite with a
         * buffer-acquire library. Up to three such libraries, each created for one data object's
         * kind, sit in a Write0Data list (bit 1). When a fourth kind is not accepted, the node
         * switches for good to Write1Data (bit 2), which uses the uncached acquire library, and
         * discards the list.
         */
        @GeneratedBy(BytesIOBuiltins.WriteNode.class)
        static final class WriteNodeGen extends BytesIOBuiltins.WriteNode {

            /**
             * Updater for the per-entry state of Write0Data.
             */
            private static final InlineSupport.StateField WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER = InlineSupport.StateField.create(Write0Data.lookup_(), "write0_state_0_");
            private static final InlineSupport.StateField WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER = InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            /**
             * Lets the specializing path read the list head with getVolatile and replace it with
             * compareAndSet, so racing specializations do not lose each other's entries.
             */
            static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
            /**
             * One static inlined raise node serves every list entry. Its bit 0 and reference slot
             * are taken from whichever entry is passed as the inlining target.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_raiseNode__field1_", Node.class)));
            /**
             * Same arrangement for the fallback, with state in Write1Data.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 1),
                            InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_raiseNode__field1_", Node.class)));

            @Node.Child private PRaiseNode closedError_raiseNode_;
            /**
             * Holds the newest entry first. The list never exceeds three entries and is cleared
             * when the fallback takes over.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Write0Data write0_cache;
            /**
             * Non-null once the uncached fallback is active.
             */
            @Node.Child private Write1Data write1_cache;

            /**
             * Bit 0 is closed, bit 1 the list of cached acquire libraries, and bit 2 the uncached
             * fallback. Switching to the fallback clears bit 1 as it sets bit 2.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private WriteNodeGen() {
            }

            /**
             * ExplodeLoop lets compiled code unroll the walk over the Write0Data list. That is
             * workable because the list holds at most three entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object selfValue, Object dataValue) {
                int stateValue = this.state_0_;
                if (stateValue != 0 && (selfValue instanceof PBytesIO)) {
                    PBytesIO selfCast = (PBytesIO) selfValue;
                    // The closed case is checked first, so an open object is never passed to
                    // closedError.
                    if ((stateValue & 0b1) != 0 /* is-active ClosedCheck(PBytesIO, Object) */) {
                        PRaiseNode closedErrorRaiseNodeValue_ = this.closedError_raiseNode_;
                        if (closedErrorRaiseNodeValue_ != null && !(selfCast.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(selfCast, dataValue, closedErrorRaiseNodeValue_);
                        }
                    }
                    // Mask 0b110 tests both write cases at once and skips the whole block when
                    // neither is active.
                    if ((stateValue & 0b110) != 0 /* is-active doWrite(VirtualFrame, PBytesIO, Object) || doWrite(VirtualFrame, PBytesIO, Object) */) {
                        if ((stateValue & 0b10) != 0 /* is-active doWrite(VirtualFrame, PBytesIO, Object) */) {
                            Write0Data s1_ = write0_cache;
                            while (s1_ != null) {
                                // accepts asks whether this entry's acquire library was built for
                                // this data's kind, and the first accepting entry is used.
                                // Example: with entries added for bytes and then bytearray, a
                                // bytearray argument matches the head.
                                if ((s1_.acquireLib_.accepts(dataValue))
                                                && (selfCast.hasBuf())) {
                                    Node inliningTarget = s1_;
                                    return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_, s1_.factory_, INLINED_WRITE0_RAISE_NODE_);
                                }
                                // No match, so move to the older entry. At the end of the list,
                                // control drops through to the fallback check.
                                s1_ = s1_.next_;
                            }
                        }
                        if ((stateValue & 0b100) != 0 /* is-active doWrite(VirtualFrame, PBytesIO, Object) */) {
                            Write1Data s3_ = this.write1_cache;
                            // The fallback has no per-kind guard, so any data on an open object is
                            // accepted.
                            if (s3_ != null && (selfCast.hasBuf())) {
                                // While the uncached library runs, this node is registered as the
                                // encapsulating node, so uncached code without a node of its own
                                // can still locate its caller. The finally block restores the
                                // previous value even when doWrite throws.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget = s3_;
                                    // Fetched on each call rather than stored, because the
                                    // uncached instance works for any data kind.
                                    PythonBufferAcquireLibrary acquireLib = BytesIOBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                    return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget, s3_.indirectCallData_, acquireLib, s3_.bufferLib_, s3_.factory_, INLINED_WRITE1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, dataValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object dataValue) {
                int stateValue = this.state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfCast = (PBytesIO) selfValue;
                    // Closed objects are diverted before any write cache is created.
                    if (!(selfCast.hasBuf())) {
                        PRaiseNode closedErrorRaiseNodeValue_ = this.insert(PRaiseNode.create());
                        closedErrorRaiseNodeValue_ = Objects.requireNonNull(closedErrorRaiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNodeValue_;
                        stateValue = stateValue | 0b1 /* add-active ClosedCheck(PBytesIO, Object) */;
                        this.state_0_ = stateValue;
                        return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(selfCast, dataValue, closedErrorRaiseNodeValue_);
                    }
                    Node inliningTarget = null;
                    // Once the fallback is active, the list is neither searched nor extended, so
                    // kinds it used to accept also take the uncached path.
                    if ((stateValue & 0b100) == 0 /* only-active doWrite(VirtualFrame, PBytesIO, Object) */) {
                        // Retry loop. It runs again only when compareAndSet fails because another
                        // thread replaced the list head in between.
                        while (true) {
                            int count1 = 0;
                            // The volatile read pairs with the compareAndSet below, so entries
                            // published by other threads are seen fully built.
                            Write0Data s1_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                            Write0Data s1_original = s1_;
                            // Counts the entries passed, so the limit below is applied to the
                            // actual list length.
                            while (s1_ != null) {
                                if ((s1_.acquireLib_.accepts(dataValue)) && (selfCast.hasBuf())) {
                                    inliningTarget = s1_;
                                    break;
                                }
                                count1++;
                                s1_ = s1_.next_;
                            }
                            // at most three cached entries before switching to the uncached acquire library
                            if (s1_ == null && (selfCast.hasBuf()) && count1 < 3) {
                                // The new entry points at the old head, so it is prepended, and
                                // all its fields are set before the compareAndSet makes it
                                // visible. Trace: the first write of bytes gives one entry, a
                                // bytearray gives two, and a third kind gives three. A fourth
                                // unaccepted kind finds count1 == 3 and goes to the fallback.
                                s1_ = insert(new Write0Data(s1_original));
                                inliningTarget = s1_;
                                // Call data created for the entry rather than for this node.
                                IndirectCallData indirectCallData1 = IndirectCallData.createFor(s1_);
                                indirectCallData1 = Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData1;
                                // create(dataValue) specializes the acquire library on this data
                                // object, and later accepts calls compare other data against it.
                                PythonBufferAcquireLibrary acquireLib1 = s1_.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(dataValue));
                                acquireLib1 = Objects.requireNonNull(acquireLib1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.acquireLib_ = acquireLib1;
                                // Access library with limit 2, so each entry's buffer access stays
                                // specialized for two buffer kinds.
                                PythonBufferAccessLibrary bufferLib1 = s1_.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                                bufferLib1 = Objects.requireNonNull(bufferLib1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib1;
                                PythonObjectFactory factory1 = s1_.insert(PythonObjectFactory.create());
                                factory1 = Objects.requireNonNull(factory1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.factory_ = factory1;
                                // On failure this entry is dropped and the loop rebuilds from the
                                // new head, so an entry added by another thread is kept.
                                if (!WRITE0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Bit 1 is set only after a successful compareAndSet.
                                stateValue = stateValue | 0b10 /* add-active doWrite(VirtualFrame, PBytesIO, Object) */;
                                this.state_0_ = stateValue;
                            }
                            // Non-null means an accepting entry was found or a new one was added.
                            // Null means the list was full without a match, and the fallback
                            // follows.
                            if (s1_ != null) {
                                return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget, s1_.indirectCallData_, s1_.acquireLib_, s1_.bufferLib_, s1_.factory_, INLINED_WRITE0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    PythonBufferAcquireLibrary acquireLib = null;
                    Node inliningTarget1 = null;
                    // Same encapsulating-node bracket as the fast path, here around the fallback's
                    // creation and first call.
                    EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
                    Node prev_1 = encapsulating_1.set(this);
                    try {
                        if (selfCast.hasBuf()) {
                            // A new fallback data node is built whenever this point is reached.
                            // Once published, the fast path reuses it.
                            Write1Data s3_1 = this.insert(new Write1Data());
                            inliningTarget1 = s3_1;
                            IndirectCallData indirectCallData1 = IndirectCallData.createFor(s3_1);
                            indirectCallData1 = Objects.requireNonNull(indirectCallData1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_1.indirectCallData_ = indirectCallData1;
                            // Held in a local only, because the fallback keeps no acquire library
                            // field.
                            acquireLib = BytesIOBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            PythonBufferAccessLibrary bufferLib1 = s3_1.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2));
                            bufferLib1 = Objects.requireNonNull(bufferLib1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_1.bufferLib_ = bufferLib1;
                            PythonObjectFactory factory1 = s3_1.insert(PythonObjectFactory.create());
                            factory1 = Objects.requireNonNull(factory1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_1.factory_ = factory1;
                            VarHandle.storeStoreFence();
                            // The fallback is published first and the list is then dropped, so
                            // later calls use only Write1Data.
                            this.write1_cache = s3_1;
                            this.write0_cache = null;
                            // 0xfffffffd clears bit 1 while bit 2 is added, and the closed bit is
                            // kept. Example: 0b011 (closed and list active) becomes 0b101.
                            stateValue = (stateValue & 0xfffffffd /* remove-active doWrite(VirtualFrame, PBytesIO, Object) */) | 0b100 /* add-active doWrite(VirtualFrame, PBytesIO, Object) */;
                            this.state_0_ = stateValue;
                            return BytesIOBuiltins.WriteNode.doWrite(frameValue, selfCast, dataValue, inliningTarget1, indirectCallData1, acquireLib, bufferLib1, factory1, INLINED_WRITE1_RAISE_NODE_);
                        }
                    } finally {
                        encapsulating_1.set(prev_1);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, dataValue);
            }

            /**
             * One entry of the cached acquire-library list. next_ is a Child, so the whole chain
             * stays adopted in the node tree.
             */
            @GeneratedBy(BytesIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write0Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child Write0Data next_;
                /**
                 * Bit 0 belongs to this entry's inlined raise node.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write0_state_0_;
                /**
                 * Plain data, so CompilationFinal rather than Child.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary acquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write0_raiseNode__field1_;

                /**
                 * Takes the current head as next_, which is how new entries are prepended.
                 */
                Write0Data(Write0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Fallback data node: like a list entry, but without an acquire library or a next_
             * link.
             */
            @GeneratedBy(BytesIOBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_raiseNode__field1_;

                Write1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Factory for the write-lines node.
     */
    @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
    static final class WriteLinesNodeFactory implements NodeFactory<BytesIOBuiltins.WriteLinesNode> {

        private WriteLinesNodeFactory() {
        }

        private static final WriteLinesNodeFactory WRITE_LINES_NODE_FACTORY_INSTANCE = new WriteLinesNodeFactory();

        @Override
        public Class<BytesIOBuiltins.WriteLinesNode> getNodeClass() {
            return BytesIOBuiltins.WriteLinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.<Class<?>> of());
        }

        @Override
        public BytesIOBuiltins.WriteLinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.WriteLinesNode> getInstance() {
            return WRITE_LINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.WriteLinesNode create() {
            return new WriteLinesNodeGen();
        }

        /**
         * Closed objects go to closedError (bit 0) and open ones to writeLines (bit 1). writeLines
         * receives a GetNextNode, its own WriteNode and three inlined helpers whose state shares
         * one int in WriteLinesData.
         */
        @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
        static final class WriteLinesNodeGen extends BytesIOBuiltins.WriteLinesNode {

            private static final InlineSupport.StateField WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER = InlineSupport.StateField.create(WriteLinesData.lookup_(), "writeLines_state_0_");
            /**
             * Bits 0-21 of writeLines_state_0_ go to the builtin-class error profile.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WRITE_LINES_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_errorProfile__field2_", Node.class)));
            /**
             * Bits 22-23 go to the iterator lookup.
             */
            private static final PyObjectGetIter INLINED_WRITE_LINES_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_getIter__field2_", Node.class)));
            /**
             * Bit 24 goes to the lazy raise node, leaving bits 25-31 unused.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE_LINES_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            @Node.Child private WriteLinesData writeLines_cache;

            private WriteLinesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object xValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                // A node with no cases yet, or a receiver that is not a PBytesIO, goes straight to
                // specialization, which throws for the latter.
                if ((state_0 == 0 || !(selfValue instanceof PBytesIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, selfValue, xValue);
                }
                self_ = (PBytesIO) selfValue;
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) || writeLines(VirtualFrame, PBytesIO, Object, Node, GetNextNode, WriteNode, IsBuiltinObjectProfile, PyObjectGetIter, PRaiseNode.Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNodeValue_ = this.closedError_raiseNode_;
                        if (closedError_raiseNodeValue_ != null && !(self_.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, xValue, closedError_raiseNodeValue_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writeLines(VirtualFrame, PBytesIO, Object, Node, GetNextNode, WriteNode, IsBuiltinObjectProfile, PyObjectGetIter, PRaiseNode.Lazy) */) {
                        WriteLinesData writeLinesData = this.writeLines_cache;
                        // The data node and an open object are both required. A closed object on a
                        // node with only bit 1 set respecializes to add the closed case.
                        if (writeLinesData != null && self_.hasBuf()) {
                            Node inliningTarget = writeLinesData;
                            return BytesIOBuiltins.WriteLinesNode.writeLines(frameValue, self_, xValue, inliningTarget, writeLinesData.getNextNode_, writeLinesData.writeNode_, INLINED_WRITE_LINES_ERROR_PROFILE_, INLINED_WRITE_LINES_GET_ITER_, INLINED_WRITE_LINES_RAISE_NODE_
                            );
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, xValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object xValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                // Non-PBytesIO receivers are rejected up front, before any cache work.
                if (!(selfValue instanceof PBytesIO)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue, xValue);
                } else {
                    self_ = (PBytesIO) selfValue;
                }
                if (!(self_.hasBuf())) {
                    PRaiseNode closedError_raiseNodeValue_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(closedError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.closedError_raiseNode_ = closedError_raiseNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, xValue, closedError_raiseNodeValue_);
                }
                // Always true after the closed branch; it is kept as the writeLines guard.
                if (self_.hasBuf()) {
                    WriteLinesData writeLinesData = super.insert(new WriteLinesData());
                    Node inliningTarget = writeLinesData;
                    // GetNextNode and WriteNode are adopted by the data node, not by this node, so
                    // they belong to that subtree.
                    GetNextNode getNextNodeValue_ = (GetNextNode) writeLinesData.insert((GetNextNode.create()));
                    Objects.requireNonNull(getNextNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    writeLinesData.getNextNode_ = getNextNodeValue_;
                    // Each write-lines node owns its own WriteNode, whose caches specialize on the
                    // items written through it, separately from any other write node.
                    BytesIOBuiltins.WriteNode writeNodeValue_ = (BytesIOBuiltins.WriteNode) writeLinesData.insert((WriteNodeFactory.create()));
                    Objects.requireNonNull(writeNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    writeLinesData.writeNode_ = writeNodeValue_;
                    // One fence before publishing the data node covers both children stored into
                    // it.
                    VarHandle.storeStoreFence();
                    this.writeLines_cache = writeLinesData;
                    state_0 = state_0 | 0b10 /* add-active writeLines(VirtualFrame, PBytesIO, Object, Node, GetNextNode, WriteNode, IsBuiltinObjectProfile, PyObjectGetIter, PRaiseNode.Lazy) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.WriteLinesNode.writeLines(frameValue, self_, xValue, inliningTarget, getNextNodeValue_, writeNodeValue_, INLINED_WRITE_LINES_ERROR_PROFILE_, INLINED_WRITE_LINES_GET_ITER_, INLINED_WRITE_LINES_RAISE_NODE_
                    );
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] { selfValue, xValue});
            }

            /**
             * Holds the children and inlined state of the writeLines case. All three inlined
             * helpers share writeLines_state_0_.
             */
            @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
            @DenyReplace
            private static final class WriteLinesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Private lookup used by the static updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeLines_state_0_;
                @Node.Child GetNextNode getNextNode_;
                @Node.Child BytesIOBuiltins.WriteNode writeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_errorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_errorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_getIter__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_raiseNode__field1_;

                WriteLinesData() {
                }

            }
        }
    }

    /**
     * Factory for a one-argument node whose execution signature lists only the receiver.
     */
    @GeneratedBy(BytesIOBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BytesIOBuiltins.IsAttyNode> {

        private IsAttyNodeFactory() {
        }

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        @Override
        public Class<BytesIOBuiltins.IsAttyNode> getNodeClass() {
            return BytesIOBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Single entry, because the node evaluates only the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.<Class<?>> of());
        }

        @Override
        public BytesIOBuiltins.IsAttyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

        /**
         * Closed (bit 0) or atty (bit 1). atty has no cached children, so specializing it only
         * sets the bit.
         */
        @GeneratedBy(BytesIOBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BytesIOBuiltins.IsAttyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                // A node with no cases yet, or a non-PBytesIO receiver, skips the guards and goes
                // to specialization.
                if ((state_0 == 0 || !(selfValue instanceof PBytesIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                self_ = (PBytesIO) selfValue;
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, PRaiseNode) || atty(PBytesIO) */) {
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNodeValue_ = this.closedError_raiseNode_;
                        if (closedError_raiseNodeValue_ != null && !(self_.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                        }
                    }
                    // Open objects only. A closed object on a node with only bit 1 set falls
                    // through and respecializes.
                    if ((state_0 & 0b10) != 0 /* is-active atty(PBytesIO) */ && self_.hasBuf()) {
                        return BytesIOBuiltins.IsAttyNode.atty(self_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if (!(selfValue instanceof PBytesIO)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                } else {
                    self_ = (PBytesIO) selfValue;
                }
                if (!(self_.hasBuf())) {
                    PRaiseNode closedError_raiseNodeValue_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(closedError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.closedError_raiseNode_ = closedError_raiseNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                }
                // There is no cache to create, so the atty case is activated by its bit alone.
                if (self_.hasBuf()) {
                    state_0 = state_0 | 0b10 /* add-active atty(PBytesIO) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.IsAttyNode.atty(self_);
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] { selfValue});
            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<BytesIOBuiltins.TellNode> {

        private TellNodeFactory() {
        }

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        @Override
        public Class<BytesIOBuiltins.TellNode> getNodeClass() {
            return BytesIOBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.<Class<?>> of());
        }

        @Override
        public BytesIOBuiltins.TellNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.TellNode create() {
            return new TellNodeGen();
        }

        /**
         * Same closed/open layout as IsAttyNodeGen. The open case returns tell(self) and caches
         * nothing.
         */
        @GeneratedBy(BytesIOBuiltins.TellNode.class)
        static final class TellNodeGen extends BytesIOBuiltins.TellNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if ((state_0 == 0 || !(selfValue instanceof PBytesIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                self_ = (PBytesIO) selfValue;
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, PRaiseNode) || tell(PBytesIO) */) {
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNodeValue_ = this.closedError_raiseNode_;
                        if (closedError_raiseNodeValue_ != null && !(self_.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                        }
                    }
                    // tell works on the object directly, so no child is involved.
                    if ((state_0 & 0b10) != 0 /* is-active tell(PBytesIO) */ && self_.hasBuf()) {
                        return BytesIOBuiltins.TellNode.tell(self_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if (!(selfValue instanceof PBytesIO)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                } else {
                    self_ = (PBytesIO) selfValue;
                }
                if (!(self_.hasBuf())) {
                    PRaiseNode closedError_raiseNodeValue_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(closedError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.closedError_raiseNode_ = closedError_raiseNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                }
                if (self_.hasBuf()) {
                    state_0 = state_0 | 0b10 /* add-active tell(PBytesIO) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.TellNode.tell(self_);
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] { selfValue});
            }
        }
    }

    /**
     * Factory for the buffer-view node.
     */
    @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
    static final class GetBufferNodeFactory implements NodeFactory<BytesIOBuiltins.GetBufferNode> {

        private GetBufferNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.GetBufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BytesIOBuiltins.GetBufferNode> getNodeClass() {
            return BytesIOBuiltins.GetBufferNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        static NodeFactory<BytesIOBuiltins.GetBufferNode> getInstance() {
            return GET_BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetBufferNode create() {
            return new GetBufferNodeGen();
        }

        private static final GetBufferNodeFactory GET_BUFFER_NODE_FACTORY_INSTANCE = new GetBufferNodeFactory();

        /**
         * Closed (bit 0) or doit (bit 1). doit needs a buffer library, a memoryview node, a
         * factory and an inlined SetLenNode, all held in one ItData.
         */
        @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
        static final class GetBufferNodeGen extends BytesIOBuiltins.GetBufferNode {

            private static final InlineSupport.StateField IT__GET_BUFFER_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * SetLenNode state uses bits 0-3 of it_state_0_ and one reference field of ItData.
             */
            private static final SequenceStorageNodes.SetLenNode INLINED_IT_SET_LEN_NODE_ = SequenceStorageNodesFactory.SetLenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SetLenNode.class, IT__GET_BUFFER_NODE_IT_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_setLenNode__field1_", Node.class)));

            /**
             * Data node for doit, null until that case is first taken.
             */
            @Node.Child private ItData it_cache;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetBufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // A nonzero state means some case was specialized, and each is then tested by its
                // own bit.
                if (state_0 != 0 /* is-active execute(Frame, PBytesIO) */) {
                    if (selfValue instanceof PBytesIO) {
                        PBytesIO selfValue_ = (PBytesIO) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                            PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                            if (closedError_raiseNode__ != null) {
                                if (!(selfValue_.hasBuf())) {
                                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBytesIO, PythonBufferAccessLibrary, Node, PyMemoryViewFromObject, SetLenNode, PythonObjectFactory) */) {
                            ItData s1_ = this.it_cache;
                            // The doit case is selected by its cache alone. Its only other
                            // condition is that the closed case above did not match.
                            if (s1_ != null) {
                                // The inlined SetLenNode state lives in ItData, which is therefore
                                // the inlining target.
                                Node inliningTarget__ = ((Node) (s1_));
                                return BytesIOBuiltins.GetBufferNode.doit(frameValue, selfValue_, s1_.bufferLib_, inliningTarget__, s1_.memoryViewNode_, INLINED_IT_SET_LEN_NODE_, s1_.factory_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if (!(selfValue_.hasBuf())) {
                        PRaiseNode closedError_raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(closedError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    }
                    // Reached only for an open object, since the closed case returned above.
                    Node inliningTarget__ = null;
                    ItData s1_ = insert(new ItData());
                    // Children are adopted by the data node, which is then published as a whole.
                    PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.bufferLib_ = bufferLib__;
                    inliningTarget__ = s1_;
                    PyMemoryViewFromObject memoryViewNode__ = s1_.insert((PyMemoryViewFromObject.create()));
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.memoryViewNode_ = memoryViewNode__;
                    PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.factory_ = factory__;
                    // One fence before publishing covers the three children set on the data node.
                    VarHandle.storeStoreFence();
                    this.it_cache = s1_;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doit(VirtualFrame, PBytesIO, PythonBufferAccessLibrary, Node, PyMemoryViewFromObject, SetLenNode, PythonObjectFactory) */;
                    return BytesIOBuiltins.GetBufferNode.doit(frameValue, selfValue_, bufferLib__, inliningTarget__, memoryViewNode__, INLINED_IT_SET_LEN_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Holds doit's children and the inlined SetLenNode state. DenyReplace keeps it from
             * being swapped out.
             */
            @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_setLenNode__field1_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PyMemoryViewFromObject memoryViewNode_;
                @Node.Child PythonObjectFactory factory_;

                ItData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the seek node, the only three-argument node in this file.
     */
    @GeneratedBy(BytesIOBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<BytesIOBuiltins.SeekNode> {

        private SeekNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BytesIOBuiltins.SeekNode> getNodeClass() {
            return BytesIOBuiltins.SeekNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: receiver, position and whence.
            return List.of(Node.class,Node.class,Node.class);
        }

        static NodeFactory<BytesIOBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SeekNode create() {
            return new SeekNodeGen();
        }

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        /**
         * Six cases over an int position and an int whence, tried in this order: seek for a valid
         * request, whenceError, largePos1 for whence 1, largePos2 for whence 2, negPos for a
         * negative position with whence 0, and closedError. All error cases share one raise node.
         * Position and whence must already be Java Integers, because other types have no case
         * here.
         */
        @GeneratedBy(BytesIOBuiltins.SeekNode.class)
        static final class SeekNodeGen extends BytesIOBuiltins.SeekNode {

            /**
             * Shared by the five error cases. It is created by the first of them to run and kept
             * for the rest.
             */
            @Node.Child private PRaiseNode raiseNode;

            /**
             * Bits 0-5, one per case in the order above.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object posObj, Object whenceObj) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active executeWithoutClinic(Frame, PBytesIO, Object, Object) */) {
                    if (selfValue instanceof PBytesIO) {
                        PBytesIO selfValue_ = (PBytesIO) selfValue;
                        if (posObj instanceof Integer) {
                            int posObj_ = (int) posObj;
                            if (whenceObj instanceof Integer) {
                                int whenceObj_ = (int) whenceObj;
                                if ((state_0 & 0b1) != 0 /* is-active seek(PBytesIO, int, int) */) {
                                    // A valid request needs an open object, a whence accepted by
                                    // isSupportedWhence, and a position accepted by validPos for
                                    // that whence.
                                    if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_) && BytesIOBuiltins.SeekNode.validPos(selfValue_, posObj_, whenceObj_)) {
                                        return BytesIOBuiltins.SeekNode.seek(selfValue_, posObj_, whenceObj_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active whenceError(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_ = this.raiseNode;
                                    if (raiseNode_ != null) {
                                        // Unsupported whence values are rejected before any
                                        // position check.
                                        if (selfValue_.hasBuf() && !(BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_))) {
                                            return BytesIOBuiltins.SeekNode.whenceError(selfValue_, posObj_, whenceObj_, raiseNode_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active largePos1(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_1 = this.raiseNode;
                                    if (raiseNode_1 != null) {
                                        // With whence 1 the position is measured from getPos(), so
                                        // isLargePos is checked against the current position.
                                        if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getPos()) && whenceObj_ == 1) {
                                            return BytesIOBuiltins.SeekNode.largePos1(selfValue_, posObj_, whenceObj_, raiseNode_1);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active largePos2(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_2 = this.raiseNode;
                                    if (raiseNode_2 != null) {
                                        // With whence 2 it is measured from getStringSize(), so
                                        // the check uses the stored length instead.
                                        if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getStringSize()) && whenceObj_ == 2) {
                                            return BytesIOBuiltins.SeekNode.largePos2(selfValue_, posObj_, whenceObj_, raiseNode_2);
                                        }
                                    }
                                }
                                if ((state_0 & 0b10000) != 0 /* is-active negPos(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_3 = this.raiseNode;
                                    if (raiseNode_3 != null) {
                                        // Example: position -1 with whence 0 on an open object
                                        // matches here when the earlier cases have not taken it.
                                        if (selfValue_.hasBuf() && posObj_ < 0 && whenceObj_ == 0) {
                                            return BytesIOBuiltins.SeekNode.negPos(selfValue_, posObj_, whenceObj_, raiseNode_3);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100000) != 0 /* is-active closedError(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_4 = this.raiseNode;
                                    if (raiseNode_4 != null) {
                                        // Unlike the other nodes, the closed case is tested last
                                        // here. Every earlier case needs hasBuf(), so a closed
                                        // object can only match this one.
                                        if (!(selfValue_.hasBuf())) {
                                            return BytesIOBuiltins.SeekNode.closedError(selfValue_, posObj_, whenceObj_, raiseNode_4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, posObj, whenceObj);
            }

            private Object executeAndSpecialize(Object selfValue, Object posObj, Object whenceObj) {
                int state_0 = state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if (posObj instanceof Integer) {
                        int posObj_ = (int) posObj;
                        if (whenceObj instanceof Integer) {
                            int whenceObj_ = (int) whenceObj;
                            // The slow path uses the same guard order, so the case chosen here
                            // matches what the fast path would pick.
                            if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_) && BytesIOBuiltins.SeekNode.validPos(selfValue_, posObj_, whenceObj_)) {
                                state_0 = state_0_ = state_0 | 0b1 /* add-active seek(PBytesIO, int, int) */;
                                return BytesIOBuiltins.SeekNode.seek(selfValue_, posObj_, whenceObj_);
                            }
                            if (selfValue_.hasBuf() && !(BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_))) {
                                // Shared initializer: reuse the raise node if an earlier error
                                // case created it; otherwise create it and publish it once.
                                PRaiseNode raiseNode_shared = this.raiseNode;
                                PRaiseNode raiseNode_;
                                if (raiseNode_shared != null) {
                                    raiseNode_ = (PRaiseNode) raiseNode_shared;
                                } else {
                                    raiseNode_ = insert(PRaiseNode.create());
                                    if (raiseNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Written only while still null, so one raise node serves all five
                                // cases.
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_;
                                }
                                state_0 = state_0_ = state_0 | 0b10 /* add-active whenceError(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.whenceError(selfValue_, posObj_, whenceObj_, raiseNode_);
                            }
                            // Example: whence 1 with a position for which isLargePos holds
                            // relative to getPos() takes this case.
                            if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getPos()) && whenceObj_ == 1) {
                                PRaiseNode raiseNode_1_shared = this.raiseNode;
                                PRaiseNode raiseNode_1;
                                if (raiseNode_1_shared != null) {
                                    raiseNode_1 = (PRaiseNode) raiseNode_1_shared;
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
                                state_0 = state_0_ = state_0 | 0b100 /* add-active largePos1(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.largePos1(selfValue_, posObj_, whenceObj_, raiseNode_1);
                            }
                            if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getStringSize()) && whenceObj_ == 2) {
                                PRaiseNode raiseNode_2_shared = this.raiseNode;
                                PRaiseNode raiseNode_2;
                                if (raiseNode_2_shared != null) {
                                    raiseNode_2 = (PRaiseNode) raiseNode_2_shared;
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
                                state_0 = state_0_ = state_0 | 0b1000 /* add-active largePos2(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.largePos2(selfValue_, posObj_, whenceObj_, raiseNode_2);
                            }
                            // Negative absolute positions are checked only after the two relative
                            // large-position cases.
                            if (selfValue_.hasBuf() && posObj_ < 0 && whenceObj_ == 0) {
                                PRaiseNode raiseNode_3_shared = this.raiseNode;
                                PRaiseNode raiseNode_3;
                                if (raiseNode_3_shared != null) {
                                    raiseNode_3 = (PRaiseNode) raiseNode_3_shared;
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
                                state_0 = state_0_ = state_0 | 0b10000 /* add-active negPos(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.negPos(selfValue_, posObj_, whenceObj_, raiseNode_3);
                            }
                            // Closed case last, because the five branches above all required an
                            // open object.
                            if (!(selfValue_.hasBuf())) {
                                PRaiseNode raiseNode_4_shared = this.raiseNode;
                                PRaiseNode raiseNode_4;
                                if (raiseNode_4_shared != null) {
                                    raiseNode_4 = (PRaiseNode) raiseNode_4_shared;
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
                                state_0 = state_0_ = state_0 | 0b100000 /* add-active closedError(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.closedError(selfValue_, posObj_, whenceObj_, raiseNode_4);
                            }
                        }
                    }
                }
                // Reached for a non-PBytesIO receiver, a non-Integer position or whence, or an
                // open request that passes no other guard.
                throw new UnsupportedSpecializationException(this, null, selfValue, posObj, whenceObj);
            }
        }
    }

    /**
     * Factory for the value-copy node.
     */
    @GeneratedBy(BytesIOBuiltins.GetValueNode.class)
    static final class GetValueNodeFactory implements NodeFactory<BytesIOBuiltins.GetValueNode> {

        private static final GetValueNodeFactory GET_VALUE_NODE_FACTORY_INSTANCE = new GetValueNodeFactory();

        private GetValueNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetValueNode> getNodeClass() {
            return BytesIOBuiltins.GetValueNode.class;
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
        public BytesIOBuiltins.GetValueNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetValueNode> getInstance() {
            return GET_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetValueNode create() {
            return new GetValueNodeGen();
        }

        /**
         * Closed (bit 0) or doCopy (bit 1), with a cached buffer library and factory.
         */
        @GeneratedBy(BytesIOBuiltins.GetValueNode.class)
        static final class GetValueNodeGen extends BytesIOBuiltins.GetValueNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode closedError_raiseNode_;
            /**
             * Buffer library for doCopy, with dispatch limit 1.
             */
            @Child private PythonBufferAccessLibrary copy_bufferLib_;
            @Child private PythonObjectFactory copy_factory_;

            private GetValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state = this.state_0_;
                if (state != 0 /* is-active */) {
                    if (arg0Value instanceof PBytesIO) {
                        PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                        if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                            PRaiseNode closedErrorRaiseNode_ = this.closedError_raiseNode_;
                            if (closedErrorRaiseNode_ != null && !arg0Value_.hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active doCopy(PBytesIO, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                            PythonBufferAccessLibrary copyBufferLib_ = this.copy_bufferLib_;
                            if (copyBufferLib_ != null) {
                                PythonObjectFactory copyFactory_ = this.copy_factory_;
                                // Open objects only. A closed object respecializes if bit 0 is not
                                // yet set.
                                if (copyFactory_ != null && arg0Value_.hasBuf()) {
                                    return BytesIOBuiltins.GetValueNode.doCopy(arg0Value_, copyBufferLib_, copyFactory_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!arg0Value_.hasBuf()) {
                        PRaiseNode closedErrorRaiseNode_ = this.insert(PRaiseNode.create());
                        // The message is built by concatenating two string literals but reads the
                        // same as in the other nodes.
                        Objects.requireNonNull(closedErrorRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNode_;
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                    }
                    // Always true after the closed branch.
                    if (arg0Value_.hasBuf()) {
                        PythonBufferAccessLibrary copyBufferLib_ = this.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(copyBufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        // Each cache is fenced before its reference is stored.
                        this.copy_bufferLib_ = copyBufferLib_;
                        PythonObjectFactory copyFactory_ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(copyFactory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.copy_factory_ = copyFactory_;
                        this.state_0_ = state = state | 0b10 /* add-active doCopy(PBytesIO, PythonBufferAccessLibrary, PythonObjectFactory) */;
                        return BytesIOBuiltins.GetValueNode.doCopy(arg0Value_, copyBufferLib_, copyFactory_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Factory for the state-export node.
     */
    @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<BytesIOBuiltins.GetStateNode> {

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetStateNode> getNodeClass() {
            return BytesIOBuiltins.GetStateNode.class;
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
        public BytesIOBuiltins.GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetStateNode create() {
            return new GetStateNodeGen();
        }

        /**
         * Closed (bit 0) or doit (bit 1). doit gets its own GetValueNode, a factory and an inlined
         * GetOrCreateDictNode, all under one ItData.
         */
        @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends BytesIOBuiltins.GetStateNode {

            private static final InlineSupport.StateField IT__GET_STATE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * Dict lookup state takes bits 0-9 of it_state_0_ and four reference fields.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, GetStateNodeGen.IT__GET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode closedError_raiseNode_;
            @Child private ItData it_cache;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state = this.state_0_;
                if (state != 0 /* is-active */) {
                    if (arg0Value instanceof PBytesIO) {
                        PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                        if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                            PRaiseNode closedErrorRaiseNode_ = this.closedError_raiseNode_;
                            if (closedErrorRaiseNode_ != null && !arg0Value_.hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active doit(VirtualFrame, PBytesIO, Node, GetValueNode, GetOrCreateDictNode, PythonObjectFactory) */) {
                            ItData s1_ = this.it_cache;
                            // The data node must be published and the object open.
                            if (s1_ != null && arg0Value_.hasBuf()) {
                                Node inliningTarget = s1_;
                                return BytesIOBuiltins.GetStateNode.doit(frameValue, arg0Value_, inliningTarget, s1_.getValueNode_, INLINED_IT_GET_DICT_, s1_.factory_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!arg0Value_.hasBuf()) {
                        PRaiseNode closedErrorRaiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(closedErrorRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNode_;
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                    }
                    Node inliningTarget = null;
                    if (arg0Value_.hasBuf()) {
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget = s1_;
                        // This GetValueNode is owned by this node and specializes separately from
                        // the getvalue builtin's own node.
                        BytesIOBuiltins.GetValueNode getValueNode__ = s1_.insert(GetValueNodeFactory.create());
                        Objects.requireNonNull(getValueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getValueNode_ = getValueNode__;
                        PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        // Fence before publishing the data node, placed after both children are
                        // set.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        this.state_0_ = state = state | 0b10 /* add-active doit(VirtualFrame, PBytesIO, Node, GetValueNode, GetOrCreateDictNode, PythonObjectFactory) */;
                        return BytesIOBuiltins.GetStateNode.doit(frameValue, arg0Value_, inliningTarget, getValueNode__, INLINED_IT_GET_DICT_, factory__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds doit's GetValueNode, its factory and the inlined dict lookup.
             */
            @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child BytesIOBuiltins.GetValueNode getValueNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field4_;
                @Child PythonObjectFactory factory_;

                ItData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory for the state-restore node.
     */
    @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
    static final class SetStateNodeFactory implements NodeFactory<BytesIOBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SetStateNode> getNodeClass() {
            return BytesIOBuiltins.SetStateNode.class;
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
        public BytesIOBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<BytesIOBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        /**
         * Tuple states go to doit (bit 0), which uses its own WriteNode and five inlined helpers;
         * anything else goes to notTuple (bit 1). There is no closed-object check, so a closed
         * PBytesIO is handled like an open one.
         */
        @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
        static final class SetStateNodeGen extends BytesIOBuiltins.SetStateNode {

            /**
             * Two state ints are needed because the inlined helpers together use more than 32
             * bits.
             */
            private static final InlineSupport.StateField IT__SET_STATE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT__SET_STATE_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * Array access takes bits 0-23 of it_state_0_.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_IT_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getArray__field3_", Node.class)));
            /**
             * The index check takes bits 24-30 of it_state_0_.
             */
            private static final PyIndexCheckNode INLINED_IT_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_indexCheckNode__field1_", Node.class)));
            /**
             * Size conversion takes bits 0-4 of it_state_1_.
             */
            private static final PyNumberAsSizeNode INLINED_IT_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_asSizeNode__field2_", Node.class)));
            /**
             * Dict lookup takes bits 5-14 of it_state_1_.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_1_UPDATER.subUpdater(5, 10), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field4_", Node.class)));
            /**
             * Copying hash storage takes bits 15-16 of it_state_1_.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_IT_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_1_UPDATER.subUpdater(15, 2), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_addAllToOtherNode__field1_", Node.class)));
            /**
             * The raise node takes bit 31, the last free bit of it_state_0_, so that int is fully
             * allocated: 24 + 7 + 1 = 32.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetStateNodeGen.IT__SET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private ItData it_cache;
            @Node.Child
            private PRaiseNode notTuple_raiseNode_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    // A PTuple argument, with the data node visible, goes to doit.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        ItData s0_ = this.it_cache;
                        if (s0_ != null) {
                            Node inliningTarget__ = s0_;
                            return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_ARRAY_, s0_.writeNode_, INLINED_IT_INDEX_CHECK_NODE_, INLINED_IT_AS_SIZE_NODE_, INLINED_IT_GET_DICT_, INLINED_IT_ADD_ALL_TO_OTHER_NODE_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.notTuple_raiseNode_;
                        // isPTuple is the complement of the tuple case, so the two cases split
                        // every argument between them.
                        if (raiseNode__ != null && !PGuards.isPTuple(arg1Value)) {
                            return notTuple(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    Node inliningTarget__ = null;
                    // The tuple case is tried first.
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // Data node holding the write node and the inlined state, adopted before
                        // publication.
                        ItData s0_ = (insert((new ItData())));
                        inliningTarget__ = s0_;
                        BytesIOBuiltins.WriteNode writeNode__ = (s0_.insert((WriteNodeFactory.create())));
                        Objects.requireNonNull(writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.writeNode_ = writeNode__;
                        VarHandle.storeStoreFence();
                        this.it_cache = s0_;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return doit(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_ARRAY_, writeNode__, INLINED_IT_INDEX_CHECK_NODE_, INLINED_IT_AS_SIZE_NODE_, INLINED_IT_GET_DICT_, INLINED_IT_ADD_ALL_TO_OTHER_NODE_, INLINED_IT_RAISE_NODE_);
                    }
                    // Any value that is not a tuple.
                    if (!PGuards.isPTuple(arg1Value)) {
                        PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.notTuple_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return notTuple(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Children and two state ints for doit's helpers.
             */
            @GeneratedBy(BytesIOBuiltins.SetStateNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getArray__field3_;
                @Node.Child BytesIOBuiltins.WriteNode writeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_indexCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_asSizeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_asSizeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_addAllToOtherNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

                ItData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the flush node.
     */
    @GeneratedBy(BytesIOBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<BytesIOBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.FlushNode> getNodeClass() {
            return BytesIOBuiltins.FlushNode.class;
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
        public BytesIOBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<BytesIOBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.FlushNode create() {
            return new FlushNodeGen();
        }

        /**
         * Closed (bit 0) or doit (bit 1). Neither case has cached children beyond the raise node,
         * and both call inherited methods directly.
         */
        @GeneratedBy(BytesIOBuiltins.FlushNode.class)
        static final class FlushNodeGen extends BytesIOBuiltins.FlushNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PRaiseNode closedError_raiseNode_;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                        if (raiseNode__ != null && !(arg0Value_.hasBuf())) {
                            return closedError(arg0Value_, raiseNode__);
                        }
                    }
                    // Open objects only; doit needs no children.
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return doit(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!(arg0Value_.hasBuf())) {
                        PRaiseNode raiseNode__ = (insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return closedError(arg0Value_, raiseNode__);
                    }
                    // Always true after the closed branch, and activating doit caches nothing.
                    if (arg0Value_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return doit(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<BytesIOBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.SeekableNode> getNodeClass() {
            return BytesIOBuiltins.SeekableNode.class;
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
        public BytesIOBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<BytesIOBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        /**
         * Same two-case layout as FlushNodeGen, with seekable as the open case.
         */
        @GeneratedBy(BytesIOBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends BytesIOBuiltins.SeekableNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PRaiseNode closedError_raiseNode_;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.closedError_raiseNode_;
                        if (raiseNode__ != null && !(arg0Value_.hasBuf())) {
                            return closedError(arg0Value_, raiseNode__);
                        }
                    }
                    // Open objects only. The answer comes from seekable with no cached state.
                    if ((state_0 & 0b10) != 0 && arg0Value_.hasBuf()) {
                        return seekable(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!(arg0Value_.hasBuf())) {
                        PRaiseNode raiseNode__ = (insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return closedError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return seekable(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<BytesIOBuiltins.ReadableNode> {

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.ReadableNode> getNodeClass() {
            return BytesIOBuiltins.ReadableNode.class;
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
        public BytesIOBuiltins.ReadableNode createNode(Object... arguments) {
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

        /**
         * Same layout. The closed case calls ClosedCheckPythonUnaryBuiltinNode.closedError
         * explicitly.
         */
        @GeneratedBy(BytesIOBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends BytesIOBuiltins.ReadableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active closedError(PBytesIO, PRaiseNode), readable(PBytesIO) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                        if (closedError_raiseNode__ != null && !selfValue_.hasBuf()) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active readable(PBytesIO) */ && selfValue_.hasBuf()) {
                        return readable(selfValue_);
                    }
                }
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
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    } else if (selfValue_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active readable(PBytesIO) */;
                        return readable(selfValue_);
                    }
                }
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

        /**
         * Same two-case layout, with writable as the open case.
         */
        @GeneratedBy(BytesIOBuiltins.WritableNode.class)
        static final class WritableNodeGen extends BytesIOBuiltins.WritableNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active closedError(PBytesIO, PRaiseNode), writable(PBytesIO) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                        if (closedError_raiseNode__ != null && !selfValue_.hasBuf()) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writable(PBytesIO) */ && selfValue_.hasBuf()) {
                        return writable(selfValue_);
                    }
                }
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
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    } else if (selfValue_.hasBuf()) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active writable(PBytesIO) */;
                        return writable(selfValue_);
                    }
                }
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

        /**
         * One case and no hasBuf guard, so both open and closed objects reach closed.
         */
        @GeneratedBy(BytesIOBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends BytesIOBuiltins.ClosedNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Once bit 0 is set, any PBytesIO goes straight to closed.
                if (state_0 != 0 /* is-active closed(PBytesIO) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    return closed(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Returns boolean, matching closed. The only failure is a receiver that is not a
             * PBytesIO.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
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

        /**
         * One case and no closed check, so closing an already closed object also reaches close.
         * Bit 0 marks the case and bit 1 is lent to the inlined lazy raise node.
         */
        @GeneratedBy(BytesIOBuiltins.CloseNode.class)
        static final class CloseNodeGen extends BytesIOBuiltins.CloseNode {

            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) lends bit 1 only, directly above the case bit.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CloseNodeGen.STATE_0_CloseNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // Only bit 0 is tested. Bit 1 belongs to the raise node and says nothing about the
                // case.
                if ((state_0 & 0b1) != 0 /* is-active close(PBytesIO, Node, Lazy) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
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
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active close(PBytesIO, Node, Lazy) */;
                    return close(selfValue_, inliningTarget__, INLINED_RAISE_NODE_);
                }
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

        /**
         * Closed (bit 0) or doit (bit 1), with bit 2 lent to the inlined lazy raise node. doit
         * uses a cached buffer library and factory.
         */
        @GeneratedBy(BytesIOBuiltins.IternextNode.class)
        static final class IternextNodeGen extends BytesIOBuiltins.IternextNode {

            private static final InlineSupport.StateField STATE_0_IternextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 1) lends bit 2, above the two case bits tested by mask 0b11.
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
                // Mask 0b11 excludes bit 2, which belongs to the raise node.
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, PRaiseNode), doit(PBytesIO, Node, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */ && selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                        if (closedError_raiseNode__ != null) {
                            if (!selfValue_.hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doit(PBytesIO, Node, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */) {
                        PythonBufferAccessLibrary it_bufferLib__ = this.it_bufferLib_;
                        if (it_bufferLib__ != null) {
                            PythonObjectFactory it_factory__ = this.it_factory_;
                            if (it_factory__ != null) {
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
                    // The closed case comes first, and the else branch then rechecks hasBuf() as
                    // doit's guard.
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
                            PythonBufferAccessLibrary it_bufferLib__ = (PythonBufferAccessLibrary) this.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                            Objects.requireNonNull(it_bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.it_bufferLib_ = it_bufferLib__;
                            PythonObjectFactory it_factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(it_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.it_factory_ = it_factory__;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doit(PBytesIO, Node, PythonBufferAccessLibrary, PythonObjectFactory, Lazy) */;
                            // The raise node's state lives in this node, so this node is the
                            // inlining target.
                            return doit(selfValue_, inliningTarget__, it_bufferLib__, it_factory__, INLINED_IT_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }
}
