/*
 * Supplies the node factories for the builtins of map objects: next, iter and reduce. Each factory
 * is a stateless singleton that reports its node class and signatures, and createNode accepts only
 * the argument shapes listed in those signatures. Each node keeps a state_ bitmask of its active
 * specializations. The execute method checks those bits and their guards, and on a miss it leaves
 * compiled code for executeAndSpecialize, which sets bits, creates cached child nodes lazily and
 * then runs the chosen specialization. getFactories hands the three factories out as one list.
 */
package com.oracle.graal.python.builtins.objects.map;

import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

// @formatter:off
// Checkstyle: stop
@GeneratedBy(MapBuiltins.class)
public final class MapBuiltinsFactory {

    /**
     * Produces next nodes for map objects and takes no creation arguments, so its node signature
     * is a single empty list.
     */
    @GeneratedBy(MapBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<MapBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<MapBuiltins.NextNode> getNodeClass() {
            return MapBuiltins.NextNode.class;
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
        public MapBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MapBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MapBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(MapBuiltins.NextNode.class)
        public static final class NextNodeGen extends MapBuiltins.NextNode {

            /**
             * Bit 0b1 marks doOne, for a map over exactly one iterator, and bit 0b10 marks doNext,
             * for the general case. Zero means nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            @Child private CallVarargsMethodNode callNode_;
            @Child private GetNextNode next_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object itObj) {
                int state_0 = state_;
                // Worked case: after a first call on a map with one iterator, state_ is 0b1. A
                // later call on a map with two iterators fails the length guard, falls through and
                // specializes to 0b10.
                if (state_0 != 0 /* is-active doOne(PMap, CallVarargsMethodNode, GetNextNode) || doNext(PMap, CallVarargsMethodNode, GetNextNode) */
                        && itObj instanceof PMap) {
                    PMap it = (PMap) itObj;
                    // Both children are checked for null because they are published separately and
                    // may not be set yet when another thread reads state_.
                    if ((state_0 & 0b1) != 0 /* is-active doOne(PMap, CallVarargsMethodNode, GetNextNode) */
                            && callNode_ != null
                            && next_ != null
                            && it.getIterators().length == 1) {
                        return doOne(frameValue, it, callNode_, next_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNext(PMap, CallVarargsMethodNode, GetNextNode) */
                            && callNode_ != null
                            && next_ != null) {
                        return doNext(frameValue, it, callNode_, next_);
                    }
                }
                // Invalidating discards compiled code that assumed the current state, since
                // specializing is about to change state_ or the children.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, itObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object itObj) {
                int state_0 = state_;
                if (itObj instanceof PMap) {
                    PMap it = (PMap) itObj;
                    // doOne is chosen only while doNext is not active, so once the node has gone
                    // general it never moves back to the one-iterator path.
                    if ((state_0 & 0b10) == 0 /* is-not doNext(PMap, CallVarargsMethodNode, GetNextNode) */
                            && it.getIterators().length == 1) {
                        // callNode_ and next_ are shared by both specializations: an existing
                        // child is reused, and a new one is inserted only when the field is still
                        // null.
                        CallVarargsMethodNode callNode__ = this.callNode_;
                        if (callNode__ == null) {
                            callNode__ = super.insert(CallVarargsMethodNode.create());
                            if (callNode__ == null) {
                                // A null cached child could not be told apart from the
                                // uninitialized field, so a null result from create is treated as
                                // an error.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.callNode_ == null) {
                            // The fence orders the child's construction before the field write, so
                            // a thread that sees the field set also sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.callNode_ = callNode__;
                        }
                        GetNextNode next__ = this.next_;
                        if (next__ == null) {
                            next__ = super.insert(GetNextNode.create());
                            if (next__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.next_ == null) {
                            VarHandle.storeStoreFence();
                            this.next_ = next__;
                        }
                        // The state is written only after both children are stored, which matches
                        // the fast path's non-null checks.
                        state_0 = state_0 | 0b1 /* add-active doOne(PMap, CallVarargsMethodNode, GetNextNode) */;
                        state_ = state_0;
                        return doOne(frameValue, it, callNode__, next__);
                    }
                    CallVarargsMethodNode callNode__1 = this.callNode_;
                    if (callNode__1 == null) {
                        callNode__1 = super.insert(CallVarargsMethodNode.create());
                        if (callNode__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callNode_ == null) {
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__1;
                    }
                    GetNextNode next__1 = this.next_;
                    if (next__1 == null) {
                        next__1 = super.insert(GetNextNode.create());
                        if (next__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.next_ == null) {
                        VarHandle.storeStoreFence();
                        this.next_ = next__1;
                    }
                    // Clearing 0b1 while setting 0b10 makes doNext replace doOne, leaving one
                    // active specialization for all map receivers.
                    state_0 = state_0 & 0xfffffffe /* remove-active doOne(PMap, CallVarargsMethodNode, GetNextNode) */;
                    state_0 = state_0 | 0b10 /* add-active doNext(PMap, CallVarargsMethodNode, GetNextNode) */;
                    state_ = state_0;
                    return doNext(frameValue, it, callNode__1, next__1);
                }
                // Any receiver that is not a PMap has no matching specialization and ends in this
                // exception, without changing the state.
                throw new UnsupportedSpecializationException(this, null, itObj);
            }

        }

    }

    /**
     * Produces iter nodes for map objects. Like the next factory, it accepts only an empty
     * argument list.
     */
    @GeneratedBy(MapBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<MapBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<MapBuiltins.IterNode> getNodeClass() {
            return MapBuiltins.IterNode.class;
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
        public MapBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MapBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MapBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(MapBuiltins.IterNode.class)
        public static final class IterNodeGen extends MapBuiltins.IterNode {

            /**
             * Only bit 0b1 is used, and it marks that the iter specialization for PMap receivers
             * is active.
             */
            @CompilerDirectives.CompilationFinal private int state_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object primaryObj) {
                int state_0 = state_;
                if (state_0 != 0 /* is-active iter */
                        && primaryObj instanceof PMap) {
                    PMap primary = (PMap) primaryObj;
                    // iter needs no cached state, so a PMap receiver with the bit set goes
                    // straight to it.
                    if ((state_0 & 0b1) != 0 /* is-active iter */) {
                        return iter(primary);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(primaryObj);
            }

            private PMap executeAndSpecialize(Object primaryObj) {
                int state_0 = state_;
                if (primaryObj instanceof PMap) {
                    PMap primary = (PMap) primaryObj;
                    // Setting the bit is the only change made here. Later PMap calls then skip the
                    // interpreter transfer.
                    state_0 = state_0 | 0b1 /* add-active iter */;
                    state_ = state_0;
                    return iter(primary);
                }
                throw new UnsupportedSpecializationException(this, null, primaryObj);
            }

        }

    }

    /**
     * Produces reduce nodes that read their receiver and one extra argument from two
     * ReadArgumentNode children. Its single creation signature is an array of those readers.
     */
    @GeneratedBy(MapBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<MapBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<MapBuiltins.ReduceNode> getNodeClass() {
            return MapBuiltins.ReduceNode.class;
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
        public MapBuiltins.ReduceNode createNode(Object... arguments) {
            // A null array is allowed. create then stores null for both argument readers.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MapBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MapBuiltins.ReduceNode create(ReadArgumentNode[] arguments) {
            return new ReduceNodeGen(arguments);
        }

        @GeneratedBy(MapBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends MapBuiltins.ReduceNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_;
            /**
             * PythonObjectFactory is cached as a child once the doit specialization is first
             * chosen, and it is passed to doit on every call.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen(ReadArgumentNode[] arguments) {
                // Missing array entries leave the matching child null instead of throwing at
                // construction.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_;
                // Both arguments are evaluated before dispatch, so they are read once and passed
                // on to executeAndSpecialize when the fast path misses.
                Object arguments0__ = this.arguments0_.execute(frameValue);
                Object arguments1__ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 /* is-active doit(PMap, Object, PythonObjectFactory) */
                        && arguments0__ instanceof PMap) {
                    PMap self = (PMap) arguments0__;
                    if ((state_0 & 0b1) != 0 /* is-active doit(PMap, Object, PythonObjectFactory) */
                            && factory_ != null) {
                        return doit(self, arguments1__, factory_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0__, arguments1__);
            }

            private PTuple executeAndSpecialize(Object arguments0, Object arguments1) {
                int state_0 = state_;
                if (arguments0 instanceof PMap) {
                    PMap self = (PMap) arguments0;
                    // Unlike the next node, this path inserts a new factory without first checking
                    // the field, because it runs only while bit 0b1 is still clear.
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    // A null factory would look like the uninitialized cache, so it is rejected at
                    // once.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doit(PMap, Object, PythonObjectFactory) */;
                    state_ = state_0;
                    return doit(self, arguments1, factory__);
                }
                // The exception carries both argument children and values, so the failing call can
                // be related back to its argument nodes.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0, arguments1);
            }

        }

    }

    /**
     * The list is fixed as next, iter and then reduce, and each entry is the singleton returned by
     * getInstance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

}
