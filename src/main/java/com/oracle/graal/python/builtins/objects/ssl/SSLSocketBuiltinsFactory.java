/*
 * Creates and runs the Truffle nodes behind the builtins of an SSL socket object: read, write,
 * handshake, shutdown and the attribute getters and setters that take a PSSLSocket. Each nested
 * factory is a singleton whose create method builds a node subclass. That subclass keeps a bitmask
 * in state_0_ of which specialization has already been used. Its execute method checks those bits
 * and the argument types, then calls the matching static method in SSLSocketBuiltins. On any miss
 * it drops to the interpreter and calls executeAndSpecialize, which sets the bit, builds any
 * cached child nodes and makes the call. Read and write keep up to three cached buffer-library
 * entries per node before switching to a single uncached-library variant, and getFactories hands
 * all eighteen factories to the builtin registry.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder class with no instance state of its own; every factory and node class is nested inside
 * it, and the two library factories at the end are shared by the read and write nodes.
 */
@com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.class)
public final class SSLSocketBuiltinsFactory {

    /**
     * Singleton factory for the read node, whose node takes three arguments: the socket, a length
     * and an optional buffer. Only the zero-argument create signature exists.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ReadNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class ReadNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ReadNode> {

        // Private so that READ_NODE_FACTORY_INSTANCE stays the only instance, which getFactories
        // returns.
        private ReadNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.ReadNode> getNodeClass() {
            return SSLSocketBuiltins.ReadNode.class;
        }

        // One Node entry for each argument the read node evaluates: the socket, the length and the
        // optional buffer, matching the three value parameters of executeWithoutClinic.
        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        // A single empty signature: the node is built with no constructor arguments, which is what
        // createNode checks.
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.ReadNode createNode(Object... bindings) {
            // Any binding is rejected, so createNode(x) throws IllegalArgumentException, while
            // createNode() delegates to create().
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        // Eagerly built singleton; the factory has no state, so one instance serves every caller.
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        // NeverDefault marks that this never returns null, so callers may cache the result without
        // a null check.
        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        // Node class whose state_0_ packs several things into one int. Bit 0 is the no-buffer
        // read, bit 1 is readInto with cached acquire libraries, and bit 2 is readInto with the
        // uncached acquire library. Bits 3 to 6 belong to the inlined SSLOperationNode and bit 7
        // to the lazy raise node.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ReadNode.class)
        static final class ReadNodeGen extends SSLSocketBuiltins.ReadNode {

            /**
             * Field handle on state_0_, so the inlined nodes below can read and write their own
             * bit ranges inside this node's state word.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle on readInto0_cache that supports the volatile read and compareAndSet used
             * when a new cache entry is prepended during specialization.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<ReadInto0Data> READ_INTO0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readInto0_cache", ReadInto0Data.class);
            /**
             * Static inlined operation node shared by all instances. Its state sits in bits 3 to 6
             * of state_0_ (subUpdater(3, 4) means offset 3, length 4), and its children sit in the
             * five sslOperationNode_field slots of whichever node is passed as the inlining
             * target.
             */
            private static final SSLOperationNode INLINED_SSL_OPERATION_NODE = SSLOperationNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SSLOperationNode.class,
                    ReadNodeGen.STATE_0_UPDATER.subUpdater(3, 4),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode_field1_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode_field2_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode_field3_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode_field4_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode_field5_", Node.class)));
            /**
             * Inlined lazy raise node using one bit of state, bit 7, plus raiseNode_field1_ to
             * hold the raise node once it is first needed.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    ReadNodeGen.STATE_0_UPDATER.subUpdater(7, 1),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * CompilationFinal lets compiled code treat the bitmask as a constant. Every change
             * must therefore be preceded by transferToInterpreterAndInvalidate, so that stale
             * compiled code is discarded.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage slots for the inlined SSLOperationNode's children. They are only reached
             * through the reference fields given to INLINED_SSL_OPERATION_NODE, never directly by
             * name.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode_field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode_field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode_field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode_field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode_field5_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode_field1_;
            /**
             * Object factory cached when the no-buffer read first specializes. It is written
             * before bit 0 is set, and the fast path also checks it for null.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory read_factory_;
            /**
             * Head of a singly linked list of readInto cache entries, newest first, each tied to
             * the buffer types its acquire library accepts. The list is capped at three entries
             * and set to null once the uncached variant takes over.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private ReadInto0Data readInto0_cache;
            /**
             * Indirect call data for the uncached readInto variant; null until bit 2 is first
             * activated.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private IndirectCallData readInto1_indirectCallData_;
            /**
             * Access library for the uncached readInto variant, created with createDispatched(1)
             * in executeAndSpecialize.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonBufferAccessLibrary readInto1_bufferLib_;

            private ReadNodeGen() {
            }

            /**
             * Fast path: it only dispatches to specializations already recorded in state_0_ and
             * never changes state. ExplodeLoop unrolls the walk over the cache list in compiled
             * code, which is bounded because the list never exceeds three entries.
             */
            @Override
            @com.oracle.truffle.api.nodes.ExplodeLoop
            protected Object executeWithoutClinic(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // The state is read once into a local, so every guard below tests the same
                // snapshot even if another thread specializes meanwhile.
                int state_0 = this.state_0_;
                // The mask 0b111 covers all three read specializations. With no bit set, or a
                // first argument that is not a PSSLSocket, control goes straight to
                // specialization.
                if ((state_0 & 0b111) != 0 /* is-active read(PSSLSocket, int, PNone, Node, SSLOperationNode, PythonObjectFactory, PRaiseNode.Lazy) || readInto(PSSLSocket, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, SSLOperationNode, PRaiseNode.Lazy) */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // The length must arrive as a boxed Integer. A Long or any other type skips
                    // every specialization and ends in executeAndSpecialize, which throws for it.
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        if ((state_0 & 0b1) != 0 /* is-active read(PSSLSocket, int, PNone, Node, SSLOperationNode, PythonObjectFactory, PRaiseNode.Lazy) */) {
                            // The no-buffer read applies only when the third argument is a PNone
                            // that isNoValue accepts, that is, when the caller passed no buffer at
                            // all.
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                PythonObjectFactory factory__ = this.read_factory_;
                                // The factory must be present as well as the guard holding; if
                                // either check fails, the call falls through to readInto or to
                                // specialization.
                                if (factory__ != null && (PGuards.isNoValue(arg2Value_))) {
                                        // The inlining target is this node itself, because the
                                        // inlined operation and raise nodes keep their fields
                                        // here.
                                        Node inliningTarget__ = (this);
                                        return SSLSocketBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_SSL_OPERATION_NODE, factory__, INLINED_RAISE_NODE);
                                }
                            }
                        }
                        // The readInto variants need an actual buffer. Each branch below rejects
                        // the no-value marker, so a missing buffer can never reach readInto.
                        if ((state_0 & 0b110) != 0 /* is-active readInto(PSSLSocket, int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, SSLOperationNode, PRaiseNode.Lazy) */) {
                            if ((state_0 & 0b10) != 0 /* is-active readInto with cached acquire library */) {
                                ReadInto0Data s1_ = this.readInto0_cache;
                                // Entries are tried newest first, and the first whose acquire
                                // library accepts the buffer handles the call. For example, with
                                // two entries, a buffer accepted only by the older entry's library
                                // skips the head and matches the second.
                                while (s1_ != null) {
                                    if (s1_.bufferAcquireLib_.accepts(arg2Value) && !(PGuards.isNoValue(arg2Value))) {
                                        Node inliningTarget__1 = (this);
                                        return SSLSocketBuiltins.ReadNode.readInto(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, s1_.indirectCallData_, s1_.bufferAcquireLib_, s1_.bufferLib_, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                                    }
                                    s1_ = s1_.next_;
                                }
                            }
                            // The uncached variant accepts any present buffer; it is used once the
                            // cached list has been given up.
                            if ((state_0 & 0b100) != 0 /* is-active readInto with uncached acquire library */) {
                                IndirectCallData indirectCallData__ = this.readInto1_indirectCallData_;
                                // Both cached fields are checked for null, so a call that sees bit
                                // 2 before the fields are visible safely falls back to
                                // specialization.
                                if (indirectCallData__ != null) {
                                    PythonBufferAccessLibrary bufferLib__ = this.readInto1_bufferLib_;
                                    if (bufferLib__ != null && !(PGuards.isNoValue(arg2Value))) {
                                        // The current encapsulating node is set to this node
                                        // around the uncached library call, so that work done
                                        // through the uncached library is tied to this node's
                                        // location. The finally block restores the previous value
                                        // even when readInto throws.
                                        com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                                        com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                                        try {
                                            Node inliningTarget__1 = (this);
                                            // getUncached returns a library instance that handles
                                            // any receiver without per-type caching, which is why
                                            // this variant needs no list of entries.
                                            PythonBufferAcquireLibrary bufferAcquireLib__ = SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                            return SSLSocketBuiltins.ReadNode.readInto(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                                        } finally {
                                            encapsulating_.set(prev_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization matched. Compiled code is invalidated
                // first, because executeAndSpecialize writes CompilationFinal state and cached
                // fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: tries the specializations in declaration order (no-buffer read, cached
             * readInto, uncached readInto). It records the first one whose guards hold,
             * initializes its caches and runs it; if none fits, it throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        Node inliningTarget__ = null;
                        // A no-buffer call is handled only by the read specialization. Its factory
                        // is created here once, and later calls reuse it through the fast path.
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            if ((PGuards.isNoValue(arg2Value_))) {
                                inliningTarget__ = this;
                                // insert adopts the new factory as a child of this node so it is
                                // part of the node tree before use.
                                PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence orders the factory write before the following state
                                // write, so a thread that observes bit 0 also finds the factory
                                // stored.
                                VarHandle.storeStoreFence();
                                this.read_factory_ = factory__;
                                // Setting bit 0 means later no-buffer calls take the fast path
                                // instead of coming back here.
                                state_0 = state_0 | 0b1 /* add-active read(PSSLSocket, int, PNone, Node, SSLOperationNode, PythonObjectFactory, PRaiseNode.Lazy) */;
                                this.state_0_ = state_0;
                                return SSLSocketBuiltins.ReadNode.read(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_SSL_OPERATION_NODE, factory__, INLINED_RAISE_NODE);
                            }
                        }
                        Node inliningTarget__1 = null;
                        // The cached list is consulted only while bit 2 is clear. Once the
                        // uncached variant is active, new buffer types go straight to it and the
                        // list is never rebuilt.
                        if ((state_0 & 0b100) == 0 /* is-not-active readInto with uncached acquire library */) {
                            // Retry loop for the lock-free prepend: if another thread replaces the
                            // list head between the read and the compareAndSet, the whole search
                            // restarts on the fresh list.
                            while (true) {
                                // Counts the entries scanned, so that the search can decide
                                // whether the three-entry limit has been reached.
                                int count1_ = 0;
                                // A volatile read, so this thread sees the latest head that any
                                // other thread published with compareAndSet.
                                ReadInto0Data s1_ = READ_INTO0_CACHE_UPDATER.getVolatile(this);
                                // The head that was read is kept, so the compareAndSet can tell
                                // whether the list changed in the meantime.
                                ReadInto0Data s1_original = s1_;
                                for (; s1_ != null; s1_ = s1_.next_) {
                                    // An existing entry that accepts the buffer is reused without
                                    // adding anything, e.g. a second call with the same kind of
                                    // buffer.
                                    if (s1_.bufferAcquireLib_.accepts(arg2Value) && !(PGuards.isNoValue(arg2Value))) {
                                        inliningTarget__1 = this;
                                        break;
                                    }
                                    count1_++;
                                }
                                // A new entry is added only when nothing matched, a buffer is
                                // present and fewer than three entries exist. With three
                                // non-matching entries, count1_ is 3, no entry is made and the
                                // code falls through to the uncached variant.
                                if (s1_ == null && !(PGuards.isNoValue(arg2Value)) && count1_ < (3)) {
                                    // The new entry links to the old head, so it becomes the first
                                    // one tried and the older entries stay reachable behind it.
                                    s1_ = insert(new ReadInto0Data(s1_original));
                                    inliningTarget__1 = this;
                                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.indirectCallData_ = indirectCallData__;
                                    // create(arg2Value) builds an acquire library specialized to
                                    // this buffer's receiver. The entry adopts it so it lives in
                                    // the entry's subtree.
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = (s1_.insert(SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg2Value)));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.bufferAcquireLib_ = bufferAcquireLib__;
                                    // createDispatched(1) builds an access library that dispatches
                                    // on at most one receiver type before going generic. Like the
                                    // other caches, it must not be null.
                                    PythonBufferAccessLibrary bufferLib__ = (s1_.insert(SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.bufferLib_ = bufferLib__;
                                    // The entry is published only if the head is still the one
                                    // read earlier. If another thread won the race, this entry is
                                    // dropped and the loop retries, possibly matching that
                                    // thread's new entry.
                                    if (!READ_INTO0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    // Bit 1 is set only after a successful publish, so the fast
                                    // path never sees the bit without a list to walk.
                                    state_0 = state_0 | 0b10 /* add-active readInto with cached acquire library */;
                                    this.state_0_ = state_0;
                                }
                                // Here s1_ is either a matched entry or a newly added one. A null
                                // means the limit was reached or the buffer is absent, and the
                                // loop breaks to the uncached variant.
                                if (s1_ != null) {
                                    return SSLSocketBuiltins.ReadNode.readInto(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__1, s1_.indirectCallData_, s1_.bufferAcquireLib_, s1_.bufferLib_, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                                }
                                break;
                            }
                        }
                        // Uncached readInto: it replaces the whole cached list with one variant
                        // that works for any buffer type.
                        IndirectCallData indirectCallData__ = null;
                        PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                        Node inliningTarget__11 = null;
                        // The encapsulating node is set for the uncached acquire library here as
                        // on the fast path, and restored in the finally block whatever happens.
                        com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                        com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                        try {
                            // An absent buffer is not accepted here either. Such a call, if it did
                            // not match the read specialization above, ends in
                            // UnsupportedSpecializationException.
                            if (!(PGuards.isNoValue(arg2Value))) {
                                inliningTarget__11 = this;
                                indirectCallData__ = (IndirectCallData.createFor(this));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The fence publishes the call data before the access library and
                                // state are written, for the same reason as with the read factory.
                                VarHandle.storeStoreFence();
                                this.readInto1_indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib__ = (insert(SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.readInto1_bufferLib_ = bufferLib__;
                                // The cached entries are dropped, since the uncached variant now
                                // serves every buffer and bit 1 is cleared below.
                                this.readInto0_cache = null;
                                // 0xfffffffd has only bit 1 clear, so it removes the cached-list
                                // specialization while keeping bits 0 and 2 to 7, including the
                                // inlined nodes' state.
                                state_0 = state_0 & 0xfffffffd /* remove-active readInto with cached acquire library */;
                                // Setting bit 2 makes the fast path use
                                // readInto1_indirectCallData_ and readInto1_bufferLib_ from now
                                // on.
                                state_0 = state_0 | 0b100 /* add-active readInto with uncached acquire library */;
                                this.state_0_ = state_0;
                                return SSLSocketBuiltins.ReadNode.readInto(frameValue, arg0Value_, arg1Value_, arg2Value, inliningTarget__11, indirectCallData__, bufferAcquireLib__, bufferLib__, INLINED_SSL_OPERATION_NODE, INLINED_RAISE_NODE);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // No specialization fits, for example when the first argument is not a PSSLSocket
                // or the length is not a boxed Integer; the exception carries all three values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * One cached readInto entry. DenyReplace stops the node from being swapped out, since
             * the list links and the fast path hold direct references to it.
             */
            @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ReadNode.class)
            @SuppressWarnings("unused")
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class ReadInto0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Older entry in the list, or null at the tail; entries are only ever prepended.
                 */
                @com.oracle.truffle.api.nodes.Node.Child ReadInto0Data next_;
                /**
                 * Call data created for the owning node when the entry was built. It is set once
                 * before publish and is read-only afterwards.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Acquire library specialized to the buffer seen when the entry was created; its
                 * accepts check is the entry's guard.
                 */
                @com.oracle.truffle.api.nodes.Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                /**
                 * Access library used together with the acquire library when readInto touches the
                 * buffer contents.
                 */
                @com.oracle.truffle.api.nodes.Node.Child PythonBufferAccessLibrary bufferLib_;

                /**
                 * The constructor links the new entry in front of the previous head; the other
                 * fields are filled in before the compareAndSet publishes it.
                 */
                ReadInto0Data(ReadInto0Data next_) {
                    this.next_ = next_;
                }

            }
        }
    }

    /**
     * Singleton factory for the write node, which takes the socket and the data to send.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.WriteNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class WriteNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.WriteNode> {

        private WriteNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.WriteNode> getNodeClass() {
            return SSLSocketBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two Node entries, one for the socket and one for the data argument of
            // executeWithoutClinic.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        // As with the other factories, only a call with no bindings is valid; anything else throws
        // IllegalArgumentException.
        @Override
        public SSLSocketBuiltins.WriteNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        // Every call returns a fresh node with empty state; specialization happens on its first
        // execution.
        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        // Unlike the read node, each cache entry here carries its own inlined SSLOperationNode
        // state and fields. So the entry, not this node, is the inlining target, and each
        // buffer-type entry keeps separate operation-node state.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.WriteNode.class)
        static final class WriteNodeGen extends SSLSocketBuiltins.WriteNode {

            /**
             * State handle on write0_state_0_ inside Write0Data. Write0Data.lookup_() is used
             * because the field is private to that class.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(Write0Data.lookup_(), "write0_state_0_");
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            /**
             * Handle for the volatile read and compareAndSet on write0_cache used while adding
             * entries.
             */
            static final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
            /**
             * Inlined operation node for cached entries, using bits 0 to 3 of each Write0Data's
             * own state word and its five operation-node fields.
             */
            private static final SSLOperationNode INLINED_WRITE0_SSL_OPERATION_NODE_ = SSLOperationNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SSLOperationNode.class,
                    WriteNodeGen.WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER.subUpdater(0, 4),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_sslOperationNode__field1_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_sslOperationNode__field2_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_sslOperationNode__field3_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_sslOperationNode__field4_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write0Data.lookup_(), "write0_sslOperationNode__field5_", Node.class)));
            /**
             * Inlined operation node for the uncached variant, laid out the same way but over
             * Write1Data's fields.
             */
            private static final SSLOperationNode INLINED_WRITE1_SSL_OPERATION_NODE_ = SSLOperationNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SSLOperationNode.class,
                    WriteNodeGen.WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 4),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_sslOperationNode__field1_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_sslOperationNode__field2_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_sslOperationNode__field3_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_sslOperationNode__field4_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_sslOperationNode__field5_", Node.class)));

            /**
             * Only two bits are used here: 0b1 for the cached list and 0b10 for the uncached
             * variant. The inlined nodes keep their state in the entries instead.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * List head of cached write entries, newest first, at most three long; set to null
             * when the uncached variant activates.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private Write0Data write0_cache;
            /**
             * The single uncached entry, stored only after its fields are filled in.
             */
            @com.oracle.truffle.api.nodes.Node.Child private Write1Data write1_cache;

            private WriteNodeGen() {
            }

            /**
             * Fast path for write; ExplodeLoop unrolls the bounded walk over the cached entries.
             */
            @Override
            @com.oracle.truffle.api.nodes.ExplodeLoop
            protected Object executeWithoutClinic(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so the first call always
                // goes to executeAndSpecialize.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active write(PSSLSocket, Object, Node, IndirectCallData, PythonBufferAccessLibrary, SSLOperationNode) */) {
                        Write0Data s0_ = this.write0_cache;
                        while (s0_ != null) {
                            // An entry is chosen by whether its access library accepts the data
                            // argument, e.g. data of a type already seen by one of the three
                            // entries.
                            if (s0_.bufferLib_.accepts(arg1Value)) {
                                // The entry is passed as the inlining target, so the inlined
                                // operation node reads and writes that entry's fields and state.
                                Node inliningTarget__ = (s0_);
                                return SSLSocketBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_WRITE0_SSL_OPERATION_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // The uncached variant has no guard on the data, so it handles any value once
                    // active.
                    if ((state_0 & 0b10) != 0 /* is-active write(PSSLSocket, Object, Node, IndirectCallData, PythonBufferAccessLibrary, SSLOperationNode) */) {
                        Write1Data s1_ = this.write1_cache;
                        // The null check covers a call that sees bit 1 before write1_cache is
                        // visible; that case falls through to specialization.
                        if (s1_ != null) {
                            com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                            com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                            try {
                                Node inliningTarget__ = (s1_);
                                // An uncached access library serves any receiver, paired with the
                                // encapsulating node set just above.
                                PythonBufferAccessLibrary bufferLib__ = SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                return SSLSocketBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, s1_.indirectCallData_, bufferLib__, INLINED_WRITE1_SSL_OPERATION_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Any miss invalidates compiled code before state_0_ or the caches change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path: it prefers a cached entry for the data's type, adds one if fewer than
             * three exist, and otherwise switches for good to the uncached variant.
             */
            private Object executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    Node inliningTarget__ = null;
                    // The cached list is searched only while the uncached variant is inactive;
                    // after the switch, every call skips it.
                    if ((state_0 & 0b10) == 0 /* is-not-active write(PSSLSocket, Object, Node, IndirectCallData, PythonBufferAccessLibrary, SSLOperationNode) */) {
                        // Retry loop for lock-free insertion; a failed compareAndSet restarts from
                        // the current head.
                        while (true) {
                            int count0_ = 0;
                            Write0Data s0_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                            Write0Data s0_original = s0_;
                            while (s0_ != null) {
                                // A match reuses the existing entry and becomes the inlining
                                // target for this call.
                                if (s0_.bufferLib_.accepts(arg1Value)) {
                                    inliningTarget__ = (s0_);
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // With three entries already present and none accepting the data,
                                // count0_ is 3 and the code goes to the uncached variant.
                                if (count0_ < (3)) {
                                    // The new entry is inserted as a child and links to the old
                                    // head, so it is tried first on the next call.
                                    s0_ = insert(new Write0Data(s0_original));
                                    inliningTarget__ = (s0_);
                                    // Call data is created for the entry rather than for this
                                    // node, because the entry is the inlining target for calls
                                    // made through it.
                                    IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    // create(arg1Value) specializes the access library to the
                                    // current data's receiver; its accepts check later guards the
                                    // entry.
                                    PythonBufferAccessLibrary bufferLib__ = (s0_.insert(SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value)));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // On a successful compareAndSet the field and the local are
                                    // both updated with bit 0 set. On failure, the entry is
                                    // discarded and the search retries.
                                    if (WRITE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active write(PSSLSocket, Object, Node, IndirectCallData, PythonBufferAccessLibrary, SSLOperationNode) */;
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            // A null here means the limit was reached, and the break leads to the
                            // uncached variant.
                            if (s0_ != null) {
                                return SSLSocketBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_WRITE0_SSL_OPERATION_NODE_);
                            }
                            break;
                        }
                    }
                    // Uncached write: it is reached by every call once the cached list cannot
                    // grow, and it replaces that list.
                    PythonBufferAccessLibrary bufferLib__ = null;
                    Node inliningTarget__1 = null;
                    com.oracle.truffle.api.nodes.EncapsulatingNodeReference encapsulating_ = com.oracle.truffle.api.nodes.EncapsulatingNodeReference.getCurrent();
                    com.oracle.truffle.api.nodes.Node prev_ = encapsulating_.set(this);
                    try {
                        // Write1Data holds the call data and the inlined operation node's fields
                        // for the uncached variant.
                        Write1Data s1_ = insert(new Write1Data());
                        inliningTarget__1 = (s1_);
                        IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s1_));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.indirectCallData_ = indirectCallData__;
                        bufferLib__ = SSLSocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // The fence makes the entry's fields visible before write1_cache is
                        // stored, so the fast path never sees a partly built entry.
                        VarHandle.storeStoreFence();
                        this.write1_cache = s1_;
                        // The cached list is dropped because bit 0 is cleared next and the
                        // uncached variant serves all data from now on.
                        this.write0_cache = null;
                        // 0xfffffffe clears only bit 0, which deactivates the cached list while
                        // keeping any other bits.
                        state_0 = state_0 & 0xfffffffe /* remove-active write(PSSLSocket, Object, Node, IndirectCallData, PythonBufferAccessLibrary, SSLOperationNode) */;
                        state_0 = state_0 | 0b10 /* add-active write(PSSLSocket, Object, Node, IndirectCallData, PythonBufferAccessLibrary, SSLOperationNode) */;
                        this.state_0_ = state_0;
                        return SSLSocketBuiltins.WriteNode.write(frameValue, arg0Value_, arg1Value, inliningTarget__1, indirectCallData__, bufferLib__, INLINED_WRITE1_SSL_OPERATION_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only when the first argument is not a PSSLSocket, since the uncached
                // variant accepts any data.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Cached write entry keyed by the access library's accepts, carrying its own inlined
             * operation-node state and children.
             */
            @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.WriteNode.class)
            @SuppressWarnings("unused")
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class Write0Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * Older entry, or null at the tail.
                 */
                @com.oracle.truffle.api.nodes.Node.Child Write0Data next_;
                /**
                 * State word for this entry's inlined SSLOperationNode, bits 0 to 3, reached
                 * through WRITE0__WRITE_NODE_WRITE0_STATE_0_UPDATER.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int write0_state_0_;
                /**
                 * Call data created for this entry; written once before the entry is published.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Access library specialized to the data type first seen for this entry.
                 */
                @com.oracle.truffle.api.nodes.Node.Child PythonBufferAccessLibrary bufferLib_;
                /**
                 * Child slots owned by the inlined operation node; reached only through the
                 * ReferenceFields made with lookup_().
                 */
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write0_sslOperationNode__field1_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write0_sslOperationNode__field2_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write0_sslOperationNode__field3_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write0_sslOperationNode__field4_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write0_sslOperationNode__field5_;

                /**
                 * Exposes this class's lookup, so the enclosing node can build field handles on
                 * its private state and child fields.
                 */
                @SuppressWarnings("static-method")
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

                /**
                 * Links in front of the previous head; the remaining fields are set before the
                 * compareAndSet publishes it.
                 */
                Write0Data(Write0Data next_) {
                    this.next_ = next_;
                }

            }
            /**
             * Single entry for the uncached write variant; it has no next link because only one is
             * ever stored.
             */
            @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.WriteNode.class)
            @SuppressWarnings("unused")
            @com.oracle.truffle.api.nodes.DenyReplace
            private static final class Write1Data extends com.oracle.truffle.api.nodes.Node implements com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode {

                /**
                 * State word for the inlined operation node of the uncached variant, using bits 0
                 * to 3.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int write1_state_0_;
                /**
                 * Call data created for this entry when the uncached variant is first specialized.
                 */
                @com.oracle.truffle.api.CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                /**
                 * Child slots for the inlined operation node, reached through field handles built
                 * with lookup_().
                 */
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write1_sslOperationNode__field1_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write1_sslOperationNode__field2_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write1_sslOperationNode__field3_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write1_sslOperationNode__field4_;
                @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node write1_sslOperationNode__field5_;

                Write1Data() {
                }

                /**
                 * Lookup for this class's private fields, used by the static
                 * INLINED_WRITE1_SSL_OPERATION_NODE_ setup.
                 */
                @SuppressWarnings("static-method")
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Singleton factory for the handshake node; one argument (the socket) and no constructor
     * arguments.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.DoHandshakeNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class DoHandshakeNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.DoHandshakeNode> {

        private DoHandshakeNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.DoHandshakeNode> getNodeClass() {
            return SSLSocketBuiltins.DoHandshakeNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single Node entry for the socket argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.DoHandshakeNode createNode(Object... bindings) {
            // A call with no bindings yields a new node, and any other count throws.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final DoHandshakeNodeFactory DO_HANDSHAKE_NODE_FACTORY_INSTANCE = new DoHandshakeNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.DoHandshakeNode> getInstance() {
            return DO_HANDSHAKE_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.DoHandshakeNode create() {
            return new DoHandshakeNodeGen();
        }

        // Bit 0 of state_0_ marks the one specialization, and bits 1 to 4 belong to the inlined
        // SSLOperationNode.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.DoHandshakeNode.class)
        static final class DoHandshakeNodeGen extends SSLSocketBuiltins.DoHandshakeNode {

            /**
             * Handle on state_0_, so the inlined operation node can keep its four bits in the same
             * word.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined operation node using subUpdater(1, 4), that is, bits 1 to 4, plus the five
             * child slots declared below.
             */
            private static final SSLOperationNode INLINED_SSL_OPERATION_NODE_ = SSLOperationNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SSLOperationNode.class,
                    DoHandshakeNodeGen.STATE_0_UPDATER.subUpdater(1, 4),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field1_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field2_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field3_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field4_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field5_", Node.class)));

            /**
             * State word combining the specialization bit with the inlined operation node's bits.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child storage for the inlined operation node, populated by that node itself.
             */
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field5_;

            private DoHandshakeNodeGen() {
            }

            /**
             * Fast path: once bit 0 is set, any PSSLSocket goes straight to doHandshake with this
             * node as inlining target.
             */
            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doHandshake(PSSLSocket, Node, SSLOperationNode) */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    Node inliningTarget__ = (this);
                    return doHandshake(frameValue, arg0Value_, inliningTarget__, INLINED_SSL_OPERATION_NODE_);
                }
                // First call or a non-socket argument: compiled code is invalidated before the
                // state can change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * The only guard is the PSSLSocket type. The bit is set, the handshake runs, and any
             * other argument type throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    inliningTarget__ = this;
                    // Only bit 0 is ORed in, so the operation node's bits 1 to 4 are left
                    // untouched.
                    state_0 = state_0 | 0b1 /* add-active doHandshake(PSSLSocket, Node, SSLOperationNode) */;
                    this.state_0_ = state_0;
                    return doHandshake(frameValue, arg0Value_, inliningTarget__, INLINED_SSL_OPERATION_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the shutdown node; like the handshake factory, it takes only the
     * socket.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ShutdownNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class ShutdownNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ShutdownNode> {

        private ShutdownNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.ShutdownNode> getNodeClass() {
            return SSLSocketBuiltins.ShutdownNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One Node entry for the socket argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.ShutdownNode createNode(Object... bindings) {
            // Only a call with no bindings is valid.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ShutdownNodeFactory SHUTDOWN_NODE_FACTORY_INSTANCE = new ShutdownNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ShutdownNode> getInstance() {
            return SHUTDOWN_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.ShutdownNode create() {
            return new ShutdownNodeGen();
        }

        // Bit 0 of state_0_ marks shutdown as active, and bits 1 to 4 hold the inlined operation
        // node's state.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ShutdownNode.class)
        static final class ShutdownNodeGen extends SSLSocketBuiltins.ShutdownNode {

            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined SSLOperationNode sharing this node's state word at offset 1, length 4, with
             * five child slots.
             */
            private static final SSLOperationNode INLINED_SSL_OPERATION_NODE_ = SSLOperationNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SSLOperationNode.class,
                    ShutdownNodeGen.STATE_0_UPDATER.subUpdater(1, 4),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field1_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field2_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field3_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field4_", Node.class),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sslOperationNode__field5_", Node.class)));

            /**
             * Combined bitmask for the single specialization and the inlined operation node.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field2_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field3_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field4_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node sslOperationNode__field5_;

            private ShutdownNodeGen() {
            }

            /**
             * Fast path: it dispatches directly when bit 0 is set and the argument is a
             * PSSLSocket.
             */
            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active shutdown(PSSLSocket, Node, SSLOperationNode) */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    Node inliningTarget__ = (this);
                    return shutdown(frameValue, arg0Value_, inliningTarget__, INLINED_SSL_OPERATION_NODE_);
                }
                // Invalidation must come before executeAndSpecialize writes the CompilationFinal
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Records the single specialization and runs shutdown; a non-socket argument throws
             * instead.
             */
            private Object executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    inliningTarget__ = this;
                    // ORing bit 0 keeps the inlined operation node's bits intact.
                    state_0 = state_0 | 0b1 /* add-active shutdown(PSSLSocket, Node, SSLOperationNode) */;
                    this.state_0_ = state_0;
                    return shutdown(frameValue, arg0Value_, inliningTarget__, INLINED_SSL_OPERATION_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the context getter, which takes the socket only.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ContextNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class ContextNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ContextNode> {

        private ContextNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.ContextNode> getNodeClass() {
            return SSLSocketBuiltins.ContextNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single argument, the socket.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.ContextNode createNode(Object... bindings) {
            // Invalid binding counts throw; zero bindings build a fresh node.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ContextNodeFactory CONTEXT_NODE_FACTORY_INSTANCE = new ContextNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ContextNode> getInstance() {
            return CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.ContextNode create() {
            return new ContextNodeGen();
        }

        // Simplest node shape: one state bit, no cached children. It returns the PSSLContext from
        // getContext for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ContextNode.class)
        static final class ContextNodeGen extends SSLSocketBuiltins.ContextNode {

            /**
             * Zero until the first call with a PSSLSocket; after that, any nonzero value enables
             * the fast path.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private ContextNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state means the only specialization is active, so only the type
                // check remains.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.ContextNode.getContext(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns PSSLContext because the single specialization does; execute returns it as
             * Object.
             */
            private PSSLContext executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // The compound assignment updates the field and the local together, setting
                    // bit 0.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active getContext(PSSLSocket) */;
                    return SSLSocketBuiltins.ContextNode.getContext(arg0Value_);
                }
                // Only non-socket arguments end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the server-side flag getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ServerSideNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class ServerSideNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ServerSideNode> {

        private ServerSideNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.ServerSideNode> getNodeClass() {
            return SSLSocketBuiltins.ServerSideNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One argument, the socket.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.ServerSideNode createNode(Object... bindings) {
            // Zero bindings yield a new node; otherwise it throws.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ServerSideNodeFactory SERVER_SIDE_NODE_FACTORY_INSTANCE = new ServerSideNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ServerSideNode> getInstance() {
            return SERVER_SIDE_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.ServerSideNode create() {
            return new ServerSideNodeGen();
        }

        // One-bit node with no children that returns the boolean from get for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ServerSideNode.class)
        static final class ServerSideNodeGen extends SSLSocketBuiltins.ServerSideNode {

            /**
             * Bit 0 set after the first successful call; no other bits are used.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private ServerSideNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path calls get directly once any state bit is set and the argument type
                // fits.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.ServerSideNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive boolean that is boxed when execute returns it as Object.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // Sets bit 0 in both the field and the local before the call.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket) */;
                    return SSLSocketBuiltins.ServerSideNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the server hostname getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ServerHostnameNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class ServerHostnameNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ServerHostnameNode> {

        private ServerHostnameNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.ServerHostnameNode> getNodeClass() {
            return SSLSocketBuiltins.ServerHostnameNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single socket argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.ServerHostnameNode createNode(Object... bindings) {
            // Only the empty binding list is accepted.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ServerHostnameNodeFactory SERVER_HOSTNAME_NODE_FACTORY_INSTANCE = new ServerHostnameNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.ServerHostnameNode> getInstance() {
            return SERVER_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.ServerHostnameNode create() {
            return new ServerHostnameNodeGen();
        }

        // One state bit, no children; it returns what get yields for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.ServerHostnameNode.class)
        static final class ServerHostnameNodeGen extends SSLSocketBuiltins.ServerHostnameNode {

            /**
             * Set once on the first PSSLSocket call and never cleared.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private ServerHostnameNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state plus a PSSLSocket argument goes straight to get.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.ServerHostnameNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the specialization and calls get; any other argument type throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket) */;
                    return SSLSocketBuiltins.ServerHostnameNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the protocol version getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.VersionNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class VersionNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.VersionNode> {

        private VersionNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.VersionNode> getNodeClass() {
            return SSLSocketBuiltins.VersionNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // The socket is the only argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.VersionNode createNode(Object... bindings) {
            // No bindings are allowed; otherwise it throws.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final VersionNodeFactory VERSION_NODE_FACTORY_INSTANCE = new VersionNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.VersionNode> getInstance() {
            return VERSION_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.VersionNode create() {
            return new VersionNodeGen();
        }

        // Caches one FromJavaStringNode child that getVersion uses to produce a TruffleString.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.VersionNode.class)
        static final class VersionNodeGen extends SSLSocketBuiltins.VersionNode {

            /**
             * Bit 0 marks the getVersion specialization as active.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * String-conversion child, stored once before bit 0 is set.
             */
            @com.oracle.truffle.api.nodes.Node.Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private VersionNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    // The child must be non-null as well; a call that sees the bit before the
                    // child is visible falls back to specialization.
                    if (fromJavaStringNode__ != null) {
                        return SSLSocketBuiltins.VersionNode.getVersion(arg0Value_, fromJavaStringNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and adopts the string node, publishes it behind a fence, then sets the state
             * bit and runs getVersion.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = (insert(TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child write before the state write, so the fast path
                    // sees the child once it sees the bit.
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active getVersion(PSSLSocket, FromJavaStringNode) */;
                    return SSLSocketBuiltins.VersionNode.getVersion(arg0Value_, fromJavaStringNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the pending-bytes getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.PendingNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class PendingNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.PendingNode> {

        private PendingNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.PendingNode> getNodeClass() {
            return SSLSocketBuiltins.PendingNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single socket argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.PendingNode createNode(Object... bindings) {
            // Zero bindings build a node; anything else throws.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final PendingNodeFactory PENDING_NODE_FACTORY_INSTANCE = new PendingNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.PendingNode> getInstance() {
            return PENDING_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.PendingNode create() {
            return new PendingNodeGen();
        }

        // One state bit, no children; it returns the int from getPending.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.PendingNode.class)
        static final class PendingNodeGen extends SSLSocketBuiltins.PendingNode {

            /**
             * Nonzero once a PSSLSocket has been seen.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private PendingNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path guarded only by the state and the argument type.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.PendingNode.getPending(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The primitive int result is boxed when execute returns it.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active getPending(PSSLSocket) */;
                    return SSLSocketBuiltins.PendingNode.getPending(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the owner attribute node, which takes the socket and an optional
     * value.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.OwnerNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class OwnerNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.OwnerNode> {

        private OwnerNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.OwnerNode> getNodeClass() {
            return SSLSocketBuiltins.OwnerNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two Node entries: the socket and the optional value.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.OwnerNode createNode(Object... bindings) {
            // Only the empty binding list builds a node.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final OwnerNodeFactory OWNER_NODE_FACTORY_INSTANCE = new OwnerNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.OwnerNode> getInstance() {
            return OWNER_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.OwnerNode create() {
            return new OwnerNodeGen();
        }

        // Two specializations chosen by whether a value was passed: bit 0 for get (no value) and
        // bit 1 for set (any value). Both may be active at once.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.OwnerNode.class)
        static final class OwnerNodeGen extends SSLSocketBuiltins.OwnerNode {

            /**
             * Bits 0 and 1 record get and set independently; the node has no children.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private OwnerNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // No value selects get, e.g. reading the attribute; the guards of the two
                    // branches are exact opposites, so at most one applies.
                    if ((state_0 & 0b1) != 0 /* is-active get(PSSLSocket, Object) */ && (PGuards.isNoValue(arg1Value))) {
                        return SSLSocketBuiltins.OwnerNode.get(arg0Value_, arg1Value);
                    }
                    // Any present value selects set, which receives the value as passed.
                    if ((state_0 & 0b10) != 0 /* is-active set(PSSLSocket, Object) */ && !(PGuards.isNoValue(arg1Value))) {
                            return SSLSocketBuiltins.OwnerNode.set(arg0Value_, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Checks get first, then set. Because the two guards cover every second argument, only
             * a non-socket first argument reaches the throw.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    if ((PGuards.isNoValue(arg1Value))) {
                        // Only bit 0 is added, so an already active set stays active.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket, Object) */;
                        return SSLSocketBuiltins.OwnerNode.get(arg0Value_, arg1Value);
                    }
                    if (!(PGuards.isNoValue(arg1Value))) {
                        // Bit 1 is added alongside any existing get bit.
                        state_0_ = state_0 = state_0 | 0b10 /* add-active set(PSSLSocket, Object) */;
                        return SSLSocketBuiltins.OwnerNode.set(arg0Value_, arg1Value);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Singleton factory for the session attribute node, which takes the socket and an optional
     * value.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SessionNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class SessionNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SessionNode> {

        private SessionNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.SessionNode> getNodeClass() {
            return SSLSocketBuiltins.SessionNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two arguments: the socket and the optional new session.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.SessionNode createNode(Object... bindings) {
            // Only zero bindings are accepted.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SessionNodeFactory SESSION_NODE_FACTORY_INSTANCE = new SessionNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SessionNode> getInstance() {
            return SESSION_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.SessionNode create() {
            return new SessionNodeGen();
        }

        // Same get/set split as the owner node, but the set specialization also gets a cached
        // PRaiseNode.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SessionNode.class)
        static final class SessionNodeGen extends SSLSocketBuiltins.SessionNode {

            /**
             * Bit 0 is get and bit 1 is set; they are independent.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Raise node passed to set, created the first time set specializes.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PRaiseNode set_raiseNode_;

            private SessionNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // A missing value routes to get.
                    if ((state_0 & 0b1) != 0 /* is-active get(PSSLSocket, Object) */ && (PGuards.isNoValue(arg1Value))) {
                        return SSLSocketBuiltins.SessionNode.get(arg0Value_, arg1Value);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active set(PSSLSocket, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.set_raiseNode_;
                        // The raise node must be present as well as a real value; otherwise the
                        // call falls back to specialization.
                        if (raiseNode__ != null && !(PGuards.isNoValue(arg1Value))) {
                                return SSLSocketBuiltins.SessionNode.set(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets up whichever of get or set the second argument calls for; for set, it first
             * creates and publishes the raise node.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    if ((PGuards.isNoValue(arg1Value))) {
                        state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket, Object) */;
                        return SSLSocketBuiltins.SessionNode.get(arg0Value_, arg1Value);
                    }
                    if (!(PGuards.isNoValue(arg1Value))) {
                        // insert adopts the raise node, and the following check makes sure a node
                        // was actually returned.
                        PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence keeps the raise-node write ahead of the state update, which
                        // the fast path relies on.
                        VarHandle.storeStoreFence();
                        this.set_raiseNode_ = raiseNode__;
                        state_0_ = state_0 = state_0 | 0b10 /* add-active set(PSSLSocket, Object, PRaiseNode) */;
                        return SSLSocketBuiltins.SessionNode.set(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Singleton factory for the session-reused flag getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SessionReusedNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class SessionReusedNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SessionReusedNode> {

        private SessionReusedNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.SessionReusedNode> getNodeClass() {
            return SSLSocketBuiltins.SessionReusedNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // The socket is the only argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.SessionReusedNode createNode(Object... bindings) {
            // Zero bindings yield a node; any other count throws.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SessionReusedNodeFactory SESSION_REUSED_NODE_FACTORY_INSTANCE = new SessionReusedNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SessionReusedNode> getInstance() {
            return SESSION_REUSED_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.SessionReusedNode create() {
            return new SessionReusedNodeGen();
        }

        // One-bit node with no children that delegates to get for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SessionReusedNode.class)
        static final class SessionReusedNodeGen extends SSLSocketBuiltins.SessionReusedNode {

            /**
             * Bit 0 is set on the first valid call.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private SessionReusedNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // After the first PSSLSocket call, the state and the type check alone decide the
                // fast path.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.SessionReusedNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the specialization and calls get; any other argument type throws.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket) */;
                    return SSLSocketBuiltins.SessionReusedNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the peer-certificate node, which takes the socket and a boolean flag.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.GetPeerCertNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class GetPeerCertNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.GetPeerCertNode> {

        private GetPeerCertNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.GetPeerCertNode> getNodeClass() {
            return SSLSocketBuiltins.GetPeerCertNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two arguments: the socket and the flag.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.GetPeerCertNode createNode(Object... bindings) {
            // Only the empty binding list is accepted.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetPeerCertNodeFactory GET_PEER_CERT_NODE_FACTORY_INSTANCE = new GetPeerCertNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.GetPeerCertNode> getInstance() {
            return GET_PEER_CERT_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.GetPeerCertNode create() {
            return new GetPeerCertNodeGen();
        }

        // The flag picks the specialization: true runs getPeerCertDER (bit 0) and false runs
        // getPeerCertDict (bit 1). Both may become active.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.GetPeerCertNode.class)
        static final class GetPeerCertNodeGen extends SSLSocketBuiltins.GetPeerCertNode {

            /**
             * Handle on state_0_, so the two lazy inlined nodes can keep their bits in it.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lazy object factory inlined at bit 2, with its node held in factory_field1_ once
             * created.
             */
            private static final PythonObjectFactory.Lazy INLINED_FACTORY = PythonObjectFactoryNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class,
                    GetPeerCertNodeGen.STATE_0_UPDATER.subUpdater(2, 1),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory_field1_", Node.class)));
            /**
             * Lazy raise node inlined at bit 3, with its node held in raiseNode_field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    GetPeerCertNodeGen.STATE_0_UPDATER.subUpdater(3, 1),
                    com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            /**
             * Bits 0 and 1 are the two specializations, and bits 2 and 3 belong to the lazy
             * inlined nodes.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private int state_0_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node factory_field1_;
            @com.oracle.truffle.api.nodes.Node.Child @com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode_field1_;

            private GetPeerCertNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The mask 0b11 checks that at least one variant is active before the type checks.
                if ((state_0 & 0b11) != 0 /* is-active getPeerCertDER(PSSLSocket, boolean, Node, PythonObjectFactory.Lazy, PRaiseNode.Lazy) || getPeerCertDict(PSSLSocket, boolean, Node, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // The flag must be a boxed Boolean; anything else goes to specialization and
                    // then throws.
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        // A true flag with bit 0 active returns the DER form.
                        if ((state_0 & 0b1) != 0 /* is-active getPeerCertDER(PSSLSocket, boolean, Node, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */ && arg1Value_) {
                            Node inliningTarget__ = (this);
                            return SSLSocketBuiltins.GetPeerCertNode.getPeerCertDER(arg0Value_, arg1Value_, inliningTarget__, INLINED_FACTORY, INLINED_RAISE_NODE);
                        }
                        // A false flag with bit 1 active returns the dict form; for example, a
                        // first call with false sets only bit 1, so a later true call still goes
                        // through specialization once.
                        if ((state_0 & 0b10) != 0 /* is-active getPeerCertDict(PSSLSocket, boolean, Node, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */ && !arg1Value_) {
                            Node inliningTarget__1 = (this);
                            return SSLSocketBuiltins.GetPeerCertNode.getPeerCertDict(arg0Value_, arg1Value_, inliningTarget__1, INLINED_FACTORY, INLINED_RAISE_NODE);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Picks the variant from the flag's value, sets its bit and runs it. Non-socket or
             * non-boolean arguments throw.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        Node inliningTarget__ = null;
                        if (arg1Value_) {
                            inliningTarget__ = this;
                            // Only bit 0 is ORed in, keeping the lazy nodes' bits 2 and 3 intact.
                            state_0_ = state_0 = state_0 | 0b1 /* add-active getPeerCertDER(PSSLSocket, boolean, Node, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */;
                            return SSLSocketBuiltins.GetPeerCertNode.getPeerCertDER(arg0Value_, arg1Value_, inliningTarget__, INLINED_FACTORY, INLINED_RAISE_NODE);
                        }
                        Node inliningTarget__1 = null;
                        if (!arg1Value_) {
                            inliningTarget__1 = this;
                            // Adds bit 1 for the dict variant without touching the other bits.
                            state_0_ = state_0 = state_0 | 0b10 /* add-active getPeerCertDict(PSSLSocket, boolean, Node, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */;
                            return SSLSocketBuiltins.GetPeerCertNode.getPeerCertDict(arg0Value_, arg1Value_, inliningTarget__1, INLINED_FACTORY, INLINED_RAISE_NODE);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Singleton factory for the channel-binding node, which takes the socket and a binding-type
     * string.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.GetChannelBinding.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class GetChannelBindingFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.GetChannelBinding> {

        private GetChannelBindingFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.GetChannelBinding> getNodeClass() {
            return SSLSocketBuiltins.GetChannelBinding.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two arguments: the socket and the string.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.GetChannelBinding createNode(Object... bindings) {
            // A node is built only when no bindings are passed.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetChannelBindingFactory GET_CHANNEL_BINDING_FACTORY_INSTANCE = new GetChannelBindingFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.GetChannelBinding> getInstance() {
            return GET_CHANNEL_BINDING_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.GetChannelBinding create() {
            return new GetChannelBindingNodeGen();
        }

        // A single specialization needing a TruffleString second argument and a cached PRaiseNode.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.GetChannelBinding.class)
        static final class GetChannelBindingNodeGen extends SSLSocketBuiltins.GetChannelBinding {

            /**
             * Bit 0 set once the raise node exists.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Raise node handed to getChannelBinding; written before the state bit.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PRaiseNode raiseNode_;

            private GetChannelBindingNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    // The second argument must already be a TruffleString; other string
                    // representations fall to specialization and then throw.
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        // The null check guards against seeing the state bit before the raise node
                        // is visible.
                        if (raiseNode__ != null) {
                            return SSLSocketBuiltins.GetChannelBinding.getChannelBinding(arg0Value_, arg1Value_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates the raise node, publishes it behind a fence, sets bit 0 and calls
             * getChannelBinding.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        PRaiseNode raiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.raiseNode_ = raiseNode__;
                        state_0_ = state_0 = state_0 | 0b1 /* add-active getChannelBinding(PSSLSocket, TruffleString, PRaiseNode) */;
                        return SSLSocketBuiltins.GetChannelBinding.getChannelBinding(arg0Value_, arg1Value_, raiseNode__);
                    }
                }
                // Thrown for a non-socket first argument or a second argument that is not a
                // TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Singleton factory for the cipher getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.CipherNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class CipherNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.CipherNode> {

        private CipherNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.CipherNode> getNodeClass() {
            return SSLSocketBuiltins.CipherNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // The socket is the only argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.CipherNode createNode(Object... bindings) {
            // Only the empty binding list builds a node.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final CipherNodeFactory CIPHER_NODE_FACTORY_INSTANCE = new CipherNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.CipherNode> getInstance() {
            return CIPHER_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.CipherNode create() {
            return new CipherNodeGen();
        }

        // Caches one PythonObjectFactory child that getCipher uses to build its result.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.CipherNode.class)
        static final class CipherNodeGen extends SSLSocketBuiltins.CipherNode {

            /**
             * Bit 0 is set after the factory is stored.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Object factory shared by every call on this node.
             */
            @com.oracle.truffle.api.nodes.Node.Child private PythonObjectFactory factory_;

            private CipherNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // Falls back to specialization if the factory is not yet visible.
                    if (factory__ != null) {
                        return SSLSocketBuiltins.CipherNode.getCipher(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and adopts the factory, fences, publishes it, then sets the bit and runs
             * getCipher.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the factory write ahead of the state write that enables the
                    // fast path.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active getCipher(PSSLSocket, PythonObjectFactory) */;
                    return SSLSocketBuiltins.CipherNode.getCipher(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the shared-ciphers getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SharedCiphers.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class SharedCiphersFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SharedCiphers> {

        private SharedCiphersFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.SharedCiphers> getNodeClass() {
            return SSLSocketBuiltins.SharedCiphers.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single socket argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.SharedCiphers createNode(Object... bindings) {
            // Zero bindings yield a node; others throw.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SharedCiphersFactory SHARED_CIPHERS_FACTORY_INSTANCE = new SharedCiphersFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SharedCiphers> getInstance() {
            return SHARED_CIPHERS_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.SharedCiphers create() {
            return new SharedCiphersNodeGen();
        }

        // One state bit and no children; it calls get on the SharedCiphers class for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SharedCiphers.class)
        static final class SharedCiphersNodeGen extends SSLSocketBuiltins.SharedCiphers {

            /**
             * Set on the first PSSLSocket call.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private SharedCiphersNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Once any bit is set, a PSSLSocket goes straight to get.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the specialization and calls get; any other argument type throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket) */;
                    return get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the selected ALPN protocol getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SelectedAlpnProtocol.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class SelectedAlpnProtocolFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SelectedAlpnProtocol> {

        private SelectedAlpnProtocolFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.SelectedAlpnProtocol> getNodeClass() {
            return SSLSocketBuiltins.SelectedAlpnProtocol.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // The socket is the only argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.SelectedAlpnProtocol createNode(Object... bindings) {
            // Only the empty binding list is valid.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SelectedAlpnProtocolFactory SELECTED_ALPN_PROTOCOL_FACTORY_INSTANCE = new SelectedAlpnProtocolFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.SelectedAlpnProtocol> getInstance() {
            return SELECTED_ALPN_PROTOCOL_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.SelectedAlpnProtocol create() {
            return new SelectedAlpnProtocolNodeGen();
        }

        // One-bit node with no children that returns get for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.SelectedAlpnProtocol.class)
        static final class SelectedAlpnProtocolNodeGen extends SSLSocketBuiltins.SelectedAlpnProtocol {

            /**
             * Bit 0 is set on first use with a PSSLSocket.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private SelectedAlpnProtocolNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state plus a socket argument dispatches directly.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.SelectedAlpnProtocol.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the bit and calls get, or throws for other argument types.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket) */;
                    return SSLSocketBuiltins.SelectedAlpnProtocol.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Singleton factory for the compression getter.
     */
    @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.CompressionNode.class)
    @SuppressWarnings({"javadoc", "unused"})
    static final class CompressionNodeFactory implements com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.CompressionNode> {

        private CompressionNodeFactory() {
        }

        @Override
        public Class<SSLSocketBuiltins.CompressionNode> getNodeClass() {
            return SSLSocketBuiltins.CompressionNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single socket argument.
            return List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SSLSocketBuiltins.CompressionNode createNode(Object... bindings) {
            // Only zero bindings produce a node.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final CompressionNodeFactory COMPRESSION_NODE_FACTORY_INSTANCE = new CompressionNodeFactory();

        static com.oracle.truffle.api.dsl.NodeFactory<SSLSocketBuiltins.CompressionNode> getInstance() {
            return COMPRESSION_NODE_FACTORY_INSTANCE;
        }

        @com.oracle.truffle.api.dsl.NeverDefault
        public static SSLSocketBuiltins.CompressionNode create() {
            return new CompressionNodeGen();
        }

        // One-bit node with no children that returns get for the socket.
        @com.oracle.truffle.api.dsl.GeneratedBy(SSLSocketBuiltins.CompressionNode.class)
        static final class CompressionNodeGen extends SSLSocketBuiltins.CompressionNode {

            /**
             * Bit 0 is set after the first PSSLSocket call.
             */
            @com.oracle.truffle.api.CompilerDirectives.CompilationFinal private int state_0_;

            private CompressionNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs only the state bit and the argument type.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    return SSLSocketBuiltins.CompressionNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Records the specialization and calls get, or throws for a non-socket argument.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLSocket) {
                    PSSLSocket arg0Value_ = (PSSLSocket) arg0Value;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active get(PSSLSocket) */;
                    return SSLSocketBuiltins.CompressionNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Resolved once per class load. The read node uses it for cached create(receiver) libraries
     * and for the uncached acquire library.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Used by the read node for createDispatched(1) and by the write node for per-type cached
     * libraries and the uncached variant.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the singleton of every factory in this class, eighteen in total, as an immutable
     * list. Each call builds a new list but reuses the same factory instances.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ReadNodeFactory.getInstance(),
                WriteNodeFactory.getInstance(),
                DoHandshakeNodeFactory.getInstance(),
                ShutdownNodeFactory.getInstance(),
                ContextNodeFactory.getInstance(),
                ServerSideNodeFactory.getInstance(),
                ServerHostnameNodeFactory.getInstance(),
                VersionNodeFactory.getInstance(),
                PendingNodeFactory.getInstance(),
                OwnerNodeFactory.getInstance(),
                SessionNodeFactory.getInstance(),
                SessionReusedNodeFactory.getInstance(),
                GetPeerCertNodeFactory.getInstance(),
                GetChannelBindingFactory.getInstance(),
                CipherNodeFactory.getInstance(),
                SharedCiphersFactory.getInstance(),
                SelectedAlpnProtocolFactory.getInstance(),
                CompressionNodeFactory.getInstance());
    }
}
