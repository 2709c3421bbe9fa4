package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {

    @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
    static final class WriteLinesNodeFactory implements NodeFactory<BytesIOBuiltins.WriteLinesNode> {

        private WriteLinesNodeFactory() {
        }

        private static final WriteLinesNodeFactory WRITE_LINES_NODE_FACTORY_INSTANCE = new WriteLinesNodeFactory();

        @Override
        public Class<BytesIOBuiltins.WriteLinesNode> getNodeClass() {
            return BytesIOBuiltins.WriteLinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.<Class<?>> of());
        }

        @Override
        public BytesIOBuiltins.WriteLinesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.WriteLinesNode> getInstance() {
            return WRITE_LINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.WriteLinesNode create() {
            return new WriteLinesNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
        static final class WriteLinesNodeGen extends BytesIOBuiltins.WriteLinesNode {

            /**
             * The writeLines_state_0_ int in WriteLinesData is shared by the three inlined nodes
             * below, each owning a disjoint bit range of it.
             */
            private static final InlineSupport.StateField WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER = InlineSupport.StateField.create(WriteLinesData.lookup_(), "writeLines_state_0_");
            /**
             * The error profile owns bits 0 to 21 of the shared state int (offset 0, width 22).
             * Growing this width means shifting the get-iter and raise ranges that follow.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WRITE_LINES_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_errorProfile__field2_", Node.class)));
            /**
             * The get-iter node owns bits 22 and 23 (offset 22, width 2), starting where the error
             * profile's range ends.
             */
            private static final PyObjectGetIter INLINED_WRITE_LINES_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_getIter__field2_", Node.class)));
            /**
             * The lazy raise node owns bit 24 (offset 24, width 1). Together the three ranges fill
             * bits 0 to 24, which fits in one int.
             */
            private static final PRaiseNode.Lazy INLINED_WRITE_LINES_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE_LINES__WRITE_LINES_NODE_WRITE_LINES_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(WriteLinesData.lookup_(), "writeLines_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;
            @Node.Child private WriteLinesData writeLines_cache;

            private WriteLinesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object xValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if ((state_0 == 0 || !(selfValue instanceof PBytesIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, selfValue, xValue);
                }
                self_ = (PBytesIO) selfValue;
                // Bit 0 marks closedError as active and bit 1 marks writeLines as active. Both can
                // be set at once if the same node has seen both an open and a closed stream. Each
                // one's guard is checked again here, so a set bit alone never selects a branch.
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) || writeLines(VirtualFrame, PBytesIO, Object, Node, GetNextNode, WriteNode, IsBuiltinObjectProfile, PyObjectGetIter, PRaiseNode.Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, Object, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNodeValue_ = this.closedError_raiseNode_;
                        // A null raise node means the cache is not yet visible on this thread even
                        // though the bit is set. That case falls through to respecialization
                        // instead of passing null to closedError.
                        if (closedError_raiseNodeValue_ != null && !(self_.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, xValue, closedError_raiseNodeValue_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active writeLines(VirtualFrame, PBytesIO, Object, Node, GetNextNode, WriteNode, IsBuiltinObjectProfile, PyObjectGetIter, PRaiseNode.Lazy) */) {
                        WriteLinesData writeLinesData = this.writeLines_cache;
                        // The guard is the inverse of the closedError guard. For any given self,
                        // at most one of the two branches can match.
                        if (writeLinesData != null && self_.hasBuf()) {
                            // The cache node itself is the inlining target. The inlined profile,
                            // iterator and raise nodes keep their state in its fields, not in this
                            // node.
                            Node inliningTarget = writeLinesData;
                            return BytesIOBuiltins.WriteLinesNode.writeLines(frameValue, self_, xValue, inliningTarget, writeLinesData.getNextNode_, writeLinesData.writeNode_, INLINED_WRITE_LINES_ERROR_PROFILE_, INLINED_WRITE_LINES_GET_ITER_, INLINED_WRITE_LINES_RAISE_NODE_
                            );
                        }
                    }
                }
                // This is reached when no active specialization's guard matches. One example is an
                // open stream hitting a node that has so far only seen closed ones.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, xValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object xValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if (!(selfValue instanceof PBytesIO)) {
                    // Only PBytesIO receivers are supported. Any other self fails here without
                    // changing the state.
                    throw new UnsupportedSpecializationException(this, null, selfValue, xValue);
                } else {
                    self_ = (PBytesIO) selfValue;
                }
                // The closed check comes before writeLines. A closed stream must raise before the
                // argument is iterated.
                if (!(self_.hasBuf())) {
                    PRaiseNode closedError_raiseNodeValue_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(closedError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted child visible before the field and state bit
                    // publish it. A compiled reader that sees the bit then also sees a non-null
                    // node.
                    VarHandle.storeStoreFence();
                    this.closedError_raiseNode_ = closedError_raiseNodeValue_;
                    // Bits are only ever OR-ed in, never cleared, so the set of active
                    // specializations only grows.
                    state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, Object, PRaiseNode) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonBinaryBuiltinNode.closedError(self_, xValue, closedError_raiseNodeValue_);
                }
                // This is always true once the branch above returns. It mirrors the writeLines
                // guard, which is why the final throw is not reachable through it.
                if (self_.hasBuf()) {
                    // A fresh cache is built and filled in completely before it is published.
                    // Concurrent readers therefore never see a partly initialized WriteLinesData.
                    WriteLinesData writeLinesData = super.insert(new WriteLinesData());
                    Node inliningTarget = writeLinesData;
                    // The children are inserted under the cache node, not under this node, so they
                    // are adopted by WriteLinesData.
                    GetNextNode getNextNodeValue_ = (GetNextNode) writeLinesData.insert((GetNextNode.create()));
                    Objects.requireNonNull(getNextNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    writeLinesData.getNextNode_ = getNextNodeValue_;
                    BytesIOBuiltins.WriteNode writeNodeValue_ = (BytesIOBuiltins.WriteNode) writeLinesData.insert((WriteNodeFactory.create()));
                    Objects.requireNonNull(writeNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    writeLinesData.writeNode_ = writeNodeValue_;
                    // This is the same publish order as for the closed-error branch: fields first,
                    // then the fence, then the cache reference, then the state bit.
                    VarHandle.storeStoreFence();
                    this.writeLines_cache = writeLinesData;
                    state_0 = state_0 | 0b10 /* add-active writeLines(VirtualFrame, PBytesIO, Object, Node, GetNextNode, WriteNode, IsBuiltinObjectProfile, PyObjectGetIter, PRaiseNode.Lazy) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.WriteLinesNode.writeLines(frameValue, self_, xValue, inliningTarget, getNextNodeValue_, writeNodeValue_, INLINED_WRITE_LINES_ERROR_PROFILE_, INLINED_WRITE_LINES_GET_ITER_, INLINED_WRITE_LINES_RAISE_NODE_
                    );
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] { selfValue, xValue});
            }

            @GeneratedBy(BytesIOBuiltins.WriteLinesNode.class)
            @DenyReplace
            private static final class WriteLinesData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The lookup gives InlineSupport access to the private fields of this class, which
                 * are named by string in the updaters above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * This is the packed state int whose sub-ranges belong to the inlined error
                 * profile, get-iter and raise nodes.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeLines_state_0_;
                @Node.Child GetNextNode getNextNode_;
                @Node.Child BytesIOBuiltins.WriteNode writeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_errorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_errorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_getIter__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeLines_raiseNode__field1_;

                WriteLinesData() {
                }

            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<BytesIOBuiltins.IsAttyNode> {

        private IsAttyNodeFactory() {
        }

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        @Override
        public Class<BytesIOBuiltins.IsAttyNode> getNodeClass() {
            return BytesIOBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.<Class<?>> of());
        }

        @Override
        public BytesIOBuiltins.IsAttyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends BytesIOBuiltins.IsAttyNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                // A state of zero means nothing has been specialized yet. The first call always
                // goes through executeAndSpecialize.
                if ((state_0 == 0 || !(selfValue instanceof PBytesIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                self_ = (PBytesIO) selfValue;
                // Bit 0 is closedError and bit 1 is atty. Each is still guarded on hasBuf, so a
                // closed and an open stream take different paths.
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, PRaiseNode) || atty(PBytesIO) */) {
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNodeValue_ = this.closedError_raiseNode_;
                        // A null raise node here means the cache is not yet published, so
                        // execution falls through to respecialization.
                        if (closedError_raiseNodeValue_ != null && !(self_.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active atty(PBytesIO) */ && self_.hasBuf()) {
                        return BytesIOBuiltins.IsAttyNode.atty(self_);
                    }
                }
                // This is reached when the receiver's open or closed state does not match any
                // active bit yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if (!(selfValue instanceof PBytesIO)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                } else {
                    self_ = (PBytesIO) selfValue;
                }
                // A closed stream raises through closedError instead of answering, so atty is only
                // evaluated on an open buffer.
                if (!(self_.hasBuf())) {
                    PRaiseNode closedError_raiseNodeValue_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(closedError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The raise node must be visible before the state bit that signals its use is
                    // published.
                    VarHandle.storeStoreFence();
                    this.closedError_raiseNode_ = closedError_raiseNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                }
                if (self_.hasBuf()) {
                    // atty needs no cached children, so setting its state bit is all that is
                    // required.
                    state_0 = state_0 | 0b10 /* add-active atty(PBytesIO) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.IsAttyNode.atty(self_);
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] { selfValue});
            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<BytesIOBuiltins.TellNode> {

        private TellNodeFactory() {
        }

        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        @Override
        public Class<BytesIOBuiltins.TellNode> getNodeClass() {
            return BytesIOBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.<Class<?>> of());
        }

        @Override
        public BytesIOBuiltins.TellNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.TellNode create() {
            return new TellNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.TellNode.class)
        static final class TellNodeGen extends BytesIOBuiltins.TellNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                // If the state is zero or self is not a PBytesIO, the call goes to
                // executeAndSpecialize. That method either specializes or throws
                // UnsupportedSpecializationException.
                if ((state_0 == 0 || !(selfValue instanceof PBytesIO))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                self_ = (PBytesIO) selfValue;
                // Bit 0 is closedError and bit 1 is tell. The hasBuf check decides which one
                // applies to a given call.
                if ((state_0 & 0b11) != 0 /* is-active closedError(PBytesIO, PRaiseNode) || tell(PBytesIO) */) {
                    if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                        PRaiseNode closedError_raiseNodeValue_ = this.closedError_raiseNode_;
                        // The non-null check covers the window between the state bit and the child
                        // field becoming visible.
                        if (closedError_raiseNodeValue_ != null && !(self_.hasBuf())) {
                            return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active tell(PBytesIO) */ && self_.hasBuf()) {
                        return BytesIOBuiltins.TellNode.tell(self_);
                    }
                }
                // This is reached when the receiver's open or closed state has no active
                // specialization yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PBytesIO self_;
                if (!(selfValue instanceof PBytesIO)) {
                    throw new UnsupportedSpecializationException(this, null, selfValue);
                } else {
                    self_ = (PBytesIO) selfValue;
                }
                // A closed stream raises before tell can read the position.
                if (!(self_.hasBuf())) {
                    PRaiseNode closedError_raiseNodeValue_ = (PRaiseNode) super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(closedError_raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The raise node is stored and fenced before its state bit, the same publish
                    // order used in the other nodes.
                    VarHandle.storeStoreFence();
                    this.closedError_raiseNode_ = closedError_raiseNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(self_, closedError_raiseNodeValue_);
                }
                if (self_.hasBuf()) {
                    // tell has no cached state, so only its bit is added.
                    state_0 = state_0 | 0b10 /* add-active tell(PBytesIO) */;
                    state_0_ = state_0;
                    return BytesIOBuiltins.TellNode.tell(self_);
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] { selfValue});
            }
        }
    }
}
