/*
 * Builds the executable nodes behind four built-in operations of the struct unpack iterator:
 * construction, iter, length hint and next. Each factory hands out one shared instance that
 * creates nodes, and each node keeps an int state_ bit set. Every node starts with state_ at zero,
 * so its first call leaves compiled code and goes to executeAndSpecialize. That method checks the
 * argument types and guards, creates the cached helpers, publishes them and sets a bit so that
 * later calls take the fast path in execute. The length-hint and next nodes keep up to three
 * cached buffer-library entries per node; on a fourth kind of buffer they switch to one variant
 * that uses an uncached library.
 */
package com.oracle.graal.python.builtins.objects.struct;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.iterator.PStructUnpackIterator;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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

@GeneratedBy(StructUnpackIteratorBuiltins.class)
public final class StructUnpackIteratorBuiltinsFactory {

    /**
     * Lists the four factories in a fixed order (new, iter, length hint, next) as an immutable
     * list, so that a caller can register every operation of the iterator type in one step.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), IterNodeFactory.getInstance(), LengthHintNodeFactory.getInstance(), NextNodeFactory.getInstance());
    }

    /**
     * Builds nodes for the constructor built-in, which reads three arguments: a leading object, an
     * Object[] of positional values and a PKeyword[] of keywords.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.NewNode.class)
    @SuppressWarnings("unused")
    protected static final class NewNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.NewNode> {

        /**
         * Private, so the only instance is NEW_NODE_FACTORY_INSTANCE, which getInstance returns.
         */
        private NewNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.NewNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.NewNode.class;
        }

        /**
         * One ReadArgumentNode child per value that execute reads: the first argument, the
         * positional array and the keyword array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only accepted create signature is a single ReadArgumentNode[]; createNode enforces
         * this.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is a ReadArgumentNode[] or null; any other count or
         * type fails with IllegalArgumentException rather than building a node that is wired
         * wrongly.
         */
        @Override
        public StructUnpackIteratorBuiltins.NewNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<StructUnpackIteratorBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, which is what lets callers use it as a cache initializer that must
         * not yield a default value.
         */
        @NeverDefault
        public static StructUnpackIteratorBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        /**
         * Node for the constructor built-in with a single specialization, createNew, marked active
         * by bit 0b1 of state_.
         */
        @GeneratedBy(StructUnpackIteratorBuiltins.NewNode.class)
        protected static final class NewNodeGen extends StructUnpackIteratorBuiltins.NewNode {

            /**
             * The three argument readers are set once in the constructor and run in this order on
             * every execute call.
             */
            @Child private ReadArgumentNode arg0Node_;
            @Child private ReadArgumentNode arg1Node_;
            @Child private ReadArgumentNode arg2Node_;
            /**
             * Zero until the first successful specialization, then 0b1; compilation treats it as a
             * constant, so any change must go through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Raise node handed to createNew; it is created lazily in executeAndSpecialize and
             * stays null until then.
             */
            @Child private PRaiseNode raiseNode_;

            /**
             * Takes children by position from the array; a null or shorter array leaves the
             * remaining reader fields null.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                this.arg0Node_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arg1Node_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arg2Node_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                // The state is read once into a local so every check in this call sees the same
                // value.
                int state = state_;
                // All three arguments are evaluated before any type check, so their side effects
                // happen once and in order, whichever path is taken next.
                Object arguments0Value_ = arg0Node_.execute(frame);
                Object arguments1Value_ = arg1Node_.execute(frame);
                Object arguments2Value_ = arg2Node_.execute(frame);
                // The fast path applies only when the createNew bit is set and both the Object[]
                // and PKeyword[] type checks pass.
                if (state != 0 /* is-active createNew */) {
                    if (arguments1Value_ instanceof Object[] arguments1Value) {
                        if (arguments2Value_ instanceof PKeyword[] arguments2Value) {
                            PRaiseNode raiseNode__ = this.raiseNode_;
                            // A null raise node means publication is not yet visible to this
                            // thread; falling through to executeAndSpecialize then handles the
                            // call.
                            if (raiseNode__ != null) {
                                return StructUnpackIteratorBuiltins.NewNode.createNew(arguments0Value_, arguments1Value, arguments2Value, raiseNode__);
                            }
                        }
                    }
                }
                // A new type combination or the first call leaves compiled code and invalidates
                // it, because state_ and raiseNode_ are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Specializes on first use: when the second value is an Object[] and the third a
             * PKeyword[], it creates the raise node, stores it and sets bit 0b1 before delegating
             * to createNew.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state = state_;
                if (arguments1Value instanceof Object[] arguments1Value_) {
                    if (arguments2Value instanceof PKeyword[] arguments2Value_) {
                        // insert adopts the new PRaiseNode as a child of this node, so it gets a
                        // parent before being used.
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence keeps the writes that set up the raise node ordered before the
                        // field store, so a thread that sees a non-null raiseNode_ sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.raiseNode_ = raiseNode__;
                        // The state bit is set only after raiseNode_ is stored, which matches the
                        // null check on the fast path.
                        this.state_ = state = state | 0b1 /* add-active createNew */;
                        return StructUnpackIteratorBuiltins.NewNode.createNew(arguments0Value, arguments1Value_, arguments2Value_, raiseNode__);
                    }
                }
                // Any other argument types, for example a second value that is not an Object[],
                // end here; the exception carries the three reader nodes and the actual values for
                // error reporting.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arg0Node_, this.arg1Node_, this.arg2Node_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * Builds nodes for the iter built-in, which takes the iterator itself as its single argument.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.IterNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only an empty argument list is accepted, because the node has no child nodes to pass in.
         */
        @Override
        public StructUnpackIteratorBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<StructUnpackIteratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Node for the iter built-in with a single specialization, iter, marked by bit 0b1; it
         * holds no cached helpers, only the state.
         */
        @GeneratedBy(StructUnpackIteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends StructUnpackIteratorBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int state_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object selfObj) {
                int state = state_;
                // The fast path needs the bit and a PStructUnpackIterator receiver; any other
                // receiver falls through to executeAndSpecialize, where it fails.
                if (state != 0 /* is-active iter */) {
                    if (selfObj instanceof PStructUnpackIterator) {
                        PStructUnpackIterator self = (PStructUnpackIterator) selfObj;
                        return StructUnpackIteratorBuiltins.IterNode.iter(self);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * Sets the iter bit on the first PStructUnpackIterator receiver; there is no cache to
             * publish, so no fence is needed before the state store.
             */
            private Object executeAndSpecialize(Object selfObj) {
                int state = state_;
                if (selfObj instanceof PStructUnpackIterator) {
                    PStructUnpackIterator self = (PStructUnpackIterator) selfObj;
                    this.state_ = state = state | 0b1 /* add-active iter */;
                    return StructUnpackIteratorBuiltins.IterNode.iter(self);
                }
                // Receivers that are not PStructUnpackIterator are rejected here; null stands in
                // for the child node array because the argument comes straight from the caller.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }
    }

    /**
     * Builds nodes for the length-hint built-in, whose result depends on the iterator's buffer, so
     * the node caches one buffer access library per kind of buffer.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.LengthHintNode.class)
    @SuppressWarnings("unused")
    public static final class LengthHintNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.LengthHintNode> {

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.LengthHintNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.LengthHintNode.class;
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
        public StructUnpackIteratorBuiltins.LengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<StructUnpackIteratorBuiltins.LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.LengthHintNode create() {
            return new LengthHintNodeGen();
        }

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        /**
         * One entry in a linked list of cached buffer libraries; each entry holds a library
         * specialized to the buffer it was created for.
         */
        @DenyReplace
        @GeneratedBy(StructUnpackIteratorBuiltins.LengthHintNode.class)
        private static final class LenHint0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Next older entry; new entries are pushed at the head, so the list runs from newest
             * to oldest.
             */
            @Child LenHint0Data next_;
            /**
             * Library created with PYTHON_BUFFER_ACCESS_LIBRARY.create for one buffer; accepts
             * tells whether a later buffer can reuse it.
             */
            @Child PythonBufferAccessLibrary bufferLib;

            LenHint0Data(LenHint0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Two specializations of lenHint share this node: bit 0b1 walks the cached list of up to
         * three libraries, and bit 0b10 uses an uncached library behind a boundary; once 0b10 is
         * set, 0b1 is cleared and the list is dropped.
         */
        @GeneratedBy(StructUnpackIteratorBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends StructUnpackIteratorBuiltins.LengthHintNode {

            /**
             * Lets executeAndSpecialize read lenHint0_cache with volatile semantics and replace
             * its head with compareAndSet, so two threads that specialize at once cannot lose an
             * entry.
             */
            final static InlineSupport.ReferenceField<LenHint0Data> LEN_HINT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lenHint0_cache", LenHint0Data.class);
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Head of the cached library list; null both before the first entry is added and after
             * the switch to the uncached variant.
             */
            @Child @InlineSupport.UnsafeAccessedField private LenHint0Data lenHint0_cache;

            private LengthHintNodeGen() {
            }

            /**
             * ExplodeLoop unrolls the walk over the cached list during compilation, which works
             * because the list has at most three entries.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Object selfObj) {
                int state = state_;
                if (state != 0 /* is-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) || lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */) {
                    if (selfObj instanceof PStructUnpackIterator) {
                        PStructUnpackIterator self = (PStructUnpackIterator) selfObj;
                        // Tries each cached library in turn and uses the first whose accepts test
                        // matches the current buffer of the iterator.
                        if ((state & 0b1) != 0 /* is-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */) {
                            for (LenHint0Data s = lenHint0_cache; s != null; s = s.next_) {
                                if (s.bufferLib.accepts(self.getBuffer())) {
                                    return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(self, s.bufferLib);
                                }
                            }
                        }
                        // When the uncached variant is active, the call goes to a boundary method,
                        // so the uncached library is not compiled into this code.
                        if ((state & 0b10) != 0 /* is-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */) {
                            // Checkstyle: stop
                            return lenHint1Boundary(state, self);
                            // Checkstyle: resume
                        }
                    }
                }
                // Reached on the first call, for a buffer that no cached entry accepts, or for a
                // receiver that is not a PStructUnpackIterator.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * Runs out of compiled code and gets an uncached library for the current buffer on
             * every call, so any number of buffer kinds work without growing the cache.
             */
            @CompilerDirectives.TruffleBoundary
            private Object lenHint1Boundary(int state, PStructUnpackIterator selfBoundary) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                // Makes this node the current encapsulating node while the uncached library runs,
                // so code on that path can find a node to report against; the previous value is
                // restored in finally, even when lenHint throws.
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLibBoundary = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached(selfBoundary.getBuffer());
                    return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(selfBoundary, bufferLibBoundary);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Adds a cached entry for a new buffer kind while fewer than three exist, otherwise
             * switches the node to the uncached variant. For example, with entries for buffer
             * kinds A, B and C, a buffer of kind D walks all three, count0_ ends at 3, no entry is
             * added, and the node moves to bit 0b10.
             */
            private int executeAndSpecialize(Object selfObj) {
                int state = state_;
                if (selfObj instanceof PStructUnpackIterator) {
                    PStructUnpackIterator self = (PStructUnpackIterator) selfObj;
                    // The loop exists only so that a failed compareAndSet can start over with a
                    // fresh read of the list head; every other path leaves it by return or break.
                    while (true) {
                        // Once the uncached variant is active, the cached list is never extended
                        // again.
                        if ((state & 0b10) == 0 /* is-not lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */) {
                            int count0_ = 0;
                            // Volatile read of the head, kept in lenHint0_cache_original so the
                            // later compareAndSet can tell whether another thread changed the list
                            // in between.
                            LenHint0Data s_ = LEN_HINT0_CACHE_UPDATER.getVolatile(this);
                            LenHint0Data lenHint0_cache_original = s_;
                            // Counts the entries that do not accept this buffer; a match stops the
                            // walk with s_ still pointing at that entry.
                            while (s_ != null) {
                                if (s_.bufferLib.accepts(self.getBuffer())) {
                                    break;
                                }
                                count0_++;
                                s_ = s_.next_;
                            }
                            if (s_ == null) {
                                // At most three entries are allowed; the limit is checked against
                                // the entries just walked.
                                if (count0_ < (3)) {
                                    // The new entry links to the head that was read, so it becomes
                                    // the new head without copying the older entries.
                                    s_ = this.insert(new LenHint0Data(lenHint0_cache_original));
                                    // The library is inserted under the entry node, not under this
                                    // node, so it belongs to that list element.
                                    PythonBufferAccessLibrary bufferLib = s_.insert((PYTHON_BUFFER_ACCESS_LIBRARY.create(self.getBuffer())));
                                    Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s_.bufferLib = bufferLib;
                                    // Publishes the new head only if the list is unchanged since
                                    // the read; otherwise continue repeats the walk, which may now
                                    // find an entry another thread just added.
                                    if (!LEN_HINT0_CACHE_UPDATER.compareAndSet(this, lenHint0_cache_original, s_)) {
                                        continue;
                                    }
                                    // The state bit is set only after a successful publish, so the
                                    // fast path never walks a list that lacks this entry.
                                    this.state_ = state = state | 0b1 /* add-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */;
                                }
                            }
                            // s_ is non-null either because an existing entry matched or because a
                            // new one was just published; in both cases its library serves this
                            // call.
                            if (s_ != null) {
                                return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(self, s_.bufferLib);
                            }
                        }
                        // Reached when the limit is hit or the uncached variant is already active;
                        // control goes on to the uncached path below.
                        break;
                    }
                    // Uncached path, also used for the call that triggers the switch.
                    PythonBufferAccessLibrary bufferLib = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached(self.getBuffer());
                        // Dropping the list lets its entries be freed; after this the fast path
                        // reaches only the boundary method.
                        lenHint0_cache = null;
                        // Clears bit 0b1 and sets bit 0b10 in one published state value, so the
                        // two variants are never active at once after this point.
                        state = (state & 0xfffffffe) /* remove-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */;
                        this.state_ = state = state | 0b10 /* add-active lenHint(PStructUnpackIterator, PythonBufferAccessLibrary) */;
                        return StructUnpackIteratorBuiltins.LengthHintNode.lenHint(self, bufferLib);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Only receivers that are not PStructUnpackIterator reach here.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }
    }

    /**
     * Builds nodes for the next built-in, which chooses between an exhausted case and a case that
     * unpacks a value from the iterator's buffer.
     */
    @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<StructUnpackIteratorBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<StructUnpackIteratorBuiltins.NextNode> getNodeClass() {
            return StructUnpackIteratorBuiltins.NextNode.class;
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
        public StructUnpackIteratorBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<StructUnpackIteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnpackIteratorBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        /**
         * Cached entry for the next specialization with a buffer-specific library; up to three are
         * chained, one per kind of buffer.
         */
        @DenyReplace
        @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
        private static final class Next0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Updater for next0_state_0_, the int whose low bit is handed to the inlined raise
             * node as its state.
             */
            private static final InlineSupport.StateField NEXT0_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "next0_state_0_");
            /**
             * Next older entry in the list headed by next0_cache.
             */
            @Child Next0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next0_state_0_;
            /**
             * Per-entry data for indirect calls, created with this entry as its owner node.
             */
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
            @Child StructNodes.UnpackValueNode unpackValueNode;
            @Child PythonBufferAccessLibrary bufferLib;
            @Child PythonObjectFactory factory;
            /**
             * Storage for the inlined lazy raise node; the static INLINED_NEXT0_RAISE_NODE reads
             * and writes it through the entry passed as the inlining target, so each entry holds
             * its own raise node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node next0_raiseNode__field1_;

            Next0Data(Next0Data next_) {
                this.next_ = next_;
            }

            /**
             * Gives the enclosing node class a lookup with access to this class's private fields,
             * which it needs to build the inlined raise node's field accessor.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Single entry for the next variant that uses an uncached buffer library; it keeps its own
         * cached unpack node, object factory, call data and raise node storage, but no library.
         */
        @DenyReplace
        @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
        private static final class Next1Data extends Node implements DSLSupport.SpecializationDataNode {

            private static final InlineSupport.StateField NEXT1_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "next1_state_0_");
            /**
             * Holds the state bit of the inlined raise node used by INLINED_NEXT1_RAISE_NODE.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next1_state_0_;
            @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
            @Child StructNodes.UnpackValueNode unpackValueNode;
            @Child PythonObjectFactory factory;
            @Child @InlineSupport.UnsafeAccessedField private Node next1_raiseNode__field1_;

            Next1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Three specializations share this node: bit 0b1 is nextExhausted, guarded by
         * isExhausted(); bit 0b10 is next with up to three cached buffer libraries; bit 0b100 is
         * next with an uncached library, which replaces the list and clears 0b10.
         */
        @GeneratedBy(StructUnpackIteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends StructUnpackIteratorBuiltins.NextNode {

            private static final InlineSupport.StateField NEXT0_STATE_UPDATER = Next0Data.NEXT0_STATE_UPDATER;
            private static final InlineSupport.StateField NEXT1_STATE_UPDATER = Next1Data.NEXT1_STATE_UPDATER;
            final static InlineSupport.ReferenceField<Next0Data> NEXT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_cache", Next0Data.class);
            /**
             * One shared inlined lazy raise node: subUpdater(0, 1) gives it one state bit at
             * offset 0 of the entry's state int, plus a Node field on the entry, so its storage
             * lives in whichever Next0Data is passed as the inlining target.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT0_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT0_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Next0Data.lookup_(), "next0_raiseNode__field1_", Node.class)));
            /**
             * Same arrangement for Next1Data, with its storage in the single next1_cache entry.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT1_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT1_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * Raise node for the exhausted case; it is set once, with a fence, when that case is
             * first seen.
             */
            @Child private PRaiseNode nextExhaustedRaiseNode;
            /**
             * Head of the cached list for bit 0b10; updated through NEXT0_CACHE_UPDATER and set to
             * null when the uncached variant takes over.
             */
            @Child @InlineSupport.UnsafeAccessedField private Next0Data next0_cache;
            /**
             * Set at most once, when the node switches to the uncached variant.
             */
            @Child private Next1Data next1_cache;

            private NextNodeGen() {
            }

            /**
             * Checks run in a fixed order: exhausted first, then the cached list, then the
             * uncached variant; the first whose guard passes handles the call.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Object selfObj) {
                int state = state_;
                if (state != 0 /* is-active nextExhausted(PStructUnpackIterator, PRaiseNode) || next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) || next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */) {
                    if (selfObj instanceof PStructUnpackIterator) {
                        PStructUnpackIterator self = (PStructUnpackIterator) selfObj;
                        if ((state & 0b1) != 0 /* is-active nextExhausted(PStructUnpackIterator, PRaiseNode) */) {
                            PRaiseNode nextExhaustedRaiseNode__ = this.nextExhaustedRaiseNode;
                            // Both a published raise node and an exhausted iterator are required;
                            // an iterator that is not exhausted moves on to the next variants.
                            if (nextExhaustedRaiseNode__ != null
                                            && self.isExhausted() /* guard */) {
                                return StructUnpackIteratorBuiltins.NextNode.nextExhausted(self, nextExhaustedRaiseNode__);
                            }
                        }
                        // Each cached entry needs its library to accept the current buffer and the
                        // iterator not to be exhausted; the entry itself becomes the inlining
                        // target, so the inlined raise node uses that entry's fields.
                        if ((state & 0b10) != 0 /* is-active next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */) {
                            for (Next0Data s = next0_cache; s != null; s = s.next_) {
                                if (s.bufferLib.accepts(self.getBuffer())
                                                && !(self.isExhausted()) /* guard */) {
                                    Node inliningTarget = s;
                                    return StructUnpackIteratorBuiltins.NextNode.next(frame, self, inliningTarget, s.indirectCallData, s.unpackValueNode, s.bufferLib, s.factory, INLINED_NEXT0_RAISE_NODE);
                                }
                            }
                        }
                        // Uses the single uncached entry when the iterator is not exhausted;
                        // unlike the length-hint node, no boundary is used here.
                        if ((state & 0b100) != 0 /* is-active next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */) {
                            Next1Data s = next1_cache;
                            if (s != null
                                            && !(self.isExhausted()) /* guard */) {
                                // Checkstyle: stop
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                // Makes this node the encapsulating node while the uncached
                                // library runs, and restores the previous value in finally.
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget = s;
                                    // The no-argument getUncached library is not tied to one
                                    // receiver, so it serves every buffer kind.
                                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                                    return StructUnpackIteratorBuiltins.NextNode.next(frame, self, inliningTarget, s.indirectCallData, s.unpackValueNode, bufferLib, s.factory, INLINED_NEXT1_RAISE_NODE);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                                // Checkstyle: resume
                            }
                        }
                    }
                }
                // Reached on the first call, for an exhausted iterator before nextExhausted is
                // active, for a buffer no cached entry accepts, or for a receiver of the wrong
                // type.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, selfObj);
            }

            /**
             * Decides which case handles this receiver, installs its cached helpers and publishes
             * them, then runs the call. The exhausted check comes first, so an exhausted iterator
             * never adds a list entry.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object selfObj) {
                int state = state_;
                if (selfObj instanceof PStructUnpackIterator) {
                    PStructUnpackIterator self = (PStructUnpackIterator) selfObj;
                    if (self.isExhausted() /* guard */) {
                        // The raise node is inserted and fenced before the field store, and the
                        // bit is set after, matching the null check on the fast path.
                        PRaiseNode nextExhaustedRaiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(nextExhaustedRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nextExhaustedRaiseNode = nextExhaustedRaiseNode__;
                        this.state_ = state = state | 0b1 /* add-active nextExhausted(PStructUnpackIterator, PRaiseNode) */;
                        return StructUnpackIteratorBuiltins.NextNode.nextExhausted(self, nextExhaustedRaiseNode__);
                    }
                    // Holds the list entry used as the inlining target when the cached variant
                    // serves this call.
                    Node node__ = null;
                    // The list is extended only while the uncached variant is not active.
                    if ((state & 0b100) == 0 /* is-not next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */) {
                        // Repeats the walk when compareAndSet loses a race; every other path
                        // leaves by return or break.
                        while (true) {
                            int count0_ = 0;
                            Next0Data s_ = NEXT0_CACHE_UPDATER.getVolatile(this);
                            Next0Data next0_cache_original = s_;
                            // Counts entries whose library rejects this buffer; a match ends the
                            // walk with node__ and s_ set to that entry.
                            while (s_ != null) {
                                if (s_.bufferLib.accepts(self.getBuffer())
                                                && !(self.isExhausted()) /* guard */) {
                                    node__ = s_;
                                    break;
                                }
                                count0_++;
                                s_ = s_.next_;
                            }
                            if (s_ == null) {
                                if (!(self.isExhausted()) /* guard */) {
                                    // Limit of three entries; a fourth buffer kind skips this
                                    // block and falls to the uncached variant.
                                    if (count0_ < (3)) {
                                        // The new entry is chained in front of the head that was
                                        // read and becomes the inlining target for this call.
                                        s_ = this.insert(new Next0Data(next0_cache_original));
                                        node__ = s_;
                                        // Call data, unpack node, library and object factory are
                                        // all owned by the entry, so each buffer kind has its own
                                        // set.
                                        IndirectCallData indirectCallData = IndirectCallData.createFor(s_);
                                        Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s_.indirectCallData = indirectCallData;
                                        StructNodes.UnpackValueNode unpackValueNode = s_.insert((StructNodesFactory.UnpackValueNodeGen.create()));
                                        Objects.requireNonNull(unpackValueNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s_.unpackValueNode = unpackValueNode;
                                        PythonBufferAccessLibrary bufferLib = s_.insert((PYTHON_BUFFER_ACCESS_LIBRARY.create(self.getBuffer())));
                                        Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s_.bufferLib = bufferLib;
                                        PythonObjectFactory factory = s_.insert((PythonObjectFactory.create()));
                                        Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s_.factory = factory;
                                        // Publishes the entry only if the head is unchanged; on
                                        // failure the walk repeats from a fresh read.
                                        if (!NEXT0_CACHE_UPDATER.compareAndSet(this, next0_cache_original, s_)) {
                                            continue;
                                        }
                                        // Set after a successful publish, so the fast path sees a
                                        // list that already holds this entry.
                                        this.state_ = state = state | 0b10 /* add-active next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */;
                                    }
                                }
                            }
                            // Runs next with the matched or newly added entry.
                            if (s_ != null) {
                                return StructUnpackIteratorBuiltins.NextNode.next(frame, self, node__, s_.indirectCallData, s_.unpackValueNode, s_.bufferLib, s_.factory, INLINED_NEXT0_RAISE_NODE);
                            }
                            break;
                        }
                    }
                    // Uncached variant, reached once the limit is hit or when bit 0b100 is already
                    // set.
                    PythonBufferAccessLibrary bufferLib = null;
                    Node inliningTarget = null;
                    // Checkstyle: stop
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    // This node stays the encapsulating node while the uncached variant is built
                    // and run, and the previous value is restored in finally.
                    Node prev_ = encapsulating_.set(this);
                    try {
                        if (!(self.isExhausted()) /* guard */) {
                            Next1Data s_;
                            // A new Next1Data is made on this path, even when next1_cache is
                            // already set, and then replaces it.
                            s_ = this.insert(new Next1Data());
                            inliningTarget = s_;
                            IndirectCallData indirectCallData = IndirectCallData.createFor(s_);
                            Objects.requireNonNull(indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s_.indirectCallData = indirectCallData;
                            StructNodes.UnpackValueNode unpackValueNode = s_.insert((StructNodesFactory.UnpackValueNodeGen.create()));
                            Objects.requireNonNull(unpackValueNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s_.unpackValueNode = unpackValueNode;
                            bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY.getUncached();
                            PythonObjectFactory factory = s_.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s_.factory = factory;
                            // The fence orders the entry's setup before next1_cache is stored, so
                            // a thread that sees the field sees its children.
                            VarHandle.storeStoreFence();
                            next1_cache = s_;
                            // Dropping the list and clearing bit 0b10 before setting 0b100 leaves
                            // only one next variant active from here on.
                            next0_cache = null;
                            state = (state & 0xfffffffd) /* remove-active next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */;
                            this.state_ = state = state | 0b100 /* add-active next(VirtualFrame, PStructUnpackIterator, Node, IndirectCallData, UnpackValueNode, PythonBufferAccessLibrary, PythonObjectFactory, PRaiseNode.Lazy) */;
                            return StructUnpackIteratorBuiltins.NextNode.next(frame, self, inliningTarget, s_.indirectCallData, s_.unpackValueNode, bufferLib, s_.factory, INLINED_NEXT1_RAISE_NODE);
                        }
                    } finally {
                        encapsulating_.set(prev_);
                    }
                    // Checkstyle: resume
                }
                // Receivers that are not a PStructUnpackIterator end here, and so does a call
                // whose isExhausted() guard fails on the uncached path.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }
    }

    /**
     * Resolved once and shared by all nodes here: create(buffer) gives a library specialized to
     * one buffer, getUncached(buffer) an uncached one for that buffer, and getUncached() one that
     * works for any receiver.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

}
