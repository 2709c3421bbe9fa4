package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.ChainNode;
import com.oracle.graal.python.builtins.modules.ItertoolsModuleBuiltins.CountNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.PChain;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ItertoolsModuleBuiltins.class)
public final class ItertoolsModuleBuiltinsFactory {

    @GeneratedBy(ItertoolsModuleBuiltins.ChainNode.class)
    public static final class ChainNodeFactory implements NodeFactory<ChainNode> {

        /**
         * A single shared instance, returned by getInstance.
         */
        private static final ChainNodeFactory CHAIN_NODE_FACTORY_INSTANCE = new ChainNodeFactory();

        @GeneratedBy(ItertoolsModuleBuiltins.ChainNode.class)
        public static final class ChainNodeGen extends ChainNode {

            private static final InlineSupport.StateField STATE_0_ChainNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private TypeNodes.HasObjectInitNode hasObjectInitNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;

            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ChainNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsObj,
                            Object[] iterables,
                            PKeyword[] kwds) {
                int state_0 = state_0_;
                // Both the state bit and each cached field are checked. A reader can see the bit
                // without yet seeing the field, and in that case it falls back to specializing.
                if ((state_0 & 0b1) != 0 /* is-active construct */) {
                    TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // The inlined nodes keep their state in this node's own fields, so
                            // this node has to be passed as their inlining target.
                            Node inliningTarget__ = this;
                            return ChainNode.construct(frameValue, clsObj, iterables, kwds, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before the
                // state changes. Otherwise that code would keep running on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsObj, iterables, kwds);
            }

            /**
             * This runs when the fast path finds construct inactive or a cache still null. It
             * inserts fresh child nodes each time it runs and then sets the active bit.
             */
            private PChain executeAndSpecialize(VirtualFrame frameValue,
                            Object clsObj,
                            Object[] iterables,
                            PKeyword[] kwds) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The child is adopted through insert before it is stored, so it is attached to
                // this node's tree.
                TypeNodes.HasObjectInitNode hasObjectInitNode__ = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                // A null cached node would look the same as "not yet specialized" to the fast
                // path. Every call would then specialize again, so null is rejected here.
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node's own writes visible before its reference is
                // published. Without it, a thread taking the fast path could see the reference to
                // a node that is not fully initialised.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // OR-ing in bit 0 keeps any bits the inlined nodes have already written to the
                // shared state_0_ int.
                state_0 = state_0 | 0b1 /* add-active construct */;
                state_0_ = state_0;
                return ChainNode.construct(frameValue, clsObj, iterables, kwds, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

            /**
             * These static instances hold no per-node data themselves. They read and write through
             * the field handles below, which are shared by every ChainNodeGen.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                                            ChainNodeGen.STATE_0_ChainNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                                            ChainNodeGen.STATE_0_ChainNode_UPDATER.subUpdater(3, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            ChainNodeGen.STATE_0_ChainNode_UPDATER.subUpdater(8, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
        }

        private ChainNodeFactory() {
        }

        @Override
        public Class<ChainNode> getNodeClass() {
            return ChainNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each argument of execute after the frame. For chain these are cls,
            // iterables and kwds.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only create signature takes no arguments, which matches the check in createNode.
            return List.of(List.of());
        }

        @Override
        public ChainNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node has no constructor
            // parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ChainNode> getInstance() {
            return CHAIN_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new, non-null node. Each caller gets its own uninitialised state.
         */
        @NeverDefault
        public static ChainNode create() {
            return new ChainNodeGen();
        }

    }

    @GeneratedBy(ItertoolsModuleBuiltins.CountNode.class)
    public static final class CountNodeFactory implements NodeFactory<CountNode> {

        /**
         * A single shared instance, returned by getInstance.
         */
        private static final CountNodeFactory COUNT_NODE_FACTORY_INSTANCE = new CountNodeFactory();

        @GeneratedBy(ItertoolsModuleBuiltins.CountNode.class)
        public static final class CountNodeGen extends CountNode {

            private static final InlineSupport.StateField STATE_0_CountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_CountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node typeCheckNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;

            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private CountNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object clsObj,
                            Object startObj,
                            Object stepObj) {
                int state_0 = state_0_;
                // construct is active only once factory_ has been published, and factory_ is still
                // null-checked for the same visibility reason as in chain.
                if ((state_0 & 0b1) != 0 /* is-active construct */) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return construct(frameValue, clsObj, startObj, stepObj, inliningTarget__, INLINED_TYPE_CHECK_NODE_, INLINED_LOOKUP_ATTR_NODE_, INLINED_START_NUMBER_PROFILE_,
                                        INLINED_STEP_NUMBER_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // The compiled code assumed state_0_ would not change, so it is invalidated before
                // specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsObj, startObj, stepObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object clsObj,
                            Object startObj,
                            Object stepObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Only the object factory is a cached child here. Everything else construct needs
                // comes from the inlined nodes in this node's fields.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built factory before the field store that the fast path
                // reads.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Bit 0 is set last, after the factory field is written, so the fast path never
                // sees the active bit before a published factory.
                state_0 = state_0 | 0b1 /* add-active construct */;
                state_0_ = state_0;
                return CountNode.construct(frameValue, clsObj, startObj, stepObj, inliningTarget__, INLINED_TYPE_CHECK_NODE_, INLINED_LOOKUP_ATTR_NODE_, INLINED_START_NUMBER_PROFILE_,
                                INLINED_STEP_NUMBER_PROFILE_, INLINED_IS_TYPE_NODE_, factory__, INLINED_RAISE_NODE_);
            }

            private static final PyObjectTypeCheck INLINED_TYPE_CHECK_NODE_ = PyObjectTypeCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(1, 24),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field2_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeCheckNode__field3_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(25, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field2_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field3_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field4_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field5_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field6_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field7_", com.oracle.truffle.api.nodes.Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrNode__field8_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Single-bit branch profiles for the start and step arguments, in the last two bits of
             * state_0_.
             */
            private static final InlinedBranchProfile INLINED_START_NUMBER_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(30, 1)
                            ));
            private static final InlinedBranchProfile INLINED_STEP_NUMBER_PROFILE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                            CountNodeGen.STATE_0_CountNode_UPDATER.subUpdater(31, 1)
                            ));
            /**
             * state_0_ has no free bits left, so the type node and the raise node keep their state
             * in state_1_, at bits 0-4 and bit 5.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                                            CountNodeGen.STATE_1_CountNode_UPDATER.subUpdater(0, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
            /**
             * Bit 5 of state_1_. Bits 0-4 belong to the type node above.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            CountNodeGen.STATE_1_CountNode_UPDATER.subUpdater(5, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)
                            ));
        }

        private CountNodeFactory() {
        }

        @Override
        public Class<CountNode> getNodeClass() {
            return CountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each argument after the frame: cls, start and step.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CountNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CountNode> getInstance() {
            return COUNT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node whose state bits are all zero, so the first call goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static CountNode create() {
            return new CountNodeGen();
        }

    }

}
