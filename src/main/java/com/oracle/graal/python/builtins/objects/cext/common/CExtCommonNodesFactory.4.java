package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.traceback.LazyTraceback;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.exception.PException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node implementations (specialized, inlined and uncached variants) for the nodes
 * declared in {@link CExtCommonNodes}.
 */
@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    @GeneratedBy(CExtCommonNodes.AsNativeDoubleNode.class)
    public static final class AsNativeDoubleNodeGen extends CExtCommonNodes.AsNativeDoubleNode {

        private static final InlineSupport.StateField STATE_0_AsNativeDoubleNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined PyFloatAsDoubleNode keeps its state in bits 3 to 9 of state_0_ (offset 3,
         * length 7) and its child nodes in the two reference fields named here. The names are
         * resolved by lookup, so renaming a field breaks initialization of this class.
         */
        private static final PyFloatAsDoubleNode INLINED_RUN_GENERIC_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class,
                        AsNativeDoubleNodeGen.STATE_0_AsNativeDoubleNode_UPDATER.subUpdater(3, 7),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "runGeneric_asDoubleNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "runGeneric_asDoubleNode__field2_", Node.class)));

        /*
         * Bit 0: runGeneric, bit 1: doLongNativeWrapper, bit 2: doDoubleNativeWrapper; the
         * inlined PyFloatAsDoubleNode keeps its state in bits 3 and up.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node runGeneric_asDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node runGeneric_asDoubleNode__field2_;

        private AsNativeDoubleNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state = state_0_;
            // Only bits 0 to 2 say whether a specialization of this node is active. The higher
            // bits belong to the inlined node, so a zero under this mask means nothing has
            // specialized yet.
            if ((state & 0b111) != 0) {
                // A set bit only shows that the specialization was activated once. Its guard is
                // still checked on every call, and an argument that matches no active guard falls
                // through to re-specialization.
                if ((state & 0b1) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                    Node inliningTarget__ = this;
                    return runGeneric(arg0, inliningTarget__, INLINED_RUN_GENERIC_AS_DOUBLE_NODE_);
                }
                if ((state & 0b110) != 0 && arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if ((state & 0b10) != 0 && !arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if ((state & 0b100) != 0 && arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        @Override
        public double executeDouble(Object arg0) {
            int state = state_0_;
            if ((state & 0b111) != 0) {
                if ((state & 0b1) != 0 && !CApiGuards.isNativeWrapper(arg0)) {
                    Node inliningTarget__ = this;
                    return runGeneric(arg0, inliningTarget__, INLINED_RUN_GENERIC_AS_DOUBLE_NODE_);
                }
                if ((state & 0b110) != 0 && arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if ((state & 0b10) != 0 && !arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if ((state & 0b100) != 0 && arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Guards are tried in the same order as the fast path. Bits are only ever added, so the
         * node widens over time and never narrows. The state is stored before the specialization
         * runs, so later calls take the fast path even if this call throws.
         */
        private double executeAndSpecialize(Object arg0) {
            int state = state_0_;
            Node inliningTarget__ = null;
            if (!CApiGuards.isNativeWrapper(arg0)) {
                inliningTarget__ = this;
                state |= 0b1;
                state_0_ = state;
                return runGeneric(arg0, inliningTarget__, INLINED_RUN_GENERIC_AS_DOUBLE_NODE_);
            }
            if (arg0 instanceof PrimitiveNativeWrapper) {
                PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                if (!arg0_.isDouble()) {
                    state |= 0b10;
                    state_0_ = state;
                    return doLongNativeWrapper(arg0_);
                }
                if (arg0_.isDouble()) {
                    state |= 0b100;
                    state_0_ = state;
                    return doDoubleNativeWrapper(arg0_);
                }
            }
            // Reached for a native wrapper that is not a PrimitiveNativeWrapper.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Kept behind a boundary so that building the exception is not compiled into the uncached
         * callers.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0);
        }

        @NeverDefault
        public static CExtCommonNodes.AsNativeDoubleNode create() {
            return new AsNativeDoubleNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.AsNativeDoubleNode getUncached() {
            return AsNativeDoubleNodeGen.UNCACHED;
        }

        private static final AsNativeDoubleNodeGen.Uncached UNCACHED = new AsNativeDoubleNodeGen.Uncached();

        /**
         * A single stateless instance that re-evaluates every guard on each call, in the cached
         * order. It is unadoptable and cannot be replaced, which lets one instance serve any
         * number of callers.
         */
        @GeneratedBy(CExtCommonNodes.AsNativeDoubleNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.AsNativeDoubleNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0) {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    // Uses the uncached PyFloatAsDoubleNode because this instance has no fields to
                    // hold inlined state.
                    return runGeneric(arg0, this, PyFloatAsDoubleNodeGen.getUncached());
                }
                if (arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if (!arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if (arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
                throw AsNativeDoubleNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public double executeDouble(Object arg0) {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return runGeneric(arg0, this, PyFloatAsDoubleNodeGen.getUncached());
                }
                if (arg0 instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper arg0_ = (PrimitiveNativeWrapper) arg0;
                    if (!arg0_.isDouble()) {
                        return doLongNativeWrapper(arg0_);
                    }
                    if (arg0_.isDouble()) {
                        return doDoubleNativeWrapper(arg0_);
                    }
                }
                throw AsNativeDoubleNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }
        }
    }

    @GeneratedBy(CExtCommonNodes.TransformExceptionToNativeNode.class)
    public static final class TransformExceptionToNativeNodeGen extends CExtCommonNodes.TransformExceptionToNativeNode {

        private static final InlineSupport.StateField STATE_0_TransformExceptionToNativeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * GetCurrentFrameRef gets state bits 1 to 3, GetThreadStateNode bits 4 to 7 and
         * GetClassNode bits 8 to 24. Bit 0 is this node's own specialization bit, so 25 bits are
         * used in all, matching the bits = 25 that inline() requires.
         */
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class,
                        TransformExceptionToNativeNodeGen.STATE_0_TransformExceptionToNativeNode_UPDATER.subUpdater(1, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCurrentFrameRef__field1_", Object[].class)));
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class,
                        TransformExceptionToNativeNodeGen.STATE_0_TransformExceptionToNativeNode_UPDATER.subUpdater(4, 4)));
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                        TransformExceptionToNativeNodeGen.STATE_0_TransformExceptionToNativeNode_UPDATER.subUpdater(8, 17),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        /**
         * Only bit 0 is owned by this node. Bits 1 to 24 hold the state of the three inlined
         * nodes.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] getCurrentFrameRef__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        /**
         * Stays null until the first specialization. The fast path checks it against null as well
         * as the state bit.
         */
        @Node.Child private CApiTransitions.PythonToNativeNode pythonToNativeNode_;
        @Node.Child private CStructAccess.WritePointerNode writePointerNode_;

        private TransformExceptionToNativeNodeGen() {
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
            if ((state_0_ & 0b1) != 0) {
                CApiTransitions.PythonToNativeNode pythonToNativeNode__ = this.pythonToNativeNode_;
                if (pythonToNativeNode__ != null) {
                    CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_;
                    if (writePointerNode__ != null) {
                        // Passes this as the inlining target because the inlined nodes' state and
                        // fields live on this node.
                        CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, this, e, traceback, INLINED_GET_CURRENT_FRAME_REF_, INLINED_GET_THREAD_STATE_NODE_, INLINED_GET_CLASS_NODE_, pythonToNativeNode__, writePointerNode__);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, e, traceback);
        }

        private void executeAndSpecialize(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
            int state = state_0_;
            // insert adopts the new child before it is published.
            CApiTransitions.PythonToNativeNode pythonToNativeNode__ = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(pythonToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the child's initialization visible to other threads before the field
            // that publishes it. Readers on the fast path take no lock.
            VarHandle.storeStoreFence();
            this.pythonToNativeNode_ = pythonToNativeNode__;
            CStructAccess.WritePointerNode writePointerNode__ = insert(CStructAccessFactory.WritePointerNodeGen.create());
            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.writePointerNode_ = writePointerNode__;
            // The state bit is set only after both cached nodes are stored.
            state |= 0b1;
            state_0_ = state;
            CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, this, e, traceback, INLINED_GET_CURRENT_FRAME_REF_, INLINED_GET_THREAD_STATE_NODE_, INLINED_GET_CLASS_NODE_, pythonToNativeNode__, writePointerNode__);
        }

        @NeverDefault
        public static CExtCommonNodes.TransformExceptionToNativeNode create() {
            return new TransformExceptionToNativeNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.TransformExceptionToNativeNode getUncached() {
            return TransformExceptionToNativeNodeGen.UNCACHED;
        }

        /**
         * The order of the required fields must match the indices read in the Inlined constructor.
         * Index 0 is the 25-bit state, 1 is the frame-reference array, 2 is the GetClassNode
         * child, 3 is PythonToNativeNode and 4 is WritePointerNode.
         */
        @NeverDefault
        public static CExtCommonNodes.TransformExceptionToNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(dimensions = 1, type = Object[].class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new TransformExceptionToNativeNodeGen.Inlined(inlineTarget);
        }

        private static final TransformExceptionToNativeNodeGen.Uncached UNCACHED = new TransformExceptionToNativeNodeGen.Uncached();

        @GeneratedBy(CExtCommonNodes.TransformExceptionToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.TransformExceptionToNativeNode implements UnadoptableNode {

            @Override
            public void execute(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // This uses the caller's inliningTarget rather than this, together with uncached
                // versions of every helper node.
                CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, inliningTarget, e, traceback, GetCurrentFrameRefNodeGen.getUncached(), PythonContext.GetThreadStateNode.getUncached(), GetClassNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CStructAccess.WritePointerNode.getUncached());
            }
        }

        /**
         * Holds only field accessors and keeps no state itself. All state and cached children live
         * in fields of the inliningTarget passed to execute, so callers must always pass the node
         * that owns those fields.
         */
        @GeneratedBy(CExtCommonNodes.TransformExceptionToNativeNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.TransformExceptionToNativeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Object[]> getCurrentFrameRef__field1_;
            private final InlineSupport.ReferenceField<Node> getClassNode__field1_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> pythonToNativeNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WritePointerNode> writePointerNode_;
            private final GetCurrentFrameRef getCurrentFrameRef_;
            private final PythonContext.GetThreadStateNode getThreadStateNode_;
            private final GetClassNode getClassNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.TransformExceptionToNativeNode.class);
                // The indices 0 to 4 follow the RequiredFields order of inline().
                this.state_0_ = inlineTarget.getState(0, 25);
                this.getCurrentFrameRef__field1_ = inlineTarget.getReference(1, Object[].class);
                this.getClassNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.pythonToNativeNode_ = inlineTarget.getReference(3, CApiTransitions.PythonToNativeNode.class);
                this.writePointerNode_ = inlineTarget.getReference(4, CStructAccess.WritePointerNode.class);
                // Sub-updaters use the same bit layout as the cached variant: bits 1 to 3, 4 to 7
                // and 8 to 24.
                this.getCurrentFrameRef_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, state_0_.subUpdater(1, 3), getCurrentFrameRef__field1_));
                this.getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, state_0_.subUpdater(4, 4)));
                this.getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(8, 17), getClassNode__field1_));
            }

            @Override
            public void execute(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
                int state = state_0_.get(inliningTarget);
                if ((state & 0b1) != 0) {
                    CApiTransitions.PythonToNativeNode pythonToNativeNode__ = this.pythonToNativeNode_.get(inliningTarget);
                    if (pythonToNativeNode__ != null) {
                        CStructAccess.WritePointerNode writePointerNode__ = this.writePointerNode_.get(inliningTarget);
                        if (writePointerNode__ != null) {
                            // With assertions enabled, this checks that the fields used by the
                            // three inlined nodes belong to inliningTarget. The state field
                            // appears three times because those nodes share it.
                            assert InlineSupport.validate(inliningTarget, state_0_, getCurrentFrameRef__field1_, state_0_, state_0_, getClassNode__field1_);
                            CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, inliningTarget, e, traceback, getCurrentFrameRef_, getThreadStateNode_, getClassNode_, pythonToNativeNode__, writePointerNode__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, e, traceback);
            }

            private void executeAndSpecialize(Frame frame, Node inliningTarget, PException e, LazyTraceback traceback) {
                int state = state_0_.get(inliningTarget);
                // The child is inserted into inliningTarget because this Inlined instance cannot
                // adopt children.
                CApiTransitions.PythonToNativeNode pythonToNativeNode__ = inliningTarget.insert(CApiTransitions.PythonToNativeNode.create());
                Objects.requireNonNull(pythonToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pythonToNativeNode_.set(inliningTarget, pythonToNativeNode__);
                CStructAccess.WritePointerNode writePointerNode__ = inliningTarget.insert(CStructAccessFactory.WritePointerNodeGen.create());
                Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writePointerNode_.set(inliningTarget, writePointerNode__);
                state |= 0b1;
                state_0_.set(inliningTarget, state);
                assert InlineSupport.validate(inliningTarget, state_0_, getCurrentFrameRef__field1_, state_0_, state_0_, getClassNode__field1_);
                CExtCommonNodes.TransformExceptionToNativeNode.setCurrentException(frame, inliningTarget, e, traceback, getCurrentFrameRef_, getThreadStateNode_, getClassNode_, pythonToNativeNode__, writePointerNode__);
            }
        }
    }
}
