/*
 * Supplies the node factories for a digest object's Python builtins: copy, digest, hexdigest,
 * update, block size, digest size and name. Each factory is a single shared instance that builds
 * one node subclass. That node's execute method runs a fast path while its state bit is set and
 * the argument is a DigestObject. Otherwise it drops to the interpreter and runs
 * executeAndSpecialize, which prepares any cached children, records the bit and calls the matching
 * implementation in DigestObjectBuiltins. Any argument that is not a DigestObject ends in
 * UnsupportedSpecializationException. update alone keeps a bounded chain of per-data-kind caches
 * before switching to one uncached path.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DigestObjectBuiltins.class)
public final class DigestObjectBuiltinsFactory {
    /**
     * Resolved once and shared by every update node. create(arg) yields a library specialized to
     * the kind of buffer it was given, while getUncached() yields one that can handle any
     * receiver; the update node uses both.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the seven factories in a fixed order. List.of makes the list unmodifiable, so a
     * caller that tries to add or remove a factory gets an exception rather than changing the set
     * of builtins.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                CopyNodeFactory.getInstance(),
                DigestNodeFactory.getInstance(),
                HexdigestNodeFactory.getInstance(),
                UpdateNodeFactory.getInstance(),
                BlockSizeNodeFactory.getInstance(),
                DigestSizeNodeFactory.getInstance(),
                NameNodeFactory.getInstance());
    }

    @GeneratedBy(DigestObjectBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<DigestObjectBuiltins.CopyNode> {

        private CopyNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.CopyNode> getNodeClass() {
            return DigestObjectBuiltins.CopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, matching the single argument execute receives: the object the
            // builtin is called on.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: nodes are built with no constructor arguments, and
            // createNode enforces this.
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.CopyNode createNode(Object... arguments) {
            // Any supplied argument is rejected with IllegalArgumentException, because create()
            // takes none.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.CopyNode.class)
        static final class CopyNodeGen extends DigestObjectBuiltins.CopyNode {

            /**
             * state_0_ is shared storage. Bit 0 marks the copy specialization as active, and
             * subUpdater(1, 1) lends bit 1 to the inlined raise node for its own state.
             */
            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            /**
             * The raise node is inlined into this node: its state bit lives in state_0_ and its
             * lazily created node in raiseNode__field1_. Both are reached through these updaters,
             * so this node must be passed as the inlining target.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Stays null until the first call with a DigestObject; the fast path checks for null
             * as well as the state bit.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the active bit and a DigestObject receiver are needed. A set bit with a
                // still-null factory_ also falls through to the slow path instead of passing null
                // to copy.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0:copy(DigestObject, Node, PythonObjectFactory, Lazy) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return DigestObjectBuiltins.CopyNode.copy(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Deoptimizes before changing state or cached children, so that recompiled code
                // sees the new values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Runs in the interpreter on the first call or after a type miss. It builds the cached
             * factory, sets bit 0 and performs the copy in the same call.
             */
            private DigestObject executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node before it is stored,
                    // so it sits in the node tree like other children.
                    PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
                    // Enforces the @Cached contract: a null factory would be indistinguishable
                    // from the not-yet-initialized field.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the factory's construction ordered before its publication in
                    // factory_. A thread that reads a non-null factory_ on the fast path then sees
                    // a fully built object.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.CopyNode.copy(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                }
                // Reached for any receiver that is not a DigestObject, including null. The
                // exception carries this node and the offending argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(DigestObjectBuiltins.DigestNode.class)
    static final class DigestNodeFactory implements NodeFactory<DigestObjectBuiltins.DigestNode> {

        private DigestNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.DigestNode> getNodeClass() {
            return DigestObjectBuiltins.DigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.DigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.DigestNode> getInstance() {
            return DIGEST_NODE_FACTORY_INSTANCE;
        }

        private static final DigestNodeFactory DIGEST_NODE_FACTORY_INSTANCE = new DigestNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.DigestNode create() {
            return new DigestNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.DigestNode.class)
        static final class DigestNodeGen extends DigestObjectBuiltins.DigestNode {

            /**
             * Only one specialization exists, so execute tests state_0 != 0 instead of masking a
             * bit.
             */
            @CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private DigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The same two-part guard as copy: active state plus DigestObject, with a null
                // factory_ falling back to the slow path.
                if (state_0 != 0 /* is-active specialization 0:digest(DigestObject, PythonObjectFactory) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return DigestObjectBuiltins.DigestNode.digest(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    // Same build-check-fence-publish sequence as copy, without an inlined raise
                    // node, so only bit 0 of the state is used.
                    PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.DigestNode.digest(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(DigestObjectBuiltins.HexdigestNode.class)
    static final class HexdigestNodeFactory implements NodeFactory<DigestObjectBuiltins.HexdigestNode> {

        private HexdigestNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.HexdigestNode> getNodeClass() {
            return DigestObjectBuiltins.HexdigestNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.HexdigestNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.HexdigestNode> getInstance() {
            return HEXDIGEST_NODE_FACTORY_INSTANCE;
        }

        private static final HexdigestNodeFactory HEXDIGEST_NODE_FACTORY_INSTANCE = new HexdigestNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.HexdigestNode create() {
            return new HexdigestNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.HexdigestNode.class)
        static final class HexdigestNodeGen extends DigestObjectBuiltins.HexdigestNode {

            /**
             * The updater exposes state_0_ so the inlined hex converter can keep its state in bits
             * of this node.
             */
            private static final InlineSupport.StateField STATE_0_HexdigestNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            /**
             * subUpdater(1, 6) lends bits 1 through 6 to the inlined ByteToHexNode, and its three
             * child fields below hold its nodes. Bit 0 stays this node's own active flag, so the
             * two never overlap.
             */
            private static final BytesNodes.ByteToHexNode INLINED_TO_HEX_NODE_ = BytesNodesFactory.ByteToHexNodeGen.inline(InlineTarget.create(BytesNodes.ByteToHexNode.class, STATE_0_HexdigestNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(lookup(), "toHexNode__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "toHexNode__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "toHexNode__field3_", Node.class)));

            /**
             * Bit 0 marks hexdigest as active; bits 1 to 6 belong to the inlined converter.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node toHexNode__field1_;
            @Child @UnsafeAccessedField private Node toHexNode__field2_;
            @Child @UnsafeAccessedField private Node toHexNode__field3_;

            private HexdigestNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0:hexdigest(DigestObject, Node, ByteToHexNode) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    Node inliningTarget__ = this;
                    // The inlining target must be this node, because the converter's state and
                    // children are fields of this instance.
                    return DigestObjectBuiltins.HexdigestNode.hexdigest(arg0Value_, inliningTarget__, INLINED_TO_HEX_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Unlike copy and digest there is no cached factory to build, so specializing only
             * sets bit 0 before calling hexdigest.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.HexdigestNode.hexdigest(arg0Value_, inliningTarget__, INLINED_TO_HEX_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(DigestObjectBuiltins.UpdateNode.class)
    static final class UpdateNodeFactory implements NodeFactory<DigestObjectBuiltins.UpdateNode> {

        private UpdateNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.UpdateNode> getNodeClass() {
            return DigestObjectBuiltins.UpdateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the digest object and the data to feed into it.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.UpdateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.UpdateNode> getInstance() {
            return UPDATE_NODE_FACTORY_INSTANCE;
        }

        private static final UpdateNodeFactory UPDATE_NODE_FACTORY_INSTANCE = new UpdateNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.UpdateNode create() {
            return new UpdateNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.UpdateNode.class)
        @DenyReplace
        private static final class Update0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Links to the entry that was the head when this one was made; new entries are pushed
             * at the front.
             */
            @Child Update0Data next_;
            /**
             * Bit 0 is lent to the inlined raise node used on the cached path (subUpdater(0, 1)).
             */
            @CompilationFinal @UnsafeAccessedField private int update0_state_0_;
            @CompilationFinal IndirectCallData indirectCallData_;
            @Child PythonBufferAccessLibrary bufferLib_;
            @Child @UnsafeAccessedField private Node update0_raiseNode__field1_;

            Update0Data(Update0Data next_) {
                this.next_ = next_;
            }
            /**
             * Gives UpdateNodeGen's static updaters access to this class's private fields; a
             * lookup from UpdateNodeGen alone could not reach them.
             */
            private static MethodHandles.Lookup lookup_() {
                return lookup();
            }

        }

        @GeneratedBy(DigestObjectBuiltins.UpdateNode.class)
        static final class UpdateNodeGen extends DigestObjectBuiltins.UpdateNode {

            /**
             * Updater over each entry's state word, shared by all entries because the raise node
             * finds its field on whichever entry is passed as inlining target.
             */
            private static final InlineSupport.StateField UPDATE0__UPDATE_NODE_UPDATE0_STATE_0_UPDATER = InlineSupport.StateField.create(Update0Data.lookup_(), "update0_state_0_");
            private static final InlineSupport.StateField STATE_0_UpdateNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            /**
             * Allows volatile reads and compare-and-set on the chain head, so the chain can grow
             * safely when several threads specialize at once.
             */
            static final InlineSupport.ReferenceField<Update0Data> UPDATE_NODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(lookup(), "update0_cache", Update0Data.class);
            /**
             * The cached path's raise node keeps state in the entry, so the entry, not this node,
             * must be the inlining target on that path.
             */
            private static final PRaiseNode.Lazy INLINED_UPDATE0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, UPDATE0__UPDATE_NODE_UPDATE0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Update0Data.lookup_(), "update0_raiseNode__field1_", Node.class)));
            /**
             * The uncached path's raise node uses bit 2 of state_0_, because bits 0 and 1 already
             * mark the two update specializations.
             */
            private static final PRaiseNode.Lazy INLINED_UPDATE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UpdateNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(lookup(), "update1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 means the cached chain is in use, bit 1 means the uncached path is in use, and
             * bit 2 belongs to the uncached raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Update0Data update0_cache;
            /**
             * Written once when the uncached path is chosen and checked for null on the fast path
             * before use.
             */
            @CompilationFinal private IndirectCallData update1_indirectCallData_;
            @Child @UnsafeAccessedField private Node update1_raiseNode__field1_;

            private UpdateNodeGen() {
            }

            @ExplodeLoop
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Guards on either update bit being set plus a DigestObject receiver; other
                // receivers go straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0:update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, Lazy) || specialization 1:update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, Lazy) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0:update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, Lazy) */) {
                        // Takes the first entry whose library accepts the data. For example, after
                        // calls with two different buffer kinds there are two entries, and each
                        // call matches the one built for its kind.
                        for (Update0Data s0_ = this.update0_cache; s0_ != null; s0_ = s0_.next_) {
                            if (s0_.bufferLib_.accepts(arg1Value)) {
                                Node inliningTarget__ = s0_;
                                return DigestObjectBuiltins.UpdateNode.update(frameValue, arg0Value_, arg1Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_UPDATE0_RAISE_NODE_);
                            }
                        }
                    }
                    // The uncached path is tried only if no entry accepted the data; its uncached
                    // library accepts any data, so it needs no accepts check.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1:update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, Lazy) */) {
                        IndirectCallData indirectCallData__ = this.update1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            // Makes this node the current encapsulating node while the uncached
                            // library runs, and restores the previous one in finally, even when
                            // update throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                Node inliningTarget__ = this;
                                PythonBufferAccessLibrary bufferLib__ = DigestObjectBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                return DigestObjectBuiltins.UpdateNode.update(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferLib__, INLINED_UPDATE1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                // Reached when no path matched, for instance on first use, for a new data kind, or
                // for a receiver that is not a DigestObject.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    Node inliningTarget__ = null;
                    // The chain is searched or extended only while the uncached path is inactive.
                    // Once bit 1 is set, every later miss goes directly to the uncached code
                    // below.
                    if ((state_0 & 0b10) == 0 /* is-not-active specialization 1:update(VirtualFrame, DigestObject, Object, Node, IndirectCallData, PythonBufferAccessLibrary, Lazy) */) {
                        // Repeats the search whenever the compare-and-set below loses a race to
                        // another thread.
                        while (true) {
                            int count0_ = 0;
                            // Volatile read of the head so entries published by other threads are
                            // visible before searching.
                            Update0Data s0_ = UPDATE_NODE_CACHE_UPDATER.getVolatile(this);
                            Update0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg1Value)) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            // A new entry is made only if no existing one accepts the data and
                            // fewer than three exist. A fourth distinct data kind leaves count0_
                            // at 3 and s0_ null, so control falls through to the uncached path.
                            if (s0_ == null && count0_ < (3)) {
                                // The new entry's next is the head read above, so it becomes the
                                // new head once published.
                                s0_ = (insert(new Update0Data(s0_original)));
                                inliningTarget__ = s0_;
                                // The call data is created for the entry, matching its use as
                                // inlining target on the fast path.
                                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                // The library is specialized to this call's data argument and
                                // adopted as a child of the entry, not of this node.
                                PythonBufferAccessLibrary bufferLib__ = (s0_.insert((DigestObjectBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value))));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                // Publishes the entry only if the head is still the one seen.
                                // Otherwise the walk restarts with the current head, so another
                                // thread's entry is neither lost nor duplicated.
                                if (!UPDATE_NODE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                            // s0_ is null here only when the limit of three was reached without a
                            // match.
                            if (s0_ != null) {
                                return DigestObjectBuiltins.UpdateNode.update(frameValue, arg0Value_, arg1Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferLib_, INLINED_UPDATE0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    // Uncached fallback: one path that handles any data, built when the chain is
                    // full or was already replaced.
                    PythonBufferAccessLibrary bufferLib__ = null;
                    Node inliningTarget1_ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget1_ = this;
                        // The call data is created for this node itself, since the uncached path
                        // has no entry to own it.
                        IndirectCallData indirectCallData__ = (IndirectCallData.createFor(this));
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the call data's construction before its publication, as the fast
                        // path reads the field without a lock.
                        VarHandle.storeStoreFence();
                        this.update1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = DigestObjectBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // Drops the whole chain and, together with clearing bit 0, sends all later
                        // calls to the uncached path. Bit 1 is never cleared again, so the node
                        // stays in this state.
                        this.update0_cache = null;
                        // 0xfffffffe clears only bit 0, leaving the raise node's bit 2 unchanged.
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return DigestObjectBuiltins.UpdateNode.update(frameValue, arg0Value_, arg1Value, inliningTarget1_, indirectCallData__, bufferLib__, INLINED_UPDATE1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Any receiver that is not a DigestObject fails here, whatever the data argument
                // is.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(DigestObjectBuiltins.BlockSizeNode.class)
    static final class BlockSizeNodeFactory implements NodeFactory<DigestObjectBuiltins.BlockSizeNode> {

        private BlockSizeNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.BlockSizeNode> getNodeClass() {
            return DigestObjectBuiltins.BlockSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.BlockSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.BlockSizeNode> getInstance() {
            return BLOCK_SIZE_NODE_FACTORY_INSTANCE;
        }

        private static final BlockSizeNodeFactory BLOCK_SIZE_NODE_FACTORY_INSTANCE = new BlockSizeNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.BlockSizeNode create() {
            return new BlockSizeNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.BlockSizeNode.class)
        static final class BlockSizeNodeGen extends DigestObjectBuiltins.BlockSizeNode {

            /**
             * A single flag with no cached children, so specializing only records that a
             * DigestObject has been seen.
             */
            @CompilationFinal private int state_0_;

            private BlockSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active specialization 0:get(DigestObject) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    return DigestObjectBuiltins.BlockSizeNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive int, which execute boxes because its return type is Object.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.BlockSizeNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(DigestObjectBuiltins.DigestSizeNode.class)
    static final class DigestSizeNodeFactory implements NodeFactory<DigestObjectBuiltins.DigestSizeNode> {

        private DigestSizeNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.DigestSizeNode> getNodeClass() {
            return DigestObjectBuiltins.DigestSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.DigestSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.DigestSizeNode> getInstance() {
            return DIGEST_SIZE_NODE_FACTORY_INSTANCE;
        }

        private static final DigestSizeNodeFactory DIGEST_SIZE_NODE_FACTORY_INSTANCE = new DigestSizeNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.DigestSizeNode create() {
            return new DigestSizeNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.DigestSizeNode.class)
        static final class DigestSizeNodeGen extends DigestObjectBuiltins.DigestSizeNode {

            /**
             * As for block size: one flag, no caches, and the int result is boxed by execute.
             */
            @CompilationFinal private int state_0_;

            private DigestSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active specialization 0:get(DigestObject) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    return DigestObjectBuiltins.DigestSizeNode.get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return DigestObjectBuiltins.DigestSizeNode.get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(DigestObjectBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<DigestObjectBuiltins.NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<DigestObjectBuiltins.NameNode> getNodeClass() {
            return DigestObjectBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(Collections.<Class<?>>emptyList());
        }

        @Override
        public DigestObjectBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DigestObjectBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @NeverDefault
        public static DigestObjectBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(DigestObjectBuiltins.NameNode.class)
        static final class NameNodeGen extends DigestObjectBuiltins.NameNode {

            /**
             * One flag and no caches; the result is a TruffleString taken straight from the digest
             * object.
             */
            @CompilationFinal private int state_0_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active specialization 0:get(DigestObject) */ && arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    // Unlike the other read-only builtins, get is called on this node instance
                    // rather than statically, so it may use inherited instance state.
                    return get(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof DigestObject) {
                    DigestObject arg0Value_ = (DigestObject) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return get(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
