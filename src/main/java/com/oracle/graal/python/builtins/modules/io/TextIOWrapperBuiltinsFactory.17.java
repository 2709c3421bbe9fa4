package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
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

/**
 * Generated node factories for the TextIOWrapper builtins.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.WriteThroughNode.class)
    static final class WriteThroughNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteThroughNode> {

        private WriteThroughNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.WriteThroughNode> getNodeClass() {
            return TextIOWrapperBuiltins.WriteThroughNode.class;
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
        public TextIOWrapperBuiltins.WriteThroughNode createNode(Object... arguments) {
            // Only the no-argument signature is supported; any arguments are rejected rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.WriteThroughNode> getInstance() {
            return WRITE_THROUGH_NODE_FACTORY_INSTANCE;
        }

        private static final WriteThroughNodeFactory WRITE_THROUGH_NODE_FACTORY_INSTANCE = new WriteThroughNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.WriteThroughNode create() {
            return new WriteThroughNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WriteThroughNode.class)
        static final class WriteThroughNodeGen extends TextIOWrapperBuiltins.WriteThroughNode {

            @CompilationFinal private int state_0_;

            private WriteThroughNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Any nonzero state means writeThrough(PTextIO) is active, since it is the only
                // specialization; non-PTextIO values always go through executeAndSpecialize and
                // then throw.
                if (state_0 != 0 /* is-active writeThrough(PTextIO) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    return TextIOWrapperBuiltins.WriteThroughNode.writeThrough(value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    // Setting the single bit once makes all later PTextIO calls skip the
                    // interpreter transfer.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active writeThrough(PTextIO) */;
                    return TextIOWrapperBuiltins.WriteThroughNode.writeThrough(value_);
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FinalizingNode> getNodeClass() {
            return TextIOWrapperBuiltins.FinalizingNode.class;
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
        public TextIOWrapperBuiltins.FinalizingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.FinalizingNode create() {
            return new FinalizingNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FinalizingNode.class)
        static final class FinalizingNodeGen extends TextIOWrapperBuiltins.FinalizingNode {

            @CompilationFinal private int state_0_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Single-specialization node: a nonzero state together with a PTextIO receiver is
                // enough to call finalizing directly.
                if (state_0 != 0 /* is-active finalizing(PTextIO) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    return TextIOWrapperBuiltins.FinalizingNode.finalizing(value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    // The state only grows from 0 to 1; a non-PTextIO value never changes it and
                    // always ends in UnsupportedSpecializationException.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active finalizing(PTextIO) */;
                    return TextIOWrapperBuiltins.FinalizingNode.finalizing(value_);
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TextIOWrapperBuiltins.NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.NameNode> getNodeClass() {
            return TextIOWrapperBuiltins.NameNode.class;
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
        public TextIOWrapperBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.NameNode.class)
        static final class NameNodeGen extends TextIOWrapperBuiltins.NameNode {

            /**
             * State bits 0-2 record which specializations are active; bits 3-4 are handed to the
             * inlined attribute lookup through subUpdater(3, 2), so new specialization bits must
             * not reuse those positions.
             */
            private static final StateField STATE_0_NameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined attribute lookup keeps its state in this node's state_0_ and its
             * children in the two name_getAttr fields, so renaming those fields breaks the
             * reflective lookups here.
             */
            private static final PyObjectGetAttr INLINED_NAME_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_NameNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child @UnsafeAccessedField private Node name_getAttr__field1_;
            @Child @UnsafeAccessedField private Node name_getAttr__field2_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // The fast path is tried only once some specialization is active and the receiver
                // is a PTextIO; any other case drops to the interpreter and re-specializes.
                if ((state_0 & 0b111) != 0 /* is-active initError(PTextIO, PRaiseNode) || attachError(PTextIO, PRaiseNode) || name(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    // The checks run in a fixed order, init error first, then detached, then the
                    // real lookup, so an object that failed initialization never reaches the
                    // detached check or the attribute lookup.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                        PRaiseNode initError_raiseNode__ = initError_raiseNode_;
                        // A null raise node means the initError bit was seen before the field
                        // store became visible, so this branch is skipped and the call falls
                        // through to respecialization.
                        if (initError_raiseNode__ != null) {
                            if (!(value_.isOK())) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                        PRaiseNode attachError_raiseNode__ = attachError_raiseNode_;
                        if (attachError_raiseNode__ != null) {
                            // isOK() is tested again so that a detached object whose
                            // initialization failed is still reported as an init error rather than
                            // an attach error.
                            if ((value_.isOK()) && (value_.isDetached())) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active name(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */) {
                        // If the object is neither failed nor detached but checkAttached is false,
                        // no guard matches and the node re-specializes; in that state
                        // executeAndSpecialize throws UnsupportedSpecializationException.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.NameNode.name(frameValue, value_, inliningTarget, INLINED_NAME_GET_ATTR_);
                        }
                    }
                }
                // Reaching this point invalidates compiled code, so a value that keeps missing the
                // guards keeps deoptimizing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, value);
            }

            /**
             * Runs in the interpreter; it activates the first specialization whose guard accepts
             * the value and records its bit in state_0_ so later calls take the fast path in
             * execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    if (!(value_.isOK())) {
                        // The raise node is created and adopted only when an uninitialized object
                        // is first seen, so nodes that never see one never allocate it.
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child store before the state bit store, so a thread
                        // that sees the initError bit also sees a non-null raise node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = initError_raiseNode__;
                        // Bits are only ever added, never cleared, so once activated a
                        // specialization stays active for the life of this node.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                    }
                    // The isOK() test is always true here because the branch above returned for
                    // every failed object; it mirrors the guard used in execute.
                    if ((value_.isOK()) && (value_.isDetached())) {
                        PRaiseNode attachError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(attachError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        attachError_raiseNode_ = attachError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                    }
                    // A value that is a PTextIO but passes none of the three guards, and any
                    // non-PTextIO value, ends in UnsupportedSpecializationException.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                        Node inliningTarget = this;
                        Node inliningTarget_ = inliningTarget;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active name(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */;
                        return TextIOWrapperBuiltins.NameNode.name(frameValue, value_, inliningTarget_, INLINED_NAME_GET_ATTR_);
                    }
                }
                // The null node argument means the exception is reported against this node as a
                // whole rather than a specific child.
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ClosedNode> getNodeClass() {
            return TextIOWrapperBuiltins.ClosedNode.class;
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
        public TextIOWrapperBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends TextIOWrapperBuiltins.ClosedNode {

            /**
             * Same layout as NameNodeGen: bits 0-2 hold the three specialization flags and bits
             * 3-4 belong to the inlined attribute lookup.
             */
            private static final StateField STATE_0_ClosedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetAttr INLINED_CLOSED_LOOKUP_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ClosedNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field2_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // The guard order is the same as in NameNodeGen: init error, then detached, then
                // the closed lookup on an attached object.
                if ((state_0 & 0b111) != 0 /* is-active initError(PTextIO, PRaiseNode) || attachError(PTextIO, PRaiseNode) || closed(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                        PRaiseNode initError_raiseNode__ = initError_raiseNode_;
                        // A null child is treated as not yet published, and the call falls back to
                        // executeAndSpecialize.
                        if (initError_raiseNode__ != null) {
                            if (!(value_.isOK())) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                        PRaiseNode attachError_raiseNode__ = attachError_raiseNode_;
                        if (attachError_raiseNode__ != null) {
                            if ((value_.isOK()) && (value_.isDetached())) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active closed(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */) {
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.ClosedNode.closed(frameValue, value_, inliningTarget, INLINED_CLOSED_LOOKUP_ATTR_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    if (!(value_.isOK())) {
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence publishes the raise node before the state bit, keeping the
                        // null check in execute a rare fallback.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = initError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                    }
                    if ((value_.isOK()) && (value_.isDetached())) {
                        PRaiseNode attachError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(attachError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        attachError_raiseNode_ = attachError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                    }
                    // Only an initialized, attached PTextIO gets here; the closed lookup reuses
                    // this node as its inlining target so the inlined state lives in state_0_.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                        Node inliningTarget = this;
                        Node inliningTarget_ = inliningTarget;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active closed(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */;
                        return TextIOWrapperBuiltins.ClosedNode.closed(frameValue, value_, inliningTarget_, INLINED_CLOSED_LOOKUP_ATTR_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }
}
