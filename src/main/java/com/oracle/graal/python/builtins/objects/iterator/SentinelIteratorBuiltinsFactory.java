/*
 * Provides node factories and specializing node classes for three unary builtins on
 * PSentinelIterator: NextNode, IterNode and ReduceNode. Each node keeps an int state whose bit 0
 * marks its single specialization as active. execute takes the fast path when that bit is set and
 * the argument is a PSentinelIterator. Otherwise it leaves compiled code and calls
 * executeAndSpecialize, which creates any cached child, sets the bit and runs the same method.
 * Helper nodes for NextNode and ReduceNode are inlined: their state sits in bit ranges of the
 * host's ints and their children in host fields reached through field handles.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.iterator.SentinelIteratorBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.iterator.SentinelIteratorBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.iterator.SentinelIteratorBuiltins.ReduceNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool.EqNode;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory.EqNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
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
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SentinelIteratorBuiltins.class)
public final class SentinelIteratorBuiltinsFactory {

    /**
     * The list holds one shared instance per factory in the fixed order Next, Iter, Reduce;
     * List.of makes it unmodifiable.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(NextNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(SentinelIteratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        /**
         * The constructor is private, so this instance, handed out by getInstance, is the only
         * NextNodeFactory.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // The single Node.class entry is the node's execution signature.
            return java.util.List.of(
                            Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // The one empty inner list means the node is built from no arguments, which createNode
            // enforces below.
            return java.util.List.of(
                            java.util.List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; createNode(x) with any argument throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault records that create never returns null, so callers caching its result need
         * no null handling.
         */
        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(SentinelIteratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Field handles let inlined helper nodes read and update their own bit ranges of
             * state_0_ and state_1_ in this node.
             */
            private static final StateField STATE_0_NextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_NextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The error profile owns 22 bits of state_0_ starting at bit 1, that is bits 1 to 22,
             * leaving bit 0 for the doIterator active flag.
             */
            private static final IsBuiltinObjectProfile INLINED_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_0_NextNode_UPDATER.subUpdater(1,
                            22), ReferenceField.create(MethodHandles.lookup(), "errorProfile__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "errorProfile__field2_", Node.class)));
            /**
             * EqNode needs 25 bits, more than state_0_ has left after bit 23, so it takes bits 0
             * to 24 of the separate state_1_ int.
             */
            private static final EqNode INLINED_EQ_NODE_ = EqNodeGen.inline(InlineTarget.create(EqNode.class, STATE_1_NextNode_UPDATER.subUpdater(0, 25), ReferenceField.create(MethodHandles.lookup(),
                            "eqNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));
            /**
             * The lazy raise node takes the one bit 23 of state_0_, so the flag (bit 0), the
             * profile (1 to 22) and this node (23) never overlap.
             */
            private static final Lazy INLINED_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(23, 1), ReferenceField.create(MethodHandles.lookup(),
                            "raiseNode__field1_", Node.class)));

            /**
             * Both ints are compilation-final: compiled code folds them as constants, so any
             * change must first invalidate that code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Stays null until the first PSentinelIterator argument arrives; the fast path checks
             * it before use.
             */
            @Child private CallNode callNode_;
            /**
             * These reference fields hold the children of the inlined helpers: two each for the
             * profile and EqNode, one for the raise node.
             */
            @Child @UnsafeAccessedField private Node errorProfile__field1_;
            @Child @UnsafeAccessedField private Node errorProfile__field2_;
            @Child @UnsafeAccessedField private Node eqNode__field1_;
            @Child @UnsafeAccessedField private Node eqNode__field2_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Bit 0 set means doIterator has been activated and its cached CallNode published.
                if ((state_0 & 0b1) != 0 /* is-active doIterator(VirtualFrame, PSentinelIterator, Node, CallNode, IsBuiltinObjectProfile, EqNode, Lazy) */) {
                    if (arg0Value instanceof PSentinelIterator) {
                        PSentinelIterator arg0Value_ = (PSentinelIterator) arg0Value;
                        CallNode callNode__ = this.callNode_;
                        // The null check keeps the fast path from using a child that another
                        // thread has not yet finished publishing.
                        if (callNode__ != null) {
                            // Passing this as the inlining target lets each inlined helper locate
                            // its state bits and child fields inside this node.
                            Node inliningTarget__ = this;
                            return doIterator(frameValue, arg0Value_, inliningTarget__, callNode__, INLINED_ERROR_PROFILE_, INLINED_EQ_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaving compiled code before specializing is needed because the state int is
                // compilation-final and about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__Shared = null;
                if (arg0Value instanceof PSentinelIterator) {
                    PSentinelIterator arg0Value_ = (PSentinelIterator) arg0Value;
                    {
                        inliningTarget__Shared = this;
                        // insert adopts the new CallNode as a child of this node before it is
                        // used.
                        CallNode callNode__ = super.insert(CallNode.create());
                        // A null here would look identical to the unset field the fast path tests
                        // for, so it is rejected outright.
                        callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the writes so the child is fully built before callNode_
                        // and then the state bit become visible to other threads.
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        // The bit is set only after callNode_ is stored, so a later execute that
                        // sees bit 0 also finds a non-null CallNode.
                        state_0 = this.state_0_ = state_0 | 0b1 /* add-active doIterator(VirtualFrame, PSentinelIterator, Node, CallNode, IsBuiltinObjectProfile, EqNode, Lazy) */;
                        return doIterator(frameValue, arg0Value_, inliningTarget__Shared, callNode__, INLINED_ERROR_PROFILE_, INLINED_EQ_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Any non-PSentinelIterator argument, for example a Python int, ends here with an
                // exception naming this node and the value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    @GeneratedBy(SentinelIteratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                            java.util.List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(SentinelIteratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * With one specialization and no cached children, the state is only ever 0 or 1.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Any nonzero state means doPSentinelIterator is active; no child needs a null
                // check.
                if (state_0 != 0 /* is-active doPSentinelIterator(PSentinelIterator) */) {
                    if (arg0Value instanceof PSentinelIterator) {
                        PSentinelIterator arg0Value_ = (PSentinelIterator) arg0Value;
                        return doPSentinelIterator(arg0Value_);
                    }
                }
                // As in NextNode, compiled code is invalidated before the compilation-final state
                // is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSentinelIterator) {
                    PSentinelIterator arg0Value_ = (PSentinelIterator) arg0Value;
                    {
                        // No child is created here, so setting the bit needs no fence.
                        state_0 = this.state_0_ = state_0 | 0b1 /* add-active doPSentinelIterator(PSentinelIterator) */;
                        return doPSentinelIterator(arg0Value_);
                    }
                }
                // Other argument types are rejected the same way as in NextNode.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * This factory and its getInstance are package-private, unlike the other two, yet getFactories
     * still exposes the instance.
     */
    @GeneratedBy(SentinelIteratorBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(
                            Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                            java.util.List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(SentinelIteratorBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            /**
             * The handle gives the inlined attribute lookup access to its bits of state_0_.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyObjectGetAttr owns bits 1 and 2 of state_0_, with bit 0 reserved for the reduce
             * active flag.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2),
                            ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Children of the inlined attribute lookup, reached through the reference fields
             * declared above.
             */
            @Child @UnsafeAccessedField private Node getAttr__field1_;
            @Child @UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Created on first specialization and null until then, which is what the fast path
             * tests.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Bit 0 set means reduce is active and factory_ has been published.
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, PSentinelIterator, Node, PyObjectGetAttr, PythonObjectFactory) */) {
                    if (arg0Value instanceof PSentinelIterator) {
                        PSentinelIterator arg0Value_ = (PSentinelIterator) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // As in NextNode, a null factory_ sends the call to the slow path instead
                        // of using an unfinished child.
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_ATTR_, factory__);
                        }
                    }
                }
                // Compiled code is dropped before the slow path rewrites the compilation-final
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__Shared = null;
                if (arg0Value instanceof PSentinelIterator) {
                    PSentinelIterator arg0Value_ = (PSentinelIterator) arg0Value;
                    {
                        inliningTarget__Shared = this;
                        // The PythonObjectFactory becomes an adopted child of this node, shared by
                        // every later call.
                        PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                        factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the factory visible before the field and the bit,
                        // matching the read order of the fast path.
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Setting bit 0 last means a later execute that sees it always finds
                        // factory_ non-null.
                        state_0 = this.state_0_ = state_0 | 0b1 /* add-active reduce(VirtualFrame, PSentinelIterator, Node, PyObjectGetAttr, PythonObjectFactory) */;
                        return reduce(frameValue, arg0Value_, inliningTarget__Shared, INLINED_GET_ATTR_, factory__);
                    }
                }
                // Any argument that is not a PSentinelIterator reaches this exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
}
