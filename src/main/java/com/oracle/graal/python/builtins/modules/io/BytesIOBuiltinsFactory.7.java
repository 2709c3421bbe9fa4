package com.oracle.graal.python.builtins.modules.io;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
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

    @GeneratedBy(BytesIOBuiltins.GetValueNode.class)
    static final class GetValueNodeFactory implements NodeFactory<BytesIOBuiltins.GetValueNode> {

        private static final GetValueNodeFactory GET_VALUE_NODE_FACTORY_INSTANCE = new GetValueNodeFactory();

        private GetValueNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetValueNode> getNodeClass() {
            return BytesIOBuiltins.GetValueNode.class;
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
        public BytesIOBuiltins.GetValueNode createNode(Object... arguments) {
            // Only the no-argument signature is supported; any arguments cause a rejection.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetValueNode> getInstance() {
            return GET_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetValueNode create() {
            return new GetValueNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.GetValueNode.class)
        static final class GetValueNodeGen extends BytesIOBuiltins.GetValueNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode closedError_raiseNode_;
            @Child private PythonBufferAccessLibrary copy_bufferLib_;
            @Child private PythonObjectFactory copy_factory_;

            private GetValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state = this.state_0_;
                // A state of zero means nothing has been specialized yet, so every first call goes
                // to executeAndSpecialize.
                if (state != 0 /* is-active */) {
                    if (arg0Value instanceof PBytesIO) {
                        PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                        if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                            PRaiseNode closedErrorRaiseNode_ = this.closedError_raiseNode_;
                            // A null raise node means the closedError cache has not been published
                            // yet, so the call falls through to specialization instead of using an
                            // incomplete cache.
                            if (closedErrorRaiseNode_ != null && !arg0Value_.hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active doCopy(PBytesIO, PythonBufferAccessLibrary, PythonObjectFactory) */) {
                            PythonBufferAccessLibrary copyBufferLib_ = this.copy_bufferLib_;
                            if (copyBufferLib_ != null) {
                                PythonObjectFactory copyFactory_ = this.copy_factory_;
                                if (copyFactory_ != null && arg0Value_.hasBuf()) {
                                    return BytesIOBuiltins.GetValueNode.doCopy(arg0Value_, copyBufferLib_, copyFactory_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, on a non-PBytesIO argument, or on a buffer state
                // whose specialization is not active yet; compiled code is invalidated so it can
                // be rebuilt with the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    // A PBytesIO without a buffer counts as closed and raises; this check runs
                    // before the copy branch, so a closed object never reaches doCopy.
                    if (!arg0Value_.hasBuf()) {
                        PRaiseNode closedErrorRaiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(closedErrorRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully constructed raise node visible before the
                        // field store that publishes it, so a thread on the fast path never sees a
                        // half-built child.
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNode_;
                        // The state bit is set only after the cache field is written; the fast
                        // path checks both the bit and a non-null field, so either order of
                        // observation still falls through safely.
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                    }
                    // This is always true at this point, because the closed case has already
                    // returned; it mirrors the guard that the fast path tests.
                    if (arg0Value_.hasBuf()) {
                        // A dispatched library with limit 1 caches one buffer receiver type and
                        // goes generic once another type is seen.
                        PythonBufferAccessLibrary copyBufferLib_ = this.insert(BytesIOBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(copyBufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.copy_bufferLib_ = copyBufferLib_;
                        PythonObjectFactory copyFactory_ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(copyFactory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.copy_factory_ = copyFactory_;
                        // Both cache fields are written before this bit is set, so the fast path
                        // only takes doCopy once the buffer library and the factory are both in
                        // place.
                        this.state_0_ = state = state | 0b10 /* add-active doCopy(PBytesIO, PythonBufferAccessLibrary, PythonObjectFactory) */;
                        return BytesIOBuiltins.GetValueNode.doCopy(arg0Value_, copyBufferLib_, copyFactory_);
                    }
                }
                // Any argument that is not a PBytesIO ends up here, because both specializations
                // accept only PBytesIO.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
    static final class GetStateNodeFactory implements NodeFactory<BytesIOBuiltins.GetStateNode> {

        private static final GetStateNodeFactory GET_STATE_NODE_FACTORY_INSTANCE = new GetStateNodeFactory();

        private GetStateNodeFactory() {
        }

        @Override
        public Class<BytesIOBuiltins.GetStateNode> getNodeClass() {
            return BytesIOBuiltins.GetStateNode.class;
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
        public BytesIOBuiltins.GetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<BytesIOBuiltins.GetStateNode> getInstance() {
            return GET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BytesIOBuiltins.GetStateNode create() {
            return new GetStateNodeGen();
        }

        @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
        static final class GetStateNodeGen extends BytesIOBuiltins.GetStateNode {

            private static final InlineSupport.StateField IT__GET_STATE_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            /**
             * The inlined dict node keeps its state in bits 0 to 9 of it_state_0_ and its children
             * in the four reference fields of ItData, so these names and the bit range must stay
             * in step with the fields declared in ItData.
             */
            private static final GetOrCreateDictNode INLINED_IT_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, GetStateNodeGen.IT__GET_STATE_NODE_IT_STATE_0_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getDict__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode closedError_raiseNode_;
            @Child private ItData it_cache;

            private GetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state = this.state_0_;
                if (state != 0 /* is-active */) {
                    if (arg0Value instanceof PBytesIO) {
                        PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                        if ((state & 0b1) != 0 /* is-active closedError(PBytesIO, PRaiseNode) */) {
                            PRaiseNode closedErrorRaiseNode_ = this.closedError_raiseNode_;
                            if (closedErrorRaiseNode_ != null && !arg0Value_.hasBuf()) {
                                return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                            }
                        }
                        // Both the active bit and a non-null it_cache are needed, because the
                        // holder is written before the bit is set.
                        if ((state & 0b10) != 0 /* is-active doit(VirtualFrame, PBytesIO, Node, GetValueNode, GetOrCreateDictNode, PythonObjectFactory) */) {
                            ItData s1_ = this.it_cache;
                            if (s1_ != null && arg0Value_.hasBuf()) {
                                // The ItData holder doubles as the inlining target, because the
                                // inlined dict node reads its state and children from that
                                // object's fields.
                                Node inliningTarget = s1_;
                                return BytesIOBuiltins.GetStateNode.doit(frameValue, arg0Value_, inliningTarget, s1_.getValueNode_, INLINED_IT_GET_DICT_, s1_.factory_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PBytesIO) {
                    PBytesIO arg0Value_ = (PBytesIO) arg0Value;
                    if (!arg0Value_.hasBuf()) {
                        PRaiseNode closedErrorRaiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(closedErrorRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.closedError_raiseNode_ = closedErrorRaiseNode_;
                        this.state_0_ = state = state | 0b1 /* add-active closedError(PBytesIO, PRaiseNode) */;
                        return BytesIOBuiltins.ClosedCheckPythonUnaryBuiltinNode.closedError(arg0Value_, closedErrorRaiseNode_);
                    }
                    // Stays null unless the open-buffer branch below runs; on that path it is set
                    // to the freshly inserted ItData before doit is called.
                    Node inliningTarget = null;
                    if (arg0Value_.hasBuf()) {
                        // A fresh holder is inserted as a child of this node, and its own children
                        // are inserted under the holder, so they get the holder as their parent.
                        ItData s1_ = this.insert(new ItData());
                        inliningTarget = s1_;
                        // The getvalue node is built through its factory and cached so that doit
                        // can reuse it when reading the buffer contents.
                        BytesIOBuiltins.GetValueNode getValueNode__ = s1_.insert(GetValueNodeFactory.create());
                        Objects.requireNonNull(getValueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getValueNode_ = getValueNode__;
                        PythonObjectFactory factory__ = s1_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        // One fence covers every child inserted into the ItData holder above; the
                        // holder is published through it_cache only after it is fully populated.
                        VarHandle.storeStoreFence();
                        this.it_cache = s1_;
                        this.state_0_ = state = state | 0b10 /* add-active doit(VirtualFrame, PBytesIO, Node, GetValueNode, GetOrCreateDictNode, PythonObjectFactory) */;
                        return BytesIOBuiltins.GetStateNode.doit(frameValue, arg0Value_, inliningTarget, getValueNode__, INLINED_IT_GET_DICT_, factory__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(BytesIOBuiltins.GetStateNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state word for the inlined dict node; it is written through the updater
                 * above and not by this class.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @Child BytesIOBuiltins.GetValueNode getValueNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node it_getDict__field4_;
                @Child PythonObjectFactory factory_;

                ItData() {
                }

                /**
                 * Gives InlineSupport access to this class's private fields when the static field
                 * descriptors above are built.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }
}
