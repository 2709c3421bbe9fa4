/*
 * Supplies node factories and self-specializing nodes for the built-in operations on Python
 * reference objects (PReferenceType): init, the callback property, calling the reference, hash,
 * repr, equality, inequality and class subscription. getFactories hands out one singleton factory
 * per node; each factory checks createNode's arguments and builds a node subclass that delegates
 * to the builtin methods it extends. Every node except the init node keeps a compilation-final
 * state_0_ bit set. Its execute method tests the active bits and guards on a fast path; on a miss
 * it leaves compiled code and calls executeAndSpecialize, which picks the matching case, sets its
 * bit, caches helper nodes and runs the builtin. Cached helpers are stored only after a
 * store-store fence, so a thread that sees a non-null cache field also sees a fully built node.
 */
package com.oracle.graal.python.builtins.objects.referencetype;

import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.RefTypeCallNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.RefTypeCallbackPropertyNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.RefTypeEqNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.RefTypeHashNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.RefTypeNeNode;
import com.oracle.graal.python.builtins.objects.referencetype.ReferenceTypeBuiltins.RefTypeReprNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.expression.BinaryComparisonNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per reference-type builtin; the factories carry no per-call data, so every
 * caller can share the same instance.
 */
@GeneratedBy(ReferenceTypeBuiltins.class)
public final class ReferenceTypeBuiltinsFactory {

    /**
     * Returns the eight factories in a fixed order: init, callback property, call, hash, repr, eq,
     * ne, class-getitem. List.of gives an unmodifiable list, so callers cannot add or drop
     * entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(InitNodeFactory.getInstance(), RefTypeCallbackPropertyNodeFactory.getInstance(), RefTypeCallNodeFactory.getInstance(), RefTypeHashNodeFactory.getInstance(), RefTypeReprNodeFactory.getInstance(), RefTypeEqNodeFactory.getInstance(), RefTypeNeNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * @see ReferenceTypeBuiltins.InitNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Sole instance, created when the class is initialised; the private constructor below
         * stops any other instance from being made.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        /**
         * Three plain Node entries stand for the three Object arguments that execute receives
         * directly, rather than through argument-reading child nodes.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class,Node.class);
        }

        /**
         * A single empty signature: the init node is built without any child nodes.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Only an empty argument array is accepted; any argument at all, even one null, is
         * rejected with IllegalArgumentException.
         */
        @Override
        public InitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return InitNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault holds because the result is always a new node and never null.
         */
        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Has no state and no cached children: execute passes its three arguments straight to init
         * without type checks, so one instance serves every call.
         */
        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                return this.init(arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.RefTypeCallbackPropertyNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeCallbackPropertyNode.class)
    public static final class RefTypeCallbackPropertyNodeFactory implements NodeFactory<RefTypeCallbackPropertyNode> {

        private static final RefTypeCallbackPropertyNodeFactory REF_TYPE_CALLBACK_PROPERTY_NODE_FACTORY_INSTANCE = new RefTypeCallbackPropertyNodeFactory();

        private RefTypeCallbackPropertyNodeFactory() {
        }

        @Override
        public Class<RefTypeCallbackPropertyNode> getNodeClass() {
            return RefTypeCallbackPropertyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One ReadArgumentNode: the receiver is obtained by executing a child that reads it
            // from the frame.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public RefTypeCallbackPropertyNode createNode(Object... arguments) {
            // Accepts exactly one element that is either null or a ReadArgumentNode array; a null
            // array is passed on, and the constructor then leaves the child unset.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return RefTypeCallbackPropertyNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<RefTypeCallbackPropertyNode> getInstance() {
            return REF_TYPE_CALLBACK_PROPERTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RefTypeCallbackPropertyNode create(ReadArgumentNode[] arguments) {
            return new RefTypeCallbackPropertyNodeGen(arguments);
        }

        /**
         * Handles a single case: a PReferenceType receiver, whose callback is returned by
         * getCallback.
         */
        @GeneratedBy(RefTypeCallbackPropertyNode.class)
        public static final class RefTypeCallbackPropertyNodeGen extends RefTypeCallbackPropertyNode {

            /**
             * Child that produces the receiver on every execute; it is taken from the first array
             * element, or is null for a null or empty array.
             */
            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Bit 0 turns on once a PReferenceType receiver has been seen. Compilation-final, so
             * compiled code treats it as a constant and must be invalidated whenever it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private RefTypeCallbackPropertyNodeGen(ReadArgumentNode[] arguments) {
                // Only the first element is used; any further elements are ignored.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0_ = this.state_0_;
                // The child runs before the state check, so the argument is read exactly once per
                // call, even when the slow path follows.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Fast path: taken only when bit 0 is set and the value really is a
                // PReferenceType; anything else falls through to the slow path.
                if (state_0_ != 0  /* is-active getCallback(PReferenceType) */ ) {
                    if (arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        {
                            return getCallback(arguments0Value__);
                        }
                    }
                }
                // Invalidating here discards the current compiled code, so it is rebuilt with the
                // state bit that executeAndSpecialize is about to set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Slow path: a PReferenceType receiver turns on bit 0 and gets its callback. Any other
             * value raises UnsupportedSpecializationException naming the child and the value, and
             * the state is left unchanged.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0_ = this.state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    // Writing the local and the field together keeps the rest of this call
                    // consistent with the stored state.
                    state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active getCallback(PReferenceType) */;
                    return getCallback(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.RefTypeCallNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeCallNode.class)
    public static final class RefTypeCallNodeFactory implements NodeFactory<RefTypeCallNode> {

        private static final RefTypeCallNodeFactory REF_TYPE_CALL_NODE_FACTORY_INSTANCE = new RefTypeCallNodeFactory();

        private RefTypeCallNodeFactory() {
        }

        @Override
        public Class<RefTypeCallNode> getNodeClass() {
            return RefTypeCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public RefTypeCallNode createNode(Object... arguments) {
            // Same argument rule as the other one-child factories: a single null or
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return RefTypeCallNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<RefTypeCallNode> getInstance() {
            return REF_TYPE_CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RefTypeCallNode create(ReadArgumentNode[] arguments) {
            return new RefTypeCallNodeGen(arguments);
        }

        /**
         * Has the same shape as the callback-property node: one argument child, one state bit for
         * the PReferenceType case, and call as its only operation.
         */
        @GeneratedBy(RefTypeCallNode.class)
        public static final class RefTypeCallNodeGen extends RefTypeCallNode {

            @Node.Child private ReadArgumentNode arguments0_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private RefTypeCallNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0_ = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Bit 0 is on only after a PReferenceType has reached the slow path, so the first
                // call always goes through executeAndSpecialize.
                if (state_0_ != 0  /* is-active call(PReferenceType) */ ) {
                    if (arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        {
                            return call(arguments0Value__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0_ = this.state_0_;
                // No other case exists: a value that is not a PReferenceType is never specialized
                // and always raises below.
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active call(PReferenceType) */;
                    return call(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.RefTypeHashNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeHashNode.class)
    public static final class RefTypeHashNodeFactory implements NodeFactory<RefTypeHashNode> {

        private static final RefTypeHashNodeFactory REF_TYPE_HASH_NODE_FACTORY_INSTANCE = new RefTypeHashNodeFactory();

        private RefTypeHashNodeFactory() {
        }

        @Override
        public Class<RefTypeHashNode> getNodeClass() {
            return RefTypeHashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One plain Node entry: the hashed object arrives as a direct execute argument, not
            // through a child.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public RefTypeHashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return RefTypeHashNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<RefTypeHashNode> getInstance() {
            return REF_TYPE_HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RefTypeHashNode create() {
            return new RefTypeHashNodeGen();
        }

        /**
         * Covers three cases: a reference whose hash is already stored, a reference whose hash is
         * still HASH_UNSET and must be computed, and any other value, which goes to hashWrong.
         */
        @GeneratedBy(RefTypeHashNode.class)
        public static final class RefTypeHashNodeGen extends RefTypeHashNode {

            /**
             * State field inside ComputeHashData that holds the bits of all three inlined helpers;
             * subUpdater gives each helper its own slice of it.
             */
            private static final InlineSupport.StateField COMPUTE_HASH__REF_TYPE_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER = InlineSupport.StateField.create(ComputeHashData.lookup_(), "computeHash_state_0_");
            /**
             * Condition profile stored in bits 0 and 1 of computeHash_state_0_.
             */
            private static final InlinedConditionProfile INLINED_COMPUTE_HASH_REFERENT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, COMPUTE_HASH__REF_TYPE_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Hash helper stored in the 15 bits starting at bit 2, that is bits 2 to 16, and using
             * the four reference fields of ComputeHashData for its own child nodes.
             */
            private static final PyObjectHashNode INLINED_COMPUTE_HASH_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, COMPUTE_HASH__REF_TYPE_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_hashNode__field4_", Node.class)));
            /**
             * Lazy raise helper stored in bit 17 with one reference field. The slices do not
             * overlap: 0+2=2, 2+15=17, and 17+1=18 bits are used in total.
             */
            private static final PRaiseNode.Lazy INLINED_COMPUTE_HASH_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, COMPUTE_HASH__REF_TYPE_HASH_NODE_COMPUTE_HASH_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(ComputeHashData.lookup_(), "computeHash_raiseNode__field1_", Node.class)));

            /**
             * Bit 0: stored-hash case; bit 1: compute-hash case; bit 2: fallback for other values.
             * The mask 0b11 asks whether either reference case is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Holder for the inlined helpers' state and children; its fields are reached through
             * the static inline descriptors above, not by name.
             */
            @Node.Child private ComputeHashData computeHash_cache;
            /**
             * Raise node used only by the fallback case; it is null until a value that is not a
             * PReferenceType arrives.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private RefTypeHashNodeGen() {
            }

            /**
             * Decides whether the fallback applies: true for any value that is not a
             * PReferenceType. For a PReferenceType it returns false, because its hash is either
             * set or HASH_UNSET and each of those has its own case.
             */
            private boolean fallbackGuard_(Object arg0Value) {
                if (!(arg0Value instanceof PReferenceType)) {
                    return true;
                } else if ((((PReferenceType) (arg0Value)).getHash() != RefTypeHashNode.HASH_UNSET) && (((PReferenceType) (arg0Value)).getHash() == RefTypeHashNode.HASH_UNSET)) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                if (state_0_ != 0) {
                    // Both reference cases share this instanceof test; the mask skips it when
                    // neither of their bits is on.
                    if ((state_0_ & 0b11) != 0 /* is-reachable ==PReferenceType *, ==PReferenceType * */  && arg0Value instanceof PReferenceType) {
                        PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                        // A reference whose stored hash differs from HASH_UNSET returns it
                        // directly, without going through the inlined helpers.
                        if ((state_0_ & 0b1) != 0 /* is-active getHash(PReferenceType) */  && arg0Value_.getHash() != RefTypeHashNode.HASH_UNSET) {
                            return RefTypeHashNode.getHash(arg0Value_);
                        }
                        if ((state_0_ & 0b10) != 0 /* is-active computeHash(VirtualFrame, PReferenceType, Node, InlinedConditionProfile, PyObjectHashNode, PRaiseNode.Lazy) */ ) {
                            ComputeHashData s1_ = this.computeHash_cache;
                            // The cache is checked for null before use, and the HASH_UNSET guard
                            // is tested again because one node can see references in both hash
                            // states.
                            if (s1_ != null && arg0Value_.getHash() == RefTypeHashNode.HASH_UNSET) {
                                // The holder is passed as the inlining node so the static helpers
                                // read and write their state in this node's own ComputeHashData.
                                return RefTypeHashNode.computeHash(frameValue, arg0Value_, s1_, INLINED_COMPUTE_HASH_REFERENT_PROFILE_, INLINED_COMPUTE_HASH_HASH_NODE_, INLINED_COMPUTE_HASH_RAISE_NODE_);
                            }
                        }
                    }
                    // Fallback: only used for values that the two reference cases do not cover,
                    // which fallbackGuard_ checks again.
                    if ((state_0_ & 0b100) != 0 /* is-active hashWrong(Object, PRaiseNode) */ ) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(arg0Value)) {
                                return RefTypeHashNode.hashWrong(arg0Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries the cases in order: stored hash, unset hash, then fallback. Each match ORs its
             * bit into state_0_, so bits build up; a node that has seen both a hashed and an
             * unhashed reference ends with 0b11 and serves both on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PReferenceType) {
                    PReferenceType arg0Value_ = (PReferenceType) arg0Value;
                    if (arg0Value_.getHash() != RefTypeHashNode.HASH_UNSET) {
                        state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active getHash(PReferenceType) */;
                        return RefTypeHashNode.getHash(arg0Value_);
                    }
                    ComputeHashData s1_ = null;
                    if (arg0Value_.getHash() == RefTypeHashNode.HASH_UNSET) {
                        // The holder is inserted as a child so the inlined helpers have a parent
                        // in the node tree; after this, unset-hash calls take the fast path with
                        // this holder.
                        s1_ = this.insert(new ComputeHashData());
                        // The fence orders the holder's construction before it is stored in
                        // computeHash_cache, so a thread reading the field sees an initialised
                        // node.
                        VarHandle.storeStoreFence();
                        this.computeHash_cache = s1_;
                        state_0_ = this.state_0_ = state_0_ | 0b10 /* add-active computeHash(VirtualFrame, PReferenceType, Node, InlinedConditionProfile, PyObjectHashNode, PRaiseNode.Lazy) */;
                        return RefTypeHashNode.computeHash(frameValue, arg0Value_, s1_, INLINED_COMPUTE_HASH_REFERENT_PROFILE_, INLINED_COMPUTE_HASH_HASH_NODE_, INLINED_COMPUTE_HASH_RAISE_NODE_);
                    }
                }
                // Reached for any value that is not a PReferenceType; a raise node is created,
                // adopted as a child and cached for hashWrong.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                // A null here would look like an empty cache, so a null result stops at once with
                // NullPointerException instead of being stored.
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0_ = this.state_0_ = state_0_ | 0b100 /* add-active hashWrong(Object, PRaiseNode) */;
                return RefTypeHashNode.hashWrong(arg0Value, raiseNode__);
            }

            /**
             * DenyReplace keeps this holder from being swapped out of the tree, since the inlined
             * helpers address its fields directly.
             */
            @DenyReplace
            @GeneratedBy(RefTypeHashNode.class)
            private static final class ComputeHashData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state for the profile, hash and raise helpers, split into the slices set
                 * up by the static descriptors.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int computeHash_state_0_;
                /**
                 * The first of four child slots reserved for the inlined hash helper's nodes.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_hashNode__field4_;
                /**
                 * Child slot for the lazily created raise node of the compute-hash case.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node computeHash_raiseNode__field1_;

                ComputeHashData() {
                }

                /**
                 * Gives the inline descriptors private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.RefTypeReprNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeReprNode.class)
    static final class RefTypeReprNodeFactory implements NodeFactory<RefTypeReprNode> {

        /**
         * This factory and its getInstance are package-private, unlike the others, so only code in
         * this package reaches them directly; getFactories still exposes the instance.
         */
        private static final RefTypeReprNodeFactory REF_TYPE_REPR_NODE_FACTORY_INSTANCE = new RefTypeReprNodeFactory();

        private RefTypeReprNodeFactory() {
        }

        @Override
        public Class<RefTypeReprNode> getNodeClass() {
            return RefTypeReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public RefTypeReprNode createNode(Object... arguments) {
            // Same argument rule as the other one-child factories: a single null or
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return RefTypeReprNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RefTypeReprNode> getInstance() {
            return REF_TYPE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RefTypeReprNode create(ReadArgumentNode[] arguments) {
            return new RefTypeReprNodeGen(arguments);
        }

        /**
         * Chooses between two repr methods by whether the reference's getObject() is null; both
         * share one format node.
         */
        @GeneratedBy(RefTypeReprNode.class)
        static final class RefTypeReprNodeGen extends RefTypeReprNode {

            /**
             * State field in Repr1Data, split among three inlined helpers: attribute lookup in
             * bits 0 to 4, class lookup in bits 5 to 21, and name lookup in bits 22 to 25, 26 bits
             * in all.
             */
            private static final InlineSupport.StateField REPR1__REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER = InlineSupport.StateField.create(Repr1Data.lookup_(), "repr1_state_0_");
            /**
             * Attribute lookup helper, backed by the eight reference fields of Repr1Data for its
             * child nodes.
             */
            private static final PyObjectLookupAttr INLINED_REPR1_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, REPR1__REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field1_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field2_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field3_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field4_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field5_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field6_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field7_", Node.class), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_lookup__field8_", Node.class)));
            /**
             * Class lookup helper with one reference field, using the 17 bits after the attribute
             * lookup's five.
             */
            private static final GetClassNode INLINED_REPR1_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, REPR1__REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER.subUpdater(5, 17), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_getClassNode__field1_", Node.class)));
            /**
             * Type name helper with one reference field, in the last four of the 26 state bits.
             */
            private static final TypeNodes.GetNameNode INLINED_REPR1_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, REPR1__REF_TYPE_REPR_NODE_REPR1_STATE_0_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(Repr1Data.lookup_(), "repr1_getNameNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;

            /**
             * Bit 0: case for a null referent; bit 1: case for a non-null referent.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Format node shared by both repr cases; whichever case runs first creates it, and the
             * other reuses it.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatter;
            /**
             * Holder for the inlined helpers of the non-null-referent case; it stays null until
             * that case first runs.
             */
            @Node.Child private Repr1Data repr1_cache;

            private RefTypeReprNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0_ = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // A zero state means nothing is specialized yet, so the slow path must run.
                if (state_0_ != 0 /* is-active */) {
                    if (arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        if ((state_0_ & 0b1) != 0  /* is-active repr(PReferenceType, SimpleTruffleStringFormatNode) */ ) {
                            StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                            if (formatter_ != null) {
                                // A null referent takes the repr that needs only the formatter.
                                if (arguments0Value__.getObject() == null) {
                                    return repr(arguments0Value__, formatter_);
                                }
                            }
                        }
                        if ((state_0_ & 0b10) != 0  /* is-active repr(VirtualFrame, PReferenceType, Node, PyObjectLookupAttr, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) */ ) {
                            Repr1Data s1_ = this.repr1_cache;
                            // Both the holder and the shared formatter must be present; either
                            // being null sends the call to the slow path.
                            if (s1_ != null) {
                                StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                                if (formatter_1 != null) {
                                    // A non-null referent takes the repr that also uses the
                                    // lookup, class and name helpers.
                                    if (arguments0Value__.getObject() != null) {
                                        return repr(frameValue, arguments0Value__, s1_, INLINED_REPR1_LOOKUP_, INLINED_REPR1_GET_CLASS_NODE_, INLINED_REPR1_GET_NAME_NODE_, formatter_1);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * Slow path, chosen by getObject(): null reuses or creates the formatter and sets bit
             * 0, while non-null creates a Repr1Data, makes sure a formatter exists and sets bit 1.
             * Other values raise UnsupportedSpecializationException and leave the state as it was.
             * Example: a reference with a null referent leaves state 0b01; a later one with a
             * referent makes it 0b11, after which both fast branches apply.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0_ = this.state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    if (arguments0Value_.getObject() == null) {
                        StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                        if (formatter_ == null) {
                            // super.insert adopts the new format node as a child of this node.
                            formatter_ = super.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatter_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only while still unset, so a formatter already
                        // stored by the other case is kept.
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_;
                        }
                        state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active repr(PReferenceType, SimpleTruffleStringFormatNode) */;
                        return repr(arguments0Value_, formatter_);
                    }
                    Repr1Data s1_ = null;
                    if (arguments0Value_.getObject() != null) {
                        // A new holder is created each time this branch runs on the slow path;
                        // once bit 1 is set, later calls use the stored one.
                        s1_ = this.insert(new Repr1Data());
                        StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                        if (formatter_1 != null) {
                        } else {
                            // Here the formatter is adopted by the holder rather than by this
                            // node, but it is still stored in the shared field, so the
                            // null-referent case reuses it.
                            formatter_1 = s1_.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                            if (formatter_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            if (this.formatter == null) {
                                // No fence here: the one below runs before both repr1_cache and
                                // the state bit are stored.
                                this.formatter = formatter_1;
                            }
                        }
                        // Orders the holder's and formatter's construction before the holder is
                        // stored in repr1_cache.
                        VarHandle.storeStoreFence();
                        this.repr1_cache = s1_;
                        state_0_ = this.state_0_ = state_0_ | 0b10 /* add-active repr(VirtualFrame, PReferenceType, Node, PyObjectLookupAttr, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) */;
                        return repr(frameValue, arguments0Value_, s1_, INLINED_REPR1_LOOKUP_, INLINED_REPR1_GET_CLASS_NODE_, INLINED_REPR1_GET_NAME_NODE_, formatter_1);
                    }
                }
                // Only values that are not PReferenceType get here; they have no repr case in this
                // node.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

            @DenyReplace
            @GeneratedBy(RefTypeReprNode.class)
            private static final class Repr1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int repr1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_lookup__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_getClassNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node repr1_getNameNode__field1_;

                Repr1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.RefTypeEqNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeEqNode.class)
    public static final class RefTypeEqNodeFactory implements NodeFactory<RefTypeEqNode> {

        private static final RefTypeEqNodeFactory REF_TYPE_EQ_NODE_FACTORY_INSTANCE = new RefTypeEqNodeFactory();

        private RefTypeEqNodeFactory() {
        }

        @Override
        public Class<RefTypeEqNode> getNodeClass() {
            return RefTypeEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries: the left and right operands come from two child nodes.
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public RefTypeEqNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return RefTypeEqNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<RefTypeEqNode> getInstance() {
            return REF_TYPE_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RefTypeEqNode create(ReadArgumentNode[] arguments) {
            return new RefTypeEqNodeGen(arguments);
        }

        /**
         * Splits pairs into three cases: two references that both have referents use a cached
         * EqNode, two references with at least one null referent use eq without helpers, and every
         * other pair uses eq(Object, Object).
         */
        @GeneratedBy(RefTypeEqNode.class)
        public static final class RefTypeEqNodeGen extends RefTypeEqNode {

            /**
             * Child that reads the left operand.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Child that reads the right operand; it is null when the array has fewer than two
             * elements.
             */
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0: both referents present; bit 1: at least one referent null; bit 2: fallback
             * for other pairs.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * EqNode used only when both referents are non-null; it is cached once and shared by
             * later calls.
             */
            @Node.Child private BinaryComparisonNode.EqNode eq0_eqNode_;

            private RefTypeEqNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * True only when the pair is not two PReferenceTypes; for two references one of the
             * null conditions always holds, so one of the reference cases handles them and this
             * returns false.
             */
            private boolean fallbackGuard_(Object arguments0Value, Object arguments1Value) {
                if (!(arguments0Value instanceof PReferenceType && arguments1Value instanceof PReferenceType)) {
                    return true;
                } else if (((((PReferenceType) (arguments0Value)).getObject() != null) && (((PReferenceType) (arguments1Value)).getObject() != null)) || (((PReferenceType) (arguments0Value)).getObject() == null || ((PReferenceType) (arguments1Value)).getObject() == null)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0_ = this.state_0_;
                // Both operands are read before any state check, left first and then right, once
                // per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0_ != 0 /* is-active */) {
                    // The two reference cases share the left-side instanceof test; the mask skips
                    // it when neither bit is on.
                    if ((state_0_ & 0b11) != 0 /* is-reachable ==PReferenceType *, ==PReferenceType * */  && arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        if (arguments1Value_ instanceof PReferenceType) {
                            PReferenceType arguments1Value__ = (PReferenceType) arguments1Value_;
                            if ((state_0_ & 0b1) != 0  /* is-active eq(VirtualFrame, PReferenceType, PReferenceType, EqNode) */ ) {
                                BinaryComparisonNode.EqNode eqNode__ = this.eq0_eqNode_;
                                // A null EqNode means the field was not yet stored, so the call
                                // falls through to the slow path.
                                if (eqNode__ != null) {
                                    if (arguments0Value__.getObject() != null) {
                                        if (arguments1Value__.getObject() != null) {
                                            return eq(frameValue, arguments0Value__, arguments1Value__, eqNode__);
                                        }
                                    }
                                }
                            }
                            if ((state_0_ & 0b10) != 0  /* is-active eq(PReferenceType, PReferenceType) */ ) {
                                // The missing-referent case needs no helper node, only the two
                                // references.
                                if (arguments0Value__.getObject() == null || arguments1Value__.getObject() == null) {
                                    return eq(arguments0Value__, arguments1Value__);
                                }
                            }
                        }
                    }
                    // The fallback applies only to pairs the reference cases cannot take, which
                    // fallbackGuard_ checks again.
                    if ((state_0_ & 0b100) != 0  /* is-active eq(Object, Object) */ ) {
                        if (fallbackGuard_(arguments0Value_, arguments1Value_)) {
                            return eq(arguments0Value_, arguments1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Cases are tried in order: both referents present, then either missing, then the
             * fallback. Example: comparing a reference with a plain int sets bit 2; comparing two
             * references with referents afterwards adds bit 0, giving state 0b101.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0_ = this.state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    if (arguments1Value instanceof PReferenceType) {
                        PReferenceType arguments1Value_ = (PReferenceType) arguments1Value;
                        if (((arguments0Value_.getObject() != null) && (arguments1Value_.getObject() != null))) {
                            // The EqNode is adopted as a child of this node before being stored.
                            BinaryComparisonNode.EqNode eqNode__ = super.insert(BinaryComparisonNode.EqNode.create());
                            // A null EqNode would look like an empty cache, so it fails here with
                            // NullPointerException instead.
                            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.eq0_eqNode_ = eqNode__;
                            state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active eq(VirtualFrame, PReferenceType, PReferenceType, EqNode) */;
                            return eq(frameValue, arguments0Value_, arguments1Value_, eqNode__);
                        } else if (((arguments0Value_.getObject() == null || arguments1Value_.getObject() == null))) {
                            state_0_ = this.state_0_ = state_0_ | 0b10 /* add-active eq(PReferenceType, PReferenceType) */;
                            return eq(arguments0Value_, arguments1Value_);
                        }
                    }
                }
                // Reached for any pair that is not two PReferenceTypes; no helper is cached for
                // this case.
                state_0_ = this.state_0_ = state_0_ | 0b100 /* add-active eq(Object, Object) */;
                return eq(arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.RefTypeNeNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.RefTypeNeNode.class)
    public static final class RefTypeNeNodeFactory implements NodeFactory<RefTypeNeNode> {

        private static final RefTypeNeNodeFactory REF_TYPE_NE_NODE_FACTORY_INSTANCE = new RefTypeNeNodeFactory();

        private RefTypeNeNodeFactory() {
        }

        @Override
        public Class<RefTypeNeNode> getNodeClass() {
            return RefTypeNeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two ReadArgumentNode entries for the left and right operands, as for equality.
            return List.of(ReadArgumentNode.class,ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public RefTypeNeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return RefTypeNeNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<RefTypeNeNode> getInstance() {
            return REF_TYPE_NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RefTypeNeNode create(ReadArgumentNode[] arguments) {
            return new RefTypeNeNodeGen(arguments);
        }

        /**
         * Same three-way split as the equality node, with a cached NeNode for the case where both
         * referents are present and ne for the case where one is null.
         */
        @GeneratedBy(RefTypeNeNode.class)
        public static final class RefTypeNeNodeGen extends RefTypeNeNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * NeNode used only when both referents are non-null; it is cached once and reused.
             */
            @Node.Child private BinaryComparisonNode.NeNode ne0_neNode_;

            private RefTypeNeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * True only for pairs that are not two PReferenceTypes; any two references are covered
             * by the ne cases.
             */
            private boolean fallbackGuard_(Object arguments0Value, Object arguments1Value) {
                if (!(arguments0Value instanceof PReferenceType && arguments1Value instanceof PReferenceType)) {
                    return true;
                } else if (((((PReferenceType) (arguments0Value)).getObject() != null) && (((PReferenceType) (arguments1Value)).getObject() != null)) || (((PReferenceType) (arguments0Value)).getObject() == null || ((PReferenceType) (arguments1Value)).getObject() == null)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0_ = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0_ != 0 /* is-active */) {
                    if ((state_0_ & 0b11) != 0 /* is-reachable ==PReferenceType *, ==PReferenceType * */  && arguments0Value_ instanceof PReferenceType) {
                        PReferenceType arguments0Value__ = (PReferenceType) arguments0Value_;
                        if (arguments1Value_ instanceof PReferenceType) {
                            PReferenceType arguments1Value__ = (PReferenceType) arguments1Value_;
                            if ((state_0_ & 0b1) != 0  /* is-active ne(VirtualFrame, PReferenceType, PReferenceType, NeNode) */ ) {
                                BinaryComparisonNode.NeNode neNode__ = this.ne0_neNode_;
                                if (neNode__ != null) {
                                    if (arguments0Value__.getObject() != null) {
                                        if (arguments1Value__.getObject() != null) {
                                            return ne(frameValue, arguments0Value__, arguments1Value__, neNode__);
                                        }
                                    }
                                }
                            }
                            if ((state_0_ & 0b10) != 0  /* is-active ne(PReferenceType, PReferenceType) */ ) {
                                if (arguments0Value__.getObject() == null || arguments1Value__.getObject() == null) {
                                    return ne(arguments0Value__, arguments1Value__);
                                }
                            }
                        }
                    }
                    // For pairs that are not both references, the fallback calls this node's
                    // eq(Object, Object), as the state comment names it.
                    if ((state_0_ & 0b100) != 0  /* is-active eq(Object, Object) */ ) {
                        if (fallbackGuard_(arguments0Value_, arguments1Value_)) {
                            return eq(arguments0Value_, arguments1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Same order as for equality: both referents present, then either missing, then the
             * fallback, with bits 0, 1 and 2 in that order.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0_ = this.state_0_;
                if (arguments0Value instanceof PReferenceType) {
                    PReferenceType arguments0Value_ = (PReferenceType) arguments0Value;
                    if (arguments1Value instanceof PReferenceType) {
                        PReferenceType arguments1Value_ = (PReferenceType) arguments1Value;
                        if (((arguments0Value_.getObject() != null) && (arguments1Value_.getObject() != null))) {
                            // The NeNode is adopted as a child of this node and checked for null
                            // before it is stored.
                            BinaryComparisonNode.NeNode neNode__ = super.insert(BinaryComparisonNode.NeNode.create());
                            Objects.requireNonNull(neNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.ne0_neNode_ = neNode__;
                            state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active ne(VirtualFrame, PReferenceType, PReferenceType, NeNode) */;
                            return ne(frameValue, arguments0Value_, arguments1Value_, neNode__);
                        } else if (((arguments0Value_.getObject() == null || arguments1Value_.getObject() == null))) {
                            state_0_ = this.state_0_ = state_0_ | 0b10 /* add-active ne(PReferenceType, PReferenceType) */;
                            return ne(arguments0Value_, arguments1Value_);
                        }
                    }
                }
                // Pairs that are not two PReferenceTypes end here and use eq(Object, Object), with
                // no cached helper.
                state_0_ = this.state_0_ = state_0_ | 0b100 /* add-active eq(Object, Object) */;
                return eq(arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * @see ReferenceTypeBuiltins.ClassGetItemNode
     */
    @GeneratedBy(ReferenceTypeBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries: the two arguments reach execute directly, not through child
            // nodes.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ClassGetItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Has one case for any two arguments; its only cached state is the object factory passed
         * to classGetItem.
         */
        @GeneratedBy(ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Object factory handed to classGetItem; it is null until the first call creates it.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                // Once bit 0 is set, every call with a stored factory takes this path whatever the
                // argument types are.
                if (state_0_ != 0 /* is-active classGetItem(Object, Object, PythonObjectFactory) */ ) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return classGetItem(arg0Value, arg1Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * First call: creates the factory, adopts it as a child, stores it after a fence and
             * sets bit 0; later calls take the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0_ = this.state_0_;
                PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                // A null factory would look like an empty cache, so it fails here with
                // NullPointerException instead of being stored.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0_ = this.state_0_ = state_0_ | 0b1 /* add-active classGetItem(Object, Object, PythonObjectFactory) */;
                return classGetItem(arg0Value, arg1Value, factory__);
            }
        }
    }
}
