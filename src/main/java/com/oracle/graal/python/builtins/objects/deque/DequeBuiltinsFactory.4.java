package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Generated node factories for the deque builtins.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
    public static final class DequeInsertNodeFactory implements NodeFactory<DequeBuiltins.DequeInsertNode> {

        private static final DequeInsertNodeFactory DEQUE_INSERT_NODE_FACTORY_INSTANCE = new DequeInsertNodeFactory();

        private DequeInsertNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequeInsertNode.class)
        public static final class DequeInsertNodeGen extends DequeBuiltins.DequeInsertNode {

            private DequeInsertNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object indexValue,
                            Object newItemValue) {
                int state_0 = state_0_;
                // Any nonzero state means doGeneric is active, since it is the only case. An index
                // that is not an Integer takes the slow path and, for a PDeque self, ends in
                // UnsupportedSpecializationException.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (indexValue instanceof Integer) {
                        int index = (int) indexValue;
                        return doGeneric(self, index, newItemValue);
                    }
                }
                // Before respecializing, this drops compiled code that assumed the old state_0_,
                // so the new bit is seen when the code is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, indexValue, newItemValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object indexValue, Object newItemValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (indexValue instanceof Integer) {
                        int index = (int) indexValue;
                        // State is written before doGeneric runs. If doGeneric throws, the node
                        // stays specialized and later calls take the fast path.
                        this.state_0_ = oldState = oldState | 0b1;
                        return doGeneric(self, index, newItemValue);
                    }
                }
                // The second argument is null, so the exception carries no reference to a
                // specialization-list node.
                throw new UnsupportedSpecializationException(this, null, selfValue, indexValue, newItemValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeInsertNode> getNodeClass() {
            return DequeBuiltins.DequeInsertNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // This lists one signature with no parameters, which matches the no-argument create().
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry per execute argument after the frame: self, index and the new
            // item.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeInsertNode createNode(Object... args) {
            // Nodes take no construction arguments. Any non-empty args array is rejected instead
            // of being ignored.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory is a stateless singleton. Each create() call still returns a new node, so
         * node state is never shared between call sites.
         */
        public static NodeFactory<DequeBuiltins.DequeInsertNode> getInstance() {
            return DEQUE_INSERT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeInsertNode create() {
            return new DequeInsertNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequePopNode.class)
    public static final class DequePopNodeFactory implements NodeFactory<DequeBuiltins.DequePopNode> {

        private static final DequePopNodeFactory DEQUE_POP_NODE_FACTORY_INSTANCE = new DequePopNodeFactory();

        private DequePopNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequePopNode.class)
        public static final class DequePopNodeGen extends DequeBuiltins.DequePopNode {

            /**
             * Bit 0 of state_0_ records that doGeneric has been activated. The inlined raise node
             * gets its own sub-range of the same int through subUpdater(1, 1), starting at bit 1
             * and one bit wide. Any new flag added here must avoid that bit.
             */
            private static final InlineSupport.StateField STATE_0_DequePopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");

            /**
             * The raise node is inlined, so its state lives in this node's state_0_ and
             * raiseNode__field1_ rather than in a separate child instance. That is why doGeneric
             * is passed this as the owning node together with the shared static
             * INLINED_RAISE_NODE_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DequePopNodeGen.STATE_0_DequePopNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "raiseNode__field1_", Node.class)));

            /**
             * The fields read by InlineSupport are looked up by name through
             * MethodHandles.lookup(). Renaming state_0_ or raiseNode__field1_ without also
             * changing the strings in the static initializers fails when the class is initialized.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DequePopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The test masks bit 0b1 instead of checking for a nonzero state. A bit owned by
                // the inlined raise node may already be set even though doGeneric has not been
                // activated.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return DequeBuiltins.DequePopNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    // Only bit 0 is ORed in. The raise node's bit is left as read, so any state it
                    // recorded earlier survives the write-back.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return DequeBuiltins.DequePopNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequePopNode> getNodeClass() {
            return DequeBuiltins.DequePopNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequePopNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequePopNode> getInstance() {
            return DEQUE_POP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequePopNode create() {
            return new DequePopNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
    public static final class DequePopLeftNodeFactory implements NodeFactory<DequeBuiltins.DequePopLeftNode> {

        private static final DequePopLeftNodeFactory DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE = new DequePopLeftNodeFactory();

        private DequePopLeftNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequePopLeftNode.class)
        public static final class DequePopLeftNodeGen extends DequeBuiltins.DequePopLeftNode {

            private static final InlineSupport.StateField STATE_0_DequePopLeftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");

            /**
             * This is the same layout as DequePopNodeGen: bit 0 is this node's doGeneric flag, and
             * bit 1 belongs to the inlined raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DequePopLeftNodeGen.STATE_0_DequePopLeftNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private DequePopLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // This tests the doGeneric bit alone, because the raise node's bit in the same
                // field may be set on its own.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return DequeBuiltins.DequePopLeftNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return DequeBuiltins.DequePopLeftNode.doGeneric(self, this, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequePopLeftNode> getNodeClass() {
            return DequeBuiltins.DequePopLeftNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequePopLeftNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequePopLeftNode> getInstance() {
            return DEQUE_POP_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequePopLeftNode create() {
            return new DequePopLeftNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequeRemoveNode.class)
    public static final class DequeRemoveNodeFactory implements NodeFactory<DequeBuiltins.DequeRemoveNode> {

        private static final DequeRemoveNodeFactory DEQUE_REMOVE_NODE_FACTORY_INSTANCE = new DequeRemoveNodeFactory();

        private DequeRemoveNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequeRemoveNode.class)
        public static final class DequeRemoveNodeGen extends DequeBuiltins.DequeRemoveNode {

            private DequeRemoveNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // This has the same single-case layout as DequeInsertNodeGen. Any non-PDeque self
                // ends in UnsupportedSpecializationException, and valueValue is accepted whatever
                // its type.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return doGeneric(self, valueValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            private Object executeAndSpecialize(Object selfValue, Object valueValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    this.state_0_ = oldState = oldState | 0b1;
                    return doGeneric(self, valueValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeRemoveNode> getNodeClass() {
            return DequeBuiltins.DequeRemoveNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeRemoveNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeRemoveNode> getInstance() {
            return DEQUE_REMOVE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeRemoveNode create() {
            return new DequeRemoveNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequeReverseNode.class)
    public static final class DequeReverseNodeFactory implements NodeFactory<DequeBuiltins.DequeReverseNode> {

        private static final DequeReverseNodeFactory DEQUE_REVERSE_NODE_FACTORY_INSTANCE = new DequeReverseNodeFactory();

        private DequeReverseNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequeReverseNode.class)
        public static final class DequeReverseNodeGen extends DequeBuiltins.DequeReverseNode {

            private DequeReverseNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return doGeneric(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PNone executeAndSpecialize(Object selfValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    this.state_0_ = oldState = oldState | 0b1;
                    return doGeneric(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeReverseNode> getNodeClass() {
            return DequeBuiltins.DequeReverseNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeReverseNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeReverseNode> getInstance() {
            return DEQUE_REVERSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReverseNode create() {
            return new DequeReverseNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequeRotateNode.class)
    public static final class DequeRotateNodeFactory implements NodeFactory<DequeBuiltins.DequeRotateNode> {

        private static final DequeRotateNodeFactory DEQUE_ROTATE_NODE_FACTORY_INSTANCE = new DequeRotateNodeFactory();

        private DequeRotateNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequeRotateNode.class)
        public static final class DequeRotateNodeGen extends DequeBuiltins.DequeRotateNode {

            private DequeRotateNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object nValue) {
                int state_0 = state_0_;
                // Any nonzero state means at least one case is active. A call whose self or n
                // fails the type checks, or whose guard has no bit yet, falls through to
                // executeAndSpecialize.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (nValue instanceof Integer) {
                        int n = (int) nValue;
                        // Checks run in the same order executeAndSpecialize picks them, so a deque
                        // of size 0 or 1 always takes doEmptyOrSingleElement even when bit 0b10 or
                        // 0b100 is also set. If the size test moved below the sign tests, a small
                        // deque would reach doRight or doLeft instead.
                        if ((state_0 & 0b1) != 0 && (self.getSize() <= 1)) {
                            return DequeBuiltins.DequeRotateNode.doEmptyOrSingleElement(self, n);
                        }
                        // A set bit only means that case has been seen before. The guard is
                        // checked again on every call, so a call with n = -1 while only 0b10 is
                        // set falls through to respecialization.
                        if ((state_0 & 0b10) != 0 && (n >= 0)) {
                            return DequeBuiltins.DequeRotateNode.doRight(self, n);
                        }
                        if ((state_0 & 0b100) != 0 && (n < 0)) {
                            return DequeBuiltins.DequeRotateNode.doLeft(self, n);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, nValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object nValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    if (nValue instanceof Integer) {
                        int n = (int) nValue;
                        // The size test comes first, so the n >= 0 and n < 0 branches are reached
                        // only for deques of two or more elements. Because n >= 0 and n < 0
                        // together cover every int, the throw below is reached only when self is
                        // not a PDeque or n is not an Integer.
                        if ((self.getSize() <= 1)) {
                            // Each case sets its own bit and keeps the ones already set, so the
                            // state only grows. Example: one call with n = 3 and a later call with
                            // n = -2 on larger deques leave state 0b110. A later call on an empty
                            // deque then adds 0b1, giving 0b111.
                            this.state_0_ = oldState = oldState | 0b1;
                            return DequeBuiltins.DequeRotateNode.doEmptyOrSingleElement(self, n);
                        } else if ((n >= 0)) {
                            this.state_0_ = oldState = oldState | 0b10;
                            return DequeBuiltins.DequeRotateNode.doRight(self, n);
                        } else if ((n < 0)) {
                            this.state_0_ = oldState = oldState | 0b100;
                            return DequeBuiltins.DequeRotateNode.doLeft(self, n);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, nValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeRotateNode> getNodeClass() {
            return DequeBuiltins.DequeRotateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeRotateNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeRotateNode> getInstance() {
            return DEQUE_ROTATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeRotateNode create() {
            return new DequeRotateNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequeLenNode.class)
    public static final class DequeLenNodeFactory implements NodeFactory<DequeBuiltins.DequeLenNode> {

        private static final DequeLenNodeFactory DEQUE_LEN_NODE_FACTORY_INSTANCE = new DequeLenNodeFactory();

        private DequeLenNodeFactory() {
        }

        @GeneratedBy(DequeBuiltins.DequeLenNode.class)
        public static final class DequeLenNodeGen extends DequeBuiltins.DequeLenNode {

            /**
             * A single shared instance serves every uncached use. It is marked DenyReplace and
             * UnadoptableNode, so it is never put into or rewritten within a node tree.
             */
            private static final Uncached UNCACHED = new Uncached();

            private DequeLenNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The return type is a primitive int, so size is returned without boxing. A
                // non-PDeque self reaches executeAndSpecialize and throws.
                if (state_0 != 0 && selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    return DequeBuiltins.DequeLenNode.doGeneric(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private int executeAndSpecialize(Object selfValue) {
                int oldState = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque self = (PDeque) selfValue;
                    this.state_0_ = oldState = oldState | 0b1;
                    return DequeBuiltins.DequeLenNode.doGeneric(self);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            @GeneratedBy(DequeBuiltins.DequeLenNode.class)
            @DenyReplace
            private static final class Uncached extends DequeBuiltins.DequeLenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue) {
                    // The uncached path keeps no state and never specializes. Every call re-checks
                    // the type and stays out of compiled code.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue instanceof PDeque) {
                        PDeque self = (PDeque) selfValue;
                        return DequeBuiltins.DequeLenNode.doGeneric(self);
                    }
                    throw DequeLenNodeGen.newUnsupportedSpecializationException1(this, selfValue);
                }

            }

            /**
             * Building the exception stays behind a TruffleBoundary so that its construction is
             * not pulled into compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object selfValue) {
                return new UnsupportedSpecializationException(node, null, selfValue);
            }

        }

        @Override
        public Class<DequeBuiltins.DequeLenNode> getNodeClass() {
            return DequeBuiltins.DequeLenNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public DequeBuiltins.DequeLenNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Only the len node offers an uncached instance. The other factories here provide cached
         * nodes only.
         */
        @Override
        public DequeBuiltins.DequeLenNode getUncachedInstance() {
            return DequeLenNodeGen.UNCACHED;
        }

        public static NodeFactory<DequeBuiltins.DequeLenNode> getInstance() {
            return DEQUE_LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeLenNode create() {
            return new DequeLenNodeGen();
        }

        @NeverDefault
        public static DequeBuiltins.DequeLenNode getUncached() {
            return DequeLenNodeGen.UNCACHED;
        }

    }

}
