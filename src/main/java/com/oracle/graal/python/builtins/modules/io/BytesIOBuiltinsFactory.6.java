package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.lib.PyMemoryViewFromObject;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(BytesIOBuiltins.class)
public final class BytesIOBuiltinsFactory {
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
    static final class GetBufferNodeFactory implements NodeFactory<BytesIOBuiltins.GetBufferNode> {

        private GetBufferNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.GetBufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BytesIOBuiltins.GetBufferNode> getNodeClass() {
            return BytesIOBuiltins.GetBufferNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        static NodeFactory<BytesIOBuiltins.GetBufferNode> getInstance() {
            return GET_BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetBufferNode create() {
            return new GetBufferNodeGen();
        }

        private static final GetBufferNodeFactory GET_BUFFER_NODE_FACTORY_INSTANCE = new GetBufferNodeFactory();

        @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
        static final class GetBufferNodeGen extends BytesIOBuiltins.GetBufferNode {

            /**
             * Bits 0 to 3 of ItData.it_state_0_ are handed to the inlined SetLenNode as its own
             * state; any extra state stored in that field must avoid those four bits.
             */
            private static final InlineSupport.StateField IT__GET_BUFFER_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * One shared SetLenNode descriptor serves every GetBufferNodeGen instance, since its
             * per-node data lives in each ItData rather than in this static.
             */
            private static final SequenceStorageNodes.SetLenNode INLINED_IT_SET_LEN_NODE_ = SequenceStorageNodesFactory.SetLenNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SetLenNode.class, IT__GET_BUFFER_NODE_IT_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_setLenNode__field1_", Node.class)));

            @Node.Child private ItData it_cache;
            @Node.Child private PRaiseNode closedError_raiseNode_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetBufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet, so the first call always falls
                // through to executeAndSpecialize.
                if (state_0 != 0 /* is-active execute(Frame, PBytesIO) */) {
                    if (selfValue instanceof PBytesIO) {
                        PBytesIO selfValue_ = (PBytesIO) selfValue;
                        // The closed check is tested before doit so that a PBytesIO without a
                        // buffer raises rather than reaching doit, matching the order used in
                        // executeAndSpecialize.
                        if ((state_0 & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                            PRaiseNode closedError_raiseNode__ = this.closedError_raiseNode_;
                            // A set state bit with a still-null cache field is treated as not
                            // active; control then drops to respecialization instead of
                            // dereferencing null.
                            if (closedError_raiseNode__ != null) {
                                if (!(selfValue_.hasBuf())) {
                                    return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doit(VirtualFrame, PBytesIO, PythonBufferAccessLibrary, Node, PyMemoryViewFromObject, SetLenNode, PythonObjectFactory) */) {
                            ItData s1_ = this.it_cache;
                            if (s1_ != null) {
                                // The ItData node itself serves as the inlining target, because
                                // the inlined SetLenNode keeps its state and child in ItData's
                                // fields.
                                Node inliningTarget__ = ((Node) (s1_));
                                return BytesIOBuiltins.GetBufferNode.doit(frameValue, selfValue_, s1_.bufferLib_, inliningTarget__, s1_.memoryViewNode_, INLINED_IT_SET_LEN_NODE_, s1_.factory_);
                            }
                        }
                    }
                }
                // Reaching here means the cached guards failed; compiled code is invalidated so
                // the new specialization state can be picked up.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    // A closed PBytesIO installs only the closedError path and returns, so the
                    // doit caches are not built for a stream that cannot be read.
                    if (!(selfValue_.hasBuf())) {
                        PRaiseNode closedError_raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(closedError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built raise node visible before the field that
                        // publishes it, so a concurrent reader never sees a half-initialized
                        // child.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(selfValue_, closedError_raiseNode__);
                    }
                    // inliningTarget stays null until ItData exists; it is then set to ItData
                    // because the inlined SetLenNode reads its fields from there.
                    Node inliningTarget__ = null;
                    ItData s1_ = insert(new ItData());
                    // A dispatched library with limit 1 caches one receiver type and generalizes
                    // after that.
                    PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.bufferLib_ = bufferLib__;
                    inliningTarget__ = s1_;
                    PyMemoryViewFromObject memoryViewNode__ = s1_.insert((PyMemoryViewFromObject.create()));
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.memoryViewNode_ = memoryViewNode__;
                    PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.factory_ = factory__;
                    // All three cached children are stored in ItData before the fence, and
                    // it_cache is assigned after it, so a reader that sees it_cache also sees its
                    // children.
                    VarHandle.storeStoreFence();
                    this.it_cache = s1_;
                    // The state bit is set only after it_cache is published; the fast path also
                    // null-checks the cache, which covers any reordering of these two writes.
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doit(VirtualFrame, PBytesIO, PythonBufferAccessLibrary, Node, PyMemoryViewFromObject, SetLenNode, PythonObjectFactory) */;
                    return BytesIOBuiltins.GetBufferNode.doit(frameValue, selfValue_, bufferLib__, inliningTarget__, memoryViewNode__, INLINED_IT_SET_LEN_NODE_, factory__);
                }
                // Only PBytesIO receivers are handled; any other self value raises this exception
                // with the offending argument.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * Holds the per-node caches of the doit specialization; DenyReplace keeps this holder
             * in place so the inlined SetLenNode state stored in it stays with it.
             */
            @GeneratedBy(BytesIOBuiltins.GetBufferNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_setLenNode__field1_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PyMemoryViewFromObject memoryViewNode_;
                @Node.Child PythonObjectFactory factory_;

                ItData() {
                }

                /**
                 * The lookup gives InlineSupport access to the private fields of ItData that back
                 * the inlined node's state.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(BytesIOBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<BytesIOBuiltins.SeekNode> {

        private SeekNodeFactory() {
        }

        @Override
        public BytesIOBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BytesIOBuiltins.SeekNode> getNodeClass() {
            return BytesIOBuiltins.SeekNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries describe the seek builtin's execution signature of self, position
            // and whence.
            return List.of(Node.class,Node.class,Node.class);
        }

        static NodeFactory<BytesIOBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.SeekNode create() {
            return new SeekNodeGen();
        }

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        @GeneratedBy(BytesIOBuiltins.SeekNode.class)
        static final class SeekNodeGen extends BytesIOBuiltins.SeekNode {

            /**
             * One PRaiseNode is shared by all five error specializations of seek; whichever error
             * happens first creates it and the rest reuse it.
             */
            @Node.Child private PRaiseNode raiseNode;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object posObj, Object whenceObj) {
                int state_0 = state_0_;
                // The fast path only matches when position and whence are both boxed Integers; any
                // other type, such as a long offset, goes to executeAndSpecialize and ends in
                // UnsupportedSpecializationException.
                if (state_0 != 0 /* is-active executeWithoutClinic(Frame, PBytesIO, Object, Object) */) {
                    if (selfValue instanceof PBytesIO) {
                        PBytesIO selfValue_ = (PBytesIO) selfValue;
                        if (posObj instanceof Integer) {
                            int posObj_ = (int) posObj;
                            if (whenceObj instanceof Integer) {
                                int whenceObj_ = (int) whenceObj;
                                // Specializations are checked in a fixed order: a valid seek
                                // first, then a bad whence, then out-of-range relative,
                                // end-relative and absolute positions, and a closed stream last.
                                if ((state_0 & 0b1) != 0 /* is-active seek(PBytesIO, int, int) */) {
                                    if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_) && BytesIOBuiltins.SeekNode.validPos(selfValue_, posObj_, whenceObj_)) {
                                        return BytesIOBuiltins.SeekNode.seek(selfValue_, posObj_, whenceObj_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active whenceError(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_ = this.raiseNode;
                                    if (raiseNode_ != null) {
                                        if (selfValue_.hasBuf() && !(BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_))) {
                                            return BytesIOBuiltins.SeekNode.whenceError(selfValue_, posObj_, whenceObj_, raiseNode_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active largePos1(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_1 = this.raiseNode;
                                    if (raiseNode_1 != null) {
                                        // With whence 1 the offset is checked against the current
                                        // position, for example position 10 with offset -11 for a
                                        // negative result, assuming isLargePos encodes that range
                                        // test.
                                        if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getPos()) && whenceObj_ == 1) {
                                            return BytesIOBuiltins.SeekNode.largePos1(selfValue_, posObj_, whenceObj_, raiseNode_1);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active largePos2(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_2 = this.raiseNode;
                                    if (raiseNode_2 != null) {
                                        // With whence 2 the same check is made against
                                        // getStringSize instead of the current position.
                                        if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getStringSize()) && whenceObj_ == 2) {
                                            return BytesIOBuiltins.SeekNode.largePos2(selfValue_, posObj_, whenceObj_, raiseNode_2);
                                        }
                                    }
                                }
                                if ((state_0 & 0b10000) != 0 /* is-active negPos(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_3 = this.raiseNode;
                                    if (raiseNode_3 != null) {
                                        // With whence 0 only a negative offset is an error; the
                                        // other whence values use the size-based checks above.
                                        if (selfValue_.hasBuf() && posObj_ < 0 && whenceObj_ == 0) {
                                            return BytesIOBuiltins.SeekNode.negPos(selfValue_, posObj_, whenceObj_, raiseNode_3);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100000) != 0 /* is-active closedError(PBytesIO, int, int, PRaiseNode) */) {
                                    PRaiseNode raiseNode_4 = this.raiseNode;
                                    if (raiseNode_4 != null) {
                                        // The closed check comes after the others here, but every
                                        // earlier guard also requires hasBuf(), so a closed stream
                                        // can only match this branch.
                                        if (!(selfValue_.hasBuf())) {
                                            return BytesIOBuiltins.SeekNode.closedError(selfValue_, posObj_, whenceObj_, raiseNode_4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched the arguments; compiled code is dropped and the
                // arguments are specialized again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, posObj, whenceObj);
            }

            private Object executeAndSpecialize(Object selfValue, Object posObj, Object whenceObj) {
                int state_0 = state_0_;
                if (selfValue instanceof PBytesIO) {
                    PBytesIO selfValue_ = (PBytesIO) selfValue;
                    if (posObj instanceof Integer) {
                        int posObj_ = (int) posObj;
                        if (whenceObj instanceof Integer) {
                            int whenceObj_ = (int) whenceObj;
                            // The same guard order as in the fast path is used, so a given input
                            // selects the same specialization on both paths.
                            if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_) && BytesIOBuiltins.SeekNode.validPos(selfValue_, posObj_, whenceObj_)) {
                                state_0 = state_0_ = state_0 | 0b1 /* add-active seek(PBytesIO, int, int) */;
                                return BytesIOBuiltins.SeekNode.seek(selfValue_, posObj_, whenceObj_);
                            }
                            // An unsupported whence is reported before any position check, so a
                            // bad whence with a bad offset gives the whence error.
                            if (selfValue_.hasBuf() && !(BytesIOBuiltins.SeekNode.isSupportedWhence(whenceObj_))) {
                                PRaiseNode raiseNode_shared = this.raiseNode;
                                PRaiseNode raiseNode_;
                                // The shared raise node is reused when a previous error
                                // specialization already created it.
                                if (raiseNode_shared != null) {
                                    raiseNode_ = (PRaiseNode) raiseNode_shared;
                                } else {
                                    raiseNode_ = insert(PRaiseNode.create());
                                    if (raiseNode_ == null) {
                                        // A null from PRaiseNode.create would look like the
                                        // uninitialized shared field, so it is rejected outright.
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The field is written only while still null, so a node already
                                // published by another error path is kept and not replaced.
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_;
                                }
                                state_0 = state_0_ = state_0 | 0b10 /* add-active whenceError(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.whenceError(selfValue_, posObj_, whenceObj_, raiseNode_);
                            }
                            if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getPos()) && whenceObj_ == 1) {
                                PRaiseNode raiseNode_1_shared = this.raiseNode;
                                PRaiseNode raiseNode_1;
                                if (raiseNode_1_shared != null) {
                                    raiseNode_1 = (PRaiseNode) raiseNode_1_shared;
                                } else {
                                    raiseNode_1 = insert(PRaiseNode.create());
                                    if (raiseNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_1;
                                }
                                state_0 = state_0_ = state_0 | 0b100 /* add-active largePos1(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.largePos1(selfValue_, posObj_, whenceObj_, raiseNode_1);
                            }
                            if (selfValue_.hasBuf() && BytesIOBuiltins.SeekNode.isLargePos(posObj_, selfValue_.getStringSize()) && whenceObj_ == 2) {
                                PRaiseNode raiseNode_2_shared = this.raiseNode;
                                PRaiseNode raiseNode_2;
                                if (raiseNode_2_shared != null) {
                                    raiseNode_2 = (PRaiseNode) raiseNode_2_shared;
                                } else {
                                    raiseNode_2 = insert(PRaiseNode.create());
                                    if (raiseNode_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_2;
                                }
                                state_0 = state_0_ = state_0 | 0b1000 /* add-active largePos2(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.largePos2(selfValue_, posObj_, whenceObj_, raiseNode_2);
                            }
                            if (selfValue_.hasBuf() && posObj_ < 0 && whenceObj_ == 0) {
                                PRaiseNode raiseNode_3_shared = this.raiseNode;
                                PRaiseNode raiseNode_3;
                                if (raiseNode_3_shared != null) {
                                    raiseNode_3 = (PRaiseNode) raiseNode_3_shared;
                                } else {
                                    raiseNode_3 = insert(PRaiseNode.create());
                                    if (raiseNode_3 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_3;
                                }
                                state_0 = state_0_ = state_0 | 0b10000 /* add-active negPos(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.negPos(selfValue_, posObj_, whenceObj_, raiseNode_3);
                            }
                            // Reaching here with a buffer and none of the above guards true is
                            // possible, for example a position valid only under a check not
                            // listed; such input falls to the exception below.
                            if (!(selfValue_.hasBuf())) {
                                PRaiseNode raiseNode_4_shared = this.raiseNode;
                                PRaiseNode raiseNode_4;
                                if (raiseNode_4_shared != null) {
                                    raiseNode_4 = (PRaiseNode) raiseNode_4_shared;
                                } else {
                                    raiseNode_4 = insert(PRaiseNode.create());
                                    if (raiseNode_4 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.raiseNode = raiseNode_4;
                                }
                                state_0 = state_0_ = state_0 | 0b100000 /* add-active closedError(PBytesIO, int, int, PRaiseNode) */;
                                return BytesIOBuiltins.SeekNode.closedError(selfValue_, posObj_, whenceObj_, raiseNode_4);
                            }
                        }
                    }
                }
                // Non-PBytesIO receivers and non-Integer position or whence values all end here.
                throw new UnsupportedSpecializationException(this, null, selfValue, posObj, whenceObj);
            }
        }
    }
}
