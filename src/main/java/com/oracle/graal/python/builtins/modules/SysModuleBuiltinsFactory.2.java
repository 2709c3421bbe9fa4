package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
    static final class CurrentFramesFactory implements NodeFactory<SysModuleBuiltins.CurrentFrames> {

        private CurrentFramesFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.CurrentFrames> getNodeClass() {
            return SysModuleBuiltins.CurrentFrames.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The list is empty because execute takes only the frame, with no evaluated child
            // arguments.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes one ReadArgumentNode[] array, which is the form
            // createNode checks for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.CurrentFrames createNode(Object... arguments) {
            // A null argument is accepted as a null ReadArgumentNode[], because the cast of null
            // succeeds. Any other type or argument count is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SysModuleBuiltins.CurrentFrames> getInstance() {
            return CURRENT_FRAMES_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.CurrentFrames create(ReadArgumentNode[] argumentNodes) {
            return new CurrentFramesNodeGen(argumentNodes);
        }

        /**
         * This is a singleton. getInstance always returns this one instance, and the private
         * constructor prevents any other from being created.
         */
        private static final CurrentFramesFactory CURRENT_FRAMES_FACTORY_INSTANCE = new CurrentFramesFactory();

        @GeneratedBy(SysModuleBuiltins.CurrentFrames.class)
        static final class CurrentFramesNodeGen extends SysModuleBuiltins.CurrentFrames {

            private static final InlineSupport.StateField STATE_0_CurrentFrames_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) gives the inlined audit node bits 1-2 of state_0_. Bit 0 stays
             * reserved for this node's own active flag, so the two ranges must never overlap.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_CurrentFrames_UPDATER.subUpdater(1, 2)));
            /**
             * The inlined set-item node owns bits 3-8 of state_0_ (offset 3, length 6) and stores
             * its children in the five reference fields named here. The strings must match the
             * field names below exactly, because they are looked up reflectively.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_CurrentFrames_UPDATER.subUpdater(3, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));

            /**
             * Holds the specialization bits for this node and for its inlined audit and set-item
             * nodes. It is accessed unsafely through STATE_0_CurrentFrames_UPDATER, and the field
             * name must stay "state_0_".
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            @Child private ReadCallerFrameNode readCallerFrameNode_;
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;

            /**
             * The argument nodes are not stored. The builtin reads no arguments through them.
             */
            private CurrentFramesNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Bit 0 marks currentFrames as active. Bits 1-2 hold the inlined audit node's
                // state and bits 3-8 hold the inlined set-item node's state, so only bit 0 is
                // tested here.
                if ((state_0 & 0x1) != 0 /* is-active currentFrames */) {
                    WarningsModuleBuiltins.WarnNode warnNodeValue_ = this.warnNode_;
                    if (warnNodeValue_ != null) {
                        ReadCallerFrameNode readCallerFrameNodeValue_ = this.readCallerFrameNode_;
                        if (readCallerFrameNodeValue_ != null) {
                            PythonObjectFactory factoryValue_ = this.factory_;
                            if (factoryValue_ != null) {
                                // Inlined nodes are static descriptors shared by every instance.
                                // They read and write their state in the fields of whichever node
                                // is passed as the inlining target, so this node is passed.
                                Node inliningTarget__ = this;
                                return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNodeValue_, readCallerFrameNodeValue_, INLINED_SET_HASHING_STORAGE_ITEM_, factoryValue_);
                            }
                        }
                    }
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant. Code
                // must be invalidated before the state changes, or the compiled version would keep
                // using the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                WarningsModuleBuiltins.WarnNode warnNodeValue_ = insert(WarningsModuleBuiltins.WarnNode.create());
                // A @NeverDefault cache must not yield null, because null is how the fast path
                // detects a cache that has not been filled. A null result fails here instead of
                // causing endless respecialization.
                Objects.requireNonNull(warnNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication, so a thread
                // that reads a non-null warnNode_ also sees a fully built node. Each cached child
                // below follows the same pattern.
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNodeValue_;
                ReadCallerFrameNode readCallerFrameNodeValue_ = insert(ReadCallerFrameNode.create());
                Objects.requireNonNull(readCallerFrameNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readCallerFrameNode_ = readCallerFrameNodeValue_;
                PythonObjectFactory factoryValue_ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue_;
                state_0 = state_0 | 0x1; /* add-active currentFrames */
                // The active bit is written only after all three cached children are stored. The
                // fast path still checks each field for null, so a reader that sees the bit before
                // the fields falls back here instead of passing null into currentFrames.
                this.state_0_ = state_0;
                return currentFrames(frameValue, inliningTarget__, INLINED_AUDIT_NODE_, warnNodeValue_, readCallerFrameNodeValue_, INLINED_SET_HASHING_STORAGE_ITEM_, factoryValue_);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
    public static final class GetFileSystemEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> {

        private GetFileSystemEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodingNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodingNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodingNode create(ReadArgumentNode[] argumentNodes) {
            return new GetFileSystemEncodingNodeGen(argumentNodes);
        }

        private static final GetFileSystemEncodingNodeFactory GET_FILE_SYSTEM_ENCODING_NODE_FACTORY_INSTANCE = new GetFileSystemEncodingNodeFactory();

        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodingNode.class)
        public static final class GetFileSystemEncodingNodeGen extends SysModuleBuiltins.GetFileSystemEncodingNode {

            /**
             * The argument nodes are ignored, because execute reads no arguments.
             */
            private GetFileSystemEncodingNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return SysModuleBuiltins.GetFileSystemEncodingNode.getFileSystemEncoding();
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
    public static final class GetFileSystemEncodeErrorsNodeFactory implements NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> {

        private GetFileSystemEncodeErrorsNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getNodeClass() {
            return SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFileSystemEncodeErrorsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetFileSystemEncodeErrorsNode> getInstance() {
            return GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFileSystemEncodeErrorsNode create(ReadArgumentNode[] argumentNodes) {
            return new GetFileSystemEncodeErrorsNodeGen(argumentNodes);
        }

        private static final GetFileSystemEncodeErrorsNodeFactory GET_FILE_SYSTEM_ENCODE_ERRORS_NODE_FACTORY_INSTANCE = new GetFileSystemEncodeErrorsNodeFactory();

        @GeneratedBy(SysModuleBuiltins.GetFileSystemEncodeErrorsNode.class)
        public static final class GetFileSystemEncodeErrorsNodeGen extends SysModuleBuiltins.GetFileSystemEncodeErrorsNode {

            private GetFileSystemEncodeErrorsNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return SysModuleBuiltins.GetFileSystemEncodeErrorsNode.getFileSystemEncoding();
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.InternNode.class)
    public static final class InternNodeFactory implements NodeFactory<SysModuleBuiltins.InternNode> {

        private InternNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.InternNode> getNodeClass() {
            return SysModuleBuiltins.InternNode.class;
        }

        /**
         * The single Node entry means one child node evaluates the str argument passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes no arguments, so createNode accepts only an empty
            // argument array.
            return List.of(List.of());
        }

        @Override
        public SysModuleBuiltins.InternNode createNode(Object... arguments) {
            // Any other argument count is rejected, matching the empty signature reported above.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.InternNode> getInstance() {
            return INTERN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.InternNode create() {
            return new InternNodeGen();
        }

        private static final InternNodeFactory INTERN_NODE_FACTORY_INSTANCE = new InternNodeFactory();

        @GeneratedBy(SysModuleBuiltins.InternNode.class)
        public static final class InternNodeGen extends SysModuleBuiltins.InternNode {

            private static final InlineSupport.StateField STATE_0_InternNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined intern node uses bits 2-7 of state_0_ (offset 2, length 6) and two
             * reference fields. The lazy raise node below uses bit 8 and one field. Both ranges
             * start above the two specialization bits.
             */
            private static final StringNodes.InternStringNode INLINED_P_STRING_INTERN_NODE_ = StringNodesFactory.InternStringNodeGen.inline(
                            InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, STATE_0_InternNode_UPDATER.subUpdater(2, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_internNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_internNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_P_STRING_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InternNode_UPDATER.subUpdater(8, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pString_raiseNode__field1_", Node.class)));

            /**
             * Holds two specialization bits followed by the inlined nodes' bits. It is accessed
             * through STATE_0_InternNode_UPDATER by name, so renaming the field breaks the
             * updaters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pString_internNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pString_internNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pString_raiseNode__field1_;
            @Child private PRaiseNode fallback_raiseNode_;

            private InternNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object str) {
                int state_0 = state_0_;
                // Bit 0 marks doPString and bit 1 marks the fallback. Bits 2-7 belong to the
                // inlined intern node and bit 8 belongs to the lazy raise node, so the mask 0b11
                // covers only this node's own specializations.
                if ((state_0 & 0b11) != 0 /* is-active doPString, Fallback(doOthers) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doPString */ && (PGuards.isPString(str) || PGuards.isTruffleString(str))) {
                        Node inliningTarget__ = this;
                        return doPString(str, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active Fallback(doOthers) */) {
                        PRaiseNode raiseNodeValue_ = this.fallback_raiseNode_;
                        // The guard is needed because the fallback can be active while doPString
                        // is not. In that case a string arriving here must not reach doOthers, and
                        // must go through specialization to enable doPString.
                        if (raiseNodeValue_ != null && fallbackGuard_(state_0, str)) {
                            return doOthers(str, raiseNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(str);
            }

            private Object executeAndSpecialize(Object str) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // Strings take doPString, which needs no cached child of its own: its helpers are
                // inlined into this node's fields. Only the fallback allocates a child.
                if (PGuards.isPString(str) || PGuards.isTruffleString(str)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1; /* add-active doPString */
                    // doPString is activated before it runs, so later calls with a string take the
                    // fast path. Any exception from doPString does not undo this.
                    this.state_0_ = state_0;
                    return doPString(str, inliningTarget__, INLINED_P_STRING_INTERN_NODE_, INLINED_P_STRING_RAISE_NODE_);
                } else {
                    // The fallback's raise node is created once and shared by every later
                    // non-string call.
                    PRaiseNode raiseNodeValue_ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = raiseNodeValue_;
                    state_0 = state_0 | 0b10; /* add-active Fallback(doOthers) */
                    this.state_0_ = state_0;
                    return doOthers(str, raiseNodeValue_);
                }
            }

            /**
             * Returns true when doOthers may handle str. When doPString is already active, strings
             * were caught by the check above, so anything that reaches this point belongs to the
             * fallback. When doPString is inactive, strings are rejected so they can specialize.
             */
            private boolean fallbackGuard_(int state_0, Object str) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPString */) {
                    if (PGuards.isPString(str) || PGuards.isTruffleString(str)) {
                        return false;
                    }
                }
                return true;
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
    public static final class GetDefaultEncodingNodeFactory implements NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> {

        private GetDefaultEncodingNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetDefaultEncodingNode> getNodeClass() {
            return SysModuleBuiltins.GetDefaultEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetDefaultEncodingNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SysModuleBuiltins.GetDefaultEncodingNode> getInstance() {
            return GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetDefaultEncodingNode create(ReadArgumentNode[] argumentNodes) {
            return new GetDefaultEncodingNodeGen(argumentNodes);
        }

        private static final GetDefaultEncodingNodeFactory GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE = new GetDefaultEncodingNodeFactory();

        @GeneratedBy(SysModuleBuiltins.GetDefaultEncodingNode.class)
        public static final class GetDefaultEncodingNodeGen extends SysModuleBuiltins.GetDefaultEncodingNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private GetDefaultEncodingNodeGen(ReadArgumentNode[] argumentNodes) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Only bit 0 is ever set, so any non-zero state means the specialization is
                // active. The field is still checked for null in case it is not yet visible.
                if (state_0 != 0 /* is-active getFileSystemEncoding */) {
                    TruffleString.FromJavaStringNode fromJavaStringNodeValue_ = this.fromJavaStringNode_;
                    if (fromJavaStringNodeValue_ != null) {
                        return SysModuleBuiltins.GetDefaultEncodingNode.getFileSystemEncoding(fromJavaStringNodeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private TruffleString executeAndSpecialize() {
                int state_0 = this.state_0_;
                TruffleString.FromJavaStringNode fromJavaStringNodeValue_ = insert(TruffleString.FromJavaStringNode.create());
                Objects.requireNonNull(fromJavaStringNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the string-conversion node only after it is fully
                // constructed. The state bit is set afterwards, matching the order used in
                // CurrentFrames.
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNodeValue_;
                state_0 = state_0 | 0b1; /* add-active getFileSystemEncoding */
                this.state_0_ = state_0;
                return SysModuleBuiltins.GetDefaultEncodingNode.getFileSystemEncoding(fromJavaStringNodeValue_);
            }

        }
    }

}
