package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
    static final class BasicsizeNodeFactory implements NodeFactory<TypeBuiltins.BasicsizeNode> {

        /**
         * One shared, stateless factory instance is kept. Each node it creates has its own state.
         */
        private static final BasicsizeNodeFactory BASICSIZE_NODE_FACTORY_INSTANCE = new BasicsizeNodeFactory();

        private BasicsizeNodeFactory() {
        }

        @Override
        public TypeBuiltins.BasicsizeNode createNode(Object... arguments) {
            // Only the zero-argument signature declared in getNodeSignatures is accepted. Any
            // other argument count is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.BasicsizeNode> getNodeClass() {
            return TypeBuiltins.BasicsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with a single argument, the object whose attribute is read.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<TypeBuiltins.BasicsizeNode> getInstance() {
            return BASICSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BasicsizeNode create() {
            return new BasicsizeNodeFactory.BasicsizeNodeGen();
        }

        @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
        static final class BasicsizeNodeGen extends TypeBuiltins.BasicsizeNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasicSizeNode__field1_;

            private static final InlineSupport.StateField STATE_0_BasicsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetBasicSizeNode has no node object of its own. It keeps its state in
             * bit 0 of state_0_ and its child in getBasicSizeNode__field1_.
             */
            private static final TypeNodes.GetBasicSizeNode INLINED_GET_BASIC_SIZE_NODE_ = TypeNodesFactory.GetBasicSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBasicSizeNode.class, STATE_0_BasicsizeNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasicSizeNode__field1_", Node.class)));

            private BasicsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Inlined nodes read and write their state through this node's fields, so this
                // node is passed as the inlining target.
                Node inliningTarget = this;
                return getBasicsizeType(arg0Value, inliningTarget, INLINED_GET_BASIC_SIZE_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
    static final class WeakrefOffsetNodeFactory implements NodeFactory<TypeBuiltins.WeakrefOffsetNode> {

        private static final WeakrefOffsetNodeFactory WEAKREF_OFFSET_NODE_FACTORY_INSTANCE = new WeakrefOffsetNodeFactory();

        private WeakrefOffsetNodeFactory() {
        }

        @Override
        public TypeBuiltins.WeakrefOffsetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.WeakrefOffsetNode> getNodeClass() {
            return TypeBuiltins.WeakrefOffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<TypeBuiltins.WeakrefOffsetNode> getInstance() {
            return WEAKREF_OFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.WeakrefOffsetNode create() {
            return new WeakrefOffsetNodeFactory.WeakrefOffsetNodeGen();
        }

        @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
        static final class WeakrefOffsetNodeGen extends TypeBuiltins.WeakrefOffsetNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getWeakListOffsetNode__field1_;

            private static final InlineSupport.StateField STATE_0_WeakrefOffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as the basicsize node: bit 0 of state_0_ and one reference field belong
             * to the inlined weak-list-offset node.
             */
            private static final TypeNodes.GetWeakListOffsetNode INLINED_GET_WEAK_LIST_OFFSET_NODE_ = TypeNodesFactory.GetWeakListOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetWeakListOffsetNode.class, STATE_0_WeakrefOffsetNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWeakListOffsetNode__field1_", Node.class)));

            private WeakrefOffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget = this;
                return get(arg0Value, inliningTarget, INLINED_GET_WEAK_LIST_OFFSET_NODE_);
            }

        }
    }

    @GeneratedBy(TypeBuiltins.FlagsNode.class)
    static final class FlagsNodeFactory implements NodeFactory<TypeBuiltins.FlagsNode> {

        private static final FlagsNodeFactory FLAGS_NODE_FACTORY_INSTANCE = new FlagsNodeFactory();

        private FlagsNodeFactory() {
        }

        @Override
        public TypeBuiltins.FlagsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.FlagsNode> getNodeClass() {
            return TypeBuiltins.FlagsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<TypeBuiltins.FlagsNode> getInstance() {
            return FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.FlagsNode create() {
            return new FlagsNodeFactory.FlagsNodeGen();
        }

        @GeneratedBy(TypeBuiltins.FlagsNode.class)
        static final class FlagsNodeGen extends TypeBuiltins.FlagsNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private static final InlineSupport.StateField STATE_0_FlagsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Layout of state_0_: bit 0 marks the doGeneric specialization, bits 1 to 5 hold the
             * inlined IsTypeNode state and bit 6 holds the lazy raise node. These ranges must not
             * overlap, so changing one width means shifting the later offsets.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FlagsNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FlagsNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private FlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.getTypeFlagsNode_;
                    // The bit and the field are read without ordering between them, so the field
                    // is checked for null as well before it is used.
                    if (getTypeFlagsNode__ != null) {
                        Node inliningTarget = this;
                        return TypeBuiltins.FlagsNode.doGeneric(arg0Value, inliningTarget, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
                    }
                }
                // state_0_ is compilation-final, so compiled code must deoptimize before
                // executeAndSpecialize changes it. Otherwise the compiled code would keep the
                // stale state as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget;
                // insert adopts the new node as a child of this node before it is stored.
                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = this.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                // A null here would look the same as an uninitialized cache to the null check in
                // execute, so every call would keep falling back to specialization.
                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores that built the inserted child before the store that
                // publishes it, so a thread that reads getTypeFlagsNode_ without locking never
                // sees a partly built node.
                VarHandle.storeStoreFence();
                this.getTypeFlagsNode_ = getTypeFlagsNode__;
                // The state bit is set only after the field is assigned. The fast path tests this
                // bit first and then the field.
                state_0 = state_0_ = state_0 | 0b1;
                inliningTarget = this;
                return TypeBuiltins.FlagsNode.doGeneric(arg0Value, inliningTarget, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
            }

        }
    }
}
