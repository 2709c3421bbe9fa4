/*
 * Creates and specializes the executable nodes behind the `DirEntryBuiltins` operations on
 * `PDirEntry` objects: name, repr, path, fspath, inode, stat, the symlink/file/dir tests and class
 * subscription. Each node keeps an int `state` whose low bits record which specialization has run
 * and whose higher bits hold the state of inlined helpers. The first call, or any call whose
 * guards fail, leaves compiled code and goes through `executeAndSpecialize`. That method creates
 * and adopts cached children, publishes them behind a store-store fence, sets the matching bit and
 * then computes the result. Stat goes through `StatHelperNodeGen`, which chooses between cached
 * results, a symlink route, an lstat route and a non-symlink route that delegates to a nested
 * `StatHelperSimpleNode`. The symlink, file and dir tests each hold one `TestModeNode` built for a
 * fixed expected kind.
 */
package com.oracle.graal.python.builtins.objects.posix;

import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin node factories and the helper node classes they build; it holds no
 * per-instance state of its own.
 */
@GeneratedBy(DirEntryBuiltins.class)
public final class DirEntryBuiltinsFactory {

    /**
     * Resolved once and shared by every node class below, both to create a library bound to one
     * receiver (`create`) and to create receiver-dispatching libraries (`createDispatched`).
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Gives the ten public builtin factories in a fixed order. `CachedPosixPathNodeGen`,
     * `StatHelperSimpleNodeGen`, `StatHelperNodeGen` and `TestModeNodeGen` are not listed because
     * they are reached only as children of the nodes listed here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                NameNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(),
                PathNodeFactory.getInstance(),
                FspathNodeFactory.getInstance(),
                InodeNodeFactory.getInstance(),
                StatNodeFactory.getInstance(),
                IsSymlinkNodeFactory.getInstance(),
                IsFileNodeFactory.getInstance(),
                IsDirNodeFactory.getInstance(),
                ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Stateless singleton factory; every `NameNodeGen` it returns starts with state 0 and no
     * cached children.
     */
    @GeneratedBy(DirEntryBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<DirEntryBuiltins.NameNode> {

        /**
         * Shared instance handed out by `getInstance`; the private constructor keeps it the single
         * instance.
         */
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.NameNode> getNodeClass() {
            return DirEntryBuiltins.NameNode.class;
        }

        /**
         * One `Node`-typed slot: the node receives its single argument directly through
         * `execute(frame, arg0)` rather than from argument-reading children.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature, so the only accepted `createNode` call is the one with no
         * arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Rejects any argument count other than zero; `createNode(x)` throws
         * `IllegalArgumentException` instead of ignoring `x`.
         */
        @Override
        public DirEntryBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh, unspecialized node, so caches are never shared between two
         * call sites.
         */
        @NeverDefault
        public static DirEntryBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        /**
         * Node for one specialization over `PDirEntry` with four cached pieces. State bit 0 marks
         * the specialization, bits 1–2 hold the produce-bytes condition profile and bit 3 holds
         * the lazy raise node; for example, state 0b1 means specialized with the profile not yet
         * seen.
         */
        @GeneratedBy(DirEntryBuiltins.NameNode.class)
        static final class NameNodeGen extends DirEntryBuiltins.NameNode {

            /**
             * Gives inlined helpers atomic access to slices of the `state` int below; the
             * sub-updaters that follow carve it into non-overlapping bit ranges.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");

            /**
             * `subUpdater(1, 2)` reserves bits 1 and 2 of `state` for this profile, keeping bit 0
             * free for the specialization flag.
             */
            private static final InlinedConditionProfile INLINED_PRODUCE_BYTES_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            /**
             * Takes bit 3 of `state` plus the `constructAndRaiseNode` field as its storage, so the
             * raise node is created only when first needed rather than at specialization time.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            /**
             * Library bound to the posix support object current when specialization ran; reused
             * only while `accepts` still holds for the current support object.
             */
            @Node.Child private PosixSupportLibrary posixLib;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode;
            @Node.Child private PythonObjectFactory factory;

            private NameNodeGen() {
            }

            /**
             * Fast path: all of bit 0, an argument of type `PDirEntry`, both caches non-null and
             * an accepting library must hold. Any miss, such as a non-`PDirEntry` argument or a
             * changed posix support, falls to re-specialization.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if ((state & 0b1) != 0) {
                    if (arg0 instanceof PDirEntry) {
                        PDirEntry arg0_ = (PDirEntry) arg0;
                        PosixSupportLibrary posixLibCached = this.posixLib;
                        if (posixLibCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                // Guards against a library that was created for a different posix
                                // support object than the one returned now; a mismatch re-runs
                                // `executeAndSpecialize`, which builds and stores a new library.
                                if (posixLibCached.accepts(this.getPosixSupport())) {
                                    return nameAsBytes(frame, arg0_, this, INLINED_PRODUCE_BYTES_PROFILE, posixLibCached, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached);
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before `state` or the children are
                // written, because compiled code assumed their values constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Slow path: creates the library and object factory, stores them, sets bit 0 and then
             * computes the name. A second call here replaces both cached children with new ones.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state = this.state;
                Node inliningTarget = null;
                if (arg0 instanceof PDirEntry) {
                    PDirEntry arg0_ = (PDirEntry) arg0;
                    inliningTarget = this;
                    // `insert` adopts the library as a child of this node before it is stored.
                    PosixSupportLibrary posixLibCached = this.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    // A null cache would be indistinguishable from the uninitialized state checked
                    // by the fast path, so a null from the initializer is turned into an immediate
                    // error.
                    Objects.requireNonNull(posixLibCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that finish initializing the inserted child before the
                    // field write, so a thread reading `posixLib` without locks never sees a
                    // half-built library.
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLibCached;
                    PythonObjectFactory factoryCached = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factoryCached;
                    // The bit is set only after both caches are published; a reader that sees the
                    // bit still checks each field for null.
                    state = state | 0b1;
                    this.state = state;
                    return nameAsBytes(frame, arg0_, inliningTarget, INLINED_PRODUCE_BYTES_PROFILE, posixLibCached, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached);
                }
                // Any argument that is not a `PDirEntry` ends here; the exception carries this
                // node and the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    /**
     * Stateless singleton factory for the repr node; it takes no creation arguments.
     */
    @GeneratedBy(DirEntryBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<DirEntryBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.ReprNode> getNodeClass() {
            return DirEntryBuiltins.ReprNode.class;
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
        public DirEntryBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Repr node with one specialization: bit 0 marks it, and bits 1–8 plus two reference
         * fields host an inlined cast-to-string node. The name node and the repr lookup are
         * separate children with their own state.
         */
        @GeneratedBy(DirEntryBuiltins.ReprNode.class)
        static final class ReprNodeGen extends DirEntryBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");

            /**
             * `subUpdater(1, 8)` places the inlined cast node in bits 1–8. Its two node references
             * live in `castToStringNode1` and `castToStringNode2` rather than in fields of the
             * cast node itself.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode2", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            /**
             * A full `NameNode` child created through `NameNodeFactory`, so it specializes
             * independently of this node's state.
             */
            @Node.Child private DirEntryBuiltins.NameNode nameNode;
            /**
             * Looks up and calls the `Repr` slot on a value; created with `SpecialMethodSlot.Repr`
             * at specialization time.
             */
            @Node.Child private LookupAndCallUnaryNode reprNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode2;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode;

            private ReprNodeGen() {
            }

            /**
             * All three children must be non-null along with bit 0 and a `PDirEntry` argument;
             * otherwise the slow path rebuilds them.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if ((state & 0b1) != 0) {
                    if (arg0 instanceof PDirEntry) {
                        PDirEntry arg0_ = (PDirEntry) arg0;
                        DirEntryBuiltins.NameNode nameNodeCached = this.nameNode;
                        if (nameNodeCached != null) {
                            LookupAndCallUnaryNode reprNodeCached = this.reprNode;
                            if (reprNodeCached != null) {
                                StringUtils.SimpleTruffleStringFormatNode formatNodeCached = this.simpleTruffleStringFormatNode;
                                if (formatNodeCached != null) {
                                    return repr(frame, arg0_, this, nameNodeCached, reprNodeCached, INLINED_CAST_TO_STRING_NODE, formatNodeCached);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Creates the name, repr and format children in that order, publishing each behind its
             * own fence, then sets bit 0 and runs `repr`.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state = this.state;
                Node inliningTarget = null;
                if (arg0 instanceof PDirEntry) {
                    PDirEntry arg0_ = (PDirEntry) arg0;
                    inliningTarget = this;
                    // A nested name node means repr reuses the same name computation that the name
                    // builtin runs, including its own bytes/str decision.
                    DirEntryBuiltins.NameNode nameNodeCached = this.insert((NameNodeFactory.create()));
                    Objects.requireNonNull(nameNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nameNode = nameNodeCached;
                    // The lookup is bound to the repr slot once, here; the same child serves every
                    // later call.
                    LookupAndCallUnaryNode reprNodeCached = this.insert((LookupAndCallUnaryNode.create(SpecialMethodSlot.Repr)));
                    Objects.requireNonNull(reprNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.reprNode = reprNodeCached;
                    // Format helper that produces the final string; created like the other caches
                    // and never allowed to be null.
                    StringUtils.SimpleTruffleStringFormatNode formatNodeCached = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(formatNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode = formatNodeCached;
                    state = state | 0b1;
                    this.state = state;
                    return repr(frame, arg0_, inliningTarget, nameNodeCached, reprNodeCached, INLINED_CAST_TO_STRING_NODE, formatNodeCached);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    /**
     * Provides the inlined form of `CachedPosixPathNode`. The node holds no fields of its own and
     * keeps all its state in the host node that inlines it.
     */
    @GeneratedBy(DirEntryBuiltins.CachedPosixPathNode.class)
    static final class CachedPosixPathNodeGen {

        /**
         * The host must give 8 state bits and three node-reference fields. `PathNodeGen` maps them
         * to state bits 1–8, `StatHelperSimpleNodeGen` to bits 4–11 and `StatHelperNodeGen` to
         * bits 5–12, each with its own three `cachedPosixPathNode` fields.
         */
        @NeverDefault
        public static DirEntryBuiltins.CachedPosixPathNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 8) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One instance is shared through a static field by every host of a class, so it must never
         * be adopted or replaced. The host passed as `inliningTarget` on each call supplies the
         * actual storage.
         */
        @GeneratedBy(DirEntryBuiltins.CachedPosixPathNode.class)
        @DenyReplace
        private static final class Inlined extends DirEntryBuiltins.CachedPosixPathNode implements UnadoptableNode {

            /**
             * Accessor for the host's 8-bit slice. Slice bit 0 marks the cached specialization,
             * bit 1 the create-bytes one, bits 2–3 and 4–5 two condition profiles, bit 6 the lazy
             * factory and bit 7 the lazy raise node.
             */
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<PosixSupportLibrary> createBytesPosixLib;
            private final InlineSupport.ReferenceField<Node> createBytesFactoryField;
            private final InlineSupport.ReferenceField<Node> createBytesConstructAndRaiseNodeField;
            private final InlinedConditionProfile createBytesProduceBytesProfile;
            private final InlinedConditionProfile createBytesPosixPathProfile;
            private final PythonObjectFactory.Lazy createBytesFactory;
            private final PConstructAndRaiseNode.Lazy createBytesConstructAndRaiseNode;

            /**
             * Maps the target's reference slots in order: slot 1 holds the posix library, slot 2
             * the lazy object factory and slot 3 the lazy raise node. The profiles and lazies then
             * take their bit ranges from the same state slice.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(DirEntryBuiltins.CachedPosixPathNode.class);
                this.state = target.getState(0, 8);
                this.createBytesPosixLib = target.getReference(1, PosixSupportLibrary.class);
                this.createBytesFactoryField = target.getReference(2, Node.class);
                this.createBytesConstructAndRaiseNodeField = target.getReference(3, Node.class);
                // Bits 2–3 of the slice; within `PathNodeGen`'s `state` that is host bits 3–4,
                // because the slice itself starts at host bit 1.
                this.createBytesProduceBytesProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(2, 2 /* 2 bit(s), at bit(s) [2-3] */)));
                this.createBytesPosixPathProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(4, 2 /* 2 bit(s), at bit(s) [4-5] */)));
                // The lazy factory takes one state bit plus reference slot 2, so it is built on
                // first use inside `createBytes` rather than at specialization.
                this.createBytesFactory = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, state.subUpdater(6, 1 /* 1 bit(s), at bit(s) [6-6] */), createBytesFactoryField));
                this.createBytesConstructAndRaiseNode = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, state.subUpdater(7, 1 /* 1 bit(s), at bit(s) [7-7] */), createBytesConstructAndRaiseNodeField));
            }

            /**
             * Chooses between two mutually exclusive cases by whether `dirEntry.pathCache` is set.
             * A set cache is returned through `cached`; an empty one goes to `createBytes` with
             * the dispatched library.
             */
            @Override
            PosixModuleBuiltins.PosixPath execute(VirtualFrame frame, Node inliningTarget, PDirEntry dirEntry) {
                int state = this.state.get(inliningTarget);
                // Skips both checks at once when neither specialization bit is set yet, for
                // example a slice equal to 0 on the first call.
                if ((state & 0b11) != 0) {
                    if ((state & 0b1) != 0) {
                        // Rechecked on every call, because the same node sees different entries
                        // and one entry's cache may be filled while another's is not.
                        if (dirEntry.pathCache != null) {
                            return DirEntryBuiltins.CachedPosixPathNode.cached(dirEntry);
                        }
                    }
                    if ((state & 0b10) != 0) {
                        // Read from the host's reference field on each call, because the shared
                        // `Inlined` object cannot hold per-host values.
                        PosixSupportLibrary posixLibCached = this.createBytesPosixLib.get(inliningTarget);
                        if (posixLibCached != null) {
                            if (dirEntry.pathCache == null) {
                                // Assertion-only check that `inliningTarget` really is the host
                                // owning the state and reference fields this instance reads.
                                assert InlineSupport.validate(inliningTarget, this.state, this.state, this.state, createBytesFactoryField, this.state, createBytesConstructAndRaiseNodeField);
                                return DirEntryBuiltins.CachedPosixPathNode.createBytes(frame, inliningTarget, dirEntry, createBytesProduceBytesProfile, createBytesPosixPathProfile, posixLibCached, createBytesFactory, createBytesConstructAndRaiseNode);
                            }
                        }
                    }
                }
                // Reached when the entry needs a specialization whose bit or library is not yet
                // set; compiled code is dropped before the slice is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, dirEntry);
            }

            /**
             * Activates exactly one case per call, based on the entry. Bits accumulate across
             * calls, so after one entry with a cache and one without, the slice's low bits read
             * 0b11 and both fast-path branches stay live.
             */
            private PosixModuleBuiltins.PosixPath executeAndSpecialize(VirtualFrame frame, Node inliningTarget, PDirEntry dirEntry) {
                int state = this.state.get(inliningTarget);
                // The cached case needs no children, so it only sets bit 0 of the slice.
                if (dirEntry.pathCache != null) {
                    state = state | 0b1;
                    this.state.set(inliningTarget, state);
                    return DirEntryBuiltins.CachedPosixPathNode.cached(dirEntry);
                }
                if (dirEntry.pathCache == null) {
                    // A dispatched library with limit 1 is not bound to one receiver here, which
                    // is why the fast path does no `accepts` check for this case.
                    PosixSupportLibrary posixLibCached = inliningTarget.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(posixLibCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.createBytesPosixLib.set(inliningTarget, posixLibCached);
                    // Set after the library reference is stored, mirroring the publish-then-flag
                    // order used by the non-inlined nodes.
                    state = state | 0b10;
                    this.state.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, this.state, this.state, this.state, createBytesFactoryField, this.state, createBytesConstructAndRaiseNodeField);
                    return DirEntryBuiltins.CachedPosixPathNode.createBytes(frame, inliningTarget, dirEntry, createBytesProduceBytesProfile, createBytesPosixPathProfile, posixLibCached, createBytesFactory, createBytesConstructAndRaiseNode);
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, dirEntry);
            }

        }
    }

    /**
     * Stateless singleton factory for the path node; zero creation arguments.
     */
    @GeneratedBy(DirEntryBuiltins.PathNode.class)
    static final class PathNodeFactory implements NodeFactory<DirEntryBuiltins.PathNode> {

        private static final PathNodeFactory PATH_NODE_FACTORY_INSTANCE = new PathNodeFactory();

        private PathNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.PathNode> getNodeClass() {
            return DirEntryBuiltins.PathNode.class;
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
        public DirEntryBuiltins.PathNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.PathNode> getInstance() {
            return PATH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.PathNode create() {
            return new PathNodeGen();
        }

        /**
         * Path node whose `state` bit 0 marks its single specialization. Bits 1–8 belong to the
         * inlined cached-path helper; once both helper cases have run, `state` reads at least
         * 0b111 (1 | 0b11 << 1).
         */
        @GeneratedBy(DirEntryBuiltins.PathNode.class)
        static final class PathNodeGen extends DirEntryBuiltins.PathNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");

            /**
             * Static, so one `Inlined` helper is shared by every `PathNodeGen`. The per-node data
             * lives in this node's `state` bits 1–8 and the three fields below.
             */
            private static final DirEntryBuiltins.CachedPosixPathNode INLINED_CACHED_POSIX_PATH_NODE = CachedPosixPathNodeGen.inline(InlineSupport.InlineTarget.create(DirEntryBuiltins.CachedPosixPathNode.class, STATE_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode3", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            /**
             * Storage for the helper's reference slots 1–3: posix library, lazy factory and lazy
             * raise node, in that order.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode3;

            private PathNodeGen() {
            }

            /**
             * Needs only bit 0 and a `PDirEntry`; there is no cached child to check, because the
             * helper's own guards run inside `path`.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if ((state & 0b1) != 0) {
                    if (arg0 instanceof PDirEntry) {
                        PDirEntry arg0_ = (PDirEntry) arg0;
                        return path(frame, arg0_, this, INLINED_CACHED_POSIX_PATH_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Nothing is created here, so specializing consists only of setting bit 0 before
             * delegating to `path` with the shared helper.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state = this.state;
                Node inliningTarget = null;
                if (arg0 instanceof PDirEntry) {
                    PDirEntry arg0_ = (PDirEntry) arg0;
                    inliningTarget = this;
                    state = state | 0b1;
                    this.state = state;
                    return path(frame, arg0_, inliningTarget, INLINED_CACHED_POSIX_PATH_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    /**
     * Stateless singleton factory for the fspath node; zero creation arguments.
     */
    @GeneratedBy(DirEntryBuiltins.FspathNode.class)
    static final class FspathNodeFactory implements NodeFactory<DirEntryBuiltins.FspathNode> {

        private static final FspathNodeFactory FSPATH_NODE_FACTORY_INSTANCE = new FspathNodeFactory();

        private FspathNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.FspathNode> getNodeClass() {
            return DirEntryBuiltins.FspathNode.class;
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
        public DirEntryBuiltins.FspathNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.FspathNode> getInstance() {
            return FSPATH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.FspathNode create() {
            return new FspathNodeGen();
        }

        /**
         * Holds one non-inlined `PathNode` child; any non-zero `state` means that child has been
         * set.
         */
        @GeneratedBy(DirEntryBuiltins.FspathNode.class)
        static final class FspathNodeGen extends DirEntryBuiltins.FspathNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private DirEntryBuiltins.PathNode pathNode;

            private FspathNodeGen() {
            }

            /**
             * Checks `state != 0` rather than a bit mask, because this node has one specialization
             * and nothing else packed into `state`.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if (state != 0) {
                    if (arg0 instanceof PDirEntry) {
                        PDirEntry arg0_ = (PDirEntry) arg0;
                        DirEntryBuiltins.PathNode pathNodeCached = this.pathNode;
                        if (pathNodeCached != null) {
                            return fspath(frame, arg0_, pathNodeCached);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Creates a fresh path node, so fspath and the path builtin keep separate caches and
             * separate specialization state.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if (arg0 instanceof PDirEntry) {
                    PDirEntry arg0_ = (PDirEntry) arg0;
                    // Adopted under this node, so the path node's execution happens inside this
                    // node's tree.
                    DirEntryBuiltins.PathNode pathNodeCached = this.insert((PathNodeFactory.create()));
                    Objects.requireNonNull(pathNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pathNode = pathNodeCached;
                    // Plain assignment rather than OR, because bit 0 is the only state this node
                    // records.
                    state = 0b1;
                    this.state = state;
                    return fspath(frame, arg0_, pathNodeCached);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    /**
     * Stateless singleton factory for the inode node; zero creation arguments.
     */
    @GeneratedBy(DirEntryBuiltins.InodeNode.class)
    static final class InodeNodeFactory implements NodeFactory<DirEntryBuiltins.InodeNode> {

        private static final InodeNodeFactory INODE_NODE_FACTORY_INSTANCE = new InodeNodeFactory();

        private InodeNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.InodeNode> getNodeClass() {
            return DirEntryBuiltins.InodeNode.class;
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
        public DirEntryBuiltins.InodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.InodeNode> getInstance() {
            return INODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.InodeNode create() {
            return new InodeNodeGen();
        }

        /**
         * Inode node whose bit 0 marks the specialization and whose bit 1, together with
         * `constructAndRaiseNode`, holds the lazily created raise helper.
         */
        @GeneratedBy(DirEntryBuiltins.InodeNode.class)
        static final class InodeNodeGen extends DirEntryBuiltins.InodeNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");

            /**
             * Occupies `state` bit 1 only, so the specialization flag in bit 0 and the raise
             * helper never overlap.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
            @Node.Child private PosixSupportLibrary posixLib;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode;

            private InodeNodeGen() {
            }

            /**
             * Like the name node, re-specializes when the cached library no longer accepts the
             * current posix support object.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if ((state & 0b1) != 0) {
                    if (arg0 instanceof PDirEntry) {
                        PDirEntry arg0_ = (PDirEntry) arg0;
                        PosixSupportLibrary posixLibCached = this.posixLib;
                        if (posixLibCached != null) {
                            // Compares the bound library with the support object fetched on this
                            // call; a mismatch means the cached library must not be used.
                            if (posixLibCached.accepts(this.getPosixSupport())) {
                                return inode(frame, arg0_, this, posixLibCached, INLINED_CONSTRUCT_AND_RAISE_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Returns the inode as a primitive `long`; `execute` boxes it into an `Object` for its
             * caller.
             */
            private long executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state = this.state;
                Node inliningTarget = null;
                if (arg0 instanceof PDirEntry) {
                    PDirEntry arg0_ = (PDirEntry) arg0;
                    inliningTarget = this;
                    // Bound to the posix support current at specialization time; a later mismatch
                    // in `accepts` replaces it through this same path.
                    PosixSupportLibrary posixLibCached = this.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    Objects.requireNonNull(posixLibCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLibCached;
                    state = state | 0b1;
                    this.state = state;
                    return inode(frame, arg0_, inliningTarget, posixLibCached, INLINED_CONSTRUCT_AND_RAISE_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    /**
     * Stateless singleton factory for the stat node. Unlike the zero-argument factories, it is
     * built from an array of argument-reading nodes.
     */
    @GeneratedBy(DirEntryBuiltins.StatNode.class)
    static final class StatNodeFactory implements NodeFactory<DirEntryBuiltins.StatNode> {

        private static final StatNodeFactory STAT_NODE_FACTORY_INSTANCE = new StatNodeFactory();

        private StatNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.StatNode> getNodeClass() {
            return DirEntryBuiltins.StatNode.class;
        }

        /**
         * Two argument readers: the first must produce a `PDirEntry`, and the second a `Boolean`
         * used as the follow-symlinks flag.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * The only creation form takes one `ReadArgumentNode[]`, which `createNode` checks before
         * casting.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is either null or a `ReadArgumentNode[]`. A null array
         * gives a node whose argument children are both null.
         */
        @Override
        public DirEntryBuiltins.StatNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.StatNode> getInstance() {
            return STAT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call creates a new node that owns the given argument readers as its children.
         */
        @NeverDefault
        public static DirEntryBuiltins.StatNode create(ReadArgumentNode[] arguments) {
            return new StatNodeGen(arguments);
        }

        /**
         * Stat node that reads its own two arguments from the frame and delegates to a cached
         * `StatHelperNode`; any non-zero `state` marks the single specialization.
         */
        @GeneratedBy(DirEntryBuiltins.StatNode.class)
        static final class StatNodeGen extends DirEntryBuiltins.StatNode {

            @Node.Child private ReadArgumentNode arguments0;
            @Node.Child private ReadArgumentNode arguments1;
            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private DirEntryBuiltins.StatHelperNode statHelperNode;

            /**
             * Passes the readers through `createCasts` and keeps the first two results. If the
             * array has more than two entries, the extra ones are not stored.
             */
            private StatNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] argumentsCast = arguments != null ? createCasts(arguments) : null;
                this.arguments0 = argumentsCast != null && 0 < argumentsCast.length ? argumentsCast[0] : null;
                this.arguments1 = argumentsCast != null && 1 < argumentsCast.length ? argumentsCast[1] : null;
            }

            /**
             * Both readers run on every call, before the state check, so argument evaluation
             * happens exactly once whether the fast or the slow path follows.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state = this.state;
                // The evaluated values are passed on to `executeAndSpecialize`, so the readers are
                // not run a second time on a miss.
                Object arguments0Value = this.arguments0.execute(frame);
                Object arguments1Value = this.arguments1.execute(frame);
                if (state != 0) {
                    if (arguments0Value instanceof PDirEntry) {
                        PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                        // A non-`Boolean` second argument (for example a Python int) matches no
                        // specialization and ends in `UnsupportedSpecializationException`.
                        if (arguments1Value instanceof Boolean) {
                            boolean followSymlinks = (boolean) arguments1Value;
                            DirEntryBuiltins.StatHelperNode statHelperNodeCached = this.statHelperNode;
                            if (statHelperNodeCached != null) {
                                return stat(frame, arguments0Value_, followSymlinks, statHelperNodeCached);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value, arguments1Value);
            }

            /**
             * Builds the stat helper once the entry and flag types match, publishes it, then sets
             * `state` to 1.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arguments0Value, Object arguments1Value) {
                int state = this.state;
                if (arguments0Value instanceof PDirEntry) {
                    PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                    if (arguments1Value instanceof Boolean) {
                        boolean followSymlinks = (boolean) arguments1Value;
                        // The full stat helper, which covers the non-symlink stat case in addition
                        // to the cases of the simple helper.
                        DirEntryBuiltins.StatHelperNode statHelperNodeCached = this.insert((StatHelperNodeGen.create()));
                        Objects.requireNonNull(statHelperNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.statHelperNode = statHelperNodeCached;
                        state = 0b1;
                        this.state = state;
                        return stat(frame, arguments0Value_, followSymlinks, statHelperNodeCached);
                    }
                }
                // Passes both argument children along with the values, so the exception can report
                // which evaluated argument had the wrong type.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0, this.arguments1}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Stat helper with four specializations. Bit 0 covers arg1 true with `statCache` set, bit 1
     * covers arg1 false with `lstatCache` set, bit 2 covers arg1 true with no `statCache` on a
     * symlink, and bit 3 covers arg1 false with no `lstatCache`. Bits 4–11 host the cached-path
     * helper, 12–13 a profile and 14 a lazy raise node.
     */
    @GeneratedBy(DirEntryBuiltins.StatHelperSimpleNode.class)
    static final class StatHelperSimpleNodeGen extends DirEntryBuiltins.StatHelperSimpleNode {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Gives volatile read and compare-and-set access to `uncachedStatWithSymlinkCache`, so two
         * threads specializing at once publish at most one data node.
         */
        static final InlineSupport.ReferenceField<UncachedStatWithSymlink0Data> UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedStatWithSymlinkCache", UncachedStatWithSymlink0Data.class);

        /**
         * `subUpdater(4, 8)` starts the cached-path helper's slice right after the four
         * specialization bits 0–3, so they do not collide.
         */
        private static final DirEntryBuiltins.CachedPosixPathNode INLINED_CACHED_POSIX_PATH_NODE = CachedPosixPathNodeGen.inline(InlineSupport.InlineTarget.create(DirEntryBuiltins.CachedPosixPathNode.class, STATE_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode3", Node.class)));
        /**
         * Bits 12–13, directly after the cached-path helper's bits 4–11.
         */
        private static final InlinedConditionProfile INLINED_POSITIVE_LONG_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(12, 2)));
        /**
         * Bit 14, the highest bit this node uses; its raise helper's node goes in
         * `constructAndRaiseNode1`.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode1", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        /**
         * Shared between the symlink (bit 2) and lstat (bit 3) specializations. Whichever one runs
         * first stores it, and the other reuses it.
         */
        @Node.Child private PosixSupportLibrary posixLib;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode3;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode1;
        /**
         * Shared by the same two specializations as `posixLib`, following the same
         * first-writer-stores rule.
         */
        @Node.Child private PythonObjectFactory factory;
        /**
         * Holds the `IsSymlinkNode` of the bit-2 specialization; it stays null until that
         * specialization is first taken.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private UncachedStatWithSymlink0Data uncachedStatWithSymlinkCache;

        private StatHelperSimpleNodeGen() {
        }

        /**
         * Tries the four cases in bit order; the first whose guards all hold returns. A call that
         * fits none of the set bits drops to `executeAndSpecialize`.
         */
        @Override
        PTuple execute(VirtualFrame frame, PDirEntry arg0, boolean arg1, boolean arg2) {
            int state = this.state;
            // Masks all four specialization bits so that an unspecialized node (state 0) skips
            // every check.
            if ((state & 0b1111) != 0) {
                if ((state & 0b1) != 0) {
                    // arg1 true, with a stat result already stored in the entry, means nothing
                    // needs to be computed.
                    if (arg1 == true) {
                        if (arg0.statCache != null) {
                            return cachedStat(arg0, arg1, arg2);
                        }
                    }
                }
                // The lstat counterpart of the branch above, used when arg1 is false.
                if ((state & 0b10) != 0) {
                    if (arg1 == false) {
                        if (arg0.lstatCache != null) {
                            return cachedLStat(arg0, arg1, arg2);
                        }
                    }
                }
                // The symlink case needs its data node plus both shared caches before it can run.
                if ((state & 0b100) != 0) {
                    UncachedStatWithSymlink0Data symlinkData = this.uncachedStatWithSymlinkCache;
                    if (symlinkData != null) {
                        PosixSupportLibrary posixLibCached = this.posixLib;
                        if (posixLibCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                if (arg1 == true) {
                                    if (arg0.statCache == null) {
                                        // The symlink test is itself a guard here. If it returns
                                        // false, this branch is skipped and later branches or
                                        // re-specialization decide the result.
                                        boolean isSymlink = symlinkData.isSymlinkNode.executeBoolean(frame, arg0);
                                        if (isSymlink) {
                                            Node inliningTarget = this;
                                            return uncachedStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget, symlinkData.isSymlinkNode, isSymlink, posixLibCached, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The lstat branch needs no symlink test; it needs only arg1 false, an empty
                // `lstatCache` and the shared caches.
                if ((state & 0b1000) != 0) {
                    PosixSupportLibrary posixLibCached = this.posixLib;
                    if (posixLibCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            if (arg1 == false) {
                                if (arg0.lstatCache == null) {
                                    Node inliningTarget1 = this;
                                    return uncachedLStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget1, posixLibCached, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, arg0, arg1, arg2);
        }

        /**
         * Checks the cases in the same order as `execute`: the two cached-result cases first, then
         * the symlink case, then the lstat case. A call with arg1 true on an entry that is not a
         * symlink and has no `statCache` matches none and throws.
         */
        private PTuple executeAndSpecialize(VirtualFrame frame, PDirEntry arg0, boolean arg1, boolean arg2) {
            int state = this.state;
            // Cached results need no children, so these cases only set their bit and return.
            if (arg1 == true) {
                if (arg0.statCache != null) {
                    state = state | 0b1;
                    this.state = state;
                    return cachedStat(arg0, arg1, arg2);
                }
            }
            if (arg1 == false) {
                if (arg0.lstatCache != null) {
                    state = state | 0b10;
                    this.state = state;
                    return cachedLStat(arg0, arg1, arg2);
                }
            }
            // Filled in by the loop below and passed into `uncachedStatWithSymlink`, so the
            // symlink test result found during specialization is reused rather than recomputed.
            boolean isSymlink = false;
            Node inliningTarget = null;
            UncachedStatWithSymlink0Data symlinkData;
            // retried when another thread replaced the cache concurrently
            while (true) {
                // Counts existing data nodes whose guards failed. A count of 1 means the single
                // allowed instance already exists, so no second one is created.
                int count3_ = 0;
                // Volatile read, because another thread may publish the data node concurrently;
                // the value read is also the expected value for the compare-and-set below.
                symlinkData = UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER.getVolatile(this);
                UncachedStatWithSymlink0Data symlinkDataOriginal = symlinkData;
                // An existing data node is reused only when all its guards hold for this call;
                // otherwise `symlinkData` is cleared and the count is raised.
                if (symlinkData != null) {
                    PosixSupportLibrary posixLibCached = this.posixLib;
                    if (posixLibCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null && arg1 == true && arg0.statCache == null) {
                            isSymlink = symlinkData.isSymlinkNode.executeBoolean(frame, arg0);
                            if (isSymlink) {
                                inliningTarget = this;
                            } else {
                                count3_++;
                                symlinkData = null;
                            }
                        } else {
                            count3_++;
                            symlinkData = null;
                        }
                    } else {
                        count3_++;
                        symlinkData = null;
                    }
                }
                // Stops when a reusable node was found, an existing one failed its guards, or the
                // entry does not need this case (arg1 false or `statCache` set). In those cases
                // the lstat branch below or the final throw takes over.
                if (symlinkData != null || count3_ >= 1 || arg1 == false || arg0.statCache != null) {
                    break;
                }
                // A fresh symlink test, adopted under this node so that it can run before the data
                // node exists.
                DirEntryBuiltins.IsSymlinkNode isSymlinkNodeCached = this.insert((IsSymlinkNodeFactory.create()));
                isSymlink = isSymlinkNodeCached.executeBoolean(frame, arg0);
                // A non-symlink entry leaves `symlinkData` null, so no data node is published for
                // an entry that cannot use it.
                if (!isSymlink) {
                    break;
                }
                // New holder adopted under this node; the symlink test just used is moved into it,
                // so its specialization state carries over.
                symlinkData = this.insert((new UncachedStatWithSymlink0Data()));
                inliningTarget = this;
                Objects.requireNonNull(symlinkData.insert(isSymlinkNodeCached), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                symlinkData.isSymlinkNode = isSymlinkNodeCached;
                // Reuses the library already stored by the lstat specialization if there is one,
                // so both specializations share one library.
                PosixSupportLibrary sharedPosixLib = this.posixLib;
                PosixSupportLibrary posixLibCached;
                if (sharedPosixLib != null) {
                    posixLibCached = sharedPosixLib;
                } else {
                    // A newly made library is adopted under the data node rather than under this
                    // node, yet it is also stored in the shared field below.
                    posixLibCached = (symlinkData.insert(POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    if (posixLibCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Stores the library only if the shared field is still empty, so a library already
                // published is never replaced.
                if (this.posixLib == null) {
                    this.posixLib = (posixLibCached);
                }
                // Same sharing rule as the library: reuse the stored factory, or create one under
                // the data node.
                PythonObjectFactory sharedFactory = this.factory;
                PythonObjectFactory factoryCached;
                if (sharedFactory != null) {
                    factoryCached = sharedFactory;
                } else {
                    factoryCached = (symlinkData.insert(PythonObjectFactory.create()));
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    this.factory = factoryCached;
                }
                // Publishes the data node only if the field still holds the value read at the top
                // of the loop. If another thread changed it in between, the loop starts over and
                // re-reads the field.
                if (UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER.compareAndSet(this, symlinkDataOriginal, symlinkData)) {
                    state = state | 0b100;
                    this.state = state;
                    break;
                }
            }
            // Reached with a data node only when the entry is a symlink and arg1 is true. The
            // shared fields are read back here, because another call may have stored them first.
            if (symlinkData != null) {
                return uncachedStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget, symlinkData.isSymlinkNode, isSymlink, this.posixLib, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, this.factory);
            }
            // Lstat case, taken when arg1 is false and the entry has no stored lstat result.
            Node inliningTarget1 = null;
            if (arg1 == false) {
                if (arg0.lstatCache == null) {
                    inliningTarget1 = this;
                    PosixSupportLibrary posixLibCached1;
                    PosixSupportLibrary sharedPosixLib = this.posixLib;
                    if (sharedPosixLib != null) {
                        posixLibCached1 = sharedPosixLib;
                    } else {
                        // Adopted under this node, in contrast to the symlink case, which adopts
                        // under its data node.
                        posixLibCached1 = insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                        if (posixLibCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The fence comes before the shared-field write, so a reader on the fast path
                    // sees a fully built library.
                    if (this.posixLib == null) {
                        VarHandle.storeStoreFence();
                        this.posixLib = (posixLibCached1);
                    }
                    PythonObjectFactory factoryCached1;
                    PythonObjectFactory sharedFactory = this.factory;
                    if (sharedFactory != null) {
                        factoryCached1 = sharedFactory;
                    } else {
                        factoryCached1 = (insert(PythonObjectFactory.create()));
                        if (factoryCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached1;
                    }
                    // Bit 3 is set after both shared caches are in place, because the bit-3 fast
                    // path requires both to be non-null.
                    state = state | 0b1000;
                    this.state = state;
                    return uncachedLStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget1, posixLibCached1, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached1);
                }
            }
            // Example: arg1 true, `statCache` null and a symlink test returning false. Bit 0 and
            // the symlink case both fail, arg1 is not false, so the call ends here.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        /**
         * Each call makes an independent helper; `StatHelperNodeGen` creates one per non-symlink
         * data node.
         */
        @NeverDefault
        public static DirEntryBuiltins.StatHelperSimpleNode create() {
            return new StatHelperSimpleNodeGen();
        }

        /**
         * Holder for the bit-2 specialization's symlink test. It extends `Node` so that children
         * inserted under it belong to the tree.
         */
        @GeneratedBy(DirEntryBuiltins.StatHelperSimpleNode.class)
        @DenyReplace
        private static final class UncachedStatWithSymlink0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DirEntryBuiltins.IsSymlinkNode isSymlinkNode;

            UncachedStatWithSymlink0Data() {
            }

        }

    }

    /**
     * Stat helper that adds a fifth specialization (bit 4) to the simple helper's four. It covers
     * arg1 true with no `statCache` on an entry that is not a symlink, and delegates that case to
     * a nested `StatHelperSimpleNode`. Bits 5–12 host the cached-path helper, 13–14 a profile and
     * 15 a lazy raise node.
     */
    @GeneratedBy(DirEntryBuiltins.StatHelperNode.class)
    static final class StatHelperNodeGen extends DirEntryBuiltins.StatHelperNode {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * Volatile and compare-and-set access to the symlink-case holder, playing the same role as
         * in the simple helper.
         */
        static final InlineSupport.ReferenceField<UncachedStatWithSymlink0Data> UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedStatWithSymlink0Cache", UncachedStatWithSymlink0Data.class);
        /**
         * Separate accessor for the non-symlink holder, so the two cases publish their data nodes
         * independently.
         */
        static final InlineSupport.ReferenceField<UncachedStatWithSymlink1Data> UNCACHED_STAT_WITH_SYMLINK1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "uncachedStatWithSymlink1Cache", UncachedStatWithSymlink1Data.class);

        /**
         * Starts at bit 5 because this node uses five specialization bits (0–4); its slice
         * therefore spans bits 5–12.
         */
        private static final DirEntryBuiltins.CachedPosixPathNode INLINED_CACHED_POSIX_PATH_NODE = CachedPosixPathNodeGen.inline(InlineSupport.InlineTarget.create(DirEntryBuiltins.CachedPosixPathNode.class, STATE_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedPosixPathNode3", Node.class)));
        private static final InlinedConditionProfile INLINED_POSITIVE_LONG_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(13, 2)));
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode1", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        @Node.Child private PosixSupportLibrary posixLib;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode1;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode2;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cachedPosixPathNode3;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode1;
        @Node.Child private PythonObjectFactory factory;
        @Node.Child @InlineSupport.UnsafeAccessedField private UncachedStatWithSymlink0Data uncachedStatWithSymlink0Cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private UncachedStatWithSymlink1Data uncachedStatWithSymlink1Cache;

        private StatHelperNodeGen() {
        }

        @Override
        PTuple execute(VirtualFrame frame, PDirEntry arg0, boolean arg1, boolean arg2) {
            int state = this.state;
            // Masks all five specialization bits; a state of 0 skips straight to specialization.
            if ((state & 0b11111) != 0) {
                if ((state & 0b1) != 0) {
                    if (arg1 == true) {
                        if (arg0.statCache != null) {
                            return DirEntryBuiltins.StatHelperSimpleNode.cachedStat(arg0, arg1, arg2);
                        }
                    }
                }
                if ((state & 0b10) != 0) {
                    if (arg1 == false) {
                        if (arg0.lstatCache != null) {
                            return DirEntryBuiltins.StatHelperSimpleNode.cachedLStat(arg0, arg1, arg2);
                        }
                    }
                }
                if ((state & 0b100) != 0) {
                    UncachedStatWithSymlink0Data symlinkData = this.uncachedStatWithSymlink0Cache;
                    if (symlinkData != null) {
                        PosixSupportLibrary posixLibCached = this.posixLib;
                        if (posixLibCached != null) {
                            PythonObjectFactory factoryCached = this.factory;
                            if (factoryCached != null) {
                                if (arg1 == true) {
                                    if (arg0.statCache == null) {
                                        boolean isSymlink = symlinkData.isSymlinkNode.executeBoolean(frame, arg0);
                                        if (isSymlink) {
                                            Node inliningTarget = this;
                                            return DirEntryBuiltins.StatHelperSimpleNode.uncachedStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget, symlinkData.isSymlinkNode, isSymlink, posixLibCached, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state & 0b1000) != 0) {
                    PosixSupportLibrary posixLibCached = this.posixLib;
                    if (posixLibCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null) {
                            if (arg1 == false) {
                                if (arg0.lstatCache == null) {
                                    Node inliningTarget1 = this;
                                    return DirEntryBuiltins.StatHelperSimpleNode.uncachedLStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget1, posixLibCached, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached);
                                }
                            }
                        }
                    }
                }
                // Bit 4, the non-symlink case, needs no shared library or factory of its own; its
                // data node carries the symlink test and the nested helper.
                if ((state & 0b10000) != 0) {
                    UncachedStatWithSymlink1Data nonSymlinkData = this.uncachedStatWithSymlink1Cache;
                    if (nonSymlinkData != null) {
                        if (arg1 == true) {
                            if (arg0.statCache == null) {
                                // Here the symlink test guards in the opposite direction: the
                                // branch runs only when the entry is not a symlink.
                                boolean isSymlink1 = nonSymlinkData.isSymlinkNode.executeBoolean(frame, arg0);
                                if (!(isSymlink1)) {
                                    // Hands the call to a static method of `StatHelperNode`
                                    // together with the nested simple helper, which runs with its
                                    // own separate state.
                                    return DirEntryBuiltins.StatHelperNode.uncachedStatWithSymlink(frame, arg0, arg1, arg2, nonSymlinkData.isSymlinkNode, isSymlink1, nonSymlinkData.recursiveNode);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, arg0, arg1, arg2);
        }

        /**
         * Tries the cached-result cases, then the symlink case, then the lstat case, and finally
         * the non-symlink case. The first match sets its bit and returns, so at most one new bit
         * is set per call.
         */
        private PTuple executeAndSpecialize(VirtualFrame frame, PDirEntry arg0, boolean arg1, boolean arg2) {
            int state = this.state;
            if (arg1 == true) {
                if (arg0.statCache != null) {
                    state = state | 0b1;
                    this.state = state;
                    return DirEntryBuiltins.StatHelperSimpleNode.cachedStat(arg0, arg1, arg2);
                }
            }
            if (arg1 == false) {
                if (arg0.lstatCache != null) {
                    state = state | 0b10;
                    this.state = state;
                    return DirEntryBuiltins.StatHelperSimpleNode.cachedLStat(arg0, arg1, arg2);
                }
            }
            boolean isSymlink = false;
            Node inliningTarget = null;
            UncachedStatWithSymlink0Data symlinkData;
            // retried when another thread replaced the cache concurrently
            while (true) {
                // Same reuse-or-create scheme as in the simple helper, limited to one symlink data
                // node per node.
                int count6_ = 0;
                symlinkData = UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER.getVolatile(this);
                UncachedStatWithSymlink0Data symlinkDataOriginal = symlinkData;
                if (symlinkData != null) {
                    PosixSupportLibrary posixLibCached = this.posixLib;
                    if (posixLibCached != null) {
                        PythonObjectFactory factoryCached = this.factory;
                        if (factoryCached != null && arg1 == true && arg0.statCache == null) {
                            isSymlink = symlinkData.isSymlinkNode.executeBoolean(frame, arg0);
                            if (isSymlink) {
                                inliningTarget = this;
                            } else {
                                count6_++;
                                symlinkData = null;
                            }
                        } else {
                            count6_++;
                            symlinkData = null;
                        }
                    } else {
                        count6_++;
                        symlinkData = null;
                    }
                }
                // Leaving with a null `symlinkData` falls through to the lstat case and then to
                // the non-symlink loop.
                if (symlinkData != null || count6_ >= 1 || arg1 == false || arg0.statCache != null) {
                    break;
                }
                DirEntryBuiltins.IsSymlinkNode isSymlinkNodeCached = this.insert((IsSymlinkNodeFactory.create()));
                isSymlink = isSymlinkNodeCached.executeBoolean(frame, arg0);
                if (!isSymlink) {
                    break;
                }
                symlinkData = this.insert((new UncachedStatWithSymlink0Data()));
                inliningTarget = this;
                Objects.requireNonNull(symlinkData.insert(isSymlinkNodeCached), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                symlinkData.isSymlinkNode = isSymlinkNodeCached;
                PosixSupportLibrary sharedPosixLib = this.posixLib;
                PosixSupportLibrary posixLibCached;
                if (sharedPosixLib != null) {
                    posixLibCached = sharedPosixLib;
                } else {
                    posixLibCached = (symlinkData.insert(POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    if (posixLibCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    this.posixLib = (posixLibCached);
                }
                PythonObjectFactory sharedFactory = this.factory;
                PythonObjectFactory factoryCached;
                if (sharedFactory != null) {
                    factoryCached = sharedFactory;
                } else {
                    factoryCached = (symlinkData.insert(PythonObjectFactory.create()));
                    if (factoryCached == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.factory == null) {
                    this.factory = factoryCached;
                }
                if (UNCACHED_STAT_WITH_SYMLINK0_CACHE_UPDATER.compareAndSet(this, symlinkDataOriginal, symlinkData)) {
                    state = state | 0b100;
                    this.state = state;
                    break;
                }
            }
            if (symlinkData != null) {
                return DirEntryBuiltins.StatHelperSimpleNode.uncachedStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget, symlinkData.isSymlinkNode, isSymlink, this.posixLib, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, this.factory);
            }
            // Assigned only inside the branch below and used only there.
            Node inliningTarget1;
            if (arg1 == false) {
                if (arg0.lstatCache == null) {
                    inliningTarget1 = this;
                    PosixSupportLibrary posixLibCached1;
                    PosixSupportLibrary sharedPosixLib = this.posixLib;
                    if (sharedPosixLib != null) {
                        posixLibCached1 = sharedPosixLib;
                    } else {
                        posixLibCached1 = insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                        if (posixLibCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.posixLib == null) {
                        VarHandle.storeStoreFence();
                        this.posixLib = (posixLibCached1);
                    }
                    PythonObjectFactory factoryCached1;
                    PythonObjectFactory sharedFactory = this.factory;
                    if (sharedFactory != null) {
                        factoryCached1 = sharedFactory;
                    } else {
                        factoryCached1 = (insert(PythonObjectFactory.create()));
                        if (factoryCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached1;
                    }
                    state = state | 0b1000;
                    this.state = state;
                    return DirEntryBuiltins.StatHelperSimpleNode.uncachedLStatWithSymlink(frame, arg0, arg1, arg2, inliningTarget1, posixLibCached1, INLINED_CACHED_POSIX_PATH_NODE, INLINED_POSITIVE_LONG_PROFILE, INLINED_CONSTRUCT_AND_RAISE_NODE, factoryCached1);
                }
            }
            // Holds the symlink test result from the second loop, passed into the non-symlink
            // specialization.
            boolean isSymlink1 = false;
            UncachedStatWithSymlink1Data nonSymlinkData;
            // retried when another thread replaced the cache concurrently
            while (true) {
                int count15_ = 0;
                nonSymlinkData = UNCACHED_STAT_WITH_SYMLINK1_CACHE_UPDATER.getVolatile(this);
                UncachedStatWithSymlink1Data nonSymlinkDataOriginal = nonSymlinkData;
                if (nonSymlinkData != null) {
                    // An existing non-symlink holder is reused only for arg1 true, an empty
                    // `statCache` and an entry that is not a symlink; anything else counts as a
                    // failed guard.
                    if (arg1 == true && arg0.statCache == null) {
                        isSymlink1 = nonSymlinkData.isSymlinkNode.executeBoolean(frame, arg0);
                        // A symlink fails this guard; such an entry should already have been
                        // handled by the symlink case above.
                        if (isSymlink1) {
                            count15_++;
                            nonSymlinkData = null;
                        }
                    } else {
                        count15_++;
                        nonSymlinkData = null;
                    }
                }
                // The same exit rule as the first loop: found, guard failed, or not applicable to
                // this entry.
                if (nonSymlinkData != null || count15_ >= 1 || arg1 == false || arg0.statCache != null) {
                    break;
                }
                // A separate symlink test from the one in the first loop, so the entry's symlink
                // check runs again during this specialization.
                DirEntryBuiltins.IsSymlinkNode isSymlinkNodeCached1 = this.insert((IsSymlinkNodeFactory.create()));
                isSymlink1 = isSymlinkNodeCached1.executeBoolean(frame, arg0);
                // A symlink here leaves `nonSymlinkData` null, and the call then ends in the
                // exception after the loop.
                if (isSymlink1) {
                    break;
                }
                nonSymlinkData = this.insert((new UncachedStatWithSymlink1Data()));
                Objects.requireNonNull(nonSymlinkData.insert(isSymlinkNodeCached1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                nonSymlinkData.isSymlinkNode = isSymlinkNodeCached1;
                // The nested simple helper is adopted under the data node and specializes on its
                // own when `uncachedStatWithSymlink` calls it.
                DirEntryBuiltins.StatHelperSimpleNode recursiveNodeCached = nonSymlinkData.insert(StatHelperSimpleNodeGen.create());
                Objects.requireNonNull(recursiveNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                nonSymlinkData.recursiveNode = recursiveNodeCached;
                // Publishes only if no other thread replaced the field since the volatile read;
                // otherwise the loop rebuilds the data node and tries again.
                if (UNCACHED_STAT_WITH_SYMLINK1_CACHE_UPDATER.compareAndSet(this, nonSymlinkDataOriginal, nonSymlinkData)) {
                    state = state | 0b10000;
                    this.state = state;
                    break;
                }
            }
            if (nonSymlinkData != null) {
                return DirEntryBuiltins.StatHelperNode.uncachedStatWithSymlink(frame, arg0, arg1, arg2, nonSymlinkData.isSymlinkNode, isSymlink1, nonSymlinkData.recursiveNode);
            }
            // Reached when no case matched, for example an entry whose symlink state changed
            // between the two loops, so neither holder was published for it.
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static DirEntryBuiltins.StatHelperNode create() {
            return new StatHelperNodeGen();
        }

        /**
         * Holder for the symlink test of the bit-2 case, mirroring the simple helper's class of
         * the same name.
         */
        @GeneratedBy(DirEntryBuiltins.StatHelperNode.class)
        @DenyReplace
        private static final class UncachedStatWithSymlink0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DirEntryBuiltins.IsSymlinkNode isSymlinkNode;

            UncachedStatWithSymlink0Data() {
            }

        }

        /**
         * Holder for the bit-4 case: its symlink test plus the nested simple helper that computes
         * the result.
         */
        @GeneratedBy(DirEntryBuiltins.StatHelperNode.class)
        @DenyReplace
        private static final class UncachedStatWithSymlink1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child DirEntryBuiltins.IsSymlinkNode isSymlinkNode;
            @Node.Child DirEntryBuiltins.StatHelperSimpleNode recursiveNode;

            UncachedStatWithSymlink1Data() {
            }

        }

    }

    /**
     * Tests an entry against a fixed expected mode and directory-entry type given at construction.
     * Bit 0 marks the stat-based test, used when arg1 is true, and bit 1 marks `useTypeIfKnown`,
     * used when arg1 is false.
     */
    @GeneratedBy(DirEntryBuiltins.TestModeNode.class)
    static final class TestModeNodeGen extends DirEntryBuiltins.TestModeNode {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");

        /**
         * `subUpdater(2, 9)` puts the item-read helper in bits 2–10, after the two specialization
         * bits; its single node reference lives in `getItemScalarNodeField1`.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNodeField1", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNodeField1;
        /**
         * Used only by the arg1-false case and created with dispatch limit 1, so no `accepts`
         * check is needed.
         */
        @Node.Child private PosixSupportLibrary useTypeIfKnownPosixLib;

        /**
         * Stores the two expected values in the parent class; they are fixed for the node's
         * lifetime, so one node serves exactly one kind of test.
         */
        private TestModeNodeGen(long expectedMode, int expectedDirEntryType) {
            super(expectedMode, expectedDirEntryType);
        }

        /**
         * The two cases split on arg1 alone; either may be active, and the boolean flag picks
         * which one runs.
         */
        @Override
        boolean execute(VirtualFrame frame, PDirEntry arg0, boolean arg1) {
            int state = this.state;
            if ((state & 0b11) != 0) {
                if ((state & 0b1) != 0) {
                    if (arg1 == true) {
                        Node inliningTarget = this;
                        return testModeUsingStat(frame, arg0, arg1, inliningTarget, INLINED_GET_ITEM_SCALAR_NODE);
                    }
                }
                if ((state & 0b10) != 0) {
                    PosixSupportLibrary posixLibCached = this.useTypeIfKnownPosixLib;
                    if (posixLibCached != null) {
                        if (arg1 == false) {
                            Node inliningTarget1 = this;
                            return useTypeIfKnown(frame, arg0, arg1, inliningTarget1, INLINED_GET_ITEM_SCALAR_NODE, posixLibCached);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, arg0, arg1);
        }

        /**
         * The arg1-true case creates nothing; the arg1-false case first creates and publishes the
         * dispatched library, then sets bit 1.
         */
        private boolean executeAndSpecialize(VirtualFrame frame, PDirEntry arg0, boolean arg1) {
            int state = this.state;
            Node inliningTarget = null;
            if (arg1 == true) {
                inliningTarget = this;
                state = state | 0b1;
                this.state = state;
                return testModeUsingStat(frame, arg0, arg1, inliningTarget, INLINED_GET_ITEM_SCALAR_NODE);
            }
            Node inliningTarget1 = null;
            if (arg1 == false) {
                inliningTarget1 = this;
                // Stored in `useTypeIfKnownPosixLib` after a fence, so that the fast path's null
                // check sees a fully built library.
                PosixSupportLibrary posixLibCached = this.insert((POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(posixLibCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.useTypeIfKnownPosixLib = posixLibCached;
                state = state | 0b10;
                this.state = state;
                return useTypeIfKnown(frame, arg0, arg1, inliningTarget1, INLINED_GET_ITEM_SCALAR_NODE, posixLibCached);
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1);
        }

        /**
         * The caller supplies the expected mode and type; the node factories below use the
         * `createLnk`, `createReg` and `createDir` helpers.
         */
        @NeverDefault
        public static DirEntryBuiltins.TestModeNode create(long expectedMode, int expectedDirEntryType) {
            return new TestModeNodeGen(expectedMode, expectedDirEntryType);
        }

    }

    /**
     * Stateless singleton factory for the symlink test; zero creation arguments.
     */
    @GeneratedBy(DirEntryBuiltins.IsSymlinkNode.class)
    static final class IsSymlinkNodeFactory implements NodeFactory<DirEntryBuiltins.IsSymlinkNode> {

        private static final IsSymlinkNodeFactory IS_SYMLINK_NODE_FACTORY_INSTANCE = new IsSymlinkNodeFactory();

        private IsSymlinkNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsSymlinkNode> getNodeClass() {
            return DirEntryBuiltins.IsSymlinkNode.class;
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
        public DirEntryBuiltins.IsSymlinkNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsSymlinkNode> getInstance() {
            return IS_SYMLINK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsSymlinkNode create() {
            return new IsSymlinkNodeGen();
        }

        /**
         * Holds one test-mode child created by `TestModeNode.createLnk()`; any non-zero `state`
         * means that child is set.
         */
        @GeneratedBy(DirEntryBuiltins.IsSymlinkNode.class)
        static final class IsSymlinkNodeGen extends DirEntryBuiltins.IsSymlinkNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private DirEntryBuiltins.TestModeNode testModeNode;

            private IsSymlinkNodeGen() {
            }

            /**
             * Generic entry point that checks the argument type and boxes the boolean result.
             * `executeBoolean` skips the type check for callers that already hold a `PDirEntry`.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if (state != 0) {
                    if (arg0 instanceof PDirEntry) {
                        PDirEntry arg0_ = (PDirEntry) arg0;
                        DirEntryBuiltins.TestModeNode testModeNodeCached = this.testModeNode;
                        if (testModeNodeCached != null) {
                            return isSymlink(frame, arg0_, testModeNodeCached);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Both entry points specialize here. The generic `Object` parameter lets
             * `executeBoolean` pass its `PDirEntry` through unchanged.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Object arg0) {
                int state = this.state;
                if (arg0 instanceof PDirEntry) {
                    PDirEntry arg0_ = (PDirEntry) arg0;
                    // The expected kind is fixed at creation, so this node answers only the
                    // symlink question.
                    DirEntryBuiltins.TestModeNode testModeNodeCached = this.insert((DirEntryBuiltins.TestModeNode.createLnk()));
                    Objects.requireNonNull(testModeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.testModeNode = testModeNodeCached;
                    state = 0b1;
                    this.state = state;
                    return isSymlink(frame, arg0_, testModeNodeCached);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

            /**
             * Used by the stat helpers as their symlink guard; it returns a primitive boolean and
             * still specializes on first use.
             */
            @Override
            boolean executeBoolean(VirtualFrame frame, PDirEntry arg0) {
                int state = this.state;
                if (state != 0) {
                    DirEntryBuiltins.TestModeNode testModeNodeCached = this.testModeNode;
                    if (testModeNodeCached != null) {
                        return isSymlink(frame, arg0, testModeNodeCached);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

        }
    }

    /**
     * Stateless singleton factory for the file test, built from an argument-reader array like the
     * stat factory.
     */
    @GeneratedBy(DirEntryBuiltins.IsFileNode.class)
    static final class IsFileNodeFactory implements NodeFactory<DirEntryBuiltins.IsFileNode> {

        private static final IsFileNodeFactory IS_FILE_NODE_FACTORY_INSTANCE = new IsFileNodeFactory();

        private IsFileNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsFileNode> getNodeClass() {
            return DirEntryBuiltins.IsFileNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DirEntryBuiltins.IsFileNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsFileNode> getInstance() {
            return IS_FILE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsFileNode create(ReadArgumentNode[] arguments) {
            return new IsFileNodeGen(arguments);
        }

        /**
         * Reads the entry and follow-symlinks flag itself and delegates to a `TestModeNode`
         * created with `createReg()`.
         */
        @GeneratedBy(DirEntryBuiltins.IsFileNode.class)
        static final class IsFileNodeGen extends DirEntryBuiltins.IsFileNode {

            @Node.Child private ReadArgumentNode arguments0;
            @Node.Child private ReadArgumentNode arguments1;
            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private DirEntryBuiltins.TestModeNode testModeNode;

            private IsFileNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] argumentsCast = arguments != null ? createCasts(arguments) : null;
                this.arguments0 = argumentsCast != null && 0 < argumentsCast.length ? argumentsCast[0] : null;
                this.arguments1 = argumentsCast != null && 1 < argumentsCast.length ? argumentsCast[1] : null;
            }

            /**
             * Both readers run before the state check, and the second value must be a `Boolean` or
             * the call ends in `UnsupportedSpecializationException`.
             */
            @Override
            public Object execute(VirtualFrame frame) {
                int state = this.state;
                Object arguments0Value = this.arguments0.execute(frame);
                Object arguments1Value = this.arguments1.execute(frame);
                if (state != 0) {
                    if (arguments0Value instanceof PDirEntry) {
                        PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                        if (arguments1Value instanceof Boolean) {
                            boolean followSymlinks = (boolean) arguments1Value;
                            DirEntryBuiltins.TestModeNode testModeNodeCached = this.testModeNode;
                            if (testModeNodeCached != null) {
                                return isFile(frame, arguments0Value_, followSymlinks, testModeNodeCached);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value, arguments1Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frame, Object arguments0Value, Object arguments1Value) {
                int state = this.state;
                if (arguments0Value instanceof PDirEntry) {
                    PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                    if (arguments1Value instanceof Boolean) {
                        boolean followSymlinks = (boolean) arguments1Value;
                        // The regular-file variant of the test node; the rest of this node follows
                        // the same pattern as the dir test below.
                        DirEntryBuiltins.TestModeNode testModeNodeCached = this.insert((DirEntryBuiltins.TestModeNode.createReg()));
                        Objects.requireNonNull(testModeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.testModeNode = testModeNodeCached;
                        state = 0b1;
                        this.state = state;
                        return isFile(frame, arguments0Value_, followSymlinks, testModeNodeCached);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0, this.arguments1}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Stateless singleton factory for the directory test, built from an argument-reader array.
     */
    @GeneratedBy(DirEntryBuiltins.IsDirNode.class)
    static final class IsDirNodeFactory implements NodeFactory<DirEntryBuiltins.IsDirNode> {

        private static final IsDirNodeFactory IS_DIR_NODE_FACTORY_INSTANCE = new IsDirNodeFactory();

        private IsDirNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.IsDirNode> getNodeClass() {
            return DirEntryBuiltins.IsDirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DirEntryBuiltins.IsDirNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirEntryBuiltins.IsDirNode> getInstance() {
            return IS_DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.IsDirNode create(ReadArgumentNode[] arguments) {
            return new IsDirNodeGen(arguments);
        }

        /**
         * Same structure as the file test, with a test-mode child built by `createDir()`.
         */
        @GeneratedBy(DirEntryBuiltins.IsDirNode.class)
        static final class IsDirNodeGen extends DirEntryBuiltins.IsDirNode {

            @Node.Child private ReadArgumentNode arguments0;
            @Node.Child private ReadArgumentNode arguments1;
            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private DirEntryBuiltins.TestModeNode testModeNode;

            private IsDirNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] argumentsCast = arguments != null ? createCasts(arguments) : null;
                this.arguments0 = argumentsCast != null && 0 < argumentsCast.length ? argumentsCast[0] : null;
                this.arguments1 = argumentsCast != null && 1 < argumentsCast.length ? argumentsCast[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int state = this.state;
                Object arguments0Value = this.arguments0.execute(frame);
                Object arguments1Value = this.arguments1.execute(frame);
                if (state != 0) {
                    if (arguments0Value instanceof PDirEntry) {
                        PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                        if (arguments1Value instanceof Boolean) {
                            boolean followSymlinks = (boolean) arguments1Value;
                            DirEntryBuiltins.TestModeNode testModeNodeCached = this.testModeNode;
                            if (testModeNodeCached != null) {
                                return isDir(frame, arguments0Value_, followSymlinks, testModeNodeCached);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments0Value, arguments1Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frame, Object arguments0Value, Object arguments1Value) {
                int state = this.state;
                if (arguments0Value instanceof PDirEntry) {
                    PDirEntry arguments0Value_ = (PDirEntry) arguments0Value;
                    if (arguments1Value instanceof Boolean) {
                        boolean followSymlinks = (boolean) arguments1Value;
                        // Fixes the expected kind to directory for the lifetime of this node.
                        DirEntryBuiltins.TestModeNode testModeNodeCached = this.insert((DirEntryBuiltins.TestModeNode.createDir()));
                        Objects.requireNonNull(testModeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.testModeNode = testModeNodeCached;
                        state = 0b1;
                        this.state = state;
                        return isDir(frame, arguments0Value_, followSymlinks, testModeNodeCached);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0, this.arguments1}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Public, unlike the other factories, so code outside this package can obtain or create the
     * class-subscription node.
     */
    @GeneratedBy(DirEntryBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DirEntryBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DirEntryBuiltins.ClassGetItemNode> getNodeClass() {
            return DirEntryBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two directly passed arguments; the node has no argument-reading children.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirEntryBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Public accessor for the shared stateless factory instance.
         */
        public static NodeFactory<DirEntryBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirEntryBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Class-subscription node with no type guards: any pair of arguments reaches
         * `classGetItem`, and its only cache is an object factory.
         */
        @GeneratedBy(DirEntryBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DirEntryBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private PythonObjectFactory factory;

            private ClassGetItemNodeGen() {
            }

            /**
             * The fast path checks only that the factory exists; no argument can cause
             * re-specialization.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0, Object arg1) {
                int state = this.state;
                if (state != 0) {
                    PythonObjectFactory factoryCached = this.factory;
                    if (factoryCached != null) {
                        return classGetItem(arg0, arg1, factoryCached);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            /**
             * Has no failing branch: it always creates and publishes the factory, then sets
             * `state` to 1.
             */
            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state = this.state;
                PythonObjectFactory factoryCached = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factoryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory = factoryCached;
                state = 0b1;
                this.state = state;
                return classGetItem(arg0, arg1, factoryCached);
            }

        }
    }
}
