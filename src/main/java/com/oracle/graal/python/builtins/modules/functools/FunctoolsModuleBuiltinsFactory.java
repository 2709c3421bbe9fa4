/*
 * Supplies the node factories for two functools builtins: a reduce node and a cmp-to-key node.
 * Each factory is a singleton that builds a specializing subclass. On its first call that subclass
 * leaves compiled code, creates and inserts its cached child nodes, publishes them behind a
 * store-store fence, sets bit 0 of its state, and then runs the specialization method (doConvert
 * or doReduce). Later calls take the fast path for as long as that bit is set and the cached
 * children are non-null. getFactories exposes both factories so the module can register them.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.modules.functools.FunctoolsModuleBuiltins.CmpToKeyNode;
import com.oracle.graal.python.builtins.modules.functools.FunctoolsModuleBuiltins.ReduceNode;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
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
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FunctoolsModuleBuiltins.class)
public final class FunctoolsModuleBuiltinsFactory {

    @GeneratedBy(FunctoolsModuleBuiltins.CmpToKeyNode.class)
    public static final class CmpToKeyNodeFactory implements NodeFactory<CmpToKeyNode> {

        @GeneratedBy(FunctoolsModuleBuiltins.CmpToKeyNode.class)
        public static final class CmpToKeyNodeGen extends CmpToKeyNode {

            /**
             * Cached object factory passed to doConvert; it stays null until the first call
             * installs it.
             */
            @Child private PythonObjectFactory factory_;
            /**
             * Bit 0 is set once factory_ is installed. Being compilation-final, compiled code
             * treats the value as a constant, so any change has to go through the invalidating
             * slow path.
             */
            @CompilationFinal private int state_0_;

            private CmpToKeyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs both the state bit and a non-null factory; a node that is
                // not yet initialized fails both checks.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return doConvert(arg0Value, factory__);
                    }
                }
                // Throws away compiled code that assumed the old state, because
                // executeAndSpecialize is about to change state_0_ and the child fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                // A null here would look the same as "not yet initialized" to the null check in
                // execute, so it is rejected right away.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes sure the inserted node is fully written before the field holding it
                // becomes visible to threads that read it without a lock.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state bit is set only after factory_ is assigned, so a reader that sees the
                // bit also finds a usable factory.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doConvert(arg0Value, factory__);
            }

        }

        private static final CmpToKeyNodeFactory CMP_TO_KEY_NODE_FACTORY_INSTANCE = new CmpToKeyNodeFactory();

        private CmpToKeyNodeFactory() {
        }

        @Override
        public Class<CmpToKeyNode> getNodeClass() {
            return CmpToKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument node is evaluated, which matches execute taking a single value after
            // the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, which is the only shape
            // createNode accepts.
            return List.of(List.of());
        }

        @Override
        public CmpToKeyNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, as stated by getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CmpToKeyNode> getInstance() {
            return CMP_TO_KEY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CmpToKeyNode create() {
            return new CmpToKeyNodeGen();
        }

    }

    @GeneratedBy(FunctoolsModuleBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        @GeneratedBy(FunctoolsModuleBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * The two StateField updaters give bit-level access to state_0_ and state_1_; each
             * inlined helper below gets its own subUpdater(offset, length) slice.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined getIter uses bits 1-2 of state_0_ plus two child slots held as fields of
             * this node.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = com.oracle.graal.python.lib.PyObjectGetIterNodeGen.inline(InlineTarget.create(com.oracle.graal.python.lib.PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(1, 2),
                            ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", com.oracle.truffle.api.nodes.Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * The condition profile takes bits 3-4 of state_0_.
             */
            private static final InlinedConditionProfile INLINED_INITIAL_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(3, 2)));
            /**
             * The stop-iteration profile takes bits 5-26 of state_0_, which is 22 bits.
             */
            private static final IsBuiltinObjectProfile INLINED_STOP_ITER_PROFILE_ = com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(
                            IsBuiltinObjectProfile.class, STATE_0_UPDATER.subUpdater(5, 22),
                            ReferenceField.create(MethodHandles.lookup(), "stopIterProfile__field1_", com.oracle.truffle.api.nodes.Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "stopIterProfile__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * This profile also needs 22 bits, but state_0_ has only 32 - 28 = 4 bits left, so it
             * lives at bits 0-21 of state_1_.
             */
            private static final IsBuiltinObjectProfile INLINED_TYPE_ERROR_ = com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class,
                            STATE_1_UPDATER.subUpdater(0, 22), ReferenceField.create(MethodHandles.lookup(), "typeError__field1_", com.oracle.truffle.api.nodes.Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeError__field2_", com.oracle.truffle.api.nodes.Node.class)));
            /**
             * The lazy raise node takes bit 27, which brings state_0_ to 28 used bits (1 + 2 + 2 +
             * 22 + 1).
             */
            private static final Lazy INLINED_RAISE_NODE_ = com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(27, 1),
                            ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * Layout of state_0_: bit 0 marks doReduce as active, and bits 1-27 belong to the
             * inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Child slots owned by the inlined helpers, which reach them through the
             * ReferenceField descriptors above instead of by name.
             */
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            /**
             * Unlike the helpers above, nextNode_ and callNode_ are ordinary cached children that
             * the first call creates and inserts.
             */
            @Child private GetNextNode nextNode_;
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node stopIterProfile__field1_;
            @Child @UnsafeAccessedField private Node stopIterProfile__field2_;
            @Child @UnsafeAccessedField private Node typeError__field1_;
            @Child @UnsafeAccessedField private Node typeError__field2_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The fast path needs the active bit and both cached children, since a thread may
                // see the bit before the children are set.
                if ((state_0 & 0b1) != 0 /* is-active doReduce(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, GetNextNode, CallNode, InlinedConditionProfile, IsBuiltinObjectProfile, IsBuiltinObjectProfile, Lazy) */) {
                    GetNextNode nextNode__ = this.nextNode_;
                    if (nextNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            // The inlined helpers keep their state in this node's fields, so this
                            // node itself is the inlining target they receive.
                            Node inliningTarget__ = this;
                            return doReduce(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, nextNode__, callNode__, INLINED_INITIAL_NO_VALUE_PROFILE_, INLINED_STOP_ITER_PROFILE_, INLINED_TYPE_ERROR_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Each cached child is null-checked, fenced, and only then stored, just as in the
                // cmp-to-key node.
                GetNextNode nextNode__ = insert((GetNextNode.create()));
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.nextNode_ = nextNode__;
                CallNode callNode__ = insert((CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // The active bit is written last, after both children are visible.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doReduce(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, nextNode__, callNode__, INLINED_INITIAL_NO_VALUE_PROFILE_, INLINED_STOP_ITER_PROFILE_, INLINED_TYPE_ERROR_, INLINED_RAISE_NODE_);
            }

        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // reduce evaluates three argument nodes, one for each value execute receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Reduce is listed first and cmp-to-key second; the list is immutable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ReduceNodeFactory.getInstance(),
                CmpToKeyNodeFactory.getInstance());
    }
}
