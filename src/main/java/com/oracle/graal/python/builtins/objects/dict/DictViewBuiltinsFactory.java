/*
 * Builds the specialized executable nodes for the view node classes declared in DictViewBuiltins
 * and registers a factory for sixteen of them. Most node classes keep their specialization state
 * in @CompilationFinal int fields. The low bits say which paths are active, and higher bits are
 * lent to helper nodes inlined into the same fields. An execute call first tries the active paths.
 * On a miss it leaves compiled code, invalidates it and runs executeAndSpecialize, which picks the
 * first matching path, builds any cached children, sets its bit and delegates to the matching
 * DictViewBuiltins method. Children that several paths share are created once and stored only
 * while their field is still null, and the four ordering comparisons plus equality all go through
 * one inlined rich-compare helper that owns a ContainedInNode.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetReverseIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetReverseIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.MappingNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.ReversedNode;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictItemsView;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictKeysView;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.util.ComparisonOp;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.graal.python.builtins.objects.set.SetNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIntersect;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIntersectNodeGen;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.set.SetNodes.ConstructSetNode;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;

/**
 * Holds one NodeFactory per registered view builtin plus two helper node classes,
 * ContainedInNodeGen and DictViewRichcompareHelperNodeGen, which other nodes here use as children
 * or inlined helpers and which do not appear in getFactories.
 */
@GeneratedBy(DictViewBuiltins.class)
public final class DictViewBuiltinsFactory {

    /**
     * Returns the sixteen registered factories in a fixed order. List.of copies the raw array into
     * an immutable list that rejects null elements, so a factory whose singleton failed to
     * initialize would surface here as a NullPointerException rather than as a hole in the list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{MappingNodeFactory.getInstance(), LenNodeFactory.getInstance(),
                IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance(), ContainsNodeFactory.getInstance(),
                IsDisjointNodeFactory.getInstance(), EqNodeFactory.getInstance(), NeNodeFactory.getInstance(),
                SubNodeFactory.getInstance(), AndNodeFactory.getInstance(), OrNodeFactory.getInstance(),
                XorNodeFactory.getInstance(), LessEqualNodeFactory.getInstance(), GreaterEqualNodeFactory.getInstance(),
                LessThanNodeFactory.getInstance(), GreaterThanNodeFactory.getInstance()});
    }

    /**
     * Factory for MappingNode. The node takes one execution argument, the receiver, and no
     * creation-time arguments, so createNode accepts only an empty argument array.
     */
    @GeneratedBy(DictViewBuiltins.MappingNode.class)
    static final class MappingNodeFactory implements NodeFactory<MappingNode> {

        private MappingNodeFactory() {
        }

        @Override
        public Class<MappingNode> getNodeClass() {
            return MappingNode.class;
        }

        /**
         * One Node.class entry means execute takes exactly one value besides the frame; the binary
         * nodes further down return two entries.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: create() is the only way to build this node, matching the
            // zero-argument check in createNode.
            return List.of(
                    List.of());
        }

        @Override
        public MappingNode createNode(Object... arguments) {
            // Only an empty argument array maps to create(). Any argument at all, including a lone
            // null, is rejected with IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Stateless singleton returned by getInstance; the factory itself holds nothing per node,
         * so sharing it is enough.
         */
        private static final MappingNodeFactory MAPPING_NODE_FACTORY_INSTANCE = new MappingNodeFactory();

        static NodeFactory<MappingNode> getInstance() {
            return MAPPING_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh node on each call. Its state starts at zero and its factory child at
         * null, so the first execute on any new node always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static MappingNode create() {
            return new MappingNodeGen();
        }

        /**
         * One path only: a PDictView receiver with a cached PythonObjectFactory child, delegating
         * to mapping. Any other receiver makes executeAndSpecialize throw
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(DictViewBuiltins.MappingNode.class)
        static final class MappingNodeGen extends MappingNode {

            /**
             * Zero until the first PDictView arrives, then 1. With a single path there is no mask;
             * execute just tests for non-zero.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created lazily on the first PDictView and adopted through insert so it becomes a
             * proper child of this node; it is not replaced afterwards because state_0_ stays set.
             */
            @Child private PythonObjectFactory factory_;

            private MappingNodeGen() {
            }

            /**
             * Fast path: taken when the flag is set, the receiver is a PDictView and the cached
             * factory is visible; everything else, including the first call, goes to
             * executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The instanceof test is repeated on every call because the flag only records that
                // the path was once chosen, not that this receiver qualifies.
                if (state_0 != 0 /* is-active mapping(PDictView, PythonObjectFactory) */ && selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return mapping(selfValue_, factory__);
                    }
                }
                // The specialization state is about to change, so compiled code that folded the
                // old @CompilationFinal value is discarded and the rest of the call runs in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Interpreter-only. For a PDictView it builds and adopts a PythonObjectFactory,
             * publishes it, sets bit 0 and delegates; each call that reaches here with a view
             * builds a new factory and replaces the field. Any other receiver raises
             * UnsupportedSpecializationException carrying the offending value.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    // insert adopts the new factory as a child of this node before it is stored,
                    // so the factory sees this node as its parent from its first use.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // A null cache value would be indistinguishable from the uninitialized state,
                    // so a null from PythonObjectFactory.create stops here with the given message
                    // instead of being stored.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built the factory before the store that publishes it,
                    // so a thread reading factory_ on the fast path without a lock never sees a
                    // partly built node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The flag is set after factory_ is stored. The fast path still checks the
                    // factory for null because it reads the two fields separately.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active mapping(PDictView, PythonObjectFactory) */;
                    return mapping(selfValue_, factory__);
                }
                // Reached for any non-PDictView receiver; the node stays unspecialized for that
                // value, so a later PDictView can still specialize it.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for LenNode. Besides cached nodes it hands out one uncached instance for callers
     * that run without a node tree; getUncached and getUncachedInstance return the same object.
     */
    @GeneratedBy(DictViewBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<LenNode> {

        private LenNodeFactory() {
        }

        @Override
        public Class<LenNode> getNodeClass() {
            return LenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        /**
         * Returns the shared Uncached singleton; it carries no per-call state, so one instance
         * serves all callers.
         */
        @Override
        public LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LenNode create() {
            return new LenNodeGen();
        }

        /**
         * Static twin of getUncachedInstance for callers that do not go through the factory
         * interface.
         */
        @NeverDefault
        public static LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        /**
         * Cached LenNode with a single path for any PDictView. It computes the int result through
         * LenNode.len using a HashingStorageLen that is inlined into this node's own fields
         * instead of being a separate child node.
         */
        @GeneratedBy(DictViewBuiltins.LenNode.class)
        public static final class LenNodeGen extends LenNode {

            /**
             * Updater over state_0_. Bit 0 is the len path flag and bits 1..4 are handed to the
             * inlined HashingStorageLen below.
             */
            private static final StateField STATE_0_LenNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static inlined HashingStorageLen serves every LenNodeGen. It keeps no fields
             * itself but reads bits 1..4 of state_0_ and the len__field1_ child of whichever node
             * is passed as inlining target. Example: state_0_ equal to 0b00011 means the path is
             * active (bit 0) and the inlined node's four-bit slice holds 1.
             */
            private static final HashingStorageLen INLINED_LEN_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                    STATE_0_LenNode_UPDATER.subUpdater(1, 4),
                ReferenceField.create(MethodHandles.lookup(), "len__field1_", Node.class)
            ));
            /**
             * Shared uncached node; it is created with the class, so it exists before any cached
             * node is built.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Shared by the path flag (bit 0) and the inlined length node (bits 1..4); changing
             * either layout means updating both the masks in execute and the subUpdater range
             * above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by the inlined HashingStorageLen; the string in INLINED_LEN_ must
             * match this field name for the reflective lookup to succeed.
             */
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node len__field1_;

            private LenNodeGen() {
            }

            /**
             * Fast path: the flag plus a PDictView receiver. No cached object needs a null check
             * here because the only helper lives in this node's own fields.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active len(PDictView, Node, HashingStorageLen) */ && selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    // Passing this node as inlining target is how the static INLINED_LEN_ finds
                    // this instance's state bits and child field.
                    Node inliningTarget__ = this;
                    return LenNode.len(selfValue_, inliningTarget__, INLINED_LEN_);
                }
                // Reached on the first call or for a non-view receiver; the latter ends in
                // UnsupportedSpecializationException.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Nothing needs to be built for this path, so specializing is just setting bit 0 and
             * delegating; the inlined helper initializes its own slice on first use.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PDictView) {
                    PDictView selfValue_ = (PDictView) selfValue;
                    inliningTarget__ = this;
                    // Only bit 0 is OR-ed in, so the inlined helper's bits 1..4 keep whatever it
                    // has already stored.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active len(PDictView, Node, HashingStorageLen) */;
                    return LenNode.len(selfValue_, inliningTarget__, INLINED_LEN_);
                }
                // Thrown for any non-PDictView receiver, carrying the value so the caller can
                // report it.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Builds the exception behind a TruffleBoundary so its construction stays out of
             * compiled code; only the uncached path calls it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thiz, Object selfValue) {
                return new UnsupportedSpecializationException(thiz, null, selfValue);
            }

            /**
             * Stateless variant for use without a node tree: it cannot be adopted into a parent
             * (UnadoptableNode) or replaced (DenyReplace), and it passes itself as inlining target
             * together with the uncached HashingStorageLen, which keeps no per-node state.
             */
            @GeneratedBy(DictViewBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue) {
                    // Any compiled caller that reaches this uncached path leaves compiled code and
                    // invalidates it before the type test runs.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDictView) {
                        PDictView selfValue_ = (PDictView) selfValue;
                        // Uses the uncached HashingStorageLen rather than INLINED_LEN_, because
                        // INLINED_LEN_ would try to read state fields that this class does not
                        // have.
                        return LenNode.len(selfValue_, this, HashingStorageLenNodeGen.getUncached());
                    }
                    // Goes through the boundary helper so the exception is built outside compiled
                    // code.
                    throw LenNodeGen.newUnsupportedSpecializationException1(this, selfValue);
                }

            }
        }
    }

    /**
     * Factory for IterNode, which has two paths, one for keys views and one for items views.
     * Neither of them is written for any other PDictView.
     */
    @GeneratedBy(DictViewBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        /**
         * Two paths, chosen by the concrete view class: keys views go to getKeysViewIter and items
         * views to getItemsViewIter. Both paths share one PythonObjectFactory child and the same
         * two inlined helpers.
         */
        @GeneratedBy(DictViewBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Bits 0 and 1 flag the keys and items paths, bits 2..5 belong to the inlined
             * HashingStorageLen and bits 6..9 to the inlined HashingStorageGetIterator, so the two
             * helpers never overlap.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Length helper inlined into bits 2..5 of state_0_ and the len_field1_ child; both
             * view paths receive this same instance.
             */
            private static final HashingStorageLen INLINED_LEN = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                    STATE_0_UPDATER.subUpdater(2, 4),
                ReferenceField.create(MethodHandles.lookup(), "len_field1_", Node.class)
            ));
            /**
             * Iterator helper inlined into bits 6..9 and getit_field1_; like the length helper, it
             * is shared by both paths rather than duplicated per path.
             */
            private static final HashingStorageGetIterator INLINED_GETIT = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class,
                STATE_0_UPDATER.subUpdater(6, 4),
            ReferenceField.create(MethodHandles.lookup(), "getit_field1_", Node.class)
            ));

            /**
             * Holds flags and both inlined helpers' bits; a value such as 0b11 in the low two bits
             * means both view kinds have been seen by this node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node len_field1_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node getit_field1_;
            /**
             * Shared by both paths: whichever path specializes first creates it and the other path
             * reuses it, so a node that sees both view kinds holds a single factory.
             */
            @Child private PythonObjectFactory factory;

            private IterNodeGen() {
            }

            /**
             * Tries the keys path and then the items path; each needs its flag, the right view
             * class and a visible factory, otherwise control falls to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Cheap combined check: if neither flag is set there is nothing to try and the
                // node goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) || getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */ && selfValue instanceof PDictKeysView) {
                        PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                        PythonObjectFactory factory_ = this.factory;
                        // Guards against a factory not yet visible on this thread even though the
                        // flag is; in that case the call respecializes and reuses or creates the
                        // factory.
                        if (factory_ != null) {
                            Node inliningTarget__ = this;
                            return getKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN, INLINED_GETIT, factory_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */ && selfValue instanceof PDictItemsView) {
                        PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 != null) {
                            Node inliningTarget__1 = this;
                            return getItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN, INLINED_GETIT, factory_1);
                        }
                    }
                }
                // Also reached by a PDictView that is neither a keys nor an items view, which then
                // fails in executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Tests keys views before items views and activates the first match. Example: a first
             * call with a keys view sets state to 0b01 and creates the factory; a later items view
             * misses the fast path, reuses that factory and leaves state at 0b11.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PDictKeysView) {
                    PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                    inliningTarget__ = this;
                    // Reads the shared field first so an already published factory is reused
                    // instead of creating a second one.
                    PythonObjectFactory factory_shared = this.factory;
                    PythonObjectFactory factory_;
                    if (factory_shared != null) {
                        factory_ = factory_shared;
                    } else {
                        // Created only when no path has published a factory yet, and adopted by
                        // insert before it is stored.
                        factory_ = this.insert((PythonObjectFactory.create()));
                        // A null here would later be mistaken for the uninitialized marker, so it
                        // is rejected outright with the given message.
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Re-checks the field and stores only while it is still null, so a published
                    // factory is never overwritten; the fence orders its construction before the
                    // store.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    // Activated only after the factory is in place, so a fast-path reader that
                    // sees the flag normally also finds the factory.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */;
                    return getKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN, INLINED_GETIT, factory_);
                }
                // Separate inlining-target variable for the items path, which is reached only if
                // the receiver was not a keys view.
                Node inliningTarget__1 = null;
                // Same shared-factory steps as the keys branch, ending with bit 1 instead of bit
                // 0.
                if (selfValue instanceof PDictItemsView) {
                    PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                    inliningTarget__1 = this;
                    PythonObjectFactory factory_1_shared = this.factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = this.insert((PythonObjectFactory.create()));
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    state_0 = state_0_ = state_0 | 0b10 /* add-active getItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */;
                    return getItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN, INLINED_GETIT, factory_1);
                }
                // Receivers that are neither keys nor items views, including other PDictView kinds
                // and non-views, end here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for ReversedNode; it mirrors the iteration factory but its paths use a
     * reverse-iterator helper.
     */
    @GeneratedBy(DictViewBuiltins.ReversedNode.class)
    public static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        public static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        /**
         * Two paths, keys views to getReversedKeysViewIter and items views to
         * getReversedItemsViewIter, sharing one factory child, one inlined length helper and one
         * inlined reverse-iterator helper.
         */
        @GeneratedBy(DictViewBuiltins.ReversedNode.class)
        public static final class ReversedNodeGen extends ReversedNode {

            /**
             * Same layout as the iteration node: bits 0..1 flags, bits 2..5 for the length helper,
             * bits 6..9 for the reverse-iterator helper.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Length helper inlined into bits 2..5 and lenNode_field1_; passed unchanged to both
             * reverse paths.
             */
            private static final HashingStorageLen INLINED_LEN_NODE = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                    STATE_0_UPDATER.subUpdater(2, 4),
                ReferenceField.create(MethodHandles.lookup(), "lenNode_field1_", Node.class)
            ));
            /**
             * Reverse-iterator helper inlined into bits 6..9 and getReverseIterator_field1_.
             */
            private static final HashingStorageGetReverseIterator INLINED_GET_REVERSE_ITERATOR = HashingStorageGetReverseIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetReverseIterator.class,
                STATE_0_UPDATER.subUpdater(6, 4),
            ReferenceField.create(MethodHandles.lookup(), "getReverseIterator_field1_", Node.class)
            ));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node lenNode_field1_;
            @SuppressWarnings("unused") @Child @UnsafeAccessedField private Node getReverseIterator_field1_;
            /**
             * Created by whichever reverse path specializes first and reused by the other.
             */
            @Child private PythonObjectFactory factory;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // As in the iteration node: keys first, then items, each needing its flag, its
                // view class and a visible factory.
                if ((state_0 & 0b11) != 0 /* is-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) || getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */ && selfValue instanceof PDictKeysView) {
                        PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget__ = this;
                            return getReversedKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */ && selfValue instanceof PDictItemsView) {
                        PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 != null) {
                            Node inliningTarget__1 = this;
                            return getReversedItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Keys views are matched before items views; the shared factory is created only if
             * neither path has published one, and only the chosen path's bit is added.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PDictKeysView) {
                    PDictKeysView selfValue_ = (PDictKeysView) selfValue;
                    inliningTarget__ = this;
                    PythonObjectFactory factory_shared = this.factory;
                    PythonObjectFactory factory_;
                    if (factory_shared != null) {
                        factory_ = factory_shared;
                    } else {
                        factory_ = this.insert((PythonObjectFactory.create()));
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    // Bit 0 marks the keys path; bit 1 is left untouched so an items path
                    // specialized earlier stays active.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active getReversedKeysViewIter(PDictKeysView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */;
                    return getReversedKeysViewIter(selfValue_, inliningTarget__, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_);
                }
                Node inliningTarget__1 = null;
                if (selfValue instanceof PDictItemsView) {
                    PDictItemsView selfValue_1 = (PDictItemsView) selfValue;
                    inliningTarget__1 = this;
                    PythonObjectFactory factory_1_shared = this.factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = this.insert((PythonObjectFactory.create()));
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    state_0 = state_0_ = state_0 | 0b10 /* add-active getReversedItemsViewIter(PDictItemsView, Node, HashingStorageLen, HashingStorageGetReverseIterator, PythonObjectFactory) */;
                    return getReversedItemsViewIter(selfValue_1, inliningTarget__1, INLINED_LEN_NODE, INLINED_GET_REVERSE_ITERATOR, factory_1);
                }
                // Raised for any receiver that is not a keys or items view.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory for ContainsNode; its execute takes the view and the item being searched for.
     */
    @GeneratedBy(DictViewBuiltins.ContainsNode.class)
    public static final class ContainsNodeFactory implements NodeFactory<DictViewBuiltins.ContainsNode> {

        private ContainsNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.ContainsNode> getNodeClass() {
            return DictViewBuiltins.ContainsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, so execute takes the view and the item besides the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, so only the no-argument create exists.
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.ContainsNode createNode(Object... arguments) {
            // Any non-empty argument array falls through to the IllegalArgumentException below.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DictViewBuiltins.ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.ContainsNode create() {
            return new ContainsNodeGen();
        }

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        /**
         * Four paths tried in order: containsEmpty for any view whose dict storage has length
         * zero, a keys-view lookup, an items-view lookup for a PTuple item, and a fallback for
         * whatever ContainsNode.isFallback accepts. The items path keeps its state and children in
         * a separate Contains1Data node.
         */
        @GeneratedBy(DictViewBuiltins.ContainsNode.class)
        public static final class ContainsNodeGen extends DictViewBuiltins.ContainsNode {

            // Field names below are looked up reflectively by the inline support.
            private static final InlineSupport.StateField STATE_1_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits 0..3 flag the empty, keys, items and fallback paths; bits 4..6 belong to the
             * keys path's inlined HashingStorageGetItem.
             */
            private static final InlineSupport.StateField STATE_0_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updater over Contains1Data's own int, resolved through that class's lookup because
             * the field is private to it.
             */
            private static final InlineSupport.StateField CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER = InlineSupport.StateField.create(Contains1Data.lookup_(), "contains1_state_0_");
            /**
             * The empty-check length helper lives in bits 0..3 of state_1_, a second int, plus one
             * child field.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_CONTAINS_EMPTY_LEN_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class,
                    STATE_1_ContainsNode_UPDATER.subUpdater(0, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsEmpty_len__field1_", Node.class)));
            /**
             * Keys-path getItem: three bits at offset 4 of state_0_ and three child fields on this
             * node.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_CONTAINS0_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                    STATE_0_ContainsNode_UPDATER.subUpdater(4, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains0_getItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains0_getItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "contains0_getItem__field3_", Node.class)));
            /**
             * Items-path getItem: bits 0..2 of Contains1Data's state and three of its child
             * fields, so it exists only once the items path is used.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_CONTAINS1_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                    CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(0, 3),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_getItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_getItem__field2_", Node.class),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_getItem__field3_", Node.class)));
            /**
             * Equality helper for the items path: bits 3..27 (25 bits) of Contains1Data's state
             * and two of its children.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_CONTAINS1_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class,
                    CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(3, 25),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_eqNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(Contains1Data.lookup_(), "contains1_eqNode__field2_", Node.class)));
            /**
             * Two-bit condition profile at bits 28..29, making 3 + 25 + 2 = 30 bits of
             * Contains1Data's int in use.
             */
            private static final InlinedConditionProfile INLINED_CONTAINS1_TUPLE_LEN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    CONTAINS1__CONTAINS_NODE_CONTAINS1_STATE_0_UPDATER.subUpdater(28, 2)));

            /**
             * Holds the four path flags in bits 0..3 and the keys-path getItem in bits 4..6;
             * state_1_ below holds the empty-check length helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Non-null only after the items-with-tuple path has specialized; the fast path uses it
             * as both inlining target and holder of the tuple item node.
             */
            @Node.Child private Contains1Data contains1_cache;
            /**
             * Child slot for the empty-check length helper; the rest of that helper's state is in
             * state_1_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node containsEmpty_len__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node contains0_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node contains0_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node contains0_getItem__field3_;

            private ContainsNodeGen() {
            }

            /**
             * Returns Object although executeAndSpecialize returns a boolean; each path's result
             * is handed back unchanged.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object viewValue, Object itemValue) {
                int state_0 = state_0_;
                // Any flag set means at least one path may match; otherwise specialization runs
                // directly.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b11) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) || contains(PDictKeysView, Object, Node, HashingStorageGetItem) */) {
                        // The empty path needs bit 0 and a PDictView, and then a length-zero
                        // storage; a non-empty dict skips it even with bit 0 set and tries the
                        // keys and items paths.
                        if ((state_0 & 0b1) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */ && viewValue instanceof PDictView) {
                            PDictView view__ = (PDictView) viewValue;
                            Node inliningTarget = this;
                            // The length is computed here as a guard and the same helper is passed
                            // on to containsEmpty, which may compute it again.
                            if (INLINED_CONTAINS_EMPTY_LEN_.execute(inliningTarget, view__.getWrappedDict().getDictStorage()) == 0) {
                                return DictViewBuiltins.ContainsNode.containsEmpty(view__, itemValue, inliningTarget, INLINED_CONTAINS_EMPTY_LEN_);
                            }
                        }
                        // Keys views that were not answered as empty go to the keys-path lookup
                        // with its inlined getItem.
                        if ((state_0 & 0b10) != 0 /* is-active contains(PDictKeysView, Object, Node, HashingStorageGetItem) */ && viewValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView view = (PDictView.PDictKeysView) viewValue;
                            Node inliningTarget = this;
                            return DictViewBuiltins.ContainsNode.contains(frameValue, view, itemValue, inliningTarget, INLINED_CONTAINS0_GET_ITEM_);
                        }
                    }
                    // Items views qualify only when the item is a PTuple and Contains1Data is
                    // visible; Contains1Data, not this node, is the inlining target because the
                    // three inlined helpers keep their bits in its fields.
                    if ((state_0 & 0b100) != 0 /* is-active contains(VirtualFrame, PDictItemsView, PTuple, Node, HashingStorageGetItem, PyObjectRichCompareBool$EqNode, InlinedConditionProfile, SequenceStorageNodes$GetItemNode) */ && viewValue instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                        if (itemValue instanceof PTuple) {
                            PTuple othersItem = (PTuple) itemValue;
                            Contains1Data s2_ = contains1_cache;
                            if (s2_ != null) {
                                // The data node doubles as inlining target, so the statics
                                // INLINED_CONTAINS1_* resolve their fields on it.
                                Node inliningTarget = s2_;
                                return DictViewBuiltins.ContainsNode.contains(frameValue, view, othersItem, inliningTarget, INLINED_CONTAINS1_GET_ITEM_, INLINED_CONTAINS1_EQ_NODE_, INLINED_CONTAINS1_TUPLE_LEN_PROFILE_, s2_.getTupleItemNode_);
                            }
                        }
                    }
                    // Last resort: the fallback flag plus isFallback, which decides on both view
                    // and item.
                    if ((state_0 & 0b1000) != 0 /* is-active contains(Object, Object) */ && DictViewBuiltins.ContainsNode.isFallback(viewValue, itemValue)) {
                        return DictViewBuiltins.ContainsNode.contains(viewValue, itemValue);
                    }
                }
                // Reached when no active path fits, including a non-empty dict that is only
                // specialized for the empty path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, viewValue, itemValue);
            }

            /**
             * Tries the paths in the same order as execute and activates the first that fits.
             * Example: `x in {}.keys()` sets bit 0 and returns through containsEmpty; a later `x
             * in {1: 2}.keys()` sees length 1, skips the empty path and sets bit 1.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object viewValue, Object itemValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (viewValue instanceof PDictView) {
                    PDictView view__ = (PDictView) viewValue;
                    boolean containsEmptyValue0 = false;
                    // With bit 0 already active, an empty storage is answered by that path without
                    // changing state.
                    if ((state_0 & 0b1) != 0 /* is-active containsEmpty(PDictView, Object, Node, HashingStorageLen) */) {
                        inliningTarget = this;
                        if (INLINED_CONTAINS_EMPTY_LEN_.execute(inliningTarget, view__.getWrappedDict().getDictStorage()) == 0) {
                            containsEmptyValue0 = true;
                        }
                    }
                    // When bit 0 was off the length is read again; the path is activated only for
                    // an empty storage and only if the bit is still clear, so a non-empty dict
                    // never sets bit 0.
                    if (!containsEmptyValue0) {
                        inliningTarget = this;
                        // The length helper is run before the flag test, so it also runs when bit
                        // 0 is already set; that call only refreshes the helper's own slice.
                        if (INLINED_CONTAINS_EMPTY_LEN_.execute(inliningTarget, view__.getWrappedDict().getDictStorage()) == 0 && (state_0 & 0b1) == 0) {
                            state_0 = state_0 | 0b1 /* implicit active containsEmpty(PDictView, Object, Node, HashingStorageLen) */;
                            state_0_ = state_0;
                            containsEmptyValue0 = true;
                        }
                    }
                    // inliningTarget is set whenever this flag is true, because both branches that
                    // set it assign this first.
                    if (containsEmptyValue0) {
                        return DictViewBuiltins.ContainsNode.containsEmpty(view__, itemValue, inliningTarget, INLINED_CONTAINS_EMPTY_LEN_);
                    }
                }
                Node inliningTarget1 = null;
                // Every keys view that did not qualify as empty is accepted here; no item type is
                // checked.
                if (viewValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView view = (PDictView.PDictKeysView) viewValue;
                    inliningTarget1 = this;
                    // Bit 1 is set without testing whether it was already set, which is harmless
                    // because OR-ing a set bit changes nothing.
                    state_0 = state_0 | 0b10 /* implicit active contains(PDictKeysView, Object, Node, HashingStorageGetItem) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.ContainsNode.contains(frameValue, view, itemValue, inliningTarget1, INLINED_CONTAINS0_GET_ITEM_);
                }
                Node inliningTarget2 = null;
                // Items views need a PTuple item; an items view with any other item skips this
                // block and is judged by isFallback below.
                if (viewValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                    // The tuple is passed on as othersItem, so the item's type is fixed before the
                    // lookup runs.
                    if (itemValue instanceof PTuple) {
                        PTuple othersItem = (PTuple) itemValue;
                        {
                            // A new data node is adopted by this node through insert before its
                            // own child is added, so the tuple item node later gets a parent that
                            // already sits in the tree.
                            Contains1Data s2_ = this.insert(new Contains1Data());
                            inliningTarget2 = s2_;
                            SequenceStorageNodes.GetItemNode getTupleItemNode__;
                            {
                                // The tuple item node is inserted into the data node rather than
                                // into this node, so it is adopted by Contains1Data.
                                getTupleItemNode__ = s2_.insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
                                // A null tuple item node would make the fast path's data look
                                // incomplete, so it is rejected here with the given message.
                                Objects.requireNonNull(getTupleItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getTupleItemNode_ = getTupleItemNode__;
                                // Orders the data node's filled-in child before its publication,
                                // so a thread that reads contains1_cache on the fast path finds
                                // getTupleItemNode_ set.
                                VarHandle.storeStoreFence();
                            }
                            // Each time this block runs it creates and publishes a new data node,
                            // replacing the field.
                            contains1_cache = s2_;
                            // Bit 2 is set after the data node is visible, so the fast path's null
                            // check on contains1_cache guards the short window in between.
                            state_0 = state_0 | 0b100 /* implicit active contains(VirtualFrame, PDictItemsView, PTuple, Node, HashingStorageGetItem, PyObjectRichCompareBool$EqNode, InlinedConditionProfile, SequenceStorageNodes$GetItemNode) */;
                            state_0_ = state_0;
                            return DictViewBuiltins.ContainsNode.contains(frameValue, view, othersItem, inliningTarget2, INLINED_CONTAINS1_GET_ITEM_, INLINED_CONTAINS1_EQ_NODE_, INLINED_CONTAINS1_TUPLE_LEN_PROFILE_, getTupleItemNode__);
                        }
                    }
                }
                // Any pair that isFallback accepts, for example an items view paired with a
                // non-tuple item if isFallback accepts it, activates bit 3.
                if (DictViewBuiltins.ContainsNode.isFallback(viewValue, itemValue)) {
                    state_0 = state_0 | 0b1000 /* implicit active contains(Object, Object) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.ContainsNode.contains(viewValue, itemValue);
                }
                // Raised when no path fits, carrying both arguments.
                throw new UnsupportedSpecializationException(this, null, viewValue, itemValue);
            }

            /**
             * Keeps the items path's state and children apart so they are allocated only when that
             * path is used; DenyReplace keeps it from being replaced as an ordinary node.
             */
            @GeneratedBy(DictViewBuiltins.ContainsNode.class)
            @DenyReplace
            private static final class Contains1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int contains1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_getItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_getItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_getItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node contains1_eqNode__field2_;
                /**
                 * Package-visible so the outer node can read it on the fast path and pass it to
                 * contains; set once when the data node is built.
                 */
                @Node.Child SequenceStorageNodes.GetItemNode getTupleItemNode_;

                Contains1Data() {
                }

                /**
                 * Lookup with access to this class's private fields, needed by the updaters in the
                 * outer class that name them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for IsDisjointNode; two execution arguments, the left view and the right operand.
     */
    @GeneratedBy(DictViewBuiltins.IsDisjointNode.class)
    public static final class IsDisjointNodeFactory implements NodeFactory<DictViewBuiltins.IsDisjointNode> {

        private static final IsDisjointNodeFactory IS_DISJOINT_NODE_FACTORY_INSTANCE = new IsDisjointNodeFactory();

        /**
         * Four paths, all requiring a PDictView on the left: the same view object, a different
         * view, a PBaseSet, and any other object that PGuards does not count as a set or dict
         * view. A non-view left operand always ends in UnsupportedSpecializationException.
         */
        @GeneratedBy(DictViewBuiltins.IsDisjointNode.class)
        public static final class IsDisjointNodeGen extends DictViewBuiltins.IsDisjointNode {

            /**
             * Bits 0..3 are the four path flags, bits 4..7 the length helper, bits 8..9 the size
             * profile and bits 10..21 the size helper.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Length helper for the view side, bits 4..7 plus one child slot; all three
             * non-identity paths that take it share it.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_LEN = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, STATE_0_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "len_field1_", Node.class)));
            /**
             * Two-bit profile at bits 8..9, passed to the view-view and view-set paths.
             */
            private static final InlinedConditionProfile INLINED_SIZE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(8, 2)));
            /**
             * Size helper with twelve bits at offset 10 and four child slots; its bits end at 21,
             * leaving the upper ten bits of state_0_ unused.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_UPDATER.subUpdater(10, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode_field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node len_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sizeNode_field4_;
            /**
             * Shared ContainedInNode for the three non-identity paths, created with create(false)
             * by whichever path specializes first.
             */
            @Child private DictViewBuiltins.ContainedInNode contained;

            private IsDisjointNodeGen() {
            }

            /**
             * Returns Object although executeAndSpecialize returns boolean; each path's result is
             * returned as is.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object rightValue) {
                int stateBits = this.state_0_;
                // One instanceof on the left serves all four paths; without any flag or with a
                // non-view left, control goes to specialization.
                if ((stateBits & 0b1111) != 0 && left instanceof PDictView) {
                    PDictView leftCast = (PDictView) left;
                    if ((stateBits & 0b11) != 0 /* is-active disjointSame || disjointNotSame */ && rightValue instanceof PDictView) {
                        PDictView rightCast = (PDictView) rightValue;
                        // The identity check comes before the view-view path so the same view is
                        // always answered by disjointSame, which needs only the length helper.
                        if ((stateBits & 0b1) != 0 /* is-active disjointSame */ && leftCast == rightCast) {
                            Node inliningTarget = this;
                            return disjointSame(leftCast, rightCast, inliningTarget, INLINED_LEN);
                        }
                        if ((stateBits & 0b10) != 0 /* is-active disjointNotSame */) {
                            DictViewBuiltins.ContainedInNode containedNode = this.contained;
                            // The shared node must be visible and the two views distinct;
                            // identical views with only this flag set fall through to
                            // specialization.
                            if (containedNode != null && leftCast != rightCast) {
                                Node inliningTarget1 = this;
                                return disjointNotSame(frameValue, leftCast, rightCast, inliningTarget1, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode);
                            }
                        }
                    }
                    // A set on the right takes this path once its flag is set and the shared node
                    // is visible.
                    if ((stateBits & 0b100) != 0 /* is-active disjoint with a set */ && rightValue instanceof PBaseSet) {
                        PBaseSet rightCast1 = (PBaseSet) rightValue;
                        DictViewBuiltins.ContainedInNode containedNode1 = this.contained;
                        if (containedNode1 != null) {
                            Node inliningTarget2 = this;
                            return disjoint(frameValue, leftCast, rightCast1, inliningTarget2, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode1);
                        }
                    }
                    if ((stateBits & 0b1000) != 0 /* is-active disjoint with any other object */) {
                        DictViewBuiltins.ContainedInNode containedNode2 = this.contained;
                        // The guard repeats the PGuards exclusions so this path never takes an
                        // operand that the view or set paths could handle.
                        if (containedNode2 != null && !PGuards.isAnySet(rightValue) && !PGuards.isDictView(rightValue)) {
                            return disjoint(frameValue, leftCast, rightValue, containedNode2);
                        }
                    }
                }
                // Also reached the first time any of the four shapes appears.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, rightValue);
            }

            /**
             * Tries same view, different view, set and other in that order, sets the matching bit
             * and delegates. Example: `v.isdisjoint(v)` sets bit 0; a later `v.isdisjoint(w)` with
             * another view creates the shared ContainedInNode and sets bit 1.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
                int stateBits = this.state_0_;
                if (left instanceof PDictView) {
                    PDictView leftCast = (PDictView) left;
                    if (right instanceof PDictView) {
                        PDictView rightCast = (PDictView) right;
                        Node inliningTarget = null;
                        // Identity is checked first, so a view compared with itself never needs
                        // the ContainedInNode.
                        if (leftCast == rightCast) {
                            inliningTarget = this;
                            this.state_0_ = stateBits = stateBits | 0b1 /* add-active disjointSame */;
                            return disjointSame(leftCast, rightCast, inliningTarget, INLINED_LEN);
                        }
                        Node inliningTarget1 = null;
                        // The identical-view case has already returned above, so this test always
                        // holds here.
                        if (leftCast != rightCast) {
                            inliningTarget1 = this;
                            DictViewBuiltins.ContainedInNode containedNode;
                            DictViewBuiltins.ContainedInNode sharedContained = this.contained;
                            if (sharedContained != null) {
                                containedNode = sharedContained;
                            } else {
                                // Created with the false flag and adopted by insert; the same
                                // create(false) call is used by all three paths that share it.
                                containedNode = insert(DictViewBuiltins.ContainedInNode.create(false));
                                if (containedNode == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored only if still null so a node already published by another
                            // path is kept; the fence orders its construction before the store.
                            if (contained == null) {
                                VarHandle.storeStoreFence();
                                contained = containedNode;
                            }
                            this.state_0_ = stateBits = stateBits | 0b10 /* add-active disjointNotSame */;
                            return disjointNotSame(frame, leftCast, rightCast, inliningTarget1, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode);
                        }
                    }
                    Node inliningTarget1 = null;
                    // Reached only when the right operand is not a PDictView, since both view
                    // cases return above.
                    if (right instanceof PBaseSet) {
                        PBaseSet rightCast1 = (PBaseSet) right;
                        inliningTarget1 = this;
                        DictViewBuiltins.ContainedInNode containedNode1;
                        DictViewBuiltins.ContainedInNode sharedContained = this.contained;
                        if (sharedContained != null) {
                            containedNode1 = sharedContained;
                        } else {
                            containedNode1 = insert(DictViewBuiltins.ContainedInNode.create(false));
                            if (containedNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (contained == null) {
                            VarHandle.storeStoreFence();
                            contained = containedNode1;
                        }
                        this.state_0_ = stateBits = stateBits | 0b100 /* add-active disjoint with a set */;
                        return disjoint(frame, leftCast, rightCast1, inliningTarget1, INLINED_LEN, INLINED_SIZE_PROFILE, INLINED_SIZE_NODE, containedNode1);
                    }
                    // Any operand that is neither a set nor a dict view per PGuards takes the
                    // generic path, which needs no helpers besides the shared ContainedInNode.
                    if (!PGuards.isAnySet(right) && !PGuards.isDictView(right)) {
                        DictViewBuiltins.ContainedInNode containedNode2;
                        DictViewBuiltins.ContainedInNode sharedContained = this.contained;
                        if (sharedContained != null) {
                            containedNode2 = sharedContained;
                        } else {
                            containedNode2 = insert(DictViewBuiltins.ContainedInNode.create(false));
                            if (containedNode2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (contained == null) {
                            VarHandle.storeStoreFence();
                            contained = containedNode2;
                        }
                        this.state_0_ = stateBits = stateBits | 0b1000 /* add-active disjoint with any other object */;
                        // The generic path receives only the frame, the operands and the shared
                        // node, not the length or size helpers.
                        return disjoint(frame, leftCast, right, containedNode2);
                    }
                }
                // Reached for a non-view left operand, and for a right operand that fails the
                // PBaseSet test yet is counted as a set or view by PGuards.
                throw new UnsupportedSpecializationException(this, null, left, right);
            }
        }

        private IsDisjointNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.IsDisjointNode> getNodeClass() {
            return DictViewBuiltins.IsDisjointNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the left view and the right operand.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DictViewBuiltins.IsDisjointNode createNode(Object... arguments) {
            // Only the empty argument array is accepted; anything else raises
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DictViewBuiltins.IsDisjointNode> getInstance() {
            return IS_DISJOINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.IsDisjointNode create() {
            return new IsDisjointNodeGen();
        }

    }

    /**
     * Single-path node used as a child by the disjointness node and the rich-compare helper. It
     * has no path flags, so execute always calls doIt with this node as inlining target and three
     * inlined helpers; checkAll is fixed at construction and passed to the superclass.
     */
    @GeneratedBy(DictViewBuiltins.ContainedInNode.class)
    protected static final class ContainedInNodeGen extends DictViewBuiltins.ContainedInNode {

        private static final InlineSupport.StateField STATE_0_ContainedInNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The loop condition profile keeps its counters in a dedicated long and int field rather
         * than in state_0_.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));
        /**
         * Iterator helper in bits 0..1 of state_0_ and two child slots.
         */
        private static final PyObjectGetIter INLINED_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ContainedInNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterNode__field2_", Node.class)));
        /**
         * Builtin-class profile in bits 2..23 (22 bits) and two child slots, so bits 24..31 of
         * state_0_ are unused.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_STOP_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_ContainedInNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stopProfile__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Paired with the int below as storage for INLINED_LOOP_CONDITION_PROFILE_; neither is
         * read directly by this class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIterNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIterNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node stopProfile__field2_;

        /**
         * Private: instances come from create, which is the only place the checkAll flag is
         * chosen.
         */
        private ContainedInNodeGen(boolean checkAll) {
            super(checkAll);
        }

        /**
         * No specialization: every call runs doIt directly, so there is no executeAndSpecialize
         * and nothing to invalidate.
         */
        @Override
        public boolean execute(VirtualFrame frameValue, Object left, Object rightValue) {
            Node inliningTarget;
            inliningTarget = this;
            return doIt(frameValue, left, rightValue, inliningTarget, INLINED_LOOP_CONDITION_PROFILE_, INLINED_GET_ITER_NODE_, INLINED_STOP_PROFILE_);
        }

        /**
         * A new node per call; different parents therefore never share one node's profile state.
         */
        @NeverDefault
        public static DictViewBuiltins.ContainedInNode create(boolean checkAll) {
            return new ContainedInNodeGen(checkAll);
        }

    }

    /**
     * Offers the rich-compare helper only in inlined form, so its state must live in fields of the
     * node that hosts it.
     */
    @GeneratedBy(DictViewBuiltins.DictViewRichcompareHelperNode.class)
    static final class DictViewRichcompareHelperNodeGen {

        /**
         * The target must supply an 11-bit state slice and three Node reference fields, in this
         * order: the self length child, the other length child and the ContainedInNode cache.
         */
        @NeverDefault
        public static DictViewBuiltins.DictViewRichcompareHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds only field accessors and two nested inlined length helpers. The real state lives
         * in the host node passed as inliningTarget, so one static instance per host class serves
         * every host instance, and it cannot be adopted or replaced.
         */
        @GeneratedBy(DictViewBuiltins.DictViewRichcompareHelperNode.class)
        @DenyReplace
        private static final class Inlined extends DictViewBuiltins.DictViewRichcompareHelperNode implements UnadoptableNode {

            /**
             * Accessor for the host's 11-bit slice: bits 0..2 are the flags for doView with a set,
             * doView with a view and wrongTypes; bits 3..6 and 7..10 go to the two length helpers.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> selfLenNode_field1_;
            private final InlineSupport.ReferenceField<Node> otherLenNode_field1_;
            /**
             * Accessor for the host field holding the shared ContainedInNode; the host declares it
             * as Node, and it is read here typed as ContainedInNode.
             */
            private final InlineSupport.ReferenceField<DictViewBuiltins.ContainedInNode> allContained;
            private final HashingStorageNodes.HashingStorageLen selfLenNode;
            private final HashingStorageNodes.HashingStorageLen otherLenNode;

            private Inlined(InlineSupport.InlineTarget target) {
                // Fails under assertions if the target was built for a class that this helper
                // class cannot be assigned to.
                assert target.getTargetClass().isAssignableFrom(DictViewBuiltins.DictViewRichcompareHelperNode.class);
                // Index 0 is the first updater in the target, taken as an 11-bit view; a host
                // passing fewer bits would not match the RequiredField declaration above.
                this.state_0_ = target.getState(0, 11);
                // Indices 1..3 follow the order in which the host listed its reference fields, so
                // swapping them in a host's InlineTarget would mix up the children.
                this.selfLenNode_field1_ = target.getReference(1, Node.class);
                this.otherLenNode_field1_ = target.getReference(2, Node.class);
                // The third host reference holds the ContainedInNode shared by both doView paths.
                this.allContained = target.getReference(3, DictViewBuiltins.ContainedInNode.class);
                // Self length helper nested into bits 3..6 of the host slice; its offsets are
                // relative to that slice, not to the host's whole int.
                this.selfLenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, state_0_.subUpdater(3, 4), selfLenNode_field1_));
                // Other-side length helper in bits 7..10, so 3 flag bits + 4 + 4 fill the 11 bits
                // exactly.
                this.otherLenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, state_0_.subUpdater(7, 4), otherLenNode_field1_));
            }

            /**
             * Decides whether wrongTypes may answer. A view paired with a set or another view is
             * refused while the matching doView flag is still clear, so such a pair goes to
             * specialization instead. Example: with only bit 2 set, a view and a set make this
             * return false and execute specializes doView with a set.
             */
            private boolean fallbackGuard_(int stateBits, Node inliningTarget, Object self, Object other, ComparisonOp op) {
                if (self instanceof PDictView) {
                    if ((stateBits & 0b1) == 0 /* is-not-active doView with a set */) {
                        if (other instanceof PBaseSet) {
                            return false;
                        }
                    }
                    // The view-with-view case is handled the same way as the set case above, using
                    // bit 1.
                    if ((stateBits & 0b10) == 0 /* is-not-active doView with a dict view */) {
                        if (other instanceof PDictView) {
                            return false;
                        }
                    }
                }
                // Everything else, including any non-view self, may go to wrongTypes.
                return true;
            }

            /**
             * Tries doView with a set, then doView with a view, then wrongTypes behind
             * fallbackGuard_; the op argument is handed through unchanged to whichever path
             * answers.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node inliningTarget, Object self, Object other, ComparisonOp op) {
                // State is read through the accessor on the host node, not from a field of this
                // object.
                int stateBits = this.state_0_.get(inliningTarget);
                // Bits 0..2 are the path flags; bits 3..10 belong to the length helpers and are
                // not tested here.
                if ((stateBits & 0b111) != 0) {
                    if ((stateBits & 0b11) != 0 /* is-active doView */ && self instanceof PDictView) {
                        PDictView selfCast = (PDictView) self;
                        // A set on the other side needs bit 0 and a visible ContainedInNode.
                        if ((stateBits & 0b1) != 0 /* is-active doView with a set */ && other instanceof PBaseSet) {
                            PBaseSet otherCast = (PBaseSet) other;
                            DictViewBuiltins.ContainedInNode allContainedValue = this.allContained.get(inliningTarget);
                            // The cache is re-read from the host on each call; if it is not yet
                            // visible the call respecializes.
                            if (allContainedValue != null) {
                                return doView(frameValue, inliningTarget, selfCast, otherCast, op, selfLenNode, otherLenNode, allContainedValue);
                            }
                        }
                        // Another view on the other side uses the same cache and both length
                        // helpers, with bit 1.
                        if ((stateBits & 0b10) != 0 /* is-active doView with a dict view */ && other instanceof PDictView) {
                            PDictView otherCast1 = (PDictView) other;
                            DictViewBuiltins.ContainedInNode allContainedValue = this.allContained.get(inliningTarget);
                            if (allContainedValue != null) {
                                return doView(frameValue, inliningTarget, selfCast, otherCast1, op, selfLenNode, otherLenNode, allContainedValue);
                            }
                        }
                    }
                    // wrongTypes answers once its flag is set and the guard does not reserve the
                    // pair for a doView path.
                    if ((stateBits & 0b100 /* is-active wrongTypes */) != 0 && fallbackGuard_(stateBits, inliningTarget, self, other, op)) {
                        return wrongTypes(self, other, op);
                    }
                }
                // Leaves compiled code before the host's state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, self, other, op);
            }

            /**
             * Sets the first matching flag and delegates: a view with a set, a view with a view,
             * and otherwise wrongTypes. The last branch catches every remaining pair, including
             * non-view self values, so this helper never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object self, Object other, ComparisonOp op) {
                int stateBits = this.state_0_.get(inliningTarget);
                if (self instanceof PDictView) {
                    PDictView selfCast = (PDictView) self;
                    // The set case is tried before the view case, matching the order in execute.
                    if (other instanceof PBaseSet) {
                        PBaseSet otherCast = (PBaseSet) other;
                        DictViewBuiltins.ContainedInNode allContainedValue;
                        // Reuses a ContainedInNode already published by the other doView path.
                        DictViewBuiltins.ContainedInNode sharedAllContained = this.allContained.get(inliningTarget);
                        if (sharedAllContained != null) {
                            allContainedValue = sharedAllContained;
                        } else {
                            // Created with the no-argument create and adopted by the host node,
                            // since the helper itself cannot be a parent.
                            allContainedValue = inliningTarget.insert(DictViewBuiltins.ContainedInNode.create());
                            if (allContainedValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Published only if still empty, with a fence first, so both doView paths
                        // end up with the same node.
                        if (this.allContained.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.allContained.set(inliningTarget, allContainedValue);
                        }
                        // Written back through the accessor so the host's other bits, including
                        // the length helpers' slices, are kept.
                        this.state_0_.set(inliningTarget, stateBits = stateBits | 0b1 /* add-active doView with a set */);
                        return doView(frame, inliningTarget, selfCast, otherCast, op, selfLenNode, otherLenNode, allContainedValue);
                    }
                    // Reached for a view self whose other is not a PBaseSet.
                    if (other instanceof PDictView) {
                        PDictView otherCast1 = (PDictView) other;
                        DictViewBuiltins.ContainedInNode allContainedValue;
                        DictViewBuiltins.ContainedInNode sharedAllContained = this.allContained.get(inliningTarget);
                        if (sharedAllContained != null) {
                            allContainedValue = sharedAllContained;
                        } else {
                            allContainedValue = inliningTarget.insert(DictViewBuiltins.ContainedInNode.create());
                            if (allContainedValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.allContained.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.allContained.set(inliningTarget, allContainedValue);
                        }
                        // Bit 1 only; an earlier bit 0 stays set.
                        this.state_0_.set(inliningTarget, stateBits = stateBits | 0b10 /* add-active doView with a dict view */);
                        return doView(frame, inliningTarget, selfCast, otherCast1, op, selfLenNode, otherLenNode, allContainedValue);
                    }
                }
                // Everything not matched above lands here and activates wrongTypes.
                this.state_0_.set(inliningTarget, stateBits = stateBits | 0b100 /* add-active wrongTypes */);
                return wrongTypes(self, other, op);
            }
        }
    }

    /**
     * Factory for EqNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<DictViewBuiltins.EqNode> {

        private EqNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.EqNode> getNodeClass() {
            return DictViewBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the left and right values.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        @Override
        public DictViewBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        /**
         * No flags of its own: every call goes to EqNode.doIt with the shared inlined rich-compare
         * helper. Its 11-bit state_0_ and three child fields exist only to host that helper.
         */
        @GeneratedBy(DictViewBuiltins.EqNode.class)
        public static final class EqNodeGen extends DictViewBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper occupies bits 0..10 of state_0_; helperNode__field1_ and field2_ hold the
             * two length children and field3_ the ContainedInNode.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * Only bits 0..10 are used; a host wanting its own flags here would have to place them
             * above bit 10.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            /**
             * Holds the ContainedInNode inserted by the helper; it is typed as Node so the helper
             * can store it through a generic reference field.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private EqNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
                // This node is the inlining target, so the static helper reads this instance's
                // state and children.
                Node inliningTarget = this;
                return DictViewBuiltins.EqNode.doIt(frameValue, xValue, yValue, inliningTarget, INLINED_HELPER_NODE_);
            }
        }
    }

    /**
     * Factory for NeNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.NeNode.class)
    public static final class NeNodeFactory implements NodeFactory<DictViewBuiltins.NeNode> {

        private NeNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.NeNode> getNodeClass() {
            return DictViewBuiltins.NeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        @Override
        public DictViewBuiltins.NeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.NeNode create() {
            return new NeNodeGen();
        }

        /**
         * One path for any pair of values: it caches a full EqNode child and lets NeNode.notEqual
         * build its answer from it.
         */
        @GeneratedBy(DictViewBuiltins.NeNode.class)
        public static final class NeNodeGen extends DictViewBuiltins.NeNode {

            /**
             * 0 before the first call, 1 afterwards; there is no other flag.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * A complete EqNode created through EqNodeFactory, so equality and inequality share
             * the same comparison logic.
             */
            @Node.Child private DictViewBuiltins.EqNode eqNode_;

            private NeNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
                int state = state_0_;
                // Needs the flag and a visible EqNode; there is no type test, because the path
                // accepts any values.
                if (state != 0 /* is-active notEqual(VirtualFrame, Object, Object, DictViewBuiltins.EqNode) */) {
                    DictViewBuiltins.EqNode eqNodeValue_ = this.eqNode_;
                    if (eqNodeValue_ != null) {
                        return DictViewBuiltins.NeNode.notEqual(frameValue, xValue, yValue, eqNodeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, xValue, yValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object xValue, Object yValue) {
                int state = state_0_;
                // Adopted through insert so the EqNode becomes a child of this node and is
                // replaced along with it.
                DictViewBuiltins.EqNode eqNodeValue_ = this.insert((EqNodeFactory.create()));
                Objects.requireNonNull(eqNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the EqNode's construction before its publication to eqNode_.
                VarHandle.storeStoreFence();
                this.eqNode_ = eqNodeValue_;
                // Set after eqNode_ is stored so fast-path readers normally find the node.
                state |= 0b1 /* add-active notEqual(VirtualFrame, Object, Object, DictViewBuiltins.EqNode) */;
                state_0_ = state;
                return DictViewBuiltins.NeNode.notEqual(frameValue, xValue, yValue, eqNodeValue_);
            }
        }
    }

    /**
     * Factory for SubNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<DictViewBuiltins.SubNode> {

        private SubNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.SubNode> getNodeClass() {
            return DictViewBuiltins.SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        @Override
        public DictViewBuiltins.SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DictViewBuiltins.SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        /**
         * Five paths: keys view minus set, keys view minus keys view, keys view minus any other
         * object, items view minus set, and a generic path for everything else. All share one
         * inlined diff helper and one object factory; the three paths that take arbitrary operands
         * also use a ConstructSetNode.
         */
        @GeneratedBy(DictViewBuiltins.SubNode.class)
        static final class SubNodeGen extends DictViewBuiltins.SubNode {

            /**
             * Bits 0..4 are the five path flags; bits 5..27 of state_0_ belong to the diff helper.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The diff helper needs more bits than state_0_ has left, so all 32 bits of state_1_
             * are handed to it as well.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Diff helper spread over 23 + 32 state bits plus one long, nine int and seven node
             * fields; every path passes this same helper.
             */
            private static final HashingStorageNodes.HashingStorageDiff INLINED_DIFF = HashingStorageNodesFactory.HashingStorageDiffNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDiff.class, SubNodeGen.STATE_0_UPDATER.subUpdater(5, 23), SubNodeGen.STATE_1_UPDATER.subUpdater(0, 32), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "diff_field3_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field8_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field10_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field11_"), InlineSupport.IntField.create(MethodHandles.lookup(), "diff_field12_"),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field15_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "diff_field18_", Node.class)));

            /**
             * Path flags in bits 0..4; the rest belongs to the diff helper, so masks in execute
             * must stay within 0b11111.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * This long and the int fields below are storage for the diff helper only; this class
             * never reads them.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long diff_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field10_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field11_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int diff_field12_;
            /**
             * Child slots owned by the diff helper; their names must match the strings in
             * INLINED_DIFF.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node diff_field18_;
            /**
             * Shared by all five paths; created by the first path to specialize and reused by the
             * rest.
             */
            @Node.Child private PythonObjectFactory factory;
            /**
             * Used by the three paths that accept an operand which is not already a set or view;
             * shared among them.
             */
            @Node.Child private SetNodes.ConstructSetNode constrSet;

            private SubNodeGen() {
            }

            @SuppressWarnings("unused")
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue_, Object otherValue) {
                int state_0 = state_0_;
                // Any of the five flags; without one the node goes straight to specialization.
                if ((state_0 & 0b11111) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) || doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) || doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */) {
                    // The three keys-view paths are grouped behind one instanceof on self.
                    if ((state_0 & 0b111) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) || doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */ && selfValue_ instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView selfValue_1 = (PDictView.PDictKeysView) selfValue_;
                        // A set operand needs bit 0 and a visible factory.
                        if ((state_0 & 0b1) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) */ && otherValue instanceof PBaseSet) {
                            PBaseSet otherValue_1 = (PBaseSet) otherValue;
                            PythonObjectFactory factoryValue = this.factory;
                            if (factoryValue != null) {
                                Node inliningTarget = this;
                                return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                            }
                        }
                        // Another keys view needs bit 1.
                        if ((state_0 & 0b10) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) */ && otherValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView otherValue_1 = (PDictView.PDictKeysView) otherValue;
                            PythonObjectFactory factoryValue = this.factory;
                            if (factoryValue != null) {
                                Node inliningTarget = this;
                                return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                            }
                        }
                        // Once bit 2 is set, this path accepts any other operand, including a set
                        // or keys view whose own path was never specialized on this node.
                        if ((state_0 & 0b100) != 0 /* is-active doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */) {
                            SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                            if (constructSetNodeValue != null) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    Node inliningTarget = this;
                                    return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                                }
                            }
                        }
                    }
                    // Items views are accepted only with a PBaseSet operand; other items-view
                    // pairs go to the generic path.
                    if ((state_0 & 0b1000) != 0 /* is-active doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */ && selfValue_ instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView selfValue_2 = (PDictView.PDictItemsView) selfValue_;
                        if (otherValue instanceof PBaseSet) {
                            PBaseSet otherValue_1 = (PBaseSet) otherValue;
                            SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                            if (constructSetNodeValue != null) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    Node inliningTarget = this;
                                    return DictViewBuiltins.SubNode.doItemsView(frameValue, selfValue_2, otherValue_1, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                                }
                            }
                        }
                    }
                    // The generic path accepts any pair once its flag is set and both shared
                    // children are visible.
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */) {
                        SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                        if (constructSetNodeValue != null) {
                            PythonObjectFactory factoryValue = this.factory;
                            if (factoryValue != null) {
                                Node inliningTarget = this;
                                return DictViewBuiltins.SubNode.doGeneric(frameValue, selfValue_, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                            }
                        }
                    }
                }
                // Leaves compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue_, otherValue);
            }

            /**
             * Same order as execute: keys view with set, with keys view, with anything; items view
             * with set; then generic. It returns PBaseSet and never throws, because the generic
             * branch takes every remaining pair.
             */
            @SuppressWarnings("unused")
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object selfValue_, Object otherValue) {
                int state_0 = state_0_;
                // All three keys-view cases sit under one type test, and the third has no test on
                // other.
                if (selfValue_ instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView selfValue_1 = (PDictView.PDictKeysView) selfValue_;
                    // A set takes the first keys-view path, which needs no ConstructSetNode.
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherValue_1 = (PBaseSet) otherValue;
                        Node inliningTarget = this;
                        PythonObjectFactory factoryValue = this.factory;
                        // Creates a factory only when none is published, then stores it only if
                        // the field is still empty.
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores only if still null, so a factory published by another path is
                        // never replaced.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        // Only bit 0 is added; other flags and the diff helper's bits stay as they
                        // were.
                        state_0 = state_0 | 0b1 /* add-active doKeysView(VirtualFrame, PDictKeysView, PBaseSet, Node, HashingStorageDiff, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                    }
                    // A keys view on the other side uses the same diff and factory as the set
                    // case, under bit 1.
                    if (otherValue instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView otherValue_1 = (PDictView.PDictKeysView) otherValue;
                        Node inliningTarget = this;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        state_0 = state_0 | 0b10 /* add-active doKeysView(VirtualFrame, PDictKeysView, PDictKeysView, Node, HashingStorageDiff, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue_1, inliningTarget, INLINED_DIFF, factoryValue);
                    }
                    {
                        // Any other operand with a keys-view self: this branch also builds the
                        // shared ConstructSetNode before the factory.
                        Node inliningTarget = this;
                        // Reused if a previous path published one; otherwise created, adopted by
                        // insert and stored after a fence.
                        SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                        if (constructSetNodeValue == null) {
                            constructSetNodeValue = this.insert(SetNodes.ConstructSetNode.create());
                            if (constructSetNodeValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constrSet == null) {
                            VarHandle.storeStoreFence();
                            this.constrSet = constructSetNodeValue;
                        }
                        // The factory follows the same create-if-missing and store-if-empty steps
                        // as in the branches above.
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        // Activated after both shared children are stored, so a fast-path reader
                        // normally finds them.
                        state_0 = state_0 | 0b100 /* add-active doKeysView(VirtualFrame, PDictKeysView, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.SubNode.doKeysView(frameValue, selfValue_1, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                    }
                }
                // Both type tests are made together; an items view with anything but a PBaseSet
                // skips this block and reaches the generic path.
                if (selfValue_ instanceof PDictView.PDictItemsView && otherValue instanceof PBaseSet) {
                    PDictView.PDictItemsView selfValue_2 = (PDictView.PDictItemsView) selfValue_;
                    PBaseSet otherValue_1 = (PBaseSet) otherValue;
                    Node inliningTarget = this;
                    // The items path needs a ConstructSetNode even with a set operand, unlike the
                    // keys-view-with-set path.
                    SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                    if (constructSetNodeValue == null) {
                        constructSetNodeValue = this.insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constrSet == null) {
                        VarHandle.storeStoreFence();
                        this.constrSet = constructSetNodeValue;
                    }
                    PythonObjectFactory factoryValue = this.factory;
                    if (factoryValue == null) {
                        factoryValue = this.insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue;
                    }
                    state_0 = state_0 | 0b1000 /* add-active doItemsView(VirtualFrame, PDictItemsView, PBaseSet, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.SubNode.doItemsView(frameValue, selfValue_2, otherValue_1, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                }
                {
                    // Generic branch for every remaining pair, including a non-view self.
                    Node inliningTarget = this;
                    SetNodes.ConstructSetNode constructSetNodeValue = this.constrSet;
                    if (constructSetNodeValue == null) {
                        constructSetNodeValue = this.insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constrSet == null) {
                        VarHandle.storeStoreFence();
                        this.constrSet = constructSetNodeValue;
                    }
                    PythonObjectFactory factoryValue = this.factory;
                    if (factoryValue == null) {
                        factoryValue = this.insert(PythonObjectFactory.create());
                        if (factoryValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryValue;
                    }
                    // Bit 4; once set, execute sends any pair missed by earlier flags here.
                    state_0 = state_0 | 0b10000 /* add-active doGeneric(VirtualFrame, Object, Object, Node, ConstructSetNode, HashingStorageDiff, PythonObjectFactory) */;
                    state_0_ = state_0;
                    // The result type is fixed as PBaseSet by this method's signature, though
                    // execute returns Object.
                    return DictViewBuiltins.SubNode.doGeneric(frameValue, selfValue_, otherValue, inliningTarget, constructSetNodeValue, INLINED_DIFF, factoryValue);
                }
            }
        }
    }

    /**
     * Factory for AndNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.AndNode.class)
    static final class AndNodeFactory implements NodeFactory<AndNode> {

        private AndNodeFactory() {
        }

        @Override
        public Class<AndNode> getNodeClass() {
            return AndNode.class;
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
        public AndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final AndNodeFactory AND_NODE_FACTORY_INSTANCE = new AndNodeFactory();

        /**
         * Package-visible, like the other factories not marked public here; getFactories reads it
         * from the enclosing class.
         */
        static NodeFactory<AndNode> getInstance() {
            return AND_NODE_FACTORY_INSTANCE;
        }

        /** Creates a node with specified implicit or explicit node children and creation-time runtime values. */
        @NeverDefault
        public static AndNode create() {
            return new AndNodeGen();
        }

        /**
         * Six paths: a keys view with a set, with another keys view or with anything, and an items
         * view with a set, with another items view or with anything. All share one inlined
         * intersect helper and one factory; the items paths and the keys-with-anything path also
         * use a ConstructSetNode.
         */
        @GeneratedBy(DictViewBuiltins.AndNode.class)
        static final class AndNodeGen extends AndNode {

            /**
             * Bits 0..5 are the six path flags; bits 6..24 (19 bits) go to the intersect helper.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * All 32 bits of state_1_ also go to the intersect helper.
             */
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Intersect helper over 19 + 32 state bits plus one long, nine int and seven node
             * fields.
             */
            private static final HashingStorageIntersect INLINED_INTERSECT = HashingStorageIntersectNodeGen.inline(InlineTarget.create(HashingStorageIntersect.class, STATE_0_UPDATER.subUpdater(6, 19), STATE_1_UPDATER.subUpdater(0, 32),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field2_", Node.class), LongField.create(MethodHandles.lookup(), "intersect_field3_"), IntField.create(MethodHandles.lookup(), "intersect_field4_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field5_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field6_"), IntField.create(MethodHandles.lookup(), "intersect_field7_"), IntField.create(MethodHandles.lookup(), "intersect_field8_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field9_"),
                            IntField.create(MethodHandles.lookup(), "intersect_field10_"), IntField.create(MethodHandles.lookup(), "intersect_field11_"), IntField.create(MethodHandles.lookup(), "intersect_field12_"),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field13_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersect_field15_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "intersect_field17_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "intersect_field18_", Node.class)));

            /**
             * Path flags sit in bits 0..5, so masks up to 0b111111 are flags and higher bits
             * belong to the helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Child slot of the intersect helper; the string in INLINED_INTERSECT must match this
             * name.
             */
            @Child @UnsafeAccessedField private Node intersect_field2_;
            /**
             * Storage for the intersect helper, read only through its accessors.
             */
            @CompilationFinal @UnsafeAccessedField private long intersect_field3_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field4_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field5_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field6_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field7_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field8_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field9_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field10_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field11_;
            @CompilationFinal @UnsafeAccessedField private int intersect_field12_;
            @Child @UnsafeAccessedField private Node intersect_field13_;
            @Child @UnsafeAccessedField private Node intersect_field14_;
            @Child @UnsafeAccessedField private Node intersect_field15_;
            @Child @UnsafeAccessedField private Node intersect_field16_;
            @Child @UnsafeAccessedField private Node intersect_field17_;
            @Child @UnsafeAccessedField private Node intersect_field18_;
            /**
             * Shared by all six paths.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Shared by the keys-with-anything path and all three items paths.
             */
            @Child private ConstructSetNode constrSet;

            private AndNodeGen() {
            }

            /**
             * Tries the keys-view group and then the items-view group; within each group the set
             * case comes first, the same-kind view second and the any-object case last.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Any of the six flags; otherwise straight to specialization.
                if ((state_0 & 0b111111) != 0 /* is-active any doKeysView or doItemsView */) {
                    // Skips the keys-view instanceof entirely when no keys-view flag is set.
                    if ((state_0 & 0b111) != 0 /* is-active any doKeysView */) {
                        // The receiver type is tested once for all three keys-view paths.
                        if (arg0Value instanceof PDictKeysView) {
                            PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                            // Set operand: needs bit 0 and a visible factory.
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            Node inliningTarget__ = this;
                                            return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_);
                                        }
                                    }
                                }
                            }
                            // Keys-view operand: bit 1.
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(PDictKeysView, PDictKeysView) */) {
                                if (arg1Value instanceof PDictKeysView) {
                                    PDictKeysView arg1Value_ = (PDictKeysView) arg1Value;
                                    {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            Node inliningTarget__ = this;
                                            return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_);
                                        }
                                    }
                                }
                            }
                            // Any operand once bit 2 is set, also catching sets or keys views
                            // whose own paths are not active.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(PDictKeysView, Object) */) {
                                ConstructSetNode constrSet_ = this.constrSet;
                                if (constrSet_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        return AndNode.doKeysView(frameValue, arg0Value_, arg1Value, inliningTarget__, constrSet_, INLINED_INTERSECT, factory_);
                                    }
                                }
                            }
                        }
                    }
                    // Items-view group: bits 3..5.
                    if ((state_0 & 0b111000) != 0 /* is-active any doItemsView */) {
                        if (arg0Value instanceof PDictItemsView) {
                            PDictItemsView arg0Value_1 = (PDictItemsView) arg0Value;
                            // Set operand with an items view: bit 3, needing both ConstructSetNode
                            // and factory.
                            if ((state_0 & 0b1000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    {
                                        ConstructSetNode constrSet_1 = this.constrSet;
                                        if (constrSet_1 != null) {
                                            PythonObjectFactory factory_ = this.factory;
                                            if (factory_ != null) {
                                                Node inliningTarget__ = this;
                                                return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_, inliningTarget__, INLINED_INTERSECT, constrSet_1, factory_);
                                            }
                                        }
                                    }
                                }
                            }
                            // Items-view operand: bit 4.
                            if ((state_0 & 0b10000) != 0 /* is-active doItemsView(PDictItemsView, PDictItemsView) */) {
                                if (arg1Value instanceof PDictItemsView) {
                                    PDictItemsView arg1Value_1 = (PDictItemsView) arg1Value;
                                    {
                                        ConstructSetNode constrSet_2 = this.constrSet;
                                        if (constrSet_2 != null) {
                                            PythonObjectFactory factory_ = this.factory;
                                            if (factory_ != null) {
                                                Node inliningTarget__ = this;
                                                return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_1, inliningTarget__, INLINED_INTERSECT, constrSet_2, factory_);
                                            }
                                        }
                                    }
                                }
                            }
                            // Any operand with an items view once bit 5 is set.
                            if ((state_0 & 0b100000) != 0 /* is-active doItemsView(PDictItemsView, Object) */) {
                                ConstructSetNode constrSet_3 = this.constrSet;
                                if (constrSet_3 != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value, inliningTarget__, constrSet_3, INLINED_INTERSECT, factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets the bit of the first matching case and delegates. It throws only when the first
             * argument is neither a keys view nor an items view, because each view group ends with
             * an any-operand case.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Keys views: set, keys view, then anything.
                if (arg0Value instanceof PDictKeysView) {
                    PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        inliningTarget__ = this;
                        // Here the factory is created, fenced and stored inside the null branch,
                        // so an already published factory is reused without a second store.
                        PythonObjectFactory factory_shared = this.factory;
                        // Only a missing factory is created; an existing one from another path is
                        // kept.
                        if (factory_shared == null) {
                            factory_shared = insert((PythonObjectFactory.create()));
                            if (factory_shared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Orders construction before publication for lock-free readers on the
                            // fast path.
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared;
                        }
                        state_0 = state_0 | 0b1 /* add-active doKeysView(PDictKeysView, PBaseSet) */;
                        state_0_ = state_0;
                        return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_shared);
                    }
                    // Reset for the next case; the value is set again before use.
                    inliningTarget__ = null;
                    if (arg1Value instanceof PDictKeysView) {
                        PDictKeysView arg1Value_ = (PDictKeysView) arg1Value;
                        inliningTarget__ = this;
                        PythonObjectFactory factory_shared1 = this.factory;
                        if (factory_shared1 == null) {
                            factory_shared1 = insert((PythonObjectFactory.create()));
                            if (factory_shared1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared1;
                        }
                        state_0 = state_0 | 0b10 /* add-active doKeysView(PDictKeysView, PDictKeysView) */;
                        state_0_ = state_0;
                        return AndNode.doKeysView(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_INTERSECT, factory_shared1);
                    }
                    // Remaining keys-view case: any operand, building the ConstructSetNode before
                    // the factory.
                    inliningTarget__ = null;
                    inliningTarget__ = this;
                    // Shared with the three items paths; created only if none of them has already
                    // published one.
                    ConstructSetNode constrSet_shared = this.constrSet;
                    if (constrSet_shared == null) {
                        constrSet_shared = insert((ConstructSetNode.create()));
                        if (constrSet_shared == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.constrSet = constrSet_shared;
                    }
                    // Same create-if-missing and publish steps as above.
                    PythonObjectFactory factory_shared2 = this.factory;
                    if (factory_shared2 == null) {
                        factory_shared2 = insert((PythonObjectFactory.create()));
                        if (factory_shared2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory_shared2;
                    }
                    state_0 = state_0 | 0b100 /* add-active doKeysView(PDictKeysView, Object) */;
                    state_0_ = state_0;
                    return AndNode.doKeysView(frameValue, arg0Value_, arg1Value, inliningTarget__, constrSet_shared, INLINED_INTERSECT, factory_shared2);
                }
                // Items views: set, items view, then anything.
                if (arg0Value instanceof PDictItemsView) {
                    PDictItemsView arg0Value_1 = (PDictItemsView) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                        inliningTarget__ = this;
                        // The ConstructSetNode comes first, then the factory, matching the
                        // argument order that doItemsView receives.
                        ConstructSetNode constrSet_shared1 = this.constrSet;
                        if (constrSet_shared1 == null) {
                            constrSet_shared1 = insert((ConstructSetNode.create()));
                            if (constrSet_shared1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.constrSet = constrSet_shared1;
                        }
                        PythonObjectFactory factory_shared3 = this.factory;
                        if (factory_shared3 == null) {
                            factory_shared3 = insert((PythonObjectFactory.create()));
                            if (factory_shared3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared3;
                        }
                        state_0 = state_0 | 0b1000 /* add-active doItemsView(PDictItemsView, PBaseSet) */;
                        state_0_ = state_0;
                        return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_, inliningTarget__, INLINED_INTERSECT, constrSet_shared1, factory_shared3);
                    }
                    inliningTarget__ = null;
                    if (arg1Value instanceof PDictItemsView) {
                        PDictItemsView arg1Value_1 = (PDictItemsView) arg1Value;
                        inliningTarget__ = this;
                        ConstructSetNode constrSet_shared2 = this.constrSet;
                        if (constrSet_shared2 == null) {
                            constrSet_shared2 = insert((ConstructSetNode.create()));
                            if (constrSet_shared2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.constrSet = constrSet_shared2;
                        }
                        PythonObjectFactory factory_shared4 = this.factory;
                        if (factory_shared4 == null) {
                            factory_shared4 = insert((PythonObjectFactory.create()));
                            if (factory_shared4 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factory_shared4;
                        }
                        state_0 = state_0 | 0b10000 /* add-active doItemsView(PDictItemsView, PDictItemsView) */;
                        state_0_ = state_0;
                        return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value_1, inliningTarget__, INLINED_INTERSECT, constrSet_shared2, factory_shared4);
                    }
                    // Any operand with an items view takes this last case.
                    inliningTarget__ = null;
                    inliningTarget__ = this;
                    ConstructSetNode constrSet_shared3 = this.constrSet;
                    if (constrSet_shared3 == null) {
                        constrSet_shared3 = insert((ConstructSetNode.create()));
                        if (constrSet_shared3 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.constrSet = constrSet_shared3;
                    }
                    PythonObjectFactory factory_shared5 = this.factory;
                    if (factory_shared5 == null) {
                        factory_shared5 = insert((PythonObjectFactory.create()));
                        if (factory_shared5 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory_shared5;
                    }
                    state_0 = state_0 | 0b100000 /* add-active doItemsView(PDictItemsView, Object) */;
                    state_0_ = state_0;
                    return AndNode.doItemsView(frameValue, arg0Value_1, arg1Value, inliningTarget__, constrSet_shared3, INLINED_INTERSECT, factory_shared5);
                }
                // Reached when the first argument is not a keys or items view.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for OrNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.OrNode.class)
    public static final class OrNodeFactory implements NodeFactory<DictViewBuiltins.OrNode> {

        /**
         * Singleton for getInstance, declared before the constructor but built when the class
         * initializes.
         */
        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.OrNode> getNodeClass() {
            return DictViewBuiltins.OrNode.class;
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
        public DictViewBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        /**
         * Six paths arranged like the intersection node, but delegating to OrNode with inlined
         * copy and add-all helpers. The object factory is shared by all six paths; the
         * ConstructSetNode is shared by the keys-with-anything path and the three items paths.
         */
        @GeneratedBy(DictViewBuiltins.OrNode.class)
        public static final class OrNodeGen extends DictViewBuiltins.OrNode {

            /**
             * Bits 0..5 are flags, bits 6..11 the copy helper and bits 12..13 the add-all helper,
             * so 14 bits of state_0_ are in use.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Copy helper in six bits at offset 6 and two child slots.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, 
                            STATE_0_UPDATER.subUpdater(6, 6), 
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_field1_", Node.class), 
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copy_field2_", Node.class)));
            /**
             * Add-all helper in two bits at offset 12 and one child slot.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, 
                            STATE_0_UPDATER.subUpdater(12, 2), 
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAll_field1_", Node.class)));

            /**
             * Flags in bits 0..5; bits 6..13 belong to the two inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copy_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copy_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node addAll_field1_;
            /**
             * Shared by all six paths.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Shared by the keys-with-anything path and the three items paths.
             */
            @Child private SetNodes.ConstructSetNode constructSetNode;

            private OrNodeGen() {
            }

            /**
             * Same try order as the intersection node: keys group, then items group, set first and
             * any-object last in each.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // Any of the six flags; otherwise straight to specialization.
                if ((state_0 & 0b111111) != 0 /* is-active any doKeysView or doItemsView */) {
                    if ((state_0 & 0b111) != 0 /* is-active any doKeysView */) {
                        if (selfValue instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView selfValue_ = (PDictView.PDictKeysView) selfValue;
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet) */) {
                                if (otherValue instanceof PBaseSet) {
                                    PBaseSet otherValue_ = (PBaseSet) otherValue;
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        // This node is passed directly as inlining target, which
                                        // is what the helpers need to find their bits.
                                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(PDictKeysView, PDictKeysView) */) {
                                if (otherValue instanceof PDictView.PDictKeysView) {
                                    PDictView.PDictKeysView otherValue_ = (PDictView.PDictKeysView) otherValue;
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                            // Once bit 2 is set, any operand is accepted with a keys-view self.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(PDictKeysView, Object) */) {
                                SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                if (constructSetNode_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue, this, constructSetNode_, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                        }
                    }
                    // Items group behind bits 3..5.
                    if ((state_0 & 0b111000) != 0 /* is-active any doItemsView */) {
                        if (selfValue instanceof PDictView.PDictItemsView) {
                            PDictView.PDictItemsView selfValue_ = (PDictView.PDictItemsView) selfValue;
                            if ((state_0 & 0b1000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet) */) {
                                if (otherValue instanceof PBaseSet) {
                                    PBaseSet otherValue_ = (PBaseSet) otherValue;
                                    SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                    if (constructSetNode_ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10000) != 0 /* is-active doItemsView(PDictItemsView, PDictItemsView) */) {
                                if (otherValue instanceof PDictView.PDictItemsView) {
                                    PDictView.PDictItemsView otherValue_ = (PDictView.PDictItemsView) otherValue;
                                    SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                    if (constructSetNode_ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_, otherValue_, this, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_, factory_);
                                        }
                                    }
                                }
                            }
                            // Any operand with an items view once bit 5 is set.
                            if ((state_0 & 0b100000) != 0 /* is-active doItemsView(PDictItemsView, Object) */) {
                                SetNodes.ConstructSetNode constructSetNode_ = this.constructSetNode;
                                if (constructSetNode_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_, otherValue, this, constructSetNode_, INLINED_COPY, INLINED_ADD_ALL, factory_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Keys group, then items group, each ending with an any-operand case, so only a
             * non-view first argument reaches the exception.
             */
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView selfValue_ = (PDictView.PDictKeysView) selfValue;
                    Node inliningTarget__ = null;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherValue_ = (PBaseSet) otherValue;
                        inliningTarget__ = this;
                        // Reuses a published factory, otherwise creates one; it is stored below
                        // only if the field is still null.
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            factory_ = insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Never replaces a published factory; the fence orders construction before
                        // publication.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        state_0 = state_0 | 0b1 /* add-active doKeysView(PDictKeysView, PBaseSet) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_, inliningTarget__, INLINED_COPY, INLINED_ADD_ALL, factory_);
                    }
                    Node inliningTarget_1 = null;
                    if (otherValue instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView otherValue_1 = (PDictView.PDictKeysView) otherValue;
                        inliningTarget_1 = this;
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active doKeysView(PDictKeysView, PDictKeysView) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue_1, inliningTarget_1, INLINED_COPY, INLINED_ADD_ALL, factory_1);
                    }
                    // Remaining keys-view case: any operand, using both shared children.
                    Node inliningTarget_2 = null;
                    inliningTarget_2 = this;
                    SetNodes.ConstructSetNode constructSetNode__shared = this.constructSetNode;
                    SetNodes.ConstructSetNode constructSetNode_;
                    if (constructSetNode__shared != null) {
                        constructSetNode_ = constructSetNode__shared;
                    } else {
                        constructSetNode_ = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNode_ == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSetNode == null) {
                        VarHandle.storeStoreFence();
                        this.constructSetNode = constructSetNode_;
                    }
                    PythonObjectFactory factory_2_shared = this.factory;
                    PythonObjectFactory factory_2;
                    if (factory_2_shared != null) {
                        factory_2 = factory_2_shared;
                    } else {
                        factory_2 = insert(PythonObjectFactory.create());
                        if (factory_2 == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_2;
                    }
                    state_0 = state_0 | 0b100 /* add-active doKeysView(PDictKeysView, Object) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.OrNode.doKeysView(frameValue, selfValue_, otherValue, inliningTarget_2, constructSetNode_, INLINED_COPY, INLINED_ADD_ALL, factory_2);
                }
                // Items views always need the ConstructSetNode, even with a set operand.
                if (selfValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView selfValue_1 = (PDictView.PDictItemsView) selfValue;
                    Node inliningTarget_3 = null;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherValue_2 = (PBaseSet) otherValue;
                        inliningTarget_3 = this;
                        SetNodes.ConstructSetNode constructSetNode_1_shared = this.constructSetNode;
                        SetNodes.ConstructSetNode constructSetNode_1;
                        if (constructSetNode_1_shared != null) {
                            constructSetNode_1 = constructSetNode_1_shared;
                        } else {
                            constructSetNode_1 = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetNode_1 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSetNode == null) {
                            VarHandle.storeStoreFence();
                            this.constructSetNode = constructSetNode_1;
                        }
                        PythonObjectFactory factory_3_shared = this.factory;
                        PythonObjectFactory factory_3;
                        if (factory_3_shared != null) {
                            factory_3 = factory_3_shared;
                        } else {
                            factory_3 = insert(PythonObjectFactory.create());
                            if (factory_3 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_3;
                        }
                        state_0 = state_0 | 0b1000 /* add-active doItemsView(PDictItemsView, PBaseSet) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_1, otherValue_2, inliningTarget_3, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_1, factory_3);
                    }
                    Node inliningTarget_4 = null;
                    if (otherValue instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView otherValue_3 = (PDictView.PDictItemsView) otherValue;
                        inliningTarget_4 = this;
                        SetNodes.ConstructSetNode constructSetNode_2_shared = this.constructSetNode;
                        SetNodes.ConstructSetNode constructSetNode_2;
                        if (constructSetNode_2_shared != null) {
                            constructSetNode_2 = constructSetNode_2_shared;
                        } else {
                            constructSetNode_2 = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetNode_2 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSetNode == null) {
                            VarHandle.storeStoreFence();
                            this.constructSetNode = constructSetNode_2;
                        }
                        PythonObjectFactory factory_4_shared = this.factory;
                        PythonObjectFactory factory_4;
                        if (factory_4_shared != null) {
                            factory_4 = factory_4_shared;
                        } else {
                            factory_4 = insert(PythonObjectFactory.create());
                            if (factory_4 == null) {
                                throw new IllegalStateException(
                                "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_4;
                        }
                        state_0 = state_0 | 0b10000 /* add-active doItemsView(PDictItemsView, PDictItemsView) */;
                        state_0_ = state_0;
                        return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_1, otherValue_3, inliningTarget_4, INLINED_COPY, INLINED_ADD_ALL, constructSetNode_2, factory_4);
                    }
                    // Any operand with an items view.
                    Node inliningTarget_5 = null;
                    inliningTarget_5 = this;
                    SetNodes.ConstructSetNode constructSetNode_3_shared = this.constructSetNode;
                    SetNodes.ConstructSetNode constructSetNode_3;
                    if (constructSetNode_3_shared != null) {
                        constructSetNode_3 = constructSetNode_3_shared;
                    } else {
                        constructSetNode_3 = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetNode_3 == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSetNode == null) {
                        VarHandle.storeStoreFence();
                        this.constructSetNode = constructSetNode_3;
                    }
                    PythonObjectFactory factory_5_shared = this.factory;
                    PythonObjectFactory factory_5;
                    if (factory_5_shared != null) {
                        factory_5 = factory_5_shared;
                    } else {
                        factory_5 = insert(PythonObjectFactory.create());
                        if (factory_5 == null) {
                            throw new IllegalStateException(
                            "A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_5;
                    }
                    state_0 = state_0 | 0b100000 /* add-active doItemsView(PDictItemsView, Object) */;
                    state_0_ = state_0;
                    return DictViewBuiltins.OrNode.doItemsView(frameValue, selfValue_1, otherValue, inliningTarget_5, constructSetNode_3, INLINED_COPY, INLINED_ADD_ALL, factory_5);
                }
                // Reached when the first argument is not a keys or items view.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

        }
    }

    /**
     * Factory for XorNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.XorNode.class)
    public static final class XorNodeFactory implements NodeFactory<DictViewBuiltins.XorNode> {

        private static final XorNodeFactory XOR_NODE_FACTORY_INSTANCE = new XorNodeFactory();

        private XorNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.XorNode> getNodeClass() {
            return DictViewBuiltins.XorNode.class;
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
        public DictViewBuiltins.XorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DictViewBuiltins.XorNode> getInstance() {
            return XOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.XorNode create() {
            return new XorNodeGen();
        }

        /**
         * Six paths in the same arrangement as the intersection and union nodes, delegating to
         * XorNode with one inlined xor helper, a shared object factory and a ConstructSetNode
         * shared by the keys-with-anything path and the items paths.
         */
        @GeneratedBy(DictViewBuiltins.XorNode.class)
        public static final class XorNodeGen extends DictViewBuiltins.XorNode {

            /**
             * Bits 0..5 of state_0_ are the flags; the xor helper takes bits 6..27.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * Four state ints: flags plus three words that exist only for the xor helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;

            /**
             * Shared by all six paths.
             */
            @Child private PythonObjectFactory factory;
            /**
             * Shared by the keys-with-anything path and the three items paths.
             */
            @Child private SetNodes.ConstructSetNode constructSet;
            /**
             * Xor helper spread over 22 + 32 + 24 + 32 = 110 state bits plus its own long, int and
             * node fields; every path passes this one instance.
             */
            private static final HashingStorageNodes.HashingStorageXor INLINED_XOR_NODE = HashingStorageNodesFactory.HashingStorageXorNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageXor.class, STATE_0_UPDATER.subUpdater(6, 22), STATE_1_UPDATER.subUpdater(0, 32), STATE_2_UPDATER.subUpdater(0, 24), STATE_3_UPDATER.subUpdater(0, 32), ReferenceField.create(MethodHandles.lookup(), "xorNode_field4_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field5_"), IntField.create(MethodHandles.lookup(), "xorNode_field6_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field7_", Node.class), LongField.create(MethodHandles.lookup(), "xorNode_field8_"), IntField.create(MethodHandles.lookup(), "xorNode_field9_"), IntField.create(MethodHandles.lookup(), "xorNode_field10_"), IntField.create(MethodHandles.lookup(), "xorNode_field11_"), IntField.create(MethodHandles.lookup(), "xorNode_field12_"), IntField.create(MethodHandles.lookup(), "xorNode_field13_"), IntField.create(MethodHandles.lookup(), "xorNode_field14_"), IntField.create(MethodHandles.lookup(), "xorNode_field15_"), IntField.create(MethodHandles.lookup(), "xorNode_field16_"), IntField.create(MethodHandles.lookup(), "xorNode_field17_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field23_", Node.class), IntField.create(MethodHandles.lookup(), "xorNode_field24_"), IntField.create(MethodHandles.lookup(), "xorNode_field25_"), IntField.create(MethodHandles.lookup(), "xorNode_field26_"), IntField.create(MethodHandles.lookup(), "xorNode_field27_"), IntField.create(MethodHandles.lookup(), "xorNode_field28_"), IntField.create(MethodHandles.lookup(), "xorNode_field29_"), IntField.create(MethodHandles.lookup(), "xorNode_field30_"), IntField.create(MethodHandles.lookup(), "xorNode_field31_"), ReferenceField.create(MethodHandles.lookup(), "xorNode_field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field33_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field34_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field35_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field36_", Node.class), ReferenceField.create(MethodHandles.lookup(), "xorNode_field37_", Node.class)));
            /**
             * Start of the xor helper's private storage; each name must match a string in
             * INLINED_XOR_NODE.
             */
            @Child @UnsafeAccessedField private Node xorNode_field4_;
            /**
             * Long and int slots like this one are read only through the helper's accessors.
             */
            @CompilationFinal @UnsafeAccessedField private long xorNode_field5_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field6_;
            @Child @UnsafeAccessedField private Node xorNode_field7_;
            @CompilationFinal @UnsafeAccessedField private long xorNode_field8_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field9_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field10_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field11_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field12_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field13_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field14_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field15_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field16_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field17_;
            @Child @UnsafeAccessedField private Node xorNode_field18_;
            @Child @UnsafeAccessedField private Node xorNode_field19_;
            @Child @UnsafeAccessedField private Node xorNode_field20_;
            @Child @UnsafeAccessedField private Node xorNode_field21_;
            @Child @UnsafeAccessedField private Node xorNode_field22_;
            @Child @UnsafeAccessedField private Node xorNode_field23_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field24_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field25_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field26_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field27_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field28_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field29_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field30_;
            @CompilationFinal @UnsafeAccessedField private int xorNode_field31_;
            @Child @UnsafeAccessedField private Node xorNode_field32_;
            @Child @UnsafeAccessedField private Node xorNode_field33_;
            @Child @UnsafeAccessedField private Node xorNode_field34_;
            @Child @UnsafeAccessedField private Node xorNode_field35_;
            @Child @UnsafeAccessedField private Node xorNode_field36_;
            @Child @UnsafeAccessedField private Node xorNode_field37_;

            private XorNodeGen() {
            }

            /**
             * Keys group first, then items group, each ordered set, same-kind view, any object.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Any of the six flags; otherwise straight to specialization.
                if ((state_0 & 0b111111) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, PDictKeysView, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) || doItemsView(PDictItemsView, PBaseSet, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, PDictItemsView, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                    if ((state_0 & 0b111) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, PDictKeysView, Node, HashingStorageXor, PythonObjectFactory) || doKeysView(PDictKeysView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                        if (arg0Value instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView arg0Value_ = (PDictView.PDictKeysView) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doKeysView(PDictKeysView, PBaseSet, Node, HashingStorageXor, PythonObjectFactory) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        // This node is passed as inlining target so the xor helper
                                        // reaches this instance's fields.
                                        return doKeysView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, factory__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doKeysView(PDictKeysView, PDictKeysView, Node, HashingStorageXor, PythonObjectFactory) */) {
                                if (arg1Value instanceof PDictView.PDictKeysView) {
                                    PDictView.PDictKeysView arg1Value_ = (PDictView.PDictKeysView) arg1Value;
                                    PythonObjectFactory factory__ = this.factory;
                                    if (factory__ != null) {
                                        return doKeysView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, factory__);
                                    }
                                }
                            }
                            // Once bit 2 is set, any operand is accepted with a keys-view self.
                            if ((state_0 & 0b100) != 0 /* is-active doKeysView(PDictKeysView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                                SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                if (constructSet__ != null) {
                                    PythonObjectFactory factory1 = this.factory;
                                    if (factory1 != null) {
                                        return doKeysView(frameValue, arg0Value_, arg1Value, this, constructSet__, INLINED_XOR_NODE, factory1);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b111000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, PDictItemsView, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) || doItemsView(PDictItemsView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                        if (arg0Value instanceof PDictView.PDictItemsView) {
                            PDictView.PDictItemsView arg0Value_ = (PDictView.PDictItemsView) arg0Value;
                            // Set operand with an items view: bit 3, needing both shared children.
                            if ((state_0 & 0b1000) != 0 /* is-active doItemsView(PDictItemsView, PBaseSet, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) */) {
                                if (arg1Value instanceof PBaseSet) {
                                    PBaseSet arg1Value_ = (PBaseSet) arg1Value;
                                    SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                    if (constructSet__ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            return doItemsView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, constructSet__, factory_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10000) != 0 /* is-active doItemsView(PDictItemsView, PDictItemsView, Node, HashingStorageXor, ConstructSetNode, PythonObjectFactory) */) {
                                if (arg1Value instanceof PDictView.PDictItemsView) {
                                    PDictView.PDictItemsView arg1Value_ = (PDictView.PDictItemsView) arg1Value;
                                    SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                    if (constructSet__ != null) {
                                        PythonObjectFactory factory1 = this.factory;
                                        if (factory1 != null) {
                                            return doItemsView(frameValue, arg0Value_, arg1Value_, this, INLINED_XOR_NODE, constructSet__, factory1);
                                        }
                                    }
                                }
                            }
                            // Any operand with an items view once bit 5 is set.
                            if ((state_0 & 0b100000) != 0 /* is-active doItemsView(PDictItemsView, Object, Node, ConstructSetNode, HashingStorageXor, PythonObjectFactory) */) {
                                SetNodes.ConstructSetNode constructSet__ = this.constructSet;
                                if (constructSet__ != null) {
                                    PythonObjectFactory factory2 = this.factory;
                                    if (factory2 != null) {
                                        return doItemsView(frameValue, arg0Value_, arg1Value, this, constructSet__, INLINED_XOR_NODE, factory2);
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            // Shared cached nodes are created once and published with a store-store fence.
            private PBaseSet executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Keys views with a set, a keys view or anything, then items views likewise; only
                // a non-view first argument reaches the exception.
                int state_0 = state_0_;
                if (arg0Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg0KeysView__ = (PDictView.PDictKeysView) arg0Value;
                    Node inliningTargetSet__ = null;
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Set__ = (PBaseSet) arg1Value;
                        inliningTargetSet__ = this;
                        // A published factory is reused; only a missing one is created and
                        // adopted.
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Published only while still null, so the first stored factory stays.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        // Bit 0 marks the keys-with-set path; other bits are kept.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doKeysView(frameValue, arg0KeysView__, arg1Set__, inliningTargetSet__, INLINED_XOR_NODE, factoryCached);
                    }
                    Node inliningTargetOtherKeys__ = null;
                    if (arg1Value instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView arg1OtherKeys__ = (PDictView.PDictKeysView) arg1Value;
                        inliningTargetOtherKeys__ = this;
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doKeysView(frameValue, arg0KeysView__, arg1OtherKeys__, inliningTargetOtherKeys__, INLINED_XOR_NODE, factoryCached);
                    }
                    // Remaining keys-view case, building the ConstructSetNode first.
                    Node inliningTargetGeneric__ = null;
                    inliningTargetGeneric__ = this;
                    SetNodes.ConstructSetNode constructSetShared = this.constructSet;
                    SetNodes.ConstructSetNode constructSetCached;
                    if (constructSetShared != null) {
                        constructSetCached = constructSetShared;
                    } else {
                        constructSetCached = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetCached == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSet == null) {
                        VarHandle.storeStoreFence();
                        this.constructSet = constructSetCached;
                    }
                    // Second shared child for this case, with the same reuse and publish steps.
                    PythonObjectFactory factoryShared1 = this.factory;
                    PythonObjectFactory factoryCached1;
                    if (factoryShared1 != null) {
                        factoryCached1 = factoryShared1;
                    } else {
                        factoryCached1 = insert(PythonObjectFactory.create());
                        if (factoryCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached1;
                    }
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return DictViewBuiltins.XorNode.doKeysView(frameValue, arg0KeysView__, arg1Value, inliningTargetGeneric__, constructSetCached, INLINED_XOR_NODE, factoryCached1);
                }
                // Items views: set, items view, then anything.
                if (arg0Value instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView arg0ItemsView__ = (PDictView.PDictItemsView) arg0Value;
                    Node inliningTargetItemsSet__ = null;
                    // Even a set operand needs the ConstructSetNode on the items side.
                    if (arg1Value instanceof PBaseSet) {
                        PBaseSet arg1Set__ = (PBaseSet) arg1Value;
                        inliningTargetItemsSet__ = this;
                        SetNodes.ConstructSetNode constructSetShared = this.constructSet;
                        SetNodes.ConstructSetNode constructSetCached;
                        if (constructSetShared != null) {
                            constructSetCached = constructSetShared;
                        } else {
                            constructSetCached = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSet == null) {
                            VarHandle.storeStoreFence();
                            this.constructSet = constructSetCached;
                        }
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doItemsView(frameValue, arg0ItemsView__, arg1Set__, inliningTargetItemsSet__, INLINED_XOR_NODE, constructSetCached, factoryCached);
                    }
                    Node inliningTargetOtherItems__ = null;
                    if (arg1Value instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView arg1OtherItems__ = (PDictView.PDictItemsView) arg1Value;
                        inliningTargetOtherItems__ = this;
                        SetNodes.ConstructSetNode constructSetShared = this.constructSet;
                        SetNodes.ConstructSetNode constructSetCached;
                        if (constructSetShared != null) {
                            constructSetCached = constructSetShared;
                        } else {
                            constructSetCached = insert(SetNodes.ConstructSetNode.create());
                            if (constructSetCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.constructSet == null) {
                            VarHandle.storeStoreFence();
                            this.constructSet = constructSetCached;
                        }
                        PythonObjectFactory factoryShared = this.factory;
                        PythonObjectFactory factoryCached;
                        if (factoryShared != null) {
                            factoryCached = factoryShared;
                        } else {
                            factoryCached = insert(PythonObjectFactory.create());
                            if (factoryCached == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factoryCached;
                        }
                        state_0 = state_0 | 0b10000;
                        state_0_ = state_0;
                        return DictViewBuiltins.XorNode.doItemsView(frameValue, arg0ItemsView__, arg1OtherItems__, inliningTargetOtherItems__, INLINED_XOR_NODE, constructSetCached, factoryCached);
                    }
                    // Any operand with an items view.
                    Node inliningTargetItemsGeneric__ = null;
                    inliningTargetItemsGeneric__ = this;
                    SetNodes.ConstructSetNode constructSetShared1 = this.constructSet;
                    SetNodes.ConstructSetNode constructSetCached1;
                    if (constructSetShared1 != null) {
                        constructSetCached1 = constructSetShared1;
                    } else {
                        constructSetCached1 = insert(SetNodes.ConstructSetNode.create());
                        if (constructSetCached1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.constructSet == null) {
                        VarHandle.storeStoreFence();
                        this.constructSet = constructSetCached1;
                    }
                    PythonObjectFactory factoryShared2 = this.factory;
                    PythonObjectFactory factoryCached2;
                    if (factoryShared2 != null) {
                        factoryCached2 = factoryShared2;
                    } else {
                        factoryCached2 = insert(PythonObjectFactory.create());
                        if (factoryCached2 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryCached2;
                    }
                    state_0 = state_0 | 0b100000;
                    state_0_ = state_0;
                    return DictViewBuiltins.XorNode.doItemsView(frameValue, arg0ItemsView__, arg1Value, inliningTargetItemsGeneric__, constructSetCached1, INLINED_XOR_NODE, factoryCached2);
                }
                // Reached when the first argument is not a keys or items view.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for LessEqualNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.LessEqualNode.class)
    static final class LessEqualNodeFactory implements NodeFactory<DictViewBuiltins.LessEqualNode> {

        private static final LessEqualNodeFactory LESS_EQUAL_NODE_FACTORY_INSTANCE = new LessEqualNodeFactory();

        /**
         * Same shape as the equality node: no flags of its own, every call goes to
         * LessEqualNode.doIt with the inlined rich-compare helper.
         */
        @GeneratedBy(DictViewBuiltins.LessEqualNode.class)
        static final class LessEqualNodeGen extends DictViewBuiltins.LessEqualNode {

            private static final InlineSupport.StateField STATE_0_LessEqualNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper in bits 0..10 of this node's state_0_ and three child slots; its instance is
             * separate from the equality node's but has the same layout.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, LessEqualNodeGen.STATE_0_LessEqualNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            /**
             * Entirely owned by the helper; no bit here is read by this class directly.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Length children and the ContainedInNode cache of the helper, in the order the helper
             * expects them.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private LessEqualNodeGen() {
            }

            /**
             * Every call delegates; there is no specialization step in this class.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // This node is the inlining target, so the static helper works on this instance's
                // fields.
                Node inliningTarget__ = this;
                return DictViewBuiltins.LessEqualNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        /**
         * Private: instances come only from the singleton field above.
         */
        private LessEqualNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.LessEqualNode> getNodeClass() {
            return DictViewBuiltins.LessEqualNode.class;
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
        public DictViewBuiltins.LessEqualNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-visible, read by getFactories.
         */
        static NodeFactory<DictViewBuiltins.LessEqualNode> getInstance() {
            return LESS_EQUAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.LessEqualNode create() {
            return new LessEqualNodeGen();
        }

    }

    /**
     * Factory for GreaterEqualNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.GreaterEqualNode.class)
    static final class GreaterEqualNodeFactory implements NodeFactory<DictViewBuiltins.GreaterEqualNode> {

        private static final GreaterEqualNodeFactory GREATER_EQUAL_NODE_FACTORY_INSTANCE = new GreaterEqualNodeFactory();

        /**
         * Same shape as the less-or-equal node, delegating to GreaterEqualNode.doIt.
         */
        @GeneratedBy(DictViewBuiltins.GreaterEqualNode.class)
        static final class GreaterEqualNodeGen extends DictViewBuiltins.GreaterEqualNode {

            private static final InlineSupport.StateField STATE_0_GreaterEqualNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper in bits 0..10 of state_0_ plus three child slots.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, GreaterEqualNodeGen.STATE_0_GreaterEqualNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private GreaterEqualNodeGen() {
            }

            /**
             * Every call goes to doIt with this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return DictViewBuiltins.GreaterEqualNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private GreaterEqualNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.GreaterEqualNode> getNodeClass() {
            return DictViewBuiltins.GreaterEqualNode.class;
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
        public DictViewBuiltins.GreaterEqualNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewBuiltins.GreaterEqualNode> getInstance() {
            return GREATER_EQUAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.GreaterEqualNode create() {
            return new GreaterEqualNodeGen();
        }

    }

    /**
     * Factory for LessThanNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.LessThanNode.class)
    static final class LessThanNodeFactory implements NodeFactory<DictViewBuiltins.LessThanNode> {

        private static final LessThanNodeFactory LESS_THAN_NODE_FACTORY_INSTANCE = new LessThanNodeFactory();

        /**
         * Same shape as the other ordering nodes, delegating to LessThanNode.doIt.
         */
        @GeneratedBy(DictViewBuiltins.LessThanNode.class)
        static final class LessThanNodeGen extends DictViewBuiltins.LessThanNode {

            private static final InlineSupport.StateField STATE_0_LessThanNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper in bits 0..10 of state_0_ plus three child slots.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, LessThanNodeGen.STATE_0_LessThanNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private LessThanNodeGen() {
            }

            /**
             * Every call goes to doIt with this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return DictViewBuiltins.LessThanNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private LessThanNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.LessThanNode> getNodeClass() {
            return DictViewBuiltins.LessThanNode.class;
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
        public DictViewBuiltins.LessThanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DictViewBuiltins.LessThanNode> getInstance() {
            return LESS_THAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.LessThanNode create() {
            return new LessThanNodeGen();
        }

    }

    /**
     * Factory for GreaterThanNode; two execution arguments.
     */
    @GeneratedBy(DictViewBuiltins.GreaterThanNode.class)
    static final class GreaterThanNodeFactory implements NodeFactory<DictViewBuiltins.GreaterThanNode> {

        private static final GreaterThanNodeFactory GREATER_THAN_NODE_FACTORY_INSTANCE = new GreaterThanNodeFactory();

        /**
         * Same shape as the other ordering nodes, delegating to GreaterThanNode.doIt.
         */
        @GeneratedBy(DictViewBuiltins.GreaterThanNode.class)
        static final class GreaterThanNodeGen extends DictViewBuiltins.GreaterThanNode {

            private static final InlineSupport.StateField STATE_0_GreaterThanNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Helper in bits 0..10 of state_0_ plus three child slots.
             */
            private static final DictViewBuiltins.DictViewRichcompareHelperNode INLINED_HELPER_NODE_ = DictViewRichcompareHelperNodeGen.inline(InlineSupport.InlineTarget.create(DictViewBuiltins.DictViewRichcompareHelperNode.class, GreaterThanNodeGen.STATE_0_GreaterThanNode_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node helperNode__field3_;

            private GreaterThanNodeGen() {
            }

            /**
             * Every call goes to doIt with this node as inlining target.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return DictViewBuiltins.GreaterThanNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

        private GreaterThanNodeFactory() {
        }

        @Override
        public Class<DictViewBuiltins.GreaterThanNode> getNodeClass() {
            return DictViewBuiltins.GreaterThanNode.class;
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
        public DictViewBuiltins.GreaterThanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-visible singleton access used by getFactories.
         */
        static NodeFactory<DictViewBuiltins.GreaterThanNode> getInstance() {
            return GREATER_THAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DictViewBuiltins.GreaterThanNode create() {
            // A new node per call, so its helper state starts empty.
            return new GreaterThanNodeGen();
        }

    }
}
