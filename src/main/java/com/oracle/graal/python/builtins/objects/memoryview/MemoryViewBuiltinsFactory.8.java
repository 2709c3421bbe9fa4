package com.oracle.graal.python.builtins.objects.memoryview;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the memory view built-ins. The factories create the specialised node
 * classes for the nested memory view nodes, with the lazily inlined raise and profile helpers.
 */
@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    /**
     * Builds ShapeNode instances through a shared factory that takes no creation arguments.
     */
    @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
    public static final class ShapeNodeFactory implements NodeFactory<MemoryViewBuiltins.ShapeNode> {

        private static final ShapeNodeFactory SHAPE_NODE_FACTORY_INSTANCE = new ShapeNodeFactory();

        /**
         * Specialized ShapeNode with a single PMemoryView specialization and a cached object
         * factory.
         */
        @GeneratedBy(MemoryViewBuiltins.ShapeNode.class)
        public static final class ShapeNodeGen extends MemoryViewBuiltins.ShapeNode {

            /**
             * The state word is found by field name through the lookup, so renaming state_0_
             * breaks class initialisation. Bit 0 marks the single PMemoryView specialization as
             * active, and the higher bits are lent to the inlined helpers below.
             */
            private static final StateField STATE_0_ShapeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The null profile keeps its state in bits 1 and 2 of state_0_. These ranges must not
             * overlap bit 0 or the raise node's bit, or one helper would overwrite another's
             * state.
             */
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ShapeNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy raise node keeps its flag in bit 3 and the node it creates in
             * raiseNode__field1_. That field is also looked up by name, so the string must match
             * the field.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ShapeNode_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Every write to this word must come after a deoptimization, because compiled code
             * folds it as a constant.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ShapeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Read once into a local so the bit test works on one consistent value.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // Another thread can see bit 0 set before it sees factory_. A null factory
                    // then falls through to specialization instead of passing null on.
                    if (factory__ != null) {
                        // The inlined profile and raise node keep their state in this node's own
                        // fields, so the inlining target must be this node.
                        Node inliningTarget__ = this;
                        return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Compiled code treats state_0_ as a constant, so it must be left before
                // executeAndSpecialize rewrites that word.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory as a child of this node before the factory is
                    // used.
                    PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                    // The fast path treats a null factory as not yet initialised, so this cache
                    // must never hold null.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the insert of the factory before its publication in factory_, so a
                    // thread that reads a non-null factory_ sees a fully adopted node.
                    VarHandle.storeStoreFence();
                    // The factory is stored before bit 0 is set, so a reader that sees the bit
                    // usually also finds the factory.
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.ShapeNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                // Anything that is not a PMemoryView ends here, null included, and the exception
                // carries the rejected value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private ShapeNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ShapeNode> getNodeClass() {
            return MemoryViewBuiltins.ShapeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed operand, matching the single argument of execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, which is the only form createNode
            // accepts.
            return List.of(List.of());
        }

        @Override
        public MemoryViewBuiltins.ShapeNode createNode(Object... arguments) {
            // Any argument is rejected, because the only creation signature is the empty one.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * All callers share one factory instance, which holds no state of its own.
         */
        public static NodeFactory<MemoryViewBuiltins.ShapeNode> getInstance() {
            return SHAPE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null. Each call gives a fresh node whose state starts at zero.
         */
        @NeverDefault
        public static MemoryViewBuiltins.ShapeNode create() {
            return new ShapeNodeGen();
        }
    }

    /**
     * Builds StridesNode instances, with the same structure as ShapeNodeFactory.
     */
    @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
    public static final class StridesNodeFactory implements NodeFactory<MemoryViewBuiltins.StridesNode> {

        private static final StridesNodeFactory STRIDES_NODE_FACTORY_INSTANCE = new StridesNodeFactory();

        @GeneratedBy(MemoryViewBuiltins.StridesNode.class)
        public static final class StridesNodeGen extends MemoryViewBuiltins.StridesNode {

            /**
             * Same bit layout as ShapeNodeGen: bit 0 is the specialization, bits 1 and 2 the null
             * profile, bit 3 the raise node.
             */
            private static final StateField STATE_0_StridesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_StridesNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_StridesNode_UPDATER.subUpdater(3, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private StridesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory here means bit 0 was seen before factory_, so this falls back
                    // to specialization.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code before state_0_, which it treats as constant, is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = (PythonObjectFactory) super.insert((PythonObjectFactory.create()));
                    // Null is reserved to mean not yet initialised, so the cache must never hold
                    // it.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the adopted factory only after its insert is complete.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.StridesNode.get(arg0Value_, inliningTarget__, INLINED_NULL_PROFILE_, factory__, INLINED_RAISE_NODE_);
                }
                // Non-PMemoryView arguments, null included, are rejected here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private StridesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.StridesNode> getNodeClass() {
            return MemoryViewBuiltins.StridesNode.class;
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
        public MemoryViewBuiltins.StridesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.StridesNode> getInstance() {
            return STRIDES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.StridesNode create() {
            return new StridesNodeGen();
        }
    }

    /**
     * Builds ObjNode instances, which need no cached factory.
     */
    @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
    public static final class ObjNodeFactory implements NodeFactory<MemoryViewBuiltins.ObjNode> {

        private static final ObjNodeFactory OBJ_NODE_FACTORY_INSTANCE = new ObjNodeFactory();

        @GeneratedBy(MemoryViewBuiltins.ObjNode.class)
        public static final class ObjNodeGen extends MemoryViewBuiltins.ObjNode {

            private static final StateField STATE_0_ObjNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Without a profile, the raise node takes bit 1, directly after the specialization
             * bit.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ObjNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private ObjNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // No cached value needs checking, so bit 0 alone guards the fast path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Leaves compiled code before the constant-folded state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // There is nothing to publish before the bit, so no fence is needed.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.ObjNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private ObjNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.ObjNode> getNodeClass() {
            return MemoryViewBuiltins.ObjNode.class;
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
        public MemoryViewBuiltins.ObjNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.ObjNode> getInstance() {
            return OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ObjNode create() {
            return new ObjNodeGen();
        }
    }

    /**
     * Builds NBytesNode instances, with the same layout as ObjNodeFactory.
     */
    @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
    public static final class NBytesNodeFactory implements NodeFactory<MemoryViewBuiltins.NBytesNode> {

        private static final NBytesNodeFactory N_BYTES_NODE_FACTORY_INSTANCE = new NBytesNodeFactory();

        @GeneratedBy(MemoryViewBuiltins.NBytesNode.class)
        public static final class NBytesNodeGen extends MemoryViewBuiltins.NBytesNode {

            private static final StateField STATE_0_NBytesNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the specialization and bit 1 is the raise node's flag. They must stay
             * disjoint.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NBytesNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private NBytesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Leaves compiled code before state_0_ is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns int, and execute boxes the result into Object on the slow path.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.NBytesNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Non-PMemoryView arguments, null included, are rejected here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private NBytesNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.NBytesNode> getNodeClass() {
            return MemoryViewBuiltins.NBytesNode.class;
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
        public MemoryViewBuiltins.NBytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.NBytesNode> getInstance() {
            return N_BYTES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.NBytesNode create() {
            return new NBytesNodeGen();
        }
    }

    /**
     * Builds FormatNode instances, with the same layout as ObjNodeFactory.
     */
    @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
    public static final class FormatNodeFactory implements NodeFactory<MemoryViewBuiltins.FormatNode> {

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

        @GeneratedBy(MemoryViewBuiltins.FormatNode.class)
        public static final class FormatNodeGen extends MemoryViewBuiltins.FormatNode {

            private static final StateField STATE_0_FormatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the specialization and bit 1 is the raise node's flag. They must stay
             * disjoint.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FormatNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private FormatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    Node inliningTarget__ = this;
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Leaves compiled code before state_0_ is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return MemoryViewBuiltins.FormatNode.get(arg0Value_, inliningTarget__, INLINED_RAISE_NODE_);
                }
                // Non-PMemoryView arguments, null included, are rejected here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private FormatNodeFactory() {
        }

        @Override
        public Class<MemoryViewBuiltins.FormatNode> getNodeClass() {
            return MemoryViewBuiltins.FormatNode.class;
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
        public MemoryViewBuiltins.FormatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<MemoryViewBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.FormatNode create() {
            return new FormatNodeGen();
        }
    }
}
