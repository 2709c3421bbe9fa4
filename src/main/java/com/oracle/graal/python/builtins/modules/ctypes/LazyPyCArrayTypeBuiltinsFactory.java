/*
 * Builds the nodes behind three two-argument builtins on ctypes array objects: a raw-bytes
 * accessor for char arrays, and value accessors for char and wide-char arrays. Each node keeps a
 * bit set in stateBits. execute tries only the paths whose bits are set: a get path when the value
 * argument is the no-value PNone, and a set path otherwise. On a miss it leaves compiled code and
 * calls executeAndSpecialize, which creates the cached helpers, records a state bit and runs the
 * chosen path. Inlined helper nodes keep their state in disjoint bit ranges of an owning int and
 * their children in reserved Node fields, so those ranges must never overlap.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCArrayTypeBuiltins.CharArrayRawNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCArrayTypeBuiltins.CharArrayValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.LazyPyCArrayTypeBuiltins.WCharArrayValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString.FromByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.GetInternalByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the shared library factories and one nested NodeFactory per builtin node class.
 */
@GeneratedBy(LazyPyCArrayTypeBuiltins.class)
public final class LazyPyCArrayTypeBuiltinsFactory {

    /**
     * Resolved once and shared by every node: create(value) gives a library specialized to one
     * receiver, and getUncached() gives one that handles any receiver.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Used through createDispatched(1), so each use site keeps a dispatched library with a limit
     * of one cached receiver kind.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list holds the three factory singletons in a fixed order: raw, char value, wide-char
     * value.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(LazyPyCArrayTypeBuiltinsFactory.CharArrayRawNodeFactory.getInstance(), LazyPyCArrayTypeBuiltinsFactory.CharArrayValueNodeFactory.getInstance(), LazyPyCArrayTypeBuiltinsFactory.WCharArrayValueNodeFactory.getInstance());
    }

    /**
     * Factory for the raw-bytes node; the node takes no constructor arguments.
     */
    @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
    static final class CharArrayRawNodeFactory implements NodeFactory<LazyPyCArrayTypeBuiltins.CharArrayRawNode> {

        private CharArrayRawNodeFactory() {
        }

        @Override
        public Class<CharArrayRawNode> getNodeClass() {
            return CharArrayRawNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each executed argument, self and value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the only accepted create form, which takes no
            // arguments.
            return List.of(List.of());
        }

        @Override
        public CharArrayRawNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted; any argument count other than zero raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CharArrayRawNode> getInstance() {
            return CHAR_ARRAY_RAW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created eagerly when the class loads, so getInstance always returns the same object.
         */
        private static final CharArrayRawNodeFactory CHAR_ARRAY_RAW_NODE_FACTORY_INSTANCE = new CharArrayRawNodeFactory();

        @NeverDefault
        public static CharArrayRawNode create() {
            // Each call returns a fresh node with stateBits zero, so its first execute always goes
            // through executeAndSpecialize.
            return new CharArrayRawNodeGen();
        }

        /**
         * stateBits layout: bit 0 enables the get path, bit 1 enables the set path that uses
         * cached acquire libraries (the Set0Data chain), and bit 2 enables the set path that uses
         * the uncached acquire library (Set1Data). Bits 3 to 9 belong to the inlined read node.
         */
        @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
        static final class CharArrayRawNodeGen extends CharArrayRawNode {

            /**
             * Updater over this node's own stateBits; the inlined read node is handed a sub-range
             * of it.
             */
            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * Each Set0Data entry has its own state int, because every entry carries its own
             * inlined write and raise nodes.
             */
            private static final StateField SET0_STATE_UPDATER = StateField.create(Set0Data.lookup_(), "set0StateBits");
            /**
             * Same role as the Set0Data updater, but for the single Set1Data entry.
             */
            private static final StateField SET1_STATE_UPDATER = StateField.create(Set1Data.lookup_(), "set1StateBits");
            /**
             * Gives volatile reads and compare-and-set on set0Cache, so two threads adding entries
             * at once cannot silently drop one.
             */
            static final ReferenceField<Set0Data> SET0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "set0Cache", Set0Data.class);
            /**
             * subUpdater(3, 7) gives the read node the seven bits starting at bit 3 (bits 3 to 9),
             * clear of the three specialization bits 0 to 2. Its children live in getReadField1
             * and getReadField2.
             */
            private static final PointerNodes.ReadBytesNode INLINED_GET_READ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_UPDATER.subUpdater(3, 7),
                            ReferenceField.create(MethodHandles.lookup(), "getReadField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "getReadField2", Node.class)));
            /**
             * Bits 0 to 5 of each entry's set0StateBits belong to this write node. Because the
             * entry is passed as the inlining target, every chain entry keeps a separate copy of
             * this state.
             */
            private static final PointerNodes.WriteBytesNode INLINED_SET0_WRITE_BYTES_NODE = PointerNodesFactory.WriteBytesNodeGen.inline(InlineTarget.create(PointerNodes.WriteBytesNode.class, SET0_STATE_UPDATER.subUpdater(0, 6),
                            ReferenceField.create(Set0Data.lookup_(), "set0WriteBytesNodeField1", Node.class),
                            ReferenceField.create(Set0Data.lookup_(), "set0WriteBytesNodeField2", Node.class)));
            /**
             * The lazy raise node takes the single bit 6, right after the write node's six bits.
             */
            private static final PRaiseNode.Lazy INLINED_SET0_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SET0_STATE_UPDATER.subUpdater(6, 1),
                            ReferenceField.create(Set0Data.lookup_(), "set0RaiseNodeField1", Node.class)));
            /**
             * Mirrors the Set0Data write node layout, bits 0 to 5, on the Set1Data entry.
             */
            private static final PointerNodes.WriteBytesNode INLINED_SET1_WRITE_BYTES_NODE = PointerNodesFactory.WriteBytesNodeGen.inline(InlineTarget.create(PointerNodes.WriteBytesNode.class, SET1_STATE_UPDATER.subUpdater(0, 6),
                            ReferenceField.create(Set1Data.lookup_(), "set1WriteBytesNodeField1", Node.class),
                            ReferenceField.create(Set1Data.lookup_(), "set1WriteBytesNodeField2", Node.class)));
            /**
             * Bit 6 of set1StateBits, after the write node's range.
             */
            private static final PRaiseNode.Lazy INLINED_SET1_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SET1_STATE_UPDATER.subUpdater(6, 1),
                            ReferenceField.create(Set1Data.lookup_(), "set1RaiseNodeField1", Node.class)));

            /**
             * Compiled code treats this value as a constant, so every change to it is preceded by
             * transferToInterpreterAndInvalidate.
             */
            private @CompilerDirectives.CompilationFinal @UnsafeAccessedField int stateBits;

            /**
             * Reserved child slots for the inlined read node, reached only through
             * INLINED_GET_READ.
             */
            private @Child @UnsafeAccessedField Node getReadField1;
            private @Child @UnsafeAccessedField Node getReadField2;
            /**
             * Stays null until the get path is first enabled; execute checks for null before using
             * it.
             */
            private @Child PythonObjectFactory getFactory;

            /**
             * Head of a linked list of at most three entries, newest first, each tied to one kind
             * of value accepted by its acquire library.
             */
            private @Child @UnsafeAccessedField Set0Data set0Cache;
            /**
             * The single entry used once the node has switched to the uncached acquire library.
             */
            private @Child Set1Data set1Cache;

            private CharArrayRawNodeGen() {
            }

            /**
             * Fast path. The enabled paths are tried in order: get, then each cached set entry,
             * then the uncached set entry. Any input none of them accepts falls through to
             * executeAndSpecialize.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0_ = stateBits;
                // If none of bits 0 to 2 is set, nothing has been specialized yet. Every path also
                // requires self to be a CDataObject.
                if ((state_0_ & 0b111) != 0 && selfValue instanceof CDataObject) {
                    CDataObject selfValue_ = (CDataObject) selfValue;
                    // The get path applies only to a PNone that PGuards.isNoValue accepts. Any
                    // other PNone is passed on to the set paths below.
                    if ((state_0_ & 0b1) != 0 && value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        PythonObjectFactory factoryValue__ = this.getFactory;
                        if (factoryValue__ != null && PGuards.isNoValue(valueCast_)) {
                            return doGet(selfValue_, valueCast_, this, INLINED_GET_READ, factoryValue__);
                        }
                    }
                    // The set paths take the value as an arbitrary object and let the buffer
                    // acquire library decide whether it can handle it.
                    if ((state_0_ & 0b110) != 0) {
                        if ((state_0_ & 0b10) != 0) {
                            Set0Data s0_ = this.set0Cache;
                            while (s0_ != null) {
                                // The first entry whose acquire library accepts the value wins;
                                // entries that reject it are skipped.
                                if ((s0_.acquireLib.accepts(value))) {
                                    // The entry itself is passed as the inlining target, so the
                                    // inlined write and raise nodes read and write that entry's
                                    // own state and child fields.
                                    return doSet(frameValue, selfValue_, value, s0_, s0_.indirectCallData, s0_.acquireLib, s0_.bufferLib, INLINED_SET0_WRITE_BYTES_NODE, INLINED_SET0_RAISE_NODE);
                                }
                                s0_ = s0_.next;
                            }
                        }
                        // When bit 2 is set, executeAndSpecialize has already cleared bit 1 and
                        // dropped the chain, so this becomes the only set path.
                        if ((state_0_ & 0b100) != 0) {
                            Set1Data s1_ = this.set1Cache;
                            if (s1_ != null) {
                                // The uncached library is not adopted into the tree, so this node
                                // is pushed as the encapsulating node for the call and restored in
                                // finally, even when doSet throws.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    return doSet(frameValue, selfValue_, value, s1_, s1_.indirectCallData, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), s1_.bufferLib, INLINED_SET1_WRITE_BYTES_NODE, INLINED_SET1_RAISE_NODE);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                // Specializing rewrites state the compiled code depends on, so the compiled code
                // is invalidated before the slow path runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, value);
            }

            /**
             * Slow path. It picks the first path whose guards hold for these arguments, creates
             * that path's cached data, publishes it, sets the state bit and executes it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0_ = stateBits;
                if (selfValue instanceof CDataObject) {
                    CDataObject selfValue_ = (CDataObject) selfValue;
                    if (value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        // A no-value PNone always enables the get path, whatever other bits are
                        // already set.
                        if (PGuards.isNoValue(valueCast_)) {
                            PythonObjectFactory create__ = (insert((PythonObjectFactory.create())));
                            // A null factory would look exactly like the uninitialized state that
                            // execute checks for, so null is rejected here.
                            Objects.requireNonNull(create__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the field write before the state write, so a thread
                            // that sees bit 0 also sees getFactory.
                            VarHandle.storeStoreFence();
                            this.getFactory = create__;
                            state_0_ = state_0_ | 0b1;
                            this.stateBits = state_0_;
                            return doGet(selfValue_, valueCast_, this, INLINED_GET_READ, create__);
                        }
                    }
                    // New cached entries are added only while the uncached path is off; once bit 2
                    // is set, every set goes to the Set1Data branch below.
                    if ((state_0_ & 0b100) == 0) {
                        // up to three cached acquire libraries before switching to the uncached one
                        while (true) {
                            // Volatile read of the chain head; the outer loop repeats the whole
                            // scan if the compare-and-set below fails.
                            Set0Data current_ = SET0_CACHE_UPDATER.getVolatile(this);
                            Set0Data set0CachePreviousValue_ = current_;
                            int set0CacheSize_ = 0;
                            // Counts the entries and stops at the first one that accepts the
                            // value, so a non-null current_ means a cache hit.
                            while (current_ != null) {
                                if (current_.acquireLib.accepts(value)) {
                                    break;
                                }
                                set0CacheSize_++;
                                current_ = current_.next;
                            }
                            // Example: with one entry that rejects the value, the count is 1,
                            // which is below 3, so a new entry is prepended. With three rejecting
                            // entries the count is 3, nothing is added, and control falls through
                            // to the uncached path.
                            if (current_ == null && set0CacheSize_ < 3) {
                                // The old head becomes next, which keeps the list ordered newest
                                // first.
                                current_ = this.insert(new Set0Data(set0CachePreviousValue_));
                                // Each entry gets its own IndirectCallData, passed to doSet
                                // alongside the entry's libraries.
                                current_.indirectCallData = IndirectCallData.createFor(current_);
                                Objects.requireNonNull(current_.indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The acquire library is specialized to this value, so the entry
                                // will later accept only values of the same kind.
                                current_.acquireLib = current_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(value));
                                Objects.requireNonNull(current_.acquireLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Adopted by the entry, not by this node, so it sits beside that
                                // entry's inlined children.
                                current_.bufferLib = current_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(current_.bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // If another thread changed the head in the meantime, this entry
                                // is discarded and the scan starts over against the new list.
                                if (!SET0_CACHE_UPDATER.compareAndSet(this, set0CachePreviousValue_, current_)) {
                                    continue;
                                }
                                // Bit 1 is set only after the compare-and-set succeeds, so execute
                                // never sees the bit with a head that is missing the entry.
                                state_0_ = state_0_ | 0b10;
                                this.stateBits = state_0_;
                            }
                            // current_ is non-null either after a cache hit or after a successful
                            // insert; both run the cached set path.
                            if (current_ != null) {
                                return doSet(frameValue, selfValue_, value, current_, current_.indirectCallData, current_.acquireLib, current_.bufferLib, INLINED_SET0_WRITE_BYTES_NODE, INLINED_SET0_RAISE_NODE);
                            }
                            // Reached only when the limit of three was hit, leaving the loop for
                            // the uncached path below.
                            break;
                        }
                    }
                    // Uncached set path: used for values no cached entry accepts once three
                    // entries exist, or for any value once bit 2 is already on.
                    PythonBufferAcquireLibrary acquireLib1_ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // A new Set1Data replaces any previous one each time this slow path
                        // reaches here.
                        Set1Data set1_ = this.insert(new Set1Data());
                        set1_.indirectCallData = IndirectCallData.createFor(set1_);
                        Objects.requireNonNull(set1_.indirectCallData, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The uncached library is not stored in the entry; execute fetches it
                        // again on every call.
                        acquireLib1_ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib1_ = set1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        set1_.bufferLib = bufferLib1_;
                        // Publishes the entry's fields before set1Cache and the state bits become
                        // visible to other threads.
                        VarHandle.storeStoreFence();
                        this.set1Cache = set1_;
                        // The cached chain is dropped because the uncached library can serve every
                        // value the chain served.
                        this.set0Cache = null;
                        // The mask 0xfffffffd clears bit 1 and the OR sets bit 2. For example,
                        // state 0b011 becomes 0b101, which leaves get enabled and switches set to
                        // the uncached path.
                        state_0_ = (state_0_ & 0xfffffffd) | 0b100;
                        this.stateBits = state_0_;
                        return doSet(frameValue, selfValue_, value, set1_, set1_.indirectCallData, acquireLib1_, bufferLib1_, INLINED_SET1_WRITE_BYTES_NODE, INLINED_SET1_RAISE_NODE);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Only a self that is not a CDataObject reaches here, because every other input
                // matches one of the paths above; this node has no fallback specialization.
                throw new UnsupportedSpecializationException(this, null, selfValue, value);
            }

            /**
             * One entry in the cached set chain. Its children are adopted through insert, so nodes
             * inlined into it have a proper parent.
             */
            @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
            @DenyReplace
            private static final class Set0Data extends Node implements SpecializationDataNode {

                /**
                 * The next older entry, or null at the end of the chain.
                 */
                @Child Set0Data next;
                /**
                 * Lets the StateField and ReferenceField updaters reach this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Bits 0 to 5 belong to the inlined write node and bit 6 to the raise node.
                 */
                @CompilerDirectives.CompilationFinal private @UnsafeAccessedField int set0StateBits;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
                @Child PythonBufferAcquireLibrary acquireLib;
                @Child PythonBufferAccessLibrary bufferLib;
                @Child private @UnsafeAccessedField Node set0WriteBytesNodeField1;
                @Child private @UnsafeAccessedField Node set0WriteBytesNodeField2;
                @Child private @UnsafeAccessedField Node set0RaiseNodeField1;

                Set0Data(Set0Data next) {
                    this.next = next;
                }
            }

            /**
             * The single entry for the uncached set path. It has no acquire library field and no
             * next link, because the acquire library is fetched uncached on each call.
             */
            @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayRawNode.class)
            @DenyReplace
            private static final class Set1Data extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Same bit layout as in Set0Data: write node in bits 0 to 5, raise node in bit 6.
                 */
                private @CompilerDirectives.CompilationFinal @UnsafeAccessedField int set1StateBits;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData;
                @Child PythonBufferAccessLibrary bufferLib;
                @Child private @UnsafeAccessedField Node set1WriteBytesNodeField1;
                @Child private @UnsafeAccessedField Node set1WriteBytesNodeField2;
                @Child private @UnsafeAccessedField Node set1RaiseNodeField1;

                Set1Data() {
                }
            }
        }
    }

    /**
     * Factory for the char-array value node; like the raw factory, it accepts only the
     * zero-argument create form.
     */
    @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayValueNode.class)
    static final class CharArrayValueNodeFactory implements NodeFactory<LazyPyCArrayTypeBuiltins.CharArrayValueNode> {

        private CharArrayValueNodeFactory() {
        }

        @Override
        public Class<CharArrayValueNode> getNodeClass() {
            return CharArrayValueNode.class;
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
        public CharArrayValueNode createNode(Object... arguments) {
            // Any argument count other than zero raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CharArrayValueNode> getInstance() {
            return CHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE;
        }

        private static final CharArrayValueNodeFactory CHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE = new CharArrayValueNodeFactory();

        @NeverDefault
        public static CharArrayValueNode create() {
            // A fresh node starts with no paths enabled.
            return new CharArrayValueNodeGen();
        }

        /**
         * stateBits layout: bit 0 get, bit 1 set with PBytes, bit 2 the error fallback. The
         * inlined string-length node uses bits 3 to 8 and the read node bits 9 to 15.
         */
        @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayValueNode.class)
        static final class CharArrayValueNodeGen extends CharArrayValueNode {

            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
            private static final StateField SET_STATE_UPDATER = StateField.create(SetData.lookup_(), "setStateBits");
            private static final PointerNodes.StrLenNode INLINED_GET_STR_LEN_NODE = PointerNodesFactory.StrLenNodeGen.inline(InlineTarget.create(PointerNodes.StrLenNode.class, STATE_UPDATER.subUpdater(3, 6),
                            ReferenceField.create(MethodHandles.lookup(), "getStrLenNodeField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStrLenNodeField2", Node.class)));
            private static final PointerNodes.ReadBytesNode INLINED_GET_READ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_UPDATER.subUpdater(9, 7),
                            ReferenceField.create(MethodHandles.lookup(), "getReadField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "getReadField2", Node.class)));
            /**
             * Inside SetData, the byte-array node takes bits 0 to 23, the write node bits 24 to 29
             * and the raise node bit 30, so all ranges together fit in one int.
             */
            private static final SequenceStorageNodes.GetInternalByteArrayNode INLINED_SET_GET_BYTES = SequenceStorageNodesFactory.GetInternalByteArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.GetInternalByteArrayNode.class,
                            SET_STATE_UPDATER.subUpdater(0, 24), ReferenceField.create(SetData.lookup_(), "setGetBytesField1", Node.class),
                            ReferenceField.create(SetData.lookup_(), "setGetBytesField2", Node.class),
                            ReferenceField.create(SetData.lookup_(), "setGetBytesField3", Node.class)));
            private static final PointerNodes.WriteBytesNode INLINED_SET_WRITE_BYTES_NODE = PointerNodesFactory.WriteBytesNodeGen.inline(InlineTarget.create(PointerNodes.WriteBytesNode.class, SET_STATE_UPDATER.subUpdater(24, 6),
                            ReferenceField.create(SetData.lookup_(), "setWriteBytesNodeField1", Node.class),
                            ReferenceField.create(SetData.lookup_(), "setWriteBytesNodeField2", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SET_STATE_UPDATER.subUpdater(30, 1),
                            ReferenceField.create(SetData.lookup_(), "setRaiseNodeField1", Node.class)));

            private @CompilerDirectives.CompilationFinal @UnsafeAccessedField int stateBits;

            private @Child @UnsafeAccessedField Node getStrLenNodeField1;
            private @Child @UnsafeAccessedField Node getStrLenNodeField2;
            private @Child @UnsafeAccessedField Node getReadField1;
            private @Child @UnsafeAccessedField Node getReadField2;
            private @Child PythonObjectFactory getFactory;

            /**
             * The single set entry; there is no chain because the set path matches by Java type
             * (PBytes), not by library.
             */
            private @Child SetData setCache;

            /**
             * Raise node for the error path; it stays null until some input matches neither get
             * nor set.
             */
            private @Child PRaiseNode fallbackRaiseNode;

            private CharArrayValueNodeGen() {
            }

            /**
             * Returns true exactly when neither the get path nor the set path could take these
             * arguments. The PBytes test counts only while bit 1 is clear, because once set is
             * enabled, execute has already handled PBytes before this guard runs. Example: a
             * CDataObject self with an int value returns true.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object value) {
                if (selfValue instanceof CDataObject) {
                    if (value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        if (PGuards.isNoValue(valueCast_)) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b10) == 0 && value instanceof PBytes) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0_ = stateBits;
                // A state of zero means no path has been enabled yet.
                if ((state_0_ & 0b111) != 0) {
                    // Both get and set need a CDataObject self; the fallback branch below does
                    // not.
                    if ((state_0_ & 0b11) != 0 && selfValue instanceof CDataObject) {
                        CDataObject selfValue_ = (CDataObject) selfValue;
                        if ((state_0_ & 0b1) != 0 && value instanceof PNone) {
                            PNone valueCast_ = (PNone) value;
                            // The factory field is read only after isNoValue holds; a non-null
                            // factory confirms that the get path finished initializing.
                            if (PGuards.isNoValue(valueCast_)) {
                                PythonObjectFactory factoryValue__ = this.getFactory;
                                if (factoryValue__ != null) {
                                    return doGet(selfValue_, valueCast_, this, INLINED_GET_STR_LEN_NODE, INLINED_GET_READ, factoryValue__);
                                }
                            }
                        }
                        // Any PBytes value takes the set path; other value types fall through to
                        // the fallback test.
                        if ((state_0_ & 0b10) != 0 && value instanceof PBytes) {
                            PBytes valueCast_1 = (PBytes) value;
                            SetData s0_ = this.setCache;
                            if (s0_ != null) {
                                return doSet(selfValue_, valueCast_1, s0_, INLINED_SET_GET_BYTES, INLINED_SET_WRITE_BYTES_NODE, INLINED_SET_RAISE_NODE);
                            }
                        }
                    }
                    // The fallback is rechecked with its own guard, so an input that now fits get
                    // or set is still routed through specialization.
                    if ((state_0_ & 0b100) != 0) {
                        PRaiseNode raiseNodeValue_ = this.fallbackRaiseNode;
                        if (raiseNodeValue_ != null && fallbackGuard_(state_0_, selfValue, value)) {
                            return error(selfValue, value, raiseNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, value);
            }

            /**
             * No frame is passed on, because none of this node's paths uses one.
             */
            private Object executeAndSpecialize(Object selfValue, Object value) {
                int state_0_ = stateBits;
                if (selfValue instanceof CDataObject) {
                    CDataObject selfValue_ = (CDataObject) selfValue;
                    if (value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        if (PGuards.isNoValue(valueCast_)) {
                            // A null factory would look like the uninitialized state, so null is
                            // rejected before publishing.
                            PythonObjectFactory create__ = (insert((PythonObjectFactory.create())));
                            Objects.requireNonNull(create__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getFactory = create__;
                            state_0_ = state_0_ | 0b1;
                            this.stateBits = state_0_;
                            return doGet(selfValue_, valueCast_, this, INLINED_GET_STR_LEN_NODE, INLINED_GET_READ, create__);
                        }
                    }
                    // Enabling set creates the single SetData entry, which is adopted before the
                    // fence publishes it.
                    if (value instanceof PBytes) {
                        PBytes valueCast_1 = (PBytes) value;
                        SetData s0_ = (insert((new SetData())));
                        VarHandle.storeStoreFence();
                        this.setCache = s0_;
                        state_0_ = state_0_ | 0b10;
                        this.stateBits = state_0_;
                        return doSet(selfValue_, valueCast_1, s0_, INLINED_SET_GET_BYTES, INLINED_SET_WRITE_BYTES_NODE, INLINED_SET_RAISE_NODE);
                    }
                }
                // Everything else ends here, including a self that is not a CDataObject and a
                // CDataObject self with, for example, a str value. Setting bit 2 leaves bits 0 and
                // 1 unchanged.
                PRaiseNode raiseNodeValue2_ = (insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNodeValue2_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallbackRaiseNode = raiseNodeValue2_;
                state_0_ = state_0_ | 0b100;
                this.stateBits = state_0_;
                return error(selfValue, value, raiseNodeValue2_);
            }

            /**
             * Holds the child slots and state int for the set path's three inlined nodes.
             */
            @GeneratedBy(LazyPyCArrayTypeBuiltins.CharArrayValueNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Split as byte-array bits 0 to 23, write bits 24 to 29 and raise bit 30.
                 */
                private @CompilerDirectives.CompilationFinal @UnsafeAccessedField int setStateBits;
                @Child private @UnsafeAccessedField Node setGetBytesField1;
                @Child private @UnsafeAccessedField Node setGetBytesField2;
                @Child private @UnsafeAccessedField Node setGetBytesField3;
                @Child private @UnsafeAccessedField Node setWriteBytesNodeField1;
                @Child private @UnsafeAccessedField Node setWriteBytesNodeField2;
                @Child private @UnsafeAccessedField Node setRaiseNodeField1;

                SetData() {
                }
            }
        }
    }

    /**
     * Factory for the wide-char-array value node; it accepts only the zero-argument create form.
     */
    @GeneratedBy(LazyPyCArrayTypeBuiltins.WCharArrayValueNode.class)
    static final class WCharArrayValueNodeFactory implements NodeFactory<LazyPyCArrayTypeBuiltins.WCharArrayValueNode> {

        private WCharArrayValueNodeFactory() {
        }

        @Override
        public Class<WCharArrayValueNode> getNodeClass() {
            return WCharArrayValueNode.class;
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
        public WCharArrayValueNode createNode(Object... arguments) {
            // Any argument count other than zero raises IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<WCharArrayValueNode> getInstance() {
            return W_CHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE;
        }

        private static final WCharArrayValueNodeFactory W_CHAR_ARRAY_VALUE_NODE_FACTORY_INSTANCE = new WCharArrayValueNodeFactory();

        @NeverDefault
        public static WCharArrayValueNode create() {
            return new WCharArrayValueNodeGen();
        }

        /**
         * Same stateBits layout as the char value node: bit 0 get, bit 1 set, bit 2 error
         * fallback. Wide-string length uses bits 3 to 8 and read bits 9 to 15. The set path here
         * matches strings, not bytes.
         */
        @GeneratedBy(LazyPyCArrayTypeBuiltins.WCharArrayValueNode.class)
        static final class WCharArrayValueNodeGen extends WCharArrayValueNode {

            private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "stateBits");
            private static final StateField SET_STATE_UPDATER = StateField.create(SetData.lookup_(), "setStateBits");
            private static final PointerNodes.WCsLenNode INLINED_GET_W_CS_LEN_NODE = PointerNodesFactory.WCsLenNodeGen.inline(InlineTarget.create(PointerNodes.WCsLenNode.class, STATE_UPDATER.subUpdater(3, 6),
                            ReferenceField.create(MethodHandles.lookup(), "getWCsLenNodeField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "getWCsLenNodeField2", Node.class)));
            private static final PointerNodes.ReadBytesNode INLINED_GET_READ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_UPDATER.subUpdater(9, 7),
                            ReferenceField.create(MethodHandles.lookup(), "getReadField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "getReadField2", Node.class)));
            /**
             * Inside SetData, the string cast node takes bits 0 to 7, write bits 8 to 13 and raise
             * bit 14.
             */
            private static final CastToTruffleStringNode INLINED_SET_TO_TRUFFLE_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, SET_STATE_UPDATER.subUpdater(0, 8),
                            ReferenceField.create(SetData.lookup_(), "setToTruffleStringNodeField1", Node.class),
                            ReferenceField.create(SetData.lookup_(), "setToTruffleStringNodeField2", Node.class)));
            private static final PointerNodes.WriteBytesNode INLINED_SET_WRITE_BYTES_NODE = PointerNodesFactory.WriteBytesNodeGen.inline(InlineTarget.create(PointerNodes.WriteBytesNode.class, SET_STATE_UPDATER.subUpdater(8, 6),
                            ReferenceField.create(SetData.lookup_(), "setWriteBytesNodeField1", Node.class),
                            ReferenceField.create(SetData.lookup_(), "setWriteBytesNodeField2", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SET_STATE_UPDATER.subUpdater(14, 1),
                            ReferenceField.create(SetData.lookup_(), "setRaiseNodeField1", Node.class)));

            private @CompilerDirectives.CompilationFinal @UnsafeAccessedField int stateBits;

            /**
             * Shared by the get and set paths; whichever path is enabled first creates it, and the
             * other reuses it.
             */
            private @Child SwitchEncodingNode switchEncodingNode;
            private @Child @UnsafeAccessedField Node getWCsLenNodeField1;
            private @Child @UnsafeAccessedField Node getWCsLenNodeField2;
            private @Child @UnsafeAccessedField Node getReadField1;
            private @Child @UnsafeAccessedField Node getReadField2;
            /**
             * Used only by the get path; it stays null until get is enabled.
             */
            private @Child FromByteArrayNode getFromByteArrayNode;

            private @Child SetData setCache;

            /**
             * Raise node for inputs that fit neither the get nor the set path.
             */
            private @Child PRaiseNode fallbackRaiseNode;

            private WCharArrayValueNodeGen() {
            }

            /**
             * Same logic as the char value fallback guard, but the set path is recognized through
             * PGuards.isString. The string test counts only while bit 1 is clear.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object value) {
                if (selfValue instanceof CDataObject) {
                    if (value instanceof PNone) {
                        PNone valueCast_ = (PNone) value;
                        if (PGuards.isNoValue(valueCast_)) {
                            return false;
                        }
                    }
                    if ((state_0 & 0b10) == 0 && PGuards.isString(value)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object value) {
                int state_0_ = stateBits;
                if ((state_0_ & 0b111) != 0) {
                    if ((state_0_ & 0b11) != 0 && selfValue instanceof CDataObject) {
                        CDataObject selfValue_ = (CDataObject) selfValue;
                        if ((state_0_ & 0b1) != 0 && value instanceof PNone) {
                            PNone valueCast_ = (PNone) value;
                            // The get path needs both its own byte-array node and the shared
                            // encoding node; if either is still null, control falls through to the
                            // slow path.
                            FromByteArrayNode fromByteArrayNodeValue_ = this.getFromByteArrayNode;
                            if (fromByteArrayNodeValue_ != null) {
                                SwitchEncodingNode switchEncodingNodeValue_ = this.switchEncodingNode;
                                if (switchEncodingNodeValue_ != null) {
                                    if (PGuards.isNoValue(valueCast_)) {
                                        return doGet(selfValue_, valueCast_, this, INLINED_GET_W_CS_LEN_NODE, INLINED_GET_READ, fromByteArrayNodeValue_, switchEncodingNodeValue_);
                                    }
                                }
                            }
                        }
                        if ((state_0_ & 0b10) != 0) {
                            SetData s0_ = this.setCache;
                            if (s0_ != null) {
                                // The set path also depends on the shared encoding node, so a null
                                // here means initialization is incomplete.
                                SwitchEncodingNode switchEncodingNodeValue_ = this.switchEncodingNode;
                                if (switchEncodingNodeValue_ != null) {
                                    // Only values that PGuards.isString accepts take the set path;
                                    // others fall through to the fallback test.
                                    if (PGuards.isString(value)) {
                                        return doSet(selfValue_, value, s0_, INLINED_SET_TO_TRUFFLE_STRING_NODE, switchEncodingNodeValue_, s0_.getInternalByteArrayNode, INLINED_SET_WRITE_BYTES_NODE, INLINED_SET_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    // The fallback is guarded separately, so get- or set-shaped input never takes
                    // the error route.
                    if ((state_0_ & 0b100) != 0) {
                        PRaiseNode raiseNodeValue_ = this.fallbackRaiseNode;
                        if (raiseNodeValue_ != null && fallbackGuard_(state_0_, selfValue, value)) {
                            return error(selfValue, value, raiseNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, value);
            }

            /**
             * Enables get for a no-value PNone, set for a string, and the error fallback for
             * everything else. Each branch creates its cached nodes before setting its bit.
             */
            private Object executeAndSpecialize(Object selfValue, Object value) {
                int state_0_ = stateBits;
                if (selfValue instanceof CDataObject) {
                    CDataObject selfValue_ = (CDataObject) selfValue;
                    // This guard is checked before the string test, so a no-value PNone always
                    // selects get.
                    if (value instanceof PNone && PGuards.isNoValue((PNone) value)) {
                        PNone valueCast_ = (PNone) value;
                        FromByteArrayNode fromByteArrayNodeValue_ = (insert((FromByteArrayNode.create())));
                        Objects.requireNonNull(fromByteArrayNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getFromByteArrayNode = fromByteArrayNodeValue_;
                        SwitchEncodingNode switchEncodingNodeValue_;
                        // If the set path already created the shared encoding node, it is reused,
                        // so both paths hold the same instance.
                        SwitchEncodingNode shared_switchEncodingNode = (this.switchEncodingNode);
                        if (shared_switchEncodingNode != null) {
                            switchEncodingNodeValue_ = (shared_switchEncodingNode);
                        } else {
                            // Null is reserved to mean "not yet created" for a shared cache, so a
                            // null result is an error, not a valid value.
                            switchEncodingNodeValue_ = (insert(SwitchEncodingNode.create()));
                            if (switchEncodingNodeValue_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only when still unset, so an instance already published by the
                        // other path is never replaced.
                        if (switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            this.switchEncodingNode = switchEncodingNodeValue_;
                        }
                        state_0_ = state_0_ | 0b1;
                        this.stateBits = state_0_;
                        return doGet(selfValue_, valueCast_, this, INLINED_GET_W_CS_LEN_NODE, INLINED_GET_READ, fromByteArrayNodeValue_, switchEncodingNodeValue_);
                    }
                    // A string value enables the set path with a new SetData entry.
                    if (PGuards.isString(value)) {
                        SetData s0_ = (insert((new SetData())));
                        SwitchEncodingNode switchEncodingNodeValue_;
                        SwitchEncodingNode shared_switchEncodingNode = (this.switchEncodingNode);
                        if (shared_switchEncodingNode != null) {
                            switchEncodingNodeValue_ = (shared_switchEncodingNode);
                        } else {
                            // When the set path creates the shared node first, the node is adopted
                            // by the SetData entry, not by this node.
                            switchEncodingNodeValue_ = (s0_.insert(SwitchEncodingNode.create()));
                            if (switchEncodingNodeValue_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (switchEncodingNode == null) {
                            this.switchEncodingNode = switchEncodingNodeValue_;
                        }
                        // Each SetData owns its own internal-byte-array node, unlike the shared
                        // encoding node.
                        s0_.getInternalByteArrayNode = (s0_.insert(GetInternalByteArrayNode.create()));
                        Objects.requireNonNull(s0_.getInternalByteArrayNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the entry's fields before setCache and bit 1 become visible.
                        VarHandle.storeStoreFence();
                        this.setCache = s0_;
                        state_0_ = state_0_ | 0b10;
                        this.stateBits = state_0_;
                        return doSet(selfValue_, value, s0_, INLINED_SET_TO_TRUFFLE_STRING_NODE, switchEncodingNodeValue_, s0_.getInternalByteArrayNode, INLINED_SET_WRITE_BYTES_NODE, INLINED_SET_RAISE_NODE);
                    }
                }
                // Any self and value that fit neither branch, such as a self that is not a
                // CDataObject, set bit 2 and raise through error.
                PRaiseNode raiseNodeValue2_ = (insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNodeValue2_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallbackRaiseNode = raiseNodeValue2_;
                state_0_ = state_0_ | 0b100;
                this.stateBits = state_0_;
                return error(selfValue, value, raiseNodeValue2_);
            }

            /**
             * Holds the set path's inlined child slots, its state int and its own byte-array node.
             */
            @GeneratedBy(LazyPyCArrayTypeBuiltins.WCharArrayValueNode.class)
            @DenyReplace
            private static final class SetData extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Split as string cast bits 0 to 7, write bits 8 to 13 and raise bit 14.
                 */
                private @CompilerDirectives.CompilationFinal @UnsafeAccessedField int setStateBits;
                @Child private @UnsafeAccessedField Node setToTruffleStringNodeField1;
                @Child private @UnsafeAccessedField Node setToTruffleStringNodeField2;
                @Child GetInternalByteArrayNode getInternalByteArrayNode;
                @Child private @UnsafeAccessedField Node setWriteBytesNodeField1;
                @Child private @UnsafeAccessedField Node setWriteBytesNodeField2;
                @Child private @UnsafeAccessedField Node setRaiseNodeField1;

                SetData() {
                }
            }
        }
    }

}
