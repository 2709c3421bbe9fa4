package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.CContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.FContiguousNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.NDimNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ReadonlyNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SuboffsetsNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.SuboffsetsNode.class)
    public static final class SuboffsetsNodeFactory implements NodeFactory<SuboffsetsNode> {
        /**
         * A single stateless factory instance is shared. Every node it hands out is a fresh
         * instance.
         */
        private static final SuboffsetsNodeFactory SUBOFFSETS_NODE_FACTORY_INSTANCE = new SuboffsetsNodeFactory();

        @GeneratedBy(SuboffsetsNode.class)
        public static final class SuboffsetsNodeGen extends SuboffsetsNode {
            private static final StateField STATE_0_SuboffsetsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The condition profile keeps its counts inside state_0_, in the slice at offset 1
             * with mask 0b10. That slice must not overlap bit 0, which marks the PMemoryView
             * specialization as active, or the raise node's slice at bit 3. Moving any of these
             * offsets changes what every reader of state_0_ decodes.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                    STATE_0_SuboffsetsNode_UPDATER.subUpdater(1, 0b10)));
            /**
             * The lazy raise node records in bit 3 of state_0_ whether it has been created. The
             * node itself is kept in raiseNode__field1_, so the error node is only built the first
             * time something is actually raised.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_SuboffsetsNode_UPDATER.subUpdater(3, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compiled code treats this value as a constant. Every change to it has to happen
             * after a transfer to the interpreter with invalidation, or compiled code would keep
             * running on stale assumptions.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            /**
             * This is the storage slot the inlined raise node writes into through the reference
             * field named in its initializer. The field name and that string must stay in step.
             */
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SuboffsetsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object mvValue) {
                int state_0 = state_0_;
                // This is the fast path. It applies only once the specialization bit is set and
                // the argument is a memoryview. Any other value, including null, fails instanceof
                // and goes to the slow path.
                if ((state_0 & 0b1) != 0 && mvValue instanceof PMemoryView) {
                    PMemoryView mvCast = (PMemoryView) mvValue;
                    PythonObjectFactory factory__ = this.factory_;
                    // The state bit can be seen as set while factory_ still reads null. Falling
                    // through to the slow path in that case keeps get from receiving a null
                    // factory.
                    if (factory__ != null) {
                        // The inlined profile and raise node have no node of their own. They read
                        // and write their state through this node, so it must be passed as the
                        // inlining target.
                        Node inliningTarget__ = this;
                        return SuboffsetsNode.get(mvCast, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // The specialization state is about to change, so compiled code that assumed the
                // old state is discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(mvValue);
            }

            private Object executeAndSpecialize(Object mvValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (mvValue instanceof PMemoryView) {
                    PMemoryView mvCast = (PMemoryView) mvValue;
                    inliningTarget__ = this;
                    // The factory is adopted as a child through insert, so it gets this node as
                    // its parent before it is used.
                    PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                    // The cache is declared never-default, so null is not allowed here. A null
                    // stored in factory_ would fail the check in execute on every call and
                    // re-enter specialization each time instead of staying on the fast path.
                    Objects.requireNonNull(factory__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built factory node visible before the field that
                    // publishes it. Another thread that reads a non-null factory_ must never see a
                    // half-initialized child.
                    VarHandle.storeStoreFence();
                    // The cache field is written before bit 0 is set. A reader that sees the flag
                    // then normally also finds the factory.
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SuboffsetsNode.get(mvCast, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                // Only PMemoryView receivers are supported. Any other value, null included, is
                // reported with the failing argument rather than being coerced.
                throw new UnsupportedSpecializationException(this, null, mvValue);
            }
        }
        private SuboffsetsNodeFactory() {
        }

        @Override
        public Class<SuboffsetsNode> getNodeClass() {
            return SuboffsetsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one executed operand, the receiver passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // This is exactly one constructor signature, and it takes no parameters.
            return List.of(
                    List.of());
        }

        @Override
        public SuboffsetsNode createNode(Object... arguments) {
            // Only the argument-free form is accepted, matching the single empty signature
            // reported by getNodeSignatures. Any argument list that is not empty is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SuboffsetsNode> getInstance() {
            return SUBOFFSETS_NODE_FACTORY_INSTANCE;
        }

        /**
         * This never returns null, so callers may cache the result as a never-default value.
         */
        @NeverDefault
        public static SuboffsetsNode create() {
            return new SuboffsetsNodeGen();
        }
    }

    @GeneratedBy(MemoryViewBuiltins.ReadonlyNode.class)
    public static final class ReadonlyNodeFactory implements NodeFactory<ReadonlyNode> {
        private static final ReadonlyNodeFactory READONLY_NODE_FACTORY_INSTANCE = new ReadonlyNodeFactory();

        @GeneratedBy(ReadonlyNode.class)
        public static final class ReadonlyNodeGen extends ReadonlyNode {
            private static final StateField STATE_0_ReadonlyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This node caches nothing besides the raise node. Its state is bit 0 for the
             * specialization and a one-bit slice at offset 1 for the lazy raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_ReadonlyNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ReadonlyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Same fast-path rule as the other memoryview attribute nodes: bit 0 set and a
                // PMemoryView receiver. Everything else re-specializes or fails.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return ReadonlyNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * The result is a primitive boolean. When it is returned from execute as Object, it is
             * boxed.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    // No cached value has to be published here, so the state bit can be set
                    // directly without a fence.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ReadonlyNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private ReadonlyNodeFactory() {
        }

        @Override
        public Class<ReadonlyNode> getNodeClass() {
            return ReadonlyNode.class;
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
        public ReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReadonlyNode> getInstance() {
            return READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadonlyNode create() {
            return new ReadonlyNodeGen();
        }
    }

    @GeneratedBy(MemoryViewBuiltins.NDimNode.class)
    public static final class NDimNodeFactory implements NodeFactory<NDimNode> {
        private static final NDimNodeFactory N_DIM_NODE_FACTORY_INSTANCE = new NDimNodeFactory();

        @GeneratedBy(NDimNode.class)
        public static final class NDimNodeGen extends NDimNode {
            private static final StateField STATE_0_NDimNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the specialization. The lazy raise node owns the one-bit
             * slice at offset 1.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_NDimNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NDimNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return NDimNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * The dimension count comes back as a primitive int and is boxed when execute returns
             * it.
             */
            private int executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return NDimNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private NDimNodeFactory() {
        }

        @Override
        public Class<NDimNode> getNodeClass() {
            return NDimNode.class;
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
        public NDimNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NDimNode> getInstance() {
            return N_DIM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NDimNode create() {
            return new NDimNodeGen();
        }
    }

    @GeneratedBy(MemoryViewBuiltins.CContiguousNode.class)
    public static final class CContiguousNodeFactory implements NodeFactory<CContiguousNode> {
        private static final CContiguousNodeFactory C_CONTIGUOUS_NODE_FACTORY_INSTANCE = new CContiguousNodeFactory();

        @GeneratedBy(CContiguousNode.class)
        public static final class CContiguousNodeGen extends CContiguousNode {
            private static final StateField STATE_0_CContiguousNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This node uses the same state layout as the other boolean attribute nodes: bit 0 for
             * the specialization and bit 1 for the lazy raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_CContiguousNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private CContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return CContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * This mirrors the other contiguity checks. It sets the flag, then delegates, and
             * raises UnsupportedSpecializationException for anything that is not a memoryview.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private CContiguousNodeFactory() {
        }

        @Override
        public Class<CContiguousNode> getNodeClass() {
            return CContiguousNode.class;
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
        public CContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CContiguousNode> getInstance() {
            return C_CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CContiguousNode create() {
            return new CContiguousNodeGen();
        }
    }

    @GeneratedBy(MemoryViewBuiltins.FContiguousNode.class)
    public static final class FContiguousNodeFactory implements NodeFactory<FContiguousNode> {
        private static final FContiguousNodeFactory F_CONTIGUOUS_NODE_FACTORY_INSTANCE = new FContiguousNodeFactory();

        @GeneratedBy(FContiguousNode.class)
        public static final class FContiguousNodeGen extends FContiguousNode {
            private static final StateField STATE_0_FContiguousNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The state layout matches CContiguousNodeGen: bit 0 marks the specialization and bit
             * 1 belongs to the lazy raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_FContiguousNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private FContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return FContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return FContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private FContiguousNodeFactory() {
        }

        @Override
        public Class<FContiguousNode> getNodeClass() {
            return FContiguousNode.class;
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
        public FContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FContiguousNode> getInstance() {
            return F_CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FContiguousNode create() {
            return new FContiguousNodeGen();
        }
    }

    @GeneratedBy(MemoryViewBuiltins.ContiguousNode.class)
    public static final class ContiguousNodeFactory implements NodeFactory<ContiguousNode> {
        private static final ContiguousNodeFactory CONTIGUOUS_NODE_FACTORY_INSTANCE = new ContiguousNodeFactory();

        @GeneratedBy(ContiguousNode.class)
        public static final class ContiguousNodeGen extends ContiguousNode {
            private static final StateField STATE_0_ContiguousNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The state layout matches the other contiguity nodes, with bit 0 for the
             * specialization and bit 1 for the raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    STATE_0_ContiguousNode_UPDATER.subUpdater(1, 0b1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ContiguousNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    Node inliningTarget__ = this;
                    return ContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * The boolean result is boxed on return from execute. The input rules are the same as
             * in the other memoryview nodes.
             */
            private boolean executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PMemoryView) {
                    PMemoryView selfCast = (PMemoryView) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return ContiguousNode.get(selfCast, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
        private ContiguousNodeFactory() {
        }

        @Override
        public Class<ContiguousNode> getNodeClass() {
            return ContiguousNode.class;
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
        public ContiguousNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ContiguousNode> getInstance() {
            return CONTIGUOUS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContiguousNode create() {
            return new ContiguousNodeGen();
        }
    }

}
