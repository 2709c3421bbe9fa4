package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MemoryViewBuiltins.class)
public final class MemoryViewBuiltinsFactory {

    @GeneratedBy(MemoryViewBuiltins.HexNode.class)
    static final class HexNodeFactory implements NodeFactory<MemoryViewBuiltins.HexNode> {

        /**
         * Only the zero-argument form is accepted, since the node is built with no constructor
         * arguments.
         */
        @Override
        public MemoryViewBuiltins.HexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public Class<MemoryViewBuiltins.HexNode> getNodeClass() {
            return MemoryViewBuiltins.HexNode.class;
        }

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        static NodeFactory<MemoryViewBuiltins.HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.HexNode create() {
            return new HexNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares three child slots, matching the three arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @GeneratedBy(MemoryViewBuiltins.HexNode.class)
        static final class HexNodeGen extends MemoryViewBuiltins.HexNode {

            /**
             * Every inlined node below takes a slice of this one int. Bits 0-1 mark the two active
             * specializations, bits 2-3 belong to the condition profile, bits 4-9 to the
             * byte-to-hex node and bit 10 to the lazy raise node. Slices must not overlap, so
             * widening one means shifting the offsets of the ones after it.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final InlinedConditionProfile INLINED_P = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(2, 2)));
            /**
             * The three reference fields h_field1_ to h_field3_ hold the child nodes of the
             * inlined byte-to-hex node, which has no node object of its own.
             */
            private static final BytesNodes.ByteToHexNode INLINED_H = BytesNodesFactory.ByteToHexNodeGen.inline(InlineSupport.InlineTarget.create(BytesNodes.ByteToHexNode.class, STATE_0_UPDATER.subUpdater(4, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "h_field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private MemoryViewNodes.ToJavaBytesNode b;
            @Child @InlineSupport.UnsafeAccessedField private Node h_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node h_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node h_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

            private HexNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // A set specialization bit alone is not enough. The shared child b is also
                // checked, and any mismatch in type, bit or child drops to the slow path below.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or 1 */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b1) != 0 /* is-active specialization 0 none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            MemoryViewNodes.ToJavaBytesNode b__ = this.b;
                            if (b__ != null) {
                                Node inliningTarget__ = this;
                                return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b__, INLINED_H, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active specialization 1 hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */ && arg1Value instanceof Byte) {
                            byte arg1Value_1 = (byte) arg1Value;
                            MemoryViewNodes.ToJavaBytesNode b_1 = this.b;
                            if (b_1 != null) {
                                Node inliningTarget__1 = this;
                                return hex(arg0Value_, arg1Value_1, arg2Value_, inliningTarget__1, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state changes, so machine code built for
                // the old state bits is never reused.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * The separator must be PNone (none) or a Byte (hex), and the third argument must be
             * an Integer. Any other combination, including a non-memoryview first argument, ends
             * in UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            // Inlined nodes keep their state in this node's fields, so this node
                            // is passed as the inlining target.
                            inliningTarget__ = this;
                            // Both specializations share the one ToJavaBytesNode in b. Whichever
                            // activates first creates it, and the other reuses it, so b is
                            // inserted at most once.
                            MemoryViewNodes.ToJavaBytesNode b__shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b__;
                            if (b__shared != null) {
                                b__ = b__shared;
                            } else {
                                b__ = super.insert(MemoryViewNodes.ToJavaBytesNode.create());
                                if (b__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The node is published only if b is still unset, so an existing child
                            // is never replaced.
                            if (this.b == null) {
                                // The fence orders the inserted node's initialization before the
                                // write of its reference, so a thread that reads b non-null sees a
                                // complete node.
                                VarHandle.storeStoreFence();
                                this.b = b__;
                            }
                            // The state bit is written after b, which the fast path requires to be
                            // non-null anyway.
                            state_0 = state_0 | 0b1 /* add-active specialization 0 none(PMemoryView, PNone, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */;
                            this.state_0_ = state_0;
                            return none(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_P, b__, INLINED_H, INLINED_RAISE_NODE);
                        }
                        if (arg1Value instanceof Byte) {
                            byte arg1Value_1 = (byte) arg1Value;
                            inliningTarget__ = this;
                            MemoryViewNodes.ToJavaBytesNode b_1_shared = this.b;
                            MemoryViewNodes.ToJavaBytesNode b_1;
                            if (b_1_shared != null) {
                                b_1 = b_1_shared;
                            } else {
                                b_1 = super.insert(MemoryViewNodes.ToJavaBytesNode.create());
                                if (b_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.b == null) {
                                VarHandle.storeStoreFence();
                                this.b = b_1;
                            }
                            state_0 = state_0 | 0b10 /* add-active specialization 1 hex(PMemoryView, byte, int, Node, InlinedConditionProfile, ToJavaBytesNode, ByteToHexNode, Lazy) */;
                            this.state_0_ = state_0;
                            return hex(arg0Value_, arg1Value_1, arg2Value_, inliningTarget__, INLINED_P, b_1, INLINED_H, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Passes null because this node has no child nodes to report for the failed
                // arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }
    /**
     * Factory for the node that takes one memoryview and calls toreadonly with a
     * PythonObjectFactory and a lazy raise node.
     */
    @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
    public static final class ToReadonlyNodeFactory implements NodeFactory<MemoryViewBuiltins.ToReadonlyNode> {

        @Override
        public MemoryViewBuiltins.ToReadonlyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public Class<MemoryViewBuiltins.ToReadonlyNode> getNodeClass() {
            return MemoryViewBuiltins.ToReadonlyNode.class;
        }

        private static final ToReadonlyNodeFactory TO_READONLY_NODE_FACTORY_INSTANCE = new ToReadonlyNodeFactory();

        public static NodeFactory<MemoryViewBuiltins.ToReadonlyNode> getInstance() {
            return TO_READONLY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MemoryViewBuiltins.ToReadonlyNode create() {
            return new ToReadonlyNodeGen();
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @GeneratedBy(MemoryViewBuiltins.ToReadonlyNode.class)
        public static final class ToReadonlyNodeGen extends MemoryViewBuiltins.ToReadonlyNode {

            private static final InlineSupport.StateField STATE_0_ToReadonlyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 of state_0_ marks the toreadonly specialization, and bit 1 is the lazy raise
             * node's slice. The two must stay disjoint.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ToReadonlyNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private ToReadonlyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path runs only after the first successful specialization has set bit 0
                // and published factory_.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 toreadonly(PMemoryView, Node, PythonObjectFactory, Lazy) */ && arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return toreadonly(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PMemoryView executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PMemoryView) {
                    PMemoryView arg0Value_ = (PMemoryView) arg0Value;
                    inliningTarget__ = this;
                    // This point is reached only when bit 0 is unset or factory_ is missing. Once
                    // the bit is set, any non-memoryview argument throws before this line, so a
                    // second factory is not created.
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    // A null factory would be read as the uninitialized state by the fast path, so
                    // it is rejected here.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the factory's construction before its reference becomes
                    // visible to other threads.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 toreadonly(PMemoryView, Node, PythonObjectFactory, Lazy) */;
                    this.state_0_ = state_0;
                    return toreadonly(arg0Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                }
                // Any argument that is not a PMemoryView has no specialization and is reported
                // here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

}
