package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.ChunkSizeNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.ErrorsNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.NewlinesNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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

/**
 * Factories for the TextIOWrapper attribute nodes. Each node keeps a bit set of the cases it has
 * already seen and only re-enters the slow path when an input matches none of them.
 */
@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
    static final class NewlinesNodeFactory implements NodeFactory<NewlinesNode> {

        /**
         * A single shared, stateless factory. The nodes it creates carry all the per-site state.
         */
        private static final NewlinesNodeFactory NEWLINES_NODE_FACTORY_INSTANCE = new NewlinesNodeFactory();

        private NewlinesNodeFactory() {
        }

        @Override
        public Class<NewlinesNode> getNodeClass() {
            return NewlinesNode.class;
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
        public NewlinesNode createNode(Object... arguments) {
            // This node takes no construction arguments. Any argument count other than zero is
            // rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NewlinesNode> getInstance() {
            return NEWLINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewlinesNode create() {
            return new NewlinesNodeFactory.NewlinesNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
        static final class NewlinesNodeGen extends NewlinesNode {

            /**
             * The inlined attribute lookup keeps its state in bits 0 and 1 of ItData.it_state_0_
             * and its two child nodes in ItData's fields. This is why that data lives in a
             * separate node that is created only when a decoder is present.
             */
            private static final InlineSupport.StateField IT__NEWLINES_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, IT__NEWLINES_NODE_IT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field2_", Node.class)));
            /**
             * Bit 0 is the init error, bit 1 the detached error, bit 2 the no-decoder case and bit
             * 3 the decoder case. Zero means no case has run yet.
             */
            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private ItData it_cache;

            private NewlinesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state or a non-PTextIO argument always goes to the slow path. Only that
                // path can raise UnsupportedSpecializationException.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO arg0Value_) {
                    // The checks run in the same order as in executeAndSpecialize: not
                    // initialised, then detached, then decoder present or absent. The detached and
                    // decoder guards rely on the earlier ones having failed.
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        // The cached raise node is null-checked because another thread may set the
                        // state bit before this thread sees the field.
                        if (raiseNode__ != null && (!(arg0Value_.isOK()))) {
                            return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        if (raiseNode__1 != null && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                            return AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (!(arg0Value_.hasDecoder()))) {
                        return none(frameValue, arg0Value_);
                    }
                    if ((state_0 & 0b1000) != 0) {
                        ItData s3_ = this.it_cache;
                        if (s3_ != null && AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (arg0Value_.hasDecoder())) {
                            Node inliningTarget__ = s3_;
                            return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                        }
                    }
                }
                // Adding a case rewrites compiled state, so the compiled code must be invalidated
                // before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    // An uninitialised wrapper is checked first. It must raise even if it would
                    // also look detached.
                    if ((!(arg0Value_.isOK()))) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child fully visible before the field that
                        // publishes it. Other threads read the field without a lock and treat a
                        // non-null value as ready to use.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state bit is set only after the cache field is stored. The fast path
                        // therefore never enables a case whose node is still missing.
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    // With no decoder there is nothing to cache, so only the state bit is
                    // recorded.
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (!(arg0Value_.hasDecoder()))) {
                        state_0 |= 0b100;
                        this.state_0_ = state_0;
                        return none(frameValue, arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (arg0Value_.hasDecoder())) {
                        // ItData becomes the inlining target for the attribute lookup, so the
                        // lookup's state lives with this case.
                        ItData s3_ = insert(new ItData());
                        inliningTarget__ = s3_;
                        VarHandle.storeStoreFence();
                        this.it_cache = s3_;
                        state_0 |= 0b1000;
                        this.state_0_ = state_0;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the per-case state for the decoder path. Fields marked UnsafeAccessedField are
             * reached through the updaters built from lookup_(), so their names must match those
             * strings.
             */
            @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                @Child @UnsafeAccessedField private Node it_getAttr__field1_;
                @Child @UnsafeAccessedField private Node it_getAttr__field2_;

                ItData() {
                }

                /**
                 * A lookup made from inside this class, so the updaters can reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
    static final class ErrorsNodeFactory implements NodeFactory<ErrorsNode> {

        private static final ErrorsNodeFactory ERRORS_NODE_FACTORY_INSTANCE = new ErrorsNodeFactory();

        private ErrorsNodeFactory() {
        }

        @Override
        public Class<ErrorsNode> getNodeClass() {
            return ErrorsNode.class;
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
        public ErrorsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorsNode> getInstance() {
            return ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ErrorsNode create() {
            return new ErrorsNodeFactory.ErrorsNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
        static final class ErrorsNodeGen extends ErrorsNode {

            /**
             * Bit 0 is the init error and bit 1 the normal read. A detached wrapper is not checked
             * here.
             */
            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;

            private ErrorsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null && (!(arg0Value_.isOK()))) {
                            return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    // Any wrapper that passed initialisation goes to doit, whether or not it is
                    // detached.
                    if ((state_0 & 0b10) != 0 && (arg0Value_.isOK())) {
                        return doit(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    if ((!(arg0Value_.isOK()))) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.isOK()) {
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return doit(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
    static final class ChunkSizeNodeFactory implements NodeFactory<ChunkSizeNode> {

        private static final ChunkSizeNodeFactory CHUNK_SIZE_NODE_FACTORY_INSTANCE = new ChunkSizeNodeFactory();

        private ChunkSizeNodeFactory() {
        }

        @Override
        public Class<ChunkSizeNode> getNodeClass() {
            return ChunkSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ChunkSizeNode createNode(Object... arguments) {
            // A null array is accepted. The constructor then leaves both argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ChunkSizeNode> getInstance() {
            return CHUNK_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChunkSizeNode create(ReadArgumentNode[] arguments) {
            return new ChunkSizeNodeFactory.ChunkSizeNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
        static final class ChunkSizeNodeGen extends ChunkSizeNode {

            /**
             * One int holds everything. Bits 0 to 3 select the cases, bits 4 to 8 belong to the
             * inlined size conversion and bit 9 to the lazy raise node. Changing a sub-updater
             * range would overlap these fields.
             */
            private static final InlineSupport.StateField STATE_0_ChunkSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode INLINED_CHUNK_SIZE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_CHUNK_SIZE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_raiseNode__field1_", Node.class)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode raiseNode;
            @Child @UnsafeAccessedField private Node chunkSize_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node chunkSize_asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node chunkSize_raiseNode__field1_;

            private ChunkSizeNodeGen(ReadArgumentNode[] arguments) {
                // Missing array entries leave the matching child null instead of throwing an index
                // error.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated on every call, before any state check, so their
                // side effects happen even when the call then specialises or fails.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only the low four bits count as active cases. The bits above them hold inlined
                // node state and may be non-zero on their own.
                if ((state_0 & 0b1111) != 0 /* is-active */ && arguments0Value_ instanceof PTextIO arguments0Value__) {
                    // Bit 0 is reading chunk size, meaning the second argument is the no-value
                    // marker. Bit 1 is setting it. Bit 2 is the init error and bit 3 the detached
                    // error.
                    if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone arguments1Value__) {
                        // Only the no-value marker means a read. Other PNone values, such as None,
                        // fall through to the setter case.
                        if (arguments0Value__.isOK() && (!(arguments0Value__.isDetached())) && PGuards.isNoValue(arguments1Value__)) {
                            return none(arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b1110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            // The setter converts the value to a size and may raise. It uses this
                            // node as its inlining target, so its state lives in state_0_ and the
                            // chunkSize_ fields.
                            if (arguments0Value__.isOK() && (!(arguments0Value__.isDetached())) && (!(PGuards.isNoValue(arguments1Value_)))) {
                                Node inliningTarget__ = this;
                                return chunkSize(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            // The init and detached error cases share one raise node, created by
                            // whichever of them runs first.
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null && (!(arguments0Value__.isOK()))) {
                                return initError(arguments0Value__, arguments1Value_, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            PRaiseNode raiseNode_1 = this.raiseNode;
                            if (raiseNode_1 != null && (arguments0Value__.isOK()) && (arguments0Value__.isDetached())) {
                                return attachError(arguments0Value__, arguments1Value_, raiseNode_1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTextIO arguments0Value_) {
                    // Read and write are tried before the error cases. Their guards already
                    // require an initialised, attached wrapper, so the order does not change which
                    // case wins.
                    if (arguments1Value instanceof PNone arguments1Value_ && (arguments0Value_.isOK() && (!(arguments0Value_.isDetached())) && PGuards.isNoValue(arguments1Value_))) {
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return none(arguments0Value_, arguments1Value_);
                    }
                    Node inliningTarget__ = null;
                    if (arguments0Value_.isOK() && (!(arguments0Value_.isDetached())) && (!(PGuards.isNoValue(arguments1Value)))) {
                        inliningTarget__ = this;
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return chunkSize(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                    }
                    if ((!(arguments0Value_.isOK()))) {
                        PRaiseNode raiseNode_1 = this.raiseNode;
                        // The shared raise node is reused if the other error case already created
                        // it. Otherwise it is created here.
                        if (raiseNode_1 == null) {
                            raiseNode_1 = insert(PRaiseNode.create());
                            // Null is reserved to mean "not yet created" for the shared field, so
                            // a null from creation cannot be stored.
                            if (raiseNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The fence publishes the new child before other threads can see it
                            // through the field.
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_1;
                        }
                        state_0 |= 0b100;
                        this.state_0_ = state_0;
                        return initError(arguments0Value_, arguments1Value, raiseNode_1);
                    }
                    if ((arguments0Value_.isOK()) && (arguments0Value_.isDetached())) {
                        PRaiseNode raiseNode_2 = this.raiseNode;
                        if (raiseNode_2 == null) {
                            raiseNode_2 = insert(PRaiseNode.create());
                            if (raiseNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_2;
                        }
                        state_0 |= 0b1000;
                        this.state_0_ = state_0;
                        return attachError(arguments0Value_, arguments1Value, raiseNode_2);
                    }
                }
                // Only reached when the first argument is not a PTextIO, since the four guards
                // together cover every PTextIO.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }
}
