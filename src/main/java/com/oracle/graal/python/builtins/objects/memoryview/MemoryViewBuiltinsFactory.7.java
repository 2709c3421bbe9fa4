package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the memoryview builtins, each creating its node and a specialized subclass
 * that caches the helper nodes the node needs.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    /**
     * Factory for the memoryview repr node. The node caches a string format node once it first
     * sees a memoryview receiver.
     */
    @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MemoryViewBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReprNode> getNodeClass() {
            return MemoryViewBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, the memoryview receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, because nodes are built without constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.ReprNode createNode(Object... arguments) {
            // Only an empty argument list matches the single node signature. Any argument at all
            // is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no state, so one shared instance serves every caller.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<MemoryViewBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node, never null, so it can serve as a cache initializer.
         */
        @NeverDefault
        public static MemoryViewBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Uses one state bit and one cached child. Either one unset sends the call back to
         * specialization.
         */
        @GeneratedBy(MemoryViewBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MemoryViewBuiltins.ReprNode {

            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mvObj) {
                int stateValue = state_0_;
                if ((stateValue != 0) && mvObj instanceof PMemoryView) {
                    PMemoryView mv = (PMemoryView) mvObj;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue = simpleTruffleStringFormatNode_;
                    // The child is checked along with the state bit. A node whose bit is set but
                    // whose child is not yet visible falls back to specialization instead of
                    // calling with null.
                    if (simpleTruffleStringFormatNodeValue != null) {
                        return repr(mv, simpleTruffleStringFormatNodeValue);
                    }
                }
                // Any miss, including a receiver that is not a memoryview, invalidates compiled
                // code and specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mvObj);
            }

            private TruffleString executeAndSpecialize(Object mvObj) {
                int stateValue = state_0_;
                if (mvObj instanceof PMemoryView) {
                    PMemoryView mv = (PMemoryView) mvObj;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // The fast path treats a null child as not yet initialized and respecializes.
                    // The initializer must therefore never return null.
                    Objects.requireNonNull(simpleTruffleStringFormatNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes so that a thread seeing the new child field also sees the
                    // node fully initialized. The child is published before the state bit is set.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNodeValue;
                    // Set only after the child is published. From then on the fast path needs both
                    // this bit and a non-null child.
                    stateValue = stateValue | 0b1 /* add-active ReprNode.repr(PMemoryView, SimpleTruffleStringFormatNode) */;
                    this.state_0_ = stateValue;
                    return repr(mv, simpleTruffleStringFormatNodeValue);
                }
                // Only PMemoryView receivers are supported, so any other type, including null,
                // ends here.
                throw new UnsupportedSpecializationException(this, null, mvObj);
            }
        }

    }
    /**
     * Factory for the memoryview hash node.
     */
    @GeneratedBy(MemoryViewBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<MemoryViewBuiltins.HashNode> {

        private HashNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.HashNode> getNodeClass() {
            return MemoryViewBuiltins.HashNode.class;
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
        public MemoryViewBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        /**
         * Caches a bytes conversion node. It also keeps two condition profiles and a lazy raise
         * node inlined into state_0_ and raiseNode__field1_.
         */
        @GeneratedBy(MemoryViewBuiltins.HashNode.class)
        public static final class HashNodeGen extends MemoryViewBuiltins.HashNode {

            /**
             * Written through the inlined raise node's field handle rather than by direct
             * assignment. Renaming it breaks the name lookup in the ReferenceField below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Node.Child private MemoryViewNodes.ToJavaBytesNode toJavaBytesNode_;
            /**
             * Holds the specialization bit as well as the inlined profiles and raise node, which
             * update their own sub-ranges through the handle. The field name must stay equal to
             * the string given to StateField.create.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the hash specialization as active, so the inlined helpers
             * must use bits above it. This profile owns two bits starting at bit 1, that is bits 1
             * and 2. Changing an offset or width lets profiles overwrite each other or clear the
             * active bit.
             */
            private static final InlinedConditionProfile INLINED_CACHED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(1, 2)));
            /**
             * Owns bits 3 and 4, right after the cached profile. It must not overlap bits 0 to 2
             * or bit 5.
             */
            private static final InlinedConditionProfile INLINED_WRITABLE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HashNode_UPDATER.subUpdater(3, 2)));
            /**
             * The lazy raise node keeps one state bit (bit 5) and stores its child in
             * raiseNode__field1_. It creates that child only when an error is actually raised.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_HashNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                // Only bit 0 decides activation. The profile and raise node bits may be set on
                // their own and must not count as an active specialization.
                if (((stateValue & 0b1) != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ToJavaBytesNode toJavaBytesNodeValue = toJavaBytesNode_;
                    if (toJavaBytesNodeValue != null) {
                        // The inlined profiles and raise node keep their state in this node's
                        // fields, so this node is passed as their owner.
                        Node inliningTarget = this;
                        // The two profiles are static and hold no state of their own. They read
                        // and write only the bits of the node passed with them.
                        return hash(self, inliningTarget, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNodeValue, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * The hash comes back as an int here. execute returns it boxed as an Object.
             */
            private int executeAndSpecialize(Object selfObj) {
                int stateValue = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    inliningTarget = this;
                    MemoryViewNodes.ToJavaBytesNode toJavaBytesNodeValue = insert(MemoryViewNodes.ToJavaBytesNode.create());
                    Objects.requireNonNull(toJavaBytesNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaBytesNode_ = toJavaBytesNodeValue;
                    // Only bit 0 is set here, and the profile and raise node bits already in
                    // stateValue are kept.
                    stateValue = stateValue | 0b1 /* add-active HashNode.hash(PMemoryView, Node, InlinedConditionProfile, InlinedConditionProfile, ToJavaBytesNode, PRaiseNode.Lazy) */;
                    this.state_0_ = stateValue;
                    return hash(self, inliningTarget, INLINED_CACHED_PROFILE_, INLINED_WRITABLE_PROFILE_, toJavaBytesNodeValue, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
    /**
     * Factory for the memoryview enter node.
     */
    @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
    public static final class EnterNodeFactory implements NodeFactory<MemoryViewBuiltins.EnterNode> {

        private EnterNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.EnterNode> getNodeClass() {
            return MemoryViewBuiltins.EnterNode.class;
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
        public MemoryViewBuiltins.EnterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final EnterNodeFactory ENTER_NODE_FACTORY_INSTANCE = new EnterNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.EnterNode> getInstance() {
            return ENTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.EnterNode create() {
            return new EnterNodeGen();
        }

        /**
         * Has no cached child. The only lazily created part is the inlined raise node.
         */
        @GeneratedBy(MemoryViewBuiltins.EnterNode.class)
        public static final class EnterNodeGen extends MemoryViewBuiltins.EnterNode {

            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_EnterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the specialization flag, so the raise node's single state bit is bit 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_EnterNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private EnterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if (((stateValue & 0b1) != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    Node inliningTarget = this;
                    return enter(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            private Object executeAndSpecialize(Object selfObj) {
                int stateValue = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    inliningTarget = this;
                    // There is no cached child to publish, so setting the bit is the only step
                    // before the first call.
                    stateValue = stateValue | 0b1 /* add-active EnterNode.enter(PMemoryView, Node, Lazy) */;
                    this.state_0_ = stateValue;
                    return enter(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
    /**
     * Factory for the memoryview exit node, which takes the receiver plus the three exception
     * arguments.
     */
    @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
    public static final class ExitNodeFactory implements NodeFactory<MemoryViewBuiltins.ExitNode> {

        private ExitNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ExitNode> getNodeClass() {
            return MemoryViewBuiltins.ExitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four entries, matching the self, exception type, exception value and traceback
            // arguments of execute.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.ExitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ExitNodeFactory EXIT_NODE_FACTORY_INSTANCE = new ExitNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ExitNode> getInstance() {
            return EXIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ExitNode create() {
            return new ExitNodeGen();
        }

        /**
         * Caches a release node and passes the frame through to exit.
         */
        @GeneratedBy(MemoryViewBuiltins.ExitNode.class)
        public static final class ExitNodeGen extends MemoryViewBuiltins.ExitNode {

            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ExitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object excType, Object excValue, Object traceback) {
                int stateValue = state_0_;
                if ((stateValue != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ReleaseNode releaseNodeValue = releaseNode_;
                    if (releaseNodeValue != null) {
                        return exit(frameValue, self, excType, excValue, traceback, releaseNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj, excType, excValue, traceback);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj, Object excType, Object excValue, Object traceback) {
                int stateValue = state_0_;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    // Exit and release both cache this release node type, and each node keeps its
                    // own instance.
                    MemoryViewNodes.ReleaseNode releaseNodeValue = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNodeValue;
                    stateValue = stateValue | 0b1 /* add-active ExitNode.exit(VirtualFrame, PMemoryView, Object, Object, Object, ReleaseNode) */;
                    this.state_0_ = stateValue;
                    return exit(frameValue, self, excType, excValue, traceback, releaseNodeValue);
                }
                // All four arguments are reported, though only the receiver's type decides whether
                // the call is supported.
                throw new UnsupportedSpecializationException(this, null, selfObj, excType, excValue, traceback);
            }
        }

    }
    /**
     * Factory for the memoryview release node.
     */
    @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
    public static final class ReleaseNodeFactory implements NodeFactory<MemoryViewBuiltins.ReleaseNode> {

        private ReleaseNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ReleaseNode> getNodeClass() {
            return MemoryViewBuiltins.ReleaseNode.class;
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
        public MemoryViewBuiltins.ReleaseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReleaseNodeFactory RELEASE_NODE_FACTORY_INSTANCE = new ReleaseNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ReleaseNode> getInstance() {
            return RELEASE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ReleaseNode create() {
            return new ReleaseNodeGen();
        }

        /**
         * Caches a release node and passes the frame through to release.
         */
        @GeneratedBy(MemoryViewBuiltins.ReleaseNode.class)
        public static final class ReleaseNodeGen extends MemoryViewBuiltins.ReleaseNode {

            @Node.Child private MemoryViewNodes.ReleaseNode releaseNode_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReleaseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if ((stateValue != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ReleaseNode releaseNodeValue = releaseNode_;
                    if (releaseNodeValue != null) {
                        return release(frameValue, self, releaseNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    MemoryViewNodes.ReleaseNode releaseNodeValue = insert(MemoryViewNodesFactory.ReleaseNodeGen.create());
                    Objects.requireNonNull(releaseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.releaseNode_ = releaseNodeValue;
                    stateValue = stateValue | 0b1 /* add-active ReleaseNode.release(VirtualFrame, PMemoryView, ReleaseNode) */;
                    this.state_0_ = stateValue;
                    return release(frameValue, self, releaseNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
    /**
     * Factory for the memoryview item size node.
     */
    @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
    public static final class ItemSizeNodeFactory implements NodeFactory<MemoryViewBuiltins.ItemSizeNode> {

        private ItemSizeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ItemSizeNode> getNodeClass() {
            return MemoryViewBuiltins.ItemSizeNode.class;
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
        public MemoryViewBuiltins.ItemSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ItemSizeNodeFactory ITEM_SIZE_NODE_FACTORY_INSTANCE = new ItemSizeNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ItemSizeNode> getInstance() {
            return ITEM_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ItemSizeNode create() {
            return new ItemSizeNodeGen();
        }

        /**
         * Like the enter node, it has no cached child, only the inlined raise node.
         */
        @GeneratedBy(MemoryViewBuiltins.ItemSizeNode.class)
        public static final class ItemSizeNodeGen extends MemoryViewBuiltins.ItemSizeNode {

            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private static final InlineSupport.StateField STATE_0_ItemSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the specialization flag, so the raise node's single state bit is bit 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ItemSizeNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private ItemSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int stateValue = state_0_;
                if (((stateValue & 0b1) != 0) && selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    Node inliningTarget = this;
                    return get(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            /**
             * The item size comes back as an int here. execute returns it boxed as an Object.
             */
            private int executeAndSpecialize(Object selfObj) {
                int stateValue = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PMemoryView) {
                    PMemoryView self = (PMemoryView) selfObj;
                    inliningTarget = this;
                    stateValue = stateValue | 0b1 /* add-active ItemSizeNode.get(PMemoryView, Node, Lazy) */;
                    this.state_0_ = stateValue;
                    return get(self, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }
        }

    }
}
